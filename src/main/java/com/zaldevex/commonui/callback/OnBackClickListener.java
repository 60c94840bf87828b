/*
 * Declares a single callback that receives the clicked View.
 */
package com.zaldevex.commonui.callback;

import android.view.View;

public interface OnBackClickListener {

    void onBackClick(View view);

}
