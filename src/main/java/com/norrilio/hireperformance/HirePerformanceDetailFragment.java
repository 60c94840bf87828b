/*
 * Shows a hire-performance detail screen. It has a header with a headline figure, a comparison
 * toast, an update time, tips and a three-column item grid. Below the header, two tabs swap
 * between an organisation child fragment and a product child fragment. onAttach keeps the context,
 * onCreateView builds the views and joins the event bus, and onActivityCreated restores or creates
 * the child fragments, selects the organisation tab, creates the presenter (which hands itself
 * back through setPresenter) and starts the header request. Pull-to-refresh reloads the header and
 * the visible tab, while a filter event reloads the header and both tabs.
 */
package com.norrilio.hireperformance;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.fragment.BaseManageFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.norrilio.R;
import com.norrilio.event.FilterSelectedEvent;
import com.norrilio.hireperformance.organ.OrganFragment;
import com.norrilio.hireperformance.product.ProductFragment;
import com.norrilio.model.ManagerOperateHeader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HirePerformanceDetailFragment extends BaseManageFragment implements HirePerformanceContract.View2 {
    private Context context;
    private Activity activity;
    private View rootView;
    private HirePerformanceContract.Presenter presenter;
    private Typeface numberTypeface;
    private RecyclerView recyclerView;
    private CommonAdapter<ManagerOperateHeader.Item> headerAdapter;
    private List<TipsModel> tips;
    private TipsDialog tipsDialog;
    private TextView performanceText;
    private TextView performanceValue;
    private TextView toastText;
    private TextView toastNewValue;
    private ImageView compareIcon;
    private TextView updateTimeText;
    private ImageView tipsIcon;
    private AppBarLayout appBarLayout;
    private SwipeRefreshLayout refreshLayout;
    private RadioGroup tabGroup;
    private RadioButton organRadio;
    private RadioButton productRadio;
    private  OrganFragment organFragment;
    private  ProductFragment productFragment;
    /**
     * Child fragment now on screen; setCurrentFragment hides it before showing or adding the next
     * one. It may be null until the first switch.
     */
    private Fragment currentFragment;
    /**
     * Holds organTag or productTag, whichever was last passed to setCurrentFragment, so that
     * refreshAll knows which child to reload.
     */
    private String currentTab = "organ";  // 当前选中的Tab

    /**
     * These tags name the children in the child fragment manager, which is how initFragments finds
     * restored ones, and they double as currentTab values. refreshAll switches on them, so they
     * must stay final fields set from literals to remain valid case labels.
     */
    private final String organTag = "organ";        // 组织汇总
    private final String productTag = "product";    // 产品汇总

    public static HirePerformanceDetailFragment newInstance() {
        Bundle args = new Bundle();
        HirePerformanceDetailFragment fragment = new HirePerformanceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hireperformance_detail, null);
        // onCreateView can run again on the same instance when its view is recreated, and EventBus
        // throws if an object registers twice. Registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs after onAttach, so the context used for the typeface and the dialog is already set.
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters. setupTabs needs the fragments from initFragments. initRecyclerView reads
        // presenter.getHeaderItemList(), so the presenter must exist first. The request starts
        // last so that notifyView finds the adapter in place.
        initFragments();
        setupTabs();

        // The constructor calls setPresenter(this), which is what fills the presenter field; the
        // new instance is not kept anywhere else here.
        new HirePerformancePresenter(this);
        initRecyclerView();
        presenter.getNetData();
    }

    private void initViews(View view){
        // init views
        numberTypeface = Typeface.createFromAsset(context.getAssets(),"DINAlternateBold.ttf");
        tipsDialog = new TipsDialog(context);
        tipsIcon = rootView.findViewById(R.id.header_tips_icon);
        updateTimeText = rootView.findViewById(R.id.header_updatetime_text);
        performanceText = view.findViewById(R.id.manager_performance_text);
        performanceValue = view.findViewById(R.id.manager_performance_value);
        performanceValue.setTypeface(numberTypeface);
        toastText = view.findViewById(R.id.manager_toast_text);
        toastNewValue = view.findViewById(R.id.manager_toast_newvalue);
        recyclerView = view.findViewById(R.id.olm_back_manager_recyclerView);
        compareIcon = view.findViewById(R.id.manager_compare_icon);
        organRadio = view.findViewById(R.id.manager_tab_organ);
        productRadio = view.findViewById(R.id.manager_tab_product);
        view.findViewById(R.id.manager_tab_evaluate).setVisibility(View.GONE);
        view.findViewById(R.id.manager_tab_extra).setVisibility(View.GONE);
        tabGroup = view.findViewById(R.id.manager_detail_nav);
        appBarLayout = view.findViewById(R.id.assess_appBarLayout);
        //下拉刷新
        refreshLayout = rootView.findViewById(R.id.manager_swiprefreshlayout);
        // 查看数据说明
        tipsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog gets whatever tips notifyView last stored, which is null until a
                // response has carried tips. The data is set after show.
                if (tipsDialog != null){
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(tips);
                }
                // The click is also reported to the analytics helper, as the tab changes are in
                // onTabChecked.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //监听appbar,仅在顶部时允许下拉刷新
        appBarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);

        //下拉刷新
        refreshLayout.setOnRefreshListener(this::refreshAll);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when the app bar is fully expanded and negative as it collapses, e.g.
        // -120 after 120 px of collapse. This means a pull starts a refresh only at the very top.
        if (verticalOffset >= 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    // 下拉所有都要刷新
    private void refreshAll(){
        // 头部刷新
        refreshLayout.setRefreshing(false);
        // The spinner is cleared at once rather than when the loads finish. Only the visible tab
        // is reloaded, so the hidden one keeps its data until a filter event reloads both.
        presenter.getNetData();

        switch (currentTab) {
            case organTag:  // 组织
                if (organFragment != null)
                    organFragment.onRefresh();
                break;
            case productTag:    // 产品
                if (productFragment != null)
                    productFragment.onRefresh();
                break;
        }
    }

    /**
     * 初始化所有子Fragment
     */
    private void initFragments(){
        // After a configuration change the child fragment manager restores the children under
        // their tags. Looking them up reuses them instead of adding duplicates.
        organFragment = (OrganFragment) getChildFragmentManager().findFragmentByTag(organTag);
        productFragment = (ProductFragment) getChildFragmentManager().findFragmentByTag(productTag);
        if (currentFragment == null) {
            // Remembers whichever restored child was visible: product if it exists and is not
            // hidden, otherwise organ. This can still be null when nothing was restored, and
            // setCurrentFragment skips hiding in that case.
            currentFragment = productFragment != null && !productFragment.isHidden() ? productFragment : organFragment;
        }
        // Only missing children are created here; setCurrentFragment adds each one to the
        // container when it is first selected.
        if (organFragment == null) {
            organFragment = OrganFragment.newInstance();
        }
        if (productFragment == null) {
            productFragment = ProductFragment.newInstance();
        }
    }

    /**
     * 设置下方的Tab
     */
    private void setupTabs(){
        // 默认选中组织汇总
        setCurrentFragment(organFragment, organTag);
        // Checked before the listener is attached, so onTabChecked does not fire for this initial
        // state. The screen always opens on the organisation tab, even when the product child was
        // restored as visible.
        organRadio.setChecked(true);
        tabGroup.setOnCheckedChangeListener(this::onTabChecked);
        setTabIndicator(organRadio); // 初始显示组织汇总底线
    }

    /**
     * 监听tab的切换
     * @param tabGroup tabGroup
     * @param checkedId checkedId
     */
    private void onTabChecked(RadioGroup tabGroup, int checkedId) {
        // Only the two visible tabs switch fragments; any other id is just passed to tracking.
        if (checkedId == R.id.manager_tab_organ) {
            setCurrentFragment(organFragment, organTag);
            setTabIndicator(organRadio);
        }else if (checkedId == R.id.manager_tab_product){
            setCurrentFragment(productFragment, productTag);
            setTabIndicator(productRadio);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(tabGroup, checkedId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches views and fragments. Unlike refreshAll it
     * reloads both children, so the hidden tab is current once shown. The event's content is not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTransform(FilterSelectedEvent FilterSelectedEvent){
        presenter.getNetData();
        if (organFragment != null) {
            organFragment.onRefresh();
        }
        if (productFragment != null) {
            productFragment.onRefresh();
        }
    }

    /**
     * 设置激活tab下标，展示当前所在位置
     *
     * @param radioButton radioButton
     */
    private void setTabIndicator(RadioButton radioButton) {
        Drawable dw = ContextCompat.getDrawable(context, R.drawable.navbar_indicator);
        // setCompoundDrawables draws nothing without bounds, so the underline is given a fixed
        // 90x8 px size here.
        dw.setBounds(0, 0, 90, 8);

        // Both radios are cleared first so that at most one carries the underline.
        organRadio.setCompoundDrawables(null, null, null, null);
        productRadio.setCompoundDrawables(null, null, null, null);
        radioButton.setCompoundDrawables(null, null, null, dw);
    }

    /**
     * 设置当前的Fragment，并切换Fragment
     *
     * @param currentFragment 当前fragment
     * @param tag             tag
     */
    public void setCurrentFragment(Fragment currentFragment, String tag) {
        // 设置当前Fragment
        this.currentTab = tag;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A child not yet added is added under its tag (so initFragments can find it later) after
        // hiding the previous one. An added child is shown and the current one hidden; if they are
        // the same fragment, hide then show leaves it visible. commitAllowingStateLoss lets the
        // switch commit even after state is saved, at the risk of losing it on restore.
        if (!currentFragment.isAdded()) {
            // 如果当前 Fragment 未被添加，则添加到Fragment管理器中
            if (this.currentFragment != null) {
                transaction.hide(this.currentFragment);
            }
            transaction.add(R.id.fragment_container_framelayout, currentFragment, tag).commitAllowingStateLoss();
        } else {
            transaction
                    .hide(this.currentFragment)
                    .show(currentFragment).commitAllowingStateLoss();
        }
        // Recorded so that the next switch knows what to hide.
        this.currentFragment = currentFragment;
    }

    private void initRecyclerView(){
        // The adapter is built on the presenter's own list object, which the presenter refills in
        // place on each response.
        headerAdapter = new CommonAdapter<ManagerOperateHeader.Item>(context, R.layout.item_back_manager_header, presenter.getHeaderItemList()) {
            @Override
            protected void convert(ViewHolder holder, ManagerOperateHeader.Item item, int position) {
                bindHeaderItem(holder,item,position);
            }

            protected void bindHeaderItem(ViewHolder holder,ManagerOperateHeader.Item item,int position){
                if (item == null){
                    return;
                }
                holder.setText(R.id.hpf_item_header_name, item.getName());
                holder.setText(R.id.hpf_item_header_value,item.getValue());
                ((TextView)holder.getView(R.id.hpf_item_header_value)).setTypeface(numberTypeface);
            }
        };
        // Three columns, so e.g. 7 items lay out as rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.setAdapter(headerAdapter);
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before sending and again on the response, so a result that
        // arrives after the fragment is removed is dropped.
        return isAdded();
    }

    @Override
    public void notifyView(ManagerOperateHeader headerModel) {
        // A null model leaves the whole header unchanged.
        if (headerModel == null) {
            return;
        }
        // Only null hides the icon; an empty tips list still shows it.
        if (headerModel.getTips() == null){
            tipsIcon.setVisibility(View.GONE);
        } else {
            tipsIcon.setVisibility(View.VISIBLE);
            if (tipsDialog != null) {
                tips = headerModel.getTips();
            }
        }
        updateTimeText.setText(headerModel.getUpdateTime());
        // The presenter has already refilled the item list before calling here, so this redraws
        // the grid with the new items.
        headerAdapter.notifyDataSetChanged();
        // Null texts become empty strings so that old values are cleared.
        performanceText.setText(headerModel.getPerformanceText() == null ? "" : headerModel.getPerformanceText());
        performanceValue.setText(headerModel.getPerformanceValue() == null ? "" : headerModel.getPerformanceValue());
        // Without a toast the method returns before the toast views, so their text, icon and
        // colour keep their previous values.
        if (headerModel.getToast() == null) {
            return;
        }
        toastText.setText(headerModel.getToast().getText());
        toastNewValue.setText(headerModel.getToast().getNewValue());
        // The match is exact and case-sensitive; any other direction, including null, gives the
        // equal icon.
        if ("up".equals(headerModel.getToast().getCompareDirection())) {
            compareIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_compare_up));
        } else if ("down".equals(headerModel.getToast().getCompareDirection())) {
            compareIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_compare_down));
        } else {
            compareIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_compare_equal));
        }
        // A colour such as "#FF0000" tints both the icon and the new value red. A null or empty
        // colour leaves the previous tint in place.
        if (!TextUtils.isEmpty(headerModel.getToast().getColor())) {
            compareIcon.setColorFilter(Color.parseColor(headerModel.getToast().getColor()));
            toastNewValue.setTextColor(Color.parseColor(headerModel.getToast().getColor()));
        }
    }

    @Override
    public void setPresenter(HirePerformanceContract.Presenter presenter) {
        // Called from the presenter's constructor.
        this.presenter = presenter;
    }
}
