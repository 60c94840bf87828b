/*
 * Shows a mixed list of service orders in a RecyclerView, choosing one of five card layouts from
 * each order's numeric type code and falling back to a blank card for any other code. newData and
 * appendData store the order list, drop entries whose type is not 1 to 5 or cannot be parsed, and
 * refresh the whole list, while deleteOrder removes orders by code. Each holder fills its card
 * from the order bean, and shared static helpers bind the status, remark, trade log, referral note
 * and bottom button row. The OrderOperateListener given at construction supplies the card
 * background and receives phone-call requests and button clicks. It may be null, and every use
 * checks for that.
 */
package com.gallera.housekeeperstore.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.ServiceOrderInfoBean;
import com.gallera.housekeeperstore.databinding.StoreItemServiceOrderDecorationBinding;
import com.gallera.housekeeperstore.databinding.StoreItemServiceOrderEntrustedHouseBinding;
import com.gallera.housekeeperstore.databinding.StoreItemServiceOrderRentHouseBinding;
import com.gallera.housekeeperstore.databinding.StoreItemServiceOrderServiceCardBinding;
import com.gallera.housekeeperstore.databinding.StoreItemServiceOrderSuperiorBinding;
import com.gallera.housekeeperstore.databinding.StoreItemUnknownTypeBinding;
import com.gallera.housekeeperstore.view.dialog.TransactionDetailsDialog;

import java.util.List;

/**
 * Type codes 1 to 5 drive both the filter and the layout choice, so a code must be added to
 * filterValidOrders, onCreateViewHolder and onBindViewHolder together. If it is added to only some
 * of them, its orders are filtered out, get the blank card, or get a card that is never filled.
 */
