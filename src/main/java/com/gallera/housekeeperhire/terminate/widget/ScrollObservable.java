/*
 * Contract for a view that forwards its touch events to one registered observer, where passing
 * null removes it, and that returns itself as a View.
 */
package com.gallera.housekeeperhire.terminate.widget;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public interface ScrollObservable {
    /**
     * 观察者
     */
    interface TouchObserver {
        /**
         * 收到触摸事件
         */
        void onTouchEvent(MotionEvent event);
    }

    /**
     * 设置触摸监听
     *
     * @param listener 传null为取消监听
     */
    void setObservableTouchListener(@Nullable TouchObserver listener);

    /**
     * 获取实现了此接口的原始View
     */
    View getView();
}
