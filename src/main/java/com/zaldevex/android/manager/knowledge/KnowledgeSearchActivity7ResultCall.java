/*
 * AspectJ around closure that replays KnowledgeSearchActivity$7.handleSuccess from state laid out
 * as callback object, boxed int, String and join point; run unboxes the int via Conversions and
 * returns null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeSearchActivity7ResultCall extends AroundClosure
{
    public KnowledgeSearchActivity7ResultCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        KnowledgeSearchActivity$7.handleSuccess((KnowledgeSearchActivity$7)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
        
        return null;
    }
}
