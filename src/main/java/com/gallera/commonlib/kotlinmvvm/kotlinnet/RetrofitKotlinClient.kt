/*
 * Builds one shared Retrofit instance when the singleton holder is first touched, and creates API
 * service implementations from it. The OkHttp client is wrapped by RetrofitUrlManager, runs
 * RequestInterceptor and then basic logging, and parses bodies with JsonConverterFactory against a
 * base URL from ApiUrls.
 */
package com.gallera.commonlib.kotlinmvvm.kotlinnet

import com.jaltero.baselibrary.prefs.ApiUrls
import com.gallera.commonlib.retrofitnet.converter.JsonConverterFactory
import com.gallera.commonlib.retrofitnet.interceptor.RequestInterceptor
import com.gallera.commonlib.utils.LogUtil2
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class RetrofitKotlinClient {
    private object SingletonHolder {
        val INSTANCE = RetrofitKotlinClient()
    }

    companion object {

        private lateinit var retrofit: Retrofit
        val instance: RetrofitKotlinClient
            get() {
                return SingletonHolder.INSTANCE
            }
    }

    /**
     * Must stay declared above the init block, because property initializers and init run in
     * source order and the init block reads this value as the base URL.
     */
    private var DFT_DOMAIN: String = ApiUrls.toreadUrl
    private var DOMAIN_DFT_KEY = "zaldevex"
    private var DOMAIN_DFT_HEADR = "Domain-Name: zaldevex"

    init {
        retrofit = Retrofit.Builder().client(getOkHttpClient())
            .addConverterFactory(JsonConverterFactory.create())
            .baseUrl(DFT_DOMAIN).build()
    }

    private fun getOkHttpClient(): OkHttpClient {
        //log相关
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> LogUtil2.e("OkHttp_Log", "=====>$message") })
        // OkHttp application interceptors run in the order added, so the log records requests
        // after RequestInterceptor has changed them.
        val client = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        client.connectTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS).addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC))
        return client.build()
    }


    /**
     * 创建Api接口实现类
     */
    fun <T> create(clazz: Class<T>?): T {
        // A null class fails with a NullPointerException from the !! operator.
        return retrofit.create(clazz!!) ?: throw RuntimeException("Api service is null!")
    }
}
