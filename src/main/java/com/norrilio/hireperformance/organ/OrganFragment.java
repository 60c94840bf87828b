/*
 * Shows an organization's hire-performance screen. A top card of value tiles and message items
 * comes from OrganTopPresenter, and two child fragments are hosted below it: a business detail
 * list and an organization info panel. Arguments carry the mode, type, dept code and navigation
 * name. When an argument is missing, the fragment falls back to the logged-in user's organization
 * from UserPreferences. onCreateView inflates the layout and binds the views. onActivityCreated
 * then creates the presenter, which registers itself through setPresenter, builds both adapters
 * over the presenter's lists, and starts the first load. notifyView later refreshes those adapters
 * after the presenter has refilled the lists in place.
 */
package com.norrilio.hireperformance.organ;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.fragment.ManagementOrgInfoFragment;
import com.norrilio.model.ManagerOrganScale;

/**
 * 组织收房业绩界面
 */

public class OrganFragment extends BaseFragment implements OrganTopContract.TopView{

    private Activity activity;
    private Context context;
    private View rootView;
    private CommonAdapter<ManagerOrganScale.ValueItem> valueAdapter;
    private CommonAdapter<ManagerOrganScale.MessageItem> messageAdapter;
    private RecyclerView rvValue;
    private RecyclerView rvMessage;
    private TextView title;
    private TextView message;
    private LinearLayout linearLayout;
    private OrganTopContract.TopPresenter topPresenter;
    /**
     * Read from the "isInDetail" argument and passed on to the detail child fragment; it is false
     * when the argument is absent.
     */
    private boolean inDetail = false;
    private OrganBusinessDetailFragment organDetailFragment;
    private ManagementOrgInfoFragment organFragment;
    /**
     * Resolved in bindViews, either from the "deptCode" argument or from the user's organization
     * group code.
     */
    private String deptCode = "";
    private Typeface typeface;
    private String naviName;

    @Override
    protected void initViews() {

    }

