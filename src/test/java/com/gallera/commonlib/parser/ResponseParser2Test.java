package com.gallera.commonlib.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.network.error.ApiException;
import com.gallera.commonlib.network.parser.handler.DefaultResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class ResponseParser2Test {

    private static Response response(String body) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://localhost/gateway").build())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), body))
                .build();
    }

    @Test
    public void successEnvelopeGivesItsDataAsTheClassOrList() throws Exception {
        TipsModel tip = new ResponseParser2<>(TipsModel.class, new DefaultResponseHandler()).parseResponse(response(
                "{\"status\":\"success\",\"code\":\"200\",\"data\":{\"title\":\"成交量\",\"content\":\"近1个月\"}}"));
        assertEquals("成交量", tip.getTitle());
        assertEquals("近1个月", tip.getContent());

        List<TipsModel> tips = new ListJsonParser<>(TipsModel.class, new DefaultResponseHandler()).parseResponse(response(
                "{\"status\":\"success\",\"code\":\"200\",\"data\":[{\"title\":\"a\"},{\"title\":\"b\"}]}"));
        assertEquals(2, tips.size());
        assertEquals("b", tips.get(1).getTitle());
    }

    @Test
    public void failedEnvelopeThrowsApiExceptionWithItsMessage() throws Exception {
        try {
            new ResponseParser2<>(TipsModel.class, new DefaultResponseHandler()).parseResponse(response(
                    "{\"status\":\"fail\",\"code\":\"40009\",\"message\":\"登录已过期\"}"));
            fail("a failed envelope must not give data");
        } catch (ApiException e) {
            assertEquals("登录已过期", e.getMessage());
        }
    }
}
