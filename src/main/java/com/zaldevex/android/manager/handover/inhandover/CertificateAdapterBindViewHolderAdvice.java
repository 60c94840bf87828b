/*
 * Around closure that proceeds into CertificateAdapter.bindViewHolder with the adapter, a
 * RecyclerView.ViewHolder, an int position and the JoinPoint taken from its state array.
 */
package com.zaldevex.android.manager.handover.inhandover;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CertificateAdapterBindViewHolderAdvice extends AroundClosure {
    public CertificateAdapterBindViewHolderAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The position arrives boxed in state[2] and is unboxed with Conversions.intValue, since
        // state is an Object array.
        CertificateAdapter.bindViewHolder((CertificateAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // The call is void, so null goes back to the advice.
        return null;
    }
}
