/*
 * Builds an organization filter panel of five columns, each a RecyclerView with its own adapter,
 * from one inflated layout. The role code picks which columns are shown. Picking an item in
 * columns 1–4 makes it that column's only selection, empties every deeper column and asks the
 * listener to load the next column. The owner fills columns through setData and reads results
 * through getList5Select and getListSelectId. Tapping outside the panel posts an OrganEvent on the
 * default EventBus.
 */
package com.gallera.housekeeperhire.terminate.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.utils.ListUtil
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.adapter.OrganizationFilterAdpter
import com.gallera.housekeeperhire.terminate.adapter.OrganizationLastFilteAdapter
import com.gallera.housekeeperhire.terminate.model.OrganEvent
import com.gallera.housekeeperhire.terminate.model.OrganizationInfo
import org.greenrobot.eventbus.EventBus

/**
 * Everything is built in init, so all lateinit views and adapters exist as soon as the constructor
 * returns.
 */
class OrganizationFilterView(context: Context) {

    lateinit var mView: View
    lateinit var mRvFilter1: RecyclerView
    lateinit var mLlList1: LinearLayout
    lateinit var mRvFilter2: RecyclerView
    lateinit var mLlList2: LinearLayout
    lateinit var mRvFilter3: RecyclerView
    lateinit var mLlList3: LinearLayout
    lateinit var mRvFilter4: RecyclerView
    lateinit var mLlList4: LinearLayout
    lateinit var mRvFilter5: RecyclerView
    lateinit var mLlList5: LinearLayout
    lateinit var mViewLine1: View
    lateinit var mViewLine2: View
    lateinit var mViewLine3: View
    lateinit var mViewLine4: View
    private lateinit var mTvReset: TextView
    private lateinit var mTvCommit: TextView
    var mContext: Context

    lateinit var mAdapter1: OrganizationFilterAdpter
    lateinit var mAdapter2: OrganizationFilterAdpter
    lateinit var mAdapter3: OrganizationFilterAdpter
    lateinit var mAdapter4: OrganizationFilterAdpter
    lateinit var mAdapter5: OrganizationLastFilteAdapter

    /**
     * Compared only against "2" to "6"; null or any other value matches no branch, so no
     * visibility change or reset happens.
     */
    var mRoleCode: String? = null

    /**
     * Nullable; list and commit callbacks are skipped while no listener is set.
     */
    var mOnOrganizationClickListener: OrganizationClickListener? = null

    init {
        mContext = context
        initView()
    }

    /**
     * The host implements this to load column data and to act on the final choice; listIndex is
     * the column to fill next and matches setData's index.
     */
    interface OrganizationClickListener {
        //刷新列表数据
        fun onListItemClick(listIndex: Int, deptCode: String?)

        //确认操作
        fun onCommitClick()
    }

    fun setOnOrganizationClickListener(listener: OrganizationClickListener) {
        mOnOrganizationClickListener = listener
    }

