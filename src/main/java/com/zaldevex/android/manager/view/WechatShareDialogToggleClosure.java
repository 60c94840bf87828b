/*
 * This around closure calls WechatMiniProgramShareDialog.adviceOnHiddenChanged with the dialog
 * from state slot 0, a boolean unboxed from slot 1 and the join point from slot 2, then returns
 * null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WechatShareDialogToggleClosure extends AroundClosure { public WechatShareDialogToggleClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.WechatMiniProgramShareDialog.adviceOnHiddenChanged(
(WechatMiniProgramShareDialog) state[0],
org.aspectj.runtime.internal.Conversions.booleanValue(state[1]),
(JoinPoint) state[2]); return null; }}
