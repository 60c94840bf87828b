/*
 * Runs BaseDialog.checkString on the captured dialog, String and join point, and returns the
 * boolean result boxed through Conversions.booleanObject.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around closure for the woven BaseDialog string check. */
public class DialogHelperStringCheckCall extends AroundClosure {
    public DialogHelperStringCheckCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean is boxed because run can only return an Object.
        return Conversions.booleanObject(BaseDialog.checkString((BaseDialog) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
