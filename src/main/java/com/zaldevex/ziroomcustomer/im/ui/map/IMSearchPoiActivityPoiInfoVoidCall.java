/*
 * Around-closure that proceeds into IMSearchPoiActivity.finishWithPoi, passing a captured Baidu
 * PoiInfo.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.mapapi.search.core.PoiInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiActivityPoiInfoVoidCall extends AroundClosure {

    public IMSearchPoiActivityPoiInfoVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must hold a PoiInfo or null; any other type fails the cast before the call.
        IMSearchPoiActivity.finishWithPoi((IMSearchPoiActivity) state[0], (PoiInfo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
