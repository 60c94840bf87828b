/*
 * Reports the outcome of a delete request to the presenter, handing back the same bean that was
 * sent so the presenter can locate it.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

class DeleteCommonLanguageCallback extends ServerCallBack<Object> {

    final ComnStatementModel model;
    final CommonLanguageBean bean;

    DeleteCommonLanguageCallback(ComnStatementModel model, ResponseParser responseParser, CommonLanguageBean bean) {
        super(responseParser);
        this.model = model;
        this.bean = bean;
    }

    @Override
    public void onSuccess(int code, Object obj) {
        super.onSuccess(code, obj);
        // The response body is ignored; success is reported with true and the original bean.
        ComnStatementModel.accessPresenter(model).onDeleteComnStatement(true, bean);
    }

    @Override
    public void onFailure(Throwable th) {
        // Failure prints the stack trace, then reports false with the same bean.
        th.printStackTrace();
        ComnStatementModel.accessPresenter(model).onDeleteComnStatement(false, bean);
    }
}
