/*
 * Lets around advice proceed into MultiItemTypeAdapter.usesDelegatesBody, boxing its boolean so
 * the closure can return it as an Object.
 */
package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original MultiItemTypeAdapter body returning a boolean.
public class AdapterBooleanClosure extends AroundClosure {

    public AdapterBooleanClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slot 0 must be the adapter and slot 1 the JoinPoint, or the casts throw.
        return Conversions.booleanObject(MultiItemTypeAdapter.usesDelegatesBody((MultiItemTypeAdapter)state[0], (JoinPoint)state[1]));
    }


}
