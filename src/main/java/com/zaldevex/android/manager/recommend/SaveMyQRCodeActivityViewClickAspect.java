/*
 * Lets around advice proceed into SaveMyQRCodeActivity.handleClick with the activity, the View
 * from state[1] and the JoinPoint.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class SaveMyQRCodeActivityViewClickAspect extends org.aspectj.runtime.internal.AroundClosure {
    public SaveMyQRCodeActivityViewClickAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaveMyQRCodeActivity.handleClick((SaveMyQRCodeActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        // The advice receives null after handleClick returns.
        return null;
    }
}
