/*
 * Shows a business summary card on the stock main screen: a title with an optional tips dialog, an
 * optional route link, a hosting-mode selector and a grid of index items. The query parameters
 * (viewType, viewCode, trusteeshipType, businessType) are kept in fields and sent to the presenter
 * when the arguments load, when the organization changes or when a mode is picked. The presenter
 * answers through obtainData, which rebuilds each section, or hides the whole card when the result
 * is null. The route link adds the current organizationName, which onOrganizationChange sets, to
 * its URL. The mode dialog is built once, and its callback reads the list stored by the most
 * recent showChoiceModeDialog call.
 */
package com.zaldevex.housekeeperstock.main.business

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.gallera.commonlib.model.TipsModel
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.DpUtils
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.StockMainChildBaseFragment
import com.zaldevex.housekeeperstock.main.model.ModuleBean
import com.zaldevex.housekeeperstock.main.model.StockMainBusinessBean
import com.zaldevex.housekeeperstock.main.model.StockMainOrganizationBean
import com.zaldevex.housekeeperstock.main.model.Trusteeship
import com.zaldevex.router.activityrouter.ActivityRouter

class StockMainBusinessFragment : StockMainChildBaseFragment<StockMainBusinessPresenter>(), StockMainBusinessContract.View2 {
    private var tvBusinessTitle: TextView? = null
    private var ivBusinessTip: ImageView? = null
    private var ivRightArrow: ImageView? = null
    private var tvRouterTitle: TextView? = null
    private var tvBusinessMode: TextView? = null
    private var clBusinessMode: ConstraintLayout? = null
    private var clBusiness: ConstraintLayout? = null
    private var flexLayoutBusiness: FlexboxLayout? = null

    /**
     * These hold the current query scope, so a mode change from the dialog can re-request with the
     * same view and business type.
     */
    private var viewType: Int? = null
    private var viewCode: String? = null
    private var trusteeshipType: Int? = null
    private var businessType: Int? = null

    /**
     * Binds the views and hides the card until data arrives. It then sends the first request using
     * only the module name and tips from the "moduleBean" argument; with no arguments, no request
     * is sent from here.
     */
    override fun initViews(view: View?) {
        super.initViews(view)
        context?.apply {
            view?.setBackgroundColor(ContextCompat.getColor(this, R.color.background))
        }
        clBusiness = view?.findViewById(R.id.cl_business)
        tvBusinessTitle = view?.findViewById(R.id.tv_business_title)
        ivBusinessTip = view?.findViewById(R.id.iv_business_tip)
        ivRightArrow = view?.findViewById(R.id.iv_right_arrow)
        tvRouterTitle = view?.findViewById(R.id.tv_router_title)
        clBusinessMode = view?.findViewById(R.id.cl_business_mode)
        tvBusinessMode = view?.findViewById(R.id.tv_business_mode)
        clBusiness?.apply { ViewVisibilityUtils.gone(this) }
        flexLayoutBusiness = view?.findViewById(R.id.flex_layout_business)


        arguments?.apply {
            val moduleBean = getParcelable<ModuleBean>("moduleBean")
            val stockLabel = moduleBean?.moduleName
            val tipTitle: String? = moduleBean?.tipTitle
            val tipList: List<TipsModel>? = moduleBean?.tipList

            // The first request has no view scope and no business type, and uses mode 0.
            getData(null, null, stockLabel, null, 0, tipTitle, tipList)
        }
    }

