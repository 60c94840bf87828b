/*
 * Detects the soft keyboard opening and closing. On every global layout pass of the activity's
 * decor view it measures the height of the window's visible area and reports large changes in that
 * height to a listener. setListener creates a helper and attaches the listener in one step.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘工具类
 */
public class SoftKeyboardHelper {
    private View rootView;//activity的根视图
    /**
     * Visible height as of the last reported change. Zero means nothing has been measured yet, so
     * the first layout pass only records the height.
     */
    int lastHeight;

    public interface KeyBoardListener{
        public void keyBoardHide(int height);
        public void keyBoardShow(int height);
    }

    private KeyBoardListener listener;

    public SoftKeyboardHelper(Activity activity){
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                //判断Window中可见区域的大小(变小，可见区域变小，变大，可见区域变大)
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = r.height();//可见区域高度
                System.out.println(""+screenHeight);
                if(lastHeight == 0){
                    lastHeight = screenHeight;
                    return;
                }

                if(lastHeight == screenHeight){ //前后高度一致，说明软键盘没有弹出没有变化
                    return;
                }

                // Only jumps of more than 200 px count. For example, a drop from 1800 to 1100
                // reports keyBoardShow(700) and stores 1100. A change of 150 is ignored and leaves
                // lastHeight unchanged.
                if(lastHeight-screenHeight > 200){//可见区域变小了，软键盘弹出
                    if(listener != null){
                        listener.keyBoardShow(lastHeight-screenHeight);
                    }
                    lastHeight = screenHeight;
                    return;
                }

                if(screenHeight-lastHeight > 200){//可见区域变大了，软键盘隐藏
                    if(listener != null){
                        listener.keyBoardHide(screenHeight-lastHeight);
                    }
                    lastHeight = screenHeight;
                    return;
                }
            }
        });
    }

    private void setKeyBoardListener(KeyBoardListener listener){
        this.listener = listener;
    }


    /**
     * The helper needs no reference here, because the layout listener registered on the root view
     * holds it.
     */
    public static void setListener(Activity activity,KeyBoardListener listener){
        SoftKeyboardHelper helper=new SoftKeyboardHelper(activity);
        helper.setKeyBoardListener(listener);
    }

}
