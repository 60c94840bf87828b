/*
 * Manages the filter popups of a house-listing screen and keeps the user's confirmed choices in
 * public fields that callers read to build list queries. Each popup window is created the first
 * time it is shown and then reused. A paired IsInitData flag means the window receives its data
 * only once, until resetWindowIsInit clears the flags. Windows report back through the
 * HouseManageSelectCallback overrides on this object, and the companion-object tags tell those
 * shared handlers which window is speaking. Most confirm handlers copy the selection into fields
 * and then ask the host, through HouseManageDialogCallback, to refresh the list and rebuild the
 * quick-filter bar.
 */
package com.zaldevex.housekeeperstock.dialog

import android.content.Context
import android.view.View
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zaldevex.housekeeperstock.houseinfo.model.StockSearchTypeBean
import com.zaldevex.housekeeperstock.model.DownReasonOneBean
import com.zaldevex.housekeeperstock.model.DownReasonThirdBean
import com.zaldevex.housekeeperstock.model.HouseListOrderBean
import com.zaldevex.housekeeperstock.model.HouseManageSelectBean
import com.zaldevex.housekeeperstock.model.HouseStatusTimeBean
import com.zaldevex.housekeeperstock.model.HouseTabDayBean
import com.zaldevex.housekeeperstock.model.OrganizationBuildingBean
import com.zaldevex.housekeeperstock.model.ReserveTypeBean
import com.zaldevex.housekeeperstock.model.RestTimeBean
import com.zaldevex.housekeeperstock.model.StockManagePopBean
import com.zaldevex.housekeeperstock.utils.RoleUtil

/**
 * 功能描述: 房源管理交互弹窗
 */
class HouseManageDialogUtil(val callBack: HouseManageDialogCallback?) : HouseManageSelectCallback {

    /**
     * Popup windows are created on the first show call and kept for the life of this object, and
     * each IsInitData flag below controls whether an existing window gets fresh data.
     */
    private var mOrganizationBuildingWindow: HouseManageOrganizationWindow? = null//组织架构和像你选择弹窗
    /**
     * Set to true the first time the window is given data. While it is true, later show calls
     * ignore the list passed in and reopen the window with the data it already holds.
     */
    var mOrganizationBuildingWindowIsInitData = false//组织架构和像你选择弹窗是否初始化
    private var mEmptyDaysWindow: HouseManageEmptyDaysWindow? = null//空置天数、待租天数弹窗
    var mEmptyDaysWindowIsInitData = false//空置天数、待租天数窗口是否初始化
    private var mDownReasonWindow: HouseManageMultipleSelectWindow? = null//下架原因多选弹窗
    var mDownReasonWindowIsInitData = false//下架原因多选弹窗是否初始化
    private var mProductVersionWindow: HouseManageMultipleSelectWindow? = null//产品名称多选弹窗
    var mProductVersionWindowIsInitData = false//产品名称多选弹窗是否初始化
    private var mReserveTypeWindow: HouseManageSingleSelectWindow? = null//预定类型单选弹窗
    var mReserveTypeWindowIsInitData = false//预定类型单选弹窗是否初始化
    private var mRestTimeWindow: HouseManageSingleSelectWindow? = null//可休天数单选弹窗
    var mRestTimeWindowIsInitData = false//可休天数单选弹窗是否初始化
    private var mHouseStatusWindow: HouseManageSingleSelectWindow? = null//房源状态单选弹窗
    var mHouseStatusWindowIsInitData = false//房源状态单选弹窗是否初始化
    private var mOrderWindow: HouseManageSingleSelectWindow? = null//排序单选弹窗
    /**
     * Replaced on every showOrderWindow call, so onConfirmSingleItem can map the chosen index back
     * to a sort key, sort type and name.
     */
    var orderBeans: List<HouseListOrderBean>? = null//排序的数据
    var mOrderWindowIsInitData = false//排序单选弹窗是否初始化
    private var mSearchTypeWindow: HouseManageSingleSelectWindow? = null//搜索分类单选弹窗
    /**
     * This window has no init flag, so showCustomSelect pushes the caller's list into it on every
     * show.
     */
    private var mSelectWindow: HouseManageSelectWindow? = null//我的选房多种选择弹窗
    private var mSwitchWindow: HouseManageSwitchWindow? = null//顶部房源切换弹窗
    /**
     * Its two options and the preselected index are fixed when the window is created. Later
     * changes to mTitleType do not rebuild it.
     */
    private var mTitleSwitchWindow: HouseManageSingleSelectWindow? = null//顶部房源切换弹窗

