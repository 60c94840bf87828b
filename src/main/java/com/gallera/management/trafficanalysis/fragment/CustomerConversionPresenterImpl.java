/*
 * Drives the customer conversion screen in two steps. getCustomerConversionTab fetches summary
 * figures, tab codes and tips, builds a two-row rate adapter and the tab adapter, and reports the
 * checked tab code to the view. The view then calls getCustomerConversion with a tab code to load
 * that tab's data. Tab clicks only report the clicked code to the view and do not load anything
 * here. The tab adapter is created once and reused.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.model.CustomerConversionTabBean;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.TextCodeBean;
import com.gallera.management.model.TrafficAnalysisParam;
import com.gallera.management.trafficanalysis.TrafficAnalysisService;
import com.gallera.management.trafficanalysis.adapter.CustomerRateAdapter;
import com.gallera.management.trafficanalysis.adapter.TabCodeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomerConversionPresenterImpl extends BasePresenter2<CustomerConversionContract.CustomerConversionView> implements CustomerConversionContract.CustomerConversionPresenter {

    private int tabIndex = 0;
    /**
     * Created lazily from the first non-null tab list and kept for later refreshes, so the view
     * receives it through setTabAdapter only once.
     */
    private TabCodeAdapter tabAdapter;

    public CustomerConversionPresenterImpl(CustomerConversionContract.CustomerConversionView view) {
        super(view);
    }

    public void getCustomerConversionTab() {
        TrafficAnalysisParam param = new TrafficAnalysisParam();
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());
        getResponse(getService(TrafficAnalysisService.class).getCustomerConversionTab(param), new ApiResultCallback<CustomerConversionTabBean>() {
            @Override
            public void onNext(CustomerConversionTabBean response) {
                // The rate list always has two entries in this order: the atom indicator data
                // first, then the sibling data.
                List<CustomerConversionTabBean.DataBean.ListBean> mList = new ArrayList<>();
                CustomerConversionTabBean.DataBean bean = response.getData();

                CustomerConversionTabBean.DataBean.ListBean leftList = bean.getAtomIndicatorData();
                CustomerConversionTabBean.DataBean.ListBean rightList = bean.getSiblingData();
                mList.add(leftList);
                mList.add(rightList);
                initRateAdapter(mList);

                initTabCode(response.getTabList());

                mView.setTips(response.getTips());
            }
        });
    }

    private void initRateAdapter(List<CustomerConversionTabBean.DataBean.ListBean> dataBeanList) {
        // item layout resource id
        CustomerRateAdapter rateAdapter = new CustomerRateAdapter(R.layout.customer_conversion_presenter_impl_layout);
        rateAdapter.setNewInstance(dataBeanList);
        mView.setRateAdapter(rateAdapter);
    }

    /**
     * A null list is ignored, so the tabs already shown stay as they are.
     */
    public void initTabCode(List<TextCodeBean> tabList) {
        if (null == tabList) {
            return;
        }
        if(null == tabAdapter){
            // tab item layout resource id
            tabAdapter = new TabCodeAdapter(R.layout.customer_conversion_presenter_impl_layout_2);
            // The count passed is the size of the first tab list only; later lists of another size
            // do not resend it.
            mView.setTabAdapter(tabList.size(),tabAdapter);
        }
        tabAdapter.setNewInstance(tabList);
        // Every checked tab reports its code, in list order; if none is checked, the view is told
        // of no selection.
        for (TextCodeBean textCode : tabList) {
            if (textCode.isChecked()) {
                mView.initTabType(textCode.getCode());
            }
        }
        tabAdapter.setOnItemClickListener(new TabCodeAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, TextCodeBean item) {
                mView.initTabType(item.getCode());
            }
        });
    }

    /**
     * The flag is sent as the tab type and captured as final, so the callback can hand the same
     * value back with the response.
     */
    public void getCustomerConversion(final String entireHomeFlag){
        TrafficAnalysisParam param =new TrafficAnalysisParam();
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setTabType(entireHomeFlag);
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());
        getResponse(getService(TrafficAnalysisService.class).getCustomerConversion(param), new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel response) {
                mView.getCustomerConversionSuccess(response,entireHomeFlag);
            }
        });
    }


}
