/*
 * Shows a single tappable block with a title and a count, kept hidden until the presenter returns
 * a non-null result. On init it asks for data with no organization filter. On organization changes
 * it sends the deepest selected column's viewType, viewCode and businessType. A refresh repeats
 * the last request. The presenter's callback, obtainData, either shows the block and wires its
 * click to open the result's route and log a track event, or hides the block on null.
 */
package com.zaldevex.housekeeperstock.main.holdcount

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.track.TrackManager
import com.zaldevex.commonlib.utils.gone
import com.zaldevex.commonlib.utils.visible
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.StockMainChildBaseFragment
import com.zaldevex.housekeeperstock.main.model.ModuleBean
import com.zaldevex.housekeeperstock.main.model.StockMainHoldCountBean
import com.zaldevex.housekeeperstock.main.model.StockMainOrganizationBean
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 首页自持数量
 */
class StockMainHoldCountFragment: StockMainChildBaseFragment<StockMainHoldCountPresenter>(),StockMainHoldCountContract.StockMainHoldCountView {
    private var clHoldContent: ConstraintLayout? = null

    private var tvHoldTitle: TextView? = null

    override fun initViews(view: View?) {
        super.initViews(view)
        context?.let {
            view?.setBackgroundColor(ContextCompat.getColor(it, R.color.colorF5F5F5))
        }
        clHoldContent = view?.findViewById(R.id.cl_home_hold_content)
        tvHoldTitle = view?.findViewById(R.id.tv_home_hold_title)
        // Hidden up front, so an empty or failed first load never shows stale or blank content.
        clHoldContent?.gone()
        arguments?.let {
            val moduleBean: ModuleBean? = it.getParcelable("moduleBean")
            // The first request carries no filter: all three parameters are null.
            getData(null, null, null)
        }
    }

    /**
     * The presenter is created lazily once and reused on later calls.
     */
    override fun getPresenter(): StockMainHoldCountPresenter {
        if (mPresenter == null) {
            mPresenter = StockMainHoldCountPresenter(this)
        }
        return mPresenter
    }

    fun getData(viewType: Int?, viewCode: String?, businessType: Int?) {
        mPresenter.requestData(viewType, viewCode, businessType)
    }

    /**
     * The most specific selection wins. Third beats second, and second beats first. For example,
     * if first and second are set and third is null, the second column's values are sent. If all
     * three are null, no request is made.
     */
    override fun onOrganizationChange(firstColumnOrganization: StockMainOrganizationBean?, secondColumnOrganization: StockMainOrganizationBean?, thirdColumnOrganization: StockMainOrganizationBean?) {
        if (thirdColumnOrganization != null) {
            getData(thirdColumnOrganization.viewType, thirdColumnOrganization.viewCode, thirdColumnOrganization.businessType)
            return
        }

        if (secondColumnOrganization != null) {
            getData(secondColumnOrganization.viewType, secondColumnOrganization.viewCode, secondColumnOrganization.businessType)
            return
        }

        if (firstColumnOrganization != null) {
            getData(firstColumnOrganization.viewType, firstColumnOrganization.viewCode, firstColumnOrganization.businessType)
            return
        }
    }

    override fun obtainData(result: StockMainHoldCountBean?) {
        if (result != null) {
            clHoldContent?.visible()
            // The title is followed by thousandsCount in parentheses, so title "A" with count "3"
            // reads "A(3)".
            tvHoldTitle?.text = result?.title + "(" + result?.thousandsCount + ")"
            // The listener is replaced on each non-null result, so a click always uses the latest
            // routeUrl.
            clHoldContent?.setOnClickListener {
                ActivityRouter.open(context, result?.routeUrl)
                // The event name depends on whether the stored steward type contains either of the
                // two listed keywords.
                if (UserPreferences.getStewardType().contains("渠道") || UserPreferences.getStewardType().contains("直收")) {
                    TrackManager.trackEvent("KC_sf_didao_kucun_c")
                } else {
                    TrackManager.trackEvent("All_house_pv")
                }
            }
        } else {
            clHoldContent?.gone()
        }
    }

    override fun refreshPage() {
        super.refreshPage()
        // Re-sends the parameters saved by the presenter rather than reading the organization
        // selection again.
        mPresenter.requestRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.stock_layout_home_hold_count_fragment
    }

}
