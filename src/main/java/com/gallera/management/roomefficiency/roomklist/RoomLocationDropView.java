/*
 * Drives a three-column location picker: the left list holds positions, the middle the conditions
 * of the chosen position, and the right the orders of the chosen condition. Selection lives in the
 * isSelect flags of the shared bean objects, and the three adapters display the lists positions,
 * conditions and orders, which the click handlers refill in place. Position and condition clicks
 * record either a distance or an area code and text, depending on whether the position code is
 * "DISTANCE". The confirm button derives the business-district choice from the selected order and
 * passes all six values to OnConfirmListener, while the reset button clears every flag and choice.
 */
package com.gallera.management.roomefficiency.roomklist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.RoomListConditionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RoomLocationDropView {
    public Context context;
    private View locationView;
    private RecyclerView positionList;
    private RecyclerView conditionList;
    private RecyclerView orderList;
    private OnConfirmListener listener;

    private BaseQuickAdapter positionAdapter;
    /**
     * The backing lists are filled and cleared in place rather than replaced, because each adapter
     * was built around these exact list objects.
     */
    private List<RoomListConditionBean.Position> positions = new ArrayList<>();

    private BaseQuickAdapter conditionAdapter;
    private List<RoomListConditionBean.Condition> conditions = new ArrayList<>();

    private BaseQuickAdapter orderAdapter;
    private List<RoomListConditionBean.Order> orders = new ArrayList<>();

    private LinearLayout buttonBar;
    private Button resetButton;
    private Button confirmButton;
    private View maskView;
    private String distanceCode;//距离code
    /**
     * Holds the middle-column choice when the selected position is not "DISTANCE", while
     * distanceCode holds it otherwise; after any click at most one of the two holds a code.
     */
    private String areaCode;//非距离筛选时选中的code
    private String bizDistrictCode;//商圈code
    /**
     * Compared with "DISTANCE" to route the middle-column choice, and with the previous code to
     * decide whether areaCode survives a position click.
     */
    private String positionCode;//父code
    private String distanceText;
    private String areaText;
    private String bizDistrictText;

    public RoomLocationDropView(Context context, OnConfirmListener listener) {
        this.context = context;
        this.listener = listener;
        initView();
        initAdapters();
    }

    //初始化试图
    private void initView() {
        // Inflated without a parent; the caller places the result through getLocationDropView.
        locationView = LayoutInflater.from(context).inflate(R.layout.layout_roomlist_location_view, null);
        positionList = locationView.findViewById(R.id.pr_room_classify_rl);
        conditionList = locationView.findViewById(R.id.pr_room_order2_rl);
        orderList = locationView.findViewById(R.id.pr_room_order3_rl);
        buttonBar = locationView.findViewById(R.id.pr_room_bt_ll);
        resetButton = locationView.findViewById(R.id.btn_reset);
        confirmButton = locationView.findViewById(R.id.btn_confirm);
        maskView = locationView.findViewById(R.id.room_location_mask);
        confirmButton.setOnClickListener(view -> onConfirmClick(view));
        resetButton.setOnClickListener(view -> onResetClick(view));
    }

    /**
     * 确定
     *
     * @param view
     */
    private void onConfirmClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            // Called only for its side effect of filling bizDistrictCode and bizDistrictText just
            // before they are passed on; its return value is not used, and it runs only when a
            // listener exists.
            getSelectBizDistrictList();
            listener.onConfirm(distanceCode, areaCode, bizDistrictCode, distanceText, areaText, bizDistrictText);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 重置
     *
     * @param view
     */
    private void onResetClick(View view) {
        VdsAgent.lambdaOnClick(view);
        resetData();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each click handler refreshes the other adapters it changes, which is why all three are
     * fields; the condition handler uses orderAdapter, built after it, which works because clicks
     * can only happen once construction is done.
     */
    private void initAdapters() {
        positionAdapter = new BaseQuickAdapter<RoomListConditionBean.Position, BaseViewHolder>(R.layout.item_roomlist_order_left, positions) {
            @Override
            protected void convert(BaseViewHolder helper, RoomListConditionBean.Position item) {
                bindPosition(helper, item);
            }

            /**
             * 展示数据和选中状态
             * @param helper
             * @param position
             */
            protected void bindPosition(BaseViewHolder helper, RoomListConditionBean.Position position) {
                helper.setText(R.id.pr_rl_item_txt, position.getText());
                if (position.isSelect()) {
                    helper.setTextColor(R.id.pr_rl_item_txt, ContextCompat.getColor(context, R.color.bg_FF5A3F));
                    helper.getView(R.id.pr_rl_item_bottom_line).setVisibility(View.VISIBLE);
                } else {
                    helper.setTextColor(R.id.pr_rl_item_txt, ContextCompat.getColor(context, R.color.cl_bg_333333));
                    helper.getView(R.id.pr_rl_item_bottom_line).setVisibility(View.INVISIBLE);
                }
                // The listener is rebound on every bind so the handler always receives the
                // position currently shown in this row.
                helper.itemView.setOnClickListener(view -> onPositionClick(position, view));
            }

            /**
             * 点击选中
             * @param position
             * @param view
             */
            private void onPositionClick(RoomListConditionBean.Position position, View view) {
                for (RoomListConditionBean.Position position1 : positions) {
                    position1.setSelect(false);
                }
                position.setSelect(true);
                String previousCode = positionCode;
                positionCode = position.getCode();
                // Only a non-null condition list replaces the middle column; otherwise the
                // previous conditions stay shown.
                if (position.getConditionList() != null) {
                    conditions.clear();
                    conditions.addAll(position.getConditionList());
                    conditionAdapter.notifyDataSetChanged();
                }
                // Switching away from distance clears the distance choice, and the area choice
                // survives only when the same position is clicked again; choosing "DISTANCE"
                // clears the area choice instead.
                if (!"DISTANCE".equals(positionCode)) {
                    distanceCode = "";
                    distanceText = "";
                    if (!TextUtils.equals(previousCode, positionCode)) {
                        areaCode = null;
                        areaText = "";
                    }
                } else {
                    areaCode = null;
                    areaText = "";
                }
                // The right column is hidden until a condition is picked, because orders still
                // holds the previous condition's items.
                orderList.setVisibility(View.INVISIBLE);
                for (RoomListConditionBean.Position position1 : positions) {
                    // Clears condition and order flags under every other position, so coming back
                    // to a position shows nothing pre-selected there.
                    if (!position1.isSelect() && position1.getConditionList() != null) {
                        for (RoomListConditionBean.Condition condition : position1.getConditionList()) {
                            condition.setSelect(false);
                            if (condition.getSubList() != null) {
                                for (RoomListConditionBean.Order order : condition.getSubList()) {
                                    order.setSelect(false);
                                }
                            }
                        }
                    }
                }
                // Refreshes only the left column; the middle column was refreshed above when its
                // list was replaced.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        positionList.setAdapter(positionAdapter);
        positionList.setLayoutManager(new LinearLayoutManager(context));

        conditionAdapter = new BaseQuickAdapter<RoomListConditionBean.Condition, BaseViewHolder>(R.layout.item_roomlist_order_left, conditions) {
            @Override
            protected void convert(BaseViewHolder helper, RoomListConditionBean.Condition item) {
                bindCondition(helper, item);
            }

            /**
             * 展示数据和选中状态
             * @param helper
             * @param condition
             */
            protected void bindCondition(BaseViewHolder helper, RoomListConditionBean.Condition condition) {
                helper.setText(R.id.pr_rl_item_txt, condition.getText());
                if (condition.isSelect()) {
                    helper.setTextColor(R.id.pr_rl_item_txt, ContextCompat.getColor(context, R.color.bg_FF5A3F));
                    helper.getView(R.id.pr_rl_item_bottom_line).setVisibility(View.VISIBLE);
                } else {
                    helper.setTextColor(R.id.pr_rl_item_txt, ContextCompat.getColor(context, R.color.cl_bg_333333));
                    helper.getView(R.id.pr_rl_item_bottom_line).setVisibility(View.INVISIBLE);
                }
                helper.itemView.setOnClickListener(view -> onConditionClick(condition, view));
            }

            /**
             * 点击选中
             * @param condition
             * @param view
             */
            private void onConditionClick(RoomListConditionBean.Condition condition, View view) {
                for (RoomListConditionBean.Condition condition1 : conditions) {
                    condition1.setSelect(false);
                }
                condition.setSelect(true);
                // orders is emptied even when the condition has no sub-list, so the right column
                // then shows nothing.
                orders.clear();
                if (condition.getSubList() != null) {
                    orders.addAll(condition.getSubList());
                }
                orderAdapter.notifyDataSetChanged();
                // The choice goes into the distance or the area slot depending on the position
                // picked last; under a position coded "DISTANCE", this code becomes distanceCode.
                if ("DISTANCE".equals(positionCode)) {
                    distanceCode = condition.getCode();
                    distanceText = condition.getText();
                } else {
                    areaCode = condition.getCode();
                    areaText = condition.getText();
                }
                orderList.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        conditionList.setAdapter(conditionAdapter);
        conditionList.setLayoutManager(new LinearLayoutManager(context));

        orderAdapter = new BaseQuickAdapter<RoomListConditionBean.Order, BaseViewHolder>(R.layout.item_room_rlist_order_right, orders) {
            @Override
            protected void convert(BaseViewHolder helper, RoomListConditionBean.Order item) {
                bindOrder(helper, item);
            }

            /**
             * 展示数据和选中状态
             * @param helper
             * @param order
             */
            protected void bindOrder(BaseViewHolder helper, RoomListConditionBean.Order order) {
                helper.setText(R.id.pr_rl_item_txt, order.getText());
                if (order.isSelect()) {
                    helper.setImageResource(R.id.pr_rl_item_cb, R.drawable.ic_roomlist_select);
                    helper.setTextColor(R.id.pr_rl_item_txt, ContextCompat.getColor(context, R.color.bg_FF5A3F));
                } else {
                    helper.setImageResource(R.id.pr_rl_item_cb, R.drawable.ic_roomlist_unselect);
                    helper.setTextColor(R.id.pr_rl_item_txt, ContextCompat.getColor(context, R.color.cl_bg_333333));
                }
                helper.itemView.setOnClickListener(view -> onOrderClick(order, view));
            }

            /**
             * 点击选中
             * @param order
             * @param view
             */
            private void onOrderClick(RoomListConditionBean.Order order, View view) {
                VdsAgent.lambdaOnClick(view);
                // Clears order flags under every condition of the middle column, not only the open
                // one, so at most one order is selected for the current position.
                for (RoomListConditionBean.Condition condition : conditions) {
                    if (condition.getSubList() != null) {
                        for (RoomListConditionBean.Order order1 : condition.getSubList()) {
                            order1.setSelect(false);
                        }
                    }
                }
                order.setSelect(true);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        orderList.setAdapter(orderAdapter);
        orderList.setLayoutManager(new LinearLayoutManager(context));
    }

    //恢复原始状态
    public void resetData() {
        // Walks every position, condition and order, so no flag survives, including those of
        // positions not currently shown.
        for (RoomListConditionBean.Position position : positions) {
            position.setSelect(false);
            if (position.getConditionList() != null) {
                for (RoomListConditionBean.Condition condition : position.getConditionList()) {
                    condition.setSelect(false);
                    if (condition.getSubList() != null) {
                        for (RoomListConditionBean.Order order : condition.getSubList()) {
                            order.setSelect(false);
                        }
                    }
                }
            }
        }
        // Codes and texts become null here, while the click handlers use "" for cleared text;
        // positionCode and the business-district fields are kept, the latter being recomputed on
        // the next confirm.
        areaCode = null;
        distanceCode = null;
        areaText = null;
        distanceText = null;
        conditions.clear();
        orders.clear();
        positionAdapter.notifyDataSetChanged();
        conditionAdapter.notifyDataSetChanged();
        orderAdapter.notifyDataSetChanged();
    }

    //获取试图
    public View getLocationDropView() {
        return locationView;
    }

    //设置数据
    public void setDataList(List<RoomListConditionBean.Position> dataList) {
        // A null list is ignored and the old positions stay; otherwise the beans are shared by
        // reference, so selection flags set later are written to the caller's objects.
        if (dataList != null) {
            positions.clear();
            positions.addAll(dataList);
            positionAdapter.notifyDataSetChanged();
        }
    }

    //获取选中的商圈
    public String getSelectBizDistrictList() {
        // Reset first so a choice from an earlier confirm is not reused.
        bizDistrictCode = null;
        bizDistrictText = null;
        for (RoomListConditionBean.Condition condition : conditions) {
            if (condition.getSubList() == null) {
                // A selected condition without sub-items means no business district applies, so
                // the fields stay null and the scan stops.
                if (condition.isSelect()) {
                    return null;
                }
            }
            if (condition.getSubList() != null) {
                for (RoomListConditionBean.Order order : condition.getSubList()) {
                    if (order.isSelect()) {
                        // An order with an empty code leaves the fields null; if several selected
                        // orders carry codes, the last one scanned wins.
                        if (!TextUtils.isEmpty(order.getCode())) {
                            bizDistrictCode = order.getCode();
                            bizDistrictText = order.getText();
                        }
                    }
                }
            }
        }
        return bizDistrictCode;
    }

    public interface OnConfirmListener {
        /**
         * Receives the distance, area and business-district choices as code and text pairs; a
         * value is null or empty when that choice was cleared or not made.
         */
        void onConfirm(String distanceCode, String areaCode, String bizDistrictCode, String distanceText, String areaText, String bizDistrictText);
    }
}
