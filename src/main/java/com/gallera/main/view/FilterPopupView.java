/*
 * Builds a filter popup of up to three cascading ListView columns, where AppConfig.filterLevel
 * decides how many columns are shown and what each tap does. The first column is loaded through
 * HomepageApi using the user account as the base code. Tapping an entry either fetches the next
 * column through getFilterInfo with that entry's code, or reports a code, a name and a level tag
 * to the FilterSelectListener. The three item lists are shared by the click handlers, the adapters
 * and the network callbacks, and are only cleared and refilled, never reassigned. Call
 * setKeeperType before initPopView, because every request sends keeperType.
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

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.R;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.home.adapter.TargetFilterAdapter;
import com.gallera.main.model.TargetFilterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选弹框
 **/
public class FilterPopupView {
    Context context;

    /**
     * Kept as a string because that is the form the adapters take. It starts at "0", so handlers
     * that parse it with Integer.valueOf read item 0 until the first column is tapped.
     */
    private String selectedFirstPosition = "0";
    /**
     * Null until a second-level entry is tapped; this null value is what the second adapter
     * receives when initPopView creates it.
     */
    private String selectedSecondPosition;
    private String selectedThirdPosition;
    private TargetFilterAdapter firstLevelAdapter;
    private TargetFilterAdapter secondLevelAdapter;
    private TargetFilterAdapter thirdLevelAdapter;
    /**
     * The same list instances are passed to the adapters in initPopView. getFilterInfo therefore
     * refills them in place rather than assigning new lists.
     */
    private List<TargetFilterModel> firstLevelItems = new ArrayList<>();
    private List<TargetFilterModel> secondLevelItems = new ArrayList<>();
    private List<TargetFilterModel> thirdLevelItems = new ArrayList<>();
    /**
     * Counts second-level and third-level requests. getFilterInfo tags each request with the
     * current count, and isStaleRequest drops a reply whose tag no longer matches.
     */
    private int secondLevelRequestId;
    private int thirdLevelRequestId;
    /**
     * Receives (code, name, level) whenever a tap ends the cascade. The level is one of
     * "groupCode", "keeperCode", "deptCode" or "centerCode", depending on the column, the filter
     * depth and whether the "全部" entry was picked.
     */
    public FilterSelectListener listener;
    /**
     * The last code and name reported by the first-level and second-level handlers. The
     * third-level handler passes its name directly instead of storing it here.
     */
    String selectedCode;
    String selectedName;
    /**
     * Sent with every getFilterInfo request, so it only affects requests made after it is set.
     */
    private String keeperType;

    public interface FilterSelectListener{
        void myOnClick(String code, String name, String level);
    }

    /**
     * Has no effect on a request that is already in flight.
     */
    public void setKeeperType(String type) {
        keeperType = type;
    }

    public FilterPopupView(Context context, FilterSelectListener filterSelectListener) {
        this.context = context;
        listener = filterSelectListener;
    }

    /**
     * Inflates the layout, attaches one adapter per column, sets which columns are visible, starts
     * the first-level load and installs the three tap handlers. Returns the root view for the
     * caller to place in a popup.
     */
    public View initPopView() {
        View inflatFilterView = LayoutInflater.from(context).inflate(R.layout.housel_popup_my_filter, null);
        LinearLayout llFirstLevel = inflatFilterView.findViewById(R.id.ll_home_target_first);
        LinearLayout llSecondLevel = inflatFilterView.findViewById(R.id.ll_home_target_second);
        LinearLayout llThirdLevel = inflatFilterView.findViewById(R.id.ll_home_target_three);
        ListView lvFirstLevel = inflatFilterView.findViewById(R.id.lv_home_target_first_level);
        ListView lvSecondLevel = inflatFilterView.findViewById(R.id.lv_home_target_second_level);
        ListView lvThirdLevel = inflatFilterView.findViewById(R.id.lv_home_target_third_level);

        firstLevelAdapter =new TargetFilterAdapter(context, firstLevelItems, selectedFirstPosition);
        secondLevelAdapter = new TargetFilterAdapter(context, secondLevelItems, selectedSecondPosition);
        thirdLevelAdapter = new TargetFilterAdapter(context, thirdLevelItems, selectedThirdPosition);
        lvFirstLevel.setAdapter(firstLevelAdapter);
        lvSecondLevel.setAdapter(secondLevelAdapter);
        lvThirdLevel.setAdapter(thirdLevelAdapter);
        firstLevelAdapter.notifyDataSetChanged();
        secondLevelAdapter.notifyDataSetChanged();
        thirdLevelAdapter.notifyDataSetChanged();

        if (AppConfig.filterLevel == 1) {
            //1级
            llFirstLevel.setVisibility(View.VISIBLE);
            llFirstLevel.setBackgroundColor(ContextCompat.getColor(context, R.color.white_ff));

            llSecondLevel.setVisibility(View.GONE);

            llThirdLevel.setVisibility(View.GONE);


        } else if (AppConfig.filterLevel == 2) {
            //2级
            llFirstLevel.setVisibility(View.VISIBLE);
            llFirstLevel.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f5));

