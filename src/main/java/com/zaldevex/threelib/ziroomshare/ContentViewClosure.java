/*
 * Around-advice closure that returns ShareCenterDialog.getContentView for the dialog and join
 * point captured at construction. run's own argument array goes unused.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentViewClosure extends AroundClosure {
    public ContentViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ShareCenterDialog.getContentView((ShareCenterDialog) state[0], (JoinPoint) state[1]);
    }
}