    /**
     * Written by onConfirmDownReason when the window tag is POP_WINDOW_DOWN_REASON, and nulled by
     * resetWindowIsInit.
     */
    var selectDownReasonBeanList: List<DownReasonThirdBean>? = null//下架原因
    /**
     * These lists are replaced on each matching show call and indexed by the position a
     * single-select window returns, so their order must match the order of the items shown.
     */
    var reserveTypeBeans: List<ReserveTypeBean>? = null//预定类型
    var restTimeBeans: List<RestTimeBean>? = null//可休天数
    var houseStatusBeans: List<ReserveTypeBean>? = null//房源状态
    /**
     * The three columns are written together by onConfirmSelectOrganization. They are passed back
     * to the organization window at init so it can reopen with the same selection.
     */
    var mSelectFirstBean: OrganizationBuildingBean? = null//第一列选择项：组织架构或楼盘
    var mSelectSecondBean: OrganizationBuildingBean? = null//第二列选择项
    var mSelectThirdBean: OrganizationBuildingBean? = null//第三列选择项
    var mCustomSelectBeans: List<HouseManageSelectBean>? = null//竞房源：我的选房多种条件选择

    var mOrderPos = -1//选择的排序方式的索引位置
    /**
     * Holds either "house" or "group", as set by onConfirmSwitchTitle. showSwitchTitleWindow turns
     * it into preselected index 0 or 1.
     */
    var mTitleType = "house"//顶部导航当前的数据类型
    var mTitleData = "所属房源"//顶部导航当前的数据类型的中文
    var selectProductVersionBeanList: List<DownReasonThirdBean>? = null//产品名称
    /**
     * Used once by showHouseStatusWindow to preselect a status at first init, then set to null.
     */
    var mInitHouseStatusCode: String? = null//进入具体状态的页面时的房源状态code
    var mHouseStatusCode: String? = null//房源状态code
    var mHouseStatusName: String? = null//房源状态名称
    var mHouseStartTime: String? = null//房东维护时间的开始时间
    var mHouseEndTime: String? = null//房东维护时间的结束时间
    var mReserveTypeName: String? = null//预定类型名称
    var mReserveTypeCode: String? = null//预定类型code
    var viewRole: Int? = null//切换业务组或者房源时：房源为null，业务组房源为4
    var mRestTimeName: String? = null//可休天数名称
    /**
     * These are the raw bounds of the chosen RestTimeBean, so either one may be null even when a
     * rest-time option is selected.
     */
    var mRestTimeMinValue: Int? = null//可休天数起始值
    var mRestTimeMaxValue: Int? = null//可休天数截止值
    var mSelectDayName: String? = null//空置或待租天数名称
    /**
     * The empty-day pair and the wait-day pair never hold values at the same time, because
     * onConfirmSelectDays nulls one pair whenever it fills the other.
     */
    var mMinEmptyDay: Int? = null//最小空置天数
    var mMaxEmptyDay: Int? = null//最大空置天数
    var mMinWaitDay: Int? = null//最小待租天数
    var mMaxWaitDay: Int? = null//最大待租天数
    var mOrderKey: String? = null//排序key
    var mOrderValue: String? = null//排序方式
    var mOrderName: String? = null//排序名称
    /**
     * Written only by onConfirmCustomSelect and nulled by resetWindowIsInit.
     */
    var mMinPrice: Int? = null//最小竞价：竞房源
    var mMaxPrice: Int? = null//最大竞价：竞房源
    /**
     * These eight codes form the organization or building scope of the query.
     * onConfirmSelectOrganization clears all eight and then fills at most two of them.
     */
    var resblockId: String? = null//楼盘id
    var buildingId: String? = null//单元id
    var cityCode: String? = null//城市组
    var rentDeptCode: String? = null//运营组
    var deptCode: String? = null//业务组
    var rentGroupCode: String? = null//租售组
    var groupCode: String? = null//业务分组
    var managerCode: String? = null//管家

    /**
     * 根据类型初始化路由传入的组织架构参数
     * 例：key: deptCode  value: 56314
     */
    fun initRouterOrganizationBean(bean: OrganizationBuildingBean) {
        // Copies the bean's value into the field named by its type, for example type "deptCode"
        // with value "56314" sets deptCode to "56314". An unknown type changes nothing, and codes
        // that are already set are kept, so repeated calls combine into one scope.
        if (bean.type == "cityCode") {
            cityCode = bean.value
        } else if (bean.type == "rentDeptCode") {
            rentDeptCode = bean.value
        } else if (bean.type == "rentGroupCode") {
            rentGroupCode = bean.value
        } else if (bean.type == "deptCode") {
            deptCode = bean.value
        } else if (bean.type == "groupCode") {
            groupCode = bean.value
        } else if (bean.type == "managerCode") {
            managerCode = bean.value
        } else if (bean.type == "resblockId") {
            resblockId = bean.value
        } else if (bean.type == "buildingId") {
            buildingId = bean.value
        }
    }

