/*
 * Around-closure for PersonalCenterFragmentAdapter.openMallGoodsDetail whose state slots 0 to 3
 * hold the adapter, an RP_OwnerUserCenter.Mall item, the clicked View and the join point. run
 * returns null since the method is void.
 */
package com.zaldevex.android.manager.mine;

import android.view.View;

import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterAdapterMallInvoker extends AroundClosure {
    public PersonalCenterAdapterMallInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterFragmentAdapter.openMallGoodsDetail((PersonalCenterFragmentAdapter) this.state[0], (RP_OwnerUserCenter.Mall) this.state[1], (View) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
