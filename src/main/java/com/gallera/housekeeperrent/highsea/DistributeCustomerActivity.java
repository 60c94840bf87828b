/*
 * Lets the user pick one keeper from a list fetched from the gateway and submit that choice
 * through the high-sea presenter. onCreate reads the pool id and group code from the Intent,
 * creates the presenter, builds the adapter, then requests the keeper list. Fetched beans replace
 * the contents of the shared customers list that the adapter renders. Tapping a row stores its
 * position, enables the OK button and redraws; OK then passes that row's keeperId to
 * presenter.submitCustomer.
 */
package com.gallera.housekeeperrent.highsea;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.gallera.housekeeperrent.bean.DistributeCustomerBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DistributeCustomerActivity extends BaseActivity implements View.OnClickListener, HighSeaContract.View2 {
    //分配 客户
    private ArrayList<DistributeCustomerBean> customers = new ArrayList<>();
    private TextView backView;
    private TextView titleView;
    private TextView countView;
    private RecyclerView recyclerView;
    private TextView submitView;
    HighSeaContract.Presenter presenter;
    private String poolUserId;
    private String groupCode;
    private CommonAdapter<DistributeCustomerBean> adapter;
    /**
     * Index into customers of the chosen row; it only has meaning while hasSelection is true.
     */
    private int selectedPosition;
    /**
     * Set by the first row tap; until then no row is highlighted and OK submits nothing.
     */
    private boolean hasSelection = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mp_activity_distribute_customer);
        poolUserId = getIntent().getStringExtra("poolUserId");
        groupCode = getIntent().getStringExtra("groupCode");
        // the presenter registers itself through setPresenter
        new HighSeaPresenter(this);
        // initViews has to come before loadCustomers because the success callback calls
        // adapter.notifyDataSetChanged and needs the adapter to exist.
        initViews();
        loadCustomers();


    }

    private void loadCustomers() {
        JSONObject params = new JSONObject();
        params.put("groupCode", groupCode);
        // keeperId is the logged-in account from UserPreferences, while poolId comes from the
        // poolUserId extra.
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("poolId", poolUserId);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.allotKeeperListPath, params, new ContextCallback<List<DistributeCustomerBean>>(this, new ListJsonParser<DistributeCustomerBean>(DistributeCustomerBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, List<DistributeCustomerBean> customerBeans) {
                super.onSuccess(code, customerBeans);
                // The list is cleared before adding so it mirrors only the latest response; a null
                // or empty response leaves it empty.
                customers.clear();
                if (customerBeans != null && customerBeans.size() > 0) {
                    customers.addAll(customerBeans);
                }
                // The adapter was built over this same customers list, so notifying is enough to
                // show the new rows.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Only a non-empty message is shown as a toast.
                if (!HousekeeperUtils.isEmpty(throwable.getMessage())) {
                    ToastUtils2.showToast(throwable.getMessage());
                }
            }
        });
    }

    private void initViews() {
        backView = (TextView) findViewById(R.id.back_view);
        backView.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.title_view);
        countView = (TextView) findViewById(R.id.customer_count_view);
        recyclerView = (RecyclerView) findViewById(R.id.customer_list);
        submitView = (TextView) findViewById(R.id.ok_view);
        submitView.setOnClickListener(this);
        // This has to follow setOnClickListener, which marks the view clickable; OK stays disabled
        // until a row is tapped.
        submitView.setClickable(false);
        adapter = new CommonAdapter<DistributeCustomerBean>(this, R.layout.mp_item_distribute_customer, customers) {
            @Override
            protected void convert(ViewHolder holder, DistributeCustomerBean o, int position) {
                bindItem(holder, o, position);
            }

            protected void bindItem(ViewHolder holder, DistributeCustomerBean customerBean, int position) {
                holder.setText(R.id.customer_name_view, customerBean.keeperName);
                // The highlight compares against holder.getPosition() rather than the position
                // argument; for example, with selectedPosition 2 only the row at adapter position
                // 2 gets keeper_select_bg.
                if (hasSelection && selectedPosition == holder.getPosition()) {
                    holder.setBackgroundRes(R.id.customer_root_view, R.drawable.keeper_select_bg);
                } else {
                    holder.setBackgroundRes(R.id.customer_root_view, R.drawable.keeper_unselect_bg);
                }
                // The lambda captures the position passed to convert, and that value becomes
                // selectedPosition when tapped.
                holder.setOnClickListener(R.id.customer_name_view, v -> onItemClick(position, v));
            }

            private void onItemClick(int position, View v) {
                VdsAgent.lambdaOnClick(v);
                hasSelection = true;
                submitView.setBackground(ContextCompat.getDrawable(DistributeCustomerActivity.this, R.drawable.common_btn_pre));
                submitView.setClickable(true);
                selectedPosition = position;
                // A full redraw is needed so the previously highlighted row switches back to
                // keeper_unselect_bg.
                adapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyView() {

    }

    @Override
    public void setPresenter(HighSeaContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int viewId = v.getId();
        if (viewId == R.id.back_view) {
            finish();
        } else if (viewId == R.id.ok_view) {
            // Without a presenter the click is only tracked and nothing is submitted.
            if (presenter == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (hasSelection) {
                // Sends the selected row's keeperId with an empty second argument.
                presenter.submitCustomer(customers.get(selectedPosition).keeperId, "");
            }
        }
    }
}
