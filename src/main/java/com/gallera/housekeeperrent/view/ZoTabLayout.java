/*
 * TabLayout with a fixed indicator colour that builds custom tab views, where the tab at position
 * 0 starts in the selected style. TabStyleListener keeps that style in step with selection. The
 * selected tab's title becomes 18 bold with its underline shown, and the unselected one returns to
 * 16 normal with the underline hidden. Each selection is also reported to analytics.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ZoTabLayout extends TabLayout {

    public ZoTabLayout(Context context) {
        this(context, null);
    }

    public ZoTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIndicator();
    }

    private void initIndicator() {
        setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.rt));
    }


    public View getTabView(String title, int position){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rt_common_tab_layout,null);
        TextView tv_tab_title = view.findViewById(R.id.tv_title);
        tv_tab_title.setText(title);
        View iv_tab_line = view.findViewById(R.id.iv_tab_line);
        iv_tab_line.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        if (position == 0){
            // setTextSize with a plain float uses scaled pixels, matching the sp sizes in
            // ZoNewTabLayout. Unlike there, the text colour is left to the layout.
            tv_tab_title.setTextSize(18f);
            tv_tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            tv_tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_tab_title.setTextSize(16f);
        }

        return view;
    }

    /**
     * Declared abstract although it implements all three callbacks, so callers register a
     * subclass. An override should call super to keep the styling.
     */
    public abstract static class TabStyleListener implements OnTabSelectedListener {
        @Override
        public void onTabSelected(Tab tab) {
            View customView = tab.getCustomView();
            // Only custom views that are a LinearLayout are restyled, with child 0 treated as the
            // title and child 1 as the underline; any other tab is left alone.
            if(customView instanceof LinearLayout){
                LinearLayout ll = (LinearLayout) customView;
                if(ll.getChildAt(0) != null && ll.getChildAt(0) instanceof TextView){
                    ((TextView)ll.getChildAt(0)).setTextSize(18f);
                    ((TextView)ll.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                if(ll.getChildAt(1) != null){
                    ll.getChildAt(1).setVisibility(View.VISIBLE);
                }
            }
            // Analytics are reported for every selection, including tabs without a matching custom
            // view.
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(Tab tab) {
            View customView = tab.getCustomView();
            if(customView instanceof LinearLayout){
                LinearLayout ll = (LinearLayout) customView;
                if(ll.getChildAt(0) != null && ll.getChildAt(0) instanceof TextView){
                    ((TextView)ll.getChildAt(0)).setTextSize(16f);
                    ((TextView)ll.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                if(ll.getChildAt(1) != null){
                    ll.getChildAt(1).setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onTabReselected(Tab tab) {

        }
    }


}
