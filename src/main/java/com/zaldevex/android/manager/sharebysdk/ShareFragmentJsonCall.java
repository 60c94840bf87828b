/*
 * Proceeds into the static ShareUtil.ShareFragment.buildShareFragmentFromJson and hands its result
 * back to the advice. This makes the closure's return value what the intercepted call returns.
 */
package com.zaldevex.android.manager.sharebysdk;

import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareFragmentJsonCall extends AroundClosure {
    public ShareFragmentJsonCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No target instance is stored. Slot 0 is the JSONObject, slot 1 a boxed boolean unpacked
        // by Conversions.booleanValue, slot 2 the PlatformActionListener and slot 3 the JoinPoint.
        return ShareUtil.ShareFragment.buildShareFragmentFromJson(((JSONObject)(state[0])),
                Conversions.booleanValue(state[1]),
                ((PlatformActionListener)(state[2])),
                ((JoinPoint)(state[3])));
    }
}
