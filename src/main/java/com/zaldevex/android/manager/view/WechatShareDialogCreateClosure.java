/*
 * This around closure returns the result of WechatMiniProgramShareDialog.adviceOnCreateDialog
 * unchanged, calling it with the dialog, the Bundle and the join point from state slots 0 to 2.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WechatShareDialogCreateClosure extends AroundClosure { public WechatShareDialogCreateClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; return WechatMiniProgramShareDialog.adviceOnCreateDialog(
(WechatMiniProgramShareDialog) state[0],
(android.os.Bundle) state[1],
(JoinPoint) state[2]); }}
