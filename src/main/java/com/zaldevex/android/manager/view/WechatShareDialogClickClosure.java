/*
 * This around closure calls WechatMiniProgramShareDialog.adviceOnViewCreated with the dialog, the
 * View, the Bundle and the join point from state slots 0 to 3, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WechatShareDialogClickClosure extends AroundClosure { public WechatShareDialogClickClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.WechatMiniProgramShareDialog.adviceOnViewCreated(
(WechatMiniProgramShareDialog) state[0],
(android.view.View) state[1],
(android.os.Bundle) state[2],
(JoinPoint) state[3]); return null; }}
