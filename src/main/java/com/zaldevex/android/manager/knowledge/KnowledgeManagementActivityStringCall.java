/*
 * AspectJ around closure whose run calls KnowledgeManagementActivity.setPageTitle with the
 * activity, a String and the join point from state slots 0 to 2, returning its result.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeManagementActivityStringCall extends AroundClosure
{
    public KnowledgeManagementActivityStringCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        return KnowledgeManagementActivity.setPageTitle((KnowledgeManagementActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
