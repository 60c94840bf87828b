/*
 * Lets around advice run PickLocalPhotoActivity.locationBody, passing the activity at state index
 * 0, the location object at 1 and the JoinPoint at 2; run returns null.
 */
package com.zaldevex.android.manager.backrent;

import com.baidu.location.BDLocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickPhotoLocationClosure extends AroundClosure {
    public PickPhotoLocationClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        PickLocalPhotoActivity.locationBody((PickLocalPhotoActivity) args[0], (BDLocation) args[1], (JoinPoint) args[2]);
        return null;
    }
}
