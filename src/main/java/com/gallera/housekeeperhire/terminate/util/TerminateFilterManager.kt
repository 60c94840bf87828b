/*
 * Holds filter selections in two stages, a temporary edit stage and a confirmed stage, and turns
 * the confirmed ones into a request body. Edits go into tempMap, tempMultiMap and timeTempBean,
 * and getValue and getListValue read only that stage. save() promotes the edits to filterMap,
 * filterMultiMap and timeBean and then empties the edit stage. copyFilter() does the reverse, and
 * clearFilterTemp() discards the edits. sortBean and otherMap have no staging, so they reach the
 * next getFilterParam directly.
 */
package com.gallera.housekeeperhire.terminate.util

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.housekeeperhire.terminate.model.TerminateFilterItemBean

class TerminateFilterManager {

    // 临时调用
    private val tempMap: HashMap<String, TerminateFilterItemBean?> = HashMap()
    private val tempMultiMap: HashMap<String, List<TerminateFilterItemBean>> = HashMap()
    // 确定过的
    private val filterMap: HashMap<String, TerminateFilterItemBean?> = HashMap()
    private val filterMultiMap: HashMap<String, List<TerminateFilterItemBean>> = HashMap()
    // 独立使用的时间，起始和结束在同一个对象中
    private var timeBean: TerminateFilterItemBean? = null
    /**
     * Start and end of the time range are held in one object, and save() promotes it.
     */
    var timeTempBean: TerminateFilterItemBean? = null

    var sortBean: TerminateFilterItemBean? = null

    /**
     * Extra request fields are written after filters and sort, so a same-named key here overrides
     * them.
     */
    private val otherMap: HashMap<String, Any?> = HashMap()


    /**
     * 获取请求参数
     * 注意：此方法，取已经点击确定后的数据
     */
    fun getFilterParam(pageNo: Int, pageSize: Int): JSONObject {
        val json = JSONObject()
        json["keeperId"] = UserPreferences.getUser_account()
        json["currentCityCode"] = UserPreferences.cityCode


        // Each single-choice group writes its code. The "全部" default has a null code, so its key
        // is sent with a null value.
        filterMap.forEach {
            json[it.key] = it.value?.code
        }
        // Null and empty codes are dropped from each list, so a confirmed [全部, 自住] for
        // houseDirection is sent as ["1"].
        filterMultiMap.forEach { entry ->
            val temp = arrayListOf<String>()
            entry.value?.forEach {
                it?.code?.apply {
                    if (isNotEmpty()) {
                        temp.add(this)
                    }
                }
                json[entry.key] = temp
            }
        }
        if (sortBean != null) {
            json["orderType"] = sortBean?.code
        }

        // Only the confirmed range is sent; a range still in timeTempBean is ignored until save().
        if (timeBean != null) {
            json["startCancelTime"] = timeBean?.startTime
            json["endCancelTime"] = timeBean?.endTime
        }

        otherMap.forEach {
            json[it.key] = it.value
        }

        // Paging is written last, so it overrides any otherMap entry named pageNum or pageSize.
        json["pageNum"] = pageNo
        json["pageSize"] = pageSize
        return json
    }

    /**
     * Seeds and confirms the defaults. Multiple groups store every item flagged isDefaultSelect,
     * and other groups store the first flagged item or null. Groups with a null or empty paramType
     * are skipped. save() then confirms the result, so the first request already carries the
     * defaults.
     */
    fun initDefaultSelect() {
        TerminateFilterDataMananger.instance.filterList.forEach { itemBean ->
            val key = itemBean.paramType
            if (itemBean.type == "multiple") {
                if (key.isNullOrEmpty()) {
                } else {
                    addListValue(itemBean.paramType,
                        itemBean.list?.filter {
                            it.isDefaultSelect == true
                        }?.toList() ?: arrayListOf()
                    )
                }
            } else {
                if (key.isNullOrEmpty()) {
                } else {
                    addValue(itemBean.paramType, itemBean.list?.firstOrNull {
                        it.isDefaultSelect == true
                    })
                }
            }
        }
        save()
    }

    fun addValue(key: String?, bean: TerminateFilterItemBean?) {
        // A null key is ignored silently rather than stored.
        if (key == null) return
        tempMap[key] = bean
    }

    fun addListValue(key: String?, list: List<TerminateFilterItemBean>) {
        if (key == null) return
        tempMultiMap[key] = list
    }

    fun addOtherValue(key: String?, bean: Any?) {
        if (key == null) return
        otherMap[key] = bean
    }

    /**
     * Reads the edit stage, so it shows confirmed values only after copyFilter().
     */
    fun getValue(key: String?): TerminateFilterItemBean? {
        if (key == null) return null
        return tempMap[key]
    }

    fun getListValue(key: String?): List<TerminateFilterItemBean>? {
        if (key == null) return null
        return tempMultiMap[key]
    }

    /**
     * 保存临时数据
     */
    fun save() {
        // The confirmed maps must be copied from temp before temp is cleared. Reversing these
        // steps would confirm empty maps.
        this.filterMap.clear()
        this.filterMap.putAll(this.tempMap)
        this.filterMultiMap.clear()
        this.filterMultiMap.putAll(this.tempMultiMap)
        this.tempMultiMap.clear()
        this.tempMap.clear()

        // The time range is always replaced, so saving with no temp range clears the confirmed
        // one.
        timeBean = timeTempBean
        timeTempBean = null
    }

    /**
     * 清空临时数据
     */
    fun clearFilterTemp() {
        this.tempMap.clear()
        this.tempMultiMap.clear()
        timeTempBean = null
    }

    /**
     * 清空已选筛选
     */
    fun clearFilter() {
        // Resets both stages but keeps sortBean and otherMap. clear() resets those too.
        this.tempMap.clear()
        this.tempMultiMap.clear()
        this.filterMap.clear()
        this.filterMultiMap.clear()
        timeBean = null
        timeTempBean = null
    }

    fun clear() {
        clearFilter()

        sortBean = null
        otherMap.clear()
    }

    /**
     * 复制已选数据
     */
    fun copyFilter() {
        // Copies entry references, so the confirmed item beans and lists are shared with the edit
        // stage.
        tempMap.clear()
        tempMap.putAll(filterMap)
        tempMultiMap.clear()
        tempMultiMap.putAll(filterMultiMap)
        timeTempBean = timeBean
    }

    /**
     * 是否有排序选择
     */
    fun isSelectSort(): Boolean {
        return sortBean != null
    }

    /**
     * 是否有筛选选择
     */
    fun isSelectFilter(): Boolean {
        // Looks only at the confirmed stage; sortBean and otherMap do not count.
        return filterMap.size > 0 || filterMultiMap.size > 0 || timeBean != null
    }

}
