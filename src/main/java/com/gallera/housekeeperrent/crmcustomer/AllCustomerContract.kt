/*
 * Declares the all-customer contracts: the presenter fetches customers and manages skeleton
 * placeholders over three header views, while the view receives the bean, ends refresh and
 * updates.
 */
package com.gallera.housekeeperrent.crmcustomer

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.AllCustomerBean

class AllCustomerContract {
  interface AllCustomerView : MvpView {
    fun setAllCustomerData(bean: AllCustomerBean?)
    fun finishRefresh()
    fun update()
  }

  interface AllCustomerPresenterContract : Presenter {
    fun setSkeletonView(clAllCustomer: ConstraintLayout?, tvCustomerTitle: TextView?, ivCustomerTitle: ImageView?)
    fun getAllCustomer()
  }
}