            llSecondLevel.setVisibility(View.VISIBLE);
            llSecondLevel.setBackgroundColor(ContextCompat.getColor(context, R.color.white_ff));

            llThirdLevel.setVisibility(View.GONE);

        } else if (AppConfig.filterLevel == 3){
            //3级
            llFirstLevel.setVisibility(View.VISIBLE);

            llSecondLevel.setVisibility(View.VISIBLE);

            llThirdLevel.setVisibility(View.VISIBLE);
        }
        // The first column's base code is the user account. Type 1 carries request id 0 and is
        // never treated as stale.
        getFilterInfo(UserPreferences.getUser_account(), 1);
        lvFirstLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Tapping the first column highlights the entry at once, before any reply arrives.
                selectedFirstPosition = String.valueOf(position);
                firstLevelAdapter.setSelectPosition(selectedFirstPosition);
                firstLevelAdapter.notifyDataSetChanged();

                // At depth 1 the first column is the only column. "全部" reports "groupCode" and any
                // other entry reports "keeperCode".
                if (AppConfig.filterLevel == 1) {
                    //1级
                    selectedCode = firstLevelItems.get(position).getCode();
                    selectedName = firstLevelItems.get(position).getName();
                    if (null != listener) {
                        if ("全部".equals(firstLevelItems.get(position).getName())) {
                            listener.myOnClick(selectedCode, selectedName, "groupCode");
                        } else {
                            listener.myOnClick(selectedCode, selectedName, "keeperCode");
                        }

                    }
                } else if (AppConfig.filterLevel == 2) {
                    //2级
                    selectedSecondPosition = "";
                    secondLevelAdapter.setSelectPosition(selectedSecondPosition);

                    // At depth 2, "全部" empties the second column and reports "deptCode" straight
                    // away. Any other entry loads its children into the second column, and nothing
                    // is reported until one of them is tapped.
                    if ("全部".equals(firstLevelItems.get(position).getName())) {
                        //点击一级"全部"，二级选项消失
                        secondLevelItems.clear();
                        secondLevelAdapter.notifyDataSetChanged();

                        selectedCode = firstLevelItems.get(position).getCode();
                        selectedName = firstLevelItems.get(position).getName();
                        if (null != listener) {
                            listener.myOnClick(selectedCode, selectedName, "deptCode");
                        }
                    } else {
                        getFilterInfo(firstLevelItems.get(position).getCode(), 2);
                    }

                } else if (AppConfig.filterLevel == 3) {
                    //3级
                    selectedSecondPosition = "";
                    secondLevelAdapter.setSelectPosition(selectedSecondPosition);
                    selectedThirdPosition = "";
                    thirdLevelAdapter.setSelectPosition(selectedThirdPosition);
                    // Bumping this counter makes any third-level reply still in flight stale,
                    // because the third column is about to be emptied or rebuilt.
                    thirdLevelRequestId++;

                    if ("全部".equals(firstLevelItems.get(position).getName())) {
                        //点击一级"全部"，二、三级选项消失
                        secondLevelItems.clear();
                        thirdLevelItems.clear();
                        secondLevelAdapter.notifyDataSetChanged();
                        thirdLevelAdapter.notifyDataSetChanged();

                        selectedCode = firstLevelItems.get(position).getCode();
                        selectedName = firstLevelItems.get(position).getName();
                        if (null != listener) {
                            listener.myOnClick(selectedCode, selectedName, "centerCode");
                        }
                    } else {
                        // The third column is emptied at once. The second column keeps its old
                        // entries until the new second-level reply replaces them.
                        thirdLevelItems.clear();
                        thirdLevelAdapter.notifyDataSetChanged();

                        // Type 2 increments secondLevelRequestId inside getFilterInfo, so a reply
                        // for an earlier first-level tap is dropped. For example, tapping A then B
                        // gives ids 1 and 2, and A's late reply with id 1 is ignored.
                        getFilterInfo(firstLevelItems.get(position).getCode(), 2);
                    }

                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        lvSecondLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                selectedSecondPosition = String.valueOf(position);
                secondLevelAdapter.setSelectPosition(selectedSecondPosition);
                secondLevelAdapter.notifyDataSetChanged();
                // At depth 2 the second column ends the cascade. "全部" pairs its own code with the
                // name of the selected first-level entry and reports "groupCode". Any other entry
                // reports its own code and name with "keeperCode".
                if (AppConfig.filterLevel == 2) {
                    //2级
                    selectedCode = secondLevelItems.get(position).getCode();


                    if ("全部".equals(secondLevelItems.get(position).getName())) {
                        // selectedFirstPosition still holds the index of the last first-column
                        // tap, because only that handler writes it.
                        selectedName = firstLevelItems.get(Integer.valueOf(selectedFirstPosition)).getName();

                        if (null != listener) {
                            listener.myOnClick(selectedCode, selectedName, "groupCode");
                        }
                    } else {
                        selectedName = secondLevelItems.get(position).getName();

                        if (null != listener) {
                            listener.myOnClick(selectedCode, selectedName, "keeperCode");
                        }
                    }

                } else if (AppConfig.filterLevel == 3) {
                    //3级
                    selectedThirdPosition = "";
                    thirdLevelAdapter.setSelectPosition(selectedThirdPosition);

                    if ("全部".equals(secondLevelItems.get(position).getName())) {
                        //点击二级"全部"，三级选项消失
                        thirdLevelItems.clear();
                        thirdLevelAdapter.notifyDataSetChanged();

                        // At depth 3, "全部" in the second column reports the selected first-level
                        // entry's code and name as "deptCode", not the second-level entry's own
                        // values.
                        selectedName = firstLevelItems.get(Integer.valueOf(selectedFirstPosition)).getName();
                        selectedCode = firstLevelItems.get(Integer.valueOf(selectedFirstPosition)).getCode();
                        if (null != listener) {
                            listener.myOnClick(selectedCode, selectedName, "deptCode");
                        }
                    } else {
                        // Loads the third column, with the tapped second-level code as the base
                        // code.
                        getFilterInfo(secondLevelItems.get(position).getCode(), 3);
                    }

                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        lvThirdLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This handler has no filterLevel check, because the third column is shown only at
                // depth 3.
                VdsAgent.onItemClick(this, parent, view, position, id);
                selectedThirdPosition = String.valueOf(position);
                thirdLevelAdapter.setSelectPosition(selectedThirdPosition);
                thirdLevelAdapter.notifyDataSetChanged();

                //3级
                if ("全部".equals(thirdLevelItems.get(position).getName())) {
                    if (null != listener) {
                        listener.myOnClick(secondLevelItems.get(Integer.valueOf(selectedSecondPosition)).getCode(), secondLevelItems.get(Integer.valueOf(selectedSecondPosition)).getName(), "groupCode");
                    }
                } else {
                    selectedCode = thirdLevelItems.get(position).getCode();
                    if (null != listener) {
                        listener.myOnClick(selectedCode, thirdLevelItems.get(position).getName(), "keeperCode");
                    }
                }

                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        return inflatFilterView;
    }

    /**
     * Type 1 is never stale. A type 2 or type 3 reply is stale once a later request or a click has
     * moved the matching counter past the id captured when the request was sent.
     */
    private boolean isStaleRequest(int type, int requestId) {
        return (2 == type && requestId != secondLevelRequestId)
                || (3 == type && requestId != thirdLevelRequestId);
    }

    /**
     * 拉取筛选数据
     * @param baseCode 查询用的编码
     * @param type 要填充的列表层级：1、一级 2、二级 3、三级
     */
    public void getFilterInfo(String baseCode, final int type){
        // The counter is incremented before the call, so the newest request always holds the
        // current value. For example, if secondLevelRequestId is 4, this request gets 5 and any
        // reply tagged 4 becomes stale.
        final int requestId = 2 == type ? ++secondLevelRequestId : (3 == type ? ++thirdLevelRequestId : 0);
        HomepageApi.getWaitingPersonFilterData(context , baseCode ,keeperType,
                new LocalCallback<List<TargetFilterModel>>() {
                    @Override
                    public void onResult(List<TargetFilterModel> result) {
                        super.onResult(result);
                        // Stale replies are dropped before any list is touched, so an old reply
                        // cannot overwrite the newer column contents.
                        if (isStaleRequest(type, requestId)) {
                            return;
                        }
                        LogUtil2.error("----", "success");
                        // A null or empty successful result is ignored, so every column keeps what
                        // it already shows.
                        if(null != result && 0 != result.size()){
                            if(1 == type){
                                // A new first level invalidates everything below it, so all three
                                // lists are cleared and each adapter receives "" as its selected
                                // position.
                                firstLevelItems.clear();
                                firstLevelItems.addAll(result);
                                if (null != firstLevelAdapter) {
                                    firstLevelAdapter.setSelectPosition("");
                                    firstLevelAdapter.notifyDataSetChanged();
                                }

                                secondLevelItems.clear();
                                if (null != secondLevelAdapter) {
                                    secondLevelAdapter.setSelectPosition("");
                                    secondLevelAdapter.notifyDataSetChanged();
                                }

                                thirdLevelItems.clear();
                                if (null != thirdLevelAdapter) {
                                    thirdLevelAdapter.setSelectPosition("");
                                    thirdLevelAdapter.notifyDataSetChanged();
                                }
                            }else if(2 == type){
                                // Only the second list is replaced here. The third column is
                                // emptied earlier by the click handler, not by this reply.
                                secondLevelItems.clear();
                                if(null != result && 0 < result.size()){
                                    secondLevelItems.addAll(result);
                                }
                                if (null != secondLevelAdapter) {
                                    secondLevelAdapter.notifyDataSetChanged();
                                }
                            }else if(3 == type){
                                thirdLevelItems.clear();
                                if(null != result && 0 < result.size()){
                                    thirdLevelItems.addAll(result);
                                }
                                if (null != thirdLevelAdapter) {
                                    thirdLevelAdapter.notifyDataSetChanged();
                                }
                            }
                            LogUtil2.error("getFilterInfo", firstLevelItems.size() + "---" + secondLevelItems.size() + "---" + thirdLevelItems.size());

                        }
                    }

                    @Override
                    public void onFailure(String errMessage) {
                        super.onFailure(errMessage);
                        // The error text is toasted before the stale check, so it also appears for
                        // a reply that is then dropped.
                        if(!TextUtils.isEmpty(errMessage)){
                            ToastUtils2.showToast(errMessage);
                        }
                        if (isStaleRequest(type, requestId)) {
                            return;
                        }
                        // On failure the failed column and every column below it are emptied. Type
                        // 1 clears all three, type 2 clears the second and third, and type 3
                        // clears only the third.
                        if(1 == type){
                            firstLevelItems.clear();
                            if (null != firstLevelAdapter) {
                                firstLevelAdapter.setSelectPosition("");
                                firstLevelAdapter.notifyDataSetChanged();
                            }

                            secondLevelItems.clear();
                            if (null != secondLevelAdapter) {
                                secondLevelAdapter.setSelectPosition("");
                                secondLevelAdapter.notifyDataSetChanged();
                            }

                            thirdLevelItems.clear();
                            if (null != thirdLevelAdapter) {
                                thirdLevelAdapter.setSelectPosition("");
                                thirdLevelAdapter.notifyDataSetChanged();
                            }
                        }else if(2 == type){
                            secondLevelItems.clear();
                            if (null != secondLevelAdapter) {
                                secondLevelAdapter.setSelectPosition("");
                                secondLevelAdapter.notifyDataSetChanged();
                            }

                            thirdLevelItems.clear();
                            if (null != thirdLevelAdapter) {
                                thirdLevelAdapter.setSelectPosition("");
                                thirdLevelAdapter.notifyDataSetChanged();
                            }
                        }else if(3 == type){
                            thirdLevelItems.clear();
                            if (null != thirdLevelAdapter) {
                                thirdLevelAdapter.setSelectPosition("");
                                thirdLevelAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });

    }

}
