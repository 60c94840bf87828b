/*
 * AspectJ around closure that replays KnowledgeManagementActivity.handleClick with the activity,
 * clicked View and join point from state slots 0 to 2; run ignores its args parameter and returns
 * null.
 */
package com.zaldevex.android.manager.knowledge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeManagementActivityViewCall extends AroundClosure
{
    public KnowledgeManagementActivityViewCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeManagementActivity.handleClick((KnowledgeManagementActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        
        return null;
    }
}
