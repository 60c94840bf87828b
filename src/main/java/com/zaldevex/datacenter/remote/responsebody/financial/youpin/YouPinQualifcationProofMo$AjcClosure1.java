/*
 * Wraps the body of YouPinQualifcationProofMo.describeContents as an AspectJ around-closure, so
 * TraceAspect's advice can run it and get its int result back boxed as an object.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class YouPinQualifcationProofMo$AjcClosure1 extends AroundClosure {
    public YouPinQualifcationProofMo$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        return Conversions.intObject(YouPinQualifcationProofMo.describeContents_aroundBody0((YouPinQualifcationProofMo) this.state[0], (JoinPoint) this.state[1]));
    }
}
