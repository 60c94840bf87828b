/*
 * Resumes an intercepted HistoryNewsAdapter view-holder creation: state holds the adapter, parent
 * ViewGroup, boxed view type and JoinPoint in that order, and run forwards them to the static
 * createViewHolder.
 */
package com.zaldevex.android.manager.message;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that runs the woven body of a HistoryNewsAdapter method. */
public class HistoryNewsAdapterCreateClosure extends AroundClosure {
    public HistoryNewsAdapterCreateClosure(Object[] copy) {
        super(copy);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object adapter = state[0];
        Object parent = state[1];
        Object viewType = state[2];
        Object joinPoint = state[3];
        // Conversions.intValue unboxes the stored Integer view type back to the int the body
        // expects.
        return HistoryNewsAdapter.createViewHolder((HistoryNewsAdapter) adapter, (ViewGroup) parent, Conversions.intValue(viewType), (JoinPoint) joinPoint);
    }
}
