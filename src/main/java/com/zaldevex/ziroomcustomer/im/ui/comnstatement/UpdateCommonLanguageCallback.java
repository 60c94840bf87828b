/*
 * Reports the outcome of editing a phrase to the presenter. It passes back the id and new text
 * captured at request time.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;

class UpdateCommonLanguageCallback extends ServerCallBack<Object> {

    final ComnStatementModel model;
    final String fId;
    final String content;

    UpdateCommonLanguageCallback(ComnStatementModel model, ResponseParser responseParser, String fId, String content) {
        super(responseParser);
        this.model = model;
        this.fId = fId;
        this.content = content;
    }

    @Override
    public void onSuccess(int code, Object obj) {
        super.onSuccess(code, obj);
        // Prints "onSuccess: " followed by the response's string form to standard output, for
        // example "onSuccess: null" when the parsed object is null.
        StringBuilder sb = new StringBuilder();
        sb.append("onSuccess: ");
        sb.append(obj);
        System.out.println(sb.toString());
        // The id and text come from the request, not the response, so the presenter sees exactly
        // what was sent.
        ComnStatementModel.accessPresenter(model).onModifyComnStatement(true, fId, content);
    }

    @Override
    public void onFailure(Throwable th) {
        th.printStackTrace();
        // Failure prints the stack trace and reports false with the same id and text.
        ComnStatementModel.accessPresenter(model).onModifyComnStatement(false, fId, content);
    }
}
