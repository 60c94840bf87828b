/*
 * Builds a three-column filter panel: two organization lists and one real-estate list, each in a
 * RecyclerView, plus reset and commit buttons and a bottom area that posts a LoupanEvent on the
 * EventBus. The role code decides which columns are shown. Picking an entry in column 1 or 2
 * clears the columns to its right and asks the listener to load the next column, and the caller
 * then feeds the data back through setOrganizationData or setRealEstate. The layout is inflated in
 * the constructor, so every lateinit field is set before any public method runs. On commit, the
 * caller reads the picks through getList3Select and getListSelectId.
 */
package com.gallera.housekeeperhire.terminate.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.utils.ListUtil
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.adapter.OrganizationFilterAdpter
import com.gallera.housekeeperhire.terminate.adapter.RealEstateFilterAdpter
import com.gallera.housekeeperhire.terminate.model.LoupanEvent
import com.gallera.housekeeperhire.terminate.model.OrganizationInfo
import com.gallera.housekeeperhire.terminate.model.RealEstateInfo

import org.greenrobot.eventbus.EventBus

class RealEstateFilterView(private val mContext: Context) {
    lateinit var mLlList1: LinearLayout
    lateinit var mLlList2: LinearLayout
    lateinit var mLlList3: LinearLayout
    private lateinit var mView: View
    lateinit var mRvFilter1: RecyclerView
    lateinit var mRvFilter2: RecyclerView
    lateinit var mRvFilter3: RecyclerView
    lateinit var mAdapter1: OrganizationFilterAdpter
    lateinit var mAdapter2: OrganizationFilterAdpter
    lateinit var mAdapter3: RealEstateFilterAdpter
    lateinit var mViewLine1: View
    lateinit var mViewLine2: View
    private var mBottomView: View? = null
    private lateinit var mTvReset: TextView
    private lateinit var mTvCommit: TextView
    /**
     * When no listener is set, clicks still update the selection state but nothing loads the next
     * column.
     */
    var mOnRealEstateClickListener: OnRealEstateClickListener? = null
    /**
     * Only the strings "1" to "6" are handled; with null or any other value, reset does nothing
     * and visibility stays as the layout defines it.
     */
    var mRoleCode: String? = null

    interface OnRealEstateClickListener {
        fun onCommitClick()
        /**
         * listIndex is the column to load next (2 or 3), and deptCode is the code of the entry
         * picked in the column to its left.
         */
        fun onListItemClick(listIndex: Int, deptCode: String?)
    }


    init {
        initView()
    }

    fun initView() {
        // Inflating with a null parent means the root's layout_* attributes are ignored until the
        // caller attaches the view.
        mView = LayoutInflater.from(mContext).inflate(R.layout.real_estate_filter_view, null)
        mBottomView = mView.findViewById(R.id.v_click)
        mBottomView?.setOnClickListener {
            EventBus.getDefault().post(LoupanEvent())
        }

        mTvReset = mView.findViewById(R.id.tv_reset)
        mTvCommit = mView.findViewById(R.id.tv_commit)
        // Reset clears the picks in the leftmost column the role shows and empties every column to
        // its right; for example, role "6" keeps the column 1 entries but unselects them and
        // empties columns 2 and 3.
        mTvReset.setOnClickListener {
            if ("6" == mRoleCode) {
                for (mOrganizationInfo in mAdapter1.data) {
                    mOrganizationInfo.select = false
                }
                mAdapter1.notifyDataSetChanged()
                mAdapter2.setNewInstance(null)
                mAdapter3.setNewInstance(null)
            } else if ("5" == mRoleCode || "4" == mRoleCode) {
                for (mOrganizationInfo in mAdapter2.data) {
                    mOrganizationInfo.select = false
                }
                mAdapter2.notifyDataSetChanged()
                mAdapter3.setNewInstance(null)
            } else if("3" == mRoleCode || "2" == mRoleCode || "1" == mRoleCode){
                for (realEstate in mAdapter3.data) {
                    realEstate.select=false
                }
                mAdapter3.notifyDataSetChanged()
            }
        }

        mTvCommit.setOnClickListener {
            if (mOnRealEstateClickListener != null)
                mOnRealEstateClickListener?.onCommitClick()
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

        // The click handlers use the adapters, so they must be attached after all three adapters
        // are assigned.
        initItemClick()
    }

    private fun initItemClick() {
        // Single choice: only entries equal to the clicked one stay selected.
        mAdapter1.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter1.data
            for (mOrganizationInfo in data!!) {
                mOrganizationInfo.select = mOrganizationInfo == data[position]
            }
            mAdapter1.notifyDataSetChanged()
            setList1Visibale(true)
            setList2Visibale(true)
            // The downstream columns are emptied before the new load is requested, so stale
            // entries from the previous parent never show.
            mAdapter2.setNewInstance(null)
            mAdapter3.setNewInstance(null)
            if (mOnRealEstateClickListener != null) {
                mOnRealEstateClickListener?.onListItemClick(2, data[position].deptCode)
            }
        }

        mAdapter2.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter2.data
            for (mOrganizationInfo in data!!) {
                mOrganizationInfo.select = mOrganizationInfo == data[position]
            }
            mAdapter2.notifyDataSetChanged()
            // Role "6" keeps both organization columns visible; every other role hides column 1
            // once column 2 is used.
            if ("6" == mRoleCode) {
                setList1Visibale(true)
                setList2Visibale(true)
            } else {
                setList1Visibale(false)
                setList2Visibale(true)
            }
            mAdapter3.setNewInstance(null)
            if (mOnRealEstateClickListener != null) {
                mOnRealEstateClickListener?.onListItemClick(3, data[position].deptCode)
            }
        }

