/*
 * Lets around advice proceed into VideoEditActivity.onClickCompose_aroundBody50, using the state
 * array passed to the constructor.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure51 extends AroundClosure {
    public VideoEditActivity$AjcClosure51(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] obj = this.state;
        // Only the activity and JoinPoint are stored; the target returns nothing, so run returns
        // null.
        VideoEditActivity.onClickCompose_aroundBody50((VideoEditActivity) obj[0], (JoinPoint) obj[1]);
        return null;
    }
}
