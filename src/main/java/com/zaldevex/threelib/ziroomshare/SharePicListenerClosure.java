/*
 * Holds receiver, activity, URL, title, content, picture, PlatformActionListener and JoinPoint in
 * slots 0 to 7, the order ShareUtil2's six-argument sharePic fills them; run forwards them to
 * sharePicListenerAdvice and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.PlatformActionListener;

import org.aspectj.lang.JoinPoint;

public class SharePicListenerClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SharePicListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final ShareUtil2 util = (ShareUtil2) state[0];
        ShareUtil2.sharePicListenerAdvice(util, (FragmentActivity) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (PlatformActionListener) state[6], (JoinPoint) state[7]);
        return null;
    }
}
