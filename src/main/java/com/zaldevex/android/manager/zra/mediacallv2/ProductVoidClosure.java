/*
 * Around closure for rendering a ZraProductView's house lists. Its run passes the view and join
 * point to trace2RenderHouseLists and then returns null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductVoidClosure extends AroundClosure {
    public ProductVoidClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraProductView.trace2RenderHouseLists((ZraProductView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
