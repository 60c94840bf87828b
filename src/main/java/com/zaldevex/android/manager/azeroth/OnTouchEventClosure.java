/*
 * A closure whose run reads activity, MotionEvent and join point from the constructor array and
 * calls adviseOnTouchEvent. It boxes the boolean with Conversions.booleanObject so onTouchEvent
 * can unbox around's result.
 */
package com.zaldevex.android.manager.azeroth;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnTouchEventClosure extends AroundClosure {

	public OnTouchEventClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] argsObjects) {
		Object[] args = state;
		AzeBaseActivity ajc$this = (AzeBaseActivity) args[0];
		MotionEvent event = (MotionEvent) args[1];
		JoinPoint ajc$tjp_0 = (JoinPoint) args[2];
		return 
		Conversions.booleanObject(AzeBaseActivity.adviseOnTouchEvent(ajc$this, 
				event, 
				 ajc$tjp_0));
	}
}
