/*
 * Checks the staggered-grid spacing decoration on a two-column vertical grid of four items, the
 * first spanning both columns. One test records each child's offsets as "[left,top][right,bottom]"
 * pairs; the other reads padding on the header.
 */
package com.pelsavex.radio.util.layout;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StaggeredGridSpacingItemDecorationTest {
    /**
     * The flag goes straight to the decoration, so each test chooses the header behaviour here.
     */
    private RecyclerView layOut(boolean headerItemNoSpacing) {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        parent.addItemDecoration(new StaggeredGridSpacingItemDecoration(16, headerItemNoSpacing));
        parent.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
                return new RecyclerView.ViewHolder(new View(group.getContext())) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(-1, 50);
                // Only position 0 spans both columns.
                lp.setFullSpan(position == 0);
                holder.itemView.setLayoutParams(lp);
            }
            public int getItemCount() {
                return 4;
            }
        });
        // Laying out at 400 by 400 creates the children that getChildAt reads.
        parent.layout(0, 0, 400, 400);
        return parent;
    }

    @Test
    public void gridItemSpacing() {
        RecyclerView parent = layOut(true);
        String offsets = "";
        Rect rect = new Rect();
        for (int i = 0; i < 4; i++) {
            parent.getLayoutManager().calculateItemDecorationsForChild(parent.getChildAt(i), rect);
            offsets += rect.toShortString();
        }
        // Header gets no offsets; items 1 and 3 get 16 left, 8 right; item 2 the reverse; all 16
        // on top, bottom 16 except item 1.
        assertEquals("[0,0][0,0][16,16][8,0][8,16][16,16][16,16][8,16]", offsets);
    }

    @Test
    public void fullSpanHeaderPadding() {
        View header = layOut(false).getChildAt(0);
        // With the flag false, the spanning header carries 16 padding on its left and bottom.
        assertEquals(16, header.getPaddingLeft());
        assertEquals(16, header.getPaddingBottom());
    }
}
