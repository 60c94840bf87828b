/*
 * AspectJ around closure whose run unboxes the int in state slot 1, passes it with the activity
 * and join point to KnowledgeSearchActivity.setPageNum, and boxes the int result back for the
 * caller.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeSearchActivityIntCall extends AroundClosure
{
    public KnowledgeSearchActivityIntCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        return Conversions.intObject(KnowledgeSearchActivity.setPageNum((KnowledgeSearchActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
    }
}
