/*
 * Lets loadMetaData's advice reach InitProvider.applyMetaData with the receiver, context and join
 * point at indexes 0 to 2; run returns null because the body is void.
 */
package com.zaldevex.pushlib.provider;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MetaDataClosure extends AroundClosure {
    public MetaDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        InitProvider.applyMetaData((InitProvider) state2[0], (Context) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
