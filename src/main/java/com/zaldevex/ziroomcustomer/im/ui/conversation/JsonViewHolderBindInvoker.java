/*
 * Replays MessageAdapter.bindJsonViewHolder with the adapter, holder, fastjson JSONObject, flag
 * and join point captured in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class JsonViewHolderBindInvoker extends AroundClosure {
    public JsonViewHolderBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 3 is the flag, stored boxed and unboxed here; null is returned for the void target.
        MessageAdapter.bindJsonViewHolder((MessageAdapter) this.state[0], (MessageAdapter.ViewHolder) this.state[1], (JSONObject) this.state[2], Conversions.booleanValue(this.state[3]), (JoinPoint) this.state[4]);
        return null;
    }
}
