/*
 * Resumes an intercepted three-argument setPages call on a ZrConvenientBanner: run forwards the
 * view holder creator, page list and Configurator kept in state to setPages_aroundBody2.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import com.zaldevex.commonui.feedback.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientBanner$AjcClosure3 extends AroundClosure {
    public ZrConvenientBanner$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State layout is banner, creator, list, Configurator, join point; the raw List cast
        // checks no element types, and the body's result is returned as is.
        return ZrConvenientBanner.setPages_aroundBody2(((ZrConvenientBanner) state[0]), (CBViewHolderCreator) state[1], (List) state[2], (ZrConvenientBanner.Configurator) state[3], (JoinPoint) state[4]);
    }
}
