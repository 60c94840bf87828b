/*
 * Wraps a void call to HireManagementAdapter.bindItem as an AspectJ around closure. run ignores
 * its args, unpacks the adapter, the BaseViewHolder, the house list item and the JoinPoint from
 * state slots 0 to 3, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.android.manager.bean.HireMaintenanceBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireManagementAdapterHouseInvoker extends AroundClosure {
    public HireManagementAdapterHouseInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireManagementAdapter object = (HireManagementAdapter) state[0];
        final BaseViewHolder holder = (BaseViewHolder) state[1];
        // If slot 2 holds anything other than a HireMaintenanceBean.HouseListBean or null, this
        // cast throws ClassCastException before bindItem runs.
        final HireMaintenanceBean.HouseListBean item = (HireMaintenanceBean.HouseListBean) state[2];
        final JoinPoint joinPoint = (JoinPoint) state[3];
        HireManagementAdapter.bindItem(object, holder, item, joinPoint);
        return null;
    }

}
