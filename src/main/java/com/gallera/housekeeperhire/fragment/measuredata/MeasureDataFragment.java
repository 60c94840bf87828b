/*
 * Shows measurement-accuracy statistics in two modes. Team mode has a summary table plus a left
 * name column and a right value table that can be drilled into level by level. Housekeeper mode
 * lists single houses instead. selectedNames, selectedCodes and selectedCodeTypes form a stack of
 * drilled levels, where in team mode the names stack has one extra root entry. manageRequest and
 * keeperRequest carry the current level, dates, sort and check-result filter. Each user action
 * updates a request and asks the presenter for data, listManageSuccess or listKeeperSuccess
 * redraws the tables, and stewardMode decides which request a filter change sends.
 */
package com.gallera.housekeeperhire.fragment.measuredata;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.measuredata.MeasureDataAdapter;
import com.gallera.housekeeperhire.adapter.measuredata.MeasureDataLeftAdapter;
import com.gallera.housekeeperhire.adapter.measuredata.MeasureHouseDataAdapter;
import com.gallera.housekeeperhire.adapter.measuredata.MeasureRightAdapter;
import com.gallera.housekeeperhire.adapter.measuredata.MeasuredataLevelAdapter;
import com.gallera.housekeeperhire.busopp.measuredata.MeasureRateActivity;
import com.gallera.housekeeperhire.model.measuredata.DetailData;
import com.gallera.housekeeperhire.model.measuredata.GroupDetailData;
import com.gallera.housekeeperhire.model.measuredata.ListKeeperRequest;
import com.gallera.housekeeperhire.model.measuredata.ListManageRequest;
import com.gallera.housekeeperhire.model.measuredata.MeasureDataEntity;
import com.gallera.housekeeperhire.model.measuredata.MeasureDataLeftModel;
import com.gallera.housekeeperhire.model.measuredata.MeasureKeeperData;
import com.gallera.housekeeperhire.model.measuredata.MeasureLeaderData;
import com.gallera.housekeeperhire.model.measuredata.MeasureSortEntity;
import com.gallera.housekeeperhire.model.measuredata.SummaryData;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.view.NewDropDownMenu;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 测量数据Fragment
 */

public class MeasureDataFragment extends GodFragment<MeasureDataPresenter> implements MeasureDataContract.MeasureDataViewContract {
    @BindView(12396)
    NewDropDownMenu mDpHomeMenu;
    @BindView(14532)
    RecyclerView mRvLevel;

    //管家模式
    private boolean stewardMode;
    //团队维度
    private View groupView;
    //管家维度
    private View keeperView;

    //总数据部分的总表
    private RecyclerView summaryRecyclerView;
    //维度管理部分
    private MeasuredataLevelAdapter levelAdapter;
    /**
     * Right-table header row, built on the first bind and then reused as row 0 of every later
     * bind.
     */
    List<MeasureSortEntity> sortEntities;
    //维度左侧列表
    private List<MeasureDataLeftModel> leftModels = new ArrayList<>();

    private MeasureDataLeftAdapter leftAdapter;
    //详情数据右侧列表,里面的一个List为一行
    private List<List<MeasureSortEntity>> rightRows = new ArrayList<>();
    private MeasureRightAdapter rightAdapter;
    private MeasureHouseDataAdapter houseAdapter;
    private List<DetailData> detailList = new ArrayList<>();


    /**
     * Both requests live as long as the fragment, so date, sort and result filters persist across
     * drill-downs; only their level fields change.
     */
    private ListKeeperRequest keeperRequest = new ListKeeperRequest();
    private ListManageRequest manageRequest = new ListManageRequest();
    //数据展示时间
    private TextView updateTimeView,detailUpdateTimeView;
    //数据
    private SummaryData summaryData;


    //记录进入的维度,已筛选的维度code
    private List<String> selectedCodes = new ArrayList<>();
    /**
     * Runs parallel to selectedCodes: entry i is the code type of the level whose code is
     * selectedCodes entry i.
     */
    private List<String> selectedCodeTypes = new ArrayList<>();
    //已筛选的维度名称
    private List<String> selectedNames = new ArrayList<>();
    private TitleDescDialog ruleDialog;


