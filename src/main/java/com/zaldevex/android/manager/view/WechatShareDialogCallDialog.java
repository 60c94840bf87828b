/*
 * Around-closure for WechatMiniProgramShareDialog.adviceOnResume. run passes the dialog and
 * JoinPoint from state slots 0 and 1, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class WechatShareDialogCallDialog extends org.aspectj.runtime.internal.AroundClosure {
    public WechatShareDialogCallDialog(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WechatMiniProgramShareDialog.adviceOnResume((WechatMiniProgramShareDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
