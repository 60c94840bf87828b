package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity and the join point of the woven call.
public class AddArticleActivityResolveState extends AroundClosure {
    public AddArticleActivityResolveState(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ignored) {
        Object[] meta = this.state;
        // Returns whatever getDialog yields as an Object. The ignored argument plays no part.
        return AddArticleActivity.getDialog(
                (AddArticleActivity) meta[0],
                (JoinPoint) meta[1]);
    }
}
