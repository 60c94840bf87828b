/*
 * Shows store visit records as rows and adds one footer row after the last record whenever the
 * list is not empty. Record rows use view type 10 and the footer uses 20. Each record row fills in
 * store, status, visit type, evaluation tip and link, employee, time and remark. It then builds a
 * nested button list whose clicks go to the listener passed in by the activity. newData replaces
 * the list reference, and appendData adds later pages into that same list.
 */
package com.gallera.housekeeperhire.busopp.visitrecord;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.databinding.HireItemVisitStoreRecordBinding;
import com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord.BusoppStoreVisitRecordButtonAdapter;
import com.gallera.housekeeperhire.model.storevisitrecord.BusoppStoreVisitRecordInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class BusoppVisitStoreRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the list it is given, not a copy; appendData adds into it, so the list first passed to
     * newData grows.
     */
    List<BusoppStoreVisitRecordInfo.StoreVisitRecord> records;

    private BusoppStoreVisitRecordButtonAdapter.OnButtonClickListener buttonListener;

    public BusoppVisitStoreRecordListAdapter(BusoppStoreVisitRecordButtonAdapter.OnButtonClickListener buttonListener){
        this.buttonListener=buttonListener;
    }

    /**
     * A null list is allowed; getItemCount then returns 0 and nothing is shown.
     */
    public void newData(List<BusoppStoreVisitRecordInfo.StoreVisitRecord> list) {
        records = list;
        notifyDataSetChanged();
    }

    public void appendData(List<BusoppStoreVisitRecordInfo.StoreVisitRecord> loadOwnerInfoList) {
        // With no list yet, the appended page simply becomes the list.
        if(records ==null){
            newData(loadOwnerInfoList);
        }else {
            records.addAll(loadOwnerInfoList);
            // The whole list is reported as changed, not just the appended range.
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 10 is the record-row type from getItemViewType; any other type, which is 20 here, gets
        // the footer layout.
        if (viewType == 10) {
            View ret = LayoutInflater.from(parent.getContext()).inflate(R.layout.busopp_visit_store_record_list_adapter, parent, false);
            return new ItemViewHolder2(ret);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.busopp_visit_store_record_list_adapter_2, parent, false);
            return new FooterViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are left unbound.
        if (holder instanceof ItemViewHolder2) {
            Context mContext = holder.itemView.getContext();
            ItemViewHolder2 viewHolder = (ItemViewHolder2) holder;
            if(records ==null){
                return;
            }
            // position is always a record index here, because the one position past the last
            // record is the footer.
            BusoppStoreVisitRecordInfo.StoreVisitRecord visitRecord = records.get(position);

            viewHolder.binding.textView12.setText(visitRecord.getStoreName());

            viewHolder.binding.textView10.setText(visitRecord.getVisitStatus());
            // The visit type label and its value are hidden or shown together, depending on
            // whether the type name is empty.
            if(HousekeeperUtils.isEmpty(visitRecord.getVisitTypeName())){
                viewHolder.binding.textView16.setVisibility(View.GONE);
                viewHolder.binding.textView17.setVisibility(View.GONE);
            }else{
                viewHolder.binding.textView16.setVisibility(View.VISIBLE);
                viewHolder.binding.textView17.setVisibility(View.VISIBLE);
                viewHolder.binding.textView17.setText(visitRecord.getVisitTypeName());
            }
            //评价
            if(HousekeeperUtils.isEmpty(visitRecord.getEvaluateLeftTip())){
                // With no left tip, the whole evaluation block is hidden, right tip included.
                viewHolder.binding.rootLayout.setVisibility(View.GONE);
            }else{
                viewHolder.binding.rootLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.textView5.setText(visitRecord.getEvaluateLeftTip());
                if(HousekeeperUtils.isEmpty(visitRecord.getEvaluateRightTip())){
                    viewHolder.binding.textView6.setVisibility(View.GONE);
                }else{
                    viewHolder.binding.textView6.setVisibility(View.VISIBLE);
                    viewHolder.binding.textView6.setText(visitRecord.getEvaluateRightTip());
                    // The listener is set again on each bind, so a recycled row opens the record
                    // it now shows.
                    viewHolder.binding.textView6.setOnClickListener(view -> openEvaluate(visitRecord, mContext, view));
                }
            }

            viewHolder.binding.textView3.setText(visitRecord.getBizOrderName());
            // The call icon appears only when both phone and name are present; callEmployee still
            // checks the phone on its own.
            if(!HousekeeperUtils.isEmpty(visitRecord.getEmployeePhone())&&!HousekeeperUtils.isEmpty(visitRecord.getEmployeeName())){
                viewHolder.binding.imageView.setVisibility(View.VISIBLE);
            }else {
                viewHolder.binding.imageView.setVisibility(View.GONE);
            }
            if(HousekeeperUtils.isEmpty(visitRecord.getEmployeeName())){
                // Placeholder text shown when the employee name is empty.
                viewHolder.binding.textView2.setText("暂无");
            }
            else {
                viewHolder.binding.textView2.setText(visitRecord.getEmployeeName());
            }
            //时间
            String visitTime = visitRecord.getVisitTime();
            // With no actual visit time, the label switches to the expected arrival and the
            // appointment time is shown instead; with a visit time present, that time is shown
            // under the visit label.
            if (TextUtils.isEmpty(visitTime)) {
                viewHolder.binding.textView14.setText("预计到店时间");
                visitTime = visitRecord.getAppointVisitTime();
            } else {
                viewHolder.binding.textView14.setText("到访时间");
            }

            viewHolder.binding.textView13.setText(visitTime);
            //备注
            String remark = visitRecord.getRemark();
            if(TextUtils.isEmpty(remark)){
                viewHolder.binding.groupSecondary.setVisibility(View.GONE);
            }else {
                viewHolder.binding.groupSecondary.setVisibility(View.VISIBLE);
                viewHolder.binding.textView8.setText(remark);
            }
            // Set on every bind, even when the icon is hidden.
            viewHolder.binding.imageView.setOnClickListener(view -> callEmployee(visitRecord, mContext, view));
            // Rows without buttons hide the button list and its divider and stop binding here.
            if(visitRecord==null ||ListUtil.isEmpty(visitRecord.getButtons())){
                viewHolder.binding.recyclerView.setVisibility(View.GONE);
                viewHolder.binding.divider.setVisibility(View.GONE);
                return;
            }
            viewHolder.binding.recyclerView.setVisibility(View.VISIBLE);
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
            // A fresh inner adapter is made on each bind and given this record and the outer
            // listener, so a button click reports both the button and its record.
            BusoppStoreVisitRecordButtonAdapter adapter = new BusoppStoreVisitRecordButtonAdapter();
            viewHolder.binding.recyclerView.setAdapter(adapter);

            adapter.setNewInstance(visitRecord.getButtons());
            adapter.setVisitInfo(visitRecord);
            adapter.setOnButtonListener(buttonListener);

        }
    }



    /**
     * evaluateType 1 opens the evaluation entry screen, and 2 opens the evaluation view screen
     * with clientType "1". Any other value opens nothing, but the click is still tracked.
     */
    private static void openEvaluate(BusoppStoreVisitRecordInfo.StoreVisitRecord visitRecord, Context mContext, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("appointId", visitRecord.getAppointId());
        bundle.putString("storeName", visitRecord.getStoreName());
        bundle.putString("employeeName", visitRecord.getEmployeeName());
        bundle.putString("employeePhone", visitRecord.getEmployeePhone());
        bundle.putString("visitTime", visitRecord.getVisitTime());
        if(visitRecord.getEvaluateType()==1) {
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/EvaluateActivity", bundle);
        }else if(visitRecord.getEvaluateType()==2){
            bundle.putString("clientType", "1");
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/ViewEvaluationActivity", bundle);
        }
        // Records the click for the analytics SDK, because the click listener is a lambda.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * Dials only when the record has a non-empty employee phone; the click is tracked either way.
     */
    private static void callEmployee(BusoppStoreVisitRecordInfo.StoreVisitRecord visitRecord, Context mContext, View view) {
        if (!HousekeeperUtils.isEmpty(visitRecord.getEmployeePhone())) {
            ViewHelper.callContactsPhone(mContext, visitRecord.getEmployeePhone());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. Example: 3 records give a count of 4, so position 3
        // returns 20 and positions 0 to 2 return 10.
        return position == getItemCount() - 1 ? 20 : 10;
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows nothing, not even the footer, which is what lets the activity
        // show its empty view.
        if(records == null || records.size() == 0){
            return 0;
        }
        return records.size()+1;
    }

    static class ItemViewHolder2 extends RecyclerView.ViewHolder {
        HireItemVisitStoreRecordBinding binding;

        public ItemViewHolder2(View itemView) {
            super(itemView);
           // Binds the inflated record layout to its generated HireItemVisitStoreRecordBinding.
           binding = DataBindingUtil.bind(itemView);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View v) {
            super(v);
        }
    }
}
