/*
 * Closure handed to an around advice that, on proceed, passes the captured adapter, raw List and
 * join point to PCF_LivesAdapter.addData_aroundBody3 and returns null.
 */
package com.zaldevex.android.manager.mine;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LivesAdapterSetListClosure extends AroundClosure {
    public LivesAdapterSetListClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        PCF_LivesAdapter adapter = (PCF_LivesAdapter) state[0];
        List data = (List) state[1];
        PCF_LivesAdapter.addData_aroundBody3(adapter, data, (JoinPoint) state[2]);
        return null;
    }
}
