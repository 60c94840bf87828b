/*
 * Opens the training course page. A non-null result's url and a fixed title go into a Bundle,
 * which is opened at the mainPage route through ActivityRouter with the constructor's context. A
 * null result opens nothing.
 */
package com.gallera.home

import android.content.Context
import android.os.Bundle
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.home.bean.WebviewUrlBean
import com.zaldevex.router.activityrouter.ActivityRouter

// 打开培训课程页面
class CourseCallback(private val context: Context) :
    ApiResultCallback<WebviewUrlBean?>() {
    override fun onNext(result: WebviewUrlBean?) {
        if (null != result) {
            val bundle = Bundle()
            bundle.putString("url", result.url)
            bundle.putString("titleString", "示例培训")
            ActivityRouter.open(
                context,
                "zaldevexCustomer://zrWJSFuctionsModule/mainPage",
                bundle
            )
        }
    }

    override fun onError(e: ApiException?) {
        super.onError(e)
    }
}
