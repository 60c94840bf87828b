/*
 * Renders a rank and growth screen from a RankGrowthBean: a tier badge styled by the level code, a
 * ratio bar, two promotion rings, one relegation ring and a history row. initViews binds every
 * view and the fixed click targets. initDatas then asks the presenter for the keeper data and the
 * month list, which come back through responseKeeper and requestMonth. responseKeeper fills the
 * badge and footer and passes the bean to setPromotionData and setRelegationData, which also wire
 * the detail dialogs. Some level and status pairs start a handler-driven bomb loop that onStop
 * halts and onStart may resume through the mStopped and mBombPending flags.
 */
package com.gallera.personal.activity

import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.management.activity.KeeperMonthContract
import com.gallera.management.activity.KeeperMonthPresenter
import com.gallera.personal.R
import com.gallera.personal.bean.HistoryMonthBean
import com.gallera.personal.bean.RankGrowthBean
import com.gallera.personal.dialog.RankGrowthDialog
import com.gallera.personal.widget.BombView
import com.gallera.personal.widget.CircleRankProgressBarView
import com.gallera.personal.widget.RankFigureView
import com.zaldevex.commonlib.utils.EnvironmentUtils
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * The activity is both the screen and the contract's view: the presenter is built with this
 * activity and answers through requestMonth and responseKeeper.
 */
class RankGrowthActivity : GodActivity<KeeperMonthContract.KeeperMonthContractActions>(), KeeperMonthContract.KeeperMonthContractView {
    /**
     * Every lateinit view below is assigned in initViews, so reading any of them before initViews
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mLlParent: LinearLayout //总布局
    private lateinit var mCpRelegation: CircleRankProgressBarView //晋降级进度view
    private lateinit var mRfvView: RankFigureView //排名view
    private lateinit var mTvPromotionTitle: TextView  //晋升上方title
    private lateinit var mIvPromotionQuestion: ImageView //晋升上方帮助文档icon
    private lateinit var mTvPromotionUpdateTime: TextView  //晋升上方时间
    private lateinit var mCpPromotionLeft: CircleRankProgressBarView //晋升轨成就对号view
    private lateinit var mTvPromotionLeftMolecular: TextView //晋升轨分子
    private lateinit var mTvPromotionLeftDenominator: TextView //晋升轨分母
    private lateinit var mCpPromotionRight: CircleRankProgressBarView //晋升轨爱情view
    private lateinit var mTvPromotionRightMolecular: TextView  //晋升轨爱情分子
    private lateinit var mTvPromotionRightDenominator: TextView  //晋升轨爱情分母
    private lateinit var mTvPromotionProgressLeft: TextView  //晋升轨成就进度
    private lateinit var mTvPromotionProgressRight: TextView  //晋升轨爱情进度
    private lateinit var mTvPromotionArgetLeft: TextView  //晋升轨成就目标
    private lateinit var mTvPromotionArgetRight: TextView  //晋升轨爱情目标
    private lateinit var mTvRelegationTitle: TextView  //晋降级上方title
    private lateinit var mIvRelegationQuestion: ImageView //晋降级上方帮助文档icon
    private lateinit var mTvRelegationUpdateTime: TextView //晋降级上方时间
    private lateinit var mTvRelegationMolecular: TextView //晋降级意愿分子
    private lateinit var mTvRelegationDenominator: TextView //晋降级意愿分母
    private lateinit var mTvRelegationProgress: TextView  //晋降级意愿进度
    private lateinit var mIvBack: ImageView //返回icon
    private lateinit var mTvRightTitle: TextView //主页标题
    private lateinit var mTvRelegationArget: TextView  //晋降级意愿目标
    private lateinit var mTvCurrentValue: TextView  //当前等级分数
    private lateinit var mTvGrowthValueDescription: TextView  //成长值说明
    private lateinit var mTvCopywritingFirst: TextView  //信任文案一个
    private lateinit var mTvCopywritingSecond: TextView  //信任文案两条
    private lateinit var mLlCopywriting: LinearLayout  //信任文案两条
    private lateinit var mLlBigBadge: ConstraintLayout  //大勋章布局
    private lateinit var mTvBadgeLeft: TextView  //大勋章左侧
    private lateinit var mTvBadgeRight: TextView  //大勋章右侧
    private lateinit var mRlBgBadge: ConstraintLayout  //灰色框
    private lateinit var mTvNote: TextView  //底部说明
    private lateinit var mTvDate: TextView  //底部时间
    private lateinit var mBombview: BombView //炸弹效果
    private lateinit var mClPromotion: ConstraintLayout //晋升
    private lateinit var mClPromotionLeft: ConstraintLayout //晋升
    private lateinit var mClPromotionRight: ConstraintLayout //晋升
    private lateinit var mClRelegation: ConstraintLayout //降级
    private lateinit var mClRelegationLeft: ConstraintLayout //降级左侧
    private lateinit var mTvTargeValue: ZOTextView  //等级百分比
    private lateinit var mIvHistoricalRatingArrow: ImageView //历史评级箭头
    private lateinit var mIvPromotionProgressLeftArrow: ImageView //晋升轨成就箭头
    private lateinit var mIvPromotionProgressRightArrow: ImageView //晋升轨爱情箭头
    private lateinit var mIvRelegationProgressArrow: ImageView //晋降级箭头
    private lateinit var mTvHistoricalRating: TextView //历史评级
    private lateinit var mLlHistoricalRating: LinearLayout //历史评级布局

    /**
     * Each tips dialog is built on the first tap that needs it and kept for later taps, so its
     * title is set only once. mDialog is shared by all three detail rows, and each tap shows it
     * and then replaces its title and rows.
     */
    private var mGrowthTipDialog: TipsDialog? = null //大勋章弹窗
    private var mPromotionTipDialog: TipsDialog? = null //晋升tips弹窗
    private var mRelegationTipDialog: TipsDialog? = null //晋降级tips弹窗
    private var mDialog: RankGrowthDialog? = null  //公用弹窗
    /**
     * These point at the model's own detail lists rather than copies. setPromotionData and
     * setRelegationData insert a summary row at index 0 of each, and the click listeners read the
     * fields at tap time.
     */
    var orderNumList: MutableList<RankGrowthBean.ListBean>? = null
    var threeMonthOrderNumList: MutableList<RankGrowthBean.ListBean>? = null
    var heartCountList: MutableList<RankGrowthBean.ListBean>? = null
    /**
     * Stored by requestMonth and serialised to JSON only when the history row is tapped.
     */
    var mMonthList: List<HistoryMonthBean>? = null

