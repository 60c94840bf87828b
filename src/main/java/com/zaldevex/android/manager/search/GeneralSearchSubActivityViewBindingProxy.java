/*
 * Around-advice closure that proceeds into unbindViews on a GeneralSearchSubActivity_ViewBinding
 * rather than on the activity itself.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GeneralSearchSubActivityViewBindingProxy extends AroundClosure {

    public GeneralSearchSubActivityViewBindingProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the binding object, not the activity, and state[1] the JoinPoint; null
        // is returned for the void call.
        GeneralSearchSubActivity_ViewBinding.unbindViews_aroundBody11((GeneralSearchSubActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
