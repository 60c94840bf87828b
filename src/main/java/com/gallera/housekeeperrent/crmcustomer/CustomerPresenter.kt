/*
 * Binds a customer view to the shared base presenter without adding any requests of its own.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.gallera.commonlib.godbase.mvp.BasePresenter2

class CustomerPresenter internal constructor(view: CustomerContract.CustomerView?) : BasePresenter2<CustomerContract.CustomerView>(view) , CustomerContract.CustomerPresenterContract {

}
