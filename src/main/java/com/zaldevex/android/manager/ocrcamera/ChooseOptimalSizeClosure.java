/*
 * Lets around advice proceed into GoogleCameraActivity.chooseOptimalSizeBody: run ignores args,
 * takes the Size array from slot 0, unboxes four ints from slots 1–4, adds the Size in slot 5 and
 * the JoinPoint, and returns the body's result.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.util.Size;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChooseOptimalSizeClosure extends AroundClosure {
    public ChooseOptimalSizeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = GoogleCameraActivity.chooseOptimalSizeBody((Size[]) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (Size) state[5], (JoinPoint) state[6]);
        return result;
    }
}
