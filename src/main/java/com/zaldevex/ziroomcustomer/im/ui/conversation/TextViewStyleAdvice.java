/*
 * Proceeds into MessageAdapter.styleTextView_aroundBody with the adapter, an Android TextView, an
 * IMMessage and the join point held in state slots 0 to 3.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.widget.TextView;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TextViewStyleAdvice extends AroundClosure {
    public TextViewStyleAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.styleTextView_aroundBody((MessageAdapter) state[0], (TextView) state[1], (IMMessage) state[2], (JoinPoint) state[3]);
        // The target is void, so null goes back to the advice.
        return null;
    }
}
