/*
 * AspectJ around closure whose run calls KnowledgeManagementActivity.getPageTitle with the
 * activity and join point from state slots 0 and 1, returning that result unchanged.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeManagementActivityGetTitleCall extends AroundClosure
{
    public KnowledgeManagementActivityGetTitleCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        return KnowledgeManagementActivity.getPageTitle((KnowledgeManagementActivity)state[0], (JoinPoint)state[1]);
    }
}
