/*
 * Shows a single rental record in a fragment whose layout comes from getLayoutId and whose views
 * are bound in initViews. A caller pushes data with setDta. A null record, or one flagged as not
 * registered, hides the whole info block. Otherwise setDta fills four text fields and then
 * switches the title, label and termination views between the on-rent form and the terminated
 * form.
 */
package com.gallera.housekeeperrent.findhouse.customerportrait;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperrent.bean.InformationOnRent;

public class PortraitInformationFragment extends GodFragment {
    private TextView expireLabelText;
    private TextView expireTimeText;
    private ConstraintLayout layoutInfo;
    private TextView rentEveryMonthText;
    private TextView rentTypeText;
    private TextView rentVillageText;
    private TextView roomNoText;
    private TextView squareMeterText;
    private TextView statusText;
    private TextView terminationReasonText;
    private TextView terminationReasonTypeText;
    private TextView titleTagText;
    private TextView titleText;

    /**
     * The arguments bundle is empty, so nothing is passed at creation and all data arrives later
     * through setDta.
     */
    public static PortraitInformationFragment newInstance() {
        Bundle bundle = new Bundle();
        PortraitInformationFragment portraitInformationFragment = new PortraitInformationFragment();
        portraitInformationFragment.setArguments(bundle);
        return portraitInformationFragment;
    }

    /**
     * Must run after initViews, because every view it touches is bound there. The record flags are
     * checked in the order isOnRent, isTuiZu, isNoRegister, and only the first true one applies.
     */
    public void setDta(InformationOnRent informationOnRent) {
        if (informationOnRent == null) {
            this.layoutInfo.setVisibility(View.GONE);
            return;
        }
        this.layoutInfo.setVisibility(View.VISIBLE);
        // Each of these four fields falls back to the placeholder 未知 when its value is null or
        // empty, since TextUtils.isEmpty treats both alike.
        this.expireTimeText.setText(TextUtils.isEmpty(informationOnRent.getExpirationTime()) ? "未知" : informationOnRent.getExpirationTime());
        this.rentTypeText.setText(TextUtils.isEmpty(informationOnRent.getRentType()) ? "未知" : informationOnRent.getRentType());
        this.rentEveryMonthText.setText(TextUtils.isEmpty(informationOnRent.getRentEveryMonth()) ? "未知" : informationOnRent.getRentEveryMonth());
        this.rentVillageText.setText(TextUtils.isEmpty(informationOnRent.getRentVillage()) ? "未知" : informationOnRent.getRentVillage());
        // Both termination views are hidden here because an earlier call that took the terminated
        // branch may have left them visible.
        if (informationOnRent.isOnRent()) {
            this.expireLabelText.setText("合同到期时间");
            this.terminationReasonTypeText.setVisibility(View.GONE);
            this.terminationReasonText.setVisibility(View.GONE);
            this.titleText.setText("在租信息");
            return;
        }
        if (informationOnRent.isTuiZu()) {
            this.expireLabelText.setText("合同到期时间");
            this.terminationReasonTypeText.setVisibility(View.VISIBLE);
            this.terminationReasonText.setVisibility(View.VISIBLE);
            // Only terminationReasonText receives a value; terminationReasonTypeText is shown with
            // whatever text it already has.
            this.terminationReasonText.setText(informationOnRent.getTerminationType());
            this.titleText.setText("历史租房信息");
            return;
        }
        // If no flag is set, the block stays visible with the four fields filled, while the title,
        // label and termination views keep whatever state they had before.
        if (informationOnRent.isNoRegister()) {
            this.layoutInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.portrait_information_fragment;
    }

    @Override
    public void initViews(View view) {
        this.titleText = (TextView) view.findViewById(R.id.title_text_4);
        this.titleTagText = (TextView) view.findViewById(R.id.title_tag_text);
        this.expireLabelText = (TextView) view.findViewById(R.id.expire_label_text);
        this.expireTimeText = (TextView) view.findViewById(R.id.expire_time_text);
        this.statusText = (TextView) view.findViewById(R.id.title_text_11);
        this.rentTypeText = (TextView) view.findViewById(R.id.tv_title_2);
        this.squareMeterText = (TextView) view.findViewById(R.id.square_meter_text);
        this.roomNoText = (TextView) view.findViewById(R.id.room_no_text);
        this.rentVillageText = (TextView) view.findViewById(R.id.rent_village_text);
        this.rentEveryMonthText = (TextView) view.findViewById(R.id.rent_every_month_text);
        this.layoutInfo = (ConstraintLayout) view.findViewById(R.id.layout_info);
        this.terminationReasonTypeText = (TextView) view.findViewById(R.id.termination_reason_type_text);
        this.terminationReasonText = (TextView) view.findViewById(R.id.termination_reason_text);
    }
}
