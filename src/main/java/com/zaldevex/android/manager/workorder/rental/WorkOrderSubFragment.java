/*
 * Hosts a horizontal strip of work-order status tabs above a paging view that holds one list page
 * per status, and keeps the two in step. Arguments read in onCreateView are forwarded to every
 * list page. onActivityCreated builds the tabs, then the pages, picks the initial tab and only
 * then attaches the page listener. Selecting a tab or swiping to a page updates choosePosition,
 * the tab highlight and the visible page, then sends the urgent filter to the page now shown. For
 * a director with tag 1, the escalation tab and page are both left out, which moves every later
 * index down by one.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.MyPageAdapter;
import com.zaldevex.android.manager.bean.WorkOrderStatusBean;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.LazyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 子fragment
 */
public class WorkOrderSubFragment extends Fragment {


    @BindView(R.id.work_order_status)
    RecyclerView workOrderStatus;
    @BindView(R.id.vp_work_order)
    LazyViewPager vpWorkOrder;
    @BindView(R.id.cb_switch_filter)
    CheckBox mCbSwitchFilter;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    // 待处理
    private WorkOrderListFragment pendingFragment;
    // 处理中
    private WorkOrderListFragment inProcessFragment;
    // 一/二次升级
    private WorkOrderListFragment escalateFragment;
    // 2小时投诉
    private WorkOrderListFragment twoHourComplainFragment;
    // 升级投诉
    private WorkOrderListFragment updateFragment;
    // 待客户评价
    private WorkOrderListFragment evaluateFragment;
    // 已办结
    private WorkOrderListFragment overFragment;

    /**
     * Pages in display order; index i must describe the same status as index i of statusList, or
     * tabs and pages drift apart.
     */
    private ArrayList<Fragment> fragmentList;
    // 初始选中的状态
    private String status;
    // 人员编码
    private String userCode;
    // 查询工单列表类型
    private String typeKey = "workOrderType";
    // 筛选值，选中加急为1，否则为0
    private String filterValue = "0";
    private MyPageAdapter pageAdapter;
    // 选中的位置
    private int choosePosition;
    // 本页所有的状态数据
    List<WorkOrderStatusBean> statusList;
    // 标记，为1且为总监时不显示一/二次升级
    private String tag;
    /**
     * Read from the arguments and passed unchanged to every list page, as is departmentCode below.
     */
    private String managerFlag;
    private String departmentCode;

    private View rootView;


    /**
     * Created in initStatusData; onActivityCreated, the page listener and the checkbox listener
     * all expect it to exist before they run.
     */
    private WorkOrderStatusAdapter statusAdapter;


