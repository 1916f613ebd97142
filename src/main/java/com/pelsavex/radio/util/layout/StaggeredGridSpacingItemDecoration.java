/*
 * Adds spacing around the cells of a staggered-grid RecyclerView. Full-span items get either zero
 * offsets or padding on every side. Other items get full spacing on the outer left and right edges
 * and half spacing between neighbours.
 */
package com.pelsavex.radio.util.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private boolean headerItemNoSpacing;

    public StaggeredGridSpacingItemDecoration(int spacing, boolean headerItemNoSpacing) {
        this.spacing = spacing;
        this.headerItemNoSpacing = headerItemNoSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // This cast requires the RecyclerView to use a StaggeredGridLayoutManager; any other
        // manager throws ClassCastException.
        int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        //Header
        if(lp.isFullSpan()) {
            // When spacing is wanted, it is applied as padding inside the view rather than as
            // offsets.
            if(this.headerItemNoSpacing) {
                outRect.set(0, 0, 0, 0);
            } else {
                //apply padding to header
                view.setPadding(spacing, spacing, spacing, spacing);
            }
        } else {
            //Item decoration for grid items
            int spanIndex = lp.getSpanIndex();
            int lpos = lp.getViewLayoutPosition();
            int totalItemCount = parent.getAdapter().getItemCount();
            boolean isLeft = spanIndex == 0;
            boolean isRight = spanIndex == spanCount - 1;
            boolean isTop = spanIndex < spanCount;
            // Only the last spanCount positions get bottom spacing; for example, with 10 items and
            // 2 spans, positions 8 and 9.
            boolean isBottom = !(lpos < totalItemCount - spanCount);

            // Integer division, so a spacing of 5 gives 2 on each side of a shared edge.
            int innerSpacing = spacing / 2;
            outRect.set(isLeft?spacing:innerSpacing, isTop?spacing:innerSpacing, isRight?spacing:innerSpacing, isBottom?spacing:0);
        }
    }
}
