/*
 * Shows a customer's appointment and visit records as a RecyclerView list, with one footer row
 * after the last record. The owner supplies records through newData or appendData, the customer id
 * through setCustomerId, and the presenter through setStoreAppointRecordListPresenter.
 * onBindViewHolder fills each row from its AppointRecordBean and gives the row its own
 * AppointRecordrBottomButtonsAdapter. A tapped button is routed to handleButtonClick, which opens
 * another screen or confirms and then calls the presenter's reception requests.
 * updateReceiveTimePerItem rewrites the reception-time tips stored on the buttons and redraws the
 * list.
 */
package com.gallera.housekeeperstore.activity.appointrecordlist;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.AppointRecordBean;
import com.gallera.housekeeperstore.databinding.StoreFragmentAppointmentRecordBinding;
import com.gallera.housekeeperstore.utils.TimeUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class AppointRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set through setCustomerId. When it is null or empty, the add-visit route of type 2 is
     * skipped, and so are the confirm actions of types 3 to 5.
     */
    private String customerId;

    /**
     * Package-visible list that backs the record rows; null means no rows and no footer. The list
     * given to newData is kept by reference, so appendData later adds into that same list object.
     */
    List<AppointRecordBean> records;

    /**
     * Used only from the confirm dialogs of button types 3 to 5, so it must be set before the user
     * can confirm one of them.
     */
    private AppointRecordListPresenter presenter;

    /**
     * Taken from the parent in every onCreateViewHolder call. It is then used for routing, dialogs
     * and phone calls, so it stays null until the first holder exists.
     */
    private Context context;

    /**
     * 设置客户id
     *
     * @param customerId
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Replaces the whole list and redraws every row. Passing null empties the adapter, footer
     * included.
     */
    public void newData(List<AppointRecordBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    /**
     * If no list is held yet, the incoming list is adopted as it is. Otherwise its items are
     * appended: for example, 10 held plus 10 new gives 20 rows and the footer.
     */
    public void appendData(List<AppointRecordBean> records) {
        if (this.records == null) {
            newData(records);
        } else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    /**
     * 每个item处理已接待时间
     */
    public void updateReceiveTimePerItem(){
        // For each record that has a receive time, button type 4 gets a tip from
        // TimeUtils2.getTimeStrFromNowOn with that time and the text "已接待", and every other
        // button's tip is cleared. Records without a receive time keep the tips they already had.
        if(records != null && records.size() >0){
            for(int i = 0; i< records.size(); i++){
                AppointRecordBean record = records.get(i);
                if(record != null){
                    String receiveTime = record.getReceiveTime();
                    if(!TextUtils.isEmpty(receiveTime)){
                        List<AppointRecordBean.Button> buttons = record.getButtonList();
                        if(buttons != null && buttons.size()>0 && buttons != null && buttons.size()>0){
                            for(int j = 0; j< buttons.size(); j++){
                                AppointRecordBean.Button button = buttons.get(j);
                                if("4".equals(button.getButtonType())){
                                    button.setReceiveTimeTip(TimeUtils2.getTimeStrFromNowOn(receiveTime, "已接待"));
                                }else{
                                    button.setReceiveTimeTip("");
                                }
                            }
                        }

                    }
                }
            }
            // The redraw happens only when at least one record exists. It rebinds every row, which
            // rebuilds each row's button adapter from the updated tips.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // 10 is the record-row type. Anything else, which in practice is 20 from getItemViewType,
        // gets the footer layout.
        if (10 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.store_fragment_appointment_record, parent, false);
            return new AppointRecordListAdapter.ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.store_layout_appoint_record_list_footer,
                    parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders fail this check, so nothing is bound for the footer row.
        if (holder instanceof AppointRecordListAdapter.ViewHolder) {
            AppointRecordListAdapter.ViewHolder viewHolder = (AppointRecordListAdapter.ViewHolder) holder;

            // position is always below records.size() here, because the only position past the
            // records belongs to the footer.
            AppointRecordBean record = records.get(position);
            viewHolder.binding.tvStoreName.setText(record.getStoreName());
            String visitStatus = record.getVisitStatus();
            // Holders are recycled, so each optional field sets its visibility in both branches. A
            // label and its value are hidden together, so an empty field never leaves a bare label
            // behind.
            if(TextUtils.isEmpty(visitStatus)){
                viewHolder.binding.tvVisitStatusLabel.setVisibility(View.GONE);
                viewHolder.binding.tvVisitStatus.setVisibility(View.GONE);
            }else{
                viewHolder.binding.tvVisitStatusLabel.setVisibility(View.VISIBLE);
                viewHolder.binding.tvVisitStatus.setVisibility(View.VISIBLE);
                viewHolder.binding.tvVisitStatus.setText(record.getVisitStatus());
            }

            String visitTypeName = record.getVisitTypeName();
            if(TextUtils.isEmpty(visitTypeName)){
                viewHolder.binding.tvVisitTypeLabel.setVisibility(View.GONE);
                viewHolder.binding.tvVisitType.setVisibility(View.GONE);
            }else{
                viewHolder.binding.tvVisitTypeLabel.setVisibility(View.VISIBLE);
                viewHolder.binding.tvVisitType.setVisibility(View.VISIBLE);
                viewHolder.binding.tvVisitType.setText(record.getVisitTypeName());
            }

            String evaluateLeftTip = record.getEvaluateLeftTip();
            if(TextUtils.isEmpty(evaluateLeftTip)){
                // The whole evaluation block depends on the left tip. The right tip, which opens
                // the evaluation page, is only looked at when a left tip exists.
                viewHolder.binding.constraintLayout.setVisibility(View.GONE);
            }else{
                viewHolder.binding.constraintLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.tvEvaluateLeftTip.setText(evaluateLeftTip);

                String evaluateRightTip = record.getEvaluateRightTip();
                if(TextUtils.isEmpty(evaluateRightTip)){
                    viewHolder.binding.tvEvaluateRightTip.setVisibility(View.GONE);
                }else{
                    viewHolder.binding.tvEvaluateRightTip.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvEvaluateRightTip.setText(evaluateRightTip);
                    viewHolder.binding.tvEvaluateRightTip.setOnClickListener(v -> openEvaluation(record, viewHolder, v));
                }
            }

            // The employee name view is never hidden; with no name it shows the "暂无跟进店员" text
            // instead.
            if(TextUtils.isEmpty(record.getEmployeeName())){
                viewHolder.binding.tvEmployeeName.setText("暂无跟进店员");
            }else{
                viewHolder.binding.tvEmployeeName.setText(record.getEmployeeName());
            }

            if(TextUtils.isEmpty(record.getBizOrderName())){
                viewHolder.binding.tvBizOrderLabel.setVisibility(View.GONE);
                viewHolder.binding.tvBizOrderName.setVisibility(View.GONE);
            }else{
                viewHolder.binding.tvBizOrderName.setText(record.getBizOrderName());
                viewHolder.binding.tvBizOrderLabel.setVisibility(View.VISIBLE);
                viewHolder.binding.tvBizOrderName.setVisibility(View.VISIBLE);
            }

            // 到店状态为1时显示到店时间
            if("1".equals(record.getVisitStatusCode())){
                String visitTime = record.getVisitTime();
                if(TextUtils.isEmpty(visitTime)){
                    viewHolder.binding.tvVisitTimeLabel.setVisibility(View.GONE);
                    viewHolder.binding.tvVisitTime.setVisibility(View.GONE);
                }else{
                    // One label view serves both cases, so each branch sets its text. Status code
                    // "1" with a visit time shows "到店时间" and the visit time; any other code shows
                    // "预约到店时间" and the appointment time.
                    viewHolder.binding.tvVisitTimeLabel.setText("到店时间");
                    viewHolder.binding.tvVisitTimeLabel.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvVisitTime.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvVisitTime.setText(visitTime);
                }
            }else{
                // 否则显示预约到店时间
                String appointVisitTime = record.getAppointVisitTime();
                if(TextUtils.isEmpty(appointVisitTime)){
                    viewHolder.binding.tvVisitTimeLabel.setVisibility(View.GONE);
                    viewHolder.binding.tvVisitTime.setVisibility(View.GONE);
                }else{
                    viewHolder.binding.tvVisitTimeLabel.setText("预约到店时间");
                    viewHolder.binding.tvVisitTimeLabel.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvVisitTime.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvVisitTime.setText(appointVisitTime);
                }
            }


            String receiveTime = record.getReceiveTime();
            if(TextUtils.isEmpty(receiveTime)){
                viewHolder.binding.tvReceiveTimeLabel.setVisibility(View.GONE);
                viewHolder.binding.tvReceiveTime.setVisibility(View.GONE);
            }else{
                viewHolder.binding.tvReceiveTimeLabel.setVisibility(View.VISIBLE);
                viewHolder.binding.tvReceiveTime.setVisibility(View.VISIBLE);
                viewHolder.binding.tvReceiveTime.setText(receiveTime);
            }

            String keeperName = record.getKeeperName();
            // With no keeper name the call icon is hidden as well. With a name, the icon shows
            // only when a keeper phone exists, and tapping it goes to callKeeper.
            if(TextUtils.isEmpty(keeperName)){
                viewHolder.binding.tvKeeperLabel.setVisibility(View.GONE);
                viewHolder.binding.tvKeeperName.setVisibility(View.GONE);
                viewHolder.binding.imageView.setVisibility(View.GONE);
            }else{
                viewHolder.binding.tvKeeperLabel.setVisibility(View.VISIBLE);
                viewHolder.binding.tvKeeperName.setVisibility(View.VISIBLE);
                viewHolder.binding.tvKeeperName.setText(keeperName);
                if(TextUtils.isEmpty(record.getKeeperPhone())){
                    viewHolder.binding.imageView.setVisibility(View.GONE);
                }else{
                    viewHolder.binding.imageView.setVisibility(View.VISIBLE);
                    viewHolder.binding.imageView.setOnClickListener(view -> callKeeper(record, view));
                }
            }

            String tip = record.getTip();
            if(TextUtils.isEmpty(tip)){
                viewHolder.binding.tvTip.setVisibility(View.GONE);
            }else{
                viewHolder.binding.tvTip.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTip.setText(tip);
            }

            String remark = record.getRemark();
            if(TextUtils.isEmpty(remark)){
                viewHolder.binding.tvRemark.setVisibility(View.GONE);
                viewHolder.binding.tvRemarkLabel.setVisibility(View.GONE);
            }else{
                viewHolder.binding.tvRemark.setVisibility(View.VISIBLE);
                viewHolder.binding.tvRemarkLabel.setVisibility(View.VISIBLE);
                viewHolder.binding.tvRemark.setText(remark);
            }


            // Each bind creates a fresh button adapter whose listener captures this row's record,
            // so handleButtonClick knows which appointment was tapped. The tips shown are the
            // receiveTimeTip values stored on each Button.
            if(record.getButtonList() != null && record.getButtonList().size()>0){
                viewHolder.binding.contentView.setVisibility(View.VISIBLE);
                viewHolder.binding.recyclerView.setVisibility(View.VISIBLE);

                AppointRecordrBottomButtonsAdapter adapter = new AppointRecordrBottomButtonsAdapter();
                adapter.setOnItemClickListener(button -> handleButtonClick(record, button));
                viewHolder.binding.recyclerView.setAdapter(adapter);
                adapter.setStartReceiveTime(record.getReceiveTime());
                adapter.setNewInstance(record.getButtonList());
            }else{
                viewHolder.binding.contentView.setVisibility(View.GONE);
                viewHolder.binding.recyclerView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Passes the appointment id, store, employee, phone and visit time to the evaluation route,
     * using the right tip view's context. The click is then recorded with SensorsData.
     */
    private static void openEvaluation(AppointRecordBean record, AppointRecordListAdapter.ViewHolder viewHolder, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("appointId", record.getId());
        bundle.putString("storeName", record.getStoreName());
        bundle.putString("employeeName", record.getEmployeeName());
        bundle.putString("employeePhone", record.getEmployeePhone());
        bundle.putString("visitTime", record.getVisitTime());
        bundle.putString("clientType", "2");
        ActivityRouter.open(viewHolder.binding.tvEvaluateRightTip.getContext(), "zaldevexCustomer://zrUserModule/ViewEvaluationActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Dials the keeper's phone through ViewHelper using the adapter's stored context, then records
     * the click.
     */
    private void callKeeper(AppointRecordBean record, View view) {
        ViewHelper.callContactsPhone(context, record.getKeeperPhone());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Dispatches on the button type string, and types outside 1 to 5 do nothing. Type 1 needs only
     * the record and type 2 only customerId. Types 3 to 5 first show a bottom dialog, and call the
     * presenter only when the right-hand button is chosen and both customerId and the record are
     * present.
     */
    private void handleButtonClick(AppointRecordBean appointRecord, AppointRecordBean.Button button) {
        // 添加到店记录2
        if("2".equals(button.getButtonType())){
            if(!TextUtils.isEmpty(customerId)){
                Bundle param = new Bundle();
                param.putString("customerId", customerId);
                ActivityRouter.open(context, "zaldevexCustomer://zrStoreModule/StoreAddVisitActivity", param);
            }
        }
        //修改预约1
        else if("1".equals(button.getButtonType())){
            if(appointRecord != null){
                Bundle param = new Bundle();
                param.putString("appointId", appointRecord.getId());
                param.putString("appointTime", appointRecord.getAppointVisitTime());
                // The record's biz order type travels as a Serializable extra, under the key
                // customerRequirements.
                param.putSerializable("customerRequirements", appointRecord.getBizOrderType());
                ActivityRouter.open(context, "zaldevexCustomer://zrStoreModule/StoreModifyReserveActivity", param);
            }
        }
        //开始接待3
        else if("3".equals(button.getButtonType())){
            DialogUtils.showBottomTwoButtonDialog(context, "",
                    "是否开始接待顾客？", "取消", "开始接待",
                    0,0, new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickRight() {
                            if(!TextUtils.isEmpty(customerId) && appointRecord != null){
                                presenter.beginReceive(customerId, appointRecord.getId());
                            }
                        }
                    });
        }

        //结束接待4
        else if("4".equals(button.getButtonType())){
            DialogUtils.showBottomTwoButtonDialog(context, "", "是否结束接待？", "取消", "结束接待",
                    0,0, new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickRight() {
                            if(!TextUtils.isEmpty(customerId) && appointRecord != null){
                                presenter.endReceive(customerId, appointRecord.getId());
                            }
                        }
                    });
        }

        //已到店5
        else if("5".equals(button.getButtonType())){
            DialogUtils.showBottomTwoButtonDialog(context, "", "该顾客为到店签约类顾客，无需陪同讲解，顾客是否已到店?",
                    "未到店", "已到店",
                    0,0, new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickRight() {
                            if(!TextUtils.isEmpty(customerId) && appointRecord != null){
                                presenter.visitReceive(customerId, appointRecord.getId());
                            }
                        }
                    });
        }

    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: 3 records give 4 items with the footer at position 3. An
        // empty list gives only the footer, and null gives nothing at all.
        return records == null ? 0 : records.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer (type 20). For example, with 3 records, positions
        // 0 to 2 are type 10 and position 3 is type 20.
        if (position == getItemCount() - 1)
            return 20;
        return 10;
    }

    public void setStoreAppointRecordListPresenter(AppointRecordListPresenter presenter) {
        this.presenter = presenter;
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Wraps the row view in its data binding. The header views are hidden and the store name's top
     * margin is set to zero, so each list row starts directly at the store name.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private StoreFragmentAppointmentRecordBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.headerTitle.setVisibility(View.GONE);
            binding.headerSubtitle.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvStoreName.getLayoutParams();
            layoutParams.topMargin = 0;
            binding.tvStoreName.setLayoutParams(layoutParams);
        }
    }
}
