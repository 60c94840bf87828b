/*
 * Shows three K4 indicator cards and a child K-line chart fragment for the code K4_CODE, loading
 * their data through a BusinessQualityPresenter. Loading is guarded by a refresh flag: mIsRefresh
 * starts true, getHttpData clears it, and a PositionHolder event from EventBus sets it again. The
 * event also fetches at once, but only while the fragment is between onResume and onPause.
 * Otherwise the next onResume does the fetch. Presenter results come back through the three view
 * callbacks, and each callback makes its card visible and fills it.
 */
package com.gallera.management.fragment.business_analysis

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.management.R
import com.gallera.management.event.PositionHolder
import com.gallera.management.fragment.chart.ManagerHomeKlineChartLineK4Fragment
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.ui.widget.KLineK4View
import org.greenrobot.eventbus.Subscribe

class ManagementBossBusinessK4Fragment : GodFragment<BusinessQualityContract.QualityPresenter>()
        , BusinessQualityContract.QualityView {
    /**
     * This is true only between onResume and onPause, and it decides whether an event fetches at
     * once or waits for the next resume.
     */
    private var isVisibility: Boolean = false
    private lateinit var mFlContainerChart: FrameLayout
    private val K4_CODE = "JY1240000"
    private lateinit var mPraise:KLineK4View//管家好评率K4ex
    private lateinit var mProductQuality:KLineK4View//产品品质K4ex
    private lateinit var mServiceQuality:KLineK4View//服务品质K4ex
    private lateinit var mKlineChart: ManagerHomeKlineChartLineK4Fragment
    /**
     * It starts true so the first onResume loads data, and a later resume without an event in
     * between does not fetch again.
     */
    private var mIsRefresh = true

    companion object {
        fun newInstance(): ManagementBossBusinessK4Fragment {
            return ManagementBossBusinessK4Fragment()
        }
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        // With a null view, the lateinit views and mKlineChart stay unset, and any later callback
        // or getHttpData that touches them throws.
        if (view == null) {
            return
        }
        mPraise= view.findViewById(R.id.kLinePraiseView);
        mProductQuality= view.findViewById(R.id.kLineProductQualityView);
        mServiceQuality= view.findViewById(R.id.kLineServiceQualityView);
        mFlContainerChart = view.findViewById(R.id.fl_container_chart)
        // The chart fragment gets an empty first argument and the same K4 code, so it shows the
        // series for this fragment's indicator.
        mKlineChart = ManagerHomeKlineChartLineK4Fragment.newInstance("",K4_CODE)
        setCurrentFragment(mKlineChart,R.id.fl_container_chart)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_business_analysis_k4_ex
    }

    override fun isRegistEvent(): Boolean {
        return true;
    }

    override fun getPresenter(): BusinessQualityContract.QualityPresenter {
        return BusinessQualityPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        isVisibility = true
        getHttpData()
    }

    override fun onPause() {
        super.onPause()
        isVisibility = false
    }


    /**
     * 管家好评率K4ex
     */
    override fun manageK4Praise(model: InventoryVacantModel) {
        mPraise.visibility = View.VISIBLE
        // Only the praise card passes true as the second setData argument, and the two quality
        // cards pass false.
        mPraise.setData(model,true)
    }

    /**
     * 产品品质k4ex
     */
    override fun productQuality(model: InventoryVacantModel) {
        mProductQuality.visibility = View.VISIBLE
        mProductQuality.setData(model,false)
    }

    /**
     * 服务品质品质k4ex
     */
    override fun serviceQuality(model: InventoryVacantModel) {
        mServiceQuality.visibility = View.VISIBLE
        mServiceQuality.setData(model,false)
    }

    private fun setCurrentFragment(targetFragment: Fragment?, fragmentId: Int) {
        if (targetFragment != null) {
            val supportFragmentManager = childFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            // The isAdded check keeps the same instance from being added twice, and
            // commitAllowingStateLoss lets the add go through even after state has been saved.
            if (!targetFragment.isAdded) {
                transaction.add(fragmentId, targetFragment).commitAllowingStateLoss()
            }
        }
    }

    fun setFlContainerChartVisibility(isVisible: Boolean) {
        mFlContainerChart.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @Subscribe
    fun refreshWithFilter(event: PositionHolder) {
        // For example, if an event arrives while paused, the flag is set with no fetch, and the
        // next onResume fetches once and clears it.
        mIsRefresh = true
        if (isVisibility) {
            getHttpData()
        }
    }

    fun getHttpData() {
        // When the flag is false, all four requests are skipped, so repeated resumes do not reload
        // the cards or the chart.
        if (!mIsRefresh) {
            return
        }
        mIsRefresh = false
        mPresenter.manageK4Praise()
        mPresenter.productQuality()
        mPresenter.serviceQuality()
        mKlineChart.refreshView()
    }
}
