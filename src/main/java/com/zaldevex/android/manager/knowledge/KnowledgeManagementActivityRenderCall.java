/*
 * AspectJ around closure that replays KnowledgeManagementActivity.renderKnowledgeList with the
 * activity and join point from state slots 0 and 1; run ignores its args parameter and returns
 * null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeManagementActivityRenderCall extends AroundClosure
{
    public KnowledgeManagementActivityRenderCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeManagementActivity.renderKnowledgeList((KnowledgeManagementActivity)state[0], (JoinPoint)state[1]);
        
        return null;
    }
}
