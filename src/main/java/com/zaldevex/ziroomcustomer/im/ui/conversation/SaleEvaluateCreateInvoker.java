/*
 * Replays MessageAdapter.createSaleEvaluate when around advice proceeds, taking the adapter,
 * holder, bean and join point from the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleEvaluateCreateInvoker extends AroundClosure {
    public SaleEvaluateCreateInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Here the holder comes before the bean, unlike the bindSaleEvaluateView call.
        MessageAdapter.createSaleEvaluate((MessageAdapter) this.state[0], (MessageAdapter.SaleEvaluateViewHolder) this.state[1], (EvaluateBean2) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
