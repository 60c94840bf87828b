/*
 * Declares the view contract for the sign-scheme list screen: loading the scheme list and
 * confirming a save.
 */
package com.gallera.housekeeperownerreport.activity.detail;

import com.gallera.housekeeperownerreport.base.BaseView2;
import com.gallera.housekeeperownerreport.model.SignSchemeSimpleModel;

import java.util.List;

public class SignSchemeContract {

    interface SignSchemeView extends BaseView2 {

        /**
         * 设置签约方案列表
         */
        void setSchemeList(List<SignSchemeSimpleModel> data);

        void saveSchemeSuccess();

    }

}
