/*
 * Around-closure that proceeds into IMLocationActivity.saveSelectedPoi with a captured Baidu
 * PoiInfo and returns its result.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.mapapi.search.core.PoiInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationActivityPoiInfoObjectCall extends AroundClosure {

    public IMLocationActivityPoiInfoObjectCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Any non-PoiInfo value in state[1] makes the cast throw ClassCastException before the
        // call runs.
        return IMLocationActivity.saveSelectedPoi((IMLocationActivity) state[0], (PoiInfo) state[1], (JoinPoint) state[2]);
    }
}
