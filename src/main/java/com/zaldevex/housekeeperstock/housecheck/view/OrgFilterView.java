/*
 * A three-column organisation picker in which each column's items are fetched from the same
 * classify endpoint. The constructor loads column one. Picking a clickable item in one column
 * requests the next column, keyed by that item's view type and group code. Two sequence counters
 * are captured when a request is sent and compared when it returns, so responses for an outdated
 * choice are dropped. The host reads the state through isCheck, clears it with reset, and copies
 * the deepest selected item into its query with setRequestJson.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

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

/**
 * 组织架构筛选View
 */
public class OrgFilterView extends FrameLayout {
    private final View rootView;
    private RecyclerView firstLevelRecycler;
    private RecyclerView secondLevelRecycler;
    private RecyclerView thirdLevelRecycler;
    private CommonFilterAdapter<OrgFilterItemBean> firstLevelAdapter;
    private CommonFilterAdapter<OrgFilterItemBean> secondLevelAdapter;
    private CommonFilterAdapter<OrgFilterItemBean> thirdLevelAdapter;
    /**
     * Bumped on every new first-column choice. Both second- and third-column responses compare
     * against it.
     */
    private int secondLevelRequestSeq;
    /**
     * Bumped on every new second-column choice. Only third-column responses compare against it.
     */
    private int thirdLevelRequestSeq;

