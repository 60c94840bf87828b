/*
 * Passes the captured listener, clicked View and join point to
 * NewSignAdapter.CallOnClickListener.handleClick, then returns null.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original click handler body of NewSignAdapter's listener.
public class NewSignAdapterItemClickAspect extends AroundClosure {

    public NewSignAdapterItemClickAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is listener, View, JoinPoint, and a different layout makes the casts
        // throw.
        NewSignAdapter.CallOnClickListener.handleClick((NewSignAdapter.CallOnClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
