/*
 * Watches the window's visible height on every global layout pass and turns large changes into
 * keyboard show and hide callbacks. The first pass only records the height; later passes compare
 * against the last recorded height. A drop or rise of more than 200 pixels reports the difference
 * and records the new height. Smaller changes are neither reported nor recorded, so they add up
 * until one comparison crosses the threshold.
 */
package com.zaldevex.lib.login.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * ClassName: KeyboardWatcher
 * Description: 键盘出现的监听
 */
public class KeyboardWatcher {

    private KeyboardListener listener;
    private View decorView;
    /**
     * Last recorded visible display height, not a keyboard height; 0 means no layout pass has been
     * seen yet.
     */
    int keyboardHeight = 0;

    public KeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHight = rect.height();
                if (keyboardHeight == 0) {
                    keyboardHeight = displayHight;
                    return;
                }
                // An unchanged height needs no callback and no update.
                if (keyboardHeight == displayHight) {
                    return;
                }
                // a change of more than 200px in the visible height counts as the keyboard opening or closing
                if (keyboardHeight - displayHight > 200) {
                    if (listener != null) {
                        // For example, recorded 1920, now 1100: 820 is passed to keyBoardShow and
                        // 1100 becomes the new baseline.
                        listener.keyBoardShow(keyboardHeight-displayHight);
                    }
                    keyboardHeight = displayHight;
                    return;
                }
                if (displayHight - keyboardHeight > 200) {
                    if (listener != null) {
                        // For example, recorded 1100, now 1920: 820 is passed to keyBoardHide and
                        // 1920 becomes the baseline again.
                        listener.keyBoardHide(displayHight - keyboardHeight);
                    }
                    keyboardHeight = displayHight;
                }
            }
        });
    }

    private void setCallback(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * The only way to attach a listener, since setCallback is private; each call registers a
     * separate layout listener on the decor view.
     */
    public static void setListener(Activity activity, KeyboardListener listener) {
        KeyboardWatcher keyboardWatcher = new KeyboardWatcher(activity);
        keyboardWatcher.setCallback(listener);
    }

    public interface KeyboardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

}
