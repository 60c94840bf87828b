/*
 * Around-closure that replays IMLocationPreViewActivity.performCreate with the activity and
 * saved-state Bundle it captured.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityBundleVoidCall extends AroundClosure {

    public IMLocationPreViewActivityBundleVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Null is returned because performCreate yields nothing and run must still produce an
        // Object.
        IMLocationPreViewActivity.performCreate((IMLocationPreViewActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
