/*
 * Shows the video list for the order number passed as the "mainOrderNum" extra, and lets the user
 * add local videos and confirm the list. The presenter owns the list: it fills the RecyclerView,
 * loads the videos, reports how many more can be picked, accepts picked videos one by one and
 * submits the list. The title bar's right action opens a picker through ActivityRouter, and the
 * picker's result comes back to onActivityResult. The confirm button hands off to the presenter,
 * which calls confirmVideoSuccess to close the screen with RESULT_OK.
 */
package com.gallera.housekeeperrent.lookhouse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.ConfirmButton
import com.gallera.housekeeperrent.R
import com.zaldevex.android.manager.view.videopicker.entity.Media
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.router.activityrouter.ActivityRouter

class LookHouseVideoListActivity : GodActivity<LookHouseVideoListPresenter>(),View.OnClickListener,
    VideoConfirmContract.VideoConfirmView {
    //视频列表
    private val rv by lazy { findViewById<RecyclerView>(R.id.rv_videolist) }
    //确定按钮
    private val btnConfirm by lazy { findViewById<ConfirmButton>(R.id.btn_confirm) }
    //标题栏
    private val tvTitle by lazy { findViewById<CommonTitleView>(R.id.ctv_title) }
    override fun onCreate(savedInstanceState: Bundle?) {
        var mainOrderNum = intent.getStringExtra("mainOrderNum")
        // Finishes before super.onCreate when the order number is absent, so initDatas requests
        // nothing and the screen closes. getMainOrderNum relies on this check.
        if(mainOrderNum.isNullOrEmpty()){//没有传递合同号无法请求数据
            finish()
            super.onCreate(savedInstanceState)
            return
        }
        super.onCreate(savedInstanceState)
    }
    override fun initViews() {
        super.initViews()
        mPresenter.initRv(rv)
        btnConfirm.setUseful(true)//确定按钮设为可用
        tvTitle.setOnRightClickListener(object : CommonTitleView.OnRightClickListener{
            override fun onClick() {
                //去选择本地相册中的视频
                getVideoFromLocal()
            }
        })
        btnConfirm.setOnClickListener(this)
    }

    override fun initDatas() {
        super.initDatas()
        if (isFinishing) return
        mPresenter.requestVideoList()
    }

    /**
     * 获取本地相册中的视频
     */
    fun getVideoFromLocal() {
        // Zero or a negative count means the presenter allows no more local videos, so the picker
        // is not opened and a toast is shown instead.
        var maxCount = mPresenter.getNumOfSelectVideoFromLocal()
        if(maxCount > 0) {
            var bundle = Bundle()
            bundle.putInt("select_mode",101)//选择模式
            // 188743680 is 180 × 1024 × 1024 bytes.
            bundle.putLong("max_select_size",188743680L)//180MB
            bundle.putInt("max_select_count",maxCount)
            // Request code 200 must match the check in onActivityResult, or the picked videos are
            // ignored.
            ActivityRouter.openForResult(
                this,
                "zaldevexCustomer://zoChuFangMangerMain/PickerActivity",
                bundle,
                200
            )
        }else{
            ToastHelper.showToast("相册上传数量已达上限，无法继续上传")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 200 && resultCode == 19901026) {
            //选择相册中视频成功
            var list: List<Media> = ArrayList<Media>()
            val selectResult: String? = data?.getStringExtra("select_result")
            if (selectResult != null) {
                try {
                    // A null or unparsable result leaves the list empty, so nothing is added and
                    // no toast appears.
                    list = JSONObject.parseArray(selectResult,Media::class.java)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            var failCount: Int = 0 //添加过程中可能会有几个视频添加失败
            for (i in list) {
                // Media.time is compared in seconds. 3600*24*30 is 2,592,000, so a video made 31
                // days ago is skipped, with one toast for each such video, and it does not count
                // toward failCount.
                if(i.time < System.currentTimeMillis()/1000 - 3600*24*30){
                    //视频日期超过了30天，不符合上传要求
                    ToastHelper.showToast("只能上传近30天内的视频");
                    continue;
                }
                // Only videos the presenter rejects are counted, and their total is reported once
                // after the loop.
                if (!mPresenter.addLocalVideo(i)) {
                    failCount++
                }
            }
            if(failCount > 0){
                ToastHelper.showToast("有 $failCount 条视频获取失败，建议上传MP4格式的视频")
            }
        }

    }

    override fun getPresenter(): LookHouseVideoListPresenter {
        // Creates the presenter once and returns the same one on later calls.
        if (mPresenter == null) {
            mPresenter = LookHouseVideoListPresenter(this)
        }
        return mPresenter
    }

    //获取合同号
    override fun getMainOrderNum(): String {
        // Throws if the extra is missing; onCreate finishes the screen before this point in that
        // case.
        return intent.getStringExtra("mainOrderNum")!!
    }

    override fun getDefaultLightStatusColor(): Int = ContextCompat.getColor(this,R.color.white)

    override fun getLayoutId(): Int = R.layout.activity_look_house_video_list

    override fun confirmVideoSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Clicks from any view other than the confirm button do nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_confirm->{
                mPresenter.confirmVideoList()
            }
        }
    }
}
