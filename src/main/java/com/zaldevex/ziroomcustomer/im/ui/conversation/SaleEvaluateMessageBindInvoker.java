/*
 * Replays MessageAdapter.bindSaleEvaluateMessage from captured state when around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleEvaluateMessageBindInvoker extends AroundClosure {
    public SaleEvaluateMessageBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots are adapter, sale evaluate holder, bean and join point, each cast back to its
        // declared type; the void call yields null.
        MessageAdapter.bindSaleEvaluateMessage((MessageAdapter) this.state[0], (MessageAdapter.SaleEvaluateViewHolder) this.state[1], (EvaluateBean2) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
