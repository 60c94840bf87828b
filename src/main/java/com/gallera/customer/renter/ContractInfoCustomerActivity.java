/*
 * Shows the details of one rental contract. onCreate binds the views and reads the contract code,
 * room code, user id and house id from the launching Intent. It then sets up the title bar and
 * asks the gateway for the contract's out and in records. On success the parsed ConInOutInfoBean
 * goes to setData, which fills the out section (contract number, price, masked phones, one renter
 * pair, term) and the in section (room name, agent, business, end date, sale price), then wires
 * the two phone-reveal buttons.
 */
package com.gallera.customer.renter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.customer.R;
import com.gallera.customer.bean.ConInOutInfoBean;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;

public class ContractInfoCustomerActivity extends BaseActivity {

    ReformCommonTitles titleBar;
    TextView tvOutRoomUp;
    TextView tvOutContractCodeUp;
    TextView tvOutMoUp;

    TextView tvOutCyUp;
    TextView tvOutZaldevexUp;
    TextView tvOutContractTextUp;
    TextView tvOutCydetecTextUp;
    TextView tvOutCydetecUp;
    TextView tvOutJuUp;
    TextView tvOutJointNameLeft;
    TextView tvOutJointPNum;


    /**
     * Although named for the out section, this view is bound to tv_in_room_name and is filled from
     * in.roomName.
     */
    TextView tvOutROomUp;
    TextView tvOutTtD;
    TextView tvOutIncome;

    TextView tvInRoom;
    TextView tvInAgent;
    TextView tvInBusi;
    TextView tvInEndDate;
    TextView tvInSale;

    TextView tvTogIcon;
    TextView tvOutJointPIcon;


    /**
     * These three, with userId below, come from Intent extras in onCreate and are sent as the
     * request body; each is null when its extra is absent.
     */
    String contractCode;
    String roomCode;
    String houseId;

