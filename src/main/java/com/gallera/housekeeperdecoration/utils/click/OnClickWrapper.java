package com.gallera.housekeeperdecoration.utils.click;

import android.view.View;

/**
 * 把 OnWrappedClickListener 包装成 View.OnClickListener
 */
public class OnClickWrapper implements View.OnClickListener {

    private final OnWrappedClickListener listener;

    public OnClickWrapper(OnWrappedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
