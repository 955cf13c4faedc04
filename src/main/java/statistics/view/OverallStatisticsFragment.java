/*
 * Shows the overall statistics screen by inflating its layout without attaching it to the
 * container. The fragment manager attaches it instead.
 */
package statistics.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import de.gartenix.playstoreversionexample.R;

public final class OverallStatisticsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.overall_statistics_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