    /**
     * 展示选择组织架构或者楼盘窗口
     * @param view 此窗口依赖于此view
     */
    fun showOrganizationBuildingWindow(
        mContext: Context?,
        view: View?,
        organizationBuildingBeans: MutableList<OrganizationBuildingBean>
    ) {
        // With a null context or a null anchor view nothing happens, and no window is created.
        if (mContext != null && view != null) {
            if (mOrganizationBuildingWindow == null) {
                mOrganizationBuildingWindow = HouseManageOrganizationWindow(mContext, this)
            }
            // The flag is checked before init, so organizationBuildingBeans is used only on the
            // first show after a reset. The stored three column selections are passed along so the
            // window can restore its highlight.
            if (!mOrganizationBuildingWindowIsInitData) {
                mOrganizationBuildingWindowIsInitData = true
                mOrganizationBuildingWindow!!.initSelectTypeWindow(
                    organizationBuildingBeans,
                    mSelectFirstBean,
                    mSelectSecondBean,
                    mSelectThirdBean
                )
            }
            // Showing happens on every call, whether or not init ran.
            mOrganizationBuildingWindow?.showSelectTypeWindow(view)
        }
    }

    /**
     * 查询选择的楼盘或者组织架构数据回调
     */
    override fun onConfirmSelectOrganization(
        selectFirstBean: OrganizationBuildingBean?,
        selectSecondBean: OrganizationBuildingBean?,
        selectThirdBean: OrganizationBuildingBean?
    ) {
        // All eight code fields are cleared first, so a new selection never keeps a code from the
        // previous one. The first column's type then decides which fields are filled.
        mSelectFirstBean = selectFirstBean
        mSelectSecondBean = selectSecondBean
        mSelectThirdBean = selectThirdBean
        cityCode = null
        rentDeptCode = null
        rentGroupCode = null
        deptCode = null
        groupCode = null
        managerCode = null
        resblockId = null
        buildingId = null
        // For "organization", the second column's type picks a parent and child pair. For example,
        // a second bean of type "deptCode" with value "A" and a third bean with value "B" give
        // deptCode "A" and groupCode "B". A second type not listed leaves every code null.
        if (mSelectFirstBean?.type == "organization") {
            when (mSelectSecondBean?.type) {
                "cityCode" -> {
                    cityCode = mSelectSecondBean?.value
                    rentDeptCode = mSelectThirdBean?.value
                }
                "rentDeptCode" -> {
                    rentDeptCode = mSelectSecondBean?.value
                    rentGroupCode = mSelectThirdBean?.value
                }
                "rentGroupCode" -> {
                    rentGroupCode = mSelectSecondBean?.value
                    managerCode = mSelectThirdBean?.value
                }
                "deptCode" -> {
                    deptCode = mSelectSecondBean?.value
                    groupCode = mSelectThirdBean?.value
                }
                "groupCode" -> {
                    groupCode = mSelectSecondBean?.value
                    managerCode = mSelectThirdBean?.value

                }
            }
        } else if (mSelectFirstBean?.type == "resblock") {
            resblockId = mSelectSecondBean?.value
            buildingId = mSelectThirdBean?.value
        }else if (mSelectFirstBean?.type == "group") {
            groupCode = mSelectFirstBean?.value
            managerCode = mSelectSecondBean?.value
        } else if (mSelectFirstBean?.type == "rentGroup") {
            rentGroupCode = mSelectFirstBean?.value
            managerCode = mSelectSecondBean?.value
        }
        // Here the quick-filter bar is asked to rebuild before the list refreshes.
        callBack?.requestFastSelect()
        callBack?.refreshList()
    }

    /**
     * The column request goes to the host with column 2 or 3. The window gets the data only when
     * obtainOrganizationBuildingBean is called later.
     */
    override fun requestSecondColumnOrganizationData(clickBean: OrganizationBuildingBean) {
        callBack?.requestOrganizationData(clickBean, 2)
    }

    override fun requestThirdColumnOrganizationData(clickBean: OrganizationBuildingBean) {
        callBack?.requestOrganizationData(clickBean, 3)
    }

    /**
     * 获取到数据，准备展示弹窗
     */
    fun obtainOrganizationBuildingBean(
        clickBean: OrganizationBuildingBean?,
        organizationBuildingBeans: List<OrganizationBuildingBean>?,
        column: Int
    ) {
        // If the organization window has not been created yet, the data passed in is dropped.
        mOrganizationBuildingWindow?.obtainDatas(clickBean, organizationBuildingBeans, column)
    }

    /**
     * 显示空置天数/待租天数弹窗
     */
    fun showEmptyDaysWindow(mContext: Context?, view: View?, emptyDaysBean: HouseTabDayBean) {
        // This follows the same create-once, init-once pattern. The current day selection is
        // handed over at init so the window reopens showing it.
        if (mContext != null && view != null) {
            if (mEmptyDaysWindow == null) {
                mEmptyDaysWindow = HouseManageEmptyDaysWindow(mContext, this)
            }
            if (!mEmptyDaysWindowIsInitData) {
                mEmptyDaysWindowIsInitData = true
                mEmptyDaysWindow!!.initSelectTypeWindow(
                    emptyDaysBean, mSelectDayName, mMinEmptyDay,
                    mMaxEmptyDay, mMinWaitDay, mMaxWaitDay
                )
            }
            mEmptyDaysWindow?.showSelectEmptyDaysWindow(view)
        }
    }

