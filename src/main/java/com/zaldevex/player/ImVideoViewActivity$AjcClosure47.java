/*
 * AspectJ around closure for access$802: it unboxes the int argument in slot 1, runs
 * _access$802_aroundBody46 with the activity and the join point, and boxes the int result as an
 * Object for the aspect.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoViewActivity$AjcClosure47 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure47(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ImVideoViewActivity._access$802_aroundBody46((ImVideoViewActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