    /**
     * Stores the parameters, requests data and sets the title. The tip icon is made visible and
     * clickable only when both tipTitle and tipList are non-empty; otherwise it keeps its layout
     * state.
     */
    fun getData(viewType: Int?, viewCode: String?, moduleName: String?, businessType: Int?, trusteeshipType: Int? = 0, tipTitle: String? = null, tipList: List<TipsModel>? = null) {
        this.viewType = viewType
        this.viewCode = viewCode
        this.trusteeshipType = trusteeshipType
        this.businessType = businessType

        mPresenter.requestData(viewType, viewCode, trusteeshipType, businessType)

        tvBusinessTitle?.text = moduleName

        if (tipTitle.isNullOrEmpty() || tipList.isNullOrEmpty()) {

        } else {
            ivBusinessTip?.let { ViewVisibilityUtils.visible(it) }

            ivBusinessTip?.setOnClickListener {
                // The same lazily created dialog is reused on every tap and is refilled with this
                // call's title and list.
                tipDialog.apply {
                    show()
                    setTitle(tipTitle)
                    setData(tipList)
                }
            }
        }
    }

    /**
     * 消息提示
     */
    private val tipDialog: TipsDialog by lazy {
        TipsDialog(context)
    }

    /**
     * A null result, which the presenter also sends after a request error, hides the whole card;
     * otherwise each section is shown or hidden from its own data.
     */
    override fun obtainData(result: StockMainBusinessBean?) {
        if (result != null) {
            clBusiness?.apply { ViewVisibilityUtils.visible(this) }

            val routeTitle = result.routeTitle
            val routeUrl = result.routeUrl
            // The link appears only when both the title and the URL are non-empty.
            if (routeTitle.isNullOrEmpty() || routeUrl.isNullOrEmpty()) {
                tvRouterTitle?.let { ViewVisibilityUtils.gone(it) }
                ivRightArrow?.let { ViewVisibilityUtils.gone(it) }
            } else {
                tvRouterTitle?.let { ViewVisibilityUtils.visible(it) }
                ivRightArrow?.let { ViewVisibilityUtils.visible(it) }
                tvRouterTitle?.text = result.routeTitle
                tvRouterTitle?.setOnClickListener {
                    // The URL and organizationName are read at click time, so the link uses the
                    // organization from the latest change.
                    result.routeUrl?.apply route@ {
                        if (isEmpty()) {
                            return@route
                        }

                        // Joins viewGroupName with & when the URL already has a query: "a?x=1"
                        // becomes "a?x=1&viewGroupName=Name", while "a" becomes
                        // "a?viewGroupName=Name".
                        val url = if (contains("?")) {
                            "$this&viewGroupName=${organizationName}"
                        } else {
                            "$this?viewGroupName=${organizationName}"
                        }
                        ActivityRouter.open(context, url)
                        TrackManager.trackEvent("KC_sf_didao_xinshoujingying_c")
                    }
                }
            }

            val trusteeshipList = result.trusteeshipList
            if (trusteeshipList.isNullOrEmpty()) {
                clBusinessMode?.apply { ViewVisibilityUtils.gone(this) }
            } else {
                clBusinessMode?.apply { ViewVisibilityUtils.visible(this) }
                clBusinessMode?.setOnClickListener {
                    showChoiceModeDialog(result.trusteeshipList)
                }

                // Marks the item whose code matches the current mode as selected, counting a null
                // mode as 0, and shows that item's name in the mode label. If no item matches, the
                // label keeps its earlier text.
                result.trusteeshipList.forEach {
                    it.isSelect = (trusteeshipType ?: 0) == it.trusteeshipType
                    if (it.isSelect == true) {
                        tvBusinessMode?.text = it.trusteeshipName
                    }
                }
            }

            // The grid is cleared on every result, so items from an earlier response never remain.
            if (result.indexList.isNullOrEmpty()) {
                flexLayoutBusiness?.removeAllViews()
            } else {
                flexLayoutBusiness?.removeAllViews()
                // Splits the screen width, less 32dp, into 3 columns when there are 3 or more
                // items, and 2 columns otherwise. For example, with a 1080px screen and getDp(32)
                // returning 96, each item is 328px wide with 3 columns or 492px with 2.
                var itemWidth = if (result.indexList.size >= 3) {
                    //一排显示3个item
                    (DensityUtils.getScreenWidth(context) - DpUtils.getDp(32)) / 3
                } else {
                    //一排显示2个item
                    (DensityUtils.getScreenWidth(context) - DpUtils.getDp(32)) / 2
                }

                result.indexList.forEach {
                    // With no context, this return leaves obtainData entirely, not just this item,
                    // and keeps any items already added.
                    val view = BusinessItemView(context ?: return)
                    val lp = FlexboxLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    view.layoutParams = lp
                    view.setData(it)
                    flexLayoutBusiness?.addView(view)
                }
            }


        } else {
            clBusiness?.apply { ViewVisibilityUtils.gone(this) }
        }
    }

