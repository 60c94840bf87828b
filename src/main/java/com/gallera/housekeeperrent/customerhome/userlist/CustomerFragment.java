/*
 * Runs the customer filter screen: a row of status, found-time, appointment, more and sort tabs
 * that share one popup of options, a horizontal breadcrumb of organization levels, a row of
 * quick-filter chips, and a content area that switches between an organization fragment and a
 * customer list fragment. The presenter owns the filter parameters, the breadcrumb list and the
 * quick-filter list, and the adapters render those same list objects. Each popup confirm, chip tap
 * or breadcrumb move pushes mPresenter.getParam() into whichever child fragment is shown and
 * refreshes it. EventBus events from the children add breadcrumb levels and switch to the customer
 * list. After each change, setTabStyle recolors the four filter tabs according to their current
 * selections.
 */
package com.gallera.housekeeperrent.customerhome.userlist;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.OrgTabSelectModel;
import com.gallera.housekeeperrent.bean.UserPageParamItemV3;
import com.gallera.housekeeperrent.bean.UserPageParamV3;
import com.gallera.housekeeperrent.bean.UserRapidSearchOption;
import com.gallera.housekeeperrent.customerhome.CustomerHomeActivity;
import com.gallera.housekeeperrent.customerhome.holders.OrgTabSelectHolder;
import com.gallera.housekeeperrent.customerhome.holders.OrgTabSelectWrapper;
import com.gallera.housekeeperrent.customerhome.userlist.paramview.ParamGroupView;
import com.gallera.housekeeperrent.util.PopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户筛选
 */
public class CustomerFragment extends GodFragment<UserFilterPresenter> implements View.OnClickListener, UserListContract.UserListView {
    /**
     * 状态
     */
    private TextView statusText;
    /**
     * 状态容器
     */
    private LinearLayout statusLayout;
    /**
     * 发现时间
     */
    private TextView timeText;
    /**
     * 发现时间容器
     */
    private LinearLayout timeLayout;
    /**
     * 带看
     */
    private TextView appointText;
    /**
     * 带看容器
     */
    private LinearLayout appointLayout;
    /**
     * 更多
     */
    private TextView moreText;
    /**
     * 更多容器
     */
    private LinearLayout moreLayout;
    /**
     * 排序
     */
    private ImageView filterIcon;
    /**
     * 排序容器
     */
    private LinearLayout sortLayout;
    /**
     * 标签容器
     */
    private LinearLayout tabContainer;
    /**
     * 列表头
     */
    private RecyclerView headerRecycler;
    /**
     * 内容容器
     */
    private FrameLayout contentContainer;
    /**
     * 快筛容器
     */
    private ConstraintLayout quickContainer;
    /**
     * 快筛列表
     */
    private RecyclerView quickRecycler;
    /**
     * 导出客户信息
     */
    private TextView exportText;
    /**
     * 头部标记
     */
    private CommonAdapter<OrgTabSelectModel> headerAdapter;
    /**
     * 快筛标记
     */
    private CommonAdapter<UserRapidSearchOption> quickAdapter;
    /**
     * 组织构架
     */
    private OrganizeFragment orgFragment;
    /**
     * 客户列表
     */
    private UserListFragment userFragment;
    /**
     * 是否需要刷新
     */
    private boolean needRefresh;
    /**
     * 当前的Fragment
     */
    private Fragment currentFragment;
    /**
     * 当前的Fragment标记
     */
    private String currentFragmentTag;
    /**
     * 组织名称
     */
    private String name;
    /**
     * 组织编码
     */
    private String code;
    /**
     * 组织类型
     */
    private String codeType;
    /**
     * 状态列表
     */
    private List<UserPageParamItemV3> statusList;
    /**
     * 时间列表
     */
    private List<UserPageParamItemV3> timeList;
    /**
     * 带看列表
     */
    private List<UserPageParamItemV3> appointList;
    /**
     * 更多列表
     */
    private List<UserPageParamItemV3> moreList;
    /**
     * 排序列表
     */
    private List<UserPageParamItemV3> sortList;
    /**
     * 弹窗
     */
    PopupWindow popupWindow;
    /**
     * 弹窗参数
     */
    ParamGroupView paramView;
    /**
     * 默认值
     */
    JSONObject defParam;
    /**
     * 当前进行操作的key
     */
    private String currentTabKey;
    /**
     * 当前被选中的key
     */
    private String selectedKey;
    /**
     * 状态key
     */
    private final String statusKey = "status_key";
    /**
     * 发现时间key
     */
    private final String timeKey = "time_key";
    /**
     * 带看key
     */
    private final String appointKey = "Appoint_key";
    /**
     * 更多key
     */
    private final String moreKey = "More_key";
    /**
     * 排序key
     */
    private final String sortKey = "Sort_key";
    /**
     * 组织架构是否为根节点
     */
    private boolean isRoot;
    /**
     * 机构fragment标记
     */
    public final String orgFragmentTag = "org_fragment";
    /**
     * 用户fragment标记
     */
    public final String userFragmentTag = "user_fragment";

