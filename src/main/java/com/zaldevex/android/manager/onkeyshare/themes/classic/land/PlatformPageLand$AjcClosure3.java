/*
 * Packs the landscape page's newAdapter body as an AspectJ around closure, so TraceAspect advice
 * can produce the adapter when it proceeds.
 */
package com.zaldevex.android.manager.onkeyshare.themes.classic.land;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlatformPageLand$AjcClosure3 extends AroundClosure {
    public PlatformPageLand$AjcClosure3(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the page, the cell list and the join point, in the order newAdapter packs
        // them.
        return PlatformPageLand.newAdapter_aroundBody2((PlatformPageLand) state[0], (ArrayList) state[1],
                (JoinPoint) state[2]);
    }
}
