/*
 * Forwards the three stored state values directly to the static
 * AddArticleActivity.requestCategoryList and returns null; the run argument is ignored.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity, the argument and the join point.
public class AddArticleActivityApplyText extends AroundClosure {
    public AddArticleActivityApplyText(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] incoming) {
        // The casts happen inline, so a wrongly ordered state array fails inside the call
        // expression.
        Object[] param = this.state;
        AddArticleActivity.requestCategoryList(
                (AddArticleActivity) param[0],
                (String) param[1],
                (JoinPoint) param[2]);
        return null;
    }
}
