/*
 * Renders a RecyclerView list of problem categories. Each row has a header and a collapsible
 * container of check items, and the header title turns green only when every item in its category
 * passed. Each category's expanded or collapsed state lives on its Sub object's isExpand flag, so
 * a rebound or recycled row shows the right state. Item rows are inflated by hand into that
 * container during binding rather than being RecyclerView items. Tapping an item's proof text
 * opens MonitorCertificateActivity for that item, and both kinds of click are also reported to the
 * GrowingIO and Sensors analytics helpers.
 */
package com.zaldevex.android.manager.quality;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ReformSubItem;

import java.util.List;

/**
 * 描述: 问题类别适配器
 */
public class ProblemsNormalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter holds this list by reference, so isExpand changes made by the adapter are
     * written straight onto the caller's Sub objects.
     */
    private List<ReformSubItem.Data.ItemType.Sub> data;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Loaded once in the constructor and reused for every item row, so each bind does not have to
     * look them up again.
     */
    private Drawable iconFail, iconPass;

    private OnItemClickListener2 onItemClickListener;
    /**
     * The bounds must be set because setCompoundDrawables draws with a drawable's existing bounds
     * and ignores its intrinsic size. Both icons take iconFail's minimum width and height.
     */
    public ProblemsNormalAdapter(Context context, List<ReformSubItem.Data.ItemType.Sub> list) {
        inflater = LayoutInflater.from(context);
        this.data = list;
        this.context = context;
        iconFail = context.getResources().getDrawable(R.drawable.ic_fail);
        iconFail.setBounds(0, 0, iconFail.getMinimumWidth(), iconFail.getMinimumHeight());
        iconPass = context.getResources().getDrawable(R.drawable.ic_pass);
        iconPass.setBounds(0, 0, iconFail.getMinimumWidth(), iconFail.getMinimumHeight());
    }

    /**
     * Replaces the list and redraws every row. Expansion state comes from the new list's own
     * isExpand flags.
     */
    public void setData(List<ReformSubItem.Data.ItemType.Sub> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    //设置监听接口
    public void setOnItemClickLitener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //定义监听
    public interface OnItemClickListener2 {

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView can be given an adapter before any data
        // arrives.
        if (data == null || data.size() == 0){
            return 0;
        }
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Passing the parent with attachToRoot false lets the item layout's layout params apply
        // while RecyclerView does the attaching itself.
        View view = inflater.inflate(R.layout.item_problem_normal, parent, false);
        viewHolder = new ItemViewHolder(view);

        return viewHolder;
    }

    /**
     * Sets the flag, the up arrow and the visibility together so the model and the row stay in
     * step; closeView is its exact opposite.
     */
    public void expandView(RecyclerView.ViewHolder holder, int position) {
        data.get(position).isExpand = true;
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.arrowView.setImageResource(R.drawable.ic_arrow_up_small);
        itemHolder.childContainer.setVisibility(View.VISIBLE);
    }

    public void closeView(RecyclerView.ViewHolder holder, int position) {
        data.get(position).isExpand = false;
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.arrowView.setImageResource(R.drawable.ic_arrow_bottom_small);
        itemHolder.childContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        // Binding sets the title colour, restores the expansion state, installs the header toggle
        // and then rebuilds the item rows.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.titleView.setText(data.get(i).typeName);

        // For example, item results "Y" and "N" make getResult return false, so the title is red.
        // An empty item list returns true and gives a green title.
        if (getResult(data.get(i).items)) {
            itemHolder.titleView.setTextColor(context.getResources().getColor(R.color.text_green));
        } else {
            itemHolder.titleView.setTextColor(context.getResources().getColor(R.color.problems_red));
        }

        // A recycled holder may still show another row's state, so one of the two branches always
        // runs.
        if (data.get(i).isExpand) {
            expandView(holder, i);
        } else {
            closeView(holder, i);
        }


        // Each click reads the current flag and flips it, so repeated taps alternate between
        // expanded and collapsed without a rebind.
        itemHolder.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(data.get(i).isExpand){
                    closeView(holder,i);
                }else{
                    expandView(holder,i);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Recycled holders still contain the rows from their last bind, and clearing them first
        // stops rows from piling up.
        itemHolder.childContainer.removeAllViews();
        for (int childIndex = 0; childIndex < data.get(i).items.size(); childIndex++) {
            // These views are inflated with no parent and then added to childContainer below.
            View view = inflater.inflate(R.layout.item_problem_normal_child, null);
            ChildViewHolder childHolder = new ChildViewHolder(view);
            childHolder.itemNameView.setText(data.get(i).items.get(childIndex).itemName);
            // With deductNumber 2 the text reads "(2分/项) " followed by the standard text.
            childHolder.standardView.setText("("+data.get(i).items.get(childIndex).deductNumber+"分/项) "+data.get(i).items.get(childIndex).standard);

            //是否通过
            if ("N".equals(data.get(i).items.get(childIndex).result)) {
                childHolder.itemNameView.setTextColor(context.getResources().getColor(R.color.problems_red));
                setPassShow(childHolder, false);
            } else {
                childHolder.itemNameView.setTextColor(context.getResources().getColor(R.color.text_green));
                setPassShow(childHolder, true);
            }

            // For three items only childIndex 2 makes size equal childIndex + 1, so only the last
            // row hides its divider.
            if (data.get(i).items.size() == childIndex + 1) {
                childHolder.dividerView.setVisibility(View.GONE);
            } else {
                childHolder.dividerView.setVisibility(View.VISIBLE);
            }

            childHolder.reasonView.setText("" + data.get(i).items.get(childIndex).reason);
            // Only the presence of a proof is shown here; the proof itself is reached through the
            // listener below.
            childHolder.proofView.setText(TextUtils.isEmpty(data.get(i).items.get(childIndex).reviseProof) ? "未上传" : "已上传");

            itemHolder.childContainer.addView(view);

            // The ids are copied into a new listener for each row, so each row opens its own
            // record.
            childHolder.proofView.setOnClickListener(new MyOnClickListener(data.get(i).items.get(childIndex).resultId, data.get(i).items.get(childIndex).reviseId));
        }
    }

    /**
     * 循环整改一个大项中的子项
     */
    public boolean getResult(List<ReformSubItem.Data.ItemType.Sub.Item> items) {

        // Returns at the first result that is not exactly "Y", so a null or lowercase result also
        // counts as not passed.
        for (int i = 0; i < items.size(); i++) {
            if (!"Y".equals(items.get(i).result)) {

                return false;
            }
        }

        return true;
    }

    /**
     * On a pass, passLabel gets the pass icon and failLabel the fail icon; on a failure the two
     * icons are swapped, which marks the opposite option as chosen. The detail section, with the
     * reason and proof, is shown only for failures.
     */
    private void setPassShow(ChildViewHolder childHolder, boolean isPass) {
        if (isPass) {
            childHolder.passLabel.setCompoundDrawables(iconPass, null, null, null);
            childHolder.failLabel.setCompoundDrawables(iconFail, null, null, null);
            childHolder.detailLayout.setVisibility(View.GONE);
        } else {
            childHolder.passLabel.setCompoundDrawables(iconFail, null, null, null);
            childHolder.failLabel.setCompoundDrawables(iconPass, null, null, null);
            childHolder.detailLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Keeps the two ids of one item row so a click can pass them on to the certificate screen.
     */
    public class MyOnClickListener implements View.OnClickListener {
        String resultId;//整改项的ID
        String reviseId;//整改ID

        public MyOnClickListener( String resultId, String reviseId) {
            this.resultId = resultId;
            this.reviseId = reviseId;
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The receiving activity reads these ids under the extra keys "resultId" and
            // "reviseId".
            Intent intent = new Intent(context, MonitorCertificateActivity.class);
            intent.putExtra("resultId", resultId);
            intent.putExtra("reviseId", reviseId);
            context.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


    //ITEM类型的ViewHolder
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView arrowView;
        public RelativeLayout headerLayout;
        public LinearLayout childContainer;

        /**
         * Looks up the header and container views once, so later binds reuse them and do not
         * search the layout again.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_group_name_normal);
            arrowView = (ImageView) itemView.findViewById(R.id.iv_arrow_normal);
            headerLayout = (RelativeLayout) itemView.findViewById(R.id.rl_header_normal);
            childContainer = (LinearLayout) itemView.findViewById(R.id.ll_child_container_normal);
        }

    }

    //整改项的ViewHolder
    public static class ChildViewHolder {
        private TextView itemNameView; //细项名称
        private TextView standardView; //细项分数

        private RelativeLayout optionLayout;
        private TextView passLabel;
        private TextView failLabel;

        private TextView reasonView;
        private RelativeLayout proofLayout;
        private TextView proofView;

        private RelativeLayout extraLayout;
        private LinearLayout detailLayout;
        private RelativeLayout leftLayout;
        private RelativeLayout rightLayout;
        private View dividerView;

        public View itemView;


        /**
         * This is a plain holder and not a RecyclerView.ViewHolder. A new one is made for each
         * item row on every bind, and it exists only to look up the row's views.
         */
        public ChildViewHolder(View itemView) {

            this.itemView = itemView;

            itemNameView = (TextView) itemView.findViewById(R.id.tv_item_name_normal);
            standardView = (TextView) itemView.findViewById(R.id.standard);

            optionLayout = (RelativeLayout) itemView.findViewById(R.id.rl_option_normal);
            passLabel = (TextView) itemView.findViewById(R.id.tv_pass_label_normal);
            failLabel = (TextView) itemView.findViewById(R.id.tv_fail_label_normal);

            reasonView = (TextView) itemView.findViewById(R.id.reason_value);

            proofLayout = (RelativeLayout) itemView.findViewById(R.id.rl_photo_normal);
            proofView = (TextView) itemView.findViewById(R.id.tv_proof_value_normal);
            extraLayout = (RelativeLayout) itemView.findViewById(R.id.rl_extra_normal);

            detailLayout = (LinearLayout) itemView.findViewById(R.id.ll_detail_normal);
            leftLayout = (RelativeLayout) itemView.findViewById(R.id.layout_left);
            rightLayout = (RelativeLayout) itemView.findViewById(R.id.layout_right);

            dividerView = itemView.findViewById(R.id.div_item_normal);
        }
    }

}