    fun initView() {
        // Inflated without a parent, so the panel is not attached here; the host adds the view
        // returned by getFilterView.
        mView =
            LayoutInflater.from(mContext).inflate(R.layout.terminate_show_organization_view, null)
        mView.findViewById<View>(R.id.view_outside).setOnClickListener {
            EventBus.getDefault().post(OrganEvent())
        }
        mTvReset = mView.findViewById(R.id.tv_reset)
        mTvCommit = mView.findViewById(R.id.tv_commit)
        // Reset works on the top column of the current role: it unselects every item there but
        // keeps its data, and empties the other four columns. Only roles "6" and "5" also restore
        // their column visibility here.
        mTvReset.setOnClickListener {
            if ("6" == mRoleCode) {
                for (info in mAdapter1.data) {
                    info.select = false
                }
                mAdapter1.notifyDataSetChanged()
                mAdapter2.setNewInstance(null)
                mAdapter3.setNewInstance(null)
                mAdapter4.setNewInstance(null)
                mAdapter5.setNewInstance(null)
                setGroupRoleListVisible()
            } else if ("5" == mRoleCode) {
                for (info in mAdapter2.data) {
                    info.select = false
                }
                mAdapter2.notifyDataSetChanged()
                mAdapter1.setNewInstance(null)
                mAdapter3.setNewInstance(null)
                mAdapter4.setNewInstance(null)
                mAdapter5.setNewInstance(null)
                setCityRoleVisible()
            } else if ("4" == mRoleCode) {
                for (info in mAdapter3.data) {
                    info.select = false
                }
                mAdapter3.notifyDataSetChanged()
                mAdapter1.setNewInstance(null)
                mAdapter2.setNewInstance(null)
                mAdapter4.setNewInstance(null)
                mAdapter5.setNewInstance(null)
            } else if ("3" == mRoleCode) {
                for (info in mAdapter4.data) {
                    info.select = false
                }
                mAdapter4.notifyDataSetChanged()
                mAdapter1.setNewInstance(null)
                mAdapter2.setNewInstance(null)
                mAdapter3.setNewInstance(null)
                mAdapter5.setNewInstance(null)
            } else if ("2" == mRoleCode) {
                for (info in mAdapter5.data) {
                    info.select = false
                }
                mAdapter5.notifyDataSetChanged()
                mAdapter1.setNewInstance(null)
                mAdapter2.setNewInstance(null)
                mAdapter3.setNewInstance(null)
                mAdapter4.setNewInstance(null)
            }
        }
        // Commit sends no data; the listener is expected to pull results through getList5Select or
        // getListSelectId.
        mTvCommit.setOnClickListener {
            if (mOnOrganizationClickListener != null) {
                mOnOrganizationClickListener?.onCommitClick()
            }
        }

        mLlList1 = mView.findViewById(R.id.ll_list1)
        mLlList2 = mView.findViewById(R.id.ll_list2)
        mLlList3 = mView.findViewById(R.id.ll_list3)
        mLlList4 = mView.findViewById(R.id.ll_list4)
        mLlList5 = mView.findViewById(R.id.ll_list5)

        mRvFilter1 = mView.findViewById(R.id.rv_filter1)
        mRvFilter2 = mView.findViewById(R.id.rv_filter2)
        mRvFilter3 = mView.findViewById(R.id.rv_filter3)
        mRvFilter4 = mView.findViewById(R.id.rv_filter4)
        mRvFilter5 = mView.findViewById(R.id.rv_filter5)

        mViewLine1 = mView.findViewById(R.id.view_line1)
        mViewLine2 = mView.findViewById(R.id.view_line2)
        mViewLine3 = mView.findViewById(R.id.view_line3)
        mViewLine4 = mView.findViewById(R.id.view_line4)

        mRvFilter1.layoutManager = LinearLayoutManager(mContext)
        mAdapter1 = OrganizationFilterAdpter()
        mRvFilter1.adapter = mAdapter1

        mRvFilter2.layoutManager = LinearLayoutManager(mContext)
        mAdapter2 = OrganizationFilterAdpter()
        mRvFilter2.adapter = mAdapter2

        mRvFilter3.layoutManager = LinearLayoutManager(mContext)
        mAdapter3 = OrganizationFilterAdpter()
        mRvFilter3.adapter = mAdapter3

        mRvFilter4.layoutManager = LinearLayoutManager(mContext)
        mAdapter4 = OrganizationFilterAdpter()
        mRvFilter4.adapter = mAdapter4

        mRvFilter5.layoutManager = LinearLayoutManager(mContext)
        // Column 5 uses a different adapter type from columns 1–4, and it is the only multi-select
        // column.
        mAdapter5 = OrganizationLastFilteAdapter()
        mRvFilter5.adapter = mAdapter5

        // Must run after all five adapters exist, because the click handlers reference deeper
        // adapters.
        initItemClick()
    }

