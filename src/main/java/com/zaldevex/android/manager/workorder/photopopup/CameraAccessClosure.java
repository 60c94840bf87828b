/*
 * Around-advice closure that, once the aspect proceeds, calls runStartCameraActivity with the
 * popup and join point saved by accessStartCameraActivity.
 */
package com.zaldevex.android.manager.workorder.photopopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CameraAccessClosure extends AroundClosure{
    public CameraAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectPicPopupWindow.runStartCameraActivity((SelectPicPopupWindow) state[0],(JoinPoint) state[1]);
        return null;
    }
}
