/*
 * This around closure calls WechatMiniProgramShareDialog.startDownloadTask with the dialog from
 * state slot 0 and two Strings from slots 1 and 2. It adds a FileDownloader from slot 3, an
 * OnResultListener from slot 4, an int unboxed from slot 5 and the join point from slot 6, then
 * returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WechatShareDialogShowClosure extends AroundClosure { public WechatShareDialogShowClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.WechatMiniProgramShareDialog.startDownloadTask(
(WechatMiniProgramShareDialog) state[0],
(java.lang.String) state[1],
(java.lang.String) state[2],
(com.gallera.housekeeperownerreport.c.FileDownloader) state[3],
(com.gallera.housekeeperownerreport.c.OnResultListener) state[4],
org.aspectj.runtime.internal.Conversions.intValue(state[5]),
(JoinPoint) state[6]); return null; }}
