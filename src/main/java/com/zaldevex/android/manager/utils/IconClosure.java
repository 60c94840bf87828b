/*
 * Lets TraceAspect's around advice proceed into IconSetUtil.iconId. getIconResource stores the
 * code in slot 0 and its JoinPoint in slot 1, and run boxes the int result with
 * Conversions.intObject so it can return as an Object.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IconClosure extends AroundClosure {

    public IconClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        return Conversions.intObject(IconSetUtil.iconId((String) ajc$state[0], (JoinPoint) ajc$state[1]));
    }
}