    /**
     * 确定选择的空置或待租天数，并进行筛选
     */
    override fun onConfirmSelectDays(selectDataType: String, minValue: Int?, maxValue: Int?) {
        // The name is stored as given, but only the two literal labels move any bounds. For
        // example, "待租天数" with 3 and 10 sets the wait days to 3..10 and nulls both empty-day
        // bounds. Any other label updates only mSelectDayName.
        mSelectDayName = selectDataType
        when (selectDataType) {
            "空置天数" -> {
                mMinEmptyDay = minValue
                mMaxEmptyDay = maxValue
                mMinWaitDay = null
                mMaxWaitDay = null
            }
            "待租天数" -> {
                mMinWaitDay = minValue
                mMaxWaitDay = maxValue
                mMinEmptyDay = null
                mMaxEmptyDay = null
            }
        }
        // Unlike the organization handler, the list refreshes first and the quick-filter bar
        // rebuilds second.
        callBack?.refreshList()
        callBack?.requestFastSelect()
    }

    /**
     * 显示下架原因多选弹窗
     */
    fun showDownReasonWindow(
        mContext: Context?,
        view: View?,
        downReasons: List<DownReasonOneBean>
    ) {
        // The down-reason and product-version windows share one window class but are separate
        // instances with separate init flags.
        if (mContext != null && view != null) {
            if (mDownReasonWindow == null) {
                mDownReasonWindow = HouseManageMultipleSelectWindow(mContext, this)
            }
            if (!mDownReasonWindowIsInitData) {
                mDownReasonWindowIsInitData = true
                mDownReasonWindow!!.initWindow(downReasons)
            }
            // The tag passed here is what onConfirmDownReason receives later, so it decides which
            // selection list the result goes to.
            mDownReasonWindow?.showSelectTypeWindow(view, POP_WINDOW_DOWN_REASON)
        }
    }

    /**
     * 显示产品名称多选弹窗
     */
    fun showProductVersionWindow(
        mContext: Context?,
        view: View?,
        downReasons: List<DownReasonOneBean>
    ) {
        if (mContext != null && view != null) {
            if (mProductVersionWindow == null) {
                mProductVersionWindow = HouseManageMultipleSelectWindow(mContext, this)
            }
            if (!mProductVersionWindowIsInitData) {
                mProductVersionWindowIsInitData = true
                mProductVersionWindow!!.initWindow(downReasons)
            }
            // POP_WINDOW_PRODUCT_VERSION routes this window's confirmed result into
            // selectProductVersionBeanList.
            mProductVersionWindow?.showSelectTypeWindow(view, POP_WINDOW_PRODUCT_VERSION)
        }
    }

    /**
     * 确定下架原因或者商品名称，并进行筛选
     */
    override fun onConfirmDownReason(
        selectDownReasonList: MutableList<DownReasonThirdBean>,
        mWindowType: Int
    ) {
        // An unknown tag stores nothing, but the list refresh and the quick-filter rebuild below
        // still run.
        if (mWindowType == POP_WINDOW_DOWN_REASON) {
            selectDownReasonBeanList = selectDownReasonList
        } else if (mWindowType == POP_WINDOW_PRODUCT_VERSION) {
            selectProductVersionBeanList = selectDownReasonList
        }
        callBack?.refreshList()
        callBack?.requestFastSelect()
    }

    /**
     * 显示预定类型单选弹窗
     */
    fun showReserveTypeWindow(
        mContext: Context?,
        view: View?,
        reserveTypeBeans: List<ReserveTypeBean>
    ) {
        if (mContext != null && view != null) {
            // The latest list is stored on every show because onConfirmSingleItem indexes into it.
            // The window's items, however, are built from it only at first init.
            this.reserveTypeBeans = reserveTypeBeans
            if (mReserveTypeWindow == null) {
                mReserveTypeWindow = HouseManageSingleSelectWindow(mContext, this)
            }
            if (!mReserveTypeWindowIsInitData) {
                // Only the names are shown, all unselected. map keeps the order, so a returned
                // position indexes reserveTypeBeans directly.
                mReserveTypeWindow!!.initWindow(reserveTypeBeans.map {
                    StockManagePopBean(
                        it.name,
                        false
                    )
                }.toMutableList())
                mReserveTypeWindowIsInitData = true
            }
            mReserveTypeWindow!!.showSelectTypeWindow(view, POP_WINDOW_RESERVE_TYPE)
        }
    }