    private fun showChoiceModeDialog(trusteeshipList: MutableList<Trusteeship>) {
        // The dialog is created once. Its callback indexes by position into the list from the
        // latest call.
        choiceModeList = trusteeshipList
        if (stockBusinessChoiceDialog == null) {
            // With no context the dialog stays null, and creation is tried again on the next tap.
            stockBusinessChoiceDialog = context?.let {
                StockBusinessChoiceDialog(it, object : StockBusinessChoiceDialog.ItemSelectCallback {
                    override fun onSelect(position: Int) {
                        stockBusinessChoiceDialog?.dismiss()
                        trusteeshipType = choiceModeList[position].trusteeshipType
                        // Re-requests with the new mode and keeps the stored view and business
                        // scope; the label changes once obtainData marks the matching item.
                        mPresenter.requestData(viewType, viewCode, trusteeshipType, businessType)

                        // Only mode codes 0 to 3 map to a tracking label; any other code sends no
                        // event.
                        val mode = when (trusteeshipType) {
                            0 -> "全部模式"
                            1 -> "省心租"
                            2 -> "增益租"
                            3 -> "直租"
                            else -> null
                        }
                        if (mode.isNullOrEmpty()) {
                        } else {
                            TrackManager.trackEvent("KC_sf_didao_tuoguanmoshi_c", "tuoguanmoshi_type", mode)
                        }
                    }
                })
            }
        }

        stockBusinessChoiceDialog?.show(trusteeshipList)
    }

    private var stockBusinessChoiceDialog: StockBusinessChoiceDialog? = null

    /**
     * Starts empty and is replaced on each showChoiceModeDialog call, before the dialog can be
     * shown and its callback run.
     */
    private var choiceModeList: MutableList<Trusteeship> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.housekeeper_fragment_stock_main_business
    }

    /**
     * Creates the presenter on the first call and returns that same instance afterwards.
     */
    override fun getPresenter(): StockMainBusinessPresenter {
        if (mPresenter == null) {
            mPresenter = StockMainBusinessPresenter(this)
        }
        return mPresenter
    }

    /**
     * Display name of the chosen organization, added to the route URL. It is cleared on each
     * organization change and stays null when all three columns are null.
     */
    var organizationName: String? = null

    /**
     * 组织改变
     */
    override fun onOrganizationChange(firstColumnOrganization: StockMainOrganizationBean?, secondColumnOrganization: StockMainOrganizationBean?, thirdColumnOrganization: StockMainOrganizationBean?) {
        // The deepest selected column wins: the third, then the second, then the first.
        val organizationBean = thirdColumnOrganization
                ?: secondColumnOrganization
                ?: firstColumnOrganization
        organizationName = null
        organizationBean?.apply {
            this@StockMainBusinessFragment.viewType = this.viewType
            this@StockMainBusinessFragment.viewCode = this.viewCode
            // Any organization change resets the mode to null, which the presenter sends as 0. If
            // all columns are null, no request is sent and the earlier scope fields are kept.
            this@StockMainBusinessFragment.trusteeshipType = null

            // businessType comes from the organization bean and is kept for later mode requests.
            this@StockMainBusinessFragment.businessType = this.businessType
            mPresenter.requestData(this.viewType, this.viewCode, this@StockMainBusinessFragment.trusteeshipType, this.businessType)
            organizationName = this.text
        }
    }

    /**
     * Resends the last parameters the presenter stored rather than reading this fragment's fields.
     */
    override fun refreshPage() {
        super.refreshPage()
        mPresenter.requestRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
