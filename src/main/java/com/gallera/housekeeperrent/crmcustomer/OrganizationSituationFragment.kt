/*
 * Displays an organization-situation table with a tips dialog and a full-screen toggle. initViews
 * reads query parameters and an optional tableData JSON from the arguments and shows any parsed
 * data at once. initDatas requests the table only while mTableData is null, and fetches the tips
 * list in either case. The presenter answers through showTableData, isLoadingData and
 * showDialogData. The full-screen button reopens this fragment class in another activity with the
 * same arguments and the current table, or finishes that activity when it runs in landscape.
 */
package com.gallera.housekeeperrent.crmcustomer

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.google.gson.Gson
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.model.TipsModel
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.commonlib.ui.widget.FirstWifeTableView
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.base.RentTrackManger
import com.gallera.housekeeperrent.bean.OrganizationSituationBean
import com.gallera.housekeeperrent.util.BroccoliHelper
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 组织情况
 *
 */
class OrganizationSituationFragment : GodFragment<OrganizationSituationContract.OrganizationSituationPresenter>(), OrganizationSituationContract.OrganizationSituationView {
    private var tabView: FirstWifeTableView<View>? = null
    /**
     * Falls back to the logged-in account when the argument is empty.
     */
    private var mKeeperId:String? = null
    private var mOrgCode:String? = null
    private var mOrgLevel:String? = null
    private var mCityCode:String? = null
    private var mMans:String? = null
    /**
     * Holds the last shown table, which is serialized into the full-screen launch bundle.
     */
    private var mTableData:OrganizationSituationBean? = null
    private var fullScreenView: ViewGroup? = null
    private var fullScreenTextView: TextView? = null
    private var mTvLoading: TextView? = null
    private var imgTips: View? = null
    /**
     * Holds a dialog waiting for fetched tips; showDialogData opens it once and then clears it.
     */
    private var mSauronRuleDialog: TipsDialog? = null
    /**
     * Cached tips; while this is null or empty, a tips click fetches the list instead of showing
     * it.
     */
    private var mTipsModelList:List<TipsModel>? = null
    override fun getPresenter(): OrganizationSituationContract.OrganizationSituationPresenter {
        return OrganizationSituationPresenterImpl(this)
    }

    override fun initViews(parent: View?) {
        mOrgCode = arguments?.getString("orgCode")
        mKeeperId = arguments?.getString("keeperId")
        mKeeperId = if (TextUtils.isEmpty(mKeeperId)) UserPreferences.getUser_account() else mKeeperId
        mOrgLevel = arguments?.getString("orgLevel")
        mCityCode = arguments?.getString("cityCode")
        mMans = arguments?.getString("mans")
        val tableDataStr = arguments?.getString("tableData")

        tabView = parent?.findViewById(R.id.table_view)
        fullScreenView = parent?.findViewById(R.id.root_view_full_screen)
        fullScreenTextView = parent?.findViewById(R.id.tv_full_screen)
        mTvLoading = parent?.findViewById(R.id.tv_loading)
        imgTips = parent?.findViewById(R.id.img_tips)
        isLoadingData(true)

        if (!TextUtils.isEmpty(tableDataStr)) {
            // This JSON matches what the full-screen click writes with Gson, which lets the
            // full-screen copy skip a request.
            mTableData = Gson().fromJson(tableDataStr, OrganizationSituationBean::class.java)
            if (mTableData != null) {
                isLoadingData(false)
                showTableData(mTableData!!)
            }
        }

        setOnListener()
    }

    /**
     * Swaps the loading text and the table. While loading it registers mTvLoading with
     * BroccoliHelper under this class's simple name, and otherwise it clears that key.
     */
    override fun isLoadingData(isLoading: Boolean) {
        mTvLoading?.visibility = if (isLoading) View.VISIBLE else View.GONE
        tabView?.visibility = if (isLoading) View.GONE else View.VISIBLE
        if(isLoading) BroccoliHelper.getInstance().addBroccoli(OrganizationSituationFragment::class.java.simpleName, mTvLoading) else BroccoliHelper.getInstance().clearBroccoli(OrganizationSituationFragment::class.java.simpleName)
    }

