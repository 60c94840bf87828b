/*
 * Around-advice closure that performs the actual unbinding by calling
 * UnGenerateBillDetailActivity_ViewBinding.clearBindings with the captured binding and join point.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class ViewBindingClearInvoker extends AroundClosure{
	
	
	public ViewBindingClearInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 *  view的解绑
	 */
	@Override
	public Object run(Object[] args){
		// unbind builds the state as {binding, joinPoint}; running it a second time reaches the
		// already-cleared check in clearBindings, which throws.
		Object[] state = this.state;
		UnGenerateBillDetailActivity_ViewBinding binding = (UnGenerateBillDetailActivity_ViewBinding) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		UnGenerateBillDetailActivity_ViewBinding.clearBindings(binding, joinPoint);
		return null;
	} 

}
