/*
 * Binds a list of CheckBean items to rows holding a title and a check box, and keeps each bean's
 * checkState in step with clicks. In single-select mode, the default, a click clears every bean,
 * checks the clicked one and rebinds all rows. With setSupportCheckMore(true), a click toggles
 * only that row. The adapter holds the caller's list itself, so state changes are visible through
 * getDatas and to whoever passed the list in.
 */
package com.zaldevex.commonui.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonui.R;
import com.zaldevex.commonui.list.OnItemClickListener;
import com.zaldevex.commonui.list.bean.CheckBean;

import java.util.List;

public class CheckBoxListAdapter extends RecyclerView.Adapter<CheckBoxListAdapter.ItemHolder> {
    private List<CheckBean> mDatas;
    private LayoutInflater mInflate;
    private Context mContext;
    private OnItemClickListener mOnItemSelectedListener;
    private boolean isSupportCheckMore = false; //默认为单选方式 无多选
    /**
     * Index last chosen in single-select mode; it stays -1 until such a click, and multi-select
     * clicks never change it.
     */
    private int checkedPosition = -1;

    public CheckBoxListAdapter(Context context, List<CheckBean> data) {
        mContext = context;
        mDatas = data;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflate.inflate(R.layout.ui_item_base_check_list, null);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        // The handler captures the position given at bind time, and the listener is told of the
        // click before any check state changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemClick(holder.itemView, position);
                }

                /**
                 * 多选中
                 * */
                if (isSupportCheckMore) {
                    // Flips the box directly instead of rebinding, then copies the new state into
                    // the bean so a recycled row rebinds with the right state.
                    if (holder.checkBox.isChecked()) {
                        holder.checkBox.setChecked(false);
                    } else {
                        holder.checkBox.setChecked(true);
                    }
                    mDatas.get(position).checkState = holder.checkBox.isChecked();
                }
                /**
                 * 单选中
                 * */
                else {
                    // Example: with three items and item 0 checked, a click on item 2 sets all
                    // three false, sets item 2 true and makes checkedPosition 2, and the full
                    // rebind redraws item 0 as unchecked.
                    for (int i = 0, length = mDatas.size(); i < length; i++) {
                        mDatas.get(i).checkState = false;
                    }
                    checkedPosition = position;
                    mDatas.get(position).checkState = true;
                    notifyDataSetChanged();
                }

            }
        });

        // Null or empty names show as blank text so a recycled row does not keep the previous
        // title.
        if (!TextUtils.isEmpty(mDatas.get(position).textName))
            holder.txtView.setText(mDatas.get(position).textName);
        else
            holder.txtView.setText("");
        holder.checkBox.setChecked(mDatas.get(position).checkState);
        // The mode picks the drawable: a check box look for multi-select and a radio look for
        // single-select.
        if (isSupportCheckMore)
            holder.checkBox.setButtonDrawable(R.drawable.ui_selector_checkbox);
        else
            holder.checkBox.setButtonDrawable(R.drawable.ui_selector_radio_button);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemSelectedListener(OnItemClickListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public void updateDatas(List<CheckBean> datas){
        mDatas = datas;
        notifyDataSetChanged();
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setSupportCheckMore(boolean supportCheckMore) {
        isSupportCheckMore = supportCheckMore;
    }

    public List<CheckBean> getDatas() {
        return mDatas;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView txtView;
        public CheckBox checkBox;

        public ItemHolder(View itemView) {
            super(itemView);
            txtView = (TextView) itemView.findViewById(R.id.list_item_title_txt);
            checkBox = (CheckBox) itemView.findViewById(R.id.list_item_check_box);
        }
    }

}
