/*
 * Builds a five-column cascading department picker from the organization_filter_view layout, and
 * hands its root to the caller through filterView. setRoleCode picks which run of columns is
 * shown, and the caller fills each column with setData. Tapping a row in columns 1 to 4 makes it
 * the only selected row there, empties every column to its right, and passes the next column index
 * and the row's deptCode to the listener so the caller can load that column. Column 5 allows
 * several selections, and a row with an empty deptCode acts as an exclusive choice. mRoleCode is
 * read by every click handler, so setRoleCode should be called before the user interacts.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.utils.ListUtil
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.OrganizationInfo
import com.gallera.housekeepersigned.leaseterm.adapter.OrganizationFilterAdpter
import com.gallera.housekeepersigned.leaseterm.adapter.OrganizationLastFilteAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 *
 * @Description 部门 ---- 筛选
 */
class OrganizationFilterView {
    /**
     * Root of the inflated layout, created in initView; every child view is looked up from it.
     */
    lateinit var mView: View
    private lateinit var mTvReset: TextView
    private lateinit var mTvCommit: TextView

    var mContext: Context
    /**
     * Stays null until setRoleCode runs; handlers compare it against the strings "2" to "6", and
     * any other value leaves visibility unchanged and makes reset do nothing.
     */
    var mRoleCode //----2：客服管理者；--- 3：大部经理；--- 4：战区经理；--- 5：城市经理；--- 6：团队管理者
            : String? = null
    lateinit var mRvFilter1: RecyclerView
    lateinit var mRvFilter2: RecyclerView
    lateinit var mRvFilter3: RecyclerView
    lateinit var mRvFilter4: RecyclerView
    lateinit var mRvFilter5: RecyclerView
    lateinit var mViewLine1: View
    lateinit var mViewLine2: View
    lateinit var mViewLine3: View
    lateinit var mViewLine4: View
    lateinit var mLlList1: LinearLayout
    lateinit var mLlList2: LinearLayout
    lateinit var mLlList3: LinearLayout
    lateinit var mLlList4: LinearLayout
    lateinit var mLlList5: LinearLayout
    /**
     * Columns 1 to 4 use the single-select adapter type; column 5 uses a different adapter and
     * supports multi-select.
     */
    lateinit var mAdapter1: OrganizationFilterAdpter
    lateinit var mAdapter2: OrganizationFilterAdpter
    lateinit var mAdapter3: OrganizationFilterAdpter
    lateinit var mAdapter4: OrganizationFilterAdpter
    lateinit var mAdapter5: OrganizationLastFilteAdapter

    /**
     * Optional; when null, taps still update selection and visibility but nothing is reported
     * outward.
     */
    var mOnOrganizationClickListener: OrganizationClickListener? = null
    fun setOnOrganizationClickListener(listener: OrganizationClickListener) {
        mOnOrganizationClickListener = listener
    }

    /**
     * Inflates immediately, so every lateinit field is assigned before any public member can be
     * used.
     */
    constructor(context: Context) {
        mContext = context
        initView()
    }

