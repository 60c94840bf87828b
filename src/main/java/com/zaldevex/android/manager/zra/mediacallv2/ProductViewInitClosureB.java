/*
 * Around closure for trace2BindViews on a ZraProductView. State carries the view, a Context, an
 * AttributeSet, two boxed ints and the join point, and run unboxes both ints before forwarding all
 * six values.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.content.Context;
import android.util.AttributeSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductViewInitClosureB extends AroundClosure {
    public ProductViewInitClosureB(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraProductView.trace2BindViews((ZraProductView) this.state[0], (Context) this.state[1], (AttributeSet) this.state[2], Conversions.intValue(this.state[3]), Conversions.intValue(this.state[4]), (JoinPoint) this.state[5]);
        return null;
    }
}
