/*
 * Loads the product renewal tables and their filter dropdowns for one organization. viewGroupCode,
 * productCode and monthCode are kept on the presenter. setProductCode and setMonthCode store a
 * value and reload the rate table at once, while setViewGroupCode only stores its value.
 * getConditionData marks the dropdown entries that match the stored codes so the view can show the
 * current choice. Null responses and failures never call the view.
 */
package com.norrilio.hirerenewalanalysis;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.ProductFilterBean;

public class ProductRenewalPresenter extends BasePresenter2<ProductRenewalContract.ProductRenewalView> implements ProductRenewalContract.IProductRenewalPresenter {
    private String viewGroupCode;
    private String productCode;
    private String monthCode;

    public ProductRenewalPresenter(ProductRenewalContract.ProductRenewalView view) {
        super(view);
    }

    public void setViewGroupCode(String viewGroupCode) {
        this.viewGroupCode = viewGroupCode;
    }

    /**
     * 根据条件来获取产品和组织列表
     */
    public void getRateDetailProdAndOrg() {
        JSONObject json = new JSONObject();
        // Each filter is sent only when non-empty, so setting a code to null or empty drops it
        // from the body and widens the query.
        if (!HousekeeperUtils.isEmpty(viewGroupCode)) {
            json.put("viewGroupCode", viewGroupCode);
        }
        if (!HousekeeperUtils.isEmpty(productCode)) {
            json.put("productCode", productCode);
        }
        if (!HousekeeperUtils.isEmpty(monthCode)) {
            json.put("monthCode", monthCode);

        }
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/renewal/analysis/rate/detail/product", json, new LocalCallback<CommonTableExModel>() {
            @Override
            public void onResult(CommonTableExModel data) {
                if (data == null) {
                    return;
                }
                mView.setRateDetailProdAndOrg(data);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);

            }
        });

    }

    /**
     * 获取托管组别和小区信息
     */
    public void getNumberTrusteeshipOrg() {
        JSONObject json = new JSONObject();
        if (!HousekeeperUtils.isEmpty(viewGroupCode)) {
            json.put("viewGroupCode", viewGroupCode);
        }
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/renewal/analysis/number/trusteeship/org", json, new LocalCallback<CommonTableExModel>() {
            @Override
            public void onResult(CommonTableExModel data) {
                if (data == null) {
                    return;
                }
                mView.setNumberTrusteeshipOrg(data);

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);

            }
        });
    }

    /**
     * 产品筛选条件
     */
    public void getConditionData() {
        JSONObject json = new JSONObject();
        // Sent without the emptiness check used by the other two requests.
        json.put("viewGroupCode", viewGroupCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/renewal/analysis/rate/product/condition", json, new LocalCallback<ProductFilterBean>() {
            @Override
            public void onResult(ProductFilterBean data) {
                if (data == null) {
                    return;
                }
                // Selection is rewritten only when a month is stored. With monthCode "03" and
                // entries coded "02" and "03", they get isSelected 0 and 1. With no stored month,
                // the flags from the response are kept.
                if (!HousekeeperUtils.isEmpty(monthCode) && null != data.getMonth()) {
                    for (GainHireFilterGroupSelfModel monthModel : data.getMonth()) {
                        monthModel.setIsSelected(monthCode.equals(monthModel.getCode()) ? 1 : 0);
                    }
                }
                // The same marking for the product type list against productCode.
                if (!HousekeeperUtils.isEmpty(productCode) && null != data.getProductType()) {
                    for (GainHireFilterGroupSelfModel monthModel : data.getProductType()) {
                        monthModel.setIsSelected(productCode.equals(monthModel.getCode()) ? 1 : 0);
                    }
                }
                mView.setConditionData(data);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);

            }
        });

    }


    public void setProductCode(String productCode) {
        this.productCode = productCode;
        // Reloads with the new product and the month still stored, so the two filters combine.
        getRateDetailProdAndOrg();

    }

    public void setMonthCode(String monthCode) {
        this.monthCode = monthCode;
        // Reloads with the new month and the product still stored.
        getRateDetailProdAndOrg();
    }

    public String getProductCode() {
        return productCode;
    }

    public String getMonthCode() {
        return monthCode;
    }
}
