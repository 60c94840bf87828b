/*
 * Declares the contracts for the organisation top screen: the view accepts the three table
 * adapters and receives the title, the update time and the visibility of the description and
 * load-more controls.
 */
package com.norrilio.manger.organization;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;

public class OrganTopContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        void bindOrganRvAdapter(OrganRvAdapter adapter);

        void bindOrganTitleAdapter(OrganTitleAdapter adapter);

        void bindOrganTopAdapter(OrganTopAdapter adapter);

        void setTitle(String title);
        void setUpdateTime(String time);
        void setDescVisible(boolean isShow);
        void setLookMoreVisible(boolean isShow);
    }
}
