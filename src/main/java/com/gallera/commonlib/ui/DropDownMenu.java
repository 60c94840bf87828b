package com.gallera.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;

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
}
