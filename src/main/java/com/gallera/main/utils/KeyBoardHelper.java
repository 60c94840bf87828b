package com.gallera.main.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the soft keyboard of an activity through the height of its window's visible frame: a
 * shrink of more than 200 px reports the keyboard shown, a growth of more than 200 px reports it
 * hidden, both with the height changed.
 */
public class KeyBoardHelper {

    private final View decorView;
    private KeyBoardListener listener;
    private int lastHeight;

    private KeyBoardHelper(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                if (lastHeight == 0) {
                    lastHeight = height;
                    return;
                }
                if (lastHeight - height > 200) {
                    if (listener != null) {
                        listener.keyBoardShow(lastHeight - height);
                    }
                    lastHeight = height;
                } else if (height - lastHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardHide(height - lastHeight);
                    }
                    lastHeight = height;
                }
            }
        });
    }

    public static void setListener(Activity activity, KeyBoardListener listener) {
        KeyBoardHelper helper = new KeyBoardHelper(activity);
        helper.listener = listener;
    }

    public interface KeyBoardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
