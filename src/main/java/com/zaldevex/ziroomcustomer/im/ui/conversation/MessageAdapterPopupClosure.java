/*
 * Closure for an AspectJ around advice. Its run method unpacks the adapter, TextViewHolder,
 * PopupWindow, clicked View and join point in that slot order and calls
 * MessageAdapter.onTextPopupClick.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;
import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;

public class MessageAdapterPopupClosure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapterPopupClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.onTextPopupClick(((MessageAdapter) state[0]), ((MessageAdapter.TextViewHolder) state[1]), ((PopupWindow) state[2]), ((View) state[3]), ((JoinPoint) state[4]));
        return null;
    }
}
