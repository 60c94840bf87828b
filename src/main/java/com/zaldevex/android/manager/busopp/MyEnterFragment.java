/*
 * Lists the current user's entries from the "busopp/queryBOListByMyEntry" service in a
 * pull-to-refresh list, twenty rows per page, with a state filter and a time filter whose option
 * popups share one container view. onActivityCreated clears both filters, wires the views in
 * initViews, then calls initListView, which builds the adapter and refresh listeners and sends the
 * page-1 query. Pull-down and every filter choice set pageNum to 1 and rerun initListView, while
 * pull-up raises pageNum and queries the next page. The fields pageNum, dataList, trackState,
 * timeBucket and selectType carry the state these paths share, and the query callbacks check
 * pageNum before they touch dataList.
 */
package com.zaldevex.android.manager.busopp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.MyEntry;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.FilterPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyEnterFragment extends BaseFragment implements View.OnClickListener {
    private View                          rootView;
    /**
     * Rows backing the adapter: cleared only when a page-1 response arrives and extended by each
     * later page, so rows stay in page order.
     */
    private List<MyEntry.Data>            dataList        = new ArrayList<>();
    /**
     * These labels are also the switch keys in initTypeselectView, so a popup position maps to a
     * label and the label maps to the trackState code.
     */
    private List<String>                  stateOptions    = new ArrayList<String>();                                                                                                                                  // 状态(0:待跟进、1:跟进中、2:实勘、4:签约、5:核销、6:超时商机)
    private List<String>                  timeOptions     = new ArrayList<String>();                                                                                                                                                                                 // 时间(0:三天内、1:一周内、2:两周内、3:一个月内)

    private TextView                                   stateText;                                                                                                      // 状态按钮
    private ImageView                                  stateIcon;
    private ImageView                                  stateArrow;
    private Button                                     stateButton;

    private TextView                                   timeText;                                                                                                                  // 时间按钮
    private ImageView                                  timeIcon;
    private ImageView                                  timeArrow;
    private Button                                     timeButton;

    /**
     * Filter codes sent with each query; an empty string means no filter, and the parameter is
     * then left out of the request.
     */
    private String                        trackState;
    private String                        timeBucket;

    /**
     * Page of the latest query: raised by pull-up, set back to 1 by pull-down and by filter
     * choices, and lowered again when a later page fails, so it never drops below 1.
     */
    private int                           pageNum         = 1;                                                                                                                                             // 初始页码
    private BusinessManagerActivity       activity;
    private PullToRefreshListView         listView;                                                                                                                                                      // 查询结果集
    private CommonAdapter2<MyEntry.Data>   adapter;

    private FilterPopup                   stateSelectView;
    private FilterPopup                   timeSelectView;

    private LinearLayout                  selectContainer;                                                                                                                              // 筛选框容器

    /**
     * setButtonBackground and clearButtonBackground number the same two buttons differently, with
     * 0 for state and 1 for time.
     */
    private int                           selectType      = 0;                                                                                                                         // 0:默认、1:状态、2:时间

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so no layout params from the container are applied to the root
        // view.
        rootView = View.inflate(getActivity(), R.layout.fragment_my_entry, null);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Filters are cleared before initListView because that call sends the first query, which
        // reads both fields.
        trackState = "";
        timeBucket = "";
        // initViews must run first: it assigns listView and activity, which initListView and the
        // row click handlers use.
        initViews();
        initListView();
        // The option lists are read only when a filter button is pressed, so filling them after
        // the first query is sent is enough.
        fillStateList();
    }

    protected void initListView() {
        // Each call replaces the refresh listener and the adapter, so pull-down, which calls back
        // into this method, rebuilds both and reloads page 1.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                initListView();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with pages 1 and 2 shown, pageNum becomes 3 and only page 3 is
                // requested, and onSuccess appends its rows. The empty condition means no
                // condition parameter is sent.
                pageNum = pageNum + 1;
                queryBOListByMyEntry("");
            }
        });

        listView.setVisibility(View.VISIBLE);
        // setting listView
        adapter = new CommonAdapter2<MyEntry.Data>(getActivity(), dataList, R.layout.item_my_track) {
            @Override
            public void convert(ViewHolder2 helper, final MyEntry.Data item) {
                helper.setText(R.id.tv_entry_name, item.ownerName);                                          // 业主姓名
                helper.setText(R.id.tv_entry_phone, item.ownerPhone);                                        // 业主电话
                helper.setText(R.id.tv_entry_housecode, item.houseNum);                                      // 房屋编号
                helper.setText(R.id.tv_entry_address, item.houseAdd);                                        // 房屋地址
                helper.setText(R.id.tv_entry_keeper_name, item.keeperName);                               // 管家姓名
                helper.setText(R.id.tv_entry_keeper_phone, item.keeperPhone);                             // 管家电话
                helper.setText(R.id.tv_entry_state, item.stateName);                                         // 商机状态
                helper.setText(R.id.tv_entry_date, "有效期至" + item.busValidTimeStr);                      // 商机有效期

                helper.setOnClickListener(R.id.iv_entry_phone, new View.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ViewUtils.callContactsPhone(getActivity(), item.ownerPhone);
                        // Dialing and the call record use the same row; the third argument is 1
                        // for the owner's number here and 2 for the keeper's number in the next
                        // handler.
                        activity.saveClickPhoneMessage(1, Long.valueOf(item.busOppId), 1, item.ownerPhone);
                    }
                });

                helper.setOnClickListener(R.id.iv_entry_keeper_phone, new View.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ViewUtils.callContactsPhone(getActivity(), item.keeperPhone);
                        activity.saveClickPhoneMessage(1, Long.valueOf(item.busOppId), 2, item.keeperPhone);
                    }
                });
            }
        };

        // 查询我的录入
        queryBOListByMyEntry("");
    }

    /** 查询我的录入
     * @param condition
     */
    public void queryBOListByMyEntry(String condition) {
        Map<String, String> params = new HashMap<String, String>();
        // keeperId is always the logged-in account from UserPreferences; condition, trackState and
        // timeBucket are added only when non-empty, so an unfiltered query sends just keeperId,
        // pageNum and pageSize.
        params.put("keeperId", UserPreferences.getUser_account());
        if (!StringUtils.isEmpty(condition)) {
            params.put("condition", condition);
        }
        if (!StringUtils.isEmpty(trackState)) {
            params.put("trackState", trackState);
        }
        if (!StringUtils.isEmpty(timeBucket)) {
            params.put("timeBucket", timeBucket);
        }
        params.put("pageNum", Integer.toString(pageNum));
        // The page is captured so both callbacks compare it with pageNum as it stands when the
        // response arrives. Example: page 3 is in flight, the user pulls down and pageNum becomes
        // 1, so the page-3 response sees 3 != 1 and changes nothing.
        final int requestPage = pageNum;
        // onSuccess does not check this size; it appends whatever rows data.data holds.
        params.put("pageSize", "20");

        new NetRequest<MyEntry>(getActivity(), "busopp/queryBOListByMyEntry", params, MyEntry.class) {

            @Override
            public void onSuccess(MyEntry data) {
                // The page number is the one the request was sent with; a response for a page that
                // is no longer current is dropped. Page 1 replaces every row; any later page adds
                // its 20 rows after the existing ones.
                if (requestPage != pageNum) {
                    return;
                }
                if (requestPage == 1) {
                    dataList.clear();
                }
                dataList.addAll(data.data);
                if (requestPage == 1) {
                    // Page-1 queries come only from initListView, which has just made a new
                    // adapter, so it is attached here; later pages only notify the adapter already
                    // attached.
                    listView.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                // A toast appears only when the response carries a non-empty error_message;
                // otherwise the failure shows nothing.
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
                // Rolling back a failed later page makes the next pull-up ask for it again: a
                // failure on page 3 sets pageNum to 2, and the next pull-up requests page 3. Page
                // 1 is never rolled back, and a failure for a page that is no longer current
                // leaves pageNum as it is.
                if (requestPage == pageNum && pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                listView.onRefreshComplete();
            }
        }.crmrequest();
    }

    @Override
    protected void initViews() {
        // The cast requires the host activity to be a BusinessManagerActivity; the phone handlers
        // in the rows call saveClickPhoneMessage on it.
        activity = (BusinessManagerActivity) getActivity();

        stateText = (TextView) rootView.findViewById(R.id.tv_entry_state);
        stateIcon = (ImageView) rootView.findViewById(R.id.iv_entry_state);
        stateArrow = (ImageView) rootView.findViewById(R.id.iv_entry_state_arrow);
        stateButton = (Button) rootView.findViewById(R.id.btn_entry_state);

        timeText = (TextView) rootView.findViewById(R.id.tv_entry_time);
        timeIcon = (ImageView) rootView.findViewById(R.id.iv_entry_time);
        timeArrow = (ImageView) rootView.findViewById(R.id.iv_entry_time_arrow);
        timeButton = (Button) rootView.findViewById(R.id.btn_entry_time);

        // selectContainer and listView are looked up through the activity rather than rootView, so
        // their ids must be reachable from the activity's view hierarchy when this runs.
        selectContainer = (LinearLayout) getActivity().findViewById(R.id.ll_select_view);

        listView = (PullToRefreshListView) getActivity().findViewById(R.id.lv_entry_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The row is dataList.get(position - 1), so list position 1 must be the first
                // loaded row; houseId and busOppId go through Long.valueOf, and the last argument
                // "2" is passed unchanged.
                IntentUtils.startBusinessDetailActivityForResult(getActivity(), Long.valueOf(dataList.get(position - 1).houseId), Long.valueOf(dataList.get(position - 1).busOppId), "2");
            }
        });
        // BOTH enables both gestures: pull-down reaches onPullDownToRefresh and pull-up reaches
        // onPullUpToRefresh, both set in initListView.
        listView.setMode(PullToRefreshBase.Mode.BOTH);// 增加下拉刷新
        // 上拉下拉加载提示
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        // The proxy is taken for the end layout only, so these labels change the pull-up footer
        // and leave the pull-down header texts as they are.
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");

        // 点击事件
        stateButton.setOnClickListener(this);
        timeButton.setOnClickListener(this);
    }

    /** 填充状态列表
     */
    public void fillStateList() {
        // Both lists are cleared first, so calling this again adds no duplicate options. Index 0
        // of each list is the 'all' choice, which maps to an empty filter code.
        stateOptions.clear();
        stateOptions.add("所有状态");
        stateOptions.add("待跟进");
        stateOptions.add("跟进中");
        stateOptions.add("实勘");
        stateOptions.add("签约");
        stateOptions.add("核销");
        stateOptions.add("超时商机");

        timeOptions.clear();
        timeOptions.add("所有时间");
        timeOptions.add("三天内");
        timeOptions.add("一周内");
        timeOptions.add("两周内");
        timeOptions.add("一个月内");
    }

    /** 试图切换点击事件
     */
    public void initTypeselectView() {
        // selectType records which popup was built last. onClick reads it: clicking that same
        // button while its popup is shown only hides the container; otherwise the popup is rebuilt.
        selectType = 1;
        if (stateSelectView != null) {
            stateSelectView = null;
        }
        // A new popup is built each time the filter opens, so the item listener below is attached
        // to a fresh list every time.
        stateSelectView = new FilterPopup(getActivity(), stateOptions);
        // 添加动态view之前清空所有的子View
        selectContainer.removeAllViews();

        selectContainer.addView(stateSelectView.getpopview());

        stateSelectView.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                String stateLabel = stateOptions.get(position);
                // The switch keys on label text, so these labels must match fillStateList exactly;
                // an unmatched label falls to default and keeps the previous trackState. Example:
                // position 4 reads 签约, sets trackState to "4", and the page-1 query then carries
                // trackState=4.
                switch (stateLabel) {
                    case "所有状态":
                        trackState = "";
                        break;
                    case "待跟进":
                        trackState = "0";
                        break;
                    case "跟进中":
                        trackState = "1";
                        break;
                    case "实勘":
                        trackState = "2";
                        break;
                    case "签约":
                        trackState = "4";
                        break;
                    case "核销":
                        trackState = "5";
                        break;
                    case "超时商机":
                        trackState = "6";
                        break;
                    default:

                        break;
                }

                stateSelectView.setCurrentPosition(position);
                stateText.setText(stateLabel);
                clearButtonBackground(0);
                selectContainer.setVisibility(View.GONE);
                // Any choice, even the one already selected, restarts from page 1 through
                // initListView, so dataList is replaced when the response arrives.
                pageNum = 1;
                initListView();
            }
        });
        // 点击空白区域集合消失
        selectContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                selectContainer.setVisibility(View.GONE);
                clearButtonBackground(0);
                return false;
            }
        });
    }

    /** 试图切换点击事件
     */
    public void initTimeView() {
        selectType = 2;
        if (timeSelectView != null) {
            timeSelectView = null;
        }
        // Works like the state popup: a fresh FilterPopup over timeOptions replaces whatever the
        // container held.
        timeSelectView = new FilterPopup(getActivity(), timeOptions);
        // 添加动态view之前清空所有的子View
        selectContainer.removeAllViews();

        selectContainer.addView(timeSelectView.getpopview());

        timeSelectView.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                String timeLabel = timeOptions.get(position);
                // Matching is by label here too; 所有时间 clears timeBucket so the query omits it, and
                // 一个月内 maps to "3".
                switch (timeLabel) {
                    case "所有时间":
                        timeBucket = "";
                        break;
                    case "三天内":
                        timeBucket = "0";
                        break;
                    case "一周内":
                        timeBucket = "1";
                        break;
                    case "两周内":
                        timeBucket = "2";
                        break;
                    case "一个月内":
                        timeBucket = "3";
                        break;
                    default:
                        break;
                }
                timeSelectView.setCurrentPosition(position);
                timeText.setText(timeLabel);
                // Type 1 is the time button in the background methods, while selectType uses 2 for
                // this same popup.
                clearButtonBackground(1);
                selectContainer.setVisibility(View.GONE);
                pageNum = 1;
                initListView();
            }
        });
        // 点击空白区域集合消失
        selectContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the container and restores the time button's look; this listener replaces
                // the one set by initTypeselectView.
                selectContainer.setVisibility(View.GONE);
                clearButtonBackground(1);
                return false;
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_entry_state:               // 状态
                // Read before the container is hidden on the next line, so a second tap on the
                // button whose popup is showing only closes it and restores that button. The time
                // case follows the same pattern with selectType 2.
                boolean stateShown = selectType == 1 && selectContainer.getVisibility() == View.VISIBLE;
                selectContainer.setVisibility(View.GONE);
                if (stateShown) {
                    clearButtonBackground(0);
                } else {
                    // Opening the state popup resets the time button, since the container shows
                    // one popup at a time; the popup is rebuilt even if it was only hidden.
                    clearButtonBackground(1);
                    selectContainer.setVisibility(View.VISIBLE);
                    initTypeselectView();
                    setButtonBackground(0);
                }
                break;
            case R.id.btn_entry_time:               // 时间
                boolean timeShown = selectType == 2 && selectContainer.getVisibility() == View.VISIBLE;
                selectContainer.setVisibility(View.GONE);
                if (timeShown) {
                    clearButtonBackground(1);
                } else {
                    clearButtonBackground(0);
                    selectContainer.setVisibility(View.VISIBLE);
                    initTimeView();
                    setButtonBackground(1);
                }
                break;
        }
    }

    /** 设置选择按钮的背景
     * @param type
     */
    public void setButtonBackground(int type) {
        // Type 0 styles the state button; any other value styles the time button.
        if (type == 0) {
            stateText.setTextColor(getActivity().getResources().getColor(R.color.color_46b2fd));
            stateButton.setBackgroundResource(R.drawable.btn_entry_select);
            stateIcon.setImageResource(R.drawable.tab_icon_state_sel);
            stateArrow.setImageResource(R.drawable.tab_icon_arrow_sel);
        } else {
            timeText.setTextColor(getActivity().getResources().getColor(R.color.color_46b2fd));
            timeButton.setBackgroundResource(R.drawable.btn_entry_select);
            timeIcon.setImageResource(R.drawable.tab_icon_time_sel);
            timeArrow.setImageResource(R.drawable.tab_icon_arrow_sel);
        }
    }

    /** 清空选择按钮的背景
     * @param type
     */
    public void clearButtonBackground(int type) {
        // Same numbering as setButtonBackground: 0 restores the state button, and any other value
        // restores the time button, to the normal colours and icons.
        if (type == 0) {
            stateText.setTextColor(getActivity().getResources().getColor(R.color.black));
            stateButton.setBackgroundResource(R.drawable.btn_entry_nomal);
            stateIcon.setImageResource(R.drawable.tab_icon_state_nor);
            stateArrow.setImageResource(R.drawable.tab_icon_arrow_nor);
        } else {
            timeText.setTextColor(getActivity().getResources().getColor(R.color.black));
            timeButton.setBackgroundResource(R.drawable.btn_entry_nomal);
            timeIcon.setImageResource(R.drawable.tab_icon_time_nor);
            timeArrow.setImageResource(R.drawable.tab_icon_arrow_nor);
        }
    }
}
