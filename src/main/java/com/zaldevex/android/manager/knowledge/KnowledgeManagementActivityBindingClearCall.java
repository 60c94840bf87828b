/*
 * AspectJ around closure that replays KnowledgeManagementActivity_ViewBinding.unbindBody with the
 * binding and join point stored in state slots 0 and 1; run ignores its args parameter and returns
 * null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeManagementActivityBindingClearCall extends AroundClosure
{
    public KnowledgeManagementActivityBindingClearCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeManagementActivity_ViewBinding.unbindBody((KnowledgeManagementActivity_ViewBinding)state[0], (JoinPoint)state[1]);
        
        return null;
    }
}
