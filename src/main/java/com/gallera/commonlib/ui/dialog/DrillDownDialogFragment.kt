/*
 * Shows an organisation hierarchy in a bottom dialog and lets the user drill down through it. Each
 * click stores the chosen org code, type and name as the current position and calls initData
 * again. The presenter then answers through setOrgAreaData, setOrgTitleData, setOrgListData and
 * setExpandData, which rebuild the three lists and the confirm button. Picking an item that cannot
 * expand, or pressing confirm, sends a code, name and type to the DrillDownCallback and cancels
 * the dialog. Views are bound in onActivityCreated, once the dialog exists, and only then is data
 * requested.
 */
package com.gallera.commonlib.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.R
import com.gallera.commonlib.adapter.DrillDownOrgListAdapter
import com.gallera.commonlib.adapter.DrillDownOrgTitleAdapter
import com.gallera.commonlib.adapter.DrillDownOrgTreeAdapter
import com.gallera.commonlib.bean.OrgListBean
import com.gallera.commonlib.bean.OrgTree
import com.gallera.commonlib.godbase.mvp.PresenterController
import com.zaldevex.commonlib.utils.ScreenUtils

/**
 * Without setDrillDownCallBack, selections only close the dialog.
 */
class DrillDownDialogFragment(type: String? = null, states: String? = null) : CommonDrillDownDialogFragment(), DrillDownOrgListAdapter.OnDrillDownOrgListClickListener, DrillDownOrgTreeAdapter.OnDrillDownOrgTreeClickListener, OrgAreaContract.OrgAreaView {
    private var mOrgArea: RecyclerView? = null
    private var mOrgTitle: RecyclerView? = null
    private var mOrgList: RecyclerView? = null
    private var mSelectHint: TextView? = null
    private var mClose: ImageView? = null
    private var mSure: TextView? = null
    private var mLine2: View? = null
    /**
     * Read from the arguments on every access, so the value is not held in a field.
     */
    private val mType: String? get() = arguments?.getString("type")
    /**
     * mOrgCode, mOrgType and mName form the current drill position. They are null on the first
     * request and are sent with every later one.
     */
    private var mOrgCode: String? = null
    private var mOrgType: String? = null
    private var mName: String? = null
    private val mState: String? get() = arguments?.getString("states")
    private var mSelectOrgName: String? = null
    private var mSelectOrgCode: String? = null
    private var mSelectOrgType: String? = null
    /**
     * The last tree from the presenter, passed back with each request.
     */
    private var mOrgTree: MutableList<OrgTree>? = null
    /**
     * One code/name/type triple per level L3, L4 and L5, each written only by orgListClick.
     */
    private var mL3OrgName: String? = null
    private var mL3OrgCode: String? = null
    private var mL3OrgType: String? = null
    private var mL4OrgName: String? = null
    private var mL4OrgCode: String? = null
    private var mL4OrgType: String? = null
    private var mL5OrgName: String? = null
    private var mL5OrgCode: String? = null
    private var mL5OrgType: String? = null
    private var mCallBack: DrillDownCallback? = null
    private var mPresenter: OrgAreaPresenter? = null

