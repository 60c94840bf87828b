/*
 * AspectJ around closure; the constructor's array becomes state, and run casts its three slots to
 * activity, customerData and JoinPoint for GeneralSearchActivity.showCustomerData, returning null.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityCustomerDataAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityCustomerDataAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		GeneralSearchActivity.showCustomerData((GeneralSearchActivity) state[0],
				(SearchAllData.customerData) state[1],  (JoinPoint) state[2]);
		return null;
	}
}
