/*
 * RecyclerView decoration that adds vertical gaps by giving each item half the spacing on each
 * side that faces a neighbour. Two adjacent halves make one full gap, and the outer edges of the
 * list get none.
 */
package ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.camera.core.d_2;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        d_2.l(outRect, "outRect");
        d_2.l(view, "view");
        d_2.l(parent, "parent");
        d_2.l(state, "state");
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // With no layout manager or no adapter, no offsets are set and outRect keeps whatever
        // RecyclerView passed in.
        if (layoutManager == null) return;
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) return;
        int adapterPosition = layoutManager.getPosition(view);
        // The halving uses integer division: 16 gives 8 per side, so neighbours sit 16 apart,
        // while 15 gives 7, leaving a gap of 14.
        int spacing = this.spacing / 2;
        // Position 0 is checked first, so a single-item list gets only a bottom half-gap.
        if (adapterPosition == 0) {
            outRect.set(0, 0, 0, spacing);
        } else if (adapterPosition == adapter.getItemCount() - 1) {
            outRect.set(0, spacing, 0, 0);
        } else {
            outRect.set(0, spacing, 0, spacing);
        }
    }
}
