/*
 * Builds a rent deep-dive screen for one resblock: a headline indicator with a trend arrow, two
 * indicator lists and two chart fragments. initViews wires the back button and creates one chart
 * presenter per fragment from the "resblockId" extra. It then places the fragments in their
 * containers and looks up the lateinit views. initDatas asks this screen's presenter for core
 * data, and the presenter hands the result to updateCoreData, which fills the header and list
 * adapters. The lateinit fields are assigned last in initViews, so nothing may read them before
 * that method ends.
 */
package com.gallera.management.activity

import android.graphics.Color
import android.view.View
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
import com.gallera.management.fragment.DeepDiveRentNewSignNumChartPresenter
import com.gallera.management.fragment.DeepDiveRentRenewalRateChartPresenter
import com.gallera.management.fragment.ManagementSimpleChartFragment
import com.gallera.management.model.DeepDiveChartTabBean
import com.gallera.management.model.DeepDiveCoreDataBean
import com.gallera.management.model.IndicatorBean
import com.gallera.management.ui.VerticalItemDecoration
import com.zaldevex.commonlib.utils.DensityUtils2

class DeepDiveRentActivity : GodActivity<SimpleCoreDataContract.Actions>(), SimpleCoreDataContract.View {

    /**
     * Returns mPresenter when it is set; otherwise it builds a presenter for this view, so the
     * intent must carry a "resblockId" string because the constructor parameter is non-null.
     */
    override fun getPresenter(): SimpleCoreDataContract.Actions {
        return if (mPresenter == null) {
            DeepDiveRentPresenter(intent.getStringExtra("resblockId"), this)
        } else mPresenter
    }

    /**
     * Each lazy view is found by findViewById on first access and cached after that, so it must
     * not be read before the content view exists.
     */
    private val mTvCoreTitle by lazy { findViewById<TextView>(R.id.tv_core_title) }
    private val mTvCore1Title by lazy { findViewById<TextView>(R.id.tv_core1_title) }
    private val mTvCore1Num by lazy { findViewById<ZOTextView>(R.id.tv_core1_num) }
    private val mTvCore1Subtitle by lazy { findViewById<TextView>(R.id.tv_core1_subtitle) }
    private val mIvCore1Direction by lazy { findViewById<ImageView>(R.id.iv_core1_direction) }
    private val mTvCore1Trend by lazy { findViewById<ZOTextView>(R.id.tv_core1_trend) }
    private val mRvCore2 by lazy { findViewById<RecyclerView>(R.id.rv_core2) }
    private val mRvCore3 by lazy { findViewById<RecyclerView>(R.id.rv_core3) }

    /**
     * Assigned at the end of initViews; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTvValue: ZOTextView
    private lateinit var mLayoutChartCount: FrameLayout
    private lateinit var mLayoutChartRate: FrameLayout

    /**
     * One chart fragment per container, created with the activity and kept for its whole life.
     */
    private val mNewSignNumFragment = ManagementSimpleChartFragment()
    private val mRenewalRateFragment = ManagementSimpleChartFragment()

    override fun initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"))
        findViewById<ImageView>(R.id.btn_manage_header_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        // Both chart presenters get the same resblock id as the core-data presenter, each bound to
        // the fragment it drives.
        val renewalRatePresenter = DeepDiveRentRenewalRateChartPresenter(mRenewalRateFragment, intent.getStringExtra("resblockId"))
        val newSignNumPresenter = DeepDiveRentNewSignNumChartPresenter(mNewSignNumFragment, intent.getStringExtra("resblockId"))

        // Only the second indicator list gets the 10dp spacing, converted to pixels.
        mRvCore2.addItemDecoration(VerticalItemDecoration(DensityUtils2.dp2px(10F)))

        // The fragment reports visibility through this callback, which ignores id and applies the
        // value to the whole container. It reads mLayoutChartCount, so it must not fire before
        // initViews ends.
        mNewSignNumFragment.mActivityUiListener = object : ViewVisibility {
            override fun setVisibility(id: Int, visibility: Int) {
                mLayoutChartCount.visibility = visibility
            }
        }
        // Each chart uses its own key string.
        mNewSignNumFragment.isShowGideKey = "DeepDiveRentSignNumChartGuide"
        mNewSignNumFragment.setPresenter(newSignNumPresenter)
        // Each tab pairs a period id with the label shown for it.
        mNewSignNumFragment.setTabs(
            mutableListOf(
                DeepDiveChartTabBean("recently_twelve_month", "最近12月"),
                DeepDiveChartTabBean("recently_fourteen_week", "最近14周"),
                DeepDiveChartTabBean("recently_thirty_day", "近30天")
        ), 2)

        mRenewalRateFragment.mActivityUiListener = object : ViewVisibility {
            override fun setVisibility(id: Int, visibility: Int) {
                mLayoutChartRate.visibility = visibility
            }
        }
        mRenewalRateFragment.isShowGideKey = "DeepDiveRentRenewalRateChartGuide"
        // The rate chart gets a presenter and a key, but no tabs here.
        mRenewalRateFragment.setPresenter(renewalRatePresenter)

        // The replaces are committed rather than run at once, so the fragments attach after this
        // method returns.
        setFragment(mNewSignNumFragment, R.id.layout_chart_count)
        setFragment(mRenewalRateFragment, R.id.layout_chart_rate)

        mTvValue = findViewById(R.id.tv_value)
        mLayoutChartCount = findViewById(R.id.layout_chart_count)
        mLayoutChartRate = findViewById(R.id.layout_chart_rate)
    }

