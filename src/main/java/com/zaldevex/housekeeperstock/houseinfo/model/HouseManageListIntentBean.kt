/*
 * Holds the filter state for a house management list, fills it from an Intent's string extras, and
 * reads it back to choose default selections. getDataFromIntent copies the extras into fields,
 * gives searchType a fallback, and calls initDay to turn the raw day-range strings into integer
 * bounds and a day-type label. The other methods read that state. Two position lookups find the
 * list entry that matches the current codes, isNeedInit reports whether a tab opens with an active
 * filter, and the clear methods reset groups of fields. getFastSelectDefaultPos consumes
 * selectLabel, so that label is used only once.
 */
package com.zaldevex.housekeeperstock.houseinfo.model

import android.content.Intent
import android.text.TextUtils
import com.zaldevex.housekeeperstock.model.OrganizationBuildingBean

class HouseManageListIntentBean {
    /**
     * 周期截取
     */
    var periodId: String? = null

    /**
     * 搜索类型
     */
    var searchType: String? = null

    /**
     * 最小空置天数
     */
    var minEmptyDayValue: Int? = null

    /**
     * 最大空置天数（可空）
     */
    var maxEmptyDayValue: Int? = null

    /**
     * 最小待租天数
     */
    var minWaitDayValue: Int? = null


    /**
     * 最大待租天数（可空）
     */
    var maxWaitDayValue: Int? = null

    /**
     * 外接筛选选中类型
     */
    var selectLabel: String? = null

    /**
     * 筛选天数名称
     */
    var mDayTypeName: String? = null

    /**
     * 房源状态代码
     */
    var houseStatusCode: String? = null

    /**
     * 管理者代码
     */
    var managerCode: String? = null

    /**
     * 城市代码（北京 上海 苏州等）
     */
    var cityCode: String? = null

    /**
     * 一级组织代码（华北事业部等）
     */
    var deptCode: String? = null

    /**
     * 二级组织代码（外接为大区 京深区 长沙区等）
     */
    var groupCode: String? = null

    /**
     * 一级组织代码（长深区租赁一部等）
     */
    var rentDeptCode: String? = null

    /**
     * 二级组织代码（外接为租赁组 外租三组 外租四组等）
     */
    var rentGroupCode: String? = null

    /**
     * 小区ID（天坛国际公寓等）
     */
    var resblockId: String? = null

    /**
     * 楼栋ID
     */
    var buildingId: String? = null

    /**
     * 最小空置天数
     */
    private var minVacancyDay: String? = null


    /**
     * 最小待租天数
     */
    private var minWaitRentVacancyDay: String? = null


    /**
     * Every field is overwritten, so a missing extra becomes null and any earlier value is lost.
     * initDay has to run after both raw day strings are read, because it parses exactly those two.
     */
    fun getDataFromIntent(intent: Intent) {
        periodId = intent.getStringExtra("periodId")
        minVacancyDay = intent.getStringExtra("minVacancyDay")
        minWaitRentVacancyDay = intent.getStringExtra("minWaitRentVacancyDay")
        cityCode = intent.getStringExtra("cityCode")
        rentDeptCode = intent.getStringExtra("rentDeptCode")
        rentGroupCode = intent.getStringExtra("rentGroupCode")
        managerCode = intent.getStringExtra("managerCode")
        selectLabel = intent.getStringExtra("selectLabel")

        houseStatusCode = intent.getStringExtra("houseStatusCode")
        deptCode = intent.getStringExtra("deptCode")
        groupCode = intent.getStringExtra("groupCode")
        resblockId = intent.getStringExtra("resblockId")
        buildingId = intent.getStringExtra("buildingId")
        searchType = intent.getStringExtra("searchType")
        // An empty extra also falls back to "house", not only a missing one.
        if(searchType.isNullOrEmpty()){
            searchType = "house"
        }

        initDay()


    }


    var isInitHouseStatusOver = true

    var isInitOrganizationBuildingOver = true

