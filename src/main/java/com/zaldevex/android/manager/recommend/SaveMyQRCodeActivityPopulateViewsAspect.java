/*
 * Lets around advice proceed into SaveMyQRCodeActivity.populateViews with the activity in state[0]
 * and the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class SaveMyQRCodeActivityPopulateViewsAspect extends org.aspectj.runtime.internal.AroundClosure {
    public SaveMyQRCodeActivityPopulateViewsAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaveMyQRCodeActivity.populateViews((SaveMyQRCodeActivity) state[0], (JoinPoint) state[1]);
        // Null goes back to the advice.
        return null;
    }
}
