/*
 * Declares the events that house-management selection popups report to their host: confirmed
 * multi-select with a price range, organization picks across three columns with requests to load
 * the next column, day ranges, a date range, removal reasons, the house/group title switch,
 * single-item picks and popup dismissal. Popups keep a nullable reference to it and call these
 * methods. HouseManageSwitchWindow uses only the title-switch and dismissal events.
 */
package com.zaldevex.housekeeperstock.dialog

import com.zaldevex.housekeeperstock.model.DownReasonThirdBean
import com.zaldevex.housekeeperstock.model.HouseManageSelectBean
import com.zaldevex.housekeeperstock.model.OrganizationBuildingBean

/**
 * 选择列表回调接口
 */
interface HouseManageSelectCallback {

    /**
     * Both price bounds are nullable, so an implementer must handle a missing minimum, a missing
     * maximum or both.
     */
    fun onConfirmCustomSelect(selectBeans: MutableList<HouseManageSelectBean>, minPriceValue: Int?, maxPriceValue: Int?)

    /**
     * Any of the three organization levels may be null, for example when only the first column was
     * picked.
     */
    fun onConfirmSelectOrganization(selectFirstBean: OrganizationBuildingBean?, selectSecondBean: OrganizationBuildingBean?, selectThirdBean: OrganizationBuildingBean?)

    /**
     * 更新第二列数据
     */
    fun requestSecondColumnOrganizationData(selectCategoryBean: OrganizationBuildingBean)

    /**
     * 更新第三列数据
     */
    fun requestThirdColumnOrganizationData(firstCategoryBean: OrganizationBuildingBean)

    /**
     * 确认选择天数
     */
    fun onConfirmSelectDays(selectDataType: String, minValue: Int?, maxValue: Int?)

    fun onSelectHouseTime(startTime: String?, endTime: String?) //日历选择数据结果

    /**
     * 确认选择下架原因
     */
    fun onConfirmDownReason(selectDownReasonList: MutableList<DownReasonThirdBean>, mWindowType: Int)


    /**
     * 确认选择标题 切换房源/机构
     * @param selectType : house / group
     */
    fun onConfirmSwitchTitle(selectType: String)

    /**
     * 确认单项选择
     * @param selectPos : 选择了那一项
     * @param mWindowType : 从那一项被选择的弹窗
     */
    fun onConfirmSingleItem(selectPos : Int, mWindowType : Int )

    /**
     * 弹框消失也当做是一个事件
     * @param popTag: 消失的弹框标记
     */
    fun onPopWindowDismiss(popTag: Int)
}
