/*
 * Runs requestToken for TraceAspect's around advice; state holds the context, callback and join
 * point, in that order, and run returns null because the token arrives through the callback.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WalletTokenClosure extends AroundClosure {
    public WalletTokenClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; GetWalletTokenUtils.requestToken((Context) state[0], (GetWalletTokenUtils.GetTokenBack) state[1], (JoinPoint) state[2]); return null; }
}
