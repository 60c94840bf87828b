/*
 * Around-advice closure whose run calls UnGenerateBillDetailActivity.processDetailBeanBody with
 * the captured activity, detail bean and join point, and returns that method's result to the
 * advice.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import com.zaldevex.android.manager.bean.UnGenerateBillFareApplyDetailBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class DetailActivityBeanInvoker extends AroundClosure{
	
	
	public DetailActivityBeanInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		// State must hold the activity, then the UnGenerateBillFareApplyDetailBean, then the
		// JoinPoint; the args parameter is never read, so values passed to run have no effect.
		Object[] state = this.state;
		UnGenerateBillDetailActivity activity = (UnGenerateBillDetailActivity) state[0];
		UnGenerateBillFareApplyDetailBean bean = (UnGenerateBillFareApplyDetailBean) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		return UnGenerateBillDetailActivity.processDetailBeanBody(activity, bean, joinPoint);
	} 

}
