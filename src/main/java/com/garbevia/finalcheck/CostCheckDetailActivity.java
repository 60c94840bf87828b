/*
 * Shows the cost acceptance screen for one order. Intent extras decide which bars are visible, and
 * then a presenter fills three lists: a horizontal list of rooms, the cost items for the chosen
 * room and the detail rows for the chosen item. Room clicks and cost item clicks go back to the
 * presenter, which answers through the fill methods, so the lists are rebuilt step by step. The
 * roomId field is shared state: it starts from the intent, is replaced on each room click, and
 * later cost item clicks query under it. The bottom actions save, open a reject screen or open the
 * sign screen.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.RoomCostItemBean;
import com.garbevia.bean.RoomCostSubItemBean;
import com.garbevia.bean.RoomListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;

import java.util.List;

/**
 * Acts as the view side of AcceptCostContract; every data request goes through the single
 * presenter field.
 */
public class CostCheckDetailActivity extends GodActivity implements View.OnClickListener, AcceptCostContract.AcceptCostView {


    @Override
    public int getLayoutId() {
        return R.layout.housekeeperconfigure_activity_acceptcost;
    }

    private TextView btnSave;
    private TextView tvTotalCost;
    private TextView tvTotalCostTitle;
    private RecyclerView rvRoomNames;
    private RecyclerView rvCostItems;
    private RecyclerView rvCostItemDetails;
    private ReformCommonTitles titleBar;
    private LinearLayout llRoomNamesContainer;
    private LinearLayout llBottom;
    private TextView tvReject;
    private LinearLayout llCost;

    private RoomNameListAdapter roomNameAdapter;
    private RoomCostItemListAdapter costItemAdapter;
    private RoomCostItemDetailListAdapter costItemDetailAdapter;

    private AcceptCostContract.AcceptCostPresenter presenter;

    private String orderCode;
    private String roomId;

    private String roomName;
    private String cost;
    private String orderStatus;

    private String orderVersion;
    private String showCost;
    private TextView tvSign;

    /**
     * Order matters here: views must be bound before loadIntentExtras sets bar visibility, and
     * extras must be read before the presenter is built with orderCode and roomId. The presenter
     * field is assigned only in setPresenter, so start() needs setPresenter to have run during
     * construction.
     */
    @Override
    public void initViews() {
        bindViews();
        initTitleBar();
        loadIntentExtras();

        // 创建 Presenter
        new AcceptCostPresenterImpl(this, this, orderCode, roomId);
        presenter.start();
    }

