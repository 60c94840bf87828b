/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeWithPopup; state holds the
 * activity, the PopupWindow and the join point, and the call's result goes back to the advice as
 * is.
 */
package com.zaldevex.android.manager.backrent;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoActivityPopupClosure extends AroundClosure {
    public PickLocalPhotoActivityPopupClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickLocalPhotoActivity.invokeWithPopup((PickLocalPhotoActivity) state[0], (PopupWindow) state[1], (JoinPoint) state[2]);
    }
}
