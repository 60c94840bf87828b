/*
 * Shows a team table and an achievement panel, reloading both on every resume and on
 * pull-to-refresh. newInstance stores the group code and cycle type as arguments, and initViews
 * copies them into paramsMap. initViews also finds or adds the table child fragment and sets up
 * the refresh header. requestData sends paramsMap through the presenter as two separate requests,
 * whose callbacks fill the table and the achievement view and end the refresh.
 */
package com.norrilio.new_checkout_room.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.ui.ZoRefreshHeaderView
import com.norrilio.R
import com.norrilio.gain.fragment.CommonTableFilterFragment
import com.norrilio.model.AchievementManagementModle
import com.norrilio.new_checkout_room.NewCheckoutRoomActivity
import com.norrilio.view.widget.GoalAchievementManagementView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader

class NewCheckoutRoomChildFragment : GodFragment<NewCheckoutRoomContract.Presenter>(), NewCheckoutRoomContract.View2 {
    private var paramsMap: JSONObject? = null

    override fun getPresenter(): NewCheckoutRoomContract.Presenter? {
        // When mPresenter is null, each call builds a new presenter, so the two calls in
        // requestData each get their own.
        return mPresenter ?: NewCheckoutRoomPresenter(this)
    }

    override fun initDatas() {

    }

    companion object {
        fun newInstance(viewGroupCode: String?, cycleType: String): NewCheckoutRoomChildFragment {
            val args = Bundle()
            args.putString("viewGroupCode", viewGroupCode)
            args.putString("cycleType", cycleType)
            val fragment = NewCheckoutRoomChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var tableFragment: CommonTableFilterFragment? = null
    private lateinit var mGamv: GoalAchievementManagementView
    private lateinit var mRefreshlayout: SmartRefreshLayout;

    override fun getLayoutId(): Int {
        return R.layout.norrilio_fragment_new_checkout_room_child;
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // requestData dereferences this map with !!, so it must not run before initViews. Without
        // arguments the map stays empty.
        paramsMap = JSONObject()
        val intent = arguments
        if (intent != null) {
            paramsMap!!.put("cycleType", intent.getString("cycleType"))
            paramsMap!!.put("viewGroupCode", intent.getString("viewGroupCode"))
        }

        // Reuses a table fragment already attached to fl_table, such as one restored by the child
        // fragment manager, so a second one is not added on top of it.
        tableFragment = childFragmentManager.findFragmentById(R.id.fl_table) as? CommonTableFilterFragment
            ?: CommonTableFilterFragment.newInstance().also { setFragment(it, R.id.fl_table) }
        mGamv = view.findViewById(R.id.gamv);
        mRefreshlayout = view.findViewById(R.id.refreshlayout);
        val refreshHeaderView: RefreshHeader = ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        mRefreshlayout.setRefreshHeader(refreshHeaderView);
        mRefreshlayout.setOnRefreshListener {
            // Pull-to-refresh skips the request while mPresenter is null, unlike onResume, which
            // goes through getPresenter.
            if (null != mPresenter) requestData()
        };
    }

    override fun onResume() {
        super.onResume()
        requestData();
    }

    fun requestData() {
        getPresenter()!!.requestTeamInfo(paramsMap!!);
        getPresenter()!!.requestAchievementManagement(paramsMap!!);
    }

    override fun responseTeamInfo(modle: CommonTableModel) {
        tableFragment!!.hideTitle();
        tableFragment!!.hideFilter();
        tableFragment!!.setModuleName(modle.title);
        tableFragment!!.setChartModuleList(modle);
        tableFragment!!.setTipsData(null);
        // The first argument is ignored and the code is handed to the host. The host must be a
        // NewCheckoutRoomActivity, or the cast throws.
        tableFragment!!.setDeepListener { first, code ->
            val activity = activity as NewCheckoutRoomActivity
            activity.startDeepActivity(code)
        };

    }

    override fun responseAchievementManagement(modle: AchievementManagementModle) {
        mGamv.setData(modle);
    }

    override fun finishRefresh() {
        // Both request callbacks call this, so the spinner stops as soon as the first of the two
        // responses or errors arrives.
        mRefreshlayout.finishRefresh();
    }

    fun setFragment(targetFragment: Fragment?, layout: Int) {
        val transaction = childFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the add go through even after state has been saved.
        transaction.add(layout, targetFragment!!).commitAllowingStateLoss()
    }

}
