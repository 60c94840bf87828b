/*
 * Shows one grid cell per quota and lets the user flag up to three of them by tapping. A cell's
 * look comes from two QuotaBean flags: isForbidden gives a grey cell with one icon, and
 * isMustChoose is applied afterwards, forcing the grey look with another icon and blocking taps. A
 * tap flips isForbidden in place on the list passed in and keeps selectedCount in step. The
 * activity later reads that same list through getArrayState. In read-only mode taps change
 * nothing.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.basemain.GradientTextViewUtil;
import com.zaldevex.housekeeperazeroth.bean.QuotaBean;

import java.util.List;

public class PKFilterAdapter extends RecyclerView.Adapter<PKFilterAdapter.StateHolder> {
    private Context context;
    /**
     * Stored by reference with no copy, so flag changes made by taps are visible to whoever passed
     * the list in.
     */
    private List<QuotaBean> quotaList;

    private OnItemClickListener2 itemClickListener;
    /**
     * true 不可以修改
     * false 可以修改
     */
    private boolean readOnly;
    // 记录已选择的个数
    private int selectedCount = 0;
    /**
     * Limit checked in onItemClick. The toast text there also states three, so the two have to
     * change together.
     */
    private int maxSelectCount = 3;

    public PKFilterAdapter(List<QuotaBean> quotaList,
                           Context context, boolean readOnly) {

        this.context = context;
        this.quotaList = quotaList;
        this.readOnly = readOnly;
        // Read-only mode starts the count at the limit. Otherwise the count comes from the flags
        // already in the list; for example, two beans with isForbidden 1 give 2.
        if (readOnly) {
            selectedCount = maxSelectCount;
        } else {
            selectedCount = countForbidden(quotaList);
        }

    }

    @Override
    public StateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mview = LayoutInflater.from(context).inflate(R.layout.pk_filter_adapter,parent,false);
        return new StateHolder(mview);
    }

    @Override
    public void onBindViewHolder(StateHolder holder, final int position) {
        if (quotaList == null) {
            return;
        }

        // Both branches set every styled property, so a recycled holder never keeps the previous
        // cell's colours or icon.
        if (quotaList.get(position).getIsForbidden() ==1){
            holder.ic_remove.setVisibility(View.VISIBLE);
            holder.ic_remove.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.pk_filter_adapter_drawable_2));
            holder.tv_value.setStartcolor("#A4A2A2");
            holder.tv_value.setEndcolor("#787878");
            holder.tv_filter_title.setTextColor(context.getResources().getColor(R.color.pk_filter_adapter_color_2));
            holder.tv_value.setMode(GradientTextViewUtil.GradientDirection.DOWM);
            holder.fl_item_background.setBackgroundResource(R.color.pk_filter_adapter_color_3);
        }else {
            holder.ic_remove.setVisibility(View.INVISIBLE);
            holder.tv_value.setStartcolor("#FBF5E3");
            holder.tv_value.setEndcolor("#B69E69");
            holder.tv_filter_title.setTextColor(context.getResources().getColor(R.color.pk_filter_adapter_color));
            holder.tv_value.setMode(GradientTextViewUtil.GradientDirection.DOWM);
            holder.fl_item_background.setBackgroundResource(R.color.pk_filter_adapter_color_4);
        }

        // Runs after the isForbidden block and overrides its icon and colours, so a must-choose
        // cell looks grey whatever its isForbidden value is.
        if (quotaList.get(position).getIsMustChoose() ==1){
            holder.ic_remove.setVisibility(View.VISIBLE);
            holder.ic_remove.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.pk_filter_adapter_drawable));
            holder.tv_value.setStartcolor("#A4A2A2");
            holder.tv_value.setEndcolor("#787878");
            holder.tv_filter_title.setTextColor(context.getResources().getColor(R.color.pk_filter_adapter_color_2));
            holder.tv_value.setMode(GradientTextViewUtil.GradientDirection.DOWM);
            holder.fl_item_background.setBackgroundResource(R.color.pk_filter_adapter_color_3);
        }

        // For a value that contains a per-cent, per-mille or per-ten-thousand sign, the text from
        // the last such sign to the end is drawn at 12 dp. For example, "85.3％" keeps "85.3" at
        // normal size and shrinks "％". Only the full-width percent sign is matched, so a value
        // with an ASCII % takes the plain branch. The checks run in this order, so a value that
        // contains both ％ and ‰ gets only the ％ span.
        if (quotaList.get(position).getRealTimeTargetValue().contains("％")){
            String message = quotaList.get(position).getRealTimeTargetValue();
            Spannable wordtoSpan = new SpannableStringBuilder(message);
            wordtoSpan.setSpan(new AbsoluteSizeSpan(12,true),quotaList.get(position).getRealTimeTargetValue().lastIndexOf("％"),wordtoSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_value.setText(wordtoSpan);
        }else if (quotaList.get(position).getRealTimeTargetValue().contains("‰")){
            String message = quotaList.get(position).getRealTimeTargetValue();
            Spannable wordtoSpan = new SpannableStringBuilder(message);
            wordtoSpan.setSpan(new AbsoluteSizeSpan(12,true),quotaList.get(position).getRealTimeTargetValue().lastIndexOf("‰"),wordtoSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_value.setText(wordtoSpan);
        }else if (quotaList.get(position).getRealTimeTargetValue().contains("‱")){
            String message = quotaList.get(position).getRealTimeTargetValue();
            Spannable wordtoSpan = new SpannableStringBuilder(message);
            wordtoSpan.setSpan(new AbsoluteSizeSpan(12,true),quotaList.get(position).getRealTimeTargetValue().lastIndexOf("‱"),wordtoSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_value.setText(wordtoSpan);
        }else {
            holder.tv_value.setText(quotaList.get(position).getRealTimeTargetValue());
        }

        // For example, name "Sales" with cycle "Week" is shown as "Sales(Week)".
        holder.tv_filter_title.setText(quotaList.get(position).getTargetName()+"("+quotaList.get(position).getTimeCycle()+")");

        // With an empty URL no load is made and the image is cleared.
        if(!HousekeeperUtils.isEmpty(quotaList.get(position).getTargetImg())){
            Glide.with(context).load(quotaList.get(position).getTargetImg()).into(holder.img_quota);
        } else {
            // Clearing the request stops a late load for this recycled cell's earlier URL from
            // filling it.
            Glide.clear(holder.img_quota);
            holder.img_quota.setImageDrawable(null);
        }

        // The lambda captures the bound position. notifyItemChanged after a tap rebinds the cell
        // and so installs a fresh listener.
        holder.itemView.setOnClickListener(v -> onItemClick(position,v));
    }


    /**
     * 点击事件
     * @param position 位置
     */
    private void onItemClick(int position,View v) {
        VdsAgent.lambdaOnClick(v);
        if (!readOnly) {
            if (quotaList.get(position).getIsMustChoose() == 1) {//必选指标不能切换状态
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // 如果只有三个且点的是0
            if ((selectedCount >= maxSelectCount) && !(selectedCount == maxSelectCount && quotaList.get(position).getIsForbidden()==1)) {
                ToastUtils2.showToast("最多选择三个指标！",1000);
            } else {
                // The flag and the count change together, so selectedCount moves with each toggle
                // made here.
                if (quotaList.get(position).getIsForbidden() == 0) {
                    selectedCount++;
                    quotaList.get(position).setIsForbidden(1);
                } else {
                    selectedCount--;
                    quotaList.get(position).setIsForbidden(0);
                }

                notifyItemChanged(position);
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        return quotaList.size();
    }

    /**
     * 更新整个列表
     */
    public void updateData(List<QuotaBean> list){
        // When the current list is null the call is ignored. selectedCount is recalculated for
        // the new list.
        if (quotaList !=null){
            quotaList =null;
            quotaList = list;
            if (!readOnly) {
                // Read-only mode keeps the count at the limit set in the constructor.
                selectedCount = countForbidden(quotaList);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Counts beans whose isForbidden is 1; a null list gives 0.
     */
    private int countForbidden(List<QuotaBean> list) {
        int count = 0;
        if (list != null) {
            for (QuotaBean bean : list) {
                if (bean.getIsForbidden() == 1) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns the live list, not a copy, so it reflects every tap since construction or the last
     * updateData.
     */
    public List<QuotaBean> getArrayState() {
        return quotaList;
    }

    /**
     * The fields are filled by ButterKnife.bind through PKFilterAdapter$StateHolder_ViewBinding
     * when the holder is created.
     */
    public class StateHolder extends RecyclerView.ViewHolder {

        @BindView(12459)
        ImageView ic_remove;
        @BindView(14045)
        TextView  tv_filter_title;
        @BindView(12497)
        ImageView img_quota;
        @BindView(14508)
        GradientTextViewUtil tv_value;
        @BindView(12350)
        FrameLayout fl_item_background;


        public StateHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 listener){
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener2{
        void OnItemClick(View view, StateHolder holder, int postion);
    }

}
