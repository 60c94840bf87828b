/*
 * map step that lets a successful RetrofitResult through and otherwise throws ServerException with
 * the result's code and message. For a null result the code is the string "404" and the message is
 * fixed.
 */
package com.gallera.commonlib.retrofitnet.rx;

import com.gallera.commonlib.retrofitnet.exception.ServerException;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;

import io.reactivex.functions.Function;

public class RetrofitResultChecker implements Function<RetrofitResult, RetrofitResult> {
    @Override
    public RetrofitResult apply(RetrofitResult result) {
        if (result != null && result.isSuccess()) {
            return result;
        }
        if (result != null) {
            throw new ServerException(result.getCode(), result.getMessage());
        }
        throw new ServerException(String.valueOf(404), "未知错误");
    }
}
