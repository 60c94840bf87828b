/*
 * A drop-down filter popup that lets the user pick business circles or subway stations through a
 * two-column list. The left column holds parents (circle groups or subway lines) and the right
 * column holds the chosen parent's children. Selection state lives as select flags on the bean
 * objects, plus a per-parent count of selected children. Each dismissal runs saveSelection, which
 * turns those flags into lists of circle ids and station names, and setRequestJson writes those
 * lists into a request as comma-joined strings. Each tab's data is fetched from the gateway for
 * the current city the first time that tab is chosen while its list is empty.
 */
package com.gallera.housekeeperrent.findhouse.searchhouse.searchpop;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.BizCircleBean;
import com.gallera.housekeeperrent.bean.SearchHouseParam;
import com.gallera.housekeeperrent.bean.SubwayBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BizCirclesPop extends FilterPopup {

    private RecyclerView bizCircleRecycler, subCircleRecycler;
    /**
     * Left-column data for the circle tab. bizCircleAdapter wraps this same list object, so it is
     * only ever cleared and refilled in place, never reassigned.
     */
    private List<BizCircleBean> bizCircles = new ArrayList<>();
    private CommonAdapter<BizCircleBean> circleAdapter;

    /**
     * Ids of selected sub-circles as of the last saveSelection, not the live toggle state shown in
     * the list.
     */
    private List<String> selectedCircleCodes = new ArrayList<>();

    private CommonAdapter<SubwayBean> subwayAdapter;
    /**
     * Left-column data for the subway tab, shared by reference with subwayAdapter in the same way
     * as bizCircles.
     */
    private List<SubwayBean> subways = new ArrayList<>();
    private RecyclerView subwayRecycler, stationRecycler;

    private String selectedValue;

    private RecyclerView typeRecycler;
    private LinearLayout firstLayout, secondLayout;
    private Context context;

    private Button resetButton, confirmButton;

    private CommonAdapter<SearchHouseParam> typeAdapter;
    private CommonAdapter<BizCircleBean> bizCircleAdapter;
    /**
     * Rebuilt by showSubCircles each time a different parent's children are shown.
     */
    private CommonAdapter<BizCircleBean.BaseCircleBean> subCircleAdapter;
    private CommonAdapter<SubwayBean.Station> stationAdapter;

    /**
     * Holds the two tab entries created in initAdapters, with code "1" for circles and "2" for
     * subway.
     */
    private List<SearchHouseParam> types = new ArrayList<>();
    /**
     * Names of selected stations as of the last saveSelection.
     */
    private List<String> selectedStations = new ArrayList<>();

    private View contentView;

    public BizCirclesPop(Context context) {
        this(context, null);
    }

    public BizCirclesPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the popup and its content view, then wires the lists through init. Both adapters
     * exist once the constructor returns, so reset and the network callbacks can notify them
     * without a null check.
     */
    public BizCirclesPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setInputMethodMode(FilterPopup.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // WRAP_CONTENT is used from API 24 on, where showAsDropDown also places the popup by hand
        // on API 24 itself. Older versions fill the parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(R.style.anim_pop_down);
        this.context = context;
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.fy_filter_bizcircles, null);
        // Tapping the root of the content view closes the popup. Because dismiss saves the
        // selection, this also commits whatever is toggled.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        contentView.findViewById(R.id.reset_btn).setOnClickListener(this::handleResetClick);

        contentView.findViewById(R.id.confirm_btn).setOnClickListener(this::handleConfirmClick);
        // Runs after the constructor's own button listeners are set, and init sets the reset and
        // confirm buttons' listeners again.
        init();
    }

    private void handleResetClick(View view) {
        reset();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void handleConfirmClick(View view) {
        if (listener != null) {
            listener.select(selectedValue);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setRequestJson(JSONObject param) {
        // Joins the saved ids with commas, adding a separator only once the string is non-empty.
        // For example, ids a, b and c become "a,b,c".
        String circleCodes = "";
        if (selectedCircleCodes != null && selectedCircleCodes.size() > 0) {
            for (String code : selectedCircleCodes) {
                if (TextUtils.isEmpty(circleCodes)) {
                    circleCodes = code;
                } else {
                    circleCodes += "," + code;
                }
            }
        }

        String stations = "";
        if (selectedStations != null && selectedStations.size() > 0) {
            for (String sta : selectedStations) {
                if (TextUtils.isEmpty(stations)) {
                    stations = sta;
                } else {
                    stations += "," + sta;
                }
            }
        }

        // Keys are only added when there is something to send. With no selection the request gets
        // no circleCodes or stations key from here, and existing keys are left as they are.
        if (!TextUtils.isEmpty(circleCodes)) {
            param.put("circleCodes", circleCodes);
        }
        if (!TextUtils.isEmpty(stations)) {
            param.put("stations", stations);
        }
    }


    /**
     * initView must run before initAdapters, because the adapters are attached to the
     * RecyclerViews that initView looks up.
     */
    private void init() {
        initView();
        contentView.findViewById(R.id.reset_btn).setOnClickListener(this::onResetClick);

        contentView.findViewById(R.id.confirm_btn).setOnClickListener(this::onConfirmClick);
        setContentView(contentView);
        initAdapters();
    }

    private void onResetClick(View view) {
        reset();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Commits the selection and notifies the inherited listener with null. dismiss then saves a
     * second time and reports to selectCallback.
     */
    private void onConfirmClick(View view) {
        saveSelection();
        if (listener != null) {
            listener.select(null);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 重置条件
     */
    @Override
    public void reset() {
        // Returns both tabs to their starting state: the first parent of each list is highlighted,
        // every child is unselected and every badge count is zero. The saved id and name lists are
        // emptied too, so isCheck turns false right away.
        selectedCircleCodes.clear();
        for (int i = 0; i < bizCircles.size(); i++) {
            BizCircleBean bizCircleBean = bizCircles.get(i);
            if (bizCircleBean != null) {
                // Only index 0 stays highlighted, which matches what selectFirstBizCircle shows in
                // the right column afterwards.
                if (i == 0) {
                    bizCircleBean.setSelect(true);
                } else {
                    bizCircleBean.setSelect(false);
                }
                // The count is cleared together with the child flags. saveSelection and the badges
                // both depend on the two staying in step.
                bizCircleBean.setSubSelectCount(0);
                if (bizCircleBean.getBizcircles() != null) {
                    for (BizCircleBean.BaseCircleBean baseBean : bizCircleBean.getBizcircles()) {
                        baseBean.setSelect(false);
                    }
                }
            }
        }

        selectedStations.clear();
        for (int i = 0; i < subways.size(); i++) {
            SubwayBean subwayBean = subways.get(i);
            if (subwayBean != null) {
                if (i == 0) {
                    subwayBean.setSelect(true);
                } else {
                    subwayBean.setSelect(false);
                }
                subwayBean.setSubSelectCount(0);
                if (subwayBean.getStations() != null) {
                    for (SubwayBean.Station station : subwayBean.getStations()) {
                        station.setSelect(false);
                    }
                }
            }
        }

        // selectFirstBizCircle replaces the right-column adapter with the first parent's children,
        // so the cleared flags show at once.
        bizCircleAdapter.notifyDataSetChanged();
        selectFirstBizCircle();

        subwayAdapter.notifyDataSetChanged();
        selectFirstSubway();

        if (circleAdapter != null) {
            circleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 确定选择
     */
    private void saveSelection() {
        // Rebuilds both saved lists from the live flags. Only parents whose count is above zero
        // are scanned, so the count kept by the child click handlers decides which groups are
        // looked at.
        selectedCircleCodes.clear();
        for (BizCircleBean biz : bizCircles) {
            if (biz.getSubSelectCount() > 0) {
                for (BizCircleBean.BaseCircleBean base : biz.getBizcircles()) {
                    if (base.isSelect()) {
                        selectedCircleCodes.add(base.getId());
                    }
                }
            }
        }

        selectedStations.clear();
        for (SubwayBean line : subways) {
            if (line.getSubSelectCount() > 0) {
                for (SubwayBean.Station station : line.getStations()) {
                    if (station.isSelect()) {
                        // Stations are stored by name, while circles are stored by id.
                        selectedStations.add(station.getName());
                    }
                }
            }
        }
    }


    @Override
    public boolean isCheck() {
        // True when the last saved selection holds any circle or station. Toggles made since the
        // last dismissal are not counted.
        return selectedStations.size() != 0 || selectedCircleCodes.size() != 0;
    }

    /**
     * 显示
     */
    @Override
    public void show(View anchor) {
        // Opens with no offset through the override below, which handles API 24 separately.
        showAsDropDown(anchor, 0, 0);
    }

    /**
     * Switches the visible pair of lists to circles and loads the circle data only while the list
     * is empty. A failed or empty response leaves the list empty, so the request is made again the
     * next time this tab is chosen.
     */
    private void showBizCircles() {
        subwayRecycler.setVisibility(View.GONE);
        stationRecycler.setVisibility(View.GONE);
        bizCircleRecycler.setVisibility(View.VISIBLE);
        subCircleRecycler.setVisibility(View.VISIBLE);
        if (bizCircles == null || bizCircles.size() == 0) {
            JSONObject params = new JSONObject();
            params.put("cityCode", UserPreferences.getCityCode());
            params.put("bindResblock", 1);
            GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "noah/district/bizcircles", params,
                    new ContextCallback<List<BizCircleBean>>(context, new ListJsonParser<>(BizCircleBean.class, new BiweeklyCleanResponseHandler())) {
                        @Override
                        public void onSuccess(int code, List<BizCircleBean> bizCircleBeans) {
                            super.onSuccess(code, bizCircleBeans);
                            // The list is filled in place because the adapter holds this same list
                            // object.
                            bizCircles.clear();
                            bizCircles.addAll(bizCircleBeans);
                            // The first parent is marked before the adapter is notified, so the
                            // first redraw already shows it highlighted with its children on the
                            // right.
                            selectFirstBizCircle();
                            bizCircleAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    private void selectFirstBizCircle() {
        // Nothing is highlighted when the first parent has no child list. Parent rows without
        // children are also ignored on click.
        if (bizCircles != null && bizCircles.size() > 0 && bizCircles.get(0).getBizcircles() != null) {
            bizCircles.get(0).setSelect(true);
            showSubCircles(bizCircles.get(0), bizCircles.get(0).getBizcircles());
        }
    }

    /**
     * The subway counterpart of showBizCircles: it shows the line and station lists, hides the
     * circle lists and fetches lines once per city while the list is empty.
     */
    private void showSubways() {
        subwayRecycler.setVisibility(View.VISIBLE);
        stationRecycler.setVisibility(View.VISIBLE);
        bizCircleRecycler.setVisibility(View.GONE);
        subCircleRecycler.setVisibility(View.GONE);
        if (subways == null || subways.size() == 0) {
            JSONObject params = new JSONObject();
            params.put("cityCode", UserPreferences.getCityCode());
            GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "noah/api/subway/stations/v2", params,
                    new ContextCallback<List<SubwayBean>>(context, new ListJsonParser<>(SubwayBean.class, new BiweeklyCleanResponseHandler())) {
                        @Override
                        public void onSuccess(int code, List<SubwayBean> subwayBeans) {
                            super.onSuccess(code, subwayBeans);
                            // The list is refilled in place for the same reason as bizCircles. The
                            // first line is marked before the notify.
                            subways.clear();
                            subways.addAll(subwayBeans);
                            selectFirstSubway();
                            subwayAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    private void selectFirstSubway() {
        // Uses the same rule as selectFirstBizCircle, which requires a non-null station list on
        // the first line.
        if (subways != null && subways.size() > 0 && subways.get(0).getStations() != null) {
            subways.get(0).setSelect(true);
            showStations(subways.get(0), subways.get(0).getStations());
        }
    }

    public void initView() {
        // Looks up the views in the inflated layout. The type list gets its layout manager later
        // in initAdapters.
        typeRecycler = contentView.findViewById(R.id.type_recycler);
        bizCircleRecycler = contentView.findViewById(R.id.circle_recycler);
        subCircleRecycler = contentView.findViewById(R.id.sub_circle_recycler);
        subwayRecycler = contentView.findViewById(R.id.subway_recycler);
        stationRecycler = contentView.findViewById(R.id.station_recycler);
        resetButton = contentView.findViewById(R.id.btn_reset);
        confirmButton = contentView.findViewById(R.id.btn_confirm);
        firstLayout = contentView.findViewById(R.id.first_layout);
        secondLayout = contentView.findViewById(R.id.second_layout);

        bizCircleRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        subCircleRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        subwayRecycler.setLayoutManager(new LinearLayoutManager(context));
        stationRecycler.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initAdapters() {
        // Builds the two tab entries. Their codes are what the tab click handler compares against
        // "1".
        SearchHouseParam outsideParam = new SearchHouseParam();
        outsideParam.setShowText("商圈");
        outsideParam.setCode("1");
        types.add(outsideParam);
        SearchHouseParam insideParam = new SearchHouseParam();
        insideParam.setShowText("地铁");
        insideParam.setCode("2");
        types.add(insideParam);

        typeAdapter = new CommonAdapter<SearchHouseParam>(context, R.layout.fy_filter_bizcircles_item_check, types) {
            @Override
            protected void convert(ViewHolder viewHolder, SearchHouseParam item, int position) {
                viewHolder.setText(R.id.item_text, item.getShowText());
                if (item.isCheck()) {
                    viewHolder.setBackgroundColor(R.id.item_layout, ContextCompat.getColor(mContext, R.color.f_white_fc));
                    viewHolder.setTextColor(R.id.item_text, ContextCompat.getColor(mContext, R.color.f_white_fc));
                } else {
                    viewHolder.setBackgroundColor(R.id.item_layout, ContextCompat.getColor(mContext, R.color.fy_white_fafafa));
                    viewHolder.setTextColor(R.id.item_text, ContextCompat.getColor(mContext, R.color.f_black_333333));
                }

                // Tabs are single-select: every entry is unchecked and then the tapped one is
                // checked before the panels switch.
                viewHolder.setOnClickListener(R.id.item_click, (v) -> {
                    VdsAgent.lambdaOnClick(v);
                    for (SearchHouseParam p : types) {
                        p.setCheck(false);
                    }
                    item.setCheck(true);

                    // Any code other than "1" opens the subway panel.
                    if ("1".equals(item.getCode())) {
                        showBizCircles();
                    } else {
                        showSubways();
                    }
                    typeAdapter.notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        typeRecycler.setLayoutManager(new LinearLayoutManager(context));
        typeRecycler.setAdapter(typeAdapter);
        // Parent rows show a badge with the number of selected children. Tapping a row selects
        // only that parent and shows its children on the right.
        bizCircleAdapter = new CommonAdapter<BizCircleBean>(context, R.layout.fy_filter_bizcircles_item_check_single, bizCircles) {

            @Override
            protected void convert(ViewHolder viewHolder, BizCircleBean item, int position) {
                viewHolder.setText(R.id.item_text, item.getName());
                // The badge appears only while subSelectCount is positive. For example, two ticked
                // sub-circles show "2".
                if (item.getSubSelectCount() > 0) {
                    viewHolder.setVisible(R.id.tv_select_num, View.VISIBLE);
                    viewHolder.setText(R.id.tv_select_num, String.valueOf(item.getSubSelectCount()));
                } else {
                    viewHolder.setVisible(R.id.tv_select_num, View.GONE);
                }
                if (item.isSelect()) {
                    viewHolder.setBackgroundColor(R.id.item_layout, ContextCompat.getColor(mContext, R.color.f_white_fc));
                    viewHolder.setTextColor(R.id.item_text, ContextCompat.getColor(mContext, R.color.f_white_fc));
                } else {
                    viewHolder.setBackgroundColor(R.id.item_layout, ContextCompat.getColor(mContext, R.color.fy_white_fafafa));
                    viewHolder.setTextColor(R.id.item_text, ContextCompat.getColor(mContext, R.color.f_black_333333));
                }

                viewHolder.setOnClickListener(R.id.item_click, (v) -> {
                    VdsAgent.lambdaOnClick(v);
                    // A parent without a child list does not react to taps, so the highlight stays
                    // where it was.
                    if (item.getBizcircles() != null) {
                        for (BizCircleBean circle : bizCircles) {
                            circle.setSelect(false);
                        }
                        item.setSelect(true);
                        bizCircleAdapter.notifyDataSetChanged();
                        showSubCircles(item, item.getBizcircles());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        bizCircleRecycler.setAdapter(bizCircleAdapter);
        bizCircleAdapter.notifyDataSetChanged();

        // The line list uses the same row layout and badge rule as the circle parents.
        subwayAdapter = new CommonAdapter<SubwayBean>(context, R.layout.fy_filter_bizcircles_item_check_single, subways) {
            @Override
            protected void convert(ViewHolder viewHolder, SubwayBean line, int lineNum) {
                viewHolder.setText(R.id.item_text, line.getName());
                viewHolder.setText(R.id.item_text, line.getName());
                if (line.getSubSelectCount() > 0) {
                    viewHolder.setVisible(R.id.tv_select_num, View.VISIBLE);
                    viewHolder.setText(R.id.tv_select_num, String.valueOf(line.getSubSelectCount()));
                } else {
                    viewHolder.setVisible(R.id.tv_select_num, View.GONE);
                }

                if (line.isSelect()) {
                    viewHolder.setBackgroundColor(R.id.item_layout, ContextCompat.getColor(mContext, R.color.f_white_fc));
                    viewHolder.setTextColor(R.id.item_text, ContextCompat.getColor(mContext, R.color.f_white_fc));
                } else {
                    viewHolder.setBackgroundColor(R.id.item_layout, ContextCompat.getColor(mContext, R.color.fy_white_fafafa));
                    viewHolder.setTextColor(R.id.item_text, ContextCompat.getColor(mContext, R.color.f_black_333333));
                }

                // A tap is ignored when the line has no stations. Otherwise only the tapped line
                // is highlighted and its stations replace the right column.
                viewHolder.setOnClickListener(R.id.item_click, (v) -> {
                    VdsAgent.lambdaOnClick(v);
                    if (line.getStations() != null) {
                        for (SubwayBean subway : subways) {
                            subway.setSelect(false);
                        }
                        line.setSelect(true);
                        subwayAdapter.notifyDataSetChanged();
                        showStations(line, line.getStations());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        subwayRecycler.setAdapter(subwayAdapter);
    }

    /**
     * Creates a fresh adapter over the given children each time and captures parentBean. Every
     * toggle then updates that parent's count, which drives the badge and saveSelection.
     */
    private void showSubCircles(BizCircleBean parentBean, List<BizCircleBean.BaseCircleBean> selects) {
        subCircleAdapter = new CommonAdapter<BizCircleBean.BaseCircleBean>(context, R.layout.fy_filter_textview, selects) {

            @Override
            protected void convert(ViewHolder holder, BizCircleBean.BaseCircleBean bean, int pos) {
                if (bean == null) {
                    return;
                }
                holder.setText(R.id.item_text, bean.getName());
                holder.setVisible(R.id.rl, true);
                if (bean.isSelect()) {
                    holder.setBackgroundRes(R.id.rl, R.drawable.fy_filter_bizcircles_item_text_select);
                    holder.setTextColor(R.id.item_text, ContextCompat.getColor(mContext, R.color.f_white_fc));
                } else {
                    holder.setBackgroundRes(R.id.rl, R.drawable.fy_filter_bizcircles_item_text_mormal);
                    holder.setTextColor(R.id.item_text, ContextCompat.getColor(mContext, R.color.f_black_333333));
                }

                holder.setOnClickListener(R.id.item_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // The count is changed before the flag flips, based on the old state. For
                        // example, a parent at 2 with an unselected child tapped goes to 3 and
                        // then the child becomes selected, while tapping it again brings the count
                        // back to 2.
                        if (bean.isSelect()) {
                            parentBean.setSubSelectCount(parentBean.getSubSelectCount() - 1);
                        } else {
                            parentBean.setSubSelectCount(parentBean.getSubSelectCount() + 1);
                        }
                        bean.setSelect(!bean.isSelect());
                        subCircleAdapter.notifyDataSetChanged();

                        // The parent list is redrawn as well so its badge shows the new count.
                        bizCircleAdapter.notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
        subCircleRecycler.setAdapter(subCircleAdapter);
        subCircleAdapter.notifyDataSetChanged();
    }

    /**
     * The station counterpart of showSubCircles, keeping parentSubway's count in step with each
     * station toggle.
     */
    private void showStations(SubwayBean parentSubway, List<SubwayBean.Station> selects) {
        stationAdapter = new CommonAdapter<SubwayBean.Station>(context, R.layout.fy_filter_textview, selects) {

            @Override
            protected void convert(ViewHolder holder, SubwayBean.Station station, int pos) {
                if (station == null) {
                    return;
                }
                holder.setText(R.id.item_text, station.getName());
                holder.setVisible(R.id.rl, true);
                if (station.isSelect()) {
                    holder.setBackgroundRes(R.id.rl, R.drawable.fy_filter_bizcircles_item_text_select);
                    holder.setTextColor(R.id.item_text, ContextCompat.getColor(mContext, R.color.f_white_fc));
                } else {
                    holder.setBackgroundRes(R.id.rl, R.drawable.fy_filter_bizcircles_item_text_mormal);
                    holder.setTextColor(R.id.item_text, ContextCompat.getColor(mContext, R.color.f_black_333333));
                }

                holder.setOnClickListener(R.id.item_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // Same order as the circle toggle: the count follows the state before the
                        // flip.
                        if (station.isSelect()) {
                            parentSubway.setSubSelectCount(parentSubway.getSubSelectCount() - 1);
                        } else {
                            parentSubway.setSubSelectCount(parentSubway.getSubSelectCount() + 1);
                        }
                        station.setSelect(!station.isSelect());
                        stationAdapter.notifyDataSetChanged();

                        subwayAdapter.notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
        stationRecycler.setAdapter(stationAdapter);
        stationAdapter.notifyDataSetChanged();
    }


    /**
     * On API 24 exactly, the popup is placed at window coordinates taken from the anchor. All
     * other versions use the platform drop-down placement.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {

        // On API 24 the popup is placed manually below the anchor
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // The y position is the anchor's top in the window plus its height plus yoff. For
            // example, an anchor at y 200 with height 48 and yoff 0 gives 248.
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Because saving happens on every dismissal, toggles are kept even when the popup is
        // closed without confirm. Only reset clears them.
        saveSelection();
        if (selectCallback != null) {
            selectCallback.select(selectedValue);
        }
    }
}
