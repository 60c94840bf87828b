package com.gallera.commonlib.ui.pickerview.listener;

import android.view.View;

/**
 * Receives the picker's own layout once it is inflated, to find and wire its views.
 */
public interface CustomLayoutListener {
    void customLayout(View v);
}
