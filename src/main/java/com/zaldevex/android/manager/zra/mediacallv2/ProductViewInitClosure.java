/*
 * Around closure for loading a ZraProductView's project list. Its run hands the view and join
 * point to trace2LoadProjectList and returns null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductViewInitClosure extends AroundClosure {
    public ProductViewInitClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraProductView.trace2LoadProjectList((ZraProductView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
