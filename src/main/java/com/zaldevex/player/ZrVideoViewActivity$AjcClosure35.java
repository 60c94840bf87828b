/*
 * Defers showNotWifiTipsDialog_aroundBody34 until AspectJ around advice proceeds, then calls it
 * with the stored activity and join point and returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure35 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.showNotWifiTipsDialog_aroundBody34((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
