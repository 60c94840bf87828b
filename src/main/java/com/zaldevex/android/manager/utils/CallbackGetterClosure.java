/*
 * Lets TraceAspect's around advice read the stored wallet-token callback; run returns
 * getCallback's result, passing state[0] as the join point.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallbackGetterClosure extends AroundClosure {
    public CallbackGetterClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { return GetWalletTokenUtils.getCallback((JoinPoint) state[0]); }
}