    /**
     * Calls super first and then reports the change to the analytics auto-tracker; onViewCreated,
     * setUserVisibleHint and onResume below follow the same pattern.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * choosePosition is a display index, but the cases use the full seven-slot order with
     * escalation at 2. When the escalation page was not built, display indexes from 2 upward are
     * shifted by one. Example: without escalation, display index 2 is the two-hour tab; it becomes
     * 3 and reaches twoHourComplainFragment, while 0 and 1 pass through unchanged. The null checks
     * skip any page that was never created.
     */
    private void switchFilterAction() {
        // 对当前选中的页面执行筛选
        int position = choosePosition;
        if (escalateFragment == null && position >= 2) {
            // 未显示一/二次升级页时，后续页面序号前移一位
            position++;
        }
        switch (position) {
            case 0:
                if (pendingFragment != null) {
                    pendingFragment.switchFilter(filterValue);
                }
                break;
            case 1:
                if (inProcessFragment != null) {
                    inProcessFragment.switchFilter(filterValue);
                }
                break;
            case 2:
                if (escalateFragment != null) {
                    escalateFragment.switchFilter(filterValue);
                }
                break;
            case 3:
                if (twoHourComplainFragment != null) {
                    twoHourComplainFragment.switchFilter(filterValue);
                }
                break;
            case 4:
                if (updateFragment != null) {
                    updateFragment.switchFilter(filterValue);
                }
                break;
            case 5:
                if (evaluateFragment != null) {
                    evaluateFragment.switchFilter(filterValue);
                }
                break;
            case 6:
                if (overFragment != null) {
                    overFragment.switchFilter(filterValue);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Arguments are read before binding. With no arguments every field stays null, so the initial
     * tab falls back to 0 and, because tag is not "1", the escalation tab is shown. The view is
     * inflated without a parent, so it is not attached to container here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), R.layout.fragment_work_order_sub_layout, null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("status");
            userCode = bundle.getString("userCode");
            tag = bundle.getString("tag");
            managerFlag = bundle.getString("managerFlag");
            departmentCode = bundle.getString("departmentCode");
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * The call order matters: initStatusData creates statusAdapter and initFragment decides
     * whether escalateFragment exists, and the selection code below reads both.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initStatusData();
        initFragment();
        if (!StringUtils.isEmpty(status)) {
            if ("pending".equals(status)) {
                statusAdapter.setChoosePosition(0);
                vpWorkOrder.setCurrentItem(0);
            } else if ("inProcess".equals(status)) {
                statusAdapter.setChoosePosition(1);
                vpWorkOrder.setCurrentItem(1);
            } else if ("escalate".equals(status)) {
                // The escalation status falls back to the first tab when its page was not built
                // for this user.
                int escalatePos = escalateFragment != null ? 2 : 0;
                statusAdapter.setChoosePosition(escalatePos);
                vpWorkOrder.setCurrentItem(escalatePos);
            } else if ("twoHourComplain".equals(status)) {
                // Without escalation the two-hour tab sits at display index 2 instead of 3.
                int twoHourPos = escalateFragment != null ? 3 : 2;
                statusAdapter.setChoosePosition(twoHourPos);
                vpWorkOrder.setCurrentItem(twoHourPos);
            } else {
                // Any other code, such as update, evaluate or over, opens on the first tab.
                statusAdapter.setChoosePosition(0);
                vpWorkOrder.setCurrentItem(0);
            }
        } else {
            statusAdapter.setChoosePosition(0);
            vpWorkOrder.setCurrentItem(0);
        }
        vpWorkOrder.setOffscreenPageLimit(0);
        // Copies the chosen display index back to the fragment so that the first filter change
        // targets the page just opened.
        choosePosition = statusAdapter.choosePosition;

        // The page listener is attached only after the initial setCurrentItem, so that first
        // selection does not reach onPageSelected or switchFilterAction.
        setOnRadioGroupListener();
    }


    /**
     * Toggling the checkbox stores "1" or "0" and re-queries only the selected page. Other pages
     * pick the value up when they are next selected, through onPageSelected or a tab click.
     */
    private void initView() {
        mCbSwitchFilter.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                        // 点击选中加急工单，切换查询结果
                        if (isChecked) {
                            filterValue = "1";
                        } else {
                            filterValue = "0";
                        }
                        switchFilterAction();
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    }
                }
        );
    }

    /**
     * Builds the tabs in a fixed order, and their codes match the typeKey values given to the
     * pages in initFragment. The escalation check must stay identical to the one in initFragment
     * so both lists have the same length and order: six entries without escalation and seven with
     * it.
     */
    private void initStatusData() {
        statusList = new ArrayList<>();
        WorkOrderStatusBean pending = new WorkOrderStatusBean();
        pending.code = "pending";
        pending.name = "待处理";
        statusList.add(pending);
        WorkOrderStatusBean inProcess = new WorkOrderStatusBean();
        inProcess.code = "inProcess";
        inProcess.name = "处理中";
        statusList.add(inProcess);
        if (!("1".equals(tag) && UserPreferences.getStewardType().contains("总监"))) {
            // tag 为 1 且为总监时不显示一/二次升级
            WorkOrderStatusBean escalate = new WorkOrderStatusBean();
            escalate.code = "escalate";
            escalate.name = "一/二次升级";
            statusList.add(escalate);
        }

        WorkOrderStatusBean twoHourComplain = new WorkOrderStatusBean();
        twoHourComplain.code = "twoHourComplain";
        twoHourComplain.name = "2小时升投诉";
        statusList.add(twoHourComplain);

        WorkOrderStatusBean updateComplain = new WorkOrderStatusBean();
        updateComplain.code = "update";
        updateComplain.name = "升级投诉";
        statusList.add(updateComplain);

        WorkOrderStatusBean evaluate = new WorkOrderStatusBean();
        evaluate.code = "evaluate";
        evaluate.name = "待客户评价";
        statusList.add(evaluate);
        WorkOrderStatusBean over = new WorkOrderStatusBean();
        over.code = "over";
        over.name = "已办结";
        statusList.add(over);
        // 初始化recycle
        workOrderStatus.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter keeps this same list instance and starts with index 0 highlighted.
        statusAdapter = new WorkOrderStatusAdapter(statusList, getActivity(), 0);
        workOrderStatus.setAdapter(statusAdapter);

    }

    /**
     * Creates one list page per status. Each gets its status code under typeKey plus the userCode,
     * tag, managerFlag and departmentCode this fragment received, in the same order as the tabs.
     */
    private void initFragment() {
        fragmentList = new ArrayList<Fragment>();
        pendingFragment = new WorkOrderListFragment();
        Bundle bwwl = new Bundle();
        bwwl.putString(typeKey, "pending");
        bwwl.putString("userCode", userCode);
        bwwl.putString("tag", tag);
        bwwl.putString("managerFlag", managerFlag);
        bwwl.putString("departmentCode", departmentCode);
        pendingFragment.setArguments(bwwl);
        fragmentList.add(pendingFragment);

        inProcessFragment = new WorkOrderListFragment();
        Bundle bwwl1 = new Bundle();
        bwwl1.putString(typeKey, "inProcess");
        bwwl1.putString("userCode", userCode);
        bwwl1.putString("tag", tag);
        bwwl1.putString("managerFlag", managerFlag);
        bwwl1.putString("departmentCode", departmentCode);
        inProcessFragment.setArguments(bwwl1);
        fragmentList.add(inProcessFragment);

        if (!("1".equals(tag) && UserPreferences.getStewardType().contains("总监"))) {
            // tag 为 1 且为总监时不加一/二次升级页
            escalateFragment = new WorkOrderListFragment();
            Bundle bwwl2 = new Bundle();
            bwwl2.putString(typeKey, "escalate");
            bwwl2.putString("userCode", userCode);
            bwwl2.putString("tag", tag);
            bwwl2.putString("managerFlag", managerFlag);
            bwwl2.putString("departmentCode", departmentCode);
            escalateFragment.setArguments(bwwl2);
            fragmentList.add(escalateFragment);
        }

        twoHourComplainFragment = new WorkOrderListFragment();
        Bundle twoHour = new Bundle();
        twoHour.putString(typeKey, "twoHourComplain");
        twoHour.putString("userCode", userCode);
        twoHour.putString("tag", tag);
        twoHour.putString("managerFlag", managerFlag);
        twoHour.putString("departmentCode", departmentCode);
        twoHourComplainFragment.setArguments(twoHour);
        fragmentList.add(twoHourComplainFragment);

        updateFragment = new WorkOrderListFragment();
        Bundle update = new Bundle();
        update.putString(typeKey, "update");
        update.putString("userCode", userCode);
        update.putString("tag", tag);
        update.putString("managerFlag", managerFlag);
        update.putString("departmentCode", departmentCode);
        updateFragment.setArguments(update);
        fragmentList.add(updateFragment);

        evaluateFragment = new WorkOrderListFragment();
        Bundle evaluate = new Bundle();
        evaluate.putString(typeKey, "evaluate");
        evaluate.putString("userCode", userCode);
        evaluate.putString("tag", tag);
        evaluate.putString("managerFlag", managerFlag);
        evaluate.putString("departmentCode", departmentCode);
        evaluateFragment.setArguments(evaluate);
        fragmentList.add(evaluateFragment);

        overFragment = new WorkOrderListFragment();
        Bundle over = new Bundle();
        over.putString(typeKey, "over");
        over.putString("userCode", userCode);
        over.putString("tag", tag);
        over.putString("managerFlag", managerFlag);
        over.putString("departmentCode", departmentCode);
        overFragment.setArguments(over);
        fragmentList.add(overFragment);

        // 使用getChildFragmentManager管理子fragment
        pageAdapter = new MyPageAdapter(getChildFragmentManager(), fragmentList);
        vpWorkOrder.setAdapter(pageAdapter);
    }

    /**
     * Handles the swipe path, so that a page chosen by swiping ends in the same state as one
     * chosen by a tab click.
     */
    private void setOnRadioGroupListener() {
        // 切换页面时同步状态栏并执行筛选
        vpWorkOrder.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // Aligns the fragment index, the adapter highlight and the strip scroll with the
                // new page, redraws the tabs, then applies the current filterValue to that page.
                choosePosition = arg0;
                statusAdapter.setChoosePosition(arg0);
                workOrderStatus.scrollToPosition(arg0);
                statusAdapter.notifyDataSetChanged();
                switchFilterAction();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }

    /**
     * Draws the status tabs and highlights the entry at its own choosePosition. That index is
     * separate from the fragment's field and changes only through setChoosePosition.
     */
    public class WorkOrderStatusAdapter extends RecyclerView.Adapter<WorkOrderStatusAdapter.MyViewHolder> {
        private List<WorkOrderStatusBean> statusList;
        private Activity activity;
        private int choosePosition = 0;


        public WorkOrderStatusAdapter(List<WorkOrderStatusBean> statusList, Activity activity, int choosePosition) {
            this.statusList = statusList;
            this.activity = activity;
            this.choosePosition = choosePosition;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view_order = LayoutInflater.from(activity).inflate(R.layout.item_recycle_work_order_status, parent, false);
            return new MyViewHolder(view_order);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.chooseStatus.setText(statusList.get(position).name);
            // The selected tab shows blue text with the light icon; every other tab shows gray
            // text with the gray icon.
            if (choosePosition == position) {
                holder.chooseStatus.setTextColor(ContextCompat.getColor(activity, R.color.blue_3f8aff));
                holder.isChoose.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_my_order_light));
            } else {
                holder.chooseStatus.setTextColor(ContextCompat.getColor(activity, R.color.gray_999999));
                holder.isChoose.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_my_order_gray));
            }
            // A new listener is attached on every bind and captures this row's position. The
            // capture stays valid because this code does not change the list after it is built.
            holder.itemWhiteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Sets both choosePosition fields, redraws the strip, shows the matching page
                    // and applies the filter, in the same steps as onPageSelected.
                    WorkOrderSubFragment.this.choosePosition = position;
                    setChoosePosition(position);
                    statusAdapter.notifyDataSetChanged();
                    vpWorkOrder.setCurrentItem(position);
                    switchFilterAction();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        @Override
        public int getItemCount() {
            // A null list yields no tabs.
            return statusList == null ? 0 : statusList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.chooseStatus)
            TextView chooseStatus;
            @BindView(R.id.isChoose)
            ImageView isChoose;
            @BindView(R.id.itemWhiteText)
            LinearLayout itemWhiteText;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Only stores the index; callers must call notifyDataSetChanged themselves before the
         * highlight moves.
         */
        public void setChoosePosition(int choosePosition) {
            this.choosePosition = choosePosition;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * Releases the view bindings made in onCreateView once the base class has torn the view down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
