/*
 * Around closure for applying answer-popup data to a ZraProductView. Its run casts state into the
 * view, the ZraAnswerPopupInfoBean, a String and the join point, calls trace2ApplyAnswerData and
 * returns null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import com.zaldevex.android.manager.zra.mediacallv2.model.ZraAnswerPopupInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductPopupClosure extends AroundClosure {
    public ProductPopupClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraProductView.trace2ApplyAnswerData((ZraProductView) this.state[0], (ZraAnswerPopupInfoBean) this.state[1], (String) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
