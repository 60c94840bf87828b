package com.gallera.commonlib.ui.pickerview.listener;

/**
 * Told when a picker's dialog goes away, whether by a pick, cancel, back key or an outside tap.
 * o is the picker that was dismissed.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
