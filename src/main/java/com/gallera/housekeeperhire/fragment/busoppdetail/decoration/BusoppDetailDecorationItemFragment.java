/*
 * Shows one decoration inspection record from a serialized DecorationModule and lets the user act
 * on it. newInstance packs the module and the hire contract code into arguments, which
 * fetchIntents reads back. initDatas then chooses which rows to show by order status, fills the
 * contact links and builds the button list. Picking a new invite time goes through the presenter,
 * and modifyInvitationTimeScu writes the picked value once the server accepts it; the other
 * buttons open screens through ActivityRouter.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.decoration;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.databinding.HireBusoppDetailItemDecorationBinding;
import com.gallera.housekeeperhire.model.DecorationModule;
import com.gallera.housekeeperhire.view.dialog.RangeTimePickerDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Calendar;

public class BusoppDetailDecorationItemFragment extends GodFragment<BusoppDetailDecorationContract.Presenter> implements View.OnClickListener, BusoppDetailDecorationContract.View2 {
    private HireBusoppDetailItemDecorationBinding binding;
    private BusOppDecorationBottomAdapter bottomAdapter;
    private String contractCode;
    private DecorationModule decorationModule;
    /**
     * Holds the last time picked in the dialog, formatted as yyyy-MM-dd HH:mm. It is set before
     * the request so the success callback can display it.
     */
    private String inviteTime = "";
    /**
     * Dispatches on the button code, and unknown codes do nothing. Three of the codes share the
     * acceptance screen.
     */
    private BusOppDecorationBottomAdapter.OnClickButtonListener bottomClickListener = new BusOppDecorationBottomAdapter.OnClickButtonListener() {
        @Override
        public void onClickBuitton(DecorationModule.Button button) {
            if ("complete_modify_time".equals(button.getCode())) {
                // Selectable range: from now until 23:00 thirty days later
                Calendar startCalendar = Calendar.getInstance();
                Calendar endCalendar = Calendar.getInstance();
                // Minutes keep their current
                // value: opened at 14:25, the range ends thirty days later at 23:25.
                endCalendar.add(Calendar.DAY_OF_MONTH, 30);
                endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                // The picker receives its bounds as epoch milliseconds taken from the two
                // calendars.
                RangeTimePickerDialog.showDialog("选择预计验房时间", BusoppDetailDecorationItemFragment.this.mContext, startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(), 30, 9, 0, 21, 0, new DateTimePickListener() {
                    @Override
                    public void onTimeSelected(long p_Time) {
                        // The picked millis are formatted before sending, so the server and
                        // modifyInvitationTimeScu see the same string.
                        BusoppDetailDecorationItemFragment.this.inviteTime = DateUtils.convertTime("yyyy-MM-dd HH:mm", p_Time);
                        BusoppDetailDecorationItemFragment.this.mPresenter.modifyInviteTime(BusoppDetailDecorationItemFragment.this.decorationModule.getCheckInviteId(), BusoppDetailDecorationItemFragment.this.inviteTime);
                    }
                });
            } else if ("complete_go_check".equals(button.getCode()) || "complete_input_change_item".equals(button.getCode()) || "complete_look_check_item".equals(button.getCode())) {
                BusoppDetailDecorationItemFragment.this.openAcceptance();
            } else if ("complete_invitation_owner".equals(button.getCode())) {
                Bundle bundle = new Bundle();
                // The invitation screen is keyed only by checkInviteId, unlike the acceptance
                // screen, which takes the contract and order codes.
                bundle.putString("checkInviteId", BusoppDetailDecorationItemFragment.this.decorationModule.getCheckInviteId());
                ActivityRouter.open(BusoppDetailDecorationItemFragment.this.getContext(), "zaldevexCustomer://zrDecoraionModule/InvitationActivity", bundle);
            }
        }
    };

    /**
     * The argument keys here must match the ones read in fetchIntents, and the module must be
     * Serializable to travel in the Bundle.
     */
    public static BusoppDetailDecorationItemFragment newInstance(DecorationModule decorationModule, String hireContractCode) {
        BusoppDetailDecorationItemFragment fragment = new BusoppDetailDecorationItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("DecorationModule", decorationModule);
        args.putString("hireContractCode", hireContractCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BusoppDetailDecorationContract.Presenter getPresenter() {
        // A fresh presenter bound to this fragment as its view.
        return new BusoppDetailDecorationPresenter(this);
    }

    @Override
    public void initViews(View contentView) {
        // Binds the view that is already inflated instead of inflating a new one. nineteenthText
        // gets this fragment as its click listener here; the contact and fold views are wired in
        // initDatas.
        this.binding = (HireBusoppDetailItemDecorationBinding) DataBindingUtil.bind(contentView);
        this.binding.nineteenthText.setOnClickListener(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        // Either value may be null if the arguments lack it; initDatas skips everything when the
        // module is null.
        this.decorationModule = (DecorationModule) bundle.getSerializable("DecorationModule");
        this.contractCode = bundle.getString("hireContractCode");
    }

    @Override
    public void initDatas() {
        DecorationModule decorationModule = this.decorationModule;
        // Without a module nothing is filled, so the layout's defaults stay.
        if (decorationModule != null) {
            // Status "1" hides the submit-time and check-count rows. The later check-count call
            // can show its row again when the description is non-empty.
            if ("1".equals(decorationModule.getOrderStatus())) {
                this.binding.firstText.setVisibility(View.GONE);
                this.binding.secondText.setVisibility(View.GONE);
                this.binding.thirdText.setVisibility(View.GONE);
                this.binding.fourthText.setVisibility(View.GONE);
            } else if ("2".equals(this.decorationModule.getOrderStatus())) {
                // Statuses "2" and "4", and any status not listed, show the owner check submit
                // time, and that row is hidden when the value is empty.
                showDateRow(this.decorationModule.getOwnerCheckSubmitTime(), this.binding.firstText, this.binding.secondText);
            } else if ("3".equals(this.decorationModule.getOrderStatus())) {
                // Status "3" hides the owner-present row, shows the rejection reason row and wires
                // the expand control.
                this.binding.sixteenthText.setVisibility(View.GONE);
                this.binding.seventeenthText.setVisibility(View.GONE);
                this.binding.twentySecondText.setVisibility(View.VISIBLE);
                this.binding.twentyThirdText.setVisibility(View.VISIBLE);
                showDateRow(this.decorationModule.getOwnerCheckSubmitTime(), this.binding.firstText, this.binding.secondText);
                this.binding.twentyThirdText.setText(this.decorationModule.getRejectionReason());
                // Line count is only known after layout
                this.binding.twentyThirdText.post(() -> foldRejectionReason());
                this.binding.twentyFourthText.setOnClickListener(this);
            } else if ("4".equals(this.decorationModule.getOrderStatus())) {
                showDateRow(this.decorationModule.getOwnerCheckSubmitTime(), this.binding.firstText, this.binding.secondText);
            } else if ("5".equals(this.decorationModule.getOrderStatus())) {
                // Status "5" shows the revise rows and relabels firstText, so the same row carries
                // the last revise submission time instead.
                this.binding.twentiethText.setVisibility(View.VISIBLE);
                this.binding.twentyFirstText.setVisibility(View.VISIBLE);
                this.binding.eleventhText.setVisibility(View.VISIBLE);
                this.binding.twelfthText.setVisibility(View.VISIBLE);
                this.binding.firstText.setText("整改提交时间");
                showDateRow(this.decorationModule.getLastSubmitReviseTime(), this.binding.firstText, this.binding.secondText);
                this.binding.twentyFirstText.setText(this.decorationModule.getReviseNumberDesc());
                this.binding.twelfthText.setText(this.decorationModule.getEstimateReviseCompleteTime());
            } else {
                showDateRow(this.decorationModule.getOwnerCheckSubmitTime(), this.binding.firstText, this.binding.secondText);
            }
            // Everything from here on applies to every status.
            this.binding.sixthText.setText(this.decorationModule.getOrderStatusName());
            showDateRow(this.decorationModule.getInviteTime(), this.binding.seventhText, this.binding.eighthText);
            // The owner-present flag is shown as plain text, and its row is hidden when the flag
            // is empty. Status "3" keeps the row hidden.
            if (!"3".equals(this.decorationModule.getOrderStatus())) {
                showDateRow(this.decorationModule.getOwnerPresentFlag(), this.binding.sixteenthText, this.binding.seventeenthText);
            }
            // Runs after the status branch, so for status "1" it decides the final visibility of
            // thirdText and fourthText.
            showDateRow(this.decorationModule.getCheckNumberDesc(), this.binding.thirdText, this.binding.fourthText);
            // Each contact row becomes a call link only when both the name and the phone are
            // present.
            showContactRow(this.decorationModule.getZeName(), this.decorationModule.getZePhone(), this.binding.fourteenthText);
            showContactRow(this.decorationModule.getZdName(), this.decorationModule.getZdPhone(), this.binding.tenthText);
            showContactRow(this.decorationModule.getForemanName(), this.decorationModule.getForemanPhone(), this.binding.eighteenthText);
            // A null button list is passed as-is to the adapter; the divider is shown only for a
            // non-empty list.
            this.bottomAdapter = new BusOppDecorationBottomAdapter(this.decorationModule.getButtonList());
            this.binding.recyclerView.setAdapter(this.bottomAdapter);
            this.bottomAdapter.setOnClickBottonListener(this.bottomClickListener);
            if (this.decorationModule.getButtonList() != null && this.decorationModule.getButtonList().size() != 0) {
                this.binding.divider.setVisibility(View.VISIBLE);
            } else {
                this.binding.divider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called after layout through post, when getLineCount is valid. For example, a four-line
     * reason is clamped to two lines and twentyFourthText appears; a two-line reason keeps its
     * lines and twentyFourthText is hidden.
     */
    private void foldRejectionReason() {
        int maxReitationCount = 2;
        if (this.binding.twentyThirdText.getLineCount() > 2) {
            this.binding.twentyThirdText.setMaxLines(maxReitationCount);
            this.binding.twentyFourthText.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.twentyFourthText.setVisibility(View.GONE);
    }

    /**
     * Despite the name, this shows any string. Null or empty hides both the label and the value
     * views. Otherwise both become visible and only the value text changes, so the label keeps the
     * text it already has.
     */
    private void showDateRow(String date, TextView leftText, TextView rightText) {
        if (HousekeeperUtils.isEmpty(date)) {
            leftText.setVisibility(View.GONE);
            rightText.setVisibility(View.GONE);
            return;
        }
        leftText.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(date);
    }

    /**
     * Has three outcomes. No name gives the placeholder with no icon and the non-link colour. A
     * name without a phone shows the name the same way. A name with a phone gets the link colour,
     * a trailing icon, this fragment as click listener and the phone stored in the tag.
     */
    private void showContactRow(String text, String phoneNumber, ZOTextView linkText) {
        if (HousekeeperUtils.isEmpty(text)) {
            linkText.setText("暂无");
            linkText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            linkText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
            return;
        }
        linkText.setText(text);
        if (HousekeeperUtils.isEmpty(phoneNumber)) {
            linkText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
            linkText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }
        linkText.setTextColor(getResources().getColor(R.color.clue_detail_activity_color_2));
        linkText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.clue_detail_activity_drawable_2, 0);
        linkText.setOnClickListener(this);
        linkText.setTag(phoneNumber);
    }

    /**
     * source is always "1" from here. The target screen gets the contract code from the arguments
     * and the order code from the module.
     */
    private void openAcceptance() {
        Bundle bundle = new Bundle();
        bundle.putString("hireContractCode", this.contractCode);
        bundle.putString("orderCode", this.decorationModule.getOrderCode());
        bundle.putString("source", "1");
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrDecoraionModule/DecorationAcceptanceActivity", bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.busopp_detail_decoration_item_fragment;
    }

    @Override
    public void onClick(View v) {
        // Expands the rejection reason to unlimited lines and hides twentyFourthText, undoing
        // foldRejectionReason.
        if (v.getId() == R.id.tv_report_org_name) {
            this.binding.twentyThirdText.setMaxLines(Integer.MAX_VALUE);
            this.binding.twentyFourthText.setVisibility(View.GONE);
        } else if (v.getId() == R.id.fourteenth_text || v.getId() == R.id.tenth_text || v.getId() == R.id.eighteenth_text) {
            // Contact rows carry the phone number in their tag
            String phone = (String) v.getTag();
            // showContactRow sets this tag in the same step that attaches this click listener.
            ViewHelper.callContactsPhone(getContext(), phone);
        }
        // Every click is reported to analytics, whether or not an id matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void modifyInvitationTimeScu() {
        // Only replaces the text; if the invite row was hidden because the time was empty, it
        // stays hidden.
        this.binding.eighthText.setText(this.inviteTime);
    }
}
