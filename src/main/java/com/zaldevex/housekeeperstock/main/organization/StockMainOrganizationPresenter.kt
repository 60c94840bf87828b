/*
 * Drives two organization pickers for a stock screen and reports the chosen organization back to
 * the view. A three-column cascade loads its first column on first use, then fetches each deeper
 * column when the window asks for it through the callback. Its confirmed result is converted back
 * to StockMainOrganizationBean and passed to reConfirmOrganization. A flat single-select list is
 * loaded on first use and cached, and its picked index is mapped to the cached bean. Both windows
 * are created lazily and reused, and all loading goes through requestChildOrganization, whose
 * response is routed by window type and column.
 */
package com.zaldevex.housekeeperstock.main.organization

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.dialog.HouseManageOrganizationWindow
import com.zaldevex.housekeeperstock.dialog.HouseManageSelectCallback
import com.zaldevex.housekeeperstock.dialog.HouseManageSingleSelectWindow
import com.zaldevex.housekeeperstock.main.model.StockMainOrganizationBean
import com.zaldevex.housekeeperstock.main.organization.StockMainOrganizationContract.StockMainOrganizationView
import com.zaldevex.housekeeperstock.model.DownReasonThirdBean
import com.zaldevex.housekeeperstock.model.HouseManageSelectBean
import com.zaldevex.housekeeperstock.model.OrganizationBuildingBean
import com.zaldevex.housekeeperstock.model.StockManagePopBean

class StockMainOrganizationPresenter(view: StockMainOrganizationView) : BasePresenter2<StockMainOrganizationView?>(view), HouseManageSelectCallback {

    /**
     * Routes responses to the three-column cascade window, while type 2 below routes them to the
     * flat single-select list.
     */
    private val WINDOW_TYPE_1 = 1

    private val WINDOW_TYPE_2 = 2

    /**
     * Only read when the switch list is first built, to find its default position by name; the
     * shown code never assigns it.
     */
    var mOrganizationBean : OrganizationBuildingBean? = null

    /**
     * The three selections are filled together by onConfirmSelectOrganization, so any level the
     * window did not return is reset to null.
     */
    var mSelectFirstBean : StockMainOrganizationBean? = null

    var mSelectSecondBean : StockMainOrganizationBean? = null

    var mSelectThirdBean : StockMainOrganizationBean? = null

    /**
     * Backing data for the switch list; a selected index from that window indexes straight into
     * this list, so it is replaced only together with dropping the window.
     */
    private val mOrganizationBuildingBeanList: MutableList<StockMainOrganizationBean> by lazy { mutableListOf() }

    /**
     * Null means the first column has not been loaded. A null response leaves it null, so the next
     * call requests again. An empty response is kept, and the window then stays hidden without a
     * new request.
     */
    private var mFirstColumnBeans: MutableList<OrganizationBuildingBean>? = null

    private var mReserveTypeWindow: HouseManageSingleSelectWindow? = null

    private var mOrganizationBuildingWindow: HouseManageOrganizationWindow? = null

    fun showOrganizationSelectWindow() {
        if(mFirstColumnBeans == null) {
            requestChildOrganization(null, 1, WINDOW_TYPE_1)
        } else {
            showOrganizationBuildingWindow(mFirstColumnBeans)
        }
    }

    fun showOrganizationSwitchWindow() {
        // The column argument is not used for the switch list. An empty response leaves the list
        // empty, so every call repeats the request.
        if(mOrganizationBuildingBeanList.isNullOrEmpty()) {
            requestChildOrganization(null, 0, WINDOW_TYPE_2)
        } else {
            showOrganizationSwitchWindow2()
        }
    }

    private fun showOrganizationSwitchWindow2() {
        // The window is built once per loaded list. The default position is worked out here alone, so later
        // changes to mOrganizationBean don't move it. The last matching name wins, and it stays -1
        // when nothing matches.
        if(mReserveTypeWindow == null) {
            mReserveTypeWindow = HouseManageSingleSelectWindow(mView?.mvpContext, this)
            //默认选中项
            var initClickPosition = -1
            for (index in 0 until mOrganizationBuildingBeanList.size) {
                if(mOrganizationBuildingBeanList[index].text == mOrganizationBean?.name) {
                    initClickPosition = index
                }
            }
            mReserveTypeWindow?.initWindow(mOrganizationBuildingBeanList.map { StockManagePopBean(it.text, false) }.toMutableList(), initClickPosition)
        }
        // The anchor is forced non-null here, unlike the early returns in
        // showOrganizationBuildingWindow.
        mReserveTypeWindow?.showSelectTypeWindow(mView?.anchorView!!, 0)
    }

