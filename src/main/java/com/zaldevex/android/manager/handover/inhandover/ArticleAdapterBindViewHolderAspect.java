/*
 * Lets AspectJ around advice proceed into ArticleAdapter.onBindViewHolderBody. The state holds the
 * adapter, the ViewHolder, a boxed int and the join point, in that order.
 */
package com.zaldevex.android.manager.handover.inhandover;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArticleAdapterBindViewHolderAspect extends AroundClosure {
    public ArticleAdapterBindViewHolderAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArticleAdapter adapter = (ArticleAdapter) state[0];
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) state[1];
        // The int travels boxed in the Object array, so Conversions.intValue unwraps it into the
        // primitive the body takes.
        int intValue = Conversions.intValue(state[2]);
        ArticleAdapter.onBindViewHolderBody(adapter, viewHolder, intValue, (JoinPoint) state[3]);
        // The body is void, so null is returned.
        return null;
    }
}
