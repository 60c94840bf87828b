/*
 * Shows a month-by-month rating screen. It reads a JSON array of months from the "data" intent
 * extra and shows them as a horizontal row of checkable chips. It asks the presenter for the
 * indicators of the selected month. responseKeeper receives those indicators as a positional list,
 * packs them into a RankGrowthBean, and fills the relegation card and then the promotion card.
 * Each card shows a value, an optional "/goal" denominator with a target label, and a circular
 * progress ring set to value divided by goal as a whole percent. selectPosition is shared between
 * chip binding and chip clicks, and decides which chip is checked and which month was last
 * requested.
 */
package com.gallera.personal.activity

import android.graphics.Color
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.management.activity.HistoricalRatingContract
import com.gallera.management.activity.HistoricalRatingPresenterImpl
import com.gallera.personal.bean.HistoricalRatingIndicatorsBean
import com.gallera.personal.bean.HistoryMonthBean
import com.gallera.personal.bean.RankGrowthBean
import com.gallera.personal.widget.CircleRankProgressBarView

/**
 * Acts as the view side of HistoricalRatingContract: requestKeeper goes out at startup and on each
 * chip change, and responseKeeper is the view callback that receives the indicator list.
 */
class HistoricalRatingActivity : GodActivity<HistoricalRatingContract.HistoricalRatingPresenter>(), HistoricalRatingContract.HistoricalRatingView {
    private lateinit var mIvBack: ImageView
    private lateinit var mMiddleTitle: TextView
    private lateinit var mRvLable: RecyclerView
    private lateinit var mTvPromotionTitle: TextView
    private lateinit var mIvPromotionQuestion: ImageView
    private lateinit var mTvPromotionUpdateTime: TextView
    private lateinit var mCpPromotionLeft: CircleRankProgressBarView
    private lateinit var mTvPromotionLeftMolecular: ZOTextView
    private lateinit var mTvPromotionLeftDenominator: ZOTextView
    private lateinit var mCpPromotionRight: CircleRankProgressBarView
    private lateinit var mTvPromotionRightMolecular: ZOTextView
    private lateinit var mTvPromotionRightDenominator: ZOTextView
    private lateinit var mTvPromotionProgressLeft: TextView
    private lateinit var mTvPromotionProgressRight: TextView
    private lateinit var mTvPromotionArgetLeft: TextView
    private lateinit var mTvPromotionArgetRight: TextView
    private lateinit var mClPromotion: ConstraintLayout
    private lateinit var mTvRelegationTitle: TextView
    private lateinit var mIvRelegationQuestion: ImageView
    private lateinit var mTvRelegationUpdateTime: TextView
    private lateinit var mCpRelegation: CircleRankProgressBarView
    private lateinit var mTvRelegationMolecular: ZOTextView
    private lateinit var mTvRelegationDenominator: ZOTextView
    private lateinit var mTvRelegationProgress: TextView
    private lateinit var mTvRelegationArget: TextView
    private lateinit var mClRelegation: ConstraintLayout
    private lateinit var mTvDate: TextView
    private lateinit var mTvNote: TextView
    private lateinit var mLlParent: LinearLayout
    /**
     * Created in initViews, so later accesses use !! and rely on initViews having run first.
     */
    var mLableAdapter: BaseQuickAdapter<HistoryMonthBean, BaseViewHolder>? = null
    /**
     * Index of the checked chip; it starts at 0 to match the initial request for the first month
     * in initViews.
     */
    var selectPosition = 0
    /**
     * Holds the months parsed from the intent extra; it stays null until initViews runs.
     */
    var mMonthList: MutableList<HistoryMonthBean>?=null
    override fun initViews() {
        setStatusLightColor(Color.parseColor("#000000"), 0)
        mIvBack=findViewById(R.id.iv_back)
        mIvBack.setOnClickListener {
            finish()
        }
        mMiddleTitle=findViewById(R.id.middle_title)
        mRvLable=findViewById(R.id.rv_lable)
        mTvPromotionTitle=findViewById(R.id.tv_promotion_title)
        mIvPromotionQuestion=findViewById(R.id.iv_promotion_question)
        mTvPromotionUpdateTime=findViewById(R.id.tv_promotion_update_time)
        mCpPromotionLeft=findViewById(R.id.cp_promotion_left)
        mTvPromotionLeftMolecular=findViewById(R.id.tv_promotion_left_molecular)
        mTvPromotionLeftDenominator=findViewById(R.id.tv_promotion_left_denominator)
        mCpPromotionRight=findViewById(R.id.cp_promotion_right)
        mTvPromotionRightMolecular=findViewById(R.id.tv_promotion_right_molecular)
        mTvPromotionRightDenominator=findViewById(R.id.tv_promotion_right_denominator)
        mTvPromotionProgressLeft=findViewById(R.id.tv_promotion_progress_left)
        mTvPromotionProgressRight=findViewById(R.id.tv_promotion_progress_right)
        mTvPromotionArgetLeft=findViewById(R.id.tv_promotion_arget_left)
        mTvPromotionArgetRight=findViewById(R.id.tv_promotion_arget_right)
        mClPromotion=findViewById(R.id.cl_promotion)
        mTvRelegationTitle=findViewById(R.id.tv_relegation_title)
        mIvRelegationQuestion=findViewById(R.id.iv_relegation_question)
        mTvRelegationUpdateTime=findViewById(R.id.tv_relegation_update_time)
        mCpRelegation=findViewById(R.id.cp_relegation)
        mTvRelegationMolecular=findViewById(R.id.tv_relegation_molecular)
        mTvRelegationDenominator=findViewById(R.id.tv_relegation_denominator)
        mTvRelegationProgress=findViewById(R.id.tv_relegation_progress)
        mTvRelegationArget=findViewById(R.id.tv_relegation_arget)
        mClRelegation=findViewById(R.id.cl_relegation)
        mTvDate=findViewById(R.id.tv_date)
        mTvNote=findViewById(R.id.tv_note)
        mLlParent=findViewById(R.id.ll_parent)
        // The extra must parse to a list with at least one entry, because the initial request
        // below reads element 0 with !!.
        val data = intent.getStringExtra("data")
        mMonthList = JSON.parseArray(data, HistoryMonthBean::class.java)
        mLableAdapter = object : BaseQuickAdapter<HistoryMonthBean, BaseViewHolder>(R.layout.item_historical_rating_lable){
            override fun convert(holder: BaseViewHolder, item: HistoryMonthBean) {
                val ctvLable = holder.getView<CheckedTextView>(R.id.ctv_lable)
                // The checked state is recomputed from selectPosition on every bind, so after a
                // full refresh exactly the chip at selectPosition shows as checked.
                ctvLable.isChecked=holder.layoutPosition==selectPosition
                ctvLable.text = item.content
                ctvLable.setOnClickListener {
                    // Tapping the chip that is already selected returns early, so the same month
                    // is not requested twice.
                    if (selectPosition==holder.layoutPosition){
                        return@setOnClickListener
                    }
                    selectPosition=holder.layoutPosition
                    // Both the old and the new chip change state, so all rows are rebound rather
                    // than one.
                    notifyDataSetChanged()
                    // The request uses the month's title, while the chip displays its content
                    // field.
                    presenter.requestKeeper(mLableAdapter!!.data[holder.layoutPosition].title)
                }
            }

        }
        mRvLable.layoutManager= LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mRvLable.adapter=mLableAdapter
        mLableAdapter!!.setNewInstance(mMonthList)
        // The first month is loaded at startup without a tap, consistent with selectPosition
        // starting at 0.
        presenter.requestKeeper(mMonthList!![0].title)
    }

