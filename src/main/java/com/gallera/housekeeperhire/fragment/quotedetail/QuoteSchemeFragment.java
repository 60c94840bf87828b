/*
 * Shows the signing scheme part of a quote detail as label and value rows. setQuoteScheme fills
 * the rows from a QuoteProject and shows or hides each pair according to whether its value is
 * present and to the flow flags. It also builds a HireQuoteDialog that lists vacancy periods.
 * setFlowType sets those flags, so it has to run before setQuoteScheme for the rules to use the
 * right flow. The dialog's sign-project chooser opens a selection screen with request code 5, and
 * onActivityResult loads the chosen project back into the same dialog. Clicking tv_jjbj opens the
 * survey screen with the ids collected from the arguments and setters, and clicking tv_more_year
 * shows the dialog.
 */
package com.gallera.housekeeperhire.fragment.quotedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.dialog.HireQuoteDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class QuoteSchemeFragment extends GodFragment {

    /**
     * Each info row is a label view and a value view; setQuoteScheme sets both to the same
     * visibility so a label never shows without its value.
     */
    @BindView(R2.id.tv_gaihou)
    TextView mTvGaihou;
    @BindView(R2.id.tv_gaihou_info)
    TextView mTvGaihouInfo;
    @BindView(R2.id.tv_zx)
    TextView mTvZx;
    @BindView(R2.id.tv_zx_info)
    TextView mTvZxInfo;
    @BindView(R2.id.tv_fa)
    TextView mTvFa;
    @BindView(R2.id.tv_fa_info)
    TextView mTvFaInfo;
    @BindView(R2.id.tv_jy)
    TextView mTvJy;
    @BindView(R2.id.tv_jy_info)
    TextView mTvJyInfo;
    @BindView(R2.id.tv_kz)
    TextView mTvKz;
    @BindView(R2.id.tv_kz_info)
    TextView mTvKzInfo;
    @BindView(R2.id.tv_sy)
    TextView mTvSy;
    @BindView(R2.id.tv_sy_info)
    TextView mTvSyInfo;
    @BindView(R2.id.tv_designpayinfo)
    TextView mTvDesignpayinfo;
    @BindView(R2.id.tv_designpayinfo_value)
    TextView mTvDesignpayinfoValue;
    @BindView(R2.id.tv_designpaydk)
    TextView mTvDesignpaydk;
    @BindView(R2.id.tv_designpaydk_value)
    TextView mTvDesignpaydkValue;
    @BindView(R2.id.tv_monthhkrate)
    TextView mTvMonthhkrate;
    @BindView(R2.id.tv_monthhkrate_value)
    TextView mTvMonthhkrateValue;
    @BindView(R2.id.tv_monthhkmoney)
    TextView mTvMonthhkmoney;
    @BindView(R2.id.tv_monthhkmoney_value)
    TextView mTvMonthhkmoneyValue;
    @BindView(R2.id.tv_designmoney)
    TextView mTvDesignmoney;
    @BindView(R2.id.tv_designmoney_value)
    TextView mTvDesignmoneyValue;
    @BindView(R2.id.tv_monthkkmoney)
    TextView mTvMonthkkmoney;
    @BindView(R2.id.tv_monthkkmoney_value)
    TextView mTvMonthkkmoneyValue;
    @BindView(R2.id.tv_service_rate_value)
    TextView mTvServiceRateValue;
    @BindView(R2.id.tv__service_rate)
    TextView mTvServiceRate;
    @BindView(R2.id.tv_yjdesign_period)
    TextView mTvYjdesignPeriod;
    @BindView(R2.id.tv_yjdesign_period_value)
    TextView mTvYjdesignPeriodValue;
    @BindView(R2.id.tv_kjdz_period)
    TextView mTvKjdzPeriod;
    @BindView(R2.id.tv_kjdz_period_value)
    TextView mTvKjdzPeriodValue;
    /**
     * Opens signProjectDialog when clicked; it is shown and hidden together with the tv_kz pair.
     */
    @BindView(R2.id.tv_more_year)
    TextView mTvMoreYear;

    /**
     * Last non-null project passed to setQuoteScheme; onActivityResult uses the position returned
     * by the selector as an index into its sign project list.
     */
    private HireQuoteDetailModel.QuoteProject quoteProject;
    /**
     * These values, together with toiletCount, are only forwarded to the survey screen opened from
     * tv_jjbj, either directly in its bundle or inside the SurveyModel.
     */
    private String surveyOrderRecordId;
    private String surveyRecordCode;
    private String quoteOrderId;
    private String quoteOrder;
    private String renewBusOppExploreId;
    private String configPlanId;
    private String busOppNum;
    private String buildingArea;
    private String villageId;
    private int toiletCount;
    /**
     * Compared with "1038" in setQuoteScheme to decide whether the decoration days and air check
     * rows appear outside light trust.
     */
    private String productVersion;
    /**
     * 是否续约
     */
    private boolean isXuyue;

    /**
     * Built by setQuoteScheme, updated in place by onActivityResult and shown from tv_more_year;
     * it stays null until setQuoteScheme creates it.
     */
    private HireQuoteDialog signProjectDialog;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_quote_scheme_layout;
    }

    /**
     * The keys mirror those written in getNewInstance, including the spelling "isGoodHosue"; if
     * one side is renamed alone, isGoodHouse stays false.
     */
    @Override
    public void fetchIntents(Bundle bundle) {
        surveyOrderRecordId = bundle.getString("surveyOrderRecordId");
        surveyRecordCode = bundle.getString("surveyRecordCode");
        quoteOrderId = bundle.getString("quoteOrderId");
        quoteOrder = bundle.getString("quoteOrder");
        busOppNum = bundle.getString("busOppNum");
        buildingArea = bundle.getString("buildingArea");
        isXuyue = bundle.getBoolean("isXuyue");
        isGoodHouse = bundle.getBoolean("isGoodHosue");
        toiletCount = bundle.getInt("toiletCount");
        productVersion = bundle.getString("productVersion");
    }

    /**
     * Replaces the id from the arguments; the survey bundle sends whatever value is current when
     * tv_jjbj is clicked.
     */
    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    /**
     * setFlowType only ever sets isLightTrust and isFastRent to true, while isGoodHouse comes from
     * the arguments; all three are read by the visibility rules in setQuoteScheme.
     */
    private boolean isLightTrust;
    private boolean isFastRent;
    private String flowType;
    private boolean isGoodHouse;

    /**
     * Puts every parameter into the arguments bundle that fetchIntents reads back, so the values
     * survive when the system re-creates the fragment.
     */
    public static QuoteSchemeFragment getNewInstance(String surveyOrderRecordId, String surveyRecordCode, boolean isXuyue, String quoteOrderId, String quoteOrder, String busOppNum, int toiletCount, String buildingArea, String prductVersion, boolean isGoodHouse) {
        QuoteSchemeFragment detailFragment = new QuoteSchemeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("surveyOrderRecordId", surveyOrderRecordId);
        bundle.putString("surveyRecordCode", surveyRecordCode);
        bundle.putString("quoteOrderId", quoteOrderId);
        bundle.putString("quoteOrder", quoteOrder);
        bundle.putString("busOppNum", busOppNum);
        bundle.putInt("toiletCount", toiletCount);
        bundle.putString("buildingArea", buildingArea);
        bundle.putBoolean("isXuyue", isXuyue);
        bundle.putBoolean("isGoodHosue", isGoodHouse);
        bundle.putString("productVersion", prductVersion);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Acts only on the selector result started by openSignProjectSelector with request code 5,
        // and only when there is a dialog and a non-empty sign project list to update.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK && signProjectDialog != null && quoteProject != null && !CollectionUtils.isEmpty(quoteProject.getSignProjectList())) {
            // A missing "position" extra falls back to 0, the first project; for example, position
            // 2 loads the third project's forward pay day, vacancy list and title into the
            // existing dialog.
            int position = data.getIntExtra("position", 0);
            HireQuoteDetailModel.SignProject signProject = quoteProject.getSignProjectList().get(position);
            signProjectDialog.setRenewData(signProject.getForwardPayDay(), position);
            signProjectDialog.setList(signProject.getVacancyPeriodList());
            signProjectDialog.setDialogTitle(signProject.getSignProjectTitle());
        }
    }

    /**
     * Ignores a null project. Otherwise it stores the project, rebuilds the dialog and sets the
     * visibility of every info row. A row is shown only when its value is non-empty and the
     * current flow flags allow it.
     */
    public void setQuoteScheme(HireQuoteDetailModel.QuoteProject quoteProject) {
        if (quoteProject == null) {
            return;
        }
        this.quoteProject = quoteProject;
        // With no project-level title, the dialog is built from the first sign project and given a
        // chooser listener that opens openSignProjectSelector. If the list is empty or its first
        // entry is null, signProjectDialog keeps its previous value.
        if (HousekeeperUtils.isEmpty(quoteProject.getSignProjectTitle())) {
            if (!CollectionUtils.isEmpty(quoteProject.getSignProjectList())) {
                HireQuoteDetailModel.SignProject signProject = quoteProject.getSignProjectList().get(0);
                if (signProject != null) {
                    String signProjectTitle = signProject.getSignProjectTitle();
                    signProjectDialog = new HireQuoteDialog(mContext, signProject.getVacancyPeriodList(), signProjectTitle, signProject.getForwardPayDay(), 0);
                    signProjectDialog.setChooseSignProjectListener(position -> openSignProjectSelector(quoteProject, position));
                }
            }
        } else {
            // With a project-level title, the dialog uses the project's own vacancy list and an
            // empty forward pay day. It has no chooser listener, and setHeart receives the current
            // isLightTrust value.
            List<HireQuoteDetailModel.Vacancy> vacancyList = quoteProject.getVacancyPeriodList();
            String signProjectTitle = quoteProject.getSignProjectTitle();
            signProjectDialog = new HireQuoteDialog(mContext, vacancyList, signProjectTitle, "", 0);
            signProjectDialog.setHeart(isLightTrust);
        }
        // The change-house, decoration, scheme name and deal rows depend only on whether their
        // values are present, whatever the flow.
        if (!HousekeeperUtils.isEmpty(quoteProject.getChangeHouseInfo())) {
            mTvGaihou.setVisibility(View.VISIBLE);
            mTvGaihouInfo.setVisibility(View.VISIBLE);
            mTvGaihouInfo.setText(quoteProject.getChangeHouseInfo());
        } else {
            mTvGaihou.setVisibility(View.GONE);
            mTvGaihouInfo.setVisibility(View.GONE);
        }

        //装修标准信息
        if (!HousekeeperUtils.isEmpty(quoteProject.getDecorateInfo())) {
            mTvZx.setVisibility(View.VISIBLE);
            mTvZxInfo.setVisibility(View.VISIBLE);
            mTvZxInfo.setText(quoteProject.getDecorateInfo());
        } else {
            mTvZx.setVisibility(View.GONE);
            mTvZxInfo.setVisibility(View.GONE);
        }

        if (!HousekeeperUtils.isEmpty(quoteProject.getDecrotionName())) {
            mTvFa.setVisibility(View.VISIBLE);
            mTvFaInfo.setVisibility(View.VISIBLE);
            mTvFaInfo.setText(quoteProject.getDecrotionName());
        } else {
            mTvFa.setVisibility(View.GONE);
            mTvFaInfo.setVisibility(View.GONE);
        }
        if (!HousekeeperUtils.isEmpty(quoteProject.getDealInfo())) {
            mTvJy.setVisibility(View.VISIBLE);
            mTvJyInfo.setVisibility(View.VISIBLE);
            mTvJyInfo.setText(quoteProject.getDealInfo());
        } else {
            mTvJy.setVisibility(View.GONE);
            mTvJyInfo.setVisibility(View.GONE);
        }
        // The vacancy row and tv_more_year appear only when the first year period is present, the
        // flow is neither light trust nor fast rent, and isGoodHouse is false. Every other case
        // hides all three views.
        if (!HousekeeperUtils.isEmpty(quoteProject.getFirstYearVacancyPeriod())) {
            if (!isLightTrust) {
                if (!isFastRent && !isGoodHouse) {
                    mTvKz.setVisibility(View.VISIBLE);
                    mTvKzInfo.setVisibility(View.VISIBLE);
                    mTvMoreYear.setVisibility(View.VISIBLE);
                    mTvKzInfo.setText(quoteProject.getFirstYearVacancyPeriod());
                } else {
                    mTvKz.setVisibility(View.GONE);
                    mTvKzInfo.setVisibility(View.GONE);
                    mTvMoreYear.setVisibility(View.GONE);
                }
            } else {
                mTvKz.setVisibility(View.GONE);
                mTvKzInfo.setVisibility(View.GONE);
                mTvMoreYear.setVisibility(View.GONE);
            }
        } else {
            mTvKz.setVisibility(View.GONE);
            mTvKzInfo.setVisibility(View.GONE);
            mTvMoreYear.setVisibility(View.GONE);
        }

        // The rows from here to the monthly deduction row share one rule: each appears only with a
        // non-empty value, outside light trust and fast rent.
        if (!HousekeeperUtils.isEmpty(quoteProject.getAssetsProfitRate())) {
            if (!isLightTrust && !isFastRent) {
                mTvSy.setVisibility(View.VISIBLE);
                mTvSyInfo.setVisibility(View.VISIBLE);
                mTvSyInfo.setText(quoteProject.getAssetsProfitRate());
            } else {
                mTvSy.setVisibility(View.GONE);
                mTvSyInfo.setVisibility(View.GONE);
            }
        } else {
            mTvSy.setVisibility(View.GONE);
            mTvSyInfo.setVisibility(View.GONE);
        }
        if (!HousekeeperUtils.isEmpty(quoteProject.getDecoratePayInfo())) {
            if (!isLightTrust && !isFastRent) {
                mTvDesignpayinfo.setVisibility(View.VISIBLE);
                mTvDesignpayinfoValue.setVisibility(View.VISIBLE);
                mTvDesignpayinfoValue.setText(quoteProject.getDecoratePayInfo());
            } else {
                mTvDesignpayinfo.setVisibility(View.GONE);
                mTvDesignpayinfoValue.setVisibility(View.GONE);
            }
        } else {
            mTvDesignpayinfo.setVisibility(View.GONE);
            mTvDesignpayinfoValue.setVisibility(View.GONE);
        }
        if (!HousekeeperUtils.isEmpty(quoteProject.getDecorateLoan()) && !isLightTrust && !isFastRent) {
            mTvDesignpaydk.setVisibility(View.VISIBLE);
            mTvDesignpaydkValue.setVisibility(View.VISIBLE);
            mTvDesignpaydkValue.setText(quoteProject.getDecorateLoan());
        } else {
            mTvDesignpaydk.setVisibility(View.GONE);
            mTvDesignpaydkValue.setVisibility(View.GONE);
        }


        if (!HousekeeperUtils.isEmpty(quoteProject.getMonthRepayRate())) {
            if (!isLightTrust && !isFastRent) {
                mTvMonthhkrate.setVisibility(View.VISIBLE);
                mTvMonthhkrateValue.setVisibility(View.VISIBLE);
                mTvMonthhkrateValue.setText(quoteProject.getMonthRepayRate());
            } else {
                mTvMonthhkrate.setVisibility(View.GONE);
                mTvMonthhkrateValue.setVisibility(View.GONE);
            }
        } else {
            mTvMonthhkrate.setVisibility(View.GONE);
            mTvMonthhkrateValue.setVisibility(View.GONE);
        }

        if (!HousekeeperUtils.isEmpty(quoteProject.getMonthRepayAvg())) {
            if (!isLightTrust && !isFastRent) {
                mTvMonthhkmoney.setVisibility(View.VISIBLE);
                mTvMonthhkmoneyValue.setVisibility(View.VISIBLE);
                mTvMonthhkmoneyValue.setText(quoteProject.getMonthRepayAvg());
            } else {
                mTvMonthhkmoney.setVisibility(View.GONE);
                mTvMonthhkmoneyValue.setVisibility(View.GONE);
            }
        } else {
            mTvMonthhkmoney.setVisibility(View.GONE);
            mTvMonthhkmoneyValue.setVisibility(View.GONE);
        }


        if (!HousekeeperUtils.isEmpty(quoteProject.getDecorateRealPrice())) {
            if (!isLightTrust && !isFastRent) {
                if (!HousekeeperUtils.isEmpty(quoteProject.getDecorateRealPrice()) && !isLightTrust && !isFastRent) {
                    mTvDesignmoney.setVisibility(View.VISIBLE);
                    mTvDesignmoneyValue.setVisibility(View.VISIBLE);
                    mTvDesignmoneyValue.setText(quoteProject.getDecorateRealPrice());
                } else {
                    mTvDesignmoney.setVisibility(View.GONE);
                    mTvDesignmoneyValue.setVisibility(View.GONE);
                }
            } else {
                mTvDesignmoney.setVisibility(View.GONE);
                mTvDesignmoneyValue.setVisibility(View.GONE);
            }
        } else {
            mTvDesignmoney.setVisibility(View.GONE);
            mTvDesignmoneyValue.setVisibility(View.GONE);
        }

        if (!HousekeeperUtils.isEmpty(quoteProject.getMonthDeducteAvg())) {
            if (!isLightTrust && !isFastRent) {
                mTvMonthkkmoney.setVisibility(View.VISIBLE);
                mTvMonthkkmoneyValue.setVisibility(View.VISIBLE);
                mTvMonthkkmoneyValue.setText(quoteProject.getMonthDeducteAvg());
            } else {
                mTvMonthkkmoney.setVisibility(View.GONE);
                mTvMonthkkmoneyValue.setVisibility(View.GONE);
            }
        } else {
            mTvMonthkkmoney.setVisibility(View.GONE);
            mTvMonthkkmoneyValue.setVisibility(View.GONE);
        }
        // Decoration days and air check days use a different rule: they appear for light trust or
        // when productVersion is "1038", but never for fast rent. For example, a default flow with
        // productVersion "1038" and decorateDays "30" shows the row.
        if ((isLightTrust || "1038".equals(productVersion)) && !HousekeeperUtils.isEmpty(quoteProject.getDecorateDays()) && !isFastRent) {
            mTvYjdesignPeriod.setVisibility(View.VISIBLE);
            mTvYjdesignPeriodValue.setVisibility(View.VISIBLE);
            mTvYjdesignPeriodValue.setText(quoteProject.getDecorateDays());
        } else {
            mTvYjdesignPeriod.setVisibility(View.GONE);
            mTvYjdesignPeriodValue.setVisibility(View.GONE);
        }
        if ((isLightTrust || "1038".equals(productVersion)) && !HousekeeperUtils.isEmpty(quoteProject.getAirQualityCheckDays()) && !isFastRent) {
            mTvKjdzPeriod.setVisibility(View.VISIBLE);
            mTvKjdzPeriodValue.setVisibility(View.VISIBLE);
            mTvKjdzPeriodValue.setText(quoteProject.getAirQualityCheckDays());
        } else {
            mTvKjdzPeriod.setVisibility(View.GONE);
            mTvKjdzPeriodValue.setVisibility(View.GONE);
        }

        // Service rate is the only row limited to fast rent. It appears only when isFastRent is
        // true and serviceRateStr is non-empty.
        if (!isFastRent || HousekeeperUtils.isEmpty(quoteProject.getServiceRateStr())) {
            mTvServiceRateValue.setVisibility(View.GONE);
            mTvServiceRate.setVisibility(View.GONE);
        } else {
            mTvServiceRateValue.setVisibility(View.VISIBLE);
            mTvServiceRate.setVisibility(View.VISIBLE);
            mTvServiceRateValue.setText(quoteProject.getServiceRateStr());
        }
    }

    /**
     * 跳转选择签约方案
     */
    private void openSignProjectSelector(HireQuoteDetailModel.QuoteProject quoteProject, int selectPosition) {
        // Sends the whole sign project list as a JSON string together with the current index.
        // Request code 5 is the value onActivityResult checks before loading the chosen entry.
        Bundle bundle = new Bundle();
        bundle.putString("projectStr", JSON.toJSONString(quoteProject.getSignProjectList()));
        bundle.putInt("selectPosition", selectPosition);
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/SelectSignProjectActivity", bundle, 5);
    }

    /**
     * configPlanId, renewBusOppExploreId and villageId are set only through these setters and read
     * only when tv_jjbj is clicked, so they must be set before that click to be forwarded.
     */
    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public void setRenewBusOppExploreId(String renewBusOppExploreId) {
        this.renewBusOppExploreId = renewBusOppExploreId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    /**
     * The annotation uses R2 ids and the comparisons below use R ids, as ButterKnife expects in
     * library modules; both name the same views.
     */
    @OnClick({R2.id.tv_more_year, R2.id.tv_jjbj})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_jjbj) {
            //跳转到勘察
            Bundle bundle = new Bundle();
            bundle.putString("surveyOrderRecordId", surveyOrderRecordId);
            bundle.putString("surveyRecordCode", surveyRecordCode);
            bundle.putBoolean("isFromQuoteDetail", true);
            bundle.putBoolean("isXuyue", isXuyue);
            bundle.putString("quoteOrderId", quoteOrderId);
            bundle.putString("quoteOrder", quoteOrder);
            bundle.putString("renewBusOppExploreId", renewBusOppExploreId);
            bundle.putString("configPlanId", configPlanId);
            // The SurveyModel sent as beforeRoomTypeModel carries the stored area, business
            // number, toilet count and village, and is marked non-editable.
            SurveyModel surveyModel = new SurveyModel();
            surveyModel.setBuildingArea(buildingArea);
            surveyModel.setBusOppNum(busOppNum);
            surveyModel.setToiletCount(toiletCount);
            surveyModel.setEditable(false);
            surveyModel.setVillageId(villageId);
            bundle.putSerializable("beforeRoomTypeModel", surveyModel);
            bundle.putBoolean("isXuyue", isXuyue);
            // Forwards the value given to setFlowType, which is null if setFlowType was never
            // called.
            bundle.putString("flowType", flowType);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
        } else if (id == R.id.tv_more_year) {
            //更多空置期金额
            if (signProjectDialog != null) {
                signProjectDialog.show();
            }
        }
    }

    /**
     * Overwrites surveyRecordCode, the value sent under "surveyRecordCode" in the survey bundle.
     */
    public void setSurveyRecordId(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }

    /**
     * Sets the flow flags that setQuoteScheme reads and relabels the vacancy row. It writes to
     * mTvKz, so the bound views must already exist. "light_trust" sets isLightTrust and the label
     * "递增比例" (increase ratio), "fast_rent" sets isFastRent and leaves the label unchanged, and any
     * other value sets the label "空置期及递增" (vacancy period and increase).
     */
    public void setFlowType(String flowType) {
        this.flowType = flowType;
        if ("light_trust".equals(flowType)) {
            isLightTrust = true;
            mTvKz.setText("递增比例");
        } else if ("fast_rent".equals(flowType)) {
            isFastRent = true;
        } else {
            mTvKz.setText("空置期及递增");
        }
    }
}
