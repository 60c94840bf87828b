/*
 * AspectJ around closure whose run unboxes the int in state slot 1, passes it with the activity,
 * the KeyEvent and the join point to KnowledgeSearchActivity.handleKeyDown, and boxes the boolean
 * result.
 */
package com.zaldevex.android.manager.knowledge;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeSearchActivityKeyCall extends AroundClosure
{
    public KnowledgeSearchActivityKeyCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        return Conversions.booleanObject(KnowledgeSearchActivity.handleKeyDown((KnowledgeSearchActivity)state[0], Conversions.intValue(state[1]), (KeyEvent)state[2], (JoinPoint)state[3]));
    }
}
