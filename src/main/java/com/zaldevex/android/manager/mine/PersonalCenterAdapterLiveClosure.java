package com.zaldevex.android.manager.mine;

import android.view.View;

import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls openLiveList on PersonalCenterFragmentAdapter from state, ignoring args.
 */
public class PersonalCenterAdapterLiveClosure extends AroundClosure {
    public PersonalCenterAdapterLiveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are adapter, ZaldevexLive item, view and join point; returns null because the target
        // returns nothing.
        PersonalCenterFragmentAdapter.openLiveList((PersonalCenterFragmentAdapter) state[0], (RP_OwnerUserCenter.ZaldevexLive) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
