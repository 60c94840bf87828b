/*
 * Around closure that proceeds into CertificateAdapter.bindList, passing the adapter, view holder,
 * list, position and JoinPoint unpacked from its state array.
 */
package com.zaldevex.android.manager.handover.inhandover;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateAdapterBindListAdvice extends AroundClosure {
    public CertificateAdapterBindListAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[3] holds a boxed int, which Conversions.intValue unboxes before the call.
        CertificateAdapter.bindList((CertificateAdapter) state[0], (CertificateAdapter.ViewHolder) state[1], (ArrayList) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        // bindList returns nothing, hence null.
        return null;
    }
}
