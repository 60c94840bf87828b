/*
 * Detects the soft keyboard opening and closing by measuring the visible height of an activity's
 * window on every global layout pass. The first measurement becomes the baseline. Later changes
 * larger than 200 pixels are reported as show when the height shrank or hide when it grew, and
 * each reported height becomes the new baseline. setListener is the entry point: it registers the
 * watcher first, then attaches the callback.
 */
package com.gallera.im.conversation.rent;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightWatcher {

    private View contentView;
    private KeyboardListener keyboardListener;

    /**
     * Last accepted visible height, where 0 means no baseline has been taken yet.
     */
    int visibleHeight;

    public interface KeyboardListener{
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }

    public KeyboardHeightWatcher(Activity activity){
        contentView = activity.getWindow().getDecorView();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                contentView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.height();
                System.out.println(""+visibleHeight);
                // The first pass only records the baseline and fires no callback.
                if(KeyboardHeightWatcher.this.visibleHeight == 0){
                    KeyboardHeightWatcher.this.visibleHeight = visibleHeight;
                    return;
                }
                if(KeyboardHeightWatcher.this.visibleHeight == visibleHeight){
                    return;
                }

                //键盘弹起>200px
                if(KeyboardHeightWatcher.this.visibleHeight-visibleHeight > 200){
                    if(keyboardListener != null){
                        keyboardListener.keyBoardShow(KeyboardHeightWatcher.this.visibleHeight-visibleHeight);
                    }
                    KeyboardHeightWatcher.this.visibleHeight = visibleHeight;
                    return;
                }

                //键盘隐藏>200px
                if(visibleHeight-KeyboardHeightWatcher.this.visibleHeight > 200){
                    if(keyboardListener != null){
                        keyboardListener.keyBoardHide(visibleHeight-KeyboardHeightWatcher.this.visibleHeight);
                    }
                    KeyboardHeightWatcher.this.visibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    private void setKeyboardListener(KeyboardListener keyboardListener){
        this.keyboardListener = keyboardListener;
    }

    public static void setListener(Activity activity, KeyboardListener keyboardListener){
        // The watcher is not returned. It stays reachable through the layout listener registered
        // on the decor view.
        KeyboardHeightWatcher watcher = new KeyboardHeightWatcher(activity);
        watcher.setKeyboardListener(keyboardListener);
    }
}
