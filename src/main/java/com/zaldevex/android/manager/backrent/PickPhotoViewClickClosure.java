/*
 * Lets around advice run PickLocalPhotoActivity$14.viewEventBody; state holds that instance, a
 * View, a boolean unboxed from index 2 and the JoinPoint at index 3. run returns null.
 */
package com.zaldevex.android.manager.backrent;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoViewClickClosure extends AroundClosure {
    public PickPhotoViewClickClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        PickLocalPhotoActivity$14.viewEventBody((PickLocalPhotoActivity$14) args[0], (View) args[1], Conversions.booleanValue(args[2]), (JoinPoint) args[3]);
        return null;
    }
}
