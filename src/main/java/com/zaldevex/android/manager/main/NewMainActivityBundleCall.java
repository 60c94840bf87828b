/*
 * Around closure that passes the captured activity, an Android Bundle and the join point to
 * NewMainActivity.bundleCall.
 */
package com.zaldevex.android.manager.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMainActivityBundleCall extends AroundClosure {
    public NewMainActivityBundleCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = this.state;
        NewMainActivity activity = (NewMainActivity)state[0];
        // Slot 1 is cast to Bundle and passed on unchanged, whatever its content.
        Bundle bundle= (Bundle)state[1];
        JoinPoint joinPoint= (JoinPoint)state[2];
        NewMainActivity.bundleCall(activity, bundle, joinPoint);
        return null;
    }

}
