package com.zaldevex.android.manager.mine;

import android.view.View;

import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for openLive; state order is adapter, ZaldevexLive item, View, join point, and run returns
 * null because the method is void.
 */
public class PersonalCenterAdapterLiveInvoker extends AroundClosure {
    public PersonalCenterAdapterLiveInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterFragmentAdapter.openLive((PersonalCenterFragmentAdapter) this.state[0], (RP_OwnerUserCenter.ZaldevexLive) this.state[1], (View) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
