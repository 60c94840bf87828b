/*
 * Shows one customer's details: the name, phone and id come from the launching Intent, along with
 * a type that picks which house list is shown. onCreate reads the extras first because the view
 * and list steps use those fields. initViews must run before bindListByType, which needs houseList
 * and the two sections around it. Two requests then fill the per-status order counts and the
 * remark count. The order counts are also kept as strings and passed on when the look entry is
 * tapped, and confirming the edit dialog sends a new name to the server.
 */
package com.zaldevex.android.manager.lookorders;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.OrderPagerAdapter;
import com.zaldevex.android.manager.bean.OrdersCountBean;
import com.zaldevex.android.manager.bean.PreOrderHouseBean;
import com.zaldevex.android.manager.bean.SeeDetail;
import com.zaldevex.android.manager.bean.SignDetailBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.dialog.EditNameDialog;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：用户详情
 */
public class UserDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * One dialog at a time, replaced on each edit tap; both callbacks of modifyUserName dismiss
     * whichever dialog this field holds when the response arrives.
     */
    private EditNameDialog dialog;
    private List<SignDetailBean.PayData> signList;
    private List<PreOrderHouseBean.Data> orderList;
    private List<SeeDetail.Data> seeList;
    private String userId, userName, userPhone;
    /**
     * Selects the Intent list that bindListByType reads: 0 reads orderList, 1 reads seeList and 2
     * reads signList; any other value binds no adapter.
     */
    private int type;
    private ImageView userDetailView, orderPhoneView, orderMessageView;
    private RelativeLayout userLookLayout, userCollectLayout, userHistoryLayout;
    private NoScrollListview houseList;
    private View topLayout, bottomLayout;
    private TextView orderEditView, contactNameView, contactPhoneView, treatNumView, seeNumView, finishNumView, signNumView, payNumView, historyView;
    /**
     * Filled by loadOrdersCount as text and forwarded to the look-info screen; they stay null
     * until that request succeeds, so an earlier tap on the look entry passes nulls.
     */
    private String prepareCount, waitAppointCount, finishAppointCount, signCount, payCount;
    private CommonTitle commonTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_customer_detail);

        // Must come first: initViews shows userName and userPhone, and both requests send userId.
        readIntentExtras();
        initTitle();
        initViews();
        // Needs houseList, topLayout and bottomLayout, so it has to follow initViews.
        bindListByType();

        //请求订单数量
        loadOrdersCount();
        //请求备注数量
        loadRemarkCount();
    }

    /**
     * Reads one Serializable list from the Intent according to type, through an unchecked cast,
     * and binds it to the shared item_order_detail row layout with a matching adapter. For
     * example, type 1 reads "seeList" and sets signAdapter. Both sections around the list are
     * hidden when the list is null or empty, and shown otherwise.
     */
    private void bindListByType() {
        if (type == 0) {
            orderList = (List<PreOrderHouseBean.Data>) getIntent().getSerializableExtra("orderList");
            seeAdapter = new CommonAdapter2<PreOrderHouseBean.Data>(this, orderList, R.layout.item_order_detail) {

                @Override
                public void convert(ViewHolder2 holder, PreOrderHouseBean.Data o) {
                    holder.setText(R.id.tv_house_num, o.solrHouseCode1);
                    holder.setText(R.id.tv_bus_circle, o.circleName);
                    holder.setText(R.id.tv_property_addr, o.address);
                    // Concatenating rent with an empty string turns it into text for setText.
                    holder.setText(R.id.tv_house_price, "" + o.rent);
                    // In this mode two row sections and the delete icon are hidden, so the rows
                    // are display-only.
                    holder.setVisibility(R.id.tjsj_lin, View.GONE);
                    holder.setVisibility(R.id.fwbh_lin, View.GONE);
                    holder.setVisibility(R.id.iv_delete_house, View.GONE);

                }
            };
            houseList.setAdapter(seeAdapter);
            seeAdapter.notifyDataSetChanged();
            // A null list counts as empty here, so a missing extra hides the list frame instead of
            // showing it empty.
            if (orderList == null || orderList.size() == 0) {
                bottomLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
            } else if (orderList != null || orderList.size() > 0) {
                bottomLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.VISIBLE);
            }
        } else if (type == 1) {
            // The rows are filled as in type 0, but the submitter name and time views are hidden
            // instead of the two sections hidden there.
            seeList = (List<SeeDetail.Data>) getIntent().getSerializableExtra("seeList");
            signAdapter = new CommonAdapter2<SeeDetail.Data>(this, seeList, R.layout.item_order_detail) {

                @Override
                public void convert(ViewHolder2 holder, SeeDetail.Data o) {
                    holder.setText(R.id.tv_house_num, o.solrHouseCode1);
                    holder.setText(R.id.tv_bus_circle, o.circleName);
                    holder.setText(R.id.tv_property_addr, o.address);
                    holder.setText(R.id.tv_house_price, "" + o.rent);
                    holder.setVisibility(R.id.tv_submit_name, View.GONE);
                    holder.setVisibility(R.id.tv_submit_time, View.GONE);
                    holder.setVisibility(R.id.iv_delete_house, View.GONE);
                }
            };
            houseList.setAdapter(signAdapter);
            signAdapter.notifyDataSetChanged();
            if (seeList == null || seeList.size() == 0) {
                bottomLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
            } else if (seeList != null || seeList.size() > 0) {
                bottomLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            // Same row handling as type 1, with SignDetailBean.PayData items taken from the
            // "signList" extra.
            signList = (List<SignDetailBean.PayData>) getIntent().getSerializableExtra("signList");
            payAdapter = new CommonAdapter2<SignDetailBean.PayData>(this, signList, R.layout.item_order_detail) {

                @Override
                public void convert(ViewHolder2 holder, SignDetailBean.PayData o) {
                    holder.setText(R.id.tv_house_num, o.solrHouseCode1);
                    holder.setText(R.id.tv_bus_circle, o.circleName);
                    holder.setText(R.id.tv_property_addr, o.address);
                    holder.setText(R.id.tv_house_price, "" + o.rent);
                    holder.setVisibility(R.id.tv_submit_name, View.GONE);
                    holder.setVisibility(R.id.tv_submit_time, View.GONE);
                    holder.setVisibility(R.id.iv_delete_house, View.GONE);
                }
            };
            houseList.setAdapter(payAdapter);
            payAdapter.notifyDataSetChanged();
            if (signList == null || signList.size() == 0) {
                bottomLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
            } else if (signList != null || signList.size() > 0) {
                bottomLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void readIntentExtras() {
        userName = getIntent().getStringExtra("userName");
        userPhone = getIntent().getStringExtra("userPhone");
        userId = getIntent().getStringExtra("userId");
        // An absent extra gives 0, the orderList mode.
        type = getIntent().getIntExtra("type", 0);
    }

    private void initViews() {
        ScrollView scrollView = (ScrollView) findViewById(R.id.sl_user);
        // Starts the page scrolled to its top.
        scrollView.smoothScrollTo(0, 0);

        contactNameView = (TextView) findViewById(R.id.tv_contact_name);
        contactNameView.setText(userName);
        contactPhoneView = (TextView) findViewById(R.id.tv_contact_phone);
        contactPhoneView.setText(userPhone);

        userDetailView = (ImageView) findViewById(R.id.iv_user_detail);
        // The user-detail icon from the shared layout is hidden on this screen.
        userDetailView.setVisibility(View.GONE);

        orderEditView = (TextView) findViewById(R.id.tv_order_edit);
        // The edit text, the phone and message icons and the three entry rows all send their
        // clicks to this activity's onClick.
        orderEditView.setOnClickListener(this);
        orderPhoneView = (ImageView) findViewById(R.id.iv_order_phone);
        orderPhoneView.setOnClickListener(this);
        orderMessageView = (ImageView) findViewById(R.id.iv_order_message);
        orderMessageView.setOnClickListener(this);

        userLookLayout = (RelativeLayout) findViewById(R.id.rl_user_look);
        userLookLayout.setOnClickListener(this);
        userCollectLayout = (RelativeLayout) findViewById(R.id.rl_user_collect);
        userCollectLayout.setOnClickListener(this);
        userHistoryLayout = (RelativeLayout) findViewById(R.id.rl_user_history);
        userHistoryLayout.setOnClickListener(this);

        treatNumView = (TextView) findViewById(R.id.tv_treat_num);
        seeNumView = (TextView) findViewById(R.id.tv_see_num);
        finishNumView = (TextView) findViewById(R.id.tv_finish_num);
        signNumView = (TextView) findViewById(R.id.tv_sign_num);
        payNumView = (TextView) findViewById(R.id.tv_pay_num);
        historyView = (TextView) findViewById(R.id.tv_history);

        houseList = (NoScrollListview) findViewById(R.id.lv_customer_house);
        // These two sections frame the house list; bindListByType sets their visibility from
        // whether the list has items.
        topLayout = findViewById(R.id.list_top_lin);
        bottomLayout = findViewById(R.id.list_bottom_lin);
    }

    private void initTitle() {

        commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        commonTitle.setFocusable(true);
        commonTitle.setFocusableInTouchMode(true);
        commonTitle.showRightButton(true);

        commonTitle.setMiddleText("用户详情");
        // The right button opens the news screen, the left one closes this screen, and the search
        // button only reports the click.
        commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Each handler first reports the click to the analytics agent, then does its own
                // work.
                VdsAgent.onClick(this, v);
                IntentUtils.startNewsActivity(UserDetailActivity.this);
            }
        }
        );
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        commonTitle.setOnSearchButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
    }
    /**
     * Only the adapter that matches type is created; the other two stay null.
     */
    private CommonAdapter2<PreOrderHouseBean.Data> seeAdapter;
    private CommonAdapter2<SeeDetail.Data> signAdapter;
    private CommonAdapter2<SignDetailBean.PayData> payAdapter;

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_order_edit:

                // A new dialog is built on each tap; the arguments 3 and the title are passed to
                // EditNameDialog as they stand.
                dialog = new EditNameDialog(this, 3, "修改用户姓名");
                dialog.setOnNegativeListener(new EditNameDialog.NegativeListener() {

                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                });
                dialog.setOnPositiveListener(new EditNameDialog.PositiveListener() {

                    @Override
                    public void onClick() {
                        // The entered text goes to the server unchanged; the dialog stays open
                        // until one of the request callbacks dismisses it.
                        String name = dialog.updateMsg();
                        modifyUserName(userId, name);
                    }
                });
                dialog.show();
                break;
            case R.id.iv_order_phone:
               // The call dialog is shown by a static helper on OrderPagerAdapter, using the phone
               // number taken from the Intent.
               OrderPagerAdapter.callDialogShow(this,userPhone);
                break;
            case R.id.iv_order_message:
                // Opens the customer detail screen with userId and the values true and 1, passed
                // as they stand.
                IntentUtils.startCustomerDetailActivity(this, userId, true, 1);
                break;
            case R.id.rl_user_look:
                // Passes the five count strings, which are still null if loadOrdersCount has not
                // succeeded yet.
                IntentUtils.startUserLookInfoActivity(this, userId, prepareCount, waitAppointCount, finishAppointCount, signCount, payCount);
                break;
            case R.id.rl_user_collect:
                // This entry opens the collect screen without passing any user id.
                IntentUtils.startCollectHouseActivity(this);
                break;
            case R.id.rl_user_history:
                IntentUtils.startHistoryMarkActivity(this, userId);
                break;
            default:
                break;
        }
    }

    /**
     * 修改用户姓名
     *
     * @param uid
     * @param userName
     */
    private void modifyUserName(String uid, String userName) {
        // Sends uid and the new name to orderUser/modifyUserName. Success shows a toast and
        // dismisses the dialog; an error only dismisses it, with no message of its own. The header
        // name is not updated here.
        Map<String, String> param = new HashMap<String, String>();
        param.put("uid", uid);
        param.put("userName", userName);

        // crmrequest sends the request; this anonymous subclass supplies the two callbacks.
        new NetRequest<BaseJson>(this, "orderUser/modifyUserName", param, BaseJson.class) {

            @Override
            public void onSuccess(BaseJson response) {
                ToastUtils2.showToast("修改姓名成功");
                dialog.dismiss();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                dialog.dismiss();
            }
        }.crmrequest();
    }

    /**
     * 加载各种数量
     */
    private void loadOrdersCount() {
        // Fetches the order counts by status for userId. On a non-null response it reads data
        // directly, stores each count as a string and shows it after a label: a prepareCount of 3
        // gives the field "3" and the text "待处理：3".
        Map<String, String> param = new HashMap<String, String>();
        param.put("uid", userId);
        new NetRequest<OrdersCountBean>(this, "userOrder/getOrdersCountUser", param, OrdersCountBean.class) {

            @Override
            public void onSuccess(OrdersCountBean ordersCountBean) {
                if (ordersCountBean != null) {
                    prepareCount = String.valueOf(ordersCountBean.data.prepareCount);
                    waitAppointCount = String.valueOf(ordersCountBean.data.waitAppointCount);
                    finishAppointCount = String.valueOf(ordersCountBean.data.finishAppointCount);
                    signCount = String.valueOf(ordersCountBean.data.signCount);
                    payCount = String.valueOf(ordersCountBean.data.payCount);

                    treatNumView.setText("待处理：" + String.valueOf(ordersCountBean.data.prepareCount));
                    seeNumView.setText("待带看：" + String.valueOf(ordersCountBean.data.waitAppointCount));
                    finishNumView.setText("已完成：" + String.valueOf(ordersCountBean.data.finishAppointCount));
                    signNumView.setText("已签约：" + String.valueOf(ordersCountBean.data.signCount));
                    payNumView.setText("已支付：" + String.valueOf(ordersCountBean.data.payCount));
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // Errors are left entirely to NetRequest's default handling.
                super.onError(response, error);
            }
        }.crmrequest();
    }

    /**
     * 加载历史备注的数量
     */
    private void loadRemarkCount() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("uid", userId);
        // Uses the same OrdersCountBean type but only reads remarkCount, which historyView shows
        // as a bare number.
        new NetRequest<OrdersCountBean>(this, "order/getUserRemarkCount", param, OrdersCountBean.class) {

            @Override
            public void onSuccess(OrdersCountBean ordersCountBean) {
                if (ordersCountBean != null) {
                    historyView.setText(String.valueOf(ordersCountBean.data.remarkCount));
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                super.onError(response, error);
            }
        }.crmrequest();
    }

}
