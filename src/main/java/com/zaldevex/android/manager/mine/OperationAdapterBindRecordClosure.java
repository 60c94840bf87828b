/*
 * Closure handed to an around advice that, on proceed, passes the captured adapter, MyRecord item,
 * view and join point to PCF_OperationAdapter.bindRecord and returns null.
 */
package com.zaldevex.android.manager.mine;

import android.view.View;

import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationAdapterBindRecordClosure extends AroundClosure {
    public OperationAdapterBindRecordClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        // Indices 0 to 3 must hold these types in this order, or the casts throw
        // ClassCastException.
        PCF_OperationAdapter adapter = (PCF_OperationAdapter) state[0];
        RP_OwnerUserCenter.MyRecord item = (RP_OwnerUserCenter.MyRecord) state[1];
        View view = (View) state[2];
        PCF_OperationAdapter.bindRecord(adapter, item, view, (JoinPoint) state[3]);
        return null;
    }
}
