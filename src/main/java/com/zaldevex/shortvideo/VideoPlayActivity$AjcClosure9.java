/*
 * Lets TraceAspect proceed into onClickSave: it unpacks the activity, the clicked View and the
 * join point, then runs onClickSave_aroundBody8.
 */
package com.zaldevex.shortvideo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoPlayActivity$AjcClosure9 extends AroundClosure {
    public VideoPlayActivity$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        VideoPlayActivity.onClickSave_aroundBody8((VideoPlayActivity) objArr[0], (View) objArr[1], (JoinPoint) objArr[2]);
        return null;
    }
}
