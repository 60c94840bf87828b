/*
 * Declares the contract between the appointment screen and AppointPresenter. Each request method
 * in Presenter has a matching callback in View2, for example getStoreList leads to
 * onReceiveStoreList and getClerkList leads to getClerkListSuccess.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord

import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperhire.model.storevisitrecord.Entrust
import com.gallera.housekeeperhire.model.storevisitrecord.ResponseClerkList
import com.gallera.housekeeperhire.model.storevisitrecord.StoreAppointInfo
import com.gallera.housekeeperhire.model.storevisitrecord.StoreHouseInfo
import com.gallera.housekeeperhire.model.storevisitrecord.SuperStoreInfo

interface VisitRecordContract {
    /**
     * 创建预约到店时间界面
     */
    interface View2 : MvpView {
        /**
         * This callback carries no data, so the view must reload anything it shows after a create.
         */
        fun onCreateAppointSuc()
        //获取预约详情
        fun onReceiveAppointInfo(storeAppointInfo: StoreAppointInfo)
        //编辑预约成功
        fun onModifyAppointSuc()
        //获取房源信息
        fun onReceiveHouseInfo(house: StoreHouseInfo)
        //获取门店列表
        fun onReceiveStoreList(storeList: SuperStoreInfo)
        //获取门店助理
        fun getClerkListSuccess(response: ResponseClerkList?)
    }

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        /**
         * 根据id获取预约详情
         */
        fun getAppointById(appointId: String)
        /**
         * 创建预约到店时间
         */
        fun createAppoint(
            busOppNum: String,
            customerName: String,
            customerPhone: String,
            storeCode: String,
            storeName: String,
            appointTime: String,
            remark: String,
            entrust: Entrust,
            visitType: Int,
            assistantId: String?
        )
        /**
         * 编辑预约到店时间
         */
        fun modifyAppoint(
            appointId: String,
            busOppNum: String,
            customerName: String,
            customerPhone: String,
            storeCode: String,
            storeName: String,
            appointTime: String,
            remark: String,
            entrust: Entrust,
            visitType: Int,
            assistantId: String?
        )
        //查询门店列表
        fun getStoreList()
        //查询房源信息
        fun getHouseInfo(busOppNum: String)
        //查询门店助理
        fun getClerkList(storeCode: String)
    }

}
