// Stand-in for the data binding adapters' TextView adapter: sets android:text.
package m.b.k;

import android.widget.TextView;

public class r_2 {
    public static void u1(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        String newText = text == null ? "" : text.toString();
        String oldText = current == null ? "" : current.toString();
        if (!newText.equals(oldText)) {
            view.setText(text);
        }
    }
}
