package com.gallera.commonlib.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tab drop-down filter menu (tabs over a content view, a popup list per tab) of
 * com.gallera.zra.widget, under the library name the business screens use.
 */
public class DropDownMenu extends com.gallera.zra.widget.DropDownMenu {

    public DropDownMenu(Context context) {
        super(context);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Background colour of the tab row (child 0); 0 when it has no plain colour.
     */
    public int getMenuBackgroundColor() {
        Drawable background = getChildAt(0).getBackground();
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }

    public void setMenuBackgroundColor(int color) {
        getChildAt(0).setBackgroundColor(color);
    }

    /**
     * The 1dp line under the tab row (child 1).
     */
    public View getUnderLine() {
        return getChildAt(1);
    }
}
