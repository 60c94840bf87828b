/*
 * AspectJ around closure that replays KnowledgeManagementActivity.performCreate with the activity,
 * saved-instance Bundle and join point from state slots 0 to 2; run ignores its args and returns
 * null.
 */
package com.zaldevex.android.manager.knowledge;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeManagementActivityCreateCall extends AroundClosure
{
    public KnowledgeManagementActivityCreateCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeManagementActivity.performCreate((KnowledgeManagementActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        
        return null;
    }
}
