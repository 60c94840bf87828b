/*
 * Presenter for the business-opportunity list. It builds the drop-down panels for person,
 * building, channel, state and sort, stores the user's choices in fields, and turns them into the
 * listBusOpp request whose result goes back to the view. The role decides which panels appear.
 * fillStateList must fill headers and sortOptions before addPopupViews uses them, and
 * addPopupViews must create the list views and statePanel before setTypeListener or fillBusoppData
 * touch them. Panels report changes through mView.onRefreshData.
 */
package com.gallera.housekeeperhire.fragment.busopplist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.CheckItemTextAdapter;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.BusOppStateModel;
import com.gallera.housekeeperhire.model.GetResblockByEmpOrBusiGroup;
import com.gallera.housekeeperhire.model.GetResblockByEmpOrBusiGroupResponse;
import com.gallera.housekeeperhire.model.NewBusinessBean;
import com.gallera.housekeeperhire.model.NewComplexNoticeModel;
import com.gallera.housekeeperhire.model.ScreenBean;
import com.gallera.housekeeperhire.utils.JsonPutUtils;
import com.gallera.housekeeperhire.utils.OwnerRoleUtils;
import com.gallera.housekeeperhire.view.BusOppChannelView;
import com.gallera.housekeeperhire.view.OrgFilterPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BusOppListPresenter extends BasePresenter2<BusoppListContract.BusoppListView> implements BusoppListContract.BusoppListPresenterContract {

    /**
     * Building names for the menu. Index 0 is the "全部楼盘" row added by fillStateList, so name i
     * belongs to resblocks entry i-1.
     */
    private List<String> villageNames = new ArrayList<>();
    private List<GetResblockByEmpOrBusiGroup> resblocks = new ArrayList<>();
    private List<String> headers;
    private List<String> sortOptions;
    /**
     * Sent as resBlockId. It is null until a building row is clicked and becomes the empty string
     * after the all-buildings row is chosen.
     */
    private String selectedResblockId;

    private CheckItemTextAdapter villageAdapter;
    private ListView villageListView;
    private ListView sortListView;
    private CheckItemTextAdapter sortAdapter;
    private BusOppStateView statePanel;
    private OrgFilterPopup personView;
    /**
     * queryType, queryValue and bizLine are set by the person popup or by
     * setParamsFromPreviousPage and sent as queryType, queryValue and queryBizzLine.
     */
    private String queryType;
    private String queryValue;
    /**
     * Sort rule sent to the server; it starts as "1" before any sort is chosen.
     */
    private String bizLine, orderingRule = "1";
    private BusOppChannelView channelView;

    /**
     * Holds role code "1" from the constructor until setRole replaces it. setRole must come before
     * fillStateList and addPopupViews for the real role to shape the headers and panels.
     */
    private OwnerRoleUtils.RoleInfo roleInfo = new OwnerRoleUtils.RoleInfo();

    public BusOppListPresenter(BusoppListContract.BusoppListView busoppListView) {
        super(busoppListView);
        roleInfo.setRoleCode("1");
    }

    public void setRole(OwnerRoleUtils.RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    /**
     * Creates every panel, then adds to the menu only the ones the role allows, in role-dependent
     * order. headers and sortOptions must already be set by fillStateList.
     */
    public void addPopupViews(DropDownMenu menuView, View contentView) {
        //楼盘布局
        villageListView = new ListView(mView.getMvpContext());
        villageAdapter = new CheckItemTextAdapter(mView.getMvpContext(), villageNames);
        villageListView.setDividerHeight(0);
        villageListView.setAdapter(villageAdapter);

        channelView = new BusOppChannelView(mView.getMvpContext());
        // Cancel and confirm both update the tab text and reload, so dismissing the channel panel
        // also refreshes the list.
        channelView.setMOnSelectChannelResultListener(new BusOppChannelView.ChannelSelectListener() {
            @Override
            public void onCancel(String channels) {
                mView.setTabText(channels);
                mView.onRefreshData();
            }

            @Override
            public void onConfirm(String channels) {
                mView.setTabText(channels);
                mView.onRefreshData();
            }
        });

        statePanel = BusOppStateView.getInstance(mView.getMvpContext());
        statePanel.setIsSuper(roleInfo.isSuper());
        // Any change in the state panel only asks the view to reload; fillBusoppData later reads
        // the panel's model.
        statePanel.setOnStateListener(BusOppListPresenter.this::refreshData);
        View stateView = statePanel.getStateView();

        sortListView = new ListView(mView.getMvpContext());
        sortAdapter = new CheckItemTextAdapter(mView.getMvpContext(), sortOptions);
        sortListView.setDividerHeight(0);
        sortListView.setAdapter(sortAdapter);

        List<View> items = new ArrayList<>();
        // Super users get no building panel. The menu gets the two extra drawables here and in the
        // last branch, but not for keepers.
        if (roleInfo.isSuper()) {
            personView = new OrgFilterPopup(mView.getMvpContext(), this::onSuperPersonSelected);
            personView.setBizType("bizlist");
            items.add(personView.initPopView(roleInfo));

            items.add(channelView);
            items.add(stateView);
            items.add(sortListView);
            menuView.setDropDownMenu(headers, items, contentView, R.drawable.vi_v1_screen, R.drawable.bg_text_orange);
        } else if (roleInfo.isKeeper()) {
            items.add(villageListView);
            items.add(channelView);
            items.add(stateView);
            items.add(sortListView);
            menuView.setDropDownMenu(headers, items, contentView);
        } else {
            personView = new OrgFilterPopup(mView.getMvpContext(), this::onPersonSelected);
            personView.setBizType("bizlist");
            items.add(personView.initPopView(roleInfo));
            // City managers get no building panel, though fillStateList still fetches the building
            // names for them.
            if (!roleInfo.isCityManager()) {
                items.add(villageListView);
            }
            items.add(channelView);
            items.add(stateView);
            items.add(sortListView);
            menuView.setDropDownMenu(headers, items, contentView, R.drawable.vi_v1_screen, R.drawable.bg_text_orange);
        }
    }

    private void refreshData() {
        mView.onRefreshData();
    }

    /**
     * Both person callbacks store the same three fields that fillBusoppData sends, then pass the
     * choice to the view through selectPersonView; neither asks for a reload directly.
     */
    private void onSuperPersonSelected(String code, String name, String leaderKey, String bizLine) {
        queryType = leaderKey;
        queryValue = code;
        this.bizLine = bizLine;
        mView.selectPersonView(leaderKey, code, name);
    }

    private void onPersonSelected(String code, String name, String leaderKey, String bizLine) {
        queryType = leaderKey;
        queryValue = code;
        this.bizLine = bizLine;
        mView.selectPersonView(leaderKey, code, name);
    }

    @Override
    public void setTypeListener() {
        // villageListView and sortListView are only created in addPopupViews, so calling this
        // earlier throws a NullPointerException.
        villageListView.setOnItemClickListener(this::onVillageItemClick);
        sortListView.setOnItemClickListener(this::onSortItemClick);
    }

    private void onVillageItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.lambdaOnItemClick(parent, view, position, id);
        // Row 0 is the all-buildings entry and clears the filter, while row 3, for example, picks
        // resblocks.get(2). Unlike sort and channel picks, this does not call onRefreshData.
        if (position > 0) {
            selectedResblockId = resblocks.get(position - 1).resblockId;
        } else {
            selectedResblockId = "";
        }
        villageAdapter.setCheckItem(position);
        mView.onSelectVillageView(villageNames.get(position));
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    private void onSortItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.lambdaOnItemClick(parent, view, position, id);
        sortAdapter.setCheckItem(position);
        // Matching is by label text, so a label must equal one of the cases in setSortOrder
        // exactly to get its rule.
        setSortOrder(sortOptions.get(position));
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    // maps the chosen sort option to the orderingRule sent to the server
    private void setSortOrder(String sortStr) {
        // Any label not listed falls back to "1", the same as 综合排序; these cases never produce rule
        // "4".
        switch (sortStr) {
            case "综合排序":
                orderingRule = "1";
                break;
            case "创建时间从前到后":
                orderingRule = "2";
                break;
            case "创建时间从后到前":
                orderingRule = "3";
                break;
            case "系统评级从高到低":
                orderingRule = "5";
                break;
            case "管家评级从高到低":
                orderingRule = "6";
                break;
            default:
                orderingRule = "1";
                break;
        }
        // Every sort click reloads, even when the same option is picked again.
        mView.onRefreshData();
    }

    @Override
    public void fillStateList() {
        // addPopupViews hands headers to the menu and sortOptions to the sort adapter, so this
        // must run before it.
        headers = BusOppFilterOptions.getBusoppPopHeaders(roleInfo);
        sortOptions = BusOppFilterOptions.getResourceData(roleInfo.isSuper());
        // Super users get neither the placeholder row nor the building fetch, which matches their
        // menu having no building panel.
        if (!roleInfo.isSuper()) {
            villageNames.add("全部楼盘");
            getVillageData();
        }
    }

    @Override
    public void getVillageData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", getKeeperId());
        jsonObject.put("bizType", "bizlist");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/resblock/getResblockByEmpOrBusiGroup", jsonObject, new ToastCallback<GetResblockByEmpOrBusiGroupResponse>(new ResponseParser2<>(GetResblockByEmpOrBusiGroupResponse.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, GetResblockByEmpOrBusiGroupResponse getResblockByEmpOrBusiGroupResponse) {
                super.onSuccess(code, getResblockByEmpOrBusiGroupResponse);
                // A null body, a missing list or an empty list leaves the menu with its existing
                // rows only.
                if (getResblockByEmpOrBusiGroupResponse == null || getResblockByEmpOrBusiGroupResponse.resblockList == null || getResblockByEmpOrBusiGroupResponse.resblockList.isEmpty()) {
                    return;
                }
                resblocks.addAll(getResblockByEmpOrBusiGroupResponse.resblockList);
                for (GetResblockByEmpOrBusiGroup resblock : getResblockByEmpOrBusiGroupResponse.resblockList) {
                    villageNames.add(resblock.resblockName);
                }
                // The adapter is created in addPopupViews, which may run after this reply arrives.
                if (villageAdapter != null) {
                    villageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void fillBusoppData(boolean swipeRefresh, int from, int page, int type) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());

        BusOppStateModel model = statePanel.getStateModel();

        JsonPutUtils.putNullValue(jsonObject,"trackState",model.getState());
        JsonPutUtils.putNullValue(jsonObject,"checkOrderStatus",model.getCheckOrderStatus());
        JsonPutUtils.putNullValue(jsonObject,"hireContractStatus",model.getContrasctState());
        JsonPutUtils.putNullValue(jsonObject,"applyCancelStatus",model.getApplyCancelStatus());

        JsonPutUtils.putNullValue(jsonObject,"profitGrade",model.getGainLevelState());
        JsonPutUtils.putNullValue(jsonObject,"keeperGrade",model.getKeeperLevelState());
        JsonPutUtils.putNullValue(jsonObject,"predictSignStartTime",model.getLastEstimateStartDate());
        JsonPutUtils.putNullValue(jsonObject,"predictSignEndTime",model.getLastEstimateEndDate());

        jsonObject.put("orderingRule", orderingRule);
        jsonObject.put("pageSize", String.valueOf(page));
        jsonObject.put("pageNum", String.valueOf(type));

        JsonPutUtils.putNullValue(jsonObject,"queryType",queryType);
        JsonPutUtils.putNullValue(jsonObject,"queryBizzLine",bizLine);
        JsonPutUtils.putNullValue(jsonObject,"queryValue",queryValue);
        // secondSource is only added once addPopupViews has created the channel panel.
        if (channelView != null) {
            JsonPutUtils.putNullValue(jsonObject,"secondSource",channelView.getSecondSource());
        }

        JsonPutUtils.putNullValue(jsonObject,"lastModifyStartDate",model.getLastModifyStartDate());
        JsonPutUtils.putNullValue(jsonObject,"lastModifyEndDate",model.getLastModifyEndDate());
        JsonPutUtils.putNullValue(jsonObject,"surveyOrderTimeStart",model.getSurveyOrderTimeStart());
        JsonPutUtils.putNullValue(jsonObject,"surveyOrderTimeEnd",model.getSurveyOrderTimeEnd());
        JsonPutUtils.putNullValue(jsonObject,"surveyTimeStart",model.getSurveyTimeStart());
        JsonPutUtils.putNullValue(jsonObject,"surveyTimeEnd",model.getSurveyTimeEnd());

        JsonPutUtils.putNullValue(jsonObject,"createTimeStart",model.getCreateTimeStart());
        JsonPutUtils.putNullValue(jsonObject,"createTimeEnd",model.getCreateTimeEnd());

        JsonPutUtils.putNullValue(jsonObject,"signTimeStart",model.getSignTimeStart());
        JsonPutUtils.putNullValue(jsonObject,"signTimeEnd",model.getSignTimeEnd());
        // Null until a building row is clicked, and empty after the all-buildings row.
        JsonPutUtils.putNullValue(jsonObject,"resBlockId",selectedResblockId);

        JsonPutUtils.putNullValue(jsonObject,"sampleRoomTimeStart",model.getSampleRoomTimeStart());
        JsonPutUtils.putNullValue(jsonObject,"sampleRoomTimeEnd",model.getSampleRoomTimeEnd());

        JsonPutUtils.putNullValue(jsonObject,"tipsMark",model.getRemarkState());
        JsonPutUtils.putNullValue(jsonObject,"bedroom",model.getBeforeRoomNumState());
        JsonPutUtils.putNullValue(jsonObject,"decorateType",model.getDecorationDegreeState());

        JsonPutUtils.putNullValue(jsonObject,"interviewStatus",model.getInterviewStatus());
        JsonPutUtils.putNullValue(jsonObject,"accurateStartTime",model.getAccurateStartTime());
        JsonPutUtils.putNullValue(jsonObject,"accurateEndTime",model.getAccurateEndTime());
        JsonPutUtils.putNullValue(jsonObject,"measureCompleteStartTime",model.getMeasureCompleteStartTime());
        JsonPutUtils.putNullValue(jsonObject,"measureCompleteEndTime",model.getMeasureCompleteEndTime());
        JsonPutUtils.putNullValue(jsonObject,"sendReportType",model.getSendReportType());
        JsonPutUtils.putNullValue(jsonObject,"ownerSignStartTime",model.getOwnerSignStartTime());
        JsonPutUtils.putNullValue(jsonObject,"ownerSignEndTime",model.getOwnerSignEndTime());
        JsonPutUtils.putNullValue(jsonObject,"interviewAppraisalStatus",model.getProgramReview());

        // On failure the base callback runs before the view is told to show its error state; on
        // success the parsed bean goes to the view, and the bean itself is not checked.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/bizopp/listBusOpp", jsonObject, new ContextCallback<NewBusinessBean>(mView.getMvpContext(), new ResponseParser2<>(NewBusinessBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, NewBusinessBean newBusinessBean) {
                super.onSuccess(code, newBusinessBean);
                mView.fillBusoppDataSuccess(newBusinessBean, swipeRefresh, from);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                mView.fillBusoppDataErr();
            }
        });
    }

    /**
     * Goes through HireApi with getService and getResponse rather than GateWayService. Only onNext
     * is overridden, so errors are left to ApiResultCallback's own handling.
     */
    public void queryNewComplexNotice() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", getKeeperId());

        getResponse(getService(HireApi.class).queryNewComplexNotice(jsonObject), new ApiResultCallback<NewComplexNoticeModel>() {

            @Override
            public void onNext(NewComplexNoticeModel newComplexNoticeModel) {
                mView.queryNewComplexNoticeSuccess(newComplexNoticeModel);
            }
        });
    }

    @Override
    public void setFilterTimeByMeeting(String createTimeStart, String createTimeEnd, String intentionTimeStart, String intentionTimeEnd) {
        // Does nothing until addPopupViews creates statePanel, so times passed earlier are
        // dropped.
        if (statePanel != null) {
            statePanel.setCreateTimeByMeeting(createTimeStart, createTimeEnd, intentionTimeStart, intentionTimeEnd);
        }
    }

    @Override
    public void setParamsFromPreviousPage(String businessKeys) {
        try {
            List<ScreenBean> list = JSON.parseArray(businessKeys, ScreenBean.class);
            if (list != null && list.size() > 0) {
                ScreenBean typeScreen = null;
                ScreenBean valueScreen = null;
                ScreenBean paramScreen = null;

                // The loop walks from the end, so removing the current entry does not shift the
                // lower indices still to be visited. With duplicate codes, the entry nearest the
                // start of the array is assigned last and wins.
                for (int i = list.size() - 1; i >= 0; i--) {
                    ScreenBean item = list.get(i);
                    if (item == null) {
                        continue;
                    }

                    if ("queryType".equals(item.getCode())) {
                        list.remove(item);
                        typeScreen = item;
                    } else if ("queryValue".equals(item.getCode())) {
                        list.remove(item);
                        valueScreen = item;
                    } else if ("queryBizzLine".equals(item.getCode())) {
                        list.remove(item);
                        paramScreen = item;
                    } else if ("secondSource".equals(item.getCode())) {
                        if (channelView != null) {
                            channelView.setJsonSecondSource(item.getValue());
                        }
                    }
                }
                // If every entry was a person entry, the state panel is left untouched.
                if (list.size() > 0) {
                    if (statePanel != null) {
                        statePanel.setViewByData(list);
                    }
                }

                // Managers ignore incoming person pairs, and others need both type and value
                // present; queryBizzLine is applied whatever the role.
                if (!roleInfo.isManager()) {
                    if (typeScreen != null && valueScreen != null) {
                        queryType = typeScreen.getValue();
                        queryValue = valueScreen.getValue();
                    }
                }
                if (paramScreen != null) {
                    bizLine = paramScreen.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
