/*
 * Unpacks the activity, a keyword String and the JoinPoint from the constructor's state array and
 * hands them to the static AddArticleActivity.requestItemList; the array passed to run is ignored.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity, the argument and the join point.
public class AddArticleActivityApplyKeyword extends AroundClosure {
    public AddArticleActivityApplyKeyword(Object[] initialState) {
        super(initialState);
    }

    @Override
    public Object run(Object[] additionalState) {
        // Index order 0, 1, 2 must match how the state array was built, or the casts throw.
        Object[] meta = this.state;
        Object target = meta[0];
        String keyword = (String) meta[1];
        JoinPoint joinPoint = (JoinPoint) meta[2];
        AddArticleActivity activity = (AddArticleActivity) target;
        AddArticleActivity.requestItemList(activity, keyword, joinPoint);
        // Null is returned since nothing from the forwarded call is passed back.
        return null;
    }
}
