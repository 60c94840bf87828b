/*
 * Lets around advice proceed into HandoverSearchActivity_ViewBinding.releaseBindings with the
 * binding object and join point from state, returning null because the call yields nothing.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchViewBindingCall extends AroundClosure {

    public SearchViewBindingCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverSearchActivity_ViewBinding.releaseBindings((HandoverSearchActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
