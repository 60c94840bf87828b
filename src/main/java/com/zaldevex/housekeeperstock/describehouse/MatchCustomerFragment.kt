/*
 * Shows a tip, a house info card, a customer type filter and a customer list. initViews looks up
 * the views and hands them to the presenter. The presenter loads data and calls back through the
 * obtain methods. initDatas asks for the tip and the customer types. The options callback shows
 * the select layout and refreshes the list. After that, onResume reloads house info and refreshes
 * the list too. The click subscription for the all-types button lives in disposable, which is
 * released on rebind and in onDestroyView.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.gallera.commonlib.godbase.GodFragment
import com.jakewharton.rxbinding2.view.RxView
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.model.MatchCustomerOptionBean
import com.zaldevex.housekeeperstock.describehouse.view.DescribeHouseItemView
import com.zaldevex.housekeeperstock.model.DescribeHouseTipBean
import com.zaldevex.router.activityrouter.ActivityRouter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class MatchCustomerFragment : GodFragment<MatchCustomerFragmentPresenter>(), HouseInfoContract.HouseInfoView {

    private var llTip: View? = null
    private var tvTip: TextView? = null
    private var mHouseInfoView: DescribeHouseItemView? = null
    private var rvCustomerType: RecyclerView? = null
    private var btnAllCustomerType: TextView? = null
    private var rvCustomer: RecyclerView? = null
    private var appbarLayout: AppBarLayout? = null
    private var mSelectLayout: ViewGroup? = null


    override fun initViews(view: View?) {
        super.initViews(view)
        llTip = view?.findViewById<View>(R.id.ll_tip)
        tvTip = view?.findViewById<TextView>(R.id.tv_tip)
        mHouseInfoView = view?.findViewById<DescribeHouseItemView>(R.id.house_info_view)
        rvCustomerType = view?.findViewById<RecyclerView>(R.id.rv_customer_type)
        btnAllCustomerType = view?.findViewById<TextView>(R.id.btn_all_customer_type)
        rvCustomer = view?.findViewById<RecyclerView>(R.id.rv_customer)
        appbarLayout = view?.findViewById<AppBarLayout>(R.id.appbar_layout)
        mSelectLayout = view?.findViewById<ViewGroup>(R.id.ll_select)

        // These must run after the lookups above, since the fields are null until then; an id
        // missing from the layout hands null to the presenter.
        mPresenter.initCustomerRv(rvCustomer)
        mPresenter.initCustomerType(rvCustomerType)
        mPresenter.initAppbarLayout(appbarLayout)

    }

    override fun initDatas() {
        super.initDatas()

        mPresenter.requestTip()

        mPresenter.requestCustomerType()


    }



    override fun onResume() {
        super.onResume()
        mPresenter.requestHouseInfo()
        // The select layout only becomes visible in obtainSelectOptionBean. So a resume before the
        // options arrive skips the refresh, and that callback does it instead.
        if (mSelectLayout?.visibility == View.VISIBLE) {
            mPresenter.refreshList()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.todaro_house_fragment_match_customer
    }

    override fun getPresenter(): MatchCustomerFragmentPresenter {
        // The presenter is created on first request and reused after that.
        if (mPresenter == null) {
            mPresenter = MatchCustomerFragmentPresenter(this)
        }
        return mPresenter
    }

    override fun obtainTipBean(result: DescribeHouseTipBean?) {
        // The tip row shows only for non-empty text; a null bean or blank tips hides it.
        if (result != null && result.tips.isNullOrEmpty().not()) {
            llTip?.visibility = View.VISIBLE
            tvTip?.text = result.tips
        } else {
            llTip?.visibility = View.GONE
        }
    }

    override fun obtainSelectOptionBean(result: MatchCustomerOptionBean?) {
        // The button shows only when both title and URL are non-empty. A title with an empty URL
        // hides it.
        if (result != null && result.routeTitle.isNullOrEmpty().not() && result.routeUrl.isNullOrEmpty().not()) {
            btnAllCustomerType?.visibility = View.VISIBLE
            btnAllCustomerType?.text = result.routeTitle
            // Releases any earlier click subscription, so repeated option callbacks do not stack
            // handlers that open the route more than once.
            disposable?.dispose()
            // throttleFirst lets the first tap through and ignores further taps within one second;
            // the route opens for a result with 400 as request code.
            disposable = RxView.clicks(btnAllCustomerType as View)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ActivityRouter.openForResult(context, result.routeUrl, 400)
                }
        } else {
            btnAllCustomerType?.visibility = View.GONE
        }
        // This runs on every callback, even a null result, so the list is shown and refreshed
        // whether or not the button is.
        mSelectLayout?.visibility = View.VISIBLE
        mPresenter.refreshList()
    }

    override fun obtainHouseInfoBean(houseInfoBean: com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean?) {
        if (houseInfoBean == null) {
            mHouseInfoView?.visibility = View.GONE
        } else {
            mHouseInfoView?.visibility = View.VISIBLE
            mHouseInfoView?.bindData(houseInfoBean)
            // The cast assumes the host is TodayDescribeHouseCustomerActivity; any other host
            // throws ClassCastException. Status 1 picks the first label, any other value picks the
            // second.
            val activity = (activity as TodayDescribeHouseCustomerActivity)
            activity.setBtnText(if (houseInfoBean.narrateStatus == 1) "查看述房管家" else "分配述房管家")
        }
    }


    override fun getHouseInvNo(): Int? {
        // With arguments present but no "invNo" key, Bundle.getInt gives 0; the result is null
        // only when there are no arguments.
        return arguments?.getInt("invNo")
    }

    override fun getNarrateNo(): String? {
        return arguments?.getString("narrateNo")
    }


    override fun isAppbarLayoutExpanded(isExpanded: Boolean) {
        mSelectLayout?.let {
            // Expanded uses white_transparent, collapsed uses bgColor; context!! throws if the
            // fragment is detached.
            it.setBackgroundColor(
                ContextCompat.getColor(context!!,
                    if (isExpanded) R.color.white_transparent else R.color.bgColor)
            )
        }
    }


    private var disposable: Disposable? = null
    override fun onDestroyView() {
        // Releases the click subscription when the view goes away, so the handler no longer fires
        // for a destroyed view.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }
}
