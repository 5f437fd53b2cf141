/*
 * Grid layout manager that takes over focus movement when the default focus search fails. It moves
 * by position arithmetic, either one step within a row or column or a whole span to the next row
 * or column, and stays put if the move would leave the grid.
 */
package com.zenvitor.tv.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {
    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * A delta of ±1 must stay within the same span: with 4 spans, index 7 moving +1 gives column 7
     * % 4 + 1 = 4, which is out of range, so the move is refused. Any other delta only needs the
     * target inside 0..itemCount-1.
     */
    private boolean isInvalidMove(int index, int focusDelta) {
        int spanCount = getSpanCount();
        if (Math.abs(focusDelta) == 1) {
            int newColumn = index % spanCount + focusDelta;
            return newColumn < 0 || newColumn >= spanCount || index + focusDelta >= getItemCount();
        }
        int newRow = index + focusDelta;
        return newRow < 0 || newRow >= getItemCount();
    }

    protected int getFocusDelta(int direction) {
        int spanCount = getSpanCount();
        int orientation = getOrientation();
        if (orientation == VERTICAL) {
            if (direction == View.FOCUS_LEFT) return -1;
            else if (direction == View.FOCUS_RIGHT) return 1;
            else if (direction == View.FOCUS_UP) return -spanCount;
            else if (direction == View.FOCUS_DOWN) return spanCount;
        } else if (orientation == HORIZONTAL) {
            if (direction == View.FOCUS_LEFT) return -spanCount;
            else if (direction == View.FOCUS_RIGHT) return spanCount;
            else if (direction == View.FOCUS_UP) return -1;
            else if (direction == View.FOCUS_DOWN) return 1;
        }
        // An unrecognised direction or orientation gives 0, which leaves the position unchanged.
        return 0;
    }

    protected int getNextPosition(int index, int direction) {
        int focusDelta = getFocusDelta(direction);
        if (isInvalidMove(index, focusDelta)) {
            return index;
        }
        return index + focusDelta;
    }

    @Override
    public View onFocusSearchFailed(View focused, int direction, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // This override chooses its own target only when the base class found a view;
        // findViewByPosition returns null if the chosen position has no attached view.
        if (super.onFocusSearchFailed(focused, direction, recycler, state) == null) {
            return null;
        }
        return findViewByPosition(getNextPosition(getPosition(focused), direction));
    }
}