    private fun initItemClick() {
        // Column 1 click: selection uses ==, so if OrganizationInfo overrides equals, any item
        // equal to the clicked one is marked as well. Columns 2–5 are emptied, so no stale deeper
        // choice stays under a new parent.
        mAdapter1.setOnItemClickListener { adapter, view, position ->
            var data = mAdapter1.data
            for (info in data) {
                info.select = (info == data[position])
            }
            mAdapter1.notifyDataSetChanged()
            setGroupRoleListVisible()
            mAdapter2.setNewInstance(null)
            mAdapter3.setNewInstance(null)
            mAdapter4.setNewInstance(null)
            mAdapter5.setNewInstance(null)
            if (mOnOrganizationClickListener != null) {
                // Asks for column 2 data with the clicked item's deptCode, for example a tap in
                // column 1 leads the host to call setData(2, children).
                mOnOrganizationClickListener?.onListItemClick(2, data[position].deptCode)
            }
        }
        mAdapter2.setOnItemClickListener { adapter, view, position ->
            var data = mAdapter2.data
            for (info in data) {
                info.select = (info == data[position])
            }
            mAdapter2.notifyDataSetChanged()
            // Role "6" keeps the group layout (columns 1–3); any other role switches to columns
            // 2–4.
            if ("6" == mRoleCode) {
                setGroupRoleListVisible()
            } else {
                setCityRoleVisible()
            }
            mAdapter3.setNewInstance(null)
            mAdapter4.setNewInstance(null)
            mAdapter5.setNewInstance(null)
            if (mOnOrganizationClickListener != null) {
                mOnOrganizationClickListener?.onListItemClick(3, data[position].deptCode)
            }
        }
        mAdapter3.setOnItemClickListener { adapter, view, position ->
            var data = mAdapter3.data
            for (info in data) {
                info.select = (info == data[position])
            }
            mAdapter3.notifyDataSetChanged()
            // Roles "6" and "5" show columns 2–4, role "4" shows 3–5; roles "3" and "2" leave
            // visibility unchanged.
            if ("6" == mRoleCode || "5" == mRoleCode) {
                setCityRoleVisible()
            } else if ("4" == mRoleCode) {
                setWarRoleListVisible()
            }
            mAdapter4.setNewInstance(null)
            mAdapter5.setNewInstance(null)

            if (mOnOrganizationClickListener != null) {
                mOnOrganizationClickListener?.onListItemClick(4, data[position].deptCode)
            }
        }
        mAdapter4.setOnItemClickListener { adapter, view, position ->
            var data = mAdapter4.data
            for (info in data) {
                info.select = (info == data[position])
            }
            mAdapter4.notifyDataSetChanged()
            // Roles "6", "5" and "4" show columns 3–5, role "3" shows 4–5, role "2" shows only
            // column 5.
            if ("6" == mRoleCode || "5" == mRoleCode || "4" == mRoleCode) {
                setWarRoleListVisible()
            } else if ("3" == mRoleCode) {
                setDeptRoleListVisible()
            } else if ("2" == mRoleCode) {
                setManageRoleListVisible()
            }
            // Only column 5 is deeper than column 4, so it is the only one emptied.
            mAdapter5.setNewInstance(null)

            if (mOnOrganizationClickListener != null) {
                mOnOrganizationClickListener?.onListItemClick(5, data[position].deptCode)
            }
        }
        mAdapter5.setOnItemClickListener { adapter, view, position ->
            var data = mAdapter5.data
            //多选：点选部门编码为空的项时取消其他所有项，点选其他项时取消部门编码为空的项
            var info = data[position]
            // The clicked item toggles rather than being forced on, so a second tap unselects it.
            info.select = !info.select

            val deptCode = info.deptCode
            // An empty deptCode marks a catch-all item, for example the list [all(""), A, B] with
            // A selected: tapping "all" selects it and clears A and B, while tapping B selects B,
            // clears "all" and keeps A.
            val isEmpty = TextUtils.isEmpty(deptCode)
            for (info in data) {
                if (info != data[position]) {
                    if (isEmpty) {
                        info.select = false
                    } else {
                        if (TextUtils.isEmpty(info.deptCode)) {
                            info.select = false
                        }
                    }
                }
            }
            mAdapter5.notifyDataSetChanged()

            // Column 5 does not call the listener, because no deeper column exists; it only
            // reapplies the role's layout.
            if ("6" == mRoleCode || "5" == mRoleCode || "4" == mRoleCode) {
                setWarRoleListVisible()
            } else if ("3" == mRoleCode) {
                setDeptRoleListVisible()
            } else if ("2" == mRoleCode) {
                setManageRoleListVisible()
            }
        }
    }

    fun getFilterView(): View {
        return mView
    }

