/*
 * Packages an adapter bind-view-holder call as an AspectJ around closure. Its run unpacks the
 * captured adapter, view holder, boxed int position and join point, forwards them to
 * trace2BindViewHolder and returns null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AdapterBindViewHolderClosure extends AroundClosure {
    public AdapterBindViewHolderClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraProductViewAdapter.trace2BindViewHolder((ZraProductViewAdapter) this.state[0], (ZraProductViewAdapter.ViewHolder) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
