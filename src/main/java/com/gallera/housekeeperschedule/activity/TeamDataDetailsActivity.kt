/*
 * Shows team data as an expandable table whose first level is parsed from a JSON string in the
 * intent. On start it requests children for the second row, and expanding a row later calls
 * requestChild, which sends the same query for that row. Both paths store the row's rowId in
 * mCurrentRequestCode and reuse one paramsMap. The response handler uses that code to find the
 * row, attach its children and open it.
 */
package com.gallera.housekeeperschedule.activity

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.echodaragview.model.EchoItem
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ReformCommonTitles
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.BizDataChildRequestListener
import com.gallera.housekeeperschedule.adapter.ExpandableTableAdapter
import com.gallera.housekeeperschedule.adapter.ExpandableTeamDataTableAdapter
import com.gallera.housekeeperschedule.model.QueryTeamBizDataDetailModel
import com.zaldevex.android.manager.echodaragview.IEchoSystem
import com.zaldevex.commlib.ziroomtrack.TrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

class TeamDataDetailsActivity:GodActivity<TeamDataDetailContract.TeamDataDetailPresenter>(), TeamDataDetailContract.TeamDataDetailView ,IEchoSystem{
    private lateinit var mCommonTitles: ReformCommonTitles
    private lateinit var mRvList: RecyclerView
    private lateinit var mLlArrow: LinearLayout
    private lateinit var mList:MutableList<QueryTeamBizDataDetailModel>
    private val mAdapter = ExpandableTeamDataTableAdapter()
    /**
     * Shared request parameters: orgCode, orgType and sourceType are overwritten on every request,
     * and the presenter adds userCode to this same object.
     */
    var paramsMap = JSONObject()
    /**
     * The rowId of the row whose children were last requested. The next response is attached to
     * that row.
     */
    private var mCurrentRequestCode = ""
    var position = ""

    override fun initViews() {
        super.initViews()
        mCommonTitles = findViewById(R.id.common_titles)
        mRvList = findViewById(R.id.rv_list)
        mLlArrow = findViewById(R.id.ll_arrow)

        mRvList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mRvList.adapter = mAdapter
        mAdapter.listener = (object :  BizDataChildRequestListener {
            override fun requestChild(treeItem: QueryTeamBizDataDetailModel) {
                // rowId is expected as two parts joined by a colon. For a rowId "X:Y", orgCode
                // becomes "X" and orgType becomes "Y".
                val rowIds = treeItem?.rowId?.split(":")
                mCurrentRequestCode = treeItem?.rowId ?: ""
                paramsMap["orgCode"] = rowIds?.get(0)
                paramsMap["orgType"] = rowIds?.get(1)
                paramsMap["sourceType"] = intent.getStringExtra("sourceType")
                mPresenter.requestQueryTeamBizDataDetail(paramsMap)
            }
        })
        TrackHelper.track("schedule_pv_team_data_detail")
    }

    override fun initDatas() {
        super.initDatas()
        mCommonTitles.setMiddleTitle("团队数据详情")
        mCommonTitles.setOnLeftClickListener {
            finish()
        }
        val columns = intent.getStringExtra("columns")
        mList = JSON.parseArray(columns,QueryTeamBizDataDetailModel::class.java)
        //第一级禁止点击
        mList[0].hasChild = false
        // The column count comes from the first row. With fewer than four columns mGridWith is -1,
        // otherwise it is 150 dp converted to pixels: 3 columns give -1, and 5 give the pixel
        // width.
        mAdapter.columns = mList[0].columns.size
        mAdapter.apply {
            if(this.columns < 4){
                mGridWith = -1
            }else{
                mGridWith = DensityUtils.dip2px(mContext,150f)
            }
        }
        mAdapter.mData.addAll(mList)
        // Needs the parsed list to hold at least two rows. The second row's children are fetched
        // right away, the same way requestChild fetches them.
        val rowIds = mList[1].rowId.split(":")
        mCurrentRequestCode = mList[1].rowId
        paramsMap["orgCode"] = rowIds[0]
        paramsMap["orgType"] = rowIds[1]
        paramsMap["sourceType"] = intent.getStringExtra("sourceType")
        mPresenter.requestQueryTeamBizDataDetail(paramsMap)
    }

    override fun getPresenter(): TeamDataDetailContract.TeamDataDetailPresenter = mPresenter ?: TeamDataDetailPresenterImpl(
        this)

    override fun getLayoutId(): Int = R.layout.act_team_data_details

    override fun responseQueryTeamBizDataDetail(datas: List<QueryTeamBizDataDetailModel>) {
        // Looks the row up by the code stored when the request was made. If no row matches, the
        // data is dropped but the list still refreshes.
        val item = mAdapter.getItem(mAdapter.mData,mCurrentRequestCode)
        item?.childs = datas
        item?.itemState = ExpandableTableAdapter.ITEM_STATE_OPEN
        mAdapter.notifyDataSetChanged()
    }

    override fun isCustomerShowDragView(): Boolean = true

    override fun getDragSuspensionWindowBean(): EchoItem? =
        EchoItem(18,"3","团队数据详情")

}
