/*
 * Stand-in for HListView, the horizontal list of the widget library imported as
 * com.android.hlistview.widget (not available). Written from its callers: a horizontal row of the
 * adapter's item views that is rebuilt when the adapter's data changes, reports item taps with the
 * list as parent, and can select (scroll to) an item.
 */
package com.android.hlistview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HListView extends AdapterView<ListAdapter> {

    private final LinearLayout row;
    private ListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRow();
        }

        @Override
        public void onInvalidated() {
            fillRow();
        }
    };

    public HListView(Context context) {
        this(context, null);
    }

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null)
            this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        row.removeAllViews();
        if (adapter != null)
            adapter.registerDataSetObserver(observer);
        fillRow();
    }

    /** Builds one item view per adapter position, handing the old view at that place back for reuse. */
    private void fillRow() {
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < row.getChildCount() ? row.getChildAt(i) : null;
            View item = adapter.getView(i, old, row);
            if (item != old) {
                if (old != null)
                    row.removeViewAt(i);
                row.addView(item, i);
            }
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(v, position, adapter.getItemId(position));
                }
            });
        }
        if (row.getChildCount() > count)
            row.removeViews(count, row.getChildCount() - count);
    }

    /** The item view at an adapter position, or null. */
    private View getItemView(int position) {
        return position >= 0 && position < row.getChildCount() ? row.getChildAt(position) : null;
    }

    /** Selects the item at position by bringing it to the start of the visible row. */
    public void setSelection(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                View item = getItemView(position);
                if (item != null)
                    scrollTo(item.getLeft(), 0);
            }
        });
    }

    /**
     * Scrolls smoothly until the item at position is shown, keeping the item at boundPosition in
     * view as well where both fit.
     */
    public void smoothScrollToPosition(final int position, final int boundPosition) {
        post(new Runnable() {
            @Override
            public void run() {
                View item = getItemView(position);
                if (item == null)
                    return;
                View bound = getItemView(boundPosition);
                int left = item.getLeft();
                if (bound != null && Math.max(item.getRight(), bound.getRight())
                        - Math.min(left, bound.getLeft()) <= getWidth())
                    left = Math.min(left, bound.getLeft());
                smoothScrollTo(left, 0);
            }
        });
    }
}
