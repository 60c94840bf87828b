/*
 * Builds a three-column filter panel of two organization levels and a list of real estates, each
 * shown in its own RecyclerView with its own adapter. Tapping an item in column 1 or 2 clears the
 * columns below it and asks the listener to load the next column by its index and deptCode; the
 * listener then fills it through setOrganizationData or setRealEstate. The role code stored by
 * setRoleCode decides which columns are visible and which column the reset button clears. Nothing
 * is read until the commit button calls the listener, which then pulls the selections through
 * getList3Select and getListSelectId.
 */
package com.gallera.housekeepersigned.leaseterm.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.utils.ListUtil
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.OrganizationInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RealEstateInfo
import com.gallera.housekeepersigned.leaseterm.adapter.OrganizationFilterAdpter
import com.gallera.housekeepersigned.leaseterm.adapter.RealEstateFilterAdpter

/**
 * 房源筛选
 */
class RealEstateFilterView(private var mContext: Context) {
    /**
     * Root of the panel, exposed through view; it is inflated without a parent, so the caller must
     * place it in a container.
     */
    private lateinit var mView: View
    lateinit var mLlList1: LinearLayout
    lateinit var mLlList2: LinearLayout
    lateinit var mLlList3: LinearLayout
    lateinit var mRvFilter1: RecyclerView
    lateinit var mRvFilter2: RecyclerView
    lateinit var mRvFilter3: RecyclerView
    lateinit var mViewLine1: View
    lateinit var mViewLine2: View
    private lateinit var mTvReset: TextView
    private lateinit var mTvCommit: TextView
    lateinit var mAdapter1: OrganizationFilterAdpter
    lateinit var mAdapter2: OrganizationFilterAdpter
    lateinit var mAdapter3: RealEstateFilterAdpter //房源信息

    /**
     * When null, taps still update selection and visibility but no data is requested and commit
     * does nothing.
     */
    var mOnRealEstateClickListener: RealEstateClickListener? = null

    /**
     * Only "6", "5", "4", "3", "2" and "1" are handled; for null or any other value, reset does
     * nothing and setRoleCode leaves visibility as it is.
     */
    var mRoleCode: String? = null

    val view: View
        get() = mView

    init {

        // Every lateinit field is assigned in initView, so it must run before any other member
        // touches them.
        initView()
    }

