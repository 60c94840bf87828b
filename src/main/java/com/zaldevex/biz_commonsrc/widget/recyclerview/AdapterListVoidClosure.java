/*
 * Lets around advice proceed into MultiItemTypeAdapter.setDataBody with the adapter, list and
 * JoinPoint captured in state.
 */
package com.zaldevex.biz_commonsrc.widget.recyclerview;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original MultiItemTypeAdapter body taking a list.
public class AdapterListVoidClosure extends AroundClosure {

    public AdapterListVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiItemTypeAdapter.setDataBody((MultiItemTypeAdapter)state[0], (List)state[1], (JoinPoint)state[2]);
        // The body returns nothing, so run yields null to fit AroundClosure's Object result.
        return null;
    }


}