    /**
     * The fragment is returned with an empty argument bundle; setDefParam and setInitData are the
     * setters shown for giving it a default filter and an initial organization code, and both must
     * be called before initDatas for the first load to use them.
     */
    public static CustomerFragment newInstance() {
        Bundle args = new Bundle();
        CustomerFragment fragment = new CustomerFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * 筛选条件
     */
    private String conditions;

    /**
     * Builds a new presenter bound to this fragment as its view each time it is called.
     */
    @Override
    public UserFilterPresenter getPresenter() {
        return new UserFilterPresenter(this);
    }

    /**
     * Event name for the filter tab whose popup was last opened; onClick sets it right after
     * showing the popup, and refreshFragmentData sends it with the current params when a popup
     * filter is confirmed, not when a chip is tapped.
     */
    private String trackEventName;

    @Override
    public void initViews(View view) {
        statusText = view.findViewById(R.id.status_text_4);
        statusLayout = view.findViewById(R.id.status_layout);

        timeText = view.findViewById(R.id.time_text_2);
        timeLayout = view.findViewById(R.id.time_layout);

        appointText = view.findViewById(R.id.appoint_text_2);
        appointLayout = view.findViewById(R.id.appoint_layout_2);

        moreText = view.findViewById(R.id.more_text_3);
        moreLayout = view.findViewById(R.id.more_layout);

        filterIcon = view.findViewById(R.id.filter_icon);
        sortLayout = view.findViewById(R.id.sort_layout);

        tabContainer = view.findViewById(R.id.tab_container);
        headerRecycler = view.findViewById(R.id.header_recycler);
        contentContainer = view.findViewById(R.id.content_container_3);
        exportText = view.findViewById(R.id.export_text);
        quickRecycler = view.findViewById(R.id.quick_recycler);
        quickContainer = view.findViewById(R.id.quick_container);

        // The five filter layouts and the export text all route to onClick, which tells them apart
        // by view id.
        statusLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        appointLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        sortLayout.setOnClickListener(this);
        exportText.setOnClickListener(this);

        // Only four tabs are mapped; the sort tab has an icon and no text, so setTabSelect and
        // setTabUnSelect never restyle it. tabViews is initialised where it is declared, so it
        // already exists here.
        tabViews.put(statusKey, statusText);
        tabViews.put(timeKey, timeText);
        tabViews.put(appointKey, appointText);
        tabViews.put(moreKey, moreText);

        // One ParamGroupView serves all five popups; it starts with an empty list and
        // showPopupForKey loads the list for the tab that was tapped. Its confirm callback is
        // confirmFilter and its cancel callback is dismissPopup.
        paramView = new ParamGroupView(mContext, new ArrayList<>(), this::confirmFilter, this::dismissPopup);

    }

    /**
     * Confirming from the sort popup leaves any highlighted quick-filter chip as it is, while
     * confirming from the other four popups unchecks every chip. Passing false to
     * refreshFragmentData makes the customer-list refresh send the state tracking event.
     */
    private void confirmFilter() {
        dismissPopup();
        refreshFragmentData(false);
        if (!sortKey.equals(selectedKey)) {
            clearRapidChecks();
        }
    }

    /**
     * The presenter's rapid search list is the same list object given to quickAdapter, so
     * unchecking it here and notifying is enough to redraw every chip. quickAdapter must already
     * exist, which holds once initDatas has run.
     */
    private void clearRapidChecks() {
        for (UserRapidSearchOption option : mPresenter.getRapidSearchList()) {
            option.setCheck(false);
        }
        quickAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the target child from currentFragmentTag: the organization fragment gets
     * refresh(false), and any other tag, including none yet, goes to the customer list. Only the
     * customer list path sends the state tracking event, and only when fromTab is false. The popup
     * confirm passes false and a chip tap passes true.
     */
    private void refreshFragmentData(boolean fromTab) {
        if (orgFragmentTag.equals(currentFragmentTag)) {
            if (orgFragment != null) {
                orgFragment.setParamMap(mPresenter.getParam());
                orgFragment.refresh(false);
            }
        } else {
            if (userFragment != null) {
                if (!fromTab) {
                    RentTrackManger.trackEventCustomerState(trackEventName, mPresenter.getParam());
                }
                userFragment.setParamMap(mPresenter.getParam());
                userFragment.refresh();
            }
        }
        setTabStyle();
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        conditions = bundle.getString("conditions");
        name = bundle.getString("name");
        code = bundle.getString("code");
        codeType = bundle.getString("codeType");
        // When the bundle has no isRoot entry, the organization view is treated as the root.
        isRoot = bundle.getBoolean("isRoot", true);
    }

    /**
     * Caches the option lists for the five popups. A list may be null, and showPopupForKey then
     * returns before showing anything for that tab.
     */
    @Override
    public void initParamsView(UserPageParamV3 data) {
        statusList = data.getStatus();
        timeList = data.getTime();
        appointList = data.getAppoint();
        moreList = data.getMore();
        sortList = data.getSortCondition();
    }

    @Override
    public void initDatas() {

        // Both adapters wrap presenter lists, so they are set up before getData and
        // getRapidSearchListNet can fill those lists and notify them.
        initTabAdapter();
        initQuickAdapter();

        //添加fragment列表
        initFragments();

        //管家
        if (UserPreferences.getStewardType().contains("管家")) {
            // When the steward type preference contains "管家", the customer list is shown directly
            // and the breadcrumb row is hidden. Every other type starts on the organization tree.
            setCurrentFragment(userFragment, userFragmentTag);
            headerRecycler.setVisibility(View.GONE);
        } else {
            setCurrentFragment(orgFragment, orgFragmentTag);
        }


        // defParam comes from setDefParam and is handed to the presenter before the first getData,
        // so the first load already carries it.
        if (defParam != null) {
            mPresenter.setDefParam(defParam);
        }
        // Loads with the code and type from setInitData, or empty strings if it was not called;
        // refreshData repeats this call with false in place of true.
        mPresenter.getData(initialCode, initialCodeType, true, conditions);

        mPresenter.getRapidSearchListNet(conditions);
        // Export visibility comes from a static flag on CustomerHomeActivity, read once here;
        // showExport can change it later.
        showExport(CustomerHomeActivity.isSpecialMenuVisible);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 添加组织构架
     */
    private void initFragments() {
        // The organization fragment receives the name, code, type and root flag read in
        // fetchIntents. Neither fragment is attached until setCurrentFragment adds it.
        orgFragment = OrganizeFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("code", code);
        bundle.putString("codeType", codeType);
        bundle.putBoolean("isRoot", isRoot);
        orgFragment.setArguments(bundle);
        userFragment = UserListFragment.newInstance(false);

    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    /**
     * Setting needRefresh makes the next showPopupForKey build a new PopupWindow around the new
     * data. Unlike refreshFragmentData, the customer list branch requires the tag to be
     * userFragmentTag, so nothing refreshes before a child is shown, and no tracking event is
     * sent.
     */
    @Override
    public void notifyView(UserPageParamV3 data, boolean forceRefresh) {
        needRefresh = true;
        initParamsView(data);

        //重新显示
        if (orgFragmentTag.equals(currentFragmentTag) && orgFragment != null) {
            orgFragment.setParamMap(mPresenter.getParam());
            orgFragment.refresh(forceRefresh);
        } else if (userFragmentTag.equals(currentFragmentTag)) {

            if (userFragment != null) {
                userFragment.setParamMap(mPresenter.getParam());
                userFragment.refresh();
            }
        }
        setTabStyle();
    }

    /**
     * The first time a fragment is shown it is added into content_container_3 and the previous one
     * is hidden. Later calls hide the current fragment and show the requested one, so both
     * children stay alive. For example, the first getUserList event adds the customer list over
     * the organization fragment, and selectTab then only hides and shows. commitAllowingStateLoss
     * lets this run even after the host has saved its state.
     */
    public void setCurrentFragment(Fragment fragment, String currentTag) {
        currentFragmentTag = currentTag;

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        if (!fragment.isAdded()) {
            //隐藏
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.content_container_3, fragment).commitAllowingStateLoss();
        } else {
            transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;
    }

    public void setDefParam(JSONObject object) {
        this.defParam = object;
    }

    /**
     * The code, type and name come from the organization fragment's current level; before
     * initFragments runs, each of the three getters returns an empty string.
     */
    public String getCode() {
        if (orgFragment != null) {
            return orgFragment.getCode();
        }
        return "";

    }

    public String getCodeType() {
        if (orgFragment != null) {
            return orgFragment.getCodeType();
        }
        return "";
    }

    public String getName() {
        if (orgFragment != null) {
            return orgFragment.getName();
        }
        return "";
    }

    public void initTabAdapter() {
        // The adapter holds the presenter's breadcrumb list itself, so appending to that list and
        // notifying is enough to show a new level.
        headerAdapter = new CommonAdapter<OrgTabSelectModel>(mContext, R.layout.customer_fragment_layout, mPresenter.getTabSelectModelList()) {
            @Override
            protected void convert(ViewHolder holder, OrgTabSelectModel model, final int position) {
                bindTabHolder(holder, model, position);
            }

            protected void bindTabHolder(ViewHolder holder, final OrgTabSelectModel model, final int position) {
                // The last crumb is the current level and gets a different pair of visible markers
                // and text color from the crumbs before it.
                if (position == mPresenter.getTabSelectModelList().size() - 1) {
                    holder.setVisible(R.id.customer_fragment_id, false);
                    holder.setVisible(R.id.customer_fragment_id_3, true);
                    holder.setTextColor(R.id.tv_content_2, ContextCompat.getColor(mContext, R.color.entry_adapter_color_4));
                } else {
                    holder.setVisible(R.id.customer_fragment_id_3, false);
                    holder.setVisible(R.id.customer_fragment_id, true);
                    holder.setTextColor(R.id.tv_content_2, ContextCompat.getColor(mContext, R.color.clue_detail_activity_color_2));
                }
                holder.setText(R.id.tv_content_2, model.getmName());
                holder.setOnClickListener(R.id.resblock_list_activity_id, view -> onTabClick(position, model, view));
            }

            private void onTabClick(int position, OrgTabSelectModel model, View view) {
                VdsAgent.lambdaOnClick(view);
                // Tapping the last crumb only records the click, because it is already the current
                // level; tapping an earlier crumb returns to that level through selectTab. The
                // VdsAgent and SensorsData calls around it are analytics hooks on the click.
                if ((position + 1) != mPresenter.getTabSelectModelList().size()) {
                    selectTab(position, model);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        headerRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        headerRecycler.setAdapter(headerAdapter);

    }


    public void initQuickAdapter() {
        quickAdapter = new CommonAdapter<UserRapidSearchOption>(mContext, R.layout.customer_fragment_layout_2, mPresenter.getRapidSearchList()) {
            @Override
            protected void convert(ViewHolder holder, UserRapidSearchOption data, int position) {
                bindQuickHolder(holder, data, position);
            }

            protected void bindQuickHolder(ViewHolder holder, UserRapidSearchOption data, int position) {
                // Only the first chip shows the customer_fragment_id_3 view.
                if (position == 0) {
                    holder.setVisible(R.id.customer_fragment_id_3, true);
                } else {
                    holder.setVisible(R.id.customer_fragment_id_3, false);
                }
                if (data.isCheck()) {
                    holder.setBackgroundRes(R.id.customer_fragment_id_2, R.drawable.customer_fragment_drawable_2);
                    holder.setTextColor(R.id.customer_fragment_id_2, ContextCompat.getColor(mContext, R.color.customer_fragment_color));

                } else {
                    holder.setBackgroundRes(R.id.customer_fragment_id_2, R.drawable.customer_fragment_drawable);
                    holder.setTextColor(R.id.customer_fragment_id_2, ContextCompat.getColor(mContext, R.color.gain_level_detail_activity_color));
                }
                holder.setText(R.id.customer_fragment_id_2, data.getTitle());
                holder.setOnClickListener(R.id.customer_fragment_id_2, view -> onQuickClick(data, view));
            }

            private void onQuickClick(final UserRapidSearchOption data, View view) {
                VdsAgent.lambdaOnClick(view);
                // Tapping a checked chip unchecks it and calls resetParams, which clears every
                // parameter and all chip checks.
                if (data.isCheck()) {
                    data.setCheck(false);
                    resetParams();
                } else {
                    // Chips act as a single choice: every chip is unchecked before the tapped one
                    // is checked, so the loop below collects parameters from that one option only.
                    // Within it, each SearchOption sets its options under its extCode, and a
                    // repeated extCode keeps the last value.
                    for (UserRapidSearchOption rapidSearchOption : mPresenter.getRapidSearchList()) {
                        rapidSearchOption.setCheck(false);
                    }
                    data.setCheck(true);
                    try {
                        JSONObject params = new JSONObject();
                        for (UserRapidSearchOption option : mPresenter.getRapidSearchList()) {
                            if (option.isCheck()) {
                                for (UserRapidSearchOption.SearchOption searchOption : option.getParams()) {
                                    params.put(searchOption.getExtCode(), searchOption.getOptions());
                                }
                            }
                        }

                        // The chip's parameters become the presenter's default parameters. Any
                        // exception while building or applying them is ignored; the chip stays
                        // checked and the refresh below still runs.
                        mPresenter.setDefParam(params);
                        mPresenter.refreshRapidSearchSelectTab();
                    } catch (Exception ignored) {
                    }
                }
                RentTrackManger.trackEventDetail("szo_kuaishai", data.getTitle());
                // Passing true skips the state tracking event, since the chip click has already
                // sent its own event with the chip title.
                refreshFragmentData(true);
                quickAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        };
        quickRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        quickRecycler.setAdapter(quickAdapter);

    }

    @Override
    public void getUserRapidSearchOptionListOk() {
        // The whole quick-filter row is hidden when the presenter returns no options.
        if (mPresenter.getRapidSearchList().size() > 0) {
            quickContainer.setVisibility(View.VISIBLE);
        } else {
            quickContainer.setVisibility(View.GONE);
        }
        quickAdapter.notifyDataSetChanged();

    }

    /**
     * Keeps crumbs 0 through position and drops the rest. For example, with crumbs [A, B, C, D]
     * and position 1, refreshSubList receives [A, B]. Each model is copied with only its code,
     * name and type into a new list, so the list handed to the presenter is separate from the
     * presenter's own list. A position at or past the size changes nothing.
     */
    private void trimTabs(int position) {
        List<OrgTabSelectModel> tempList = new ArrayList<>();
        for (OrgTabSelectModel model : mPresenter.getTabSelectModelList()) {
            OrgTabSelectModel temp = new OrgTabSelectModel();
            temp.setmCode(model.getmCode());
            temp.setmName(model.getmName());
            temp.setmCodeType(model.getmCodeType());
            tempList.add(temp);
        }
        if (tempList.size() > position) {
            mPresenter.refreshSubList(tempList.subList(0, position + 1));
        }
    }

    private void addTab(OrgTabSelectModel model) {
        // Appends to the presenter's list, which is the same list the header adapter shows, then
        // scrolls the breadcrumb toward its new end.
        mPresenter.getTabSelectModelList().add(model);
        headerAdapter.notifyDataSetChanged();
        headerRecycler.smoothScrollToPosition(mPresenter.getTabSelectModelList().size());
    }


    /**
     * Runs on the main thread for each OrgTabSelectWrapper posted on EventBus. A wrapper with a
     * null model is ignored; otherwise a crumb is added and the presenter moves to that
     * organization level without switching the child fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTab(OrgTabSelectWrapper wrapper) {
        if (wrapper.model != null) {
            addTab(wrapper.model);
            mPresenter.setCodeType(wrapper.model.getmCodeType(), wrapper.model.getmCode(), wrapper.model.getmName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserList(OrgTabSelectHolder holder) {
        // Switches to the customer list before adding the crumb. Crumbs whose type is not keeperId
        // are renamed "全部".
        setCurrentFragment(userFragment, userFragmentTag);
        if (!"keeperId".equals(holder.model.getmCodeType())) {
            holder.model.setmName("全部");
        }
        addTab(holder.model);
        // setCurrentFragment commits its transaction asynchronously, so the parameters, code and
        // refresh are applied to the customer list in a main-thread post 10 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                userFragment.setParamMap(mPresenter.getParam());
                userFragment.setCodeType(holder.model.getmCodeType(), holder.model.getmCode(), holder.model.getmName());
                userFragment.refresh();
            }
        }, 10);
    }

    public void showExport(boolean isShow) {
        if (isShow) {
            exportText.setVisibility(View.VISIBLE);
        } else {
            exportText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.customer_fragment;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public void exportSuccess() {
        // Shows a dialog with only a confirm button; its listener, onExportDialogClick, has an
        // empty body.
        CommonEditDialog.newBuilder(mContext).setTitle("导出成功")
                .setContent("请在邮箱中查收").hiddenCancelButton(true).setCanceledOnTouchOutside(false).setConfirmText("确定").setIsCancelable(true)
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.customer_fragment_color))
                .setOnConfirmClickListener((view, isClickConfirm) -> onExportDialogClick(view, isClickConfirm)).build().show();
    }


    @Override
    public void onClick(View v) {

        // showPopupForKey runs before currentTabKey is updated, so it compares the tapped key with
        // the tab that was opened before. A second tap on the same tab while its popup is showing
        // closes the popup; a tap on another tab loads that tab's list and shows it.
        if (v.getId() == R.id.status_layout) {
            showPopupForKey(tabContainer, statusKey);
            currentTabKey = statusKey;
            trackEventName = "szo_customer_state";
        } else if (v.getId() == R.id.time_layout) {
            showPopupForKey(tabContainer, timeKey);
            currentTabKey = timeKey;
            trackEventName = "szo_customer_foundtime";
        } else if (v.getId() == R.id.appoint_layout_2) {
            showPopupForKey(tabContainer, appointKey);
            currentTabKey = appointKey;
            trackEventName = "szo_customer_look";
        } else if (v.getId() == R.id.more_layout) {
            showPopupForKey(tabContainer, moreKey);
            currentTabKey = moreKey;
            trackEventName = "szo_customer_more";
        } else if (v.getId() == R.id.sort_layout) {
            showPopupForKey(tabContainer, sortKey);
            currentTabKey = sortKey;
            trackEventName = "szo_customer_sort";
        } else if (v.getId() == R.id.export_text) {
            // exportSuccess is called back when the export completes.
            mPresenter.exportData();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示弹窗
     *
     * @param view parent
     * @param key  选中的item
     */
    private void showPopupForKey(View view, String key) {
        //根据key获取真正的滚动列表
        this.selectedKey = key;
        // paramView is set in initViews, so this toast only appears if the popup is requested
        // before the views are bound.
        if (paramView == null) {
            ToastHelper.showToast("未获取到筛选数据");
            return;
        }
        // The popup is created on first use and created again after notifyView sets needRefresh.
        // Its height is the full display height in pixels, for example 2340 on a 1080 by 2340
        // screen, and the false argument keeps it unfocusable.
        if (popupWindow == null || needRefresh) {
            needRefresh = false;
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenHeight = dm.heightPixels;
            popupWindow = new PopupWindow(paramView.getStatusView(), ViewGroup.LayoutParams.MATCH_PARENT, screenHeight, false);
        }

        // A null list for the key returns early without showing the popup, although onClick still
        // records the key and event name afterward. The sort list is loaded with mode 1, while the
        // other four lists use 0.
        switch (key) {
            case statusKey:
                if (statusList == null) {
                    return;
                }
                paramView.setData(statusList, 0);
                break;
            case timeKey:
                if (timeList == null) {
                    return;
                }
                paramView.setData(timeList, 0);
                break;
            case appointKey:
                if (appointList == null) {
                    return;
                }
                paramView.setData(appointList, 0);
                break;
            case moreKey:
                if (moreList == null) {
                    return;
                }
                paramView.setData(moreList, 0);
                break;
            case sortKey:
                if (sortList == null) {
                    return;
                }
                paramView.setData(sortList, 1);
                break;
            default:
                break;
        }

        //再次点击同一个tab时关闭弹窗
        if (key.equals(currentTabKey) && popupWindow.isShowing()) {
            // Closing by a repeated tap only recomputes the tab colors; it does not clear the
            // highlight drawable that setTabSelect placed on the text.
            popupWindow.dismiss();
            setTabStyle();
        } else {
            // The popup is anchored to tabContainer. setTabStyle first applies each tab's
            // selection state, then setTabSelect overrides the opened tab's drawable.
            PopupUtils.showPopWindow(getActivity(), popupWindow, view);
            setTabStyle();
            setTabSelect(key);
        }

    }

    private static void onExportDialogClick(View view, boolean isClickConfirm) {
    }

    /**
     * Called from the popup's cancel callback, from confirmFilter, from onPause and when the
     * fragment is hidden. The empty key matches every tab, so all four tabs are greyed first, and
     * setTabStyle then re-highlights those that still have a selection.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setTabUnSelect("");
        }
        setTabStyle();
    }

    /**
     * 标记TAB选中
     *
     * @param key
     */
    public void setTabSelect(String key) {

        // contains works here as a match on the key string; an empty key matches all four tabs,
        // while sortKey matches none because it is not in the map.
        for (Map.Entry<String, TextView> entry : tabViews.entrySet()) {
            String key1 = entry.getKey();
            TextView v1 = entry.getValue();
            if (key1.contains(key)) {
                applyTabStyle(true, v1);
                // Replaces the arrow that applyTabStyle just set with customer_fragment_drawable_3
                // to mark the tab whose popup is open.
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.customer_fragment_drawable_3);
                drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
                v1.setCompoundDrawables(null, null, drawable, null);

            }
        }
    }

    /**
     * A tab with an active selection gets the highlight color and customer_fragment_drawable_4; a
     * tab without one gets grey text and customer_fragment_drawable_5.
     */
    private void applyTabStyle(boolean isSelected, TextView textView) {

        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.customer_fragment_color));
            textView.setCompoundDrawables(null, null, getArrowDrawable(true), null);
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.gain_level_detail_activity_color_2));
            textView.setCompoundDrawables(null, null, getArrowDrawable(false), null);
        }
    }

    public void setTabUnSelect(String key) {
        for (Map.Entry<String, TextView> entry : tabViews.entrySet()) {
            String key1 = entry.getKey();
            TextView v1 = entry.getValue();
            if (key1.contains(key)) {
                v1.setTextColor(ContextCompat.getColor(mContext, R.color.gain_level_detail_activity_color_2));
                v1.setCompoundDrawables(null, null, getArrowDrawable(false), null);
            }
        }
    }


    /**
     * Each call creates a drawable and sets its bounds to its intrinsic size, because
     * setCompoundDrawables draws with the drawable's existing bounds and would show nothing with
     * empty ones.
     */
    private Drawable getArrowDrawable(boolean isUp) {
        Drawable drawable;
        if (isUp) {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.customer_fragment_drawable_4);
        } else {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.customer_fragment_drawable_5);
        }
        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        return drawable;
    }

