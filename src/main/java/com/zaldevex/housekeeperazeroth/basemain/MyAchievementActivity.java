/*
 * Shows an achievement screen with a per-day count chart for one ranking type and time dimension,
 * and a paged list of daily challenge records below it. initViews reads the intent extras and
 * wires the views, then initDatas sends both gateway requests. Later, choosing a ranking type,
 * switching the weekly/monthly radio button, tapping the empty view or scrolling to the bottom
 * sends one or both requests again. The two loaders share userCode, uploadRankingListType and
 * timeDimension. pageIndex, totalCount and loadingRecords link the scroll listener to the record
 * loader.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.BaseCallback;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.bean.CountForEveryDayBean;
import com.zaldevex.housekeeperazeroth.bean.GetEveryDaysChallengeRecordBean;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListTypeBean;
import com.zaldevex.housekeeperazeroth.helper.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the chart's item-select listener so that taps on the chart come back to onSelectItem.
 */
public class MyAchievementActivity extends GodActivity implements WXSportStatistics.OnItemSelectListener {


    /**
     * These view fields are assigned by MyAchievementActivity_ViewBinding and set to null again on
     * unbind, and the network callbacks check several of them for null before use.
     */
    @BindView(13011)
    NestedScrollView mNestedScrollView;
    @BindView(14180)
    TextView mTvMiddleTitle;
    @BindView(12553)
    ImageView mIvBackIcon;
    @BindView(13225)
    RadioGroup mRadioGroup;
    @BindView(13269)
    RecyclerView mRecyclerView;
    @BindView(14245)
    TextView mTvPerformanceToatlNum;
    @BindView(14246)
    TextView mTvPerformanceToatlStr;
    @BindView(14749)
    WXSportStatistics mWxsStatistics;
    @BindView(12789)
    LinearLayout mLlEmptyView;
    @BindView(12660)
    ImageView mIvShareMyPerformance;
    @BindView(14656)
    View mViewDividerLine;

    private LinearLayoutManager layoutManager;
    /**
     * The ranking code sent as "type" in the count request. It starts from the intent extra, is
     * replaced by the first list entry's rankingCode in loadRankingData, and is replaced again by
     * a selector choice.
     */
    private String uploadRankingListType;
    private String title;
    /**
     * Label text whose first two characters are shown next to the total once counts load. It comes
     * from the intent and later from the chosen option's text.
     */
    private String rankingListTypeValue;
    /**
     * Supplies the default type, item name and code from entry 0, and the selector options, whose
     * dialog positions are used as indexes back into this list.
     */
    private ArrayList<GetRankingListTypeBean.ResultListBean> rankingTypeList;
    private int resultType;
    private String itemName;
    private AchievementAzerothAdapter adapter;
    /**
     * Backing list handed to the adapter in setupRecyclerView. It is changed in place, cleared on
     * page 1 and appended on later pages, and then the adapter is notified.
     */
    private ArrayList<GetEveryDaysChallengeRecordBean.DataBean.ChallengeRecordListBean> challengeRecords = new ArrayList<>();
    /**
     * countValues, dateStrings and countList line up by index: entry i of the first two is built
     * from countList entry i.
     */
    List<Integer> countValues = new ArrayList<>();
    List<String> dateStrings = new ArrayList<>();
    List<CountForEveryDayBean.DataBean> countList = new ArrayList<>();
    /**
     * One-based page number. The scroll listener raises it before a request, and a failed request
     * lowers it again so the same page is retried.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total record count from the last successful response. It starts at 0, so scroll paging stays
     * off until a first page arrives.
     */
    private int totalCount;
    /**
     * Set while a record request is in flight so that scrolling does not start another one.
     */
    private boolean loadingRecords;
    private String userCode;
    private ArrayList<CalculatorStepSelector> stepSelectors = new ArrayList<>();
    //1--周
    private String timeDimension = "1";

