/*
 * Shows the stock overview module inside a parent screen and leaves all loading to
 * StockMainOverViewPresenter. initViews wires the views, hands the recycler to the presenter and
 * makes a first request using the module name and tips from the moduleBean argument. The presenter
 * answers through obtainData, which shows or hides the whole card, and through
 * obtainHoldStockCountData, which fills or hides the held-stock row. Organization changes and page
 * refreshes send new requests through the same presenter.
 */
package com.zaldevex.housekeeperstock.main.overview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.model.TipsModel
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.housekeeperstock.main.StockMainChildBaseFragment
import com.zaldevex.housekeeperstock.main.model.ModuleBean
import com.zaldevex.housekeeperstock.main.model.StockMainHoldCountBean
import com.zaldevex.housekeeperstock.main.model.StockMainOrganizationBean
import com.zaldevex.housekeeperstock.main.model.StockMainOverViewBean
import com.zaldevex.router.activityrouter.ActivityRouter

class StockMainOverViewFragment : StockMainChildBaseFragment<StockMainOverViewPresenter>(),
    StockMainOverViewContract.StockMainOverViewView {
    private var clOverview: ConstraintLayout? = null
    private var tvOverviewTitle: TextView? = null
    private var ivOverviewTip: ImageView? = null
    private var rcyOverview: RecyclerView? = null
    private var holdCountLayout: View? = null

    private var holdCountTv: TextView? = null
    /**
     * Lazily built, and it is first accessed only inside the tip icon's click handler, so the
     * dialog is not created until a tap.
     */
    private val tipDialog: TipsDialog by lazy { TipsDialog(context) }

    override fun initViews(view: View?) {
        super.initViews(view)
        context?.let { view?.setBackgroundColor(ContextCompat.getColor(it, R.color.app_color_projectpage)) }
        clOverview = view?.findViewById(R.id.cl_overview)
        tvOverviewTitle = view?.findViewById(R.id.tv_overview_title)
        ivOverviewTip = view?.findViewById(R.id.iv_overview_tip)
        rcyOverview = view?.findViewById(R.id.rcy_overview)
        mPresenter.initRv(rcyOverview)
        // Vertical scrolling is turned off, so the list never scrolls by itself.
        val linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rcyOverview?.layoutManager = linearLayoutManager

        // The card stays hidden until obtainData receives a non-empty result.
        clOverview?.let { ViewVisibilityUtils.gone(it) }

        holdCountLayout = view?.findViewById(R.id.ll_hold_stock_count)
        holdCountTv = view?.findViewById(R.id.tv_hold_stock_count)
        // Without arguments no first request is made. A missing moduleBean still sends a request,
        // with null view type, code and business type, and leaves the title empty.
        arguments?.let {
            val moduleBean = it.getParcelable<ModuleBean>("moduleBean")
            getData(null, null,
                moduleBean?.moduleName,
                moduleBean?.tipTitle,
                moduleBean?.tipList
                ,null)
        }
    }

    /**
     * The request goes out first. The tip icon is shown and wired only when both the tip title and
     * the tip list are non-empty; otherwise its visibility is left as it was.
     */
    fun getData(viewType: Int?, viewCode: String?,
                                   moduleName: String?,
                                   tipTitle: String? = null,
                                   tipList: MutableList<TipsModel>? = null,businessType: Int?) {

        mPresenter.requestData(
            viewType, viewCode,businessType)


        tvOverviewTitle?.text = moduleName


        if (!tipTitle.isNullOrEmpty() && !tipList.isNullOrEmpty()) {
            ivOverviewTip?.let { ViewVisibilityUtils.visible(it) }
            ivOverviewTip?.setOnClickListener {
                // The dialog is refilled on each tap with the title and list captured by this
                // call.
                tipDialog.show()
                tipDialog.setTitle(tipTitle)
                tipDialog.setData(tipList)
            }
        }
    }

    override fun obtainData(result: MutableList<StockMainOverViewBean>?) {
        if (!result.isNullOrEmpty()) {
            clOverview?.let { ViewVisibilityUtils.visible(it) }
        } else {
            clOverview?.let { ViewVisibilityUtils.gone(it) }
        }
    }

    override fun obtainHoldStockCountData(result: StockMainHoldCountBean?) {
        // The let block ends in a Unit value, so the trailing elvis branch runs only when result
        // is null, and then it hides the row.
        result?.let {
            holdCountLayout?.let { ViewVisibilityUtils.visible(it) }
            // Shows the title followed by the count in parentheses, so A and 12 give A(12).
            holdCountTv?.text = "${result.title}(${result.thousandsCount})"
            holdCountLayout?.setOnClickListener {
                ActivityRouter.open(context, result.routeUrl)
                // After routing, the event that is tracked depends on whether the steward type
                // contains either of two keywords; any other type records the second event.
                if (UserPreferences.getStewardType().contains("渠道") || UserPreferences.getStewardType().contains("直收")){
                    TrackManager.trackEvent("KC_sf_didao_kucun_c")
                }else{
                    TrackManager.trackEvent("All_house_pv")
                }

            }
        }?:holdCountLayout?.let { ViewVisibilityUtils.gone(it) }
    }

    override fun getPresenter(): StockMainOverViewPresenter {
        if (mPresenter == null) {
            mPresenter = StockMainOverViewPresenter(this)
        }
        return mPresenter
    }

    override fun getLayoutId(): Int {
        return R.layout.stock_fragment_stock_main_overview
    }

    /**
     * Requests data for the deepest column given: the third if present, else the second, else the
     * first. When all three are null, nothing is requested.
     */
    override fun onOrganizationChange(
        firstColumnOrganization: StockMainOrganizationBean?,
        secondColumnOrganization: StockMainOrganizationBean?,
        thirdColumnOrganization: StockMainOrganizationBean?
    ) {
        //加载第三列数据
        if (thirdColumnOrganization != null) {
            mPresenter.requestData(
                thirdColumnOrganization.viewType, thirdColumnOrganization.viewCode,
                thirdColumnOrganization.businessType
            )
            return
        }

        //加载第二列数据
        if (secondColumnOrganization != null) {
            mPresenter.requestData(
                secondColumnOrganization.viewType, secondColumnOrganization.viewCode,
                secondColumnOrganization.businessType
            )
            return
        }

        //加载第一列数据
        if (firstColumnOrganization != null) {
            mPresenter.requestData(
                firstColumnOrganization.viewType, firstColumnOrganization.viewCode,
                firstColumnOrganization.businessType
            )
        }
    }

    /**
     * The base refresh runs first, then the presenter is asked to refresh.
     */
    override fun refreshPage() {
        super.refreshPage()
        mPresenter.requestRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
