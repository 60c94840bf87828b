/*
 * Shows payment-type options as buttons in a BaseQuickAdapter list, painting each one as selected
 * or normal from its isCheck flag and labelling it with getPayTypeDesc. A row click only reports
 * the item and its position to the registered listener. Selection changes only through selectItem,
 * which keeps at most one entry checked and redraws the whole list.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @Description：续签线索支付方式recycleview 适配器
 */
public class RenewSelectPayWayAdapter extends BaseQuickAdapter<RenewQuoteDetailBean.PayTypeList, BaseViewHolder> {

    /**
     * While null, row clicks reach only the tracking helpers.
     */
    private OnItemClickListener2 listener;

    public RenewSelectPayWayAdapter(List<RenewQuoteDetailBean.PayTypeList> renewQuoteDetailBean) {
        super(R.layout.recyclerview_select_pay_way, renewQuoteDetailBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenewQuoteDetailBean.PayTypeList item) {
        bindItem(helper, item);
    }

    /**
     * 绑定并显示线索项。
     * <p>
     * 该方法负责将RenewQuoteDetailBean.PayTypeList类型的数据绑定到BaseViewHolder上，用于显示线索的不同状态。
     * 如果线索被选中，则显示选中的背景和文字颜色；如果未选中，则显示默认的背景和文字颜色。
     *
     * @param helper BaseViewHolder实例，用于获取和操作布局中的视图元素。
     * @param item   RenewQuoteDetailBean.PayTypeList类型的数据对象，包含线索的详细信息。
     */
    protected void bindItem(BaseViewHolder helper, RenewQuoteDetailBean.PayTypeList item) {
        //根据数据设置Item的不同
        // 获取视图中定义的线性布局，以便根据线索的选中状态更改视图的背景。
        LinearLayout linearLayout = helper.getView(R.id.layout_container);
        // 根据线索的选中状态设置视图的背景和文字颜色。
        if (item.isCheck()) {
            // Background and text colour change together, so each branch sets both to undo what a
            // recycled view last showed.
            linearLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.re_btn_selected));
            helper.setTextColorRes(R.id.tv_name, R.color.common_ffffff);
        } else {
            linearLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.re_btn));
            helper.setTextColorRes(R.id.tv_name, R.color.common_4073ff);
        }
        // 设置线索的描述信息。
        helper.setText(R.id.tv_name, item.getPayTypeDesc());
        //点击事件
        helper.itemView.setOnClickListener(v -> {
            // The listener is rebound on every bind, so it always captures the item now shown in
            // this view.
            onPayWayItemClick(item, helper, v);
        });
    }

    private void onPayWayItemClick(RenewQuoteDetailBean.PayTypeList item, BaseViewHolder helper, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            // The position is read at click time and can be -1 while the row is being removed.
            listener.OnItemClick(item, helper.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置项点击事件监听器。
     * <p>
     * 此方法用于为项的点击动作设置一个监听器，以实现特定的行为处理。当项被点击时，传入的监听器将被调用以执行相关操作。
     *
     * @param listener 项点击事件监听器，用于处理项被点击时的动作。
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener2 {
        void OnItemClick(RenewQuoteDetailBean.PayTypeList item, int pos);
    }

    /**
     * 选中某一项，并取消其他所有项的选中状态。
     * <p>
     * 此方法遍历数据集，将指定位置的项设置为选中状态，同时取消其他项的选中状态。
     * 如果指定位置已经是选中状态，则它将被取消选中。
     *
     * @param position 需要选中的项的索引。
     */
    public void selectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                // This toggles rather than sets, so calling it with the checked position leaves
                // nothing checked. Example: [false, true, false] with position 1 becomes all
                // false, and with position 2 becomes [false, false, true]. A position outside the
                // list, such as -1, just clears every entry.
                getData().get(i).setCheck(!getData().get(i).isCheck());
            } else {
                getData().get(i).setCheck(false);
            }
        }
        // Redraws every row, because both the old and the new choice can change.
        notifyDataSetChanged();
    }
}
