/*
 * Around-closure that replays IMSearchPoiActivity.onCreateBody with the activity and Bundle
 * captured in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiActivityBundleVoidCall extends AroundClosure {

    public IMSearchPoiActivityBundleVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is activity, Bundle, join point; null is returned because the call is void.
        IMSearchPoiActivity.onCreateBody((IMSearchPoiActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
