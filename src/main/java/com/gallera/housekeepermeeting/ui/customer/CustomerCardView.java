/*
 * Customer card with three RecyclerViews: a row of tabs, a row of levels under the chosen tab, and
 * a list of customer rows. The host fills them through setTabData, setSubTabData and setListData;
 * each adapter is built on the first call that gets past its null checks, and later calls only
 * pass it the new list. The chosen tab and level codes live in fields that every bind reads to
 * decide highlighting, and a tab or level click updates them, redraws, tells the OnChangeListener
 * and logs a tracking event. A row click, unless the sync type is "sync", sends an "opt" socket
 * message with the row's route and then opens that route.
 */
package com.gallera.housekeepermeeting.ui.customer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.DensityUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.CustomerInfoListBean;
import com.gallera.housekeepermeeting.model.CustomerPageInfoBean;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.ui.MeetingSpacingDecoration;
import com.gallera.housekeepermeeting.util.FontUtils;
import com.gallera.housekeepermeeting.util.MeetingTrackUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerCardView extends ConstraintLayout {
    private TextView titleView; //标题
    private RecyclerView tabList; //tab选择列表
    private GridLayoutManager tabLayoutManager;
    private TextView tabTip;
    private TextView levelTitle;
    private RecyclerView levelList; //分类列表
    private TextView leftTitle;
    private TextView rightTitle;
    private RecyclerView infoList; //信息列表

    private BaseQuickAdapter<CustomerPageInfoBean.CustomerTabDataBean, BaseViewHolder> tabAdapter;
    private BaseQuickAdapter<CustomerPageInfoBean.CustomerLevelItemBean, BaseViewHolder> levelAdapter;
    private BaseQuickAdapter<CustomerInfoListBean.CustomerInfoItemBean, BaseViewHolder> infoAdapter;

    /**
     * Selection state read by the tab and level binders: an empty code means nothing has been
     * clicked, so items fall back to their isDefault flag. All four fields start null, so before
     * any tab click the listener and tracking get a null tab code and name.
     */
    private String selectedTabCode;
    private String selectedTabName;
    private String selectedLevelCode;
    private String selectedLevelValue;

    private OnChangeListener changeListener;

    /**
     * Set by the host before rows are clicked: meetingCode goes into the socket message, and a
     * syncType of "sync" makes row clicks do nothing but report the click.
     */
    private String meetingCode;
    private String syncType;
    private String meetingRole;

    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }

    public void setMeetingRole(String meetingRole) {
        this.meetingRole = meetingRole;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public CustomerCardView(Context context) {
        super(context);
        initViews();
    }

    public CustomerCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CustomerCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Shared by all three constructors; it inflates with this view as parent so the layout's
     * children attach directly here. The tab grid starts at 2 spans and is resized to the tab
     * count in setTabData, and the level and info lists get 5 dp and 1 dp spacing decorations.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.meeting_view_customer_card, this);
        titleView = findViewById(R.id.meeting_title);
        titleView.setVisibility(GONE);
        tabList = findViewById(R.id.meeting_tabs);
        tabLayoutManager = new GridLayoutManager(getContext(), 2);
        tabList.setLayoutManager(tabLayoutManager);
        tabTip = findViewById(R.id.meeting_tab_tip);
        levelTitle = findViewById(R.id.meeting_level_title);
        levelList = findViewById(R.id.meeting_levels);
        levelList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(getContext(), 5)));
        leftTitle = findViewById(R.id.meeting_left_title);
        rightTitle = findViewById(R.id.meeting_right_title);
        infoList = findViewById(R.id.meeting_list);
        infoList.addItemDecoration(new MeetingSpacingDecoration(DensityUtils.dip2px(getContext(), 1), false));
    }

    public void setTabData(List<CustomerPageInfoBean.CustomerTabDataBean> list) {
        // Null or empty input only hides the tab row; the tip, the adapter and the selection stay
        // as they were.
        if (list == null || list.size() == 0) {
            tabList.setVisibility(GONE);
            return;
        }
        tabList.setVisibility(VISIBLE);
        // The tip shown at load comes from the first tab, whichever tab is highlighted; a tab
        // click later swaps in that tab's own tip.
        if (list.get(0) != null && !TextUtils.isEmpty(list.get(0).getTip())) {
            tabTip.setVisibility(VISIBLE);
            tabTip.setText(list.get(0).getTip());
        } else {
            tabTip.setVisibility(GONE);
        }

        // One span per tab keeps every tab on a single row, e.g. three tabs give three equal
        // columns.
        if (tabLayoutManager.getSpanCount() != list.size())
            tabLayoutManager.setSpanCount(list.size());
        // The adapter is created once with the given list; later lists go through setList while
        // the selection fields are kept, so a clicked code stays highlighted if the new data still
        // has it.
        if (tabAdapter == null) {
            tabAdapter = new BaseQuickAdapter<CustomerPageInfoBean.CustomerTabDataBean, BaseViewHolder>(R.layout.meeting_item_customer_card_tab, list) {

                @Override
                protected void convert(BaseViewHolder holder, CustomerPageInfoBean.CustomerTabDataBean item) {
                    bindTabItem(holder, item);
                }

                protected void bindTabItem(BaseViewHolder holder, CustomerPageInfoBean.CustomerTabDataBean val) {
                    holder.setText(R.id.meeting_tab_value, val.getTargetValue())
                            .setText(R.id.meeting_tab_name, val.getTargetName())
                            .setGone(R.id.meeting_tab_ext, TextUtils.isEmpty(val.getTargetExtra()))
                            .setText(R.id.meeting_tab_ext, val.getTargetExtra());
                    boolean isSel;
                    // Before any tab click, the item's own isDefault flag decides; afterwards,
                    // only the item whose targetCode equals the clicked code is selected.
                    if (TextUtils.isEmpty(selectedTabCode))
                        isSel = val.isDefault();
                    else
                        isSel = val.getTargetCode().equals(selectedTabCode);
                    holder.itemView.setSelected(isSel);
                    holder.getView(R.id.meeting_tab_value).setSelected(isSel);
                    holder.getView(R.id.meeting_tab_name).setSelected(isSel);
                    holder.getView(R.id.meeting_tab_ext).setSelected(isSel);

                    //使用DINBold字体
                    FontUtils.bindDINAlternateBold((TextView) holder.getView(R.id.meeting_tab_value));
                    FontUtils.bindDINAlternateBold((TextView) holder.getView(R.id.meeting_tab_ext));

                    // The listener is set again on every bind because rows are recycled, so it
                    // must capture the item bound right now.
                    holder.itemView.setOnClickListener(view -> onTabClick(val, view));
                }

                private void onTabClick(CustomerPageInfoBean.CustomerTabDataBean val, View view) {
                    VdsAgent.lambdaOnClick(view);
                    // Re-clicking the selected tab only reports the click. Before any click
                    // selectedTabCode is null, so even the default tab counts as new: clicking it
                    // stores its code and fires the listener.
                    if (val.getTargetCode().equals(selectedTabCode)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (!TextUtils.isEmpty(val.getTip())) {
                        tabTip.setVisibility(VISIBLE);
                        tabTip.setText(val.getTip());
                    } else {
                        tabTip.setVisibility(GONE);
                    }
                    selectedTabCode = val.getTargetCode();
                    selectedTabName = val.getTargetName();
                    // Switching tab clears the level choice: the empty code makes level rows fall
                    // back to isDefault, which is why the level adapter is redrawn along with the
                    // tab adapter.
                    selectedLevelCode = "";
                    selectedLevelValue = null;
                    tabAdapter.notifyDataSetChanged();
                    if (levelAdapter != null)
                        levelAdapter.notifyDataSetChanged();
                    // The listener receives the new tab code and an empty level code.
                    notifyListener();
                    // JSON errors while building tracking data are printed and swallowed, so the
                    // selection change above still stands.
                    try {
                        JSONObject params = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(getContext());
                        params.put("tab", selectedTabName);
                        TrackManager.trackEvent("meeting_uv_customer_state_tab", params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Each exit path ends with this call, so the click is reported whether or not
                    // the selection changed.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            tabList.setAdapter(tabAdapter);
        } else {
            tabAdapter.setList(list);
        }
    }

    public void setSubTabData(CustomerPageInfoBean.CustomerLevelListBean bean) {
        // With no level data only the level list is hidden; the level title keeps whatever text
        // and visibility it had.
        if (bean == null || bean.getDataList() == null || bean.getDataList().size() == 0) {
            levelList.setVisibility(GONE);
            return;
        }
        levelList.setVisibility(VISIBLE);
        if (TextUtils.isEmpty(bean.getTitle())) {
            levelTitle.setVisibility(GONE);
        } else {
            levelTitle.setVisibility(VISIBLE);
            levelTitle.setText(bean.getTitle());
        }
        // Built once like the tab adapter; later data goes through setList and is highlighted
        // against the current selectedLevelCode.
        if (levelAdapter == null) {
            levelAdapter = new BaseQuickAdapter<CustomerPageInfoBean.CustomerLevelItemBean, BaseViewHolder>(R.layout.meeting_item_customer_card_level, bean.getDataList()) {

                @Override
                protected void convert(BaseViewHolder holder, CustomerPageInfoBean.CustomerLevelItemBean item) {
                    bindLevelItem(holder, item);
                }

                protected void bindLevelItem(BaseViewHolder holder, CustomerPageInfoBean.CustomerLevelItemBean val) {
                    holder.setText(R.id.meeting_level_value, val.getConditionValue());
                    // Same rule as tabs: isDefault decides while no level has been clicked since
                    // the last tab change; otherwise the conditionCode must match.
                    holder.getView(R.id.meeting_level_value).setSelected(
                            TextUtils.isEmpty(selectedLevelCode) ?
                                    val.isDefault() : val.getConditionCode().equals(selectedLevelCode));
                    holder.itemView.setOnClickListener(view -> onLevelClick(val, view));
                }

                private void onLevelClick(CustomerPageInfoBean.CustomerLevelItemBean val, View view) {
                    VdsAgent.lambdaOnClick(view);
                    // Re-clicking the current level only reports the click. Otherwise the new
                    // level is stored, rows are redrawn and the listener gets the current tab
                    // code, which is still null if no tab has been clicked yet.
                    if (val.getConditionCode().equals(selectedLevelCode)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }

                    selectedLevelCode = val.getConditionCode();
                    selectedLevelValue = val.getConditionValue();
                    levelAdapter.notifyDataSetChanged();
                    notifyListener();
                    try {
                        JSONObject params = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(getContext());
                        params.put("tab", selectedTabName);
                        params.put("level", selectedLevelValue);
                        TrackManager.trackEvent("meeting_uv_customer_level", params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            levelList.setAdapter(levelAdapter);
        } else
            levelAdapter.setList(bean.getDataList());
    }

    public void setListData(CustomerInfoListBean bean) {
        // Unlike the other setters this one never hides its list: null input is ignored, while an
        // empty list still reaches the adapter and clears the rows.
        if (bean == null || bean.getDataList() == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getLeftTitle())) {
            leftTitle.setText(bean.getLeftTitle());
            leftTitle.setVisibility(VISIBLE);
        } else {
            leftTitle.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(bean.getRightTitle())) {
            rightTitle.setText(bean.getRightTitle());
            rightTitle.setVisibility(VISIBLE);
        } else {
            rightTitle.setVisibility(GONE);
        }

        if (infoAdapter == null) {
            infoAdapter = new BaseQuickAdapter<CustomerInfoListBean.CustomerInfoItemBean, BaseViewHolder>(R.layout.meeting_item_customer_card_info, bean.getDataList()) {

                @Override
                protected void convert(BaseViewHolder holder, CustomerInfoListBean.CustomerInfoItemBean item) {
                    bindInfoItem(holder, item);
                }

                protected void bindInfoItem(BaseViewHolder holder, CustomerInfoListBean.CustomerInfoItemBean val) {
                    holder.setText(R.id.meeting_tab_name, val.getLeftName())
                            .setText(R.id.meeting_tab_value, val.getRightValue())
                            .setText(R.id.meeting_info_left_content, val.getLeftExtra())
                            .setGone(R.id.meeting_info_left_content, TextUtils.isEmpty(val.getLeftExtra()))
                            .setText(R.id.meeting_info_right_content, val.getRightExtra())
                            .setGone(R.id.meeting_info_right_content, TextUtils.isEmpty(val.getRightExtra()));
                    // Set again on each bind so a recycled row opens the item it currently shows.
                    holder.itemView.setOnClickListener(view -> onInfoClick(val, view));
                }

                private void onInfoClick(CustomerInfoListBean.CustomerInfoItemBean val, View view) {
                    VdsAgent.lambdaOnClick(view);
                    if ("sync".equals(syncType)) {
                        //同步模式下不响应点击
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Rows without a route are tracked but open nothing. With a route, the same
                    // string is first sent over the socket as an "opt" message tagged with the
                    // meeting code and the current user account, with finishActivity false. It is
                    // then opened locally with request code 1000.
                    if (!TextUtils.isEmpty(val.getRouteAndParam())) {
                        MeetingSocketModel model = new MeetingSocketModel();
                        model.setOperate("opt");
                        model.setMeetingCode(meetingCode);
                        model.setUserCode(UserPreferences.getUser_account());
                        model.setFinishActivity(false);
                        model.setRouters(val.getRouteAndParam());
                        SocketClient.getInstance(getContext()).sendMessage(model, "kirintor");
                        ActivityRouter.openForResult(getContext(), val.getRouteAndParam(), 1000);
                    }
                    // Two separate parameter objects are built with the same tab, level and row
                    // name: one for the click event and one that starts the timed event under its
                    // own name.
                    try {
                        JSONObject params = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(getContext());
                        params.put("tab", selectedTabName);
                        params.put("level", selectedLevelValue);
                        params.put("name", val.getLeftName());
                        TrackManager.trackEvent("meeting_uv_customer_list", params);
                        JSONObject timeParam = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(getContext());
                        timeParam.put("tab", selectedTabName);
                        timeParam.put("level", selectedLevelValue);
                        timeParam.put("name", val.getLeftName());
                        MeetingTrackUtils.INSTANCE.startTimeTrack(getContext(), "meeting_time_customer_list", timeParam);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            infoList.setAdapter(infoAdapter);
        } else {
            infoAdapter.setList(bean.getDataList());
        }
    }


    /**
     * Called only after a user click changes tab or level, never by the data setters, so loading
     * data fires no onChange.
     */
    private void notifyListener() {
        if (changeListener != null)
            changeListener.onChange(selectedTabCode, selectedLevelCode);
    }

    /**
     * Replaces any earlier listener; passing null stops change callbacks.
     */
    public void setmListener(OnChangeListener listener) {
        this.changeListener = listener;
    }

    public interface OnChangeListener {
        void onChange(String tabCode, String levelCode);
    }
}