    /**
     * The arguments bundle stays empty; the role is read from UserPreferences instead.
     */
    public static MeasureDataFragment newInstance() {
        MeasureDataFragment fragment = new MeasureDataFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_measure_data;
    }

    @Override
    public void initViews(View rootView) {
        // Users whose steward type contains 管家 start in housekeeper mode.
        stewardMode = UserPreferences.getStewardType().contains("管家");
        mDpHomeMenu.setSetUnResetColor(true);
        // Tabs 0 and 1 each log their own time event; every other tab logs the check-result event.
        mDpHomeMenu.setOnClickTabListener(position -> {
            if (position == 0) {
                TrackManager.trackEvent("ZO_Measure_Accuracy_ZO_Measure_Time");
            } else if (position == 1) {
                TrackManager.trackEvent("ZO_Measure_Accuracy_ZE_Measure_Time");
            } else {
                TrackManager.trackEvent("ZO_Measure_Accuracy_Check_Result");
            }
        });
        ruleDialog = new TitleDescDialog(this.mContext);
        levelAdapter = new MeasuredataLevelAdapter(selectedNames);
        // The default sort is field 1 and rule 0, which is what onSortChange yields for column 0
        // with status 2.
        manageRequest.setSortField(1);
        manageRequest.setSortRule(0);
        // Position 0 goes back to the root team. An inner position pops back to that level. The
        // last entry is the current level, so tapping it does nothing. Both handled cases leave
        // housekeeper mode, restore the team-mode result options and fetch team data again.
        levelAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                stewardMode = false;
                keeperRequest.setKeeperId("");
                groupView.setVisibility(View.VISIBLE);
                keeperView.setVisibility(View.GONE);
                selectedNames.clear();
                selectedNames.add(UserPreferences.getAgentGroup());
                levelAdapter.notifyDataSetChanged();
                mRvLevel.setVisibility(View.GONE);
                selectedCodes.clear();
                selectedCodeTypes.clear();
                manageRequest.setCode("");
                manageRequest.setCodeType("");
                mPresenter.setCheckResult(true);
                requestManageList();
            } else if (position != selectedNames.size() - 1) {
                //点击中间的表头
                stewardMode = false;
                keeperRequest.setKeeperId("");
                groupView.setVisibility(View.VISIBLE);
                keeperView.setVisibility(View.GONE);
                // Example: names [root, A, B] with codes [a, b]. Tapping A at position 1 gives
                // pops = 3 - 1 - 1 = 1, which removes code index 1 (b) and name index 2. That
                // leaves names [root, A] and codes [a], and the request then uses a.
                int pops = selectedNames.size() - 1 - position;
                while (pops != 0) {
                    // names holds one more entry than codes, so size - 2 is the last code index;
                    // it is worked out again in each pass, before that pass removes a name.
                    selectedCodes.remove(selectedNames.size() - 1 - 1);
                    selectedCodeTypes.remove(selectedNames.size() - 1 - 1);
                    selectedNames.remove(selectedNames.size() - 1);
                    pops--;
                }
                levelAdapter.notifyDataSetChanged();
                // Back at the root only, the level is cleared so the request covers the whole
                // team.
                if (selectedCodes.size() == 0) {
                    mRvLevel.setVisibility(View.GONE);
                    manageRequest.setCode("");
                    manageRequest.setCodeType("");
                } else {
                    mRvLevel.setVisibility(View.VISIBLE);
                    String code = selectedCodes.get(selectedCodes.size() - 1);
                    String codeType = selectedCodeTypes.get(selectedCodeTypes.size() - 1);
                    manageRequest.setCode(code);
                    manageRequest.setCodeType(codeType);
                }
                mPresenter.setCheckResult(true);
                requestManageList();
            }
        });
        mRvLevel.setAdapter(levelAdapter);
        //总体布局
        View rootLayout = View.inflate(mContext, R.layout.view_keeper_data, null);
        groupView = rootLayout.findViewById(R.id.group_view);
        keeperView = rootLayout.findViewById(R.id.keeper_view);
        summaryRecyclerView = rootLayout.findViewById(R.id.recycler_view);
        // The rule text comes from the last response, so a tap before any data has arrived only
        // records the click.
        rootLayout.findViewById(R.id.tv_rule).setOnClickListener(view -> {
            if (summaryData != null) {
                HouseRoomUtils.showRuleDialog(ruleDialog, summaryData.getIndexTitle(), summaryData.getIndexDesc());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        updateTimeView = rootLayout.findViewById(R.id.tv_time);
        // initHouseList must run after keeperView is looked up, because it uses that view as its
        // RecyclerView.
        initLeftAndRightLists(rootLayout);
        initHouseList();
        mPresenter.addPopupViews(mDpHomeMenu, rootLayout);
    }

    @Override
    public void initDatas() {
        // Relies on groupView and keeperView being set by initViews. Chooses the starting view by
        // role, logs the role as 0 for housekeepers and 1 otherwise, and tells the presenter which
        // result options apply.
        JSONObject properties = new JSONObject();
        try {
            if (UserPreferences.getStewardType().contains("管家")) {
                properties.put("ZO_Measure_Accuracy_Role", 0);
                mRvLevel.setVisibility(View.GONE);
                groupView.setVisibility(View.GONE);
                keeperView.setVisibility(View.VISIBLE);
                mPresenter.setCheckResult(false);
            } else {
                properties.put("ZO_Measure_Accuracy_Role", 1);
                mRvLevel.setVisibility(View.GONE);
                // Only team users get the root name at the bottom of the level stack, and it is
                // never paired with a code.
                selectedNames.add(UserPreferences.getAgentGroup());
                groupView.setVisibility(View.VISIBLE);
                keeperView.setVisibility(View.GONE);
                mPresenter.setCheckResult(true);
            }
            TrackManager.trackEvent("ZO_Measure_Accuracy", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A housekeeper who has not drilled anywhere leaves the screen. After drilling into a
     * housekeeper, back returns to team mode and pops that level. In team mode, back pops one
     * level, or leaves when already at the root. Leaving happens only when the host is a
     * MeasureRateActivity.
     */
    public void onBackPress() {
        if (stewardMode && selectedCodes.size() == 0) {
            if (getActivity() instanceof MeasureRateActivity) {
                ((MeasureRateActivity) getActivity()).onBack();
            }
            return;
        }
        if (stewardMode) {
            stewardMode = false;
            keeperRequest.setKeeperId("");
            groupView.setVisibility(View.VISIBLE);
            keeperView.setVisibility(View.GONE);
            popLevel();
        } else {
            if (selectedCodes.size() == 0) {
                if (getActivity() instanceof MeasureRateActivity) {
                    ((MeasureRateActivity) getActivity()).onBack();
                }
            } else {
                popLevel();
            }
        }
    }

    /**
     * 弹出当前维度
     */

    private void popLevel() {
        //下钻顶层或者底层
        mPresenter.setCheckResult(true);
        // With one level left, this resets to the root name and an empty code. Otherwise it drops
        // the top entry of all three stacks and requests the new top. Example: codes [a, b] become
        // [a], and the request uses a with its code type.
        if (selectedCodes.size() == 1) {
            //弹到顶部
            selectedNames.clear();
            selectedNames.add(UserPreferences.getAgentGroup());
            levelAdapter.notifyDataSetChanged();
            mRvLevel.setVisibility(View.GONE);
            selectedCodes.clear();
            selectedCodeTypes.clear();
            manageRequest.setCode("");
            manageRequest.setCodeType("");
        } else {
            selectedCodes.remove(selectedCodes.size() - 1);
            selectedNames.remove(selectedNames.size() - 1);
            mRvLevel.setVisibility(View.VISIBLE);
            levelAdapter.notifyDataSetChanged();
            selectedCodeTypes.remove(selectedCodeTypes.size() - 1);
            String code = selectedCodes.get(selectedCodes.size() - 1);
            String codeType = selectedCodeTypes.get(selectedCodeTypes.size() - 1);
            manageRequest.setCode(code);
            manageRequest.setCodeType(codeType);
        }
        requestManageList();
    }

    @Override
    public MeasureDataPresenter getPresenter() {
        // Each call creates a new presenter bound to this view.
        return new MeasureDataPresenter(this);
    }

    /**
     * 请求管家维度数据
     */

    private void requestKeeperList() {
        mPresenter.listKeeper(keeperRequest);
    }

    /**
     * 管理维度，总体详情数据
     */
    private void requestManageList() {
        mPresenter.listManage(manageRequest);
    }


    /**
     * 初始化左右表和表头
     */
    private void initLeftAndRightLists(View rootLayout) {
        //详情表部分
        detailUpdateTimeView = rootLayout.findViewById(R.id.tv_detail_update_time);
        RecyclerView leftRecyclerView = rootLayout.findViewById(R.id.left_recycler);
        RecyclerView rightRecyclerView = rootLayout.findViewById(R.id.right_recycler);
        LinearLayout headContainerView = rootLayout.findViewById(R.id.rlayout_title);
        //设置左右adapter
        leftAdapter = new MeasureDataLeftAdapter(leftModels);
        // The left table does not scroll vertically by itself, and the right table below does not
        // scroll in either direction.
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        leftRecyclerView.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> onLeftItemClick(adapter, view, position));


        rightRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rightAdapter = new MeasureRightAdapter(rightRows);
        // Header taps in the right table report a column and a status, which onSortChange maps to
        // request fields.
        rightAdapter.setOnSortSelectListener((field, rule) -> onSortChange(field, rule));
        rightRecyclerView.setAdapter(rightAdapter);
        // The footer layout is appended to the title row above the tables.
        View headRightView = View.inflate(mContext, R.layout.item_measure_footer, null);
        headContainerView.addView(headRightView);
    }

    /**
     * 维度左侧点击
     */

    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row 0 is the 团队 header added by bindGroupDetails, so only data rows drill down.
        if (position != 0) {
            //点击了非表头
            drillDown(leftModels.get(position));
        }
    }

    /**
     * 排序切换
     */

    private void onSortChange(int index, int status) {
        // The rule is 2 minus the status, so statuses 0, 1 and 2 give rules 2, 1 and 0. Columns 0
        // to 4 map to sort fields 1, 4, 5, 2 and 3. Any other column keeps the previous field, but
        // the new rule is still applied and the data is fetched again.
        manageRequest.setSortRule(2 - status);
        switch (index) {
            case 0:
                manageRequest.setSortField(1);
                break;
            case 1:
                manageRequest.setSortField(4);
                break;
            case 2:
                manageRequest.setSortField(5);
                break;
            case 3:
                manageRequest.setSortField(2);
                break;
            case 4:
                manageRequest.setSortField(3);
                break;
            default:
                break;
        }
        requestManageList();
    }


    /**
     * 维度下钻
     */
    private void drillDown(MeasureDataLeftModel model) {
        mRvLevel.setVisibility(View.VISIBLE);
        // Code type 5 marks a housekeeper row: the screen switches to the house list and queries
        // with that code as the keeper id. Any other type stays in team mode and fetches that
        // unit. Both cases push the level onto all three stacks, which popLevel and onBackPress
        // depend on.
        if (model.getCodeType() == 5) {
            //下一级为管家
            groupView.setVisibility(View.GONE);
            keeperView.setVisibility(View.VISIBLE);
            stewardMode = true;
            keeperRequest.setKeeperId(model.getCode());
            mPresenter.setCheckResult(false);
            requestKeeperList();
        } else {
            manageRequest.setCode(model.getCode());
            manageRequest.setCodeType(String.valueOf(model.getCodeType()));
            mPresenter.setCheckResult(true);
            requestManageList();
        }
        selectedCodes.add(model.getCode());
        selectedCodeTypes.add(String.valueOf(model.getCodeType()));
        selectedNames.add(model.getName());
        levelAdapter.notifyDataSetChanged();
    }


    /**
     * 初始化房源详情数据
     */
    private void initHouseList() {
        // keeper_view must be a RecyclerView in the layout, or this cast throws.
        RecyclerView recyclerView = (RecyclerView) keeperView;
        houseAdapter = new MeasureHouseDataAdapter(detailList);
        View footerView = View.inflate(mContext, R.layout.item_measure_footer, null);
        // The house list reuses the footer layout with its result description hidden.
        footerView.findViewById(R.id.tv_result_desc).setVisibility(View.GONE);
        houseAdapter.addFooterView(footerView);
        houseAdapter.setOnItemClickListener((adapter, view, position) -> onHouseItemClick(adapter, view, position));
        recyclerView.setAdapter(houseAdapter);
    }

    /**
     * 房源详情点击
     */

    private void onHouseItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Null entries open nothing; otherwise the record id is passed as a string together with
        // the house address.
        DetailData data = detailList.get(position);
        if (data == null) {
            return;
        }
        long checkRecordId = data.getId();
        Bundle bundle = new Bundle();
        bundle.putString("checkRecordId", String.valueOf(checkRecordId));//测量id
        bundle.putString("address", data.getAdminAddress());//房源地址
        ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireMeasureDataDetailActivity", bundle);
    }

    @Override
    public void listKeeperSuccess(MeasureKeeperData data) {
        // A null response leaves the current tables unchanged.
        if (data == null) {
            return;
        }
        summaryData = data.getSummaryData();
        refreshSummary();
        updateHouseList(data.getDetailDatas());
    }


    /**
     * 刷新房源详情列表数据
     */
    private void updateHouseList(List<DetailData> houseList) {
        // The list is cleared even when the new list is null or empty, so an empty result empties
        // the table.
        detailList.clear();
        if (!CollectionUtils.isEmpty(houseList)) {
            detailList.addAll(houseList);
        }
        houseAdapter.notifyDataSetChanged();
    }

    /**
     * A fresh five-row adapter is built on every response, in this order: rate, average score,
     * minimum score, total checked, accurate count.
     */
    private void refreshSummary() {
        if (summaryData == null) {
            return;
        }
        updateTimeView.setText(summaryData.getUpdateTime());
        List<MeasureDataEntity> summaryList = new ArrayList<>();
        summaryList.add(new MeasureDataEntity("量房准确率", summaryData.getCorrectRate()));
        summaryList.add(new MeasureDataEntity("量房准确分均值", summaryData.getCorrectScoreAve()));
        summaryList.add(new MeasureDataEntity("量房准确分最低值", summaryData.getCorrectScoreMin()));
        summaryList.add(new MeasureDataEntity("校验总套数", summaryData.getTotal()));
        summaryList.add(new MeasureDataEntity("准确套数", summaryData.getCorrectCount()));
        MeasureDataAdapter adapter = new MeasureDataAdapter(summaryList);
        summaryRecyclerView.setAdapter(adapter);
    }

    @Override
    public void listManageSuccess(MeasureLeaderData data) {
        if (data == null) {
            return;
        }
        summaryData = data.getSummaryData();
        refreshSummary();
        // The summary is refreshed before this check, so a response without details still updates
        // the top table while the detail table keeps its old rows.
        if (data.getDetailData() == null) {
            return;
        }
        detailUpdateTimeView.setText(data.getDetailData().getUpdateTime());
        bindGroupDetails(data.getDetailData().getDetailItems());
    }

    private List<MeasureSortEntity> buildSortEntities() {
        List<MeasureSortEntity> res = new ArrayList<>();
        fillSortEntities(res);
        return res;
    }

    /**
     * 绑定详情数据
     */
    private void bindGroupDetails(List<GroupDetailData> detailData) {
        // Keeps the left and right tables index-aligned. Row 0 is the header in both, and each
        // group adds one left model plus one right row of five values in the header's column
        // order. Data cells are built with -1 and -1 in place of the header's numbers.
        leftModels.clear();
        rightRows.clear();
        //表头
        MeasureDataLeftModel headModel = new MeasureDataLeftModel();
        headModel.setName("团队");
        leftModels.add(headModel);
        // Built only once, so the header row is reused across refreshes rather than rebuilt.
        if (sortEntities == null) {
            sortEntities = buildSortEntities();
        }
        rightRows.add(sortEntities);
        for (GroupDetailData data : detailData) {
            MeasureDataLeftModel rowModel = new MeasureDataLeftModel();
            rowModel.setName(data.getName());
            rowModel.setCode(data.getCode());
            rowModel.setCodeType(data.getCodeType());
            leftModels.add(rowModel);
            List<MeasureSortEntity> rightRow = new ArrayList<>();
            rightRow.add(new MeasureSortEntity(data.getCorrectRate(), -1, -1));
            rightRow.add(new MeasureSortEntity(data.getCorrectScoreAve(), -1, -1));
            rightRow.add(new MeasureSortEntity(data.getCorrectScoreMin(), -1, -1));
            rightRow.add(new MeasureSortEntity(String.valueOf(data.getTotal()), -1, -1));
            rightRow.add(new MeasureSortEntity(String.valueOf(data.getCorrectCount()), -1, -1));
            rightRows.add(rightRow);
        }
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    private void fillSortEntities(List<MeasureSortEntity> list) {
        // Only the first entry starts with 2 as its last value; onSortChange given 0 and 2 yields
        // field 1 and rule 0, the default set in initViews.
        list.add(new MeasureSortEntity("量房准确率", 0, 2));
        list.add(new MeasureSortEntity("量房准确分均值", 1, 0));
        list.add(new MeasureSortEntity("量房准确分最低值", 2, 0));
        list.add(new MeasureSortEntity("校验总套数", 3, 0));
        list.add(new MeasureSortEntity("准确套数", 4, 0));
    }

    @Override
    public void setSelectTime(String time, int type) {
        //type 0 管家时间, 其他为配置时间
        if (type == 0) {
            // For input "a-b,c-d", the part before the comma with every '-' removed becomes the
            // start ("ab"), and the part after becomes the end ("cd"). Empty input, or input
            // without a comma, clears the range. Both requests get the same values, so switching
            // mode keeps the filter, but only the current mode's request is sent.
            if (!HousekeeperUtils.isEmpty(time) && time.contains(",")) {
                keeperRequest.setHousekeeperStartDate(time.split(",")[0].replaceAll("-", ""));
                keeperRequest.setHousekeeperEndDate(time.split(",")[1].replaceAll("-", ""));
                manageRequest.setHousekeeperStartDate(time.split(",")[0].replaceAll("-", ""));
                manageRequest.setHousekeeperEndDate(time.split(",")[1].replaceAll("-", ""));
            } else {
                keeperRequest.setHousekeeperStartDate("");
                keeperRequest.setHousekeeperEndDate("");
                manageRequest.setHousekeeperStartDate("");
                manageRequest.setHousekeeperEndDate("");
            }
            if (stewardMode) {
                requestKeeperList();
            } else {
                requestManageList();
            }
        } else {
            // Same split and clearing as above, applied to the configurator range.
            if (!HousekeeperUtils.isEmpty(time) && time.contains(",")) {
                keeperRequest.setConfiguratorStartDate(time.split(",")[0].replaceAll("-", ""));
                keeperRequest.setConfiguratorEndDate(time.split(",")[1].replaceAll("-", ""));
                manageRequest.setConfiguratorStartDate(time.split(",")[0].replaceAll("-", ""));
                manageRequest.setConfiguratorEndDate(time.split(",")[1].replaceAll("-", ""));
            } else {
                keeperRequest.setConfiguratorStartDate("");
                keeperRequest.setConfiguratorEndDate("");
                manageRequest.setConfiguratorStartDate("");
                manageRequest.setConfiguratorEndDate("");
            }
            if (stewardMode) {
                requestKeeperList();
            } else {
                requestManageList();
            }
        }
    }

    @Override
    public void setCheckResult(String code) {
        // Only the active mode's request gets the new result code; the other request keeps its
        // previous value.
        if (stewardMode) {
            keeperRequest.setVerifyResult(code);
            requestKeeperList();
        } else {
            manageRequest.setVerifyResult(code);
            requestManageList();
        }
    }
}
