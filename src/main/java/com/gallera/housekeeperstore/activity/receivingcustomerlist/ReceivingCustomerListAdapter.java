/*
 * Shows the customers currently being received in a store. Each row has name, visit status,
 * confirming keeper, arrival time and a strip of action buttons, and one footer row follows the
 * list. Callers load pages with newData and appendData, and both recompute the elapsed-reception
 * tip on end-reception buttons and refresh the whole list. A button tap opens a confirmation
 * dialog. On confirm, the presenter set through setReceivingCustomerListPresenter begins the
 * reception, ends it or marks arrival for that visit. The context captured when view holders are
 * created is reused for these dialogs.
 */
package com.gallera.housekeeperstore.activity.receivingcustomerlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.activity.appointrecordlist.AppointRecordrBottomButtonsAdapter;
import com.gallera.housekeeperstore.bean.customer.AppointRecordBean;
import com.gallera.housekeeperstore.bean.customer.StoreReceiveListBean;
import com.gallera.housekeeperstore.databinding.StoreItemReceivingCustomerBinding;
import com.gallera.housekeeperstore.utils.TimeUtils2;

import java.util.List;

public class ReceivingCustomerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the first load. While it is null, the adapter shows nothing, not even the footer.
     */
    List<StoreReceiveListBean.VisitRecord> visitRecords;
    /**
     * Set in onCreateViewHolder and used later to show dialogs from button clicks.
     */
    private Context context;
    /**
     * May stay null, in which case dialog confirmations do nothing.
     */
    private ReceivingCustomerListPresenter presenter;

    public void newData(List<StoreReceiveListBean.VisitRecord> visitRecords){
        // Keeps the caller's list object itself, so later appendData calls add into that same
        // list.
        this.visitRecords = visitRecords;
        updateReceiveTimePerItem();
    }

    public void appendData(List<StoreReceiveListBean.VisitRecord> visitRecordList){
        // The first page may arrive through appendData, and it is then handled exactly like
        // newData.
        if(visitRecords==null){
            newData(visitRecordList);
        }else{
            visitRecords.addAll(visitRecordList);
            updateReceiveTimePerItem();
        }
    }

    /**
     * 每次调用newData或appendData方法，都需要调用方法更新item计时器的起始时间
     */
    public void updateReceiveTimePerItem(){
        // Records with an empty receive time or no buttons keep whatever tips they already had.
        if(visitRecords!=null&&visitRecords.size()>0){
            for (int i=0;i<visitRecords.size();i++){
                StoreReceiveListBean.VisitRecord visitRecord = visitRecords.get(i);
                if(visitRecord!=null){
                    String receiveTime = visitRecord.getReceiveTime();
                    if(!TextUtils.isEmpty(receiveTime)){
                        List<AppointRecordBean.Button> buttonList = visitRecord.getButtonList();
                        if(buttonList!=null&&buttonList.size()>0){
                            for (int j=0;j<buttonList.size();j++){
                                AppointRecordBean.Button button = buttonList.get(j);
                                // Only type 4 buttons get an elapsed-time tip built from
                                // receiveTime with the label 已接待. Every other button's tip is set
                                // to empty so stale text does not remain.
                                if("4".equals(button.getButtonType())){
                                    button.setReceiveTimeTip(TimeUtils2.getTimeStrFromNowOn(receiveTime,"已接待"));
                                }else{
                                    button.setReceiveTimeTip("");
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs even for a null or empty list, so the view always reflects the latest call.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // 10: 普通item
        if(10==viewType){
            // Type 10 rows inflate the customer item. Any other type, which getItemViewType only
            // reports as 20, gets the footer layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_receiving_customer, parent, false);
            return new ViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_customer_appoint_footer, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder binds nothing, so position is a valid record index only inside this
        // branch.
        if(holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            StoreReceiveListBean.VisitRecord visitRecord = visitRecords.get(position);
            viewHolder.binding.receivingCustomerTextFirst.setText(visitRecord.getCustomerName());//顾客姓名
            // Each title and content pair is hidden together when its field is empty, so no bare
            // label is left.
            if(TextUtils.isEmpty(visitRecord.getVisitStatus())){
                viewHolder.binding.receivingCustomerTextSixth.setVisibility(View.GONE);//右上角进线状态Title
                viewHolder.binding.receivingCustomerTextSeventh.setVisibility(View.GONE);//右上角进线状态Content
            }else{
                viewHolder.binding.receivingCustomerTextSixth.setVisibility(View.VISIBLE);//右上角进线状态Title
                viewHolder.binding.receivingCustomerTextSeventh.setVisibility(View.VISIBLE);//右上角进线状态Content
                viewHolder.binding.receivingCustomerTextSeventh.setText(visitRecord.getVisitStatus());
            }
            if(TextUtils.isEmpty(visitRecord.getKeeperName())){
                viewHolder.binding.receivingCustomerTextSecond.setVisibility(View.GONE);//确认人Title
                viewHolder.binding.receivingCustomerTextThird.setVisibility(View.GONE);//确认人Content
            }else{
                viewHolder.binding.receivingCustomerTextSecond.setVisibility(View.VISIBLE);//确认人Title
                viewHolder.binding.receivingCustomerTextThird.setVisibility(View.VISIBLE);//确认人Content
                viewHolder.binding.receivingCustomerTextThird.setText(visitRecord.getKeeperName());
            }
            if(TextUtils.isEmpty(visitRecord.getReceiveTime())){
                viewHolder.binding.receivingCustomerTextFourth.setVisibility(View.GONE);//到店时间Title
                viewHolder.binding.receivingCustomerTextFifth.setVisibility(View.GONE);//到店时间Content
            }else{
                viewHolder.binding.receivingCustomerTextFourth.setVisibility(View.VISIBLE);//到店时间Title
                viewHolder.binding.receivingCustomerTextFifth.setVisibility(View.VISIBLE);//到店时间Content
                viewHolder.binding.receivingCustomerTextFifth.setText(visitRecord.getReceiveTime());
            }
            if(visitRecord.getButtonList()!=null&&visitRecord.getButtonList().size()>0){
                viewHolder.binding.receivingCustomerDivider.setVisibility(View.VISIBLE);//底线
                viewHolder.binding.receivingCustomerRecycler.setVisibility(View.VISIBLE);//底部按钮
                // A new button adapter is made on every bind, so each row's click listener
                // captures the record currently bound to that recycled holder.
                AppointRecordrBottomButtonsAdapter adapter = new AppointRecordrBottomButtonsAdapter();
                adapter.setOnItemClickListener((button)->{
                    handleButtonClick(visitRecord, button);
                });
                viewHolder.binding.receivingCustomerRecycler.setAdapter(adapter);
                adapter.setStartReceiveTime(visitRecord.getReceiveTime());
                adapter.setNewInstance(visitRecord.getButtonList());
            }else{
                // Rows without buttons hide the divider as well, so no empty strip remains.
                viewHolder.binding.receivingCustomerDivider.setVisibility(View.GONE);//底线
                viewHolder.binding.receivingCustomerRecycler.setVisibility(View.GONE);//底部按钮
            }

        }
    }

    /**
     * 处理“开始接待”、“结束接待”、“到店”按钮的点击事件
     * @param visitRecord item相关数据
     * @param button 被点击的按钮
     */
    private void handleButtonClick(StoreReceiveListBean.VisitRecord visitRecord, AppointRecordBean.Button button) {
        // Each action runs only after the right-hand dialog button is pressed. Button types other
        // than 3, 4 and 5 are ignored.
        if ("3".equals(button.getButtonType())) {//开始接待
            DialogUtils.showBottomTwoButtonDialog(context, "", "是否开始接待顾客？", "取消", "开始接待", 0, 0, new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickRight() {
                    if (presenter != null) {
                        // Each of the three presenter calls receives the customer id and the visit
                        // record id.
                        presenter.beginReceive(visitRecord.getCustomerId(),visitRecord.getId());
                    }
                }
            });
        } else if ("4".equals(button.getButtonType())) {//结束接待
            DialogUtils.showBottomTwoButtonDialog(context, "", "是否结束接待？", "取消", "结束接待", 0, 0, new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickRight() {
                    if (presenter != null) {
                        presenter.endReceive(visitRecord.getCustomerId(),visitRecord.getId());
                    }
                }
            });
        }else if("5".equals(button.getButtonType())){//到店
            DialogUtils.showBottomTwoButtonDialog(context, "", "该顾客为到店签约类顾客，无需陪同讲解，顾客是否已到店?", "未到店", "已到店", 0, 0, new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickRight() {
                    if (presenter != null) {
                        presenter.visitReceive(visitRecord.getCustomerId(),visitRecord.getId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer. Three records give 4, an empty list gives 1 (footer only),
        // and null gives 0.
        return visitRecords==null?0:(visitRecords.size()+1);
    }

    @Override
    public int getItemViewType(int position) {
        // The last slot is the footer. With three records, position 3 returns 20 and positions 0
        // to 2 return 10.
        if (position == getItemCount() - 1) {
            // 底部footer
            return 20;
        }

        return 10;
    }

    /**
     * Must be called before any dialog confirmation can reach the presenter.
     */
    public void setReceivingCustomerListPresenter(ReceivingCustomerListPresenter presenter) {
        this.presenter = presenter;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private StoreItemReceivingCustomerBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated item binding to the inflated view so onBindViewHolder can
            // fill it.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The footer carries no data; its layout is static.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
