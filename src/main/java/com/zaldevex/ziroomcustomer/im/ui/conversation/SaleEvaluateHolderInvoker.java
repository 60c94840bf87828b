/*
 * Replays MessageAdapter.handleSaleEvaluateHolder with the adapter, sale evaluate holder and join
 * point captured in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleEvaluateHolderInvoker extends AroundClosure {
    public SaleEvaluateHolderInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // There is nothing to return, so null.
        MessageAdapter.handleSaleEvaluateHolder((MessageAdapter) this.state[0], (MessageAdapter.SaleEvaluateViewHolder) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
