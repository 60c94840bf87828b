package com.gallera.housekeeperrent.findhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.bean.ParamStatus;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.AppealObject;
import com.gallera.housekeeperrent.bean.TripSummaryBean;
import com.gallera.housekeeperrent.findhouse.appeal.AppealActivity;
import com.gallera.housekeeperrent.findhouse.selectview.HouseInFoItemView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per house of the trip on the trip summary page: the house, its sign-in state with the
 * appeal entry, and the look results to pick from. Picking a result writes it into the row's
 * result, which is what the presenter submits.
 */
public class AddSeeNoteAdapter extends RecyclerView.Adapter<AddSeeNoteAdapter.NoteViewHolder> {

    private final Activity activity;
    private final List<TripSummaryBean.DataBean> dataList;
    private final String userId;
    private String appointTime;
    private String orderNum;

    public AddSeeNoteAdapter(Activity activity, List<TripSummaryBean.DataBean> dataList, String userId) {
        this.activity = activity;
        this.dataList = dataList;
        this.userId = userId;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ziroomcustomer_item_add_see_note, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        TripSummaryBean.DataBean bean = dataList.get(position);
        holder.houseView.setData(bean.getHouse());
        bindSignin(holder, bean);
        bindResults(holder, bean);
    }

    private void bindSignin(NoteViewHolder holder, TripSummaryBean.DataBean bean) {
        TripSummaryBean.DataBean.SigninBean signin = bean.getSignin();
        String signinType = signin == null ? null : signin.getSigninType();
        holder.signinText.setVisibility(HousekeeperUtils.isEmpty(signinType) ? View.GONE : View.VISIBLE);
        holder.signinText.setText(signinType);

        String noRecordTip = signin == null ? null : signin.getNoRecordTip();
        holder.noRecordText.setVisibility(HousekeeperUtils.isEmpty(noRecordTip) ? View.GONE : View.VISIBLE);
        holder.noRecordText.setText(noRecordTip);
        if (signin != null && !HousekeeperUtils.isEmpty(signin.getNoRecordTipUrl())) {
            holder.noRecordText.setOnClickListener(v -> openNoRecordPage(signin.getNoRecordTipUrl()));
        } else {
            holder.noRecordText.setOnClickListener(null);
        }

        String appealText = signin == null ? null : signin.getAppealEnterText();
        if (HousekeeperUtils.isEmpty(appealText)) {
            holder.appealText.setVisibility(View.GONE);
            holder.appealText.setOnClickListener(null);
        } else {
            holder.appealText.setVisibility(View.VISIBLE);
            holder.appealText.setText(appealText);
            holder.appealText.setOnClickListener(v -> openAppeal(bean));
        }
    }

    /** The results are single choice: the picked one is checked and becomes the row's result. */
    private void bindResults(NoteViewHolder holder, TripSummaryBean.DataBean bean) {
        holder.resultGroup.setOnCheckedChangeListener(null);
        holder.resultGroup.removeAllViews();
        List<ParamStatus> params = bean.getParamslist();
        if (params == null) {
            return;
        }
        for (int i = 0; i < params.size(); i++) {
            ParamStatus param = params.get(i);
            RadioButton button = new RadioButton(activity);
            button.setId(View.generateViewId());
            button.setText(param.remark);
            button.setChecked(param.check);
            button.setTag(param);
            holder.resultGroup.addView(button);
        }
        holder.resultGroup.setOnCheckedChangeListener((group, checkedId) -> {
            View checked = group.findViewById(checkedId);
            if (checked == null) {
                return;
            }
            ParamStatus picked = (ParamStatus) checked.getTag();
            for (ParamStatus param : params) {
                param.check = param == picked;
            }
            TripSummaryBean.NameAndValue result = new TripSummaryBean.NameAndValue();
            result.setName(picked.remark);
            try {
                result.setValue(Integer.parseInt(picked.value));
            } catch (NumberFormatException e) {
                result.setValue(0);
            }
            bean.setResult(result);
        });
    }

    private void openNoRecordPage(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    /** Opens the appeal page for this house of the trip. */
    private void openAppeal(TripSummaryBean.DataBean bean) {
        List<AppealObject> houses = new ArrayList<>();
        if (bean.getHouse() != null) {
            AppealObject house = new AppealObject();
            house.setInvNo(bean.getHouse().getInvNo());
            house.setHouseAddress(bean.getHouse().getHouseDesc());
            houses.add(house);
        }
        Intent intent = new Intent(activity, AppealActivity.class);
        intent.putExtra("mainOrderNum", orderNum);
        intent.putExtra("appointTime", appointTime);
        intent.putExtra("houseInfoList", JSON.toJSONString(houses));
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class NoteViewHolder extends RecyclerView.ViewHolder {
        HouseInFoItemView houseView;
        TextView signinText;
        TextView noRecordText;
        TextView appealText;
        RadioGroup resultGroup;

        NoteViewHolder(View itemView) {
            super(itemView);
            houseView = itemView.findViewById(R.id.hv_see_note_house);
            signinText = itemView.findViewById(R.id.tv_see_note_signin);
            noRecordText = itemView.findViewById(R.id.tv_see_note_no_record);
            appealText = itemView.findViewById(R.id.tv_see_note_appeal);
            resultGroup = itemView.findViewById(R.id.rg_see_note_result);
        }
    }
}
