/*
 * Around-advice closure for a RentBackAdapter click: run casts the stored listener, clicked View
 * and join point, passes them to PhoneCallClickListener.handleClick, and returns null.
 */
package com.zaldevex.android.manager.search.searchadapter;

public class RentBackAdapterClickClosure extends org.aspectj.runtime.internal.AroundClosure {

    public RentBackAdapterClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] args = this.state;
        RentBackAdapter.PhoneCallClickListener.handleClick((RentBackAdapter.PhoneCallClickListener) args[0], (android.view.View) args[1], (org.aspectj.lang.JoinPoint) args[2]);
        return null;
    }
}
