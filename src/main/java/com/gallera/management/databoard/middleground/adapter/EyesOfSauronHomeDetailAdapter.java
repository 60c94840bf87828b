/*
 * Feeds a RecyclerView with up to three cards built from one EyesOfSauronHomeDetailModel: a line
 * chart with tabs, a two-tab funnel, and a per-region table that can be sorted by column.
 * buildItems turns the model into itemList entries of type 1, 2 or 3. getItemViewType reads those
 * types back, and onBindViewHolder sends each holder to the bind method for its type. Several
 * fields are shared across binds and rebuilds: the chart view bound most recently, the funnel tab
 * flag, the table's sort column and direction, and listType, which picks the tab set and table
 * columns. Sorting the table or calling updata replaces the model and rebinds every card, and
 * chart tab clicks are passed outward through OnSelectClickListener.
 */
package com.gallera.management.databoard.middleground.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.management.R;
import com.gallera.management.databoard.middleground.EyesOfSauronTipsDialog;
import com.gallera.management.databoard.middleground.SauronMarkerLeftViiew;
import com.gallera.management.databoard.middleground.SauronMarkerRightViiew;
import com.gallera.management.databoard.middleground.SauronMyLineChart;
import com.gallera.management.model.CommonlItemBean;
import com.gallera.management.model.EyesOfSauronHomeDetailModel;
import com.gallera.management.model.EyesOfSauronHomeTipsModel;
import com.gallera.management.model.SauronCityBean;
import com.gallera.management.model.SauronCommonMainBean;
import com.gallera.management.model.TabBean;
import com.gallera.management.ui.chart.RoundMarker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds one model at a time. Every item in itemList carries that same whole model as its data, so
 * each bind method reads only its own part of it (chart, funnel or city list).
 */
