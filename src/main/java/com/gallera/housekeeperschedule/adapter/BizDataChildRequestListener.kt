/*
 * Callback with one method that receives a QueryTeamBizDataDetailModel tree item.
 */
package com.gallera.housekeeperschedule.adapter

import com.gallera.housekeeperschedule.model.QueryTeamBizDataDetailModel

interface BizDataChildRequestListener {
    fun requestChild(treeItem: QueryTeamBizDataDetailModel)

}
