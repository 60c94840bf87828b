/*
 * Builds a filter panel with five single-choice option groups shown as wrapping chips, and reports
 * the choices when the confirm button is pressed. Callers construct it, then call initView to
 * inflate the layout and create the five adapters, then feed each group through its set...Data
 * method. Those setters touch the views and adapters, so they must come after initView. Each
 * group's click handler keeps at most one option selected and copies it into a value field and a
 * text field. notifyMultiSelect reads these ten fields, and resetFilter clears them along with
 * every option's selected flag, while the building group's options come from the sub-list of the
 * entry matching the given rent mode.
 */
package com.gallera.zra.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.zra.R;
import com.gallera.zra.adapter.MultiFilterAdapter;
import com.gallera.zra.model.HouseInitParamBean;
import com.gallera.zra.model.ZraFilterListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 多选过滤器视图
 */
public class MultiFilterView implements View.OnClickListener {

    /**
     * Used only to inflate the layout and to build the Flexbox layout managers, so it must be set
     * before initView runs.
     */
    private Context context;

    // 性别相关控件
    private TextView sexTitle;
    private RecyclerView sexList;
    private MultiFilterAdapter sexAdapter;
    
    // 租房方式相关控件
    private TextView rentWayTitle;
    private RecyclerView rentWayList;
    private MultiFilterAdapter rentWayAdapter;
    
    // 空置天数相关控件
    private TextView vacancyTitle;
    private RecyclerView vacancyList;
    private MultiFilterAdapter vacancyAdapter;
    
    // 起租时间相关控件
    private TextView rentTimeTitle;
    private RecyclerView rentTimeList;
    private MultiFilterAdapter rentTimeAdapter;
    
    // 楼栋相关控件
    private TextView buildTitle;
    private RecyclerView buildList;
    private MultiFilterAdapter buildAdapter;
    
    // 底部按钮
    private TextView resetButton;
    private TextView confirmButton;

    // 选中值存储
    private String sexValue;
    private String rentWayValue;
    private String vacancyValue;
    private String rentTimeValue;
    private String buildValue;

    /**
     * Display text of the selected option in each group. notifyMultiSelect joins the non-empty
     * ones into the summary string.
     */
    private String sexText;
    private String rentWayText;
    private String vacancyText;
    private String rentTimeText;
    private String buildText;

    /**
     * Both listeners are optional, and every call site checks for null before firing.
     */
    private OnMultiSelectListener multiSelectListener;
    private OnMultiResetListener multiResetListener;

    /**
     * Receives the five group values in fixed order plus the joined display text, and is fired
     * only from the confirm button.
     */
    public interface OnMultiSelectListener {
        void onMultiSelect(String sexValue, String rentWayValue, String vacancyValue, String rentTimeValue, String buildValue, String selectText);
    }

    /**
     * Fired at the end of resetFilter, after every group's flags and stored values are cleared,
     * whether the reset came from the button or from a direct call.
     */
    public interface OnMultiResetListener {
        void onMultiReset();
    }

    public MultiFilterView(Context context) {
        this.context = context;
    }

    public View initView() {
        // Inflated without a parent, so the returned view has no layout params until the caller
        // attaches it. Every view field is assigned only here, so the data setters depend on this
        // call having run.
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_multi_filter, null);
        
        // 初始化性别相关控件
        sexTitle = view.findViewById(R.id.sex_title);
        sexList = view.findViewById(R.id.sex_list);
        
        // 初始化租房方式相关控件
        rentWayTitle = view.findViewById(R.id.rent_way_title);
        rentWayList = view.findViewById(R.id.rent_way_list);
        
        // 初始化空置天数相关控件
        vacancyTitle = view.findViewById(R.id.vacancy_title);
        vacancyList = view.findViewById(R.id.vacancy_list);
        
        // 初始化起租时间相关控件
        rentTimeTitle = view.findViewById(R.id.rent_time_title);
        rentTimeList = view.findViewById(R.id.rent_time_list);
        
        // 初始化楼栋相关控件
        buildTitle = view.findViewById(R.id.build_title);
        buildList = view.findViewById(R.id.build_list);
        
        // 初始化按钮
        resetButton = view.findViewById(R.id.reset_button);
        confirmButton = view.findViewById(R.id.confirm_button);

        // 设置RecyclerView
        setupRecyclerViews();

