/*
 * Passes the captured listener, clicked View and join point to
 * UserAdapter.CallOnClickListener.handleClick, then returns null.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original click handler body of UserAdapter's listener.
public class UserAdapterItemClickAspect extends AroundClosure {

    public UserAdapterItemClickAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is listener, View, JoinPoint, and the args parameter of run never reaches
        // the call.
        UserAdapter.CallOnClickListener.handleClick((UserAdapter.CallOnClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
