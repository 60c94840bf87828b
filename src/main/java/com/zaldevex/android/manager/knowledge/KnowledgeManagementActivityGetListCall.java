/*
 * AspectJ around closure whose run calls KnowledgeManagementActivity.getKnowledgeList with the
 * activity and join point from state slots 0 and 1, returning that result unchanged.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeManagementActivityGetListCall extends AroundClosure
{
    public KnowledgeManagementActivityGetListCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        return KnowledgeManagementActivity.getKnowledgeList((KnowledgeManagementActivity)state[0], (JoinPoint)state[1]);
    }
}
