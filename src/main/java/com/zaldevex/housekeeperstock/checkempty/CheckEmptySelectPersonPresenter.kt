/*
 * Presenter for the keeper selection screen. It loads the house info and the recommended keepers
 * for an inventory number and employee code. It then sends the chosen keeper and a reason number
 * to be verified, and passes each result to the attached view. It also builds a one-button dialog
 * whose confirm click is routed back through this presenter to the view's confirmSelectPerson.
 */
package com.zaldevex.housekeeperstock.checkempty

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.ui.dialog.CommonEditDialog
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi
import com.zaldevex.housekeeperstock.checkempty.model.CheckKeeperBean
import com.zaldevex.housekeeperstock.checkempty.model.HouseKeeperListBean
import com.zaldevex.housekeeperstock.checkempty.model.SimpleHouseInfoBean

class CheckEmptySelectPersonPresenter(view:CheckEmptySelectPersonContract.ConfirmKeeperView?):
    BasePresenter2<CheckEmptySelectPersonContract.ConfirmKeeperView>(view),CommonEditDialog.OnConfirmClickListener,
    CheckEmptySelectPersonContract.ConfirmKeeperPresenterContract {

    /**
     * 请求房屋信息
     */
    fun requestHouseInfo(houseInfoId:String,empCode:String) {
        val  jsonObject = JSONObject()
        jsonObject.put("invNo", houseInfoId)
        jsonObject.put("empCode", empCode)
        getResponse(getService(CheckEmptyApi::class.java).getCheckEmptySimpleHouseInfo(jsonObject),
            object : ApiResultCallback<SimpleHouseInfoBean>() {
                override fun onNext(houseInfoBean: SimpleHouseInfoBean) {
                    mView?.obtainHouseInfo(houseInfoBean)
                }
            })
    }

    /**
     * 请求推荐管家
     */
    fun requestHouseKeeper(empCode:String,invNo:String) {
        val  jsonObject = JSONObject()
        jsonObject.put("invNo", invNo)
        jsonObject.put("empCode", empCode)
        getResponse(getService(CheckEmptyApi::class.java).getCheckEmptyKeepers(jsonObject),
            object : ApiResultCallback<List<HouseKeeperListBean>>() {
                override fun onNext(houseInfoBeans: List<HouseKeeperListBean>) {
                    // The keeper list is copied into a mutable list because the view contract
                    // takes a MutableList.
                    mView?.obtainKeepers(houseInfoBeans.toMutableList())
                }
            }, true)
    }

    //选人调用接口
    fun checkKeeper(empCode: String?, reasonNo: String?, invNo:String, managerCode:String){
        // empCode and reasonNo may be null and are put into the body as given, while invNo and
        // managerCode are non-null.
        val  jsonObject = JSONObject()
        jsonObject.put("empCode",empCode)
        jsonObject.put("reasonNo",reasonNo)
        jsonObject.put("invNo",invNo)
        jsonObject.put("managerCode",managerCode)

        getResponse(getService(CheckEmptyApi::class.java).checkEmptyVerifyKeeper(jsonObject),
            object : ApiResultCallback<CheckKeeperBean>() {
                override fun onNext(checkKeeperBean: CheckKeeperBean) {
                    mView?.obtainCheckKeeperResult(checkKeeperBean)
                }
            }, true)

    }
    /**
     * 获取提示弹框dialog
     */
    fun getConfirmDialog(): CommonEditDialog.Builder {
        // The builder is returned without being shown, so the caller can add content first.
        // getMvpContext()!! throws if the view or its context is null, so call this only while a
        // view is attached.
        return CommonEditDialog.newBuilder(mView?.getMvpContext())
            .hiddenCancelButton(true)
            .hiddenTitle(true)
            .setConfirmTextColor(ContextCompat.getColor(mView?.getMvpContext()!!, R.color.task_color_006FFF))
            .setConfirmText("好的，我知道了")
            .setOnConfirmClickListener(this)
            .setIsContentBold(true)
            .setIsCancelable(false)
            .setCanceledOnTouchOutside(false)
    }

    /**
     * Every click reaches confirmSelectPerson, whatever the value of isRight. With the cancel
     * button hidden and cancelling disabled, confirming is the only way out of the dialog.
     */
    override fun onClick(v: View?, isRight: Boolean) {
        mView?.confirmSelectPerson()
    }
}
