/*
 * Built by inflate(LayoutInflater, Object) with the inflater, component and JoinPoint. When the
 * advice proceeds, run passes them to doInflate, which inflates the databoard layout with no
 * parent and attachToRoot false.
 */
package com.zaldevex.android.manager.databinding;

import android.view.LayoutInflater;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for HousekeeperrentActivityCustomerDataboardBinding.inflate(LayoutInflater, Object).
public class InflateNoRootClosure extends AroundClosure {

    public InflateNoRootClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HousekeeperrentActivityCustomerDataboardBinding.doInflate((LayoutInflater) state[0], state[1], (JoinPoint) state[2]);
    }
}
