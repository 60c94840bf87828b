/*
 * Keeps the non-null views passed to setScreenView in a list, and separately stores a
 * ScreenListener whose interface offers show and dismiss callbacks.
 */
package com.renrevio.walletsdk.nav.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WalletScreenView {
    private List<View> list = new ArrayList<>();

    public void setScreenView(View view, ScreenListener listener) {
        if (view != null) {
            list.add(view);
        }
    }

    private ScreenListener mScreenListener;

    public void setScreenListener(ScreenListener listener) {
        this.mScreenListener = listener;
    }

    public interface ScreenListener {
        void showScreen();

        void dismissScreen();
    }
}
