/*
 * Replays MessageAdapter.displaySaleEvaluate from the captured adapter, sale evaluate holder,
 * evaluation bean and join point when around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleEvaluateDisplayInvoker extends AroundClosure {
    public SaleEvaluateDisplayInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order is adapter, holder, bean, join point; null is returned for the void call.
        MessageAdapter.displaySaleEvaluate((MessageAdapter) this.state[0], (MessageAdapter.SaleEvaluateViewHolder) this.state[1], (EvaluateBean2) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