    /**
     * Sets both flags back to true; nothing else shown here assigns them.
     */
    fun startInitParam(){
        isInitHouseStatusOver = true
        isInitOrganizationBuildingOver = true
    }


    /**
     * Each raw string is either "min/max" or a lone "min". For example, "3/10" gives min 3, max 10
     * and the vacancy label, and "5" gives min 5 with max null. Text that will not parse, such as
     * "abc" or "3/", clears the pair and the label. The literal text "null" counts as absent.
     */
    fun initDay() {
        if (!minVacancyDay.isNullOrEmpty() && minVacancyDay != "null") {
            // Splits at the first slash, so "1/2/3" leaves "2/3" as the max part; that fails toInt
            // and clears everything.
            if (minVacancyDay!!.contains("/")) {
                try {
                    val i = minVacancyDay!!.indexOf("/")
                    minEmptyDayValue = minVacancyDay!!.substring(0, i).toInt()
                    maxEmptyDayValue = minVacancyDay!!.substring(i + 1).toInt()
                    mDayTypeName = "空置天数"
                } catch (e: Exception) {
                    maxEmptyDayValue = null
                    minEmptyDayValue = null
                    mDayTypeName = null
                }

            } else {
                try {
                    minEmptyDayValue = minVacancyDay!!.toInt()
                    maxEmptyDayValue = null
                    mDayTypeName = "空置天数"
                } catch (e: Exception) {
                    maxEmptyDayValue = null
                    minEmptyDayValue = null
                    mDayTypeName = null
                }


            }
        } else {
            minEmptyDayValue = null
            maxEmptyDayValue = null
            mDayTypeName = null
        }

        // A usable vacancy range wins, and the waiting-day fields are left holding whatever they
        // had before.
        if (!TextUtils.isEmpty(mDayTypeName)) {
            return
        }
        // This runs only when the vacancy string gave no label, so the waiting-day string decides
        // both the label and its bounds.
        if (!minWaitRentVacancyDay.isNullOrEmpty() && minWaitRentVacancyDay != "null") {
            if (minWaitRentVacancyDay!!.contains("/")) {
                try {
                    val i = minWaitRentVacancyDay!!.indexOf("/")
                    minWaitDayValue = minWaitRentVacancyDay!!.substring(0, i).toInt()
                    maxWaitDayValue = minWaitRentVacancyDay!!.substring(i + 1).toInt()
                    mDayTypeName = "待租天数"
                } catch (e: Exception) {
                    maxWaitDayValue = null
                    minWaitDayValue = null
                    mDayTypeName = null
                }

            } else {
                try {
                    minWaitDayValue = minWaitRentVacancyDay!!.toInt()
                    maxWaitDayValue = null
                    mDayTypeName = "待租天数"
                } catch (e: Exception) {
                    maxWaitDayValue = null
                    minWaitDayValue = null
                    mDayTypeName = null
                }

            }
        } else {
            minWaitDayValue = null
            maxWaitDayValue = null
            mDayTypeName = null
        }
    }

