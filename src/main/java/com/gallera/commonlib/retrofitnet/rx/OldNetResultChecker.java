/*
 * map step that passes a successful OldNetResult through unchanged. Otherwise it throws
 * ApiException2 with the result's error code and message, or with code 404 and a fixed message
 * when the result is null.
 */
package com.gallera.commonlib.retrofitnet.rx;

import com.gallera.commonlib.retrofitnet.exception.ApiException2;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;

import io.reactivex.functions.Function;

public class OldNetResultChecker implements Function<OldNetResult, OldNetResult> {
    @Override
    public OldNetResult apply(OldNetResult result) {
        if (result == null || !result.isSuccess()) {
            if (result != null) {
                throw new ApiException2(result.getError_code(), result.getError_message());
            }
            throw new ApiException2(404, "未知错误");
        }
        return result;
    }
}
