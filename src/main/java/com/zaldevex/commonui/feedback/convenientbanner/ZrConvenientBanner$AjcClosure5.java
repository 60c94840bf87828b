/*
 * Resumes an intercepted two-argument setPages call, the overload without a Configurator, by
 * passing the saved banner, creator and page list to setPages_aroundBody4.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import com.zaldevex.commonui.feedback.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrConvenientBanner$AjcClosure5 extends AroundClosure {
    public ZrConvenientBanner$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point sits at index 3 here, one earlier than in the Configurator overload, so
        // the two closures' state arrays are not interchangeable.
        return ZrConvenientBanner.setPages_aroundBody4(((ZrConvenientBanner) state[0]), (CBViewHolderCreator) state[1], (List) state[2], (JoinPoint) state[3]);
    }
}
