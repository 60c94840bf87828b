/*
 * Around closure whose run passes the TreeMap in state[0] and the join point in state[1] to
 * RequestSigner.encodeMapToJson and returns its JSON string.
 */
package com.zaldevex.android.manager.newbuild;

import java.util.TreeMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EncodeMapClosure extends AroundClosure {
    public EncodeMapClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        return RequestSigner.encodeMapToJson(((TreeMap)closureState[0]), (JoinPoint)closureState[1]);
    }
}
