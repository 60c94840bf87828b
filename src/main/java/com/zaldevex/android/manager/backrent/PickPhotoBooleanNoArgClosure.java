/*
 * Lets around advice run the static PickLocalPhotoActivity.staticBooleanBody; state holds only the
 * JoinPoint at index 0, and the boolean result is boxed for return.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoBooleanNoArgClosure extends AroundClosure {
    public PickPhotoBooleanNoArgClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return Conversions.booleanObject(PickLocalPhotoActivity.staticBooleanBody((JoinPoint) args[0]));
    }
}
