/*
 * Binds each progress step on the renewal opportunity detail header: the step text, an optional
 * contact line that dials when a phone exists, and an optional rejection reason that starts
 * collapsed at two lines and has expand and collapse controls. bindItem sets text and visibility,
 * then calls bindToggleListeners to attach the click handlers. The item itself holds the shared
 * state. Its expand flag and its measured reason line count survive rebinds, so a recycled row is
 * redrawn in the same state without being measured again.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenewOfferListItemModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 续约商机详情页顶部进度适配器
 */
public class RenewBusoppDetailTopProcessAdapter extends BaseQuickAdapter<RenewOfferListItemModel.TopCopywriting,BaseViewHolder> {

    /**
     * One row layout serves every step; the expand and measuring logic changes the items in this
     * list in place.
     */
    public RenewBusoppDetailTopProcessAdapter(List<RenewOfferListItemModel.TopCopywriting> datas){
        super(R.layout.item_renew_busopp_detail_process,datas);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RenewOfferListItemModel.TopCopywriting item) {
        bindItem(baseViewHolder,item);
    }

    /**
     * 绑定item
     * @param helper 控件封装父类
     * @param item 数据源
     */
    protected void bindItem(BaseViewHolder helper,RenewOfferListItemModel.TopCopywriting item) {
        helper.setText(R.id.tv_text, item.getText());
        ZOTextView tvPersonInfo = helper.getView(R.id.tv_person_info);
        ZOTextView tvReason = helper.getView(R.id.tv_reason);
        ZOTextView tvClickMore = helper.getView(R.id.tv_click_more);
        // A blank person name hides the contact line entirely, whatever the phone field holds.
        boolean isEmpty = HousekeeperUtils.isEmpty(item.getPersonName());
        if (!isEmpty) {
            //有人员卡片信息
            helper.setGone(R.id.tv_person_info, false);
            //1.设置展示内容
            helper.setText(R.id.tv_person_info, item.getPersonName());
            // The phone icon is set or cleared on every bind, because a recycled view may still
            // carry the icon from an earlier step.
            if (!HousekeeperUtils.isEmpty(item.getPersonPhone())) {
                //有电话才展示图标
                tvPersonInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_property_contacts_phone), null);
                // bindToggleListeners, called at the end of bindItem, sets a new listener on this
                // same view, and that listener takes this one's place.
                tvPersonInfo.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    ViewHelper.callContactsPhone(getContext(),item.getPersonPhone());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                //没有电话则不要图标
                tvPersonInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            helper.setGone(R.id.tv_person_info, true);
        }


        // A non-empty warning becomes the rejection reason; when it is empty, the reason, both
        // toggles and the more hint are all hidden.
        boolean isEmptyReason = HousekeeperUtils.isEmpty(item.getWarning());
        if (!isEmptyReason) {
            //有驳回理由才展示驳回理由字体
            String reason = "驳回理由：" + item.getWarning();
            SpannableString spannableString = new SpannableString(reason);
            // Colors only the first five characters, which is the fixed label prefix, so the
            // warning text after it keeps the view's default color.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.orangered)), 0, 5, 0);
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setText(spannableString);
            // An expanded reason shows every line, with tv_click_open visible as the collapse
            // control and tv_click_more and tv_click_close hidden.
            if (item.isExpand()) {
                //如果是展开状态
                tvClickMore.setVisibility(View.GONE);
                helper.setGone(R.id.tv_click_close, true);
                helper.setGone(R.id.tv_click_open, false);
                tvReason.setMaxLines(Integer.MAX_VALUE);
            } else {
                //如果还是收起状态
                helper.setGone(R.id.tv_click_open, true);
                // Zero means the reason has not been measured yet. The line count is only known
                // after layout, so the check is posted to the view and the result is cached on the
                // item. For example, a warning that wraps to 4 lines stores 4, is capped at 2
                // lines and shows the more hint and tv_click_close, while one that fits in 2 lines
                // is shown in full with both hidden.
                if (item.getReasonLines() == 0) {
                     tvReason.post(() -> {
                        int lines = tvReason.getLineCount();
                        item.setReasonLines(lines);
                        if (lines > 2) {
                            //行数大于2，展示点击更多控件
                            tvReason.setMaxLines(2);
                            tvClickMore.setVisibility(View.VISIBLE);
                            helper.setGone(R.id.tv_click_close, false);
                        } else {
                            tvClickMore.setVisibility(View.GONE);
                            helper.setGone(R.id.tv_click_close, true);
                        }
                    });
                } else {
                    // Reuses the cached count with the same threshold: 3 or more lines are capped
                    // at 2 with the expand controls shown, and 1 or 2 lines are shown in full.
                    tvReason.setMaxLines(item.getReasonLines() > 2 ? 2 : Integer.MAX_VALUE);
                    tvClickMore.setVisibility(item.getReasonLines() > 2 ? View.VISIBLE : View.GONE);
                    helper.setGone(R.id.tv_click_close, item.getReasonLines() > 2 ? false : true);
                }

            }
        } else {
            helper.setGone(R.id.tv_click_close, true);
            helper.setGone(R.id.tv_click_open, true);
            tvClickMore.setVisibility(View.GONE);
            tvReason.setVisibility(View.GONE);
        }

        //2.设置点击事件
        bindToggleListeners(helper,item);
    }

    /**
     * Runs after bindItem has set every view, so these listeners are the ones left on the row. The
     * phone is read from the item at click time, so with a blank phone a tap does nothing but
     * tracking.
     */
    private void bindToggleListeners(BaseViewHolder helper,RenewOfferListItemModel.TopCopywriting item) {
        View tvPersonInfo =  helper.getView(R.id.tv_person_info);
        tvPersonInfo.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            //点击联系人卡片
            if (!HousekeeperUtils.isEmpty(item.getPersonPhone())) {
                //只有有电话的情况下才可点击
                ViewHelper.callContactsPhone(getContext(),item.getPersonPhone());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Here tv_click_close is the expand control and tv_click_open is the collapse control,
        // matching how bindItem shows them.
        TextView tvMore = helper.getView(R.id.tv_click_close);
        TextView tvClose = helper.getView(R.id.tv_click_open);
        TextView tvReason = helper.getView(R.id.tv_reason);
        // Expanding and collapsing write the flag back to the item, so the next bind of this row
        // restores the same state; the guard makes a repeated tap do nothing.
        tvMore.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            //点击展开
            if (!item.isExpand()) {
                item.setExpand(true);
                tvReason.setMaxLines(Integer.MAX_VALUE);
                tvClose.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvClose.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            //点击收起
            if (item.isExpand()) {
                item.setExpand(false);
                // Collapsing returns to the two-line cap. The expand control is only shown for
                // reasons over two lines, so the collapse control never appears for a shorter
                // reason.
                tvReason.setMaxLines(2);
                tvMore.setVisibility(View.VISIBLE);
                tvClose.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
