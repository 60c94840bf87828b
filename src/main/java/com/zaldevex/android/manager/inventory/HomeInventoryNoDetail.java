/*
 * Shows the details of one vacant house chosen from the list screen. Basic fields come from the
 * HouseListBean passed in the launching Intent, and a request to hkApp/getVacancyHouseInfo fills
 * in the rest. The ListView has a header view holding the house fields, and its rows are built
 * from priceChanges. setData fills priceChanges with the price changes, then a recent-viewing row,
 * then a cost-price row. The adapter tells the row types apart by their position relative to the
 * end of the list. onCreate must inflate the header before building the list, because initeView
 * attaches it.
 */
package com.zaldevex.android.manager.inventory;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.VacancyHouse;
import com.zaldevex.android.manager.bean.VacancyHouseInfo;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description:空置房源详情页
 */
public class HomeInventoryNoDetail extends BaseActivity {



    private CommonTitle titleBar;

    private View headView;  //头布局


    /**
     * List item received through the Intent; when it is null no request is made and the header
     * stays empty.
     */
    private VacancyHouse.HouseListBean houseBean;

    private ListView listView;
    private CommonAdapter2<VacancyHouseInfo.PriceChangebean> priceAdapter;
    /**
     * Shared with priceAdapter and filled by setData: n price changes, then the recent-viewing
     * entry, then the cost entry, so the size is always n + 2 once data has loaded.
     */
    private ArrayList<VacancyHouseInfo.PriceChangebean> priceChanges = new ArrayList<>();

