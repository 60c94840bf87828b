/*
 * Declares the contract between the create-customer screen and its presenter. The view exposes the
 * name and phone fields, the source-picker handler, the selected filter parameters and the source
 * text view. The presenter loads network data, shows data passed in with the screen, and saves.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import android.widget.EditText;
import android.widget.TextView;

import com.gallera.housekeeperrent.base.BasePresenter;
import com.gallera.housekeeperrent.base.BaseView;
import com.gallera.housekeeperrent.bean.CreateCustomerParamsNewBean;
import com.gallera.housekeeperrent.bean.RequireSubmitBean;

public class CreateCustomerContract {

    /**
     * Getters return the widgets themselves as well as their current text, so the presenter can
     * read values and also change the fields.
     */
    interface CreateCustomerView extends BaseView<CreateCustomerPresenter> {

        EditText getNameView();

        EditText getPhoneView();

        String getName();

        String getPhone();

        CreateCustomerHandler getCreateCustomerNewHandler();

        RequireSubmitBean getSelectParams();

        void setSource(CreateCustomerParamsNewBean bean);

        TextView getCoustomrSourceView();

        /**
         * 设置往来渠道是否可以点击
         *
         * @param clickable
         */
        void setGetWayCanClick(boolean clickable);
    }

    interface CreateCustomerPresenter extends BasePresenter {
        /**
         * The flag chooses between the create and edit cases of saving.
         */
        void save(boolean isCreate);

        void initGetNetData();

        void initIntentDataShow();
    }
}
