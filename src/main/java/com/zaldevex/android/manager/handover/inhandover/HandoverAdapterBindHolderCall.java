/*
 * Lets around advice proceed into HandoverManagerAdapter.bindHolderBody with the adapter, view
 * holder, boxed position and join point held in state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandoverAdapterBindHolderCall extends AroundClosure {

    public HandoverAdapterBindHolderCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The position sits boxed in slot 2 and is unboxed here.
        HandoverManagerAdapter.bindHolderBody((HandoverManagerAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // The wrapped call returns nothing, so proceeding yields null.
        return null;
    }
}
