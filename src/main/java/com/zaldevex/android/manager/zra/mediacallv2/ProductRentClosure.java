/*
 * Around closure for applying a UserState to a ZraProductView. State holds the view, two boxed
 * ints, the UserState and the join point, in that order, and run unboxes both ints before calling
 * trace2ApplyUserState.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import com.zaldevex.rentavkit.state.UserState;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductRentClosure extends AroundClosure {
    public ProductRentClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraProductView.trace2ApplyUserState((ZraProductView) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (UserState) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
