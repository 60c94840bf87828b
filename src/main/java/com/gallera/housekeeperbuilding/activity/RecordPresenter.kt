package com.gallera.housekeeperbuilding.activity

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperbuilding.adapter.RecordPicAdapter
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.model.RecordLocationBean
import com.gallera.housekeeperbuilding.model.RecordLocationListBean
import com.gallera.housekeeperbuilding.views.RecordLocationDialog
import com.jaltero.baselibrary.utils.ToastUtils2
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse
import com.zaldevex.datacenter.util.OkhttpUploadModel
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 运营日志的新增: 最多 9 张图 (拍照或相册), 末尾一个空的"添加"格子; 选一个地标; 保存时先逐张上传图片,
 * 再把内容、地标和图片地址交给 recordSave, 成功后通知界面.
 */
class RecordPresenter(view: RecordLocationContract.RecordLocationView) :
    BasePresenter2<RecordLocationContract.RecordLocationView>(view), RecordLocationContract.RecordLocationPresenter {

    private val mPicAdapter by lazy { RecordPicAdapter() }
    private var mLocations: MutableList<RecordLocationBean>? = null
    private var mLocation: RecordLocationBean? = null

    fun initPicRv(rv: RecyclerView) {
        rv.layoutManager = GridLayoutManager(rv.context, 3)
        rv.adapter = mPicAdapter
        mPicAdapter.setNewInstance(mutableListOf(""))
        mPicAdapter.setOnItemClickListener { _, _, position ->
            // only the trailing empty slot adds pictures: the album when there are some, else the camera too
            if (position == mPicAdapter.data.size - 1 && mPicAdapter.data[position].isEmpty()) {
                if (getRealCount() == 0) mView?.takePhoto() else mView?.selectPic()
            }
        }
        mPicAdapter.setOnItemLongClickListener { _, _, position ->
            if (mPicAdapter.data[position].isNotEmpty()) {
                mPicAdapter.removeAt(position)
                keepAddSlot()
            }
            true
        }
    }

    fun getRealCount(): Int = mPicAdapter.getRealCount()

    fun getFileName(): String = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())

    /** Puts the new pictures before the "add" slot, nine at most. */
    fun addNewPics(pics: MutableList<String>) {
        val real = mPicAdapter.data.filter { it.isNotEmpty() }.toMutableList()
        real.addAll(pics.filter { it.isNotEmpty() })
        mPicAdapter.setNewInstance(real.take(MAX_PICS).toMutableList())
        keepAddSlot()
    }

    private fun keepAddSlot() {
        if (getRealCount() < MAX_PICS && (mPicAdapter.data.isEmpty() || mPicAdapter.data.last().isNotEmpty())) {
            mPicAdapter.addData("")
        }
    }

    /** The landmarks of the application; the one the view names as default is selected. */
    fun requestLocationList(applyId: Long) {
        val params = JSONObject()
        params["applyId"] = applyId
        getResponse(getService(HousekeeperBuildingApi::class.java).recordLocation(params),
            object : ApiResultCallback<RecordLocationListBean>() {
                override fun onNext(result: RecordLocationListBean?) {
                    mLocations = result?.addressVos?.toMutableList()
                    val code = mView?.getDefaultLocationCode()
                    mLocations?.firstOrNull { it.addressCode == code }?.let { selectLocation(it) }
                }
            }, true)
    }

    fun showLocationDialog() {
        if (mLocations.isNullOrEmpty()) {
            ToastUtils2.showToast("暂无可选地标")
            return
        }
        RecordLocationDialog(mView?.mvpContext, mLocations, object : RecordLocationDialog.OnLocationSelectListener {
            override fun selectLocation(locationBean: RecordLocationBean) {
                this@RecordPresenter.selectLocation(locationBean)
            }
        }, mLocation?.addressCode).show()
    }

    private fun selectLocation(location: RecordLocationBean) {
        mLocation = location
        mView?.selectLocation(location)
    }

    /** Checks the content and landmark, uploads the pictures one by one, then saves. */
    fun prepareCommit() {
        if (mView?.getInputData().isNullOrBlank()) {
            ToastUtils2.showToast("请输入内容")
            return
        }
        if (mLocation == null) {
            ToastUtils2.showToast("请选择地标")
            return
        }
        showProgress()
        upload(mPicAdapter.data.filter { it.isNotEmpty() }, mutableListOf())
    }

    private fun upload(locals: List<String>, urls: MutableList<String>) {
        if (urls.size == locals.size) {
            (mView?.mvpContext as? Activity)?.runOnUiThread { save(urls) } ?: save(urls)
            return
        }
        OkhttpUploadModel.newUploadFile("YOUR_UPLOAD_KEY", OkhttpUploadModel.UploadType.TYPE_PUBLIC, locals[urls.size],
            object : OkhttpUploadModel.UploadCallback {
                override fun onFailure(e: IOException) {
                    failUpload()
                }

                override fun onResponse(response: UploadPictureResponse?) {
                    val url = response?.data?.firstOrNull()?.url
                    if (url.isNullOrEmpty()) {
                        failUpload()
                    } else {
                        urls.add(url)
                        upload(locals, urls)
                    }
                }
            })
    }

    private fun failUpload() {
        (mView?.mvpContext as? Activity)?.runOnUiThread {
            dissmissProgress()
            ToastUtils2.showToast("图片上传失败，请重新上传")
        }
    }

    /** The save keys are RecordBean's names (content, urls, address) with the landmark's code; no file gives them. */
    private fun save(urls: List<String>) {
        dissmissProgress()
        val params = JSONObject()
        params["applyId"] = mView?.getApplyId()
        params["content"] = mView?.getInputData()
        params["address"] = mLocation?.address
        params["addressCode"] = mLocation?.addressCode
        params["urls"] = urls
        getResponse(getService(HousekeeperBuildingApi::class.java).recordSave(params),
            object : ApiResultCallback<Any>() {
                override fun onNext(result: Any?) {
                    mView?.addSuccess()
                }
            }, true)
    }

    /** Whether a touch falls outside the focused input, so the keyboard can be hidden. */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v !is EditText) return false
        val location = IntArray(2)
        v.getLocationInWindow(location)
        val rect = Rect(location[0], location[1], location[0] + v.width, location[1] + v.height)
        return !rect.contains(event.x.toInt(), event.y.toInt())
    }

    companion object {
        private const val MAX_PICS = 9
    }
}
