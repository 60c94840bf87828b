/*
 * Lists renewal contracts. Each row gets its fields, a horizontal strip of action buttons and, by
 * renewal status, either a timeout text or a live countdown. Each countdown timer is kept on the
 * row's holder and also in countDownTimers, keyed by the countdown view's hash code. That way a
 * rebind can cancel the holder's timer and setNewInstance can stop them all. A button tap either
 * opens an in-app route built by openRoute or passes the row's identifiers to the dialog listener.
 * The contract-send route goes to the contract listener instead. Both listeners are optional and
 * are skipped while unset.
 */
package com.gallera.main.zra.adapter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.ZraContractBean;
import com.gallera.main.utils.CountTimeUtils;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Set;

public class ZraContractAdapter extends BaseQuickAdapter<ZraContractBean.RowsBean, ZraContractAdapter.CountDownViewHolder> {

    /**
     * Timers started by bindContract, keyed by the hash code of the countdown view that shows
     * them. A rebound view maps to the same key, so its entry is replaced.
     */
    private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    public ZraContractAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull CountDownViewHolder helper, ZraContractBean.RowsBean bean) {
        bindContract(helper, bean);
    }

    protected void bindContract(CountDownViewHolder helper, ZraContractBean.RowsBean item) {
        // A null row leaves the holder's views as the previous binding left them.
        if (item == null) return;
        helper.setText(R.id.tv_contract_title, item.getRenewAgreementName());
        helper.setText(R.id.tv_agreement_content, item.getSubjectTypeName());
        helper.setText(R.id.tv_tenant_info, item.getCustomerName());
        helper.setText(R.id.tv_contract_no, item.getContractCode());
        helper.setText(R.id.tv_parent_contract_no, item.getParentContractCode());
        helper.setText(R.id.tv_property_name, item.getProjectName() + item.getStockNumber());
        helper.setText(R.id.tv_rental_method, item.getRentTypeName());
        helper.setText(R.id.tv_contract_time_start, item.getConStartDate());
        helper.setText(R.id.tv_contract_time_end, item.getConEndDate());
        // Appending an empty string turns the day count into text; setText with an int would be
        // read as a resource id.
        helper.setText(R.id.tv_remaining_number, item.getSurplusDays() + "");
        helper.setText(R.id.tv_sign_service_providers, item.getSignZoName());
        // Each optional section is hidden when its text is null or empty, so rows without an
        // operator, a parent contract or a contract number collapse.
        helper.setGone(R.id.layout_operator, TextUtils.isEmpty(item.getHandleName()));
        helper.setText(R.id.tv_contract_operator, item.getHandleName());
        helper.setGone(R.id.layout_parent_contract_no, TextUtils.isEmpty(item.getParentContractCode()));
        helper.setGone(R.id.layout_contract_no, TextUtils.isEmpty(item.getContractCode()));
        String newestContent = item.getNewestContent();
        helper.setText(R.id.tv_renewal_remarks, newestContent);
        helper.setGone(R.id.layout_reservation_remark, TextUtils.isEmpty(newestContent));
        String stateFollowTime = item.getStateFollowTime();
        int followState = item.getFollowState();
        // The time section shows only for a non-zero follow state with a non-empty time. States 1,
        // 2 and 3 pick the label for next follow-up, expected termination or expected renewal; any
        // other state leaves the label from an earlier binding.
        helper.setGone(R.id.layout_reservation_time, followState == 0 || TextUtils.isEmpty(stateFollowTime));
        if (followState == 1) {
            helper.setText(R.id.tv_contract_time_main, "下次跟进时间");
        } else if (followState == 2) {
            helper.setText(R.id.tv_contract_time_main, "预计解约时间");
        } else if (followState == 3) {
            helper.setText(R.id.tv_contract_time_main, "预计续约时间");
        }
        helper.setText(R.id.tv_contract_time_value, stateFollowTime);
        ZraContractBean.RowsBean.ButtonVoListBean renewalDiscounts = item.getRenewalDiscounts();
        // The coupon section is hidden when there is no renewal discount, and its text is set only
        // when one exists.
        helper.setGone(R.id.layout_coupon_info, renewalDiscounts == null);
        if (renewalDiscounts != null) {
            helper.setText(R.id.tv_coupon_info, renewalDiscounts.getText());
        }

        List<ZraContractBean.RowsBean.ButtonVoListBean> buttonVoList = item.getButtonVoList();
        RecyclerView rlList = helper.getView(R.id.rl_list);
        // A new layout manager and button adapter are built on every bind, so each row's strip
        // reflects the current item's button list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rlList.setLayoutManager(layoutManager);//创建布局管理
        //适配数据
        ButtonListAdapter buttonAdapter = new ButtonListAdapter(R.layout.zra_item_list_button, buttonVoList);
        rlList.setAdapter(buttonAdapter);
        //点击条目
        buttonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Jump type 1 opens a route with this row's contract fid, type 2 goes to the
                // dialog listener, and any other type does nothing.
                if (1 == buttonAdapter.getData().get(position).getJumpType()) {
                    //内部跳转
                    openRoute(buttonAdapter.getData().get(position), item.getContractFid());
                } else if (2 == buttonAdapter.getData().get(position).getJumpType()) {
                    //处理弹框
                    if (dialogClickListener != null) {
                        // The row is looked up by the holder's adapter position at tap time, not
                        // from the bound item. Its getFid, getProjectFid, getHandleZo and
                        // getHandleName values are passed in that order.
                        dialogClickListener.onClickDialog(ZraContractAdapter.this.getData().get(helper.getAdapterPosition()).getFid(),
                                ZraContractAdapter.this.getData().get(helper.getAdapterPosition()).getProjectFid(),
                                ZraContractAdapter.this.getData().get(helper.getAdapterPosition()).getHandleZo(),
                                ZraContractAdapter.this.getData().get(helper.getAdapterPosition()).getHandleName());
                    }
                }
            }

        });

        //renewalStatus 1倒计时 3超时
        // Cancel the holder's previous timer first, whatever the new status. Otherwise a recycled
        // row would keep writing the old item's countdown into this view.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        // Status 3 shows the timeout text and hides the countdown, and status 1 runs a countdown.
        // Any other status changes neither view, so both keep their earlier visibility.
        if (3 == item.getRenewalStatus()) {
            helper.setVisible(R.id.tv_countdown_timeout, true);
            helper.setGone(R.id.tv_countdown_time, true);
            helper.setText(R.id.tv_countdown_timeout, item.getTimeOutText());
        } else if (1 == item.getRenewalStatus()) {
            helper.setVisible(R.id.tv_countdown_time, true);
            helper.setGone(R.id.tv_countdown_timeout, true);
            // The remaining time is createTime minus now, in milliseconds. For example, a
            // createTime 90,000 ms ahead gives 90,000, which is shown at once and then refreshed
            // about every 1,000 ms.
            long offCountTime = item.getCreateTime() - System.currentTimeMillis();
            helper.setText(R.id.tv_countdown_time, CountTimeUtils.getCountTimeByLong1(offCountTime));
            // With zero or negative time left, the computed value is shown once and no timer
            // starts.
            if (offCountTime > 0) {
                helper.setVisible(R.id.tv_countdown_time, true);
                helper.countDownTimer = new CountDownTimer(offCountTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        helper.setText(R.id.tv_countdown_time, CountTimeUtils.getCountTimeByLong1(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        // When the timer ends, the text is fixed at a zero display instead of a
                        // formatted final tick.
                        helper.setText(R.id.tv_countdown_time, "00:00");
                    }
                }.start();
                // Registering the timer here lets cancelAllTimers reach timers whose holders are
                // no longer bound.
                countDownTimers.put(helper.getView(R.id.tv_countdown_time).hashCode(), helper.countDownTimer);
            }
        }
    }

    /**
     * 条目内的按钮列表
     */
    private static class ButtonListAdapter extends BaseQuickAdapter<ZraContractBean.RowsBean.ButtonVoListBean, BaseViewHolder> {
        public ButtonListAdapter(int layoutResId, @Nullable List<ZraContractBean.RowsBean.ButtonVoListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, ZraContractBean.RowsBean.ButtonVoListBean bean) {
            bindButton(helper, bean);
        }

        /**
         * The last button in the strip gets the main color and its own background, and every other
         * button gets the alternate style, so styling depends on list order.
         */
        protected void bindButton(BaseViewHolder helper, ZraContractBean.RowsBean.ButtonVoListBean bean) {
            helper.setText(R.id.tv_contract_button, bean.getText());
            if (helper.getAdapterPosition() == getData().size() - 1) {
                helper.setTextColor(R.id.tv_contract_button, ContextCompat.getColor(getContext(), R.color.color_main));
                helper.setBackgroundResource(R.id.tv_contract_button, R.drawable.zra_bg_think_about_it);
            } else {
                helper.setTextColor(R.id.tv_contract_button, ContextCompat.getColor(getContext(), R.color.color_0f));
                helper.setBackgroundResource(R.id.tv_contract_button, R.drawable.zra_bg_have_to_do);
            }
        }
    }

    /**
     * Builds a Bundle from the button's route data, then either hands it to the contract listener
     * or opens the route directly. A null button or null route data makes it return without doing
     * anything.
     */
    private void openRoute(ZraContractBean.RowsBean.ButtonVoListBean buttonVoListBean, String contractFId) {
        if (buttonVoListBean == null) return;
        ZraContractBean.RowsBean.ButtonVoListBean.RouteDtoBean routeDto = buttonVoListBean.getRouteDto();
        if (routeDto == null) return;
        String routeAddr = routeDto.getRouteAddr();
        String paramJson = routeDto.getParamJson();
        Bundle bundle = new Bundle();
        // Only a non-blank paramJson is parsed. Long and Integer values keep their type; any other
        // JSON type is stored as its string form. A null value is stored as a null string.
        if (StringUtils.notNull(paramJson) && StringUtils.notNull(paramJson.trim())) {
            JSONObject jsonObject = JSONObject.parseObject(paramJson.trim());
            Set<String> keys = jsonObject.keySet();
            for (String key : keys) {
                Object value = jsonObject.get(key);
                if (value instanceof Long) {
                    bundle.putLong(key, (Long) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else {
                    bundle.putString(key, value == null ? null : value.toString());
                }
            }
        }
        Set<String> keys = bundle.keySet();
        JSONObject jsonObject = new JSONObject();
        for (String key : keys) {
            jsonObject.put(key, bundle.get(key));
        }
        // Only this exact route address goes to the contract listener, together with the contract
        // fid; when that listener is unset, the tap does nothing. Every other address is opened
        // through ActivityRouter with the bundle.
        if (routeAddr.equals("zaldevexCustomer://ZraTheContract/ZraSendTheContractActivity")) {
            if (contractClickListener != null) {
                contractClickListener.onClickContract(contractFId, routeAddr, bundle);
            }
        } else {
            ActivityRouter.open(getContext(), routeAddr, bundle);
        }
    }

    private DialogClickListener dialogClickListener;

    public interface DialogClickListener {
        void onClickDialog(String contractFId, String fId, String zoCode, String handleName);
    }

    public void setOnClickDialogListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * Optional receiver for the contract-send route; without it, that button does nothing.
     */
    private ContractClickListener contractClickListener;

    public interface ContractClickListener {
        void onClickContract(String contractFId, String routeAddr, Bundle bundle);
    }

    public void setOnClickContractListener(ContractClickListener contractClickListener) {
        this.contractClickListener = contractClickListener;
    }

    @Override
    public void addData(ZraContractBean.RowsBean data) {
        super.addData(data);
    }

    @Override
    public void setNewInstance(List<ZraContractBean.RowsBean> list) {
        // The old rows' timers are cancelled before the list is swapped, so none keep ticking into
        // holders reused for the new rows.
        cancelAllTimers();
        super.setNewInstance(list);
    }

    /**
     * Cancels every timer recorded in countDownTimers. The entries stay in the array, and
     * cancelling a timer that has already finished or been cancelled has no further effect.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) return;
        Log.e("TAG", "size :  " + countDownTimers.size());
        for (int i = 0, length = countDownTimers.size(); i < length; i++) {
            CountDownTimer cdt = countDownTimers.get(countDownTimers.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Row holder that carries the timer currently updating this row, so bindContract can cancel it
     * before rebinding.
     */
    public class CountDownViewHolder extends BaseViewHolder {
        public CountDownViewHolder(View view) {
            super(view);
        }

        public CountDownTimer countDownTimer;
    }
}
