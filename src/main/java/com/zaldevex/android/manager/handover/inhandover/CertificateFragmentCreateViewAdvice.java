/*
 * Around closure that proceeds into CertificateFragment.createView with the fragment,
 * LayoutInflater, parent ViewGroup, saved Bundle and JoinPoint held in state, and returns what
 * createView builds.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateFragmentCreateViewAdvice extends AroundClosure {
    public CertificateFragmentCreateViewAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts fix the slot order as fragment, inflater, container, Bundle, JoinPoint.
        return CertificateFragment.createView((CertificateFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
