/*
 * Hosts a screen that shows one section inside a RecyclerView laid out by a vlayout
 * DelegateAdapter. initViews builds the layout manager, the delegate adapter and a view pool, then
 * asks the presenter to create its section adapter, which comes back through setAdapters.
 * initDatas reads userId, keeperId and relationCode from the intent, hands them to the presenter,
 * and starts the request.
 */
package com.gallera.housekeeperrent.lookhouse

import android.os.Bundle
import android.os.PersistableBundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.gallera.commonlib.base.BaseDelegateAdapter
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ReformCommonTitles
import com.gallera.housekeeperrent.R

class LookHouseDynamicActivity : GodActivity<LookHouseDynamicPresenter>(), LookHouseDynamicContract.LookHouseDynamicView {
    private lateinit var mCommonTitles: ReformCommonTitles
    private lateinit var mRvMain: RecyclerView
    private lateinit var mSwipeContainer: SwipeRefreshLayout
    /**
     * vlayout框架相关
     */
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Sections in display order. setAdapters appends to this list and never clears it.
     */
    private val mAdapterList: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()

    override fun initViews() {
        mCommonTitles = findViewById(R.id.common_titles)
        mRvMain = findViewById(R.id.rv_main)
        mSwipeContainer = findViewById(R.id.swipe_container)

        mCommonTitles.setOnLeftClickListener {
            finish()
        }
        mCommonTitles.setMiddleTitle("看房动态")
        val virtualLayoutManager = VirtualLayoutManager(this)
        // Must exist before the presenter's initAdapter runs, because the setAdapters callback
        // dereferences it with !!.
        delegateAdapter = DelegateAdapter(virtualLayoutManager, true)
        val viewPool = RecyclerView.RecycledViewPool()
        mRvMain.setRecycledViewPool(viewPool)
        // Keeps up to 20 recycled views of view type 0. The presenter receives this same pool.
        viewPool.setMaxRecycledViews(0, 20)
        mRvMain.layoutManager = virtualLayoutManager
        mRvMain.adapter = delegateAdapter
        //初始化Adapter
        mPresenter.initAdapter(viewPool)

    }

    override fun getLayoutId(): Int {
        return R.layout.hk_activity_look_house_dynamic
    }

    override fun getPresenter(): LookHouseDynamicPresenter {
        return LookHouseDynamicPresenter(this)
    }

    override fun initDatas() {
        super.initDatas()
        val userId = intent.getStringExtra("userId")
        val keeperId = intent.getStringExtra("keeperId")
        val relationCode = intent.getStringExtra("relationCode")

        // The parameters are stored first, because getLookHouseDynamic reads them when it builds
        // the request.
        mPresenter.initRequestParams(userId, keeperId, relationCode)
        mPresenter.getLookHouseDynamic()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun setAdapters(lookHouseDynamicAdapter: BaseDelegateAdapter?) {
        if (lookHouseDynamicAdapter != null) {
            // Each non-null adapter is appended and the whole list is handed to the delegate
            // adapter again. Repeated calls therefore add sections rather than replace them.
            mAdapterList.add(lookHouseDynamicAdapter)
        }
        delegateAdapter!!.setAdapters(mAdapterList)
    }
}
