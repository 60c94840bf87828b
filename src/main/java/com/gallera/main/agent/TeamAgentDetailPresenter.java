/*
 * Drives a team statistics screen by building four fixed time tabs, fetching the handler-type
 * categories, then fetching statistics for the chosen type and time range and binding them to a
 * time-tab grid and an agent list. Control runs getMockData, then loadHandlerTypes, then
 * initMemberTypeView and loadStatistic, and each successful statistics response calls
 * initTimeAndAgentViews, which ends in updateAgentAdapter. The fields handlerType, timeType,
 * startDate and endDate hold the shared filter state read by every request. Tab clicks and the
 * date setters change that state, then call startRefresh before loadStatistic. Each adapter is
 * created on its first bind and only fed new data afterwards.
 */
package com.gallera.main.agent;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.main.agent.adapter.TeamAgentDetailAdapter;
import com.gallera.main.agent.adapter.TimeTabAdapter;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.home.adapter.MainWaitingEventTypeAdapter;
import com.gallera.main.model.TimeAgentModel;
import com.gallera.main.model.TimeTabModel;
import com.gallera.main.model.WaitingEventOneLevelListBean;
import com.gallera.main.model.WaitingEventTwoLevelListBean;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TeamAgentDetailPresenter extends BasePresenterImpl<AgentListContract.AgentListView> implements AgentListContract.AgentListPresenter {

    private List<WaitingEventTwoLevelListBean> twoLevelList = new ArrayList<>();
    /**
     * Handler-type categories from the server, replaced on each successful load; the type-strip
     * click handler indexes this field by adapter position, so it must stay in step with the data
     * given to memberTypeAdapter.
     */
    private List<WaitingEventOneLevelListBean> oneLevelList = new ArrayList<>();

    private MainWaitingEventTypeAdapter memberTypeAdapter;
    private TeamAgentDetailAdapter agentAdapter;

    private List<TimeTabModel> timeTabList;
    private TimeTabAdapter timeTabAdapter;
    private TimeAgentModel agentModel;
    /**
     * Code of the selected time tab (1 today, 2 seven days, 3 thirty days, 0 custom range); it
     * starts at 1 to match the tab checked in getMockData.
     */
    private int timeType = 1;
    private String startDate;
    private String endDate;
    /**
     * Zero means no type chosen yet; the first successful type load replaces it with the first
     * category's code parsed as an int.
     */
    private int handlerType;
    private String oneLevelCode;

    public TeamAgentDetailPresenter(AgentListContract.AgentListView view) {
        super(view);
    }

    @Override
    public void getMockData() {
        // Tabs are built only once so a repeat call keeps the user's checked tab, while handler
        // types are reloaded on every call.
        if (timeTabList == null) {
            timeTabList = new ArrayList<>();
            TimeTabModel todayModel = new TimeTabModel();
            todayModel.setCode(1);
            todayModel.setName("今日");
            TimeTabModel sevenDayModel = new TimeTabModel();
            sevenDayModel.setCode(2);
            sevenDayModel.setName("近7日");
            TimeTabModel thirtyDayModel = new TimeTabModel();
            thirtyDayModel.setCode(3);
            thirtyDayModel.setName("近30日");
            TimeTabModel customModel = new TimeTabModel();
            customModel.setCode(0);
            customModel.setName("自定义");
            timeTabList.add(todayModel);
            timeTabList.add(sevenDayModel);
            timeTabList.add(thirtyDayModel);
            timeTabList.add(customModel);
            timeTabList.get(0).setCheck(true);
        }

        loadHandlerTypes();
    }

    private void loadHandlerTypes() {
        HomepageApi.managerHandlerType(getView().getViewContext(), new LocalCallback<List<WaitingEventOneLevelListBean>>() {
            @Override
            public void onResult(List<WaitingEventOneLevelListBean> result) {
                super.onResult(result);
                // Returns early if the screen closed while the request was in flight, so no view
                // calls reach an inactive view.
                if (result==null || getView()==null ||!getView().isActive()) return;
                oneLevelList = result;
                // The default is taken only while nothing is chosen, so a reload keeps the user's
                // pick; Integer.parseInt throws if the code is not numeric.
                if (handlerType==0 && oneLevelList.size()>0){
                    handlerType = Integer.parseInt(oneLevelList.get(0).getCode());
                }
                initMemberTypeView();
                // Statistics are requested only after the types arrive, because the request's
                // handleType comes from handlerType set just above.
                loadStatistic();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }

    private void initMemberTypeView() {
        if (memberTypeAdapter == null) {
            memberTypeAdapter = new MainWaitingEventTypeAdapter(getView().getViewContext(), oneLevelList);
            getView().getMemberTypeView().setAdapter(memberTypeAdapter);
            getView().getMemberTypeView().setLayoutManager(new LinearLayoutManager(getView().getViewContext(), LinearLayoutManager.HORIZONTAL, false));
            getView().getMemberTypeView().addItemDecoration(new SpaceItemDecoration(getView().getViewContext().getResources().getDimensionPixelOffset(R.dimen.team_agent_detail_presenter_dimen)));
            memberTypeAdapter.setOnItemClickListener(new MainWaitingEventTypeAdapter.TypeItemClickListener() {
                @Override
                public void onItemClick(View v, int position, WaitingEventOneLevelListBean model) {
                    // Items without a code are ignored, since parsing them would throw.
                    if (TextUtils.isEmpty(oneLevelList.get(position).getCode())) {
                        return;
                    }
                    handlerType = Integer.parseInt(oneLevelList.get(position).getCode());
                    getView().startRefresh();
                    loadStatistic();
                }
            });
        } else {
            // Later loads reuse the wired adapter and only swap in the new list.
            memberTypeAdapter.setmDatas(oneLevelList);
        }
    }

    /**
     * Runs after each successful statistics response: the first call wires the time tabs and agent
     * list, later calls push the new model into the existing adapters.
     */
    private void initTimeAndAgentViews() {
        if (timeTabAdapter == null) {
            timeTabAdapter = new TimeTabAdapter(getView().getViewContext(), timeTabList);
            // Span count equals the tab count, so all four tabs share one row.
            GridLayoutManager manager = new GridLayoutManager(getView().getViewContext(), timeTabList.size());
            getView().getTimeView().setLayoutManager(manager);
            getView().getTimeView().setAdapter(timeTabAdapter);
            timeTabAdapter.setOnItemClickListener(new TimeTabAdapter.TimeTabItemClickListener() {
                @Override
                public void OnItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    timeTabAdapter.selectItem(position);
                    timeType = timeTabList.get(position).getCode();
                    // The custom tab shows the date pickers but reloads only when both dates are
                    // already set; otherwise setTimeStartDate and setTimeEndDate trigger the load.
                    if (timeTabList.get(position).getCode() == 0) {
                        getView().isShowCusTime(true);
                        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                            getView().startRefresh();
                            loadStatistic();
                        }
                    } else {
                        getView().isShowCusTime(false);
                        getView().startRefresh();
                        loadStatistic();
                    }
                }
            });
        } else {
            timeTabAdapter.updateTab(timeTabList);
        }

        if (agentAdapter == null) {
            agentAdapter = new TeamAgentDetailAdapter(getView().getViewContext(), agentModel);
            agentAdapter.setOnItemClickListener(new TeamAgentDetailAdapter.OnItemClickListener2() {
                @Override
                public void OnItemClick(int position) {
                    // Adapter positions of the first and last attached children bound the visible
                    // range; a visible target is scrolled up by its top offset, e.g. first 3 and
                    // position 5 reads child index 2.
                    int firstPosition = getView().getAgentView().getChildLayoutPosition(getView().getAgentView().getChildAt(0));
                    int lastPosition = getView().getAgentView().getChildLayoutPosition(getView().getAgentView().getChildAt(getView().getAgentView().getChildCount() - 1));

                    if (position >= firstPosition && position <= lastPosition) {
                        //获取可视范围内的item
                        int top = getView().getAgentView().getChildAt(position - firstPosition).getTop();
                        //RecyclerView可以象ListView一样滑动一定距离
                        getView().getAgentView().smoothScrollBy(0, top);
                    } else {
                        //调用目标项并将目标项滑动到可视范围
                        getView().getAgentView().smoothScrollToPosition(position);
                    }
                }
            });
            getView().getAgentView().setLayoutManager(new LinearLayoutManager(getView().getViewContext()));
            getView().getAgentView().setAdapter(agentAdapter);
        } else {
            agentAdapter.updateData(agentModel);
        }
        // Filter state is copied into the adapter on every bind so its rows carry the filters of
        // the data they show.
        updateAgentAdapter();
    }


    private void updateAgentAdapter() {
        if (agentAdapter != null) {
            agentAdapter.setOneLevelCode(oneLevelCode);
            agentAdapter.setTimeType(timeType);
            agentAdapter.setHandlerType(String.valueOf(handlerType));
            agentAdapter.setTimeStartDate(startDate);
            agentAdapter.setTimeEndData(endDate);
        }
    }

    private void loadStatistic() {
        //判断开始时间是否小于结束时间
        if (timeType == 0) {
            int timeCode = DateUtils.isBeforeThisDate(startDate, endDate, "yyyy-MM-dd");
            if (timeCode < 1) {
                ToastUtils2.showToast("开始时间不能晚于结束时间，请重新筛选时间");
                if (getView().isActive()) {
                    getView().finishLoading();
                }
                return;
            }
        }
        JSONObject data = new JSONObject();
        data.put("operatorCode", UserPreferences.getUser_account());
        data.put("operatorRole", AppConfig.role);
        data.put("groupCode", UserPreferences.getGroupCode());
        data.put("timeType", timeType);
        // Dates are sent only for the custom range; preset ranges send just timeType.
        if (timeType == 0) {
            data.put("startTime", startDate);
            data.put("endTime", endDate);
        }
        data.put("handleType", handlerType);
        HomepageApi.managerStatistic(getView().getViewContext(), data, new LocalCallback<TimeAgentModel>() {
            @Override
            public void onResult(TimeAgentModel result) {
                super.onResult(result);
                if (result != null && getView()!=null && getView().isActive()) {
                    agentModel = result;
                    initTimeAndAgentViews();
                    getView().finishLoading();
                    // All rows arrive in one response, so load-more is turned off.
                    getView().isCanLoadMore(false);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
                if (getView() != null && getView().isActive()) {
                    getView().finishLoading();
                }
            }
        });
    }

    @Override
    public void setTimeStartDate(String startDate) {
        this.startDate = startDate;
        // Reloads only once both dates are set, so picking the first date of a pair sends nothing.
        if (!TextUtils.isEmpty(this.startDate) && !TextUtils.isEmpty(endDate)) {
            getView().startRefresh();
            loadStatistic();
        }
    }

    @Override
    public void setTimeEndDate(String endDate) {
        this.endDate = endDate;
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(this.endDate)) {
            getView().startRefresh();
            loadStatistic();
        }
    }
}
