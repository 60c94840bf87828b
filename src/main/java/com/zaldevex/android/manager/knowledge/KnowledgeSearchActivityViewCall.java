/*
 * AspectJ around closure that replays KnowledgeSearchActivity.handleClick with the activity,
 * clicked View and join point from state slots 0 to 2; run ignores its args parameter and returns
 * null.
 */
package com.zaldevex.android.manager.knowledge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeSearchActivityViewCall extends AroundClosure
{
    public KnowledgeSearchActivityViewCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeSearchActivity.handleClick((KnowledgeSearchActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        
        return null;
    }
}
