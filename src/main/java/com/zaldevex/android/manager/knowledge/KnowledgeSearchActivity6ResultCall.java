/*
 * AspectJ around closure that replays KnowledgeSearchActivity$6.handleSuccess from state laid out
 * as callback object, boxed int, KnowledgeSearchBean.DataBean and join point; run ignores its args
 * parameter, unboxes the int through Conversions and returns null.
 */
package com.zaldevex.android.manager.knowledge;

import com.zaldevex.android.manager.bean.KnowledgeSearchBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeSearchActivity6ResultCall extends AroundClosure
{
    public KnowledgeSearchActivity6ResultCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeSearchActivity$6.handleSuccess((KnowledgeSearchActivity$6)state[0], Conversions.intValue(state[1]), (KnowledgeSearchBean.DataBean)state[2], (JoinPoint)state[3]);
        
        return null;
    }
}
