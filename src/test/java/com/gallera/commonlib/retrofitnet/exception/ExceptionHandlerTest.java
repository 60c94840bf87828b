package com.gallera.commonlib.retrofitnet.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.rx.RetrofitResultUnwrapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

public class ExceptionHandlerTest {

    private static RetrofitResult<String> parse(String json) {
        return new Gson().fromJson(json, new TypeToken<RetrofitResult<String>>() {}.getType());
    }

    @Test
    public void successEnvelopeGivesItsData() {
        RetrofitResult<String> result = parse("{\"status\":\"success\",\"code\":\"200\",\"message\":\"ok\",\"data\":\"house\"}");
        assertEquals("house", new RetrofitResultUnwrapper<String>().apply(result));
    }

    @Test
    public void failedEnvelopeBecomesApiExceptionWithItsCodeAndMessage() {
        RetrofitResult<String> result = parse("{\"status\":\"fail\",\"code\":\"40009\",\"message\":\"登录已过期\"}");
        try {
            new RetrofitResultUnwrapper<String>().apply(result);
            fail("a failed envelope must not pass");
        } catch (ServerException e) {
            ApiException api = ExceptionHandler.handleException(e);
            assertEquals(40009, api.getCode());
            assertEquals("登录已过期", api.getDisplayMessage());
        }
    }
}
