/*
 * Around closure for the success callback of HandleBusActivity.AnonymousClass2. State holds the
 * callback, a boxed int, the ZraSaveRecordV2 result and the join point. Its run unboxes the int
 * with Conversions.intValue before forwarding everything to trace2OnSuccess.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import com.zaldevex.android.manager.zra.mediacallv2.model.ZraSaveRecordV2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandleBusSaveRecordClosure extends AroundClosure {
    public HandleBusSaveRecordClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        HandleBusActivity.AnonymousClass2.trace2OnSuccess((HandleBusActivity.AnonymousClass2) this.state[0], Conversions.intValue(this.state[1]), (ZraSaveRecordV2) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
