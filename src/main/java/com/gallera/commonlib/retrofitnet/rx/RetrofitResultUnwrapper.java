/*
 * Returns the data of a successful RetrofitResult and throws ServerException otherwise, like
 * RetrofitResultChecker. RxJava 2 rejects null from map, so a success with null data still ends as
 * an error.
 */
package com.gallera.commonlib.retrofitnet.rx;

import com.gallera.commonlib.retrofitnet.exception.ServerException;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;

import io.reactivex.functions.Function;

public class RetrofitResultUnwrapper<T> implements Function<RetrofitResult<T>, T> {
    @Override
    public T apply(RetrofitResult<T> result) {
        if (result != null && result.isSuccess()) {
            return result.getData();
        }
        if (result != null) {
            throw new ServerException(result.getCode(), result.getMessage());
        }
        throw new ServerException(String.valueOf(404), "未知错误");
    }
}
