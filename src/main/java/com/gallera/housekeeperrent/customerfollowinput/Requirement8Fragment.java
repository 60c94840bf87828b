/*
 * A form fragment that collects a customer's follow-up requirements. It asks RequireFormPresenter
 * for option lists, hands each list to a child Requirement8ItemFragment, and fills the date and
 * text fields from server values. typeFlag, read from the arguments, decides which sections
 * initViewType shows and whether tips and highlighted titles appear. After each load, notifyView
 * posts a RequireSubmitHolder on EventBus; upDataRequirement8 receives it, builds a summary line
 * and caches the submit bean for getSelectParams8. subMit and getSelectParams read the views that
 * initViews binds, so they must not run before it.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.bean.ParamsStatusModel;
import com.gallera.housekeeperrent.bean.RequireMangerParamsV3;
import com.gallera.housekeeperrent.bean.RequireSubmitBean;
import com.gallera.housekeeperrent.bean.RequireSubmitDescBean;
import com.gallera.housekeeperrent.customerhome.holders.RequireSubmitHolder;
import com.gallera.housekeeperrent.view.MaxInputEditTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Requirement8Fragment extends GodFragment<RequireFormPresenter> implements RequireSubmitContract2.RequireSubmitView {
    // Form variant passed by the caller; decides which sections initViewType() shows
    int typeFlag = 0;
    TextView titleText;
    TextView subtitleText;
    TextView tipText;
    ConstraintLayout layoutDetailEntry;
    Requirement8ItemFragment userLevelFragment;
    FrameLayout containerUserLevel;
    Requirement8ItemFragment psychoFragment;
    FrameLayout containerPsycho;
    EditText etIntentCircle;
    Requirement8ItemFragment personNumFragment;
    FrameLayout containerPersonNum;
    TextView tvCheckInDate;
    LinearLayout layoutCheckInDate;
    Requirement8ItemFragment leasesFragment;
    FrameLayout containerLeases;
    Requirement8ItemFragment label1Fragment;
    FrameLayout containerLabel1;
    Requirement8ItemFragment label2Fragment;
    FrameLayout containerLabel2;
    EditText etWorkPlace;
    Requirement8ItemFragment commuteFragment;
    FrameLayout containerCommute;
    LinearLayout layoutIntentInfo;
    TextView tvSelectTitle;
    EditText etRemark;
    TextView tvSubmitHint;
    MaxInputEditTextView inputMaxText;
    TextView tvTips;
    LinearLayout layoutFooter;
    TextView tvTypeLabel;
    TextView tvExtraLabel1;
    TextView tvExtraLabel2;
    TextView tvExtraLabel3;
    /**
     * Customer id from the arguments. It is passed to every load, to subMit's callers and to the
     * detail screen.
     */
    String userId;
    /**
     * The last bean received through upDataRequirement8. It is null until the first event, and
     * getSelectParams8 handles that case separately.
     */
    RequireSubmitBean submitBean;
    /**
     * The serialized earlier selection from the arguments. When it is non-empty, initDatas hands
     * it to the presenter before the first load.
     */
    private String oldData;
    /**
     * The date string that subMit sends. The picker or notifyView sets it, and it is null if
     * neither has run.
     */
    private String checkInDate;

    /**
     * These keys must match the ones read in initViews. A missing typeFlag reads back as 0.
     */
    public static Requirement8Fragment newInstance(int typeFlag, String userId, String oldData) {
        Bundle args = new Bundle();
        args.putInt("typeFlag", typeFlag);
        args.putString("userId", userId);
        args.putString("oldData", oldData);
        Requirement8Fragment fragment = new Requirement8Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads with the stored userId. The result arrives through notifyView, which rebinds every
     * child fragment.
     */
    public void reFresh() {
        mPresenter.getNetData(userId);
    }

    @Override
    public RequireFormPresenter getPresenter() {
        return new RequireFormPresenter(this);
    }

    @Override
    public Context getViewContext() {
        return this.mContext;
    }

    @Override
    public void initViews(View view) {
        // Arguments are read first so that later steps see typeFlag and userId. With no arguments,
        // typeFlag stays 0 and userId stays null.
        if (getArguments() != null) {
            typeFlag = getArguments().getInt("typeFlag", 0);
            userId = getArguments().getString("userId");
            oldData = getArguments().getString("oldData");
        }

        titleText = view.findViewById(R.id.title_text_2);
        subtitleText = view.findViewById(R.id.subtitle_text_2);
        tipText = view.findViewById(R.id.tip_text);
        layoutDetailEntry = view.findViewById(R.id.layout_detail_entry);
        containerUserLevel = view.findViewById(R.id.container_user_level);
        containerPsycho = view.findViewById(R.id.container_psycho);
        etIntentCircle = view.findViewById(R.id.et_intent_circle);
        containerPersonNum = view.findViewById(R.id.container_person_num);
        tvCheckInDate = view.findViewById(R.id.tv_check_in_date);
        layoutCheckInDate = view.findViewById(R.id.layout_check_in_date);
        containerLeases = view.findViewById(R.id.container_leases);
        containerLabel1 = view.findViewById(R.id.container_label1);
        containerLabel2 = view.findViewById(R.id.container_label2);
        etWorkPlace = view.findViewById(R.id.et_work_place);
        containerCommute = view.findViewById(R.id.container_commute);
        layoutIntentInfo = view.findViewById(R.id.layout_intent_info);
        tvSelectTitle = view.findViewById(R.id.tv_select_title);
        etRemark = view.findViewById(R.id.et_remark);
        tvSubmitHint = view.findViewById(R.id.tv_submit_hint);
        inputMaxText = view.findViewById(R.id.input_max_text);
        tvTips = view.findViewById(R.id.tv_tips_2);
        layoutFooter = view.findViewById(R.id.layout_footer_2);
        tvTypeLabel = view.findViewById(R.id.tv_type_label);
        tvExtraLabel1 = view.findViewById(R.id.housing_type_text);
        tvExtraLabel2 = view.findViewById(R.id.tv_extra_label2);
        tvExtraLabel3 = view.findViewById(R.id.tv_extra_label3);

        this.layoutDetailEntry.setOnClickListener(v -> {
            openRequirement8Activity(v);
        });
        this.layoutCheckInDate.setOnClickListener(v -> {
            onCheckInDateClick(v);
        });
    }

    private void openRequirement8Activity(View v) {
        // When userId is empty, the current selection from getSelectParams8 is passed on as JSON.
        // Otherwise an empty string is passed and only userId identifies the customer.
        if (HousekeeperUtils.isEmpty(userId)) {
            com.gallera.housekeeperrent.ActivityNavigator.startRequirement8Activity(getActivity(), userId, new Gson().toJson(getSelectParams8()));
        } else {
            com.gallera.housekeeperrent.ActivityNavigator.startRequirement8Activity(getActivity(), userId, "");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void onCheckInDateClick(View v) {
        showCheckInDatePicker();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void showCheckInDatePicker() {
        CalendarSelectDialog dialog = new CalendarSelectDialog(mContext);
        dialog.setSelectType(1);
        dialog.show();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Calendar is lenient by default, so an overflowing day rolls into the next month. On the
        // 20th, 20 + 30 = 50 lands in the following month, which makes the end exactly 30 days
        // after today.
        endCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) + 30);
        dialog.setStartDateAndEndDate(startCalendar, endCalendar);
        // Only the start date is kept. onDateSelected ignores the end values.
        dialog.setOnCompleteClickListener((startYear, startMonth, startDay, endYear, endMonth, endDay) -> {
            onDateSelected(startYear, startMonth, startDay, endYear, endMonth, endDay);
        });
    }

    private void onDateSelected(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // Stored as year-month-day. subMit sends this field; notifyView also sets it when it
        // shows a server date.
        checkInDate = startYear + "-" + DateUtils.fillZero(startMonth) + "-" + DateUtils.fillZero(startDay);
        tvCheckInDate.setText(checkInDate);
    }

    /**
     * Sets which sections show for the current typeFlag. It runs in initDatas before the first
     * load, so the layout is fixed before notifyView fills it.
     */
    public void initViewType() {
        // highlightLabels styles only when passed true and never undoes it, so this call and the
        // default branch change nothing. A highlight applied in case 2 stays for the life of the
        // view.
        highlightLabels(false);
        switch (typeFlag) {
            // Mode 0 shows intent info only, with no detail entry, user level picker or footer.
            case 0:
                tvTypeLabel.setVisibility(View.GONE);
                layoutDetailEntry.setVisibility(View.GONE);
                layoutIntentInfo.setVisibility(View.VISIBLE);
                containerUserLevel.setVisibility(View.GONE);
                layoutFooter.setVisibility(View.GONE);
                break;
            // Mode 1 shows the detail entry, user level and footer, and hides intent info.
            case 1:
                tvTypeLabel.setVisibility(View.GONE);
                layoutDetailEntry.setVisibility(View.VISIBLE);
                layoutIntentInfo.setVisibility(View.GONE);
                containerUserLevel.setVisibility(View.VISIBLE);
                layoutFooter.setVisibility(View.VISIBLE);
                break;
            // Mode 2 shows intent info, user level, footer and the type label, with highlighted
            // titles. onStatusChanged can hide intent info later in this mode only.
            case 2:
                tvTypeLabel.setVisibility(View.VISIBLE);
                layoutDetailEntry.setVisibility(View.GONE);
                layoutIntentInfo.setVisibility(View.VISIBLE);
                containerUserLevel.setVisibility(View.VISIBLE);
                layoutFooter.setVisibility(View.VISIBLE);
                highlightLabels(true);
                break;
            // Mode 3 shows intent info and the footer, without the user level picker.
            case 3:
                tvTypeLabel.setVisibility(View.GONE);
                layoutDetailEntry.setVisibility(View.GONE);
                layoutIntentInfo.setVisibility(View.VISIBLE);
                containerUserLevel.setVisibility(View.GONE);
                layoutFooter.setVisibility(View.VISIBLE);
                break;
            // Any other value leaves every section at the visibility set by the layout.
            default:
                highlightLabels(false);
                break;
        }
    }

    private void highlightLabels(boolean highlight) {
        if (highlight) {
            applyLabelStyle(tvExtraLabel1);
            applyLabelStyle(tvExtraLabel2);
            applyLabelStyle(tvExtraLabel3);
        }
    }

    private void applyLabelStyle(TextView view) {
        view.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_4));
        view.setTextSize(15);
    }

    @Override
    public void initDatas() {

        // The child fragments must exist before notifyView calls setData on them, and the load
        // below is what triggers notifyView.
        initItemFragments();
        if (!HousekeeperUtils.isEmpty(oldData)) {
            mPresenter.setOldSelect(oldData);
        }
        // The layout is chosen before the load starts, so the first notifyView draws into the
        // final set of visible sections.
        initViewType();
        mPresenter.getNetData(userId);
    }

    private void initItemFragments() {
        psychoFragment = Requirement8ItemFragment.newInstance();
        leasesFragment = Requirement8ItemFragment.newInstance();
        label1Fragment = Requirement8ItemFragment.newInstance();
        label2Fragment = Requirement8ItemFragment.newInstance();
        commuteFragment = Requirement8ItemFragment.newInstance();
        personNumFragment = Requirement8ItemFragment.newInstance();
        userLevelFragment = Requirement8ItemFragment.newInstance();
    }

    @Override
    public void finishView() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void notifyView() {
        // Called after each load. It rebinds every child fragment from the presenter's current
        // params, copies non-empty server text into the fields, and then publishes a summary.
        RequireMangerParamsV3 managerParams = mPresenter.getRequireMangerParamsV3();
        // Tips show only when they are non-empty and typeFlag is 1 or 2. Every other case hides
        // them, including a null params object.
        if (managerParams == null || HousekeeperUtils.isEmpty(managerParams.getTips())) {
            tvTips.setVisibility(View.GONE);
        } else if (typeFlag == 1 || typeFlag == 2) {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(managerParams.getTips());
        } else {
            tvTips.setVisibility(View.GONE);
        }
        // Section titles are highlighted only in mode 2, matching initViewType.
        boolean isHighlight = typeFlag == 2;
        if (managerParams != null) {
            // The user level list is single choice (type 0) and shows the arrow. The fragment is
            // attached even when managerParams is null, and then it keeps the items it held
            // before.
            userLevelFragment.setData("客户意向", managerParams.userLevelList, 0, true, false);
        }
        getChildFragmentManager().beginTransaction().replace(R.id.container_user_level, userLevelFragment).commitAllowingStateLoss();
        // The listener is read only when a tap happens, so setting it after the asynchronous
        // commit still works.
        userLevelFragment.setOnItemClick(paramsStatusModel -> {
            onStatusChanged(paramsStatusModel);
        });

        // House layout (label1) and house features (label2) use type 1, multiple choice. Price,
        // head count, lease type and commute are single choice.
        if (managerParams != null) {
            psychoFragment.setData("心理价位", managerParams.psychoList, 0, false, isHighlight);
            getChildFragmentManager().beginTransaction().replace(R.id.container_psycho, psychoFragment).commitAllowingStateLoss();

            personNumFragment.setData("入住人数", managerParams.personNumList, 0, false, isHighlight);
            getChildFragmentManager().beginTransaction().replace(R.id.container_person_num, personNumFragment).commitAllowingStateLoss();

            leasesFragment.setData("房源类型", managerParams.leasesList, 0, false, isHighlight);
            getChildFragmentManager().beginTransaction().replace(R.id.container_leases, leasesFragment).commitAllowingStateLoss();

            label1Fragment.setData("房屋户型", managerParams.label1List, 1, false, isHighlight);
            getChildFragmentManager().beginTransaction().replace(R.id.container_label1, label1Fragment).commitAllowingStateLoss();

            label2Fragment.setData("房屋特色", managerParams.label2List, 1, false, isHighlight);
            getChildFragmentManager().beginTransaction().replace(R.id.container_label2, label2Fragment).commitAllowingStateLoss();

            commuteFragment.setData("通勤方式", managerParams.commuteTypeList, 0, false, isHighlight);
            getChildFragmentManager().beginTransaction().replace(R.id.container_commute, commuteFragment).commitAllowingStateLoss();

            // Server values overwrite a field only when they are non-empty, so a blank server
            // value keeps what is already shown or typed. A loaded date also becomes the
            // checkInDate that subMit sends.
            if (!HousekeeperUtils.isEmpty(managerParams.getCheckInDate())) {
                checkInDate = managerParams.getCheckInDate();
                tvCheckInDate.setText(managerParams.getCheckInDate());
            }
            if (!HousekeeperUtils.isEmpty(managerParams.getIntentCircle())) {
                etIntentCircle.setText(managerParams.getIntentCircle());
            }

            if (!HousekeeperUtils.isEmpty(managerParams.getWorkPlace())) {
                etWorkPlace.setText(managerParams.getWorkPlace());
            }
        }
        // Posted after the fields are filled, so both the description and the submit bean reflect
        // the server values. upDataRequirement8 in this class is one subscriber.
        EventBus.getDefault().post(new RequireSubmitHolder(getSelectParamsDesc(), getSelectParams()));
    }

    /**
     * Reacts to a user-level tap only in mode 2. Choosing a level marked as no intent hides the
     * intent info block, and any other level shows it again.
     */
    private void onStatusChanged(ParamsStatusModel paramsStatusModel) {
        if (typeFlag != 2) {
            return;
        }

        if (paramsStatusModel.getNoIntent()) {
            setNoIntentView(View.GONE);
        } else {
            setNoIntentView(View.VISIBLE);
        }

    }

    public void setNoIntentView(int visibility) {
        layoutIntentInfo.setVisibility(visibility);
    }

    /**
     * Writes the current texts into the presenter's bean and returns that same instance. The date
     * comes from the TextView's text, not from the checkInDate field.
     */
    public RequireSubmitBean getSelectParams() {
        RequireSubmitBean requireSubmitBean = mPresenter.getRequireSubmitBean();
        requireSubmitBean.setCheckInDate(tvCheckInDate.getText().toString());
        requireSubmitBean.setIntentCircle(etIntentCircle.getText().toString());
        requireSubmitBean.setWorkPlace(etWorkPlace.getText().toString());
        requireSubmitBean.setRemark(etRemark.getText().toString());

        return requireSubmitBean;
    }

    /**
     * Mirrors getSelectParams for the display bean, so the summary and the submitted values come
     * from the same field texts.
     */
    public RequireSubmitDescBean getSelectParamsDesc() {
        RequireSubmitDescBean requireSubmitDescBean = mPresenter.getRequireSubmitDescBean();
        requireSubmitDescBean.setCheckInDate(tvCheckInDate.getText().toString());
        requireSubmitDescBean.setIntentCircle(etIntentCircle.getText().toString());
        requireSubmitDescBean.setWorkPlace(etWorkPlace.getText().toString());
        requireSubmitDescBean.setRemark(etRemark.getText().toString());
        return requireSubmitDescBean;
    }

    /**
     * Returns silently when the presenter or either edit field isn't ready. The date sent is the
     * checkInDate field, which is null until a date is picked or loaded.
     */
    public void subMit(String userId) {
        if(mPresenter == null){
            return;
        }
        if(etIntentCircle == null || etIntentCircle.getText() ==null){
            return;
        }
        if(etWorkPlace == null || etWorkPlace.getText() ==null){
            return;
        }
        mPresenter.subMitData(userId, this.checkInDate, etIntentCircle.getText().toString(), etWorkPlace.getText().toString());

    }

    /**
     * Runs on the main thread because it writes to tipText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataRequirement8(RequireSubmitHolder model) {
        // Each non-empty part gets a trailing "·" in a fixed order: date, price, circle, lease
        // type, head count, label1, label2, commute, workplace. For example, a date D and a
        // workplace W give "D·W·".
        StringBuilder firstName = new StringBuilder();

        RequireSubmitDescBean desc = model.desc;
        if (!HousekeeperUtils.isEmpty(desc.getCheckInDate())) {
            firstName.append(desc.getCheckInDate() + "·");
        }

        if (!HousekeeperUtils.isEmpty(desc.getPsychoPrice())) {
            firstName.append(desc.getPsychoPrice() + "·");
        }

        if (!HousekeeperUtils.isEmpty(desc.getIntentCircle())) {
            firstName.append(desc.getIntentCircle() + "·");
        }

        if (!HousekeeperUtils.isEmpty(desc.getLeaseType())) {
            firstName.append(desc.getLeaseType() + "·");
        }

        if (!HousekeeperUtils.isEmpty(desc.getPersonNum())) {
            firstName.append(desc.getPersonNum() + "·");
        }

        if (!HousekeeperUtils.isEmpty(desc.getLabelProp1())) {
            firstName.append(desc.getLabelProp1() + "·");
        }

        if (!HousekeeperUtils.isEmpty(desc.getLabelProp2())) {
            firstName.append(desc.getLabelProp2() + "·");
        }

        if (!HousekeeperUtils.isEmpty(desc.getCommuteType())) {
            firstName.append(desc.getCommuteType() + "·");
        }

        if (!HousekeeperUtils.isEmpty(desc.getWorkPlace())) {
            firstName.append(desc.getWorkPlace() + "·");
        }
        // If every part is empty, the earlier tip text stays as it was.
        if (!HousekeeperUtils.isEmpty(firstName.toString())) {
            tipText.setText(firstName.toString());
        }

        // Cached for getSelectParams8, so the detail screen opens with the last published
        // selection.
        submitBean = model.submit;

    }

    /**
     * Always sets the current remark and the presenter's user level before returning.
     */
    public RequireSubmitBean getSelectParams8() {
        if (submitBean == null) {
            // This local variable shadows the field, so the field stays null and the next call
            // builds a new bean again.
            RequireSubmitBean submitBean = new RequireSubmitBean();
            submitBean.setRemark(etRemark.getText().toString());
            submitBean.setUserLevel(mPresenter.getUserLevel());
            return submitBean;
        } else {
            submitBean.setRemark(etRemark.getText().toString());
            submitBean.setUserLevel(mPresenter.getUserLevel());
            return submitBean;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.requirement8_fragment;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }
}
