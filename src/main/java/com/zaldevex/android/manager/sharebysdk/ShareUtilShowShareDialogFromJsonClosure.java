/*
 * AspectJ around closure for ShareUtil.showShareDialogFromJson. Unlike the string-based dialog
 * closures, state holds a single fastjson JSONObject in slot 2, between the FragmentActivity and
 * the PlatformActionListener, followed by the join point.
 */
package com.zaldevex.android.manager.sharebysdk;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareUtilShowShareDialogFromJsonClosure extends AroundClosure {
    public ShareUtilShowShareDialogFromJsonClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareUtil.showShareDialogFromJson((ShareUtil) state[0], (FragmentActivity) state[1], (JSONObject) state[2], (PlatformActionListener) state[3], (JoinPoint) state[4]);
        return null;
    }
}
