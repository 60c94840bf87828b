/*
 * Replays a touch dispatch by passing the captured dialog, MotionEvent and join point to
 * BaseDialog.dispatchTouch and boxing its boolean result.
 */
package com.zaldevex.commonlibrary.dialog;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around closure for the woven BaseDialog touch dispatch. */
public class DialogHelperTouchCall extends AroundClosure {
    public DialogHelperTouchCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean is boxed because run can only return an Object.
        return Conversions.booleanObject(BaseDialog.dispatchTouch((BaseDialog) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
