/*
 * Around closure for the bonus dialog's receive-coupon button click. Its run forwards the dialog,
 * the clicked View and the join point to trace2ReceiveCouponClick and returns null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReceiveCouponClickClosure extends AroundClosure {
    public ReceiveCouponClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraMediaV2BonusDialog.trace2ReceiveCouponClick((ZraMediaV2BonusDialog) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
