/*
 * Receives taps on tags in FlowTagLayout mode 0, with the tapped view and its position.
 */
package com.gallera.commonlib.ui.flowtag;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
