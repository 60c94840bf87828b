/*
 * AspectJ around closure that replays KnowledgeManagementActivity.openOnlineConsult with the
 * activity, a JumpUrlBean and the join point from state slots 0 to 2; run ignores its args
 * parameter and returns null.
 */
package com.zaldevex.android.manager.knowledge;

import com.gallera.service.bean.JumpUrlBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeManagementActivityJumpUrlCall extends AroundClosure
{
    public KnowledgeManagementActivityJumpUrlCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeManagementActivity.openOnlineConsult((KnowledgeManagementActivity)state[0], (JumpUrlBean)state[1], (JoinPoint)state[2]);
        
        return null;
    }
}