        return view;
    }

    /**
     * Gives each group its own FlexboxLayoutManager so chips wrap onto new lines, and its own
     * adapter that stays empty until a set...Data method supplies a list. Listeners are attached
     * last because they reference all five adapters and both buttons.
     */
    private void setupRecyclerViews() {
        // 性别列表
        FlexboxLayoutManager sexLayoutManager = new FlexboxLayoutManager(context);
        sexList.setLayoutManager(sexLayoutManager);
        sexAdapter = new MultiFilterAdapter( R.layout.adapter_room_multi_filter_item);
        sexList.setAdapter(sexAdapter);

        // 租房方式列表
        FlexboxLayoutManager rentWayLayoutManager = new FlexboxLayoutManager(context);
        rentWayList.setLayoutManager(rentWayLayoutManager);
        rentWayAdapter = new MultiFilterAdapter(R.layout.adapter_room_multi_filter_item);
        rentWayList.setAdapter(rentWayAdapter);

        // 空置天数列表
        FlexboxLayoutManager vacancyLayoutManager = new FlexboxLayoutManager(context);
        vacancyList.setLayoutManager(vacancyLayoutManager);
        vacancyAdapter = new MultiFilterAdapter( R.layout.adapter_room_multi_filter_item);
        vacancyList.setAdapter(vacancyAdapter);

        // 起租时间列表
        FlexboxLayoutManager rentTimeLayoutManager = new FlexboxLayoutManager(context);
        rentTimeList.setLayoutManager(rentTimeLayoutManager);
        rentTimeAdapter = new MultiFilterAdapter( R.layout.adapter_room_multi_filter_item);
        rentTimeList.setAdapter(rentTimeAdapter);

        // 楼栋列表
        FlexboxLayoutManager buildLayoutManager = new FlexboxLayoutManager(context);
        buildList.setLayoutManager(buildLayoutManager);
        buildAdapter = new MultiFilterAdapter( R.layout.adapter_room_multi_filter_item);
        buildList.setAdapter(buildAdapter);

        // 设置适配器监听器
        setupListeners();
    }

    private void setupListeners() {
        // 性别适配器点击事件
        sexAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Walks the whole list so the clicked item toggles and every other item is forced
                // to 0, keeping at most one selection. Example with options A and B: clicking A
                // gives A=1 and sexValue set to A's value. Clicking A again gives A=0 and sexValue
                // empty. Clicking B then clears A and sets B.
                List<ZraFilterListBean> datas = sexAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        ZraFilterListBean clickedBean = datas.get(position);
                        // 与实体本地选中状态相反 点击选中 未选中 切换（更新本地选中）
                        clickedBean.setSelected(clickedBean.getSelected() == 1 ? 0 : 1);
                        // Value and text are read after the toggle, so they follow the new state:
                        // an empty string means the group now has no choice.
                        sexValue = clickedBean.getSelected() == 1 ? clickedBean.getValue() : "";
                        sexText = clickedBean.getSelected() == 1 ? clickedBean.getText() : "";
                    } else {
                        ZraFilterListBean clickedBean = datas.get(i);
                        clickedBean.setSelected(0);
                    }
                }
                // A full refresh is needed because the previously selected chip may be anywhere in
                // the list.
                sexAdapter.notifyDataSetChanged();
            }
        });

        // 租房方式适配器点击事件
        rentWayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same toggle-and-exclusive rule as the sex group, writing rentWayValue and
                // rentWayText.
                List<ZraFilterListBean> datas = rentWayAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        ZraFilterListBean clickedBean = datas.get(position);
                        // 与实体本地选中状态相反 点击选中 未选中 切换（更新本地选中）
                        clickedBean.setSelected(clickedBean.getSelected() == 1 ? 0 : 1);
                        rentWayValue = clickedBean.getSelected() == 1 ? clickedBean.getValue() : "";
                        rentWayText = clickedBean.getSelected() == 1 ? clickedBean.getText() : "";

                    } else {
                        ZraFilterListBean clickedBean = datas.get(i);
                        clickedBean.setSelected(0);
                    }
                }
                rentWayAdapter.notifyDataSetChanged();
            }
        });

        // 空置天数适配器点击事件
        vacancyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same toggle-and-exclusive rule, writing vacancyValue and vacancyText.
                List<ZraFilterListBean> datas = vacancyAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        ZraFilterListBean clickedBean = datas.get(position);
                        // 与实体本地选中状态相反 点击选中 未选中 切换（更新本地选中）
                        clickedBean.setSelected(clickedBean.getSelected() == 1 ? 0 : 1);
                        vacancyValue = clickedBean.getSelected() == 1 ? clickedBean.getValue() : "";
                        vacancyText = clickedBean.getSelected() == 1 ? clickedBean.getText() : "";
                    } else {
                        ZraFilterListBean clickedBean = datas.get(i);
                        clickedBean.setSelected(0);
                    }
                }
                vacancyAdapter.notifyDataSetChanged();
            }
        });

        // 起租时间适配器点击事件
        rentTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same toggle-and-exclusive rule, writing rentTimeValue and rentTimeText.
                List<ZraFilterListBean> datas = rentTimeAdapter.getData();

                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        ZraFilterListBean clickedBean = datas.get(position);

                        // 与实体本地选中状态相反 点击选中 未选中 切换（更新本地选中）
                        clickedBean.setSelected(clickedBean.getSelected() == 1 ? 0 : 1);

                        rentTimeValue = clickedBean.getSelected() == 1 ? clickedBean.getValue() : "";
                        rentTimeText = clickedBean.getSelected() == 1 ? clickedBean.getText() : "";
                    } else {
                        ZraFilterListBean clickedBean = datas.get(i);
                        clickedBean.setSelected(0);
                    }
                }
                rentTimeAdapter.notifyDataSetChanged();
            }
        });

        // 楼栋适配器点击事件
        buildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same rule for the building group. Its items are the sub-list chosen by
                // setBuildData, so the flags flipped here live on those sub-items and are cleared
                // again on the next setBuildData call.
                List<ZraFilterListBean> datas = buildAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        ZraFilterListBean clickedBean = datas.get(position);
                        // 与实体本地选中状态相反 点击选中 未选中 切换（更新本地选中）
                        clickedBean.setSelected(clickedBean.getSelected() == 1 ? 0 : 1);
                        buildValue = clickedBean.getSelected() == 1 ? clickedBean.getValue() : "";
                        buildText = clickedBean.getSelected() == 1 ? clickedBean.getText() : "";
                    } else {
                        ZraFilterListBean clickedBean = datas.get(i);
                        clickedBean.setSelected(0);
                    }
                }
                buildAdapter.notifyDataSetChanged();
            }
        });

        // 重置按钮点击事件
        resetButton.setOnClickListener(this);

        // 确定按钮点击事件
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click is passed to one analytics helper before dispatch and to the other after it,
        // so both see reset and confirm clicks alike.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Only the two buttons register this listener. Any other id would skip both branches and
        // reach only the tracking call.
        if (id == R.id.reset_button) {
            resetFilter();
        } else if (id == R.id.confirm_button) {
            notifyMultiSelect();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 重置过滤器
     */
    public void resetFilter() {
        // Adapters are null before initView. In that case the loops are skipped, but the stored
        // values are still cleared and the reset listener still fires.
        if (sexAdapter != null) {
            for (ZraFilterListBean datum : sexAdapter.getData()) {
                datum.setSelected(0);
            }
            sexAdapter.notifyDataSetChanged();
        }
        if (rentWayAdapter != null) {
            for (ZraFilterListBean datum : rentWayAdapter.getData()) {
                datum.setSelected(0);
            }
            rentWayAdapter.notifyDataSetChanged();
        }
        if (vacancyAdapter != null) {
            for (ZraFilterListBean datum : vacancyAdapter.getData()) {
                datum.setSelected(0);
            }
            vacancyAdapter.notifyDataSetChanged();
        }
        if (rentTimeAdapter != null) {
            for (ZraFilterListBean datum : rentTimeAdapter.getData()) {
                datum.setSelected(0);
            }
            rentTimeAdapter.notifyDataSetChanged();
        }
        if (buildAdapter != null) {
            for (ZraFilterListBean datum : buildAdapter.getData()) {
                datum.setSelected(0);
            }
            buildAdapter.notifyDataSetChanged();
        }

        // 清空选中值
        sexValue = "";
        rentWayValue = "";
        vacancyValue = "";
        rentTimeValue = "";
        buildValue = "";
        sexText = "";
        rentWayText = "";
        vacancyText = "";
        rentTimeText = "";
        buildText = "";

        if (multiResetListener != null) {
            multiResetListener.onMultiReset();
        }
    }

    /**
     * 通知多选结果
     */
    private void notifyMultiSelect() {
        // Appends each non-empty text in fixed group order, and inserts the enumeration comma only
        // when the builder already holds something. Example: sex empty, rent way X, vacancy and
        // rent time empty, building Y gives X、Y. With nothing selected the result is an empty
        // string.
        StringBuilder selectText = new StringBuilder();
        if (!TextUtils.isEmpty(sexText)) {
            selectText.append(sexText);
        }
        if (!TextUtils.isEmpty(rentWayText)) {
            selectText.append(!TextUtils.isEmpty(selectText.toString()) ?  "、": "").append(rentWayText);
        }
        if (!TextUtils.isEmpty(vacancyText)) {
            selectText.append(!TextUtils.isEmpty(selectText.toString()) ?  "、": "").append(vacancyText);
        }
        if (!TextUtils.isEmpty(rentTimeText)) {
            selectText.append(!TextUtils.isEmpty(selectText.toString()) ?  "、": "").append(rentTimeText);
        }
        if (!TextUtils.isEmpty(buildText)) {
            selectText.append(!TextUtils.isEmpty(selectText.toString()) ?  "、": "").append(buildText);
        }
        if (multiSelectListener != null) {
            // Values are sent as stored: a group never clicked or reset can arrive as null, while
            // a deselected group arrives as an empty string.
            multiSelectListener.onMultiSelect(sexValue, rentWayValue, vacancyValue, rentTimeValue, buildValue, selectText.toString());
        }
    }

    // Setter methods
    public void setOnMultiSelectListener(OnMultiSelectListener listener) {
        this.multiSelectListener = listener;
    }

    public void setOnMultiResetListener(OnMultiResetListener listener) {
        this.multiResetListener = listener;
    }

    /**
     * 设置性别数据
     */
    public void setSexLimitData(HouseInitParamBean.SelectBean selectBean) {
        // A null bean, a null list or an empty list hides the group's title and chips. Otherwise
        // the adapter takes the list as given, so flags already on the beans show as chosen, and
        // the stored value and text are not touched.
        if(selectBean == null || selectBean.getSelectList() == null || selectBean.getSelectList().size() == 0){
            sexTitle.setVisibility(View.GONE);
            sexList.setVisibility(View.GONE);
        } else {
            sexTitle.setText(selectBean.getTitle());
            sexAdapter.setNewInstance(selectBean.getSelectList());
        }
    }

    /**
     * 设置租房方式数据
     */
    public void setRentWayData(HouseInitParamBean.SelectBean selectBean) {
        // Same empty check and hiding as setSexLimitData, applied to the rent way group.
        if(selectBean == null || selectBean.getSelectList() == null || selectBean.getSelectList().size() == 0){
            rentWayTitle.setVisibility(View.GONE);
            rentWayList.setVisibility(View.GONE);
        } else {
            rentWayTitle.setText(selectBean.getTitle());
            rentWayAdapter.setNewInstance(selectBean.getSelectList());
        }
    }

    /**
     * 设置空置天数数据
     */
    public void setVacancyDayData(HouseInitParamBean.SelectBean selectBean) {
        // Same empty check and hiding, applied to the vacancy group.
        if(selectBean == null || selectBean.getSelectList() == null || selectBean.getSelectList().size() == 0){
            vacancyTitle.setVisibility(View.GONE);
            vacancyList.setVisibility(View.GONE);
        } else {
            vacancyTitle.setText(selectBean.getTitle());
            vacancyAdapter.setNewInstance(selectBean.getSelectList());
        }
    }

    /**
     * 设置起租时间数据
     */
    public void setRentTimeData(HouseInitParamBean.SelectBean selectBean) {
        // Same empty check and hiding, applied to the rent time group.
        if(selectBean == null || selectBean.getSelectList() == null || selectBean.getSelectList().size() == 0){
            rentTimeTitle.setVisibility(View.GONE);
            rentTimeList.setVisibility(View.GONE);
        } else {
            rentTimeTitle.setText(selectBean.getTitle());
            rentTimeAdapter.setNewInstance(selectBean.getSelectList());
        }
    }

    /**
     * 设置楼栋数据
     */
    public void setBuildData(HouseInitParamBean.SelectBean selectBean, String rentMode) {
        // The building choice is cleared on every call, since the building options depend on
        // rentMode and an earlier choice belongs to the earlier list.
        buildText = "";
        buildValue = "";
        if(selectBean == null || selectBean.getSelectList() == null || selectBean.getSelectList().size() == 0){
            buildTitle.setVisibility(View.GONE);
            buildList.setVisibility(View.GONE);
        } else {
            buildTitle.setVisibility(View.VISIBLE);
            buildList.setVisibility(View.VISIBLE);

            //清除二级数据
            List<ZraFilterListBean> selectList = selectBean.getSelectList();
            // Clears the flag on every sub-option of every entry, not only the one about to be
            // shown, so switching back to a rent mode later starts with no building chosen. Null
            // entries and null sub-lists are skipped.
            for (ZraFilterListBean selectList1 : selectList) {
                if(selectList1 != null && selectList1.getSubSelect() != null){
                    for (ZraFilterListBean zraFilterListBean : selectList1.getSubSelect()) {
                       if(zraFilterListBean != null){
                           zraFilterListBean.setSelected(0);
                       }
                    }

                }
            }

            List<ZraFilterListBean> data = selectBean.getSelectList();

            buildTitle.setText(selectBean.getTitle());
            // The title is hidden again here so that its visibility depends only on the match
            // below, while buildList stays visible as set above.
            buildTitle.setVisibility(View.GONE);
            buildAdapter.setNewInstance(null);
            for (ZraFilterListBean datum : data) {
                // rentMode must be non-null because equals is called on it. Only the first option
                // whose value equals rentMode supplies the building list. With no match, the
                // adapter is left empty and the title hidden.
                if(rentMode.equals(datum.getValue())){
                    buildTitle.setVisibility(datum.getSubSelect() != null ? View.VISIBLE : View.GONE);
                    buildAdapter.setNewInstance(datum.getSubSelect());
                    break;
                }
            }
        }
    }

}
