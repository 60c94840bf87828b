package com.gallera.housekeeperdecoration.utils.click;

import android.view.View;

/**
 * 被 OnClickWrapper 包装的点击回调
 */
public interface OnWrappedClickListener {
    void onClick(View v);
}
