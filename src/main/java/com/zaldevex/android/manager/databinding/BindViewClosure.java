/*
 * Lets around advice proceed into the body of
 * HousekeeperrentActivityCustomerDataboardBinding.bind(View): the {view, joinPoint} array built
 * there is cast back and handed to doBind, which binds with the default component.
 */
package com.zaldevex.android.manager.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for HousekeeperrentActivityCustomerDataboardBinding.bind(View).
public class BindViewClosure extends AroundClosure {

    public BindViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HousekeeperrentActivityCustomerDataboardBinding.doBind((View) state[0], (JoinPoint) state[1]);
    }
}