    /**
     * 显示可休天数单选弹窗
     */
    fun showRestTimeWindow(
        mContext: Context?,
        view: View?,
        restTimeBeans: List<RestTimeBean>
    ) {
        if (mContext != null && view != null) {
            // This list is stored for onConfirmSingleItem, which rebuilds the same label from the
            // bean at the selected position.
            this.restTimeBeans = restTimeBeans
            if (mRestTimeWindow == null) {
                mRestTimeWindow = HouseManageSingleSelectWindow(mContext, this)
            }
            if (!mRestTimeWindowIsInitData) {
                mRestTimeWindowIsInitData = true
                // One entry is added per bean, even when its label is null, so window positions
                // stay aligned with restTimeBeans.
                val stockDatas: MutableList<StockManagePopBean> = mutableListOf()
                for (restTimeBean in restTimeBeans) {
                    // A null bound counts as -1, so only values of 0 or more count as present. Min
                    // 2 and max 5 give "2-5天". Min 7 with no max gives "7天以上". A bean without a
                    // usable min gets a null label.
                    if (restTimeBean.minValue ?: -1 > -1 && restTimeBean.maxValue ?: -1 > -1) {
                        stockDatas.add(
                            StockManagePopBean(
                                "${restTimeBean.minValue}-${restTimeBean.maxValue}天",
                                false
                            )
                        )
                    } else if (restTimeBean.minValue ?: -1 > -1) {
                        stockDatas.add(
                            StockManagePopBean(
                                "${restTimeBean.minValue}天以上",
                                false
                            )
                        )
                    } else {
                        stockDatas.add(
                            StockManagePopBean(
                                null,
                                false
                            )
                        )
                    }
                }
                mRestTimeWindow!!.initWindow(stockDatas)
            }
            mRestTimeWindow!!.showSelectTypeWindow(view, POP_WINDOW_REST_TIME)
        }
    }

    /**
     * 显示房源状态单选弹窗
     */
    fun showHouseStatusWindow(
        mContext: Context?,
        view: View?,
        houseStatusBeans: List<ReserveTypeBean>,
        houseStatusTimeBean:HouseStatusTimeBean?
    ) {
        if (mContext != null && view != null) {
            this.houseStatusBeans = houseStatusBeans
            if (mHouseStatusWindow == null) {
                mHouseStatusWindow = HouseManageSingleSelectWindow(mContext, this)
            }
            if (!mHouseStatusWindowIsInitData) {
                mHouseStatusWindowIsInitData = true
                // initPos stays null unless some code matches mInitHouseStatusCode. The loop does
                // not stop at the first match, so with duplicate codes the last matching index is
                // used.
                var initPos: Int? = null
                if (!mInitHouseStatusCode.isNullOrEmpty()) {
                    for (i in houseStatusBeans.indices) {
                        if (houseStatusBeans[i].code == mInitHouseStatusCode) {
                            initPos = i
                        }
                    }
                }
                // The preselected position and the house-status time bean reach the window only at
                // this first init.
                mHouseStatusWindow!!.initWindow(
                    houseStatusBeans.map { StockManagePopBean(it.name, false) }
                        .toMutableList(), initPos,houseStatusTimeBean
                )
                // Cleared here so the routed status preselects only once. After a reset, no
                // preselection happens unless the field is set again.
                mInitHouseStatusCode = null
            }
            mHouseStatusWindow!!.showSelectTypeWindow(view, POP_WINDOW_HOUSE_STATUS)
        }
    }

    /**
     * 显示排序单选弹窗
     */
    fun showOrderWindow(
        mContext: Context?,
        view: View?,
        orderBeans: List<HouseListOrderBean>,
    ) {
        if (mContext != null && view != null) {
            // Stored on every call so onConfirmSingleItem can read sortKey, sortType and name by
            // index.
            this.orderBeans = orderBeans
            if (mOrderWindow == null) {
                mOrderWindow = HouseManageSingleSelectWindow(mContext, this)
            }
            if (!mOrderWindowIsInitData) {
                mOrderWindowIsInitData = true
                // Passes 0 in the same argument slot that showSwitchTitleWindow uses for its
                // preselected index.
                mOrderWindow!!.initWindow(orderBeans.map { StockManagePopBean(it.name, false) }
                    .toMutableList(), 0)
            }
            mOrderWindow!!.showSelectTypeWindow(view, POP_WINDOW_ORDER)
        }
    }

    /**
     * 我的选房多种条件选择弹窗
     */
    fun showCustomSelect(
        mContext: Context?,
        view: View?,
        mCustomSelectBeans: MutableList<HouseManageSelectBean>
    ) {
        if (mContext != null && view != null) {
            // No init flag is used here, so whatever list the caller passes replaces the window's
            // previous data on every show.
            if (mSelectWindow == null) {
                mSelectWindow = HouseManageSelectWindow(mContext, this)
            }
            mSelectWindow!!.initWindow(mCustomSelectBeans)
            mSelectWindow!!.showSelectTypeWindow(view, POP_WINDOW_CUSTOM_SELECT)
        }
    }

