/*
 * Lets the trace aspect's around advice run the real pic getter, reading the page and join point
 * from the saved state and returning that page's bitmap.
 */
package com.zaldevex.android.manager.onkeyshare.themes.classic;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PicViewerPage$AjcClosure3 extends AroundClosure {

    public PicViewerPage$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PicViewerPage._access$000_aroundBody2((PicViewerPage) state[0], (JoinPoint) state[1]);
    }
}
