/*
 * Lets around advice run PickLocalPhotoActivity.stringArrayBody with the activity, a String array
 * and the JoinPoint at state indexes 0, 1 and 2, boxing its boolean result for return.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoStringArrayClosure extends AroundClosure {
    public PickPhotoStringArrayClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return Conversions.booleanObject(PickLocalPhotoActivity.stringArrayBody((PickLocalPhotoActivity) args[0], (String[]) args[1], (JoinPoint) args[2]));
    }
}
