/*
 * Lets the trace aspect's around advice run the real viewer getter, reading the page and join
 * point from saved state and returning its ScaledImageView.
 */
package com.zaldevex.android.manager.onkeyshare.themes.classic;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PicViewerPage$AjcClosure5 extends AroundClosure {

    public PicViewerPage$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PicViewerPage._access$100_aroundBody4((PicViewerPage) state[0], (JoinPoint) state[1]);
    }
}
