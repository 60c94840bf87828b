/*
 * Lets around advice proceed into VideoEditActivity.refreshNum_aroundBody46, using the state array
 * passed to the constructor.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure47 extends AroundClosure {
    public VideoEditActivity$AjcClosure47(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] obj = this.state;
        // The target returns nothing, so run always yields null; run's argument is ignored.
        VideoEditActivity.refreshNum_aroundBody46((VideoEditActivity) obj[0], (JoinPoint) obj[1]);
        return null;
    }
}