public class EyesOfSauronHomeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Chart view of the chart card bound most recently. setupChart, updateChart, onTabSelected and
     * createMakerView all draw on this field, so bindChartHolder must assign it before any of them
     * run.
     */
    private SauronMyLineChart lineChart;
    private EyesOfSauronHomeDetailModel model;
    /**
     * Chart points, refilled together with dateLabels and indexes by setupChart and updateChart.
     * Point i has x = i, so dateLabels.get(i) is the text the X-axis formatter shows under it.
     */
    private List<Entry> entries = new ArrayList<>();
    private List<String> dateLabels = new ArrayList<>(); // 用于显示的日期标签
    private List<Integer> indexes = new ArrayList<>(); // 数据点索引
    /**
     * Selects which half of the funnel list the funnel card shows: true shows entries 0 to 5,
     * false shows entries 6 to 11. It lives on the adapter, so it survives updata and every
     * rebind.
     */
    private boolean isFirstTabSelected = true;
    /**
     * Created once in the constructor and reused for each tips click; showTips replaces its title
     * and data before each show.
     */
    private EyesOfSauronTipsDialog tipsDialog;
    private OnSelectClickListener onSelectClickListener;
    /**
     * Chart tab beans, cleared and rebuilt by initTabs on each chart bind.
     */
    private List<TabBean> tabs = new ArrayList<>();

    /**
     * Largest Value1 found in the last chart fill; updateChart uses it as the left axis maximum.
     */
    private float maxValue;
    /**
     * Index of the clicked header cell inside the value grid. The header row comes first in that
     * grid, so this index equals the column number quickSort switches on (0 to 4).
     */
    private int selectedPosition = -1; // 记录当前排序的列
    private int selectedState = -1; // -1表示未选择，0表示正序，1表示倒序
    /**
     * Set through setType. Values 2, 3 and 4 choose the table header and column count, and 2 also
     * swaps the third chart tab. Any other value, including the default -1, adds no header row to
     * the table and gives the chart the 退租 tab.
     */
    private int listType = -1;

    /**
     * Null until a non-null model arrives; getItemCount treats null as zero items.
     */
    private ArrayList<CommonlItemBean> itemList;
    /**
     * Picks the funnel card title: 客源漏斗 when true, 商机漏斗 when false.
     */
    private boolean isCustomer = false;

    public EyesOfSauronHomeDetailAdapter(Context context, EyesOfSauronHomeDetailModel model) {
        this.context = context;
        // A null model leaves model and itemList null, so the adapter reports zero items until
        // updata is called with data.
        if (model != null) {
            this.model = model;

            buildItems(model);
        }
        tipsDialog = new EyesOfSauronTipsDialog(context);
    }

    // 初始化Tabs数据
    private void initTabs() {
        // Cleared first because bindChartHolder calls this on every chart bind; without the clear
        // the list would grow by three tabs each time. Every call also puts the selection back on
        // the first tab.
        tabs.clear();

        TabBean tab1 = new TabBean();
        tab1.setSelect(true);
        tab1.setTabCode("1");
        tab1.setTabAlias("新签");
        tab1.setTabName("新签");

        TabBean tab2 = new TabBean();
        tab2.setSelect(false);
        tab2.setTabCode("2");
        tab2.setTabName("续约");
        tab2.setTabAlias("续约");

        TabBean tab3 = new TabBean();
        tab3.setSelect(false);
        tab3.setTabCode("3");
        tab3.setTabName("退租");
        tab3.setTabAlias("退租");

        TabBean tab4 = new TabBean();
        tab4.setSelect(false);
        tab4.setTabCode("4");
        tab4.setTabName("解约");
        tab4.setTabAlias("解约");

        // Always exactly three tabs: codes 1 and 2, then code 4 when listType is 2, otherwise code
        // 3. bindChartHolder relies on index 0 being the tab marked as selected.
        tabs.add(tab1);
        tabs.add(tab2);

        if (listType == 2) {
            // 列表类型为2的时候，添加解约
            tabs.add(tab4);
        } else {
            // 其他情况添加退租
            tabs.add(tab3);
        }
    }


    /**
     * 构建 itemList
     *
     * @param model 数据实体
     */
    private void buildItems(EyesOfSauronHomeDetailModel model) {
        // A null model leaves itemList as it was, so updata(null) keeps showing the previous
        // items.
        if (model == null) {
            return;
        }
        // A fresh list on each call, so items from an earlier model never remain after updata.
        itemList = new ArrayList<>();
        // 图表
        addChartItem(model, itemList);
        // 漏斗
        addFunnelItem(model, itemList);

        // Items are added in a fixed order (chart, funnel, city), each only when its part of the
        // model has a non-empty list. Positions therefore shift when a part is missing: with no
        // chart data the funnel item sits at position 0.
        addCityItem(model, itemList);
    }

    /**
     * Adds the type 3 item. Its data is the whole model, since bindCityHolder reads the city list
     * from it and sortAndUpdate replaces that list on the model.
     */
    private void addCityItem(EyesOfSauronHomeDetailModel model, ArrayList<CommonlItemBean> tmpList) {
        // A null city bean skips the item, and so does an empty row list.
        if (model.getCityList() != null && model.getCityList().getList().size() != 0) {
            CommonlItemBean itemBean2 = new CommonlItemBean();
            itemBean2.setType(3);
            itemBean2.setData(model);
            tmpList.add(itemBean2);
        }
    }

    /**
     * Adds the type 2 item under the same rule: skipped when the funnel bean is null or its list
     * is empty.
     */
    private void addFunnelItem(EyesOfSauronHomeDetailModel model, ArrayList<CommonlItemBean> tmpList) {
        if (model.getFunnelList() != null && model.getFunnelList().getList().size() != 0) {
            CommonlItemBean itemBean2 = new CommonlItemBean();
            itemBean2.setType(2);
            itemBean2.setData(model);
            tmpList.add(itemBean2);
        }
    }

    /**
     * Adds the type 1 item only when the chart list is non-empty, so setupChart and updateChart
     * always receive at least one row from this path.
     */
    private void addChartItem(EyesOfSauronHomeDetailModel model, ArrayList<CommonlItemBean> tmpList) {
        if (model.getCharList() != null && model.getCharList().getList().size() != 0) {
            CommonlItemBean itemBean1 = new CommonlItemBean();
            itemBean1.setType(1);
            itemBean1.setData(model);
            tmpList.add(itemBean1);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1, 2 and 3 are the only ones buildItems assigns. Each type has its own layout and
        // holder class, inflated with attachToRoot false so RecyclerView can add the view itself.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 2: {
                View funnelView = inflater.inflate(R.layout.item_eyes_of_sauron_funnel, parent, false);
                viewHolder = new FunnelViewHolder(funnelView);
                break;
            }

            case 1: {
                View chartLineView = inflater.inflate(R.layout.item_sauron_chart_line, parent, false);
                viewHolder = new ChartLineViewHolder(chartLineView);
                break;
            }
            case 3: {
                View cityItemView = inflater.inflate(R.layout.item_sauron_city_layout, parent, false);
                viewHolder = new CityItemViewHolder(cityItemView);
                break;
            }
        }


        return viewHolder;
    }


    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read from itemList, so each bind method can cast the holder to the class
        // onCreateViewHolder created for that same type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1: {
                bindChartHolder(holder, position);
                break;
            }
            case 2: {
                bindFunnelHolder(holder, position);
                break;
            }

            case 3: {
                bindCityHolder(holder, position);
                break;
            }
        }
    }

    /**
     * 绑定排行数据
     */
    private void bindCityHolder(RecyclerView.ViewHolder holder, int position) {


        CityItemViewHolder cityHolder = (CityItemViewHolder) holder;
        // The model comes from the item, which is the same object as the model field after the
        // constructor or updata.
        EyesOfSauronHomeDetailModel model = (EyesOfSauronHomeDetailModel) itemList.get(position).getData();
        SauronCityBean cityList = model.getCityList();

        // Last adapter position at bind time; the click handlers capture it and pass it to
        // sortAndUpdate.
        final int maxPosition = getItemCount() - 1;
        cityHolder.enterIcon.setVisibility(View.GONE);
        // The update time is the one stored on the current city bean; sortAndUpdate copies it onto
        // the sorted bean so it stays the same after sorting.
        cityHolder.updateTimeText.setText(cityList.getUpDatedTime());

        // The current rows in display order. The click handlers below capture this list, so each
        // sort starts from the order shown at this bind.
        List<SauronCityBean.SanronCityDetail> agentList = model.getCityList().getList();

        // The table is drawn as two RecyclerViews. names holds the region column, and values holds
        // the other cells row by row. Each starts with a header row, and the grid span set at the
        // end of this method must equal the number of cells in each values row.
        List<String> values = new ArrayList<>();
        List<String> names = new ArrayList<>();


        //当功能类型等于3的时候，说明展示的是出房量
        if (listType == 3) {
            names.add("地区");
            values.add("出房量");
            values.add("新签");
            values.add("续约");
            values.add("退租");
            values.add("净增长");

        } else if (listType == 2) {
            names.add("地区");
            values.add("收房量");
            values.add("新签");
            values.add("续约");
            values.add("解约");
            values.add("净增长");
        } else if (listType == 4) {
            names.add("地区");
            values.add("待下单");
            values.add("配置中");
            values.add("已竣工");
        }

        // Type 4 rows add three values (Value2 to Value4); other types add five (Value2 to
        // Value6), matching grid spans of 3 and 5. Value1 always goes to the name column. Example
        // with type 3 and two regions: values holds 5 header cells then 10 data cells, which the
        // grid lays out as three rows of five.
        if (listType == 4) {
            for (int i = 0; i < agentList.size(); i++) {
                names.add(agentList.get(i).getValue1());

                values.add(agentList.get(i).getValue2());
                values.add(agentList.get(i).getValue3());
                values.add(agentList.get(i).getValue4());
            }

        } else {
            for (int i = 0; i < agentList.size(); i++) {
                names.add(agentList.get(i).getValue1());

                values.add(agentList.get(i).getValue2());
                values.add(agentList.get(i).getValue3());
                values.add(agentList.get(i).getValue4());
                values.add(agentList.get(i).getValue5());
                values.add(agentList.get(i).getValue6());
            }
        }

        // Position 0 is the 地区 header cell and gets the header colors; every later row is a region
        // name. The bottom icon is hidden in every cell of this column, so the name column offers
        // no sorting.
        CommonAdapter<String> cityAdapter = new CommonAdapter<String>(context, R.layout.item_sauron_data_detail_city, names) {


            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                convertNameItem(holder, item, position);
            }


            protected void convertNameItem(final ViewHolder holder, String item, final int position) {
                holder.setVisible(R.id.iv_bottom_content, View.GONE);
                if (position == 0) {
                    holder.setBackgroundColor(R.id.ll_funnl_content, ContextCompat.getColor(mContext, R.color.bg_F7F7F7));
                    holder.setTextColor(R.id.tv_project_name, ContextCompat.getColor(mContext, R.color.font_746d66));
                } else {
                    holder.setBackgroundColor(R.id.ll_funnl_content, ContextCompat.getColor(mContext, android.R.color.transparent));
                    holder.setTextColor(R.id.tv_project_name, ContextCompat.getColor(mContext, R.color.font_33302d));
                }
                holder.setText(R.id.tv_project_name, item);
            }
        };

        cityHolder.nameRecyclerView.setAdapter(cityAdapter);
        cityHolder.nameRecyclerView.setLayoutManager(new LinearLayoutManager(context));


        // Value grid adapter. Header cells get the sort icon and click handlers; data cells get
        // the plain style.
        CommonAdapter<String> cityAdapter1 = new CommonAdapter<String>(context, R.layout.item_sauron_data_detail_city, values) {


            @Override

            protected void convert(ViewHolder holder, String item, final int position) {
                convertValueItem(holder, item, position);
            }

            protected void convertValueItem(final ViewHolder holder, final String item, final int position) {
                // Header cells are positions 0 to 2 for type 4 and 0 to 4 otherwise, because the
                // header row fills exactly the first three or five entries of values.
                if (position <= (listType == 4 ? 2 : 4)) {
                    holder.setVisible(R.id.iv_bottom_content, View.VISIBLE);
                    holder.setBackgroundColor(R.id.ll_funnl_content, ContextCompat.getColor(mContext, R.color.bg_F7F7F7));
                    holder.setTextColor(R.id.tv_project_name, ContextCompat.getColor(mContext, R.color.font_746d66));
                    // Only the column sorted last shows a drawable chosen by selectedState; every
                    // other header cell shows the desc drawable. selectedPosition and
                    // selectedState outlive the rebuild that follows a sort, so the next bind
                    // picks the icon again from them.
                    if (selectedPosition == position) {
                        if (selectedState == 0) {
                            holder.setImageDrawable(R.id.iv_bottom_content, ContextCompat.getDrawable(mContext, R.drawable.eyes_of_sauron_title_sort_default));
                        } else if (selectedState == 1) {
                            holder.setImageDrawable(R.id.iv_bottom_content, ContextCompat.getDrawable(mContext, R.drawable.eyes_of_sauron_title_sort_asc));
                        } else {
                            holder.setImageDrawable(R.id.iv_bottom_content, ContextCompat.getDrawable(mContext, R.drawable.eyes_of_sauron_title_sort_desc));
                        }
                    } else {
                        holder.setImageDrawable(R.id.iv_bottom_content, ContextCompat.getDrawable(mContext, R.drawable.eyes_of_sauron_title_sort_desc));
                    }

                    // Clicking the same column switches state 1 (descending) to 0 (ascending), and
                    // any other state, -1 included, also becomes 0. Clicking a different column
                    // always starts at 1. Example: three clicks on column 2 give descending, then
                    // ascending, then descending again.
                    holder.setOnClickListener(R.id.tv_project_name, view -> {
                        VdsAgent.lambdaOnClick(view);
                        if (selectedPosition == position) {
                            // 同一列
                            if (selectedState == 0) {
                                // 当前正序则切换为倒序
                                selectedState = 1;
                            } else {
                                // 否则切换为正序
                                selectedState = 0;
                            }

                            if (selectedState == 1) {
                                // 倒序
                                sortAndUpdate(agentList, position, true, model.getCityList().getUpDatedTime(), maxPosition);
                            } else {
                                // 正序
                                sortAndUpdate(agentList, position, false, model.getCityList().getUpDatedTime(), maxPosition);
                            }

                        } else {
                            // 如果点击了其他列，重置选择状态
                            selectedState = 1;

                            // 默认是倒序
                            sortAndUpdate(agentList, position, true, model.getCityList().getUpDatedTime(), maxPosition);
                        }

                        // Set after sorting. When sortAndUpdate returns early because a value
                        // failed to parse, the state and column still change here but nothing is
                        // rebound, so the icons keep their old look until the next bind.
                        selectedPosition = position;
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                    // Same toggle steps as the text click, so tapping either the header text or
                    // its icon sorts that column the same way.
                    holder.setOnClickListener(R.id.iv_bottom_content, view -> {
                        VdsAgent.lambdaOnClick(view);
                        if (selectedPosition == position) {
                            // 同一列
                            if (selectedState == 0) {
                                // 当前正序则切换为倒序
                                selectedState = 1;
                            } else {
                                // 否则切换为正序
                                selectedState = 0;
                            }

                            if (selectedState == 1) {
                                // 倒序
                                sortAndUpdate(agentList, position, true, model.getCityList().getUpDatedTime(), maxPosition);
                            } else {
                                // 正序
                                sortAndUpdate(agentList, position, false, model.getCityList().getUpDatedTime(), maxPosition);
                            }

                        } else {
                            // 如果点击了其他列，重置选择状态
                            selectedState = 1;

                            // 默认是倒序
                            sortAndUpdate(agentList, position, true, model.getCityList().getUpDatedTime(), maxPosition);
                        }

                        selectedPosition = position;
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else {
                    // Data cells hide the icon and use the transparent background and body text
                    // color.
                    holder.setVisible(R.id.iv_bottom_content, View.GONE);
                    holder.setBackgroundColor(R.id.ll_funnl_content, ContextCompat.getColor(mContext, android.R.color.transparent));
                    holder.setTextColor(R.id.tv_project_name, ContextCompat.getColor(mContext, R.color.font_33302d));
                }
                holder.setText(R.id.tv_project_name, item);
            }
        };

        cityHolder.valueRecyclerView.setAdapter(cityAdapter1);
        // 类型4为3列，其他类型5列
        if (listType == 4) {
            // The span must equal the cells per row built above; any other span would push values
            // into the wrong columns.
            cityHolder.valueRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        } else {
            cityHolder.valueRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        }

    }

    /**
     * Rebuilds the city part of the model from a sorted copy and hands the model to updata, which
     * rebuilds itemList and rebinds every card, the table included. The rows passed in are left in
     * their order. Example on one column with values 3, 1, 2: the ascending order is 1, 2, 3, and
     * isDesc turns it into 3, 2, 1.
     */
    private void sortAndUpdate(List<SauronCityBean.SanronCityDetail> agentList, int position, boolean isDesc, String updatedTime, int maxPosition) {

        // Sorting is always ascending on a copy of the model's list. A descending order is
        // the ascending result reversed. A false return (a value that failed to parse) skips the
        // rebuild below.
        List<SauronCityBean.SanronCityDetail> sortedList = new ArrayList<>(agentList);
        // Sorts the whole copy. An empty list gives right = -1, so the first call returns true at
        // once and an empty table is rebuilt unchanged.
        boolean sort = quickSort(sortedList, 0, sortedList.size() - 1, position);
        if (!sort) {
            return;
        }

        if (isDesc) {
            Collections.reverse(sortedList);
        }

        // A new bean replaces the old one on the model field, so later binds and later sorts both
        // read the sorted rows.
        SauronCityBean cityBean = new SauronCityBean();
        cityBean.setList(sortedList);
        cityBean.setUpDatedTime(updatedTime);

        model.setCityList(cityBean);
        updata(model);
    }

    /**
     * Sorts arr in place, ascending, between left and right inclusive, on the column chosen by
     * position: 0 to 4 compare Value2 to Value6. Each branch runs the same quicksort. The pivot is
     * taken from the left end, elements fill the hole from alternate ends until the two pointers
     * meet, and the pivot fills the last hole. Returns false when any comparison throws, for
     * example on a null value or text Float.parseFloat rejects.
     */
    private boolean quickSort(List<SauronCityBean.SanronCityDetail> arr, int left, int right, int position) {
        try {

            // Example on Value2 values 5, 8, 2. The pivot is 5. j stops at 2, which fills slot 0,
            // giving 2, 8, 2. i stops at 8, which fills slot 2, giving 2, 8, 8. j then moves down
            // to 1, where the pointers meet, and the pivot goes there, giving 2, 5, 8. Both sides
            // left over are single elements.
            if (position == 0) {
                if (left >= right) {
                    return true; // 数组已经排序好了
                }

                int i = left;
                int j = right;
                SauronCityBean.SanronCityDetail pivot = arr.get(i); // 设置基准值

                while (i != j) {
                    // 从右向左寻找小于基准值的元素
                    while (i < j && parseValue(pivot.getValue2()) <= parseValue(arr.get(j).getValue2())) {
                        j--;
                    }
                    arr.set(i, arr.get(j)); // 将右指针的元素移到左指针位置

                    // 从左向右寻找大于基准值的元素
                    while (i < j && parseValue(pivot.getValue2()) >= parseValue(arr.get(i).getValue2())) {
                        i++;
                    }
                    arr.set(j, arr.get(i)); // 将左指针的元素移到右指针位置
                }
                // After the loop i equals j, so the recursion covers left to i-1 and i+1 to right.
                // The && skips the right half once the left half returns false, and passes false
                // up.
                arr.set(j, pivot); // 将基准值放到正确的位置

                // 递归调用快速排序函数对子数组进行排序
                return quickSort(arr, left, i - 1, position) && quickSort(arr, j + 1, right, position);
            } else if (position == 1) {
                if (left >= right) {
                    return true; // 数组已经排序好了
                }

                // Same partition as the branch above, comparing Value3.
                int i = left;
                int j = right;
                SauronCityBean.SanronCityDetail pivot = arr.get(i); // 设置基准值

                while (i != j) {
                    // 从右向左寻找小于基准值的元素
                    while (i < j && parseValue(pivot.getValue3()) <= parseValue(arr.get(j).getValue3())) {
                        j--;
                    }
                    arr.set(i, arr.get(j)); // 将右指针的元素移到左指针位置

                    // 从左向右寻找大于基准值的元素
                    while (i < j && parseValue(pivot.getValue3()) >= parseValue(arr.get(i).getValue3())) {
                        i++;
                    }
                    arr.set(j, arr.get(i)); // 将左指针的元素移到右指针位置
                }
                arr.set(j, pivot); // 将基准值放到正确的位置

                // 递归调用快速排序函数对子数组进行排序
                return quickSort(arr, left, i - 1, position) && quickSort(arr, j + 1, right, position);
            } else if (position == 2) {
                if (left >= right) {
                    return true; // 数组已经排序好了
                }

                // Same partition, comparing Value4; for type 4 this is the last sortable column.
                int i = left;
                int j = right;
                SauronCityBean.SanronCityDetail pivot = arr.get(i); // 设置基准值

                while (i != j) {
                    // 从右向左寻找小于基准值的元素
                    while (i < j && parseValue(pivot.getValue4()) <= parseValue(arr.get(j).getValue4())) {
                        j--;
                    }
                    arr.set(i, arr.get(j)); // 将右指针的元素移到左指针位置

                    // 从左向右寻找大于基准值的元素
                    while (i < j && parseValue(pivot.getValue4()) >= parseValue(arr.get(i).getValue4())) {
                        i++;
                    }
                    arr.set(j, arr.get(i)); // 将左指针的元素移到右指针位置
                }
                arr.set(j, pivot); // 将基准值放到正确的位置

                // 递归调用快速排序函数对子数组进行排序
                return quickSort(arr, left, i - 1, position) && quickSort(arr, j + 1, right, position);
            } else if (position == 3) {
                if (left >= right) {
                    return true; // 数组已经排序好了
                }

                // Same partition, comparing Value5.
                int i = left;
                int j = right;
                SauronCityBean.SanronCityDetail pivot = arr.get(i); // 设置基准值

                while (i != j) {
                    // 从右向左寻找小于基准值的元素
                    while (i < j && parseValue(pivot.getValue5()) <= parseValue(arr.get(j).getValue5())) {
                        j--;
                    }
                    arr.set(i, arr.get(j)); // 将右指针的元素移到左指针位置

                    // 从左向右寻找大于基准值的元素
                    while (i < j && parseValue(pivot.getValue5()) >= parseValue(arr.get(i).getValue5())) {
                        i++;
                    }
                    arr.set(j, arr.get(i)); // 将左指针的元素移到右指针位置
                }
                arr.set(j, pivot); // 将基准值放到正确的位置

                // 递归调用快速排序函数对子数组进行排序
                return quickSort(arr, left, i - 1, position) && quickSort(arr, j + 1, right, position);
            } else if (position == 4) {
                if (left >= right) {
                    return true; // 数组已经排序好了
                }

                // Same partition, comparing Value6.
                int i = left;
                int j = right;
                SauronCityBean.SanronCityDetail pivot = arr.get(i); // 设置基准值

                while (i != j) {
                    // 从右向左寻找小于基准值的元素
                    while (i < j && parseValue(pivot.getValue6()) <= parseValue(arr.get(j).getValue6())) {
                        j--;
                    }
                    arr.set(i, arr.get(j)); // 将右指针的元素移到左指针位置

                    // 从左向右寻找大于基准值的元素
                    while (i < j && parseValue(pivot.getValue6()) >= parseValue(arr.get(i).getValue6())) {
                        i++;
                    }
                    arr.set(j, arr.get(i)); // 将左指针的元素移到右指针位置
                }
                arr.set(j, pivot); // 将基准值放到正确的位置

                // 递归调用快速排序函数对子数组进行排序
                return quickSort(arr, left, i - 1, position) && quickSort(arr, j + 1, right, position);
            }
            // Positions above 4 leave the list untouched and count as sorted.
            return true;
        } catch (Exception e) {

        }
        // Reached only after the catch above has swallowed an exception; sortAndUpdate then skips
        // the rebuild.
        return false;

    }

    // 解析字符串为浮点数，支持百分号和普通数字
    private float parseValue(String value) throws ParseException {
        // Strings containing % go through the default-locale percent format, which divides by 100,
        // so "12.5%" becomes 0.125. Other strings go to Float.parseFloat, which throws
        // NumberFormatException on text it cannot read. Both kinds of failure reach the catch in
        // quickSort. A null value throws on contains.
        if (value.contains("%")) {
            // 处理百分比字符串
            NumberFormat percentFormat = NumberFormat.getPercentInstance();
            return percentFormat.parse(value).floatValue();
        } else {
            // 处理普通的数字字符串
            return Float.parseFloat(value);
        }
    }

    /**
     * 绑定漏斗数据
     */
    private void bindFunnelHolder(RecyclerView.ViewHolder holder, int position) {
        FunnelViewHolder funnelHolder = (FunnelViewHolder) holder;
        EyesOfSauronHomeDetailModel model = (EyesOfSauronHomeDetailModel) itemList.get(position).getData();
        // Holds two groups of six entries in a fixed order: pass steps 1 to 3, growth, stay and
        // lost.
        List<SauronCommonMainBean> mFunnelList = model.getFunnelList().getList();
        // Hidden before the size check, so the funnel card never shows this icon.
        funnelHolder.enterIcon.setVisibility(View.GONE);
        // 至少是3个
        if (mFunnelList.size() < 3) {
            return;
        }

        if (isCustomer) {
            funnelHolder.titleText.setText("客源漏斗");
        } else {
            funnelHolder.titleText.setText("商机漏斗");
        }

        funnelHolder.updateTimeText.setText(model.getFunnelList().getUpdatedTime());
        // Orange text plus a visible indicator mark the selected tab; the other tab gets plain
        // text and a hidden indicator.
        if (isFirstTabSelected) {
            funnelHolder.firstTabText.setTextColor(ContextCompat.getColor(context, R.color.font_ff9d2e));
            funnelHolder.firstTabIndicator.setVisibility(View.VISIBLE);
            funnelHolder.secondTabText.setTextColor(ContextCompat.getColor(context, R.color.font_333333));
            funnelHolder.secondTabIndicator.setVisibility(View.GONE);

        } else {
            funnelHolder.firstTabText.setTextColor(ContextCompat.getColor(context, R.color.font_333333));
            funnelHolder.firstTabIndicator.setVisibility(View.GONE);
            funnelHolder.secondTabText.setTextColor(ContextCompat.getColor(context, R.color.font_ff9d2e));
            funnelHolder.secondTabIndicator.setVisibility(View.VISIBLE);
        }

        // Each click carries the adapter position captured at this bind, and the tab handlers
        // redraw only that item.
        funnelHolder.firstTabText.setOnClickListener((v) -> {
            selectFirstTab(position, v);
        });


        funnelHolder.secondTabText.setOnClickListener((v) -> {
            selectSecondTab(position, v);
        });


        // The first tab uses entries 0 to 5 and needs at least six; the second uses 6 to 11 and
        // needs at least twelve. When the chosen group is not fully present, the value views keep
        // whatever text they held before.
        if (isFirstTabSelected && mFunnelList.size() >= 6) {
            funnelHolder.passKeyText1.setText(mFunnelList.get(0).getKey1());
            funnelHolder.passCountText1.setText(mFunnelList.get(0).getValue1());
            funnelHolder.passKeyText2.setText(mFunnelList.get(1).getKey1());
            funnelHolder.passCountText2.setText(mFunnelList.get(1).getValue1());
            funnelHolder.passKeyText3.setText(mFunnelList.get(2).getKey1());
            funnelHolder.passCountText3.setText(mFunnelList.get(2).getValue1());

            funnelHolder.userGrowCountText.setText(mFunnelList.get(3).getKey1());
            funnelHolder.userGrowCountSubText.setText(mFunnelList.get(3).getValue1());

            funnelHolder.stayText.setText(mFunnelList.get(4).getKey1());
            funnelHolder.stayCountText.setText(mFunnelList.get(4).getValue1());

            funnelHolder.lostText.setText(mFunnelList.get(5).getKey1());
            funnelHolder.lostCountText.setText(mFunnelList.get(5).getValue1());
        } else if (!isFirstTabSelected && mFunnelList.size() >= 12) {
            funnelHolder.passKeyText1.setText(mFunnelList.get(6).getKey1());
            funnelHolder.passCountText1.setText(mFunnelList.get(6).getValue1());
            funnelHolder.passKeyText2.setText(mFunnelList.get(7).getKey1());
            funnelHolder.passCountText2.setText(mFunnelList.get(7).getValue1());
            funnelHolder.passKeyText3.setText(mFunnelList.get(8).getKey1());
            funnelHolder.passCountText3.setText(mFunnelList.get(8).getValue1());

            funnelHolder.userGrowCountText.setText(mFunnelList.get(9).getKey1());
            funnelHolder.userGrowCountSubText.setText(mFunnelList.get(9).getValue1());

            funnelHolder.stayText.setText(mFunnelList.get(10).getKey1());
            funnelHolder.stayCountText.setText(mFunnelList.get(10).getValue1());

            funnelHolder.lostText.setText(mFunnelList.get(11).getKey1());
            funnelHolder.lostCountText.setText(mFunnelList.get(11).getValue1());
        }

        // Only the three pass counts use the asset font, and it is loaded from assets again on
        // each bind. A failure to load it is swallowed and the views keep their current typeface.
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
            funnelHolder.passCountText1.setTypeface(typeface);
            funnelHolder.passCountText2.setTypeface(typeface);
            funnelHolder.passCountText3.setTypeface(typeface);
        } catch (Exception e) {

        }

    }

    /**
     * When the first tab is already showing, this only records the click. Otherwise it flips the
     * shared flag and rebinds just the funnel item, which switches the colors and shows entries 0
     * to 5.
     */
    private void selectFirstTab(int position, View v) {
        if (isFirstTabSelected) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        isFirstTabSelected = true;
        notifyItemChanged(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Mirror of selectFirstTab: switches to entries 6 to 11, or only records the click when the
     * second tab is already showing.
     */
    private void selectSecondTab(int position, View v) {
        if (!isFirstTabSelected) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        isFirstTabSelected = false;
        notifyItemChanged(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 绑定曲线图数据
     */
    private void bindChartHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs on every chart bind, so the tab list always starts with the first tab selected.
        initTabs();

        ChartLineViewHolder chartHolder = (ChartLineViewHolder) holder;
        EyesOfSauronHomeDetailModel model = (EyesOfSauronHomeDetailModel) itemList.get(position).getData();

        // Only one chart is tracked: the field now points at this holder's chart, and all chart
        // helpers below draw on it.
        this.lineChart = chartHolder.chartView;
        chartHolder.updateTimeText.setText(model.getCharList().getUpdatedTime());

        // A chart without data has not been set up yet. That path builds the tab row, applies all
        // styling and markers, and sets the data. A chart that already has data, as after updata
        // or a table sort, takes the lighter updateChart path, which only refills points and
        // rescales the Y axis, so the tab adapter is created only on the first path.
        if (lineChart == null || lineChart.getData() == null) {
            EyesOfSauronTabAdapter tabAdapter = new EyesOfSauronTabAdapter(tabs);
            tabAdapter.setOnItemClickListener((position1) -> {
                onTabSelected(position1);
            });




            chartHolder.tagRecyclerView.setAdapter(tabAdapter);
            chartHolder.tagRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));

            setupChart(model.getCharList().getList());

            // The chart starts on tab 0's alias, the tab initTabs marks as selected.
            lineChart.setmType(tabs.get(0).getTabAlias());
        } else {
            updateChart(model.getCharList().getList());
        }
        //更新
        chartHolder.updateTimeText.setText(model.getCharList().getUpdatedTime());
        // Shows the tips icon on every chart bind; the click opens the tips of the model captured
        // at this bind.
        chartHolder.enterIcon.setVisibility(View.VISIBLE);

        chartHolder.enterIcon.setOnClickListener((v) -> {
            onTipsClick(model, v);
        });
    }


    /**
     * Sets the chart type from whichever tab carries isSelect at that moment, then reports the
     * clicked tab's alias. onSelectClickListener is called without a null check, so
     * setOnItemClickListener must have been called before any tab click.
     */
    private void onTabSelected(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isSelect()) {
                lineChart.setmType(tabs.get(i).getTabAlias());
                break;
            }
        }
        onSelectClickListener.onSelectClick(tabs.get(position).getTabAlias());
    }


    /**
     * Opens the shared dialog with this model's chart tips, then records the click.
     */
    private void onTipsClick(EyesOfSauronHomeDetailModel model, View v) {
        showTips(model.getCharList().getTips());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the type stored by buildItems; a position outside itemList throws, so it depends
        // on RecyclerView asking only for positions below getItemCount.
        return itemList.get(position).getType();
    }

    /**
     * Replaces the whole model and rebuilds itemList before notifyDataSetChanged, so every card
     * binds again from the new data. sortAndUpdate also comes through here after each successful
     * sort.
     */
    public void updata(EyesOfSauronHomeDetailModel model) {
        this.model = model;

        buildItems(model);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero until a non-null model has built itemList.
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Looks up every view of the funnel layout once per holder, so bindFunnelHolder can set texts
     * and colors directly.
     */
    public class FunnelViewHolder extends RecyclerView.ViewHolder {
        private View dividerView; // 分割线
        private TextView titleText;
        private ImageView enterIcon; // 箭头
        private TextView updateTimeText; // 更新时间
        private RecyclerView tagRecyclerView;
        private ImageView funnelBackground;
        private TextView userGrowCountText;
        private TextView userGrowCountSubText;
        private TextView passKeyText1;
        private TextView passCountText1;
        private LinearLayout passLayout1;
        private TextView passKeyText2;
        private TextView passCountText2;
        private LinearLayout passLayout2;
        private TextView passKeyText3;
        private TextView passCountText3;
        private LinearLayout passLayout3;
        private ImageView triangleIcon;
        private ImageView arrowIcon;
        private TextView stayText;
        private TextView stayCountText;
        private TextView lostText;
        private TextView lostCountText;
        private ConstraintLayout topTitleLayout;
        private TextView secondTabText;
        private View secondTabIndicator;
        private TextView firstTabText;
        private View firstTabIndicator;

        public FunnelViewHolder(View itemView) {
            super(itemView);
            dividerView = itemView.findViewById(R.id.divider);
            titleText = itemView.findViewById(R.id.tv_title);
            enterIcon = itemView.findViewById(R.id.iv_enter);
            updateTimeText = itemView.findViewById(R.id.update_time_text);
            tagRecyclerView = itemView.findViewById(R.id.rv_tags);
            funnelBackground = itemView.findViewById(R.id.funnel_bg);
            userGrowCountText = itemView.findViewById(R.id.user_grow_count);
            userGrowCountSubText = itemView.findViewById(R.id.user_grow_count_sub);
            passKeyText1 = itemView.findViewById(R.id.funnel_pass_key1);
            passCountText1 = itemView.findViewById(R.id.funnel_pass_count1);
            passLayout1 = itemView.findViewById(R.id.funnel_pass_layout1);
            passKeyText2 = itemView.findViewById(R.id.funnel_pass_key2);
            passCountText2 = itemView.findViewById(R.id.funnel_pass_count2);
            passLayout2 = itemView.findViewById(R.id.funnel_pass_layout2);
            passKeyText3 = itemView.findViewById(R.id.funnel_pass_key3);
            passCountText3 = itemView.findViewById(R.id.funnel_pass_count3);
            passLayout3 = itemView.findViewById(R.id.funnel_pass_layout3);
            triangleIcon = itemView.findViewById(R.id.funnel_triangle);
            arrowIcon = itemView.findViewById(R.id.iv_funnel_arrow);
            stayText = itemView.findViewById(R.id.funnel_stay);
            stayCountText = itemView.findViewById(R.id.funnel_stay_count);
            lostText = itemView.findViewById(R.id.funnel_lost);
            lostCountText = itemView.findViewById(R.id.funnel_lost_count);
            topTitleLayout = itemView.findViewById(R.id.top_title);
            secondTabText = itemView.findViewById(R.id.first_tab);
            secondTabIndicator = itemView.findViewById(R.id.second_tab);
            firstTabText = itemView.findViewById(R.id.left_button);
            firstTabIndicator = itemView.findViewById(R.id.button_bar);
        }
    }

    /**
     * Stores the listener that receives the alias of each clicked chart tab.
     */
    public void setOnItemClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }


    // 自定义的接口
    public interface OnSelectClickListener {
        /**
         * type receives the tab alias, such as 新签 or 续约.
         */
        void onSelectClick(String type);
    }

    /**
     * Full first setup of the current lineChart. It fills points from Value1 and labels from Key1,
     * styles the data set, axes and markers, then sets the data and animates. A null list only
     * shows the no-data text and returns before any styling.
     */
    private void setupChart(List<SauronCommonMainBean> timeList) {
        lineChart.setVisibility(View.VISIBLE);

        if (timeList == null) {
            lineChart.setNoDataText("您暂无数据");
            lineChart.invalidate();
            return;
        }


        // Cleared before refilling because these fields outlive one chart, and the X-axis
        // formatter reads dateLabels later.
        maxValue = 0;
        entries.clear();
        dateLabels.clear();
        indexes.clear();
        try {
            // Point i gets x = i and y = Value1 as a float, so points are evenly spaced whatever
            // their dates. A Value1 that fails to parse ends the loop at that row: earlier rows
            // stay and later ones are dropped. The label is added only after its entry, so entries
            // and dateLabels keep the same length.
            for (int i = 0; i < timeList.size(); i++) {
                if (maxValue < Float.parseFloat(timeList.get(i).getValue1())) {
                    maxValue = Float.parseFloat(timeList.get(i).getValue1());
                }
                entries.add(new Entry(i, Float.parseFloat(timeList.get(i).getValue1())));
                dateLabels.add(formatDate(timeList.get(i).getKey1())); // 用于显示
                indexes.add(i); // 用于索引
            }
        } catch (NumberFormatException e) {

        }


        // The chart view gets the raw rows as well as the points built from them.
        lineChart.setmTimeList(timeList);
        LineDataSet dataSet = new LineDataSet(entries, "LineChart_1");

        // Highlighting stays on so taps and drags pick points for the markers, while the highlight
        // line itself uses the transparent color.
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawHighlightIndicators(true);
        dataSet.setDrawVerticalHighlightIndicator(true);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighLightColor(ContextCompat.getColor(context, R.color.transparent)); // 高亮线颜色
        dataSet.enableDashedHighlightLine(10, 10, 0); // 虚线效果 长度、间隔、阶段长度

        // 线条颜色
        dataSet.setColor(Color.parseColor("#FF961E"));
        dataSet.setValueTextColor(Color.parseColor("#CCFF961E"));
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Circles are turned off, so the circle colors set below have no visible effect unless
        // circle drawing is enabled.
        dataSet.setDrawCircles(false); //点
        dataSet.setDrawFilled(true); //填充
        dataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.bg_sauron_chart_fill_line)); //填充
        dataSet.setFillAlpha(150);
        dataSet.setLineWidth(1f);
        dataSet.setDrawValues(false);

        dataSet.setCircleColor(ContextCompat.getColor(context, R.color.ff961e)); //点
        dataSet.setCircleHoleColor(ContextCompat.getColor(context, R.color.white)); //点

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData data = new LineData(dataSets);

        // 去除描述
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);


        // 设置交互选项
        setupChartInteraction(lineChart);

        // 设置高亮功能
        setupHighlight(lineChart);

        resetChart(lineChart);

        // 设置右侧Y轴基础样式
        styleAxisBase(lineChart.getAxisRight());

        // 设置底部X坐标轴样式
        styleXAxis(lineChart.getXAxis());

        // 设置右侧坐标轴
        styleRightAxis(lineChart.getAxisRight());

        // 设置Y轴样式
        styleLeftAxis(lineChart.getAxisLeft());

        //设置x轴说明
        setupXAxis(lineChart.getXAxis());


        // Stops any fling still running and resets the viewport to fit before new data is set, so
        // the X animation starts from the full view.
        lineChart.getOnTouchListener().stopDeceleration();
        lineChart.fitScreen();
        lineChart.getLegend().setEnabled(false);
        // Data is set after all styling. createMakerView needs lineChart already assigned, and the
        // invalidate at the end draws the result.
        lineChart.setData(data);
        lineChart.animateX(1000);
        createMakerView(R.layout.sauron_marker_view);

        lineChart.invalidate(); // 刷新图表
    }

    /**
     * Turns a yyyy-MM-dd string into MM-dd for axis labels. An unparseable string prints its stack
     * trace and gives an empty label. Both formats are created on each call.
     */
    private String formatDate(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd");
        String outputDate = "";
        try {
            Date date = inputFormat.parse(inputDate);
            outputDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }


    /**
     * Used when a chart that already holds data is bound again. It refills the same entries,
     * dateLabels and indexes lists that setupChart filled, without building a new LineData, then
     * tells the chart its data changed. Unlike setupChart it fixes the left axis maximum at
     * maxValue, so the tallest point reaches the top. A parse failure ends the loop early; here
     * every exception type is caught.
     */
    public void updateChart(List<SauronCommonMainBean> timeList) {
        maxValue = 0;
        lineChart.setmTimeList(timeList);
        entries.clear();
        dateLabels.clear(); // 清空日期标签列表
        indexes.clear(); // 清空索引列表
        try {
            for (int i = 0; i < timeList.size(); i++) {
                if (maxValue < Float.parseFloat(timeList.get(i).getValue1())) {
                    maxValue = Float.parseFloat(timeList.get(i).getValue1());
                }
                entries.add(new Entry(i, Float.parseFloat(timeList.get(i).getValue1())));
                dateLabels.add(formatDate(timeList.get(i).getKey1())); // 用于显示
                indexes.add(i); // 用于索引
            }
        } catch (Exception e) {

        }

        lineChart.getAxisLeft().setAxisMaximum(maxValue);
        lineChart.animateX(1000);
        lineChart.notifyDataSetChanged();

        lineChart.invalidate();
    }

    /**
     * Dragging stays on because setupHighlight lets a drag move the highlighted point; every form
     * of zoom is off, so dragging never pans or scales.
     */
    private void setupChartInteraction(LineChart mChart) {
        mChart.setTouchEnabled(true); // 可触摸
        mChart.setDragEnabled(true); // 可拖动
        mChart.setScaleEnabled(false); // 禁止缩放
        mChart.setScaleXEnabled(false); // 禁止X轴缩放
        mChart.setScaleYEnabled(false); // 禁止Y轴缩放
        mChart.setPinchZoom(false); // 禁止双指捏合缩放
        mChart.setDoubleTapToZoomEnabled(false); // 禁止双击缩放
    }

    /**
     * Tapping or dragging across the chart moves the highlight, which shows the marker views
     * installed by createMakerView.
     */
    private void setupHighlight(LineChart mChart) {
        // 设置高亮跟随触摸
        mChart.setHighlightPerDragEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
    }

    private void resetChart(LineChart mChart) {
    }

    /**
     * 设置Y轴基本样式
     */
    private void styleAxisBase(AxisBase axis) {
        axis.setEnabled(true);
        axis.setDrawLabels(false);  // 禁用标签
        axis.setDrawAxisLine(false);  // 禁用坐标轴线
        axis.setDrawGridLines(false);  // 禁用网格线
    }

    /**
     * 设置左侧Y轴样式
     */
    private void styleLeftAxis(YAxis axisLeft) {

        // 去除坐标轴线
        axisLeft.setDrawAxisLine(false);

        axisLeft.resetAxisMaximum();
        axisLeft.setAxisMinimum(0);

        axisLeft.setLabelCount(6, false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawZeroLine(false);
        axisLeft.setTextColor(ContextCompat.getColor(context, R.color.font_a29d96));
        axisLeft.setGridColor(ContextCompat.getColor(context, R.color.gray));
        axisLeft.setStartAtZero(true);
    }


    /**
     * 设置X轴样式
     */
    private void styleXAxis(XAxis axis) {
        axis.setLabelRotationAngle(0f); // 标签旋转角度
        axis.setPosition(XAxis.XAxisPosition.BOTTOM); // X轴显示在底部
        axis.setTextSize(10f); // 设置标签字体大小
        axis.setTextColor(ContextCompat.getColor(context, R.color.font_a29d96)); // 设置标签颜色
        axis.setDrawAxisLine(false); // 不显示坐标轴线
        axis.setLabelCount(7, true); // 设置显示的标签数量
        axis.setDrawGridLines(false); // 不显示网格线
        axis.setAvoidFirstLastClipping(false); // 不处理首尾标签裁剪
        axis.setDrawScale(true); // 显示刻度
    }


    /**
     * 设置右侧Y轴
     */
    private void styleRightAxis(YAxis axisRight) {
        axisRight.setDrawLabels(false); // 禁用Y轴标签
        axisRight.setDrawZeroLine(false); // 不绘制零线
        // 设置零线宽度和颜色
        axisRight.setZeroLineWidth(5); // 设置零线宽度为5
        axisRight.setZeroLineColor(Color.BLUE); // 设置零线颜色为蓝色
        axisRight.setGridColor(ContextCompat.getColor(context, R.color.gray));
        axisRight.setStartAtZero(true); // 确保Y轴从零开始

    }

    /**
     * 设置X轴
     */
    private void setupXAxis(XAxis xAxis) {
        // 标签间隔为1
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // The formatter reads the dateLabels field on each call, so labels follow each refill by
        // updateChart without setting a new formatter.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0) {
                    return "";

                }
                // Truncation picks the point at or before the value: 2.7 shows dateLabels.get(2).
                // Negative values and indexes past the last label give an empty string, so ticks
                // outside the data stay blank.
                int index = (int) value;
                if (index <= dateLabels.size() - 1) {

                    return dateLabels.get(index);
                }
                return "";
            }
        });


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    /**
     * Builds three marker views, one from the given layout and two from fixed layouts, and hands
     * them to the chart. setupChart calls this on each full setup, so each setup gets new marker
     * instances.
     */
    public void createMakerView(int resId) {
        RoundMarker markerView = new RoundMarker(context, resId);
        lineChart.setRoundMarker(markerView);

        SauronMarkerRightViiew rightViiew = new SauronMarkerRightViiew(context, R.layout.sauron_marker_view_bg_right);
        lineChart.setRightPopMarker(rightViiew);
        SauronMarkerLeftViiew leftViiew = new SauronMarkerLeftViiew(context, R.layout.sauron_marker_view_bg_left);
        lineChart.setLeftPopMarker(leftViiew);
    }

    /**
     * The single dialog is reused: title and tips are replaced before every show.
     */
    private void showTips(List<EyesOfSauronHomeTipsModel> tips) {
        tipsDialog.setTitle("数据说明");
        tipsDialog.setData(tips);
        tipsDialog.show();
    }

    /**
     * Should be called before items are bound: initTabs and bindCityHolder read listType at bind
     * time, so a later change shows only on the next bind.
     */
    public void setType(int type) {
        this.listType = type;
    }

    /**
     * Read by bindFunnelHolder at bind time; a change shows on the next funnel bind.
     */
    public void setCustomer(boolean customer) {
        isCustomer = customer;
    }


    /**
     * Holder for the chart card; bindChartHolder copies chartView into the adapter's lineChart
     * field and fills tagRecyclerView with the tab row.
     */
    public class ChartLineViewHolder extends RecyclerView.ViewHolder {
        private View dividerView; // 分割线
        private TextView titleText;
        private ImageView enterIcon; // 箭头
        private TextView updateTimeText; // 更新时间
        private RecyclerView tagRecyclerView; // tags
        private SauronMyLineChart chartView;

        public ChartLineViewHolder(View itemView) {
            super(itemView);
            dividerView = itemView.findViewById(R.id.divider);
            titleText = itemView.findViewById(R.id.tv_title);
            enterIcon = itemView.findViewById(R.id.iv_enter);
            updateTimeText = itemView.findViewById(R.id.update_time_text);
            tagRecyclerView = itemView.findViewById(R.id.rv_tags);
            chartView = itemView.findViewById(R.id.view_line_chart);
        }
    }

    /**
     * Holder for the table card. bindCityHolder sets adapters and layout managers on
     * nameRecyclerView (region column) and valueRecyclerView (value grid) on each bind.
     */
    public class CityItemViewHolder extends RecyclerView.ViewHolder {
        private View dividerView; // 分割线
        private TextView titleText;
        private HorizontalScrollView scrollView;
        private ImageView enterIcon; // 箭头
        private TextView updateTimeText; // 更新时间
        private RecyclerView nameRecyclerView; // 地区列
        private RecyclerView valueRecyclerView; // 数据列

        public CityItemViewHolder(View itemView) {
            super(itemView);
            dividerView = itemView.findViewById(R.id.divider);
            titleText = itemView.findViewById(R.id.tv_title);
            enterIcon = itemView.findViewById(R.id.iv_enter);
            updateTimeText = itemView.findViewById(R.id.update_time_text);
            nameRecyclerView = itemView.findViewById(R.id.city_name);
            valueRecyclerView = itemView.findViewById(R.id.city_value);
            scrollView = itemView.findViewById(R.id.city_scrollView);
        }
    }
}
