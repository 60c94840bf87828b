/*
 * When AspectJ around advice proceeds, returns the value of _access$200_aroundBody70 for the
 * activity and join point read from state rather than run's args.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure71 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure71(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrVideoViewActivity._access$200_aroundBody70((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
