/*
 * Shows a stock customer-source panel and a quality follow-up panel for one organisation. It reads
 * keeper, organisation, city and "mans" values from its arguments. Each update asks
 * SourcePresenter for inventory data for the selected tab and for dialog data. The presenter
 * pushes the results back through setSourceView, setFollowView and showDialogData. Choosing a tab
 * in InventorySourceView stores the tab's type and title and triggers another update.
 */
package com.gallera.housekeeperrent.crmcustomer

import android.os.Bundle
import android.view.View

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.TipsModel
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.Block
import com.gallera.housekeeperrent.bean.Frame
import com.gallera.housekeeperrent.bean.TabList
import com.gallera.housekeeperrent.view.InventorySourceView
import com.gallera.housekeeperrent.view.QualityFollowView

class InventorySourceFragment : GodFragment<SourcePresenter>(), SourceContract.SourceView{

    /**
     *　当前组织配置信息
     */
    private var mKeeperId: String? = ""
    /**
     * These values are passed unchanged to every getInventoryData call.
     */
    private var mOrgCode: String? = ""
    private var mOrgLevel: String? = ""
    private var mCityCode: String? = ""
    private var mMans: String? = ""

    /**
     * 存量客源和质检跟进视图
     */
    private var mInventorySourceView: InventorySourceView? = null
    private var mQualityFollowView: QualityFollowView? = null

    // 当前选中Tab类型和标题
    private var mTabType = "ALL"
    /**
     * Until a tab is chosen, requests use type "ALL" and the follow view is labelled with this
     * title.
     */
    private var mTabTitle = "全部客源"

    /**
     * 创建实例
     */
    companion object {
        fun newInstance(): InventorySourceFragment {
            val args = Bundle()
            val fragment = InventorySourceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getPresenter(): SourcePresenter {
        return SourcePresenter(this)
    }

    /**
     * The values are read from the fragment's arguments, not from bundle, which only decides
     * whether the reads happen; a missing key gives null.
     */
    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        bundle?.let {
            mOrgCode = arguments?.getString("orgCode")
            mOrgLevel = arguments?.getString("orgLevel")
            mKeeperId = arguments?.getString("keeperId")
            mCityCode = arguments?.getString("cityCode")
            mMans = arguments?.getString("mans")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_inventory_source
    }

    override fun initViews(mRootView: View?) {

        mRootView?.let {
            mInventorySourceView = it.findViewById<InventorySourceView>(R.id.inventory_source_view)
            mQualityFollowView = it.findViewById<QualityFollowView>(R.id.quality_follow_view)
        }
        // Setting empty data first shows an empty panel and registers the tab callback before any
        // data arrives.
        mInventorySourceView?.setData("", mutableListOf(), mutableListOf()){ tabType, tabTitle ->
            mTabType = tabType;
            mTabTitle = tabTitle;
            // A tab change reloads both the inventory data and the dialog data for the new tab
            // type.
            update()
        }

    }

    override fun onResume() {
        super.onResume()
        update()
    }

    /**
     * Each new data set registers the same tab callback again, so tab changes keep working after
     * refreshes.
     */
    override fun setSourceView(title: String?, frameList: MutableList<Frame>?, tabList: MutableList<TabList>?) {
        // 设置数据
        mInventorySourceView?.setData(title, frameList, tabList){ tabType, tabTitle ->
            mTabType = tabType;
            mTabTitle = tabTitle;
            update()
        }
    }

    override fun setFollowView(blockName: String?, blockList: MutableList<Block>?) {
        // Passes the current tab title, so the follow view is labelled with whichever tab was last
        // chosen.
        mQualityFollowView?.setData(blockName, blockList, mTabTitle)
    }

    override fun showDialogData(tipsModelList: List<TipsModel>?) {
        mInventorySourceView?.setDialogData(tipsModelList)
    }

    /**
     * Both requests are sent on every call, from onResume and from each tab change.
     */
    override fun update() {
        mPresenter?.getInventoryData(mTabType, mKeeperId, mOrgCode, mOrgLevel, mCityCode, mMans)
        mPresenter?.getDialogData()
    }
}
