/*
 * AspectJ around closure for ShareUtil.showCenterShareDialog. State carries the ShareUtil
 * instance, the FragmentActivity, four strings in slots 2 to 5, the PlatformActionListener in slot
 * 6 and the join point last; run returns null.
 */
package com.zaldevex.android.manager.sharebysdk;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.PlatformActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareUtilShowCenterShareDialogClosure extends AroundClosure {
    public ShareUtilShowCenterShareDialogClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareUtil.showCenterShareDialog((ShareUtil) state[0], (FragmentActivity) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (PlatformActionListener) state[6], (JoinPoint) state[7]);
        return null;
    }
}
