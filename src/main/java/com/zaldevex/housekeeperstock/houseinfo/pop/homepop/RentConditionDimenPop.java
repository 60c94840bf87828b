/*
 * Shows a drop-down filter with three linked lists (first, second and third menu levels), each
 * filled from its own gateway request. show() loads the first level once and then only re-displays
 * the popup. Selecting a first-level item fetches the second level. A second-level choice either
 * ends the selection or fetches the third level. The chosen menuId and subMenuId are kept in
 * fields that isCheck() and setRequestJson() read, and setDefault() can seed them before the first
 * show so the matching items come up checked.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop.homepop;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.adapter.RaAdapter;
import com.zaldevex.housekeeperstock.adapter.RbAdapter;
import com.zaldevex.housekeeperstock.adapter.RcAdapter;
import com.zaldevex.housekeeperstock.houseinfo.model.FirstExamine;
import com.zaldevex.housekeeperstock.houseinfo.model.SecondSubMenuBean;
import com.zaldevex.housekeeperstock.houseinfo.model.ThrSubMenuBean;

import java.util.HashSet;
import java.util.List;

/**
 * <p>
 * 出租情况维度弹窗
 * </p>
 */
public class RentConditionDimenPop extends BaseFilterPop {

    /**
     * Used to inflate the layout, to build every gateway request and, in showAsDropDown, to skip
     * showing when it is an Activity that is finishing.
     */
    private Context context;
    private View contentView;

    /**
     * 是否首次请求
     **/
    private boolean firstLoad = true;
    private RecyclerView firstMenuList, secondMenuList, thirdMenuList;
    private View closeView;
    private RaAdapter firstAdapter;
    private RbAdapter secondAdapter;
    private RcAdapter thirdAdapter;
    /**
     * Selection state shared by the click listeners and the three request callbacks: firstMenuId
     * picks the second-level data, menuId with secondMenuId picks the third-level data, and menuId
     * with subMenuId is what setRequestJson sends.
     */
    private String firstMenuId, menuId, subMenuId, secondMenuId, groupTitle;
    /**
     * Filled per second-level response with each bean's isIsNextNode value, so it holds at most
     * two entries and only answers whether any bean has a third level.
     */
    private HashSet<Boolean> nextNodeFlags = new HashSet<>();