    fun initView() {
        // Inflated with a null parent, so the layout root's own layout params are not applied; the
        // caller attaches filterView where it is needed.
        mView = LayoutInflater.from(mContext).inflate(R.layout.organization_filter_view, null)
        mTvReset = mView.findViewById(R.id.tv_reset)
        mTvCommit = mView.findViewById(R.id.tv_commit)

        //重置
        mTvReset.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                VdsAgent.onClick(this,v)
                // The column to reset is the role's top column: 6 maps to 1, 5 to 2, 4 to 3, 3 to
                // 4 and 2 to 5. That column keeps its rows with selection cleared, and all other
                // columns are emptied, so the caller must reload them after a new pick. Roles 6
                // and 5 also reapply their starting layout, because earlier taps may have slid the
                // visible window to the right.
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
                // Tracking is reported after the reset has been applied.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        // 确定
        mTvCommit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                VdsAgent.onClick(this,v)
                // Carries no data; the listener reads the choices afterwards through
                // getListSelectId and list5Select.
                if (mOnOrganizationClickListener != null) {
                    mOnOrganizationClickListener?.onCommitClick()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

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

        //设置recyclerview 的属性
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
        mAdapter5 = OrganizationLastFilteAdapter()
        mRvFilter5.adapter = mAdapter5
        // Must run after all five adapters are assigned, because it registers listeners on them.
        initItemClick()
    }

    /**
     * 设置每个item的点击事件
     */
    private fun initItemClick() {
        mAdapter1.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                // Single-select: every row equal to the tapped one under equals is marked, and all
                // others are cleared.
                val data = mAdapter1.data
                for (info in data) {
                    info.select = info == data[i]
                }
                mAdapter1.notifyDataSetChanged()
                // Emptying columns 2 to 5 means a stale deeper selection never survives a change
                // higher up.
                setGroupRoleListVisible()
                mAdapter2.setNewInstance(null)
                mAdapter3.setNewInstance(null)
                mAdapter4.setNewInstance(null)
                mAdapter5.setNewInstance(null)
                // The index sent is the next column to fill, not the tapped one; the caller is
                // expected to answer with setData(2, ...).
                mOnOrganizationClickListener?.onListItemClick(2, data[i].deptCode)
            }
        })
        mAdapter2.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                val data = mAdapter2.data
                for (info in data) {
                    info.select = info == data[i]
                }
                mAdapter2.notifyDataSetChanged()
                // Role 6 keeps columns 1 to 3 visible; any other role shows columns 2 to 4.
                if ("6" == mRoleCode) {
                    setGroupRoleListVisible()
                } else {
                    setCityRoleVisible()
                }
                mAdapter3.setNewInstance(null)
                mAdapter4.setNewInstance(null)
                mAdapter5.setNewInstance(null)
                mOnOrganizationClickListener?.onListItemClick(3, data[i].deptCode)
            }
        })
        mAdapter3.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                val data = mAdapter3.data
                for (info in data) {
                    info.select = info == data[i]
                }
                mAdapter3.notifyDataSetChanged()
                // For roles 6 and 5 the window becomes columns 2 to 4; for role 4 it becomes 3 to
                // 5. Example: a role 6 user picks in column 3, and the view slides from columns 1
                // to 3 to columns 2 to 4 so column 4 can appear.
                if ("6" == mRoleCode || "5" == mRoleCode) {
                    setCityRoleVisible()
                } else if ("4" == mRoleCode) {
                    setWarRoleListVisible()
                }
                mAdapter4.setNewInstance(null)
                mAdapter5.setNewInstance(null)
                mOnOrganizationClickListener?.onListItemClick(4, data[i].deptCode)
            }
        })
        mAdapter4.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                val data = mAdapter4.data
                for (info in data) {
                    info.select = info == data[i]
                }
                mAdapter4.notifyDataSetChanged()
                // Roles 6, 5 and 4 show columns 3 to 5, role 3 shows 4 and 5, and role 2 shows
                // only column 5.
                if ("6" == mRoleCode || "5" == mRoleCode || "4" == mRoleCode) {
                    setWarRoleListVisible()
                } else if ("3" == mRoleCode){
                    setDeptRoleListVisible()
                } else if ("2" == mRoleCode){
                    setManageRoleListVisible()
                }
                // Column 5 is emptied before the request to fill it, so old picks are never mixed
                // with the new list.
                mAdapter5.setNewInstance(null)
                mOnOrganizationClickListener?.onListItemClick(5, data[i].deptCode)
            }
        })

        mAdapter5.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                val data = mAdapter5.data

                // 这里处理逻辑：
                // 如果是【不限】item，点击后切换选中状态，排除其他的item
                // 如果不是【不限】item，点击后切换选中状态，【不限】item取消选择
                val clickInfo: OrganizationInfo = data[i]
                // Toggles instead of forcing a selection, so tapping a selected row deselects it.
                val selected = !clickInfo.select
                clickInfo.select = selected
                // A row whose deptCode is null or empty is the unrestricted entry. Example with
                // rows [unrestricted, A, B]: tapping unrestricted selects it and clears A and B;
                // tapping B then selects B and clears unrestricted, while A keeps its state.
                // Tapping unrestricted again to deselect it still clears every other row.
                var isEmptyDept = TextUtils.isEmpty(clickInfo.deptCode)
                for (info in data) {
                    if (info != clickInfo) {
                        //点击的是不限
                        if (isEmptyDept) {
                            info.select = false
                        } else {
                            if (TextUtils.isEmpty(info.deptCode)) {
                                info.select = false
                            }
                        }
                    }
                }
                mAdapter5.notifyDataSetChanged()
                // Column 5 taps do not call the listener; they only reapply the role's visible
                // window.
                if ("6" == mRoleCode || "5" == mRoleCode || "4" == mRoleCode) {
                    setWarRoleListVisible()
                } else if ("3" == mRoleCode){
                    setDeptRoleListVisible()
                } else if ("2" == mRoleCode){
                    setManageRoleListVisible()
                }
            }
        })
    }

    /**
     * 得到部门筛选的view
     * @return
     */
    val filterView: View
        get() = mView

    /**
     * 根据角色来设置筛选表的展示
     * @param roleCode
     */
    fun setRoleCode(roleCode: String?) {
        // Stored first so that later click handlers branch on the new role.
        mRoleCode = roleCode
        if ("6" == roleCode) {
            setGroupRoleListVisible()
        } else if ("5" == roleCode) {
            setCityRoleVisible()
        } else if ("4" == roleCode) {
            setWarRoleListVisible()
        } else if ("3" == roleCode){
            setDeptRoleListVisible()
            // For role 3 only, column 5 gets zero width, weight 2 and match-parent height (-1), so
            // its width comes from its weight share in the parent. This is not undone if the role
            // changes later.
            val params = LinearLayout.LayoutParams(0, -1, 2f)
            mLlList5.setLayoutParams(params)
        } else if ("2" == roleCode){
            setManageRoleListVisible()
        }
    }

    /**
     * 客服管理者 看到的第五个list
     */
    private fun setManageRoleListVisible() {
        // Each of the following helpers shows one consecutive run of columns and hides the rest,
        // and each sets all five columns so that no state is left over from an earlier call.
        setList1Visible(false)
        setList2Visible(false)
        setList3Visible(false)
        setList4Visible(false)
        setList5Visible(true)
    }

    /**
     * 大部经理 看到的第四个list和第五个list
     */
    private fun setDeptRoleListVisible() {
        setList1Visible(false)
        setList2Visible(false)
        setList3Visible(false)
        setList4Visible(true)
        setList5Visible(true)
    }

    /**
     * 战区经理 看到的第三个、第四个、第五个list
     */
    private fun setWarRoleListVisible() {
        setList1Visible(false)
        setList2Visible(false)
        setList3Visible(true)
        setList4Visible(true)
        setList5Visible(true)
    }

    /**
     * 城市经理 看到的第二个、第三个、第四个list
     */
    private fun setCityRoleVisible() {
        setList1Visible(false)
        setList2Visible(true)
        setList3Visible(true)
        setList4Visible(true)
        setList5Visible(false)
    }

    /**
     * 团队经理 看到的第一个、第二个、第三个list
     */
    private fun setGroupRoleListVisible() {
        setList1Visible(true)
        setList2Visible(true)
        setList3Visible(true)
        setList4Visible(false)
        setList5Visible(false)
    }

    /**
     * 设置list1 是否展示 并且设置分割线
     * @param isShow
     */
    private fun setList1Visible(isShow: Boolean) {
        // GONE is used instead of INVISIBLE so that hidden columns take no space and the visible
        // ones fill the row.
        if (isShow) {
            mLlList1.visibility = View.VISIBLE
            mViewLine1.visibility = View.VISIBLE
        } else {
            mLlList1.visibility = View.GONE
            mViewLine1.visibility = View.GONE
        }
    }

    /**
     * 设置list2 是否展示 并且设置分割线
     * @param isShow
     */
    private fun setList2Visible(isShow: Boolean) {
        if (isShow) {
            mLlList2.visibility = View.VISIBLE
            mViewLine2.visibility = View.VISIBLE
        } else {
            mLlList2.visibility = View.GONE
            mViewLine2.visibility = View.GONE
        }
    }

    /**
     * 设置list3 是否展示 并且设置分割线
     * @param isShow
     */
    private fun setList3Visible(isShow: Boolean) {
        if (isShow) {
            mLlList3.visibility = View.VISIBLE
            mViewLine3.visibility = View.VISIBLE
        } else {
            mLlList3.visibility = View.GONE
            mViewLine3.visibility = View.GONE
        }
    }

    /**
     * 设置list4 是否展示 并且设置分割线
     * @param isShow
     */
    private fun setList4Visible(isShow: Boolean) {
        if (isShow) {
            mLlList4.visibility = View.VISIBLE
            mViewLine4.visibility = View.VISIBLE
        } else {
            mLlList4.visibility = View.GONE
            mViewLine4.visibility = View.GONE
        }
    }

    /**
     * 设置list5 是否展示
     * @param isShow
     */
    private fun setList5Visible(isShow: Boolean) {
        // Column 5 has no divider line of its own, so only its container is toggled.
        if (isShow) {
            mLlList5.visibility = View.VISIBLE
        } else {
            mLlList5.visibility = View.GONE
        }
    }

    /**
     * 设置list 的数据
     * @param listIndex
     * @param list
     */
    fun setData(listIndex: Int, list: MutableList<OrganizationInfo>?) {
        // Any index outside 1 to 5 is ignored. A null list empties the column, and the selected
        // flags come from whatever objects are passed in.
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
     * Implemented by the host screen to load deeper columns and to act on commit.
     */
    interface OrganizationClickListener {
        /**
         * 用于点击确定
         */
        fun onCommitClick()

        /**
         * 用于第一二三四list 的点击
         * @param listIndex
         * @param deptCode
         */
        fun onListItemClick(listIndex: Int, deptCode: String?)
    }

    /**
     * 最后一个list的效果是多选，需要把集合拿出来
     * @return
     */
    val list5Select: List<OrganizationInfo?>
        get() {
            // Builds a new list on each call; it is empty when nothing is selected and includes
            // the unrestricted row if that row is selected.
            val list: MutableList<OrganizationInfo?> = ArrayList()
            if (!ListUtil.isEmpty(mAdapter5.data)) {
                for (info in mAdapter5.data) {
                    if (info.select) {
                        list.add(info)
                    }
                }
            }
            return list
        }

    /**
     * 取得list1、list2 等的已选id
     * @param adapter
     * @return
     */
    fun getListSelectId(adapter: OrganizationFilterAdpter): String? {
        // Keeps the last selected row it finds and returns null when no row is selected; with
        // single-select there is at most one. The caller passes one of the public mAdapter1 to
        // mAdapter4 fields.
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
