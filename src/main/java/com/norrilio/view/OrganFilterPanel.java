/*
 * Shows a three-column organisation picker in a view built by initFilterView, and loads each
 * column from the gateway through getOrgan. Column one is requested once when the view is built.
 * Tapping a non-leaf item in column one or two requests its children for the next column, and each
 * response goes to showLevelOne, showLevelTwo or showLevelThree according to its request type. The
 * last tap, its column and the tap positions in columns one and two are kept in fields that
 * onConfirmClick reads to pass the choice to the listener. Reset clears the chosen item and the
 * lower columns. initFilterView must run before the other methods, since it creates the views and
 * adapters they use.
 */
package com.norrilio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.R;
import com.norrilio.base.RoleTypeUtils;
import com.norrilio.model.GetAchOrganModel;
import com.norrilio.util.DeptCodeStore;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织筛选弹框
 */
public class OrganFilterPanel {
    private Context context;
    /**
     * Receives the choice on confirm. It may be null, in which case confirm only records the
     * click.
     */
    private OnFilterSelectedListener listener;

    private RecyclerView levelOneList;
    private RecyclerView levelTwoList;
    private RecyclerView levelThreeList;
    private Button resetButton;
    private Button confirmButton;

    private CommonAdapter<GetAchOrganModel.OrganItem> levelOneAdapter;
    private CommonAdapter<GetAchOrganModel.OrganItem> levelTwoAdapter;
    private CommonAdapter<GetAchOrganModel.OrganItem> levelThreeAdapter;

    /**
     * Item from the last tap in any column. It is null before the first tap and after reset, and
     * it is passed to the listener as it stands.
     */
    private GetAchOrganModel.OrganItem selectedItem;
    /**
     * Column of the last tap, from 1 to 3. It is 0 until the first tap, and reset leaves it
     * unchanged.
     */
    private int selectedLevel = 0;
    /**
     * Position in column one of the last column-one tap, or -1 until then. Confirm uses it to find
     * the parent name when a column-two item is chosen.
     */
    private int levelOneIndex = -1;
    /**
     * Position in column two of the last column-two tap, or -1 until then. Confirm uses it to find
     * the parent name when a column-three item is chosen.
     */
    private int levelTwoIndex = -1;
    /**
     * Number of the most recent request per column (type 0–2); only its response is shown.
     */
    private final int[] latestRequest = new int[3];

    /**
     * parentOrgName is empty unless the chosen item is named 全部 in column two or three. In that
     * case it is the name of the item tapped in the column above.
     */
    public interface OnFilterSelectedListener {
        void onFilterSelected(GetAchOrganModel.OrganItem item, String parentOrgName);
    }