    String userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_info_customer);

        // Views must be bound first, because initTitle uses titleBar and setData writes into every
        // field bound here.
        initView();

        // The contract code arrives under the key "contractCodeStr", not "contractCode".
        contractCode = getIntent().getStringExtra("contractCodeStr");
        roomCode = getIntent().getStringExtra("roomCode");
        userId = getIntent().getStringExtra("uid");
        houseId = getIntent().getStringExtra("houseId");

        initTitle();
        // This runs after the extras are read, because the request body is built from those four
        // fields.
        requestContractInfo();

    }

    private void initView() {
        titleBar = findViewById(R.id.title_bar);
        tvOutRoomUp = findViewById(R.id.tv_out_room_up);
        tvOutContractCodeUp = findViewById(R.id.tv_out_contract_code_up);
        tvOutMoUp = findViewById(R.id.tv_out_mo_up);

        tvOutROomUp = findViewById(R.id.tv_in_room_name);

        tvOutCyUp = findViewById(R.id.tv_out_cy_up);
        tvOutZaldevexUp = findViewById(R.id.tv_out_zaldevex_up);
        tvOutContractTextUp = findViewById(R.id.tv_out_contract_text_up);
        tvOutCydetecTextUp = findViewById(R.id.tv_out_cydetec_text_up);
        tvOutCydetecUp = findViewById(R.id.tv_out_cydetec_up);
        tvOutJuUp = findViewById(R.id.tv_out_ju_up);
        tvOutJointNameLeft = findViewById(R.id.tv_out_joint_name_left);
        tvOutJointPNum = findViewById(R.id.tv_out_joint_p_num);
        tvOutTtD = findViewById(R.id.tv_out_ttd);
        tvOutIncome = findViewById(R.id.tv_out_income);
        tvInRoom = findViewById(R.id.tv_in_room);
        tvInAgent = findViewById(R.id.tv_in_agent);
        tvInBusi = findViewById(R.id.tv_in_busi);
        tvInEndDate = findViewById(R.id.tv_in_end_date);
        tvInSale = findViewById(R.id.tv_in_sale);
        tvTogIcon = findViewById(R.id.tv_tog_icon);
        tvOutJointPIcon = findViewById(R.id.tv_out_joint_p_icon);


    }


    public void initTitle() {
        titleBar.setMiddleTitle("合同详情");
        titleBar.showRightButton(false);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the JSON body from the Intent values plus the logged-in account as keeperCode. It
     * posts the body to toreadUrl + searchConInOutInfoPath, and ResponseParser2 with
     * BiweeklyCleanResponseHandler turns the reply into a ConInOutInfoBean.
     */
    private void requestContractInfo() {
        JSONObject staffObj = new JSONObject();
        staffObj.put("uid", userId);
        staffObj.put("contractCode", contractCode);
        staffObj.put("roomCode", roomCode);
        staffObj.put("houseId", houseId);
        staffObj.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.searchConInOutInfoPath, staffObj, new ContextCallback<ConInOutInfoBean>(this, new ResponseParser2<>(ConInOutInfoBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, ConInOutInfoBean responseBean) {
                super.onSuccess(code, responseBean);
                // A null bean is ignored, so every view keeps the text it had from the layout.
                if (responseBean != null) {
                    ContractInfoCustomerActivity.this.setData(responseBean);
                }

            }

            @Override
            public void onFailure(Throwable arg0) {
                super.onFailure(arg0);
                // Besides what the base callback does on failure, the error is only logged; the
                // screen keeps its layout text.
                LogUtil2.d("ContractInfoCustomerActivity", arg0.toString());
            }
        });
    }


    /**
     * Each section is filled only when that part of the bean is non-null. The two reveal listeners
     * are attached in every case and read responseBean.out when tapped.
     */
    public void setData(ConInOutInfoBean responseBean) {

        if (responseBean.out != null) {
            //出房
            tvOutContractCodeUp.setText(responseBean.out.contractCode);
            // Tapping the contract number copies the full code to the clipboard and shows the
            // given toast text.
            tvOutContractCodeUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardTool.copyText(ContractInfoCustomerActivity.this, responseBean.out.contractCode, "出房合同号已复制");
                }
            });
            tvOutMoUp.setText(responseBean.out.mothPriceDesc);

            // A phone that is empty or at most three characters hides the reveal icon and leaves
            // tvOutCyUp with its layout text. Otherwise only the first three characters stay, e.g.
            // "12345678901" becomes "123******".
            if (HousekeeperUtils.isEmpty(responseBean.out.custPhone) || responseBean.out.custPhone.length() <= 3) {
                tvTogIcon.setVisibility(View.GONE);
            } else {
                tvOutCyUp.setText(responseBean.out.custPhone.substring(0, 3) + "******");
                tvTogIcon.setVisibility(View.VISIBLE);
            }
            tvOutJuUp.setText(responseBean.out.paymentCycleDesc);

            // Only one renter pair is visible. The zaldevexRenter pair shows when cydetecRenter is
            // empty, and the cydetecRenter pair shows otherwise.
            if (HousekeeperUtils.isEmpty(responseBean.out.cydetecRenter)) {
                tvOutContractTextUp.setText(responseBean.out.zaldevexRenter);
                tvOutContractTextUp.setVisibility(View.VISIBLE);
                tvOutZaldevexUp.setVisibility(View.VISIBLE);
                tvOutCydetecTextUp.setVisibility(View.GONE);
                tvOutCydetecUp.setVisibility(View.GONE);
            } else {
                tvOutCydetecTextUp.setText(responseBean.out.cydetecRenter);
                tvOutContractTextUp.setVisibility(View.GONE);
                tvOutZaldevexUp.setVisibility(View.GONE);
                tvOutCydetecTextUp.setVisibility(View.VISIBLE);
                tvOutCydetecUp.setVisibility(View.VISIBLE);
            }
            // Start and stop dates are joined with a hyphen, e.g. "2020.01.01-2020.12.31" from
            // those two values.
            tvOutTtD.setText(responseBean.out.startDate + "-" + responseBean.out.stopDate);
            tvOutJointNameLeft.setText(responseBean.out.jointerName);
            if (HousekeeperUtils.isEmpty(responseBean.out.jointerPhone) || responseBean.out.jointerPhone.length() <= 3) {
                tvOutJointPIcon.setVisibility(View.GONE);
            } else {
                // Keeps the first three characters and anything after index 8, e.g. "12345678901"
                // gives "123" + "******" + "901" = "123******901". A phone of 4 to 8 characters,
                // e.g. "12345", shows as "123******".
                tvOutJointPNum.setText(responseBean.out.jointerPhone.substring(0, 3) + "******" + (responseBean.out.jointerPhone.length() > 8 ? responseBean.out.jointerPhone.substring(8) : ""));
                tvOutJointPIcon.setVisibility(View.VISIBLE);
            }
        }
        if (responseBean.in != null) {
            // The room name replaces the layout text only when non-empty.
            if (!HousekeeperUtils.isEmpty(responseBean.in.roomName)) {
                tvOutROomUp.setText(responseBean.in.roomName);
            }

            tvInAgent.setText(responseBean.in.hireCommissionerName);
            tvInBusi.setText(responseBean.in.chName);
            tvInEndDate.setText(responseBean.in.agentEndDate);
            // The sale price is shown with the per-month yuan suffix appended.
            tvInSale.setText(responseBean.in.sellPrice + "元/月");

        }
        // The click acts only while the text still contains "**", which holds just for the masked
        // form. It writes the full phone back and hides the icon, so revealing happens once.
        tvTogIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOutCyUp.getText().toString().contains("**")) {
                    tvOutCyUp.setText(responseBean.out.custPhone);
                    tvTogIcon.setVisibility(View.GONE);
                }
            }
        });
        // Same one-way reveal as above, for the joint person's phone in tvOutJointPNum.
        tvOutJointPIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOutJointPNum.getText().toString().contains("**")) {
                    tvOutJointPNum.setText(responseBean.out.jointerPhone);
                    tvOutJointPIcon.setVisibility(View.GONE);
                }
            }
        });
    }


}
