/*
 * TabLayout whose getTabView builds custom tab views from the zo_new_tab_layout layout and styles
 * the tab at position 0 as the selected one. The class registers no selection listener, so the
 * styling reflects only the position passed in.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.gallera.housekeeperrent.R;

public class ZoNewTabLayout extends TabLayout {

    public ZoNewTabLayout(Context context) {
        this(context, null);
    }

    public ZoNewTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoNewTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
    }


    public View getTabView(String title, int position){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.zo_new_tab_layout,null);
        TextView tv_tab_title = view.findViewById(R.id.tv_title);
        tv_tab_title.setText(title);
        View iv_tab_line = view.findViewById(R.id.iv_tab_line);
        // Position 0 gets a visible underline and 18 sp bold text in
        // gain_level_detail_activity_color_2. Every other position gets a hidden underline that
        // still keeps its space, and 16 sp normal text in gain_level_detail_activity_color.
        iv_tab_line.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        if (position == 0){
            tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f);
            tv_tab_title.setTextColor(ContextCompat.getColor(getContext(),R.color.gain_level_detail_activity_color_2));
            tv_tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }else {
            tv_tab_title.setTextColor(ContextCompat.getColor(getContext(),R.color.gain_level_detail_activity_color));
            tv_tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
        }

        return view;
    }
}