    /**
     * A HashMap from the four filter keys to their tab texts; it is iterated in no particular
     * order, which does not matter because each entry is styled on its own.
     */
    Map<String, TextView> tabViews = new HashMap<>();


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment does not keep its filter popup open over the new screen.
        if (hidden) {
            dismissPopup();
        }
    }


    /**
     * 重置参数
     */
    public void resetParams() {
        // Clearing defParam means a later initDatas will not apply the old default again.
        defParam = null;
        if (mPresenter != null) {
            mPresenter.reSetParams();
            clearRapidChecks();
        }

        // The reset parameters are pushed into both children but neither is refreshed here; the
        // caller must refresh. The chip tap does this right after.
        if (userFragment != null) {
            userFragment.setParamMap(mPresenter.getParam());
        }
        if (orgFragment != null) {
            orgFragment.setParamMap(mPresenter.getParam());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissPopup();
    }

    public boolean back() {
        // Back steps up one breadcrumb level when at least two exist. For example, with three
        // crumbs it selects index 1, and trimTabs then keeps crumbs 0 and 1. The return value is
        // true when the press was used here; false when it was not, leaving it to the caller.
        if (mPresenter != null && mPresenter.getTabSelectModelList().size() >= 2) {
            int preIndex = mPresenter.getTabSelectModelList().size() - 2;
            selectTab(preIndex, mPresenter.getTabSelectModelList().get(preIndex));
            return true;
        }
        return false;
    }

    private void selectTab(int position, OrgTabSelectModel model) {
        // Moving to any breadcrumb level always shows the organization fragment, even if the
        // customer list is on screen.
        if (!orgFragmentTag.equals(currentFragmentTag)) {
            setCurrentFragment(orgFragment, orgFragmentTag);
        }
        // The organization fragment and the presenter are both moved to the chosen level before
        // the parameters are read and pushed, then the later crumbs are dropped.
        orgFragment.setCodeType(model.getmCodeType(), model.getmCode(), model.getmName());

        mPresenter.setCodeType(model.getmCodeType(), model.getmCode(), model.getmName());

        orgFragment.setParamMap(mPresenter.getParam());
        orgFragment.refresh(false);
        trimTabs(position);
        headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTabStyle() {

        // Returns early until the presenter, the status list and the tab views exist, so it can be
        // called from refresh paths before the data has arrived.
        if (mPresenter == null) {
            return;
        }
        if (statusList == null) {
            return;
        }
        if (statusText == null) {
            return;
        }

        // Each of the four text tabs is styled by whether the presenter finds a selection in its
        // list; the sort icon is never restyled.
        if (mPresenter.haveSelectTab(statusList)) {
            applyTabStyle(true, statusText);
        } else {
            applyTabStyle(false, statusText);
        }

        if (mPresenter.haveSelectTab(timeList)) {
            applyTabStyle(true, timeText);
        } else {
            applyTabStyle(false, timeText);
        }

        if (mPresenter.haveSelectTab(appointList)) {
            applyTabStyle(true, appointText);
        } else {
            applyTabStyle(false, appointText);
        }

        if (mPresenter.haveSelectTab(moreList)) {
            applyTabStyle(true, moreText);
        } else {
            applyTabStyle(false, moreText);
        }
    }

    public CommonAdapter<OrgTabSelectModel> getHeaderAdapter() {
        return headerAdapter;
    }

    /**
     * 初始化数据
     */
    private String initialCode = "";
    /**
     * These hold the code and type passed to setInitData, and both initDatas and refreshData reuse
     * them.
     */
    private String initialCodeType = "";

    public void setInitData(String code, String codeType) {
        initialCode = code;
        initialCodeType = codeType;
    }

    /**
     * Reloads with the initial code and type and the conditions from fetchIntents, passing false
     * where initDatas passes true. It does nothing if the presenter does not exist yet.
     */
    public void refreshData() {
        if (mPresenter != null) {
            mPresenter.getData(initialCode, initialCodeType, false, conditions);
        }

    }

    /**
     * 客户引导key
     */
    private String customerGuideKey = "customer_guide";
}
