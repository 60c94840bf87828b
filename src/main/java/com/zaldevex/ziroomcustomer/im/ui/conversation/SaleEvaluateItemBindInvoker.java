/*
 * Holds the arguments of a MessageAdapter.bindSaleEvaluateItem call, including two ints, so around
 * advice can run it through proceed.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2;
import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2.EvaluateResult;
import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2.Question;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SaleEvaluateItemBindInvoker extends AroundClosure {
    public SaleEvaluateItemBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The eight slots are adapter, question, holder, bean, result, two boxed ints unboxed from
        // slots 5 and 6, then the join point. Their order must match the array given to the
        // constructor.
        MessageAdapter.bindSaleEvaluateItem((MessageAdapter) this.state[0], (Question) this.state[1], (MessageAdapter.SaleEvaluateViewHolder) this.state[2], (EvaluateBean2) this.state[3], (EvaluateResult) this.state[4], Conversions.intValue(this.state[5]), Conversions.intValue(this.state[6]), (JoinPoint) this.state[7]);
        return null;
    }
}
