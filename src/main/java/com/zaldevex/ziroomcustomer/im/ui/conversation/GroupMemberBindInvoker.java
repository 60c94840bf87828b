/*
 * Carries the adapter, message, evaluation result and join point of a
 * MessageAdapter.bindGroupMember call so around advice can run it later through proceed.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2.EvaluateResult;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupMemberBindInvoker extends AroundClosure {
    public GroupMemberBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MessageAdapter.bindGroupMember((MessageAdapter) this.state[0], (IMMessage) this.state[1], (EvaluateResult) this.state[2], (JoinPoint) this.state[3]);
        // The call is void, so proceed sees null.
        return null;
    }
}
