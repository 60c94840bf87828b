/*
 * Shows a renter management list beneath a child tool panel, fills the list from a presenter and
 * reports its scroll state to the parent page. fetchIntents reads the arguments that newInstance
 * writes. initViews then wires up the list, the placeholder rows, pull-to-refresh, the scroll
 * listener and the child CustomerToolFragment. Each onResume and each pull refresh calls update,
 * which reloads both the child panel and the presenter's renter data for mMenuId. The presenter
 * replies through setRenterManageList, setErrorData and finishRefresh, and these share the
 * visibility of the tool panel, list and empty image with the child's hide callback, so the view
 * that ends up shown depends on the order in which they arrive.
 */
package com.gallera.customer.renter

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.listener.ExpandablePage
import com.gallera.commonlib.ui.ZrZoSimpleItemDecoration
import com.gallera.customer.R
import com.gallera.customer.adapter.RenterManageAdapter
import com.gallera.customer.bean.BusinessInfo
import com.gallera.customer.bean.Content
import com.gallera.customer.bean.RightButton
import com.gallera.customer.bean.RouteBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * @desc 租客管理
 */
class RenterFragment : GodFragment<RenterManagePresenterImpl>(), RenterManageContract.RenterManageView,
    ExpandablePage {

    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    private var mNestedScrollView: NestedScrollView? = null
    private var mManageList: RecyclerView? = null
    private var mCustomerToolFragment: CustomerToolFragment? = null
    private var mFlCustomerTool: FrameLayout? = null
    private var mImgEmpty: ImageView? = null

    private var mRenterManagerAdapter: RenterManageAdapter? = null
    /**
     * Stays 0 when there are no arguments or no menuId key, and is passed unchanged to
     * getRenterData on every update.
     */
    private var mMenuId: Int = 0
    private var mHaloCustomerUrl: String? = ""
    /**
     * True while the scroll view sits at its top; it starts true, so pageIsExpand reports expanded
     * before any scrolling happens.
     */
    private var mIsExpend: Boolean = true

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        bundle?.let {
            mHaloCustomerUrl = it.getString("haloCustomerUrl")
            mMenuId = it.getInt("menuId", 0)
        }
    }

    companion object {
        /**
         * The keys written here must match the ones fetchIntents reads back.
         */
        fun newInstance(haloCustomerUrl: String?, menuId: Int): RenterFragment {
            val bundle = Bundle()
            bundle.putString("haloCustomerUrl", haloCustomerUrl)
            bundle.putInt("menuId", menuId)
            val fragment = RenterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getPresenter(): RenterManagePresenterImpl {
        return RenterManagePresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_renter_layout
    }

    override fun initViews(view: View?) {
        view?.let {
            mSmartRefreshLayout = view.findViewById(R.id.smart_refresh_layout)
            mNestedScrollView = view.findViewById(R.id.nested_scroll_view)
            mManageList = view.findViewById(R.id.rv_business)
            mFlCustomerTool = view.findViewById(R.id.fl_customer_tool)
            mImgEmpty = view.findViewById(R.id.iv_empty)
        }

        mManageList?.let {
            it.layoutManager = LinearLayoutManager(context)
            mRenterManagerAdapter = RenterManageAdapter()
            it.adapter = mRenterManagerAdapter
            it.addItemDecoration(ZrZoSimpleItemDecoration(0, 8))
        }

        // 数据返回前的占位列表
        val list = mutableListOf<BusinessInfo>()
        // Four empty rows hold the list's place until setRenterManageList replaces them through
        // setNewInstance.
        repeat(4) {
            val i = BusinessInfo(false, "", mutableListOf(Content("","","", RouteBean("",JSONObject()))),"", RightButton("", JSONObject(),""),"")
            list.add(i)
        }
        mRenterManagerAdapter?.setNewInstance(list)

        mSmartRefreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                update()
            }

        })

        // Any scrollY of 0 or less counts as expanded, so scrollY 120 sets false; the parent hears
        // of every scroll change, but only when it implements ExpandablePage.
        mNestedScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            mIsExpend = scrollY <= 0
            if (parentFragment is ExpandablePage) {
                (parentFragment as ExpandablePage).onChildPageExpanded(mIsExpend)
            }
        })

        // Reuses a CustomerToolFragment that the child manager already holds in this container, as
        // after recreation, and builds a new one only when none is found, so setCurrentFragment
        // does not add a second copy.
        mCustomerToolFragment = childFragmentManager.findFragmentById(R.id.fl_customer_tool) as? CustomerToolFragment
            ?: CustomerToolFragment.newInstance(mHaloCustomerUrl, 0)
        setCurrentFragment(mCustomerToolFragment, R.id.fl_customer_tool)

        mCustomerToolFragment?.let {
            it.setOnHideToolBoxListener(object : CustomerToolFragment.OnHideToolBoxListener {
                override fun hideTool(hideToolBox: Boolean) {
                    //当出现无数据时，账户信息与提醒模块及提醒模块下面
                    if (hideToolBox) {
                        mFlCustomerTool?.let {
                            it.visibility = View.GONE
                        }
                        // The empty image appears only if the list is already hidden; while the
                        // list is visible the empty image stays off.
                        mManageList?.let {
                            if (it.visibility == View.GONE) {
                                mImgEmpty?.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        mFlCustomerTool?.let {
                            it.visibility = View.VISIBLE
                        }
                        mImgEmpty?.let {
                            it.visibility = View.GONE
                        }
                    }
                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
        update()
    }

    /**
     * Called from onResume and from pull-to-refresh, so both loads run each time; the data request
     * is skipped when mPresenter is null.
     */
    fun update() {
        //获取管家和我的租客模块数据
        mCustomerToolFragment?.update()
        mPresenter?.getRenterData(mMenuId)
    }

    /**
     * A successful load always shows the list and hides the empty image, even when businessInfo is
     * null or empty.
     */
    override fun setRenterManageList(businessInfo: MutableList<BusinessInfo>?) {
        mImgEmpty?.visibility = View.GONE
        mManageList?.visibility = View.VISIBLE
        mRenterManagerAdapter?.setNewInstance(businessInfo)
    }

    /**
     * On error the list is made visible only when the tool panel is hidden; otherwise visibility
     * is left as it is.
     */
    override fun setErrorData() {
        mFlCustomerTool?.let {
            if (it.visibility == View.GONE) {
                mManageList?.visibility = View.VISIBLE
            }
        }
    }

    override fun finishRefresh() {
        mSmartRefreshLayout?.let {
            it.finishRefresh()
        }
    }

    override fun pageIsExpand(): Boolean {
        return mIsExpend
    }

    /**
     * 设置要显示的Fragment
     */
    private fun setCurrentFragment(targetFragment: Fragment?, containerId: Int) {
        // The isAdded check stops the same fragment from being added twice, and
        // commitAllowingStateLoss lets the add go through even after the host state has been
        // saved.
        if (targetFragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            if (!targetFragment.isAdded) {
                transaction.add(containerId, targetFragment).commitAllowingStateLoss()
            }
        }
    }
}
