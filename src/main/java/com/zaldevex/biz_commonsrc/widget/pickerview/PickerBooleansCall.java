/*
 * Forwards three saved booleans and the join point to PickerAspect.applyFlags, so AspectJ around
 * advice can resume the intercepted call.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickerBooleansCall extends AroundClosure {
    public PickerBooleansCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes slots 1 to 3. The order in the state array decides
        // which flag arrives in which parameter.
        PickerAspect.applyFlags((PickerAspect) state[0], Conversions.booleanValue(state[1]), Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
