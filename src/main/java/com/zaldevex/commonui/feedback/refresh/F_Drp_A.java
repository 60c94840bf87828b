package com.zaldevex.commonui.feedback.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * commonui's pull-to-refresh layout: SmartRefreshLayout under commonui's name (its headers,
 * F_Drp_AHeader and the others, are SmartRefreshLayout headers), so it is that layout.
 */
public class F_Drp_A extends SmartRefreshLayout {

    public F_Drp_A(Context context) {
        super(context);
    }

    public F_Drp_A(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
