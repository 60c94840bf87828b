/*
 * RecyclerView adapter for approval records. Each row shows address, amount with a yuan suffix,
 * status, goods name, supplier, contract code and apply time. A button dials the supplier's phone,
 * and tapping the row opens the approval detail screen for that record's id. The list can be
 * replaced, cleared or extended, and each change is followed by a full refresh. The holder's views
 * are filled by ButterKnife binding.
 */
package com.garbevia.visual.approval;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.ConfigApprovalBean;
import com.garbevia.util.ConfigPageRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:可视化审批流适配
 */
public class ConfigApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Never null after the constructor or clear, and updateData ignores null. A list passed in is
     * stored without copying, so loadMore adds to the caller's own list.
     */
    private List<ConfigApprovalBean> data;
    private Context context;

    public ConfigApprovalAdapter(List<ConfigApprovalBean> data, Context context) {

        // A null argument becomes an empty list, so getItemCount can call size with no check.
        if (data==null){
            data=new ArrayList<>();
        }

        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //自定义一条itemview，并引入
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_config_approval, parent, false);
        return new Contentholder(itemView);//实例化自定义的ViewHolder
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(data==null){
            return;
        }

        // The cast holds because onCreateViewHolder always creates a Contentholder; adding another
        // view type would need a type check here.
        Contentholder contentholder = (Contentholder) holder;
        contentholder.tv_approval_address.setText(data.get(position).getRatingAddress());//地址
        contentholder.tv_approval_money.setText(data.get(position).getApplyTotalPrice()+"元");//文本
        contentholder.tv_approval_status.setText(data.get(position).getReportStatusDesc());//审批状态
        contentholder.tv_approval_name.setText(data.get(position).getGoodsName());//申请製品
        contentholder.tv_approval_supplier.setText(data.get(position).getSupplierName());//供应商名称
        contentholder.tv_approval_code.setText(data.get(position).getHireContractCode());//合同编号
        contentholder.tv_approval_time.setText(data.get(position).getApplyTimeStr());//申请时间
        // Both listeners are set again on every bind, replacing the old ones. They read data at
        // the position captured at bind time, and notifyDataSetChanged rebinds all rows, which
        // keeps that position current.
        contentholder.btn_approval_supplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The number is dialled only when the phone value is non-null, not empty and not a
                // single space; otherwise a no-phone toast is shown.
                if(data.get(position).getSupplierTel()!=null && !" ".equals(data.get(position).getSupplierTel()) && !"".equals(data.get(position).getSupplierTel())){
                    ViewHelper.callContactsPhone(context,data.get(position).getSupplierTel());//拨打电话

                }else {
                    ToastUtils2.showToast("暂无联系电话");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            }
        });

        contentholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//item点击
           VdsAgent.onClick(this, view);
           // The record's id is the only value handed to the detail screen.
           ConfigPageRouter.startConfigVisualApprovalDescActivity(context,data.get(position).getId());
           SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }




    @Override
    public int getItemCount() {
        return data.size();
    }

    public  void updateData(List<ConfigApprovalBean> data){
        if(data!=null){
            // Replaces the list reference. A null argument is ignored, so the old rows stay shown.
            this.data=null;
            this.data=data;
            notifyDataSetChanged();
        }
    }

    public void clear(){
        // Assigns a new empty list rather than emptying the old one, so a list handed in earlier
        // by a caller keeps its contents.
        data=null;
        data=new ArrayList<>();
        notifyDataSetChanged();
    }

    public  void loadMore(List<ConfigApprovalBean> data){
        if(data!=null){
            // Appends in place, to the caller's list when it came from the constructor or
            // updateData, and to the adapter's own list after clear.
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a record when rows move.
        return position;
    }


    public class Contentholder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_approval_address)
        TextView tv_approval_address;
        @BindView(R2.id.tv_approval_money)
        TextView tv_approval_money;
        @BindView(R2.id.tv_approval_status)
        TextView tv_approval_status;
        @BindView(R2.id.tv_approval_name)
        TextView tv_approval_name;
        @BindView(R2.id.tv_approval_supplier)
        TextView tv_approval_supplier;
        @BindView(R2.id.tv_approval_code)
        TextView tv_approval_code;
        @BindView(R2.id.tv_approval_time)
        TextView tv_approval_time;
        @BindView(R2.id.btn_approval_supplier)
        Button btn_approval_supplier;
        public Contentholder(View itemView) {
            super(itemView);
            // Fills the annotated fields below through the generated ViewBinding class for this
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }

    //暴露接口
    public List<ConfigApprovalBean> getArrayState() {
        // Returns the live list, not a copy, so caller changes need a notify before they show.
        return data;
    }

    private ItemClickListener itemClickListener;
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        /**
         * 点击事件回调方法
         *
         * @param v
         * @param holder
         * @param position
         */
        void OnItemClick(View v, RecyclerView.ViewHolder holder, final int position);
    }
}
