/*
 * AspectJ around closure that forwards its saved state to ImLogHelper.bindPeerInfo, unboxing the
 * third entry to a boolean with Conversions.booleanValue and casting the others; run always
 * returns null.
 */
package com.zaldevex.android.manager.im;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapCacheClosure extends AroundClosure {
    public MapCacheClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImLogHelper.bindPeerInfo((ImLogHelper) state[0], (Map) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
