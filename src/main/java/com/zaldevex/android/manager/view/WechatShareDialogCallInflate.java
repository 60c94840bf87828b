/*
 * Around-closure for WechatMiniProgramShareDialog.adviceOnCreateView. run passes the dialog,
 * LayoutInflater, ViewGroup, Bundle and JoinPoint from state slots 0 to 4, ignoring its own args.
 * It returns whatever that call returns, so advice that proceeds gets the result unchanged.
 */
package com.zaldevex.android.manager.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class WechatShareDialogCallInflate extends org.aspectj.runtime.internal.AroundClosure {
    public WechatShareDialogCallInflate(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return WechatMiniProgramShareDialog.adviceOnCreateView((WechatMiniProgramShareDialog) state[0],
                                                               (LayoutInflater) state[1], (ViewGroup) state[2],
                                                               (Bundle) state[3], (JoinPoint) state[4]);
    }
}
