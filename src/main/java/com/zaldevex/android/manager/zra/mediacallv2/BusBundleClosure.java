/*
 * Lets around advice proceed into handleOnCreate by replaying the captured HandleBusActivity,
 * Bundle and JoinPoint from the closure state.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BusBundleClosure extends AroundClosure
{
    public BusBundleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The Bundle slot is passed as stored, so a null Bundle reaches handleOnCreate unchanged.
        HandleBusActivity.handleOnCreate((HandleBusActivity) this.state[0],
                                         (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
