/*
 * Builds and runs a drop-down popup in which the user picks a filter from up to three cascading
 * lists. The first level holds filter kinds chosen from the stored steward type and pageType; the
 * second and optional third levels are filled by network calls. setFilterNumber fills the first
 * level at construction, and showTypePopView builds the view through getRangeView on first use.
 * Second- and third-level clicks write queryType, queryValue and queryName, and once a choice is
 * final they post 1101 (pageType 1) or 1100 (otherwise) to the caller's Handler, which reads the
 * result through the getters. The three adapters render the same list objects that the click
 * handlers and load callbacks clear and refill, and they highlight rows from the selected-position
 * strings.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.FirstBean;
import com.gallera.housekeeperhire.model.GetResblockByEmpOrBusiGroup;
import com.gallera.housekeeperhire.model.ToolBoxModel;
import com.gallera.housekeeperhire.model.UserEhrModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a View subclass: it owns a PopupWindow and the views inflated into it. The current selection
 * is kept in fields that survive between shows for as long as popupWindow is not set back to null.
 */
public class FilterPopupView {

    // 二级选中项的名称和code，三级选中“全部业务组”时使用
    private String secondName;
    /**
     * Inside this class these are written only on the 业务组 second-level path for stewards whose
     * type lacks 总监, just before the third level is requested. They therefore hold the last
     * second-level group picked on that path.
     */
    private String secondCode;

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getSecondCode() {
        return secondCode;
    }

    public void setSecondCode(String secondCode) {
        this.secondCode = secondCode;
    }

    /**
     * 选中的组织code
     */
    private String groupCode = "";

    /**
     * 查询类型：resblockId、keeperCode、groupCode、deptCode、centerCode
     */
    public String queryType;
    /**
     * queryValue对应的名称
     */
    private String queryName;
    /**
     * 顶部tab展示的数量，为0时隐藏tab栏
     */
    int mode;

    /**
     * 页面类型，为2时使用另一个布局，且不展示楼盘和管家
     */
    private final int pageType;

    /**
     * 搜索对应的值
     */
    public String queryValue;

    /**
     * Root of the inflated popup layout, replaced each time getRangeView runs. Its touch listener
     * closes the popup when a touch reaches the root and no child list consumes it.
     */
    public View rangeView;
    /**
     * 各级选中的位置
     */
    public String selectedFirstPosition;
    /**
     * Positions are kept as decimal strings, and an empty string means nothing is selected. The
     * adapters parse them with Integer.valueOf to pick the highlighted row.
     */
    public String selectedSecondPosition;
    public String selectedThirdPosition;
    /**
     * getRangeView shows the first mode tabs, or hides the whole bar when mode is 0. Each tab
     * posts its own message code to handler.
     */
    public LinearLayout tabContainer;
    public TextView tabOne;
    public TextView tabTwo;
    public TextView tabThree;
    public TextView tabFour;

    /**
     * Three cascading lists. The second and third start hidden in getRangeView and become visible
     * once a load returns rows for them.
     */
    ListView firstListView;
    ListView secondListView;
    ListView thirdListView;

    /**
     * Null until the first showTypePopView. Only the root touch listener sets it back to null, so
     * closing the popup any other way keeps the same view and selections for the next show.
     */
    public PopupWindow popupWindow;

    /**
     * 弹出框的第一级
     */
    FirstLevelAdapter firstAdapter;
    /**
     * 弹出框的第二层
     */
    SecondLevelAdapter secondAdapter;
    /**
     * 弹出框的第三层
     */
    ThirdLevelAdapter thirdAdapter;

    /**
     * 第二层选择的数据
     */
    List<FirstBean.DataBean> secondLevelData = new ArrayList<>();
    /**
     * 第三层选择的数据
     */
    List<FirstBean.DataBean> thirdLevelData = new ArrayList<>();

    // 主部门的ID
    String selectedFirstId = "";
    //记录主部门名称
    String selectedFirstTitle = "";
    /**
     * newCode of the last second-level row clicked. newCode, not code, is the parent id passed to
     * the third-level loads and to setGroupCode.
     */
    String selectedItemCode = "";
    String selectedItemName = "";


    /**
     * Receives every result of this popup as empty messages: 1 to 4 or 11 to 44 for tab clicks,
     * and 1100 or 1101 once a filter is chosen. The two-digit codes and 1101 are used when
     * pageType is 1.
     */
    public Handler handler;
    Context context;
    /*只存储第一级*/
    List<ToolBoxModel> firstLevelItems = new ArrayList<>();
    /**
     * Both lists are replaced by a new instance on each load call, and each network callback
     * appends to the instance captured when its call started.
     */
    List<FirstBean.DataBean> resblockList = new ArrayList<>(); // 楼盘列表
    List<FirstBean.DataBean> userList = new ArrayList<>(); // 管家列表


