/*
 * Replays a captured call by reading the activity, a title String and the JoinPoint from state and
 * passing them to the static AddArticleActivity.showArticleNameListFor. Run's own argument has no
 * effect.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity, the argument and the join point.
public class AddArticleActivityApplyTitle extends AroundClosure {
    public AddArticleActivityApplyTitle(Object[] rawData) {
        super(rawData);
    }

    @Override
    public Object run(Object[] args) {
        // Slots are read by fixed position: 0 receiver, 1 String, 2 JoinPoint.
        Object[] snapshot = this.state;
        Object activityRef = snapshot[0];
        String title = (String) snapshot[1];
        JoinPoint joinPoint = (JoinPoint) snapshot[2];

        AddArticleActivity.showArticleNameListFor(
                (AddArticleActivity) activityRef,
                title,
                joinPoint
        );
        // Null is returned because no value from the forwarded call is kept.
        return null;
    }
}
