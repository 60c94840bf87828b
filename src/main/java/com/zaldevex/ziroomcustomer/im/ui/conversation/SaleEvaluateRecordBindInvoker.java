/*
 * Replays MessageAdapter.bindSaleEvaluateRecord when around advice proceeds, rebuilding the
 * adapter, holder, bean, option, answer and join point from the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2;
import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2.Answer;
import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2.Option2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleEvaluateRecordBindInvoker extends AroundClosure {
    public SaleEvaluateRecordBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The six slots are all objects with no primitives, so each one is only cast; the join
        // point stays in slot 5.
        MessageAdapter.bindSaleEvaluateRecord((MessageAdapter) this.state[0], (MessageAdapter.SaleEvaluateViewHolder) this.state[1], (EvaluateBean2) this.state[2], (Option2) this.state[3], (Answer) this.state[4], (JoinPoint) this.state[5]);
        return null;
    }
}
