/*
 * Shows a paged, pull-to-refresh list of vacant houses, which can be filtered by how long they
 * have been empty. loadHouseList sends the current pageNum, totalRow and freeType to
 * hkApp/getVacancyHouseList. setData then replaces the list on page 1 and appends on later pages.
 * Pull-down and filter changes reset paging to page 1. Pull-up advances the page, and a failed
 * request moves it back. A popup built by PriceCalculator over the shared typeList sets freeType
 * and reloads. Tapping a row opens the detail screen for that HouseListBean.
 */
package com.zaldevex.android.manager.inventory;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.VacancyHouse;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.view.PriceCalculator;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description: 空置房源列表
 */
public class HomeInventoryNolist extends BaseActivity implements View.OnClickListener{

    private CommonTitle titleBar;
    private PullToRefreshListView listView;
    private CommonAdapter2<VacancyHouse.HouseListBean> adapter;

    /**
     * -1 is sent on the first page of every fresh load; after a response it holds the server's
     * total row count.
     */
    private int totalRow = -1;
    /**
     * 1-based page index; page 1 means the adapter list is rebuilt rather than appended to.
     */
    private int pageNum = 1;

    private LinearLayout popContainer;
    PriceCalculator typeSelectPopup;
    private TextView rightTitleText;
    /**
     * Handed to PriceCalculator and changed in place, so it always lists the seven filter labels
     * that are not currently selected.
     */
    private ArrayList<String> typeList = new ArrayList<>();
    /**
     * Server code for the vacancy filter; the default matches the one chosen for the 全部 label.
     */
    private String freeType = "dzz";

