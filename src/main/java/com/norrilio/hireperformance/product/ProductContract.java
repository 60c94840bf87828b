/*
 * Defines the two sides of the product performance screen. The view reports whether it is still
 * active, supplies its context and arguments bundle, and receives the loaded overview and detail
 * data through its notify methods. The presenter hands out the lists that back the view's header,
 * content, detail and house tables.
 */
package com.norrilio.hireperformance.product;

import android.content.Context;
import android.os.Bundle;

import com.norrilio.base.BasePresenter2;
import com.norrilio.base.BaseView2;
import com.norrilio.model.ManagerBuildOverview;
import com.norrilio.model.ManagerProductDetail;
import com.norrilio.model.OrganDetailData;

import java.util.List;

/**
 * 运营分管家产品
 *
 */
public interface ProductContract {

    interface View2 extends BaseView2<Presenter> {

        boolean isActive();

        Context getViewContext();

        void notifyProductView(ManagerBuildOverview data);

        void notifyProductDetailView(List<ManagerProductDetail> data);

        void notifyHouseOverview(ManagerBuildOverview data);

        Bundle getArgIntent();

    }

    interface Presenter extends BasePresenter2<View2> {

        List<String> getProductViewHeader();

        List<List<OrganDetailData>> getProductViewContent();

        List<ManagerProductDetail> getProductDetailList();

        List<String> getHouseViewHeader();

        List<List<OrganDetailData>> getHouseViewContent();
    }

}
