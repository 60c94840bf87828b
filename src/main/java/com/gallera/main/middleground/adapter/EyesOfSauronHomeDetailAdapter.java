/*
 * Feeds a RecyclerView with up to three dashboard cards built from one
 * EyesOfSauronHomeDetailModel: a line chart (view type 1), a two-tab funnel of six key/value pairs
 * (type 2) and a sortable city table (type 3). initCommlItems turns the model into the row list
 * mInfos, and onCreateViewHolder and onBindViewHolder dispatch on each row's stored type to
 * inflate and fill the matching holder. The chart card draws through the shared lineChart field
 * and the mEntries and mLables buffers. It is set up in full on its first bind and refilled in
 * place after that. Tapping a city column header sorts the model's city list and feeds it back
 * through updata, which rebuilds every row. setType and setCustomer change tabs, column headers
 * and the funnel title, and take effect on the next bind.
 */
package com.gallera.main.middleground.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.gallera.main.R;
import com.gallera.main.middleground.SauronMarkerLeftViiew;
import com.gallera.main.middleground.SauronMarkerRightViiew;
import com.gallera.management.model.CommonlItemBean;
import com.gallera.main.model.EyesOfSauronHomeDetailModel;
import com.gallera.main.model.EyesOfSauronHomeTipsModel;
import com.gallera.management.model.SauronCityBean;
import com.gallera.management.model.SauronCityBean.SanronCityDetail;
import com.gallera.main.model.SauronCommonMainBean;
import com.gallera.main.model.TabBean;
import com.gallera.main.view.dailog.TipsListDialog;
import com.gallera.main.view.lineCharts.MyLineChart;
import com.gallera.commonlib.ui.chart.RoundMarker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EyesOfSauronHomeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chart buffers shared by setupChart, updateChart and the x-axis formatter. mEntries holds one
     * Entry per point with x equal to its index, mLables the matching MM-dd label and mIndexs the
     * index itself. They are only ever cleared and refilled, never reassigned, so the formatter
     * always reads the current labels.
     */
    private List<Entry> mEntries = new ArrayList<>();
    private List<String> mLables = new ArrayList<>();
    private List<Integer> mIndexs = new ArrayList<>();
    /**
     * Card rows in display order. This is null while no model has been given, and getItemCount
     * then reports zero.
     */
    private ArrayList<CommonlItemBean> mInfos;
    private Context mContext;
    /**
     * The model last passed in. applySort writes its re-sorted city list back into this model
     * before calling updata.
     */
    private EyesOfSauronHomeDetailModel mInfo;
    /**
     * Created once in the constructor and reused by showTipsDialog for every tap on a tips icon.
     */
    private TipsListDialog mDataDialog;
    /**
     * Funnel tab state, starting on tab two. The funnel tab listeners flip it and rebind the card.
     */
    private boolean clickTwo = true;
    /**
     * The chart of the most recently bound chart card. setupChart, updateChart and createMakerView
     * all draw on this field, so a chart card has to be bound before any of them runs.
     */
    private MyLineChart lineChart;
    /**
     * Receives the alias of a tapped chart tab. It has to be set through setOnItemClickListener
     * before a tab is tapped, because the tab listener calls it directly.
     */
    private OnSelectClickListener listener;
    /**
     * Chart tabs, rebuilt by initTabs on every chart bind. The tab adapter is built over this same
     * list.
     */
    private List<TabBean> list = new ArrayList<>();
    /**
     * Largest value1 seen in the last refill. updateChart uses it as the left axis maximum.
     */
    private float sauronMax = 0;
    /**
     * Grid position of the city column sorted last, or -1 before any sort. It decides which header
     * shows a direction arrow and whether a tap toggles the direction or starts a new sort.
     */
    private int staffTwo = -1;
    /**
     * 0 升 1 降
     */
    private int sortTag = -1;
    /**
     * Screen variant set by setType. 2 gives the 解约 tab and the 收房量 column set, 3 gives the 出房量
     * set, and 4 gives a three-column city table. Any other value adds no city headers.
     */
    private int type = -1;
    /**
     * Set by setCustomer. It picks the funnel title: 客源漏斗 when true, 商机漏斗 when false.
     */
    private boolean customer = false;

    /**
     * A null model leaves mInfos null, so the list shows no rows until updata is called with a
     * model. The tips dialog is built here from the same context.
     */
    public EyesOfSauronHomeDetailAdapter(Context mContext, EyesOfSauronHomeDetailModel info) {
        this.mContext = mContext;
        if (info != null) {
            mInfo = info;
            initCommlItems(mInfo);
        }
        mDataDialog = new TipsListDialog(mContext);
    }

    /**
     * Rebuilds the tab list from scratch with the first tab selected. It adds codes 1 and 2, then
     * code 4 when type is 2 or code 3 for any other type, so the list always holds three tabs.
     */
    private void initTabs() {
        list.clear();
        TabBean oneTab = new TabBean();
        oneTab.setSelect(true);
        oneTab.setTabCode("1");
        oneTab.setTabAlias("新签");
        oneTab.setTabName("新签");
        TabBean twoTab = new TabBean();
        twoTab.setSelect(false);
        twoTab.setTabCode("2");
        twoTab.setTabName("续约");
        twoTab.setTabAlias("续约");
        TabBean threeTab = new TabBean();
        threeTab.setSelect(false);
        threeTab.setTabCode("3");
        threeTab.setTabName("退租");
        threeTab.setTabAlias("退租");
        TabBean fourTab = new TabBean();
        fourTab.setSelect(false);
        fourTab.setTabCode("4");
        fourTab.setTabName("解约");
        fourTab.setTabAlias("解约");
        list.add(oneTab);
        list.add(twoTab);
        if (type == 2) {
            list.add(fourTab);
        } else {
            list.add(threeTab);
        }
    }

    /**
     * Builds a fresh row list, replacing the old one rather than clearing it. Rows are added in
     * the fixed order chart, funnel, city, each only when its list is present and non-empty. Every
     * row carries the whole model, and each binder reads its own part. For example, a model with
     * chart and city lists but an empty funnel list gives rows of type 1 and 3 at positions 0 and
     * 1.
     */
    private void initCommlItems(EyesOfSauronHomeDetailModel infos) {
        // A null model keeps the current rows as they are.
        if (infos == null) {
            return;
        }
        mInfos = new ArrayList<>();
        //添加图表
        addCharLine(infos, mInfos);
        //添加商机漏斗
        addFunelList(infos, mInfos);
        //城市
        addCityList(infos, mInfos);


    }

    /**
     * Adds the city table row (type 3) when the model has at least one city.
     */
    private void addCityList(EyesOfSauronHomeDetailModel infos, ArrayList<CommonlItemBean> mInfos) {
        if (infos.getCityList() == null || infos.getCityList().getList().size() == 0) {
            return;
        }
        CommonlItemBean funnelItem = new CommonlItemBean();
        funnelItem.setType(3);
        funnelItem.setData(infos);
        mInfos.add(funnelItem);
    }

    /**
     * Adds the funnel row (type 2) when the funnel list has entries. bindFunelData still needs at
     * least three entries to fill the card.
     */
    private void addFunelList(EyesOfSauronHomeDetailModel infos, ArrayList<CommonlItemBean> mInfos) {
        if (infos.getFunnelList() == null || infos.getFunnelList().getList().size() == 0) {
            return;
        }
        //添加商机漏斗
        CommonlItemBean funnelItem = new CommonlItemBean();
        funnelItem.setType(2);
        funnelItem.setData(infos);
        mInfos.add(funnelItem);
    }

    /**
     * Adds the chart row (type 1) when the chart list has at least one point.
     */
    private void addCharLine(EyesOfSauronHomeDetailModel infos, ArrayList<CommonlItemBean> mInfos) {
        if (infos.getCharList() == null || infos.getCharList().getList().size() == 0) {
            return;
        }
        CommonlItemBean homeItem = new CommonlItemBean();
        homeItem.setType(1);
        homeItem.setData(infos);
        mInfos.add(homeItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                View lineLayout = inflater.inflate(R.layout.activity_home_item_chart_line, parent, false);
                return new ChartLineViewHolder(lineLayout);
            case 2:
                View funelLayout = inflater.inflate(R.layout.activity_home_item_funnel_item, parent, false);
                return new FunnelViewHolder(funelLayout);
            case 3:
                View cityLayout = inflater.inflate(R.layout.activity_home_item_city_item, parent, false);
                return new CityItemViewHolder(cityLayout);
        }
        // Reached only for a view type other than 1 to 3, which initCommlItems never stores.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This local holds the view type and hides the type field for the rest of the method.
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                bindChartLineData(holder, position);
                break;
            case 2:
                bindFunelData(holder, position);
                break;
            case 3:
                bindCityData(holder, position);
                break;
        }
    }

    // 城市
    private void bindCityData(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Lays the table out as two lists. listOne is a single column with a 地区 header followed by
        // each city's value1. listTwo is a grid whose first row holds the column headers and each
        // following row one city's values, so grid row i lines up with row i of listOne.
        CityItemViewHolder h = (CityItemViewHolder) holder;
        CommonlItemBean data = mInfos.get(position);
        EyesOfSauronHomeDetailModel info = (EyesOfSauronHomeDetailModel) data.getData();
        SauronCityBean city = info.getCityList();
        int lastPos = getItemCount() - 1;
        h.tipsIcon.setVisibility(View.GONE);
        h.updateTimeText.setText(city.getUpDatedTime());
        List<SanronCityDetail> mList = info.getCityList().getList();
        ArrayList<String> one = new ArrayList<>();
        ArrayList<String> mDatas = new ArrayList<>();
        // Types 2 and 3 get five column headers and type 4 gets three. Any other type adds none,
        // so the grid then starts straight away with city values.
        if (type == 3) {
            one.add("地区");
            mDatas.add("出房量");
            mDatas.add("新签");
            mDatas.add("续约");
            mDatas.add("退租");
            mDatas.add("净增长");
        } else if (type == 2) {
            one.add("地区");
            mDatas.add("收房量");
            mDatas.add("新签");
            mDatas.add("续约");
            mDatas.add("解约");
            mDatas.add("净增长");
        } else if (type == 4) {
            one.add("地区");
            mDatas.add("待下单");
            mDatas.add("配置中");
            mDatas.add("已竣工");
        }
        // Type 4 takes value2 to value4 for each city, and every other type takes value2 to
        // value6. For example, two cities with type 3 give mDatas 5 headers plus 10 values, which
        // a 5-span grid shows as three rows.
        if (type == 4) {
            for (int i = 0; i < mList.size(); i++) {
                one.add(mList.get(i).getValue1());
                mDatas.add(mList.get(i).getValue2());
                mDatas.add(mList.get(i).getValue3());
                mDatas.add(mList.get(i).getValue4());
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                one.add(mList.get(i).getValue1());
                mDatas.add(mList.get(i).getValue2());
                mDatas.add(mList.get(i).getValue3());
                mDatas.add(mList.get(i).getValue4());
                mDatas.add(mList.get(i).getValue5());
                mDatas.add(mList.get(i).getValue6());
            }
        }
        CommonAdapter adapter = new CommonAdapter<String>(mContext, R.layout.activity_home_item_city_text, one) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                bindOneData(holder, s, position);
            }

            protected void bindOneData(ViewHolder h, String data, int pos) {
                h.setVisible(R.id.image_arrow_down, View.GONE);
                // Position 0 is the 地区 header and gets the highlight colours. The sort arrow is
                // hidden for this whole column and no click handler is attached, so regions are
                // not sortable.
                if (pos == 0) {
                    h.setBackgroundColor(R.id.region_city_bg, ContextCompat.getColor(mContext, R.color.FFF9F4));
                    h.setTextColor(R.id.text_msg_from_present, ContextCompat.getColor(mContext, R.color.FF8500));
                } else {
                    h.setBackgroundColor(R.id.region_city_bg, ContextCompat.getColor(mContext, android.R.color.transparent));
                    h.setTextColor(R.id.text_msg_from_present, ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                }
                h.setText(R.id.text_msg_from_present, data);
            }
        };
        h.listOne.setAdapter(adapter);
        h.listOne.setLayoutManager(new LinearLayoutManager(mContext));
        CommonAdapter adapter2 = new CommonAdapter<String>(mContext, R.layout.activity_home_item_city_text, mDatas) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                bindTwoList(holder, s, position);
            }

            protected void bindTwoList(ViewHolder h, String data, int pos) {
                // Positions 0 to 4 (0 to 2 for type 4) are the grid's header row. Each header's
                // position doubles as the column index passed to justDoIt, which maps 0 to value2
                // up to 4 to value6. Position 5 in a five-column grid is already the first city's
                // value2 and gets plain styling.
                if (pos <= (type == 4 ? 2 : 4)) {
                    h.setVisible(R.id.image_arrow_down, View.VISIBLE);
                    h.setBackgroundColor(R.id.region_city_bg, ContextCompat.getColor(mContext, R.color.FFF9F4));
                    h.setTextColor(R.id.text_msg_from_present, ContextCompat.getColor(mContext, R.color.FF8500));
                    // Only the last sorted column shows a direction: sortTag 0 gives the ascending
                    // icon and 1 the descending one. Every other header keeps the neutral icon.
                    if (staffTwo == pos) {
                        if (sortTag == 0) {
                            h.setImageDrawable(R.id.image_arrow_down, ContextCompat.getDrawable(mContext, R.drawable.icon_asc));
                        } else if (sortTag == 1) {
                            h.setImageDrawable(R.id.image_arrow_down, ContextCompat.getDrawable(mContext, R.drawable.icon_desc));
                        } else {
                            h.setImageDrawable(R.id.image_arrow_down, ContextCompat.getDrawable(mContext, R.drawable.icon_desc_sefault));
                        }
                    } else {
                        h.setImageDrawable(R.id.image_arrow_down, ContextCompat.getDrawable(mContext, R.drawable.icon_desc_sefault));
                    }
                    // A tap on the column sorted last flips the direction, and a tap on any other
                    // column starts with descending order. For example, tapping column 2 three
                    // times sorts by value4 descending, then ascending, then descending again.
                    // staffTwo is set right after applySort, before the rebind that
                    // notifyDataSetChanged schedules runs.
                    h.setOnClickListener(R.id.text_msg_from_present, v -> {
                        VdsAgent.lambdaOnClick(v);
                        if (staffTwo == pos) {
                            if (sortTag == 0) {
                                sortTag = 1;
                            } else {
                                sortTag = 0;
                            }
                            if (sortTag == 1) {
                                applySort(mList, pos, true, info.getCityList().getUpDatedTime(), lastPos);
                            } else {
                                applySort(mList, pos, false, info.getCityList().getUpDatedTime(), lastPos);
                            }
                        } else {
                            sortTag = 1;
                            applySort(mList, pos, true, info.getCityList().getUpDatedTime(), lastPos);
                        }
                        staffTwo = pos;
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // The arrow carries the same toggle-and-sort handler as the header text, so
                    // tapping either one sorts the column.
                    h.setOnClickListener(R.id.image_arrow_down, v -> {
                        VdsAgent.lambdaOnClick(v);
                        if (staffTwo == pos) {
                            if (sortTag == 0) {
                                sortTag = 1;
                            } else {
                                sortTag = 0;
                            }
                            if (sortTag == 1) {
                                applySort(mList, pos, true, info.getCityList().getUpDatedTime(), lastPos);
                            } else {
                                applySort(mList, pos, false, info.getCityList().getUpDatedTime(), lastPos);
                            }
                        } else {
                            sortTag = 1;
                            applySort(mList, pos, true, info.getCityList().getUpDatedTime(), lastPos);
                        }
                        staffTwo = pos;
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {

                    h.setVisible(R.id.image_arrow_down, View.GONE);
                    h.setBackgroundColor(R.id.region_city_bg, ContextCompat.getColor(mContext, android.R.color.transparent));
                    h.setTextColor(R.id.text_msg_from_present, ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));

                }
                h.setText(R.id.text_msg_from_present, data);
            }
        };
        h.listTwo.setAdapter(adapter2);
        // The span count has to equal the number of values added per city above: 3 for type 4 and
        // 5 otherwise. Otherwise the grid rows stop lining up with the region column.
        if (type == 4) {
            h.listTwo.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            h.listTwo.setLayoutManager(new GridLayoutManager(mContext, 5));
        }

    }

    /**
     * Sorts ascending by the chosen column through justDoIt, then reverses the list when isDesc is
     * set. For example, readings 3, 1, 2 become 1, 2, 3, or 3, 2, 1 when descending. The list
     * passed in is the model's own city list and is rewritten in place.
     */
    private void applySort(List<SanronCityDetail> mList, int pos, boolean isDesc, String upDatedTime, int lastPos) {
        // An empty list gives height -1, which returns true at once. The sort runs on a copy, so
        // a value that cannot be parsed leaves the list as it was.
        List<SanronCityDetail> sorted = new ArrayList<>(mList);
        if (!justDoIt(sorted, 0, sorted.size() - 1, pos)) {
            return;
        }
        // Copying back element by element keeps the same list object that the model and the table
        // were built from.
        for (int i = 0; i < sorted.size(); i++) {
            mList.set(i, sorted.get(i));
        }
        if (isDesc) {
            Collections.reverse(mList);
        }
        // A new SauronCityBean carries the sorted list and the original update time into the
        // model. updata then rebuilds the rows and rebinds the whole list in the new order.
        SauronCityBean tmpCity = new SauronCityBean();
        tmpCity.setList(mList);
        tmpCity.setUpDatedTime(upDatedTime);
        mInfo.setCityList(tmpCity);
        updata(mInfo);
    }

    // 按所选列对城市数据做升序快速排序，解析失败时返回 false
    private boolean justDoIt(List<SanronCityDetail> mList, int low, int height, int pos) {
        // Column 0 sorts by value2. An empty or one-element range returns true before anything is
        // parsed.
        if (pos == 0) {
            if (low >= height) {
                return true;
            }
            try {
                // Saving the pivot first opens a hole at begin, which the two scans then take
                // turns filling.
                SanronCityDetail keyNumber = mList.get(low);
                int begin = low, end = height;
                while (begin != end) {
                    // end moves left past values not below the pivot, and the first smaller value
                    // drops into the hole at begin. The next loop moves begin right past values
                    // not above the pivot and drops the first larger value into the hole at end.
                    while (begin < end && parsePersentToFloat(keyNumber.getValue2()) <= parsePersentToFloat(mList.get(end).getValue2())) {
                        end--;
                    }
                    mList.set(begin, mList.get(end));
                    while (begin < end && parsePersentToFloat(keyNumber.getValue2()) >= parsePersentToFloat(mList.get(begin).getValue2())) {
                        begin++;
                    }
                    mList.set(end, mList.get(begin));
                }
                // When begin meets end, the hole there is the pivot's final place. Tracing 3, 1,
                // 2: end stays on the 2, which fills slot 0; begin walks to slot 2; the pivot 3
                // lands in slot 2, leaving 2, 1, 3. The left part 2, 1 then sorts to 1, 2.
                mList.set(end, keyNumber);
                // Both halves exclude the pivot's slot, and a false from either side is passed
                // straight up.
                if (!justDoIt(mList, low, begin - 1, pos) || !justDoIt(mList, end + 1, height, pos)) {
                    return false;
                }
                return true;
            } catch (Exception e) {
            }
        } else if (pos == 1) {
            // Columns 1, 2 and 3 repeat the same scheme on value3, value4 and value5. A range of
            // fewer than two elements returns true.
            try {
                if (low < height) {
                    SanronCityDetail keyNumber = mList.get(low);
                    int begin = low, end = height;
                    while (begin != end) {
                        while (begin < end && parsePersentToFloat(keyNumber.getValue3()) <= parsePersentToFloat(mList.get(end).getValue3())) {
                            end--;
                        }
                        mList.set(begin, mList.get(end));
                        while (begin < end && parsePersentToFloat(keyNumber.getValue3()) >= parsePersentToFloat(mList.get(begin).getValue3())) {
                            begin++;
                        }
                        mList.set(end, mList.get(begin));
                    }
                    mList.set(end, keyNumber);
                    if (!justDoIt(mList, low, begin - 1, pos) || !justDoIt(mList, end + 1, height, pos)) {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
            }
        } else if (pos == 2) {
            // Column 2 compares value4.
            try {
                if (low < height) {
                    SanronCityDetail keyNumber = mList.get(low);
                    int begin = low, end = height;
                    while (begin != end) {
                        while (begin < end && parsePersentToFloat(keyNumber.getValue4()) <= parsePersentToFloat(mList.get(end).getValue4())) {
                            end--;
                        }
                        mList.set(begin, mList.get(end));
                        while (begin < end && parsePersentToFloat(keyNumber.getValue4()) >= parsePersentToFloat(mList.get(begin).getValue4())) {
                            begin++;
                        }
                        mList.set(end, mList.get(begin));
                    }
                    mList.set(end, keyNumber);
                    if (!justDoIt(mList, low, begin - 1, pos) || !justDoIt(mList, end + 1, height, pos)) {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
            }
        } else if (pos == 3) {
            // Column 3 compares value5.
            try {
                if (low < height) {
                    SanronCityDetail keyNumber = mList.get(low);
                    int begin = low, end = height;
                    while (begin != end) {
                        while (begin < end && parsePersentToFloat(keyNumber.getValue5()) <= parsePersentToFloat(mList.get(end).getValue5())) {
                            end--;
                        }
                        mList.set(begin, mList.get(end));
                        while (begin < end && parsePersentToFloat(keyNumber.getValue5()) >= parsePersentToFloat(mList.get(begin).getValue5())) {
                            begin++;
                        }
                        mList.set(end, mList.get(begin));
                    }
                    mList.set(end, keyNumber);
                    if (!justDoIt(mList, low, begin - 1, pos) || !justDoIt(mList, end + 1, height, pos)) {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
            }
        } else {
            // Column 4 sorts by value6. Any pos outside 0 to 4 also lands here and returns true
            // with the list untouched.
            try {
                if (pos == 4 && low < height) {
                    SanronCityDetail keyNumber = mList.get(low);
                    int begin = low, end = height;
                    while (begin != end) {
                        while (begin < end && parsePersentToFloat(keyNumber.getValue6()) <= parsePersentToFloat(mList.get(end).getValue6())) {
                            end--;
                        }
                        mList.set(begin, mList.get(end));
                        while (begin < end && parsePersentToFloat(keyNumber.getValue6()) >= parsePersentToFloat(mList.get(begin).getValue6())) {
                            begin++;
                        }
                        mList.set(end, mList.get(begin));
                    }
                    mList.set(end, keyNumber);
                    if (!justDoIt(mList, low, begin - 1, pos) || !justDoIt(mList, end + 1, height, pos)) {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
            }
        }
        // Reached only after an exception was caught in the branch for this pos.
        return false;
    }

    /**
     * Turns a cell into a number for comparison. A value containing % is parsed with the default
     * locale's percent format, which divides by 100, so "12%" gives 0.12. Any other value goes
     * through Float.parseFloat, so "5" gives 5.0 and text such as "abc" throws.
     */
    private float parsePersentToFloat(String value) throws ParseException {
        if (value.contains("%")) {
            NumberFormat usFormat = NumberFormat.getPercentInstance();
            Number uc = usFormat.parse(value);
            return uc.floatValue();
        } else {
            return Float.parseFloat(value);
        }
    }

    // 漏斗图
    private void bindFunelData(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the funnel list from this row's model. The tips icon stays hidden on this card.
        FunnelViewHolder h = (FunnelViewHolder) holder;
        CommonlItemBean data = mInfos.get(position);
        EyesOfSauronHomeDetailModel info = (EyesOfSauronHomeDetailModel) data.getData();
        List<SauronCommonMainBean> mList = info.getFunnelList().getList();
        h.tipsIcon.setVisibility(View.GONE);
        // With fewer than three entries the card is left without title, time or values. Tab two
        // shows entries 0 to 5 and tab one shows entries 6 to 11; the values are left as they were
        // while the selected tab's six entries are not all in the list.
        if (mList.size() < 3) {
            return;
        }
        // The title depends only on the customer flag, not on the model.
        if (customer) {
            h.titleText.setText("客源漏斗");
        } else {
            h.titleText.setText("商机漏斗");
        }
        h.updateTimeText.setText(info.getFunnelList().getUpdatedTime());
        // The tab texts and underlines mirror clickTwo. The active tab gets the highlight colour
        // and a visible underline; the other gets the muted colour and no underline.
        if (clickTwo) {
            h.tabTwoText.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
            h.tabTwoLine.setVisibility(View.VISIBLE);
            h.tabOneText.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
            h.tabOneLine.setVisibility(View.GONE);
        } else {
            h.tabTwoText.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
            h.tabTwoLine.setVisibility(View.GONE);
            h.tabOneText.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
            h.tabOneLine.setVisibility(View.VISIBLE);
        }
        // Tapping the tab that is already active only records the click. Tapping the other tab
        // flips clickTwo and rebinds just this card, at the position it was bound at.
        h.tabTwoText.setOnClickListener(view -> {
            if (clickTwo) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            clickTwo = true;
            notifyItemChanged(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        h.tabOneText.setOnClickListener(view -> {
            if (!clickTwo) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            clickTwo = false;
            notifyItemChanged(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        if (clickTwo && mList.size() >= 6) {
            h.firstKeyText.setText(mList.get(0).getKey1());
            h.firstValueText.setText(mList.get(0).getValue1());
            h.secondKeyText.setText(mList.get(1).getKey1());
            h.secondValueText.setText(mList.get(1).getValue1());
            h.thirdKeyText.setText(mList.get(2).getKey1());
            h.thirdValueText.setText(mList.get(2).getValue1());
            h.fourthKeyText.setText(mList.get(3).getKey1());
            h.fourthValueText.setText(mList.get(3).getValue1());
            h.fifthKeyText.setText(mList.get(4).getKey1());
            h.fifthValueText.setText(mList.get(4).getValue1());
            h.sixthKeyText.setText(mList.get(5).getKey1());
            h.sixthValueText.setText(mList.get(5).getValue1());
        } else if (!clickTwo && mList.size() >= 12) {
            h.firstKeyText.setText(mList.get(6).getKey1());
            h.firstValueText.setText(mList.get(6).getValue1());
            h.secondKeyText.setText(mList.get(7).getKey1());
            h.secondValueText.setText(mList.get(7).getValue1());
            h.thirdKeyText.setText(mList.get(8).getKey1());
            h.thirdValueText.setText(mList.get(8).getValue1());
            h.fourthKeyText.setText(mList.get(9).getKey1());
            h.fourthValueText.setText(mList.get(9).getValue1());
            h.fifthKeyText.setText(mList.get(10).getKey1());
            h.fifthValueText.setText(mList.get(10).getValue1());
            h.sixthKeyText.setText(mList.get(11).getKey1());
            h.sixthValueText.setText(mList.get(11).getValue1());


        }
        // Only the first three values get the font loaded from the app's assets. If loading fails,
        // the exception is swallowed and the default typeface stays.
        try {
            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
            h.firstValueText.setTypeface(font);
            h.secondValueText.setTypeface(font);
            h.thirdValueText.setTypeface(font);
        } catch (Exception e) {

        }
    }

    // 折线图数据
    private void bindChartLineData(@NonNull RecyclerView.ViewHolder holder, int position) {
        // initTabs runs on every bind so that the tab list follows the current type. The first
        // bind, when the chart has no data yet, builds the tab strip and sets the chart up in
        // full. Any later bind only refills the existing data through updateChart, without
        // building a new tab adapter.
        initTabs();
        ChartLineViewHolder h = (ChartLineViewHolder) holder;
        CommonlItemBean data = mInfos.get(position);
        EyesOfSauronHomeDetailModel info = (EyesOfSauronHomeDetailModel) data.getData();
        // Points the shared chart field at this holder's chart, so the chart methods below draw on
        // the card being bound.
        lineChart = h.lineChart;
        h.updateTimeText.setText(info.getCharList().getUpdatedTime());
        if (lineChart != null && lineChart.getData() != null) {
            updateChart(info.getCharList().getList());
        } else {
            EyesOfSauronTabAdapter mTabAdapter = new EyesOfSauronTabAdapter(list);
            // On a tab tap, the chart's mode is set from whichever tab is marked selected in the
            // list, and the tapped tab's alias is passed to the listener.
            mTabAdapter.setOnItemClickListener(position1 -> {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        lineChart.setmType(list.get(i).getTabAlias());
                        break;
                    }
                }
                listener.onSelectClick(list.get(position1).getTabAlias());
            });
            h.tabList.setAdapter(mTabAdapter);
            h.tabList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            setupChart(info.getCharList().getList());
            // The chart starts in the first tab's mode, the tab initTabs marks as selected.
            lineChart.setmType(list.get(0).getTabAlias());
        }
        h.updateTimeText.setText(info.getCharList().getUpdatedTime());
        h.tipsIcon.setVisibility(View.VISIBLE);
        // The tips icon opens the shared dialog with the chart's tips list.
        h.tipsIcon.setOnClickListener(view -> {
            showTipsDialog(info.getCharList().getTips());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the type stored on the row, 1 to 3, which onCreateViewHolder uses directly as
        // the view type.
        return mInfos.get(position).getType();
    }

    /**
     * Replaces the model, rebuilds all rows and redraws the whole list. A null model keeps the old
     * rows, but notifyDataSetChanged is still called.
     */
    public void updata(EyesOfSauronHomeDetailModel mmInfo) {
        mInfo = mmInfo;
        initCommlItems(mInfo);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mInfos == null ? 0 : mInfos.size();
    }

    /**
     * Registers the receiver of chart tab taps. The tab listener calls it on every tap.
     */
    public void setOnItemClickListener(OnSelectClickListener listener) {
        this.listener = listener;
    }


    /**
     * Holds the chart card's views. The binder reads the tips icon, the update time, the tab strip
     * and the chart.
     */
    public class ChartLineViewHolder extends RecyclerView.ViewHolder {

        private View headerView;
        private TextView titleText;
        private ImageView tipsIcon;
        private TextView updateTimeText;
        private MyLineChart lineChart;
        private RecyclerView tabList;

        public ChartLineViewHolder(@NonNull View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.header);
            titleText = itemView.findViewById(R.id.title_text);
            tipsIcon = itemView.findViewById(R.id.tips_icon);
            updateTimeText = itemView.findViewById(R.id.update_time_text);
            tabList = itemView.findViewById(R.id.tab_list);
            lineChart = itemView.findViewById(R.id.line_chart);
        }
    }

    /**
     * Configures the chart and loads its first data. A null list only shows the no-data text.
     * Otherwise the buffers are filled and one filled orange line, with no circles or values, is
     * built over mEntries. The axes are then set up, and the data, an x-axis animation and the
     * markers are applied before the redraw.
     */
    private void setupChart(List<SauronCommonMainBean> list) {
        MyLineChart chart = lineChart;
        chart.setVisibility(View.VISIBLE);
        if (list == null) {
            chart.setNoDataText("您暂无数据");
            chart.invalidate();
            return;
        }
        // Entries and labels are cleared and then refilled here. Reading stops at the first
        // value1 that is not a number and keeps what was read before it, so "3", "x", "5" gives
        // one entry.
        sauronMax = 0f;
        mEntries.clear();
        mLables.clear();
        mIndexs.clear();
        try {
            for (int i = 0; i < list.size(); i++) {
                if (sauronMax < Float.parseFloat(list.get(i).getValue1())) {
                    sauronMax = Float.parseFloat(list.get(i).getValue1());
                }
                mEntries.add(new Entry(i, Float.parseFloat(list.get(i).getValue1())));
                mLables.add(formatDate(list.get(i).getKey1()));
                mIndexs.add(i);
            }
        } catch (NumberFormatException e) {

        }
        chart.setmTimeList(list);
        LineDataSet dataSet = new LineDataSet(mEntries, "LineChart_1");
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawHighlightIndicators(true);
        dataSet.setDrawVerticalHighlightIndicator(true);//竖直高亮
        dataSet.setDrawHorizontalHighlightIndicator(false);//水平高亮
        dataSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.C_49F19723));
        // The vertical highlight is drawn dashed, 10 on and 10 off, with no phase offset.
        dataSet.enableDashedHighlightLine(10, 10, 0);
        dataSet.setColor(Color.parseColor("#FF961E"));
        dataSet.setValueTextColor(Color.parseColor("#CCFF961E"));
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setDrawCircles(false); //不绘制圆圈
        dataSet.setDrawFilled(true); //背景填充
        //设置填充样式
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_red_gradient_s);
        dataSet.setFillDrawable(drawable);
        dataSet.setFillAlpha(150);//设置填充透明度
        dataSet.setLineWidth(1f); //设置线宽
        dataSet.setDrawValues(false);//不绘制数值
        dataSet.setCircleColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
        dataSet.setCircleHoleColor(ContextCompat.getColor(mContext, R.color.FFFFFF));
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData data = new LineData(dataSets);
        //设置内容
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        configureInteraction(chart);
        configureHighlight(chart);
        resetChart(chart);
        hideAxis(chart.getAxisRight());
        configureXAxis(chart.getXAxis());
        configureYAxisGrid(chart.getAxisRight());
        configureYAxis(chart.getAxisLeft());
        configureXAxisFormatter(chart.getXAxis());
        // Any fling still running is stopped and the zoom is reset before the new data is set, so
        // the chart opens unscaled over the full range.
        BarLineChartTouchListener chartTouchListener = chart.getOnTouchListener();
        chartTouchListener.stopDeceleration();
        chart.fitScreen();
        chart.getLegend().setEnabled(false);
        chart.setData(data);
        // animateX(1000) draws the line in from left to right over one second.
        chart.animateX(1000);
        createMakerView(R.layout.activity_home_marker_round);
        chart.invalidate();
    }

    /**
     * Turns a yyyy-MM-dd key into its MM-dd part for the x-axis labels. A key that does not parse
     * is logged and gives an empty label, so its point still gets a slot on the axis.
     */
    private String formatDate(String key1) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        String str = "";
        try {
            str = format.format(sdf.parse(key1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    public void updateChart(List<SauronCommonMainBean> list) {
        sauronMax = 0f;
        lineChart.setmTimeList(list);
        // These lists are refilled in place rather than replaced, because mEntries is the list
        // handed to the data set and the x-axis formatter reads mLables. The data set and chart
        // data then recompute their ranges before the chart does.
        mEntries.clear();
        mLables.clear();
        mIndexs.clear();
        try {
            for (int i = 0; i < list.size(); i++) {
                if (sauronMax < Float.parseFloat(list.get(i).getValue1())) {
                    sauronMax = Float.parseFloat(list.get(i).getValue1());
                }
                mEntries.add(new Entry(i, Float.parseFloat(list.get(i).getValue1())));
                mLables.add(formatDate(list.get(i).getKey1()));
                mIndexs.add(i);
            }
        } catch (Exception e) {

        }
        // Pins the top of the left axis to the largest value, so the highest point reaches the top
        // of the plot. When the list is empty, or its first value fails to parse, sauronMax stays
        // 0.
        lineChart.getAxisLeft().setAxisMaximum(sauronMax);
        if (lineChart.getData() != null) {
            lineChart.getData().getDataSetByIndex(0).calcMinMax();
            lineChart.getData().notifyDataChanged();
        }
        lineChart.animateX(1000);
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    /**
     * Allows dragging and tapping but no scaling of any kind, so the chart keeps the zoom
     * fitScreen gave it.
     */
    private void configureInteraction(LineChart chart) {
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
    }

    /**
     * Lets both a tap and a drag move the highlighted point.
     */
    private void configureHighlight(LineChart chart) {
        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);
    }

    /**
     * Keeps the axis enabled while drawing none of its labels, its line or its grid lines. It is
     * used on the right axis.
     */
    private void hideAxis(AxisBase axis) {
        axis.setEnabled(true);
        axis.setDrawLabels(false);
        axis.setDrawAxisLine(false);
        axis.setDrawGridLines(false);
    }

    private void resetChart(LineChart chart) {

    }

    /**
     * Left axis setup. The maximum is reset to automatic here and only pinned later by
     * updateChart. The minimum is fixed at 0, and about six labels are drawn without forcing exact
     * spacing.
     */
    private void configureYAxis(YAxis axis) {
        axis.setDrawAxisLine(false);
        axis.resetAxisMaximum();
        axis.setAxisMinimum(0);
        axis.setLabelCount(6, false);
        axis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axis.setDrawZeroLine(false);
        axis.setTextColor(ContextCompat.getColor(mContext, R.color.CCCCCC));
        axis.setGridColor(ContextCompat.getColor(mContext, R.color.C_EEEEEE));
        axis.setStartAtZero(true);
    }


    /**
     * Puts the x axis at the bottom with exactly seven labels forced across the range, and no grid
     * lines or axis line.
     */
    private void configureXAxis(XAxis axis) {
        axis.setLabelRotationAngle(0);
        axis.setPosition(XAxis.XAxisPosition.BOTTOM);
        axis.setTextSize(10f);
        axis.setTextColor(ContextCompat.getColor(mContext, R.color.CCCCCC));
        axis.setDrawAxisLine(false);
        axis.setLabelCount(7, true);
        axis.setDrawGridLines(false);
        axis.setAvoidFirstLastClipping(false);
        axis.setDrawScale(true);
    }

    /**
     * Styles the right axis after hideAxis. Labels and the zero line stay off, and the grid colour
     * and zero start match the left axis.
     */
    private void configureYAxisGrid(YAxis axis) {
        axis.setDrawLabels(false);
        axis.setDrawZeroLine(false);
        axis.setZeroLineWidth(5f);
        axis.setZeroLineColor(Color.BLUE);
        axis.setGridColor(ContextCompat.getColor(mContext, R.color.C_EEEEEE));
        axis.setStartAtZero(true);
    }

    /**
     * Granularity 1 keeps the labels on whole point indexes. The formatter maps each index to its
     * label in mLables.
     */
    private void configureXAxisFormatter(XAxis xAxis) {
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // An index outside the label list gives an empty label. With seven labels, 6.0
                // shows mLables.get(6), while -1.0 or 7.0 show nothing. A fractional value such as
                // 2.6 is cut to 2.
                if (value < 0) {
                    return "";
                }
                if ((int) value > mLables.size() - 1) {
                    return "";
                }
                return mLables.get((int) value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    /**
     * Builds fresh marker views and hands them to the chart: a round marker from the given layout,
     * plus left and right pop-up markers from fixed layouts. setupChart calls it once for each
     * full setup.
     */
    public void createMakerView(int layout) {
        RoundMarker roundMarker = new RoundMarker(mContext, layout);
        lineChart.setRoundMarker(roundMarker);
        SauronMarkerRightViiew rightViiew = new SauronMarkerRightViiew(mContext, R.layout.public_marker_debug_right);
        lineChart.setRightPopMarker(rightViiew);
        SauronMarkerLeftViiew leftViiew = new SauronMarkerLeftViiew(mContext, R.layout.public_marker_debug_left);
        lineChart.setLeftPopMarker(leftViiew);
    }

    // 角标点击提醒
    private void showTipsDialog(List<EyesOfSauronHomeTipsModel> list) {
        mDataDialog.setTitle("数据说明");
        mDataDialog.setData(list);
        mDataDialog.show();
    }


    /**
     * Holds the funnel card's views. These are the six key/value text pairs filled by
     * bindFunelData and two tab texts, each with its own underline view.
     */
    public class FunnelViewHolder extends RecyclerView.ViewHolder {

        private View headerView;
        private TextView titleText;
        private ImageView tipsIcon;
        private TextView updateTimeText;
        private RecyclerView tabList;
        private ImageView funnelIcon;
        private LinearLayout firstRow;
        private TextView firstKeyText;
        private TextView firstValueText;
        private LinearLayout secondRow;
        private TextView secondKeyText;
        private TextView secondValueText;
        private LinearLayout thirdRow;
        private ImageView rightIcon;
        private TextView thirdKeyText;
        private TextView thirdValueText;
        private ImageView leftIcon;
        private TextView fourthKeyText;
        private TextView fourthValueText;
        private TextView fifthKeyText;
        private TextView fifthValueText;
        private TextView sixthKeyText;
        private TextView sixthValueText;
        private ConstraintLayout tabBar;
        private TextView tabOneText;
        private View tabOneLine;
        private TextView tabTwoText;
        private View tabTwoLine;

        public FunnelViewHolder(@NonNull View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.header);
            titleText = itemView.findViewById(R.id.title_text);
            tipsIcon = itemView.findViewById(R.id.tips_icon);
            updateTimeText = itemView.findViewById(R.id.update_time_text);
            tabList = itemView.findViewById(R.id.tab_list);
            funnelIcon = itemView.findViewById(R.id.funnel_icon);
            fourthKeyText = itemView.findViewById(R.id.fourth_key_text);
            fourthValueText = itemView.findViewById(R.id.fourth_value_text);
            firstKeyText = itemView.findViewById(R.id.first_key_text);
            firstValueText = itemView.findViewById(R.id.first_value_text);
            firstRow = itemView.findViewById(R.id.first_row);
            secondKeyText = itemView.findViewById(R.id.second_key_text);
            secondValueText = itemView.findViewById(R.id.second_value_text);
            secondRow = itemView.findViewById(R.id.second_row);
            thirdKeyText = itemView.findViewById(R.id.third_key_text);
            thirdValueText = itemView.findViewById(R.id.third_value_text);
            thirdRow = itemView.findViewById(R.id.third_row);
            leftIcon = itemView.findViewById(R.id.left_icon);
            rightIcon = itemView.findViewById(R.id.right_icon);
            fifthKeyText = itemView.findViewById(R.id.fifth_key_text);
            fifthValueText = itemView.findViewById(R.id.fifth_value_text);
            sixthKeyText = itemView.findViewById(R.id.sixth_key_text);
            sixthValueText = itemView.findViewById(R.id.sixth_value_text);
            tabBar = itemView.findViewById(R.id.tab_bar);
            tabOneText = itemView.findViewById(R.id.tab_one_text);
            tabOneLine = itemView.findViewById(R.id.tab_one_line);
            tabTwoText = itemView.findViewById(R.id.tab_two_text);
            tabTwoLine = itemView.findViewById(R.id.tab_two_line);
        }
    }

    /**
     * Holds the city card's views. listOne is the region column and listTwo is the value grid
     * beside it.
     */
    public class CityItemViewHolder extends RecyclerView.ViewHolder {

        private View headerView;
        private TextView titleText;
        private ImageView tipsIcon;
        private TextView updateTimeText;
        private RecyclerView listOne;
        private RecyclerView listTwo;
        private HorizontalScrollView scrollView;


        public CityItemViewHolder(@NonNull View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.header);
            titleText = itemView.findViewById(R.id.title_text);
            tipsIcon = itemView.findViewById(R.id.tips_icon);
            updateTimeText = itemView.findViewById(R.id.update_time_text);
            listOne = itemView.findViewById(R.id.list_one);
            listTwo = itemView.findViewById(R.id.list_two);
            scrollView = itemView.findViewById(R.id.scroll);
        }
    }

    /**
     * Callback for chart tab taps. It receives the alias of the tapped tab.
     */
    public interface OnSelectClickListener {
        void onSelectClick(String alias);
    }

    /**
     * Only stores the value. initTabs and bindCityData read it the next time they run, and nothing
     * is rebound here.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only stores the value. bindFunelData reads it for the funnel title on its next bind.
     */
    public void setCustomer(boolean value) {
        this.customer = value;
    }
}