    /**
     * Backs the adapter; item clicks index into it with a one-place offset.
     */
    public ArrayList<VacancyHouse.HouseListBean> houseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homeinventorynolist);
        initViews();
        // Builds typeList before initTypeselectView passes it to the popup; 全部 is left out because
        // it is the starting selection.
        uptdateypelist("全部");
        initTypeselectView();
        loadHouseList(); //加载空置房源列表
    }

    private void initViews() {
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        titleBar = (CommonTitle) findViewById(R.id.commonTitle);
        titleBar.setMiddleText("空置房源");
        titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        rightTitleText = (TextView) findViewById(R.id.middle_title_r);
        rightTitleText.setVisibility(View.VISIBLE);
        rightTitleText.setText("全部");
        rightTitleText.setOnClickListener(this);
        // BOTH enables pull-down refresh and pull-up paging; the labels below apply only to the
        // bottom loading layout.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting totalRow to -1 together with pageNum makes the server treat this as a
                // fresh first page.
                pageNum = 1;
                totalRow = -1;
                loadHouseList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the request and reverted on error, so the next pull-up asks
                // for the same page again.
                pageNum++;
                loadHouseList();
            }
        });
        listView.setVisibility(View.VISIBLE);
        adapter = new CommonAdapter2<VacancyHouse.HouseListBean>(this,houseList,R.layout.item_inventory_non) {

            @Override
            public void convert(ViewHolder2 holder, VacancyHouse.HouseListBean houseList) {
                holder.setText(R.id.inventory_detail_address,houseList.address);
                holder.setText(R.id.inventory_detail_price,"¥" + String.valueOf(houseList.roomPrice));
                holder.setText(R.id.inventory_freeDays,"空置" + houseList.freeDays + "天");
                holder.setText(R.id.inventory_detail_time,"最近带看日期：" + houseList.recentlyLookTime);
                String text = "";
                switch (houseList.status){
                    case "yxd":
                        text = "已下定";
                        holder.setTextColor(R.id.inventory_detail_status,getResources().getColor(R.color.color_999999));
                        break;
                    case "zxpzz":
                        text = "新收配置中";
                        holder.setTextColor(R.id.inventory_detail_status,getResources().getColor(R.color.color_46b2fe));
                        break;
                    case "tzpzz":
                        text = "退租配置中";
                        holder.setTextColor(R.id.inventory_detail_status,getResources().getColor(R.color.color_46b2fe));
                        break;
                    case "dzz":
                        text = "待租中";
                        holder.setTextColor(R.id.inventory_detail_status,getResources().getColor(R.color.color_ff8227));
                        break;
                    default:
                        break;
                }
                holder.setText(R.id.inventory_detail_status,text);

            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Row positions are one higher than houseList indexes, so position 0 is ignored
                // and position 1 opens houseList.get(0).
                if(position > 0){
                    IntentUtils.startHomeInventoryNoDetail(HomeInventoryNolist.this,houseList.get(position-1));  //注意这里position-1
                }

            }
        });
    }

    /**
     * hkApp/getVacancyHouseList
     * 加载空置房源列表接口
     */
    private void loadHouseList(){
        HashMap<String, String> params = new HashMap<>();
        params.put("userAccount", UserPreferences.getUser_account());
        // pageSize is fixed at 20, and pageNum and totalRow are sent as decimal strings.
        params.put("pageNum", pageNum + "");
        params.put("totalRow", totalRow + "");
        params.put("pageSize","20");
        params.put("freeType",freeType);
        new NetRequest<VacancyHouse>(this, "hkApp/getVacancyHouseList", params, VacancyHouse.class, true) {
            @Override
            public void onSuccess(VacancyHouse homeInventory) {
                if (homeInventory != null && homeInventory.data != null) {
                    setData(homeInventory.data);
                    // totalRow is only overwritten when the response includes it, otherwise the
                    // previous count is kept.
                    if(homeInventory.data.totalRow != null){
                        totalRow = homeInventory.data.totalRow;  //保存总数，方便加载下一页
                    }
                }
                // Called on success and on error so the pull indicator always stops, even when the
                // response had no data.
                listView.onRefreshComplete();
            }

            @Override
            public void onError(BaseJson errorCj, VolleyError volleyError) {
                // Undoes the pull-up increment; page 1 is never lowered, so a failed refresh keeps
                // pageNum at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                listView.onRefreshComplete();
                if (errorCj != null && !StringUtils.isEmpty(errorCj.error_message)) {
                    ToastUtils2.showToast(errorCj.error_message);
                }
            }
        }.crmrequest();
    }

    /**
     * 加载空置房源列表数据
     */
    public void setData(VacancyHouse.VacancyHouseData data){
        // On page 1 the list is cleared even when the response has no houseList, which leaves the
        // screen empty.
        if(pageNum == 1){
            houseList.clear();
        }
        if(data.houseList != null){
            houseList.addAll(data.houseList);
            }
        adapter.notifyDataSetChanged();
    }

    public void uptdateypelist(String type) {
        // After clear the size is always 0, so the full eight-label list is always rebuilt.
        typeList.clear();
        if (typeList.size() < 1) {
            typeList.add("全部");
            typeList.add("<15天");
            typeList.add("15~29天");
            typeList.add("30~44天");
            typeList.add("45~59天");
            typeList.add("60~99天");
            typeList.add("100~199天");
            typeList.add("200天以上");
        }
        // Removes the selected label, for example choosing 15~29天 leaves 全部, <15天, 30~44天 and the
        // rest.
        typeList.remove(type);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.middle_title_r:
                // popContainer is found in initTypeselectView, which onCreate runs before any
                // click can arrive.
                if(popContainer.getVisibility() == View.GONE){
                    popContainer.setVisibility(View.VISIBLE);
                }else{
                    popContainer.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    public void initTypeselectView(){
        // The popup receives typeList itself, and the list is later refreshed through
        // typeSelectPopup.adapter.
        typeSelectPopup = new PriceCalculator( this,typeList);
        popContainer = (LinearLayout) findViewById(R.id.pop_view);
        popContainer.addView(typeSelectPopup.getpopview());
        typeSelectPopup.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The label is read before uptdateypelist rebuilds the list, because afterwards
                // the same position points to a different label.
                switch (typeList.get(position)){
                    case "全部":
                        rightTitleText.setText("全部");
                        // 全部 maps to the same code as the field's default, so choosing it restores
                        // the initial query.
                        freeType = "dzz";
                        break;
                    case "<15天":
                        rightTitleText.setText("<15天");
                        freeType = "L_14";
                        break;
                    case "15~29天":
                        rightTitleText.setText("15~29天");
                        freeType = "15_29";
                        break;
                    case "30~44天":
                        rightTitleText.setText("30~44天");
                        freeType = "30_44";
                        break;
                    case "45~59天":
                        rightTitleText.setText("45~59天");
                        freeType = "45_59";
                        break;
                    case "60~99天":
                        rightTitleText.setText("60~99天");
                        freeType = "60_99";
                        break;
                    case "100~199天":
                        rightTitleText.setText("100~199天");
                        freeType = "100_199";
                        break;
                    case "200天以上":
                        rightTitleText.setText("200天以上");
                        freeType = "200_H";
                        break;
                    default:
                        break;
                }
                /**
                 *刷新顶部的默认选项
                 */
                uptdateypelist(typeList.get(position));
                // The selected label must be passed through uptdateypelist, whose changes to the
                // shared list become visible only after this notify.
                typeSelectPopup.adapter.notifyDataSetChanged();
                popContainer.setVisibility(View.GONE);
                // A new filter starts again from page 1 with an unknown total, so setData replaces
                // the old rows.
                pageNum = 1;
                totalRow = -1;
                loadHouseList();
            }
        });
        popContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popContainer.setVisibility(View.GONE);
                // Returning false leaves the touch unconsumed after the popup has been hidden.
                return false;
            }
        });
    }


}
