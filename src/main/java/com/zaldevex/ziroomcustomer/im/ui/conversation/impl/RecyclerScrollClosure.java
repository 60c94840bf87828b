/*
 * Lets around advice resume a scroll state change by calling
 * DefaultChatEventListener.adviseContentListScrollChanged with the captured listener,
 * RecyclerView, unboxed int state and join point. The handler is void, so run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for the scroll state change of the content list.
public class RecyclerScrollClosure extends AroundClosure{
    public RecyclerScrollClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DefaultChatEventListener.adviseContentListScrollChanged((DefaultChatEventListener)this.state[0]
                ,(RecyclerView) this.state[1]
                ,Conversions.intValue(this.state[2])
                ,(JoinPoint) this.state[3]);
        return null;
    }
}