    /**
     * mode sets how many tabs are visible, and pageType picks the layout, the message codes and
     * which first-level entries appear. The first level is computed here from the stored steward
     * type at construction time.
     */
    public FilterPopupView(Context context, Handler handler, int mode, int pageType) {
        this.context = context;
        this.handler = handler;
        this.mode = mode;
        this.pageType = pageType;

        setFilterNumber();

    }

    /**
     * 设置筛选条件的配置数量
     */
    public void setFilterNumber() {
        // Cleared first so that repeated calls rebuild the list instead of appending duplicates.
        // The list object itself is kept because firstAdapter holds a reference to it.
        firstLevelItems.clear();
        //是否有楼盘
        if (!UserPreferences.getStewardType().contains("副总")) {
            // 楼盘 is offered to steward types not containing 副总, and never when pageType is 2. For
            // example, a type containing 总监 but not 副总 gives 楼盘, 管家 and 业务组 on pageType 1, but
            // only 业务组 on pageType 2.
            if (pageType != 2) {
                ToolBoxModel model = new ToolBoxModel();
                model.title = "楼盘";
                firstLevelItems.add(model);
            }
        }

        //是否有经理
        if (UserPreferences.getStewardType().contains("业务经理")) {
            // The checks below form one else-if chain, so a type is matched by the first of 业务经理,
            // 总监 and 总经理 that it contains. The 副总 check after the chain is separate and can add
            // entries on top.
            if (pageType != 2) {
                ToolBoxModel model = new ToolBoxModel();
                model.title = "管家";
                // Org-based entries carry the user's group code as id. The first-level click
                // passes it as the parent for the second-level load and stores it through
                // setGroupCode.
                model.id = UserPreferences.getGroupCode();
                firstLevelItems.add(model);
            }
        } else if (UserPreferences.getStewardType().contains("总监")) {
            //管家
            if (pageType != 2) {
                ToolBoxModel model = new ToolBoxModel();
                model.title = "管家";
                model.id = UserPreferences.getGroupCode();
                firstLevelItems.add(model);
            }

            //业务组
            ToolBoxModel model = new ToolBoxModel();
            model.title = "业务组";
            model.id = UserPreferences.getGroupCode();
            firstLevelItems.add(model);


        } else if (UserPreferences.getStewardType().contains("总经理")) {
            //业务大区
            ToolBoxModel model = new ToolBoxModel();
            // 总经理 gets two org entries, 业务大区 and 中心. Both load the child orgs of the group code,
            // and both are finalised by the second-level click.
            model.title = "业务大区";
            model.id = UserPreferences.getGroupCode();
            firstLevelItems.add(model);

            //中心
            ToolBoxModel model1 = new ToolBoxModel();
            model1.title = "中心";
            model1.id = UserPreferences.getGroupCode();
            firstLevelItems.add(model1);


        }

        // 副总 adds 业务组 and 业务大区 without 楼盘. Unless the type also contains 总监, its 业务组 goes down to
        // a third level, because the director branch of the second-level handler does not match.
        if (UserPreferences.getStewardType().contains("副总")) {
            //业务组
            ToolBoxModel model = new ToolBoxModel();
            model.title = "业务组";
            model.id = UserPreferences.getGroupCode();
            firstLevelItems.add(model);

            //业务大区
            ToolBoxModel model1 = new ToolBoxModel();
            model1.title = "业务大区";
            model1.id = UserPreferences.getGroupCode();
            firstLevelItems.add(model1);


        }


    }

