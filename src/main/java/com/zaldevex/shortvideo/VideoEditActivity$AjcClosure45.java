/*
 * Lets around advice proceed into VideoEditActivity.onClickAddFragment_aroundBody44, using the
 * state array passed to the constructor.
 */
package com.zaldevex.shortvideo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure45 extends AroundClosure {
    public VideoEditActivity$AjcClosure45(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] obj = this.state;
        // State must hold the activity, then the View, then the JoinPoint, or these casts throw.
        VideoEditActivity.onClickAddFragment_aroundBody44((VideoEditActivity) obj[0], (View) obj[1], (JoinPoint) obj[2]);
        return null;
    }
}
