/*
 * Around-advice closure for a ResignAdapter click: run casts the stored listener, clicked View and
 * join point, passes them to clickBody, and returns null.
 */
package com.zaldevex.android.manager.search.searchadapter;

public class ResignAdapterClickClosure extends org.aspectj.runtime.internal.AroundClosure {

    public ResignAdapterClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] args = this.state;
        ResignAdapter.CallOnClickListener.clickBody((ResignAdapter.CallOnClickListener) args[0], (android.view.View) args[1], (org.aspectj.lang.JoinPoint) args[2]);
        return null;
    }
}