    public RentConditionDimenPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        // On API 24 and above the height wraps its content; below that it fills the parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(R.style.PopupAnimation);
        this.context = context;
        // Inflated with no parent; initViews then finds the lists in it and makes it the popup's
        // content, so it must exist before initViews runs.
        contentView = LayoutInflater.from(context).inflate(R.layout.ppw_rent_condition_dimensions, null);
        initViews();
    }

    public RentConditionDimenPop(Context context) {
        this(context, null);
    }

    public RentConditionDimenPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化布局
     */
    private void initViews() {


        firstMenuList = contentView.findViewById(R.id.mFirstMenuList);
        firstMenuList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        secondMenuList = contentView.findViewById(R.id.mSecondMenuList);
        secondMenuList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        thirdMenuList = contentView.findViewById(R.id.mThirdMenuList);
        thirdMenuList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));


        closeView = contentView.findViewById(R.id.mClosed);
        closeView.setOnClickListener(v -> onCloseClick(v));

        setContentView(contentView);

        initAdapters();
    }

    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * init adapter
     **/
    private void initAdapters() {
        //一级
        firstMenuList.setLayoutManager(new LinearLayoutManager(context));
        firstAdapter = new RaAdapter(R.layout.item_use_area_rent_condition_dimen_f_level);
        firstMenuList.setAdapter(firstAdapter);

        //二级
        secondMenuList.setLayoutManager(new LinearLayoutManager(context));
        secondAdapter = new RbAdapter(R.layout.item_use_area_rent_condition_dimen_s_level);
        secondMenuList.setAdapter(secondAdapter);

        //三级
        thirdMenuList.setLayoutManager(new LinearLayoutManager(context));
        thirdAdapter = new RcAdapter(R.layout.item_use_area_rent_condition_dimen_t_level);
        thirdMenuList.setAdapter(thirdAdapter);


        initListeners();
    }

    /**
     * 设置监听器
     **/
    private void initListeners() {
        // Marks the tapped first-level item as selected and reloads the second level for its id.
        firstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FirstExamine firstExamine = firstAdapter.setSelect(position);
                firstMenuId = firstExamine.getMenuId();
                requestSecondMenu();
            }
        });

        // Tapping a second-level row only flips its expanded state and redraws the whole list; the
        // actual choice arrives through the selection listener below.
        secondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SecondSubMenuBean secondSubMenuBean = secondAdapter.getData().get(position);
                secondSubMenuBean.setExpend(!secondSubMenuBean.isExpend());
                secondAdapter.notifyDataSetChanged();
            }
        });

        secondAdapter.setOnItemSelectionListener(new RbAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(String id, String title, boolean isNextNode, String data) {
                // A title with a comma is the "all" choice and is applied directly, as is an item
                // without a third level; both clear the third list. Otherwise the id, title and
                // data are kept and the third level is requested.
                if (title.contains(",")) {
                    //全部
                    applySelection(id, title, data);
                    thirdAdapter.reset();
                } else if (!isNextNode) {
                    //无三级列表
                    applySelection(id, title, data);
                    thirdAdapter.reset();
                } else {
                    //有三级列表
                    menuId = id;
                    secondMenuId = title;
                    groupTitle = data;
                    requestThirdMenu();
                }
            }
        });


        thirdAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ThrSubMenuBean.SubMenusBean subMenusBean = thirdAdapter.setSelect(position);
                subMenuId = subMenusBean.getSubMenuId();
                // An item with an empty sub-menu id stands for "all": subMenuId then becomes the
                // adapter's combined id and the group title is reported instead of the item name.
                if (!TextUtils.isEmpty(subMenuId)) {
                    if (handler != null) {
                        handler.select(subMenusBean.getSubMenuName());
                    }
                } else {
                    subMenuId = thirdAdapter.getAllSubMenuId();
                    if (handler != null) {
                        handler.select(groupTitle);
                    }
                }
                // Any third-level tap ends the selection, whether or not a handler is set.
                dismiss();
            }
        });
    }

    //选中筛选项列表
    private void applySelection(String id, String title, String data) {

        // The title, not an id, is stored as subMenuId here; for the "all" case it is the
        // comma-containing title.
        this.menuId = id;
        this.subMenuId = title;

        // The popup is only dismissed when a handler is set; with no handler the choice is stored
        // and the popup stays open.
        if (handler != null) {
            handler.select(data);
            dismiss();
        }
    }

    @Override
    public void show(View anchor) {

        // After one non-empty first-level response the lists keep their data, so later calls just
        // re-show without any request.
        if (!firstLoad) {
            showAsDropDown(anchor, 0, 0);

            return;
        }
        // /paladin/api/inv/viewmode/firstMenu
        JSONObject firstMenuParams = new JSONObject();
        firstMenuParams.put("empCode", UserPreferences.getUser_account());

        // managerDataList receives the request parameters before the request is sent.
        if (managerDataList != null) {
            managerDataList.select(popupWindow, firstMenuParams);
        }
        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + "paladin/api/inv/viewmode/firstMenu", firstMenuParams, new ContextCallback<List<FirstExamine>>(context, new ListJsonParser<>(FirstExamine.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<FirstExamine> rspon) {
                super.onSuccess(code, rspon);
                // On an empty or null list firstLoad stays true and the popup is not shown, so the
                // next show() retries the request.
                if (rspon != null && rspon.size() > 0) {
                    firstLoad = false;
                    //处理firstCode并设置adapter
                    if (!TextUtils.isEmpty(firstMenuId)) {
                        // A preset firstMenuId (from setDefault) is kept only if the response
                        // contains it; otherwise it is cleared and the first item is chosen below.
                        // Example: preset "B" with items A, B checks B; preset "X" falls back to
                        // A.
                        boolean hasChecked = false;
                        for (FirstExamine firstExamine : rspon) {
                            if (firstMenuId.equals(firstExamine.getMenuId())) {
                                firstExamine.setCheck(true);
                                firstMenuId = firstExamine.getMenuId();
                                hasChecked = true;
                                break;
                            }
                        }
                        if (!hasChecked) {
                            firstMenuId = "";
                        }
                    }
                    if (TextUtils.isEmpty(firstMenuId)) {
                        FirstExamine first = rspon.get(0);
                        first.setCheck(true);
                        firstMenuId = first.getMenuId();
                    }
                    firstAdapter.setNewInstance(rspon);
                    // The second level loads before the popup appears, so it opens with the first
                    // selection already expanded.
                    requestSecondMenu();
                    showAsDropDown(anchor, 0, 0);
                }
            }
        });

    }


    /**
     * Requests the second level for firstMenuId and restores any remembered secondMenuId as
     * checked items.
     */
    private void requestSecondMenu() {
        // /paladin/api/inv/viewmode/secondMenu
        JSONObject firstMenuParams = new JSONObject();
        firstMenuParams.put("empCode", UserPreferences.getUser_account());
        firstMenuParams.put("menuId", firstMenuId);
        if (managerDataList != null) {
            managerDataList.select(popupWindow, firstMenuParams);
        }
        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + "paladin/api/inv/viewmode/secondMenu", firstMenuParams, new ContextCallback<List<SecondSubMenuBean>>(context, new ListJsonParser<>(SecondSubMenuBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<SecondSubMenuBean> rspon) {
                super.onSuccess(code, rspon);
                // An empty or null response leaves the current second and third lists unchanged.
                if (rspon != null && rspon.size() != 0) {
                    nextNodeFlags.clear();
                    for (SecondSubMenuBean bean : rspon) {
                        // Groups without a title are always shown expanded, since they have no
                        // header to tap.
                        if (TextUtils.isEmpty(bean.getGroupTitle())) {
                            bean.setExpend(true);
                        }
                        nextNodeFlags.add(bean.isIsNextNode());
                        // A remembered secondMenuId containing a comma is the "all" choice, so
                        // every child of every group is checked and no single match is searched
                        // for.
                        if (!TextUtils.isEmpty(secondMenuId) && secondMenuId.contains(",")) {
                            bean.setExpend(true);
                            List<SecondSubMenuBean.SecondTypeListBean> secondTypeList = bean.getSecondTypeList();
                            for (SecondSubMenuBean.SecondTypeListBean child : secondTypeList) {
                                child.setCheck(true);
                            }
                            thirdAdapter.reset();
                            continue;
                        }
                        // Only the first child whose secondTypeId equals secondMenuId is checked
                        // in each group; if its group has a third level, menuId and groupTitle are
                        // set from the group and the third level is requested.
                        if (!TextUtils.isEmpty(secondMenuId)) {
                            for (SecondSubMenuBean.SecondTypeListBean child : bean.getSecondTypeList()) {
                                if (secondMenuId.equals(child.getSecondTypeId())) {
                                    bean.setExpend(true);
                                    child.setCheck(true);
                                    if (bean.isIsNextNode()) {
                                        menuId = bean.getMenuId();
                                        groupTitle = bean.getGroupTitle();
                                        requestThirdMenu();
                                    } else {
                                        thirdAdapter.reset();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // The third column is hidden unless at least one group has a third level.
                    thirdMenuList.setVisibility(nextNodeFlags.contains(true) ? View.VISIBLE : View.GONE);
                    // Clears the third list even when a third-level request was started in the
                    // loop above; that request fills the list again when its own response arrives.
                    thirdAdapter.reset();
                    secondAdapter.setNewInstance(rspon);
                }
            }
        });
    }


    /**
     * Requests the third level for menuId and secondMenuId and re-checks the remembered subMenuId.
     */
    private void requestThirdMenu() {
        // /paladin/api/inv/viewmode/thrMenu
        JSONObject firstMenuParams = new JSONObject();
        firstMenuParams.put("empCode", UserPreferences.getUser_account());
        firstMenuParams.put("menuId", menuId);
        firstMenuParams.put("secondMenuId", secondMenuId);
        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + "paladin/api/inv/viewmode/thrMenu", firstMenuParams, new ContextCallback<ThrSubMenuBean>(context, new ResponseParser2<>(ThrSubMenuBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, ThrSubMenuBean rspon) {
                super.onSuccess(code, rspon);
                if (rspon != null && rspon.getSubMenus() != null && rspon.getSubMenus().size() != 0) {
                    List<ThrSubMenuBean.SubMenusBean> subMenus = rspon.getSubMenus();
                    // With no remembered subMenuId the items keep the check state they arrived
                    // with.
                    if (!TextUtils.isEmpty(subMenuId)) {
                        for (ThrSubMenuBean.SubMenusBean bean : subMenus) {
                            bean.setCheck(subMenuId.equals(bean.getSubMenuId()));
                        }
                    }
                    // menuId is replaced by the value in the response, and that is the value
                    // setRequestJson later sends.
                    menuId = rspon.getMenuId();
                    thirdAdapter.setNewInstance(subMenus);
                }
            }
        });
    }


    /**
     * Clears only the selection ids; groupTitle, firstLoad and the loaded lists with their checks
     * stay as they are.
     */
    @Override
    public void reset() {
        firstMenuId = "";
        menuId = "";
        subMenuId = "";
        secondMenuId = "";
    }

    /**
     * Does nothing when context or anchor is null or the Activity is finishing.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (context == null || anchor == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // On API 24 the popup is placed with showAtLocation just below the anchor: the y position
        // is the anchor's top in its window plus its height plus yoff, and xoff is used as the
        // absolute x.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Only counts as selected when both a menuId and a subMenuId are present.
     */
    @Override
    public boolean isCheck() {
        return !TextUtils.isEmpty(menuId) && !TextUtils.isEmpty(subMenuId);
    }

    /**
     * Writes both keys into the caller's JSON even if they are null or empty, replacing any
     * existing values.
     */
    @Override
    public void setRequestJson(JSONObject json) {
        json.put("menuId", menuId);
        json.put("subMenuId", subMenuId);
    }

    /**
     * Each level is stored only if every level before it is non-empty. Example: ("a", "", "s",
     * "t") stores only firstMenuId "a". Call it before the first show() so the loaded lists can be
     * pre-checked.
     */
    public void setDefault(String firstMenuId, String menuId, String secondMenuId, String subMenuId) {
        if (TextUtils.isEmpty(firstMenuId)) {
            return;
        }
        this.firstMenuId = firstMenuId;
        if (TextUtils.isEmpty(menuId)) {
            return;
        }
        this.menuId = menuId;
        this.secondMenuId = secondMenuId;
        if (TextUtils.isEmpty(subMenuId)) {
            return;
        }
        this.subMenuId = subMenuId;
    }
}
