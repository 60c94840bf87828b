/*
 * AspectJ around-closure that runs SearchSubActivity.setAdapter with a captured activity,
 * RecyclerView adapter and join point, then returns null.
 */
package com.zaldevex.android.manager.search;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityAdapterAdvice extends AroundClosure {

    public SearchSubActivityAdapterAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        // The cast uses the raw RecyclerView.Adapter type, so an adapter of any subclass stored in
        // slot 1 is accepted.
        RecyclerView.Adapter adapter = (RecyclerView.Adapter)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        SearchSubActivity.setAdapter(activity, adapter, joinPoint);
        return null;
    }
}
