/*
 * Holds the adapter, evaluation bean, sale evaluate holder, view and join point of a
 * MessageAdapter.bindSaleEvaluateView call for around advice to proceed with.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleEvaluateBindInvoker extends AroundClosure {
    public SaleEvaluateBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MessageAdapter.bindSaleEvaluateView((MessageAdapter) this.state[0], (EvaluateBean2) this.state[1], (MessageAdapter.SaleEvaluateViewHolder) this.state[2], (View) this.state[3], (JoinPoint) this.state[4]);
        // The target is void, so null goes back.
        return null;
    }
}