    /**
     * 获取 组织和小区实体对应的选中项索引
     */
    fun getOrganizationOrBuildingPos(beanList: List<OrganizationBuildingBean>?,column:Int) : Int{
        if(beanList == null){
            return -1
        }
        if(column == 1){
            beanList.forEachIndexed{index ,it ->
                when(it.type){
                    "organization" ->{
                        // Any one of the five city or organization codes selects this entry;
                        // managerCode and resblockId do not count here.
                        if(!rentDeptCode.isNullOrEmpty() || !rentGroupCode.isNullOrEmpty() || !groupCode.isNullOrEmpty() || !deptCode.isNullOrEmpty() || !cityCode.isNullOrEmpty() ){
                            return index
                        }
                    }
                    "group" ->{
                        // Both group kinds are chosen by managerCode alone, so whichever appears
                        // first in the list wins.
                        if(!managerCode.isNullOrEmpty()){
                            return index
                        }
                    }
                    "rentGroup" ->{
                        if(!managerCode.isNullOrEmpty()){
                            return index
                        }
                    }
                    "resblock" ->{
                        if(!resblockId.isNullOrEmpty()){
                            return index
                        }
                    }
                }
            }
        }else{
            beanList.forEachIndexed{index ,it ->
                if(!it.value.isNullOrEmpty()) {
                    when (it.type) {
                        "cityCode" -> {
                            if (cityCode == it.value)
                                return index
                        }
                        "rentDeptCode" -> {
                            if (rentDeptCode == it.value)
                                return index
                        }
                        "rentGroupCode" -> {
                            if (rentGroupCode == it.value)
                                return index
                        }
                        "deptCode" -> {
                            if (deptCode == it.value)
                                return index
                        }
                        "groupCode" -> {
                            if (groupCode == it.value)
                                return index
                        }
                        "managerCode" -> {
                            if (managerCode == it.value)
                                return index
                        }
                        "resblockId" -> {
                            if (resblockId == it.value)
                                return index
                        }
                        "buildingId" -> {
                            if (buildingId == it.value)
                                return index
                        }
                    }
                }
            }
        }
        // Reached when no entry matched, including when the list is empty.
        return -1
    }

    /**
     * 获取状态是否为初始状态
     * @param    tabCode tab的key值
     * @return  Boolean true 需要初始化 false 不需要
     */
    fun isNeedInit(tabCode: String?): Boolean {
        // Returns true only when the tab already has a filter applied from the incoming data;
        // unknown or null tab codes give false.
        if (tabCode == null) {
            return false
        }
        return when (tabCode) {
            "vacancy" -> {
                // Only the minimum values matter; the maximums are ignored. With minEmptyDayValue
                // 0 and minWaitDayValue null, the result is false.
                if (minWaitDayValue == null && minEmptyDayValue == null) {
                    false
                }else{
                    // The waiting-day minimum is checked first, with null treated as 0.
                    if((minWaitDayValue?:0) > 0){
                        true
                    }else{
                        (minEmptyDayValue?:0) > 0
                    }
                }
            }
            "selectLabel" -> !selectLabel.isNullOrEmpty()
            "viewMode" -> {
                // Seven location fields are checked; buildingId is not among them.
                !(cityCode.isNullOrEmpty() && rentDeptCode.isNullOrEmpty() && rentGroupCode.isNullOrEmpty() && deptCode.isNullOrEmpty() && groupCode.isNullOrEmpty() && resblockId.isNullOrEmpty() && managerCode.isNullOrEmpty())
            }
            "houseStatus" -> !houseStatusCode.isNullOrEmpty()
            else -> false
        }
    }

    /**
     * 清除空置天数筛选状态
     */
    fun clearDayData() {
        // Only the parsed values are reset. The raw strings remain, so a later initDay call would
        // restore the same range.
        minEmptyDayValue = null
        maxEmptyDayValue = null
        minWaitDayValue = null
        maxWaitDayValue = null
        mDayTypeName = null
    }

    /**
     * 清除 组织和小区筛选状态
     */
    fun clearOrganizationOrBuildingData() {
        // All eight location fields are cleared, including buildingId. selectLabel,
        // houseStatusCode and the day filters are kept.
        cityCode = null
        rentDeptCode = null
        rentGroupCode = null
        managerCode = null
        deptCode = null
        groupCode = null
        resblockId = null
        buildingId = null
    }

    fun getFastSelectDefaultPos(result: List<HouseManageFastSelectBean>?): Int {
        // selectLabel is cleared on every path, so a second call returns -1 unless the label is
        // set again.
        if(result.isNullOrEmpty()){
            selectLabel = null
            return -1
        }
        result.forEachIndexed { index, bean ->
            if(bean.selectCode == selectLabel){
                selectLabel = null
                return index
            }
        }
        selectLabel = null
        return -1
    }

}
