/*
 * AspectJ around closure whose run calls KnowledgeManagementActivity.setKnowledgeList with the
 * activity, a raw List and the join point from state slots 0 to 2, returning its result unchanged.
 */
package com.zaldevex.android.manager.knowledge;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeManagementActivityListCall extends AroundClosure
{
    public KnowledgeManagementActivityListCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        return KnowledgeManagementActivity.setKnowledgeList((KnowledgeManagementActivity)state[0], (List)state[1], (JoinPoint)state[2]);
    }
}
