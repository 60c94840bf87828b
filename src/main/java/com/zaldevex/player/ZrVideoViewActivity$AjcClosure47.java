/*
 * Returns a result: run calls bytesToHex_aroundBody46 with the activity, byte array and join point
 * from state slots 0 to 2 and passes its value back to the advice.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure47 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure47(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrVideoViewActivity.bytesToHex_aroundBody46((ZrVideoViewActivity) this.state[0], (byte[]) this.state[1], (JoinPoint) this.state[2]);
    }
}