    /**
     * 请求下级组织
     */
    private fun requestChildOrganization(parentOrganizationBean: OrganizationBuildingBean?, column: Int, popWindowType: Int) {
        // With a null parent every view field is null, which asks for the top level; deeper
        // columns send the parent's type, code, name, orgType and businessType.
        val param = JSONObject().apply {
            put("empCode", UserPreferences.getUser_account())
            put("viewType", parentOrganizationBean?.type)
            put("viewCode", parentOrganizationBean?.value)
            put("viewName", parentOrganizationBean?.name)
            put("orgType", parentOrganizationBean?.orgType)
            put("businessType", parentOrganizationBean?.businessType)
        }
        getResponse(getService(HousekeeperStockApi::class.java).stockMainOrganization(param), object : ApiResultCallback<MutableList<StockMainOrganizationBean>>() {
            override fun onNext(response: MutableList<StockMainOrganizationBean>?) {
                // Type 1 fills column 1 from scratch, or for columns 2 and 3 attaches the children
                // to the parent bean and hands them to the open cascade window.
                if (popWindowType == WINDOW_TYPE_1) {
                    if(column == 1) {
                        mFirstColumnBeans = response?.map { convertBean(it) }?.toMutableList()
                        showOrganizationBuildingWindow(mFirstColumnBeans)
                    } else {
                        parentOrganizationBean?.childBeans = response?.map { convertBean(it) }?.toMutableList()
                        mOrganizationBuildingWindow?.obtainDatas(parentOrganizationBean, parentOrganizationBean?.childBeans, column)
                    }
                } else if (popWindowType == WINDOW_TYPE_2) {
                    mOrganizationBuildingBeanList.clear()
                    response?.let { mOrganizationBuildingBeanList.addAll(it) }
                    // Dropping the window forces showOrganizationSwitchWindow2 to rebuild it from
                    // the new list and recompute the default position.
                    mReserveTypeWindow = null
                    showOrganizationSwitchWindow2()
                }
            }

            // Only the base handling runs, so no window is opened and cached lists are left as
            // they were.
            override fun onError(e: ApiException?) {
                super.onError(e)
            }

        })
    }

    /**
     * 展示组织选择
     */
    private fun showOrganizationBuildingWindow(organizationBuildingBeans : List<OrganizationBuildingBean>?){

        //数据为空不弹出
        if(organizationBuildingBeans.isNullOrEmpty()) {
            return
        }

        //上下文为空不弹出
        mView?.mvpContext ?: return

        //锚点View为空不弹出
        mView?.anchorView ?: return

        // The list only seeds the window when it is first made; later calls reopen the existing
        // window without passing the list again.
        if(mOrganizationBuildingWindow == null) {
            mOrganizationBuildingWindow = HouseManageOrganizationWindow(mView?.mvpContext, this)
            mOrganizationBuildingWindow?.initSelectTypeWindow(organizationBuildingBeans, null, null, null)
        }

        mOrganizationBuildingWindow?.showSelectTypeWindow(mView?.anchorView!!)
    }

    private fun convertBean(originBean: StockMainOrganizationBean): OrganizationBuildingBean {
        // viewType becomes a string and canClick becomes a flag. For example, viewType 3 gives
        // "3", canClick true gives 1, and false or null gives 0.
        return OrganizationBuildingBean(originBean.text, originBean.viewCode, originBean.viewType?.toString(), if (originBean.canClick == true) 1 else 0).apply {
            orgType = originBean.orgType
            businessType = originBean.businessType
        }
    }

    override fun onSelectHouseTime(startTime: String?, endTime: String?) {

    }

    override fun onConfirmSelectDays(selectDataType: String, minValue: Int?, maxValue: Int?) {

    }

    override fun onConfirmDownReason(selectDownReasonList: MutableList<DownReasonThirdBean>, mWindowType: Int) {

    }

    override fun onConfirmCustomSelect(selectBeans: MutableList<HouseManageSelectBean>, minPriceValue: Int?, maxPriceValue: Int?) {

    }

    override fun onConfirmSelectOrganization(selectFirstBean: OrganizationBuildingBean?, selectSecondBean: OrganizationBuildingBean?,
                                             selectThirdBean: OrganizationBuildingBean?) {
        // Reverses convertBean: type "3" gives 3, canClick 1 gives true and any other value false,
        // and a null level stays null.
        mSelectFirstBean = selectFirstBean?.let { StockMainOrganizationBean(it.name, it.type?.toInt(), it.value, it.canClick == 1, it.orgType, it.businessType) }
        mSelectSecondBean = selectSecondBean?.let { StockMainOrganizationBean(it.name, it.type?.toInt(), it.value, it.canClick == 1, it.orgType, it.businessType) }
        mSelectThirdBean = selectThirdBean?.let { StockMainOrganizationBean(it.name, it.type?.toInt(), it.value, it.canClick == 1, it.orgType, it.businessType) }

        mView?.reConfirmOrganization(mSelectFirstBean, mSelectSecondBean, mSelectThirdBean)
    }

    override fun onConfirmSwitchTitle(selectType: String) {

    }

    /**
     * Called by the cascade window when a first-column item is picked; the column number tells
     * onNext which column to fill.
     */
    override fun requestSecondColumnOrganizationData(selectCategoryBean: OrganizationBuildingBean) {
        requestChildOrganization(selectCategoryBean, 2, WINDOW_TYPE_1)
    }

    /**
     * Same path for the third column, keyed by the picked second-column item.
     */
    override fun requestThirdColumnOrganizationData(selectCategoryBean: OrganizationBuildingBean) {
        requestChildOrganization(selectCategoryBean, 3, WINDOW_TYPE_1)
    }

    override fun onConfirmSingleItem(selectPos: Int, mWindowType: Int) {
        // -1 means no item was chosen, and out-of-range positions are ignored. The chosen bean is
        // sent as the first level only.
        if(selectPos != -1 && mOrganizationBuildingBeanList.size > selectPos) {
            mView?.reConfirmOrganization(mOrganizationBuildingBeanList[selectPos], null, null)
        }
    }

    /**
     * Both windows report dismissal here, and popTag is not checked.
     */
    override fun onPopWindowDismiss(popTag: Int) {
        mView?.onSelectOrganizationWindowDismiss()
    }
}