    private fun setOnListener() {
        imgTips?.setOnClickListener {
            // A new dialog is built on each click; on the fetch path it is kept in
            // mSauronRuleDialog.
            val dialog = TipsDialog(context)
            // With no tips loaded, a click starts a fetch, and showDialogData opens this dialog
            // once a non-empty list arrives.
            if (mTipsModelList == null || mTipsModelList!!.isEmpty()) {
                mSauronRuleDialog = dialog
                mPresenter?.getDialogData()
            } else {
                dialog.setTitle("数据说明")
                dialog.show()
                dialog.setData(mTipsModelList)
            }
        }

        tabView?.setDrillDownClickListener(object : FirstWifeTableView.DrillDownListener {
            override fun click(bean: CommonTableModel.TableDataBean) {
                if(bean.isCanClick == 1) {
                    val context = context
                    val route = bean.jumpRoute
                    val bundle1 = Bundle()
                    // The title is text alone, or text and textb joined with a dash: text "A" and
                    // textb "B" give "A-B".
                    if (TextUtils.isEmpty(bean.textb)) {
                        bundle1.putString("title", bean.text)
                    } else {
                        bundle1.putString("title", bean.text + "-" + bean.textb)
                    }
                    ActivityRouter.open(context, route, bundle1)
                    RentTrackManger.trackEvent("click_ZO3zuzhixaizuan")
                }
            }
        })
        fullScreenView?.setOnClickListener {
            // When the hosting activity requests landscape, the button finishes that activity
            // instead of opening another full-screen activity.
            if (isLandOrientation) {
                activity?.finish()
            } else {
                val context = activity
                val bundle1 = Bundle()
                // The target gets this fragment's class name plus an args bundle that carries the
                // keys initViews reads.
                bundle1.putString("fragmentClassName", javaClass.name)
                val bundle2 = Bundle()
                bundle2.putString("orgCode", mOrgCode)
                bundle2.putString("keeperId", mKeeperId)
                bundle2.putString("orgLevel", mOrgLevel)
                bundle2.putString("cityCode", mCityCode)
                bundle2.putString("mans", mMans)
                if (mTableData != null) bundle2.putString("tableData", Gson().toJson(mTableData))
                bundle1.putBundle("args", bundle2)
                ActivityRouter.open(context, "zaldevexCustomer://housekeepercustomer/FullScreenActivity", bundle1)
                TrackManager.trackEvent("click_ZO3quanping")
            }
        }
    }

    /**
     * True only for an explicitly requested landscape orientation; any other value, or a missing
     * activity, gives false.
     */
    private val isLandOrientation:Boolean get() = activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    override fun getLayoutId(): Int {
        return R.layout.organization_situation_fragment_layout
    }

    override fun initDatas() {
        // The table request is skipped when initViews restored data; the tips are fetched in
        // either case.
        if (mTableData == null) mPresenter?.getOrganizationSituationData(mKeeperId, mOrgCode, mOrgLevel, mCityCode, mMans)
        mPresenter?.getDialogData()
    }

    /**
     * Converts the first cell of each row to full-width in place, so mTableData and any later
     * serialized copies hold the converted text. Running it again changes nothing, because every
     * converted character is 127 or above.
     */
    override fun showTableData(tableData: OrganizationSituationBean) {
        mTableData = tableData
        for (i in tableData.contentData.indices) {
            for (j in tableData.contentData[i].indices) {
                if (j == 0) tableData.contentData[i][j].text = toSBC(tableData.contentData[i][j].text)
            }
        }
        tabView?.setTableData(tableData.contentData)
    }

    // Converts half-width characters to full-width
    private fun toSBC(input: String): String {
        // Spaces become 12288 and other codes below 127 shift by 65248, so 'A' (65) becomes 65313;
        // higher codes are kept.
        val c = input.toCharArray()
        for (i in c.indices) {
            if (c[i] == ' ') {
                c[i] = 12288.toChar()
            } else if (c[i].code < 127) {
                c[i] = (c[i].code + 65248).toChar()
            }
        }
        return String(c)
    }

    /**
     * The list is cached every time, but the pending dialog opens only while the fragment is added
     * and the list is non-empty; otherwise the dialog waits for a later result.
     */
    override fun showDialogData(tipsModelList: List<TipsModel>?) {
        mTipsModelList = tipsModelList
        if (isAdded && !tipsModelList.isNullOrEmpty()) {
            mSauronRuleDialog?.setTitle("数据说明")
            mSauronRuleDialog?.show()
            mSauronRuleDialog?.setData(mTipsModelList)
            mSauronRuleDialog = null
        }
    }

    /**
     * Refetches with the stored parameters, even when a table is already shown.
     */
    fun update() {
        mPresenter?.getOrganizationSituationData(mKeeperId, mOrgCode, mOrgLevel, mCityCode, mMans)
    }

    companion object {
        @JvmStatic
        fun newInstance(): OrganizationSituationFragment {
            return OrganizationSituationFragment()
        }
    }
}
