/*
 * Makes the back key close the activity's popup. When the popup is showing and the key is back, it
 * dismisses the popup, clears the reference and returns true to consume the event. Every other
 * case returns false, so the key passes through.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.KeyEvent;
import android.view.View;

class PopupKeyListener implements View.OnKeyListener {

    final AddHireLifeMeterActivity activity;

    PopupKeyListener(AddHireLifeMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (AddHireLifeMeterActivity.getPopupWindow(this.activity).isShowing()) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                AddHireLifeMeterActivity.getPopupWindow(this.activity).dismiss();
                AddHireLifeMeterActivity.setPopupWindow(this.activity, null);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
