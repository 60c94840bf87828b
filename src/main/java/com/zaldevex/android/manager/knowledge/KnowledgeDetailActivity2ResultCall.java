/*
 * AspectJ around closure that replays KnowledgeDetailActivity$2.handleSuccess from state laid out
 * as callback object, boxed int, KnowledgeDetailBean.DataBean and join point; run ignores its args
 * parameter, unboxes the int through Conversions and returns null.
 */
package com.zaldevex.android.manager.knowledge;

import com.zaldevex.android.manager.bean.KnowledgeDetailBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeDetailActivity2ResultCall extends AroundClosure
{
    public KnowledgeDetailActivity2ResultCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeDetailActivity$2.handleSuccess((KnowledgeDetailActivity$2)state[0], Conversions.intValue(state[1]), (KnowledgeDetailBean.DataBean)state[2], (JoinPoint)state[3]);
        
        return null;
    }
}
