/*
 * AspectJ around closure that replays KnowledgeManagementActivity$1.handleFailure with the
 * callback object, Throwable and join point from state slots 0 to 2; run ignores its args and
 * returns null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeManagementActivity1ErrorCall extends AroundClosure
{
    public KnowledgeManagementActivity1ErrorCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeManagementActivity$1.handleFailure((KnowledgeManagementActivity$1)state[0], (Throwable)state[1], (JoinPoint)state[2]);
        
        return null;
    }
}
