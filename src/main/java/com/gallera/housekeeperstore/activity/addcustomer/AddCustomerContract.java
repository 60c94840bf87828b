/*
 * Declares the callbacks through which the presenter hands the customer form its results: the
 * conflict check, customer creation, customer update and the store's employee list. The presenter
 * interface adds nothing beyond the base Presenter.
 */
package com.gallera.housekeeperstore.activity.addcustomer;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperstore.bean.StoreAllEmployeeBean;
import com.gallera.housekeeperstore.bean.customer.CustomerConflictBean;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;

/**
 * 这个类描述的是：创建客户
 */
public interface AddCustomerContract {
  interface AddCustomerContractView extends MvpView {

     void checkConfictResult(CustomerConflictBean customerConflictBean);

     void createCustomerResult(CustomerCreateResultBean customerCreateResultBean);

     void updateCustomerSuccess();

     void getStoreAllEmployeeSuc(StoreAllEmployeeBean storeAllEmployeeBean);
  }

  interface AddCustomerContractPresenter extends Presenter {

  }
}
