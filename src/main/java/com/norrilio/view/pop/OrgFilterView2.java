/*
 * Builds a three-column organization picker for a popup, where each column is a RecyclerView
 * filled by a gateway request keyed by the parent item's code. initFilterView must run first: it
 * inflates the layout, creates the three adapters and requests the top level with an empty code.
 * Clicking a non-leaf item in column one or two requests its children. Each reply fills the column
 * named by the level passed to getOrgan, unless a newer request for that level was sent in the
 * meantime. selectedModel and selectedLevel hold the last clicked item across all columns; confirm
 * hands it to the FilterSelectListener, the empty option reports null, and reset clears the
 * selection and the lower columns.
 */
package com.norrilio.view.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.R;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OrgFilterView2 {

    private Context context;
    private FilterSelectListener listener;
    private RecyclerView firstLevelList, secondLevelList, thirdLevelList;
    private Button resetButton, confirmButton;
    private View emptyOptionView;
    private CommonAdapter<GainHireFilterGroupSelfModel> firstAdapter, secondAdapter, thirdAdapter;
    /**
     * Last clicked item from any column, passed to the listener as-is on confirm; null before any
     * click and after a reset.
     */
    private GainHireFilterGroupSelfModel selectedModel;
    /**
     * selectedLevel is the column (1 to 3) of the last click and 0 before any. The two indices
     * hold row positions clicked in columns one and two, or -1 before any click; confirm reads
     * them to find the parent's name.
     */
    private int selectedLevel = 0, firstSelectedIndex = -1, secondSelectedIndex = -1;
    /**
     * Sent with every request, and also compared with each returned item's code so that a matching
     * item arrives already marked selected.
     */
    private String viewGroupCode = "";
    /**
     * Replaced by the argument of initFilterView and appended to ApiUrls.TOREAD_URL when requests
     * are built.
     */
    private String apiPath = "arya/api/zo/condition/orgCondition/expand/group";
    /**
     * Number of the most recent request per level (0–2); only that request's response is shown.
     */
    private final int[] latestRequest = new int[3];

    /**
     * Only stores its arguments; no view exists and no request is sent until initFilterView is
     * called.
     */
    public OrgFilterView2(Context context, String viewGroupCode, FilterSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.viewGroupCode = viewGroupCode;
    }

    /**
     * 初始化筛选 View 并返回给调用者展示
     */
    public View initFilterView(String apiPath) {
        this.apiPath = apiPath;
        // Inflated with no parent, so the caller must attach the returned view itself.
        View filterView = LayoutInflater.from(context).inflate(R.layout.layout_pop_filter_org2, null);
        firstLevelList = filterView.findViewById(R.id.first_level_list);
        secondLevelList = filterView.findViewById(R.id.second_level_list);
        thirdLevelList = filterView.findViewById(R.id.third_level_list);
        resetButton = filterView.findViewById(R.id.filter_reset_btn);
        confirmButton = filterView.findViewById(R.id.filter_confirm_btn);
        emptyOptionView = filterView.findViewById(R.id.empty_option_view);

        // 三级列表初始均不可见
        firstLevelList.setVisibility(View.INVISIBLE);
        secondLevelList.setVisibility(View.INVISIBLE);
        thirdLevelList.setVisibility(View.INVISIBLE);

        // Each adapter starts with an empty list; the showXLevel methods later clear and refill
        // that same list in place.
        firstAdapter = new CommonAdapter<GainHireFilterGroupSelfModel>(context, R.layout.item_client_business_type, new ArrayList<>()) {
            @Override
            protected void convert(ViewHolder holder, GainHireFilterGroupSelfModel item, int position) {
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder viewHolder, GainHireFilterGroupSelfModel model, int position) {
                TextView itemTitle = (TextView) viewHolder.getView(R.id.item_content_tv);
                View itemSelect = viewHolder.getView(R.id.itemSelect);
                itemTitle.setText(model.getText());
                // An isSelected value of 1 shows the marker; any other value hides it.
                itemSelect.setVisibility(model.getIsSelected() == 1 ? View.VISIBLE : View.INVISIBLE);
                // The listener is set on the title view and captures the position from the time of
                // binding.
                itemTitle.setOnClickListener(v -> onItemClick(model, position, v));
            }

            private void onItemClick(GainHireFilterGroupSelfModel model, int position, View v) {
                // Clicking in column one makes this row the current selection at level 1. Its
                // children, if any, are requested into column two.
                selectedModel = model;
                selectedLevel = 1;
                firstSelectedIndex = position;
                // A third-level reply still pending belongs to the old parent and is dropped.
                latestRequest[2]++;
                if (!model.isLeaf()) {
                    getOrgan(model.getCode(), 1);
                } else {
                    secondLevelList.setVisibility(View.INVISIBLE);
                    thirdLevelList.setVisibility(View.INVISIBLE);
                }
                // Single selection: this row is flagged 1 and every other row in the column is
                // flagged 0, after which the column is redrawn.
                for (int i = 0; i < getDatas().size(); i++) {
                    if (i == position) {
                        getDatas().get(i).setIsSelected(1);
                    } else {
                        getDatas().get(i).setIsSelected(0);
                    }
                }

                firstAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        firstLevelList.setAdapter(firstAdapter);

        secondAdapter = new CommonAdapter<GainHireFilterGroupSelfModel>(context, R.layout.item_client_business_type, new ArrayList<>()) {
            @Override
            protected void convert(ViewHolder holder, GainHireFilterGroupSelfModel item, int position) {
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder viewHolder, GainHireFilterGroupSelfModel model, int position) {
                TextView itemTitle = (TextView) viewHolder.getView(R.id.item_content_tv);
                View itemSelect = viewHolder.getView(R.id.itemSelect);
                itemTitle.setText(model.getText());
                itemSelect.setVisibility(model.getIsSelected() == 1 ? View.VISIBLE : View.INVISIBLE);
                itemTitle.setOnClickListener(v -> onItemClick(model, position, v));
            }

            private void onItemClick(GainHireFilterGroupSelfModel model, int position, View v) {
                // Column two works like column one, one level down: a non-leaf row requests its
                // children into column three.
                selectedModel = model;
                selectedLevel = 2;
                secondSelectedIndex = position;
                if (!model.isLeaf()) {
                    getOrgan(model.getCode(), 2);
                } else {
                    // A leaf at level 2 empties column three's data but does not change its
                    // visibility.
                    thirdAdapter.getDatas().clear();
                    thirdAdapter.notifyDataSetChanged();
                }
                for (int i = 0; i < getDatas().size(); i++) {
                    if (i == position) {
                        getDatas().get(i).setIsSelected(1);
                    } else {
                        getDatas().get(i).setIsSelected(0);
                    }
                }

                secondAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        secondLevelList.setAdapter(secondAdapter);

        thirdAdapter = new CommonAdapter<GainHireFilterGroupSelfModel>(context, R.layout.item_client_business_type, new ArrayList<>()) {
            @Override
            protected void convert(ViewHolder holder, GainHireFilterGroupSelfModel item, int position) {
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder viewHolder, GainHireFilterGroupSelfModel model, int position) {
                TextView itemTitle = (TextView) viewHolder.getView(R.id.item_content_tv);
                View itemSelect = viewHolder.getView(R.id.itemSelect);
                itemTitle.setText(model.getText());
                itemSelect.setVisibility(model.getIsSelected() == 1 ? View.VISIBLE : View.INVISIBLE);
                itemTitle.setOnClickListener(v -> onItemClick(model, position, v));
            }

            private void onItemClick(GainHireFilterGroupSelfModel model, int position, View v) {
                // Column-three rows never trigger a request; a click only moves the selection and
                // the marker.
                selectedLevel = 3;
                selectedModel = model;
                for (int i = 0; i < getDatas().size(); i++) {
                    if (i == position) {
                        getDatas().get(i).setIsSelected(1);
                    } else {
                        getDatas().get(i).setIsSelected(0);
                    }
                }
                thirdAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        thirdLevelList.setAdapter(thirdAdapter);


        confirmButton.setOnClickListener(this::onConfirmClick);
        // The empty option skips confirm and reports at once a null item and an empty name.
        emptyOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.onFilterSelected(null,"");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        resetButton.setOnClickListener(this::onResetClick);


        // Top-level request with an empty code; column one becomes visible only when its reply
        // arrives.
        getOrgan("", 0);

        return filterView;
    }

    /**
     * 确认按钮点击
     */
    private void onConfirmClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            String selectedName = "";
            // selectedName stays empty unless the chosen item's text is "全部". For example,
            // clicking row 2 of column one and then "全部" in column two gives selectedLevel 2 and
            // firstSelectedIndex 2, so the name reported is the text of column one's row 2.
            if (selectedModel != null && !HousekeeperUtils.isEmpty(selectedModel.getText())) {
                if ("全部".equals(selectedModel.getText())) {
                    // 选中“全部”时回传上一级选中项的名称
                    if (selectedLevel == 2 && firstSelectedIndex != -1) {
                        selectedName = firstAdapter.getDatas().get(firstSelectedIndex).getText();
                    } else if (selectedLevel == 3 && secondSelectedIndex != -1) {
                        selectedName = secondAdapter.getDatas().get(secondSelectedIndex).getText();
                    }
                }
            }
            listener.onFilterSelected(selectedModel, selectedName);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 重置按钮点击
     */
    private void onResetClick(View view) {
        VdsAgent.lambdaOnClick(view);
        resetSelection();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 返回第一级列表的首项，没有时返回 null
     */
   public GainHireFilterGroupSelfModel getResetData(){
        // These checks make the method return null when initFilterView has not run yet or column
        // one is still empty.
        if(firstAdapter!=null&&firstAdapter.getDatas()!=null&&firstAdapter.getDatas().size()>0&&
                firstAdapter.getDatas().get(0)!=null){
            return firstAdapter.getDatas().get(0);
        }
        return null;
    }

    /**
     * 重置选择
     */
    private void resetSelection() {
        // Only the flags in column one are cleared, and its data is kept. Columns two and three
        // are emptied and hidden, no request is sent, and selectedLevel and the two indices keep
        // their values.
        selectedModel = null;
        for (GainHireFilterGroupSelfModel model : firstAdapter.getDatas()) {
            model.setIsSelected(0);
        }
        firstAdapter.notifyDataSetChanged();
        secondAdapter.getDatas().clear();
        secondAdapter.notifyDataSetChanged();
        secondLevelList.setVisibility(View.INVISIBLE);
        thirdAdapter.getDatas().clear();
        thirdAdapter.notifyDataSetChanged();
        thirdLevelList.setVisibility(View.INVISIBLE);
    }

    /**
     * 获取组织架构
     *
     * @param code  上级组织编码
     * @param level 状态标志  0 展示第一级列表  1 展示第二级列表 2  展示第三级列表
     */
    public void getOrgan(String code, int level) {
        JSONObject object = new JSONObject();
        // Request body: the parent code (empty for the top level), a fixed leafLevel of "AREA",
        // and the view group code.
        object.put("code", code);
        object.put("leafLevel", "AREA");
        object.put("viewGroupCode", viewGroupCode);
        // The pre-increment gives this request a new number for its level. A level outside 0 to 2
        // gets 0, skips the staleness check, and shows nothing.
        final int requestId = (level >= 0 && level < latestRequest.length) ? ++latestRequest[level] : 0;
        // The call is asynchronous. Each response writes into the list named by its own level
        // argument, unless a newer request for that level has been sent since.
        GateWayService.requestGateWayService(context, ApiUrls.TOREAD_URL + apiPath, object, new LocalCallback<List<GainHireFilterGroupSelfModel>>() {
            @Override
            public void onResult(List<GainHireFilterGroupSelfModel> data) {
                if (data == null) {
                    return;
                }
                if (context == null) {
                    return;
                }
                // Items with an empty code keep whatever flag they arrived with. This marking runs
                // before the staleness check, so stale replies are marked too and then dropped.
                for (int i = 0; i < data.size(); i++) {
                    if (!HousekeeperUtils.isEmpty(data.get(i).getCode())) {
                        if (data.get(i).getCode().equals(viewGroupCode)) {
                            data.get(i).setIsSelected(1);
                        } else {
                            data.get(i).setIsSelected(0);
                        }
                    }
                }
                // Staleness check. Clicking row A and then row B in column one sends level-1
                // requests numbered 1 and 2. If A's reply arrives last, its requestId of 1 no
                // longer equals latestRequest[1], which is 2, so it is dropped.
                if (level >= 0 && level < latestRequest.length && requestId != latestRequest[level]) {
                    return;
                }
                if (level == 0) {
                    showFirstLevel(data);
                } else if (level == 1) {
                    showSecondLevel(data);
                } else if (level == 2) {
                    showThirdLevel(data);
                }
            }

            @Override
            public void onFailure(String error) {
                // Failure is passed only to the base callback; no list, visibility or selection
                // state changes.
                super.onFailure(error);
            }
        });
    }

    private void showFirstLevel(List<GainHireFilterGroupSelfModel> data) {
        // A list becomes visible when its first reply arrives, and later replies leave it visible.
        if (firstLevelList.getVisibility() == View.INVISIBLE) {
            firstLevelList.setVisibility(View.VISIBLE);
        }

        firstAdapter.getDatas().clear();
        firstAdapter.getDatas().addAll(data);
        firstAdapter.notifyDataSetChanged();
    }

    private void showSecondLevel(List<GainHireFilterGroupSelfModel> data) {
        if (secondLevelList.getVisibility() == View.INVISIBLE) {
            secondLevelList.setVisibility(View.VISIBLE);
        }

        secondAdapter.getDatas().clear();
        secondAdapter.getDatas().addAll(data);
        secondAdapter.notifyDataSetChanged();

        // Fresh children in column two make column three's old rows outdated. When column three is
        // showing, they are cleared and the column stays visible but empty.
        if (thirdLevelList.getVisibility() == View.VISIBLE) {
            thirdAdapter.getDatas().clear();
            thirdAdapter.notifyDataSetChanged();
        }
    }

    private void showThirdLevel(List<GainHireFilterGroupSelfModel> data) {
        // Column three is filled only by level-2 requests, which come from non-leaf clicks in
        // column two.
        if (thirdLevelList.getVisibility() == View.INVISIBLE) {
            thirdLevelList.setVisibility(View.VISIBLE);
        }

        thirdAdapter.getDatas().clear();
        thirdAdapter.getDatas().addAll(data);
        thirdAdapter.notifyDataSetChanged();
    }

    /**
     * 筛选回调接口
     */
    public interface FilterSelectListener {
        /**
         * 筛选结果回调
         *
         * @param selectedItem 选中的筛选项
         * @param selectedName 选中“全部”时上一级选中项的名称，否则为空串
         */
        void onFilterSelected(GainHireFilterGroupSelfModel selectedItem, String selectedName);
    }
}
