/*
 * Hides the activity's type list container whenever the view it is attached to is touched.
 */
package com.zaldevex.android.manager.quality;

import android.view.MotionEvent;
import android.view.View;

class AcceptanceSiteActivityTouchListener implements View.OnTouchListener {

    final AcceptanceSiteActivity activity;

    AcceptanceSiteActivityTouchListener(AcceptanceSiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AcceptanceSiteActivity.getTypeListContainer(activity).setVisibility(View.GONE);
        // False leaves the event unconsumed, so the touched view still handles it as usual.
        return false;
    }

}
