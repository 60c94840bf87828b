/*
 * This around closure ignores run's arguments and passes stored state slots 0, 1 and 2 (the
 * dialog, the Bundle and the join point) to BirthdayDialog.onCreateBody, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BirthdayDialogCreateClosure extends AroundClosure { public BirthdayDialogCreateClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; com.zaldevex.android.manager.view.BirthdayDialog.onCreateBody(
(BirthdayDialog) state[0],
(android.os.Bundle) state[1],
(JoinPoint) state[2]); return null; }}
