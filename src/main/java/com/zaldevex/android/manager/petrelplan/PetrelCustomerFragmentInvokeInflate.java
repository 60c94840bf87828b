/*
 * Closure for inflateViewBody carrying four inputs: the fragment, the LayoutInflater, the parent
 * ViewGroup and the saved Bundle in slots 0 to 3, with the join point in slot 4. The object the
 * body returns is passed back to the advice unchanged.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelCustomerFragmentInvokeInflate extends AroundClosure {
    public PetrelCustomerFragmentInvokeInflate(Object[] args) {
            super(args);
        }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final PetrelCustomerFragment petrelCustomerFragment = (PetrelCustomerFragment) state[0];
        final LayoutInflater inflater = (LayoutInflater) state[1];
        final ViewGroup container = (ViewGroup) state[2];
        final Bundle savedInstanceState = (Bundle) state[3];
        return PetrelCustomerFragment.inflateViewBody(petrelCustomerFragment, inflater, container, savedInstanceState, (JoinPoint) state[4]);
    }
}
