/*
 * Builds a drop-down filter panel for a customer list and collects every choice into one shared
 * ScreenCondition that is handed to an OnConditionChangeListener. Three tabs open single-choice
 * lists for customer source and order status, and a third container that holds a multi-choice
 * needs grid, a start/end time pair and two tag groups. A pick in either single-choice list writes
 * the condition, reports it at once and closes the panel. Edits in the third container only change
 * the condition until the confirm button reports it. The host supplies needs and tag data through
 * setters, and the reset methods then rebuild the matching widgets; checkCustomerNeeds asks the
 * host to load whichever of the two is still null.
 */
package com.gallera.housekeeperstore.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.ui.NewFlowTagSelectLayout;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.adapter.MultiOptionAdapter;
import com.gallera.housekeeperstore.adapter.SingleOptionAdapter;
import com.gallera.housekeeperstore.adapter.StoreFiltrateTagAdapter;
import com.gallera.housekeeperstore.bean.StoreOption;
import com.gallera.housekeeperstore.bean.StoreRequirementButton;
import com.gallera.housekeeperstore.bean.customer.StoreCustomerFiltrateBean;
import com.gallera.housekeeperstore.databinding.StoreViewCustomerConditionSelectionBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户筛选条件选择视图
 */
public class CustomerConditionSelectionView extends FrameLayout implements View.OnClickListener {

    /**
     * Holds the inflated layout; every widget in this view is reached through it, so it must be
     * set in initView before any other method runs.
     */
    private StoreViewCustomerConditionSelectionBinding binding;

    /**
     * Receives the reported condition and the load requests; each use checks it for null, so the
     * view works without a listener but reports nothing.
     */
    private OnConditionChangeListener conditionListener;
    /**
     * One picker is shared by the start and end fields; pickerTimeType decides which field a
     * picked date fills.
     */
    private TimePickerView timePickerView;
    /**
     * Set to startPickerRequest or endPickerRequest just before the picker is shown, and read back
     * in the picker callback.
     */
    private int pickerTimeType;
    private int currentTab = 0; // 0:无, 1:客户来源, 2:订单状态, 3:客户诉求
    /**
     * These two constants only need to differ from each other so the shared picker callback can
     * tell start from end.
     */
    private final int startPickerRequest = 11;
    private final int endPickerRequest = 22;
    /**
     * Host-supplied needs data; while it is null, only the 全部 entry is shown and
     * checkCustomerNeeds asks the listener to load it.
     */
    private List<StoreRequirementButton> storeRequirements;
    /**
     * Created in initView before resetCustomerNeeds runs, because that method and resetAllFilters
     * write into it without a null check.
     */
    private MultiOptionAdapter multiOptionAdapter;
    /**
     * Taken from the inflated list's context and later passed to the tag adapters built in
     * resetCustomerStatus and resetArrivalStatus.
     */
    private Context context;


    public CustomerConditionSelectionView(@NonNull Context context) {
        super(context);
        // Every constructor ends in initView, so the binding, adapters and picker exist whatever
        // inflation path created the view.
        initView();
    }

