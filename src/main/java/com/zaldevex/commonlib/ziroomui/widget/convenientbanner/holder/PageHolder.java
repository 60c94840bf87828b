package com.zaldevex.commonlib.ziroomui.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** One page of a ConvenientBanner: makes its view once, then shows each item given to it. */
public interface PageHolder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
