/*
 * Adapts a view-holder creation call to the AspectJ AroundClosure shape: run ignores its args and
 * unpacks the adapter, parent, boxed view type and join point from the state array, in that order,
 * and passes them to EmoticonItemRvAdapter.createViewHolder.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EmoticonItemRvAdapterClosure extends AroundClosure {
    public EmoticonItemRvAdapterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        EmoticonItemRvAdapter adapter = (EmoticonItemRvAdapter) this.state[0];
        ViewGroup parent = (ViewGroup) this.state[1];
        int viewType = Conversions.intValue(this.state[2]);
        JoinPoint joinPoint = (JoinPoint) this.state[3];
        return EmoticonItemRvAdapter.createViewHolder(adapter, parent, viewType, joinPoint);
    }
}
