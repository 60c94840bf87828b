/*
 * Lets the user mark whether the owner was present by tapping one of two text views, and reports
 * that choice as a three-state flag. ownerPresentFlag starts from the argument, changes on each
 * click, drives the highlight in updateSelectionStyle, and is read by ismOwnerIsPresent and
 * checkStatus. The value -1 means nothing has been chosen yet, and it is the only state that fails
 * the check.
 */
package com.gallera.housekeeperdecoration.activity.decorationacceptance;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperdecoration.R;
import com.gallera.housekeeperdecoration.databinding.DecorationFragmentOwnerBePresentInfoBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 房屋验收的业主是否到场信息
 */
public class OwnerBePresentInfoFragment extends GodFragment implements View.OnClickListener, AcceptanceCheckable {

    private DecorationFragmentOwnerBePresentInfoBinding binding;

    /**
     * Holds -1 (no choice), 0 or 1; fetchIntents replaces the initial -1 with the value from the
     * arguments.
     */
    private int ownerPresentFlag = -1;

    public static OwnerBePresentInfoFragment newInstance(int ownerPresentFlag) {
        OwnerBePresentInfoFragment fragment = new OwnerBePresentInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ownerPresentFlag", ownerPresentFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        // A missing key reads as 0, and any value other than 1 or -1 collapses to 0, so
        // newInstance(5) behaves like newInstance(0); only an explicit -1 leaves the choice empty.
        int flag = bundle.getInt("ownerPresentFlag", 0);
        if (flag == 1) {
            ownerPresentFlag = 1;
        } else if (flag == -1) {
            ownerPresentFlag = -1;
        } else {
            ownerPresentFlag = 0;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_fragment_owner_be_present_info;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        binding = DataBindingUtil.bind(rootView);
        // Listeners and the initial highlight are applied only when the view binding succeeds.
        if (binding != null) {
            binding.firstTextView.setOnClickListener(this);
            binding.thirdTextView.setOnClickListener(this);

            updateSelectionStyle();
        }
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // tv_is_not_present sets 1 and tv_is_present sets 0; each click repaints both views, so
        // only the chosen one stays highlighted.
        if (id == R.id.tv_is_not_present) {
            ownerPresentFlag = 1;
            updateSelectionStyle();

        }

        if (id == R.id.tv_is_present) {
            ownerPresentFlag = 0;
            updateSelectionStyle();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 动态样式效果
     */
    private void updateSelectionStyle() {
        //是否本人样式修改
        if (1 == ownerPresentFlag) {
            // Flag 1 highlights thirdTextView, flag 0 highlights firstTextView, and -1 leaves both
            // in the unchecked style.
            binding.thirdTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.firstTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            binding.thirdTextView.setBackgroundResource(R.drawable.free_trial_wish_type_check_bg);
            binding.firstTextView.setBackgroundResource(R.drawable.free_trial_wish_type_no_check_bg);
        } else if (0 == ownerPresentFlag) {
            binding.firstTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.thirdTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            binding.firstTextView.setBackgroundResource(R.drawable.free_trial_wish_type_check_bg);
            binding.thirdTextView.setBackgroundResource(R.drawable.free_trial_wish_type_no_check_bg);
        } else {
            binding.firstTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            binding.thirdTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            binding.firstTextView.setBackgroundResource(R.drawable.free_trial_wish_type_no_check_bg);
            binding.thirdTextView.setBackgroundResource(R.drawable.free_trial_wish_type_no_check_bg);
        }
    }

    /**
     * Returns null while no choice has been made and 0 or 1 otherwise, so callers can tell an
     * unanswered question apart from a 0 answer.
     */
    public Integer ismOwnerIsPresent() {
        if (ownerPresentFlag == -1) {
            return null;
        }
        return ownerPresentFlag;
    }

    /**
     * Counts one item and never reports a failed item; passed is false only while the flag is
     * still -1.
     */
    @Override
    public CheckStatus checkStatus() {
        CheckStatus checkStatus = new CheckStatus();
        checkStatus.failedCount = 0;
        checkStatus.noFailure = true;
        checkStatus.passed =true;
        checkStatus.totalCount = 1;
        if (ownerPresentFlag == -1) {
            checkStatus.passed = false;
            checkStatus.message = "请选择业主是否到场";
        }
        return checkStatus;
    }
}
