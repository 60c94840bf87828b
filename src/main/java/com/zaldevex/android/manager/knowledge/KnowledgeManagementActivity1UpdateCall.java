/*
 * AspectJ around closure that replays KnowledgeManagementActivity$1.handleSuccess from state laid
 * out as callback object, boxed int, raw List and join point; run ignores its args parameter,
 * unboxes the int via Conversions and returns null.
 */
package com.zaldevex.android.manager.knowledge;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeManagementActivity1UpdateCall extends AroundClosure
{
    public KnowledgeManagementActivity1UpdateCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeManagementActivity$1.handleSuccess((KnowledgeManagementActivity$1)state[0], Conversions.intValue(state[1]), (List)state[2], (JoinPoint)state[3]);
        
        return null;
    }
}
