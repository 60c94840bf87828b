/*
 * Drives a popup of up to five cascading organisation columns: picking an entry in one column
 * loads that entry's child organisations into the next column through a gateway request, and the
 * final choice goes to OrgSelectListener.myOnClick as value, key, type and bizzLine. initPopView
 * must be called first, because it stores the role info, builds the five adapters over the shared
 * item lists, wires the click handlers and calls setListVisibleWithRole, which picks the visible
 * containers for the role and fires the first load. All loading goes through getFilterInfo; its
 * level argument names the column whose item was clicked, and its success callback replaces the
 * items of the column after it. Each column's click handler stores the clicked position as a
 * string and resets deeper selections, then either reports a selection or requests the next
 * column. For the entry keyed 全部 the report is often the parent column's item, and the role flags
 * decide how deep the cascade goes.
 */
package com.gallera.housekeeperhire.view;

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
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.PersonListAdapter;
import com.gallera.housekeeperhire.model.BusoppPersonSelectBean;
import com.gallera.housekeeperhire.utils.OwnerRoleUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OrgFilterPopup {
    /**
     * Selected positions are kept as decimal strings because they are handed to the adapters and
     * later parsed with Integer.parseInt to find a parent item; the first two columns start at
     * "0", the deeper three start null, and the click handlers write "" to mean no selection.
     */
    private String level1Selected = "0";
    private String level2Selected = "0";
    private String level3Selected;
    private String level4Selected;
    private String level5Selected;

    /**
     * Items shown in each column; they are only mutated in place with clear and addAll, never
     * reassigned, and getFilterInfo's success callback refills the column after the level it was
     * given.
     */
    private List<BusoppPersonSelectBean.PersonList> level1Items = new ArrayList<>();
    private List<BusoppPersonSelectBean.PersonList> level2Items = new ArrayList<>();
    private List<BusoppPersonSelectBean.PersonList> level3Items = new ArrayList<>();
    private List<BusoppPersonSelectBean.PersonList> level4Items = new ArrayList<>();
    private List<BusoppPersonSelectBean.PersonList> level5Items = new ArrayList<>();

    /**
     * One adapter per column, created in initPopView; changes to a column's items or selection
     * reach the screen by calling notifyDataSetChanged on the matching adapter.
     */
    private PersonListAdapter level1Adapter;
    private PersonListAdapter level2Adapter;
    private PersonListAdapter level3Adapter;
    private PersonListAdapter level4Adapter;
    private PersonListAdapter level5Adapter;

    /**
     * Containers whose visibility is set by role in setListVisibleWithRole and, for the super and
     * city-manager roles, changed again by the click handlers of columns two to four.
     */
    private LinearLayout firstLevelLayout;
    private LinearLayout secondLevelLayout;
    private LinearLayout fourthLevelLayout;
    private LinearLayout fifthLevelLayout;
    private LinearLayout thirdLevelLayout;

    /**
     * Last selection reported to the listener; together with selectedBizzLine and selectedType
     * these are overwritten just before each myOnClick call.
     */
    String selectedValue;
    String selectedKey;
    private String bizType;

    /**
     * bizType is read when each request is built, so it must be set before initPopView for the
     * first request to carry it.
     */
    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    private String selectedBizzLine;
    private String selectedType;
    Context context;
    /**
     * Role flags read by setListVisibleWithRole, the handlers of columns two to four and the
     * failure callback; only initPopView assigns it.
     */
    private OwnerRoleUtils.RoleInfo roleInfo;
    /**
     * Only stores the context and listener; no views, adapters or data exist until initPopView
     * runs, and the listener may be null.
     */
    public OrgFilterPopup(Context context, OrgSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Inflates the popup layout with no parent, builds the five adapters over the level lists and
     * current selections, attaches them and the click handlers, and returns the root view for the
     * caller to place; the call to setListVisibleWithRole here starts the first load.
     */
    public View initPopView(OwnerRoleUtils.RoleInfo roleInfo){
        this.roleInfo = roleInfo;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_org_filter_popup, null);
        firstLevelLayout = view.findViewById(R.id.layout_first_level);
        secondLevelLayout = view.findViewById(R.id.layout_second_level);
        fourthLevelLayout = view.findViewById(R.id.layout_fourth_level);
        fifthLevelLayout = view.findViewById(R.id.layout_fifth_level);
        thirdLevelLayout = view.findViewById(R.id.layout_third_level);
        ListView rightListView1 = view.findViewById(R.id.listview1);
        ListView rightListView2 = view.findViewById(R.id.listview2);
        ListView rightListView3 = view.findViewById(R.id.listview3);
        ListView rightListView4 = view.findViewById(R.id.listview4);
        ListView rightListView5 = view.findViewById(R.id.listview5);
        level1Adapter = new PersonListAdapter(context, level1Items, level1Selected);
        level2Adapter = new PersonListAdapter(context, level2Items, level2Selected);
        level3Adapter = new PersonListAdapter(context, level3Items, level3Selected);
        level4Adapter = new PersonListAdapter(context, level4Items, level4Selected);
        level5Adapter = new PersonListAdapter(context, level5Items, level5Selected);
        rightListView1.setAdapter(level1Adapter);
        rightListView2.setAdapter(level2Adapter);
        rightListView3.setAdapter(level3Adapter);
        rightListView4.setAdapter(level4Adapter);
        rightListView5.setAdapter(level5Adapter);
        level1Adapter.notifyDataSetChanged();
        level2Adapter.notifyDataSetChanged();
        level3Adapter.notifyDataSetChanged();
        level4Adapter.notifyDataSetChanged();
        level5Adapter.notifyDataSetChanged();
        // Must run after the containers and adapters above exist, because it changes container
        // visibility and its request callback notifies the adapters.
        setListVisibleWithRole();
        // Column one handler: resets every deeper selection, then either reports the 全部 entry at
        // once or loads the clicked item's children into column two.
        rightListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Analytics hook fed with the click arguments; the list-view tracking call at the
                // end of each handler is its counterpart.
                VdsAgent.onItemClick(this, parent, view, position, id);
                level1Selected = String.valueOf(position);
                level1Adapter.setSelectPosition(level1Selected);
                level1Adapter.notifyDataSetChanged();

                // Deeper selections are reset here without a notify; both branches below call
                // notifyDataSetChanged on columns two to five, which redraws them.
                level2Selected = "";
                level2Adapter.setSelectPosition(level2Selected);

                level3Selected = "";
                level3Adapter.setSelectPosition(level3Selected);

                level4Selected = "";
                level4Adapter.setSelectPosition(level4Selected);

                level5Selected = "";
                level5Adapter.setSelectPosition(level5Selected);
                // The 全部 entry ends the cascade: columns two to five are emptied and the entry
                // itself is reported.
                if ("全部".equals(level1Items.get(position).getKey())) {//当点击第一列的“全部”时
                    level2Items.clear();
                    level3Items.clear();
                    level4Items.clear();
                    level5Items.clear();
                    level2Adapter.notifyDataSetChanged();
                    level3Adapter.notifyDataSetChanged();
                    level4Adapter.notifyDataSetChanged();
                    level5Adapter.notifyDataSetChanged();
                    selectedValue = level1Items.get(position).getValue();
                    selectedKey = level1Items.get(position).getKey();
                    selectedBizzLine = level1Items.get(position).getBizzLine();
                    selectedType = level1Items.get(position).getType();
                    if (listener != null) {
                        // The value argument is passed as "" here, while selectedValue still holds
                        // the entry's value.
                        listener.myOnClick("", selectedKey, selectedType, selectedBizzLine);
                    }
                }else {
                    // Columns two to five are emptied before the request so children of the
                    // previously selected item do not remain visible.
                    level2Items.clear();
                    level3Items.clear();
                    level4Items.clear();
                    level5Items.clear();
                    level2Adapter.notifyDataSetChanged();
                    level3Adapter.notifyDataSetChanged();
                    level4Adapter.notifyDataSetChanged();
                    level5Adapter.notifyDataSetChanged();
                    // The clicked item's value is sent as orgCode and the item supplies orgType
                    // and bizzLine; level 1 makes the success callback refill column two.
                    getFilterInfo(level1Items.get(position).getValue(), level1Items.get(position), 1);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Column two handler; roles are checked in the order super, manager, isDQManager, then
        // isZQManager or city manager, so the first matching flag wins and a role matching none
        // only gets the highlight and tracking.
        rightListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                level2Selected = String.valueOf(position);
                level2Adapter.setSelectPosition(level2Selected);
                level2Adapter.notifyDataSetChanged();
                // Super returns to its starting set of shown containers (first, second and
                // fourth), which the column three and four handlers may have shifted.
                if (roleInfo.isSuper()){
                    firstLevelLayout.setVisibility(View.VISIBLE);
                    secondLevelLayout.setVisibility(View.VISIBLE);
                    fourthLevelLayout.setVisibility(View.VISIBLE);
                    fifthLevelLayout.setVisibility(View.GONE);
                    thirdLevelLayout.setVisibility(View.GONE);

                    level3Selected = "";
                    level3Adapter.setSelectPosition(level3Selected);

                    level4Selected = "";
                    level4Adapter.setSelectPosition(level4Selected);

                    level5Selected = "";
                    level5Adapter.setSelectPosition(level5Selected);
                    if ("全部".equals(level2Items.get(position).getKey())) {//当点击第二列的“全部”时
                        level3Items.clear();
                        level4Items.clear();
                        level5Items.clear();
                        level3Adapter.notifyDataSetChanged();
                        level4Adapter.notifyDataSetChanged();
                        level5Adapter.notifyDataSetChanged();
                        // The parent comes from the stored column-one position; for example with
                        // level1Selected "2" all four fields are read from level1Items.get(2).
                        selectedValue = level1Items.get(Integer.parseInt(level1Selected)).getValue();
                        selectedKey = level1Items.get(Integer.parseInt(level1Selected)).getKey();
                        selectedBizzLine = level1Items.get(Integer.parseInt(level1Selected)).getBizzLine();
                        selectedType = level1Items.get(Integer.parseInt(level1Selected)).getType();
                        if (listener != null) {
                            listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                        }
                    }else {
                        // Column three is not cleared here; the level-2 success callback clears
                        // and refills it and the failure callback clears it, while columns four
                        // and five are emptied at once.
                        level4Items.clear();
                        level5Items.clear();
                        level4Adapter.notifyDataSetChanged();
                        level5Adapter.notifyDataSetChanged();
                        getFilterInfo(level2Items.get(position).getValue(), level2Items.get(position), 2);
                    }
                }else if (roleInfo.isManager()){//总经理筛选到二级目录直接返回
                    // The clicked item is reported with the same arguments in both branches below,
                    // so for this role 全部 needs no special handling and no request is made.
                    selectedValue = level2Items.get(position).getValue();
                    selectedKey = level2Items.get(position).getKey();
                    selectedBizzLine = level2Items.get(position).getBizzLine();
                    selectedType = level2Items.get(position).getType();
                    if (listener != null) {
                        if ("全部".equals(level2Items.get(position).getKey())){
                            listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                        }else {
                            listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                        }
                        }
                }else if (roleInfo.isDQManager()){
                    // Only column three's selection is reset on this path; columns four and five
                    // keep their selection and items.
                    level3Selected = "";
                    level3Adapter.setSelectPosition(level3Selected);
                    // 全部 empties column three and reports the clicked column-two entry itself.
                    if ("全部".equals(level2Items.get(position).getKey())) {//当点击第二列的“全部”时
                        level3Items.clear();
                        level3Adapter.notifyDataSetChanged();
                        selectedValue = level2Items.get(position).getValue();
                        selectedKey = level2Items.get(position).getKey();
                        selectedBizzLine = level2Items.get(position).getBizzLine();
                        selectedType = level2Items.get(position).getType();
                        if (listener != null) {
                            listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                        }
                    }else {
                        // Any other item loads its children into column three.
                        getFilterInfo(level2Items.get(position).getValue(), level2Items.get(position), 2);
                    }
                }else if (roleInfo.isZQManager() || roleInfo.isCityManager()){
                    // ZQ and city managers reset every column below two and, for 全部, also empty
                    // them.
                    level3Selected = "";
                    level3Adapter.setSelectPosition(level3Selected);

                    level4Selected = "";
                    level4Adapter.setSelectPosition(level4Selected);

                    level5Selected = "";
                    level5Adapter.setSelectPosition(level5Selected);
                    if ("全部".equals(level2Items.get(position).getKey())) {//当点击第二列的“全部”时
                        level3Items.clear();
                        level4Items.clear();
                        level5Items.clear();
                        level3Adapter.notifyDataSetChanged();
                        level4Adapter.notifyDataSetChanged();
                        level5Adapter.notifyDataSetChanged();
                        selectedValue = level2Items.get(position).getValue();
                        selectedKey = level2Items.get(position).getKey();
                        selectedBizzLine = level2Items.get(position).getBizzLine();
                        selectedType = level2Items.get(position).getType();
                        if (listener != null) {
                            // City managers get "" as the value for 全部, while ZQ managers get the
                            // entry's value.
                            if (roleInfo.isCityManager()){
                                listener.myOnClick("", selectedKey, selectedType, selectedBizzLine);
                            }else {
                                listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                            }
                        }
                    }else {
                        // A real item empties columns four and five at once and requests its
                        // children for column three, whose old items stay until the callback
                        // replaces or clears them.
                        level4Items.clear();
                        level5Items.clear();
                        level4Adapter.notifyDataSetChanged();
                        level5Adapter.notifyDataSetChanged();
                        getFilterInfo(level2Items.get(position).getValue(), level2Items.get(position), 2);
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Column three handler: super and the ZQ or city roles report the column-two parent for 全部
        // or else load children into column four, while isDQManager reports directly and never
        // requests more.
        rightListView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                level3Selected = String.valueOf(position);
                level3Adapter.setSelectPosition(level3Selected);
                level3Adapter.notifyDataSetChanged();
                // Super shifts the shown containers one step: the first hides and the fifth
                // appears, leaving second, fourth and fifth visible.
                if (roleInfo.isSuper()) {
                    firstLevelLayout.setVisibility(View.GONE);
                    secondLevelLayout.setVisibility(View.VISIBLE);
                    fourthLevelLayout.setVisibility(View.VISIBLE);
                    fifthLevelLayout.setVisibility(View.VISIBLE);
                    thirdLevelLayout.setVisibility(View.GONE);
                    level4Selected = "";
                    level4Adapter.setSelectPosition(level4Selected);

                    level5Selected = "";
                    level5Adapter.setSelectPosition(level5Selected);

                    if ("全部".equals(level3Items.get(position).getKey())) {//当点击第三列的“全部”时
                        level4Items.clear();
                        level4Adapter.notifyDataSetChanged();
                        level5Items.clear();
                        level5Adapter.notifyDataSetChanged();
                        // The parent comes from level2Selected, the position stored by the
                        // column-two handler; for example with level2Selected "1" the key, value,
                        // bizzLine and type are read from level2Items.get(1).
                        selectedKey = level2Items.get(Integer.parseInt(level2Selected)).getKey();
                        selectedValue = level2Items.get(Integer.parseInt(level2Selected)).getValue();
                        selectedBizzLine = level2Items.get(Integer.parseInt(level2Selected)).getBizzLine();
                        selectedType = level2Items.get(Integer.parseInt(level2Selected)).getType();
                        if (listener != null) {
                            listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                        }
                    }else {
                        level4Items.clear();
                        level5Items.clear();
                        level4Adapter.notifyDataSetChanged();
                        level5Adapter.notifyDataSetChanged();
                        // Level 3 makes the success callback refill column four.
                        getFilterInfo(level3Items.get(position).getValue(), level3Items.get(position), 3);
                    }
                }else {
                    if (roleInfo.isDQManager()){
                        // The value always comes from the clicked entry, even for 全部, while for 全部
                        // the key, bizzLine and type come from the column-two parent.
                        selectedValue = level3Items.get(position).getValue();
                        if ("全部".equals(level3Items.get(position).getKey())) {//当点击第三列的“全部”时
                            selectedKey = level2Items.get(Integer.parseInt(level2Selected)).getKey();
                            selectedBizzLine = level2Items.get(Integer.parseInt(level2Selected)).getBizzLine();
                            selectedType = level2Items.get(Integer.parseInt(level2Selected)).getType();
                            if (listener != null) {
                                listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                            }
                        }else {
                            selectedKey = level3Items.get(position).getKey();
                            selectedBizzLine = level3Items.get(position).getBizzLine();
                            selectedType = level3Items.get(position).getType();
                            if (listener != null) {
                                listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                            }
                        }

                    }else if (roleInfo.isZQManager() || roleInfo.isCityManager()){
                    // Same data handling as the super branch above, without its container changes;
                    // the city-manager check below does its own swap.
                    level4Selected = "";
                    level4Adapter.setSelectPosition(level4Selected);

                    level5Selected = "";
                    level5Adapter.setSelectPosition(level5Selected);

                    if ("全部".equals(level3Items.get(position).getKey())) {//当点击第三列的“全部”时
                        level4Items.clear();
                        level4Adapter.notifyDataSetChanged();
                        level5Items.clear();
                        level5Adapter.notifyDataSetChanged();
                        selectedKey = level2Items.get(Integer.parseInt(level2Selected)).getKey();
                        selectedValue = level2Items.get(Integer.parseInt(level2Selected)).getValue();
                        selectedBizzLine = level2Items.get(Integer.parseInt(level2Selected)).getBizzLine();
                        selectedType = level2Items.get(Integer.parseInt(level2Selected)).getType();
                        if (listener != null) {
                            listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                        }
                    }else {
                        level4Items.clear();
                        level5Items.clear();
                        level4Adapter.notifyDataSetChanged();
                        level5Adapter.notifyDataSetChanged();
                        getFilterInfo(level3Items.get(position).getValue(), level3Items.get(position), 3);
                    }
                    }
                    // Undoes the swap made by the column-four handler: if the second container was
                    // hidden in favour of the third, the second is shown again and the third
                    // hidden.
                    if (roleInfo.isCityManager()){
                        if (secondLevelLayout.getVisibility() == View.GONE && thirdLevelLayout.getVisibility() == View.VISIBLE) {
                            secondLevelLayout.setVisibility(View.VISIBLE);
                            thirdLevelLayout.setVisibility(View.GONE);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Column four handler: the column-five selection is reset and redrawn before any role
        // check, so this happens for every role.
        rightListView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                level4Selected = String.valueOf(position);
                level4Adapter.setSelectPosition(level4Selected);
                level4Adapter.notifyDataSetChanged();

                level5Selected = "";
                level5Adapter.setSelectPosition(level5Selected);
                level5Adapter.notifyDataSetChanged();

                // Super shifts the shown containers again: the first two hide, and the fourth,
                // fifth and third are shown.
                if (roleInfo.isSuper()) {
                    firstLevelLayout.setVisibility(View.GONE);
                    secondLevelLayout.setVisibility(View.GONE);
                    fourthLevelLayout.setVisibility(View.VISIBLE);
                    fifthLevelLayout.setVisibility(View.VISIBLE);
                    thirdLevelLayout.setVisibility(View.VISIBLE);
                    if ("全部".equals(level4Items.get(position).getKey())) {//当点击第四列的“全部”时
                        // 全部 reports the column-three parent at level3Selected, the position
                        // stored by the column-three handler.
                        selectedKey = level3Items.get(Integer.parseInt(level3Selected)).getKey();
                        selectedValue = level3Items.get(Integer.parseInt(level3Selected)).getValue();
                        selectedBizzLine = level3Items.get(Integer.parseInt(level3Selected)).getBizzLine();
                        selectedType = level3Items.get(Integer.parseInt(level3Selected)).getType();
                        if (listener != null) {
                            listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                        }
                    }else {
                        // Level 4 makes the success callback refill column five.
                        getFilterInfo(level4Items.get(position).getValue(), level4Items.get(position), 4);
                    }
                }else {
                    // For the other roles 全部 also reports the column-three parent; here the four
                    // fields are only updated when a listener is set, and both role branches make
                    // the same call.
                    if ("全部".equals(level4Items.get(position).getKey())) {//当点击第四列的“全部”时
                        if (listener != null) {
                            selectedKey = level3Items.get(Integer.parseInt(level3Selected)).getKey();
                            selectedValue = level3Items.get(Integer.parseInt(level3Selected)).getValue();
                            selectedBizzLine = level3Items.get(Integer.parseInt(level3Selected)).getBizzLine();
                            selectedType = level3Items.get(Integer.parseInt(level3Selected)).getType();
                            if (roleInfo.isCityManager()){
                                listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                            }else {
                                listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                            }
                        }
                    }else {
                        // Only city managers go on to column five; any other role reports the
                        // clicked column-four item directly.
                        if (roleInfo.isCityManager()){
                            getFilterInfo(level4Items.get(position).getValue(), level4Items.get(position), 4);
                        }else {
                            selectedValue = level4Items.get(position).getValue();
                            selectedKey = level4Items.get(position).getKey();
                            selectedBizzLine = level4Items.get(position).getBizzLine();
                            selectedType = level4Items.get(position).getType();
                            if (listener != null) {
                                listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                            }
                        }
                    }
                    // City managers hide the second container and show the third when the second
                    // is showing, the step undone by the column-three handler.
                    if (roleInfo.isCityManager()){
                        if (secondLevelLayout.getVisibility() == View.VISIBLE && thirdLevelLayout.getVisibility() == View.GONE) {
                            secondLevelLayout.setVisibility(View.GONE);
                            thirdLevelLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Column five is the last column for every role: no role check, no visibility change and
        // no request; it reports the column-four parent at level4Selected for 全部 and the clicked
        // item otherwise.
        rightListView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                level5Selected = String.valueOf(position);
                level5Adapter.setSelectPosition(level5Selected);
                level5Adapter.notifyDataSetChanged();
                if ("全部".equals(level5Items.get(position).getKey())) {//当点击第五列的“全部”时
                    selectedValue = level4Items.get(Integer.parseInt(level4Selected)).getValue();
                    selectedKey = level4Items.get(Integer.parseInt(level4Selected)).getKey();
                    selectedBizzLine = level4Items.get(Integer.parseInt(level4Selected)).getBizzLine();
                    selectedType = level4Items.get(Integer.parseInt(level4Selected)).getType();
                    if (listener != null) {
                        listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                    }
                }else {
                    selectedValue = level5Items.get(position).getValue();
                    selectedKey = level5Items.get(position).getKey();
                    selectedBizzLine = level5Items.get(position).getBizzLine();
                    selectedType = level5Items.get(position).getType();
                    if (listener != null) {
                        listener.myOnClick(selectedValue, selectedKey, selectedType, selectedBizzLine);
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // The view was inflated with a null parent, so the caller must attach it; the handlers
        // keep sharing state through this instance's fields.
        return view;
    }

    /**
     * Sets the starting container visibility for the role and fires the first request: super
     * starts at level 0, which fills column one, and every other role starts at level 1, which
     * fills column two.
     */
    public void setListVisibleWithRole() {
        if (roleInfo.isSuper()) {
            firstLevelLayout.setVisibility(View.VISIBLE);
            secondLevelLayout.setVisibility(View.VISIBLE);
            fourthLevelLayout.setVisibility(View.VISIBLE);
            fifthLevelLayout.setVisibility(View.GONE);
            thirdLevelLayout.setVisibility(View.GONE);
            // An empty orgCode and a null item leave orgCode, orgType and bizzLine out, so only
            // keeperId, cityCode and bizType are set in the request.
            getFilterInfo("",null, 0);
        } else {
            // Non-super roles never see the first container; a role matching none of the flags
            // below keeps the other containers as the layout file sets them.
            firstLevelLayout.setVisibility(View.GONE);
            if (roleInfo.isCityManager()) {
                secondLevelLayout.setVisibility(View.VISIBLE);
                fourthLevelLayout.setVisibility(View.VISIBLE);
                fifthLevelLayout.setVisibility(View.VISIBLE);
                thirdLevelLayout.setVisibility(View.GONE);
            } else if (roleInfo.isManager()) {
                // Managers see only the second container, given the bg_f3f6f9 background.
                secondLevelLayout.setVisibility(View.VISIBLE);
                secondLevelLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_f3f6f9));
                fourthLevelLayout.setVisibility(View.GONE);
                fifthLevelLayout.setVisibility(View.GONE);
                thirdLevelLayout.setVisibility(View.GONE);
            }else if (roleInfo.isDQManager()){
                // isDQManager shows the second and fourth containers, with the theme colour and
                // bg_f3f6f9 backgrounds respectively.
                secondLevelLayout.setVisibility(View.VISIBLE);
                secondLevelLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_color));
                fourthLevelLayout.setVisibility(View.VISIBLE);
                fourthLevelLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_f3f6f9));
                fifthLevelLayout.setVisibility(View.GONE);
                thirdLevelLayout.setVisibility(View.GONE);
            }else if (roleInfo.isZQManager()){
                // ZQ managers get the same shown containers as city managers.
                secondLevelLayout.setVisibility(View.VISIBLE);
                fourthLevelLayout.setVisibility(View.VISIBLE);
                fifthLevelLayout.setVisibility(View.VISIBLE);
                thirdLevelLayout.setVisibility(View.GONE);
            }
            // Runs for every non-super role, including one matching no flag, again without
            // orgCode, orgType or bizzLine.
            getFilterInfo("",null,1);
        }

    }
    /**
     * Public and may be null; every myOnClick call is behind a null check, so without a listener a
     * final click only updates the highlight and, in most paths, the stored selection fields.
     */
    public OrgSelectListener listener;

    /**
     * 定义回调接口
     */
    public interface OrgSelectListener{
        /**
         * Receives one PersonList item's value, key, type and bizzLine; value is "" only for
         * column one's 全部 entry and for a city manager's 全部 in column two.
         */
        void myOnClick(String value, String key, String type, String bizzLine);
    }


    /**
     * Requests the children of one organisation and puts them into the column after level: 0 fills
     * column one, 1 column two, and so on up to 4 for column five; any other level changes no list
     * on success or failure.
     */
    public void getFilterInfo(String orgCode, BusoppPersonSelectBean.PersonList personList, final int level){
        JSONObject requestParams = new JSONObject();
        // keeperId and cityCode are read from the stored user preferences on every call, not
        // cached in this class.
        requestParams.put("keeperId", UserPreferences.getUser_account());
        requestParams.put("cityCode", UserPreferences.getCityCode());
        // A null or empty orgCode is left out of the request, which the two initial loads from
        // setListVisibleWithRole use.
        if(!TextUtils.isEmpty(orgCode)) {
            requestParams.put("orgCode", orgCode);
        }
        requestParams.put("bizType", bizType);
        // personList is null only for those initial loads; clicked items add their type and
        // bizzLine.
        if (personList != null) {

            requestParams.put("orgType", personList.getType());
            requestParams.put("bizzLine", personList.getBizzLine());
        }
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl+"yz-radar/proprietor-zo-restful/common/getChildOrg",
                requestParams, new ContextCallback<BusoppPersonSelectBean>(context,
                        new ResponseParser2<>(BusoppPersonSelectBean.class,
                                new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, BusoppPersonSelectBean bean) {
                        super.onSuccess(code, bean);
                        // A null bean leaves every column as it was, including any old items in
                        // the target column.
                        if (bean == null){
                            return;
                        }
                        // Each branch clears the target column before adding, so a null or empty
                        // list in the response leaves that column empty rather than stale.
                        if (level == 0){
                            level1Items.clear();
                            if (bean.getList() != null) {
                                level1Items.addAll(bean.getList());
                            }
                            level1Adapter.notifyDataSetChanged();
                        }else if (1 == level) {
                            level2Items.clear();
                            if (bean.getList() != null) {
                                level2Items.addAll(bean.getList());
                            }
                            level2Adapter.notifyDataSetChanged();
                        } else if (2 == level){
                            level3Items.clear();
                            // For columns three to five an empty list is skipped and the adapter
                            // is null-checked; the result for an empty list is the same empty
                            // column as for a null one.
                            if(bean != null && bean.getList() != null && bean.getList().size()>0) {
                                level3Items.addAll(bean.getList());
                            }
                            if(level3Adapter!=null) {
                                level3Adapter.notifyDataSetChanged();
                            }
                        }else if (3 == level){
                            level4Items.clear();
                            if(bean != null && bean.getList() != null && bean.getList().size()>0) {
                                level4Items.addAll(bean.getList());
                            }
                            if(level4Adapter!=null) {
                                level4Adapter.notifyDataSetChanged();
                            }
                        }else if (4 == level){
                            level5Items.clear();
                            if(bean != null && bean.getList() != null && bean.getList().size()>0) {
                                level5Items.addAll(bean.getList());
                            }
                            if (level5Adapter!=null) {
                                level5Adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable exception) {
                        // ContextCallback's own failure handling runs first, then the column
                        // update below.
                        super.onFailure(exception);
                        // The exception message is shown as a toast only when it is non-empty.
                        if (!TextUtils.isEmpty(exception.getMessage())) {
                            ToastUtils2.showToast(exception.getMessage());
                        }
                        // The column the request would have filled is emptied so it does not keep
                        // children of an earlier selection; column two is only emptied for super,
                        // so a failed initial load for other roles leaves it as it was, and level
                        // 0 empties nothing.
                        if (1 == level){
                            if (roleInfo.isSuper()) {
                                level2Items.clear();
                                if (null != level2Adapter) {
                                    level2Adapter.notifyDataSetChanged();
                                }
                            }
                        }else if (2 == level){
                            level3Items.clear();
                            if (null != level3Adapter) {
                                level3Adapter.notifyDataSetChanged();
                            }
                        }else if (3 == level){
                            level4Items.clear();
                            if (null != level4Adapter) {
                                level4Adapter.notifyDataSetChanged();
                            }
                        }else if (4 == level){
                            level5Items.clear();
                            if (null != level5Adapter) {
                                level5Adapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }
}
