/*
 * Forwards a captured call to the static AddArticleActivity.requestTypeByItemId. The receiver, a
 * String and the JoinPoint come from the state array set at construction, and the run argument is
 * not used.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity, the argument and the join point.
public class AddArticleActivityApplyContent extends AroundClosure {
    public AddArticleActivityApplyContent(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] dynamicArgs) {
        // The casts below need slot 0 to be an AddArticleActivity, slot 1 a String or null, and
        // slot 2 a JoinPoint; otherwise ClassCastException.
        Object[] snapshot = this.state;
        Object ctx = snapshot[0];
        String content = (String) snapshot[1];
        JoinPoint point = (JoinPoint) snapshot[2];
        AddArticleActivity instance = (AddArticleActivity) ctx;
        AddArticleActivity.requestTypeByItemId(instance, content, point);
        return null;
    }
}
