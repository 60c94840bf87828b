/*
 * Drives a stock workbench screen: initDatas asks the presenter to check authority, and the
 * presenter answers with noAuthority, which routes away and closes this screen, or hasAuthority,
 * which reveals the content. The presenter then calls showModuleList, which shows the stock-data
 * and business-data sections per module code and requests their data. That data returns through
 * updateInventory and updateBusiness. Fluctuating modules fill mModuleAdapter, whose rows fetch
 * missing tab data through requestModule and are rebound by updateModule. The organisation
 * dropdown is built on the first tap through requestOrgList and showOrgDialog, and is reused after
 * that; orgPop, mIsShowPop, mOrgName and the single tipDialog are the state these paths share.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ReMeasureRecyclerView
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.commonlib.echodaragview.model.EchoItem
import com.zaldevex.android.manager.echodaragview.IEchoSystem
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.houseinfo.activity.StockManagerBoardContract.StockManagerBoardPresenter
import com.zaldevex.housekeeperstock.houseinfo.activity.StockManagerBoardContract.StockManagerBoardView
import com.zaldevex.housekeeperstock.houseinfo.pop.BoardOrgSelectListener
import com.zaldevex.housekeeperstock.houseinfo.pop.StockManageBoardOrgPop
import com.gallera.commonlib.ui.CircularProgressBar
import com.zaldevex.housekeeperstock.houseinfo.ui.LabelImageSpan
import com.zaldevex.housekeeperstock.model.StockManagerBoardBusinessBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardFluctuateModelItemBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardInventoryBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardInventoryItemBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardModelBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardOrgItemBean
import com.zaldevex.housekeeperstock.model.VacancyDataBean
import com.zaldevex.housekeeperstock.utils.ViewUtils
import com.gallera.management.ui.HorizontalItemDecoration
import com.zaldevex.router.activityrouter.ActivityRouter

import org.json.JSONException
import org.json.JSONObject

/**
 * 管家库存工作台
 */
class StockManageBoardActivity : GodActivity<StockManagerBoardPresenter>(), StockManagerBoardView, IEchoSystem {

    /** 标题头背景  */
    private val mViewBgHead: View by lazy {
        // Each view property runs findViewById on first access and caches the result, so it must
        // not be read before the layout is inflated.
        findViewById(R.id.view_bg_head)
    }

    /** 标题布局 */
    private val mLayoutTitle: RelativeLayout by lazy {
        findViewById(R.id.layout_title_bar)
    }

    /** 组织选择 */
    private val mTvOrg: CheckedTextView by lazy {
        findViewById(R.id.tv_org)
    }

    /** 容器 */
    private val mScrollView: ScrollView by lazy {
        findViewById(R.id.scrollView)
    }

    /** 库存数据布局 */
    private val mLayoutStockData: LinearLayout by lazy {
        findViewById(R.id.layout_stock_data)
    }

    /** 库存数据标题 */
    private val mTvStockDataTitle: TextView by lazy {
        findViewById(R.id.tv_stock_data_title)
    }

    /** 库存数据说明 */
    private val mIvStockDatQuestion: ImageView by lazy {
        findViewById(R.id.iv_stock_data_question)
    }

    /** 库存数据列表 */
    private val mRvStockDataInventory: ReMeasureRecyclerView by lazy {
        findViewById(R.id.rv_stock_data_inventory)
    }

    /** 经营数据布局 */
    private val mLayoutManageData: LinearLayout by lazy {
        findViewById(R.id.layout_manage_data)
    }

    /** 经营数据标题 */
    private val mTvManageDataTitle: TextView by lazy {
        findViewById(R.id.tv_manage_data_title)
    }

    /** 经营数据说明 */
    private val mIvManageDataQuestion: ImageView by lazy {
        findViewById(R.id.iv_manage_data_question)
    }
    
    /** 经营数据入口 */
    private val mTvBusinessEntry: TextView by lazy {
        findViewById(R.id.tv_business_entry)
    }

    /** 经营数据布局 */
    private val mLayoutManageDataDetail: ConstraintLayout by lazy {
        findViewById(R.id.layout_manage_data_detail)
    }

