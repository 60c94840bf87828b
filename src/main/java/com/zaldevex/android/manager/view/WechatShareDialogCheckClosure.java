/*
 * This around closure returns the result of WechatMiniProgramShareDialog.getImagePaths as is,
 * calling it with the dialog and join point from state slots 0 and 1.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WechatShareDialogCheckClosure extends AroundClosure { public WechatShareDialogCheckClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; return WechatMiniProgramShareDialog.getImagePaths(
(WechatMiniProgramShareDialog) state[0],
(JoinPoint) state[1]); }}
