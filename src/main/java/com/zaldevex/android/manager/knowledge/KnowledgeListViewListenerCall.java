/*
 * AspectJ around closure whose run calls KnowledgeListView.getOnViewClickListener with the view
 * and join point held in state slots 0 and 1, returning its result unchanged.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeListViewListenerCall extends AroundClosure
{
    public KnowledgeListViewListenerCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        return KnowledgeListView.getOnViewClickListener((KnowledgeListView)state[0], (JoinPoint)state[1]);
    }
}
