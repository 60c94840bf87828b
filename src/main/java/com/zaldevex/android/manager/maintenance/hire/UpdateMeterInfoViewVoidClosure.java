/*
 * Resumes an intercepted UpdateMeterInfoActivity click body for AspectJ around advice, passing
 * back the stored clicked View.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateMeterInfoViewVoidClosure extends AroundClosure {
    public UpdateMeterInfoViewVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order is activity, View, join point. A null View passes the cast unchanged.
        Object[] state = this.state;
        UpdateMeterInfoActivity.onClickBody((UpdateMeterInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
