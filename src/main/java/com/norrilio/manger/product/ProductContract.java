/*
 * Defines the view and presenter pair for the product overview screen. The presenter owns the
 * header, row and detail lists that the view's adapters display. The view receives notify calls
 * after the presenter has refilled those lists.
 */
package com.norrilio.manger.product;

import android.content.Context;
import android.os.Bundle;

import com.norrilio.base.BasePresenter2;
import com.norrilio.base.BaseView2;
import com.norrilio.model.ManagerBuildOverview;
import com.norrilio.model.ManagerProductDetail;
import com.norrilio.model.OrganDetailData;

import java.util.List;

public interface ProductContract {



    interface ProductContractView extends BaseView2<ProductContractPresenter> {




        Context getViewContext();
        /**
         * Lets the presenter drop results that arrive after the view can no longer be used.
         */
        boolean isActive();
        Bundle getArgIntent();
        void notifyProductView(ManagerBuildOverview overview);

        void notifyProductDetailView(List<ManagerProductDetail> detailList);

        void notifyHouseOverview(ManagerBuildOverview overview);

    }


    interface ProductContractPresenter extends BasePresenter2<ProductContractView> {

        List<String> getProductViewHeader();

        List<List<OrganDetailData>> getProductViewContent();

        List<ManagerProductDetail> getProductDetailList();

        List<String> getHouseViewHeader();

        List<List<OrganDetailData>> getHouseViewContent();

    }

}
