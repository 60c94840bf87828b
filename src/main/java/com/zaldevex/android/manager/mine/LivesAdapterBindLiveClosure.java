/*
 * Closure handed to an around advice: when the advice proceeds, run passes the captured adapter,
 * ZaldevexLive item, view and join point to PCF_LivesAdapter.onLiveClick_aroundBody2 and returns
 * null.
 */
package com.zaldevex.android.manager.mine;

import android.view.View;

import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LivesAdapterBindLiveClosure extends AroundClosure {
    public LivesAdapterBindLiveClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        PCF_LivesAdapter adapter = (PCF_LivesAdapter) state[0];
        RP_OwnerUserCenter.ZaldevexLive live = (RP_OwnerUserCenter.ZaldevexLive) state[1];
        View view = (View) state[2];
        PCF_LivesAdapter.onLiveClick_aroundBody2(adapter, live, view, (JoinPoint) state[3]);
        return null;
    }
}
