/*
 * Lists quota entries between a header row and a confirm-button row, so there are always two more
 * rows than entries. Row 0 is the header, rows 1 to size show quotaList.get(row - 1), and the last
 * row holds the button. A click on the button goes to the ConfirmClickListener along with the
 * row's current position. A null list shows a toast and gives an empty adapter.
 */
package com.zaldevex.housekeeperazeroth.pk;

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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.bean.QuotaBean;

import java.util.List;

public class PKQuotaDecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<QuotaBean> quotaList;
    public  interface  ConfirmClickListener{
        /**
         * Gets the clicked button, its holder, and the holder's adapter position at click time.
         */
        void ConfirmClick(View view,RecyclerView.ViewHolder viewholder,int position);
    }

    private  ConfirmClickListener confirmListener=null;
    public PKQuotaDecAdapter(List<QuotaBean> quotaList, Context mcontext) {

        // On a null list, context and quotaList stay null and getItemCount returns 0. The binding
        // code that would need them then never runs.
        if(quotaList==null){
            ToastUtils2.showToast("指标为空",1000);
            return;
        }

        this.context=mcontext;
        this.quotaList=quotaList;

    }

    // view types: 1 = quota item, 2 = confirm footer, 3 = header
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        if (type == 1) {
            return new QuotadecHolder(LayoutInflater.from(context).inflate(R.layout.pk_quota_dec_adapter_2, parent, false));
        } else if(type==2){
            return new QuotaConfirmHolder(LayoutInflater.from(context).inflate(R.layout.pk_quota_dec_adapter, parent, false));
        }else{
            return new QuotaHeaderHolder(LayoutInflater.from(context).inflate(R.layout.pk_quota_dec_adapter_3, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {

        if(quotaList==null) return;
        if(viewholder instanceof QuotadecHolder){
            QuotadecHolder holder= (QuotadecHolder) viewholder;

            // The header takes position 0, so position 1 shows the first quota (index 0).
            holder.tv_qa_name.setText(quotaList.get(i-1).getTargetName());
            holder.tv_qa_dec.setText(quotaList.get(i-1).getTargetDesc());
        }else if(viewholder instanceof QuotaConfirmHolder) {
            QuotaConfirmHolder confirmHolder=(QuotaConfirmHolder) viewholder;

            // The listener is set again on each bind. setConfirmListener must have been called
            // before the button is tapped.
            confirmHolder.btn_esc.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                // getAdapterPosition is read at click time. With 3 quotas, the confirm row reports
                // 4.
                confirmListener.  ConfirmClick(view,viewholder,viewholder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }
    }



    @Override
    public int getItemCount() {
        // For example, 3 quotas give 5 rows: the header, 3 entries and the confirm row.
        return quotaList == null ? 0 : quotaList.size()+2;
    }
    @Override
    public int getItemViewType(int position) {

        // With 3 quotas, position 0 is 3 (the header), positions 1 to 3 are 1 (entries), and
        // position 4 is 2 (confirm).
        if(position==0){
            return 3;
        }else if(position<=quotaList.size()){
            return 1;

        }else{
            return 2;
        }
    }

    public void setConfirmListener(ConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public class QuotadecHolder extends  RecyclerView.ViewHolder{
        @BindView(14298)
        TextView tv_qa_name;

        @BindView(14297)
        TextView tv_qa_dec;
        public QuotadecHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds this holder's matching _ViewBinding class and fills the
            // @BindView fields from itemView.
            ButterKnife.bind(this,itemView);
        }
    }

    public class QuotaHeaderHolder extends  RecyclerView.ViewHolder{

        public QuotaHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class QuotaConfirmHolder extends  RecyclerView.ViewHolder{

        @BindView(11918)
        Button btn_esc;

        public QuotaConfirmHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
