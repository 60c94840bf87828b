/*
 * AspectJ around closure whose run calls KnowledgeSearchActivity.setAdapter with the activity, a
 * KnowledgeSearchAdapter and the join point from state slots 0 to 2, returning its result.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeSearchActivityItemCall extends AroundClosure
{
    public KnowledgeSearchActivityItemCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        return KnowledgeSearchActivity.setAdapter((KnowledgeSearchActivity)state[0], (KnowledgeSearchAdapter)state[1], (JoinPoint)state[2]);
    }
}
