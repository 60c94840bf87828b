/*
 * Drives a completion screen. initData fetches the content for an applyId and hands it to the
 * view, and initScoreRv shows the given score options in a list whose item clicks come back here.
 * commitComplete posts the conclusion, score and applyId, then tells the view it succeeded. Score
 * clicks and text edits both ask the view to re-check its next button, so initScoreRv and
 * initInputView must run before those checks can happen.
 */
package com.gallera.housekeeperbuilding.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperbuilding.TagTextWatcher
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.adapter.CompleteScoreAdapter
import com.gallera.housekeeperbuilding.model.CompletePaoPanContentBean
import com.gallera.housekeeperbuilding.model.ScoreIntBean

class BuildingCompletPresenter(view: CompleteContentContract.CompleteContentView) :
    BasePresenter2<CompleteContentContract.CompleteContentView>(view), OnItemClickListener,
    TagTextWatcher.OnTextChangeListener, CompleteContentContract.CompleteContentPresenter {

    /**
     * The adapter is created on first use, and initScoreRv, onItemClick and getScore all share
     * this one instance.
     */
    private val mScoreAdapter by lazy { CompleteScoreAdapter() }

    fun initScoreRv(rvScore: RecyclerView, scoreBeans : MutableList<ScoreIntBean>?) {
        rvScore.adapter = mScoreAdapter
        mScoreAdapter.setNewInstance(scoreBeans)
        mScoreAdapter.setOnItemClickListener(this)
    }


    fun initData(applyId : Long){
        val param = JSONObject()
        param["applyId"] = applyId
        getResponse(getService(HousekeeperBuildingApi::class.java).completePaoPanContent(param), object :
            ApiResultCallback<CompletePaoPanContentBean>() {
            override fun onNext(data: CompletePaoPanContentBean?) {
                mView?.obtainCompleteContent(data)
            }
        },true)


    }

    /**
     * The adapter's selection is changed before the view re-checks its button, so the check sees
     * the new choice.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mScoreAdapter.changeSelect(position)
        mView?.isNextBtnUseful()
    }

    fun commitComplete(applyId: Long, conclusion: String, score: Int) {
        val param = JSONObject()
        param["applyId"] = applyId
        param["conclusion"] = conclusion
        param["score"] = score
        getResponse(getService(HousekeeperBuildingApi::class.java).completePaoPan(param), object : ApiResultCallback<Any>() {
            override fun onNext(data: Any?) {
                mView?.completeSuccsee()
            }
        }, true)
    }

    /**
     * Returns the score kept by the adapter, which follows the item picked in onItemClick.
     */
    fun getScore(): Int {
        return mScoreAdapter.score
    }

    fun initInputView(tvResultInputNum: EditText?) {
        tvResultInputNum?.addTextChangedListener(TagTextWatcher(0, this))
    }

    /**
     * The tag and text are ignored, and any change only asks the view to re-check its button.
     */
    override fun onTextChange(tag: Int, data: String) {
        mView?.isNextBtnUseful()
    }
}
