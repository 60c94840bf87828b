/*
 * AspectJ around closure that replays KnowledgeManagementActivity.loadKnowledgeList with the
 * activity and join point from state slots 0 and 1; run ignores its args and returns null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeManagementActivityLoadCall extends AroundClosure
{
    public KnowledgeManagementActivityLoadCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeManagementActivity.loadKnowledgeList((KnowledgeManagementActivity)state[0], (JoinPoint)state[1]);
        
        return null;
    }
}
