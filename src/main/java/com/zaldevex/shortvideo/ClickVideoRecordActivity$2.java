/*
 * Passes every touch on the view it is attached to into access$400's onTouchEvent. Returning true
 * makes that view consume the whole touch sequence.
 */
package com.zaldevex.shortvideo;

import android.view.MotionEvent;
import android.view.View;

class ClickVideoRecordActivity$2
    implements android.view.View.OnTouchListener
{

    final ClickVideoRecordActivity this$0;

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        ClickVideoRecordActivity.access$400(this$0).onTouchEvent(event);
        return true;
    }

    ClickVideoRecordActivity$2(ClickVideoRecordActivity activity)
    {
        super();
        this$0 = activity;
    }
}
