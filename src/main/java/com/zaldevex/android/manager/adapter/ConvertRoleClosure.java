/*
 * Wraps a MeetingRoleAdapter.convertItem call as an AspectJ around-closure. Run reads adapter,
 * BaseViewHolder, MeetingEntryBean and JoinPoint from state indexes 0 to 3 in that order, makes
 * the call and returns null.
 */
package com.zaldevex.android.manager.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.android.manager.bean.MeetingEntryBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertRoleClosure extends AroundClosure {
    public ConvertRoleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MeetingRoleAdapter.convertItem((MeetingRoleAdapter) state[0], (BaseViewHolder) state[1], (MeetingEntryBean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
