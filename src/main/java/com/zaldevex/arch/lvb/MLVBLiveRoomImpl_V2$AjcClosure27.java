/*
 * Resumes the setCustomInfo body for around advice, unpacking a CustomFieldOp, a string, an
 * untyped value, a SetCustomInfoCallback and the join point.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.lvb.commondef.MLVBCommonDef;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure27 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot three is passed as Object with no cast, so a value of any type reaches the body.
        MLVBLiveRoomImpl_V2.setCustomInfo_aroundBody26((MLVBLiveRoomImpl_V2) state[0], (MLVBCommonDef.CustomFieldOp) state[1], (String) state[2], state[3], (IMLVBLiveRoomListener.SetCustomInfoCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
