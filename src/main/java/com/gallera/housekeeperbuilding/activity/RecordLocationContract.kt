package com.gallera.housekeeperbuilding.activity

import android.view.View
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperbuilding.model.RecordLocationBean

/**
 * Only getApplyId must return a value. The location code, input, root view and the bean passed to
 * selectLocation may all be null.
 */
object RecordLocationContract {

  interface RecordLocationPresenter : Presenter
  interface RecordLocationView : MvpView {
    //获取 applyId
    fun getApplyId(): Long
    //获取 默认定位的 代码
    fun getDefaultLocationCode(): String?
    //获取 输入的楼栋名称
    fun getInputData(): String?
    //显示 选择位置
    fun selectLocation(locationBean: RecordLocationBean?)
    //拍照
    fun takePhoto()
    //拍完之后添加照片
    fun selectPic()
    //获取 整个 View
    fun getRootViewGroup(): View?
    //保存成功 刷新列表
    fun addSuccess()
  }
}
