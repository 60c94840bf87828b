/*
 * On proceed, calls QueryHireLifeBillAdapter$MyViewHolder_ViewBinding.unbindBody with the binding
 * in state[0] and the join point in state[1], then returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewBindingBindClosure extends AroundClosure {
    public ViewBindingBindClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        QueryHireLifeBillAdapter$MyViewHolder_ViewBinding.unbindBody((QueryHireLifeBillAdapter$MyViewHolder_ViewBinding) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
