/*
 * Lets AspectJ advice proceed into F_Drp_A.notifyStateChanged_aroundBody4, passing the stored
 * RefreshState and join point.
 */
package com.zaldevex.commonui.feedback.refresh;

import com.zaldevex.commonui.feedback.refresh.constant.RefreshState;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_A$AjcClosure5 extends AroundClosure
{
    public F_Drp_A$AjcClosure5(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // Slot 1 is cast to RefreshState, and the body is void, so run then returns null.
        F_Drp_A.notifyStateChanged_aroundBody4((F_Drp_A) args[0], (RefreshState) args[1], (JoinPoint) args[2]);
        return null;
    }
}
