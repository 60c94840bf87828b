/*
 * Shows a two-level location filter in a drop-down window. show() fetches the first-level menus
 * for the current user, puts a local default entry in front of them, and marks either the
 * previously committed menu or the first server menu. loadSecondMenus() then fetches the submenus
 * of the menu being browsed. Browsing and committing are tracked apart: currentMenuId follows
 * whichever first-level row was tapped, while selectedMenuId and selectedSubMenuId become a
 * committed pair only when a submenu row is tapped. isCheck() and setRequestJson() read that pair,
 * and reset() clears all three ids. Both network replies refill the shared lists in place and
 * refresh the adapters, and the window opens only after the first-level reply arrives with at
 * least one menu.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop.homepop;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.FirstExamine;
import com.zaldevex.housekeeperstock.houseinfo.model.SecondExamine;
import com.zaldevex.housekeeperstock.houseinfo.model.SubMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置筛选PopWindow.
 **/
public class RentConditionLocationPop extends BaseFilterPop {

    private FirstExamineAdapter firstAdapter;
    private RentConditionLocationPop.SecondExamineAdapter secondAdapter;

    private Context context;
    private View contentView;
    private RecyclerView firstMenuView;
    private RecyclerView secondMenuView;
    private View confirmButton;
    /**
     * Id of the first-level menu whose submenus are loaded or being requested. It changes on every
     * first-level tap, so it can differ from selectedMenuId while the user browses.
     */
    private String currentMenuId;
    /**
     * Menu id of the committed choice. A submenu tap copies it from currentMenuId, but the default
     * row and show() also set it with no submenu chosen.
     */
    private String selectedMenuId;
    /**
     * Submenu id of the committed choice. isCheck() and setRequestJson() treat a non-empty value
     * as an active filter.
     */
    private String selectedSubMenuId;


    /**
     * Local entry that show() puts at index 0, ahead of the server menus. Tapping it clears the
     * submenu choice and closes the window, and setRequestJson() skips any choice whose menu id
     * equals its id.
     */
    private FirstExamine defaultExamine = new FirstExamine("默认");
    /**
     * Backing lists handed to the two adapters in initView. The network callbacks refill them with
     * clear and addAll and then notify the matching adapter.
     */
    private List<FirstExamine> firstExamines = new ArrayList<>();
    private List<SecondExamine> secondExamines = new ArrayList<>();


    public RentConditionLocationPop(Context context) {
        this(context, null);
    }

