/*
 * Holds the filter state for the history recall list and turns it into paged list requests. The
 * expected call order is setRoleInfo, then fillStateList (headers, sort options, village list),
 * then addPopupViews (builds the drop-down panels for the role), then setTypeListener (wires item
 * clicks). Panel clicks write into the query fields and ask the view to refresh. recallBusOppList
 * reads those fields, together with the state panel's model, to build each request. Results and
 * failures both come back through recallBusOppListSuccess.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusopplist

import android.view.View
import android.widget.ListView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.ui.DropDownMenu
import com.gallera.housekeeperhire.adapter.CheckItemTextAdapter
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.fragment.busopplist.BusOppFilterData
import com.gallera.housekeeperhire.fragment.busopplist.StateViewWrapper
import com.gallera.housekeeperhire.historybusopp.api.HistoryBusoppApi
import com.gallera.housekeeperhire.model.GetResblockByEmpOrBusiGroup
import com.gallera.housekeeperhire.model.NewGetResblockByEmpOrBusiGroup
import com.gallera.housekeeperhire.model.historybusopp.PageResultModel
import com.gallera.housekeeperhire.utils.OwnerRoleUtils
import com.gallera.housekeeperhire.view.OrgFilterPopup

class HistoryBusoppListPresenter(view: HistoryBusoppListContract.View2?) : BasePresenter2<HistoryBusoppListContract.View2?>(view), HistoryBusoppListContract.Presenter {

    // 搜索方式
    private var mQueryType: String? = null
    // 搜索value
    private var mQueryValue: String? = null
    // 搜索的业务线
    private var mQueryBizzLine: String? = null
    // 楼盘选择
    private var mVillageView: ListView? = null

    /**
     * Person and organization picker, created only in the super branch and the fallback branch of
     * addPopupViews, so it stays null for keepers.
     */
    private var mBusoppPersonSelectView: OrgFilterPopup? = null
    // 商机状态
    private var mStateViewWrapper: StateViewWrapper? = null
    // 按资源筛选
    private var mResourceView: ListView? = null
    /**
     * Menu titles from BusOppFilterData for the current role; addPopupViews reads them with !!, so
     * fillStateList must run first.
     */
    private var mHeaders: List<String>? = null
    /**
     * Sort option labels; setUploadParams maps the clicked label to an order code.
     */
    private var mResourceList: List<String>? = null
    /**
     * Labels for the village panel: index 0 is the all-villages entry, and each later entry sits
     * one position ahead of its match in mGetResblockByEmpOrBusiGroups.
     */
    private val mVillageList: MutableList<String> = mutableListOf()
    private var mVillageAdapter: CheckItemTextAdapter? = null
    private var mResourceAdapter: CheckItemTextAdapter? = null
    /**
     * Only villages with a non-null name are kept, so entry i here matches mVillageList[i + 1].
     */
    private val mGetResblockByEmpOrBusiGroups = mutableListOf<GetResblockByEmpOrBusiGroup>()

    /**
     * Stays null until a village is clicked; the all-villages entry sets it to an empty string.
     */
    private var mResBlockId: String? = null
    /**
     * Sort code sent as orderingRule; it starts at the code for the combined order.
     */
    private var mUploadOrder = "1" //上传的接口参数

    /**
     * Decides which filter panels are built; replace it through setRoleInfo before fillStateList
     * and addPopupViews, because both read it.
     */
    private var mRole = OwnerRoleUtils.RoleInfo()


    /**
     * 获取历史商机召回列表
     */
    fun recallBusOppList(pageNo: Int, pageSize: Int) {
        val jsonObject = JSONObject()
        // Until addPopupViews has built the state panel, this returns without sending any request.
        val model = mStateViewWrapper?.stateModel ?: return

        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["resBlockId"] = mResBlockId
        jsonObject["originalBusState"] = model.originalBusState
        jsonObject["ownerIntention"] = model.ownerIntention
        jsonObject["followState"] = model.followState
        jsonObject["profitGrade"] = model.profitGrade
        jsonObject["keeperGrade"] = model.keeperGrade
        jsonObject["latestFollowStartTime"] = model.latestFollowStartTime
        jsonObject["latestFollowEndTime"] = model.latestFollowEndTime
        jsonObject["orderingRule"] = mUploadOrder
        jsonObject["queryType"] = mQueryType
        jsonObject["queryValue"] = mQueryValue
        jsonObject["queryBizzLine"] = mQueryBizzLine
        jsonObject["cityCode"] = UserPreferences.getCityCode()
        jsonObject["pageNo"] = pageNo
        jsonObject["pageSize"] = pageSize

       getResponse(getService(HistoryBusoppApi::class.java).recallBusOppList(jsonObject), object : ApiResultCallback<PageResultModel>() {
            override fun onNext(result: PageResultModel?) {
                mView?.recallBusOppListSuccess(result)
            }

            // A failure is reported through the success callback with null, so the view handles
            // both outcomes in one place.
            override fun onError(error: ApiException?) {
                super.onError(error)
                mView?.recallBusOppListSuccess(null)

            }

        }, true)
    }

    /**
     * @description 角色
     */
    public fun setRoleInfo(role: OwnerRoleUtils.RoleInfo){
        mRole = role
    }


    /**
     * 排序筛选
     */
    public fun addPopupViews(mDpHomeMenu: DropDownMenu, contentView: View?) {

        // The village panel's adapter reads mVillageList, the same list that getVillageData
        // appends names to.
        mVillageView = ListView(mView!!.mvpContext)
        mVillageAdapter = CheckItemTextAdapter(mView?.mvpContext, mVillageList)
        mVillageView?.dividerHeight = 0

        mVillageView?.adapter = mVillageAdapter

        // The state panel's confirm only asks the view to reload; recallBusOppList reads the
        // chosen values from its stateModel at request time.
        mStateViewWrapper = StateViewWrapper.getInstance(mView!!.mvpContext)
        mStateViewWrapper?.setIsSuper(mRole.isSuper)
        mStateViewWrapper?.setOnStateListener(object : StateViewWrapper.OnConfirmListener {
            override fun onConfirm() {
                mView!!.onRefreshData()
            }
        })
        var stateView = mStateViewWrapper?.stateView

        mResourceView = ListView(mView?.mvpContext)
        mResourceAdapter = CheckItemTextAdapter(mView!!.mvpContext, mResourceList)
        mResourceView?.dividerHeight = 0
        mResourceView?.adapter = mResourceAdapter

        val popupViews: MutableList<View> = mutableListOf()


        // Super is tested before keeper, so a role with both flags gets the super panel set. Panel
        // order must line up with mHeaders: here it is person, village, state, resource.
        if (mRole.isSuper) {
            // 后台管理员
            mBusoppPersonSelectView = OrgFilterPopup(mView!!.mvpContext, object : OrgFilterPopup.OrgSelectListener {
                // Type, org code and user code become queryType, queryValue and queryBizzLine of
                // the next request; the view gets the display name.
                override fun myOnClick(orgCode: String?, orgName: String?, type: String?, userCode: String?) {
                    mQueryType = type
                    mQueryValue = orgCode
                    mQueryBizzLine = userCode
                    mView!!.selectPersonView(type, orgCode, orgName)
                }

            })
            mBusoppPersonSelectView?.setBizType("bizhistorylist")
            val view = mBusoppPersonSelectView!!.initPopView(mRole)
            popupViews.add(view)
            popupViews.add(mVillageView!!)
            if (null != stateView) {
                popupViews.add(stateView)
            }
            popupViews.add(mResourceView!!)
            mDpHomeMenu.setDropDownMenu(mHeaders!!,
                popupViews, contentView!!)
        } else if (mRole.isKeeper) {
            //管家
            popupViews.add(mVillageView!!)

            // Keepers get no person picker: their panels are village, the state panel if present,
            // then resource.
            if (null != stateView) {
                popupViews.add(stateView)
            }
            popupViews.add(mResourceView!!)
            mDpHomeMenu.setDropDownMenu(mHeaders!!,
                popupViews, contentView!!)
        } else {

            // Any other role gets the person picker; city managers also lose the village panel.
            mBusoppPersonSelectView = OrgFilterPopup(mView!!.mvpContext, object : OrgFilterPopup.OrgSelectListener {
                override fun myOnClick(orgCode: String?, orgName: String?, type: String?, userCode: String?) {
                    mQueryType = type
                    mQueryValue = orgCode
                    mQueryBizzLine = userCode
                    mView!!.selectPersonView(type, orgCode, orgName)
                }

            })
            mBusoppPersonSelectView?.setBizType("bizhistorylist")
            val view = mBusoppPersonSelectView!!.initPopView(mRole)
            popupViews.add(view)
            if (!mRole.isCityManager) {
                popupViews.add(mVillageView!!)
            }

            if (null != stateView) {
                popupViews.add(stateView)
            }
            popupViews.add(mResourceView!!)

            mDpHomeMenu.setDropDownMenu(mHeaders!!,
                popupViews, contentView!!)
        }

    }

    /**
     * 添加点击事件
     */
     fun setTypeListener() {
        // 选择楼盘
        mVillageView!!.setOnItemClickListener { parent, view, position, id ->
            mResBlockId = if (position > 0) {
                // Position 0 is the all-villages entry, so clicked position 3 maps to
                // mGetResblockByEmpOrBusiGroups[2].
                mGetResblockByEmpOrBusiGroups[position - 1].resblockId
            } else {
                ""
            }

            // A village click only stores the id and passes the label to the view; unlike a sort
            // choice, it does not request a refresh here.
            mVillageAdapter!!.setCheckItem(position)
            mView!!.onSelectVillageView(mVillageList[position])

        }
        // 按资源筛选
        mResourceView!!.setOnItemClickListener { parent, view, position, id ->

            mResourceAdapter!!.setCheckItem(position)
            // mResourceList and mResourceView come from fillStateList and addPopupViews, so both
            // must have run before clicks arrive.
            setUploadParams(mResourceList!![position])

        }

    }

    private fun setUploadParams(params: String) {
        // Unknown labels fall back to code 1, the same as the combined order; for example,
        // 剩余展示时间倒序 gives 4.
        mUploadOrder = when(params) {
            "最新跟进时间从前到后" -> "2"
            "最新跟进时间从后到前" -> "3"
            "剩余展示时间倒序" -> "4"
            "剩余展示时间正序" -> "5"
            "综合排序" -> "1"
            else -> "1"
        }

        // Every sort choice triggers a reload with the new orderingRule.
        mView!!.onRefreshData()

    }

    public fun fillStateList() {
        mHeaders = BusOppFilterData.getBusoppPopHeaders(mRole)
        mResourceList = BusOppFilterData.getResourceData()
        // Added before the asynchronous fetch, so the all-villages entry sits at index 0 ahead of
        // every fetched name.
        mVillageList.add("全部楼盘")
        getVillageData()

    }


    /**
     * 获取楼盘数据
     */
    fun getVillageData() {
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["bizType"] = "bizhistorylist"

        // Matches are appended without clearing earlier ones, so each call adds to both lists.
        getResponse(getService(HireApi::class.java).getResblockByEmpOrBusiGroup(jsonObject),
            object : ApiResultCallback<NewGetResblockByEmpOrBusiGroup>() {
                override fun onNext(model: NewGetResblockByEmpOrBusiGroup?) {

                    model?.resblockList?.let {
                        // Null entries and entries without a name are skipped in both lists, which
                        // keeps their indexes aligned.
                        for (data in it.filterNotNull()) {
                            data.resblockName?.let { name ->
                                mGetResblockByEmpOrBusiGroups.add(data)
                                mVillageList.add(name)
                            }
                        }
                    }
                }
            }, true)

    }


}
