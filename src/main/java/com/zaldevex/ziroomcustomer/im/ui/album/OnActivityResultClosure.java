/*
 * AspectJ around-advice closure for onActivityResult. It replays the stored request code, result
 * code and Intent into onActivityResult_aroundBody40.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class OnActivityResultClosure extends AroundClosure {

    public OnActivityResultClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both int codes are stored boxed and unboxed with Conversions.intValue. The Intent sits
        // at index 3 and the join point at index 4.
        IMAlbumPicturePreviewActivity.onActivityResult_aroundBody40((IMAlbumPicturePreviewActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
