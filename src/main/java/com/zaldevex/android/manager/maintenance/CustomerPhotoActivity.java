/*
 * Shows the meter photos a customer uploaded for one house and lets the user share a link or open
 * the maintenance screen with the same meter list. The ids and share content come from intent
 * extras read in onCreate. Each onResume calls fillData, whose success callback hands the response
 * to bindData. bindData refills meterInfoList in place, and the adapter and the maintenance button
 * both read that list. The views and adapter are set up in onCreate, so they exist before the
 * first onResume load uses them.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CustomerPhotoBean;
import com.zaldevex.android.manager.bean.HireMaintenanceBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.sharebysdk.ShareUtil;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * @desc : 查看上传的抄表照片.
 */
public class CustomerPhotoActivity extends BaseActivity implements View.OnClickListener{

    private ReformCommonTitles titleBar; //导航栏.
    private TextView houseCodeView; // 房屋编号.
    private TextView houseAddressView; // 房屋地址.
    private RecyclerView recyclerView; // 列表.
    private TextView shareButton; // 分享.
    private TextView maintenanceButton; // 去抄表.

    private CustomerPhotoAdapter adapter;

    private String liveHouseId;
    private String photoTaskId;
    private String houseSourceCode;
    private HireMaintenanceBean.ShareUrl shareUrl; // 分享相关内容.
    /**
     * The adapter keeps this same list instance, so it must be changed in place (clear/addAll),
     * never reassigned, or the list on screen would stop updating.
     */
    private ArrayList<CustomerPhotoBean.MeterInfoListBean> meterInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_photo_activity);
        // getStringExtra returns null for a missing extra, and these values are sent as-is in the
        // request parameters.
        liveHouseId = getIntent().getStringExtra("liveHouseId");
        photoTaskId = getIntent().getStringExtra("photoTaskId");
        houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        // May be null when the caller sent no share content; showShare then returns without
        // opening anything.
        shareUrl = (HireMaintenanceBean.ShareUrl) getIntent().getSerializableExtra("shareUrl");
        // Both setup steps call findViewById, so they must run after setContentView.
        initTile();
        findView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the photos when the user returns from another
        // screen, such as the maintenance screen.
        fillData();
    }

    private void findView() {
        houseCodeView = (TextView) findViewById(R.id.tv_house_code);
        houseAddressView = (TextView) findViewById(R.id.tv_house_address);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        shareButton = (TextView) findViewById(R.id.tv_share);
        maintenanceButton = (TextView) findViewById(R.id.bt_maintain);

        shareButton.setOnClickListener(this);
        maintenanceButton.setOnClickListener(this);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the field's list, so bindData only needs to mutate it and notify.
        adapter = new CustomerPhotoAdapter(this, meterInfoList);
        recyclerView.setAdapter(adapter);
    }

    private void initTile() {
        titleBar = (ReformCommonTitles) findViewById(R.id.common_title);
        titleBar.setMiddleTitle("查看客户上传照片");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The click is reported to tracking after finish(); finishing does not stop the
                // rest of this handler from running.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void fillData() {
        HashMap hashMap = new HashMap();
        hashMap.put("liveHouseId", liveHouseId);
        hashMap.put("photoTaskId", photoTaskId);
        // Query parameters are the two intent ids.
        new NetRequest<CustomerPhotoBean>(this, ApiUrls.propUrl, "customerMeterPhoto/getUploadPicByZo", hashMap, CustomerPhotoBean.class, UserPreferences.getMethod, 1) {
            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                // Failures use only the default handling, so the screen keeps whatever it showed
                // before.
                super.onError(baseJson, volleyError);
            }

            @Override
            public void onSuccess(CustomerPhotoBean customerPhotoBean) {
                // A null response or null data leaves the header and list untouched instead of
                // clearing them.
                if (customerPhotoBean == null || customerPhotoBean.getData() == null) {
                    return;
                }
                bindData(customerPhotoBean.getData());
            }
        }.commonRequest();
    }

    private void bindData(CustomerPhotoBean.DataBean dataBean) {
        this.houseCodeView.setText(dataBean.getHouseCode());
        this.houseAddressView.setText(dataBean.getHouseAddress());
        // Clearing before addAll stops repeated resumes from appending the same meters again.
        if (this.meterInfoList.size() > 0) {
            this.meterInfoList.clear();
        }
        this.meterInfoList.addAll(dataBean.getMeterInfoList());
        // A full refresh, because the whole list content may have changed.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Any view other than these two ids only reaches the tracking call below.
        if (id != R.id.bt_maintain) {
            if (id == R.id.tv_share) {
                // Type 1 is posted on every tap, before the share sheet opens, even if showShare
                // then returns early or the user cancels.
                shareCount(1);
                showShare();
            }
        } else {
            // Passes the current list, which is still empty if the load has not succeeded yet.
            ActivityNavigator.startMaintenanceActivity(this, houseSourceCode, 1, meterInfoList, "");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showShare() {
        // With no share URL, nothing opens, but the type 1 count from onClick has already been
        // posted.
        if (shareUrl == null || StringUtils.isEmpty(shareUrl.getShareUrlStr())) {
            return;
        }
        ShareUtil shareUtil = ShareUtil.getInstance();
        shareUtil.setPaltFormShowFlag(2);
        shareUtil.shareFromBottom(this, shareUrl.getShareUrlStr(), shareUrl.getShareTitle(), shareUrl.getShareContent(), shareUrl.getShareImageName(), new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> res) {
                // Only a completed share posts type 2; cancel and error post nothing.
                shareCount(2);
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable t) {
            }
        });
    }

    public void shareCount(final int shareType) {
        HashMap hashMap = new HashMap();
        // The employee's code and name come from stored user preferences, not from this screen.
        hashMap.put("empCode", UserPreferences.getUser_account());
        hashMap.put("empName", UserPreferences.getAgentName());
        hashMap.put("type", String.valueOf(shareType));
        // Sent by POST; the reply is ignored on success and gets only default error handling.
        new NetRequest<BaseJson>(this, ApiUrls.propUrl, "customerMeterPhoto/photo/share/save", hashMap, BaseJson.class, UserPreferences.postMethod, 1, false) {
            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                super.onError(baseJson, volleyError);
            }

            @Override
            public void onSuccess(BaseJson baseJson) {
            }
        }.commonRequest();
    }
}
