/*
 * Builds a two-level filter whose entries come from the server and reports the chosen codes and a
 * display name to a listener. initPopView inflates the layout, binds adapters to the level-one and
 * level-two lists and at once requests level-one data through getFilterInfo(1). Tapping a
 * level-one entry either reports it right away or loads its children with getFilterInfo(2). The
 * click handlers and the network callback share oneLevelCode, twoLevelCode and the selection
 * strings, and keep them in step. setKeeperType must be called before initPopView, since the first
 * request reads keeperType immediately.
 */
package com.gallera.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.R;
import com.gallera.main.agent.adapter.SelectPositionAdapter;
import com.gallera.main.api2.TodoApi;
import com.gallera.main.model.WaitingEventOneLevelListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WaitingEventFilterPopup {
    /**
     * Level-one row index as text. Besides driving the highlight, it is parsed back to an int when
     * a level-two "全部" row reports the level-one name. For example, "2" picks
     * levelOneItems.get(2).
     */
    private String selectedPositionValue = "0";
    /**
     * Set to "" on each level-one tap, so no level-two row stays highlighted while the children
     * reload.
     */
    private String selectedSecondPosition;
    private List<WaitingEventOneLevelListBean> levelOneItems = new ArrayList<>();
    private List<WaitingEventOneLevelListBean> levelTwoItems = new ArrayList<>();

    private SelectPositionAdapter levelOneAdapter;
    private SelectPositionAdapter levelTwoAdapter;
    private String keeperType;
    Context context;
    public OnWaitingEventSelectedListener listener;
    /**
     * Codes of the current level-two and level-one choice. oneLevelCode is sent with each
     * level-two request, and both codes go to the listener.
     */
    private String twoLevelCode;
    private String oneLevelCode;
    public WaitingEventFilterPopup(Context context, OnWaitingEventSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public View initPopView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_weight_nurse_filter, null);
        LinearLayout levelOneLayout = view.findViewById(R.id.llLevelOne);
        LinearLayout levelTwoLayout = view.findViewById(R.id.llLevelTwo);
        LinearLayout levelThreeLayout = view.findViewById(R.id.llLevelThree);
        ListView lvLevelOne = view.findViewById(R.id.lvLevelOne);
        ListView lvLevelTwo = view.findViewById(R.id.lvLevelTwo);
        // The level-two adapter starts with selectedSecondPosition, which is null until a
        // level-one tap sets it to "".
        levelOneAdapter = new SelectPositionAdapter(context, levelOneItems, selectedPositionValue);
        levelTwoAdapter = new SelectPositionAdapter(context, levelTwoItems, selectedSecondPosition);
        lvLevelOne.setAdapter(levelOneAdapter);
        lvLevelTwo.setAdapter(levelTwoAdapter);
        levelOneAdapter.notifyDataSetChanged();
        levelTwoAdapter.notifyDataSetChanged();
        levelOneLayout.setVisibility(View.VISIBLE);
        // Level one is white and level two grey, and both are visible side by side. The third
        // container is hidden and its list is never bound.
        levelOneLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        levelTwoLayout.setVisibility(View.VISIBLE);
        levelTwoLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f4f6f7));
        levelThreeLayout.setVisibility(View.GONE);
        // Called after both adapters exist, so the response callback's null checks pass and it can
        // refresh them.
        getFilterInfo(1);
        lvLevelOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                selectedPositionValue = String.valueOf(position);
                //点击切换一级  把二级的选中清空
                selectedSecondPosition = "";
                //设置默认选中
                levelOneAdapter.setSelectPosition(selectedPositionValue);
                levelTwoAdapter.setSelectPosition(selectedSecondPosition);
                levelOneAdapter.notifyDataSetChanged();
                levelTwoAdapter.notifyDataSetChanged();
                // The code is saved before any request, so getFilterInfo(2) sends this entry's
                // code. twoLevelCode is reset so a child code from an earlier entry is not
                // reported.
                oneLevelCode = levelOneItems.get(position).getCode();
                twoLevelCode = "";
                // A level-one "全部" row ends the selection here and reports an empty level-two
                // code. Any other row waits for the user to pick a child from the list that
                // getFilterInfo(2) loads.
                if ("全部".equals(levelOneItems.get(position).getName())) {
                    if (listener != null) {
                        listener.myOnClick(oneLevelCode, twoLevelCode, levelOneItems.get(position).getName());
                    }

                } else {
                    getFilterInfo(2);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        lvLevelTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                selectedSecondPosition = String.valueOf(position);
                //设置默认选中
                levelTwoAdapter.setSelectPosition(selectedSecondPosition);
                levelTwoAdapter.notifyDataSetChanged();
                twoLevelCode = levelTwoItems.get(position).getCode();
                // For a level-two "全部" row, the name reported is that of the selected level-one
                // entry, found through selectedPositionValue. Other rows report their own name. In
                // both cases the codes are oneLevelCode and this row's code.
                if ("全部".equals(levelTwoItems.get(position).getName())) {
                    if (listener != null) {
                        listener.myOnClick(oneLevelCode, twoLevelCode, levelOneItems.get(Integer.valueOf(selectedPositionValue)).getName());
                    }
                } else {
                    if (listener != null) {
                        listener.myOnClick(oneLevelCode, twoLevelCode, levelTwoItems.get(position).getName());
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        return view;
    }


    public void getFilterInfo(final int type) {
        JSONObject paramJson = new JSONObject();
        // Every request carries the operator's role, account, group code and keeperType; only type
        // 2 adds the parent oneLevelCode.
        paramJson.put("operatorRole", Integer.valueOf(AppConfig.role));
        paramJson.put("operatorCode", UserPreferences.getUser_account());
        paramJson.put("groupCode", UserPreferences.getGroupCode());
        paramJson.put("keeperType", keeperType);
        if (2 == type) {
            paramJson.put("oneLevelCode", oneLevelCode);
        }
        // Type 1 loads level one and type 2 loads the children of oneLevelCode. The result arrives
        // in the callback below, which branches on the same type.
        TodoApi.getManagerOutTimeFilterData(context, paramJson, new LocalCallback<List<WaitingEventOneLevelListBean>>() {
            @Override
            public void onResult(List<WaitingEventOneLevelListBean> bean) {
                super.onResult(bean);
                // A null or empty level-one result returns here, so both lists keep their current
                // contents. For type 2, an empty result empties level two.
                if (1 == type && (bean == null || bean.size() == 0)) {
                    return;
                }
                // A fresh level-one list clears both highlights and empties level two, so no
                // selection or child list from before the reload remains.
                if (1 == type) {
                    levelOneItems.clear();
                    if (bean != null && bean.size() > 0) {
                        levelOneItems.addAll(bean);
                    }
                    if (levelOneAdapter != null) {
                        levelOneAdapter.setSelectPosition("");
                        levelOneAdapter.notifyDataSetChanged();
                    }
                    levelTwoItems.clear();
                    if (levelTwoAdapter != null) {
                        levelTwoAdapter.setSelectPosition("");
                        levelTwoAdapter.notifyDataSetChanged();
                    }
                } else if (2 == type) {
                    levelTwoItems.clear();
                    if (bean != null && bean.size() > 0) {
                        levelTwoItems.addAll(bean);
                    }
                    if (levelTwoAdapter != null) {
                        levelTwoAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (!TextUtils.isEmpty(error)) {
                   ToastUtils2.showToast(error);
                }
                // A failed child request empties level two, so the previous entry's children are
                // not shown under the new level-one choice. A failed level-one request leaves both
                // lists untouched.
                if (2 == type) {
                    levelTwoItems.clear();
                    if (levelTwoAdapter != null) {
                        levelTwoAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Sent as keeperType in every request; a change takes effect with the next getFilterInfo call.
     */
    public void setKeeperType(String type){
        this.keeperType = type;
    }
    /**
     * 选中时的回调
     */
    public interface OnWaitingEventSelectedListener {
        /**
         * Called with the level-one code, the level-two code ("" when a level-one "全部" row is
         * chosen) and a display name.
         */
        void myOnClick(String keeperCode,String groupCode,String keeperName);
    }

}
