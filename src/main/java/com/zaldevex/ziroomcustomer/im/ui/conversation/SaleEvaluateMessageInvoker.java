/*
 * Replays MessageAdapter.handleSaleEvaluateMessage with the adapter, sale evaluate holder,
 * evaluation bean and join point captured in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleEvaluateMessageInvoker extends AroundClosure {
    public SaleEvaluateMessageInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot layout matches bindSaleEvaluateMessage, and null is returned.
        MessageAdapter.handleSaleEvaluateMessage((MessageAdapter) this.state[0], (MessageAdapter.SaleEvaluateViewHolder) this.state[1], (EvaluateBean2) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
