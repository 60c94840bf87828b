/*
 * AspectJ around closure whose run calls KnowledgeSearchActivity.getSearchText with the activity
 * and join point from state slots 0 and 1, returning that result unchanged.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeSearchActivityGetTextCall extends AroundClosure
{
    public KnowledgeSearchActivityGetTextCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        return KnowledgeSearchActivity.getSearchText((KnowledgeSearchActivity)state[0], (JoinPoint)state[1]);
    }
}
