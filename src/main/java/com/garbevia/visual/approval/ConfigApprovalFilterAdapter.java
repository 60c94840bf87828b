/*
 * Adapter for a row of approval status filters. Each item shows its status name: chosen items get
 * fixed blue text and a visible marker view, the rest get gray text and a hidden marker. A tap is
 * passed to the listener from setOnItemClickListener with the holder and its current adapter
 * position. The adapter never changes a choice itself, so the caller must update the beans and
 * then call updateData or a notify.
 */
package com.garbevia.visual.approval;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.ConfigApprovalFilterBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Description:可视化审批流适配
 */
public class ConfigApprovalFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Stored as given, without copying. updateData ignores null, so this stays the last non-null
     * list passed in.
     */
    private List<ConfigApprovalFilterBean> items;
    private Context context;

    public ConfigApprovalFilterAdapter(List<ConfigApprovalFilterBean> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //自定义一条itemview，并引入
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_config_filter, parent, false);
        return new Contentholder(itemView);//实例化自定义的ViewHolder
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if(items==null){
            return;
        }

        Contentholder contentholder = (Contentholder) viewHolder;
        contentholder.tv_filter_text.setText(items.get(position).getStatusName());
        if (items.get(position).isChoose()){
            // The chosen color is parsed from a fixed hex string, while the unchosen gray comes
            // from a color resource.
            contentholder.tv_filter_text.setTextColor(Color.parseColor("#46B2FE"));//字体
            contentholder.view_approval.setVisibility(View.VISIBLE);

        }else {
            contentholder.tv_filter_text.setTextColor(ContextCompat.getColor(context,R.color.gray_666));//字体
            // INVISIBLE keeps the marker's space, so a row keeps its size when its choice changes.
            contentholder.view_approval.setVisibility(View.INVISIBLE);
        }
        contentholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//筛选
             VdsAgent.onClick(this, view);
             // getAdapterPosition is read at click time, so the index matches the current data
             // even if rows moved after binding. setOnItemClickListener must be called before any
             // row is tapped, because the listener is used directly here.
             itemClickListener.OnItemClick(view,viewHolder,viewHolder.getAdapterPosition());
             SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }




    @Override
    public int getItemCount() {
        return items.size();
    }


    public  void updateData(List<ConfigApprovalFilterBean> items){
        if(items!=null){
            this.items=null;
            // Replaces the list reference and redraws every row with the new choices.
            this.items=items;
            notifyDataSetChanged();
        }
    }


    public class Contentholder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_filter_text)
        TextView tv_filter_text;
        @BindView(R2.id.view_approval)
        View view_approval;
        public Contentholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //暴露接口
    public List<ConfigApprovalFilterBean> getArrayState() {
        // Returns the live list, so changes to its beans appear after the next notify.
        return items;
    }

    private ConfigApprovalFilterAdapter.FilterItemClickListener itemClickListener;
    public void setOnItemClickListener(ConfigApprovalFilterAdapter.FilterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface FilterItemClickListener {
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