    /**
     * 显示顶部切换窗口
     */
    fun showSwitchTitleWindow(mContext: Context?, view: View?, type: Int) {
        if (mContext != null && view != null) {
            // Type 1 shows the switch window without giving it any options here. Type 2 builds a
            // two-option single-select window. Any other type does nothing.
            if (type == 1) {
                if (mSwitchWindow == null) {
                    mSwitchWindow = HouseManageSwitchWindow(mContext, this)
                }
                mSwitchWindow?.showSwitchWindow(view)
            } else if (type == 2) {
                if (mTitleSwitchWindow == null) {
                    mTitleSwitchWindow = HouseManageSingleSelectWindow(mContext, this)
                    val stockManagePopBeans = mutableListOf<StockManagePopBean>()
                    // The first label depends on RoleUtil.isBusinessRole(), the same rule
                    // onConfirmSwitchTitle uses for mTitleData.
                    stockManagePopBeans.add(
                        StockManagePopBean(
                            if (RoleUtil.isBusinessRole()) "所属房源" else "房源列表",
                            false
                        )
                    )
                    stockManagePopBeans.add(StockManagePopBean("业务组房源", false))
                    // Index 0 stands for "house" and index 1 for "group", matching the mapping in
                    // onConfirmSingleItem.
                    val pos = if (mTitleType == "house") 0 else 1
                    mTitleSwitchWindow!!.initWindow(stockManagePopBeans, pos)
                }
                mTitleSwitchWindow!!.showSelectTypeWindow(view, POP_WINDOW_SWITCH2)
            }
        }
    }

    /**
     * 搜索分类弹窗
     */
    fun showSearchTypeWindow(
        mContext: Context?,
        view: View?,
        searchTypeBeans: List<StockSearchTypeBean>
    ) {
        if (mContext != null && view != null) {
            // Options are built only when the window is first created, so later calls with a
            // different searchTypeBeans list just reopen the old options. The list is not stored,
            // which is why the confirm handler forwards only the index.
            if (mSearchTypeWindow == null) {
                mSearchTypeWindow = HouseManageSingleSelectWindow(mContext, this)
                mSearchTypeWindow!!.initWindow(searchTypeBeans.map {
                    StockManagePopBean(
                        it.searchName,
                        false
                    )
                }.toMutableList(), 0)
            }
            mSearchTypeWindow!!.showSelectTypeWindow(view, POP_WINDOW_SEARCH_TYPE)
        }
    }

    /**
     * 确定筛选单选项—预定类型、可休天数、房源状态、排序、搜索分类、顶部切换
     */
    override fun onConfirmSingleItem(selectPos: Int, mWindowType: Int) {
        // A selectPos of -1 means the choice was cleared, and the matching fields are set to null.
        // Any other value indexes the list stored by the matching show method.
        if (mWindowType == POP_WINDOW_RESERVE_TYPE) {//预定类型
            if (selectPos != -1) {
                mReserveTypeName = reserveTypeBeans?.get(selectPos)?.name
                mReserveTypeCode = reserveTypeBeans?.get(selectPos)?.code
            } else {
                mReserveTypeName = null
                mReserveTypeCode = null
            }
        } else if (mWindowType == POP_WINDOW_REST_TIME) {//可休天数
            if (selectPos != -1) {
                // This uses the same labelling rule as showRestTimeWindow, so the stored name
                // equals the label the user saw. For example, min 0 and max 3 give "0-3天", since 0
                // is greater than -1.
                mRestTimeName = if (restTimeBeans?.get(selectPos)?.minValue ?: -1 > -1 &&
                    restTimeBeans?.get(selectPos)?.maxValue ?: -1 > -1
                ) {
                    "${restTimeBeans?.get(selectPos)?.minValue}-${restTimeBeans?.get(selectPos)?.maxValue}天"

                } else if (restTimeBeans?.get(selectPos)?.minValue ?: -1 > -1) {
                    "${restTimeBeans?.get(selectPos)?.minValue}天以上"
                } else {
                    null
                }
                // The raw bounds are kept, nulls included, separately from the display name.
                mRestTimeMinValue = restTimeBeans?.get(selectPos)?.minValue
                mRestTimeMaxValue = restTimeBeans?.get(selectPos)?.maxValue
            } else {
                mRestTimeName = null
                mRestTimeMinValue = null
                mRestTimeMaxValue = null
            }
        } else if (mWindowType == POP_WINDOW_HOUSE_STATUS) {//房源状态
            if (selectPos != -1) {
                mHouseStatusName = houseStatusBeans?.get(selectPos)?.name
                mHouseStatusCode = houseStatusBeans?.get(selectPos)?.code
            } else {
                mHouseStatusName = null
                mHouseStatusCode = null
            }
        } else if (mWindowType == POP_WINDOW_ORDER) {//排序
            if (selectPos != -1) {
                mOrderKey = orderBeans?.get(selectPos)?.sortKey
                mOrderValue = orderBeans?.get(selectPos)?.sortType
                mOrderName = orderBeans?.get(selectPos)?.name
            } else {
                mOrderKey = null
                mOrderValue = null
                mOrderName = null
            }
        } else if (mWindowType == POP_WINDOW_SWITCH2) {//房源切换
            // Index 0 maps to "house" and any other index to "group". The early return skips the
            // list refresh because onConfirmSwitchTitle reloads through refreshAllPage when the
            // type changes.
            if (selectPos != -1) {
                onConfirmSwitchTitle(if (selectPos == 0) "house" else "group")
            }
            return
        } else if (mWindowType == POP_WINDOW_SEARCH_TYPE) {
            // Only the index reaches the host, and the early return leaves refreshing to the host.
            if (selectPos != -1) {
                callBack?.onSelectSearchType(selectPos)
            }
            return
        }
        // Reached for the reserve-type, rest-time, house-status and order tags, and for any
        // unlisted tag.
        callBack?.refreshList()
        callBack?.requestFastSelect()
    }