    // Kept in the arguments, which the framework restores into the no-arg instance it re-creates.
    init {
        arguments = Bundle().apply { putString("type", type); putString("states", states) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is created before initData runs, and initView runs before initData, so any
        // result finds its views already bound.
        mPresenter = OrgAreaPresenter(this)
        initView()
        initData()
    }

    private fun initView() {
        val dialog = dialog
        // If the dialog is null, every view stays null and the later ?. calls do nothing.
        dialog?.let { d ->
            mOrgArea = d.findViewById(R.id.drill_org_area)
            mOrgList = d.findViewById(R.id.drill_org_list)
            mOrgTitle = d.findViewById(R.id.drill_org_title)
            mSelectHint = d.findViewById(R.id.drill_select_org_hint)
            mSure = d.findViewById(R.id.tv_choose_rent_filter_sure)
            mSure?.setOnClickListener {
                // Sends the current position, which is the last clicked item, or nulls if nothing
                // was clicked yet.
                mCallBack?.drillDownCallBackData(mOrgCode, mName, mOrgType)
                this@DrillDownDialogFragment.dialog?.cancel()
            }
            mClose = d.findViewById(R.id.iv_nurse_close)
            mClose?.setOnClickListener {
                this@DrillDownDialogFragment.dialog?.cancel()
            }

            mLine2 = d.findViewById(R.id.drill_line_2)
        }

    }

    private fun initData() {
        mPresenter?.getOrgListData(mType, mOrgCode, mOrgType, mName, mState, mOrgTree)
    }

    override fun setOrgAreaData(orgTree: MutableList<OrgTree>?, canExpand: Boolean?) {
        mOrgTree = orgTree
        // A null canExpand counts as false and hides the hint.
        if (canExpand == true) {
            mSelectHint?.visibility = View.VISIBLE
        } else {
            mSelectHint?.visibility = View.GONE
        }
        // A fresh adapter is created on each response and replaces the previous one.
        val adapter = DrillDownOrgTreeAdapter(canExpand)
        adapter.setDrillDownOrgTreeClickListener(this)
        mOrgArea?.adapter = adapter
        adapter.setNewInstance(orgTree)
    }

    override fun setOrgTitleData(dataTitleList: MutableList<String>?) {
        val adapter = DrillDownOrgTitleAdapter(this.tag)
        mOrgTitle?.adapter = adapter
        // The title strings are laid out two per row.
        mOrgTitle?.layoutManager = GridLayoutManager(context, 2)
        adapter.setNewInstance(dataTitleList)
    }

    override fun setOrgListData(dataList: MutableList<OrgListBean>?, canExpand: Boolean?) {
        val adapter = DrillDownOrgListAdapter(canExpand, this.tag)
        adapter.setDrillDownOrgListClickListener(this)
        adapter.setAdapterList(dataList);
        mOrgList?.adapter = adapter
        adapter.setNewInstance(dataList)
    }

    override fun setExpandData(showButton: Boolean?, canExpand: Boolean?, buttonText: String?) {
        // A null showButton hides both the button and the line.
        if (showButton == true) {
            mSure?.text = buttonText
            mSure?.visibility = View.VISIBLE
            mLine2?.visibility = View.VISIBLE
        } else {
            mSure?.visibility = View.GONE
            mLine2?.visibility = View.GONE
        }

    }

    override fun orgListClick(name: String?, number: String?, orgCode: String?, orgType: String?, canExpand: Boolean?) {
        // A null or false canExpand makes this item a final choice, so the dialog reports it and
        // closes instead of drilling further.
        if (canExpand != true) {
            mCallBack?.drillDownCallBackData(orgCode, name, orgType)
            dialog?.cancel()
        } else {
            mSelectOrgName = name
            mSelectOrgCode = orgCode
            mSelectOrgType = orgType
            // Types other than L3, L4 and L5 skip the per-level record but still become the
            // current position below.
            when (orgType) {
                "L3" -> {
                    mL3OrgCode = orgCode
                    mL3OrgName = name
                    mL3OrgType = orgType
                }
                "L4" -> {
                    mL4OrgCode = orgCode
                    mL4OrgName = name
                    mL4OrgType = orgType
                }
                "L5" -> {
                    mL5OrgCode = orgCode
                    mL5OrgName = name
                    mL5OrgType = orgType
                }
            }
            mOrgCode = orgCode
            mOrgType = orgType
            mName = name
            initData()
        }
    }

    /**
     * A tree click moves the position without touching the per-level fields.
     */
    override fun orgTreeClick(orgTree: OrgTree, canExpand: Boolean?) {
        mOrgCode = orgTree.orgCode
        mOrgType = orgTree.orgType
        mName = orgTree.name
        initData()
    }

    override fun getHeight(): Int? {
        // This overrides the 70% default, e.g. a 2000 px screen gives 1120.
        return (ScreenUtils.getScreenHeight(context) * 0.56f).toInt()
    }

    override fun getMvpController(): PresenterController {
        // A new controller is returned on each call.
        return PresenterController()
    }

    override fun getMvpContext(): Context? {
        return context
    }

    override fun onCreateView(): Int {
        return R.layout.popwind_drill_org_list
    }

    fun setDrillDownCallBack(mCallBack: DrillDownCallback?) {
        this.mCallBack = mCallBack
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