    /**
     * Call once before the panel is used, because the click handlers and reset branch on
     * mRoleCode. Each role shows a fixed set of columns: "6" shows 1–3, "5" shows 2–4, "4" shows
     * 3–5, "3" shows 4–5 and "2" shows 5.
     */
    fun setRoleCode(roleCode: String?) {
        mRoleCode = roleCode

        if ("6" == roleCode) {
            setGroupRoleListVisible()
        } else if ("5" == roleCode) {
            setCityRoleVisible()
        } else if ("4" == roleCode) {
            setWarRoleListVisible()
        } else if ("3" == roleCode) {
            setDeptRoleListVisible()
            // For role "3" column 5 gets zero width and a weight of 2, so it takes twice a
            // weight-1 sibling's share of the row. These params stay after a later role change.
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT, 2.0f
            )
            mLlList5.layoutParams = params
        } else if ("2" == roleCode) {
            setManageRoleListVisible()
        }
    }

    /**
     * These five helpers fix which columns and divider lines are visible for each layout; each
     * call sets all five columns.
     */
    private fun setManageRoleListVisible() {
        setList1Visible(false)
        setList2Visible(false)
        setList3Visible(false)
        setList4Visible(false)
        setList5Visible(true)
    }

    private fun setDeptRoleListVisible() {
        setList1Visible(false)
        setList2Visible(false)
        setList3Visible(false)
        setList4Visible(true)
        setList5Visible(true)
    }

    private fun setWarRoleListVisible() {
        setList1Visible(false)
        setList2Visible(false)
        setList3Visible(true)
        setList4Visible(true)
        setList5Visible(true)
    }

    private fun setCityRoleVisible() {
        setList1Visible(false)
        setList2Visible(true)
        setList3Visible(true)
        setList4Visible(true)
        setList5Visible(false)
    }

    private fun setGroupRoleListVisible() {
        setList1Visible(true)
        setList2Visible(true)
        setList3Visible(true)
        setList4Visible(false)
        setList5Visible(false)
    }

    /**
     * Column N's divider line is shown and hidden with it; column 5 has no divider.
     */
    private fun setList1Visible(isShow: Boolean) {
        if (isShow) {
            mLlList1.visibility = View.VISIBLE
            mViewLine1.visibility = View.VISIBLE
        } else {
            mLlList1.visibility = View.GONE
            mViewLine1.visibility = View.GONE
        }
    }

    private fun setList2Visible(isShow: Boolean) {
        if (isShow) {
            mLlList2.visibility = View.VISIBLE
            mViewLine2.visibility = View.VISIBLE
        } else {
            mLlList2.visibility = View.GONE
            mViewLine2.visibility = View.GONE
        }
    }

    private fun setList3Visible(isShow: Boolean) {
        if (isShow) {
            mLlList3.visibility = View.VISIBLE
            mViewLine3.visibility = View.VISIBLE
        } else {
            mLlList3.visibility = View.GONE
            mViewLine3.visibility = View.GONE
        }
    }

    private fun setList4Visible(isShow: Boolean) {
        if (isShow) {
            mLlList4.visibility = View.VISIBLE
            mViewLine4.visibility = View.VISIBLE
        } else {
            mLlList4.visibility = View.GONE
            mViewLine4.visibility = View.GONE
        }
    }

    private fun setList5Visible(isShow: Boolean) {
        if (isShow) {
            mLlList5.visibility = View.VISIBLE
        } else {
            mLlList5.visibility = View.GONE
        }
    }

    /**
     * Indexes 1 to 5 map to the columns; any other index is ignored. A null list resets the
     * column, the same way the click handlers empty deeper columns.
     */
    fun setData(listIndex: Int, list: MutableList<OrganizationInfo>?) {
        if (listIndex == 1) {
            mAdapter1.setNewInstance(list)
        } else if (listIndex == 2) {
            mAdapter2.setNewInstance(list)
        } else if (listIndex == 3) {
            mAdapter3.setNewInstance(list)
        } else if (listIndex == 4) {
            mAdapter4.setNewInstance(list)
        } else if (listIndex == 5) {
            mAdapter5.setNewInstance(list)
        }
    }

    /**
     * Returns a new list of every selected column-5 item in adapter order, or an empty list when
     * column 5 has no data or no selection.
     */
    fun getList5Select(): MutableList<OrganizationInfo> {
        var selectList = ArrayList<OrganizationInfo>()
        if (!ListUtil.isEmpty(mAdapter5.data)) {
            for (info in mAdapter5.data) {
                if (info.select) {
                    selectList.add(info)
                }
            }
        }
        return selectList
    }

    /**
     * Scans the given column and returns the deptCode of the last selected item, or null when the
     * column is empty or nothing is selected. Columns 1–4 allow one selection, so this is usually
     * the single chosen code. For example, items [X(select=false), Y(select=true)] return Y's
     * deptCode. A selected item with a null deptCode also yields null.
     */
    fun getListSelectId(adapter: OrganizationFilterAdpter): String? {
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
}
