/*
 * Renders a customer's follow-up records as a RecyclerView list that ends in a footer row, and
 * turns taps on each record's action buttons into navigation or presenter calls. The host screen
 * feeds pages in through newData and appendData. It sets the customer id and the
 * FollowRecordPresenter through the setters. It also calls updateReceiveTimePerItem on a timer,
 * which recomputes the end-reception button's tip and rebinds every row. The context captured in
 * onCreateViewHolder is reused later by handleButtonClick for dialogs and routing.
 */
package com.gallera.housekeeperstore.activity.followrecord;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.activity.appointrecordlist.AppointRecordrBottomButtonsAdapter;
import com.gallera.housekeeperstore.bean.customer.AppointRecordBean;
import com.gallera.housekeeperstore.bean.customer.FollowRecordBean;
import com.gallera.housekeeperstore.databinding.StoreFragmentFollowUpRecordBinding;
import com.gallera.housekeeperstore.utils.TimeUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * The list, customerId and presenter are shared by all rows: the host replaces or extends the
 * list, and every row's buttons use the same presenter and id.
 */
public class FollowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Parent context of the most recently created holder; handleButtonClick uses it to show
     * dialogs and open screens.
     */
    private Context context;
    /**
     * Null until the first newData or appendData call; while it is null, getItemCount returns 0,
     * so not even the footer is shown.
     */
    List<FollowRecordBean> items;
    private String customerId;
    private FollowRecordPresenter presenter;

    public FollowListAdapter() {
    }

    /**
     * Keeps the caller's list by reference, so later appendData calls add into that same list
     * object; then redraws every row.
     */
    public void newData(List<FollowRecordBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Before any data is set, the first page goes through newData; after that, pages are appended
     * in place, e.g. 10 rows plus 10 more gives 20 rows plus the footer.
     */
    public void appendData(List<FollowRecordBean> ms) {
        if (items == null) {
            newData(ms);
        } else {
            items.addAll(ms);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新接待时间
     */
    public void updateReceiveTimePerItem() {
        // Only records with a non-empty receive time and a button list are changed; all other
        // records are skipped.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                FollowRecordBean bean = items.get(i);
                if (bean != null) {
                    String receiveTime = bean.getReceiveTime();
                    if (!TextUtils.isEmpty(receiveTime)) {
                        List<AppointRecordBean.Button> buttonList = bean.getButtonList();
                        if (buttonList == null) {
                            continue;
                        }
                        for (int j = 0; j < buttonList.size(); j++) {
                            AppointRecordBean.Button button = buttonList.get(j);
                            // Only the type "4" button, which handleButtonClick treats as end
                            // reception, gets a tip computed from receiveTime and the label; every
                            // other button in the same record has its tip cleared.
                            if ("4".equals(button.getButtonType())) {
                                button.setReceiveTimeTip(TimeUtils2.getTimeStrFromNowOn(receiveTime, "已接待"));
                            } else {
                                button.setReceiveTimeTip("");
                            }
                        }
                    }
                }
            }
            // One full redraw after the whole pass rather than one per item; the rebind hands each
            // row's updated buttons to a new nested adapter.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored because handleButtonClick has no view of its own to take a context from.
        context = parent.getContext();
        // 10: record item, otherwise the footer
        if (10 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_fragment_follow_up_record, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_list_adapter, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders get no data; only record rows are filled.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Positions map straight onto items because the footer always takes the last position.
            FollowRecordBean bean = items.get(position);
            if (bean == null) {
                return;
            }
            viewHolder.binding.detailText.setText(bean.getStoreName());
            viewHolder.binding.levelText.setText(bean.getFollowStatusName());

            // Each optional field hides its caption and value together when empty, and shows both
            // otherwise.
            if (TextUtils.isEmpty(bean.getVisitTypeName())) {
                viewHolder.binding.extraLabel.setVisibility(View.GONE);
                viewHolder.binding.moreLabel.setVisibility(View.GONE);
            } else {
                viewHolder.binding.extraLabel.setVisibility(View.VISIBLE);
                viewHolder.binding.moreLabel.setVisibility(View.VISIBLE);
                viewHolder.binding.moreLabel.setText(bean.getVisitTypeName());
            }

            // The right-hand tip sits inside the left tip's layout, so an empty left tip hides
            // both.
            if (TextUtils.isEmpty(bean.getEvaluateLeftTip())) {
                viewHolder.binding.contentLayout.setVisibility(View.GONE);
            } else {
                viewHolder.binding.contentLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.sourceText.setText(bean.getEvaluateLeftTip());
                if (TextUtils.isEmpty(bean.getEvaluateRightTip())) {
                    viewHolder.binding.amountText.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.amountText.setVisibility(View.VISIBLE);
                    viewHolder.binding.amountText.setText(bean.getEvaluateRightTip());
                    // Opens the evaluation screen for this record's appointment; the listener
                    // captures this row's bean.
                    viewHolder.binding.amountText.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("appointId", bean.getAppointId());
                        bundle.putString("storeName", bean.getStoreName());
                        bundle.putString("employeeName", bean.getEmployeeName());
                        bundle.putString("employeePhone", bean.getEmployeePhone());
                        bundle.putString("visitTime", bean.getFollowVisitTime());
                        bundle.putString("clientType", "2");
                        ActivityRouter.open(viewHolder.binding.amountText.getContext(), "zaldevexCustomer://zrUserModule/ViewEvaluationActivity", bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }

            if (TextUtils.isEmpty(bean.getEmployeeName())) {
                viewHolder.binding.subtitleText.setText("暂无跟进店员");
            } else {
                viewHolder.binding.subtitleText.setText(bean.getEmployeeName());
            }

            if (TextUtils.isEmpty(bean.getBizOrderName())) {
                viewHolder.binding.phoneText.setVisibility(View.GONE);
                viewHolder.binding.statusText.setVisibility(View.GONE);
            } else {
                viewHolder.binding.phoneText.setText(bean.getBizOrderName());
                viewHolder.binding.phoneText.setVisibility(View.VISIBLE);
                viewHolder.binding.statusText.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(bean.getKeeperName())) {
                viewHolder.binding.timeText.setVisibility(View.GONE);
                viewHolder.binding.nameText.setVisibility(View.GONE);
                viewHolder.binding.statusIcon.setVisibility(View.GONE);
            } else {
                viewHolder.binding.timeText.setVisibility(View.VISIBLE);
                viewHolder.binding.nameText.setVisibility(View.VISIBLE);
                viewHolder.binding.nameText.setText(bean.getKeeperName());
                // The dial icon needs both a keeper name (checked by the outer test) and a keeper
                // phone.
                if (TextUtils.isEmpty(bean.getKeeperPhone())) {
                    viewHolder.binding.statusIcon.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.statusIcon.setVisibility(View.VISIBLE);
                    viewHolder.binding.statusIcon.setOnClickListener(v -> {
                        ViewHelper.callContactsPhone(viewHolder.binding.statusIcon.getContext(), bean.getKeeperPhone());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }

            if (TextUtils.isEmpty(bean.getFollowVisitTime())) {
                viewHolder.binding.priceText.setVisibility(View.GONE);
                viewHolder.binding.addressText.setVisibility(View.GONE);
            } else {
                viewHolder.binding.priceText.setVisibility(View.VISIBLE);
                viewHolder.binding.addressText.setVisibility(View.VISIBLE);
                viewHolder.binding.addressText.setText(bean.getFollowVisitTime());
            }

            if (TextUtils.isEmpty(bean.getFollowTime())) {
                viewHolder.binding.typeText.setVisibility(View.GONE);
                viewHolder.binding.dateText.setVisibility(View.GONE);
            } else {
                viewHolder.binding.typeText.setVisibility(View.VISIBLE);
                viewHolder.binding.dateText.setVisibility(View.VISIBLE);
                viewHolder.binding.dateText.setText(bean.getFollowTime());
            }

            if (TextUtils.isEmpty(bean.getReceiveTime())) {
                viewHolder.binding.contactText.setVisibility(View.GONE);
                viewHolder.binding.referenceText.setVisibility(View.GONE);
            } else {
                viewHolder.binding.contactText.setVisibility(View.VISIBLE);
                viewHolder.binding.referenceText.setVisibility(View.VISIBLE);
                viewHolder.binding.referenceText.setText(bean.getReceiveTime());
            }

            String remark = bean.getRemark();
            if (TextUtils.isEmpty(remark)) {
                viewHolder.binding.noteText.setVisibility(View.GONE);
                viewHolder.binding.tagText.setVisibility(View.GONE);
            } else {
                viewHolder.binding.noteText.setVisibility(View.VISIBLE);
                viewHolder.binding.tagText.setVisibility(View.VISIBLE);
                viewHolder.binding.noteText.setText(remark);
            }

            // A new nested adapter is built on each bind, and its click listener is tied to this
            // row's bean, so button taps act on the record shown in that row.
            if (bean.getButtonList() != null && bean.getButtonList().size() > 0) {
                viewHolder.binding.separatorView.setVisibility(View.VISIBLE);
                viewHolder.binding.recordList.setVisibility(View.VISIBLE);
                AppointRecordrBottomButtonsAdapter adapter = new AppointRecordrBottomButtonsAdapter();
                adapter.setOnItemClickListener(buttonInfo -> handleButtonClick(bean, buttonInfo));
                viewHolder.binding.recordList.setAdapter(adapter);
                // Besides the buttons whose tips updateReceiveTimePerItem fills in, the nested
                // adapter also receives the raw receive time.
                adapter.setStartReceiveTime(bean.getReceiveTime());
                adapter.setNewInstance(bean.getButtonList());
            } else {
                viewHolder.binding.separatorView.setVisibility(View.GONE);
                viewHolder.binding.recordList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches on button type. Type "2" opens add-visit directly. Types "3", "4" and "5" first
     * ask for confirmation and call the matching presenter method only when the right-hand button
     * is pressed. Any other type does nothing. Each handled type needs a non-empty customerId, and
     * the confirmed types also need the presenter to be set beforehand.
     */
    private void handleButtonClick(FollowRecordBean bean, AppointRecordBean.Button buttonInfo) {
        //新增回访
        if ("2".equals(buttonInfo.getButtonType())) {
            if (!TextUtils.isEmpty(customerId)) {
                Bundle bundle = new Bundle();
                bundle.putString("customerId", customerId);
                bundle.putString("followId", bean.getId());
                ActivityRouter.open(context, "zaldevexCustomer://zrStoreModule/StoreAddVisitActivity", bundle);
            }
        } else if ("3".equals(buttonInfo.getButtonType())) {
            //开始接待
            DialogUtils.showBottomTwoButtonDialog(context, "", "是否开始接待顾客？", "取消", "开始接待", 0, 0, new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickRight() {
                    if (!TextUtils.isEmpty(customerId) && bean != null) {
                        presenter.beginReceive(customerId, bean.getAppointId());
                    }
                }
            });
        } else if ("4".equals(buttonInfo.getButtonType())) {
            //结束接待
            DialogUtils.showBottomTwoButtonDialog(context, "", "是否结束接待？", "取消", "结束接待", 0, 0, new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickRight() {
                    if (!TextUtils.isEmpty(customerId) && bean != null) {
                        presenter.endReceive(customerId, bean.getAppointId());
                    }
                }
            });
        } else if ("5".equals(buttonInfo.getButtonType())) {
            //核实已到店
            DialogUtils.showBottomTwoButtonDialog(context, "", "该顾客为到店签约类顾客，无需陪同讲解，顾客是否已到店?", "未到店", "已到店", 0, 0, new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickRight() {
                    if (!TextUtils.isEmpty(customerId) && bean != null) {
                        presenter.visitReceive(customerId, bean.getAppointId());
                    }
                }
            });
        }
    }

    /**
     * Example: 10 records give 11 rows, and an empty but non-null list gives 1 row, the footer
     * alone.
     */
    @Override
    public int getItemCount() {
        // one extra row for the footer
        return items == null ? 0 : items.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The last row is the footer (type 20) and every other position is a record (type 10),
        // which is the split onCreateViewHolder expects.
        if (position == getItemCount() - 1) {
            return 20;
        }
        return 10;
    }

    /**
     * Holds the footer layout, which has no bound data.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private StoreFragmentFollowUpRecordBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the record layout once and sets fixed visibility for this list: areaText and
            // countText hidden, topLayout shown; onBindViewHolder never changes these three.
            binding = DataBindingUtil.bind(itemView);
            binding.areaText.setVisibility(View.GONE);
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.GONE);
        }

    }

    /**
     * The value is read when a button is clicked, not at bind time, so a later change also affects
     * rows that are already shown.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Must be set before any type 3, 4 or 5 confirmation is accepted, since those confirmations
     * call the presenter.
     */
    public void setStoreFollowRecordListPresenter(FollowRecordPresenter presenter) {
        this.presenter = presenter;
    }

}
