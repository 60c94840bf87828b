/*
 * TraceAspect's around advice runs this closure to build an attachment's text. state[0] is the
 * AttachmentListBean and state[1] is its join point, the order in which its toString packs them.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterInfo$AttachmentListBean$AjcClosure1 extends AroundClosure {
    public MeterInfo$AttachmentListBean$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MeterInfo.AttachmentListBean.toString_aroundBody0((MeterInfo.AttachmentListBean) state[0],
                (JoinPoint) state[1]);
    }
}
