/*
 * Builds a popup view with up to three cascading ListViews for picking a filter target, and
 * reports each final pick to a FilterClickListener as a code, a name and a type string. Which
 * columns are shown depends on AppConfig.userRole (1, 2 or 3). Each column is backed by a field
 * list that getFilterInfo fills from ServiceScoreApi.getTargetFilterData. A click on a non-"全部"
 * row in an upper column empties the columns below it and loads the next column from that row's
 * code. initPopView must run first, since it creates the adapters and attaches the click handlers.
 */
package com.gallera.service.servicescore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.main.model.TargetFilterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FilterPopup {
    /**
     * Selections are row positions stored as strings. The first column starts at "0", so its first
     * row is marked selected. The other two start null until a row is clicked.
     */
    private String firstSelection = "0";
    private String secondSelection;
    private String thirdSelection;
    /**
     * These backing lists are shared with the adapters and are only changed in place with clear
     * and addAll, followed by notifyDataSetChanged, so the fields are never reassigned.
     */
    private List<TargetFilterModel> firstItems = new ArrayList<>();
    private List<TargetFilterModel> secondItems = new ArrayList<>();
    private List<TargetFilterModel> thirdItems = new ArrayList<>();
    private TargetFilterAdapter firstAdapter;
    private TargetFilterAdapter secondAdapter;
    private TargetFilterAdapter thirdAdapter;
    Context context;
    /**
     * Last code and name reported through the listener on some click paths. Not every path updates
     * them: the third-column "全部" path reports the second-column row without touching these
     * fields.
     */
    String selectedCode;
    String selectedName;
    /**
     * Receives each final pick. Every call site checks it for null first, so it may be null.
     */
    public FilterPopup.FilterClickListener listener;

    public FilterPopup(Context context, FilterPopup.FilterClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Inflates the layout and binds the three adapters to the current item lists and selections.
     * It then shows the columns for the user's role, starts loading the first column for the
     * logged-in account and attaches one click handler per column. It returns the root view, which
     * is not yet attached to any parent.
     */
    public View initPopView(){
        View view = LayoutInflater.from(this.context).inflate(R.layout.service_popup_target_filter, (ViewGroup)null);
        LinearLayout linearLayout1 = (LinearLayout)view.findViewById(R.id.ll_first_title);
        LinearLayout linearLayout2 = (LinearLayout)view.findViewById(R.id.ll_second_title);
        LinearLayout linearLayout3 = (LinearLayout)view.findViewById(R.id.ll_third_title);
        ListView listView1 = (ListView)view.findViewById(R.id.lv_first_title);
        ListView listView2 = (ListView)view.findViewById(R.id.lv_second_title);
        ListView listView3 = (ListView)view.findViewById(R.id.lv_third_title);
        // Each adapter wraps the same list object held in the field, so later clear and addAll
        // calls appear once the adapter is notified.
        firstAdapter = new TargetFilterAdapter(this.context, firstItems, firstSelection);
        secondAdapter = new TargetFilterAdapter(this.context, secondItems, secondSelection);
        thirdAdapter = new TargetFilterAdapter(this.context, thirdItems, thirdSelection);
        listView1.setAdapter(firstAdapter);
        listView2.setAdapter(secondAdapter);
        listView3.setAdapter(thirdAdapter);
        firstAdapter.notifyDataSetChanged();
        secondAdapter.notifyDataSetChanged();
        thirdAdapter.notifyDataSetChanged();
        // Role 1 shows one column, role 2 shows two and role 3 shows all three. For roles 1 and 2
        // the deepest visible column's title gets the R.color.bg_12abf0 background, and role 2
        // sets the first title to white. Role 3 keeps the layout's colors, and any other role
        // value leaves visibility as inflated.
        if (AppConfig.userRole == 1) {
            linearLayout1.setVisibility(View.VISIBLE);
            linearLayout1.setBackgroundColor(ContextCompat.getColor(this.context, R.color.bg_12abf0));
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
        } else if (AppConfig.userRole == 2) {
            linearLayout1.setVisibility(View.VISIBLE);
            linearLayout1.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
            linearLayout2.setVisibility(View.VISIBLE);
            linearLayout2.setBackgroundColor(ContextCompat.getColor(this.context, R.color.bg_12abf0));
            linearLayout3.setVisibility(View.GONE);
        } else if (AppConfig.userRole == 3) {
            linearLayout1.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.VISIBLE);
            linearLayout3.setVisibility(View.VISIBLE);
        }
        // Runs after the adapters exist, so the reply's notify reaches the first list. Level 1 is
        // keyed on the account stored in UserPreferences.
        getFilterInfo(UserPreferences.getUser_account(), 1);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Analytics hook run before the selection logic. The call at the end of the
                // handler reports the same click to the list-view tracker.
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The position is kept as text and parsed back with Integer.valueOf by the second-
                // and third-column handlers.
                FilterPopup.this.firstSelection = String.valueOf(position);
                FilterPopup.this.firstAdapter.setSelectPosition(FilterPopup.this.firstSelection);
                FilterPopup.this.firstAdapter.notifyDataSetChanged();
                // For role 1 the first column is the final pick. The "全部" row is reported with
                // type "groupCode", and any other row with "keeperCode".
                if (AppConfig.userRole == 1) {
                    FilterPopup.this.selectedCode = FilterPopup.this.firstItems.get(position).getCode();
                    FilterPopup.this.selectedName = FilterPopup.this.firstItems.get(position).getName();
                    if (FilterPopup.this.listener != null) {
                        if ("全部".equals(FilterPopup.this.firstItems.get(position).getName())) {
                            FilterPopup.this.listener.myOnClick(FilterPopup.this.selectedCode, FilterPopup.this.selectedName, "groupCode");
                        } else {
                            FilterPopup.this.listener.myOnClick(FilterPopup.this.selectedCode, FilterPopup.this.selectedName, "keeperCode");
                        }
                    }
                } else if (AppConfig.userRole == 2) {
                    // Clears the stored second-column position and hands the empty value to its
                    // adapter. This stops an index picked under the previous first-column row from
                    // carrying over to the new list.
                    FilterPopup.this.secondSelection = "";
                    FilterPopup.this.secondAdapter.setSelectPosition(FilterPopup.this.secondSelection);
                    // Choosing "全部" ends the cascade here with type "deptCode". Any other row
                    // empties the second column and requests that row's children at level 2.
                    if ("全部".equals(FilterPopup.this.firstItems.get(position).getName())) {
                        FilterPopup.this.secondItems.clear();
                        FilterPopup.this.secondAdapter.notifyDataSetChanged();
                        FilterPopup.this.selectedCode = FilterPopup.this.firstItems.get(position).getCode();
                        FilterPopup.this.selectedName = FilterPopup.this.firstItems.get(position).getName();
                        if (FilterPopup.this.listener != null) {
                            FilterPopup.this.listener.myOnClick(FilterPopup.this.selectedCode, FilterPopup.this.selectedName, "deptCode");
                        }
                    } else {
                        FilterPopup.this.secondItems.clear();
                        FilterPopup.this.secondAdapter.notifyDataSetChanged();
                        FilterPopup.this.getFilterInfo(FilterPopup.this.firstItems.get(position).getCode(), 2);
                    }
                } else if (AppConfig.userRole == 3) {
                    // Role 3 resets both lower columns. "全部" is reported as "centerCode". Any
                    // other row loads level 2, and the third column stays empty until a
                    // second-column row is clicked.
                    FilterPopup.this.secondSelection = "";
                    FilterPopup.this.secondAdapter.setSelectPosition(FilterPopup.this.secondSelection);
                    FilterPopup.this.thirdSelection = "";
                    FilterPopup.this.thirdAdapter.setSelectPosition(FilterPopup.this.thirdSelection);
                    if ("全部".equals(FilterPopup.this.firstItems.get(position).getName())) {
                        FilterPopup.this.secondItems.clear();
                        FilterPopup.this.thirdItems.clear();
                        FilterPopup.this.secondAdapter.notifyDataSetChanged();
                        FilterPopup.this.thirdAdapter.notifyDataSetChanged();
                        FilterPopup.this.selectedCode = FilterPopup.this.firstItems.get(position).getCode();
                        FilterPopup.this.selectedName = FilterPopup.this.firstItems.get(position).getName();
                        if (FilterPopup.this.listener != null) {
                            FilterPopup.this.listener.myOnClick(FilterPopup.this.selectedCode, FilterPopup.this.selectedName, "centerCode");
                        }
                    } else {
                        FilterPopup.this.secondItems.clear();
                        FilterPopup.this.secondAdapter.notifyDataSetChanged();
                        FilterPopup.this.thirdItems.clear();
                        FilterPopup.this.thirdAdapter.notifyDataSetChanged();
                        FilterPopup.this.getFilterInfo(FilterPopup.this.firstItems.get(position).getCode(), 2);
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
            }
        });
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                FilterPopup.this.secondSelection = String.valueOf(position);
                FilterPopup.this.secondAdapter.setSelectPosition(FilterPopup.this.secondSelection);
                FilterPopup.this.secondAdapter.notifyDataSetChanged();
                // For role 2 the code always comes from the clicked second-column row, but for
                // "全部" the name comes from the row selected in the first column. Example: with
                // first-column row 2 selected, clicking "全部" at second position 0 reports
                // secondItems[0]'s code with firstItems[2]'s name as "groupCode".
                if (AppConfig.userRole == 2) {
                    FilterPopup.this.selectedCode = FilterPopup.this.secondItems.get(position).getCode();
                    if ("全部".equals(FilterPopup.this.secondItems.get(position).getName())) {
                        FilterPopup.this.selectedName = FilterPopup.this.firstItems.get(Integer.valueOf(FilterPopup.this.firstSelection)).getName();
                        if (FilterPopup.this.listener != null) {
                            FilterPopup.this.listener.myOnClick(FilterPopup.this.selectedCode, FilterPopup.this.selectedName, "groupCode");
                        }
                    } else {
                        FilterPopup.this.selectedName = FilterPopup.this.secondItems.get(position).getName();
                        if (FilterPopup.this.listener != null) {
                            FilterPopup.this.listener.myOnClick(FilterPopup.this.selectedCode, FilterPopup.this.selectedName, "keeperCode");
                        }
                    }
                } else if (AppConfig.userRole == 3) {
                    // For role 3, "全部" reports the selected first-column row as "deptCode", and
                    // any other row reloads the third column at level 3. The second position was
                    // set just above, so the level-3 reply passes the guard in getFilterInfo.
                    FilterPopup.this.thirdSelection = "";
                    FilterPopup.this.thirdAdapter.setSelectPosition(FilterPopup.this.thirdSelection);
                    if ("全部".equals(FilterPopup.this.secondItems.get(position).getName())) {
                        FilterPopup.this.thirdItems.clear();
                        FilterPopup.this.thirdAdapter.notifyDataSetChanged();
                        FilterPopup.this.selectedName = FilterPopup.this.firstItems.get(Integer.valueOf(FilterPopup.this.firstSelection)).getName();
                        FilterPopup.this.selectedCode = FilterPopup.this.firstItems.get(Integer.valueOf(FilterPopup.this.firstSelection)).getCode();
                        if (FilterPopup.this.listener != null) {
                            FilterPopup.this.listener.myOnClick(FilterPopup.this.selectedCode, FilterPopup.this.selectedName, "deptCode");
                        }
                    } else {
                        // The third column is emptied before it reloads, so an empty reply does not
                        // leave the previous second-column row's children in it.
                        FilterPopup.this.thirdItems.clear();
                        FilterPopup.this.thirdAdapter.notifyDataSetChanged();
                        FilterPopup.this.getFilterInfo(FilterPopup.this.secondItems.get(position).getCode(), 3);
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
            }
        });
        listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                FilterPopup.this.thirdSelection = String.valueOf(position);
                FilterPopup.this.thirdAdapter.setSelectPosition(FilterPopup.this.thirdSelection);
                FilterPopup.this.thirdAdapter.notifyDataSetChanged();
                // This handler does not check the role; the column is only visible for role 3. For
                // "全部" it reports the selected second-column row as "groupCode". This relies on
                // secondSelection holding a numeric position, which holds because third-column
                // items are only filled while a second-column position is set.
                if ("全部".equals(FilterPopup.this.thirdItems.get(position).getName())) {
                    if (FilterPopup.this.listener != null) {
                        FilterPopup.this.listener.myOnClick(FilterPopup.this.secondItems.get(Integer.valueOf(FilterPopup.this.secondSelection)).getCode(), FilterPopup.this.secondItems.get(Integer.valueOf(FilterPopup.this.secondSelection)).getName(), "groupCode");
                    }
                } else {
                    FilterPopup.this.selectedCode = FilterPopup.this.thirdItems.get(position).getCode();
                    if (FilterPopup.this.listener != null) {
                        FilterPopup.this.listener.myOnClick(FilterPopup.this.selectedCode, FilterPopup.this.thirdItems.get(position).getName(), "keeperCode");
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
            }
        });
        return view;
    }

    /**
     * 获取 筛选框 信息
     */
    public void getFilterInfo(String code, int level) {
        // Requests the children of code and routes the reply by level: level 1 replaces the first
        // column, level 2 the second and level 3 the third. A null or empty reply changes nothing,
        // so any list the click handlers emptied stays empty.
        ServiceScoreApi.getTargetFilterData(this.context, code,
                new LocalCallback<List<TargetFilterModel>>() {
                    @Override
                    public void onResult(List<TargetFilterModel> data) {
                        super.onResult(data);
                        LogUtil2.e("----","success");
                        if(data != null && data.size() != 0) {
                            if (1 == level) {
                                FilterPopup.this.firstItems.clear();
                                FilterPopup.this.firstItems.addAll(data);
                                // These null checks let the method run before initPopView has
                                // built the adapters. The data is still stored in the list and
                                // shows once an adapter wraps it.
                                if (FilterPopup.this.firstAdapter != null) {
                                    FilterPopup.this.firstAdapter.notifyDataSetChanged();
                                }
                            } else if (2 == level) {
                                FilterPopup.this.secondItems.clear();
                                if (data != null && data.size() > 0) {
                                    FilterPopup.this.secondItems.addAll(data);
                                }
                                if (FilterPopup.this.secondAdapter != null) {
                                    FilterPopup.this.secondAdapter.notifyDataSetChanged();
                                }
                            } else if (3 == level && FilterPopup.this.secondSelection != null && !FilterPopup.this.secondSelection.isEmpty()) {
                                FilterPopup.this.thirdItems.clear();
                                if (data != null && data.size() > 0) {
                                    FilterPopup.this.thirdItems.addAll(data);
                                }
                                if (FilterPopup.this.thirdAdapter != null) {
                                    FilterPopup.this.thirdAdapter.notifyDataSetChanged();
                                }
                            }
                            LogUtil2.e("getFilterInfo", FilterPopup.this.firstItems.size() + "---" + FilterPopup.this.secondItems.size() + "---" + FilterPopup.this.thirdItems.size());
                        }
                    }

                    @Override
                    public void onFailure(String errMesage) {
                        // A non-empty error message is shown as a toast. Levels 2 and 3 then empty
                        // their column, while level 1 keeps whatever it held.
                        super.onFailure(errMesage);
                        if (!HousekeeperUtils.isEmpty(errMesage)) {
                            ToastUtils2.showToast(errMesage);
                        }
                        if (2 == level) {
                            FilterPopup.this.secondItems.clear();
                            if (FilterPopup.this.secondAdapter != null) {
                                FilterPopup.this.secondAdapter.notifyDataSetChanged();
                            }
                        } else if (3 == level) {
                            FilterPopup.this.thirdItems.clear();
                            if (FilterPopup.this.thirdAdapter != null) {
                                FilterPopup.this.thirdAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Callback for a completed pick. It carries the chosen node's code and name and a type, which
     * the click handlers set to "groupCode", "keeperCode", "deptCode" or "centerCode".
     */
    public interface FilterClickListener {
        void myOnClick(String code, String name, String type);
    }
}
