/*
 * AspectJ around closure that replays KnowledgeManagementActivity$2.handleItemClick with the
 * callback object, clicked View and join point from state slots 0 to 2; run ignores its args and
 * returns null.
 */
package com.zaldevex.android.manager.knowledge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeManagementActivity2ClickCall extends AroundClosure
{
    public KnowledgeManagementActivity2ClickCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeManagementActivity$2.handleItemClick((KnowledgeManagementActivity$2)state[0], (View)state[1], (JoinPoint)state[2]);
        
        return null;
    }
}
