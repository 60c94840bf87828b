package com.gallera.housekeeperrent.findhouse.customerportrait;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperrent.bean.InformationOnRent;

/**
 * Card showing one customer's current or past rental record. It hides itself when there is no
 * record to show.
 */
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

    public static PortraitInformationFragment newInstance() {
        Bundle bundle = new Bundle();
        PortraitInformationFragment portraitInformationFragment = new PortraitInformationFragment();
        portraitInformationFragment.setArguments(bundle);
        return portraitInformationFragment;
    }

    /**
     * Fills the card from one record; a null record hides the card (8 is View.GONE, 0 is
     * View.VISIBLE). An empty expiry time, rent type, monthly rent or village shows "未知". The
     * three flags are checked in order (on rent, terminated, unregistered), and the first one that
     * is true decides the title and the termination rows.
     */
    public void setDta(InformationOnRent informationOnRent) {
        if (informationOnRent == null) {
            this.layoutInfo.setVisibility(8);
            return;
        }
        this.layoutInfo.setVisibility(0);
        this.expireTimeText.setText(TextUtils.isEmpty(informationOnRent.getExpirationTime()) ? "未知" : informationOnRent.getExpirationTime());
        this.rentTypeText.setText(TextUtils.isEmpty(informationOnRent.getRentType()) ? "未知" : informationOnRent.getRentType());
        this.rentEveryMonthText.setText(TextUtils.isEmpty(informationOnRent.getRentEveryMonth()) ? "未知" : informationOnRent.getRentEveryMonth());
        this.rentVillageText.setText(TextUtils.isEmpty(informationOnRent.getRentVillage()) ? "未知" : informationOnRent.getRentVillage());
        if (informationOnRent.isOnRent()) {
            this.expireLabelText.setText("合同到期时间");
            // The termination rows are hidden explicitly because they may still be visible from an
            // earlier terminated record bound to this same fragment.
            this.terminationReasonTypeText.setVisibility(8);
            this.terminationReasonText.setVisibility(8);
            this.titleText.setText("在租信息");
            return;
        }
        if (informationOnRent.isTuiZu()) {
            this.expireLabelText.setText("合同到期时间");
            this.terminationReasonTypeText.setVisibility(0);
            this.terminationReasonText.setVisibility(0);
            this.terminationReasonText.setText(informationOnRent.getTerminationType());
            this.titleText.setText("历史租房信息");
            return;
        }
        // The card is hidden after its fields were filled. If none of the three flags is set, the
        // title and label keep their earlier text.
        if (informationOnRent.isNoRegister()) {
            this.layoutInfo.setVisibility(8);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131561225;
    }

    @Override
    public void initViews(View view) {
        this.titleText = (TextView) view.findViewById(2131375388);
        this.titleTagText = (TextView) view.findViewById(2131375387);
        this.expireLabelText = (TextView) view.findViewById(2131374503);
        this.expireTimeText = (TextView) view.findViewById(2131374502);
        this.statusText = (TextView) view.findViewById(2131379209);
        this.rentTypeText = (TextView) view.findViewById(2131379202);
        this.squareMeterText = (TextView) view.findViewById(2131377632);
        this.roomNoText = (TextView) view.findViewById(2131377637);
        this.rentVillageText = (TextView) view.findViewById(2131377636);
        this.rentEveryMonthText = (TextView) view.findViewById(2131377631);
        this.layoutInfo = (ConstraintLayout) view.findViewById(2131363194);
        this.terminationReasonTypeText = (TextView) view.findViewById(2131378783);
        this.terminationReasonText = (TextView) view.findViewById(2131378782);
    }
}
