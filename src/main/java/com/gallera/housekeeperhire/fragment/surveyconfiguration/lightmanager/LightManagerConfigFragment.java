/*
 * Drives the light-manager configuration step of a survey. It shows product type, version, the
 * design, baojia and fengge values and the post-renovation bedroom count, and forwards clicks to
 * ConfigSurveyPresenter. The presenter calls back through the ProductConfigView methods to fill
 * the text views. Arguments from newInstance reach the presenter through fetchIntents, which then
 * issues the first queryTypeAndVersion. Results that concern the whole survey flow are pushed to
 * the hosting activity only when it is a NewSurveyActivity; in any other host those calls do
 * nothing. The editable and hasShow flags gate the tip dialog that may follow a new version name.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.lightmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.adapter.SurveyConfigIsNotAdapter;
import com.gallera.housekeeperhire.busopp.survey.NewSurveyActivity;
import com.gallera.housekeeperhire.model.FirstOrTopLimitInfo;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;
import com.gallera.housekeeperhire.model.surveyconfig.AfterRoomTypeModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.QueryConfigModel;
import com.gallera.housekeeperhire.model.surveyconfig.QueryTypeAndVersionModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class LightManagerConfigFragment extends GodFragment<ConfigSurveyPresenter> implements ProductConfigContract.ProductConfigView {

    /**
     * Cleared by setEditable(false). While it is false, showTipTimeDialog returns at once and the
     * selector arrows stay hidden.
     */
    private boolean editable = true;

    /**
     * One-shot suppressor: when it is true, the next non-empty version name skips the tip dialog
     * and resets this flag to false.
     */
    private boolean hasShow = false;
    @BindView(13509)
    LinearLayout mLlNext;
    @BindView(14126)
    RelativeLayout mRlAfterroomnum;
    @BindView(14143)
    RelativeLayout mRlBaojia;
    @BindView(14160)
    RelativeLayout mRlChanpin;
    @BindView(14437)
    RecyclerView mRvDanke;
    @BindView(15072)
    TextView mTvAfternum;
    @BindView(15169)
    TextView mTvBaojia;
    @BindView(15544)
    TextView mTvDesign;
    @BindView(15733)
    TextView mTvFengge;
    @BindView(17361)
    TextView mTvType;
    @BindView(17435)
    TextView mTvVersion;

    /**
     * Packs the measurement model, the pre-renovation bedroom count and the house type code into
     * the arguments bundle, which later reaches the presenter through fetchIntents.
     */
    public static LightManagerConfigFragment newInstance(String beforeBedroomNum, String beforeHouseTypeCode, MeasureHouseModel measureHouseModel) {
        LightManagerConfigFragment configSurveyFragment = new LightManagerConfigFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("measureHouseModel", measureHouseModel);
        bundle.putString("beforeBedroomNum", beforeBedroomNum);
        bundle.putString("beforeHouseTypeCode", beforeHouseTypeCode);
        configSurveyFragment.setArguments(bundle);
        return configSurveyFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.light_manager_config_fragment;
    }

    @Override
    public ConfigSurveyPresenter getPresenter() {
        return new ConfigSurveyPresenter(this);
    }

    @Override
    public void setAfterRoomModel(final AfterRoomTypeModel currentAfterRoomTypeModel) {
        if (getActivity() instanceof NewSurveyActivity) {
            ((NewSurveyActivity) getActivity()).setAfterRoomModel(currentAfterRoomTypeModel);
        }
    }

    /**
     * The value is inverted: passing true stores false in the activity's toNextNotAfter, and
     * passing false stores true.
     */
    @Override
    public void setToAfter(boolean isToNextNotAfter) {
        if (getActivity() instanceof NewSurveyActivity) {
            ((NewSurveyActivity) getActivity()).setToNextNotAfter(!isToNextNotAfter);
        }
    }

    /**
     * Builds a two-row yes/no list with exactly one row selected, matching currentSelect.
     * setNotCancel(true) is set on the adapter, and each pick triggers a new type/version query.
     */
    @Override
    public void getEggHouseInfoSuccess(final boolean currentSelect) {
        List<SurveyConfigSingleChooseModel> models = new ArrayList<>();
        models.add(new SurveyConfigSingleChooseModel("是", currentSelect));
        models.add(new SurveyConfigSingleChooseModel("否", !currentSelect));
        SurveyConfigIsNotAdapter adapter = new SurveyConfigIsNotAdapter(this.mContext, models);
        adapter.setNotCancel(true);
        adapter.setOnSelectListener(position -> queryBySelection(position == 1));
        this.mRvDanke.setAdapter(adapter);
    }

    // position 1 is the "否" option
    private void queryBySelection(boolean selectedNo) {
        // Maps the choice to a query type: "否" gives 2 and "是" gives 1, while fetchIntents uses 0
        // for the initial load.
        this.mPresenter.queryTypeAndVersion(selectedNo ? 2 : 1);
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    /**
     * One handler serves every clickable view; the view id picks which presenter popup or rule
     * dialog opens.
     */
    @OnClick({17361, 17435, 17559, 15544, 15198, 15169, 15733, 17137, 15072})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The first argument of showPop selects the popup: 0 for tv_title_2, 1 for tv_version, 2
        // for tv_design, 3 for tv_fengge, 4 for tv_baojia and 5 for tv_afternum.
        if (id == R.id.tv_title_2) {
            this.mPresenter.showPop(0, this.mTvType);
        } else if (id == R.id.tv_version) {
            this.mPresenter.showPop(1, this.mTvType);
        } else if (id == R.id.tv_zx) {
            HouseRoomUtils.showRuleDialog(this.mPresenter.getRuleDialog(), "装修程度", "按照房源实际装修情况填写，若与实际不符，会在后续流程驳回重签。简装和改造房源，严格按照线下打分表进行判断。");
        } else if (id == R.id.tv_design) {
            // When the presenter holds designer layout info, the field is read-only and a click
            // only toasts that info's read-only tips instead of opening a popup. The same guard
            // repeats for the baojia, fengge and afternum fields.
            if (this.mPresenter.getDesignerMeasureLayoutInfo() == null) {
                this.mPresenter.showPop(2, this.mTvType);
            } else {
                ToastHelper.showToast(this.mPresenter.getDesignerMeasureLayoutInfo().getReadOnlyTips());
            }
        } else if (id == R.id.on_view_clicked_15) {
            HouseRoomUtils.showRuleDialog(this.mPresenter.getRuleDialog(), "报价特征", "该字段仅与房源实际装修情况有关系，与空置期无关，若房源内无任何装修项，则为“纯毛坯”；若房源为老旧房且需要全拆全改重新装修，则为“全拆改”；若房源内存在装修项，需要局改，则为“拆改毛坯”或者“局部拆改”。");
        } else if (id == R.id.tv_baojia) {
            if (this.mPresenter.getDesignerMeasureLayoutInfo() == null) {
                this.mPresenter.showPop(4, this.mTvType);
            } else {
                ToastHelper.showToast(this.mPresenter.getDesignerMeasureLayoutInfo().getReadOnlyTips());
            }
        } else if (id == R.id.tv_fengge) {
            if (this.mPresenter.getDesignerMeasureLayoutInfo() == null) {
                this.mPresenter.showPop(3, this.mTvType);
            } else {
                ToastHelper.showToast(this.mPresenter.getDesignerMeasureLayoutInfo().getReadOnlyTips());
            }
        } else if (id == R.id.tv_afternum) {
            if (this.mPresenter.getDesignerMeasureLayoutInfo() == null) {
                this.mPresenter.showPop(5, this.mTvAfternum);
            } else {
                ToastHelper.showToast(this.mPresenter.getDesignerMeasureLayoutInfo().getReadOnlyTips());
            }
        } else if (id == R.id.on_click_30) {
            this.mPresenter.surveyNext();
        }
    }

    @Override
    public void setProductTypeName(String typeName) {
        this.mTvType.setText(typeName);
    }

    @Override
    public void setProductStyleVisible(boolean visible) {
        this.mRlChanpin.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDesignName(String designName) {
        this.mTvDesign.setText(designName);
    }

    @Override
    public void setFeatureName(String featureName) {
        this.mTvBaojia.setText(featureName);
    }

    @Override
    public void hideFeature(boolean hideFeature) {
        this.mRlBaojia.setVisibility(hideFeature ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setStyleName(String styleName) {
        this.mTvFengge.setText(styleName);
    }

    @Override
    public void setAfterRoomViewVisible(boolean visible) {
        this.mRlAfterroomnum.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAfterRoomNum(String bedroomCount) {
        this.mTvAfternum.setText(bedroomCount);
    }

    @Override
    public void setProductVersionName(String versionName) {
        // The text is updated first, even when it is empty, but an empty or null name then returns
        // without any dialog. Example: after setHasShow(true), the name "V1" shows no dialog and
        // sets the flag back to false; a later "V2" runs showTipTimeDialog.
        this.mTvVersion.setText(versionName);
        if (HousekeeperUtils.isEmpty(versionName)) {
            return;
        }
        if (!this.hasShow) {
            showTipTimeDialog();
        } else {
            this.hasShow = false;
        }
    }

    /**
     * Requires an editable fragment hosted in NewSurveyActivity. The presenter's tip dialog shows
     * only when three activity checks all hold: isIsFirstConfig(), isNotShowCompleteDialog() and
     * isNotMeasureSuccess(). Otherwise the activity shows its baojia dialog when
     * isNotShowCompleteDialog() is false and both getIsJumpConfig() and isNotMeasureSuccess() are
     * true.
     */
    public void showTipTimeDialog() {
        if (!this.editable) {
            return;
        }
        if (getActivity() instanceof NewSurveyActivity) {
            NewSurveyActivity newSurveyActivity = (NewSurveyActivity) getActivity();
            if (newSurveyActivity.isIsFirstConfig() && newSurveyActivity.isNotShowCompleteDialog() && newSurveyActivity.isNotMeasureSuccess()) {
                // The first-config flag is cleared before the dialog opens, so this branch fires
                // once per activity.
                newSurveyActivity.setIsFirstConfig(false);
                this.mPresenter.showTipTimeDialog();
            } else if (!newSurveyActivity.isNotShowCompleteDialog() && newSurveyActivity.getIsJumpConfig() && newSurveyActivity.isNotMeasureSuccess()) {
                newSurveyActivity.showSurveyBaojiaDialog();
            }
        }
    }

    public void saveFirstInfo(boolean isNetFirstConfig) {
        this.mPresenter.saveFirstInfo(isNetFirstConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for request 100 with non-null data. If selectPos is absent,
        // -1 is passed on.
        if (Activity.RESULT_OK == resultCode && data != null && 100 == requestCode) {
            QueryConfigModel queryConfigModel = (QueryConfigModel) data.getSerializableExtra("queryConfigModel");
            if (queryConfigModel != null) {
                // Sets the activity's toNextNotAfter to false before forwarding the returned
                // configuration; the selected position is stored afterwards.
                setToAfter(true);
                onNextConfig(queryConfigModel);
                int selectPos = data.getIntExtra("selectPos", -1);
                if (getActivity() instanceof NewSurveyActivity) {
                    ((NewSurveyActivity) getActivity()).setSelectPosition(selectPos);
                }
            }
        }
    }

    @Override
    public void setEditable(boolean isEditable) {
        // Only turns editing off visually; passing true later sets the flag but does not bring
        // back the hidden drawables.
        this.editable = isEditable;
        if (!this.editable) {
            HouseRoomUtils.setHideTextViewsDrawable(this.mTvType, this.mTvVersion, this.mTvDesign, this.mTvBaojia, this.mTvFengge, this.mTvAfternum);
        }
    }

    @Override
    public void setNextGone() {
        this.mLlNext.setVisibility(View.GONE);
    }

    @Override
    public void onReceiveFirstOrTopLimitInfo(FirstOrTopLimitInfo info) {
        // A limitStatus of "1" only shows the tip dialog and stops there. A status of "0" lets the
        // presenter continue. A null info or any other status does nothing.
        if (info != null) {
            if ("1".equals(info.getLimitStatus())) {
                showLimitDialog(info);
            } else if ("0".equals(info.getLimitStatus())) {
                this.mPresenter.afterCheckIfFirsrOrTopLimint();
            }
        }
    }

    /**
     * Single-button dialog whose callbacks both just dismiss it, so closing it leads to no further
     * action.
     */
    private void showLimitDialog(FirstOrTopLimitInfo info) {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setRightButton("知道了");
        dialog.setTitle(info.getTitle());
        dialog.setContent(info.getTipInfo());
        dialog.setSingleBottom(true);
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void fetchIntents(Bundle intents) {
        // With a null bundle the presenter gets no arguments and no initial query is sent.
        // Otherwise the bundle is handed over before the type-0 initial query.
        if (intents == null) {
            return;
        }
        this.mPresenter.setBundle(intents);
        this.mPresenter.queryTypeAndVersion(0);
    }

    @Override
    public void initViews(View v) {
        // Popups and dialogs are built before any click can open them. The activity's
        // toNextNotAfter is copied so the presenter starts with the flow's current direction.
        this.mPresenter.initPopAndDialogs();
        if (getActivity() instanceof NewSurveyActivity) {
            boolean toNextNotAfter = ((NewSurveyActivity) getActivity()).isToNextNotAfter();
            this.mPresenter.setToNextNotAfter(toNextNotAfter);
        }
    }

    @Override
    public void setDesignScoreHint(boolean hasScore) {
        if (hasScore) {
            this.mTvDesign.setHint("去打分");
        } else {
            this.mTvDesign.setHint("请选择");
        }
    }

    @Override
    public void onNextConfig(QueryConfigModel queryConfigModel) {
        // Outside NewSurveyActivity nothing happens, not even the presenter update. The plan id is
        // stored in both the presenter and the activity before the activity moves on, so the two
        // agree when it proceeds.
        FragmentActivity activity = getActivity();
        if (activity instanceof NewSurveyActivity) {
            this.mPresenter.setConfigPlanId(queryConfigModel.getConfigPlanId());
            NewSurveyActivity activity1 = (NewSurveyActivity) activity;
            activity1.setConfigPlanId(queryConfigModel.getConfigPlanId());
            activity1.onNextConfig(queryConfigModel);
        }
    }

    public void setAfterRoomTypeModel(ConfigHouseInfoModel configHouseInfoModel) {
        this.mPresenter.setConfigHouseInfoModel(configHouseInfoModel);
    }

    public void setChangeHouseTypeId(String changeHouseTypeId) {
        this.mPresenter.setChangeHouseTypeId(changeHouseTypeId);
    }

    @Override
    public void backToMeasure() {
        if (getActivity() instanceof NewSurveyActivity) {
            ((NewSurveyActivity) getActivity()).backToMeasure();
        }
    }

    public void setToNextNotAfter(boolean toNextNotAfter) {
        this.mPresenter.setToNextNotAfter(toNextNotAfter);
    }

    @Override
    public void setEnableSelect(boolean enableStatus) {
        if (enableStatus) {
            HouseRoomUtils.setShowOrHideTextViewsColor(this.mContext, true, this.mTvDesign, this.mTvBaojia, this.mTvFengge, this.mTvAfternum);
            HouseRoomUtils.setShowTextViewsDrawable(this.mContext, this.mTvDesign, this.mTvBaojia, this.mTvFengge, this.mTvAfternum);
            this.mTvDesign.setText("");
            this.mTvBaojia.setText("");
            this.mTvFengge.setText("");
            this.mTvAfternum.setText("");
            return;
        }
        HouseRoomUtils.setShowOrHideTextViewsColor(this.mContext, false, this.mTvDesign, this.mTvBaojia, this.mTvFengge, this.mTvAfternum);
        HouseRoomUtils.setHideTextViewsDrawable(this.mTvDesign, this.mTvBaojia, this.mTvFengge, this.mTvAfternum);
        QueryTypeAndVersionModel.DesignerMeasureLayoutInfo designerMeasureLayoutInfo = this.mPresenter.getDesignerMeasureLayoutInfo();
        if (designerMeasureLayoutInfo == null) {
            return;
        }
        this.mTvDesign.setText(this.mPresenter.getDecorateByCode(designerMeasureLayoutInfo.getDecorationDegreeValue()));
        this.mTvBaojia.setText(this.mPresenter.getFeatureByCode(designerMeasureLayoutInfo.getFeatureValue(), designerMeasureLayoutInfo.getDecorationDegreeValue()));
        this.mTvFengge.setText(this.mPresenter.getStyleByCode(designerMeasureLayoutInfo.getStyleValue()));
        this.mTvAfternum.setText(String.valueOf(designerMeasureLayoutInfo.getBedroomCount()));
    }
}
