/*
 * AspectJ around closure whose run calls KnowledgeSearchActivity.setQuestionLogicCode with the
 * activity, a String and the join point from state slots 0 to 2, returning its result.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeSearchActivityLogicCodeCall extends AroundClosure
{
    public KnowledgeSearchActivityLogicCodeCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        return KnowledgeSearchActivity.setQuestionLogicCode((KnowledgeSearchActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
