/*
 * Runs BusOppAdapter.CallOnClickListener.onClickBody for the listener and clicked view captured in
 * state, then returns null.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original click handler body of BusOppAdapter's listener.
public class BusOppAdapterItemClickAspect extends AroundClosure {

    public BusOppAdapterItemClickAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots hold the listener, the View and the JoinPoint in that order, and the args passed
        // to run are never read.
        BusOppAdapter.CallOnClickListener.onClickBody((BusOppAdapter.CallOnClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
