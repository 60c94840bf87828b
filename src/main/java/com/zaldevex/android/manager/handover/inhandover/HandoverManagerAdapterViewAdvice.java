/*
 * State must hold the adapter, a ViewGroup, a boxed int and a JoinPoint in slots 0 to 3; run
 * unboxes slot 2 and returns onCreateViewHolderBody's result unchanged.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandoverManagerAdapterViewAdvice  extends AroundClosure {
	public HandoverManagerAdapterViewAdvice(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		return HandoverManagerAdapter.onCreateViewHolderBody((HandoverManagerAdapter) this.state[0], (ViewGroup) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
	}
}
