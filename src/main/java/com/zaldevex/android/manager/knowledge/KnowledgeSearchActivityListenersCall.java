/*
 * AspectJ around closure that replays KnowledgeSearchActivity.initListeners with the activity and
 * join point from state slots 0 and 1; run ignores its args parameter and returns null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeSearchActivityListenersCall extends AroundClosure
{
    public KnowledgeSearchActivityListenersCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeSearchActivity.initListeners((KnowledgeSearchActivity)state[0], (JoinPoint)state[1]);
        
        return null;
    }
}
