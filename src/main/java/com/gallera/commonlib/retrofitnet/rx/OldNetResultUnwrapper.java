/*
 * map step that returns only the data of a successful OldNetResult. A failed result throws
 * ApiException2 with its error code and message, and a null one throws with code 404 and a fixed
 * message.
 */
package com.gallera.commonlib.retrofitnet.rx;

import com.gallera.commonlib.retrofitnet.exception.ApiException2;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;

import io.reactivex.functions.Function;

public class OldNetResultUnwrapper<T> implements Function<OldNetResult<T>, T> {
    @Override
    public T apply(OldNetResult<T> result) {
        if (result == null || !result.isSuccess()) {
            if (result != null) {
                throw new ApiException2(result.getError_code(), result.getError_message());
            }
            throw new ApiException2(404, "未知错误");
        }
        return result.getData();
    }
}
