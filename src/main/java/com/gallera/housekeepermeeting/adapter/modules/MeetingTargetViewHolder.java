/*
 * Shows a target-achievement card with a title, an optional tip, an optional tab strip and a grid
 * of target values. bindData ignores the item it is given and looks the data up in a
 * TargetDataCache. The key is the model code alone, or the model code plus "_" plus the selected
 * tab value when the module has tabs. On a miss it asks the FormDataRequestListener to fetch, and
 * the data appears on a later bind or tab click. The selected tab is stored on moduleBean, so it
 * survives rebinds. bindData calls the cache without a null check, so setDataListener must be
 * called before binding.
 */
package com.gallera.housekeepermeeting.adapter.modules;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.dialog.TitleContentDialog;
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean;
import com.gallera.housekeepermeeting.model.MeetingModuleTargetItemBean;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.util.MeetingTrackUtils;
import com.gallera.housekeepermeeting.util.FontUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会议模块 目标达成模块ViewHolder
 */

public class MeetingTargetViewHolder extends MeetingModuleListAdapter.BaseModuleViewHolder<
        MeetingModuleTargetItemBean.ListBean> {

    private TextView titleView, routeView;
    private MeetingModuleListAdapter.FormDataRequestListener listener;
    /**
     * Set through setDataListener and read on every bind and tab click. A null result means
     * nothing is cached for that key.
     */
    private TargetDataCache dataCache;

    /**
     * Built again on each bind of a module that has tabs, so that its convert and click lambdas
     * capture the current moduleBean.
     */
    private BaseQuickAdapter<MeetingModuleListLayoutBean.ModulesBean.TabsBean, BaseViewHolder> tabAdapter;
    /**
     * Created on the first call to showTargetList and then reused. Later data replaces its list
     * instead of creating a new adapter.
     */
    private BaseQuickAdapter<MeetingModuleTargetItemBean, BaseViewHolder> contentAdapter;

    private ImageView tipIcon;
    private ReMeasureRecyclerView tabRecyclerView;
    private ReMeasureRecyclerView contentRecyclerView;
    private String meetingCode;

    public MeetingTargetViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        tipIcon = itemView.findViewById(R.id.iv_tip);
        routeView = itemView.findViewById(R.id.tv_more);
        tabRecyclerView = itemView.findViewById(R.id.rv_tabs);
        // bindData attaches a freshly built tab adapter whenever the module has tabs.
        tabRecyclerView.setAdapter(tabAdapter);
        contentRecyclerView = itemView.findViewById(R.id.rv_items);
    }


    /**
     * The item argument is always replaced by a cache lookup, so callers fill the cache and rebind
     * rather than pass data in. Each cache miss issues a request and then falls into the
     * empty-state path.
     */
    @Override
    public void bindData(MeetingModuleListLayoutBean.ModulesBean moduleBean, MeetingModuleTargetItemBean.ListBean item) {
        if (moduleBean == null) {
            return;
        }
        titleView.setText(moduleBean.getTitle());
        if (moduleBean.getTip() == null) {
            tipIcon.setVisibility(View.GONE);
        } else {
            tipIcon.setVisibility(View.VISIBLE);
            tipIcon.setOnClickListener(v -> handleTipClick(moduleBean, v));
        }

        // Modules without tabs use the model code alone as the cache key and request data with an
        // empty second argument.
        if (moduleBean.getTabs() == null || moduleBean.getTabs().size()==0) {
            tabRecyclerView.setVisibility(View.GONE);
            item = dataCache.get(moduleBean.getModelCode());
            if (item == null) {
                //获取表单数据
                if (listener != null) {
                    listener.requestFormData(moduleBean.getModelCode(), "");
                }
            }
        } else {
            tabRecyclerView.setVisibility(View.VISIBLE);
            tabAdapter = new BaseQuickAdapter<MeetingModuleListLayoutBean.ModulesBean.TabsBean, BaseViewHolder>(R.layout.meeting_module_target_tab_item, moduleBean.getTabs()) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, MeetingModuleListLayoutBean.ModulesBean.TabsBean item) {
                    // The divider is hidden for the tab at position 0, and the tab whose position
                    // equals getSelectTab() is drawn as selected.
                    baseViewHolder.setText(R.id.tv_tab, item.getLabel()).setGone(R.id.v_line, baseViewHolder.getAdapterPosition() == 0).findView(R.id.tv_tab).setSelected(baseViewHolder.getAdapterPosition() == moduleBean.getSelectTab());
                }
            };
            tabAdapter.setOnItemClickListener((adapter, view, position) -> onTabSelected(moduleBean, adapter, view, position));
            tabRecyclerView.setAdapter(tabAdapter);
            // For example, model code "M" with a selected tab value "A" gives the key "M_A".
            // getSelectTab() must be a valid index into getTabs().
            item = dataCache.get(moduleBean.getModelCode() + "_" + moduleBean.getTabs().get(moduleBean.getSelectTab()).getValue());
            if (item == null) {
                //获取表单数据
                if (listener != null) {
                    listener.requestFormData(moduleBean.getModelCode(), moduleBean.getTabs().get(moduleBean.getSelectTab()).getValue());
                }
            }
        }

        // Empty state: the route link is hidden and any grid from a previous bind is cleared. A
        // fetch may already have been started above.
        if (item == null || item.getContent() == null) {
            //无数据
            routeView.setVisibility(View.GONE);
            if (contentAdapter != null) {
                contentAdapter.setList(new ArrayList<>());
            }
            return;
        }

        // The route link is shown only for a non-empty route on a module without tabs, which
        // relies on the tab visibility set earlier in this same call.
        if (TextUtils.isEmpty(item.getRouteAndParam()) || tabRecyclerView.getVisibility() != View.GONE) {
            routeView.setVisibility(View.GONE);
        } else {
            routeView.setVisibility(View.VISIBLE);
            // Copied into an effectively final local because item is reassigned above and the
            // lambda cannot capture it.
            MeetingModuleTargetItemBean.ListBean finalItem = item;
            routeView.setOnClickListener(v -> handleRouteClick(finalItem.getRouteAndParam(), moduleBean, v));
        }


        showTargetList(item);

    }

    private void handleTipClick(MeetingModuleListLayoutBean.ModulesBean moduleBean, View v) {
        VdsAgent.lambdaOnClick(v);
        TitleContentDialog titleContentDialog = new TitleContentDialog(itemView.getContext());
        titleContentDialog.setTitle(moduleBean.getTip().getTitle()).setContent(moduleBean.getTip().getContent()).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stores the tapped position on moduleBean and refreshes the whole strip so the highlight
     * moves. It then shows cached content for the new tab's key or requests it with that tab's
     * value.
     */
    private void onTabSelected(MeetingModuleListLayoutBean.ModulesBean moduleBean, BaseQuickAdapter adapter, View view, int position) {
        moduleBean.setSelectTab(position);
        tabAdapter.notifyDataSetChanged();

        MeetingModuleTargetItemBean.ListBean item = dataCache.get(moduleBean.getModelCode() + "_" + moduleBean.getTabs().get(moduleBean.getSelectTab()).getValue());
        if (item != null && item.getContent() != null) {
            //有缓存
            showTargetList(item);
        } else {
            //获取表单数据
            if (listener != null) {
                listener.requestFormData(moduleBean.getModelCode(), moduleBean.getTabs().get(position).getValue());
            }
        }
        // The tab label is added to the shared track parameters under "text". Only the two model
        // codes below send an event, and a JSON failure is printed and then ignored.
        try {
            JSONObject object = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(itemView.getContext());
            object.put("text", moduleBean.getTabs().get(position).getLabel());
            if ("okr_cxh_jy_coretarget".equals(moduleBean.getModelCode())) {
                TrackManager.trackEvent("meeting_uv_aim_core_achieve_tab", object);
            } else if ("okr_xqsl_grid".equals(moduleBean.getModelCode())) {
                TrackManager.trackEvent("meeting_uv_aim_new_sign_hire_tab", object);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the route first, then sends the resblock list event and starts its timer only for the
     * three listed model codes. The Sensors click is recorded for every module.
     */
    private void handleRouteClick(String routeAndParam, MeetingModuleListLayoutBean.ModulesBean moduleBean, View v) {
        VdsAgent.lambdaOnClick(v);
        openRoute(routeAndParam);
        if ("focus_a_card".equals(moduleBean.getModelCode()) ||
                "focus_k_card".equals(moduleBean.getModelCode()) ||
                "resblock_new_hire_cnt_grid".equals(moduleBean.getModelCode())) {
            TrackManager.trackEvent("meeting_uv_aim_resblock_list", MeetingTrackUtils.INSTANCE.getGenerateTrackParam(tipIcon.getContext()));
            MeetingTrackUtils.INSTANCE.startTimeTrack(itemView.getContext(), "meeting_time_aim_resblock_list", MeetingTrackUtils.INSTANCE.getGenerateTrackParam(itemView.getContext()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openRoute(String routeAndParam) {


        if (routeAndParam.startsWith("zaldevexCustomer://")) {
            MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
            meetingSocketModel.setOperate("opt");
            meetingSocketModel.setMeetingCode(meetingCode);
            meetingSocketModel.setUserCode(UserPreferences.getUser_account());
            meetingSocketModel.setFinishActivity(false);
            meetingSocketModel.setRouters(routeAndParam);
            SocketClient.getInstance(itemView.getContext()).sendMessage(meetingSocketModel, "kirintor");
            ActivityRouter.openForResult(itemView.getContext(), routeAndParam, 1000);
        } else if (routeAndParam.startsWith("http")) {
            String targetUrl =
                    routeAndParam + (routeAndParam.contains("?") ? "&" : "?") +
                            "token" + "=" + UserPreferences.getAppToken();
            if (!targetUrl.contains("userCode")) {
                targetUrl = targetUrl + "&userCode" + "=" + UserPreferences.getUser_account();
            }
            Bundle parameter = new Bundle();
            parameter.putString("url", targetUrl);
            parameter.putBoolean("isHideTitle", true);
            parameter.putBoolean("isTranslucentStatus", true);

            MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
            meetingSocketModel.setOperate("opt");
            meetingSocketModel.setMeetingCode(meetingCode);
            meetingSocketModel.setUserCode(UserPreferences.getUser_account());
            meetingSocketModel.setFinishActivity(false);
            meetingSocketModel.setRouters(routeAndParam);
            SocketClient.getInstance(itemView.getContext()).sendMessage(meetingSocketModel, "kirintor");

            // Unlike the rank card, this web page is also opened with openForResult and request
            // code 1000.
            ActivityRouter.openForResult(itemView.getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", parameter, 1000);

        }
    }

    /**
     * Callers pass only items whose getContent() is non-null. The first call copies the content
     * into a new list for the adapter, and later calls hand it to setList.
     */
    public void showTargetList(MeetingModuleTargetItemBean.ListBean item) {
        if (contentAdapter == null) {
            List<MeetingModuleTargetItemBean> list = new ArrayList<>();
            list.addAll(item.getContent());
            contentAdapter = new BaseQuickAdapter<MeetingModuleTargetItemBean, BaseViewHolder>(R.layout.meeting_module_target_content_item, list) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, MeetingModuleTargetItemBean targetItemBean) {
                    baseViewHolder.setText(R.id.tv_target_value, targetItemBean.getTargetValue())
                            .setText(R.id.tv_target_name, targetItemBean.getTargetName())
                            .setText(R.id.tv_achieve, targetItemBean.getAchieveFate())
                            .setGone(R.id.tv_achieve, TextUtils.isEmpty(targetItemBean.getAchieveFate()));
                    // Applied on every convert because the item views are recycled.
                    FontUtils.bindDINAlternateBold((TextView) baseViewHolder.getView(R.id.tv_target_value));
                    FontUtils.bindDINAlternateBold((TextView) baseViewHolder.getView(R.id.tv_achieve));
                }
            };
            contentRecyclerView.setAdapter(contentAdapter);
        } else {
            contentAdapter.setList(item.getContent());
        }
        // Exactly three targets share one row of three columns. Any other count uses two columns,
        // so four targets form a 2×2 grid and five form rows of 2, 2 and 1. A new layout manager
        // is set on every call.
        if (item.getContent().size() == 3) {
            contentRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        } else {
            contentRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        }
    }

    /**
     * Supplies the cache that bindData and onTabSelected read. It must be set before the first
     * bind.
     */
    public void setDataListener(TargetDataCache dataCache) {
        this.dataCache = dataCache;
    }

    public void setListener(MeetingModuleListAdapter.FormDataRequestListener listener) {
        this.listener = listener;
    }

    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }

    /**
     * get returns the data stored under a key built from the model code and, for tabbed modules,
     * "_" plus the tab value, or null when nothing is cached.
     */
    public interface TargetDataCache {
        MeetingModuleTargetItemBean.ListBean get(String key);
    }
}
