/*
 * Fills the group with one text-only button per data item. Each button is styled by the app's
 * selector drawable and color list, spaced by density-scaled margins and padding, and given equal
 * weight.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gallera.housekeeperrent.R;

import java.util.ArrayList;

public class CommonRadioGroup extends RadioGroup {
    private Context context;
    //Item间的间隔
    private int itemPadding = 4;
    //Item字号
    private int itemTextSize = 13;

    public CommonRadioGroup(Context context) {
        super(context);
        this.context = context;
    }

    public CommonRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Clears all earlier children first. Each button's id is its list index, so a checked id maps
     * back to data.get(id). An empty list leaves the group empty.
     */
    public void setShowData(ArrayList<? extends ShowDataProvider> data) {
        float scale = getResources().getDisplayMetrics().density;
        this.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            RadioButton radioItem = new RadioButton(context);
            radioItem.setGravity(Gravity.CENTER);
            radioItem.setText(data.get(i).getShowData());
            // The transparent button drawable hides the radio circle, so only the text and the
            // selector background show the checked state.
            radioItem.setButtonDrawable(android.R.color.transparent);
            radioItem.setBackgroundResource(R.drawable.selector_rent_detail_range);
            radioItem.setTextSize(itemTextSize);
            radioItem.setTextColor(getResources().getColorStateList(R.color.selector_rent_home_range_color));
            radioItem.setId(i);

            // Weight 1 on every item shares the group's length equally among the buttons.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
            // itemPadding is in dp. At density 3, 4 becomes 12px of margin and 12px of padding on
            // each side.
            lp.setMargins((int) (itemPadding * scale), 0, (int) (itemPadding * scale), 0);
            radioItem.setPadding((int) (itemPadding * scale), 0, (int) (itemPadding * scale), 0);
            radioItem.setLayoutParams(lp);

            this.addView(radioItem);
        }
    }

    /**
     * Items supply their button label through getShowData.
     */
    public static abstract class ShowDataProvider {
        protected abstract String getShowData();
    }
}