    /**
     * 我的选房多种条件选择后回调
     * @param selectBeans 其他项的各自选择结果
     * @param minPriceValue 竞价的起始值
     * @param maxPriceValue 竞价的终止值
     */
    override fun onConfirmCustomSelect(
        selectBeans: MutableList<HouseManageSelectBean>,
        minPriceValue: Int?,
        maxPriceValue: Int?
    ) {
        // getCustomOptions later turns these beans into query parameters, and the two price bounds
        // are stored alongside them.
        mCustomSelectBeans = selectBeans
        mMinPrice = minPriceValue
        mMaxPrice = maxPriceValue
        callBack?.refreshList()
        callBack?.requestFastSelect()
    }

    /**
     * 顶部切换数据后重新刷新所有页面
     */
    override fun onConfirmSwitchTitle(selectType: String) {
        // Choosing the type already in effect changes nothing and does not reload. "house" sets
        // viewRole to null and "group" sets it to 4. Any other string updates mTitleType and still
        // triggers refreshAllPage.
        if (mTitleType != selectType) {
            mTitleType = selectType
            if (mTitleType == "house") {
                mTitleData = if (RoleUtil.isBusinessRole()) "所属房源" else "房源列表"
                viewRole = null
            } else if (mTitleType == "group") {
                mTitleData = "业务组房源"
                viewRole = 4
            }
            callBack?.refreshAllPage()
        }
    }

    /**
     * 各个弹窗关闭回调
     */
    override fun onPopWindowDismiss(mWindowType: Int) {
        // Each tag maps to one host dismiss callback, and both switch tags lead to
        // onSwitchTitleWindowDismiss. POP_WINDOW_DAY calls the host without itemPos, so the host
        // receives its default null.
        if (mWindowType == POP_WINDOW_DAY) {//"空置天数/待租天数"
            callBack?.onEmptyOrWaitDayWindowDismiss()
        } else if (mWindowType == POP_WINDOW_ORGANIZATION) {//组织架构和像你选择弹窗
            callBack?.onOrganizationWindowDismiss()
        } else if (mWindowType == POP_WINDOW_DOWN_REASON) {//下架原因
            callBack?.onDownReasonWindowDismiss()
        } else if (mWindowType == POP_WINDOW_PRODUCT_VERSION) {//产品名称
            callBack?.onProductVersionWindowDismiss()
        } else if (mWindowType == POP_WINDOW_RESERVE_TYPE) {//预定类型
            callBack?.onReserveTypeWindowDismiss()
        } else if (mWindowType == POP_WINDOW_REST_TIME) {//可休天数
            callBack?.onRestTimeWindowDismiss()
        } else if (mWindowType == POP_WINDOW_HOUSE_STATUS) {//房源状态
            callBack?.onHouseStatusWindowDismiss()
        } else if (mWindowType == POP_WINDOW_ORDER) {//排序
            callBack?.onOrderWindowDismiss()
        } else if (mWindowType == POP_WINDOW_CUSTOM_SELECT) {//竞房源：我的选房多种选择项
            callBack?.onCustomSelectDialogDismiss()
        } else if (mWindowType == POP_WINDOW_SWITCH1) {//房源切换—不可切换
            callBack?.onSwitchTitleWindowDismiss()
        } else if (mWindowType == POP_WINDOW_SWITCH2) {//房源切换—切换选项
            callBack?.onSwitchTitleWindowDismiss()
        } else if (mWindowType == POP_WINDOW_SEARCH_TYPE) {//搜索分类
            callBack?.onSearchTypeWindowDismiss()
        }
    }

    /**
     * 选择入住时间后回调
     */
    override fun onSelectHouseTime(startTime: String?, endTime: String?) {
        // The two times are only stored. No list refresh or quick-filter rebuild is triggered
        // here.
        mHouseStartTime = startTime
        mHouseEndTime = endTime
    }

