/*
 * Resumes an intercepted RecordView call that takes a View and returns a boolean, passing the
 * captured target, view and join point to viewBooleanAroundBody and boxing its result.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RecordView method. */
public class RecordViewViewBooleanAspect extends AroundClosure {
    public RecordViewViewBooleanAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is not read.
        return Conversions.booleanObject(RecordView.viewBooleanAroundBody((RecordView) state[0], (View) state[1], (JoinPoint) state[2]));
    }
}
