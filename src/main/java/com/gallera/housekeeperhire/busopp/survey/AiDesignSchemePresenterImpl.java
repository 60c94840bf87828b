/*
 * Sends one business-opportunity number to the QuoteApi aiDesignScheme endpoint and hands the
 * parsed AiDesignSchemeModel to the view. BasePresenter2 supplies the service lookup, the request
 * call through getResponse and the mView reference the callback uses.
 */
package com.gallera.housekeeperhire.busopp.survey;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.model.AiDesignSchemeModel;

public class AiDesignSchemePresenterImpl extends com.gallera.commonlib.godbase.mvp.BasePresenter2<AiDesignSchemeContract.AiDesignSchemeView> implements AiDesignSchemeContract.AiDesignSchemePresenter {
    public AiDesignSchemePresenterImpl(AiDesignSchemeContract.AiDesignSchemeView baseView) {
        super(baseView);
    }

    public void aiDesignScheme(String busOppNum) {
        JSONObject params = new JSONObject();
        params.put("busOppNum", busOppNum);
        // Only onNext is overridden, so a failed request follows ApiResultCallback's default
        // handling and aiDesignSchemeSuccess is not called for it.
        getResponse(getService(QuoteApi.class).aiDesignScheme(params), new ApiResultCallback<AiDesignSchemeModel>() {
            @Override
            public void onNext(AiDesignSchemeModel data) {
                AiDesignSchemePresenterImpl.this.mView.aiDesignSchemeSuccess(data);
            }
        }, true);
    }
}
