/*
 * Hosts a K-line page whose content depends on the code in its arguments. For "JY1250000" it
 * embeds overview and org-info children and requests overview data. For "JY1220000" it embeds a
 * K-line chart child and requests house-collection data. Any other code adds no child and requests
 * nothing. Loads start on resume or on a PositionHolder event, but a flag allows only one load per
 * event.
 */
package com.gallera.management.fragment.manshe

import android.os.Bundle
import android.view.View
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.management.R
import com.gallera.management.event.PositionHolder
import com.gallera.management.fragment.ManagementKLineOverviewFragment
import com.gallera.management.fragment.ManagementOrgInfoFragment
import com.gallera.management.fragment.chart.ManagerHomeKlineChartLineFragment
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.ui.widget.KLineEarningsView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ManagementMansheKLineFragment :
    GodFragment<ManagementMansheContract.Presenter>(),
    ManagementMansheContract.View2 {

    private var mKlineChart : ManagerHomeKlineChartLineFragment ? = null
    private var mCode = ""
    /**
     * Starts true so the first resume loads data; getHttpData clears it and only a PositionHolder
     * event sets it again.
     */
    private var mIsRefresh = true
    /**
     * True between onResume and onPause; an event arriving while paused only sets the flag, and
     * the load runs on the next resume.
     */
    private var isVisibility = false
    private var mOrgInfoFragment : ManagementOrgInfoFragment ? = null
    private var mOverview : ManagementKLineOverviewFragment ? = null
    private lateinit var mKloView : KLineEarningsView

    override fun getLayoutId() = R.layout.frg_management_manshe_kline

    override fun getPresenter(): ManagementMansheContract.Presenter = ManagementMansheKLinePresenter(this)

    override fun isRegistEvent() = true

    override fun initViews(view: View) {
        mKloView = view.findViewById(R.id.klo_view)
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        // Both the bundle and its "code" entry must be present, as newInstance sets them, or this
        // throws.
        mCode = bundle!!.getString("code")!!
    }
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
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
     * getHttpData and responseOverview later dereference these children with !!, so they rely on
     * the matching branch here having created them.
     */
    override fun initDatas() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // The code decides which child fragments this page shows
        when(mCode) {
            "JY1250000" ->{
                mOverview = ManagementKLineOverviewFragment()
                mOrgInfoFragment = ManagementOrgInfoFragment()
                fragmentTransaction.add(R.id.fl_chart_content,mOverview!!)
                fragmentTransaction.add(R.id.fl_org_content,mOrgInfoFragment!!).commitAllowingStateLoss()
            }
            "JY1220000" ->{
                mKlineChart = ManagerHomeKlineChartLineFragment.newInstance("",mCode)
                fragmentTransaction.add(R.id.fl_chart_content,mKlineChart!!).commitAllowingStateLoss()
            }
        }
    }

    @Subscribe
    fun refreshWithFilter(event : PositionHolder) {
        mIsRefresh = true
        if(isVisibility) {
            getHttpData()
        }
    }

     private fun getHttpData() {
        if(!mIsRefresh) {
            return;
        }
        // Cleared before the requests go out, so further calls return early until the next event,
        // even if these requests fail.
        mIsRefresh = false
        when(mCode) {
            "JY1250000"  -> {
                mPresenter.resquestOverview(mCode)
                mOrgInfoFragment!!.refreshView()
            }
            "JY1220000" -> {
                mPresenter.requestHouseCollection()
                mKlineChart!!.refreshView()
            }
        }
    }

    override fun responseOverview(model : InventoryVacantModel?){
        if(model == null) {
            return
        }
        // All five parts of the overview child are filled from the same model in turn.
        mOverview!!.setModuleList(model.getBaseDataList())
        mOverview!!.setModuleName(model.title)
        mOverview!!.setModuleUpdateTime(model.updateTime)
        mOverview!!.setTipsData(model.tips)
        mOverview!!.setButtonList(model.buttons)
    }

    override fun responseHouseCollection(model: InventoryVacantModel?) {
        if(model == null) {
            // Without data the earnings card is hidden, and a later non-null model makes it
            // visible again.
            mKloView.visibility = View.GONE
        }else {
            mKloView.visibility = View.VISIBLE
            mKloView.setData(model)
        }
    }


    companion object {
        /**
         * Stores the code under the "code" key that fetchIntents reads back; the return type is
         * nullable, yet a fragment is always returned.
         */
        fun newInstance(code : String ): ManagementMansheKLineFragment? {
            val frg = ManagementMansheKLineFragment()
            val bundle = Bundle()
            bundle.putString("code", code)
            frg.arguments = bundle
            return frg
        }
    }
}
