/*
 * Resumes popItemClickBody with five captured slots: the activity, a BaseQuickAdapter, the clicked
 * View, an int and the join point.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailAdapterViewIntVoidInvoker extends AroundClosure {
    public HouseHandoverDetailAdapterViewIntVoidInvoker(Object[] args) {
        // State is read by index, so args must follow the order activity, adapter, View, int, join
        // point.
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 is boxed, so Conversions.intValue unboxes it. A cast fails with
        // ClassCastException if a slot holds another type.
        HouseHandoverDetailActivity.popItemClickBody((HouseHandoverDetailActivity) state[0], (BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
