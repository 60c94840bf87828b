/*
 * Shows an organization performance page made of several parts: a summary grid with a horizontal
 * message strip, an achievement overview card, an achievement ranking with two tabs, an empty-data
 * tip, a list of child organizations, and two child fragments for business details and
 * organization info. It acts as the view side of OrganizationContract. onActivityCreated builds an
 * OrganizationPresenterImpl, and onRefresh then asks the presenter for each block of data. The
 * presenter answers through the notify and hide callbacks, which fill, show or hide the matching
 * views. Department code, type and navigation name come from the arguments, and each falls back to
 * a stored UserPreferences value when it is empty.
 */
package com.norrilio.manger.organization;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.fragment.ManagementOrgInfoFragment;
import com.norrilio.R;
import com.norrilio.adapter.AchievementOriginRankAdapter;
import com.norrilio.model.AchievementAgeModel;
import com.norrilio.model.AchievementRankModel;
import com.norrilio.model.ManagerOrganDetail;
import com.norrilio.model.ManagerOrganScale;
import com.norrilio.model.OrganChildBean;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrganFragment extends BaseFragment implements OrganizationContract.OrganizationView {
    private TextView emptyTipText;
    /**
     * Bold digit font loaded from assets in bindViews and applied only to the value text of the
     * summary grid cells.
     */
    private Typeface dinTypeface;
    private RecyclerView topMessageList;
    private TextView messageText;
    private RecyclerView topValueList;
    private LinearLayout rankListLayout, topLayout;
    //rv adapter
    private AchievementOriginRankAdapter rankAdapter;
    private View rootView;
    private CommonAdapter<ManagerOrganScale.MessageItem> topMessageAdapter;
    /**
     * Both top adapters wrap the lists the presenter returns, so notifyView only needs
     * notifyDataSetChanged to redraw them.
     */
    private CommonAdapter<ManagerOrganScale.ValueItem> topValueAdapter;
    private ManagementOrgInfoFragment infoFragment;
    //介绍fragment
    private OrganBusinessDetailFragment businessFragment;
    //榜单 rv
    private RecyclerView bottomList;
    //榜单参数
    private OrganBottomAdapter bottomAdapter;
    /**
     * Department code passed to the business detail fragment and the bottom adapter. bindViews
     * takes it from the arguments, or from the stored group code when the argument is missing or
     * empty.
     */
    private String deptCode = "";
    private Context context;
    private Activity activity;
    /**
     * Read from the arguments in onCreateView and forwarded to the business detail fragment; it is
     * false for the no-argument newInstance, whose bundle is empty.
     */
    private boolean inDetail = false;
    private ConstraintLayout avgLayout;
    private ConstraintLayout overviewLayout;
    //Achievement rank
    private LinearLayout rankLayout;
    private TextView rankTitle, rankLabel;
    private RadioGroup rankTabGroup;
    private RadioButton rankTabFirst, rankTabSecond;
    private RecyclerView rankRecyclerView;
    //achievement overview
    private TextView overviewTitle, currentLabel, currentValue, compareText, compareValue;
    private ImageView compareArrow;
    private TextView titleText, bottomTitle;
    /**
     * Column header of the ranking list. It is inflated on the first ranking that has at least
     * four header labels and then reused, so the adapter gets only one header.
     */
    private View headerView;
    private String naviName;
    /**
     * Set only through setPresenter; onRefresh does nothing while it is still null.
     */
    private OrganizationContract.OrganizationPresenter presenter;

    /**
     * The arguments are an empty bundle, so getArguments is non-null but every key reads as its
     * default, and bindViews uses the stored user values.
     */
    public static OrganFragment newInstance() {
        Bundle args = new Bundle();
        OrganFragment fragment = new OrganFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each value is stored under the key that onCreateView and bindViews read back; an empty
     * deptCode, type or naviName still falls back to the stored user value.
     */
    public static OrganFragment newInstance(boolean isInDetail, String type, String deptCode, String naviName) {
        Bundle args = new Bundle();
        args.putBoolean("isInDetail", isInDetail);
        args.putString("type", type);
        args.putString("deptCode", deptCode);
        args.putString("naviName", naviName);
        OrganFragment fragment = new OrganFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.manager_organ_fragment_1, null);
        // The context is cached before bindViews runs, because bindViews needs it to load the font
        // and build adapters.
        context = getContext();
        activity = getActivity();
        inDetail = getArguments().getBoolean("isInDetail");
        naviName = getArguments().getString("naviName");
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The new presenter is not kept in a local here. initAdapters reads the presenter's lists
        // without a null check, so the presenter field must already be set through setPresenter by
        // this point.
        new OrganizationPresenterImpl(this);
        // Adapters are built after the presenter exists because they wrap its lists; the views
        // they attach to were bound in onCreateView.
        initAdapters();
        //刷新接口
        onRefresh();
    }

    /**
     * Requests run in this order: summary data, presenter start, child organization list, then the
     * two child fragments refresh themselves.
     */
    public void onRefresh() {
        if (presenter != null) {
            //大盘
            presenter.getNetTopData();
            presenter.start();
            //榜单参数
            presenter.getBottomOrganDetails();
            //business detail
            if (businessFragment != null) {
                businessFragment.refresh();
            }
            //info refresh
            if (infoFragment != null) {
                infoFragment.refreshView();
            }
        }
    }

    private void initAdapters() {
        topValueAdapter = new CommonAdapter<ManagerOrganScale.ValueItem>(context, R.layout.manager_task_item_rank, presenter.getTopValueList()) {
            @Override
            protected void convert(ViewHolder holder, ManagerOrganScale.ValueItem valueItem, int i) {
                bindTopValue(holder, valueItem, i);
            }

            protected void bindTopValue(ViewHolder holder, ManagerOrganScale.ValueItem item, int position) {
                if (item == null) {
                    return;
                }
                holder.setText(R.id.tv_managertask_rank_name, item.getName());
                // Shows param followed by value, dropping whichever part is empty: param "¥" with
                // value "120" gives "¥120", and an empty param with value "3" gives "3".
                holder.setText(R.id.tv_managertask_rank, (HousekeeperUtils.isEmpty(item.getParam()) ? "" : item.getParam()) + (!HousekeeperUtils.isEmpty(item.getValue()) ? item.getValue() : ""));
                holder.setTypeface(dinTypeface, R.id.tv_managertask_rank);
            }
        };
        topValueList.setNestedScrollingEnabled(false);
        // Four cells per row.
        topValueList.setLayoutManager(new GridLayoutManager(context, 4));
        topValueList.setAdapter(topValueAdapter);
        // Uses the same text rule as the grid, but lays the items out in one horizontal row and
        // without the custom font.
        topMessageAdapter = new CommonAdapter<ManagerOrganScale.MessageItem>(context, R.layout.header_top_linear_image, presenter.getTopMessageList()) {
            @Override
            protected void convert(ViewHolder holder, ManagerOrganScale.MessageItem messageItem, int i) {
                bindTopMessage(holder, messageItem, i);
            }

            protected void bindTopMessage(ViewHolder holder, ManagerOrganScale.MessageItem item, int position) {
                if (item == null) {
                    return;
                }
                holder.setText(R.id.tv_managertask_rank_name, item.getName());
                holder.setText(R.id.tv_managertask_rank, (HousekeeperUtils.isEmpty(item.getParam()) ? "" : item.getParam()) + (!HousekeeperUtils.isEmpty(item.getValue()) ? item.getValue() : ""));
            }
        };
        topMessageList.setNestedScrollingEnabled(false);
        topMessageList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        topMessageList.setAdapter(topMessageAdapter);
    }

    private void bindViews(View root) {
        titleText = root.findViewById(R.id.tv_organ_title_text);
        overviewTitle = root.findViewById(R.id.tv_achievement_overview_title);
        emptyTipText = root.findViewById(R.id.tv_mgr_organ_empty);
        topLayout = root.findViewById(R.id.ll_organ_top);
        rankListLayout = root.findViewById(R.id.ll_organ_list);
        avgLayout = root.findViewById(R.id.cl_mgr_organ_avg);
        bottomList = root.findViewById(R.id.rv_organ_rank_list);
        bottomTitle = root.findViewById(R.id.tv_organ_rank_title);
        //大盘
        messageText = root.findViewById(R.id.tv_header_top_linear_2);
        topValueList = root.findViewById(R.id.rv_common4_1);
        topMessageList = root.findViewById(R.id.rv_common4_2);
        rankLayout = root.findViewById(R.id.ll_organization_rank);
        rankTitle = root.findViewById(R.id.tv_organization_rank_title);
        rankLabel = root.findViewById(R.id.tv_organization_rank_label);
        currentLabel = root.findViewById(R.id.tv_rank_current_label);
        currentValue = root.findViewById(R.id.tv_rank_current_value);
        compareText = root.findViewById(R.id.tv_rank_compare_label);
        compareValue = root.findViewById(R.id.tv_rank_compare_value);
        compareArrow = root.findViewById(R.id.iv_rank_compare_arrow);
        rankTabGroup = root.findViewById(R.id.rg_rank_tabs);
        rankTabFirst = root.findViewById(R.id.rb_tab_first);
        rankTabSecond = root.findViewById(R.id.rb_tab_second);
        rankRecyclerView = root.findViewById(R.id.rv_new_rank_content);
        // Looks up the same id as avgLayout, so hideAvg and the overview callbacks switch one view
        // and the latest call decides its visibility.
        overviewLayout = root.findViewById(R.id.cl_mgr_organ_avg);
        dinTypeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
        // The deptCode argument wins when it is non-empty; otherwise the stored organization group
        // code is used.
        if (getArgIntent() != null && !HousekeeperUtils.isEmpty(getArgIntent().getString("deptCode"))) {
            deptCode = getArgIntent().getString("deptCode");
        } else {
            deptCode = UserPreferences.getOrganizationGroupCode();
        }
        // Cleared so the first ranking result inflates a fresh header for this view.
        headerView = null;
        rankAdapter = new AchievementOriginRankAdapter(context);
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        rankRecyclerView.setAdapter(rankAdapter);
        bottomList.setLayoutManager(new LinearLayoutManager(context));
        bottomAdapter = new OrganBottomAdapter(R.layout.item_manager_organization_group);
        bottomAdapter.setDeptCode(deptCode);
        bottomList.setAdapter(bottomAdapter);
        // Same fallback rule as deptCode, using the stored type instead.
        String type = getArgIntent() != null && !HousekeeperUtils.isEmpty(getArgIntent().getString("type")) ? getArgIntent().getString("type") : UserPreferences.getOrganizationGroupTianYiType();
        if (HousekeeperUtils.isEmpty(naviName)) {
            naviName = UserPreferences.getOrganizationName();
        }
        // After recreation the child fragment manager may already hold the detail fragment;
        // reusing it keeps a second copy out of the container.
        Fragment existingDetail = getChildFragmentManager().findFragmentById(R.id.fl_organ_detail_content);
        businessFragment = existingDetail instanceof OrganBusinessDetailFragment ? (OrganBusinessDetailFragment) existingDetail
                : OrganBusinessDetailFragment.newInstance(inDetail, type, deptCode, naviName);
        setCurrentFragment(businessFragment, R.id.fl_organ_detail_content);
        initInfoFragment();
        // Users whose stored steward type contains any of these four role strings do not get the
        // overview card. notifyAchievementOverView repeats this check, because it would otherwise
        // make the card visible again.
        if (UserPreferences.getStewardType().contains("渠道业务经理") || UserPreferences.getStewardType().contains("直收业务经理")
                || UserPreferences.getStewardType().contains("渠道管家") || UserPreferences.getStewardType().contains("直收管家")) {
            overviewLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public boolean isActive() {
        // Lets the presenter check that the fragment is still attached before it pushes results.
        return isAdded();
    }

    @Override
    public void hideTop(boolean hide) {

    }

    @Override
    public void notifyView(ManagerOrganScale data) {
        // The title goes to the info fragment rather than to a view of this fragment.
        if (data.getTitleText() != null) {
            infoFragment.setTopTitle(data.getTitleText());
        }
        if (data.getMessage() != null && data.getMessage().getText() != null) {
            messageText.setText(data.getMessage().getText());
        }
        topValueAdapter.notifyDataSetChanged();
        topMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyRankView(ManagerOrganDetail data) {
        // Only toggles the empty tip and binds no rank data. A null or empty list shows the retry
        // message, and so does a first entry with null or empty data. A null first entry hides the
        // tip, and any other case hides it too.
        if (data.getList() == null || data.getList().size() == 0) {
            emptyTipText.setVisibility(View.VISIBLE);
            emptyTipText.setText("信号或数据获取异常，请刷新或半小时后重试");
        } else {
            if (data.getList() != null && data.getList().size() > 0) {
                if (data.getList().get(0) != null) {
                    if (data.getList().get(0).getData() != null && data.getList().get(0).getData().size() != 0) {
                        emptyTipText.setVisibility(View.GONE);
                    } else {
                        emptyTipText.setVisibility(View.VISIBLE);
                        emptyTipText.setText("信号或数据获取异常，请刷新或半小时后重试");
                    }
                } else {
                    emptyTipText.setVisibility(View.GONE);
                }
            } else {
                emptyTipText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void notifyBottomOrgan(List<OrganChildBean> datas) {
        // Replaces the bottom adapter's whole data set with the given list.
        bottomAdapter.setNewInstance(datas);
    }

    @Override
    public void notifyAchievementRankView(AchievementRankModel model) {
        // A null result hides the whole ranking block.
        if (model == null) {
            rankLayout.setVisibility(View.GONE);
            return;
        }
        rankLayout.setVisibility(View.VISIBLE);
        if (!HousekeeperUtils.isEmpty(model.getTitle())) {
            rankTitle.setText(model.getTitle());
        }
        // Tabs are filled only when at least two options arrive; entries after the second are
        // ignored.
        if (model.getScList() != null && model.getScList().size() > 1) {
            if (!HousekeeperUtils.isEmpty(model.getScList().get(0).getName())) {
                rankTabFirst.setText(model.getScList().get(0).getName());
            }
            if (!HousekeeperUtils.isEmpty(model.getScList().get(1).getName())) {
                rankTabSecond.setText(model.getScList().get(1).getName());
            }
            // The listener is replaced on every call, so it always reads the latest model. It
            // sends the chosen option's code to the presenter, skips a null or empty code, and
            // reports the check to the Sensors Data tracker.
            rankTabGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_tab_first) {
                    AchievementRankModel.ScListBean scListBean = model.getScList().get(0);
                    if (scListBean != null && !HousekeeperUtils.isEmpty(scListBean.getCode())) {
                        presenter.setRankTab(scListBean.getCode());
                    }
                } else if (checkedId == R.id.rb_tab_second) {
                    AchievementRankModel.ScListBean scListBean = model.getScList().get(1);
                    if (scListBean != null && !HousekeeperUtils.isEmpty(scListBean.getCode())) {
                        presenter.setRankTab(scListBean.getCode());
                    }
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            });
        }
        // Needs at least four header labels, for columns 0 to 3. With fewer labels, or with no
        // body, the header and rows from the previous call stay as they were.
        if (model.getBody() != null && model.getHeader() != null && model.getHeader().size() > 3) {
            if (headerView == null) {
                headerView = View.inflate(context, R.layout.item_rank_header_5, null);
                headerView.setBackgroundColor(ContextCompat.getColor(context, R.color.lease_color_F5F6F7));
                rankAdapter.setHeaderView(headerView);
            }
            TextView name = headerView.findViewById(R.id.tv_header_name);
            name.setText(model.getHeader().get(0));
            TextView dailyTaskComplete = headerView.findViewById(R.id.tv_header_daily_task_complete);
            dailyTaskComplete.setText(model.getHeader().get(1));
            TextView completeRate = headerView.findViewById(R.id.tv_header_complete_rate);
            completeRate.setText(model.getHeader().get(2));
            TextView rank = headerView.findViewById(R.id.tv_header_rank);
            rank.setText(model.getHeader().get(3));
            TextView rank7Day = headerView.findViewById(R.id.tv_header_rank_7);
            // The seven-day column of this header layout is hidden, so only four columns show.
            rank7Day.setVisibility(View.GONE);
            rankAdapter.setList(model.getBody());
        }
    }

    @Override
    public void notifyAchievementOverView(AchievementAgeModel model) {
        // A null result hides the card without touching its texts.
        if (model == null) {
            overviewLayout.setVisibility(View.GONE);
            return;
        }
        if (UserPreferences.getStewardType().contains("渠道业务经理") || UserPreferences.getStewardType().contains("直收业务经理")
                || UserPreferences.getStewardType().contains("渠道管家") || UserPreferences.getStewardType().contains("直收管家")) {
            overviewLayout.setVisibility(View.GONE);
        } else {
            overviewLayout.setVisibility(View.VISIBLE);
        }
        overviewTitle.setText(model.getTitle());
        currentLabel.setText(model.getCurrentLabel());
        currentValue.setText(model.getCurrentValue());
        compareText.setText(model.getCompareText());
        compareValue.setText(model.getCompareValue());
        // An empty colour string leaves the previous text colour in place.
        if (!HousekeeperUtils.isEmpty(model.getCompareColor())) {
            compareValue.setTextColor(Color.parseColor(model.getCompareColor()));
        }
        // "up" and "down" choose the trend arrows; any other value, including null, gets the
        // neutral icon.
        if ("up".equals(model.getCompareDirection())) {
            compareArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_up_trend));
        } else if ("down".equals(model.getCompareDirection())) {
            compareArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_down_trend));
        } else {
            compareArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.noarrow_trend_icon));
        }
    }

    @Override
    public void hideRankList(boolean hide) {
        rankListLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideAvg(boolean hide) {
        avgLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPresenter(OrganizationContract.OrganizationPresenter organizationPresenter) {
        presenter = organizationPresenter;
    }

    @Override
    public Bundle getArgIntent() {
        return getArguments();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Adds the fragment to the given container only when it is not added yet, so repeated calls do
     * nothing. commitAllowingStateLoss lets the commit run even after state has been saved, and
     * such an add is not kept in the saved state.
     */
    public void setCurrentFragment(Fragment fragment, int id) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(id, fragment).commitAllowingStateLoss();
        }
    }

    private void initInfoFragment() {
        // Same reuse rule as the detail fragment: an info fragment already in the container is
        // kept.
        Fragment existingInfo = getChildFragmentManager().findFragmentById(R.id.fl_organ_info);
        infoFragment = existingInfo instanceof ManagementOrgInfoFragment ? (ManagementOrgInfoFragment) existingInfo : new ManagementOrgInfoFragment();
        // The info fragment reports its visibility through this listener, which shows or hides its
        // container.
        infoFragment.setVisibleListener(this::setInfoFragmentVisible);
        infoFragment.setMPageSource("PERFORMANCE_DETAIL_PAGE");
        setCurrentFragment(infoFragment, R.id.fl_organ_info);
    }

    private void setInfoFragmentVisible(boolean isVisible) {
        rootView.findViewById(R.id.fl_organ_info).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
