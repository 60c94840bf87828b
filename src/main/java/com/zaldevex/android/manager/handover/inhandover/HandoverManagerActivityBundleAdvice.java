/*
 * State must hold a HandoverManagerActivity, a Bundle and a JoinPoint in slots 0 to 2; run
 * forwards them to onCreateBody and returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverManagerActivityBundleAdvice  extends AroundClosure {
	public HandoverManagerActivityBundleAdvice(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		HandoverManagerActivity.onCreateBody((HandoverManagerActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
		return null;
	}
}