    public OrgFilterView(Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_org_filter_view, this);
        initRecyclerViews();
        // The first column is requested with type 0 and an empty query code. It is fetched only
        // once, here.
        loadClassify(0,"",1);
    }

    private void initRecyclerViews(){
        firstLevelRecycler = findViewById(R.id.org_level_1_recycler);
        firstLevelRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        firstLevelAdapter = new CommonFilterAdapter<>();
        firstLevelAdapter.setOnItemClickListener((adapter, view, position) -> onFirstLevelItemClick(adapter,view,position));
        firstLevelRecycler.setAdapter(firstLevelAdapter);

        secondLevelRecycler = findViewById(R.id.org_level_2_recycler);
        secondLevelRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        secondLevelAdapter = new CommonFilterAdapter<>();
        secondLevelAdapter.setOnItemClickListener((adapter, view, position) -> onSecondLevelItemClick(adapter,view,position));
        secondLevelRecycler.setAdapter(secondLevelAdapter);

        thirdLevelRecycler = findViewById(R.id.org_level_3_recycler);
        thirdLevelRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        thirdLevelAdapter = new CommonFilterAdapter<>();
        thirdLevelAdapter.setOnItemClickListener((adapter, view, position) -> onThirdLevelItemClick(adapter,view,position));
        thirdLevelRecycler.setAdapter(thirdLevelAdapter);
    }

    private void onFirstLevelItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the item that is already selected returns early, so it neither reloads nor
        // clears the deeper columns.
        if(firstLevelAdapter.selectedPosition == position){
            return;
        }
        //子列表
        OrgFilterItemBean firstItem = firstLevelAdapter.getItem(position);
        // The counter is bumped before any request is sent. This voids every pending second- and
        // third-column response from an earlier choice. For example, tap A (seq 1) and then B (seq
        // 2): A's reply carries 1, no longer matches, and is dropped.
        secondLevelRequestSeq++;
        if(firstItem.isCanClick()){
            loadClassify(firstItem.getViewType(),firstItem.getViewGroupCode(),2);
        }else{
            secondLevelRecycler.setVisibility(GONE);
            thirdLevelRecycler.setVisibility(GONE);
            secondLevelAdapter.setList(new ArrayList<>());
            thirdLevelAdapter.setList(new ArrayList<>());
        }

        // Deeper selections drop to -1 because their lists are being replaced. Their adapters
        // redraw when the new list arrives or when setList runs.
        firstLevelAdapter.selectedPosition = position;
        firstLevelAdapter.notifyDataSetChanged();
        secondLevelAdapter.selectedPosition = -1;
        thirdLevelAdapter.selectedPosition = -1;
    }

    private void onSecondLevelItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(secondLevelAdapter.selectedPosition == position){
            return;
        }
        OrgFilterItemBean secondItem = secondLevelAdapter.getItem(position);
        // Same scheme one level down: this bump voids only pending third-column responses.
        thirdLevelRequestSeq++;
        if(secondItem.isCanClick()){
            loadClassify(secondItem.getViewType(),secondItem.getViewGroupCode(),3);
        }else{
            thirdLevelRecycler.setVisibility(GONE);
            thirdLevelAdapter.setList(new ArrayList<>());
        }
        secondLevelAdapter.selectedPosition = position;
        secondLevelAdapter.notifyDataSetChanged();
        thirdLevelAdapter.selectedPosition = -1;
    }

    private void onThirdLevelItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(thirdLevelAdapter.selectedPosition == position){
            return;
        }
        // The third column is the last level, so a tap only moves the highlight.
        thirdLevelAdapter.selectedPosition = position;
        thirdLevelAdapter.notifyDataSetChanged();
    }


    /**
     * level decides which column the response fills. The body carries the user account, the
     * parent's view type and its group code.
     */
    private void loadClassify(int viewType,String viewGroupCode,int level){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("type",viewType);
        jsonObject.put("queryCode",viewGroupCode);
        // Both counters are captured when the request is sent, and onSuccess compares them with
        // the live fields.
        final int requestSeq = secondLevelRequestSeq;
        final int thirdRequestSeq = thirdLevelRequestSeq;
        ContextCallback<List<OrgFilterItemBean>> callback = new ContextCallback<List<OrgFilterItemBean>>(getContext(),new ListJsonParser<>(OrgFilterItemBean.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<OrgFilterItemBean> object) {
                super.onSuccess(code, object);
                switch (level){
                    // The first column is loaded only by the constructor, so its response needs no
                    // staleness check.
                    case 1:
                        firstLevelAdapter.setList(object);
                        firstLevelAdapter.notifyDataSetChanged();
                        firstLevelRecycler.setVisibility(VISIBLE);
                        break;
                    case 2:
                        // A reply is applied only if no other first-column item was picked after
                        // this request was sent.
                        if(requestSeq != secondLevelRequestSeq){
                            break;
                        }
                        secondLevelAdapter.setList(object);
                        secondLevelAdapter.notifyDataSetChanged();
                        secondLevelRecycler.setVisibility(VISIBLE);
                        // An open third column is emptied but left visible, because its items
                        // belonged to the previous second-column choice.
                        if(thirdLevelRecycler.getVisibility() == VISIBLE){
                            thirdLevelAdapter.setList(new ArrayList<>());
                            thirdLevelAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 3:
                        // Either a newer first-column choice or a newer second-column choice voids
                        // this reply. For example, a request sent at (2,5) is dropped if a later
                        // second-column tap moved the third counter to 6.
                        if(requestSeq != secondLevelRequestSeq || thirdRequestSeq != thirdLevelRequestSeq){
                            break;
                        }
                        thirdLevelAdapter.setList(object);
                        thirdLevelAdapter.notifyDataSetChanged();
                        thirdLevelRecycler.setVisibility(VISIBLE);
                        break;
                }
            }
        };

        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl+ "censorService/api/inv/organization/classify", jsonObject,callback);
    }

    /**
     * True as soon as any column has a highlighted item.
     */
    public boolean isCheck() {
        return firstLevelAdapter.selectedPosition!=-1 || secondLevelAdapter.selectedPosition!=-1
                 || thirdLevelAdapter.selectedPosition!=-1;
    }

    /**
     * Clears all three selections and empties columns two and three. The first-column list and
     * each column's visibility stay as they are.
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
     * Writes only the deepest selected column's type and code. With columns one and two selected,
     * the second column's values are sent. With nothing selected, requestJson is left untouched.
     */
    public void setRequestJson(JSONObject requestJson) {
        if(thirdLevelAdapter.selectedPosition!=-1){
            requestJson.put("viewType",thirdLevelAdapter.getItem(thirdLevelAdapter.selectedPosition).getViewType());
            requestJson.put("viewGroupCode",thirdLevelAdapter.getItem(thirdLevelAdapter.selectedPosition).getViewGroupCode());
        }else if(secondLevelAdapter.selectedPosition!=-1){
            requestJson.put("viewType",secondLevelAdapter.getItem(secondLevelAdapter.selectedPosition).getViewType());
            requestJson.put("viewGroupCode",secondLevelAdapter.getItem(secondLevelAdapter.selectedPosition).getViewGroupCode());
        }else if(firstLevelAdapter.selectedPosition!=-1){
            requestJson.put("viewType",firstLevelAdapter.getItem(firstLevelAdapter.selectedPosition).getViewType());
            requestJson.put("viewGroupCode",firstLevelAdapter.getItem(firstLevelAdapter.selectedPosition).getViewGroupCode());
        }
    }
}
