/*
 * Handles clicks on the back icon of an F_Result_D. A back listener set on the builder takes
 * priority; otherwise a context that is an Activity is finished; otherwise the click has no
 * effect. The builder is read at click time, so a listener set after build still applies.
 */
package com.zaldevex.commonui.feedback.result;

import android.app.Activity;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class F_Result_D$2 implements View.OnClickListener {
    final F_Result_D result;

    F_Result_D$2(F_Result_D outer) {
        result = outer;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (F_Result_D.F_Result_DBuilder.access$1000(F_Result_D.access$900(result)) != null) {
            F_Result_D.F_Result_DBuilder.access$1000(F_Result_D.access$900(result)).onBackClick(view);
        } else if (F_Result_D.F_Result_DBuilder.access$000(F_Result_D.access$900(result)).get() instanceof Activity) {
            ((Activity) F_Result_D.F_Result_DBuilder.access$000(F_Result_D.access$900(result)).get()).finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