    public OrganFilterPanel(Context context, OnFilterSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @SuppressLint("InflateParams")
    public View initFilterView() {
        // Inflated with no parent, so the caller adds the returned view to its own container.
        View view = LayoutInflater.from(context).inflate(R.layout.organ_filter_view, null);
        levelOneList = view.findViewById(R.id.recyclerViewLeft);
        levelTwoList = view.findViewById(R.id.recyclerViewMiddle);
        levelThreeList = view.findViewById(R.id.recyclerViewRight);
        resetButton = view.findViewById(R.id.btnReset);
        confirmButton = view.findViewById(R.id.btnConfirm);

        // 初始时隐藏三级列表
        levelOneList.setVisibility(View.GONE);
        levelTwoList.setVisibility(View.GONE);
        levelThreeList.setVisibility(View.GONE);

        // 第一级组织列表
        levelOneAdapter = new CommonAdapter<GetAchOrganModel.OrganItem>(context, R.layout.organ_filter_item, new ArrayList<>()) {
            @Override
            protected void convert(ViewHolder holder, GetAchOrganModel.OrganItem item, int position) {
                bindOrganItem(holder, item, position);
            }

            protected void bindOrganItem(ViewHolder holder, GetAchOrganModel.OrganItem item, int position) {
                TextView textView = (TextView) holder.getView(R.id.name);
                View circle = holder.getView(R.id.circle);
                textView.setText(item.getOrgName());
                circle.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
                // The tap reports the position captured at bind time, and each
                // notifyDataSetChanged rebinds the rows so the position stays current.
                textView.setOnClickListener(v -> onOrganClick(item, position, v));
            }

            // A leaf tap empties columns two and three here. For a non-leaf, showLevelTwo clears
            // column three when the child list arrives and column three is visible.
            private void onOrganClick(GetAchOrganModel.OrganItem item, int position, View v) {
                selectedItem = item;
                selectedLevel = 1;
                levelOneIndex = position;
                // isLeaf 1 means there are no children to fetch. Any other value requests them as
                // type 1, and that response fills column two.
                if (item.getIsLeaf() != 1) {
                    getOrgan(item.getOrgCode(), item.getLevel(), 1);
                } else {
                    levelTwoAdapter.getDatas().clear();
                    levelTwoAdapter.notifyDataSetChanged();
                    levelThreeAdapter.getDatas().clear();
                    levelThreeAdapter.notifyDataSetChanged();
                }
                // Only the tapped row in this column is flagged; rows in the other columns keep
                // their flags.
                for (int i = 0; i < getDatas().size(); i++) {
                    if (i == position) {
                        getDatas().get(i).setSelect(true);
                    } else {
                        getDatas().get(i).setSelect(false);
                    }
                }
                levelOneAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        levelOneList.setAdapter(levelOneAdapter);

        // 第二级组织列表
        levelTwoAdapter = new CommonAdapter<GetAchOrganModel.OrganItem>(context, R.layout.organ_filter_item, new ArrayList<>()) {
            @Override
            protected void convert(ViewHolder holder, GetAchOrganModel.OrganItem item, int position) {
                bindOrganItem(holder, item, position);
            }

            protected void bindOrganItem(ViewHolder holder, GetAchOrganModel.OrganItem item, int position) {
                TextView textView = (TextView) holder.getView(R.id.name);
                View circle = holder.getView(R.id.circle);
                textView.setText(item.getOrgName());
                circle.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
                textView.setOnClickListener(v -> onOrganClick(item, position, v));
            }

            private void onOrganClick(GetAchOrganModel.OrganItem item, int position, View v) {
                selectedItem = item;
                selectedLevel = 2;
                levelTwoIndex = position;
                // Type 2 sends the children to column three. A leaf empties column three but
                // leaves it visible.
                if (item.getIsLeaf() != 1) {
                    getOrgan(item.getOrgCode(), item.getLevel(), 2);
                } else {
                    levelThreeAdapter.getDatas().clear();
                    levelThreeAdapter.notifyDataSetChanged();
                }
                for (int i = 0; i < getDatas().size(); i++) {
                    if (i == position) {
                        getDatas().get(i).setSelect(true);
                    } else {
                        getDatas().get(i).setSelect(false);
                    }
                }
                levelTwoAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        levelTwoList.setAdapter(levelTwoAdapter);

        // 第三级组织列表
        levelThreeAdapter = new CommonAdapter<GetAchOrganModel.OrganItem>(context, R.layout.organ_filter_item, new ArrayList<>()) {
            @Override
            protected void convert(ViewHolder holder, GetAchOrganModel.OrganItem item, int position) {
                bindOrganItem(holder, item, position);
            }

            protected void bindOrganItem(ViewHolder holder, GetAchOrganModel.OrganItem item, int position) {
                TextView textView = (TextView) holder.getView(R.id.name);
                View circle = holder.getView(R.id.circle);
                textView.setText(item.getOrgName());
                circle.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
                textView.setOnClickListener(v -> onOrganClick(item, position, v));
            }

            // Column three has no lower level, so a tap only records the choice. levelOneIndex and
            // levelTwoIndex keep the path above it.
            private void onOrganClick(GetAchOrganModel.OrganItem item, int position, View v) {
                selectedLevel = 3;
                selectedItem = item;
                for (int i = 0; i < getDatas().size(); i++) {
                    if (i == position) {
                        getDatas().get(i).setSelect(true);
                    } else {
                        getDatas().get(i).setSelect(false);
                    }
                }
                levelThreeAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        levelThreeList.setAdapter(levelThreeAdapter);

        confirmButton.setOnClickListener(v -> onConfirmClick(v));
        resetButton.setOnClickListener(v -> onResetClick(v));
        // Empty code, level -1 and type 0 load column one. showLevelOne makes the column visible
        // when the response arrives.
        getOrgan("", -1, 0);
        return view;
    }

    private void onConfirmClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            String name = "";
            // A parent name is looked up only when the chosen item is named 全部. Any other item, or
            // no item, sends an empty name. Example: tap index 2 in column one, then a 全部 row in
            // column two, and confirm sends the name of column one's item at index 2.
            if (selectedItem == null || HousekeeperUtils.isEmpty(selectedItem.getOrgName())
                    || !"全部".equals(selectedItem.getOrgName())) {
                name = "";
            } else {
                // The index checks keep get() from running with -1. The lookup reads the current
                // list of the column above.
                if (selectedLevel == 2 && levelOneIndex != -1) {
                    name = levelOneAdapter.getDatas().get(levelOneIndex).getOrgName();
                } else if (selectedLevel == 3 && levelTwoIndex != -1) {
                    name = levelTwoAdapter.getDatas().get(levelTwoIndex).getOrgName();
                }
            }
            // selectedItem is null here after reset or before any tap.
            listener.onFilterSelected(selectedItem, name);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onResetClick(View v) {
        VdsAgent.lambdaOnClick(v);
        clearSelection();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns the first item of column one, or null if column one is not loaded or holds nothing.
     * The selection is not changed.
     */
    public GetAchOrganModel.OrganItem getResetData() {
        if (levelOneAdapter != null && levelOneAdapter.getDatas() != null
                && levelOneAdapter.getDatas().size() > 0 && levelOneAdapter.getDatas().get(0) != null) {
            return levelOneAdapter.getDatas().get(0);
        }
        return null;
    }

    /**
     * Only the column-one flags are cleared; columns two and three are emptied and hidden instead.
     * selectedLevel and both indices keep their values, which onConfirmClick does not read while
     * selectedItem is null.
     */
    private void clearSelection() {
        if (selectedItem != null) {
            selectedItem = null;
        }
        for (GetAchOrganModel.OrganItem mainItem : levelOneAdapter.getDatas()) {
            mainItem.setSelect(false);
        }
        levelOneAdapter.notifyDataSetChanged();
        levelTwoAdapter.getDatas().clear();
        levelTwoAdapter.notifyDataSetChanged();
        levelTwoList.setVisibility(View.GONE);
        levelThreeAdapter.getDatas().clear();
        levelThreeAdapter.notifyDataSetChanged();
        levelThreeList.setVisibility(View.GONE);
    }

    /**
     * type chooses the target column: 0 for column one, 1 for column two and 2 for column three.
     * It also selects the request counter and the handling of empty results.
     */
    public void getOrgan(String orgCode, int organLevel, int type) {
        JSONObject params = new JSONObject();
        if (!HousekeeperUtils.isEmpty(orgCode)) {
            params.put("code", orgCode);
        } else if (RoleTypeUtils.getTypeCode() == 2) {
            params.put("code", UserPreferences.getCityCode());
        } else {
            params.put("code", DeptCodeStore.getDeptCode());
        }
        if (organLevel == -1) {
            params.put("level", RoleTypeUtils.getTypeCode());
        } else {
            params.put("level", organLevel);
        }
        // Type 0 sends null code and null level to fetch the top of the tree. Types 1 and 2 send
        // the tapped item's own code and level.
        switch (type) {
            case 0:
                params.put("level", null);
                params.put("code", null);
                break;
            case 1:
                params.put("level", organLevel);
                params.put("code", orgCode);
                break;
            default:
                params.put("level", organLevel);
                params.put("code", orgCode);
                break;
        }
        // Every request also carries the stored trusteeship code, which is an empty string when
        // none is saved.
        params.put("trusteeshipCode", PreferenceHelper.getString(context, "yj_trusteeshipCode", ""));
        // Each type has its own counter, and this request takes that counter's next number.
        // Example: two quick column-two taps get ids 1 and 2, and if id 1 answers after id 2 it is
        // dropped below. A type outside 0 to 2 gets 0 and is never dropped.
        final int requestId = (type >= 0 && type < latestRequest.length) ? ++latestRequest[type] : 0;
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "arya/api/zo/performance/loupan/condition/organ", params, new ContextCallback<GetAchOrganModel>(context, new ResponseParser2<>(GetAchOrganModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, GetAchOrganModel object) {
                super.onSuccess(code, object);
                if (mContext == null) {
                    return;
                }
                // A response overtaken by a newer request for the same column is dropped.
                if (type >= 0 && type < latestRequest.length && requestId != latestRequest[type]) {
                    return;
                }
                // A null or empty top-level result is replaced by one leaf item built from the
                // user's group name and department code. An empty child response empties the
                // target column instead.
                if (object == null || object.getItemList().size() == 0) {
                    // A child column is given an empty list, so it becomes visible but holds no
                    // rows.
                    if (type != 0) {
                        GetAchOrganModel empty = new GetAchOrganModel();
                        empty.setItemList(new ArrayList<>());
                        if (type == 1) {
                            showLevelTwo(empty);
                        } else {
                            showLevelThree(empty);
                        }
                        return;
                    }
                    GetAchOrganModel model = new GetAchOrganModel();
                    GetAchOrganModel.OrganItem item = new GetAchOrganModel.OrganItem();
                    item.setIsLeaf(1);
                    item.setLevel(RoleTypeUtils.getTypeCode());
                    item.setOrgName(UserPreferences.getAgentGroup());
                    item.setOrgCode(DeptCodeStore.getDeptCode());
                    List<GetAchOrganModel.OrganItem> items = new ArrayList<>();
                    items.add(item);
                    model.setItemList(items);
                    showLevelOne(model);
                } else {
                    // A non-empty result for a type other than 0, 1 or 2 is not shown.
                    if (type == 0) {
                        showLevelOne(object);
                    } else if (type == 1) {
                        showLevelTwo(object);
                    } else if (type == 2) {
                        showLevelThree(object);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                // Only a non-empty error message is shown as a toast. The columns stay as they
                // were.
                if (!HousekeeperUtils.isEmpty(t.getMessage())) {
                    ToastUtils2.showToast(t.getMessage());
                }
            }
        });
    }

    private void showLevelOne(GetAchOrganModel organ) {
        // Visibility is only raised here. clearSelection is what hides columns two and three
        // again.
        if (levelOneList.getVisibility() == View.GONE) {
            levelOneList.setVisibility(View.VISIBLE);
        }
        // The adapter's own list is emptied and refilled in place, so the adapter keeps the same
        // list object.
        levelOneAdapter.getDatas().clear();
        levelOneAdapter.getDatas().addAll(organ.getItemList());
        levelOneAdapter.notifyDataSetChanged();
    }

    private void showLevelTwo(GetAchOrganModel organ) {
        if (levelTwoList.getVisibility() == View.GONE) {
            levelTwoList.setVisibility(View.VISIBLE);
        }
        levelTwoAdapter.getDatas().clear();
        levelTwoAdapter.getDatas().addAll(organ.getItemList());
        levelTwoAdapter.notifyDataSetChanged();
        if (levelThreeList.getVisibility() == View.VISIBLE) {
            levelThreeAdapter.getDatas().clear();
            levelThreeAdapter.notifyDataSetChanged();
        }
    }

    private void showLevelThree(GetAchOrganModel organ) {
        // Visibility is only raised here, and the item list is replaced in place as in
        // showLevelOne.
        if (levelThreeList.getVisibility() == View.GONE) {
            levelThreeList.setVisibility(View.VISIBLE);
        }
        levelThreeAdapter.getDatas().clear();
        levelThreeAdapter.getDatas().addAll(organ.getItemList());
        levelThreeAdapter.notifyDataSetChanged();
    }
}
