/*
 * AspectJ around closure for access$600: its state holds only the join point in slot 0, with no
 * activity, and it returns the body's result.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure43 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ImVideoViewActivity._access$600_aroundBody42((JoinPoint) state[0]);
    }
}
