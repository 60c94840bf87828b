/*
 * This around closure calls WechatMiniProgramShareDialog.sendMiniProgramMessage with the dialog
 * from state slot 0, five Strings passed in order from slots 1 to 5, and the join point from slot
 * 6, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WechatShareDialogUrlClosure extends AroundClosure { public WechatShareDialogUrlClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.WechatMiniProgramShareDialog.sendMiniProgramMessage(
(WechatMiniProgramShareDialog) state[0],
(java.lang.String) state[1],
(java.lang.String) state[2],
(java.lang.String) state[3],
(java.lang.String) state[4],
(java.lang.String) state[5],
(JoinPoint) state[6]); return null; }}
