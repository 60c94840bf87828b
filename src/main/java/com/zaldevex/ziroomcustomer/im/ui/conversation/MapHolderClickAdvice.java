/*
 * Proceeds into MessageAdapter.MapViewHolder.onMapClick_aroundBody, passing the map view holder,
 * the clicked View and the join point from state slots 0 to 2.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapHolderClickAdvice extends AroundClosure {
    public MapHolderClickAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.MapViewHolder.onMapClick_aroundBody((MessageAdapter.MapViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        // Returns null because the target returns nothing.
        return null;
    }
}
