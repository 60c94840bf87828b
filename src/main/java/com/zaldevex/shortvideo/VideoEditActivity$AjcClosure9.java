/*
 * Lets around advice proceed into VideoEditActivity.onResume_aroundBody8, using the state array
 * passed to the constructor.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure9 extends AroundClosure {
    public VideoEditActivity$AjcClosure9(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] obj = this.state;
        // Slot 0 holds the activity and slot 1 the JoinPoint; run's own argument is ignored.
        VideoEditActivity.onResume_aroundBody8((VideoEditActivity) obj[0], (JoinPoint) obj[1]);
        return null;
    }
}
