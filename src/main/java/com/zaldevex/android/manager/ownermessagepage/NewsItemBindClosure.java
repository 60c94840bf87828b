/*
 * Closure that takes a MessageListAdapter, a ViewHolder2, an AllNews item and a join point from
 * state, in that index order. It passes them to the adapter class's static bindMessage body and
 * returns null, because binding produces no value.
 */
package com.zaldevex.android.manager.ownermessagepage;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.bean.AllNews;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsItemBindClosure extends AroundClosure {
    public NewsItemBindClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BottomMessagePagerAdapter.MessageListAdapter adapter = (BottomMessagePagerAdapter.MessageListAdapter) this.state[0];
        ViewHolder2 holder = (ViewHolder2) this.state[1];
        AllNews news = (AllNews) this.state[2];
        JoinPoint joinPoint = (JoinPoint) this.state[3];
        BottomMessagePagerAdapter.MessageListAdapter.bindMessage(adapter, holder, news, joinPoint);
        return null;
    }
}
