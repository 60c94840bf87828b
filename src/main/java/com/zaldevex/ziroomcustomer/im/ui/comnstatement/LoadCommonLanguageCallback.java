/*
 * Delivers the loaded list of common phrases to the presenter, or signals that loading failed.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.ziroomcustomer.im.send.entity.CommonLanguageListBean;

class LoadCommonLanguageCallback extends ServerCallBack<CommonLanguageListBean> {
    final ComnStatementModel model;

    LoadCommonLanguageCallback(ComnStatementModel model, ResponseParser responseParser) {
        super(responseParser);
        this.model = model;
    }

    @Override
    public void onSuccess(int code, CommonLanguageListBean commonLanguageListBean) {
        super.onSuccess(code, commonLanguageListBean);
        // Passes the parsed bean's list straight through, without filtering or copying it here.
        ComnStatementModel.accessPresenter(model).onGetCommonLanguage(commonLanguageListBean.getList());
    }

    @Override
    public void onFailure(Throwable th) {
        // Unlike the other callbacks, does not print the stack trace. The presenter receives only
        // an error signal with no details.
        ComnStatementModel.accessPresenter(model).onGetCommonLanguageErr();
    }
}
