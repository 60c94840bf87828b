/*
 * Detects the soft keyboard by re-reading the visible display frame of the activity's decor view
 * on every global layout pass. The first pass only records a baseline height. Later passes fire
 * the listener when the height shrinks or grows by more than 200 pixels, and then adopt the new
 * height as the baseline. Smaller changes fire nothing and leave the baseline where it was.
 */
package com.gallera.housekeeperhire.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘监听工具类
 */

public class SoftKeyBoardObserver {

    private View decorView;//activity的顶级View
    private OnSoftKeyBoardChangeListener listener;//软键盘状态监听
    /**
     * Zero means no baseline has been recorded yet.
     */
    int lastHeight;//临时保存整个View的高度，用在后面分析键盘是显示还是隐藏

    public SoftKeyBoardObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {//view树形结构监听
            @Override
            public void onGlobalLayout() {
                //获取当前整个View的展示区域
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                System.out.println("" + height);

                //如果是第一次获取，则赋值当前高度
                if (lastHeight == 0) {
                    lastHeight = height;
                    return;
                }
                if (lastHeight == height) { //表示没键盘的变化
                    return;
                }

                // Example: with a baseline of 1800, a height of 1000 is a drop of 800, which calls
                // keyBoardShow(800) and sets the baseline to 1000; a later return to 1800 calls
                // keyBoardHide(800). Because small changes keep the old baseline, two steps of 100
                // and 150 fire once their 250 total is seen.
                if (lastHeight - height > 200) {//高度变化超过200像素视为键盘显示或隐藏
                    if (null != listener) {
                        listener.keyBoardShow(lastHeight - height);//执行回调
                    }
                    lastHeight = height;
                } else if (height - lastHeight > 200) {
                    if (null != listener) {
                        listener.keyBoardHide(height - lastHeight);
                    }
                    lastHeight = height;
                }

            }
        });
    }

    /**
     * The observer is not returned; it stays reachable only through the layout listener it
     * registered, which is never removed here.
     */
    public static void setListener(Activity activity,OnSoftKeyBoardChangeListener listener){
        SoftKeyBoardObserver observer = new SoftKeyBoardObserver(activity);
        observer.setOnSoftKeyBoardChangeListener(listener);
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 软键盘显示隐藏的回调监听接口
     */
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

}
