/*
 * Three-column cascading organization picker. The first column is loaded from the organization
 * select endpoint when the view is built. Tapping a clickable entry loads its children into the
 * next column, while tapping a non-clickable entry hides and empties the columns below it. Each
 * adapter's selectedPosition (-1 for none) holds the choice: isCheck and reset read and clear it,
 * and setRequestJson copies the deepest chosen entry's viewType and viewGroupCode into a caller's
 * request. A request counter for each column ensures that only the newest reply fills that column.
 */
package com.zaldevex.housekeeperstock.stopcolleting.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.CommonFilterAdapter;
import com.zaldevex.housekeeperstock.housecheck.model.OrgFilterItemBean;

import java.util.ArrayList;
import java.util.List;

public class OrgFilterView extends FrameLayout {

    private final View rootView;
    private RecyclerView firstLevelRecycler;
    private CommonFilterAdapter<OrgFilterItemBean> firstLevelAdapter;
    private RecyclerView secondLevelRecycler;
    private CommonFilterAdapter<OrgFilterItemBean> secondLevelAdapter;
    private RecyclerView thirdLevelRecycler;
    private CommonFilterAdapter<OrgFilterItemBean> thirdLevelAdapter;
    // Latest request number per level (index 1..3); older replies for a level are ignored
    private final int[] requestSeq = new int[4];

    public OrgFilterView(Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.view_org_filter, this);

        initViews();

