/*
 * Lets around advice proceed into VideoEditActivity.finish_aroundBody40, using the state array
 * passed to the constructor.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure41 extends AroundClosure {
    public VideoEditActivity$AjcClosure41(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] obj = this.state;
        // Slot 0 holds the activity and slot 1 the JoinPoint; run's own argument is ignored.
        VideoEditActivity.finish_aroundBody40((VideoEditActivity) obj[0], (JoinPoint) obj[1]);
        return null;
    }
}
