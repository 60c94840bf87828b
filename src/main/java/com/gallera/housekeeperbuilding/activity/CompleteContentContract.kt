/*
 * Pairs a presenter marker with a view taking three callbacks; only obtainCompleteContent carries
 * data, a CompletePaoPanContentBean that may be null, so implementers must handle a missing
 * result.
 */
package com.gallera.housekeeperbuilding.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperbuilding.model.CompletePaoPanContentBean

object CompleteContentContract {

  interface CompleteContentPresenter : Presenter
  interface CompleteContentView : MvpView {

    //获取完成的内容
    fun obtainCompleteContent(completePaoPanContentBean: CompletePaoPanContentBean?)
    //下一步按钮是否可用
    fun isNextBtnUseful()
    //完成成功
    fun completeSuccsee()
  }
}
