/*
 * Runs a hire deep-dive screen made of a core-indicator card and two chart fragments, all scoped
 * by the "resblockId" intent extra. A core presenter fills the card through updateCoreData, and
 * each fragment has its own chart presenter. Three tab views set mCurrentTabType. On each tab
 * click that value is pushed to the core request and to both chart presenters, and all three
 * reload. initViews wires the listeners and fragments, and initDatas makes the first core request
 * without a tab argument.
 */
package com.gallera.management.activity

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.R
import com.gallera.management.fragment.DeepDiveHireNewSignNumChartPresenter
import com.gallera.management.fragment.DeepDiveHireRenewalRateChartPresenter
import com.gallera.management.fragment.ManagementSimpleChartFragment
import com.gallera.management.model.DeepDiveChartTabBean
import com.gallera.management.model.DeepDiveCoreDataBean
import com.gallera.management.model.IndicatorBean
import com.gallera.management.ui.VerticalItemDecoration
import com.zaldevex.commonlib.utils.DensityUtils

class DeepDiveHireActivity : GodActivity<CoreDataContract.CoreDataContractActions>(),
    CoreDataContract.CoreDataContractView {

    /**
     * Tab values are compared against mCurrentTabType in updateType and passed unchanged to the
     * presenters as the channel type.
     */
    companion object {
        val TYPE_ALL = ""
        val TYPE_DIRECT = "2"
        val TYPE_CHANNEL = "1"
    }

    /**
     * These are assigned only at the very end of initViews. The fragment visibility callbacks
     * write to them, so such a callback can only run safely after those assignments.
     */
    private lateinit var mLayoutChartCount: FrameLayout
    private lateinit var mLayoutChartRate: FrameLayout

    /** 关键数据 */
    private val mTvTabAll by lazy { findViewById<TextView>(R.id.mTvTabAll) }
    /**
     * Each view is looked up on first access, so it has to be read only after the layout from
     * getLayoutId is in place.
     */
    private val mTvTabDirect by lazy { findViewById<TextView>(R.id.mTvTabDirect) }
    private val mTvTabChannel by lazy { findViewById<TextView>(R.id.mTvTabChannel) }
    private val mTvCoreTitle by lazy { findViewById<TextView>(R.id.mTvCoreTitle) }
    private val mTvCore1Title by lazy { findViewById<TextView>(R.id.mTvCore1Title) }
    private val mTvCore1Num by lazy { findViewById<ZOTextView>(R.id.mTvCore1Num) }
    private val mTvCore1Subtitle by lazy { findViewById<TextView>(R.id.mTvCore1Subtitle) }
    private val mIvCore1Direction by lazy { findViewById<ImageView>(R.id.mIvCore1Direction) }
    private val mTvCore1Trend by lazy { findViewById<ZOTextView>(R.id.mTvCore1Trend) }
    private val mRvCore2 by lazy { findViewById<RecyclerView>(R.id.mRvCore2) }
    private val mRvCore3 by lazy { findViewById<RecyclerView>(R.id.mRvCore3) }
    /**
     * Assigned in initViews and written by updateCoreData with the compare indicator's value.
     */
    private lateinit var mTvValue:ZOTextView

    /**
     * Starts as TYPE_ALL. Both chart presenters are built with this starting value, and each tab
     * click overwrites it.
     */
    private var mCurrentTabType = TYPE_ALL

    /** 图表 */
    val mNewSignNumFragment = ManagementSimpleChartFragment()
    /**
     * Both fragments are created together with the activity. initViews pairs each one with a
     * presenter and places it in its container.
     */
    val mRenewalRateFragment = ManagementSimpleChartFragment()

    /**
     * When mPresenter is null, each call builds a new DeepDiveHirePresenter from the resblockId
     * extra and this view. Nothing in this method stores that presenter, so initDatas and each tab
     * click may get separate instances.
     */
    override fun getPresenter(): CoreDataContract.CoreDataContractActions {
        if (mPresenter == null){
            return DeepDiveHirePresenter(intent.getStringExtra("resblockId"),this)
        }
        return mPresenter as CoreDataContract.CoreDataContractActions
    }

    override fun initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"))

        findViewById<ImageView>(R.id.mIvBack).setOnClickListener {
            finish()
        }

        // The tab type is read once here, when the presenter is built. Later changes reach the
        // presenter only through its channelType property, which the tab listeners set.
        val newSignNumPresenter = DeepDiveHireNewSignNumChartPresenter(mNewSignNumFragment,intent.getStringExtra("resblockId"),mCurrentTabType)
        // The id argument is ignored. Whatever visibility the fragment reports is applied to its
        // whole host container, so the fragment can hide or show the frame that holds it.
        mNewSignNumFragment.mActivityUiListener = (object :
            ViewVisibility{
            override fun setVisibility(id: Int, visibility: Int) {
                mLayoutChartCount.visibility = visibility
            }

        })
        // Each chart fragment gets its own key string, so the two charts keep separate values.
        mNewSignNumFragment.isShowGideKey = "DeepDiveHireSignNumChartGuide"
        mNewSignNumFragment.setPresenter(newSignNumPresenter)

        val renewalRatePresenter = DeepDiveHireRenewalRateChartPresenter(mRenewalRateFragment,intent.getStringExtra("resblockId"),mCurrentTabType)
        mRenewalRateFragment.mActivityUiListener = (object :
            ViewVisibility{
            override fun setVisibility(id: Int, visibility: Int) {
                mLayoutChartRate.visibility = visibility
            }

        })
        mRenewalRateFragment.isShowGideKey = "DeepDiveHireRenewalRateChartGuide"
        mRenewalRateFragment.setPresenter(renewalRatePresenter)


        // The steps run in this order: store the type, request core data, refresh the tab
        // selection, then set channelType on both chart presenters before calling requestData so
        // each reload uses the new type. Passing mCurrentCode keeps the sign-number chart on its
        // current sub-tab. The rate chart's requestData takes no argument.
        mTvTabAll.setOnClickListener {
            mCurrentTabType = TYPE_ALL
            getPresenter().requestCoreData(mCurrentTabType)
            updateType()
            newSignNumPresenter.channelType = mCurrentTabType
            newSignNumPresenter.requestData(mNewSignNumFragment.mCurrentCode)
            renewalRatePresenter.channelType = mCurrentTabType
            renewalRatePresenter.requestData()
        }
        // This runs the same steps with TYPE_DIRECT. Tapping a tab that is already selected still
        // re-requests the core data and both charts.
        mTvTabDirect.setOnClickListener {
            mCurrentTabType = TYPE_DIRECT
            getPresenter().requestCoreData(mCurrentTabType)
            updateType()
            newSignNumPresenter.channelType = mCurrentTabType
            newSignNumPresenter.requestData(mNewSignNumFragment.mCurrentCode)
            renewalRatePresenter.channelType = mCurrentTabType
            renewalRatePresenter.requestData()
        }
        mTvTabChannel.setOnClickListener {
            mCurrentTabType = TYPE_CHANNEL
            getPresenter().requestCoreData(mCurrentTabType)
            updateType()
            newSignNumPresenter.channelType = mCurrentTabType
            newSignNumPresenter.requestData(mNewSignNumFragment.mCurrentCode)
            renewalRatePresenter.channelType = mCurrentTabType
            renewalRatePresenter.requestData()
        }

        // This first call marks the TYPE_ALL tab as selected before any click happens.
        updateType()
        // Adds 10 dp of spacing, converted to pixels, between the rows of the right-indicator
        // list.
        mRvCore2.addItemDecoration(VerticalItemDecoration(DensityUtils.dp2px(10f)))

        // Only the sign-number chart gets sub-tabs, one with the code for mode and one with the
        // code for product.
        mNewSignNumFragment.setTabs(
            mutableListOf(
                DeepDiveChartTabBean(code = "TRUSTEESHIP_MODE_NEW",name = "模式"),
                DeepDiveChartTabBean(code = "PRODUCT_NEW2",name = "产品"),
            )
        )
        // replace swaps out any fragment already in each container, so calling setFragment again
        // leaves only one chart per frame.
        setFragment(mNewSignNumFragment,R.id.layout_chart_count)
        setFragment(mRenewalRateFragment,R.id.layout_chart_rate)
        mTvValue = findViewById(R.id.tv_value)
        mLayoutChartCount = findViewById(R.id.layout_chart_count)
        mLayoutChartRate = findViewById(R.id.layout_chart_rate)
    }

    /**
     * Because the checks use string equality, exactly one tab is selected as long as
     * mCurrentTabType holds one of the three constants.
     */
    private fun updateType(){
        mTvTabAll.isSelected = TYPE_ALL == mCurrentTabType
        mTvTabDirect.isSelected = TYPE_DIRECT == mCurrentTabType
        mTvTabChannel.isSelected = TYPE_CHANNEL == mCurrentTabType
    }

    /**
     * A null fragment throws at the !! check. commitAllowingStateLoss does not throw if the
     * activity's state has already been saved, but a transaction committed at that point can be
     * lost when the state is restored.
     */
    fun setFragment(targetFragment: Fragment?, layout: Int) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(layout, targetFragment!!).commitAllowingStateLoss()
    }

    /**
     * This call passes no tab type, so it uses requestCoreData's default. Tab clicks always pass
     * an explicit type.
     */
    override fun initDatas() {
        getPresenter().requestCoreData()
    }

    /**
     * A null bean leaves everything from the previous response on screen. A null nested field sets
     * null text, which a TextView shows as empty.
     */
    override fun updateCoreData(coreDataData: DeepDiveCoreDataBean?) {
        coreDataData ?: return
        mTvCoreTitle.text = coreDataData.title

        mTvCore1Title.text = coreDataData.leftIndicator?.atomIndicatorData?.text
        mTvCore1Num.text = coreDataData.leftIndicator?.atomIndicatorData?.value

        mTvCore1Subtitle.text = coreDataData.leftIndicator?.compareIndicatorData?.text

        mTvValue.text = coreDataData.leftIndicator?.compareIndicatorData?.value
        mTvCore1Trend.text = coreDataData.leftIndicator?.compareIndicatorData?.rate

        val direction = coreDataData.leftIndicator?.compareIndicatorData?.direction
        // "up" and "down" pick their own arrow icons. Any other value, including null, shows the
        // equal icon.
        mIvCore1Direction.setImageDrawable(when(direction){
            "up" -> ContextCompat.getDrawable(this,R.mipmap.icon_deep_dive_up)
            "down" -> ContextCompat.getDrawable(this,R.mipmap.icon_deep_dive_down)
            else -> ContextCompat.getDrawable(this,R.mipmap.icon_deep_dive_equal)
        })
        // The same server color tints both the arrow and the trend text. It is applied only when
        // Color.parseColor accepts it, such as "#RRGGBB".
        val trendColor = runCatching { Color.parseColor(coreDataData.leftIndicator?.compareIndicatorData?.color) }.getOrNull()
        // If the color fails to parse, the tint from an earlier response stays on the arrow and
        // the trend text.
        if (trendColor != null) {
            mIvCore1Direction.setColorFilter(trendColor)
            mTvCore1Trend.setTextColor(trendColor)
        }

        // Each response installs a new adapter built from its list. A null list keeps the previous
        // adapter and its rows.
        coreDataData.rightIndicatorList?.let { rv1List ->
            mRvCore2.adapter = object : BaseQuickAdapter<IndicatorBean, BaseViewHolder>(
                R.layout.item_deep_dive_rv_1,
                rv1List
            ) {
                override fun convert(holder: BaseViewHolder, item: IndicatorBean) {
                    holder.setText(R.id.mTvTitle1, item.atomIndicatorData?.text)
                        .setText(R.id.mTvMedia1, item.atomIndicatorData?.value)
                }
            }
        }
        // Rows in the bottom list also show the indicator's unit, placed next to its value.
        coreDataData.bottomIndicatorList?.let { rv2List ->
            mRvCore3.adapter =
                object : BaseQuickAdapter<IndicatorBean, BaseViewHolder>(
                    R.layout.item_deep_dive_rv_2,
                    rv2List
                ) {
                    override fun convert(holder: BaseViewHolder, item: IndicatorBean) {
                        holder.setText(R.id.mTvTitle1, item.atomIndicatorData?.text)
                            .setText(R.id.mTvHireNum, item.atomIndicatorData?.value)
                            .setText(R.id.mTvHireUnit,item.atomIndicatorData?.unit)
                    }

                }
        }
    }

    /**
     * GodActivity inflates the layout whose id this returns.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_deep_dive_hire
    }
}
