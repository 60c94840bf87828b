/*
 * Replays a captured AddArticleActivity.addLocalPhoto call when the around advice proceeds, then
 * returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import com.zaldevex.android.manager.bean.AddNewBuildPhotoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>Around-closure that runs the advised body with the captured arguments.</p>
 *
 */
public class AddArticlePhotoIntBClosure extends AroundClosure {
    public AddArticlePhotoIntBClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold activity, AddNewBuildPhotoBean, boxed int and join point, in that order.
        // Only slot 2 is unboxed, through Conversions.intValue.
        AddArticleActivity.addLocalPhoto((AddArticleActivity) state[0], (AddNewBuildPhotoBean) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
