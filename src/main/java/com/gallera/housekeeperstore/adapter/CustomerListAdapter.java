/*
 * Renders the customer list: each row shows a customer's name, status, source, reception clerk, a
 * time label and value, visit type, a grid of requirement tags and a row of action buttons. Data
 * arrives through newData or appendData, both of which recompute the reception timer tip on type
 * "4" buttons and refresh the whole list. Button taps ask for confirmation in a dialog and then
 * call beginReceive, endReceive or visitReceive on the presenter, while a tap anywhere else on the
 * row opens the customer detail page. The context captured when view holders are created is reused
 * for dialogs and navigation.
 */
package com.gallera.housekeeperstore.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.activity.appointrecordlist.AppointRecordrBottomButtonsAdapter;
import com.gallera.housekeeperstore.bean.customer.AppointRecordBean;
import com.gallera.housekeeperstore.bean.customer.CustomerInfoBean;
import com.gallera.housekeeperstore.utils.TimeUtils2;
import com.gallera.housekeeperstore.databinding.StoreItemCustomerListAdapterBinding;
import com.gallera.housekeeperstore.fragment.customerlist.CustomerListPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 顾客列表适配器
 */
public class CustomerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private StoreItemCustomerListAdapterBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private List<CustomerInfoBean> customers;
    /**
     * Set through setPresenter; while it is null, confirmed dialog actions do nothing.
     */
    private CustomerListPresenter presenter;
    /**
     * Captured in onCreateViewHolder from the parent RecyclerView and used later by the item
     * decoration, dialogs and navigation, so it is only set once a row has been created.
     */
    private Context context;

    public void newData(List<CustomerInfoBean> customerInfoBeans) {
        // Stores the caller's list itself, so later appendData calls add into that same list
        // object.
        customers = customerInfoBeans;
        updateReceiveTimePerItem();
    }

    public void appendData(List<CustomerInfoBean> customerInfoBeans) {
        // With nothing loaded yet, appending is the same as a first load.
        if (customers == null) {
            newData(customerInfoBeans);
        } else {
            customers.addAll(customerInfoBeans);
            updateReceiveTimePerItem();
        }
    }

    /**
     * 更新每个按钮的接待时长提示
     */
    public void updateReceiveTimePerItem(){
        // Null or empty data returns here, before notifyDataSetChanged is reached.
        if (customers == null || customers.size() <= 0) {
            return;
        }
        for(int i = 0; i < customers.size(); i++){
            CustomerInfoBean tempCustomerBean = customers.get(i);

            if(tempCustomerBean != null){
                String receiveStartTime = tempCustomerBean.getReceiveTime();
                // Customers with no reception start time keep whatever tips their buttons already
                // had.
                if(!TextUtils.isEmpty(receiveStartTime)){
                    List<AppointRecordBean.Button> tempBottomButtons = tempCustomerBean.getButtonList();

                    if(tempBottomButtons != null && tempBottomButtons.size() > 0){

                        for(int j = 0; j < tempBottomButtons.size(); j++){
                            AppointRecordBean.Button tempItemBean = tempBottomButtons.get(j);

                            // Example: with a start time set and buttons of types "3" and "4", the
                            // "3" button gets an empty tip and the "4" button gets the text
                            // TimeUtils2 builds from the start time and the "已接待" argument.
                            if("4".equals(tempItemBean.getButtonType())){//分配计时器
                                tempItemBean.setReceiveTimeTip(TimeUtils2.getTimeStrFromNowOn(receiveStartTime,"已接待"));
                            }else{
                                tempItemBean.setReceiveTimeTip("");
                            }
                        }

                    }


                }


            }


        }


        // Rebinds every row so the recomputed tips are shown.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.store_item_customer_list_adapter,parent,false);
        ViewHolder holder = new ViewHolder(view);
        // Three columns, with scrolling off in both directions so the tag grid never scrolls on
        // its own inside the outer list.
        holder.binding.serviceList.setLayoutManager(new GridLayoutManager(context,3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        holder.binding.serviceList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every tag gets 8dp above and 12dp to its right, converted to pixels with the
                // stored context.
                outRect.top = DensityUtils.dip2px(context,8);
                outRect.right = DensityUtils.dip2px(context,12);
            }
        });
        holder.binding.serviceList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Because the row view handles the event and its result is returned, a tap on a
                // tag triggers the row click set in onBindViewHolder and opens the customer
                // detail.
                return holder.itemView.onTouchEvent(event);//将嵌套列表的触摸事件交给条目处理
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        StoreItemCustomerListAdapterBinding binding = viewHolder.binding;

        CustomerInfoBean customerInfoBean = customers.get(position);
        // A null entry is skipped without new texts or a new click listener for the row.
        if (customerInfoBean == null) {
            return;
        }
        // View names and shown values differ: statusView receives the customer name and
        // createTimeView the status name.
        setTextOrEmpty(binding.statusView,customerInfoBean.getCustomerName());
        setTextOrEmpty(binding.createTimeView,customerInfoBean.getCustomerStatusName());
        // Each optional field below toggles two views together, the value view and its partner,
        // and hides both when the value is empty.
        if (TextUtils.isEmpty(customerInfoBean.getSourceCodeName())) {
            binding.levelView.setVisibility(View.GONE);
            binding.sourceView.setVisibility(View.GONE);
        } else {
            setTextOrEmpty(binding.levelView,customerInfoBean.getSourceCodeName());
            binding.levelView.setVisibility(View.VISIBLE);
            binding.sourceView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(customerInfoBean.getReceptionClerk())) {
            binding.nameView.setVisibility(View.GONE);
            binding.phoneView.setVisibility(View.GONE);
        } else {
            setTextOrEmpty(binding.phoneView,customerInfoBean.getReceptionClerk());
            binding.nameView.setVisibility(View.VISIBLE);
            binding.phoneView.setVisibility(View.VISIBLE);
        }
        // A non-null time object supplies both the label, shown in remarkView, and the value,
        // shown in followTimeView.
        if (customerInfoBean.getTime() != null) {
            binding.remarkView.setText(customerInfoBean.getTime().getLabel());
            binding.followTimeView.setText(customerInfoBean.getTime().getValue());
            binding.remarkView.setVisibility(View.VISIBLE);
            binding.followTimeView.setVisibility(View.VISIBLE);
        } else {
            binding.remarkView.setVisibility(View.GONE);
            binding.followTimeView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(customerInfoBean.getVisitTypeName())) {
            binding.priceView.setVisibility(View.GONE);
            binding.countView.setVisibility(View.GONE);
        } else {
            binding.priceView.setVisibility(View.VISIBLE);
            binding.countView.setVisibility(View.VISIBLE);
            binding.countView.setText(customerInfoBean.getVisitTypeName());
        }



        List<String> repairList = customerInfoBean.getRequirements();
        if (repairList != null && repairList.size() > 0) {
            binding.customerGroup.setVisibility(View.VISIBLE);
            // A fresh tag adapter is made on every bind; when the list is empty only the group is
            // hidden and the old adapter stays attached.
            CustomerIntentAdapter tagsAdapter = new CustomerIntentAdapter(repairList);
            binding.serviceList.setAdapter(tagsAdapter);
        } else {
            binding.customerGroup.setVisibility(View.GONE);
        }

        if (customerInfoBean.getButtonList()!= null && customerInfoBean.getButtonList().size() > 0) {
            binding.dividerView.setVisibility(View.VISIBLE);
            binding.tagList.setVisibility(View.VISIBLE);
            // Also new on every bind; its click listener captures this row's customer, so
            // handleButtonClick acts on the right customer and appointment.
            AppointRecordrBottomButtonsAdapter appointRecordrBottomButtonsAdapter = new AppointRecordrBottomButtonsAdapter();
            appointRecordrBottomButtonsAdapter.setOnItemClickListener((b) -> handleButtonClick(customerInfoBean,b));
            binding.tagList.setAdapter(appointRecordrBottomButtonsAdapter);

            // Set before setNewInstance so the start time is already in place when the buttons are
            // handed over.
            appointRecordrBottomButtonsAdapter.setStartReceiveTime(customerInfoBean.getReceiveTime());//传入开始接待时间供计时器计算使用
            appointRecordrBottomButtonsAdapter.setNewInstance(customerInfoBean.getButtonList());
        } else {
            binding.dividerView.setVisibility(View.GONE);
            binding.tagList.setVisibility(View.GONE);
        }

        // Reset on every bind so a recycled row opens the customer it now shows.
        holder.itemView.setOnClickListener((view) -> openCustomerDetail(customerInfoBean,view));
    }

    /**
     * Only button types "3", "4" and "5" do anything; each asks for confirmation, and only the
     * right-hand dialog button calls the presenter, passing the customer and appointment ids. Type
     * "4" is the same type that carries the timer tip in updateReceiveTimePerItem.
     */
    private void handleButtonClick(CustomerInfoBean item, AppointRecordBean.Button button) {
        if ("3".equals(button.getButtonType())) {
            DialogUtils.showBottomTwoButtonDialog(context, "","是否开始接待顾客？", "取消", "开始接待", 0, 0, new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickRight() {
                    if (presenter != null) {
                        presenter.beginReceive(item.getCustomerId(),item.getAppointId());
                    }
                }
            });
        } else if ("4".equals(button.getButtonType())) {
            DialogUtils.showBottomTwoButtonDialog(context, "","是否结束接待？", "取消", "结束接待", 0, 0, new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickRight() {
                    if (presenter != null) {
                        presenter.endReceive(item.getCustomerId(),item.getAppointId());
                    }
                }
            });
        } else if ("5".equals(button.getButtonType())) {
            DialogUtils.showBottomTwoButtonDialog(context, "","该顾客为到店签约类顾客，无需陪同讲解，顾客是否已到店?", "未到店", "已到店", 0, 0, new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickRight() {
                    if (presenter != null) {
                        presenter.visitReceive(item.getCustomerId(),item.getAppointId());
                    }
                }
            });
        }
    }

    private void openCustomerDetail(CustomerInfoBean item,View view) {
        Bundle intent = new Bundle();
        intent.putString("customerId",item.getCustomerId());
        // Only the customer id travels in the bundle; the click is then reported to analytics
        // tracking.
        ActivityRouter.open(context,"zaldevexCustomer://zrStoreModule/StoreCustomerDetailActivity",intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setTextOrEmpty(TextView textView, String text) {
        // Null and empty both end up as empty text, so a recycled row never keeps the previous
        // customer's text.
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
        } else {
            textView.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        // Null data means zero rows, which keeps onBindViewHolder from reading customers.
        return customers == null ? 0 : customers.size();
    }

    public void setPresenter(CustomerListPresenter presenter) {
        this.presenter = presenter;
    }
}
