/*
 * Replays MessageAdapter.applyJsonViewHolderFlag from the captured adapter, view holder,
 * JSONObject, flag and join point when around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class JsonViewHolderFlagInvoker extends AroundClosure {
    public JsonViewHolderFlagInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot layout is the same as in JsonViewHolderBindInvoker: the boolean sits boxed in
        // slot 3 and the join point comes last.
        MessageAdapter.applyJsonViewHolderFlag((MessageAdapter) this.state[0], (MessageAdapter.ViewHolder) this.state[1], (JSONObject) this.state[2], Conversions.booleanValue(this.state[3]), (JoinPoint) this.state[4]);
        return null;
    }
}
