/*
 * Around closure returning AcceptanceSiteAdapter.getImgUrls for the captured adapter, the String
 * in slot 1 and the join point.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteAdapterGetByStringAdvice extends AroundClosure {

    public AcceptanceSiteAdapterGetByStringAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Whatever getImgUrls returns is handed back unchanged as an Object.
        return AcceptanceSiteAdapter.getImgUrls((AcceptanceSiteAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
