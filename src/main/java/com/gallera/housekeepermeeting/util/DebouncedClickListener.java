package com.gallera.housekeepermeeting.util;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    // 两次点击按钮之间的点击间隔时间（单位毫秒）
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    // 最后点击的时间。避免频繁触发
    private static long lastClickTime;

    public DebouncedClickListener() {

    }

    @Override
    public void onClick(View view) {
        long currentTime = SystemClock.elapsedRealtime();
        boolean isClicked = Math.abs(currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME;

        if (isClicked) {
            lastClickTime = currentTime;
            onNoDoubleClick(view);

        }

    }

    public abstract void onNoDoubleClick(View v);

}