    /**
     * Creates the fragment with an empty Bundle. getArguments is then non-null, and every lookup
     * falls back to UserPreferences.
     */
    public static OrganFragment newInstance() {
        Bundle args = new Bundle();
        OrganFragment fragment = new OrganFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 组织收房业绩界面
     * @param isInDetail
     * @param type
     * @param deptCode
     * @return
     */
    public static OrganFragment newInstance(boolean isInDetail, String type, String deptCode,String name) {
        // The keys written here are the same ones read back in onCreateView and bindViews, and by
        // OrganTopPresenter through getArgIntent.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInDetail", isInDetail);
        bundle.putString("type", type);
        bundle.putString("deptCode", deptCode);
        bundle.putString("naviName", name);

        OrganFragment fragment = new OrganFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so the container's layout params are not applied to the root
        // view.
        rootView = inflater.inflate(R.layout.recycler_organ_details, null);
        // context must be set before bindViews runs, because bindViews loads the typeface through
        // context.getAssets().
        context = getContext();
        activity = getActivity();

        Bundle arg = getArguments();
        inDetail = arg.getBoolean("isInDetail");
        naviName = arg.getString("naviName");
        // Binding also attaches both child fragments, so the child transactions are issued during
        // onCreateView.
        bindViews(rootView);

        return rootView;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter's constructor calls setPresenter(this), so topPresenter is non-null before
        // setupAdapters reads its lists.
        new OrganTopPresenter(this);
        setupAdapters();
        // onRefresh is a no-op while topPresenter is null; here it triggers the first top-card
        // request and refreshes both child fragments.
        onRefresh();
    }

    //业务交互
    public void onRefresh() {
        if (null != topPresenter) {
            topPresenter.start();
            // The child fragments are null-checked because onRefresh is public and can be called
            // before bindViews has created them.
            if (organDetailFragment != null) organDetailFragment.refresh();
            if (organFragment!=null) organFragment.refreshView();
        }
    }

    private void setupAdapters() {
        // The adapter is built over the presenter's own list instance. The presenter clears and
        // refills that list on success, so notifyView only needs notifyDataSetChanged and never
        // swaps the data.
        valueAdapter = new CommonAdapter<ManagerOrganScale.ValueItem>(context, R.layout.master_card_item_layout, topPresenter.getTopValueList()) {
            @Override
            protected void convert(ViewHolder holder, ManagerOrganScale.ValueItem o, int position) {
                bindValueItem(holder, o, position);
            }

            protected void bindValueItem(ViewHolder holder, ManagerOrganScale.ValueItem valueItem, int position) {
                if (valueItem == null) return;
                holder.setText(R.id.tv_title, valueItem.getName());
                // Concatenates param and value, each replaced by "" when empty. For example, param
                // "¥" with value "1200" shows "¥1200", and both empty shows "".
                String text = HousekeeperUtils.isEmpty(valueItem.getParam()) ? "" : valueItem.getParam();
                text += HousekeeperUtils.isEmpty(valueItem.getValue()) ? "" : valueItem.getValue();
                holder.setText(R.id.tv_message, text);
                // Uses the asset typeface loaded in bindViews, which runs earlier in onCreateView.
                holder.setTypeface(typeface,R.id.tv_message);
            }
        };

        // Nested scrolling is turned off so these lists do not scroll on their own and their
        // content is scrolled with the surrounding page.
        rvValue.setNestedScrollingEnabled(false);
        // Value tiles are laid out four per row, so eight items take two rows.
        rvValue.setLayoutManager(new GridLayoutManager(context, 4));
        rvValue.setAdapter(valueAdapter);

        messageAdapter = new CommonAdapter<ManagerOrganScale.MessageItem>(context, R.layout.manger_card_container_item_layout, topPresenter.getTopMessageList()) {
            @Override
            protected void convert(ViewHolder holder, ManagerOrganScale.MessageItem o, int position) {
                bindMessageItem(holder, o, position);
            }

            protected void bindMessageItem(ViewHolder holder, ManagerOrganScale.MessageItem messageItem, int position) {
                if (messageItem == null) return;
                holder.setText(R.id.tv_title, messageItem.getName());
                String text = HousekeeperUtils.isEmpty(messageItem.getParam()) ? "" : messageItem.getParam();
                text += HousekeeperUtils.isEmpty(messageItem.getValue()) ? "" : messageItem.getValue();
                holder.setText(R.id.tv_message, text);
            }
        };

        rvMessage.setNestedScrollingEnabled(false);
        // Message items scroll horizontally in a single row.
        LinearLayoutManager manger = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvMessage.setLayoutManager(manger);
        rvMessage.setAdapter(messageAdapter);
    }

    private void bindViews(View rootView) {

        title = (TextView) rootView.findViewById(R.id.tv_organ_title);
        message = (TextView) rootView.findViewById(R.id.tv_organ_message);
        rvValue = (RecyclerView) rootView.findViewById(R.id.rv_value_item);
        rvMessage = (RecyclerView) rootView.findViewById(R.id.rv_below);

        // Hides two sections of the shared layout that this screen does not use.
        rootView.findViewById(R.id.linear1).setVisibility(View.GONE);
        rootView.findViewById(R.id.tv_group_analysis).setVisibility(View.GONE);

        linearLayout = (LinearLayout) rootView.findViewById(R.id.content_layout);
        typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");

        // An empty or missing "deptCode" argument falls back to the user's organization group
        // code. OrganTopPresenter applies the same rule, so the card and the detail list query the
        // same department.
        if (getArgIntent() != null && !HousekeeperUtils.isEmpty(getArgIntent().getString("deptCode"))) {
            deptCode = getArgIntent().getString("deptCode");
        } else {
            deptCode = UserPreferences.getOrganizationGroupCode();
        }
        String type;
        if (getArgIntent() != null && !HousekeeperUtils.isEmpty(getArgIntent().getString("type"))) {
            type = getArgIntent().getString("type");
        } else {
            type = UserPreferences.getOrganizationGroupTianYiType();
        }

        // A blank navigation name falls back to the user's organization name before it is passed
        // to the detail fragment.
        if (HousekeeperUtils.isEmpty(naviName)){
            naviName = UserPreferences.getOrganizationName();
        }

        // After recreation, the child FragmentManager may already hold a restored detail fragment
        // in this container. Reusing it avoids stacking a second copy on top.
        Fragment existingDetail = getChildFragmentManager().findFragmentById(R.id.ll_detail);
        organDetailFragment = existingDetail instanceof OrganBusinessDetailFragment
                ? (OrganBusinessDetailFragment) existingDetail
                : OrganBusinessDetailFragment.newInstance(inDetail, type, deptCode,naviName);
        setCurrentFragment(organDetailFragment, R.id.ll_detail);

        Fragment existingInfo = getChildFragmentManager().findFragmentById(R.id.sf_info);
        organFragment = existingInfo instanceof ManagementOrgInfoFragment
                ? (ManagementOrgInfoFragment) existingInfo
                : new ManagementOrgInfoFragment();
        // The info fragment reports whether it has content, and the whole sf_info container is
        // shown or collapsed to match.
        organFragment.setVisibleListener(visible -> setOrgInfoVisibility(rootView, visible));
        organFragment.setMPageSource("PERFORMANCE_DETAIL_PAGE");

        setCurrentFragment(organFragment, R.id.sf_info);
    }

    /**
     * Static and given the root view explicitly, so the listener captures no fragment field other
     * than the view passed in.
     */
    private static void setOrgInfoVisibility(View rootView, boolean visible) {
        rootView.findViewById(R.id.sf_info).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取View的显示Context
     *
     * @return Context
     */
    @Override
    public Context getViewContext() {
        return context;
    }

    /*
     * 该View是否展示在最顶层
     *
     * @return boolean
     */
    @Override
    public boolean isActive() {
        // Reports active only while the fragment is attached. OrganTopPresenter drops responses
        // that arrive after it has been detached.
        return isAdded();
    }


    @Override
    public void hideTop(boolean hide) {

    }

    /**
     * 根据从后台获取的数据进行更新UI
     */
    @Override
    public void notifyView(ManagerOrganScale info) {
        // The title text goes to the info child fragment rather than to the title view of this
        // fragment. Each field is applied only when non-null, so partial data keeps the earlier
        // text.
        if (info.getTitleText() != null) organFragment.setTopTitle(info.getTitleText());
        if (info.getMessage() != null && info.getMessage().getText() != null) message.setText(info.getMessage().getText());
        // Both adapters share list instances with the presenter, which has already refilled them
        // before calling notifyView.
        valueAdapter.notifyDataSetChanged();
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(OrganTopContract.TopPresenter presenter) {
        // Called from OrganTopPresenter's constructor, which is the only place topPresenter is set
        // in this fragment.
        topPresenter = presenter;
    }

    /**
     * 将尚未添加的Fragment添加到指定容器
     *
     * @param fragment
     */
    public void setCurrentFragment(Fragment fragment, int resId) {
        if (fragment == null) {
            return;
        }

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Adding only when the fragment is not yet added means a restored child keeps its place
        // and a second call is harmless. commitAllowingStateLoss lets the add proceed even after
        // state has been saved.
        if (!fragment.isAdded()) {
            ft.add(resId, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 获取启动Fragment的Intent中的参数
     */
    @Override
    public Bundle getArgIntent() {
        // Returns getArguments as is, so callers still null-check; it is non-null for both
        // newInstance factories.
        if (getArguments() != null) {
            return getArguments();
        } else {
            return null;
        }
    }
}
