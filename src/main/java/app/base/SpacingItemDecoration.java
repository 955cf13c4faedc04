/*
 * Puts a fixed gap below every list item except the last. The gap is given in dp and converted to
 * pixels once, when the decoration is built.
 */
package app.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With 3 items, positions 0 and 1 get the gap and position 2 does not. A view at position
        // -1 also gets it unless the adapter is empty.
        if (itemPosition != adapter.getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }

    public SpacingItemDecoration(Context context, int spacingDp) {
        spacing = app.util.ExtensionsKt.dpToPx(context, spacingDp);
    }
}