public class ServiceOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 委托出租
     */
    private final int entrustedType = 1;
    /**
     * 装修
     */
    private final int decorationType = 3;
    /**
     * Codes 2 and 4 have no named field and are written as literals in every comparison, so
     * changing any code means changing each of those comparisons.
     */
    private final int superiorType = 5;

    /**
     * Holds the exact list passed to newData, not a copy, so filtering, appending and deleting
     * also change the caller's list. It is null until newData is first called, and getItemCount
     * reports 0 until then.
     */
    private List<ServiceOrderInfoBean> orders;
    /**
     * May be null; the background, phone-call and button paths each skip it in that case, which
     * leaves the card's default background.
     */
    private OrderOperateListener operateListener;

    /**
     * The listener is passed to each holder on every bind, so the cards never keep a reference of
     * their own that could go stale.
     */
    public ServiceOrderListAdapter(OrderOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * Callbacks from the cards. onButtonClick receives the order together with the tapped bottom
     * button, and callPhone receives a keeper phone from the entrusted or rent card. getItemBgRes
     * is read once for each created holder to set the card's root background.
     */
    public interface OrderOperateListener {
        void onButtonClick(ServiceOrderInfoBean itemData, ServiceOrderInfoBean.Button button);

        void callPhone(String phone);

        int getItemBgRes();
    }

    /**
     * Stores the given list itself, removes unsupported types from it in place, and redraws every
     * row. Passing null clears the display, because the filter returns early on null and the count
     * becomes 0.
     */
    public void newData(List<ServiceOrderInfoBean> orders) {
        this.orders = orders;
        filterValidOrders(this.orders);
        notifyDataSetChanged();
    }

    /**
     * Falls back to newData when nothing is stored yet, so the first page becomes the backing
     * list. Otherwise the new items are added to the stored list and the whole list is filtered
     * again, which rechecks the earlier items as well. data must not be null in this branch,
     * because Collection.addAll throws on a null argument.
     */
    public void appendData(List<ServiceOrderInfoBean> data) {
        if (this.orders == null) {
            newData(data);
        } else {
            orders.addAll(data);
            filterValidOrders(this.orders);
            notifyDataSetChanged();
        }
    }

    //只保留已知的订单类型
    private void filterValidOrders(List<ServiceOrderInfoBean> orders) {
        if (orders == null) {
            return;
        }
        for (int i = orders.size() - 1; i >= 0; i--) {
            ServiceOrderInfoBean orderInfoBean = orders.get(i);
            String orderType = orderInfoBean.getOrderType();
            // A null or non-numeric type throws NumberFormatException here. It is caught and
            // logged, and that item is removed from the list.
            try {
                int type = Integer.parseInt(orderType);
                // The empty branch keeps the order, so only codes 1, 2, 3, 4 and 5 remain after
                // this loop.
                if (type == entrustedType
                        || type == decorationType
                        || type == 2
                        || type == 4
                        || type == superiorType) {
                } else {
                    orders.remove(orderInfoBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Removing by index drops exactly the entry whose type failed to parse.
                orders.remove(i);
            }
        }
    }

    /**
     * Removes every order whose code matches, not just the first, walking backwards so that
     * removals do not skip entries. A null list or an empty code does nothing.
     */
    public void deleteOrder(String orderCode) {
        if (orders == null || TextUtils.isEmpty(orderCode)) {
            return;
        }
        for (int i = orders.size() - 1; i >= 0; i--) {
            ServiceOrderInfoBean orderInfoBean = orders.get(i);
            if (TextUtils.equals(orderCode, orderInfoBean.getOrderCode())) {
                orders.remove(i);
                // The full refresh runs inside the loop, once for each matching order removed.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * viewType is the raw order type code from getItemViewType, so each branch inflates one card
     * layout and attaches its binding in the holder's constructor. The listener's background
     * resource is applied here, once per created holder and not on each bind, so a changed
     * getItemBgRes only affects holders created later. The decoration card applies it to
     * decorationRootLayout instead of rootLayout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == entrustedType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_service_order_entrusted_house, parent, false);
            ViewHolderEntrustedHouse viewHolderEntrustedHouse = new ViewHolderEntrustedHouse(inflate);
            if (operateListener != null) {
                viewHolderEntrustedHouse.binding.rootLayout.setBackgroundResource(operateListener.getItemBgRes());
            }
            return viewHolderEntrustedHouse;
        }
        if (viewType == 2) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_service_order_rent_house, parent, false);
            ViewHolderRentHouse viewHolderRentHouse = new ViewHolderRentHouse(inflate);
            if (operateListener != null) {
                viewHolderRentHouse.binding.rootLayout.setBackgroundResource(operateListener.getItemBgRes());
            }
            return viewHolderRentHouse;
        }
        //服务卡
        if (viewType == 4) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_service_order_service_card, parent, false);
            ViewHolderServiceCard viewHolderServiceCard = new ViewHolderServiceCard(inflate);
            if (operateListener != null) {
                viewHolderServiceCard.binding.rootLayout.setBackgroundResource(operateListener.getItemBgRes());
            }
            return viewHolderServiceCard;
        }
        if (viewType == superiorType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_service_order_superior, parent, false);
            ViewHolderSuperior viewHolderSuperior = new ViewHolderSuperior(inflate);
            if (operateListener != null) {
                viewHolderSuperior.binding.rootLayout.setBackgroundResource(operateListener.getItemBgRes());
            }
            return viewHolderSuperior;
        }
        if (viewType == decorationType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_service_order_decoration, parent, false);
            ViewHolderDecoration viewHolderDecoration = new ViewHolderDecoration(inflate);
            if (operateListener != null) {
                viewHolderDecoration.binding.decorationRootLayout.setBackgroundResource(operateListener.getItemBgRes());
            }
            return viewHolderDecoration;
        }
        //其他类型
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_unknown_type, parent, false);
        ViewHolderUnknown viewHolderUnknown = new ViewHolderUnknown(inflate);
        if (operateListener != null) {
            viewHolderUnknown.binding.rootLayout.setBackgroundResource(operateListener.getItemBgRes());
        }
        return viewHolderUnknown;
    }

    /**
     * Reads the type again through getItemViewType and casts the holder to the matching class. The
     * cast holds because RecyclerView reuses holders only for the same view type. The listener is
     * set before bindData because bindData passes it to the button row, and the phone click
     * handlers read it from the holder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceOrderInfoBean orderInfoBean = orders.get(position);
        int type = getItemViewType(position);
        if (entrustedType == type) {
            ViewHolderEntrustedHouse viewHolderEntrustedHouse = (ViewHolderEntrustedHouse) holder;
            viewHolderEntrustedHouse.setmOnItemOperateListener(operateListener);
            viewHolderEntrustedHouse.bindData(orderInfoBean);
        }
        if (2 == type) {
            ViewHolderRentHouse viewHolderRentHouse = (ViewHolderRentHouse) holder;
            viewHolderRentHouse.setmOnItemOperateListener(operateListener);
            viewHolderRentHouse.bindData(orderInfoBean);
        }
        //服务卡
        if (4 == type) {
            ViewHolderServiceCard viewHolderServiceCard = (ViewHolderServiceCard) holder;
            viewHolderServiceCard.setmOnItemOperateListener(operateListener);
            viewHolderServiceCard.bindData(orderInfoBean);
        }
        if (superiorType == type) {
            ViewHolderSuperior viewHolderSuperior = (ViewHolderSuperior) holder;
            viewHolderSuperior.setmOnItemOperateListener(operateListener);
            viewHolderSuperior.bindData(orderInfoBean);
        }
        if (decorationType == type) {
            ViewHolderDecoration viewHolderDecoration = (ViewHolderDecoration) holder;
            viewHolderDecoration.setmOnItemOperateListener(operateListener);
            viewHolderDecoration.bindData(orderInfoBean);
        }
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    /**
     * Parses the stored type string on every call. This works only because filterValidOrders has
     * already removed entries whose type would not parse, so orders must arrive through newData or
     * appendData.
     */
    @Override
    public int getItemViewType(int position) {
        ServiceOrderInfoBean orderInfoBean = orders.get(position);
        String orderType = orderInfoBean.getOrderType();
        return Integer.parseInt(orderType);
    }

    /**
     * Card for type code 1. Besides the shared rows, it shows a lead or business-opportunity code,
     * contract number, amount, address, hire keeper with a call action, monthly rent, referral
     * note and tip text.
     */
    public static class ViewHolderEntrustedHouse extends RecyclerView.ViewHolder {
        private StoreItemServiceOrderEntrustedHouseBinding binding;
        private OrderOperateListener operateListener;

        public ViewHolderEntrustedHouse(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated layout, and
            // every later view lookup goes through that binding.
            binding = DataBindingUtil.bind(itemView);
        }

        public void setmOnItemOperateListener(OrderOperateListener operateListener) {
            this.operateListener = operateListener;
        }

        public void bindData(ServiceOrderInfoBean itemData) {
            //订单类型
            binding.textView17.setText(itemData.getOrderTypeStr());
            //跟单人姓名
            if (HousekeeperUtils.isEmpty(itemData.getEmployeeName())) {
                // With no employee name, the label changes to the store caption and the store name
                // fills the value field. Otherwise the employee name goes into that same value
                // field.
                binding.textView2.setText("交易门店");
                binding.textView3.setText(itemData.getStoreName());
            } else {
                binding.textView3.setText(itemData.getEmployeeName());
            }
            //创建时间
            binding.textView22.setText(itemData.getCreateTime());

            // Runs before the lead and opportunity block below. That block reuses textView16 and
            // textView15, so the visibility it sets replaces what bindStatus chose for them.
            bindStatus(itemData, binding.textView21, binding.textView16, binding.textView15);
            //商机状态/线索状态
            if (TextUtils.isEmpty(itemData.getBusOppNum())) {
                binding.textView16.setText("线索状态");
                //线索编码
                if (TextUtils.isEmpty(itemData.getClewNum())) {
                    binding.textView14.setVisibility(View.GONE);
                    binding.textView13.setVisibility(View.GONE);
                    binding.textView16.setVisibility(View.GONE);
                    binding.textView15.setVisibility(View.GONE);
                } else {
                    binding.textView14.setText("线索编码");
                    binding.textView13.setText(itemData.getClewNum());
                    binding.textView14.setVisibility(View.VISIBLE);
                    binding.textView13.setVisibility(View.VISIBLE);
                    binding.textView16.setVisibility(View.VISIBLE);
                    binding.textView15.setVisibility(View.VISIBLE);
                }
            } else {
                binding.textView16.setText("商机状态");

                //商机编码
                binding.textView14.setText("商机编码");
                binding.textView13.setText(itemData.getBusOppNum());
                binding.textView14.setVisibility(View.VISIBLE);
                binding.textView13.setVisibility(View.VISIBLE);
                binding.textView16.setVisibility(View.VISIBLE);
                binding.textView15.setVisibility(View.VISIBLE);

            }
            //合同编号
            if (TextUtils.isEmpty(itemData.getContractNum())) {
                // Each optional row below sets its visibility in both branches, so a recycled card
                // does not keep a row left visible or hidden by the previous order.
                binding.textView5.setVisibility(View.GONE);
                binding.textView4.setVisibility(View.GONE);
            } else {
                binding.textView5.setVisibility(View.VISIBLE);
                binding.textView4.setVisibility(View.VISIBLE);
                binding.textView4.setText(itemData.getContractNum());
            }
            //装修额度
            if (TextUtils.isEmpty(itemData.getDecorateAmount())) {
                binding.textView6.setVisibility(View.GONE);
                binding.textView7.setVisibility(View.GONE);
            } else {
                binding.textView6.setVisibility(View.VISIBLE);
                binding.textView7.setVisibility(View.VISIBLE);
                binding.textView6.setText(itemData.getDecorateAmount());
            }
            //房源地址
            String address = itemData.getAddress();
            // An empty address is still shown, as grey placeholder text. The colour is set in both
            // branches so that a recycled card does not keep the grey.
            if (TextUtils.isEmpty(address)) {
                binding.textView8.setTextColor(ContextCompat.getColor(binding.textView8.getContext(), R.color.color_999999));
                binding.textView8.setText("待完善");
            } else {
                binding.textView8.setTextColor(ContextCompat.getColor(binding.textView8.getContext(), R.color.color_222222));
                binding.textView8.setText(address);
            }
            //备注
            bindRemark(itemData, binding.textView18, binding.group3);
            String hireKeeperName = itemData.getHireKeeperName();
            // The hire keeper row appears only when a name exists. The call handler reads this
            // order's phone when tapped and goes through the holder's current listener.
            if (TextUtils.isEmpty(hireKeeperName)) {
                binding.group2.setVisibility(View.GONE);
            } else {
                binding.group2.setVisibility(View.VISIBLE);
                binding.textView10.setText(hireKeeperName);
                binding.textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (operateListener != null) {
                            operateListener.callPhone(itemData.getHireKeeperPhone());
                        }
                    }
                });
            }
            //月租金
            String monthRent = itemData.getMonthRent();
            if (TextUtils.isEmpty(monthRent)) {
                binding.group4.setVisibility(View.GONE);
            } else {
                binding.group4.setVisibility(View.VISIBLE);
                binding.textView11.setText(monthRent);
            }
            //是否为本店转介
            bindReferrer(itemData, binding.textView24);
            //提示文案
            if (!TextUtils.isEmpty(itemData.getTipDoc())) {
                binding.textView24.setVisibility(View.VISIBLE);
                binding.textView24.setText(itemData.getTipDoc());
            } else {
                binding.textView24.setVisibility(View.GONE);
            }
            //底部按钮
            bindBottomButtons(itemData, binding.group1, binding.recyclerView, operateListener);
        }
    }

    /**
     * Card for type code 2, filled from the rent-side getters of the same bean: rent address,
     * predicted rent time, and rent keeper name and phone.
     */
    public static class ViewHolderRentHouse extends RecyclerView.ViewHolder {
        private StoreItemServiceOrderRentHouseBinding binding;
        private OrderOperateListener operateListener;

        public ViewHolderRentHouse(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setmOnItemOperateListener(OrderOperateListener operateListener) {
            this.operateListener = operateListener;
        }

        public void bindData(ServiceOrderInfoBean itemData) {
            //订单类型
            binding.textView5.setText(itemData.getOrderTypeStr());
            //跟单人姓名
            if (HousekeeperUtils.isEmpty(itemData.getEmployeeName())) {
                binding.textView2.setText("交易门店");
                binding.textView3.setText(itemData.getStoreName());

            } else {
                binding.textView3.setText(itemData.getEmployeeName());
            }
            //创建时间
            binding.textView16.setText(itemData.getCreateTime());

            // On this card, the business-status label and value rows are left entirely to
            // bindStatus.
            bindStatus(itemData, binding.textView15, binding.textView7, binding.textView6);

            //备注
            bindRemark(itemData, binding.textView8, binding.group3);
            //房源地址
            String rentAddress = itemData.getRentAddress();
            // Unlike the entrusted card, an empty address here hides the whole address row.
            if (TextUtils.isEmpty(rentAddress)) {
                binding.group4.setVisibility(View.GONE);
            } else {
                binding.group4.setVisibility(View.VISIBLE);
                binding.textView10.setText(rentAddress);
            }
            //提示文案
            if (TextUtils.isEmpty(itemData.getTipDoc())) {
                binding.textView18.setVisibility(View.GONE);
            } else {
                binding.textView18.setVisibility(View.VISIBLE);
                binding.textView18.setText(itemData.getTipDoc());
            }
            //预计签租时间
            String predictRentTime = itemData.getPredictRentTime();
            // The time row is visible in both branches; an empty value shows the placeholder text
            // instead of a time.
            if (TextUtils.isEmpty(predictRentTime)) {
                binding.group5.setVisibility(View.VISIBLE);
                binding.textView12.setText("待完善");
            } else {
                binding.group5.setVisibility(View.VISIBLE);
                binding.textView12.setText(predictRentTime);
            }
            String rentKeeperName = itemData.getRentKeeperName();
            // The call handler is attached only when a keeper name exists, and tapping it reads
            // getRentKeeperPhone at click time.
            if (TextUtils.isEmpty(rentKeeperName)) {
                binding.group2.setVisibility(View.GONE);
            } else {
                binding.group2.setVisibility(View.VISIBLE);
                binding.textView4.setText(rentKeeperName);
                //拨打电话
                binding.textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (operateListener!=null) {
                            operateListener.callPhone(itemData.getRentKeeperPhone());
                        }
                    }
                });
            }

            //底部按钮
            bindBottomButtons(itemData, binding.group1, binding.recyclerView, operateListener);
        }
    }

    /**
     * Card for type code 4. Besides the shared rows, it shows the referral note and a trade-log
     * row fed from getSmsTradeLog and getSmsTradeCount.
     */
    public static class ViewHolderServiceCard extends RecyclerView.ViewHolder {
        private StoreItemServiceOrderServiceCardBinding binding;
        private OrderOperateListener operateListener;

        public ViewHolderServiceCard(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setmOnItemOperateListener(OrderOperateListener operateListener) {
            this.operateListener = operateListener;
        }

        public void bindData(ServiceOrderInfoBean itemData) {
            //订单类型
            binding.textView3.setText(itemData.getOrderTypeStr());
            //跟单人姓名
            if (HousekeeperUtils.isEmpty(itemData.getEmployeeName())) {
                binding.textView1.setText("交易门店");
                binding.textView2.setText(itemData.getStoreName());
            } else {
                binding.textView2.setText(itemData.getEmployeeName());
            }
            //创建时间
            binding.textView10.setText(itemData.getCreateTime());

            bindStatus(itemData, binding.textView9, binding.textView14, binding.textView13);

            //备注
            bindRemark(itemData, binding.textView7, binding.group3);
            //是否本店转介
            bindReferrer(itemData, binding.textView12);
            //交易日志
            bindTradeLog(itemData.getSmsTradeLog(), itemData.getSmsTradeCount(), binding.textView4, binding.textView5, binding.group2);
            //底部按钮
            bindBottomButtons(itemData, binding.group1, binding.recyclerView, operateListener);
        }
    }

    /**
     * Card for type code 5. It binds only the shared rows, with the trade-log row fed from
     * getUpinTradeLog and getUpinTradeCount.
     */
    public static class ViewHolderSuperior extends RecyclerView.ViewHolder {
        private StoreItemServiceOrderSuperiorBinding binding;
        private OrderOperateListener operateListener;

        public ViewHolderSuperior(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setmOnItemOperateListener(OrderOperateListener operateListener) {
            this.operateListener = operateListener;
        }

        public void bindData(ServiceOrderInfoBean itemData) {
            //订单类型
            binding.text3.setText(itemData.getOrderTypeStr());
            //跟单人姓名
            if (HousekeeperUtils.isEmpty(itemData.getEmployeeName())) {
                binding.text1.setText("交易门店");
                binding.text2.setText(itemData.getStoreName());
            } else {
                binding.text2.setText(itemData.getEmployeeName());
            }
            //创建时间
            binding.text10.setText(itemData.getCreateTime());

            bindStatus(itemData, binding.text9, binding.text13, binding.text12);

            //备注
            bindRemark(itemData, binding.text7, binding.thirdGroup);
            //交易日志
            bindTradeLog(itemData.getUpinTradeLog(), itemData.getUpinTradeCount(), binding.text4, binding.text5, binding.secondGroup);
            //底部按钮
            bindBottomButtons(itemData, binding.firstGroup, binding.recyclerView, operateListener);
        }
    }

    /**
     * Card for type code 3. It uses the same grey placeholder as the entrusted card for a missing
     * address and takes its trade log from getDecoratTradeLog and getDecoratTradeCount.
     */
    public static class ViewHolderDecoration extends RecyclerView.ViewHolder {
        private StoreItemServiceOrderDecorationBinding binding;
        private OrderOperateListener operateListener;

        public ViewHolderDecoration(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setmOnItemOperateListener(OrderOperateListener operateListener) {
            this.operateListener = operateListener;
        }

        public void bindData(ServiceOrderInfoBean itemData) {
            //订单类型
            binding.decorationTextSeventh.setText(itemData.getOrderTypeStr());
            //跟单人姓名
            if (HousekeeperUtils.isEmpty(itemData.getEmployeeName())) {
                binding.decorationTextFirst.setText("交易门店");
                binding.decorationTextSecond.setText(itemData.getStoreName());
            } else {
                binding.decorationTextSecond.setText(itemData.getEmployeeName());
            }
            //创建时间
            binding.decorationTextFourteenth.setText(itemData.getCreateTime());
            //房源地址
            String address = itemData.getAddress();
            if (TextUtils.isEmpty(address)) {
                binding.decorationTextThird.setTextColor(ContextCompat.getColor(binding.decorationTextThird.getContext(), R.color.color_999999));
                binding.decorationTextThird.setText("待完善");
            } else {
                binding.decorationTextThird.setTextColor(ContextCompat.getColor(binding.decorationTextThird.getContext(), R.color.color_222222));
                binding.decorationTextThird.setText(address);
            }

            bindStatus(itemData, binding.decorationTextThirteenth, binding.decorationTextSixth, binding.decorationTextFifth);

            //备注
            bindRemark(itemData, binding.decorationTextEleventh, binding.decorationGroupThird);
            //交易日志
            bindTradeLog(itemData.getDecoratTradeLog(), itemData.getDecoratTradeCount(), binding.decorationTextEighth, binding.decorationTextNinth, binding.decorationGroupSecond);
            //底部按钮
            bindBottomButtons(itemData, binding.decorationGroupFirst, binding.decorationRecycler, operateListener);
        }
    }

    //其他类型数据
    public static class ViewHolderUnknown extends RecyclerView.ViewHolder {
        /**
         * Used only so that onCreateViewHolder can apply the listener's background to the blank
         * card's root layout.
         */
        private StoreItemUnknownTypeBinding binding;

        public ViewHolderUnknown(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    //底部按钮
    private static void bindBottomButtons(ServiceOrderInfoBean data, Group buttonGroup, RecyclerView recyclerView, OrderOperateListener operateListener) {
        // Builds a new button adapter on every bind, so clicks report the order bound last and the
        // listener captured at that bind. After the data is set, the row scrolls to getItemCount()
        // - 1; for example, with three items reported it scrolls to position 2. A null or empty
        // button list hides the whole button group instead.
        List<ServiceOrderInfoBean.Button> buttonList = data.getButtonList();
        if (buttonList != null && buttonList.size() > 0) {
            buttonGroup.setVisibility(View.VISIBLE);
            ServiceOrderBottomButtonsAdapter adapter = new ServiceOrderBottomButtonsAdapter();
            adapter.setOnButtonClickListener(button -> dispatchButtonClick(operateListener, data, button));
            adapter.setNewInstance(buttonList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            buttonGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the null check on the listener in one place for every card's button row.
     */
    private static void dispatchButtonClick(OrderOperateListener operateListener, ServiceOrderInfoBean data, ServiceOrderInfoBean.Button button) {
        if (operateListener != null) {
            operateListener.onButtonClick(data, button);
        }
    }


    //订单状态
    private static void bindStatus(ServiceOrderInfoBean data, TextView orderStatusTv, TextView bizStatusNameTv, TextView bizStatusValueTv) {
        // The order status text is always set. The business-status label and value are shown
        // together, and only when the value text is non-empty.
        orderStatusTv.setText(data.getOrderStatusStr());
        final String bizStatusValue = data.getBizStatusStr();
        if (TextUtils.isEmpty(bizStatusValue)) {
            bizStatusNameTv.setVisibility(View.GONE);
            bizStatusValueTv.setVisibility(View.GONE);
        } else {
            bizStatusNameTv.setVisibility(View.VISIBLE);
            bizStatusValueTv.setVisibility(View.VISIBLE);
            bizStatusValueTv.setText(bizStatusValue);
        }
    }


    //交易日志
    private static void bindTradeLog(List<ServiceOrderInfoBean.UpinTradeLog> upinTradeLog, String upinTradeCount, TextView tradeCountTv, TextView tradeDetailsTv, Group secondGroup) {
        // The count caption comes from its own string field, not from the size of the log list.
        // Tapping the details text opens a new TransactionDetailsDialog each time, holding this
        // exact log list. A null or empty log hides the group.
        if (upinTradeLog != null && upinTradeLog.size() > 0) {
            secondGroup.setVisibility(View.VISIBLE);
            tradeDetailsTv.setOnClickListener(v -> {
                TransactionDetailsDialog detailsDialog = new TransactionDetailsDialog(tradeDetailsTv.getContext());
                detailsDialog.setData(upinTradeLog);
                detailsDialog.show();
            });
            //展现的交易记录条数
            tradeCountTv.setText("共产生" + upinTradeCount + "条交易记录");
        } else {
            secondGroup.setVisibility(View.GONE);
        }
    }

    //是否本店转介
    private static void bindReferrer(ServiceOrderInfoBean itemData, TextView referrerTv) {
        // The note is shown only when isReferrer is 0 and its text is non-empty; any other value
        // hides it.
        int isReferrer = itemData.getIsReferrer();
        String isReferrerStr = itemData.getIsReferrerStr();
        if (isReferrer == 0 && !TextUtils.isEmpty(isReferrerStr)) {
            referrerTv.setVisibility(View.VISIBLE);
            referrerTv.setText(isReferrerStr);
        } else {
            referrerTv.setVisibility(View.GONE);
        }
    }


    //备注
    private static void bindRemark(ServiceOrderInfoBean itemData, TextView remarkTv, Group group) {
        // The remark text is written only when the remark is shown. When it is empty, the group is
        // hidden and the view's earlier text stays behind it unseen.
        String remark = itemData.getRemark();
        if (TextUtils.isEmpty(remark)) {
            group.setVisibility(View.GONE);
        } else {
            group.setVisibility(View.VISIBLE);
            remarkTv.setText(remark);
        }
    }
}
