/*
 * Closure whose run casts state slot 0 to PictureNetAdapter$Contentholder_ViewBinding and slot 1
 * to the join point, then hands both to that class's static unbind. run returns null because
 * unbind is void.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentholderBindingClosure extends AroundClosure {

    public ContentholderBindingClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        PictureNetAdapter$Contentholder_ViewBinding binding = (PictureNetAdapter$Contentholder_ViewBinding) state[0];
        PictureNetAdapter$Contentholder_ViewBinding.unbind(binding, (JoinPoint) state[1]);
        return null;
    }
}
