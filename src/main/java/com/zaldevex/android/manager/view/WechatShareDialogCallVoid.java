/*
 * Around-closure for WechatMiniProgramShareDialog.adviceOnDestroyView. run reads the dialog and
 * JoinPoint from state slots 0 and 1, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class WechatShareDialogCallVoid extends org.aspectj.runtime.internal.AroundClosure {
    public WechatShareDialogCallVoid(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WechatMiniProgramShareDialog.adviceOnDestroyView((WechatMiniProgramShareDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
