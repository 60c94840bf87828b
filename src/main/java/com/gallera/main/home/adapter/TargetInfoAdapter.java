/*
 * Lists ResblocksBean entries as name and number pairs, taken from the list passed at
 * construction. A dash appears in place of any number that is null or empty.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.model.TargetCalculateDetailModel;

import java.util.List;

public class TargetInfoAdapter extends RecyclerView.Adapter<TargetInfoAdapter.TargetInfoHolder> {
    private Context context;
    /**
     * Kept by reference; null yields no rows.
     */
    private List<TargetCalculateDetailModel.ResblocksBean> resblocks;

    public TargetInfoAdapter(Context context, List<TargetCalculateDetailModel.ResblocksBean> resblocks) {
        this.context = context;
        this.resblocks = resblocks;
    }
    @NonNull
    @Override
    public TargetInfoHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TargetInfoHolder(LayoutInflater.from(context).inflate(R.layout.target_info_adapter,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TargetInfoHolder targetInfoHolder, final int i) {
        final TargetCalculateDetailModel.ResblocksBean resblocksBean = resblocks.get(i);
        targetInfoHolder.nameView.setText(resblocksBean.getResblockName());
        // TextUtils.isEmpty is true for both null and "", so either shows "-". A string containing
        // only spaces is shown as it is.
        if (TextUtils.isEmpty(resblocksBean.getResblockNum())){
            targetInfoHolder.numView.setText("-");
        } else {
            targetInfoHolder.numView.setText(resblocksBean.getResblockNum());
        }
    }

    @Override
    public int getItemCount() {
        return resblocks == null ? 0 : resblocks.size();
    }

    public class TargetInfoHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView numView;

        public TargetInfoHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_view_8);
            numView = itemView.findViewById(R.id.num_view);
        }
    }
}