    public CustomerConditionSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomerConditionSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The steps run in a fixed order: inflate, then set layout managers, then attach adapters,
     * then listeners. resetCustomerNeeds needs multiOptionAdapter, and the picker callback needs
     * screenCondition, which field initialisation has already created by the time the constructor
     * body runs.
     */
    private void initView() {
        // 使用DataBinding加载布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.store_view_customer_condition_selection, this, true);
        // Attaching to this with attachToRoot true puts the layout inside this FrameLayout.
        context = binding.customerSourceList.getContext();
        // 1.初始化客户来源列表
        binding.customerSourceList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.customerSourceList.setNestedScrollingEnabled(false);

        // 2.初始化订单状态列表
        binding.orderStatusList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.orderStatusList.setNestedScrollingEnabled(false);

        // 3.初始化客户诉求网格
        binding.customerNeedsGrid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Every grid cell gets 12dp below it and 5dp on each side, with no top gap, so cells in
        // adjacent columns are 10dp apart.
        binding.customerNeedsGrid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = 0;
                outRect.bottom = DensityUtils.dip2px(getContext(), 12.0f);
                outRect.left = DensityUtils.dip2px(getContext(), 5.0f);
                outRect.right = outRect.left;
            }
        });

        // 1.设置客户来源适配器
        SingleOptionAdapter singleOptionAdapter = new SingleOptionAdapter();
        // The first entry, code "-1", starts selected and equals ScreenCondition.SOURCE_ALL, so
        // the default list agrees with the condition's default.
        List<StoreOption> storeOptions = new ArrayList<>();
        storeOptions.add(new StoreOption("全部", "-1", true));
        storeOptions.add(new StoreOption("线上预约", "1", false));
        storeOptions.add(new StoreOption("电话咨询", "2", false));
        storeOptions.add(new StoreOption("自然进店（资料包）", "3", false));
        storeOptions.add(new StoreOption("自然进店", "4", false));
        storeOptions.add(new StoreOption("朋友介绍", "9", false));
        storeOptions.add(new StoreOption("管家推荐", "8", false));
        storeOptions.add(new StoreOption("自如网", "7", false));
        storeOptions.add(new StoreOption("其他", "0", false));
        singleOptionAdapter.setmData(storeOptions);
        // A row pick is forwarded with its StoreOption; how the adapter marks the picked row is up
        // to the adapter.
        singleOptionAdapter.setmOnItemClickListener(option -> {
            onCustomerSourceSelected(option);
        });
        binding.customerSourceList.setAdapter(singleOptionAdapter);

        // 2.设置订单状态适配器
        SingleOptionAdapter singleOptionAdapter1 = new SingleOptionAdapter();
        // Order status codes match the ORDER_STATUS constants in ScreenCondition; "-1" is the
        // default all entry.
        List<StoreOption> storeOptions1 = new ArrayList<>();
        storeOptions1.add(new StoreOption("全部", "-1", true));
        storeOptions1.add(new StoreOption("待转派", "0", false));
        storeOptions1.add(new StoreOption("服务中", "1", false));
        storeOptions1.add(new StoreOption("已完成", "2", false));
        singleOptionAdapter1.setmData(storeOptions1);
        singleOptionAdapter1.setmOnItemClickListener(option -> onOrderStatusSelected(option));
        binding.orderStatusList.setAdapter(singleOptionAdapter1);

        // 3.设置客户诉求适配器
        multiOptionAdapter = new MultiOptionAdapter();
        // The adapter passes its whole option list on each change, and collectCustomerNeeds
        // rebuilds the needs list from it.
        multiOptionAdapter.setmOnOptionChangeListener(objects -> collectCustomerNeeds(objects));
        binding.customerNeedsGrid.setAdapter(multiOptionAdapter);


        // At construction storeRequirements is still null, so this fills the grid with only the 全部
        // entry and empties the needs list.
        resetCustomerNeeds();

        binding.customerNeedsGrid.setNestedScrollingEnabled(false);


        // 设置点击监听器
        binding.customerSourceTab.setOnClickListener(this);
        binding.orderStatusTab.setOnClickListener(this);
        binding.customerNeedsTab.setOnClickListener(this);

        binding.startTimeText.setOnClickListener(this);
        binding.endTimeText.setOnClickListener(this);
        binding.resetButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        binding.closeMaskView.setOnClickListener(this);

        // 初始化时间选择器
        timePickerView = TimePickerFactory.createYearMonthDayHourMinTimePicker(getContext(), null, new TimePickerFactory.OnTimeSelectListener() {
            @Override
            public void onSelectTime(String dateStr) {
                // Two separate ifs; since pickerTimeType holds one value, at most one branch runs
                // per pick.
                if (pickerTimeType == startPickerRequest) {
                    screenCondition.setStartTime(dateStr);
                    binding.startTimeText.setText(dateStr);
                }
                if (pickerTimeType == endPickerRequest) {
                    screenCondition.setEndTime(dateStr);
                    binding.endTimeText.setText(dateStr);
                }
            }
        });
        // Runs last because it reads binding; the two tag adapters are only built here if a
        // filtrate bean was already set, which is not the case during construction.
        setupTagListeners();
    }


    /**
     * Writes the code, reports the whole condition right away (including any unconfirmed edits in
     * the third tab), then closes the panel through setmCurrentSelected(0).
     */
    private void onCustomerSourceSelected(StoreOption storeOption) {
        screenCondition.setCustomerSource(storeOption.getCode());
        if (conditionListener != null) {
            conditionListener.onConditionChanged(screenCondition);
        }
        setmCurrentSelected(0);
    }

    /**
     * Same flow as the source pick: store the code, report immediately, close the panel.
     */
    private void onOrderStatusSelected(StoreOption storeOption) {
        screenCondition.setOrderStatus(storeOption.getCode());
        if (conditionListener != null) {
            conditionListener.onConditionChanged(screenCondition);
        }
        setmCurrentSelected(0);
    }

    /**
     * Rebuilds the needs list from scratch on each change: clears it, then adds the code of every
     * selected option whose code is not empty. The 全部 entry has code "", so it is never added;
     * selecting only 全部 leaves the list empty. For example, selected options with codes "", "3"
     * and "5" give ["3", "5"]. Each element is cast to StoreOption.
     */
    private void collectCustomerNeeds(List<?> storeOptions) {
        if (storeOptions != null) {
            screenCondition.getCustomerNeeds().clear();
            for (int i = 0; i < storeOptions.size(); i++) {
                StoreOption option = (StoreOption) storeOptions.get(i);
                if (option.isSelected() && !TextUtils.isEmpty(option.getCode())) {
                    screenCondition.getCustomerNeeds().add(option.getCode());
                }
            }
        }
    }

    /**
     * Built lazily by the reset methods once customerFiltrateBean is set; the tag handlers below
     * use them without a null check.
     */
    private StoreFiltrateTagAdapter customerStatusAdapter;
    private StoreFiltrateTagAdapter arrivalStatusAdapter;

    /**
     * Comma-joined values of the checked tags other than position 0; "" means no specific status.
     */
    private String customerStatusValue = "";
    private String arrivalStatusValue = "";

    /**
     * Source of the tag lists for both tag groups; setting it alone changes nothing on screen
     * until resetCustomerStatus or resetArrivalStatus is called.
     */
    private StoreCustomerFiltrateBean customerFiltrateBean;

    public void setmStoreCustomerFiltrateBean(StoreCustomerFiltrateBean customerFiltrateBean) {
        this.customerFiltrateBean = customerFiltrateBean;
    }


    /**
     * Gives the two tag groups different checked modes, routes their selection events to the
     * handlers below, then calls the reset methods. Those reset methods only build the adapters if
     * the filtrate bean is already present.
     */
    private void setupTagListeners() {
        // 客户状态与到店状态标签组监听
        binding.customerStatusTagLayout.setTagCheckedMode(1);
        binding.arrivalStatusTagLayout.setTagCheckedMode(2);

        // The lambda parameter names are passed through as they stand: the List<Integer> carries
        // checked positions and the int carries the position the handler compares with 0.
        binding.customerStatusTagLayout.setOnTagSelectListener((parent, tagView, selectedList) -> onCustomerStatusTagSelected(parent, tagView, selectedList));

        binding.arrivalStatusTagLayout.setOnTagSelectListener((parent, tagView, selectedList) -> onArrivalStatusTagSelected(parent, tagView, selectedList));

        resetCustomerStatus();
        resetArrivalStatus();
    }

    /**
     * Position 0 acts as "all". When the int argument is 0, every check is cleared, position 0 is
     * re-checked and the status becomes "". Otherwise the checked positions other than 0 are
     * turned into adapter values and joined with commas, and position 0 is unchecked. For example,
     * positions [0, 2, 4] with values "5" and "7" build "5,7,", which is trimmed to "5,7".
     */
    private void onCustomerStatusTagSelected(NewFlowTagSelectLayout parent, List<Integer> tagView, int selectedList) {
        customerStatusValue = "";
        if (selectedList == 0) {
            // 选择全部，清空其他选择
            binding.customerStatusTagLayout.reSet();
            binding.customerStatusTagLayout.setmCheckedTagArray(0, true);
            customerStatusAdapter.notifyDataSetChanged();
            screenCondition.setCustomerStatus(customerStatusValue);
        } else {
            // 选择具体标签，取消全部
            for (int i = 0; i < tagView.size(); i++) {
                // Skips position 0 so the all entry never adds a value to the string, even while
                // it is still checked.
                if (!(tagView.get(i)==0)) {
                    if (customerStatusAdapter.getItem(tagView.get(i)) != null) {
                        customerStatusValue += customerStatusAdapter.getItem(tagView.get(i)).getValue() + ",";
                    }
                }
            }
            // Removes the trailing comma that the loop leaves after the last value; an empty
            // string is left as it is.
            if (customerStatusValue.length() > 0) {
                customerStatusValue = customerStatusValue.substring(0, customerStatusValue.length() - 1);
            }
            screenCondition.setCustomerStatus(customerStatusValue);
            binding.customerStatusTagLayout.setmCheckedTagArray(0, false);
            customerStatusAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirrors onCustomerStatusTagSelected for the arrival tag group: 0 means all and sets "", any
     * other position builds a comma-joined value string and unchecks position 0.
     */
    private void onArrivalStatusTagSelected(NewFlowTagSelectLayout parent, List<Integer> tagView, int selectedList) {
        arrivalStatusValue = "";
        if (selectedList == 0) {
            // 选择全部，清空其他选择
            binding.arrivalStatusTagLayout.reSet();
            binding.arrivalStatusTagLayout.setmCheckedTagArray(0, true);

            arrivalStatusAdapter.notifyDataSetChanged();
            screenCondition.setArrivalStatus(arrivalStatusValue);
        } else {
            // 选择具体标签，取消全部
            for (int i = 0; i < tagView.size(); i++) {
                // Position 0 is excluded so only real arrival statuses end up in the joined value.
                if (!(tagView.get(i)==0)) {
                    if (arrivalStatusAdapter.getItem(tagView.get(i)) != null) {
                        arrivalStatusValue += arrivalStatusAdapter.getItem(tagView.get(i)).getValue() + ",";
                    }
                }
            }
            // Same trailing-comma trim as for customer status; for example "1,3," becomes "1,3".
            if (arrivalStatusValue.length() > 0) {
                arrivalStatusValue = arrivalStatusValue.substring(0, arrivalStatusValue.length() - 1);
            }
            screenCondition.setArrivalStatus(arrivalStatusValue);
            binding.arrivalStatusTagLayout.setmCheckedTagArray(0, false);
            arrivalStatusAdapter.notifyDataSetChanged();
        }
    }

    //重设客户状态选项
    public void resetCustomerStatus() {
        // On the first call after a bean is set, this builds the adapter, attaches it and checks
        // position 0, then returns. Later calls clear the checks back to position 0 and empty the
        // cached value string. With no bean and no adapter it does nothing, and it never writes
        // screenCondition itself.
        if (customerStatusAdapter == null && customerFiltrateBean != null) {
            customerStatusAdapter = new StoreFiltrateTagAdapter(context, customerFiltrateBean.getCustomerStatus(), 0);
            binding.customerStatusTagLayout.setAdapter(customerStatusAdapter);
            binding.customerStatusTagLayout.setmCheckedTagArray(0, true);
            customerStatusAdapter.notifyDataSetChanged();
            return;
        }
        if (customerStatusAdapter != null) {
            binding.customerStatusTagLayout.reSet();
            binding.customerStatusTagLayout.setmCheckedTagArray(0, true);
            customerStatusValue = "";
            customerStatusAdapter.notifyDataSetChanged();
        }
    }

    //重设到店状态选项
    public void resetArrivalStatus() {
        // Same two-phase behaviour as resetCustomerStatus, using the bean's arrival status list
        // for the arrival tag group.
        if (arrivalStatusAdapter == null && customerFiltrateBean != null) {
            arrivalStatusAdapter = new StoreFiltrateTagAdapter(context, customerFiltrateBean.getArrivalStatus(), 0);
            binding.arrivalStatusTagLayout.setAdapter(arrivalStatusAdapter);
            binding.arrivalStatusTagLayout.setmCheckedTagArray(0, true);
            arrivalStatusAdapter.notifyDataSetChanged();
            return;
        }
        if (arrivalStatusAdapter != null) {
            binding.arrivalStatusTagLayout.reSet();
            binding.arrivalStatusTagLayout.setmCheckedTagArray(0, true);
            arrivalStatusValue = "";
            arrivalStatusAdapter.notifyDataSetChanged();
        }
    }

    //重设客户需求选项
    public void resetCustomerNeeds() {
        // Rebuilds the needs grid: a selected 全部 entry with empty code, followed by one unselected
        // entry per non-null requirement with its code turned into a string. It also empties the
        // condition's needs list, so the grid and the condition agree after a reload.
        List<StoreOption> storeOptions1 = new ArrayList<>();
        storeOptions1.add(new StoreOption("全部", "", true, false));
        if (storeRequirements != null && storeRequirements.size() > 0) {
            for (int i = 0; i < storeRequirements.size(); i++) {
                StoreRequirementButton option = storeRequirements.get(i);
                if (option != null) {
                    storeOptions1.add(new StoreOption(option.getButtonName(), String.valueOf(option.getButtonCode()), false, true));
                }
            }
        }
        multiOptionAdapter.setmData(storeOptions1);
        multiOptionAdapter.notifyDataSetChanged();
        screenCondition.getCustomerNeeds().clear();
    }

    //检查是否要刷新数据
    public void checkCustomerNeeds(boolean isUpdate) {
        // Each check is independent, so with both data sets missing the listener gets both load
        // requests in one call; isUpdate is passed through unchanged.
        if (storeRequirements == null && conditionListener != null) {
            conditionListener.getCustomerNeeds(isUpdate);
        }
        if (customerFiltrateBean == null && conditionListener != null) {
            conditionListener.getCustomerStatusAndArrivalStatus(isUpdate);
        }
    }

    /**
     * 隐藏筛选内容
     */
    private void hideFilterContent() {
        // Hides every panel part at once, so showFilterContent only has to turn on the parts for
        // the active tab.
        binding.filterContent.setVisibility(GONE);
        binding.backdropView.setVisibility(GONE);
        binding.customerSourceList.setVisibility(GONE);
        binding.orderStatusList.setVisibility(GONE);
        binding.customerNeedsContainer.setVisibility(GONE);
        binding.closeMaskView.setVisibility(GONE);
    }

    /**
     * Type 0 closes the panel, and 1, 2 or 3 open that tab. Every call first restores all tab
     * styles and hides all content, then highlights and shows only the chosen tab, so switching
     * tabs never leaves two panels visible. Any other type behaves like 0.
     */
    public void setmCurrentSelected(int type) {
        currentTab = type;
        resetStatus();
        hideFilterContent();
        if (currentTab == 1) {
            binding.tabCustomerSourceText.setTextColor(ContextCompat.getColor(getContext(), R.color.sysquick_d10101));
            binding.tabCustomerSourceBg.setBackgroundResource(R.drawable.store_customer_condition_tab_bg_un_selected);
            showFilterContent();
        }
        if (currentTab == 2) {
            binding.tabOrderStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.sysquick_d10101));
            binding.tabOrderStatusBg.setBackgroundResource(R.drawable.store_customer_condition_tab_bg_un_selected);
            showFilterContent();
        }
        if (currentTab == 3) {
            binding.tabCustomerNeedsText.setTextColor(ContextCompat.getColor(getContext(), R.color.sysquick_d10101));
            binding.tabCustomerNeedsBg.setBackgroundResource(R.drawable.store_customer_condition_tab_bg_un_selected);
            showFilterContent();
        }
    }


    /**
     * 显示筛选内容
     */
    private void showFilterContent() {
        // The shared frame, backdrop and close mask are shown for every tab; only the inner
        // content depends on currentTab.
        binding.filterContent.setVisibility(VISIBLE);
        binding.backdropView.setVisibility(VISIBLE);
        binding.closeMaskView.setVisibility(VISIBLE);
        if (currentTab == 1) {
            binding.customerSourceList.setVisibility(VISIBLE);
        }

        if (currentTab == 2) {
            binding.orderStatusList.setVisibility(VISIBLE);
        }
        if (currentTab == 3) {
            binding.customerNeedsContainer.setVisibility(VISIBLE);
        }

    }

    //恢复标签默认状态
    public void resetStatus() {
        //恢复标签默认状态
        binding.tabCustomerSourceText.setTextColor(ContextCompat.getColor(getContext(), R.color.sysquick_d6313a));
        binding.tabOrderStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.sysquick_d6313a));
        binding.tabCustomerNeedsText.setTextColor(ContextCompat.getColor(getContext(), R.color.sysquick_d6313a));
        // Both text colours and backgrounds are restored, so setmCurrentSelected can then restyle
        // a single tab without tracking which one was active before.
        binding.tabCustomerSourceBg.setBackgroundResource(R.drawable.store_customer_condition_tab_bg_selector);
        binding.tabOrderStatusBg.setBackgroundResource(R.drawable.store_customer_condition_tab_bg_selector);
        binding.tabCustomerNeedsBg.setBackgroundResource(R.drawable.store_customer_condition_tab_bg_selector);
    }

    /**
     * The ifs are independent and not chained with else, so a view matches at most one id, and the
     * analytics call at the end runs for every click.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.customerSourceTab.getId()) {
            if (currentTab == 1) {
                setmCurrentSelected(0);
            } else {
                setmCurrentSelected(1);
            }
        }

        if (v.getId() == binding.orderStatusTab.getId()) {
            if (currentTab == 2) {
                setmCurrentSelected(0);
            } else {
                setmCurrentSelected(2);
            }
        }

        // Closing the needs tab checks with false and opening it checks with true; the flag is
        // only passed on to the listener's load callbacks.
        if (v.getId() == binding.customerNeedsTab.getId()) {
            if (currentTab == 3) {
                setmCurrentSelected(0);
                checkCustomerNeeds(false);
            } else {
                setmCurrentSelected(3);
                checkCustomerNeeds(true);
            }
        }
        // The tab ids are read from the binding, while the other controls are compared with R.id
        // constants; both refer to the same inflated views.
        if (v.getId() == R.id.start_time_text) {
            showStartTimePicker();
        }
        if (v.getId() == R.id.end_time_text) {
            showEndTimePicker();
        }
        if (v.getId() == R.id.reset_button) {
            resetAllFilters();
        }
        if (v.getId() == R.id.confirm_button) {
            confirmCondition();
        }
        if (v.getId() == R.id.close_mask_view) {
            setmCurrentSelected(0);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Setting pickerTimeType before show() is what routes the picked date to the start field.
     */
    private void showStartTimePicker() {
        if (timePickerView != null) {
            pickerTimeType = startPickerRequest;
            timePickerView.show();
        }
    }

    /**
     * Same as the start picker, but tags the pick so the callback writes endTime.
     */
    private void showEndTimePicker() {
        if (timePickerView != null) {
            pickerTimeType = endPickerRequest;
            timePickerView.show();
        }
    }

    /**
     * 重置所有筛选条件
     */
    private void resetAllFilters() {

        //重置时间
        screenCondition.setStartTime("");
        screenCondition.setEndTime("");
        // The stored times become "", while the fields show the 不限 placeholder text.
        binding.startTimeText.setText("不限");
        binding.endTimeText.setText("不限");

        //重置客户状态
        screenCondition.setCustomerStatus("");
        //重置到店状态
        screenCondition.setArrivalStatus("");
        //重置客户需求
        List<StoreOption> storeOptions = multiOptionAdapter.getmData();
        // Marks only the entry with empty code, the 全部 entry, as selected and clears the rest. It
        // then empties the needs list directly, because the adapter's change listener is not
        // triggered by this loop.
        if (storeOptions != null) {
            for (int i = 0; i < storeOptions.size(); i++) {
                if (TextUtils.equals(storeOptions.get(i).getCode(), "")) {
                    storeOptions.get(i).setSelected(true);
                } else {
                    storeOptions.get(i).setSelected(false);
                }
            }
            multiOptionAdapter.notifyDataSetChanged();
            screenCondition.getCustomerNeeds().clear();
        }
        // Resets the tag widgets after the condition's status fields were set to "". Customer
        // source, order status and the open tab stay unchanged, and nothing is reported until
        // confirm is pressed.
        resetArrivalStatus();
        resetCustomerStatus();
    }

    /**
     * The panel is closed first, then the whole accumulated condition is reported once.
     */
    private void confirmCondition() {
        setmCurrentSelected(0);
        if (conditionListener != null) {
            conditionListener.onConditionChanged(screenCondition);
        }
    }


    /**
     * Holds the current filter as strings; the view keeps a single instance, edits it in place and
     * passes that same instance to the listener, so it implements Serializable to allow it to be
     * put in a Bundle or Intent.
     */
    public static class ScreenCondition implements Serializable {
        public static final String SOURCE_ALL = "-1";
        public static final String ORDER_STATUS_ALL = "-1";
        public static final String ORDER_STATUS_NOT_TRANSFERRED = "0";
        public static final String ORDER_STATUS_IN_SERVICE = "1";
        public static final String ORDER_STATUS_COMPLETED = "2";

        public static final String CUSTOMER_NEED_ALL = "";

        /**
         * Defaults mean no filtering: "-1" for source and order status, "" for both times and an
         * empty needs list.
         */
        private String customerSource = SOURCE_ALL;
        private String orderStatus = ORDER_STATUS_ALL;
        private String startTime = "";
        private String endTime = "";
        private List<String> customerNeeds = new ArrayList<>();

        /**
         * These two fields start as null and only become strings once a tag handler or
         * resetAllFilters writes them.
         */
        private String customerStatus;
        private String arrivalStatus;

        public String getCustomerSource() {
            return customerSource;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * Returns the live list; collectCustomerNeeds and the reset methods clear and fill it
         * through this getter.
         */
        public List<String> getCustomerNeeds() {
            return customerNeeds;
        }

        public void setCustomerSource(String customerSource) {
            this.customerSource = customerSource;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Replaces the list the view will edit from then on; the list passed in becomes the one
         * that clear and add act on.
         */
        public void setCustomerNeeds(List<String> customerNeeds) {
            this.customerNeeds = customerNeeds;
        }

        /**
         * Joins the needs with commas: ["3", "5"] gives "3,5" and an empty list gives "".
         */
        public String getCustomerNeedStr() {
            return TextUtils.join(",", customerNeeds);
        }

        @Override
        public String toString() {
            return "ScreenCondition{" +
                    "customerSource='" + customerSource + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", customerNeeds=" + customerNeeds +
                    '}';
        }

        public String getCustomerStatus() {
            return customerStatus;
        }

        public void setCustomerStatus(String customerStatus) {
            this.customerStatus = customerStatus;
        }

        public String getArrivalStatus() {
            return arrivalStatus;
        }

        public void setArrivalStatus(String arrivalStatus) {
            this.arrivalStatus = arrivalStatus;
        }
    }

    /**
     * Declared with an initializer, so it already exists when initView runs from the constructor.
     */
    private ScreenCondition screenCondition = new ScreenCondition();

    /**
     * 条件改变回调
     */
    public interface OnConditionChangeListener {
        /**
         * Receives the same ScreenCondition instance each time, not a snapshot.
         */
        void onConditionChanged(ScreenCondition condition);

        /**
         * Called from checkCustomerNeeds while no requirements are set; the new data reaches the
         * grid only through setStoreRequirements followed by resetCustomerNeeds.
         */
        void getCustomerNeeds(boolean isUpdate);

        /**
         * Called while no filtrate bean is set; a loaded bean needs setmStoreCustomerFiltrateBean
         * followed by the two reset methods to appear.
         */
        void getCustomerStatusAndArrivalStatus(boolean isUpdate);
    }

    /**
     * 获取当前筛选条件
     */
    public ScreenCondition getmScreenCondition() {
        // Returns the live instance the view keeps editing, so later picks show up in it too.
        return screenCondition;
    }

    /**
     * 设置条件改变监听器
     */
    public void setmOnConditionChangeListener(OnConditionChangeListener listener) {
        // Replaces any earlier listener; passing null stops all reports and load requests.
        this.conditionListener = listener;
    }

    /**
     * Only stores the list; call resetCustomerNeeds afterwards to show it in the grid.
     */
    public void setStoreRequirements(List<StoreRequirementButton> storeRequirements) {
        this.storeRequirements = storeRequirements;
    }
}
