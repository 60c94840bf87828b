/*
 * Passes the captured listener, clicked View and join point to
 * ClewAdapter.CallOnClickListener.dialPhone, then returns null.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original click handler body of ClewAdapter's listener.
public class ClewAdapterItemClickAspect extends AroundClosure {

    public ClewAdapterItemClickAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is listener, View, JoinPoint, and nothing from run's args parameter
        // reaches the call.
        ClewAdapter.CallOnClickListener.dialPhone((ClewAdapter.CallOnClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