    /**
     * Each message calls startBomb and then posts itself again 500 ms later. Once the first
     * message is handled while the screen is started, the effect repeats until removeMessages(0)
     * in onStop. A message handled while stopped is held until onStart. Every send and
     * removal uses what = 0, so they must stay on the same code.
     */
    private var mStopped = false //页面已停止
    private var mBombPending = false //停止期间待启动
    /**
     * Created without a Looper argument, so it binds to the looper of the thread that constructs
     * the activity, the main thread, and handleMessage runs there alongside the view code.
     */
    private val mHandler: Handler = object : Handler() {  //每隔500毫秒触发一次
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Returning without reposting is what breaks the message chain while the screen is
            // away; the flag is the only record that a loop was wanted.
            if (mStopped) {
                mBombPending = true
                return
            }
            mBombview.startBomb() //开始炸弹效果
            // Reposting from inside handleMessage keeps the loop alive, so with a 500 ms delay
            // startBomb runs about twice a second.
            sendEmptyMessageDelayed(0, 500L)
        }
    }

    override fun initViews() {
        setStatusLightColor(Color.parseColor("#000000"), 0)

        mIvBack = findViewById(R.id.iv_back)
        mTvRightTitle = findViewById(R.id.tv_right_title)
        mIvBack.setOnClickListener { v: View? ->
            finish()
        }
        // Opens the rules page through the router. Environment codes 2 and 3 each select their own
        // http host, and any other code falls through to the default https host; the fixed path is
        // appended to whichever host is chosen.
        mTvRightTitle.setOnClickListener { v: View? ->
            val cc = "/2022/data-info/jin-relegated"
            var sb: StringBuilder? = null
            sb = when (EnvironmentUtils.getsEnvironment()) {
                2 -> {
                    StringBuilder("http://topic.t.rankapp.example").append(cc)
                }

                3 -> {
                    StringBuilder("http://topic.q.rankapp.example").append(cc)
                }

                else -> {
                    StringBuilder("https://topic.rankapp.example").append(cc)
                }
            }
            // The token and account are read from UserPreferences at tap time, not when the
            // listener is set, and are added as the token and userCode query parameters in that
            // order.
            val url = sb.append("?token=").append(UserPreferences.getAppToken()).append("&userCode=").append(UserPreferences.getUser_account()).toString()
            val bundle = Bundle()
            // The target page receives the address under the key url and its title under
            // titleString.
            bundle.putString("url", url)
            bundle.putString("titleString", "晋降级规则")
            ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
        }
        // Every id below must exist in the layout returned by getLayoutId, since the fields are
        // typed non-null.
        mLlParent = findViewById(R.id.ll_parent)
        mCpRelegation = findViewById(R.id.cp_relegation)
        mRfvView = findViewById(R.id.rfv_view)
        mTvPromotionTitle = findViewById(R.id.tv_promotion_title)
        mIvPromotionQuestion = findViewById(R.id.iv_promotion_question)
        mTvPromotionUpdateTime = findViewById(R.id.tv_promotion_update_time)
        mCpPromotionLeft = findViewById(R.id.cp_promotion_left)
        mTvPromotionLeftMolecular = findViewById(R.id.tv_promotion_left_molecular)
        mTvPromotionLeftDenominator = findViewById(R.id.tv_promotion_left_denominator)
        mCpPromotionRight = findViewById(R.id.cp_promotion_right)
        mTvPromotionRightMolecular = findViewById(R.id.tv_promotion_right_molecular)
        mTvPromotionRightDenominator = findViewById(R.id.tv_promotion_right_denominator)
        mTvPromotionProgressLeft = findViewById(R.id.tv_promotion_progress_left)
        mTvPromotionProgressRight = findViewById(R.id.tv_promotion_progress_right)
        mTvPromotionArgetLeft = findViewById(R.id.tv_promotion_arget_left)
        mTvPromotionArgetRight = findViewById(R.id.tv_promotion_arget_right)
        mTvRelegationTitle = findViewById(R.id.tv_relegation_title)
        mIvRelegationQuestion = findViewById(R.id.iv_relegation_question)
        mTvRelegationUpdateTime = findViewById(R.id.tv_relegation_update_time)
        mTvRelegationMolecular = findViewById(R.id.tv_relegation_molecular)
        mTvRelegationDenominator = findViewById(R.id.tv_relegation_denominator)
        mTvRelegationProgress = findViewById(R.id.tv_relegation_progress)
        mTvRelegationArget = findViewById(R.id.tv_relegation_arget)
        mTvCurrentValue = findViewById(R.id.tv_current_value)
        mTvGrowthValueDescription = findViewById(R.id.tv_growth_value_description)
        mTvCopywritingFirst = findViewById(R.id.tv_copywriting_first)
        mTvCopywritingSecond = findViewById(R.id.tv_copywriting_second)
        mLlBigBadge = findViewById(R.id.ll_big_badge)
        mTvBadgeLeft = findViewById(R.id.tv_badge_left)
        mTvBadgeRight = findViewById(R.id.tv_badge_right)
        mRlBgBadge = findViewById(R.id.rl_bg_badge)
        mTvNote = findViewById(R.id.tv_note)
        mClPromotion = findViewById(R.id.cl_promotion)
        mTvDate = findViewById(R.id.tv_date)
        mBombview = findViewById(R.id.bombview)
        // setZOrderOnTop places the effect's surface above the window, and the TRANSPARENT pixel
        // format lets the layout beneath show wherever the effect draws nothing. Both are set
        // here, during view setup, before the surface is first shown.
        mBombview.setZOrderOnTop(true);
        mBombview.holder.setFormat(PixelFormat.TRANSPARENT);
        mTvTargeValue = findViewById(R.id.tv_targe_value)
        mLlCopywriting = findViewById(R.id.ll_copywriting)
        mClRelegation = findViewById(R.id.cl_relegation)
        mClPromotionLeft = findViewById(R.id.cl_promotion_left)
        mClPromotionRight = findViewById(R.id.cl_promotion_right)
        mClRelegationLeft = findViewById(R.id.cl_relegation_left)
        mIvHistoricalRatingArrow = findViewById(R.id.iv_historical_rating_arrow)
        mIvPromotionProgressLeftArrow = findViewById(R.id.iv_promotion_progress_left_arrow)
        mIvPromotionProgressRightArrow = findViewById(R.id.iv_promotion_progress_right_arrow)
        mIvRelegationProgressArrow = findViewById(R.id.iv_relegation_progress_arrow)
        mTvHistoricalRating = findViewById(R.id.tv_historical_rating)
        mLlHistoricalRating = findViewById(R.id.ll_historical_rating)
        // Sends whatever list requestMonth stored last, as a fastjson string under the key data.
        mLlHistoricalRating.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putString("data", JSON.toJSONString(mMonthList))
            ActivityRouter.open(mContext, "zaldevexCustomer://personal/HistoricalRatingActivity", bundle)
        }

    }

    /**
     * Falls back to a new KeeperMonthPresenter bound to this view when mPresenter is not set.
     */
    override fun getPresenter(): KeeperMonthContract.KeeperMonthContractActions {
        return mPresenter ?: KeeperMonthPresenter(this)
    }

    override fun initDatas() {
        // The two requests are issued together and answer through separate callbacks, so neither
        // responseKeeper nor requestMonth relies on the other having run.
        presenter.requestKeeper(this)
        presenter.requestMonth()
    }

    override fun requestMonth(list: List<HistoryMonthBean>) {
        this.mMonthList = list
        // The history row is hidden when the list is empty and shown otherwise, so it is only
        // tappable when there is at least one month to pass on.
        mLlHistoricalRating.visibility = if (mMonthList == null || mMonthList!!.size == 0) View.GONE else View.VISIBLE
    }


    /**
     * Applies the whole bean to the screen in one pass. It prepends rows to the model's lists and
     * may post a bomb message, so running it twice with the same bean would add a second summary
     * row to each list and start a second message chain.
     */
    override fun responseKeeper(modle: RankGrowthBean) {
        // An exposure event is tracked with the user account as keeperid each time data arrives,
        // before any field of the bean is read.
        TrackManager.trackEvent("k5PromotionAnalysisExposure", "keeperid", UserPreferences.getUser_account());
        // A null level becomes the placeholder 未定级. It matches no branch of the when below, so no
        // tier styling is applied, but it still gets the two size spans further down: 未 at 17sp, 定
        // at 14sp and 级 at the view's own size.
        if (modle.currentleave == null) {
            modle.currentleave = "未定级"
        }
        mTvCurrentValue.text = modle.currentValue
        // Only the description text is hidden when there are no tips; the badge click below is
        // wired either way.
        if (modle.growUpTips == null || modle.growUpTips.size == 0) {
            mTvGrowthValueDescription.visibility = View.GONE
        }
        // The listener captures this response's bean, so a later response replaces the listener
        // and the tips it shows. show runs before setData, so the dialog appears and is then
        // filled.
        mLlBigBadge.setOnClickListener { v: View? ->
            if (mGrowthTipDialog == null) {
                mGrowthTipDialog = TipsDialog(mContext)
                mGrowthTipDialog!!.setTitle("数据说明")
            }
            mGrowthTipDialog!!.show()
            mGrowthTipDialog!!.setData(modle.growUpTips)
        }
        mTvCopywritingFirst.text = modle.copywritingFirst
        // FROM_HTML_MODE_COMPACT exists only from API 24 (N); older devices use the
        // single-argument fromHtml.
        val text2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(modle.copywritingSecond, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(modle.copywritingSecond)
        }
        mTvCopywritingSecond.text = text2
        // Both values arrive as strings. A value that is not a number gives null and leaves the
        // ratio bar and target text untouched. Example: current 120 and target 200 give
        // setProgress(0.6) and show 200. A target of 0 is skipped, which keeps the float ratio
        // from becoming Infinity or NaN.
        val current: Float? = modle.currentValue.toFloatOrNull()
        val target: Float? = modle.targetValue.toFloatOrNull()
        if (current != null && target != null) {
            if (target != 0f) {
                mRfvView.setProgress(current / target)
                mTvTargeValue.text = modle.targetValue
            }
        }
        // The level code picks one of ten style sets, and the letters G, S and Z share the set for
        // each digit; any other code keeps the layout's default styling. Each branch sets the
        // ratio bar colours, the grey frame, the badge and copy backgrounds, and both badge
        // halves. In digits 0 to 8 a leaveStatus of 4 starts the bomb loop and switches the right
        // half to its alternative style.
        when (modle.currentleave) {
            "G0", "S0", "Z0" -> {
                mRfvView.setColors(resources.getColor(R.color.rank_growth_activity_color_2), resources.getColor(R.color.rank_growth_activity_color)) //对号颜色 进度颜色
                mRlBgBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable) //边框颜色
                mLlBigBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_27) //大勋章背景
                mLlCopywriting.setBackgroundResource(R.drawable.rank_growth_activity_drawable_8) //文案背景、
                mTvBadgeLeft.setBackgroundResource(R.drawable.rank_growth_activity_drawable_15)
                mTvBadgeLeft.setTextColor(resources.getColor(R.color.rank_growth_activity_color_17))
                if (modle.leaveStatus == 4) {
                    // A delay of 0 ms queues the first bomb message for a later pass of the main
                    // loop, so it runs only after this method has finished styling the screen.
                    mHandler.sendEmptyMessageDelayed(0, 0)
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_15)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_17))
                } else {
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_21)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_18))
                }
            }
            "G1", "S1", "Z1" -> {
                // Digit 1 is styled exactly like digit 0 in both leaveStatus cases.
                mRfvView.setColors(resources.getColor(R.color.rank_growth_activity_color_2), resources.getColor(R.color.rank_growth_activity_color))
                mRlBgBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable)
                mLlBigBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_27)
                mLlCopywriting.setBackgroundResource(R.drawable.rank_growth_activity_drawable_8)
                mTvBadgeLeft.setBackgroundResource(R.drawable.rank_growth_activity_drawable_15)
                mTvBadgeLeft.setTextColor(resources.getColor(R.color.rank_growth_activity_color_17))
                if (modle.leaveStatus == 4) {
                    mHandler.sendEmptyMessageDelayed(0, 0)
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_15)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_17))
                } else {
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_21)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_18))
                }
            }
            "G2", "S2", "Z2" -> {
                mRfvView.setColors(resources.getColor(R.color.rank_growth_activity_color_4), resources.getColor(R.color.rank_growth_activity_color_3))
                mRlBgBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_2)
                mLlBigBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_28)
                mLlCopywriting.setBackgroundResource(R.drawable.rank_growth_activity_drawable_9)
                mTvBadgeLeft.setBackgroundResource(R.drawable.rank_growth_activity_drawable_15)
                mTvBadgeLeft.setTextColor(resources.getColor(R.color.rank_growth_activity_color_17))
                if (modle.leaveStatus == 4) {
                    mHandler.sendEmptyMessageDelayed(0, 0)
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_16)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_19))
                } else {
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_22)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_20))
                }
            }
            "G3", "S3", "Z3" -> {
                mRfvView.setColors(resources.getColor(R.color.rank_growth_activity_color_6), resources.getColor(R.color.rank_growth_activity_color_5))
                mRlBgBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_3)
                mLlBigBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_29)
                mLlCopywriting.setBackgroundResource(R.drawable.rank_growth_activity_drawable_10)
                mTvBadgeLeft.setBackgroundResource(R.drawable.rank_growth_activity_drawable_16)
                mTvBadgeLeft.setTextColor(resources.getColor(R.color.rank_growth_activity_color_19))
                if (modle.leaveStatus == 4) {
                    mHandler.sendEmptyMessageDelayed(0, 0)
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_16)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_19))
                } else {
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_22)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_20))
                }
            }
            "G4", "S4", "Z4" -> {
                // Digit 4 shares digit 3's frame, badge and copy backgrounds and left half, but
                // has its own bar colours and right-half styles.
                mRfvView.setColors(resources.getColor(R.color.rank_growth_activity_color_8), resources.getColor(R.color.rank_growth_activity_color_7))
                mRlBgBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_3)
                mLlBigBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_29)
                mLlCopywriting.setBackgroundResource(R.drawable.rank_growth_activity_drawable_10)
                mTvBadgeLeft.setBackgroundResource(R.drawable.rank_growth_activity_drawable_16)
                mTvBadgeLeft.setTextColor(resources.getColor(R.color.rank_growth_activity_color_19))
                if (modle.leaveStatus == 4) {
                    mHandler.sendEmptyMessageDelayed(0, 0)
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_17)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_21))
                } else {
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_23)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_22))
                }
            }
            "G5", "S5", "Z5" -> {
                mRfvView.setColors(resources.getColor(R.color.rank_growth_activity_color_10), resources.getColor(R.color.rank_growth_activity_color_9))
                mRlBgBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_4)
                mLlBigBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_30)
                mLlCopywriting.setBackgroundResource(R.drawable.rank_growth_activity_drawable_11)
                mTvBadgeLeft.setBackgroundResource(R.drawable.rank_growth_activity_drawable_17)
                mTvBadgeLeft.setTextColor(resources.getColor(R.color.rank_growth_activity_color_21))
                if (modle.leaveStatus == 4) {
                    mHandler.sendEmptyMessageDelayed(0, 0)
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_17)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_21))
                } else {
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_23)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_22))
                }
            }
            "G6", "S6", "Z6" -> {
                // Digit 6 reuses digit 5's bar, frame, badge, copy and left-half styles; only the
                // right badge half differs.
                mRfvView.setColors(resources.getColor(R.color.rank_growth_activity_color_10), resources.getColor(R.color.rank_growth_activity_color_9))
                mRlBgBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_4)
                mLlBigBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_30)
                mLlCopywriting.setBackgroundResource(R.drawable.rank_growth_activity_drawable_11)
                mTvBadgeLeft.setBackgroundResource(R.drawable.rank_growth_activity_drawable_17)
                mTvBadgeLeft.setTextColor(resources.getColor(R.color.rank_growth_activity_color_21))
                if (modle.leaveStatus == 4) {
                    mHandler.sendEmptyMessageDelayed(0, 0)
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_18)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_23))
                } else {
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_24)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_24))
                }
            }
            "G7", "S7", "Z7" -> {
                mRfvView.setColors(resources.getColor(R.color.rank_growth_activity_color_12), resources.getColor(R.color.rank_growth_activity_color_11))
                mRlBgBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_5)
                mLlBigBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_31)
                mLlCopywriting.setBackgroundResource(R.drawable.rank_growth_activity_drawable_12)
                mTvBadgeLeft.setBackgroundResource(R.drawable.rank_growth_activity_drawable_18)
                mTvBadgeLeft.setTextColor(resources.getColor(R.color.rank_growth_activity_color_23))
                if (modle.leaveStatus == 4) {
                    mHandler.sendEmptyMessageDelayed(0, 0)
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_19)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_25))
                } else {
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_25)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_26))
                }
            }
            "G8", "S8", "Z8" -> {
                mRfvView.setColors(resources.getColor(R.color.rank_growth_activity_color_14), resources.getColor(R.color.rank_growth_activity_color_13))
                mRlBgBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_6)
                mLlBigBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_32)
                mLlCopywriting.setBackgroundResource(R.drawable.rank_growth_activity_drawable_13)
                mTvBadgeLeft.setBackgroundResource(R.drawable.rank_growth_activity_drawable_19)
                mTvBadgeLeft.setTextColor(resources.getColor(R.color.rank_growth_activity_color_25))
                if (modle.leaveStatus == 4) {
                    mHandler.sendEmptyMessageDelayed(0, 0)
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_20)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_27))
                } else {
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_26)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_28))
                }
            }
            "G9", "S9", "Z9" -> {
                mRfvView.setColors(resources.getColor(R.color.rank_growth_activity_color_16), resources.getColor(R.color.rank_growth_activity_color_15))
                mRlBgBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_7)
                mLlBigBadge.setBackgroundResource(R.drawable.rank_growth_activity_drawable_33)
                mLlCopywriting.setBackgroundResource(R.drawable.rank_growth_activity_drawable_14)
                mTvBadgeLeft.setBackgroundResource(R.drawable.rank_growth_activity_drawable_20)
                mTvBadgeLeft.setTextColor(resources.getColor(R.color.rank_growth_activity_color_27))
                // The top digit is the only one that starts the loop for more than one status (3,
                // 4 or 6). It is also the only one that calls setCoveredWith(true) on the ratio
                // bar.
                if (modle.leaveStatus == 3 || modle.leaveStatus == 4 || modle.leaveStatus == 6) {
                    mHandler.sendEmptyMessageDelayed(0, 0)
                    mRfvView.setCoveredWith(true)
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_20)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_27))
                } else {
                    mTvBadgeRight.setBackgroundResource(R.drawable.rank_growth_activity_drawable_26)
                    mTvBadgeRight.setTextColor(resources.getColor(R.color.rank_growth_activity_color_28))
                }
            }
        }
        // The first character is drawn at 17 and the second at 14, in dip units because the second
        // AbsoluteSizeSpan argument is true; any further characters keep the view's size. Example:
        // G3 shows G at 17 and 3 at 14. The code needs at least two characters for the second
        // span's range.
        if (modle.currentleave != null && !TextUtils.isEmpty(modle.currentleave)) {
            val style1 = SpannableStringBuilder(modle.currentleave) as Spannable
            style1.setSpan(AbsoluteSizeSpan(17, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            style1.setSpan(AbsoluteSizeSpan(14, true), 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            mTvBadgeLeft.text = style1
        }

        // The target level gets the same two-size styling on the right badge half.
        if (modle.targetleave != null && !TextUtils.isEmpty(modle.targetleave)) {
            val style2 = SpannableStringBuilder(modle.targetleave) as Spannable
            style2.setSpan(AbsoluteSizeSpan(17, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            style2.setSpan(AbsoluteSizeSpan(14, true), 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            mTvBadgeRight.text = style2
        }
        // Each of these hides only its own section when its part of the bean is null; the footer
        // text below is set either way.
        setPromotionData(modle)  //晋升数据
        setRelegationData(modle)  //降级数据
        // For leaveStatus 2, the children at indexes 1 and 2 of the parent trade places. Removing
        // index 1 shifts the next child down, so re-adding at index 2 places it after that child.
        // Example: [A, B, C] becomes [A, C, B]. The parent must hold at least three children, or
        // addView at index 2 throws.
        if (modle.leaveStatus == 2){
            val childAt = mLlParent.getChildAt(1)
            mLlParent.removeView(childAt)
            mLlParent.addView(childAt,2)
        }
        mTvNote.text = modle.levelCopywriting
        mTvDate.text = modle.leaveUpdateTime
    }

    /*晋升*/
    fun setPromotionData(modle: RankGrowthBean) {
        // A null promotion part hides the whole promotion block and returns before any text, arrow
        // or click listener of that block is set.
        if (modle.upDataVo == null) {
            mClPromotion.visibility = View.GONE
            return
        }
        mTvPromotionTitle.text = modle.upDataVo.upTitle
        // With no tips, the help icon is hidden and neither the title nor the icon gets a
        // listener. With tips, both open the same lazily built dialog.
        if (modle.upDataVo.upTips == null || modle.upDataVo.upTips.size == 0) {
            mIvPromotionQuestion.visibility = View.GONE
        } else {
            mTvPromotionTitle.setOnClickListener { v: View? ->
                if (mPromotionTipDialog == null) {
                    mPromotionTipDialog = TipsDialog(mContext)
                    mPromotionTipDialog!!.setTitle("数据说明")
                }
                mPromotionTipDialog!!.show()
                mPromotionTipDialog!!.setData(modle.upDataVo.upTips)
            }
            mIvPromotionQuestion.setOnClickListener { v: View? ->
                if (mPromotionTipDialog == null) {
                    mPromotionTipDialog = TipsDialog(mContext)
                    mPromotionTipDialog!!.setTitle("数据说明")
                }
                mPromotionTipDialog!!.show()
                mPromotionTipDialog!!.setData(modle.upDataVo.upTips)
            }
        }
        mTvPromotionUpdateTime.text = modle.upDataVo.upUpdateTime
        mTvPromotionLeftMolecular.text = modle.upDataVo.orderNum.value
        // The goal is parsed only to guard the division; the denominator shows the goal's original
        // string. Example: value 30 with goal 40 shows 30 and /40 and sets the ring to 30 / 40 *
        // 100 = 75; 1 of 3 gives 33.33, which toInt truncates to 33. A goal of 0 or a non-number
        // hides the denominator and goal text and leaves the ring unchanged.
        val leftGoal: Double? = modle.upDataVo.orderNum.goalValue.toDoubleOrNull()
        if (leftGoal != null && leftGoal != 0.0) {
            mTvPromotionLeftDenominator.text = "/" + modle.upDataVo.orderNum.goalValue
            mTvPromotionArgetLeft.text = modle.upDataVo.orderNum.goalText
            val leftValue: Double? = modle.upDataVo.orderNum.value.toDoubleOrNull()
            // A value that does not parse is still shown as text above but leaves the ring at its
            // previous progress.
            if (leftValue != null) {
                mCpPromotionLeft.setProgress((leftValue / leftGoal * 100).toInt()) //设置进度
            }
        } else {
            mTvPromotionLeftDenominator.visibility = View.GONE
            mTvPromotionArgetLeft.visibility = View.GONE
        }
        mTvPromotionProgressLeft.text = modle.upDataVo.orderNum.text
        mTvPromotionRightMolecular.text = modle.upDataVo.heartCount.value
        // The right ring follows the same rules as the left, using heartCount instead of orderNum.
        val rightGoal: Double? = modle.upDataVo.heartCount.goalValue.toDoubleOrNull()
        if (rightGoal != null && rightGoal != 0.0) {
            mTvPromotionRightDenominator.text = "/" + modle.upDataVo.heartCount.goalValue
            mTvPromotionArgetRight.text = modle.upDataVo.heartCount.goalText
            val rightValue: Double? = modle.upDataVo.heartCount.value.toDoubleOrNull()
            if (rightValue != null) {
                mCpPromotionRight.setProgress((rightValue / rightGoal * 100).toInt())
            }
        } else {
            mTvPromotionRightDenominator.visibility = View.GONE
            mTvPromotionArgetRight.visibility = View.GONE
        }
        mTvPromotionProgressRight.text = modle.upDataVo.heartCount.text
        // A summary row built from the headline text and value is inserted at index 0 of the
        // model's own list, so the dialog opens with that figure above the detail rows.
        orderNumList = modle.upDataVo.orderNumList
        if (orderNumList != null) {
            val bean = RankGrowthBean.ListBean()
            bean.title = modle.upDataVo.orderNum.text
            bean.content = modle.upDataVo.orderNum.value
            orderNumList!!.add(0, bean)
            mIvPromotionProgressLeftArrow.visibility = View.VISIBLE
            // The whole left block is the tap target. The listener re-reads orderNumList at tap
            // time and shares mDialog with the other two detail rows.
            mClPromotionLeft.setOnClickListener { v: View? ->
                if (orderNumList == null) return@setOnClickListener
                if (mDialog == null) mDialog = RankGrowthDialog(mContext)
                mDialog!!.show()
                mDialog!!.setData("累计绩效单量", orderNumList!!)
            }
        } else {
            mIvPromotionProgressLeftArrow.visibility = View.GONE
            mTvPromotionProgressLeft.setOnClickListener { }
        }
        // The heart list gets the same summary row and dialog wiring as the order list, for the
        // right ring.
        heartCountList = modle.upDataVo.heartCountList
        if (heartCountList != null) {
            val bean = RankGrowthBean.ListBean()
            bean.title = modle.upDataVo.heartCount.text
            bean.content = modle.upDataVo.heartCount.value
            heartCountList!!.add(0, bean)
            mIvPromotionProgressRightArrow.visibility = View.VISIBLE
            mClPromotionRight.setOnClickListener { v: View? ->
                if (heartCountList == null) return@setOnClickListener
                if (mDialog == null) mDialog = RankGrowthDialog(mContext)
                mDialog!!.show()
                mDialog!!.setData("近三月心赞量", heartCountList!!)
            }
        } else {
            mIvPromotionProgressRightArrow.visibility = View.GONE
            mTvPromotionProgressRight.setOnClickListener { }
        }
    }

    /*降级*/
    fun setRelegationData(modle: RankGrowthBean) {
        // A null keep part hides only the relegation block; the promotion block filled just before
        // is unaffected.
        if (modle.keepDataVo == null) {
            mClRelegation.visibility = View.GONE
            return
        }
        mTvRelegationTitle.text = modle.keepDataVo.keepTitle
        // Tips follow the promotion block's rules but use their own dialog field, so the promotion
        // and relegation tips never share a dialog.
        if (modle.keepDataVo.keepTips == null || modle.keepDataVo.keepTips.size == 0) {
            mIvRelegationQuestion.visibility = View.GONE
        } else {
            mTvRelegationTitle.setOnClickListener { v: View? ->
                if (mRelegationTipDialog == null) {
                    mRelegationTipDialog = TipsDialog(mContext)
                    mRelegationTipDialog!!.setTitle("数据说明")
                }
                mRelegationTipDialog!!.show()
                mRelegationTipDialog!!.setData(modle.keepDataVo.keepTips)
            }
            mIvRelegationQuestion.setOnClickListener { v: View? ->
                if (mRelegationTipDialog == null) {
                    mRelegationTipDialog = TipsDialog(mContext)
                    mRelegationTipDialog!!.setTitle("数据说明")
                }
                mRelegationTipDialog!!.show()
                mRelegationTipDialog!!.setData(modle.keepDataVo.keepTips)
            }
        }

        mTvRelegationUpdateTime.text = modle.keepDataVo.keepUpdateTime
        mTvRelegationMolecular.text = modle.keepDataVo.threeMonthOrderNum.value
        val goal: Double? = modle.keepDataVo.threeMonthOrderNum.goalValue.toDoubleOrNull()
        if (goal != null && goal != 0.0) {
            mTvRelegationDenominator.text = "/" + modle.keepDataVo.threeMonthOrderNum.goalValue
            mTvRelegationArget.text = modle.keepDataVo.threeMonthOrderNum.goalText
            if (modle.keepDataVo.threeMonthOrderNum.value.toDoubleOrNull() != null) {
                mCpRelegation.setProgress((modle.keepDataVo.threeMonthOrderNum.value
                    .toDouble() / goal * 100).toInt())
            }
        } else {
            mTvRelegationDenominator.visibility = View.GONE
            mTvRelegationArget.visibility = View.GONE
        }
        mTvRelegationProgress.text = modle.keepDataVo.threeMonthOrderNum.text
        // The summary row goes in front, as in setPromotionData. With no list, only the arrow is
        // hidden and the block gets no listener.
        threeMonthOrderNumList = modle.keepDataVo.threeMonthOrderNumList
        if (threeMonthOrderNumList != null) {
            val bean = RankGrowthBean.ListBean()
            bean.title = modle.keepDataVo.threeMonthOrderNum.text
            bean.content = modle.keepDataVo.threeMonthOrderNum.value
            threeMonthOrderNumList!!.add(0, bean)
            mIvRelegationProgressArrow.visibility = View.VISIBLE
            mClRelegationLeft.setOnClickListener { v: View? ->
                if (threeMonthOrderNumList == null) return@setOnClickListener
                if (mDialog == null) mDialog = RankGrowthDialog(mContext)
                mDialog!!.show()
                mDialog!!.setData("近三月绩效单量", threeMonthOrderNumList!!)
            }
        } else {
            mIvRelegationProgressArrow.visibility = View.GONE
        }
    }

    /**
     * The loop is stopped and the effect released whenever the screen leaves view. On return the
     * message is sent again only if responseKeeper started the loop while the screen was stopped.
     */
    override fun onStart() {
        super.onStart()
        mStopped = false
        if (mBombPending) {
            mBombPending = false
            mHandler.sendEmptyMessage(0)
        }
    }

    /**
     * With mStopped set and the queue cleared of what = 0 messages, nothing calls startBomb until
     * onStart. release runs on every stop, whether or not the loop was running.
     */
    override fun onStop() {
        super.onStop()
        mStopped = true
        mHandler.removeMessages(0) //取消handler
        mBombview.release(); //释放炸弹效果
    }

    override fun getLayoutId(): Int {
        return R.layout.rank_growth_activity_layout
    }

    override fun getStatusLightMode(): Boolean {
        return false
    }
}
