/*
 * Wraps the body of YouPinQualifcationProofMo.writeToParcel as an AspectJ around-closure that
 * TraceAspect's advice can invoke.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

import android.os.Parcel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class YouPinQualifcationProofMo$AjcClosure3 extends AroundClosure {
    public YouPinQualifcationProofMo$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // Unpacks state in the order writeToParcel builds it (model, parcel, boxed flags, join
        // point) and unboxes the flags back to int for the static body.
        YouPinQualifcationProofMo.writeToParcel_aroundBody2((YouPinQualifcationProofMo) this.state[0], (Parcel) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        // The wrapped method is void, so the advice gets null.
        return null;
    }
}