    /**
     * 切换模块恢复所有条件及窗口数据初始化状态
     */
    fun resetWindowIsInit() {
        // Clearing the flags makes the next show of each window push the caller's current data and
        // restore the now-null selections. The window objects themselves are kept.
        mDownReasonWindowIsInitData = false
        mEmptyDaysWindowIsInitData = false
        mHouseStatusWindowIsInitData = false
        mOrderWindowIsInitData = false
        mOrganizationBuildingWindowIsInitData = false
        mProductVersionWindowIsInitData = false
        mReserveTypeWindowIsInitData = false
        mRestTimeWindowIsInitData = false

        // mTitleType, mTitleData and viewRole are not touched here, so the top switch keeps its
        // state across a reset.
        cityCode = null
        rentDeptCode = null
        deptCode = null
        rentGroupCode = null
        groupCode = null

        selectDownReasonBeanList = null//下架原因
        selectProductVersionBeanList = null//产品名称
        mInitHouseStatusCode = null
        mHouseStatusName = null
        houseStatusBeans = null
        mHouseStartTime = null//房东维护时间的开始时间
        mHouseEndTime = null//房东维护时间的结束时间
        mReserveTypeName = null//预定类型名称
        mReserveTypeCode = null//预定类型code
        reserveTypeBeans = null
        restTimeBeans = null
        mRestTimeName = null//可休天数名称
        mSelectDayName = null//空置或待租天数名称
        //空置和待租天数
        mMinEmptyDay = null
        mMaxEmptyDay = null
        mMinWaitDay = null
        mMaxWaitDay = null
        //组织架构和像你
        mSelectFirstBean = null
        mSelectSecondBean = null
        mSelectThirdBean = null
        buildingId = null
        resblockId = null
        mRestTimeMinValue = null
        mRestTimeMaxValue = null
        mHouseStatusCode = null
        mOrderKey = null
        mOrderValue = null
        mOrderName = null
        orderBeans = null
        //我的选房
        mSelectWindow?.clearAllSelect(true)
        //竞价
        mMinPrice = null
        mMaxPrice = null
        mCustomSelectBeans = null
        managerCode = null
    }

    /**
     * 请求列表data=接口传递
     */
    interface HouseManageDialogCallback {
        /**
         * Every method has an empty default body, so a host overrides only the callbacks it needs.
         */
        fun onEmptyOrWaitDayWindowDismiss(itemPos: Int? = null) {}//空置和待租弹窗关闭回调
        fun onOrganizationWindowDismiss() {}//组织架构弹窗关闭回调
        fun onDownReasonWindowDismiss() {}//下架原因弹窗关闭回调
        fun onProductVersionWindowDismiss() {}//产品名称弹窗关闭回调
        fun onReserveTypeWindowDismiss() {}//预定类型弹窗关闭回调
        fun onRestTimeWindowDismiss() {}//可休天数弹窗关闭回调
        fun onHouseStatusWindowDismiss() {}//房源状态弹窗关闭回调
        fun onOrderWindowDismiss() {}//排序弹窗关闭回调
        fun onCustomSelectDialogDismiss() {}//竞房源：我的选房多种选择项
        fun onSwitchTitleWindowDismiss() {}//房源切换
        fun onSearchTypeWindowDismiss() {}//搜索分类
        fun refreshAllPage() {}//全局切换数据后刷新页面
        fun refreshList() {}
        fun onSelectSearchType(pos: Int) {}//切换搜索分类
        /**
         * This class always calls it with no argument, so isInit is false.
         */
        fun requestFastSelect(isInit: Boolean? = false) {}//快速筛选重新排布
        /**
         * This class passes column 2 or 3, with inInit left at its default.
         */
        fun requestOrganizationData(
            selectCategoryBean: OrganizationBuildingBean,
            column: Int,
            inInit: Boolean? = false
        ) {
        }
    }

    companion object {
        /**
         * These tags let the shared confirm and dismiss handlers tell windows apart, so the values
         * must stay unique. POP_WINDOW_DAY, POP_WINDOW_ORGANIZATION and POP_WINDOW_SWITCH1 appear
         * in this class only in onPopWindowDismiss.
         */
        const val POP_WINDOW_DAY = 1
        const val POP_WINDOW_ORGANIZATION = 2
        const val POP_WINDOW_DOWN_REASON = 3
        const val POP_WINDOW_PRODUCT_VERSION = 4
        const val POP_WINDOW_RESERVE_TYPE = 5
        const val POP_WINDOW_REST_TIME = 6
        const val POP_WINDOW_HOUSE_STATUS = 7
        const val POP_WINDOW_ORDER = 8
        const val POP_WINDOW_CUSTOM_SELECT = 9
        const val POP_WINDOW_SWITCH1 = 10
        const val POP_WINDOW_SWITCH2 = 11
        const val POP_WINDOW_SEARCH_TYPE = 12
    }

    /**
     * 获取入参最后一级的bean
     */
    fun getSelectOrganizationBean(): OrganizationBuildingBean? {
        // Returns the third column if it is set, otherwise the second. The first column is never
        // returned, so for a "group" selection the result is the manager bean, or null.
        return mSelectThirdBean ?: mSelectSecondBean
    }

    /**
     * 获取自定义选项的查询参数
     */
    fun getCustomOptions(): JSONArray {
        // Builds one object per custom bean, shaped like {"code": code, "value": [item values]}. A
        // bean with a null item list gets a null value, and a null mCustomSelectBeans gives an
        // empty array.
        val customOptions = JSONArray()
        mCustomSelectBeans?.forEach {
            val customSelect = JSONObject()
            customSelect["code"] = it.code
            customSelect["value"] = it.item?.map { item -> item.value }
            customOptions.add(customSelect)
        }
        return customOptions
    }
}
