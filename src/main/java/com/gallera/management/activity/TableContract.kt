/*
 * Declares the table screen's contract: five presenter requests, each taking an orgType string,
 * map one-to-one onto five view callbacks that each take a nullable model.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.DynamicAdsorptionTableModel
import com.gallera.management.model.ManagementAnalyseTable1
import com.gallera.management.model.ManagementAnalyseTable2
import com.gallera.management.model.OrgRankSearchInfoModel
import com.gallera.management.model.OverviewKeeperRankModel

class TableContract {
    interface TablePresenter: Presenter {
        fun resquestTableFilter(orgType: String)
        fun resquestTable(orgType:String, targetCode:String)
        /**
         * Unlike requestSamelevel, this request also takes a caseType.
         */
        fun resquestTableSteward(orgType:String, cycleTime:String, caseType:String, tabTypeZS:String)
        fun requestSamelevel(orgType:String, cycleTime: String, tabTypeZS: String)
        /**
         * This is the only paged request. pageIndex and pageSize are passed through as integers,
         * and the view receives one ManagementAnalyseTable2 per call.
         */
        fun requestLowerLevel(orgType:String, cycleTime:String, tabTypeZS:String, caseType:String, resblockType:String, pageIndex:Int, pageSize:Int)
    }

    interface TableView2: MvpView {
        fun responseTableFilter(model: OrgRankSearchInfoModel?)
        fun responseTable(model: DynamicAdsorptionTableModel?)
        fun responseTableSteward(model: OverviewKeeperRankModel?)
        fun responseSamelevel(model: ManagementAnalyseTable1?)
        fun responseLowerLevel(model: ManagementAnalyseTable2?)
    }
}
