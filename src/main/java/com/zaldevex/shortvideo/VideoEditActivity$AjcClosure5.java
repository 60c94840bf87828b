/*
 * Lets around advice proceed into VideoEditActivity.onCreate_aroundBody4, using the state array
 * passed to the constructor.
 */
package com.zaldevex.shortvideo;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure5 extends AroundClosure {
    public VideoEditActivity$AjcClosure5(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] obj = this.state;
        // A null Bundle in slot 1 casts without error; the JoinPoint always comes last.
        VideoEditActivity.onCreate_aroundBody4((VideoEditActivity) obj[0], (Bundle) obj[1], (JoinPoint) obj[2]);
        return null;
    }
}
