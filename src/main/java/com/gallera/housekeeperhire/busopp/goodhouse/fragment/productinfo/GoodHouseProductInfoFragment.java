/*
 * Hosts the product info form and forwards every user action to GoodHouseProductInfoPresenter,
 * which holds all selection state and updates labels through the View2 methods. During view setup
 * the presenter first builds its popups and dialog, then reads the arguments packed by
 * newInstance, then loads the options from the server. Reading the arguments is what triggers
 * setEditable, which wires the click handlers. A successful submit hands control back to the host
 * activity when that host is a GoodHouseSurveyActivity.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.fragment.productinfo;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.goodhouse.activity.survey.GoodHouseSurveyActivity;
import com.gallera.housekeeperhire.databinding.HireFragmentGoodHouseProductInfoBinding;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

public class GoodHouseProductInfoFragment extends GodFragment<GoodHouseProductInfoPresenter> implements GoodHouseProductInfoContract.View2 {

    private HireFragmentGoodHouseProductInfoBinding binding;

    /**
     * Packs the three values under the keys that GoodHouseProductInfoPresenter.setBundle reads
     * back, so renaming a key here means renaming it there too.
     */
    public static GoodHouseProductInfoFragment newInstance(String beforeBedroomNum, String beforeHouseTypeCode, MeasureHouseModel measureHouseModel) {
        GoodHouseProductInfoFragment fragment = new GoodHouseProductInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("measureHouseModel", measureHouseModel);
        bundle.putString("beforeBedroomNum", beforeBedroomNum);
        bundle.putString("beforeHouseTypeCode", beforeHouseTypeCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public GoodHouseProductInfoPresenter getPresenter() {
        return new GoodHouseProductInfoPresenter(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        // The binding must exist before the presenter runs, because setBundle calls setEditable,
        // which dereferences it.
        binding = DataBindingUtil.bind(view);

        // Order matters: the popups and rule dialog are created first so the click handlers wired
        // during setBundle find them in place. setBundle must also fill the ids before
        // queryTypeAndVersion builds its request.
        mPresenter.initPopAndDialogs();

        mPresenter.setBundle(getArguments());

        mPresenter.queryTypeAndVersion();

    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);

    }

    @Override
    public void setAfterRoomViewVisible(boolean visible){

    }

    @Override
    public void setProductStyleVisible(boolean visible) {
    }

    @Override
    public void setProductTypeName(String productTypeName) {
        binding.f.setText(productTypeName);
    }

    @Override
    public void setProductVersionName(String productVersionName) {
        binding.g.setText(productVersionName);
    }

    @Override
    public void setDecorationDegree(String decorationDegree) {
        binding.d.setText(decorationDegree);
    }

    @Override
    public void setEnableSelect(boolean enable){

    }

    /**
     * Click handlers are attached only here, and setBundle calls this only when the arguments
     * carry a MeasureHouseModel.
     */
    @Override
    public void setEditable(boolean editable) {
        binding.h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Opens the presenter-owned rule dialog with a fixed title and the rule text for
                // the decoration degree.
                HouseRoomUtils.showRuleDialog(mPresenter.getRuleDialog(), "装修程度", "按照房源实际装修情况填写，若与实际不符，会在后续流程驳回重签。简装和改造房源，严格按照线下打分表进行判断。");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Popup index 0 is the product type list; the presenter shows a toast instead of
                // opening it while no types have loaded.
                mPresenter.showPop(0,binding.f);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.g.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Index 1 opens the version picker, which refuses to open until a product type has
                // been chosen.
                mPresenter.showPop(1,binding.f);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.d.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // When the chosen version carries designer measure layout info, the decoration
                // degree is fixed, so the tap shows that info's read-only tips instead of the
                // picker.
                if (mPresenter.getDesignerMeasureLayoutInfo() == null) {
                    mPresenter.showPop(2, binding.f);
                } else {
                    ToastHelper.showToast(mPresenter.getDesignerMeasureLayoutInfo().getReadOnlyTips());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //立即提交
        binding.e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The presenter validates the selections and reports back through
                // luxuryHouseSubmitSuccess only after the request succeeds.
                mPresenter.luxuryHouseSubmit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void luxuryHouseSubmitSuccess() {

        // Only a GoodHouseSurveyActivity host moves on to the survey result page; under any other
        // host the success leads nowhere.
        if (getActivity() instanceof GoodHouseSurveyActivity){
            ((GoodHouseSurveyActivity) getActivity()).jumpSurveyResultPage();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_fragment_good_house_product_info;
    }
}
