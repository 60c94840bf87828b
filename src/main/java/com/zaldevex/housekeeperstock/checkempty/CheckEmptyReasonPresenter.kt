/*
 * Presenter for the check-empty reason screen, built on BasePresenter2 with the reason contract's
 * view. Each request method builds a JSON body, sends it through CheckEmptyApi via getResponse,
 * and in onNext hands the result to the view only if one is still attached, since mView may be
 * null. Reasons come back as a list that is copied into a mutable list. House info is looked up by
 * inventory number and employee code. A separate helper decides from a touch event whether the
 * touch fell outside an EditText.
 */
package com.zaldevex.housekeeperstock.checkempty

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyReasonBean
import com.zaldevex.housekeeperstock.checkempty.model.SimpleHouseInfoBean

class CheckEmptyReasonPresenter(view: CheckEmptyReasonContract2.CheckEmptyReasonView?) :
    BasePresenter2<CheckEmptyReasonContract2.CheckEmptyReasonView>(view), CheckEmptyReasonContract2.CheckEmptyReasonPresenterContract {

    /**
     * 判断是否需要隐藏输入法，判断的依据是看输入框外面是否有其他控件点击事件
     *
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // A point exactly on an edge counts as outside: with left 100 and width 200, right is
            // 300, so a touch at x 300 returns true.
            return event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
        } else {
            return false
        }
    }

    /**
     * 获取业务原因
     *
     */
    fun requestCheckEmptyReason(type: Int) {
        val  jsonObject = JSONObject()
        jsonObject.put("type", type)
        getResponse(getService(CheckEmptyApi::class.java).getCheckEmptySelectReason(jsonObject),
            object : ApiResultCallback<List<CheckEmptyReasonBean>>() {
                override fun onNext(checkEmptyReasons: List<CheckEmptyReasonBean>) {
                    mView?.obtainReasons(checkEmptyReasons.toMutableList())
                }
            }, true)
    }

    /**
     * 获取房屋信息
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

}
