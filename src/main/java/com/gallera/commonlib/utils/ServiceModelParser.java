/*
 * Turns an OkHttp response into a model. The body is read as text and logged along with the
 * request url. For a 2xx status, the object under the top-level data key is parsed into
 * modelClass; any other status throws HttpStatusException carrying the code.
 */
package com.gallera.commonlib.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.ziroomhttp.exception.HttpStatusException;
import com.zaldevex.datacenter.remote.parser.ModelParser;

import okhttp3.Response;

/**
 * 该模式返回json的格式为：
 * <pre>
 * "data" : {}
 * </pre>
 */
public class ServiceModelParser<T> extends ModelParser<T> {

	public ServiceModelParser(Class<T> modelClass) {
		super(modelClass);
	}

	@Override
	public T parseResponse(Response response) throws Exception {
		// extract the JSON Model
		
		String result = response.body().string();
		LogUtils2.d("ServiceModelParser", "=====url:" + response.request().url().toString());
		LogUtils2.d("ServiceModelParser", "=====resp:" + result);
		if (response.isSuccessful()) {
			JSONObject baseModel = JSON.parseObject(result);
			return JSON.parseObject(baseModel.getString("data"), modelClass);
		} else {
			throw new HttpStatusException(response.code());
		}

	}

}