    /**
     * A null fragment throws here. commitAllowingStateLoss lets the replace go through after state
     * is saved, but the replace may be lost if the activity is restored.
     */
    fun setFragment(targetFragment: Fragment?, layout: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(layout, targetFragment!!).commitAllowingStateLoss()
    }

    override fun initDatas() {
        getPresenter().requestCoreData()
    }

    /**
     * A null result returns early and leaves the earlier values on screen. Below that, any missing
     * nested level sets the text to null.
     */
    override fun updateCoreData(coreDataData: DeepDiveCoreDataBean?) {
        if (coreDataData == null) return

        mTvCoreTitle.text = coreDataData.title
        mTvCore1Title.text = coreDataData.leftIndicator?.atomIndicatorData?.text
        mTvCore1Num.text = coreDataData.leftIndicator?.atomIndicatorData?.value
        mTvCore1Subtitle.text = coreDataData.leftIndicator?.compareIndicatorData?.text
        mTvValue.text = coreDataData.leftIndicator?.compareIndicatorData?.value
        mTvCore1Trend.text = coreDataData.leftIndicator?.compareIndicatorData?.rate
        // "up" and "down" pick their arrows; any other value, null included, falls back to
        // bg_flag.
        mIvCore1Direction.setImageDrawable(
            when (coreDataData.leftIndicator?.compareIndicatorData?.direction) {
                "up" -> ContextCompat.getDrawable(this, R.drawable.ic_jiankong_yongjin)
                "down" -> ContextCompat.getDrawable(this, R.drawable.ic_yongjin_xiajiang)
                else -> ContextCompat.getDrawable(this, R.drawable.bg_flag)
            })
        // The color is applied only when Color.parseColor accepts it, such as "#RRGGBB".
        val trendColor = runCatching { Color.parseColor(coreDataData.leftIndicator?.compareIndicatorData?.color) }.getOrNull()
        // The same color tints the arrow and the trend text; when parsing fails, both keep their
        // previous colors.
        if (trendColor != null) {
            mIvCore1Direction.setColorFilter(trendColor)
            mTvCore1Trend.setTextColor(trendColor)
        }

        // A null list leaves the current adapter in place; a non-null list gets a new adapter on
        // every call.
        coreDataData.rightIndicatorList?.let {
            mRvCore2.adapter = object : BaseQuickAdapter<IndicatorBean, BaseViewHolder>(R.layout.item_deep_dive_core2, it) {
                override fun convert(holder: BaseViewHolder, item: IndicatorBean) {
                    holder.setText(R.id.tv_title, item.atomIndicatorData?.text)
                        .setText(R.id.tv_core2_num, item.atomIndicatorData?.value)
                }
            }
        }

        coreDataData.bottomIndicatorList?.let {
            // Same as the list above, plus a unit text for each row.
            mRvCore3.adapter = object : BaseQuickAdapter<IndicatorBean, BaseViewHolder>(R.layout.item_deep_dive_core3, it) {
                override fun convert(holder: BaseViewHolder, item: IndicatorBean) {
                    holder.setText(R.id.tv_title, item.atomIndicatorData?.text)
                        .setText(R.id.tv_core3_num, item.atomIndicatorData?.value)
                        .setText(R.id.tv_core3_unit, item.atomIndicatorData?.unit)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_deep_dive_rent
}
