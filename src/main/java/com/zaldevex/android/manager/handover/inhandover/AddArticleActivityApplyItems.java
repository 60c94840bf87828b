/*
 * Holds four values rather than three: run reads the activity, a caption String, a raw ArrayList
 * and the JoinPoint from state, and passes them in that order to the static
 * AddArticleActivity.showPickerPopup.
 */
package com.zaldevex.android.manager.handover.inhandover;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity, the caption, the list and the join point.
public class AddArticleActivityApplyItems extends AroundClosure {
    public AddArticleActivityApplyItems(Object[] initContext) {
        super(initContext);
    }

    @Override
    public Object run(Object[] runtimeContext) {
        Object[] base = this.state;
        Object target = base[0];
        String caption = (String) base[1];
        // No element check happens here; the same list reference goes on to showPickerPopup.
        ArrayList values = (ArrayList) base[2];
        JoinPoint joinPoint = (JoinPoint) base[3];
        AddArticleActivity.showPickerPopup(
                (AddArticleActivity) target,
                caption,
                values,
                joinPoint
        );
        // The closure yields null because the forwarded call's outcome is not used.
        return null;
    }
}
