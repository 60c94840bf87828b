/*
 * Keeps the schedule list's filter choices (organization, business type, role, status, time type)
 * and opens one popup window for each. Each show method creates its window on first use, seeds it
 * with the current option list and the selected code, and shows it under the anchor view. The
 * windows report back through the three implemented callback interfaces: a confirm updates the
 * matching code and name fields, asks the ScheduleFilterCallback to refresh the list and logs a
 * track event. Organization levels load step by step: the window asks for a level, the owner is
 * asked to fetch it, and the result is passed back through obtainOrganizationBeans.
 */
package com.gallera.housekeeperschedule.views

import android.content.Context
import android.view.View
import com.gallera.housekeeperschedule.model.ScheduleCategoryAndStateBean
import com.gallera.housekeeperschedule.model.ScheduleTeamOptionBean
import com.gallera.housekeeperschedule.model.ScheduleTypeListBean
import com.zaldevex.commlib.ziroomtrack.TrackHelper

/**
 * The owner must fill the option lists (mOrganizationBeanList, mTripTypeBean, mRoleBeanList,
 * mStatusBeanList, mTimeBeanList) before the matching show method is first called, because each
 * window reads them only once, when it is created.
 */
class ScheduleDialogUtil(val callBack: ScheduleFilterCallback?) :
    ScheduleMultipleTypeWindow.SelectTypeCallback,
    ScheduleOrganizationWindow.OrganizationSelectCallback, ScheduleSingleSelectWindow.SingleSelectCallback {

    /**
     * Created lazily and then reused, so the window keeps its own selection state between
     * openings.
     */
    private var mOrganizationBuildingWindow: ScheduleOrganizationWindow? = null
    private var popSelectTypeWindow: ScheduleMultipleTypeWindow? = null
    private var popSelectDateWindow: ScheduleSingleSelectWindow? = null
    /**
     * 已选业务类型code
     */
    var mSelectType: String? = null

    /**
     * 已选业务类型名称
     */
    var mSelectTypeName: String? = null

    /**
     * 选中的组织code
     */
    var mSelectedOrganizationCode: String? = null

    /**
     * 选中的组织名称
     */
    var mSelectedOrganizationName: String? = null

    // 全部业务类型
    var mTripTypeBean: ScheduleTypeListBean? = null

    // 筛选管家岗位
    private var popSelectRoleWindow: ScheduleSingleSelectWindow? = null

    // 管家岗位列表
    var mRoleBeanList: MutableList<ScheduleTeamOptionBean>? = null

    // 筛选状态
    private var popSelectStatusWindow: ScheduleSingleSelectWindow? = null

    // 状态列表
    var mStatusBeanList: MutableList<ScheduleTeamOptionBean>? = null

    // 已选状态名称
    var mSelectStatusName: String? = null

    // 已选状态
    var mSelectStatusCode: String? = null

    // 已选岗位名称
    var mSelectRoleName: String? = null

    // 已选岗位code
    var mSelectRoleCode: String? = null

    // 已选时间类型名称
    var mSelectTimeName: String? = null

    // 已选时间类型code
    var mSelectTimeCode: String? = null

    // 已选业务类型code列表
    var mSelectTypeList: MutableList<String>? = null

    // 任务组织树列表
    var mOrganizationBeanList: MutableList<ScheduleCategoryAndStateBean>? = null

    // 时间类型列表
    var mTimeBeanList: MutableList<ScheduleTeamOptionBean>? = null


    /**
     * 展示选择组织PopWindow
     */
    fun showOrganizationBuildingWindow(context: Context?, anchor: View?) {
        // Without a context or anchor the window can't be built or placed, so the call does
        // nothing.
        if (context == null || anchor == null) return

        // Initialization runs only when the window is created, so later changes to
        // mOrganizationBeanList or mSelectedOrganizationCode don't reach a window that already
        // exists.
        if (mOrganizationBuildingWindow == null) {
            mOrganizationBuildingWindow = ScheduleOrganizationWindow(context, this)
            mOrganizationBuildingWindow?.initSelectTypeWindow(
                mOrganizationBeanList,
                mSelectedOrganizationCode
            )
        }
        // The type passed here is the same constant that onPopWindowDismiss switches on.
        mOrganizationBuildingWindow?.showSelectTypeWindow(
            anchor,
            ScheduleDialogUtil.POP_WINDOW_ORGANIZATION
        )
    }

    /**
     * 获取选择组织返回的树列表
     */
    fun obtainOrganizationBeans(column: Int,
        parentBean: ScheduleCategoryAndStateBean?,
        organizationBuildingBeans: MutableList<ScheduleCategoryAndStateBean>?
    ) {
        // Does nothing if the organization window has never been shown, because the reference is
        // still null.
        mOrganizationBuildingWindow?.obtainOrganizationBeanList(
            column,
            parentBean,
            organizationBuildingBeans
        )
    }

    /**
     * 选择组织完成回调
     */
    override fun onConfirmSelectOrganization(
        selectedOrganizationBean: ScheduleCategoryAndStateBean?,
        isRefreshList: Boolean?
    ) {
        // A null bean clears both the name and the code, which removes the organization filter.
        mSelectedOrganizationName = selectedOrganizationBean?.name
        mSelectedOrganizationCode = selectedOrganizationBean?.code
        callBack?.refreshList()
        // The list refresh is requested before the confirm event is tracked.
        TrackHelper.track("schedule_manager_select_org_confirm")
    }

    /**
     * 请求下层列表数据，通过callback回调出去
     */
    override fun requestOrganizationData(
        column: Int,
        parentBean: ScheduleCategoryAndStateBean
    ) {
        // The owner fetches the level and should pass the result back through
        // obtainOrganizationBeans with the same column and parent.
        callBack?.requestOrganizationBeanList(column, parentBean, false, null)
    }

    /**
     * 展示业务类型PopWindow
     */
    fun showTypeWindow(context: Context?, anchor: View?) {
        if (context == null || anchor == null) return
        if (popSelectTypeWindow == null) {
            popSelectTypeWindow = ScheduleMultipleTypeWindow(context, this)
            // Seeds the window from the single mSelectType code, while confirms write to
            // mSelectTypeList, so the pre-selection comes only from mSelectType.
            popSelectTypeWindow!!.initSelectTypeWindow(
                mTripTypeBean?.all,
                mTripTypeBean?.x3,
                mSelectType,
                3
            )
        }
        // 3 is POP_WINDOW_TYPE.
        popSelectTypeWindow?.showSelectTypeWindow(anchor, 3)
    }

    /**
     * 业务类型 选择完成 回调
     */
    override fun onConfirmSelectType(codeList: List<String>?, selectName: String?) {
        // Copies the confirmed codes into a mutable list. A null codeList sets the list to null.
        mSelectTypeList = codeList?.toMutableList()
        mSelectTypeName = selectName
        callBack?.refreshList()
        TrackHelper.track("schedule_manager_select_category_confirm")
    }

    /**
     * 展示选择岗位PopWindow
     */
    fun showRoleWindow(context: Context?, anchor: View?) {
        // Unlike the organization and type windows, this one also needs its option list to be
        // present, since the labels and the selected index come from it.
        if (context == null || anchor == null || mRoleBeanList == null) return

        if (popSelectRoleWindow == null) {
            popSelectRoleWindow = ScheduleSingleSelectWindow(context, this)
            // The labels are the option names, and the start index is the position of the selected
            // code among the option values. For example, values ["a","b"] with mSelectRoleCode "b"
            // give 1, and a null or unknown code gives -1.
            popSelectRoleWindow?.initWindow(mRoleBeanList?.map { it.name }
                ?.toMutableList(), mRoleBeanList?.map { it.value }
                ?.indexOf(mSelectRoleCode))
        }
        // 2 is POP_WINDOW_ROLE, and onConfirmSingleItem uses the same value to update the role
        // fields.
        popSelectRoleWindow?.showSelectTypeWindow(anchor, 2)
    }

    /**
     * 展示选择时间误工PopWindow
     */
    fun showOverTimeindow(context: Context?, anchor: View?) {
        if (context == null || anchor == null || mTimeBeanList == null) return

        if (popSelectDateWindow == null) {
            popSelectDateWindow = ScheduleSingleSelectWindow(context, this)
            popSelectDateWindow?.initWindow(mTimeBeanList?.map { it.name }
                ?.toMutableList(), mTimeBeanList?.map { it.value }
                ?.indexOf(mSelectTimeCode))
        }
        // 5 is POP_WINDOW_OVER_DATE and matches the time branch in onConfirmSingleItem.
        popSelectDateWindow?.showSelectTypeWindow(anchor, 5)
    }

    /**
     * 展示选择状态弹窗
     */
    fun showStatusWindow(context: Context?, anchor: View?) {
        if (context == null || anchor == null || mStatusBeanList == null) return

        if (popSelectStatusWindow == null) {
            popSelectStatusWindow = ScheduleSingleSelectWindow(context, this)
            popSelectStatusWindow?.initWindow(mStatusBeanList?.map { it.name }
                ?.toMutableList(), mStatusBeanList?.map { it.value }
                ?.indexOf(mSelectStatusCode))
        }
        // 4 is POP_WINDOW_STATUS and matches the status branch in onConfirmSingleItem.
        popSelectStatusWindow?.showSelectTypeWindow(anchor, 4)
    }

    /**
     * Serves all three single-select windows. windowType picks which fields to update, using the
     * literal values of the POP_WINDOW constants.
     */
    override fun onConfirmSingleItem(selectPos: Int, selectData: String?, windowType: Int) {
        when (windowType) {
            4 -> {
                // A position of -1 or the "全部" label means no status filter, so both fields are
                // cleared.
                if (selectPos == -1 || selectData == "全部") {
                    mSelectStatusName = null
                    mSelectStatusCode = null
                } else {
                    // The position is checked against the list size. If it is out of range, the
                    // earlier selection stays, but the refresh below still runs.
                    if ((mStatusBeanList?.size ?: 0) > selectPos) {
                        mSelectStatusCode = mStatusBeanList?.get(selectPos)?.value
                        mSelectStatusName = selectData
                    }
                }
                TrackHelper.track("schedule_manager_select_status_confirm")
            }

            2 -> {
                if (selectPos == -1 || selectData == "全部") {
                    mSelectRoleName = null
                    mSelectRoleCode = null
                } else {
                    if ((mRoleBeanList?.size ?: 0) > selectPos) {
                        mSelectRoleCode = mRoleBeanList?.get(selectPos)?.value
                        mSelectRoleName = selectData
                    }
                }
                TrackHelper.track("schedule_manager_select_role_confirm")
            }

            5 -> {
                // The time list also treats "全部应完成" as its catch-all label, so that label clears
                // the time filter too.
                if (selectPos == -1 || selectData == "全部应完成" || selectData == "全部") {
                    mSelectTimeName = null
                    mSelectTimeCode = null
                } else {
                    if ((mTimeBeanList?.size ?: 0) > selectPos) {
                        mSelectTimeCode = mTimeBeanList?.get(selectPos)?.value
                        mSelectTimeName = selectData
                    }
                }
                TrackHelper.track("schedule_manager_select_time_confirm")
            }
        }

        // Runs for every windowType, including values that match no branch, so any confirm reloads
        // the list.
        callBack?.refreshList()
    }

    /**
     * Passes each dismissal to its own owner callback. Unknown types are ignored.
     */
    override fun onPopWindowDismiss(windowType: Int) {
        when (windowType) {
            ScheduleDialogUtil.POP_WINDOW_ORGANIZATION -> {
                callBack?.onOrganizationWindowDismiss()
            }

            ScheduleDialogUtil.POP_WINDOW_ROLE -> {
                callBack?.onRoleWindowDismiss()
            }

            ScheduleDialogUtil.POP_WINDOW_TYPE -> {
                callBack?.onTypeWindowDismiss()
            }

            ScheduleDialogUtil.POP_WINDOW_STATUS -> {
                callBack?.onStatusWindowDismiss()
            }
            ScheduleDialogUtil.POP_WINDOW_OVER_DATE -> {
                callBack?.onTimeOverWindowDismiss()
            }
        }
    }

    /**
     * Window type ids shared by the show calls, the single-select dispatch and the dismissal
     * routing.
     */
    companion object {
        const val POP_WINDOW_ORGANIZATION = 1
        const val POP_WINDOW_ROLE = 2
        const val POP_WINDOW_TYPE = 3
        const val POP_WINDOW_STATUS = 4
        const val POP_WINDOW_OVER_DATE = 5
    }
}
