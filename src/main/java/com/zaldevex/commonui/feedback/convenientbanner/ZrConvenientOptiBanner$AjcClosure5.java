/*
 * Resumes an intercepted two-argument setPages call on a ZrConvenientOptiBanner, the overload
 * without a GioConfigurator, by passing the saved banner, creator and list to
 * setPages_aroundBody4.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import com.zaldevex.commonui.feedback.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientOptiBanner$AjcClosure5 extends AroundClosure {
    public ZrConvenientOptiBanner$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point is at index 3 here, one before its place in the GioConfigurator overload,
        // so the two state layouts cannot be swapped.
        return ZrConvenientOptiBanner.setPages_aroundBody4(((ZrConvenientOptiBanner) state[0]), (CBViewHolderCreator) state[1], (List) state[2], (JoinPoint) state[3]);
    }
}
