/*
 * Drives the recommend house reason screen. It loads the initial data for a listing, renders tag
 * strings as styled TextViews in a FlowLayout, and sends a typed reason to the server for
 * checking. It also owns a discard confirmation dialog that is built lazily. Network results and
 * dialog clicks return to the view through the contract callbacks. A touch helper tells the view
 * whether a tap fell outside an EditText.
 */
package com.gallera.housekeeperrent.lookhouse

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.ui.FlowLayout
import com.gallera.commonlib.ui.dialog.CommonEditDialog
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.RecommendHouseReasonInitBean
import com.zaldevex.commonlib.utils.DensityUtils

class RecommendHouseReasonPresenter
    (view: RecommendHouseReasonContract.RecommendHouseReasonView) :
    BasePresenter2<RecommendHouseReasonContract.RecommendHouseReasonView>(view),
    CommonEditDialog.OnConfirmClickListener,
    RecommendHouseReasonContract.RecommendHouseReasonPresenterApi {

    // Confirmation dialog shown before discarding the current edit
    val dialog: CommonEditDialog by lazy {
        // The dialog is built on first access, so the view and its context must exist by then; the
        // !! on mvpContext throws if the context is null. The presenter registers itself as the
        // confirm listener, which sends clicks to onClick.
        CommonEditDialog.newBuilder(mView?.mvpContext)
            .hiddenTitle(false)
            .setTitle("温馨提示")
            .setContent("<font color=\"#000000\">是否放弃本次编辑/修改</font>")
            .setContentTextGravity(Gravity.CENTER)
            .hiddenCancelButton(false)
            .setCancelText("继续编辑").setConfirmText("放弃")
            .setCancelTextColor(ContextCompat.getColor(mView?.mvpContext!!, R.color.clue_detail_activity_color))
            .setConfirmTextColor(ContextCompat.getColor(mView?.mvpContext!!, R.color.look_house_header_adapter_color))
            .setIsCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnConfirmClickListener(this)
            .build()
    }


    // Sends the listing number together with the logged-in account as keeperId, then passes the
    // parsed init bean straight to the view.
    fun getChooseHouse(invNo: String?) {
        val jsonObject: JSONObject = JSONObject()
        jsonObject["invNo"] = invNo
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        getResponse(getService(HouseRentOrderApi::class.java).initRecommendHouseReason(jsonObject)
            , object : ApiResultCallback<RecommendHouseReasonInitBean>() {
                override fun onNext(recommendReasonBean: RecommendHouseReasonInitBean) {
                    view.obtainRecommendHouseReasonInitBean(recommendReasonBean)
                }

            }
            , true)
    }

    //渲染标签
    fun initFlowLayout(flowLayout: FlowLayout, tagList: List<String>?) {
        // A null list and an empty list both give size 0, and in that case the layout is only
        // hidden.
        if ((tagList?.size ?: 0) == 0)
            flowLayout.visibility = View.GONE
        else {
            // Clearing first makes a repeated call replace the earlier tags instead of adding to
            // them.
            flowLayout.removeAllViews()
            flowLayout.visibility = View.VISIBLE
            // 4dp is converted once and reused for the three margins, so tag spacing stays the
            // same across screen densities.
            val dip2px = DensityUtils.dip2px(mView.mvpContext, 4f)
            // The !! cannot throw here, because this branch runs only when the size is nonzero.
            for (i in tagList!!.indices) {
                val view: View = TextView(mView.mvpContext)
                (view as TextView).text = tagList[i]  //设置标签内容
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                view.background =
                    ContextCompat.getDrawable(mView.mvpContext, R.drawable.look_house_follow_list_adapter_drawable_4)  //设置标签背景
                view.setTextColor(
                    ContextCompat.getColor(
                        mView.mvpContext,
                        R.color.recommend_house_reason_presenter_color
                    )
                ) //设置标签字体颜色
                view.textSize = 12f   //设置字体大小
                // No bottom margin is set, so the space between rows comes only from each tag's
                // top margin.
                params.leftMargin = dip2px
                params.rightMargin = dip2px
                params.topMargin = dip2px
                flowLayout.addView(view, params)
            }
        }
    }


    // Sends the reason text with the account as userId. The response body is ignored, so any
    // successful response counts as passing and triggers checkReasonRightful.
    fun checkReason(reasonData: String) {
        val mParam: JSONObject = JSONObject()
        mParam["recommendReason"] = reasonData
        mParam["userId"] = UserPreferences.getUser_account()
        getResponse(getService(HouseRentOrderApi::class.java).checkRecommendHouseReason(mParam)
            , object : ApiResultCallback<Any>() {
                override fun onNext(isOk: Any) {
                    mView.checkReasonRightful()
                }

            }
            , true)
    }

    // Returns the same lazy instance on every call, and builds it on the first call.
    fun getTipDialog(): CommonEditDialog {
        return dialog
    }

    // Called back by the dialog. isFinish is passed through unchanged, so the view decides whether
    // to close the page.
    override fun onClick(v: View?, isFinish: Boolean) {
        mView.confirmFinishPage(isFinish)
    }

    // Returns true only when v is an EditText and the touch falls outside its window rectangle. A
    // null view or any other view type gives false.
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The bounds are exclusive. For example, with left 100 and width 200, x 150 is inside,
            // while x 100 and x 300 both count as outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

}
