/*
 * Around closure that casts state[0] to BaseRecyclerViewAdapter.ViewHolder and state[1] to
 * JoinPoint. It returns accessFirstFieldBody's result and ignores run's argument.
 */
package com.zaldevex.ziroomcustomer.im.widget.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderAccessCall extends AroundClosure {
    public ViewHolderAccessCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseRecyclerViewAdapter.ViewHolder.accessFirstFieldBody((BaseRecyclerViewAdapter.ViewHolder) state[0],
                (JoinPoint) state[1]);
    }
}
