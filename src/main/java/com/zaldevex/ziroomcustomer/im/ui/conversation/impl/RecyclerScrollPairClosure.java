/*
 * Lets around advice resume a scroll event by passing the captured listener, RecyclerView, two
 * unboxed ints and join point to DefaultChatEventListener.adviseContentListScrolled.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for scrolling of the content list.
public class RecyclerScrollPairClosure extends AroundClosure{
    public RecyclerScrollPairClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its own args, so every value here comes from the state given at
        // construction.
        DefaultChatEventListener.adviseContentListScrolled((DefaultChatEventListener)this.state[0]
                ,(RecyclerView) this.state[1]
                ,Conversions.intValue(this.state[2])
                ,Conversions.intValue(this.state[3])
                ,(JoinPoint) this.state[4]);
        return null;
    }
}
