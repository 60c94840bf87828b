/*
 * Replays one captured call: run ignores its argument, reads the three-slot state array given to
 * the constructor and forwards it to the static AddArticleActivity.requestQuickChoice.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity, the argument and the join point.
public class AddArticleActivityApplyCategory extends AroundClosure {
    public AddArticleActivityApplyCategory(Object[] ctx) {
        super(ctx);
    }

    @Override
    public Object run(Object[] data) {
        // Slot order is fixed: 0 activity, 1 String, 2 JoinPoint. Any other layout fails with
        // ClassCastException.
        Object[] values = this.state;
        Object target = values[0];
        String input = (String) values[1];
        JoinPoint jp = (JoinPoint) values[2];

        AddArticleActivity activity = (AddArticleActivity) target;

        AddArticleActivity.requestQuickChoice(activity, input, jp);

        return null;
    }
}