    /** 经营数据进度 */
    private val mPbManageData: CircularProgressBar by lazy {
        // Ring whose progress is the numeric check-in rate, while the text views beside it show
        // the formatted rate string.
        findViewById(R.id.pb_manage_data)
    }

    /** 经营数据进度数值 */
    private val mTvManageDataProgressValue: ZOTextView by lazy {
        findViewById(R.id.tv_manage_data_progress_value)
    }

    /** 经营数据进度单位 */
    private val mTvManageDataProgressUnit: ZOTextView by lazy {
        findViewById(R.id.tv_manage_data_progress_unit)
    }

    /** 经营数据进度提示语 */
    private val mTvManageDataProgressLabel: TextView by lazy {
        findViewById(R.id.tv_manage_data_progress_label)
    }
    
    /** 经营数据时间提示语 */
    private val mTvManageDataTimeLabel: TextView by lazy {
        findViewById(R.id.tv_manage_data_time_label)
    }

    /** 经营数据进度对比提示 */
    private val mTvManageDataProgressCompare: TextView by lazy {
        findViewById(R.id.tv_manage_data_progress_compare)
    }

    /** 经营数据进度对比方向 */
    private val mIvManageDataProgressCompareType: ImageView by lazy {
        findViewById(R.id.iv_manage_data_progress_compare_type)
    }

    /** 经营数据进度对比值 */
    private val mTvManageDataProgressCompareValue: ZOTextView by lazy {
        findViewById(R.id.tv_manage_data_progress_compare_value)
    }

    /** 经营数据排名总数 */
    private val mTvManageDataRateTotal: ZOTextView by lazy {
        // Shows the rank total with a leading slash, next to the rank count view.
        findViewById(R.id.tv_manage_data_rate_total)
    }

    /** 经营数据排名 */
    private val mTvManageDataRateCount: ZOTextView by lazy {
        findViewById(R.id.tv_manage_data_rate_count)
    }

    /** 经营数据排名提示语 */
    private val mTvManageDataRateLabel: TextView by lazy {
        findViewById(R.id.tv_manage_data_rate_label)
    }

    /** 经营数据排名对比方向 */
    private val mIvManageDataRateCompareType: ImageView by lazy {
        findViewById(R.id.iv_manage_data_rate_compare_type)
    }

    /** 经营数据排名对比值 */
    private val mTvManageDataRateCompareValue: ZOTextView by lazy {
        findViewById(R.id.tv_manage_data_rate_compare_value)
    }

    /** 经营数据排名对比提示 */
    private val mTvManageDataRateCompare: TextView by lazy {
        findViewById(R.id.tv_manage_data_rate_compare)
    }

    /** 经营数据列表 */
    private val mRvManageDataInventory: ReMeasureRecyclerView by lazy {
        findViewById(R.id.rv_manage_data_inventory)
    }

    /** 库存管理列表布局 */
    private val mLayoutStockManageBoardList: LinearLayout by lazy {
        findViewById(R.id.layout_stock_manage_board_list)
    }

    /** 库存管理列表列表 */
    private val mRvModules: ReMeasureRecyclerView by lazy {
        findViewById(R.id.rv_modules)
    }


    override fun getLayoutId(): Int {
        return R.layout.ke_activity_stock_manage_board
    }

    override fun getStatusLightMode(): Boolean {
        return false
    }

    override fun isCustomerShowDragView(): Boolean {
        return true
    }

