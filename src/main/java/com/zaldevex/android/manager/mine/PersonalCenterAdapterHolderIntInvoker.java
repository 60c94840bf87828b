/*
 * Around-closure for PersonalCenterFragmentAdapter.bindViewHolder whose state slots 0 to 3 hold
 * the adapter, its ViewHolder, a boxed int and the join point. run unboxes the int with
 * Conversions.intValue and returns null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PersonalCenterAdapterHolderIntInvoker extends AroundClosure {
    public PersonalCenterAdapterHolderIntInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterFragmentAdapter.bindViewHolder((PersonalCenterFragmentAdapter) this.state[0], (PersonalCenterFragmentAdapter.ViewHolder) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
