/*
 * This around closure calls WechatMiniProgramShareDialog.adviceDownloadSharePIC with the dialog
 * from state slot 0, a String from slot 1, an OnResultListener from slot 2 and the join point from
 * slot 3, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WechatShareDialogReportClosure extends AroundClosure { public WechatShareDialogReportClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.WechatMiniProgramShareDialog.adviceDownloadSharePIC(
(WechatMiniProgramShareDialog) state[0],
(java.lang.String) state[1],
(com.gallera.housekeeperownerreport.c.OnResultListener) state[2],
(JoinPoint) state[3]); return null; }}
