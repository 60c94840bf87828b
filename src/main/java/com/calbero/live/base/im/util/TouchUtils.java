package com.calbero.live.base.im.util;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * 触摸事件的判断。
 */
public class TouchUtils {

    /**
     * 触摸点是否落在 view 的屏幕区域内；view 为空或不可见时为 false。
     */
    public static boolean isTouchView(View view, MotionEvent event) {
        if (view == null || event == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }

    /**
     * 触摸点是否落在任一 view 的屏幕区域内。
     */
    public static boolean isTouchView(List<View> views, MotionEvent event) {
        if (views == null) {
            return false;
        }
        for (View view : views) {
            if (isTouchView(view, event)) {
                return true;
            }
        }
        return false;
    }
}
