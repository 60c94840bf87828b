/*
 * Drives the owner portrait section of a survey measurement. It restores saved answers from the
 * owner portrait and keeper level models into the bound views, lets the user change them through
 * yes/no adapters, text fields, single-choice popups and date pickers, and writes each change back
 * into those same model objects. Each field tracks whether it already counts as answered, and the
 * shared surveyTitlesModel counters (checkedNum, plus allNum for the conditional coefficient
 * field) are adjusted on each transition and pushed out through updateLeftNum. Up to three
 * interview pictures are picked through a routed activity, uploaded in batches and written back by
 * position, with picListDirty acting as a lock that ignores picture taps while an upload is
 * pending. initViews relies on fetchIntents having filled the three models and the editable flag,
 * and callers read results back through getOwnerPortraitInfo and getKeeperLevelDetailBean.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.BusoppRemarkPicAdapter;
import com.gallera.housekeeperhire.adapter.OwnerHousePicAdapter;
import com.gallera.housekeeperhire.busopp.gainlevel.GainLevelData;
import com.gallera.housekeeperhire.busopp.measureconfiguration.measure.MeasureFragment;
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper;
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener;
import com.gallera.housekeeperhire.databinding.HireFragmentMeasureOwnerPicBinding;
import com.gallera.housekeeperhire.fragment.owneredit.DatePickerHelper;
import com.gallera.housekeeperhire.fragment.surveymeasure.measure.SurveyMeasureFragment;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.housekeeperhire.model.OwnerAgencyEnumFee;
import com.gallera.housekeeperhire.model.PredictSignRateBean;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.gallera.housekeeperhire.model.deliverymanagement.PictureItem;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelBean;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHousePicChooseModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HireOptionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SurveyMeasureOwnerPicFragment extends BaseSurveyMeasureFragment implements View.OnClickListener {
    /**
     * Each ...Checked flag in this class records whether its field already counts toward
     * surveyTitlesModel's checkedNum. It is set true when a saved value is restored or the first
     * value is picked, so only the first pick adds one and later changes leave the count alone.
     */
    private boolean keeperGradeInfoChecked;
    private boolean predictSignTimeChecked;
    private boolean predictSignRateChecked;
    private HireFragmentMeasureOwnerPicBinding binding;
    private boolean expectRentTimeChecked;
    private boolean decorationChecked;
    private boolean vacancyPeriodChecked;
    private boolean leaseYearsChecked;
    private boolean ownerAgencyFeeChecked;
    private boolean isAllopatryChecked;
    private ProgressDialog progressDialog;
    /**
     * 实体
     */
    private SurveyMeasureTitlesModel surveyTitlesModel;
    /**
     * Edited in place by the listeners in this class; getOwnerPortraitInfo returns this same
     * instance, so callers see each change without a separate save step.
     */
    private MeasureHouseInfoModel.OwnerPortraitInfo ownerPortraitInfo;
    private KeeperLevelDetailBean keeperLevelDetailBean;
    /**
     * 管家等级相关
     */
    private List<String> probabilityList;
    /**
     * 图片信息
     */
    private List<PictureItem> picList = new ArrayList<>();
    /**
     * Both adapters show the same yes/no option list. interviewAdapter's answer decides whether
     * the picture row is shown, and rentDecreaseAdapter's answer decides whether relativeLayoutTwo
     * is shown.
     */
    private OwnerHousePicAdapter interviewAdapter, rentDecreaseAdapter;
    private BusoppRemarkPicAdapter remarkPicAdapter;
    /**
     * pop
     */
    private SinglePickerPopup decorationPop, vacancyPop, rentYearsPop, isAllopatryPop, predictSignRatePop, ownerAgencyFeePop;
    /**
     * Display names of the owner agency fee options, kept in the same order as ownerPortraitInfo's
     * enum list, so one popup index selects both the name here and the code from that list.
     */
    private List<String> ownerAgencyFeeNames = new ArrayList<>();

    /**
     * Gate for the picture callbacks: reUpload, onAdd, onDelete and jumpIntoBigPic return at once
     * while it is false. It becomes true once the picture adapter is set up and again after an
     * upload result is applied, and it is cleared when an upload starts, so the list cannot be
     * changed through the adapter while a batch is pending.
     */
    private boolean picListDirty = false;
    /**
     * Set by onAdd and consumed by onActivityResult, so a picker result for request 102 is applied
     * once and only after the user tapped the add slot.
     */
    private boolean awaitingAddPic = false;
    /**
     * Created on first use in showTimePicker and reused afterwards.
     */
    private TimePickerView timePicker;
    /**
     * Stays true unless the parent fragment reports otherwise; when false, the adapters and text
     * fields are disabled and onClick only records the tap.
     */
    private boolean editable = true;

    /**
     * Stores the three models in the arguments bundle for fetchIntents to read back, and also sets
     * the portrait and keeper models directly on the new instance.
     */
    public static SurveyMeasureOwnerPicFragment newInstance(SurveyMeasureTitlesModel titlesModel,
                                                            MeasureHouseInfoModel.OwnerPortraitInfo ownerPortraitInfo, KeeperLevelDetailBean keeperLevelDetailBean) {
        SurveyMeasureOwnerPicFragment fragment = new SurveyMeasureOwnerPicFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("titleModel", titlesModel);
        bundle.putSerializable("ownerPortraitInfo", ownerPortraitInfo);
        bundle.putSerializable("keeperLevelDetailBean", keeperLevelDetailBean);
        fragment.setArguments(bundle);
        fragment.setOwnerInfo(ownerPortraitInfo, keeperLevelDetailBean);
        return fragment;
    }

    private void setOwnerInfo(MeasureHouseInfoModel.OwnerPortraitInfo ownerPortraitInfo, KeeperLevelDetailBean keeperLevelDetailBean) {
        this.ownerPortraitInfo = ownerPortraitInfo;
        this.keeperLevelDetailBean = keeperLevelDetailBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_fragment_measure_owner_pic;
    }

    /**
     * No measure name is provided for this section, and the two auto-measure hooks below do
     * nothing here.
     */
    @Override
    public String getMeasureName() {
        return null;
    }

    @Override
    public void setShowAutoMeasure(boolean showAuto) {
    }

    @Override
    public void clearAutoStatus() {
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        surveyTitlesModel = (SurveyMeasureTitlesModel) bundle.getSerializable("titleModel");
        ownerPortraitInfo = (MeasureHouseInfoModel.OwnerPortraitInfo) bundle.getSerializable("ownerPortraitInfo");
        keeperLevelDetailBean = (KeeperLevelDetailBean) bundle.getSerializable("keeperLevelDetailBean");
        // The editable flag is copied from whichever of the two known parent fragment types hosts
        // this one; with any other parent, or none, it keeps its default of true.
        if (getParentFragment() != null && getParentFragment() instanceof SurveyMeasureFragment) {
            editable = ((SurveyMeasureFragment) getParentFragment()).isEditable();
        } else if (getParentFragment() != null && getParentFragment() instanceof MeasureFragment) {
            editable = ((MeasureFragment) getParentFragment()).isEditable();
        }
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Every section dereferences these three models, so when any of them is missing nothing is
        // bound, no listeners are attached and the views stay as laid out.
        if (ownerPortraitInfo == null || surveyTitlesModel == null || keeperLevelDetailBean == null) {
            return;
        }
        // binding is assigned only past the guard, so each section below can use it without a null
        // check.
        binding = DataBindingUtil.bind(rootView);
        initInterviewSection();
        initRentDecreaseSection();
        initDecorationSection();
        initExpectRentTimeSection();
        // initKeeperSection must run before initPopups, because it fills probabilityList, which
        // the sign rate popup takes as its option list.
        initKeeperSection();
        initPopups();
        bindClickListeners();
    }

    private void initInterviewSection() {
        interviewAdapter = new OwnerHousePicAdapter(HireOptionUtils.getIsOrnotList());
        interviewAdapter.setEditable(editable);
        // A saved interview answer is shown as selected, and for "1" the picture row is made
        // visible; with no saved answer the row keeps its layout visibility.
        if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getIsInterview())) {
            int position;
            position = "1".equals(ownerPortraitInfo.getIsInterview()) ? 0 : 1;
            interviewAdapter.setChooseItem(position == 0 ? "是" : "否");
            if ("1".equals(ownerPortraitInfo.getIsInterview())) {
                binding.recyclerViewTwo.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerViewTwo.setVisibility(View.GONE);
            }
        }
        interviewAdapter.setOnSelectListener(this::onInterviewSelected);
        binding.recyclerViewOne.setAdapter(interviewAdapter);
        // picList is rebuilt from the saved image URLs on each call, so a repeated initialisation
        // does not duplicate pictures.
        picList.clear();
        if (!CollectionUtils.isEmpty(ownerPortraitInfo.getImageUrls())) {
            for (String url : ownerPortraitInfo.getImageUrls()) {
                PictureItem pictureItem = new PictureItem();
                pictureItem.setPictureUrl(url);
                picList.add(pictureItem);
            }
        }
        // A trailing add slot is appended only while fewer than three entries exist. For example,
        // two saved URLs give [url, url, add], and three saved URLs leave the list full with no
        // add slot.
        if (picList.size() < 3) {
            PictureItem photoItem = new PictureItem();
            photoItem.setAdd(true);
            picList.add(photoItem);
        }
        remarkPicAdapter = new BusoppRemarkPicAdapter(picList, getContext());
        remarkPicAdapter.setOnClickItemListener(new BusoppRemarkPicAdapter.OnPicActionListener() {
            @Override
            public void reUpload(int pos) {
                if (!picListDirty) {
                    return;
                }
                //重新上传
                picListDirty = false;
                // The list is locked before the single entry at pos is uploaded again; the upload
                // callbacks unlock it.
                uploadPicture(pos);
            }

            @Override
            public void onAdd(int pos) {
                if (!picListDirty) {
                    return;
                }
                // Only marks that the next picker result should be applied; the list itself is
                // changed in onActivityResult.
                awaitingAddPic = true;
                // 选择本地图片
                openPicPicker(pos);
            }

            @Override
            public void onDelete(int pos) {
                if (!picListDirty) {
                    return;
                }
                removePicture(pos);
            }

            @Override
            public void jumpIntoBigPic(int pos) {
                if (!picListDirty) {
                    return;
                }
                openBigPicViewer(pos);
            }
        });
        binding.recyclerViewTwo.setNestedScrollingEnabled(false);
        binding.recyclerViewTwo.setHasFixedSize(true);
        binding.recyclerViewTwo.setAdapter(remarkPicAdapter);
        // The picture callbacks are enabled only once the adapter holds the restored list.
        picListDirty = true;
    }

    /**
     * A null model means the answer was cleared, so the count drops by one if there was an answer.
     * A non-null model counts once when no answer existed before, and switching between the two
     * options keeps the count. The stored value is the chosen item position as a string, and the
     * picture row is shown only for position 1.
     */
    private void onInterviewSelected(OwnerHousePicChooseModel model) {
        HouseRoomUtils.closeSoftInput(mContext, binding.editTextTwo);
        if (model == null) {
            if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getIsInterview())) {
                surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() - 1);
            }
            ownerPortraitInfo.setIsInterview("");
            binding.recyclerViewTwo.setVisibility(View.GONE);
        } else {
            if (model.getItemPosition() == 1) {
                if (HousekeeperUtils.isEmpty(ownerPortraitInfo.getIsInterview())) {
                    surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                }
                binding.recyclerViewTwo.setVisibility(View.VISIBLE);
            } else if (model.getItemPosition() == 0) {
                if (HousekeeperUtils.isEmpty(ownerPortraitInfo.getIsInterview())) {
                    surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                }
                binding.recyclerViewTwo.setVisibility(View.GONE);
            }
            ownerPortraitInfo.setIsInterview(String.valueOf(model.getItemPosition()));
        }
        updateLeftNum(surveyTitlesModel);
    }

    /**
     * Restores the rent decrease answer, coefficient, vacancy days and owner agency fee text, then
     * attaches the text watchers that keep the model and the counters in step.
     */
    private void initRentDecreaseSection() {
        rentDecreaseAdapter = new OwnerHousePicAdapter(HireOptionUtils.getIsOrnotList());
        rentDecreaseAdapter.setEditable(editable);
        rentDecreaseAdapter.setOnSelectListener(this::onRentDecreaseSelected);
        binding.recyclerViewThree.setAdapter(rentDecreaseAdapter);
        // With no saved answer relativeLayoutTwo is hidden.
        if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getRentIsDecrease())) {
            rentDecreaseAdapter.setChooseItem(HireOptionUtils.getIsOrNot(ownerPortraitInfo.getRentIsDecrease()));
            if ("1".equals(ownerPortraitInfo.getRentIsDecrease())) {
                binding.relativeLayoutTwo.setVisibility(View.VISIBLE);
            } else if ("0".equals(ownerPortraitInfo.getRentIsDecrease())) {
                binding.relativeLayoutTwo.setVisibility(View.GONE);

            }
        } else {
            binding.relativeLayoutTwo.setVisibility(View.GONE);
        }
        // Saved texts are set before the watchers below are attached, so restoring them changes
        // neither the model nor checkedNum.
        if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getRentDecreaseCoefficient())) {
            binding.editTextOne.setText(ownerPortraitInfo.getRentDecreaseCoefficient());
        }
        if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getVacancyDay())) {
            binding.editTextTwo.setText(ownerPortraitInfo.getVacancyDay());
        }
        // A saved fee only marks the field as answered and shows the code followed by the suffix;
        // the popup names are not consulted here.
        if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getOwnerAgencyFee())) {
            ownerAgencyFeeChecked = true;
            binding.zoTextViewSix.setText(ownerPortraitInfo.getOwnerAgencyFee() + "%月租金");
        }
        binding.editTextOne.setEnabled(editable);
        // Counts only empty-to-filled and filled-to-empty transitions, by comparing the stored
        // coefficient with the new text before overwriting it. For example, stored "" and typed
        // "1" adds one; typing "1.2" over "1" changes nothing; clearing to "" subtracts one. It
        // also copies the current vacancy day text into the model.
        binding.editTextOne.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (HousekeeperUtils.isEmpty(ownerPortraitInfo.getRentDecreaseCoefficient()) && !HousekeeperUtils.isEmpty(binding.editTextOne.getText().toString())) {
                    surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                    updateLeftNum(surveyTitlesModel);
                }
                if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getRentDecreaseCoefficient()) && HousekeeperUtils.isEmpty(binding.editTextOne.getText().toString())) {
                    surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() - 1);
                    updateLeftNum(surveyTitlesModel);
                }
                // The comparisons above read the old stored value, so the model is updated only
                // after them.
                ownerPortraitInfo.setVacancyDay(binding.editTextTwo.getText().toString());
                ownerPortraitInfo.setRentDecreaseCoefficient(binding.editTextOne.getText().toString());
            }
        });
        binding.editTextTwo.setEnabled(editable);
        // Same transition counting as the coefficient watcher, applied to the vacancy day field.
        binding.editTextTwo.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (HousekeeperUtils.isEmpty(ownerPortraitInfo.getVacancyDay()) && !HousekeeperUtils.isEmpty(binding.editTextTwo.getText().toString())) {
                    surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                    updateLeftNum(surveyTitlesModel);
                }
                if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getVacancyDay()) && HousekeeperUtils.isEmpty(binding.editTextTwo.getText().toString())) {
                    surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() - 1);
                    updateLeftNum(surveyTitlesModel);
                }
                ownerPortraitInfo.setVacancyDay(binding.editTextTwo.getText().toString());
            }
        });
    }

    /**
     * Keeps checkedNum and allNum in step with the conditional coefficient field: answer position
     * 1 adds the coefficient as one more required field, and position 0 or clearing removes it
     * again. Example: with allNum 10, checkedNum 4, no answer and an empty coefficient, choosing 1
     * gives 5 and 11; typing a coefficient gives 6; clearing then subtracts 2 for the answer and
     * the filled coefficient and 1 from allNum, back to 4 and 10.
     */
    private void onRentDecreaseSelected(OwnerHousePicChooseModel model) {
        HouseRoomUtils.closeSoftInput(mContext, binding.editTextTwo);
        if (model == null) {
            if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getRentIsDecrease())) {
                // Clearing a "0" answer removes only the answer itself from the count.
                if ("0".equals(ownerPortraitInfo.getRentIsDecrease()))
                    surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() - 1);
            }
            if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getRentIsDecrease())) {
                // Clearing a "1" answer also removes the coefficient, counted only if it was
                // filled, and drops that field from allNum.
                if ("1".equals(ownerPortraitInfo.getRentIsDecrease())) {
                    if (HousekeeperUtils.isEmpty(ownerPortraitInfo.getRentDecreaseCoefficient())) {
                        surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() - 1);
                    } else {
                        surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() - 2);
                    }
                    surveyTitlesModel.setAllNum(surveyTitlesModel.getAllNum() - 1);
                }
            }
            ownerPortraitInfo.setRentIsDecrease("");
            binding.relativeLayoutTwo.setVisibility(View.GONE);
        } else {
            // Position 1 counts the answer if it is new, counts a coefficient already typed, and
            // adds the coefficient field to allNum.
            if (model.getItemPosition() == 1) {
                if (HousekeeperUtils.isEmpty(ownerPortraitInfo.getRentIsDecrease())) {
                    surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                }
                if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getRentDecreaseCoefficient())) {
                    surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                }
                surveyTitlesModel.setAllNum(surveyTitlesModel.getAllNum() + 1);
                binding.relativeLayoutTwo.setVisibility(View.VISIBLE);
            } else if (model.getItemPosition() == 0) {
                // Position 0 counts a new answer; replacing an earlier answer instead keeps the
                // answer counted, uncounts a filled coefficient and takes the coefficient field
                // out of allNum.
                if (HousekeeperUtils.isEmpty(ownerPortraitInfo.getRentIsDecrease())) {
                    surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                } else {
                    if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getRentDecreaseCoefficient())) {
                        surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() - 1);
                    }
                    surveyTitlesModel.setAllNum(surveyTitlesModel.getAllNum() - 1);
                }
                binding.relativeLayoutTwo.setVisibility(View.GONE);
            }
            // Stored after the counts, because each branch above tests the previous answer.
            ownerPortraitInfo.setRentIsDecrease(String.valueOf(model.getItemPosition()));
        }
        updateLeftNum(surveyTitlesModel);
    }

    /**
     * Restores four popup-backed fields; each one found sets its flag, so a later first pick does
     * not count it twice.
     */
    private void initDecorationSection() {
        if (ownerPortraitInfo.getDecorateType() != null) {
            decorationChecked = true;
            String decorationName = HouseRoomUtils.getDecorationName(ownerPortraitInfo.getDecorateType());
            binding.textViewTwo.setText(decorationName);
        }
        if (ownerPortraitInfo.getVacancyPeriod() != null) {
            vacancyPeriodChecked = true;
            // The saved period is matched by id against the full vacancy list, while the popup
            // offers getVacantTimeData(true); the text is set only when an entry's id matches.
            for (GainLevelBean bean : GainLevelData.getVacantTimeAllData()) {
                if (bean.getId() == ownerPortraitInfo.getVacancyPeriod()) {
                    binding.textViewThree.setText(bean.getName());
                }
            }
        }
        // "0" is treated like an empty lease term, so it is neither shown nor counted.
        if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getLeaseYears()) && !"0".equals(ownerPortraitInfo.getLeaseYears())) {
            leaseYearsChecked = true;
            binding.textViewNine.setText(HouseRoomUtils.getRentYearName(ownerPortraitInfo.getLeaseYears()));
        }
        if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getIsAllopatry())) {
            isAllopatryChecked = true;
            // The saved value is parsed as an integer index into the same list the popup shows, so
            // it must be a decimal number within that list's range.
            binding.textViewSeven.setText(GainLevelData.getIsYidiData().get(Integer.parseInt(ownerPortraitInfo.getIsAllopatry())));
        }
    }

    private void initExpectRentTimeSection() {
        if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getExpectRentTime())) {
            expectRentTimeChecked = true;
            binding.textViewSix.setText(ownerPortraitInfo.getExpectRentTime());
        }
        // Registers onExpectRentTimeSelected with the DatePickerHelper instance; onClick later
        // only asks that instance to show the picker.
        DatePickerHelper.getInstance().initTimePicker(mContext, this::onExpectRentTimeSelected);
    }

    /**
     * Stores and shows the chosen date; only the first choice adds to checkedNum.
     */
    private void onExpectRentTimeSelected(String str) {
        ownerPortraitInfo.setExpectRentTime(str);
        binding.textViewSix.setText(str);
        if (!expectRentTimeChecked) {
            expectRentTimeChecked = true;
            surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
            updateLeftNum(surveyTitlesModel);
        }
    }

    /**
     * Fills the keeper grade, predicted sign rate and predicted sign time rows from
     * keeperLevelDetailBean. Each row is colored by its flag, where 1 selects one color and any
     * other value the other, and a value picked later switches the row to the second color.
     */
    private void initKeeperSection() {
        if (HousekeeperUtils.isEmpty(keeperLevelDetailBean.getAutomaticAssignmentPrompt())) {
            binding.zoTextViewTwo.setVisibility(View.GONE);
        } else {
            binding.zoTextViewTwo.setVisibility(View.VISIBLE);
            binding.zoTextViewTwo.setText(keeperLevelDetailBean.getAutomaticAssignmentPrompt());
        }
        if (!HousekeeperUtils.isEmpty(keeperLevelDetailBean.getKeeperGradeInfo())) {
            keeperGradeInfoChecked = true;
            binding.zoTextViewThree.setText(keeperLevelDetailBean.getKeeperGradeInfo());
        }
        if (keeperLevelDetailBean.getKeeperGradeInfoFlag() == 1) {
            binding.zoTextViewThree.setTextColor(getResources().getColor(R.color.survey_apply_readjust_prices_activity_color));
        } else {
            binding.zoTextViewThree.setTextColor(getResources().getColor(R.color.entry_adapter_color_4));
        }
        if (!HousekeeperUtils.isEmpty(keeperLevelDetailBean.getPredictSignRateStr())) {
            predictSignRateChecked = true;
            binding.textViewOne.setText(keeperLevelDetailBean.getPredictSignRateStr());
        }
        if (keeperLevelDetailBean.getPredictSignRateFlag() == 1) {
            binding.textViewOne.setTextColor(getResources().getColor(R.color.survey_apply_readjust_prices_activity_color));
        } else {
            binding.textViewOne.setTextColor(getResources().getColor(R.color.entry_adapter_color_4));
        }
        // A sign time counts as answered only when both start and end are present, and only the
        // start is shown; if either is missing the row is cleared.
        if (!HousekeeperUtils.isEmpty(keeperLevelDetailBean.getPredictSignStartTime())
                && !HousekeeperUtils.isEmpty(keeperLevelDetailBean.getPredictSignEndTime())) {
            predictSignTimeChecked = true;
            binding.textViewFive.setText(keeperLevelDetailBean.getPredictSignStartTime());
        } else {
            binding.textViewFive.setText("");
        }
        if (keeperLevelDetailBean.getPredictSignTimeFlag() == 1) {
            binding.textViewFive.setTextColor(getResources().getColor(R.color.survey_apply_readjust_prices_activity_color));
        } else {
            binding.textViewFive.setTextColor(getResources().getColor(R.color.entry_adapter_color_4));
        }
        // Option list for the sign rate popup; its entries are also the keys looked up when a rate
        // is chosen.
        probabilityList = GainLevelData.getProbabilityList(keeperLevelDetailBean);
        String rulStr = keeperLevelDetailBean.getRuleDescriptionStr();
        if (!TextUtils.isEmpty(rulStr)) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.zoTextViewFour.setText(rulStr);
        } else {
            binding.linearLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(keeperLevelDetailBean.getPredictSignRateTips())) {
            binding.zoTextViewOne.setVisibility(View.VISIBLE);
            binding.zoTextViewOne.setText(keeperLevelDetailBean.getPredictSignRateTips());
        } else {
            binding.zoTextViewOne.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the six single-choice popups and wires each to onPopItemSelected with a numeric flag
     * that selects the branch there: 0 decoration, 1 vacancy, 2 rent years, 3 isAllopatry, 5 sign
     * rate, 6 owner agency fee.
     */
    private void initPopups() {
        decorationPop = new SinglePickerPopup();
        decorationPop.init(getActivity());
        decorationPop.setPopTitle("装修程度");
        decorationPop.setPopList(HouseRoomUtils.getDecoration());
        // Vacancy names come from getVacantTimeData(true), the same list onPopItemSelected
        // indexes, so a popup position maps to the matching id.
        List<String> vacant = new ArrayList<>();
        for (GainLevelBean bean : GainLevelData.getVacantTimeData(true)) {
            vacant.add(bean.getName());
        }
        vacancyPop = new SinglePickerPopup();
        vacancyPop.init(getActivity());
        vacancyPop.setPopTitle("空置时长");
        vacancyPop.setPopList(vacant);
        rentYearsPop = new SinglePickerPopup();
        rentYearsPop.init(getActivity());
        rentYearsPop.setPopTitle("出租年限");
        rentYearsPop.setPopList(HouseRoomUtils.getRentYears());
        isAllopatryPop = new SinglePickerPopup();
        isAllopatryPop.init(getActivity());
        isAllopatryPop.setPopTitle("是否异地");
        isAllopatryPop.setPopList(GainLevelData.getIsYidiData());
        predictSignRatePop = new SinglePickerPopup();
        predictSignRatePop.init(getActivity());
        predictSignRatePop.setPopTitle("两周内预计成交概率");
        predictSignRatePop.setPopList(probabilityList);

        ownerAgencyFeePop = new SinglePickerPopup();
        ownerAgencyFeePop.init(getActivity());
        ownerAgencyFeePop.setPopTitle("业主中介费");
        // Names are appended to the field list; a missing or empty enum list leaves the fee popup
        // with no options.
        if (!CollectionUtils.isEmpty(ownerPortraitInfo.getOwnerAgencyFeeEnumList())) {
            for (OwnerAgencyEnumFee fee : ownerPortraitInfo.getOwnerAgencyFeeEnumList()) {
                ownerAgencyFeeNames.add(fee.getName());
            }
        }
        ownerAgencyFeePop.setPopList(ownerAgencyFeeNames);
        bindPopListener(0, decorationPop);
        bindPopListener(1, vacancyPop);
        bindPopListener(2, rentYearsPop);
        bindPopListener(3, isAllopatryPop);
        bindPopListener(5, predictSignRatePop);
        bindPopListener(6, ownerAgencyFeePop);
    }

    /**
     * Shows the dialog, then uploads just the entry at pos, using pos as the start position so the
     * result lands back on that entry.
     */
    private void uploadPicture(int pos) {
        showProgressDialog();
        if (picList == null || picList.size() <= pos) {
            return;
        }
        PictureItem item = picList.get(pos);
        if (item == null) {
            return;
        }
        List<PictureItem> temItems = new ArrayList<>();
        temItems.add(item);
        uploadPictures(temItems, pos);
    }

    /**
     * Opens the local photo picker with request code 102, which onActivityResult handles.
     */
    private void openPicPicker(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", pos);
        // The add slot sits after the existing pictures, so pos equals their count and 3 - pos
        // keeps the total at three; for an add slot at position 1 the picker allows two.
        bundle.putInt("MAXPICKNUM", 3 - pos);
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 102);
    }

    /**
     * Deletes the entry at pos while keeping one trailing add slot whenever there is room. A full
     * list of three pictures gets a fresh add slot, so [A, B, C] minus position 1 becomes [A, C,
     * add]; otherwise the entry is just removed, so [A, B, add] minus position 0 becomes [B, add].
     */
    private void removePicture(int pos) {
        if (picList.size() <= pos) {
            return;
        }
        if (picList.size() == 3) {
            if (!picList.get(2).isAdd()) {
                picList.remove(pos);
                PictureItem photoItem = new PictureItem();
                photoItem.setAdd(true);
                picList.add(photoItem);
            } else {
                picList.remove(pos);
            }
        } else {
            picList.remove(pos);
        }

        remarkPicAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the large image viewer at the tapped picture. For example, with [A, B without URL, C]
     * and pos 2, B is skipped, so childPos is 1 and points at C in the two-entry list.
     */
    private void openBigPicViewer(int pos) {
        Bundle bundle = new Bundle();
        // All pictures go in one group with the title "面访图片". Entries without an uploaded URL,
        // such as the add slot, are left out, so only those before pos are counted.
        bundle.putInt("parentPos", 0);
        int childPos = 0;
        for (int i = 0; i < pos && i < picList.size(); i++) {
            if (!HousekeeperUtils.isEmpty(picList.get(i).getPictureUrl())) {
                childPos++;
            }
        }
        bundle.putInt("childPos", childPos);
        List<FastRentHouseInfo.HousePic> housePicList = new ArrayList<>();
        FastRentHouseInfo.HousePic housePic = new FastRentHouseInfo.HousePic();
        housePic.setPicTitle("面访图片");
        ArrayList<FastRentHouseInfo.ZonePictureItem> orderPicList = new ArrayList<>();
        for (PictureItem pictureItem : picList) {
            FastRentHouseInfo.ZonePictureItem zonePictureItem = new FastRentHouseInfo.ZonePictureItem();
            if (!HousekeeperUtils.isEmpty(pictureItem.getPictureUrl())) {
                zonePictureItem.setPictureUrl(pictureItem.getPictureUrl());
                orderPicList.add(zonePictureItem);
            }
        }
        housePic.setZonePictureItems(orderPicList);
        housePicList.add(housePic);
        bundle.putSerializable("picList", (Serializable) housePicList);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireFastRentBigImageActivity", bundle);
    }

    /**
     * Uploads the qualifying items of picItemList as one request and maps the results back onto
     * picList from startPos. Both callbacks end in onUploadSuccess or onUploadFailed, whose normal
     * path refreshes the adapter, unlocks the list and posts the message that closes the progress
     * dialog.
     */
    private void uploadPictures(final List<PictureItem> picItemList, final int startPos) {
        List<String> filePaths = new ArrayList<String>();
        for (PictureItem item : picItemList) {
            // Only items with a local file and no uploaded URL yet are sent. If none qualify, the
            // call unlocks the pictures, closes the dialog and returns without either callback.
            if (item != null && !HousekeeperUtils.isEmpty(item.getLocalUrl()) && HousekeeperUtils.isEmpty(item.getPictureUrl())) {
                filePaths.add(item.getLocalUrl());
            }
        }
        if (filePaths.size() == 0) {
            picListDirty = true;
            handler.sendEmptyMessage(1);
            return;
        }
        LogUtils2.i("compress", "------上传--------");
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL, "YOUR_UPLOAD_KEY", OkhttpUploadModel.UploadType.TYPE_PUBLIC, filePaths, new OkhttpUploadModel.UploadCallback() {
            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
                onUploadFailed(picItemList, startPos);
            }

            @Override
            public void onResponse(UploadPictureResponse uploadPictureResponse) {
                // A response counts as successful only when it carries a non-empty data list; a
                // null response or empty data goes to onUploadFailed.
                boolean successFlag = false;
                if (uploadPictureResponse != null && uploadPictureResponse.data != null && uploadPictureResponse.data.size() > 0) {
                    successFlag = true;
                }
                LogUtils2.i("compress", "------上传成功--------");
                if (successFlag) {
                    onUploadSuccess(picItemList, startPos, uploadPictureResponse.data);
                } else {
                    onUploadFailed(picItemList, startPos);
                }
            }
        }, true, 1024);
    }

    /**
     * Shows the failure toast, then marks each entry from startPos on, one per item in picItems,
     * as a failed picture with no URL and no add flag; positions past the end of picList are
     * skipped.
     */
    private void onUploadFailed(List<PictureItem> picItems, int startPos) {
        ToastUtils2.showToast("上传失败，请到网络较好的地方再重新上传~");
        if (picItems == null || picItems.size() == 0) {
            return;
        }
        PictureItem picItem = picItems.get(0);
        if (picItem == null) {
            return;
        }
        // 回调失败
        if (picList == null || picList.size() == 0) {
            return;
        }
        for (int i = 0; i < picItems.size(); i++) {
            int pos = startPos + i;
            if (picList.size() > pos) {
                picList.get(pos).setPictureUrl("");
                picList.get(pos).setAdd(false);
                picList.get(pos).setSuccess(false);
            }
        }
        remarkPicAdapter.setItemRefresh();
        picListDirty = true;

        handler.sendEmptyMessage(1);
    }

    /**
     * Writes each returned URL onto the picList entry at the same offset from startPos, and marks
     * an entry whose result has no URL as failed instead. Example: startPos 1 with two results
     * writes them to positions 1 and 2.
     */
    private void onUploadSuccess(List<PictureItem> picItems, int startPos, List<UploadPictureResponse.UploadPictureBean> body) {
        if (picItems == null || picItems.size() == 0) {
            return;
        }
        if (body == null || body.size() == 0) {
            return;
        }
        // The response must carry exactly one entry per uploaded item, applied by offset from
        // startPos. On a count mismatch nothing is applied and the batch is treated as failed.
        if (picItems.size() != body.size()) {
            onUploadFailed(picItems, startPos);
            return;
        }
        if (picItems.get(0) == null) {
            return;
        }
        // 回调成功
        if (picList == null || picList.size() == 0) {
            return;
        }
        for (int i = 0; i < body.size(); i++) {
            UploadPictureResponse.UploadPictureBean bean = body.get(i);
            int pos = startPos + i;
            if (picList.size() > pos) {
                PictureItem item = picList.get(pos);
                if (item == null) {
                    continue;
                }
                item.setAdd(false);
                if (bean == null || HousekeeperUtils.isEmpty(bean.getUrl())) {
                    item.setPictureUrl("");
                    item.setSuccess(false);
                } else {
                    item.setPictureUrl(bean.getUrl());
                    item.setSuccess(true);
                }
            }
        }
        remarkPicAdapter.setItemRefresh();
        picListDirty = true;

        handler.sendEmptyMessage(1);
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; does nothing when the fragment is
     * detached or its activity is finishing.
     */
    private void showProgressDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getContext(), "", "上传中...", true);
            progressDialog.show();
        } else {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    /**
     * Any message dismisses the progress dialog if it is still showing. The handler is built when
     * the fragment is constructed and, having no explicit looper, runs on that thread's looper, so
     * the upload callbacks close the dialog through it rather than directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skips dismissal when the fragment is detached or no dialog is showing, so extra
            // messages do nothing.
            if (getActivity() == null
                    || progressDialog == null
                    || !progressDialog.isShowing()) {
                return;
            }
            progressDialog.dismiss();
        }
    };

    /**
     * The lambda captures flag and pop, so one method serves all six popups and each hides its own
     * popup after the choice.
     */
    private void bindPopListener(int flag, SinglePickerPopup pop) {
        pop.setOnConfirmPopListener(pos -> onPopItemSelected(flag, pop, pos));
    }

    /**
     * Each branch stores the chosen value in the model, shows the chosen name and counts the field
     * only on its first pick; pos indexes the same list the popup was built from.
     */
    private void onPopItemSelected(int flag, SinglePickerPopup pop, int pos) {
        if (flag == 0) {
            ownerPortraitInfo.setDecorateType(HouseRoomUtils.getDecorationCodeList().get(pos));
            binding.textViewTwo.setText(HouseRoomUtils.getDecoration().get(pos));
            if (!decorationChecked) {
                decorationChecked = true;
                surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                updateLeftNum(surveyTitlesModel);
            }
        } else if (flag == 1) {
            ownerPortraitInfo.setVacancyPeriod(GainLevelData.getVacantTimeData(true).get(pos).getId());
            binding.textViewThree.setText(GainLevelData.getVacantTimeData(true).get(pos).getName());
            if (!vacancyPeriodChecked) {
                vacancyPeriodChecked = true;
                surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                updateLeftNum(surveyTitlesModel);
            }
        } else if (flag == 2) {
            // Lease years are stored as the string form of the code at pos, not as the display
            // name.
            ownerPortraitInfo.setLeaseYears(String.valueOf(HouseRoomUtils.getRentYearsCodeList().get(pos)));
            binding.textViewNine.setText(HouseRoomUtils.getRentYears().get(pos));
            if (!leaseYearsChecked) {
                leaseYearsChecked = true;
                surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                updateLeftNum(surveyTitlesModel);
            }
        } else if (flag == 3) {
            // The answer is stored as the position itself, which initDecorationSection later
            // parses back as an index.
            ownerPortraitInfo.setIsAllopatry(String.valueOf(pos));
            binding.textViewSeven.setText(GainLevelData.getIsYidiData().get(pos));
            if (!isAllopatryChecked) {
                isAllopatryChecked = true;
                surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                updateLeftNum(surveyTitlesModel);
            }
        } else if (flag == 5) {
            // A sign rate pick updates the rate and its text on the keeper bean and then sets the
            // matching grade, so a first pick of both can add two to checkedNum.
            if (probabilityList != null && pos < probabilityList.size()) {
                PredictSignRateBean bean = GainLevelData.getPredictSignRateByKey(probabilityList.get(pos), keeperLevelDetailBean);
                if (bean != null) {
                    //记录管家等级有关信息
                    keeperLevelDetailBean.setPredictSignRate(bean.getValue());
                    keeperLevelDetailBean.setPredictSignRateStr(bean.getKey());
                    binding.textViewOne.setText(bean.getKey());
                    binding.textViewOne.setTextColor(getResources().getColor(R.color.entry_adapter_color_4));
                    if (!predictSignRateChecked) {
                        predictSignRateChecked = true;
                        surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                        updateLeftNum(surveyTitlesModel);
                    }
                    applyKeeperGrade(bean.getGradeName(), bean.getGradeCode());
                }
            }
        } else if (flag == 6) {
            //业主中介费
            ownerPortraitInfo.setOwnerAgencyFee(ownerPortraitInfo.getOwnerAgencyFeeEnumList().get(pos).getCode());
            // The model keeps the enum code at pos, while the view shows the name at the same
            // position.
            binding.zoTextViewSix.setText(ownerAgencyFeeNames.get(pos));
            if (!ownerAgencyFeeChecked) {
                ownerAgencyFeeChecked = true;
                surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                updateLeftNum(surveyTitlesModel);
            }
        }
        // Every branch ends here, including a sign rate whose key has no match, so the popup
        // closes after each confirmation.
        pop.hidePop();
    }

    /**
     * Records the grade that comes with the chosen sign rate on the keeper bean and shows it in
     * the grade row, counting the grade only if it had no value before.
     */
    private void applyKeeperGrade(String str, int code) {
        keeperLevelDetailBean.setKeeperGradeInfoCode(code);
        keeperLevelDetailBean.setKeeperGradeInfo(str);
        binding.zoTextViewThree.setText(str);
        binding.zoTextViewThree.setTextColor(getResources().getColor(R.color.entry_adapter_color_4));
        if (!keeperGradeInfoChecked) {
            keeperGradeInfoChecked = true;
            surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
            updateLeftNum(surveyTitlesModel);
        }
    }

    /**
     * All tappable rows route to onClick, which dispatches on the view id.
     */
    private void bindClickListeners() {
        binding.zoTextViewSix.setOnClickListener(this);
        binding.textViewTwo.setOnClickListener(this);
        binding.textViewThree.setOnClickListener(this);
        binding.textViewNine.setOnClickListener(this);
        binding.textViewSeven.setOnClickListener(this);
        binding.textViewSix.setOnClickListener(this);
        binding.zoTextViewThree.setOnClickListener(this);
        binding.textViewOne.setOnClickListener(this);
        binding.textViewFive.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with data and either of the two accepted result codes are processed;
        // anything else is ignored.
        if ((resultCode != Activity.RESULT_OK && resultCode != 2020) || data == null) {
            return;
        }
        if (requestCode == 102) {
            // The selection arrives as a JSON array string of ImageBean entries under imglistStr.
            List<ImageBean> mSelectPath = JSONObject.parseArray(data.getStringExtra("imglistStr"), ImageBean.class);

            // Results not started from the add slot are dropped, and the flag is cleared so a
            // repeated result is ignored.
            if (!awaitingAddPic) {
                return;
            }
            awaitingAddPic = false;
            if (picList == null || picList.size() == 0) {
                return;
            }
            // The last entry is dropped before the picked pictures are appended, and a new add
            // slot is appended afterwards if fewer than three entries remain.
            picList.remove(picList.size() - 1);
            for (ImageBean s : mSelectPath) {
                if (s != null) {
                    PictureItem item = new PictureItem();
                    item.setLocalUrl(s.path);
                    item.setSuccess(true);
                    picList.add(item);
                }
            }
            if (picList.size() < 3) {
                PictureItem photoItem = new PictureItem();
                photoItem.setAdd(true);
                picList.add(photoItem);
            }

            if (remarkPicAdapter == null) {
                return;
            }
            remarkPicAdapter.setItemRefresh();
            // From here on the picture callbacks are ignored until an upload callback sets the
            // flag again.
            picListDirty = false;

            showProgressDialog();
            // The start index of the new pictures depends on whether an add slot ends the list.
            // Example: [A, add] plus one pick becomes [A, B, add], start 3 - 1 - 1 = 1 and batch
            // [B]; [A, add] plus two picks becomes [A, B, C], start 3 - 2 = 1 and batch [B, C].
            // The batch is a subList view of picList, not a copy.
            if (picList.get(picList.size() - 1).isAdd()) {
                if (picList.size() - mSelectPath.size() - 1 >= 0) {
                    uploadPictures(picList.subList(picList.size() - mSelectPath.size() - 1, picList.size() - 1), picList.size() - mSelectPath.size() - 1);
                }
            } else {
                if (picList.size() - mSelectPath.size() >= 0) {
                    uploadPictures(picList.subList(picList.size() - mSelectPath.size(), picList.size()), picList.size() - mSelectPath.size());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The tracking call runs for every tap; when not editable only the click tracking is
        // recorded and no picker opens.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (!editable) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // For fields with a saved value the popup opens with that value preselected through
        // setSelect, otherwise it opens with nothing selected; the fee row preselects the same
        // code-plus-suffix text shown on restore.
        if (id == R.id.zoTextView_six) {
            if (ownerAgencyFeePop != null) {
                if (!HousekeeperUtils.isEmpty(ownerPortraitInfo.getOwnerAgencyFee())) {
                    ownerAgencyFeePop.setSelect(ownerPortraitInfo.getOwnerAgencyFee() + "%月租金", binding.zoTextViewSix);
                } else {
                    ownerAgencyFeePop.showPop(binding.zoTextViewSix);
                }
            }
        } else if (id == R.id.textView_two) {
            if (ownerPortraitInfo.getDecorateType() != null) {
                String decorationName = HouseRoomUtils.getDecorationName(ownerPortraitInfo.getDecorateType());
                if (!HousekeeperUtils.isEmpty(decorationName)) {
                    decorationPop.setSelect(decorationName, binding.textViewTwo);
                } else {
                    decorationPop.showPop(binding.textViewTwo);
                }
            } else {
                decorationPop.showPop(binding.textViewTwo);
            }
        } else if (id == R.id.textView_three) {
            if (vacancyPop != null) {
                vacancyPop.showPop(binding.textViewThree);
            }
        } else if (id == R.id.textView_six) {
            // Shows the date picker registered in initExpectRentTimeSection.
            DatePickerHelper.getInstance().showTimerPicker();
        } else if (id == R.id.textView_nine) {
            if (ownerPortraitInfo.getLeaseYears() != null) {
                String name = HouseRoomUtils.getRentYearName(ownerPortraitInfo.getLeaseYears());
                if (!HousekeeperUtils.isEmpty(name)) {
                    rentYearsPop.setSelect(name, binding.textViewNine);
                } else {
                    rentYearsPop.showPop(binding.textViewNine);
                }
            } else {
                rentYearsPop.showPop(binding.textViewNine);
            }
        } else if (id == R.id.textView_seven) {
            if (isAllopatryPop != null) {
                isAllopatryPop.showPop(binding.textViewSeven);
            }
        } else if (id == R.id.textView_one) {
            String rate = keeperLevelDetailBean.getPredictSignRateStr();
            if (!HousekeeperUtils.isEmpty(rate)) {
                predictSignRatePop.setSelect(rate, binding.textViewOne);
            } else {
                predictSignRatePop.showPop(binding.textViewOne);
            }
        } else if (id == R.id.textView_five) {
            showTimePicker();
        }
    }

    /**
     * The picker is built once, with both dates set to now and bounds of 0 and 3650. A chosen time
     * is written as both the start and the end of the predicted sign time, so the row meets
     * initKeeperSection's rule that both must be present.
     */
    private void showTimePicker() {
        if (timePicker == null) {
            timePicker = TimePickerHelper.createSpecificTimeAndRangePicker(mContext, new Date(), new Date(), 0, 3650, new TimeSelectListener() {

                @Override
                public void onSelectTime(String time) {
                    binding.textViewFive.setText(time);
                    keeperLevelDetailBean.setPredictSignStartTime(time);
                    keeperLevelDetailBean.setPredictSignEndTime(time);
                    if (!predictSignTimeChecked) {
                        predictSignTimeChecked = true;
                        surveyTitlesModel.setCheckedNum(surveyTitlesModel.getCheckedNum() + 1);
                        updateLeftNum(surveyTitlesModel);
                    }
                }
            });
        }
        timePicker.show();
    }

    /**
     * Rebuilds imageUrls from picList, skipping the add slot and pictures not uploaded, so the
     * returned model reflects the current picture list.
     */
    public MeasureHouseInfoModel.OwnerPortraitInfo getOwnerPortraitInfo() {
        // When picList is empty the model's existing imageUrls are left as they are.
        if (ownerPortraitInfo != null && !CollectionUtils.isEmpty(picList)) {
            List<String> picStr = new ArrayList<>();
            for (PictureItem item : picList) {
                if (item.isAdd() || HousekeeperUtils.isEmpty(item.getPictureUrl())) {
                    continue;
                }
                picStr.add(item.getPictureUrl());
            }
            ownerPortraitInfo.setImageUrls(picStr);
        }
        return ownerPortraitInfo;
    }

    /**
     * Returns the instance this fragment edits in place, carrying the chosen sign rate, grade and
     * sign time.
     */
    public KeeperLevelDetailBean getKeeperLevelDetailBean() {
        return keeperLevelDetailBean;
    }
}
