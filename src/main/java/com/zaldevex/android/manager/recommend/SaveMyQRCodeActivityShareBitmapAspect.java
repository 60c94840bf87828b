/*
 * Bridges around advice to SaveMyQRCodeActivity.shareBitmapFromBottom, using the activity and
 * JoinPoint captured in state.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class SaveMyQRCodeActivityShareBitmapAspect extends org.aspectj.runtime.internal.AroundClosure {
    public SaveMyQRCodeActivityShareBitmapAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaveMyQRCodeActivity.shareBitmapFromBottom((SaveMyQRCodeActivity) state[0], (JoinPoint) state[1]);
        // No result is forwarded; the advice always gets null.
        return null;
    }
}
