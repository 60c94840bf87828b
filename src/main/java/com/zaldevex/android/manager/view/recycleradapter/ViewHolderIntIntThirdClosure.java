/*
 * Around-advice closure for another ViewHolder call that takes two ints. It has the same state
 * layout as ViewHolderIntIntClosure but targets thirdIntIntBody.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderIntIntThirdClosure extends AroundClosure {
    public ViewHolderIntIntThirdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args is ignored; holder, both ints and join point come from state slots 0 to 3.
        return ViewHolder.thirdIntIntBody((ViewHolder) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
