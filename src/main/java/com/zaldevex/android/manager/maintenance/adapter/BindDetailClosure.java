/*
 * Lets around advice resume a detail row's binding by calling DurationBillSonAdapter.bindDetail
 * with the state captured at construction.
 */
package com.zaldevex.android.manager.maintenance.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.android.manager.bean.MaintenanceDurationListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindDetailClosure extends AroundClosure {
    public BindDetailClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The casts need the order bindItem builds: adapter, holder, detail, join point; run's own
        // args are ignored, and null is returned since bindDetail is void.
        Object[] state = this.state;
        DurationBillSonAdapter.bindDetail((DurationBillSonAdapter) state[0], (BaseViewHolder) state[1], (MaintenanceDurationListBean.RespsDTO.DetailsDTO) state[2], (JoinPoint) state[3]);
        return null;
    }
}
