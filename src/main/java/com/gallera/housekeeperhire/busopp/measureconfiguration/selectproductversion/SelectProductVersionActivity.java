/*
 * Screen where the user picks one or two product versions for a house and sends them for a
 * designer quotation. Intent extras read in fetchIntents feed the product-version query in
 * initDatas. The reply fills the header and builds two SelectProductVersionFragment panels,
 * showing the second only when the server flags a double product. On submit, each visible panel's
 * selections are copied into quoteProductTypes. The presenter first checks whether a quota order
 * may be submitted, and only on status "1" submits that same list. The quotation result then
 * routes to one of two screens and finishes this one, with selectProductVersion1 and the second
 * frame's visibility choosing both the route and the title text.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.selectproductversion;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.housekeeperhire.databinding.HireActivitySelectProductVersionBinding;
import com.gallera.housekeeperhire.model.measureconfiguration.CheckCanSubmitQuotaOrderResultModel;
import com.gallera.housekeeperhire.model.measureconfiguration.ProductVersionModel;
import com.gallera.housekeeperhire.model.measureconfiguration.QuoteProductTypeModel;
import com.gallera.housekeeperhire.model.measureconfiguration.QuoteResultModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

public class SelectProductVersionActivity extends GodActivity<SelectProductVersionPresenter> implements View.OnClickListener, SelectProductVersionContract.ProductVersionView {
    HireActivitySelectProductVersionBinding binding;
    /**
     * Taken from the server's before-house info and passed both to the fragments and to the submit
     * check.
     */
    private int bedroomCount;
    private SelectProductVersionFragment oneFragment;
    private SelectProductVersionFragment twoFragment;
    private String villageId;
    private String surveyRecordCode;
    private String busOppNum;
    private String busOppStatus;
    private int hasValidContract;
    /**
     * Set through setSelectProductVersion1. Its product version value, together with the second
     * frame's visibility, decides the title text and which screen opens after quotation.
     */
    private ProductVersionModel.ProductTypeEntity.ProductVersionEntity selectProductVersion1;
    private ProductVersionModel.ProductTypeEntity.ProductVersionEntity selectProductVersion2;
    /**
     * Reused list, cleared at the start of every submit. The same instance is sent to the check
     * and, on status "1", to the submit.
     */
    private ArrayList<QuoteProductTypeModel> quoteProductTypes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_select_product_version;
    }

    @Override
    public SelectProductVersionPresenter getPresenter() {
        return new SelectProductVersionPresenter(this);
    }

    @Override
    public void fetchIntents() {
        // Missing string extras are read as null, and a missing hasValidContract defaults to 0.
        // These values are forwarded unchanged to both follow-up screens.
        this.villageId = getIntent().getStringExtra("villageId");
        this.surveyRecordCode = getIntent().getStringExtra("surveyRecordCode");
        this.busOppNum = getIntent().getStringExtra("busOppNum");
        this.busOppStatus = getIntent().getStringExtra("busOppStatus");
        this.hasValidContract = getIntent().getIntExtra("hasValidContract", 0);
    }

    @Override
    public void initViews() {
        // Data binding sets the content view itself, and click listeners go on the first linear
        // layout and the title view.
        this.binding = (HireActivitySelectProductVersionBinding) DataBindingUtil.setContentView(this, getLayoutId());
        this.binding.firstLinearLayout.setOnClickListener(this);
        this.binding.titleTextView.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        // Relies on fetchIntents having filled the ids before this query is made.
        this.mPresenter.queryProductVersion(this.villageId, this.surveyRecordCode, this.busOppNum);
    }

    @Override
    public void queryProductVersionSuccess(ProductVersionModel productVersionModel) {
        // A null model or one without before-house info leaves the screen empty, with no fragments
        // created.
        if (productVersionModel == null || productVersionModel.getBeforeHouseInfo() == null) {
            return;
        }
        this.binding.sixthText.setText(productVersionModel.getBeforeHouseInfo().getHouseNum());
        this.binding.thirdText.setText(productVersionModel.getBeforeHouseInfo().getActualDecorationDegree());
        // Only a flag of exactly 1 shows the second panel; 0 or any other value hides it.
        int doubleProductFlag = productVersionModel.getDoubleProductFlag();
        if (doubleProductFlag == 1) {
            showVersionTwo(true);
        } else {
            showVersionTwo(false);
        }
        this.bedroomCount = productVersionModel.getBeforeHouseInfo().getBeforeBedroomCount();
        // Both panels are always created from the same product type list and bedroom count, told
        // apart only by the "one" and "two" argument, even when the second stays hidden.
        // commitAllowingStateLoss lets the replace go through after the activity state is saved,
        // without throwing.
        FragmentTransaction fragmentTransactionBeginTransaction = getSupportFragmentManager().beginTransaction();
        this.oneFragment = SelectProductVersionFragment.newInstance(this.bedroomCount, doubleProductFlag, productVersionModel.getProductTypeList(), "one");
        this.twoFragment = SelectProductVersionFragment.newInstance(this.bedroomCount, doubleProductFlag, productVersionModel.getProductTypeList(), "two");
        fragmentTransactionBeginTransaction.replace(R.id.first_frame, this.oneFragment);
        fragmentTransactionBeginTransaction.replace(R.id.second_frame, this.twoFragment);
        fragmentTransactionBeginTransaction.commitAllowingStateLoss();
    }

    @Override
    public void submitDesignerQuotationSuccess(QuoteResultModel quoteResultModel) {
        if (quoteResultModel == null) {
            return;
        }
        // Product version "1032" with the second frame GONE opens configuration with the first
        // result's configPlanId. Any other case opens the design result screen with the whole
        // result. Both routes finish this screen.
        if ("1032".equals(this.selectProductVersion1.getProductVersionValue()) && this.binding.secondFrame.getVisibility() == View.GONE) {
            // configPlanId is taken from the first quote result only when the list has entries;
            // otherwise the key is left out of the bundle.
            Bundle bundle = new Bundle();
            bundle.putString("villageId", this.villageId);
            bundle.putString("surveyRecordCode", this.surveyRecordCode);
            if (!CollectionUtils.isEmpty(quoteResultModel.getQuoteResultList()) && quoteResultModel.getQuoteResultList().size() > 0) {
                bundle.putString("configPlanId", quoteResultModel.getQuoteResultList().get(0).getConfigPlanId());
            }
            bundle.putString("busOppNum", this.busOppNum);
            bundle.putString("busOppStatus", this.busOppStatus);
            bundle.putInt("hasValidContract", this.hasValidContract);
            ActivityRouter.open(this.mContext, "zaldevexCustomer://zrUserModule/ConfigurationActivity", bundle);
            finish();
        } else {
            Bundle bundle2 = new Bundle();
            // This route passes the whole result as a Serializable and sends the survey record
            // code under both surveyOrderCode and surveyRecordCode.
            bundle2.putSerializable("resultData", quoteResultModel);
            bundle2.putString("surveyOrderCode", this.surveyRecordCode);
            bundle2.putString("villageId", this.villageId);
            bundle2.putString("surveyRecordCode", this.surveyRecordCode);
            bundle2.putString("busOppNum", this.busOppNum);
            bundle2.putString("busOppStatus", this.busOppStatus);
            bundle2.putInt("hasValidContract", this.hasValidContract);
            ActivityRouter.open(this.mContext, "zaldevexCustomer://ApplyDesignResultActivity", bundle2);
            finish();
        }
    }

    @Override
    public void checkCanSubmitQuotaOrderSuccess(CheckCanSubmitQuotaOrderResultModel checkCanSubmitQuotaOrderResultModel) {
        // Status "0" only shows the server's dialog and submits nothing. Status "1" submits the
        // list gathered by the last collectQuotesAndCheck. A null model or any other status is
        // ignored.
        if (checkCanSubmitQuotaOrderResultModel != null) {
            if ("0".equals(checkCanSubmitQuotaOrderResultModel.getStatus())) {
                showQuotaOrderDialog(checkCanSubmitQuotaOrderResultModel);
            } else if ("1".equals(checkCanSubmitQuotaOrderResultModel.getStatus())) {
                this.mPresenter.submitDesignerQuotation(this.busOppNum, this.surveyRecordCode, this.quoteProductTypes);
            }
        }
    }

    private void showQuotaOrderDialog(CheckCanSubmitQuotaOrderResultModel checkCanSubmitQuotaOrderResultModel) {
        // A single-button dialog whose left and right callbacks both just dismiss it, so closing
        // it never triggers a submit.
        final CommonDialog commonDialog = new CommonDialog(this.mContext);
        commonDialog.setRightButton("知道了");
        commonDialog.setTitle(checkCanSubmitQuotaOrderResultModel.getTitle());
        commonDialog.setContent(checkCanSubmitQuotaOrderResultModel.getContent());
        commonDialog.setSingleBottom(true);
        commonDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                commonDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    @Override
    public void onClick(View view) {
        // The first linear layout reveals the second panel, and the submit id starts collection.
        // The analytics tracker is called after either branch for every click.
        int id = view.getId();
        if (id == R.id.first_linear_layout) {
            showVersionTwo(true);
        } else if (id == R.id.tv_submit) {
            collectQuotesAndCheck();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void collectQuotesAndCheck() {
        // Clearing first keeps repeated submits from piling up earlier entries.
        this.quoteProductTypes.clear();
        SelectProductVersionFragment selectProductVersionFragment = this.oneFragment;
        // If the first panel is missing or incomplete, nothing is sent and no message is shown.
        if (selectProductVersionFragment != null && selectProductVersionFragment.isFilledAll()) {
            QuoteProductTypeModel quoteProductTypeModel = new QuoteProductTypeModel();
            quoteProductTypeModel.setProductType(this.oneFragment.getSelectProductType().getProductTypeValue());
            quoteProductTypeModel.setProductVersion(this.oneFragment.getSelectProductVersion().getProductVersionValue());
            quoteProductTypeModel.setStandardScale(this.oneFragment.getSelectProductVersion().getStandardScale());
            quoteProductTypeModel.setLivingRooms(this.oneFragment.getSelectProductVersion().getLivingRooms());
            ProductVersionModel.ProductTypeEntity.ProductVersionEntity.DecorationDegreeEntity selectDecorationDegree = this.oneFragment.getSelectDecorationDegree();
            // Decoration degree and style are optional. When unselected, their setters are skipped
            // and the model keeps its defaults.
            if (selectDecorationDegree != null) {
                quoteProductTypeModel.setDecorateType(selectDecorationDegree.getDecorationDegreeValue());
            }
            ProductVersionModel.ProductTypeEntity.ProductVersionEntity.StyleEntity selectProductStyle = this.oneFragment.getSelectProductStyle();
            if (selectProductStyle != null) {
                quoteProductTypeModel.setProductStyle(selectProductStyle.getStyleValue());
            }
            quoteProductTypeModel.setBedroomNum(this.oneFragment.getBedRoomNum());
            quoteProductTypeModel.setLivingRoomNum(this.oneFragment.getLivingRoomsNum());
            quoteProductTypeModel.setDiningRoomNum(this.oneFragment.getDiningRoomNum());
            quoteProductTypeModel.setKitchenNum(this.oneFragment.getKitchenNum());
            quoteProductTypeModel.setToiletNum(this.oneFragment.getToiletNum());
            quoteProductTypeModel.setTagName(this.oneFragment.getTagName());
            quoteProductTypeModel.setSubDecorations(this.oneFragment.getSelectProductVersion().getSubDecorations());
            this.quoteProductTypes.add(quoteProductTypeModel);
            // While the second frame is visible, it must also be complete. If it is not, this
            // returns before the check, so with two panels shown and the second half-filled, no
            // request goes out.
            if (this.binding.secondFrame.getVisibility() == View.VISIBLE) {
                SelectProductVersionFragment selectProductVersionFragment2 = this.twoFragment;
                if (selectProductVersionFragment2 == null || !selectProductVersionFragment2.isFilledAll()) {
                    return;
                }
                QuoteProductTypeModel quoteProductTypeModel2 = new QuoteProductTypeModel();
                quoteProductTypeModel2.setProductType(this.twoFragment.getSelectProductType().getProductTypeValue());
                quoteProductTypeModel2.setProductVersion(this.twoFragment.getSelectProductVersion().getProductVersionValue());
                quoteProductTypeModel2.setStandardScale(this.twoFragment.getSelectProductVersion().getStandardScale());
                quoteProductTypeModel2.setLivingRooms(this.twoFragment.getSelectProductVersion().getLivingRooms());
                ProductVersionModel.ProductTypeEntity.ProductVersionEntity.DecorationDegreeEntity selectDecorationDegree2 = this.twoFragment.getSelectDecorationDegree();
                if (selectDecorationDegree2 != null) {
                    quoteProductTypeModel2.setDecorateType(selectDecorationDegree2.getDecorationDegreeValue());
                }
                ProductVersionModel.ProductTypeEntity.ProductVersionEntity.StyleEntity selectProductStyle2 = this.twoFragment.getSelectProductStyle();
                if (selectProductStyle2 != null) {
                    quoteProductTypeModel2.setProductStyle(selectProductStyle2.getStyleValue());
                }
                quoteProductTypeModel2.setBedroomNum(this.twoFragment.getBedRoomNum());
                quoteProductTypeModel2.setLivingRoomNum(this.twoFragment.getLivingRoomsNum());
                quoteProductTypeModel2.setDiningRoomNum(this.twoFragment.getDiningRoomNum());
                quoteProductTypeModel2.setKitchenNum(this.twoFragment.getKitchenNum());
                quoteProductTypeModel2.setToiletNum(this.twoFragment.getToiletNum());
                quoteProductTypeModel2.setTagName(this.twoFragment.getTagName());
                quoteProductTypeModel2.setSubDecorations(this.twoFragment.getSelectProductVersion().getSubDecorations());
                this.quoteProductTypes.add(quoteProductTypeModel2);
            }
            // Sends one entry, or two when the second frame is visible, together with the village,
            // business opportunity and bedroom count.
            this.mPresenter.checkCanSubmitQuotaOrder(this.villageId, this.busOppNum, this.bedroomCount, this.quoteProductTypes);
        }
    }

    /**
     * Showing hides the first linear layout, shows the second frame and sets the
     * submit-to-designer title. Hiding reverses the visibility and changes the title to the
     * next-step text only when the first version's value is "1032"; otherwise it leaves the title
     * as it was.
     */
    public void showVersionTwo(boolean show) {
        if (show) {
            this.binding.firstLinearLayout.setVisibility(View.GONE);
            this.binding.secondFrame.setVisibility(View.VISIBLE);
            this.binding.titleTextView.setText("提交设计师完成设计方案");
        } else {
            this.binding.firstLinearLayout.setVisibility(View.VISIBLE);
            this.binding.secondFrame.setVisibility(View.GONE);
            if (this.selectProductVersion1 != null && "1032".equals(this.selectProductVersion1.getProductVersionValue())) {
                this.binding.titleTextView.setText("下一步");
            }
        }
    }

    public ProductVersionModel.ProductTypeEntity.ProductVersionEntity getSelectProductVersion1() {
        return this.selectProductVersion1;
    }

    /**
     * After storing, the title shows the next-step text when the version value is "1032" and the
     * second frame is gone, and the submit-to-designer text otherwise. This matches the test that
     * picks the route in submitDesignerQuotationSuccess.
     */
    public void setSelectProductVersion1(ProductVersionModel.ProductTypeEntity.ProductVersionEntity productVersionEntity) {
        this.selectProductVersion1 = productVersionEntity;
        ProductVersionModel.ProductTypeEntity.ProductVersionEntity productVersionEntity2 = this.selectProductVersion1;
        if (productVersionEntity2 != null && "1032".equals(productVersionEntity2.getProductVersionValue()) && this.binding.secondFrame.getVisibility() == View.GONE) {
            this.binding.titleTextView.setText("下一步");
        } else {
            this.binding.titleTextView.setText("提交设计师完成设计方案");
        }
    }

    public ProductVersionModel.ProductTypeEntity.ProductVersionEntity getSelectProductVersion2() {
        return this.selectProductVersion2;
    }

    /**
     * Only stores the value; unlike the first setter, it changes no text and no visibility.
     */
    public void setSelectProductVersion2(ProductVersionModel.ProductTypeEntity.ProductVersionEntity productVersionEntity) {
        this.selectProductVersion2 = productVersionEntity;
    }
}