    @Override
    public void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#5480f2"));
        uploadRankingListType = getIntent().getStringExtra("uploadRankingListTypeKey");
        rankingListTypeValue = getIntent().getStringExtra("rankingListTypeValue");
        title = getIntent().getStringExtra("title");
        rankingTypeList = getIntent().getParcelableArrayListExtra("rankingTypeResultList");
        userCode = getIntent().getStringExtra("userCode");
        // With an empty list, resultType stays 0 and itemName stays null.
        if (!rankingTypeList.isEmpty()) {
            resultType = rankingTypeList.get(0).type;
            itemName = rankingTypeList.get(0).itemName;
        }
        // Runs after the extras are read because setupTitle and setupStepSelector use title and
        // rankingTypeList.
        setupViews();
    }


    @Override
    public void initDatas() {
        // Only exceptions thrown while the requests are built and sent are caught here, not those
        // raised later in the callbacks.
        try {
            loadRankingData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadRankingData() {
        // With an empty rankingTypeList the intent's type is kept.
        // Otherwise this replaces the intent's type with the first entry's rankingCode.
        if (!rankingTypeList.isEmpty()) {
            uploadRankingListType = rankingTypeList.get(0).rankingCode;
        }
        // The record request carries only userCode and paging, so only the count chart depends on
        // the ranking type.
        loadCountData(timeDimension, uploadRankingListType);
        loadChallengeRecords();
    }

    /**
     * Posts the current pageIndex and pageSize, so callers set pageIndex first. For example, with
     * 10 of 25 records loaded, a bottom scroll sends page 2 and the list grows to 20.
     */
    private void loadChallengeRecords() {
        JSONObject paramJson = new JSONObject();
        paramJson.put("userCode", userCode);
        paramJson.put("page", pageIndex);
        paramJson.put("size", pageSize);
        // Cleared in both callbacks, so a finished request, successful or not, allows the next
        // scroll load.
        loadingRecords = true;

        GateWayService.requestGateWayService(MyAchievementActivity.this, ApiUrls.toreadUrl + ApiUrls.everyDaysChallengeRecordPath, paramJson, new BaseCallback<GetEveryDaysChallengeRecordBean.DataBean>(new ResponseParser2<>(GetEveryDaysChallengeRecordBean.DataBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, GetEveryDaysChallengeRecordBean.DataBean result) {
                loadingRecords = false;
                if (result != null && result.challengeRecordList != null) {
                    // A page-1 response replaces the list. This covers the first load, the
                    // empty-view tap and a new ranking type choice.
                    if (pageIndex == 1) {
                        challengeRecords.clear();
                    }
                    // An empty page leaves the list unchanged and does not notify the adapter.
                    if (!result.challengeRecordList.isEmpty()) {
                        challengeRecords.addAll(result.challengeRecordList);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    LogUtil2.debug("MyAchievementActivity", "==" + challengeRecords.size());
                    // With no records, the list and divider are hidden and the tappable empty view
                    // is shown in their place.
                    if (mRecyclerView != null && mLlEmptyView != null) {
                        if (challengeRecords.isEmpty()) {
                            mRecyclerView.setVisibility(View.GONE);
                            mViewDividerLine.setVisibility(View.GONE);
                            mLlEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mViewDividerLine.setVisibility(View.VISIBLE);
                            mLlEmptyView.setVisibility(View.GONE);
                        }
                    }
                    // Updated only when the response and its record list are non-null.
                    totalCount = result.totalCount;
                }
            }

            @Override
            public void onFailure(Throwable error) {
                LogUtil2.error("error", error.toString());
                loadingRecords = false;
                // Page 1 is never lowered, so a failed first load keeps pageIndex at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });

    }

    /**
     * endDate is today's midnight string parsed as a Long. rankType is sent only when the steward
     * type is non-empty: "1" or "2" when it contains the first or second marker text, otherwise
     * "0".
     */
    private void loadCountData(String timeDimension, String uploadRankingListType) {
        JSONObject countParamJson = new JSONObject();
        countParamJson.put("userCode", userCode);
        countParamJson.put("endDate", Long.valueOf(DateUtils.getCurrentDayZeroStr()));
        if (!HousekeeperUtils.isEmpty(UserPreferences.getStewardType())) {
            // The first marker is checked first, so a type containing both markers gets "1".
            if (UserPreferences.getStewardType().contains("经理")) {
                countParamJson.put("rankType", "1");
            } else if (UserPreferences.getStewardType().contains("总监")) {
                countParamJson.put("rankType", "2");
            } else countParamJson.put("rankType", "0");

        }

        countParamJson.put("timeDimension", timeDimension);
        countParamJson.put("type", uploadRankingListType);


        GateWayService.requestGateWayService(MyAchievementActivity.this, ApiUrls.toreadUrl + ApiUrls.countForEveryDayPath, countParamJson, new ContextCallback<List<CountForEveryDayBean.DataBean>>(this, new ListJsonParser<>(CountForEveryDayBean.DataBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<CountForEveryDayBean.DataBean> dataBeans) {
                super.onSuccess(code, dataBeans);
                // A null or empty response leaves the previous chart, total and label in place.
                if (dataBeans != null && !dataBeans.isEmpty()) {
                    countList.clear();
                    countList.addAll(dataBeans);
                    dateStrings.clear();
                    countValues.clear();
                    for (int j = 0; j < countList.size(); j++) {
                        dateStrings.add(countList.get(j).calcDateStr);//日期
                        // The count is converted to a double and truncated, so 12.8 is plotted as
                        // 12.
                        countValues.add(Double.valueOf(countList.get(j).count).intValue());//数值
                    }
                    LogUtil2.debug("MyAchievementActivitylistday", dateStrings.size() + "\n" + countValues.size());
                    if (mWxsStatistics != null) {
                        // Passes R.id.wxs_statistics so that onSelectItem can tell taps on this
                        // chart apart.
                        mWxsStatistics.setValue(countValues, false, true, dateStrings, MyAchievementActivity.this, R.id.wxs_statistics);
                    }
                    if (mTvPerformanceToatlNum != null) {
                        // The headline number is the last day's value. For counts [3, 5, 7] it
                        // shows "7".
                        mTvPerformanceToatlNum.setText(String.valueOf(countValues.get(countList.size() - 1)));
                    }

                    if (mTvPerformanceToatlStr != null) {
                        // Shows the first two characters of the current label text, or nothing
                        // when the label is empty.
                        mTvPerformanceToatlStr.setText(HousekeeperUtils.isEmpty(rankingListTypeValue) ? "" : rankingListTypeValue.substring(0, 2));
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });

    }


    /**
     * The empty view doubles as a reload button: it resets to page 1, clears the list and requests
     * records again.
     */
    private void setupViews() {
        setupTitle();
        setupStepSelector();
        setupRecyclerView();
        setupButtons();
        setupRadioGroup();
        mLlEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //加载数据
                pageIndex = 1;
                challengeRecords.clear();
                loadChallengeRecords();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Falls back to a fixed default title when the intent gives none.
     */
    private void setupTitle() {
        if (!HousekeeperUtils.isEmpty(title)) {
            mTvMiddleTitle.setText(title);
        } else {
            mTvMiddleTitle.setText("我的战绩");
        }
    }

    private void setupStepSelector() {

        // Builds one option per ranking entry, with rankingCode as the value and rankingName as
        // the text, so option positions match list indexes.
        if (rankingTypeList != null && !rankingTypeList.isEmpty()) {
            stepSelectors.clear();
            for (int i = 0; i < rankingTypeList.size(); i++) {
                stepSelectors.add(new CalculatorStepSelector(rankingTypeList.get(i).rankingCode, rankingTypeList.get(i).rankingName));
            }
        }
        mTvPerformanceToatlStr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showSelector(stepSelectors, "请选择", "type");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Only the indexed onSelect overload acts, passing the type key on to onStepSelected. The
     * dialog is shown only while the activity is not finishing.
     */
    protected void showSelector(final ArrayList<CalculatorStepSelector> data, String title, String type) {
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
        dialog.setData(data, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(int index, String value, String text) {
                onStepSelected(index, value, text, type);
                dialog.dismiss();
            }

            @Override
            public void onSelect(String value, String text) {
            }

            @Override
            public void onSelect(String first, String second, String third, String fourth) {
            }
        });

        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
        }
    }

    /**
     * For "type", it stores the chosen text and code, reloads counts for the current time
     * dimension and reloads records from page 1. Any other type key is ignored.
     */
    protected void onStepSelected(int position, String value, String text, String type) {
        switch (type) {
            case "type":
                rankingListTypeValue = text;
                // The item name shows only until the count response replaces it with the first two
                // characters of the chosen text.
                mTvPerformanceToatlStr.setText(rankingTypeList.get(position).itemName);
                uploadRankingListType = value;
                loadCountData(timeDimension, uploadRankingListType);
                // The old records stay visible until the page-1 response clears and refills the
                // list.
                pageIndex = 1;
                loadChallengeRecords();
                break;
            default:
                break;
        }
    }


    /**
     * Weekly is checked before the listener is attached, so this initial check does not send an
     * extra count request.
     */
    private void setupRadioGroup() {
        mRadioGroup.check(R.id.rb_weekly);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Any other checked id changes nothing and triggers no reload.
                if (checkedId == R.id.rb_weekly) {
                    timeDimension = "1";
                    loadCountData(timeDimension, uploadRankingListType);
                } else if (checkedId == R.id.rb_monthly) {
                    timeDimension = "2";
                    loadCountData(timeDimension, uploadRankingListType);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    /**
     * The share button gets a toast handler but is then hidden.
     */
    private void setupButtons() {
        mIvBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mIvShareMyPerformance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ToastUtils2.showToast("分享");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mIvShareMyPerformance.setVisibility(View.GONE);
    }


    /**
     * Nested scrolling is turned off on the RecyclerView so that the outer NestedScrollView
     * scrolls everything and its listener drives the paging.
     */
    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AchievementAzerothAdapter(this, challengeRecords);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);


        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滑到底部了
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // The bottom is detected only when scrollY exactly equals the content height
                    // minus the viewport height. With content 2400 and viewport 1600, it fires at
                    // 800.
                    if (!loadingRecords && challengeRecords != null && challengeRecords.size() < totalCount) {
                        pageIndex++;
                        loadChallengeRecords();
                    }
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myachievement;
    }

    /**
     * Marks the tapped chart position as both selected and current, then redraws the chart.
     */
    @Override
    public void onSelectItem(int resId, int position) {
        if (resId == R.id.wxs_statistics) {
            mWxsStatistics.selectedPosition = position;
            mWxsStatistics.currentPosition = position;
            mWxsStatistics.ShowView();
        }
    }
}
