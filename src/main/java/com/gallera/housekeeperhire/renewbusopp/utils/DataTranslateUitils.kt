/*
 * Copies each contract end date's dateNode and dateNodeDesc into a new DataNodeModel and keeps the
 * input order.
 */
package com.gallera.housekeeperhire.renewbusopp.utils

import com.gallera.commonlib.utils.ListUtil
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel
import com.zaldevex.biz_commonsrc.model.DataNodeModel

class DataTranslateUitils {
    companion object {
        fun translateData(oldList: MutableList<RenewGradeInfoModel.ContractEndDate>?): MutableList<DataNodeModel> {
            val newList: MutableList<DataNodeModel> = ArrayList<DataNodeModel>()
            // When ListUtil.isEmpty reports the input as empty, the loop is skipped and an empty
            // list is returned, never null.
            if (!ListUtil.isEmpty(oldList)) {
                oldList!!.forEach {
                    val data: DataNodeModel = DataNodeModel()
                    data.dateNode = it.dateNode
                    data.dateNodeDesc = it.dateNodeDesc
                    newList.add(data)
                }
            }

            return newList
        }
    }
}
