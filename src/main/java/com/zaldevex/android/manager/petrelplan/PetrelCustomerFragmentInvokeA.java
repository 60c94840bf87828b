/*
 * Unpacks the argument array captured for an AspectJ around-advice closure and forwards it to
 * PetrelCustomerFragment.openSearchBody. Slot 0 holds the fragment, slot 1 the view and slot 2 the
 * join point, and run always returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelCustomerFragmentInvokeA extends AroundClosure {
    public PetrelCustomerFragmentInvokeA(Object[] args) {
            super(args);
        }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final PetrelCustomerFragment petrelCustomerFragment = (PetrelCustomerFragment) state[0];
        final View view = (View) state[1];
        PetrelCustomerFragment.openSearchBody(petrelCustomerFragment, view, (JoinPoint) state[2]);
        return null;
    }
}
