/*
 * Callback with one method that receives a QueryTeamScheduleItemBean tree item.
 */
package com.gallera.housekeeperschedule.adapter

import com.gallera.housekeeperschedule.model.QueryTeamScheduleItemBean

interface ChildRequestListener {

    fun requestChild(treeItem:QueryTeamScheduleItemBean)

}
