/*
 * Replays an adapter call: state slot 0 holds the BillDetailAdapter and slot 1 the RelativeLayout
 * passed to setActionLayout.
 */
package com.zaldevex.android.manager.maintenance;

import android.widget.RelativeLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class BillDetailAdapterValueInvoker extends AroundClosure {
    public BillDetailAdapterValueInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        ((BillDetailAdapter) state[0]).setActionLayout((RelativeLayout) state[1]);
        // The setter has no result, so proceed receives null.
        return null;
    }
}
