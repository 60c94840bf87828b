/*
 * Shows a list of houses for a chat partner and returns the ones the user picks to the caller as
 * house-card data. When the launching intent carries an invNo, it loads houses similar to that
 * one; otherwise it loads houses recommended for the friend's uid. Both lists feed the same
 * adapter. A toggle switches the list between browsing and multi-select and shows the send bar.
 * Sending looks up card details for the selected invNo values and, on success, hands them back
 * through setResult and closes. The friend id, invNo, city code and select flag are fields shared
 * by onCreate, the click listeners and the network callbacks.
 */
package com.gallera.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.im.BaseActivity;
import com.gallera.im.R;
import com.gallera.im.adapter.RecommendedHousingAdapter;
import com.gallera.im.base.ImSettings;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.model.HouseCardMsgModel;
import com.gallera.im.model.RecommendedHousingModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseRecommendActivity extends BaseActivity {

    @BindView(12366)
    RecyclerView recycle_house_resources;
    @BindView(13084)
    TextView tv_select_more;
    @BindView(12450)
    RelativeLayout rl_send_house;
    @BindView(13087)
    TextView tv_send;
    @BindView(11849)
    ImageView img_back;
    @BindView(12943)
    TextView tv_house_title;
    @BindView(12423)
    RelativeLayout rl_empty;
    @BindView(12873)
    TextView tv_empty;
    /**
     * 选择房源
     */
    private boolean selectMode = false;
    /**
     * Friend id from the intent with any "app_" prefix removed; it is sent as the uid of the
     * recommendation request.
     */
    private String friendUid = "";

    /**
     * 房源列表
     */
    private List<RecommendedHousingModel> houseList;
    private RecommendedHousingAdapter houseAdapter;

    /**
     * 根据invNo查询相似房源
     */
    private String invNo = "";
    private String cityCode = "";
    /**
     * True only when invNo is non-empty; it decides which list request runs and which title and
     * empty text are shown.
     */
    private boolean similarMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_work_order_house_resources);
        ButterKnife.bind(this);
        // getStringExtra gives null when the extra is absent, so friendUid can stay null and is
        // then sent as a null uid.
        friendUid = getIntent().getStringExtra("friendId");

        if(friendUid != null && friendUid.contains("app_")){
            // Drops the first four characters, e.g. "app_123" becomes "123".
            friendUid = friendUid.substring(4);
        }

        invNo = getIntent().getStringExtra("invNo");
        cityCode = getIntent().getStringExtra("cityCode");
        // TextUtils.isEmpty counts both null and zero length as empty, so a missing invNo extra
        // selects recommendation mode.
        similarMode = !TextUtils.isEmpty(invNo);

        // Must be set before initViewsAndListeners, because the adapter and the layout manager are
        // built with this context.
        context = this;
        initViewsAndListeners();

        // Runs after the views and adapter exist, since the send listener and both request
        // callbacks use houseAdapter.
        initTitleAndSend();
    }

    /**
     * Sets the title, starts exactly one of the two list requests, and wires the send button to
     * the card lookup for the adapter's current selection.
     */
    private void initTitleAndSend() {
        if(similarMode){
            tv_house_title.setText("相似房源");
            getHouseLisByHouseData();
        }else {
            tv_house_title.setText("推荐房源");
            getHouseListData();
        }
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The adapter holds the selection; when ListUtil reports it empty,
                // requestHouseInfoList returns without a request and the screen stays open.
                List<RecommendedHousingModel> select = houseAdapter.getSelect();
                requestHouseInfoList(select);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initViewsAndListeners() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This list starts empty; the request callbacks pass their result to updateData instead of
        // adding to it here.
        houseList = new ArrayList<>();
        houseAdapter = new RecommendedHousingAdapter(context, houseList,selectMode);
        recycle_house_resources.setLayoutManager(new LinearLayoutManager(context));
        recycle_house_resources.setAdapter(houseAdapter);

        tv_select_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Choices are cleared on every toggle, so leaving select mode discards the picks
                // and entering it starts with none.
                houseAdapter.clearAllChoose();
                if(selectMode){
                    selectMode = false;
                    rl_send_house.setVisibility(View.GONE);
                }else {
                    selectMode = true;
                    rl_send_house.setVisibility(View.VISIBLE);
                }
                if (houseAdapter != null) {
                    houseAdapter.setCheckModel(selectMode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 获取推荐房源列表
     */
    public void getHouseListData(){

        JSONObject parameter = new JSONObject();
        parameter.put("uid", friendUid);
        // Uses the city code from ImSettings, not the cityCode intent extra, which only the
        // similar-house request sends.
        parameter.put("cityCode", ImSettings.getCityCode());

        GateWayService.requestGateWayService(this, UrlConfig.webUrl + UrlConfig.recommendByUserUrl, parameter, new LocalCallback<List<RecommendedHousingModel>>() {
            @Override
            public void onResult(List<RecommendedHousingModel> body) {
                super.onResult(body);

                // A null or empty body shows the empty layout with its own message and leaves the
                // select toggle as it was.
                if (body == null || body.size() == 0){
                    rl_empty.setVisibility(View.VISIBLE);
                    tv_empty.setText("暂无推荐房源");
                }else {
                    rl_empty.setVisibility(View.GONE);
                    // The multi-select toggle is made visible only once a non-empty list has
                    // arrived.
                    tv_select_more.setVisibility(View.VISIBLE);
                    houseAdapter.updateData(body);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                // On failure only a toast appears; the list and the empty layout are left
                // unchanged.
                ToastUtil.showToast(errorMessage);
            }
        });
    }
    /**
     * 获取相似房源列表
     */
    public void getHouseLisByHouseData(){

        JSONObject parameter = new JSONObject();
        // Looks up houses similar to the given invNo in the city passed by the launching intent.
        parameter.put("invNo", invNo);
        parameter.put("cityCode", cityCode);

        GateWayService.requestGateWayService(this, UrlConfig.webUrl + UrlConfig.recommendByHouseUrl, parameter, new LocalCallback<List<RecommendedHousingModel>>() {
            @Override
            public void onResult(List<RecommendedHousingModel> body) {
                super.onResult(body);

                if (body == null || body.size() == 0){
                    rl_empty.setVisibility(View.VISIBLE);
                    tv_empty.setText("暂无相似房源");
                }else {
                    rl_empty.setVisibility(View.GONE);
                    tv_select_more.setVisibility(View.VISIBLE);
                    houseAdapter.updateData(body);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                ToastUtil.showToast(errorMessage);
            }
        });
    }
    /**
     * Wraps one model in a one-element list; a null model sends nothing.
     */
    public void requestHouseInfoList(RecommendedHousingModel model){
        if(model == null){
            return;
        }
        ArrayList<RecommendedHousingModel> modelList = new ArrayList<>();
        modelList.add(model);
        requestHouseInfoList(modelList);
    }

    public void requestHouseInfoList(List<RecommendedHousingModel> list){
        if(ListUtil.isEmpty(list)){
            return;
        }

        // One invNo per selected entry, in the order given; duplicates are kept as they are.
        final List<String> codeList = new ArrayList<>();
        for(RecommendedHousingModel houseEntity : list){
            codeList.add(houseEntity.getInvNo());
        }
        JSONObject parameter = new JSONObject();
        parameter.put("invNoList", codeList);

        GateWayService.requestGateWayService(this, UrlConfig.webUrl + "imbusiness/house/ZRK/single", parameter, new LocalCallback<List<HouseCardMsgModel>>() {
            @Override
            public void onResult(List<HouseCardMsgModel> body) {
                super.onResult(body);
                Bundle bundle = new Bundle();
                // The whole response list is stored as one JSON string under "houseInfo" for the
                // caller to parse.
                bundle.putString("houseInfo", JSON.toJSONString(body));
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // RESULT_OK is set before finish so the caller receives the card data when this
                // screen closes.
                setResult(RESULT_OK, intent);
                finish();
            }
            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                // On failure the screen stays open with the selection intact, so the user can send
                // again.
                ToastUtil.showToast(errorMessage);
            }
        });
    }

}
