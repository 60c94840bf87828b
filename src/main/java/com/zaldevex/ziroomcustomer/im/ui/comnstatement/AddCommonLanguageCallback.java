/*
 * Receives the server's reply to an add-phrase request and reports the outcome to the presenter.
 * It passes along the text that was sent so the presenter can tie the result to that entry.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.ziroomcustomer.im.send.entity.FidInfo;

class AddCommonLanguageCallback extends ServerCallBack<FidInfo> {

    final ComnStatementModel model;
    final String content;

    AddCommonLanguageCallback(ComnStatementModel model, ResponseParser responseParser, String content) {
        super(responseParser);
        this.model = model;
        this.content = content;
    }

    @Override
    public void onSuccess(int code, FidInfo fidInfo) {
        super.onSuccess(code, fidInfo);
        // On success the new entry's id comes from the parsed FidInfo. On failure an empty string
        // is passed as the id instead.
        String fid = fidInfo.getFid();
        ComnStatementModel.accessPresenter(model).onAddComnStatement(true, fid, content);
    }

    @Override
    public void onFailure(Throwable th) {
        th.printStackTrace();
        ComnStatementModel.accessPresenter(model).onAddComnStatement(false, "", content);
    }
}