    private void loadIntentExtras() {
        orderCode = getIntent().getStringExtra("orderCode");
        roomId = getIntent().getStringExtra("roomId");
        roomName = getIntent().getStringExtra("roomName");
        cost = getIntent().getStringExtra("cost");
        orderStatus = getIntent().getStringExtra("orderStatus");
        orderVersion = getIntent().getStringExtra("orderVersion");
        showCost = getIntent().getStringExtra("showCost");
        // Status "3" hides the bottom bar; any other value, including a missing extra, shows it.
        if ("3".equals(orderStatus)) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
        // Only an explicit "0" hides the cost block, so a missing showCost extra leaves it
        // visible.
        if ("0".equals(showCost)) {
            llCost.setVisibility(View.GONE);
        } else {
            llCost.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(AcceptCostContract.AcceptCostPresenter presenter) {
        // The value passes through HousekeeperUtils.checkNotNull before it is stored; this is the
        // only assignment of presenter.
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once UserPreferences.zone is non-empty the sign entry is hidden, and nothing in this
        // class shows it again.
        if (!HousekeeperUtils.isEmpty(UserPreferences.zone)) {
            tvSign.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every view by id and routes the save, reject and sign views to this class's
     * onClick.
     */
    private void bindViews() {
        titleBar = findViewById(R.id.common_titles);
        rvRoomNames = findViewById(R.id.rv_room_names);
        rvCostItems = findViewById(R.id.rv_cost_items);
        rvCostItemDetails = findViewById(R.id.rv_cost_item_details);
        llRoomNamesContainer = findViewById(R.id.ll_room_names_container);
        tvTotalCost = findViewById(R.id.tv_total_cost);
        tvTotalCostTitle = findViewById(R.id.tv_total_cost_title);
        btnSave = findViewById(R.id.btn_save);
        llBottom = findViewById(R.id.ll_bottom);
        tvReject = findViewById(R.id.tv_reject);
        llCost = findViewById(R.id.ll_cost);
        tvSign = findViewById(R.id.tv_sign);
        btnSave.setOnClickListener(this);
        tvReject.setOnClickListener(this);
        tvSign.setOnClickListener(this);
    }

    private void initTitleBar() {

        titleBar.showLeftButton(true, 0);
        titleBar.setMiddleTitle("成本验收");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void fillRoomNameList(List<RoomListBean> roomList, int selectedIndex) {
        // Each call builds a fresh adapter with the chosen index, so a new room list replaces the
        // previous one instead of being merged.
        roomNameAdapter = new RoomNameListAdapter(this, roomList, selectedIndex);
        rvRoomNames.setAdapter(roomNameAdapter);
        rvRoomNames.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvRoomNames.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.common_space_8)));

        roomNameAdapter.setDataList(roomList);
        roomNameAdapter.setOnItemClickListener((view, position, item) -> onRoomItemClick(view, position, item));
    }

    private void onRoomItemClick(View view, int position, RoomListBean item) {
        // Concatenating with an empty string turns the bean's room id into a String whatever its
        // type. Storing it in the field makes later cost item clicks query this room. For example,
        // clicking a room with id 42 sets roomId to "42" and asks the presenter for that room's
        // data.
        roomId = item.roomId + "";
        presenter.getAcceptCostSecondLevelType(roomId);
    }

    @Override
    public void setTotalCost(String totalCost) {
        // The yen sign is prefixed to the text as given, so "1200.00" shows as "￥1200.00"; no
        // number formatting is done here.
        tvTotalCost.setText("￥" + totalCost);
    }

    @Override
    public void setTotalCostTitle(String totalCostTitle) {
        tvTotalCostTitle.setText(totalCostTitle);
    }

    @Override
    public void fillCostItemList(String flag, List<RoomCostItemBean.ItemList> itemList) {
        // The flag is handed to the adapter unchanged, and its effect is decided there.
        costItemAdapter = new RoomCostItemListAdapter(this, flag, itemList);
        rvCostItems.setAdapter(costItemAdapter);
        rvCostItems.setLayoutManager(new LinearLayoutManager(this));
        costItemAdapter.setDataList(itemList);
        costItemAdapter.setOnItemClickListener((view, position, item) -> onCostItemClick(view, position, item));
    }

    private void onCostItemClick(View view, int position, RoomCostItemBean.ItemList item) {
        // Uses the current roomId field, so details follow the most recently clicked room, or the
        // intent's room before any room click.
        presenter.getAcceptCostSecondLevelTypeCost(roomId, item.dispatchType);
    }

    @Override
    public void fillCostItemDetailList(List<RoomCostSubItemBean> itemDetails) {
        costItemDetailAdapter = new RoomCostItemDetailListAdapter(this, itemDetails);
        rvCostItemDetails.setAdapter(costItemDetailAdapter);
        rvCostItemDetails.setLayoutManager(new LinearLayoutManager(this));
        costItemDetailAdapter.setDataList(itemDetails);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.btn_save) { // 保存
            // Save sends the cost and orderVersion taken from the intent, not values entered on
            // this screen.
            presenter.saveAcceptCostStatus(cost, orderVersion);
        } else if (id == R.id.tv_reject) {
            // Reject opens a separate screen with the same order code, cost and version.
            FinalCheckCostRejectActivity.lunch((CostCheckDetailActivity) mContext, orderCode, cost, orderVersion);
        } else if (id == R.id.tv_sign) {
            // Sign opens the sign screen for this order with order type "1".
            CostCheckSignActivity.lunch(mContext, orderCode, "1");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
