/*
 * Binds second-level indicator rows for allocating a superior target: the user edits a month value
 * and the row shows its live difference from the achieved value. When a compare object exists, a
 * new TextWatcher is attached to the input on each bind. On each edit it computes the difference
 * according to the quantization type, writes the formatted value and the up/down direction back
 * into the compare object, and recolours the arrow through setArrowBackground. The current watcher
 * is kept in a view tag keyed by R.id.et_target_value_month, so detachWatcher can remove it before
 * a new one is added.
 */
package com.gallera.okr.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.AllocateOrgBean;
import com.gallera.okr.util.NumberUtils;

import java.math.BigDecimal;

/**
 * 根据分公司目标分配上级目标 二级指标
 */
public class AllocateOByOrgchildAdapter extends BaseQuickAdapter<AllocateOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean, BaseViewHolder> {

    public AllocateOByOrgchildAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AllocateOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean orgObject) {
        renderChildTarget(baseViewHolder, orgObject);
    }

    protected void renderChildTarget(BaseViewHolder holder, AllocateOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean childTarget) {

        // A null item returns before any view is touched.
        if (childTarget == null) {
            return;
        }
        holder.setText(R.id.tv_target_desc, childTarget.getName());
        holder.setText(R.id.tv_target_difference, childTarget.getAchieveDesc() + childTarget.getAchieveValue());
        holder.setVisible(R.id.tv_last_day, false);
        holder.setVisible(R.id.v_last_day, true);

        if (childTarget.getCompare() != null) {
            holder.setText(R.id.tv_adjust_target_text, childTarget.getCompare().getText());
            holder.setText(R.id.tv_minus_target_value, childTarget.getCompare().getValue());


            // Only the exact string "up" counts as up; null or any other direction draws a down
            // arrow.
            boolean isArrowUp = "up".equals(childTarget.getCompare().getDirection());
            setArrowBackground(isArrowUp, childTarget.getCompare().isForwardOrReverse(), holder.getView(R.id.iv_month_arrow));

            TextView et_one = holder.getView(R.id.et_target_value_month);
            // Removing the earlier watcher keeps one listener per input; otherwise watchers bound
            // to previously shown items would also fire and write into their own beans.
            detachWatcher(et_one);


            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    String temp = editable.toString();
                    // Empty input, or a lone "." or "-" typed on the way to a number, is treated
                    // as 0, so parsing does not fail mid-typing.
                    if (TextUtils.isEmpty(editable.toString()) || ".".equals(editable.toString().trim()) || "-".equals(editable.toString().trim())) {
                        temp = "0";
                    }
                    //获取下级跟进到上级的 差值
                    if (childTarget.getCompare() != null) {
                        try {
                            double data = 0;

                            if ("PERCENTAGE".equals(childTarget.getQuantizationType())) {    //百分比
                                // PERCENTAGE treats the typed value as a fraction and achieveValue
                                // as a whole percent; e.g. typed 0.5 with achieveValue 30 gives
                                // 0.5 − 0.3 = 0.2 before doubleToStringMultiply100 formats it.
                                data = new BigDecimal(temp).subtract(new BigDecimal(childTarget.getAchieveValue()).divide(new BigDecimal(100))).doubleValue();
                                childTarget.getCompare().setValue(NumberUtils.doubleToStringMultiply100(data));//两位小数
                            } else if ("NUM".equals(childTarget.getQuantizationType())) {  //单位 整数
                                // NUM is plain subtraction, e.g. typed 120 with achieveValue 100
                                // gives 20, formatted as an integer string.
                                data = Double.parseDouble(temp) - Double.parseDouble(childTarget.getAchieveValue());
                                childTarget.getCompare().setValue(NumberUtils.doubleToIntString(data));//整数
                            } else if ("WAN".equals(childTarget.getQuantizationType())) {  //单位 万
                                // WAN counts achieveValue in ten-thousands and the typed value in
                                // base units; e.g. typed 50000 with achieveValue 3 gives 50000 −
                                // 30000 = 20000 before doubleToStringDriver10000 formats it.
                                data = new BigDecimal(temp).subtract(new BigDecimal(childTarget.getAchieveValue()).multiply(new BigDecimal(10000))).doubleValue();
                                childTarget.getCompare().setValue(NumberUtils.doubleToStringDriver10000(data));//两位小数
                            } else {
                                data = Double.parseDouble(temp) - Double.parseDouble(childTarget.getAchieveValue());
                                childTarget.getCompare().setValue(NumberUtils.doubleToString(data));//两位小数
                            }
                            holder.setText(R.id.tv_minus_target_value, childTarget.getCompare().getValue());


                            //自动更新 上涨或下降
                            boolean updataIsArrowUp = "up".equals(childTarget.getCompare().getDirection());

                            // Only a strictly positive difference is up; a zero difference, as
                            // when the input equals the achieved value, is stored as "down".
                            if (data > 0) {
                                childTarget.getCompare().setDirection("up");
                                updataIsArrowUp = true;
                            } else {
                                childTarget.getCompare().setDirection("down");
                                updataIsArrowUp = false;
                            }
                            //方向改变
                            setArrowBackground(updataIsArrowUp, childTarget.getCompare().isForwardOrReverse(), holder.getView(R.id.iv_month_arrow));
                        } catch (NumberFormatException e) {
                            // BigDecimal and parseDouble both throw NumberFormatException on
                            // malformed text; the arrow is hidden and the compare value and
                            // direction keep their previous contents.
                            Log.e("@@@", "NumberFormatException");
                            holder.getView(R.id.iv_month_arrow).setVisibility(View.INVISIBLE);
                        }
                    }
                }
            };
            // The watcher is stored under the tag key so the next bind of this view can find and
            // remove it.
            et_one.addTextChangedListener(watcher);
            et_one.setTag(R.id.et_target_value_month, watcher);

            // The text is set after the watcher is attached, so afterTextChanged fires at once and
            // recomputes the difference and arrow from the stored value on every bind.
            et_one.setText(childTarget.getValue());
        } else {
            // The watcher is detached before clearing the input, so the empty text cannot reach a
            // watcher bound to another item's bean.
            detachWatcher(holder.getView(R.id.et_target_value_month));
            holder.setText(R.id.tv_adjust_target_text, "");
            holder.setText(R.id.tv_minus_target_value, "");
            holder.setText(R.id.et_target_value_month, "");
            holder.getView(R.id.iv_month_arrow).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Removes the watcher recorded under the input's keyed tag and clears that tag; if no watcher
     * is recorded, it does nothing.
     */
    private void detachWatcher(TextView et) {
        Object old = et.getTag(R.id.et_target_value_month);
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
            et.setTag(R.id.et_target_value_month, null);
        }
    }

    /**
     * @param isUp    单向
     * @param reverse 正反
     */
    private void setArrowBackground(boolean isUp, boolean reverse, View iv_arr) {
        // The arrow is made visible first because the parse-error path and the no-compare path
        // hide it.
        iv_arr.setVisibility(View.VISIBLE);
        // reverse swaps the colour meaning: without it up is green and down is red, with it up is
        // red and down is green.
        if (isUp) {
            if (reverse) {
                iv_arr.setBackgroundResource(R.drawable.icon_arrow_red);
            } else {
                iv_arr.setBackgroundResource(R.drawable.icon_arrow_green);
            }
        } else {
            if (reverse) {
                iv_arr.setBackgroundResource(R.drawable.icon_arrow_down_green);
            } else {
                iv_arr.setBackgroundResource(R.drawable.icon_arrow_down_red);
            }
        }
    }
}
