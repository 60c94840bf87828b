/*
 * Resumes an intercepted three-argument setPages call on a ZrConvenientOptiBanner, forwarding the
 * view holder creator, page list and GioConfigurator kept in state to setPages_aroundBody2.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import com.zaldevex.commonui.feedback.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientOptiBanner$AjcClosure3 extends AroundClosure {
    public ZrConvenientOptiBanner$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State layout is banner, creator, list, GioConfigurator, join point; the raw List cast
        // checks no element types, and the body's result is returned untouched.
        return ZrConvenientOptiBanner.setPages_aroundBody2(((ZrConvenientOptiBanner) state[0]), (CBViewHolderCreator) state[1], (List) state[2], (ZrConvenientOptiBanner.GioConfigurator) state[3], (JoinPoint) state[4]);
    }
}
