/*
 * Around-advice closure for ZaldeVexManagerApplication.checkOverlayOp. run forwards the
 * application in state[0], the Context in state[1] and the join point in state[2], then returns
 * null.
 */
package com.zaldevex.android.manager;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldeVexManagerApplicationClosure extends AroundClosure {

    public ZaldeVexManagerApplicationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZaldeVexManagerApplication.checkOverlayOp((ZaldeVexManagerApplication) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