    /**
     * 展示pop布局
     *
     * @param view   传递过来的view
     * @param height 弹出位置向上偏移的高度
     */
    public void showTypePopView(View view, int height) {
        // The popup and its view are built once and then reused. The three selected positions are
        // reset only here, so a previous session's selection survives unless the root touch
        // listener has nulled popupWindow.
        if (popupWindow == null) {
            selectedFirstPosition = "";
            selectedSecondPosition = "";
            selectedThirdPosition = "";
            popupWindow = new PopupWindow(getRangeView());
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Height ends up as WRAP_CONTENT on API 24 and above, and as MATCH_PARENT below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
            popupWindow.setFocusable(true);
            //7.0及以上按view在窗口中的位置计算弹出位置
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // Below API 24 the popup drops down from the anchor, raised by height pixels.
                popupWindow.showAsDropDown(view, 0, 0 - height);
            } else {
                // From API 24 the position is computed from the anchor's window location. For an
                // anchor at window y 200 with height 120 and an offset of 40, the popup top is
                // placed at 200 + 120 - 40 = 280, at the left edge.
                int[] a = new int[2];
                view.getLocationInWindow(a);
                int x = a[0];
                int y = a[1];
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, view.getHeight() + y - height);
            }
            popupWindow.setOutsideTouchable(true);
            // Touches that reach the root view close the popup and drop the reference, which
            // forces a fresh layout and cleared selections on the next show. The touch is always
            // consumed.
            rangeView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                    return true;
                }
            });
        } else {
            // Reuse path: the existing popup is shown again at the same computed position, with
            // its lists holding their last contents.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                popupWindow.showAsDropDown(view, 0, 0 - height);
            } else {
                int[] a = new int[2];
                view.getLocationInWindow(a);
                int x = a[0];
                int y = a[1];
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, view.getHeight() + y - height);
            }
        }
    }

    /**
     * 获取类型选择的布局
     */
    public View getRangeView() {
        // The code below uses all seven views without null checks, so both layouts need these ids.
        if (pageType == 2) {
            rangeView = LayoutInflater.from(context).inflate(R.layout.pop_filter_type_only_2filter, null);
        } else {
            rangeView = LayoutInflater.from(context).inflate(R.layout.pop_filter_type, null);
        }
        firstListView = rangeView.findViewById(R.id.listview_first);
        secondListView = rangeView.findViewById(R.id.listview_second);
        thirdListView = rangeView.findViewById(R.id.listview_third);
        tabOne = rangeView.findViewById(R.id.tab_1);
        tabTwo = rangeView.findViewById(R.id.tab_2);
        tabThree = rangeView.findViewById(R.id.tab_3);
        tabFour = rangeView.findViewById(R.id.tab_4);
        tabContainer = rangeView.findViewById(R.id.ll_tabs);
        // Modes 1 to 4 show that many tabs from the left, and 0 hides the bar. Any other value
        // leaves the visibility set in the layout.
        switch (mode) {
            case 0:
                tabContainer.setVisibility(View.GONE);
                break;
            case 1:
                tabOne.setVisibility(View.VISIBLE);
                tabTwo.setVisibility(View.GONE);
                tabThree.setVisibility(View.GONE);
                tabFour.setVisibility(View.GONE);
                break;
            case 2:
                tabOne.setVisibility(View.VISIBLE);
                tabTwo.setVisibility(View.VISIBLE);
                tabThree.setVisibility(View.GONE);
                tabFour.setVisibility(View.GONE);
                break;
            case 3:
                tabOne.setVisibility(View.VISIBLE);
                tabTwo.setVisibility(View.VISIBLE);
                tabThree.setVisibility(View.VISIBLE);
                tabFour.setVisibility(View.GONE);
                break;
            case 4:
                tabOne.setVisibility(View.VISIBLE);
                tabTwo.setVisibility(View.VISIBLE);
                tabThree.setVisibility(View.VISIBLE);
                tabFour.setVisibility(View.VISIBLE);
                break;
        }
        // Lower levels stay hidden until a load fills them.
        secondListView.setVisibility(View.GONE);
        thirdListView.setVisibility(View.GONE);
        // Each click is also reported to the two tracking helpers before or after the message is
        // posted.
        tabOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (1 == pageType) {
                    handler.sendEmptyMessage(11);
                } else {
                    handler.sendEmptyMessage(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tabTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (1 == pageType) {
                    handler.sendEmptyMessage(22);
                } else {
                    handler.sendEmptyMessage(2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tabThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (1 == pageType) {
                    handler.sendEmptyMessage(33);
                } else {
                    handler.sendEmptyMessage(3);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tabFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (1 == pageType) {
                    handler.sendEmptyMessage(44);
                } else {
                    handler.sendEmptyMessage(4);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each adapter wraps the very list object that the clicks and callbacks mutate. Those
        // lists must therefore be cleared and refilled, then followed by notifyDataSetChanged,
        // rather than reassigned.
        firstAdapter = new FirstLevelAdapter(firstLevelItems);
        secondAdapter = new SecondLevelAdapter(secondLevelData);
        thirdAdapter = new ThirdLevelAdapter(thirdLevelData);

        //点击主部门
        firstListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // First-level click: marks the row, remembers its title and id for the later levels,
            // and starts the second-level load that suits the title. The third list is hidden in
            // every case, though its data stays in place until the next third-level load.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // Stored before notifyDataSetChanged so the adapter highlights the new row on this
                // redraw.
                selectedFirstPosition = String.valueOf(i);

                firstAdapter.notifyDataSetChanged();
                //记录一级选中的名称
                selectedFirstTitle = firstLevelItems.get(i).title;
                //点击了一级的ID值
                selectedFirstId = firstLevelItems.get(i).id;
                LogUtil2.i("-firstGroup--"  , "" + selectedFirstId);
                switch (firstLevelItems.get(i).title) {
                    case "楼盘":

                        // 楼盘 entries have no id and skip setGroupCode, so groupCode keeps whatever
                        // an earlier click set.
                        loadResblocks();
                        thirdListView.setVisibility(View.GONE);

                        break;
                    case "业务大区":
                    case "业务组":
                    case "中心":
                        getSecondData(selectedFirstId, "1");
                        setGroupCode(selectedFirstId);
                        thirdListView.setVisibility(View.GONE);
                        break;
                    case "管家":
                        thirdListView.setVisibility(View.GONE);
                        // A 业务经理 sees stewards directly at the second level. Other roles first
                        // pick an org, then see its stewards at the third level.
                        if (UserPreferences.getStewardType().contains("业务经理")) {
                            loadUsers(selectedFirstId, "1");
                            LogUtil2.d("####firstGroup#", selectedFirstId);

                        } else {
                            getSecondData(selectedFirstId, "1");
                        }
                        setGroupCode(selectedFirstId);

                        break;

                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
        firstListView.setAdapter(firstAdapter);
        // Second-level click: the first-level title decides whether this row is the final filter
        // or the parent for a third-level load.
        secondListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                selectedSecondPosition = String.valueOf(i);
                // Kept as the parent id for any third-level load below. For 全部楼盘 and 全部管家 rows it
                // is an empty string.
                selectedItemCode = secondLevelData.get(i).newCode;
                selectedItemName = secondLevelData.get(i).name;
                // 点击二级，根据一级的条目做筛选后的处理
                switch (selectedFirstTitle) {
                    case "楼盘":
                        //楼盘
                        setQueryType("resblockId");
                        setQueryValue(secondLevelData.get(i).code);
                        setQueryName(secondLevelData.get(i).name);
                        // Final choice. This handler leaves the popup open; only the third-level
                        // handler dismisses it.
                        if (1 == pageType) {
                            handler.sendEmptyMessage(1101);
                        } else {
                            handler.sendEmptyMessage(1100);
                        }
                        break;
                    case "管家":
                        // Same role test as at the first level. For 业务经理 the row is a steward and
                        // the choice is final. Otherwise the row is an org, and its stewards are
                        // loaded into the third level using the org's newCode.
                        if (UserPreferences.getStewardType().contains("业务经理")) {
                            //为业务经理时二级为管家
                            setQueryType("keeperCode");
                            setQueryValue(secondLevelData.get(i).code);
                            setQueryName(secondLevelData.get(i).name);
                            if (1 == pageType) {
                                handler.sendEmptyMessage(1101);
                            } else {
                                handler.sendEmptyMessage(1100);
                            }
                        } else {
                            //三级为管家
                            loadUsers(selectedItemCode, "2");
                            LogUtil2.d("####secondGroup#", selectedItemCode);
                            setGroupCode(selectedItemCode);
                        }
                        break;
                    case "业务组":
                        //为总监时，二级为业务组
                        if (UserPreferences.getStewardType().contains("总监")) {
                            // Directors finish at the second level. On pageType 2, the synthetic
                            // 全部业务组 row turns the query into deptCode over the user's own group
                            // code and agent group name. Picking it sets queryType to deptCode and
                            // queryValue to UserPreferences.getGroupCode().
                            setQueryType("groupCode");
                            if (pageType == 2) {
                                if (secondLevelData.get(i).name.equals("全部业务组")) {
                                    setQueryType("deptCode");
                                    setQueryName(UserPreferences.getAgentGroup());
                                    setQueryValue(UserPreferences.getGroupCode());
                                } else {
                                    setQueryName(secondLevelData.get(i).name);
                                    setQueryValue(secondLevelData.get(i).code);
                                }
                            } else {
                                setQueryName(secondLevelData.get(i).name);
                                setQueryValue(secondLevelData.get(i).code);
                            }
                            if (1 == pageType) {
                                handler.sendEmptyMessage(1101);
                            } else {
                                handler.sendEmptyMessage(1100);
                            }
                        } else {
                            // Other roles go on to a third level. The provisional name and value
                            // are stored here, and on pageType 2 addAllOption later copies this
                            // queryValue into the third-level 全部业务组 row. queryType is left
                            // unchanged until the third-level click.
                            setQueryName(secondLevelData.get(i).name);
                            setQueryValue(secondLevelData.get(i).code);
                            setSecondName(secondLevelData.get(i).name); // 设置二级名称
                            setSecondCode(secondLevelData.get(i).code); // 设置二级code

                            getSecondData(selectedItemCode, "2");
                            setGroupCode(selectedItemCode);
                        }
                        break;
                    case "业务大区":
                        // 业务大区 is always final here. On pageType 2 the 全部业务大区 row widens the query
                        // to centerCode over the user's own group code.
                        setQueryType("deptCode");
                        if (pageType == 2) {
                            if (secondLevelData.get(i).name.equals("全部业务大区")) {
                                setQueryType("centerCode");
                                setQueryName(UserPreferences.getAgentGroup());
                                setQueryValue(UserPreferences.getGroupCode());
                            } else {
                                setQueryName(secondLevelData.get(i).name);
                                setQueryValue(secondLevelData.get(i).code);
                            }
                        } else {
                            setQueryName(secondLevelData.get(i).name);
                            setQueryValue(secondLevelData.get(i).code);
                        }

                        if (1 == pageType) {
                            handler.sendEmptyMessage(1101);
                        } else {
                            handler.sendEmptyMessage(1100);
                        }
                        break;
                    case "中心":
                        //中心
                        setQueryType("centerCode");
                        setQueryValue(secondLevelData.get(i).code);
                        setQueryName(secondLevelData.get(i).name);
                        if (1 == pageType) {
                            handler.sendEmptyMessage(1101);
                        } else {
                            handler.sendEmptyMessage(1100);
                        }
                        break;
                    default:
                        break;

                }
                // Redraws so the clicked row takes its highlight from selectedSecondPosition.
                secondAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
        secondListView.setAdapter(secondAdapter);
        // Third-level click: it is always final. It writes the query for the first-level title,
        // posts the result message, and closes the popup without nulling it.
        thirdListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                selectedThirdPosition = String.valueOf(i);

                switch (selectedFirstTitle) {
                    case "业务组":
                        //业务组
                        setQueryType("groupCode");
                        // 选中“全部业务组”时，查询类型为deptCode，传二级的code和名称
                        if (pageType == 2) {
                            // The 全部业务组 row stands for the whole second-level org. Its query
                            // therefore uses the code and name saved by setSecondCode and
                            // setSecondName, not the row itself.
                            if (thirdLevelData.get(i).name.equals("全部业务组")) {
                                setQueryType("deptCode");
                                setQueryValue(getSecondCode());
                                setQueryName(getSecondName());
                            } else {
                                setQueryValue(thirdLevelData.get(i).code);
                                setQueryName(thirdLevelData.get(i).name);
                            }
                        } else {
                            setQueryValue(thirdLevelData.get(i).code);
                            setQueryName(thirdLevelData.get(i).name);

                        }

                        if (1 == pageType) {
                            handler.sendEmptyMessage(1101);
                        } else {
                            handler.sendEmptyMessage(1100);
                        }
                        break;
                    case "业务大区":
                        //业务大区
                        setQueryType("deptCode");
                        setQueryValue(thirdLevelData.get(i).code);
                        setQueryName(thirdLevelData.get(i).name);
                        if (1 == pageType) {
                            handler.sendEmptyMessage(1101);
                        } else {
                            handler.sendEmptyMessage(1100);
                        }
                        break;
                    case "管家":
                        //管家
                        setQueryType("keeperCode");
                        // Steward rows store username as code, so keeperCode carries the username.
                        setQueryValue(thirdLevelData.get(i).code);
                        setQueryName(thirdLevelData.get(i).name);
                        if (1 == pageType) {
                            handler.sendEmptyMessage(1101);
                        } else {
                            handler.sendEmptyMessage(1100);
                        }
                        break;
                    default:
                        break;
                }
                thirdAdapter.notifyDataSetChanged();
                // Dismissed but not nulled, so the next showTypePopView reopens the same view with
                // the selections still highlighted.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
        thirdListView.setAdapter(thirdAdapter);
        return rangeView;
    }

    /**
     * Closes the popup without clearing popupWindow, which keeps the state for the next show.
     */
    public void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * False before the first show and after the root touch listener nulls the popup.
     */
    public boolean isShow() {
        if (popupWindow == null) {
            return false;
        }
        return popupWindow.isShowing();
    }


    /**
     * 获取下级组织数据
     */

    public void getSecondData(String parentId, final String flag) {
        // Loads the child orgs of parentId: flag 1 fills the second level and flag 2 the third.
        // The call is asynchronous, so the lists change only when onSuccess runs. Any other flag
        // sends the request but leaves both lists untouched.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("parentId", parentId);
            jsonObject.put("setId", UserPreferences.getSetId());
            GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "ehrnew/api/ehr/getChildOrgs.action", jsonObject, new ContextCallback<List<FirstBean.DataBean>>(context, new ListJsonParser<>(FirstBean.DataBean.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int what, List<FirstBean.DataBean> entity) {
                    super.onSuccess(what, entity);
                    //二级
                    if ("1".equals(flag)) {
                        // Cleared even when entity is null, so a null response empties the list
                        // and leaves its visibility as it was.
                        secondLevelData.clear();
                        if (entity != null) {
                            secondLevelData.addAll(entity);

                            // The old highlight index is dropped because positions refer to the
                            // replaced rows.
                            selectedSecondPosition = "";
                            if (secondLevelData.isEmpty()) {
                                secondListView.setVisibility(View.GONE);
                            } else {
                                secondListView.setVisibility(View.VISIBLE);
                            }
                        }
                        //二级-业务组-全部业务组
                        addAllOption(flag);
                        // addAllOption runs after the visibility check, but it only adds to
                        // non-empty lists, so the visibility stays correct.
                        secondAdapter.notifyDataSetChanged();
                    } else if ("2".equals(flag)) {
                        //三级
                        thirdLevelData.clear();
                        //提前将三级的选择清除，防三级未展示时造成查询三级信息
                        selectedThirdPosition = "";
                        // A response with 2 rows shows the third list with 2 rows, or with 3 when
                        // addAllOption prepends 全部业务组.
                        if (entity != null) {
                            thirdLevelData.addAll(entity);
                            if (thirdLevelData.isEmpty()) {
                                thirdListView.setVisibility(View.GONE);
                            } else {
                                thirdListView.setVisibility(View.VISIBLE);
                            }
                        }
                        //三级-业务组-全部业务组
                        addAllOption(flag);
                        thirdAdapter.notifyDataSetChanged();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加“全部”选项
     *
     * @param flag 1:二级 2:三级
     */
    private void addAllOption(String flag) {
        // Prepends a synthetic 全部 row only for pageType 1 or 2, and only to a non-empty list.
        // pageType 1 rows are given only a name; pageType 2 rows also get a code. For a director
        // on pageType 1 whose child-org call returns 3 groups, the second list becomes 全部业务组 plus
        // those 3 groups.
        if (pageType == 1) {
            if ("1".equals(flag)) {
                //二级数据
                if (!ListUtil.isEmpty(secondLevelData)) {
                    //业务组，总监身份
                    if ("业务组".equals(selectedFirstTitle) && UserPreferences.getStewardType().contains("总监")) {
                        FirstBean.DataBean DataBean = new FirstBean.DataBean();
                        DataBean.name = "全部业务组";
                        secondLevelData.add(0, DataBean);
                    }
                    //业务大区
                    if ("业务大区".equals(selectedFirstTitle)) {
                        FirstBean.DataBean DataBean = new FirstBean.DataBean();
                        DataBean.name = "全部业务大区";
                        secondLevelData.add(0, DataBean);
                    }
                }
            } else if ("2".equals(flag)) {
                //三级数据
                if (!ListUtil.isEmpty(thirdLevelData)) {
                    //业务组
                    if ("业务组".equals(selectedFirstTitle)) {
                        FirstBean.DataBean DataBean = new FirstBean.DataBean();
                        DataBean.name = "全部业务组";
                        thirdLevelData.add(0, DataBean);
                    }
                }
            }
        } else if (pageType == 2) {
            if ("1".equals(flag)) {
                //二级数据
                if (!ListUtil.isEmpty(secondLevelData)) {
                    //业务组，总监身份
                    if ("业务组".equals(selectedFirstTitle) && UserPreferences.getStewardType().contains("总监")) {
                        FirstBean.DataBean DataBean = new FirstBean.DataBean();
                        DataBean.name = "全部业务组";
                        // Uses the user's own group code, the same value the second-level click
                        // writes for this row on pageType 2.
                        DataBean.code = UserPreferences.getGroupCode();
                        secondLevelData.add(0, DataBean);
                    }
                    //业务大区
                    if ("业务大区".equals(selectedFirstTitle)) {
                        FirstBean.DataBean DataBean = new FirstBean.DataBean();
                        DataBean.name = "全部业务大区";
                        DataBean.code = UserPreferences.getGroupCode();
                        secondLevelData.add(0, DataBean);
                    }
                }
            } else if ("2".equals(flag)) {
                //三级数据
                if (!ListUtil.isEmpty(thirdLevelData)) {
                    //业务组
                    if ("业务组".equals(selectedFirstTitle)) {
                        FirstBean.DataBean DataBean = new FirstBean.DataBean();
                        DataBean.name = "全部业务组";
                        // At this point queryValue holds the code of the second-level group just
                        // clicked, set before getSecondData was called. This row therefore carries
                        // the parent group's code.
                        DataBean.code = getQueryValue();
                        thirdLevelData.add(0, DataBean);
                    }
                }
            }
        }

    }

    //获取楼盘列表
    private void loadResblocks() {
        // A new list per call, captured as blocks. A late response from an earlier call fills its
        // own list, but it still overwrites secondLevelData when it arrives.
        resblockList = new ArrayList<>();
        final List<FirstBean.DataBean> blocks = resblockList;
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("deptCode", UserPreferences.getGroupCode());

        //添加"contrastJobCode"即岗位code
        params.put("contrastJobCode", UserPreferences.getContrastJobCode());
        // 全部楼盘 is always the first row, with an empty code and newCode. Choosing it therefore
        // queries resblockId with an empty value.
        FirstBean.DataBean DataBean = new FirstBean.DataBean();
        DataBean.name = "全部楼盘";
        DataBean.code = "";
        DataBean.newCode = "";
        resblockList.add(DataBean);
        // Without a context nothing is requested, and the second list stays as it was.
        if (context == null) {
            return;
        }
        // Sends the user account, group code and job code. Each returned resblock becomes a row
        // whose id serves as both code and newCode.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "noah/emp/resblock/getResblockByEmpOrBusiGroup", params, new ContextCallback<List<GetResblockByEmpOrBusiGroup>>(context, new ListJsonParser<>(GetResblockByEmpOrBusiGroup.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int what, List<GetResblockByEmpOrBusiGroup> entity) {
                super.onSuccess(what, entity);
                if (entity != null && !entity.isEmpty()) {
                    for (GetResblockByEmpOrBusiGroup getResblockByEmpOrBusiGroup : entity) {
                        FirstBean.DataBean dataBean = new FirstBean.DataBean();
                        dataBean.name = getResblockByEmpOrBusiGroup.resblockName;
                        dataBean.code = getResblockByEmpOrBusiGroup.resblockId;
                        dataBean.newCode = getResblockByEmpOrBusiGroup.resblockId;
                        blocks.add(dataBean);

                        // Runs once per returned item and copies the whole accumulated list each
                        // time. The final state is 全部楼盘 plus every item, so 3 results give 4 rows.
                        secondLevelData.clear();
                        secondLevelData.addAll(blocks);
                        secondListView.setVisibility(View.VISIBLE);
                        selectedSecondPosition = "";
                        secondAdapter.notifyDataSetChanged();
                        thirdListView.setVisibility(View.GONE);
                    }

                } else if (entity != null) {
                    // An empty but non-null result empties and hides the second level, clears
                    // queryValue and shows a toast. A null result changes nothing.
                    secondLevelData.clear();
                    selectedSecondPosition = "";
                    setQueryValue("");
                    secondAdapter.notifyDataSetChanged();
                    secondListView.setVisibility(View.GONE);
                    ToastUtils2.showToast("没有查询到楼盘信息");
                }
            }
        });

    }

    //获取管家的接口
    private void loadUsers(String selectedFirstPosition, String flag) {
        // The parameter named selectedFirstPosition shadows the field of the same name. It is sent
        // as deptId, so it carries an org code, not a position.
        userList = new ArrayList<>();
        final List<FirstBean.DataBean> users = userList;
        JSONObject params = new JSONObject();
        params.put("deptId", selectedFirstPosition);
        params.put("setId", UserPreferences.getSetId());
        // 全部管家 is prepended with empty codes, so choosing it queries keeperCode with an empty
        // value.
        FirstBean.DataBean DataBean = new FirstBean.DataBean();
        DataBean.name = "全部管家";
        DataBean.code = "";
        DataBean.newCode = "";
        userList.add(DataBean);

        if (context == null) {
            return;
        }
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "ehrnew/api/ehr/getUsers.action", params, new ContextCallback<List<UserEhrModel>>(context, new ListJsonParser<>(UserEhrModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int what, List<UserEhrModel> entity) {
                super.onSuccess(what, entity);
                // Each row takes name, username as code and jobCode as newCode. An empty or null
                // result leaves both lists and their visibility unchanged, so earlier rows stay on
                // screen.
                if (entity != null && !entity.isEmpty()) {
                    for (UserEhrModel userEhrModel : entity) {
                        FirstBean.DataBean dataBean = new FirstBean.DataBean();
                        dataBean.name = userEhrModel.name;
                        dataBean.code = userEhrModel.username;
                        dataBean.newCode = userEhrModel.jobCode;
                        users.add(dataBean);

                        // Inside the loop the target list is rebuilt from users after every item.
                        // With 2 stewards the list ends as 全部管家 plus both of them.
                        if ("1".equals(flag)) {
                            secondLevelData.clear();
                            selectedSecondPosition = "";
                            secondLevelData.addAll(users);
                            if (secondLevelData.isEmpty()) {
                                secondListView.setVisibility(View.GONE);
                            } else {
                                secondListView.setVisibility(View.VISIBLE);
                            }
                            secondAdapter.notifyDataSetChanged();
                        } else if ("2".equals(flag)) {
                            thirdLevelData.clear();
                            selectedThirdPosition = "";
                            thirdLevelData.addAll(users);
                            if (thirdLevelData.isEmpty()) {
                                thirdListView.setVisibility(View.GONE);
                            } else {
                                thirdListView.setVisibility(View.VISIBLE);
                            }
                            thirdAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }


    /**
     * 第一级筛选数据联动的数据
     */
    class FirstLevelAdapter extends BaseAdapter {

        /**
         * The same object as firstLevelItems, so a rebuild by setFilterNumber shows up after
         * notifyDataSetChanged.
         */
        private List<ToolBoxModel> items;

        /**
         * Holds the holder of the row bound last; it is reassigned on every getView call.
         */
        ViewHolder2 holder;

        public FirstLevelAdapter(List<ToolBoxModel> data) {
            this.items = data;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Rows are recycled: a new row is inflated and tagged with its holder only when
            // convertView is null.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_level, null);
                holder = new ViewHolder2();
                holder.titleView = convertView.findViewById(R.id.title);
                holder.indicatorView = convertView.findViewById(R.id.indicator);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }

            holder.titleView.setText(items.get(position).title);
            // Highlights the row whose index equals the stored position string. An empty string
            // highlights no row.
            if (!TextUtils.isEmpty(selectedFirstPosition) && (Integer.valueOf(selectedFirstPosition) == position)) {
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.c_3388FF));
                holder.indicatorView.setVisibility(View.VISIBLE);
            } else {
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.c_1b1b1b));
                holder.indicatorView.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

    /**
     * 第二层级的adapter
     */
    class SecondLevelAdapter extends BaseAdapter {

        /**
         * The same object as secondLevelData, which the click handlers index by the clicked
         * position, so the rows shown and the rows read always match.
         */
        private List<FirstBean.DataBean> items;

        ViewHolder2 holder;

        public SecondLevelAdapter(List<FirstBean.DataBean> data) {
            this.items = data;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_level, null);
                holder = new ViewHolder2();
                holder.titleView = convertView.findViewById(R.id.title);
                holder.indicatorView = convertView.findViewById(R.id.indicator);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }

            holder.titleView.setText(items.get(position).name);
            // Same highlight rule as the first level, keyed on selectedSecondPosition, which each
            // second-level load resets to an empty string.
            if (!TextUtils.isEmpty(selectedSecondPosition) && (Integer.valueOf(selectedSecondPosition) == position)) {
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.c_3388FF));
                holder.indicatorView.setVisibility(View.VISIBLE);
            } else {
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.c_1b1b1b));
                holder.indicatorView.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

    /**
     * 第三级筛选数据联动的数据
     */

    class ThirdLevelAdapter extends BaseAdapter {

        /**
         * The same object as thirdLevelData.
         */
        private List<FirstBean.DataBean> items;

        ViewHolder2 holder;

        public ThirdLevelAdapter(List<FirstBean.DataBean> data) {
            this.items = data;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_level, null);
                holder = new ViewHolder2();
                holder.titleView = convertView.findViewById(R.id.title);
                holder.indicatorView = convertView.findViewById(R.id.indicator);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }

            holder.titleView.setText(items.get(position).name);
            // Keyed on selectedThirdPosition, which getSecondData and loadUsers clear before a new
            // third-level list is shown.
            if (!TextUtils.isEmpty(selectedThirdPosition) && (Integer.valueOf(selectedThirdPosition) == position)) {
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.c_3388FF));
                holder.indicatorView.setVisibility(View.VISIBLE);
            } else {
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.c_1b1b1b));
                holder.indicatorView.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

    /**
     * Caches the title and indicator views of one row so that recycled rows skip findViewById.
     */
    class ViewHolder2 {

        TextView titleView;

        View indicatorView;
    }

    /**
     * queryType, queryValue and queryName form the result the caller reads after message 1100 or
     * 1101. They keep their last values until a later click overwrites them.
     */
    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getQueryValue() {
        return queryValue;
    }

    public void setQueryValue(String queryValue) {
        this.queryValue = queryValue;
    }

    public String getQueryName() {
        return queryName;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }

    /**
     * Follows the org last used as a parent for a load. That is the first-level id for org and 管家
     * entries, or the second-level newCode before a third-level load. 楼盘 clicks and final choices
     * leave it unchanged.
     */
    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