    /**
     * Left empty; all setup and the first request happen in initViews.
     */
    override fun initDatas() {

    }

    /**
     * Reuses mPresenter when it is already set; otherwise it builds a presenter bound to this
     * view.
     */
    override fun getPresenter() =
        mPresenter ?: HistoricalRatingPresenterImpl(this)

    override fun getLayoutId(): Int = R.layout.historical_rating_activity_layout

    override fun getStatusLightMode(): Boolean =false

    /**
     * The mapping is purely positional: entries 0 and 1 give the order count and its goal, entries
     * 2 and 3 the heart count and its goal, and entries 4 and 5 the three-month order count for
     * the keep card. In each entry, title feeds the text or goalText field and content feeds value
     * or goalValue, so a list with fewer than six entries throws.
     */
    override fun responseKeeper(list: List<HistoricalRatingIndicatorsBean>) {
        // A fresh bean is built for every response, so no field carries over from a previously
        // selected month.
        val modle=RankGrowthBean()
        modle.upDataVo=RankGrowthBean.UpDataVoBean()
        modle.upDataVo.upTitle="晋级目标"
        modle.upDataVo.orderNum=RankGrowthBean.Bean()
        modle.upDataVo.orderNum.text=list[0].title
        modle.upDataVo.orderNum.value=list[0].content
        modle.upDataVo.orderNum.goalText=list[1].title
        modle.upDataVo.orderNum.goalValue=list[1].content
        modle.upDataVo.heartCount=RankGrowthBean.Bean()
        modle.upDataVo.heartCount.text=list[2].title
        modle.upDataVo.heartCount.value=list[2].content
        modle.upDataVo.heartCount.goalText=list[3].title
        modle.upDataVo.heartCount.goalValue=list[3].content

        modle.keepDataVo=RankGrowthBean.KeepDataVoBean()
        modle.keepDataVo.keepTitle="保级目标"
        modle.keepDataVo.threeMonthOrderNum=RankGrowthBean.Bean()
        modle.keepDataVo.threeMonthOrderNum.text=list[4].title
        modle.keepDataVo.threeMonthOrderNum.value=list[4].content
        modle.keepDataVo.threeMonthOrderNum.goalText=list[5].title
        modle.keepDataVo.threeMonthOrderNum.goalValue=list[5].content

        // The keep card is filled before the promotion card; each method first resets its own
        // rings to 0.
        setRelegationData(modle)
        setPromotionData(modle)
    }