        mAdapter3.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter3.data
            val mRealEstate = data!![position]
            // Column 3 allows several picks, so a click toggles the entry instead of forcing it
            // on.
            mRealEstate.select = !mRealEstate.select
            // An entry without id excludes every other entry; any other entry only excludes those without id
            val isParent = TextUtils.isEmpty(mRealEstate.id)
            // Example: with A (empty id), B (id "7") and C (id "9"), clicking B while A is
            // selected selects B and clears A, and C is untouched; clicking A afterwards clears
            // both B and C.
            for (realEstate in data) {
                if (realEstate != mRealEstate) {
                    if (isParent) {
                        realEstate.select = false
                    } else {
                        if (TextUtils.isEmpty(realEstate.id)) {
                            realEstate.select = false
                        }
                    }
                }
            }
            mAdapter3.notifyDataSetChanged()
            // Roles "1" to "3" leave visibility as it is, because only column 3 is shown for them.
            if ("6" == mRoleCode) {
                setList1Visibale(true)
                setList2Visibale(true)
            } else  if("5" == mRoleCode || "4" == mRoleCode){
                setList1Visibale(false)
                setList2Visibale(true)
            }

        }
    }

    fun getView(): View {
        return mView
    }

    fun setRealEstate(list: MutableList<RealEstateInfo.RealEstate>) {
        // Replaces the column 3 entries; the check marks come from each entry's own select field.
        mAdapter3.setNewInstance(list)
    }

    fun setOrganizationData(listIndex: Int, list: MutableList<OrganizationInfo>?) {
        // Only indexes 1 and 2 are handled; any other index is ignored, and column 3 is filled
        // through setRealEstate.
        if (listIndex == 1) {
            mAdapter1.setNewInstance(list)
        } else if (listIndex == 2) {
            mAdapter2.setNewInstance(list)
        }
    }

    fun setRoleCode(roleCode: String?) {
        mRoleCode = roleCode
        if ("6" == roleCode) {
            setList1Visibale(true)
            setList2Visibale(true)
        } else if ("5" == roleCode || "4" == roleCode) {
            setList1Visibale(false)
            setList2Visibale(true)
            // For roles "5" and "4", column 3 gets width 0 and weight 2, so its width comes from
            // its weight share in the parent row.
            val params1 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f)
            mLlList3.setLayoutParams(params1)
        } else if("3" == roleCode || "2" == roleCode || "1" == roleCode) {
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
     * Returns a new list of every selected real estate, in adapter order; it is empty when nothing
     * is selected or the column has no data.
     */
    fun getList3Select(): List<RealEstateInfo.RealEstate> {
        val isSelect: MutableList<RealEstateInfo.RealEstate> = ArrayList()
        if (!ListUtil.isEmpty(mAdapter3.data)) {
            for (info in mAdapter3.data) {
                if (info.select) {
                    isSelect.add(info)
                }
            }
        }
        return isSelect
    }

    /**
     * Meant for mAdapter1 or mAdapter2; returns the deptCode of the last selected entry, or null
     * when nothing is selected or the list is empty.
     */
    fun getListSelectId(adapter: OrganizationFilterAdpter): String? {
        var id: String? = null
        if (!ListUtil.isEmpty(adapter.data)) {
            for (info in adapter.data) {
                if (info.select) {
                  id=info.deptCode
                }
            }
        }
        return id
    }

    /**
     * Does nothing when the layout has no v_click view.
     */
    fun setBottomViewBg(color: Int) {
        mBottomView?.setBackgroundColor(color)
    }
}
