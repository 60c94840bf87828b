/*
 * Callback for the addBuried request posted by SharePosterPresenter.sendBuried; success and
 * failure are both left to ToastCallback's own handling, with nothing added.
 */
package com.zaldevex.android.manager.sharebysdk;

import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.android.manager.bean.SaveSharedInfoModel;

class SaveSharedInfoCallback extends ToastCallback<SaveSharedInfoModel> {
    final SharePosterPresenter presenter;

    SaveSharedInfoCallback(SharePosterPresenter sharePosterPresenter, ResponseParser parser) {
        super(parser);
        this.presenter = sharePosterPresenter;
    }

    @Override
    public void onSuccess(int statusCode, SaveSharedInfoModel model) {
        super.onSuccess(statusCode, model);
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
    }
}
