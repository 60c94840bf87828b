/*
 * Declares the view callbacks for a customer-detail load, success with the bean or failure, and an
 * empty presenter interface.
 */
package com.gallera.housekeeperstore.activity.customerdetail;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean;

public interface CustomerDetailContract {

	interface View2 extends MvpView {
		void getCustomerInfoSuccess(CustomerDetailInfoBean detailInfoBean);
		void getCustomerInfoFail();
	}

	interface ICustomerDetailPresenter extends com.gallera.commonlib.godbase.mvp.Presenter {

	}
}
