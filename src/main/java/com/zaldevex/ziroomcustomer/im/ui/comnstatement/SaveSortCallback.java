/*
 * Reports to the presenter whether saving the new phrase order succeeded.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;

class SaveSortCallback extends ServerCallBack<Object> {

    final ComnStatementModel model;

    SaveSortCallback(ComnStatementModel model, ResponseParser responseParser) {
        super(responseParser);
        this.model = model;
    }

    @Override
    public void onSuccess(int code, Object obj) {
        super.onSuccess(code, obj);

        // The response body is ignored; only success is signalled.
        ComnStatementModel.accessPresenter(model).onSaveSortSuccess();
    }

    @Override
    public void onFailure(Throwable th) {
        th.printStackTrace();
        // Failure prints the stack trace before signalling failure.
        ComnStatementModel.accessPresenter(model).onSaveSortFail();
    }
}
