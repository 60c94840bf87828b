/*
 * Collects the house-rent follow-up answers into one HouseRentInfo that the fragment owns and
 * returns from getHouseRentInfo. A choice list records whether rent is decreased and shows or
 * hides two extra inputs, whose text watchers copy every edit straight into the model. A
 * single-choice popup sets the owner agency fee code. The host should call setHouseRentInfo only
 * after initViews has bound the views, because it uses the binding and adapter without null checks
 * to seed the inputs, the choice list and the popup's fee options from saved data.
 */
package com.gallera.housekeeperhire.fragment.followquestion;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.OwnerHousePicAdapter;
import com.gallera.housekeeperhire.databinding.HireLayoutFollowquestionHouserentBinding;
import com.gallera.housekeeperhire.model.OwnerAgencyEnumFee;
import com.gallera.housekeeperhire.model.ownerhouse.FollowQuestionInfoModel;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHousePicChooseModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HireOptionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class FollowQuestionHouseRentFragment extends GodFragment implements View.OnClickListener {
    private HireLayoutFollowquestionHouserentBinding binding;
    private OwnerHousePicAdapter adapter;
    private SinglePickerPopup popup;
    /**
     * feeNames and feeEnums are parallel lists filled in the same loop in setHouseRentInfo, so
     * index i in the popup names the enum whose code is stored for that pick.
     */
    private List<String> feeNames = new ArrayList<>();
    private List<OwnerAgencyEnumFee> feeEnums = new ArrayList<>();
    /**
     * Raw fee value as loaded by setHouseRentInfo. Popup picks change houseRentInfo but not this
     * field, so onClick keeps preselecting the loaded value.
     */
    private String ownerAgencyFee;
    /**
     * Created empty so getHouseRentInfo never returns null, even before any data is loaded or
     * edited.
     */
    private FollowQuestionInfoModel.HouseRentInfo houseRentInfo = new FollowQuestionInfoModel.HouseRentInfo();

    public static FollowQuestionHouseRentFragment newInstance() {
        Bundle args = new Bundle();
        FollowQuestionHouseRentFragment fragment = new FollowQuestionHouseRentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.hire_layout_followquestion_houserent;
    }

    @Override
    public void initViews(View mainView) {
        super.initViews(mainView);
        // Later methods and listeners use binding without a null check, so they must not run
        // before this assignment.
        binding = DataBindingUtil.bind(mainView);
        adapter = new OwnerHousePicAdapter(HireOptionUtils.getIsOrnotList());
        adapter.setOnSelectListener(this::onRentDecreaseChanged);
        binding.recyclerView.setAdapter(adapter);
        // Both watchers store the raw text, including an empty string when the field is cleared;
        // nothing is parsed as a number here.
        binding.editFirst.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                houseRentInfo.setRentDecreaseCoefficient(binding.editFirst.getText().toString());
            }
        });
        binding.editSecond.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                houseRentInfo.setVacancyDay(binding.editSecond.getText().toString());
            }
        });
        popup = new SinglePickerPopup();
        popup.init(mContext);
        popup.setPopTitle("业主中介费");
        // The popup reports a list index, which onOwnerFeeSelected maps back into the parallel fee
        // lists.
        popup.setOnConfirmPopListener(this::onOwnerFeeSelected);
        binding.subtitleText.setOnClickListener(this);
    }

    /**
     * A null choice means the selection was cleared, so the answer becomes empty and the extra
     * inputs hide. Position 1 shows them and 0 hides them; any other position is stored but leaves
     * visibility as it was.
     */
    private void onRentDecreaseChanged(OwnerHousePicChooseModel chooseModel) {
        HouseRoomUtils.closeSoftInput(mContext,binding.editSecond);
        if (chooseModel == null) {
            houseRentInfo.setRentIsDecrease("");
            binding.relativeLayout.setVisibility(View.GONE);
        } else {
            // Stored as the position text, for example "1", which is the form setHouseRentInfo
            // compares against.
            houseRentInfo.setRentIsDecrease(String.valueOf(chooseModel.getItemPosition()));
            if (chooseModel.getItemPosition() == 1) {
                binding.relativeLayout.setVisibility(View.VISIBLE);
            } else if (chooseModel.getItemPosition() == 0) {
                binding.relativeLayout.setVisibility(View.GONE);
            }
        }
    }


    private void onOwnerFeeSelected(int position) {
        // Each list is bounds-checked on its own. With three fees, position 2 shows the third name
        // and stores the third enum's code, while -1 or 3 changes neither, and the popup still
        // closes.
        if (feeNames != null && position >= 0 && position < feeNames.size()) {
            binding.subtitleText.setText(feeNames.get(position));
        }
        if (feeEnums != null && position >= 0 && position < feeEnums.size()) {
            houseRentInfo.setOwnerAgencyFee(feeEnums.get(position).getCode());
        }
        popup.hidePop();
    }

    /**
     * Only non-empty fields overwrite the current state, and the argument must be non-null.
     * Setting text on editFirst and editSecond fires their watchers, which copy the values into
     * houseRentInfo, so those two need no explicit setter here.
     */
    public void setHouseRentInfo(FollowQuestionInfoModel.HouseRentInfo houseRentInfo) {
        if(!HousekeeperUtils.isEmpty(houseRentInfo.getRentIsDecrease())) {
            this.houseRentInfo.setRentIsDecrease(houseRentInfo.getRentIsDecrease());
            adapter.setChooseItem(HireOptionUtils.getIsOrNot(houseRentInfo.getRentIsDecrease()));
            if("1".equals(houseRentInfo.getRentIsDecrease())) {
                binding.relativeLayout.setVisibility(View.VISIBLE);
            } else if ("0".equals(houseRentInfo.getRentIsDecrease())) {
                binding.relativeLayout.setVisibility(View.GONE);
            }
        }else {
            binding.relativeLayout.setVisibility(View.GONE);
        }

        if (!HousekeeperUtils.isEmpty(houseRentInfo.getRentDecreaseCoefficient())) {
            binding.editFirst.setText(houseRentInfo.getRentDecreaseCoefficient());
        }
        if(!HousekeeperUtils.isEmpty(houseRentInfo.getVacancyDay())) {
            binding.editSecond.setText(houseRentInfo.getVacancyDay());
        }
        if (!HousekeeperUtils.isEmpty(houseRentInfo.getOwnerAgencyFee())) {
            ownerAgencyFee = houseRentInfo.getOwnerAgencyFee();
            // Shows the raw fee followed by the suffix "%月租金". onClick builds the same label when
            // it preselects the popup.
            binding.subtitleText.setText(ownerAgencyFee+"%月租金");
            this.houseRentInfo.setOwnerAgencyFee(ownerAgencyFee);
        }
        if (!CollectionUtils.isEmpty(houseRentInfo.getOwnerAgencyFeeEnumList())) {
            // Appends rather than replaces, so each call with a non-empty list adds its entries to
            // both lists again.
            feeEnums.addAll(houseRentInfo.getOwnerAgencyFeeEnumList());
            for (OwnerAgencyEnumFee it : feeEnums) {
                feeNames.add(it.getName());
            }
            if(popup != null)
                popup.setPopList(feeNames);
        }

    }

    public FollowQuestionInfoModel.HouseRentInfo getHouseRentInfo() {
        return houseRentInfo;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.subtitle_text) {
            HouseRoomUtils.closeSoftInput(mContext,binding.subtitleText);
            // With no fee options loaded, the popup is not opened and a toast is shown instead.
            if (feeNames.size() <= 0) {
                ToastHelper.showToast("未获取到业主中介费枚举");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (popup != null) {
                // A loaded fee opens the popup through setSelect with the label in the same form
                // shown on screen; otherwise showPop opens it.
                if(!HousekeeperUtils.isEmpty(ownerAgencyFee)) {
                    popup.setSelect(ownerAgencyFee+"%月租金", binding.subtitleText);
                }else {
                    popup.showPop(binding.subtitleText);
                }
            }
        }
    }

}
