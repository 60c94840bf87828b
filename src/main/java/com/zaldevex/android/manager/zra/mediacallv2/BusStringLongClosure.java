/*
 * Around closure that replays a HandleBusActivity target, String, Long and JoinPoint into
 * requestSaveRecordV2.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BusStringLongClosure extends AroundClosure
{
    public BusStringLongClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The Long slot is cast rather than unboxed, so a null value is forwarded as null.
        HandleBusActivity.requestSaveRecordV2((HandleBusActivity) this.state[0],
                                              (String) this.state[1], (Long) this.state[2],
                                              (JoinPoint) this.state[3]);
        return null;
    }
}