        // The top-level load uses type 0 and an empty query code, and fills column 1.
        loadOrganizations(0, "", 1);
    }

    private void initViews() {
        firstLevelRecycler = findViewById(R.id.rv_first_level);
        firstLevelRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        firstLevelAdapter = new CommonFilterAdapter<>();
        firstLevelAdapter.setOnItemClickListener((adapter, view, position) -> onFirstLevelClick(adapter, view, position));
        firstLevelRecycler.setAdapter(firstLevelAdapter);
        secondLevelRecycler = findViewById(R.id.rv_second_level);
        secondLevelRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        secondLevelAdapter = new CommonFilterAdapter<>();
        secondLevelAdapter.setOnItemClickListener((adapter, view, position) -> onSecondLevelClick(adapter, view, position));
        secondLevelRecycler.setAdapter(secondLevelAdapter);
        thirdLevelRecycler = findViewById(R.id.rv_third_level);
        thirdLevelRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        thirdLevelAdapter = new CommonFilterAdapter<>();
        thirdLevelAdapter.setOnItemClickListener((adapter, view, position) -> onThirdLevelClick(adapter, view, position));
        thirdLevelRecycler.setAdapter(thirdLevelAdapter);
    }

    private void onFirstLevelClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the entry that is already selected does nothing, so it neither reloads column 2
        // nor clears the lower selections.
        if (firstLevelAdapter.selectedPosition == position) {
            return;
        }

        OrgFilterItemBean item = firstLevelAdapter.getItem(position);
        // Raising both lower counters invalidates any reply still pending for columns 2 and 3, so
        // an older branch cannot refill them. Trace: with the counters at 0, tapping A raises
        // column 2 to 1 and loadOrganizations sends seq 2. Tapping B before that reply arrives
        // raises it to 3 and sends 4, so A's reply (2) is dropped and only B's (4) is shown.
        requestSeq[2]++;
        requestSeq[3]++;
        if (item.isCanClick()) {
            loadOrganizations(item.getViewType(), item.getViewGroupCode(), 2);
        } else {
            // A non-clickable entry has nothing to load, so the lower columns are hidden and
            // emptied. The counter increments above keep a late reply from showing them again.
            secondLevelRecycler.setVisibility(GONE);
            thirdLevelRecycler.setVisibility(GONE);

            secondLevelAdapter.setList(new ArrayList<>());
            thirdLevelAdapter.setList(new ArrayList<>());
        }
        firstLevelAdapter.selectedPosition = position;
        firstLevelAdapter.notifyDataSetChanged();

        // Lower selections are cleared because those columns now hold a different parent's
        // children or nothing at all.
        secondLevelAdapter.selectedPosition = -1;
        thirdLevelAdapter.selectedPosition = -1;
    }

    private void onSecondLevelClick(BaseQuickAdapter adapter, View view, int position) {
        if (secondLevelAdapter.selectedPosition == position) {
            return;
        }

        OrgFilterItemBean item = secondLevelAdapter.getItem(position);
        // Only column 3 depends on this choice, so only its counter is invalidated.
        requestSeq[3]++;
        if (item.isCanClick()) {
            loadOrganizations(item.getViewType(), item.getViewGroupCode(), 3);
        } else {
            thirdLevelRecycler.setVisibility(GONE);

            thirdLevelAdapter.setList(new ArrayList<>());
        }
        secondLevelAdapter.selectedPosition = position;
        secondLevelAdapter.notifyDataSetChanged();

        thirdLevelAdapter.selectedPosition = -1;
    }

    private void onThirdLevelClick(BaseQuickAdapter adapter, View view, int position) {
        // The third column is a leaf: choosing an entry only records it and loads nothing.
        if (thirdLevelAdapter.selectedPosition == position) {
            return;
        }

        thirdLevelAdapter.selectedPosition = position;
        thirdLevelAdapter.notifyDataSetChanged();
    }

    // level tells which column (1, 2 or 3) receives the loaded list
    private void loadOrganizations(int viewType, String viewGroupCode, int level) {
        // The body sends the employee account as empCode, the parent's view type as type and its
        // group code as queryCode.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("type", viewType);
        jsonObject.put("queryCode", viewGroupCode);
        // Taken before sending and captured by the callback, which compares it with the column's
        // counter when the reply arrives.
        final int seq = ++requestSeq[level];
        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "wardenservice/api/inv/warden/organization/select", jsonObject,
                new ContextCallback<List<OrgFilterItemBean>>(getContext(), new ListJsonParser<OrgFilterItemBean>(OrgFilterItemBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int resultCode, List<OrgFilterItemBean> value) {
                        super.onSuccess(resultCode, value);
                        // Responses are routed by level. Only the latest request for a level may
                        // fill its column; older replies are dropped.
                        if (seq != requestSeq[level]) {
                            return;
                        }
                        switch (level) {
                            case 1:
                                firstLevelAdapter.setList(value);
                                firstLevelAdapter.notifyDataSetChanged();
                                firstLevelRecycler.setVisibility(VISIBLE);
                                break;
                            case 2:
                                secondLevelAdapter.setList(value);
                                secondLevelAdapter.notifyDataSetChanged();
                                secondLevelRecycler.setVisibility(VISIBLE);
                                // A new second column makes the old third column's content stale,
                                // so a visible third column is emptied but stays visible.
                                if (thirdLevelRecycler.getVisibility() == VISIBLE) {
                                    thirdLevelAdapter.setList(new ArrayList<>());
                                    thirdLevelAdapter.notifyDataSetChanged();
                                }
                                break;
                            case 3:
                                thirdLevelAdapter.setList(value);
                                thirdLevelAdapter.notifyDataSetChanged();
                                thirdLevelRecycler.setVisibility(VISIBLE);
                                break;
                            // Only levels 1 to 3 reach this point, because requestSeq has slots 0
                            // to 3 and a larger level would already have thrown on the increment.
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * True when any column has a selection, even if only the first column does.
     */
    public boolean isCheck() {
        return firstLevelAdapter.selectedPosition != -1
                || secondLevelAdapter.selectedPosition != -1
                || thirdLevelAdapter.selectedPosition != -1;
    }

    /**
     * Returns to the starting selection state: the first column keeps its loaded list, the lower
     * columns are emptied, and no column has a selection. Column visibility is left as it is.
     */
    public void reset() {
        firstLevelAdapter.selectedPosition = -1;
        secondLevelAdapter.selectedPosition = -1;
        thirdLevelAdapter.selectedPosition = -1;

        secondLevelAdapter.setList(new ArrayList<>());
        thirdLevelAdapter.setList(new ArrayList<>());

        firstLevelAdapter.notifyDataSetChanged();
        secondLevelAdapter.notifyDataSetChanged();
        thirdLevelAdapter.notifyDataSetChanged();
    }

    /**
     * The deepest selection wins. For example, with columns 1 and 2 chosen and column 3 at -1, the
     * second column's entry supplies viewType and viewGroupCode. With no selection at all, the
     * object is left untouched.
     */
    public void setRequestJson(JSONObject object) {
        if (thirdLevelAdapter.selectedPosition != -1) {
            object.put("viewType", thirdLevelAdapter.getItem(thirdLevelAdapter.selectedPosition).getViewType());
            object.put("viewGroupCode", thirdLevelAdapter.getItem(thirdLevelAdapter.selectedPosition).getViewGroupCode());
        } else if (secondLevelAdapter.selectedPosition != -1) {
            object.put("viewType", secondLevelAdapter.getItem(secondLevelAdapter.selectedPosition).getViewType());
            object.put("viewGroupCode", secondLevelAdapter.getItem(secondLevelAdapter.selectedPosition).getViewGroupCode());
        } else if (firstLevelAdapter.selectedPosition != -1) {
            object.put("viewType", firstLevelAdapter.getItem(firstLevelAdapter.selectedPosition).getViewType());
            object.put("viewGroupCode", firstLevelAdapter.getItem(firstLevelAdapter.selectedPosition).getViewGroupCode());
        }
    }
}