    private ImageView copyIdButton; //复制房源编号button
    private TextView addressText;
    private TextView idText;
    private TextView priceText;
    private TextView freeDaysText;
    private TextView areaText;
    private TextView typeText;
    private TextView modeText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homeinventorynodetail);
        houseBean = (VacancyHouse.HouseListBean) getIntent().getSerializableExtra("houseListBean");
        initTitle();
        // Must run before initeView, which calls addHeaderView(headView); the order of these two
        // calls cannot change.
        intheadview();
        initeView();
        if(houseBean != null){
            getData();
        }
    }

    private void initTitle() {
        titleBar = (CommonTitle) findViewById(R.id.commonTitle);
        titleBar.showRightButton(false);
        titleBar.setMiddleText("空置房源详情");
        titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    /**
     * 初始化View
     */
    public void initeView(){
        listView = (ListView) findViewById(R.id.homeinventorylist);
        // Only the three-argument convert fills rows; the two-argument override is left empty.
        priceAdapter = new CommonAdapter2<VacancyHouseInfo.PriceChangebean>(this,priceChanges,R.layout.item_tiaojia) {
            @Override
            public void convert(ViewHolder2 holder, VacancyHouseInfo.PriceChangebean priceChangeList) {

            }

            @Override
            public void convert(ViewHolder2 holder, VacancyHouseInfo.PriceChangebean priceChangeList, int position) {
                holder.setVisibility(R.id.inventory_content,View.VISIBLE);
                holder.setVisibility(R.id.bottom,View.GONE);
                // Example with 3 price changes (size 5): 0 shows the 调价记录 title plus a change, 1
                // and 2 are untitled changes, 3 is the viewing date and 4 is the cost. With no
                // changes (size 2) this test fails, so position 0 becomes the viewing-date row.
                if(position == 0 & priceChanges.size() > 2){
                    holder.setVisibility(R.id.inventory_price_title,View.VISIBLE);
                    holder.setText(R.id.inventory_price_title,"调价记录");
                    holder.setText(R.id.inventory_content,priceChangeList.applyDate + "  " +priceChangeList.changeType + "  " + priceChangeList.changePrice + "元");
                }else if(position == priceChanges.size() - 2){
                    holder.setVisibility(R.id.inventory_price_title,View.VISIBLE);
                    holder.setText(R.id.inventory_price_title,"最近带看日期");
                    holder.setText(R.id.inventory_content,priceChangeList.applyDate + "  ");
                }else if(position == priceChanges.size() - 1){
                    if(!StringUtils.isEmpty(priceChangeList.applyDate)){
                        holder.setVisibility(R.id.inventory_price_title,View.VISIBLE);
                        holder.setText(R.id.inventory_price_title,"房屋成本价");
                        holder.setText(R.id.inventory_content,priceChangeList.applyDate + "元");
                    }else{ //没有成本价时隐藏标题和内容
                        holder.setVisibility(R.id.inventory_price_title,View.GONE);
                        holder.setVisibility(R.id.inventory_content,View.GONE);
                    }
                    // The bottom view is shown only on the last row, even when the cost row itself
                    // is hidden.
                    holder.setVisibility(R.id.bottom,View.VISIBLE);
                }else{
                    holder.setVisibility(R.id.inventory_price_title,View.GONE);
                    holder.setText(R.id.inventory_content,priceChangeList.applyDate + " " + priceChangeList.changeType + "  " + priceChangeList.changePrice + "元");
                    holder.setVisibility(R.id.bottom,View.GONE);
                }
                super.convert(holder,priceChangeList,position);
            }
        };
        // Adding the header before setAdapter places the house fields above the price rows.
        listView.addHeaderView(headView);
        listView.setAdapter(priceAdapter);

    }

    public void intheadview(){
        // Inflated without a parent, because the ListView takes ownership through addHeaderView.
        headView = LayoutInflater.from(this).inflate(R.layout.inventory_detail_headview,null);
        copyIdButton = (ImageView) headView.findViewById(R.id.iv_copy_inventory_id);
        addressText = (TextView) headView.findViewById(R.id.inventory_detail_address);
        idText = (TextView) headView.findViewById(R.id.inventory_id);
        priceText = (TextView) headView.findViewById(R.id.inventory_detail_price);
        freeDaysText = (TextView) headView.findViewById(R.id.inventory_freeDays);
        areaText = (TextView) headView.findViewById(R.id.inventory_area);
        typeText = (TextView) headView.findViewById(R.id.inventory_type);
        modeText = (TextView) headView.findViewById(R.id.inventory_mode);

        copyIdButton.setOnClickListener(new View.OnClickListener() { //复制房源编号
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // idText is filled only in setData, so tapping before the response arrives reports
                // an empty id.
                if (!StringUtils.isEmpty(idText.getText().toString())) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The id text is wrapped as a raw Uri clip with a label, rather than as plain
                    // text.
                    ClipData cData = ClipData.newRawUri("房源编号", Uri.parse(idText.getText().toString()));
                    cmb.setPrimaryClip(cData); //复制文字
                    ToastUtils2.showToast("房源编号复制成功!");
                } else {
                    ToastUtils2.showToast("房源编号为空，复制失败!");
                }
            }
        });


    }




    /**
     * 获取数据 hkApp/getVacancyHouseInfo
     */
    public void getData(){
        // The three ids come from the list item; the account comes from stored user preferences.
        HashMap<String ,String> data = new HashMap<>();
        data.put("userAccount", UserPreferences.getUser_account());
        data.put("hireId",houseBean.hireId);
        data.put("houseId",houseBean.houseId);
        data.put("roomId",houseBean.roomId);
        new NetRequest<VacancyHouseInfo>(HomeInventoryNoDetail.this,"hkApp/getVacancyHouseInfo",data,VacancyHouseInfo.class,true){
            @Override
            public void onSuccess(VacancyHouseInfo homeInventory) {
                // A response without data leaves the screen as it is and shows no message.
                if(homeInventory.data != null){
                    setData(homeInventory.data);
                }

            }

            @Override
            public void onError(BaseJson errorCj, VolleyError volleyError) {
                // Errors without a message text, such as network failures with no body, fail
                // silently.
                if(errorCj != null && !StringUtils.isEmpty(errorCj.error_message)){
                    ToastUtils2.showToast(errorCj.error_message);
                }
            }
        }.crmrequest();

    }

    public void setData(VacancyHouseInfo.VacancyHouseInfoData data){
        // Address, price, vacancy days and status come from the list item, not from the detail
        // response.
        addressText.setText(houseBean.address);
        priceText.setText("¥" + houseBean.roomPrice);
        freeDaysText.setText("空置" + houseBean.freeDays + "天");
        String text = "";
        // The same status codes and colours as in the list screen; any other code shows empty text
        // and keeps the layout colour.
        switch (houseBean.status){
            case "yxd":
                text = "已下定";
                modeText.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case "zxpzz":
                text = "新收配置中";
                modeText.setTextColor(getResources().getColor(R.color.color_46b2fe));
                break;
            case "tzpzz":
                text = "退租配置中";
                modeText.setTextColor(getResources().getColor(R.color.color_46b2fe));
                break;
            case "dzz":
                text = "待租中";
                modeText.setTextColor(getResources().getColor(R.color.color_ff8227));
                break;
            default:
                break;
        }
        modeText.setText(text);

        // This id is the one the copy button later reads back from idText.
        idText.setText(data.houseSourceCode);
        areaText.setText("面积：" + data.usageArea + "㎡");
        typeText.setText("户型：" + data.compartmentFace + "  " + data.bedroomAmount + "居室   " + data.floor + "层");

        // Appends without clearing, so the list holds one response's rows only while setData runs
        // once per screen.
        priceChanges.addAll(data.priceChangeList); //调价记录
        // PriceChangebean is an inner class, so an outer VacancyHouseInfo instance is needed to
        // create it.
        VacancyHouseInfo viewholder = new VacancyHouseInfo();
        VacancyHouseInfo.PriceChangebean date  = viewholder.new PriceChangebean();
        date.applyDate = houseBean.recentlyLookTime;  //最近带看日期
        priceChanges.add(date);
        // A new bean is needed here; reusing the first one would overwrite the viewing date.
        date = viewholder.new PriceChangebean();
        if(!StringUtils.isEmpty(data.costPrice)){ //成本价
            date.applyDate = "成本价：" + data.costPrice;
            priceChanges.add(date);

        }else{
            // An empty bean is still added so the cost slot always exists; the adapter hides its
            // title and content when applyDate is empty.
            priceChanges.add(date);
        }

        // One notify after all rows are added refreshes both the price rows and the header data.
        priceAdapter.notifyDataSetChanged();
    }


}