    /***
     * 晋级
     */
    fun setPromotionData(modle: RankGrowthBean) {
        // The rings are reset first so that a month with a non-numeric value or goal does not keep
        // the previous month's progress.
        mCpPromotionLeft.setProgress(0)
        mCpPromotionRight.setProgress(0)
        if (modle.upDataVo == null) {
            mClPromotion.setVisibility(View.GONE)
            return
        }
        //标题
        mTvPromotionTitle.setText(modle.upDataVo.upTitle)
        //左边单量数据
        mTvPromotionLeftMolecular.setText(modle.upDataVo.orderNum.value)
        // A goal that is not numeric, or that equals zero, hides the denominator and the target
        // label and leaves the ring at 0, so no division happens.
        if ((modle.upDataVo.orderNum.goalValue.toDoubleOrNull() == null) || modle.upDataVo.orderNum.goalValue.toDoubleOrNull()==0.0) {
            mTvPromotionLeftDenominator.setVisibility(View.GONE)
            mTvPromotionArgetLeft.setVisibility(View.GONE)
        } else {
            mTvPromotionLeftDenominator.setVisibility(View.VISIBLE)
            mTvPromotionArgetLeft.setVisibility(View.VISIBLE)
            //分母数据
            mTvPromotionLeftDenominator.setText("/${modle.upDataVo.orderNum.goalValue}")
            mTvPromotionArgetLeft.setText(modle.upDataVo.orderNum.goalText)
            //进度条
            val molecular = modle.upDataVo.orderNum.value.toDoubleOrNull()
            val denominator = modle.upDataVo.orderNum.goalValue.toDoubleOrNull()
            if (molecular!=null) {
                // The denominator is non-null here because this branch is reached only after the
                // goal parsed. toInt truncates, so 2 / 3 gives 66, and a value above its goal,
                // such as 150 / 100, is passed through as 150.
                mCpPromotionLeft.setProgress((molecular / denominator!! * 100).toInt())
            }
        }
        // The label under the ring is set whether or not a goal exists.
        mTvPromotionProgressLeft.setText(modle.upDataVo.orderNum.text)


        //右边赋值
        mTvPromotionRightMolecular.setText(modle.upDataVo.heartCount.value)
        if ((modle.upDataVo.heartCount.goalValue.toDoubleOrNull() == null) || modle.upDataVo.heartCount.goalValue.toDoubleOrNull()==0.0) {
            mTvPromotionRightDenominator.setVisibility(View.GONE)
            mTvPromotionArgetRight.setVisibility(View.GONE)
        } else {
            mTvPromotionRightDenominator.setVisibility(View.VISIBLE)
            mTvPromotionArgetRight.setVisibility(View.VISIBLE)
            //分母数据
            mTvPromotionRightDenominator.setText("/${modle.upDataVo.heartCount.goalValue}")
            mTvPromotionArgetRight.setText(modle.upDataVo.heartCount.goalText)
            //进度条
            val molecular = modle.upDataVo.heartCount.value.toDoubleOrNull()
            val denominator = modle.upDataVo.heartCount.goalValue.toDoubleOrNull()
            if (molecular!=null) {
                // For example, a value of "7" and a goal of "10" give 70.
                mCpPromotionRight.setProgress((molecular / denominator!! * 100).toInt())
            }
        }
        mTvPromotionProgressRight.setText(modle.upDataVo.heartCount.text)
    }

    /***
     *保级数据
     */
    fun setRelegationData(modle: RankGrowthBean) {
        // This card has one ring, which is reset to 0 for the same reason as in the promotion
        // card.
        mCpRelegation.setProgress(0)
        if (modle.keepDataVo == null) {
            mClRelegation.setVisibility(View.GONE)
            return
        }
        //标题
        mTvRelegationTitle.setText(modle.keepDataVo.keepTitle)
        //单量数据
        mTvRelegationMolecular.setText(modle.keepDataVo.threeMonthOrderNum.value)
        // The same rule applies: a zero or non-numeric goal hides the denominator and the label
        // and skips the ring.
        if ((modle.keepDataVo.threeMonthOrderNum.goalValue.toDoubleOrNull() == null) || modle.keepDataVo.threeMonthOrderNum.goalValue.toDoubleOrNull()==0.0) {
            mTvRelegationDenominator.setVisibility(View.GONE)
            mTvRelegationArget.setVisibility(View.GONE)
        } else {
            mTvRelegationDenominator.setVisibility(View.VISIBLE)
            mTvRelegationArget.setVisibility(View.VISIBLE)
            //分母数据
            mTvRelegationDenominator.setText("/${modle.keepDataVo.threeMonthOrderNum.goalValue}")
            mTvRelegationArget.setText(modle.keepDataVo.threeMonthOrderNum.goalText)
            //value是double
            if (modle.keepDataVo.threeMonthOrderNum.value.toDoubleOrNull()!=null) {
                mCpRelegation.setProgress((modle.keepDataVo.threeMonthOrderNum.value.toDouble() / modle.keepDataVo.threeMonthOrderNum.goalValue.toDouble() * 100).toInt())
            }

        }
        // The three-month label is shown in every case, including when there is no goal.
        mTvRelegationProgress.setText(modle.keepDataVo.threeMonthOrderNum.text)
    }
}