    fun initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.lease_layout_filter_real_estate_view, null)
        mTvReset = mView.findViewById(R.id.tv_reset)
        mTvCommit = mView.findViewById(R.id.tv_commit)

        mTvReset.setOnClickListener {
            // Role 6 starts at column 1, so its choices are cleared and both lower columns are
            // emptied, because their contents came from that choice.
            if ("6" == mRoleCode) {
                for (info in mAdapter1.data) {
                    info.select = false
                }
                mAdapter1.notifyDataSetChanged()
                mAdapter2.setNewInstance(null)
                mAdapter3.setNewInstance(null)
            } else if ("5" == mRoleCode || "4" == mRoleCode) {
                for (info in mAdapter2.data) {
                    info.select = false
                }
                mAdapter2.notifyDataSetChanged()
                mAdapter3.setNewInstance(null)
            } else if ("3" == mRoleCode || "2" == mRoleCode || "1" == mRoleCode) {
                for (info in mAdapter3.data) {
                    info.select = false
                }
                mAdapter3.notifyDataSetChanged()
            }
        }
        mTvCommit.setOnClickListener {
            if (mOnRealEstateClickListener != null) {
                mOnRealEstateClickListener?.onCommitClick()
            }
        }

        mLlList1 = mView.findViewById(R.id.ll_list1)
        mLlList2 = mView.findViewById(R.id.ll_list2)
        mLlList3 = mView.findViewById(R.id.ll_list3)
        mRvFilter1 = mView.findViewById(R.id.rv_filter1)
        mRvFilter2 = mView.findViewById(R.id.rv_filter2)
        mRvFilter3 = mView.findViewById(R.id.rv_filter3)
        mViewLine1 = mView.findViewById(R.id.view_line1)
        mViewLine2 = mView.findViewById(R.id.view_line2)

        mRvFilter1.layoutManager = LinearLayoutManager(mContext)
        mAdapter1 = OrganizationFilterAdpter()
        mRvFilter1.adapter = mAdapter1

        mRvFilter2.layoutManager = LinearLayoutManager(mContext)
        mAdapter2 = OrganizationFilterAdpter()
        mRvFilter2.adapter = mAdapter2

        mRvFilter3.layoutManager = LinearLayoutManager(mContext)
        mAdapter3 = RealEstateFilterAdpter()
        mRvFilter3.adapter = mAdapter3

        // Must come after the adapters are created, since initItemClick dereferences all three.
        initItemClick()
    }

    /**
     * 初始化点击事件
     */
    private fun initItemClick() {
        // Single choice: every item is compared by equality with the tapped one, so only matching
        // items keep select true.
        mAdapter1.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter1.data
            for (info in data) {
                info.select = info == data.get(position)
            }
            mAdapter1.notifyDataSetChanged()
            setList1Visibale(true)
            setList2Visibale(true)
            // Lower columns are emptied before the request, so entries from the previous branch do
            // not stay on screen while new data loads.
            mAdapter2.setNewInstance(null)
            mAdapter3.setNewInstance(null)
            if (mOnRealEstateClickListener != null) {
                // Index 2 names the column to fill next; the listener is expected to answer with
                // setOrganizationData(2, list).
                mOnRealEstateClickListener?.onListItemClick(2, data.get(position).deptCode)
            }
        }

        mAdapter2.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter2.data
            for (info in data) {
                info.select = info == data.get(position)
            }
            mAdapter2.notifyDataSetChanged()
            // Role 6 keeps both upper columns; every other role hides column 1 here.
            if ("6" == mRoleCode) {
                setList1Visibale(true)
                setList2Visibale(true)
            } else {
                setList1Visibale(false)
                setList2Visibale(true)
            }
            mAdapter3.setNewInstance(null)
            if (mOnRealEstateClickListener != null) {
                // Index 3 asks for the estates under this department, to be delivered through
                // setRealEstate.
                mOnRealEstateClickListener?.onListItemClick(3, data.get(position).deptCode)
            }
        }

        // Multi-choice with an "all" entry, which is an estate whose id is empty. With [all, A, B]
        // and A selected, tapping all selects it and clears A and B; tapping B next selects B and
        // clears all. A tap toggles, so tapping a selected item deselects it.
        mAdapter3.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter3.data
            val estate = data.get(position)
            estate.select = !estate.select
            // Decided by the tapped item only, before the loop changes the others.
            val isAll = TextUtils.isEmpty(estate.id)
            for (estate1 in data) {
                if (estate1 != estate && isAll) { //点击的是空Id项时，取消其他项
                    estate1.select = false
                } else if (estate1 != estate) {
                    if (TextUtils.isEmpty(estate1.id)) { //点击的是其他项时，取消空Id项
                        estate1.select = false
                    }
                }
            }
            mAdapter3.notifyDataSetChanged()
            if ("6" == mRoleCode) {
                setList1Visibale(true)
                setList2Visibale(true)
            } else if ("5" == mRoleCode || "4" == mRoleCode) {
                setList1Visibale(false)
                setList2Visibale(true)
            }
        }
    }

    /**
     * Replaces column 3 outright; the selection shown comes from the select flags already on the
     * items.
     */
    fun setRealEstate(list: MutableList<RealEstateInfo.RealEstate>) {
        mAdapter3.setNewInstance(list)
    }


    /**
     * Only indexes 1 and 2 are handled; any other index is ignored, and a null list empties the
     * column.
     */
    fun setOrganizationData(listIndex: Int, list: MutableList<OrganizationInfo>?) {
        if (listIndex == 1) {
            mAdapter1.setNewInstance(list)
        } else if (listIndex == 2) {
            mAdapter2.setNewInstance(list)
        }
    }

    /**
     * 设置RoleCode，并按角色切换列表的显示
     */
    fun setRoleCode(roleCode: String?) {
        mRoleCode = roleCode
        if ("6" == roleCode) {
            setList1Visibale(true)
            setList2Visibale(true)
        } else if ("5" == roleCode || "4" == roleCode) {
            setList1Visibale(false)
            setList2Visibale(true)
            // Width 0 with weight 2 gives column 3 two shares of the row. Other roles do not reset
            // these params, so they stay after a later call with a different role.
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2f)
            mLlList3.layoutParams = params
        } else if ("3" == roleCode || "2" == roleCode || "1" == roleCode) {
            // Roles 3, 2 and 1 show column 3 alone.
            setList1Visibale(false)
            setList2Visibale(false)
        }
    }

    /**
     * The column and its divider are always shown or hidden together.
     */
    private fun setList1Visibale(isShow: Boolean) {
        if (isShow) {
            mLlList1.visibility = View.VISIBLE
            mViewLine1.visibility = View.VISIBLE
        } else {
            mLlList1.visibility = View.GONE
            mViewLine1.visibility = View.GONE
        }
    }

    private fun setList2Visibale(isShow: Boolean) {
        if (isShow) {
            mLlList2.visibility = View.VISIBLE
            mViewLine2.visibility = View.VISIBLE
        } else {
            mLlList2.visibility = View.GONE
            mViewLine2.visibility = View.GONE
        }
    }

    /**
     * 获取Select为true的房源
     */
    fun getList3Select(): List<RealEstateInfo.RealEstate> {
        // A new list is returned each time; it is empty when there is no data or nothing is
        // selected, and it may contain the empty-id "all" entry.
        val list = ArrayList<RealEstateInfo.RealEstate>()
        if (!ListUtil.isEmpty(mAdapter3.data)) {
            for (estate in mAdapter3.data) {
                if (estate.select) {
                    list.add(estate)
                }
            }
        }
        return list
    }

    /**
     * 获取list中Select为true的Id
     */
    fun getListSelectId(adapter: OrganizationFilterAdpter): String? {
        // Returns the deptCode of the last selected item in list order, or null when nothing is
        // selected; callers pass mAdapter1 or mAdapter2.
        var id: String? = null
        if (!ListUtil.isEmpty(adapter.data)) {
            for (info in adapter.data) {
                if (info.select) {
                    id = info.deptCode
                }
            }
        }
        return id
    }

    /**
     * Callback contract between the panel and the screen that loads the data.
     */
    interface RealEstateClickListener {
        /**
         * 点击确认
         */
        fun onCommitClick()

        /**
         * @param listIndex 需要加载数据的下一级列表序号
         */
        fun onListItemClick(listIndex: Int, deptCode: String?)
    }

}
