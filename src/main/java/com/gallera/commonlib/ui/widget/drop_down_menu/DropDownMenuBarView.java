package com.gallera.commonlib.ui.widget.drop_down_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bar of a drop-down menu: one label per item, as the {@link Adapter} gives them. Tapping a
 * label opens the page at that position in the bound {@link DropDownMenuPopView}; tapping the open
 * one again closes it.
 */
public class DropDownMenuBarView extends LinearLayout {
    private DropDownMenuPopView popView;
    private Adapter adapter;

    public DropDownMenuBarView(Context context) {
        this(context, null);
    }

    public DropDownMenuBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenuBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Links the bar to the pop view whose pages it opens.
     */
    public void binding(DropDownMenuPopView popView) {
        this.popView = popView;
    }

    public void setListener(Adapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    /**
     * Closes the open page and reads the labels again (a selection may have changed them).
     */
    public void close() {
        if (popView != null) {
            popView.close();
        }
        refresh();
    }

    private void refresh() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setText(adapter.getText(i));
            label.setOnClickListener(v -> onItemClick(position));
            addView(label, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    private void onItemClick(int position) {
        if (popView == null) {
            return;
        }
        if (popView.isOpen() && popView.getOpenIndex() == position) {
            popView.close();
        } else {
            popView.open(position);
        }
    }

    /**
     * Gives the bar its item count and the label of each item.
     */
    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract String getText(int position);
    }
}