    /**
     * Runs view setup only: it logs the workbench event, sets up the status bar and wires
     * listeners. No data is loaded here.
     */
    override fun initViews() {
        TrackManager.trackEvent("stock_workbench")
        // 沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, the content padding is cleared and the status bar colour is set
            // so the header can draw beneath it. The title bar is then pushed down by the status
            // bar height.
            findViewById<View>(android.R.id.content).setPadding(0, 0, 0, 0)
            StatusBarUtil.setLightMode(this)
            StatusBarUtil.setColor(this, 0, 0)
            val mLayoutParams = mLayoutTitle.layoutParams
            // The top margin is only applied when the title's layout params support margins;
            // otherwise the title stays at the top.
            if (mLayoutParams is ViewGroup.MarginLayoutParams)
                mLayoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        }
        // Back closes the organisation dropdown first if it is showing, and only finishes the
        // activity when nothing is open.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (orgPop != null && orgPop!!.isShowing)
                orgPop!!.dismiss()
            else
                finish()
        }

        mTvOrg.setOnClickListener {
            // Before the popup exists, mIsShowPop stands in for its showing state. A second tap
            // while the first org list request is pending then only calls dismiss on a null popup
            // and issues no new request.
            if (orgPop?.isShowing ?: mIsShowPop) {
                orgPop?.dismiss()
            } else {
                mIsShowPop = true
                mTvOrg.isChecked = true
                // showAsDropDown returns Unit, so the run block executes only when orgPop is still
                // null. In that case the list is requested, and showOrgDialog later builds and
                // shows the popup.
                orgPop?.showAsDropDown(mLayoutTitle) ?: run {
                    presenter.requestOrgList()
                }
                TrackManager.trackEvent("stock_organization","stepCode","点击组织")
            }
        }

        // Tapping the title bar outside the organisation label closes an open dropdown.
        mLayoutTitle.setOnClickListener {
            if (orgPop != null && orgPop!!.isShowing) {
                orgPop!!.dismiss()
            }
        }

        findViewById<FrameLayout>(R.id.fl_full_inventory).setOnClickListener {
            ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/StockListManageActivity")
            TrackManager.trackEvent("stock_workbench_fullinventory")
        }
        // The module list starts empty and is filled by showModuleList and by later rebinds.
        mRvModules.adapter = mModuleAdapter
    }

    /**
     * True from the tap that opens or requests the dropdown until the popup's dismiss listener
     * clears it.
     */
    private var mIsShowPop = false
    override fun initDatas() {
        // Everything else waits for the presenter's answer, which arrives as either noAuthority or
        // hasAuthority.
        presenter.checkAuthority()
    }

    override fun getPresenter(): StockManagerBoardPresenter {
        // Falls back to a new StockManageBoardPresenter bound to this view when mPresenter is
        // null.
        return mPresenter ?: StockManageBoardPresenter(this)
    }

    override fun noAuthority(router: String) {
        // Opens the given route, suppresses the transition animation and closes this screen, so
        // the board is never shown without authority.
        ActivityRouter.open(this, router)
        // 去除动画
        this@StockManageBoardActivity.overridePendingTransition(0, 0)
        finish()
    }

    override fun hasAuthority() {
        // The header, title bar and scroll content are only made visible here, after the authority
        // check passes.
        mViewBgHead.visibility = View.VISIBLE
        mLayoutTitle.visibility = View.VISIBLE
        mScrollView.visibility = View.VISIBLE
    }

    /**
     * Organisation name from the module list, kept so the label can revert to it when a selection
     * comes back with an empty code.
     */
    private var mOrgName : String? = ""

    override fun showModuleList(info: StockManagerBoardModelBean?) {
        info?.let {
            // The label is only set before the dropdown exists. After an organisation has been
            // picked, later module lists keep the picked name on the label.
            if (orgPop == null) {
                if (TextUtils.isEmpty(it?.organizationName)) {
                    mTvOrg.visibility = View.GONE
                } else {
                    mTvOrg.visibility = View.VISIBLE
                    mTvOrg.text = it?.organizationName
                    mOrgName = it?.organizationName
                }
            }
            // Both sections are hidden first and then revealed per module code. An unknown code
            // leaves both sections as they are.
            mLayoutStockData.visibility = View.GONE
            mLayoutManageData.visibility = View.GONE
            // Each recognised module shows its section and starts its own data request. For
            // example, a list with only inventoryIndex shows the stock section and leaves the
            // business section hidden.
            it?.aroundModuleList?.forEach { module ->
                when (module.moduleCode) {
                    "inventoryIndex" -> {
                        mLayoutStockData.visibility = View.VISIBLE
                        // 初始化库存布局
                        mTvStockDataTitle.text = module.moduleName
                        presenter.requestInventoryData()
                    }
                    "businessIndex" -> {
                        mLayoutManageData.visibility = View.VISIBLE
                        // 初始化房屋经营标题
                        mTvManageDataTitle.text = module.moduleName
                        presenter.requestBusinessData()
                    }
                    else -> {
                    }
                }
            }

            // A null or empty fluctuating list hides the whole management section; otherwise the
            // adapter's list is replaced.
            if ((it?.fluctuateModuleList?.size ?: 0) > 0) {
                mLayoutStockManageBoardList.visibility = View.VISIBLE
                // 初始化库存管理列表
                mModuleAdapter.setList(it?.fluctuateModuleList)
            } else {
                mLayoutStockManageBoardList.visibility = View.GONE
            }
        }
    }

    override fun updateInventory(data: StockManagerBoardInventoryBean?) {
        data?.let {
            // The explanation icon shows only when both a tip title and a non-empty tip list
            // exist. For example, a title with a null list hides it.
            mIvStockDatQuestion.visibility = if (TextUtils.isEmpty(it.tipTitle) || (it?.tipList?.size ?: 0) <= 0) View.GONE else View.VISIBLE
            mIvStockDatQuestion.setOnClickListener {
                // The shared dialog is shown first and then given this section's title and tips,
                // overwriting whatever another icon set before.
                tipDialog.show()
                tipDialog.setTitle(data?.tipTitle)
                tipDialog.setData(data?.tipList)
                TrackManager.trackEvent("stock_workbench_explain_icon")
            }
            // Each update installs a fresh index adapter rather than updating the old one.
            mRvStockDataInventory.adapter = generateInventoryAdapter(it?.indexList)
        }
    }

    override fun updateBusiness(data: StockManagerBoardBusinessBean?) {
        data?.let {

            // 标题右侧说明图标，点击展示说明弹窗
            mIvManageDataQuestion.visibility = if (TextUtils.isEmpty(it.tipTitle) || (it?.tipList?.size ?: 0) <= 0) View.GONE else View.VISIBLE
            mIvManageDataQuestion.setOnClickListener {
                tipDialog.show()
                tipDialog.setTitle(data?.tipTitle)
                tipDialog.setData(data?.tipList)
                TrackManager.trackEvent("stock_workbench_explain_icon")
            }

            // 标题右侧入口
            if (TextUtils.isEmpty(it.routeTitle) || TextUtils.isEmpty(it.routeUrl)) {
                mTvBusinessEntry.visibility = View.GONE
            } else {
                mTvBusinessEntry.visibility = View.VISIBLE
                mTvBusinessEntry.text = it?.routeTitle
                mTvBusinessEntry.setOnClickListener {
                    ActivityRouter.open(this, data.routeUrl)
                    TrackManager.trackEvent("stock_workbench_Inventoryanalysis")
                }
            }

            mLayoutManageDataDetail.visibility = View.VISIBLE
            // 初始化经营数据入住信息
            mPbManageData.setCircleWidth(
                1.0f * DensityUtils.dip2px(this, 8.0f)
            )
            mPbManageData.setPrimaryColor(ContextCompat.getColor(this, R.color.color_FF4E42))
            mPbManageData.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f0f0f6))
            // The ring takes the numeric rate value, while the text below shows the rate string
            // and a separate percent unit.
            mPbManageData.progress = it.waitRentCheckInRateValue
            if (TextUtils.isEmpty(it.timeliness)) {
                mTvManageDataTimeLabel.visibility = View.GONE
            } else {
                mTvManageDataTimeLabel.visibility = View.VISIBLE
                mTvManageDataTimeLabel.text = it.timeliness
            }
            mTvManageDataProgressValue.text = it.waitRentCheckInRate
            mTvManageDataProgressUnit.text = "%"
            mTvManageDataProgressCompareValue.text = it.waitRentCheckInCompareRate
            // Visibility is reset before the switch, so an icon hidden by an earlier update comes
            // back. Code 1 shows the yellow up icon, -1 the green down icon, and any other code
            // hides it.
            mIvManageDataProgressCompareType.visibility = View.VISIBLE
            when (it?.waitRentCheckInRateCompareType) {
                "1" -> mIvManageDataProgressCompareType.setImageResource(R.drawable.ke_icon_top_yellow)
                "-1" -> mIvManageDataProgressCompareType.setImageResource(R.drawable.ke_icon_bottom_green)
                else -> mIvManageDataProgressCompareType.visibility = View.GONE
            }
            // One colour parsed from waitRentCheckInRateCompareColour tints both the rate
            // comparison and the rank comparison. An empty string leaves the current colours, and
            // a non-empty string that Color.parseColor cannot read throws.
            val compareColour = if (TextUtils.isEmpty(it.waitRentCheckInRateCompareColour)) null else Color.parseColor(it.waitRentCheckInRateCompareColour)
            compareColour?.let { colour -> mIvManageDataProgressCompareType.setColorFilter(colour) }
            compareColour?.let { colour -> mTvManageDataProgressCompareValue.setTextColor(colour) }
            // The rank is split across two views. For example, rank 3 of 20 shows 3 and /20.
            mTvManageDataRateTotal.text = "/${it.rankTotalCount}"
            mTvManageDataRateCount.text = it.waitRentCheckInRank.toString()
            mTvManageDataRateCompareValue.text = it.rankCompareRate
            mIvManageDataRateCompareType.visibility = View.VISIBLE
            // The rank arrow follows the same code mapping as the rate arrow above.
            when (it?.rankCompareType) {
                "1" -> mIvManageDataRateCompareType.setImageResource(R.drawable.ke_icon_top_yellow)
                "-1" -> mIvManageDataRateCompareType.setImageResource(R.drawable.ke_icon_bottom_green)
                else -> mIvManageDataRateCompareType.visibility = View.GONE
            }
            compareColour?.let { colour -> mIvManageDataRateCompareType.setColorFilter(colour) }
            compareColour?.let { colour -> mTvManageDataRateCompareValue.setTextColor(colour) }
            mRvManageDataInventory.adapter = generateInventoryAdapter(it?.indexList)
        }
    }

    override fun updateModule(position: Int) {
        // Called once the presenter has stored data for a module's tab. The rebind then finds that
        // data in dataMap and draws the row instead of requesting again.
        mRvModules.adapter?.notifyItemChanged(position)
    }

    /**
     * Stays null until the first showOrgDialog; while null, a tap on the organisation label
     * fetches the list instead of showing the popup.
     */
    private var orgPop : StockManageBoardOrgPop? = null
    override fun showOrgDialog(org: List<StockManagerBoardOrgItemBean>?) {
        // A new popup is built on each call, with both listeners and the list set before it is
        // shown under the title bar.
        orgPop = StockManageBoardOrgPop(this)
        orgPop?.listener = (object : BoardOrgSelectListener {
            override fun onSelect(name: String?, code: String, type: Int) {
                // 更新UI
                mTvOrg.text = if (TextUtils.isEmpty(code)) mOrgName else name
                mTvOrg.isSelected = !TextUtils.isEmpty(code)
                // 根据code刷新布局
                presenter.updateView(code, type)
                // All module rows are rebound after the presenter updates its state for the new
                // organisation.
                mModuleAdapter.notifyDataSetChanged()

                TrackManager.trackEvent("stock_organization","stepCode","选择组织")
            }
        })
        orgPop?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                // Clearing both flags on dismiss lets the next tap on the label open the dropdown
                // again.
                mTvOrg.isChecked = false
                mIsShowPop = false
            }
        })
        // 设置组织列表
        orgPop?.setOrgList(org)
        orgPop?.showAsDropDown(mLayoutTitle)
    }

    /**
     * 拼接label
     */
    fun addLabel(content : String?, label : String?) : SpannableString {
        var span : SpannableString
        if (!TextUtils.isEmpty(label)) {
            span = SpannableString("${content}" + "  ")
            var drawable : BitmapDrawable = BitmapDrawable(resources, ViewUtils.getBitmapByString(this, label, 4))
            // The bounds must match the bitmap's intrinsic size, or the image span would be drawn
            // with zero size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            span.setSpan(LabelImageSpan(drawable, 0), span.length - 1, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            span = SpannableString(content)
        }
        return span
    }

    /**
     * 库存管理adapter
     */
    private val mModuleAdapter =
        object : BaseQuickAdapter<StockManagerBoardFluctuateModelItemBean, BaseViewHolder>(R.layout.ke_item_board_fluctuate_module) {
            // Shows one module row for its current tabCode. If dataMap has no entry for that tab,
            // the module data is requested and the row is left unchanged until updateModule
            // rebinds it.
            override fun convert(
                holder: BaseViewHolder,
                item: StockManagerBoardFluctuateModelItemBean
            ) {
                // 处理dataMap为空的情况
                if (item?.dataMap == null || (!(item?.dataMap?.containsKey(item.tabCode) ?: false))) {
                    presenter.requestModule(item.moduleCode ?: "", item.tabCode)
                    return
                }
                // A map entry that exists but holds null also ends the bind without drawing
                // anything.
                val infoItem = item?.dataMap?.get(item.tabCode) ?: return
                holder.setText(R.id.tv_item_board_inventory_title, infoItem.mainTitle)
                holder.setText(R.id.tv_item_board_inventory_hint, addLabel(infoItem.subTitle, infoItem.timeliness))
                holder.setGone(R.id.tv_item_board_inventory_hint, TextUtils.isEmpty(infoItem.subTitle))
                // When a timeliness label image is appended to the hint, the hint gets 4dp of
                // bottom padding; otherwise the padding is zero.
                holder.getView<TextView>(R.id.tv_item_board_inventory_hint)
                    .setPadding(0, 0, 0,
                        if (TextUtils.isEmpty(infoItem.timeliness)) 0 else DensityUtils.dip2px(
                            this@StockManageBoardActivity, 4f
                        )
                    )
                // Elvis binds tighter than the or operator. The icon is therefore hidden when the
                // tip title is empty or the tip list is empty, but a null tip list with a title
                // keeps it visible.
                holder.setGone(R.id.iv_item_board_fluctuate_module_tip, infoItem?.tipTitle.isNullOrEmpty() || infoItem?.tipList?.isEmpty() ?: false)
                holder.getView<ImageView>(R.id.iv_item_board_fluctuate_module_tip)?.setOnClickListener {
                    tipDialog.show()
                    tipDialog.setTitle(infoItem?.tipTitle)
                    tipDialog.setData(infoItem.tipList)
                    TrackManager.trackEvent("stock_workbench_explain_icon")
                }
                // This parses as the vacancy list size, or 0, compared with 0. The tab strip is
                // hidden when that list is null or empty.
                holder.setGone(R.id.rv_item_board_fluctuate_module_tab, infoItem?.waitRentVacancyDayList?.size ?: 0 == 0)
                // Removing before adding keeps exactly one copy of the shared decoration on a
                // recycled row; adding alone would stack spacing on each rebind.
                holder.getView<RecyclerView>(R.id.rv_item_board_fluctuate_module_tab).removeItemDecoration(tabItemDecoration)
                holder.getView<RecyclerView>(R.id.rv_item_board_fluctuate_module_tab).addItemDecoration(tabItemDecoration)
                val moduleHolder = holder
                // The outer holder is kept under another name because the inner convert's holder
                // parameter shadows it.
                holder.getView<RecyclerView>(R.id.rv_item_board_fluctuate_module_tab).adapter =
                    object : BaseQuickAdapter<VacancyDataBean, BaseViewHolder>(R.layout.ke_item_board_status, infoItem?.waitRentVacancyDayList?.toMutableList()) {
                        override fun convert(
                            holder: BaseViewHolder,
                            bean: VacancyDataBean
                        ) {
                            holder.setText(R.id.tv_item_board_status, bean.vacancyName)
                            // A tab is drawn as selected when its code equals the row's current
                            // tabCode.
                            holder.getView<TextView>(R.id.tv_item_board_status).isSelected = item.tabCode == bean.vacancyCode
                            holder.getView<TextView>(R.id.tv_item_board_status).setOnClickListener {
                                // Tapping the selected tab does nothing. Another tab switches
                                // tabCode, then either rebinds the row from cached data or asks
                                // the presenter for it.
                                if (!it.isSelected) {
                                    item.tabCode = bean.vacancyCode
                                    if (item.dataMap != null && item.dataMap?.containsKey(item.tabCode) == true) {
                                        // The outer row's current position is used, so the row is
                                        // rebound correctly even after the list has shifted.
                                        mRvModules.adapter?.notifyItemChanged(moduleHolder.bindingAdapterPosition)
                                    } else {
                                        presenter.requestModule(item.moduleCode ?: "", item.tabCode)
                                    }
                                    TrackManager.trackEvent("stock_workbench_days_tab", "days_tab_type", bean.vacancyName)
                                }
                            }
                            
                        }
                    }
                // 详情指标数据
                holder.getView<RecyclerView>(R.id.rv_stock_data_inventory).adapter = generateInventoryAdapter(null, infoItem.getTabNameByCode(item.tabCode))

                holder.getView<RecyclerView>(R.id.rv_stock_data_inventory).adapter.let {
                    if (it is BaseQuickAdapter<*, *>) {
                        (it as BaseQuickAdapter<StockManagerBoardInventoryItemBean, BaseViewHolder>?)?.setList(infoItem.indexList)
                    }
                }
            }
        }

    /**
     * 生成指标列表adapter
     */
    fun generateInventoryAdapter(list: List<StockManagerBoardInventoryItemBean>? = null, tabName : String? = "") : BaseQuickAdapter<StockManagerBoardInventoryItemBean, BaseViewHolder> {
        return object : BaseQuickAdapter<StockManagerBoardInventoryItemBean, BaseViewHolder>(R.layout.ke_item_board_inventory, list?.toMutableList()) {
            override fun convert(
                holder: BaseViewHolder,
                item: StockManagerBoardInventoryItemBean
            ) {
                // The time label is hidden when timeliness is empty, the hint is hidden when the
                // extra data is empty, and the arrow is hidden when there is no route.
                holder.setText(R.id.tv_item_board_inventory_title, item.indexName)
                    .setGone(R.id.tv_manage_data_time_label, TextUtils.isEmpty(item.timeliness))
                    .setText(R.id.tv_manage_data_time_label, item.timeliness)
                    .setText(R.id.tv_item_board_inventory_value, "${item.indexValue}")
                    .setText(R.id.tv_item_board_inventory_unit, item.indexUnit)
                    .setText(R.id.tv_item_board_inventory_hint, item.indexExtraData)
                    .setGone(R.id.tv_item_board_inventory_hint, TextUtils.isEmpty(item.indexExtraData))
                    .setGone(R.id.iv_item_board_inventory_right, TextUtils.isEmpty(item.indexRouteUrl))
                holder.itemView.setOnClickListener {
                    // Each click opens the index route and then logs the index name. The tab name
                    // is logged only when non-empty, so the default empty string and null both
                    // omit it.
                    ActivityRouter.open(context, item.indexRouteUrl)
                    var json = JSONObject()
                    try {
                        json.put("problem_type", item.indexName)
                        if (!TextUtils.isEmpty(tabName))
                            json.put("days_tab_type", tabName)
                    } catch (e: JSONException) {
                    }
                    TrackManager.trackEvent("stock_workbench_Inventorymanagement_problem", json)
                }
            }
        }
    }

    /**
     * One decoration instance is shared by every tab strip, so removeItemDecoration in the row
     * bind finds the same object it added before.
     */
    private val tabItemDecoration by lazy {
        HorizontalItemDecoration(DensityUtils.dip2px(this, 20f))
    }
    
    /**
     * One dialog serves every explanation icon, and each click sets its title and tips again.
     */
    private val tipDialog : TipsDialog by lazy {
        TipsDialog(this)
    }

    override fun getDragSuspensionWindowBean(): EchoItem {
        return EchoItem(22, "", "库存工作台")
    }

    override fun getTrackEventName(): String {
        // Delegates to IEchoSystem's default implementation.
        return super<IEchoSystem>.getTrackEventName()
    }

}
