/*
 * Lets around advice run PickLocalPhotoActivity.permissionResultBody from five state entries: the
 * activity, an int unboxed from index 1, a String array, an int array and the JoinPoint. run
 * returns null.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoPermissionClosure extends AroundClosure {
    public PickPhotoPermissionClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        PickLocalPhotoActivity.permissionResultBody((PickLocalPhotoActivity) args[0], Conversions.intValue(args[1]), (String[]) args[2], (int[]) args[3], (JoinPoint) args[4]);
        return null;
    }
}
