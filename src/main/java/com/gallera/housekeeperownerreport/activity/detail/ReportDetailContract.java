/*
 * Declares the presenter and view pair for the report detail screen. Each presenter request takes
 * the evaluate type, evaluate record id and product type. Three view callbacks receive back a
 * value their request carried: the row position, or the TextView together with its new amount.
 */
package com.gallera.housekeeperownerreport.activity.detail;

import android.widget.TextView;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperownerreport.model.PreviewReportModel;

public interface ReportDetailContract {

    public interface ReportDetailPresenter extends Presenter {
        /**
         * The position is not used to build the request, so deleteSchemeSuccess can receive the
         * same index the caller passed in.
         */
        void deleteScheme(String evaluateType, String evaluateRecordId, String productType, String schemeId, int position);

        void editFirstRentMoney(String evaluateType, String evaluateRecordId, String productType, String schemeId, TextView textView, String money);

        void getIconQuestionData(String code);

        /**
         * Takes all scheme ids in one string, unlike the single schemeId taken by the delete and
         * edit calls.
         */
        void getPreviewReport(String evaluateType, String evaluateRecordId, String productType, String schemeIds);

        void requestDetail(String evaluateType, String evaluateRecordId, String productType);
    }

    public interface ReportDetailView extends MvpView {
        void deleteSchemeSuccess(int position);

        void editFirstRentMoneySuccess(TextView textView, String money);

        void getPreviewReportSuccess(PreviewReportModel previewReportModel);

        void showRuleDialog(String title, String content);

        void showToast(String message);
    }
}
