/*
 * Title bar variant that inflates a layout with three tab labels in addition to the title, tips
 * icon, update time and search views. Callers attach their own click listener to each tab.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gallera.management.R;

public class TableTitleBarBaseView extends TableTitleBarView {

    protected TextView tab1Text;
    protected TextView tab2Text;
    protected TextView tab3Text;

    public TableTitleBarBaseView(Context context) {
        this(context, null);
    }

    public TableTitleBarBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableTitleBarBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the superclass constructor, before this class's constructor body. The tab fields
     * have no initializers, so the values assigned here are not reset afterwards. The layout must
     * still provide the four ids the superclass methods use.
     */
    @Override
    protected void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.host_layout_table_title_bar_base, this);
        titleText = findViewById(R.id.tv_title);
        tipsIcon = findViewById(R.id.iv_icon);
        updateTimeText = findViewById(R.id.tv_update_time);
        searchText = findViewById(R.id.tv_search);
        tab1Text = findViewById(R.id.tv_tab_1);
        tab2Text = findViewById(R.id.tv_tab_2);
        tab3Text = findViewById(R.id.tv_tab_3);
    }

    /**
     * Replaces any earlier listener on the tab. Passing null removes it.
     */
    public void setOnclickTab1(View.OnClickListener listener) {
        tab1Text.setOnClickListener(listener);
    }

    public void setOnclickTab2(View.OnClickListener listener) {
        tab2Text.setOnClickListener(listener);
    }

    public void setOnclickTab3(View.OnClickListener listener) {
        tab3Text.setOnClickListener(listener);
    }
}