    public RentConditionLocationPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentConditionLocationPop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height depends on the platform release: it wraps its content from Android 7.0 onward and
        // takes the full parent height before that.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(R.style.pop_up_window_anim);

        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.filter_pop_rent_condition_location_layout, null);

        // initView looks up views inside contentView, so it must run after the inflate above.
        initView();
    }


    /**
     * 初始化View对象.
     *
     */
    private void initView(){
        firstMenuView = (RecyclerView) contentView.findViewById(R.id.recycle_first);
        firstMenuView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));

        secondMenuView = (RecyclerView) contentView.findViewById(R.id.recycle_second);
        secondMenuView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));

        // The adapters bind to still-empty lists, and rows appear once show() and
        // loadSecondMenus() fill them.
        firstAdapter = new FirstExamineAdapter(context, R.layout.rent_condition_location_pop_layout, firstExamines);
        firstMenuView.setAdapter(firstAdapter);

        secondAdapter = new SecondExamineAdapter(context, R.layout.filter_pop_recycleritem_layout, secondExamines);
        secondMenuView.setAdapter(secondAdapter);

        confirmButton = contentView.findViewById(R.id.item_next);
        // The confirm button only closes the window. A choice is committed by tapping a submenu
        // row, not here.
        confirmButton.setOnClickListener(v -> onCloseClick(v));
        setContentView(contentView);
    }

    /**
     * 关闭弹框.
     *
     * @param v
     */
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void show(View contextView) {
        // The same request body is used for the menu call. When managerDataList is set, it is
        // passed the body and this window before the request goes out.
        JSONObject json = new JSONObject();
        json.put("empCode", UserPreferences.getUser_account());
        if(managerDataList!=null){
            managerDataList.select(popupWindow,json);
        }

        String url = ApiUrls.toreadUrl + "paladin/api/inv/viewmode/menu";
        GateWayService.requestGateWayService(context,
                url, json, new ContextCallback<List<FirstExamine>>(context, new ListJsonParser<FirstExamine>(FirstExamine.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int statusCode, List<FirstExamine> response) {
                        super.onSuccess(statusCode,response);
                        // A null or empty reply leaves the lists untouched and the window
                        // unopened.
                        if(response!=null && response.size()>0) {
                            firstExamines.clear();
                            // The default row goes first, so the first server menu lands at index
                            // 1.
                            firstExamines.add(defaultExamine);
                            firstExamines.addAll(response);
                            firstMenuView.setVisibility(View.VISIBLE);
                            secondMenuView.setVisibility(View.VISIBLE);

                            if(firstExamines!=null && firstExamines.size()>1) {
                                // Restores a committed choice by marking the matching first-level
                                // menu. Submenus are reloaded only if that menu is still in the
                                // new list. The reload uses the committed menu as currentMenuId.
                                if(!TextUtils.isEmpty(selectedSubMenuId) && !TextUtils.isEmpty(selectedMenuId)){
                                    boolean isFound = false;
                                    for (int i = 0; i < firstExamines.size(); i++) {
                                        if(selectedMenuId.equals(firstExamines.get(i).getMenuId())){
                                            firstExamines.get(i).setCheck(true);
                                            isFound = true;
                                        }
                                    }
                                    // If the committed menu is missing from the reply, nothing is
                                    // marked and the submenus from the last load stay in
                                    // secondExamines.
                                    if(isFound){
                                        currentMenuId = selectedMenuId;
                                        loadSecondMenus();
                                    }
                                }else {
                                    // With no committed pair, the first server menu (index 1) is
                                    // marked and browsed. selectedMenuId gets its id but
                                    // selectedSubMenuId stays empty, so isCheck() remains false
                                    // until a submenu is tapped.
                                    firstExamines.get(1).setCheck(true);
                                    selectedMenuId = firstExamines.get(1).getMenuId();
                                    currentMenuId = selectedMenuId;
                                    loadSecondMenus();
                                }
                                firstAdapter.notifyDataSetChanged();

                            }else{
                                firstMenuView.setVisibility(View.VISIBLE);
                                secondMenuView.setVisibility(View.GONE);
                                reset();
                            }

                            // The window is opened inside the callback, after the new rows are in
                            // place.
                            showAsDropDown(contextView,0,0);
                        }
                    }
                });



    }

    /**
     * 加载二级菜单.
     *
     */
    private void loadSecondMenus() {
        JSONObject json = new JSONObject();
        json.put("empCode", UserPreferences.getUser_account());
        // Submenus are requested for the browsed menu, not the committed one.
        json.put("menuId", currentMenuId);
        if(managerDataList!=null){
            managerDataList.select(popupWindow,json);
        }

        String url = ApiUrls.toreadUrl + "paladin/api/inv/viewmode/submenu";
        GateWayService.requestGateWayService(context,
                url, json, new ContextCallback<SubMenu>(context, new ResponseParser2<SubMenu>(SubMenu.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int statusCode, SubMenu response) {
                        super.onSuccess(statusCode,response);
                        // A null reply or a null submenu list changes nothing.
                        if(response!=null && response.getSubMenus()!=null) {
                            secondExamines.clear();
                            secondExamines.addAll(response.getSubMenus());
                            if(secondExamines!=null && secondExamines.size()>0) {
                                secondMenuView.setVisibility(View.VISIBLE);
                                // Re-marks every row whose id equals the committed submenu id, so
                                // a reopened window shows the earlier choice.
                                if(!TextUtils.isEmpty(selectedSubMenuId) && !TextUtils.isEmpty(selectedMenuId)){
                                    for (int i = 0; i < secondExamines.size(); i++) {
                                        if(selectedSubMenuId.equals(secondExamines.get(i).getSubMenuId())){
                                            secondExamines.get(i).setCheck(true);
                                        }
                                    }
                                }
                                secondAdapter.notifyDataSetChanged();

                            }else{
                                // A menu with no submenus hides the second list, and reset()
                                // clears the committed pair as well, so browsing such a menu drops
                                // the active filter.
                                secondMenuView.setVisibility(View.GONE);
                                reset();
                            }
                        }
                    }
                });
    }

    /**
     * 恢复默认值
     */
    @Override
    public void reset() {
        // Only the ids are cleared. The rows' check flags and the adapters are left as they are.
        selectedSubMenuId = "";
        selectedMenuId = "";
        currentMenuId = "";
    }

    /**
     * 显示.
     *
     * @param anchor
     * @param xOff
     * @param yOff
     */
    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        // Nothing is shown without a context or an anchor.
        if(context!=null) {
            if (anchor != null) {
                // On Android 7.0 (API 24) exactly, the window is placed by absolute position. For
                // example, an anchor whose top is at y = 300 in its window with a height of 120
                // and yOff 0 puts the window's top at 420, just under the anchor.
                if(android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N) {
                    int[] location = new int[2];
                    anchor.getLocationInWindow(location);
                    showAtLocation(anchor, Gravity.NO_GRAVITY, xOff, location[1] + anchor.getHeight() + yOff);
                }else{
                    super.showAsDropDown(anchor, xOff, yOff);
                }
            }
        }
    }

    @Override
    public boolean isCheck() {
        // Only a committed submenu counts. A menu id alone, as after tapping the default row, does
        // not.
        return !TextUtils.isEmpty(selectedSubMenuId);
    }

    /**
     * 设置请求参数
     *
     * @param jsonObject
     */
    @Override
    public void setRequestJson(JSONObject jsonObject) {
        // Writes nothing unless both ids are set and the menu is not the default row.
        if(!TextUtils.isEmpty(selectedMenuId) && !TextUtils.isEmpty(selectedSubMenuId)) {
            if(!selectedMenuId.equals(defaultExamine.getMenuId())) {
                jsonObject.put("menuId", selectedMenuId);
                jsonObject.put("subMenuId", selectedSubMenuId);

                // The name is looked up only in the currently loaded submenus. If another menu has
                // been browsed since committing, there may be no match, and subMenuName is then
                // left out.
                for (int i = 0; i < secondExamines.size(); i++) {
                    if (secondExamines.get(i) != null && secondExamines.get(i).getSubMenuId().equals(selectedSubMenuId)) {
                        jsonObject.put("subMenuName", secondExamines.get(i).getSubMenuName());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Binds first-level menus: a checked row shows green text and the tick icon, and any other row
     * shows black text with the icon hidden.
     */
    class FirstExamineAdapter extends CommonAdapter {
        public FirstExamineAdapter(Context context, int layoutId, List<FirstExamine> list) {
            super(context, layoutId, list);
        }

        @Override
        protected void convert(ViewHolder holder, Object item, int position) {
            bindHolder(holder, (FirstExamine)item, position);

        }

        protected void bindHolder(ViewHolder holder, FirstExamine bean, int position) {
            TextView textView = holder.getView(R.id.tv_name);
            holder.setText(R.id.tv_name,bean.getMenuName());

            if(bean.isCheck()){
                textView.setTextColor(mContext.getResources().getColor(R.color.green));
                holder.getView(R.id.iv_checked).setVisibility(View.VISIBLE);
            }else {
                textView.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.getView(R.id.iv_checked).setVisibility(View.GONE);
            }

            // The listener is set again on each bind, so it captures the bean now shown in that
            // row.
            holder.itemView.setOnClickListener(view -> onFirstItemClick(bean, view));
        }

        private void onFirstItemClick(FirstExamine bean, View view) {
            // Tapping the default row commits it at once. The submenu and browsed ids are cleared,
            // the handler receives the row's name, and the window closes, leaving isCheck() false.
            if(bean.getMenuId().equals(defaultExamine.getMenuId())){
                selectedMenuId = defaultExamine.getMenuId();
                selectedSubMenuId = "";
                currentMenuId = "";
                if(handler!=null) {
                    handler.select(bean.getMenuName());
                }
                dismiss();
            } else {
                // Any other row is only browsed: the check moves to it and its submenus load, but
                // the committed pair stays until a submenu is tapped.
                currentMenuId = bean.getMenuId();
                for (int i = 0; i < firstExamines.size(); i++) {
                    firstExamines.get(i).setCheck(false);
                }
                bean.setCheck(true);
                loadSecondMenus();
                notifyDataSetChanged();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Binds submenus with the same green-and-tick styling as the first-level adapter.
     */
    class SecondExamineAdapter extends CommonAdapter {
        public SecondExamineAdapter(Context context, int layoutId, List<SecondExamine> list) {
            super(context, layoutId, list);
        }

        @Override
        protected void convert(ViewHolder holder, Object item, int position) {
            bindHolder(holder, (SecondExamine) item, position);

        }

        protected void bindHolder(ViewHolder holder, SecondExamine bean, int position) {
            TextView textView = holder.getView(R.id.tv_name);
            holder.setText(R.id.tv_name,bean.getSubMenuName());

            if(bean.isCheck()){
                textView.setTextColor(mContext.getResources().getColor(R.color.green));
                holder.getView(R.id.iv_checked).setVisibility(View.VISIBLE);
            }else {
                textView.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.getView(R.id.iv_checked).setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(view -> onSecondItemClick(bean, view));
        }

        private void onSecondItemClick(SecondExamine bean, View view) {
            // Commits the pair, made of the tapped submenu's id and the menu being browsed, then
            // passes the submenu's name to the handler and closes. Row check flags are not changed
            // here; loadSecondMenus sets them on its next load.
            selectedSubMenuId = bean.getSubMenuId();
            selectedMenuId = currentMenuId;
            if(handler!=null) {
                handler.select(bean.getSubMenuName());
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
