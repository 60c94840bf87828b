/*
 * Holds the page and join point so the trace aspect's around advice can invoke the real onCreate
 * body; run ignores its argument and returns null.
 */
package com.zaldevex.android.manager.onkeyshare.themes.classic;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PicViewerPage$AjcClosure1 extends AroundClosure {

    public PicViewerPage$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PicViewerPage.onCreate_aroundBody0((PicViewerPage) state[0], (JoinPoint) state[1]);
        return null;
    }
}
