/*
 * Lets the user enter a new general rent price and a reason for the business opportunity named by
 * the "busOppNum" extra, and submits them through the presenter. Two text watchers keep
 * rentPriceInput, newRentPrice and modifyReason in step with the edit fields. submit, bound to the
 * title bar's right button, checks only those fields. On success the typed price text is returned
 * to the caller under "generalRent" with RESULT_OK.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.generalrentmodify;

import android.content.Intent;
import android.text.Editable;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireActivityGainLevelGeneralrentModifyBinding;
import com.gallera.housekeeperhire.utils.InputFilterHelper;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;

public class GainLevelGeneralRentModifyActivity extends GodActivity<GainLevelGeneralRentModifyPresenter> implements GainLevelGeneralRentModifyContract.GainLevelGeneralRentModifyView {
    private String busOppNum;
    private HireActivityGainLevelGeneralrentModifyBinding binding;

    /**
     * 普租价
     */
    private String rentPriceInput;

    /**
     * 修改理由
     */
    private String modifyReason;

    /**
     * 普租价
     */
    private int newRentPrice;

    @Override
    public GainLevelGeneralRentModifyPresenter getPresenter() {
        return new GainLevelGeneralRentModifyPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // getStringExtra yields null when the extra is absent, and that null is passed on
        // unchanged at submit.
        busOppNum = getIntent().getStringExtra("busOppNum");
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(this, R.layout.hire_activity_gain_level_generalrent_modify);
        binding.modifyTitleView.setOnRightClickListener(this::submit);
        binding.modifyFirstEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                rentPriceInput = binding.modifyFirstEdit.getText().toString();
                // Clearing the field leaves newRentPrice at its last parsed value. For example,
                // type "800" and then clear it: newRentPrice is still 800, but submit stops at the
                // empty-text check first.
                if (!HousekeeperUtils.isEmpty(rentPriceInput)) {
                    try {
                        // Non-digit text, or a number past int range such as "99999999999", throws
                        // and sets newRentPrice to 0, which the range check in submit rejects.
                        newRentPrice = Integer.parseInt(rentPriceInput);
                    } catch (NumberFormatException e) {
                        newRentPrice = 0;
                        e.printStackTrace();
                    }
                }
            }
        });
        final int modifyReasonLen = 50;
        InputFilterHelper.setEditFilter(binding.modifySecondEdit, modifyReasonLen);
        binding.modifySecondEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                modifyReason = binding.modifySecondEdit.getText().toString();
                // Shows the count against the cap, for example "12/50" after twelve characters.
                // The input filter keeps the count from passing 50.
                String lengthStr = s.length() + "/" + modifyReasonLen;
                binding.modifyTextSecond.setText(lengthStr);
            }
        });
    }

    private void submit() {
        if (HousekeeperUtils.isEmpty(rentPriceInput)) {
            ToastUtils2.showToast("请填写修改普租价");
            return;
        }
        // The bounds are inclusive: 500 and 100000 pass, 499 and 100001 are rejected. Until a
        // parse succeeds, and after one fails, newRentPrice is 0 and fails this check.
        if (newRentPrice < 500 || newRentPrice > 100000) {
            ToastUtils2.showToast("请填写500-100000的整数");
            return;
        }
        if (HousekeeperUtils.isEmpty(modifyReason)) {
            ToastUtils2.showToast("请填写修改理由");
            return;
        }
        // The raw text is sent, not newRentPrice. For example, "0800" parses to 800, passes the
        // range check, and is submitted as "0800".
        mPresenter.modifyRentPrice(busOppNum, rentPriceInput, modifyReason);
    }


    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_gain_level_generalrent_modify;
    }

    @Override
    public void modifyRentPriceSuccess() {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        Intent data = new Intent();
        // The caller gets the same text that was submitted, not the parsed integer.
        data.putExtra("generalRent", rentPriceInput);
        setResult(RESULT_OK, data);
        finish();
    }
}
