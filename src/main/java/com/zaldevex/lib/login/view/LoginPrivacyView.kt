/*
 * Shows the agreement checkbox beside a text line whose two clickable spans lead to the user
 * agreement and the privacy policy, and reports checkbox changes through listener. Construction
 * inflates the layout and fills the text from string resources via zrAgreement, then asks the
 * router for both titles. Once both titles are known, setUserAgreement rebuilds the text with
 * spans that open router pages. Every builder assumes the text reads agree text, agreement, one
 * joining character, then the privacy title, so that the span offsets line up.
 */
package com.zaldevex.lib.login.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.zaldevex.commonlib.utils.StringUtils
import com.zaldevex.datacenter.remote.callback.RemoteCallback
import com.zaldevex.datacenter.remote.parser.JsonParser
import com.zaldevex.lib.login.R
import com.zaldevex.lib.login.net.LoginApi
import com.zaldevex.lib.login.util.Constants
import com.zaldevex.lib.login.util.LoginConfig
import com.zaldevex.router.activityrouter.ActivityRouter
import com.zaldevex.router.activityrouter.callback.StringCallback

class LoginPrivacyView: RelativeLayout {
    /**
     * Notified on every later checkbox change; it is null while the constructors run, so the
     * preset state from initUserAgreement is never reported here.
     */
    var listener: ((checked: Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initView(context)
    }

    /**
     * Order matters: initUserAgreement builds the text from string resources and presets the
     * checkbox first, then initConfigAgreement may replace that text once router titles arrive.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.login_privacy_vew, this)
        initUserAgreement()
        initConfigAgreement()
    }

    /**
     * Callbacks handed to the router for the two titles; each stays null unless its route check
     * returns true.
     */
    var privacyTitleRouterCall: StringCallback? = null
    var agreementTitleRouterCall: StringCallback? = null

    // 根据路由返回的协议标题显示用户协议和隐私政策
    private fun initConfigAgreement() {
        val agreeText = context.getString(R.string.login_agree)
        // Both start empty, and setUserAgreement draws nothing while either one is still empty.
        var agreement = ""
        var ziruAgreement = ""
        // When opening the title route without a callback returns true, the route is opened again
        // with a callback that receives the title; otherwise the resource title is used and no
        // callback is made.
        if (ActivityRouter.open(context, "zaldevexCustomer://zrLoginModule/userProtocolTitle")) {
         agreementTitleRouterCall = object: StringCallback {
                override fun invoke(title: String) {
                    // The lambdas share these vars, so whichever title callback runs last sees
                    // both values; for example, if both fire during their open calls, the first
                    // still finds the privacy title empty and skips, and the second draws the full
                    // text.
                    agreement = title
                    setUserAgreement(agreeText, agreement, ziruAgreement)
                }
            }
            ActivityRouter.open(context, "zaldevexCustomer://zrLoginModule/userProtocolTitle", agreementTitleRouterCall)
        } else {
            agreement = context.getString(R.string.login_user_protocol)
        }

        if (ActivityRouter.open(context, "zaldevexCustomer://zrLoginModule/privacyTitle")) {
            privacyTitleRouterCall = object: StringCallback {
                override fun invoke(title: String) {
                    ziruAgreement = title
                    setUserAgreement(agreeText, agreement, ziruAgreement)
                }
            }
            ActivityRouter.open(context, "zaldevexCustomer://zrLoginModule/privacyTitle", privacyTitleRouterCall)
        } else {
            ziruAgreement = context.getString(R.string.login_user_privacy)
        }

    }

    private fun setUserAgreement(agreeText: String, agreement: String, ziruAgreement: String) {
        // Skips silently until both titles are present, leaving the resource-based text from
        // zrAgreement in place.
        if (!TextUtils.isEmpty(agreement) && !TextUtils.isEmpty(ziruAgreement)) {
            // The span offsets rely on this shape: with a 4-character agree text, a 6-character
            // agreement and a 4-character privacy title, the total length is 15. The user span
            // covers 4 to 10, index 10 holds the joining character, and the privacy span covers 11
            // to 15.
            val totalAgreeText = agreeText + agreement + "和" + ziruAgreement
            val builder = SpannableStringBuilder(totalAgreeText)
            val userSpan = ProtocolClickableSpan(context)
            userSpan.setOnClickListener(object:
                ProtocolClickableSpan.ClickCallback {
                override fun onClick(view: View?) {
                    ActivityRouter.open(context, "zaldevexCustomer://zrLoginModule/userProtocol")
                }
            })
            builder.setSpan(
                userSpan,
                agreeText.length,
                agreeText.length + agreement.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            val privacySpan = ProtocolClickableSpan(context)
            privacySpan.setOnClickListener(object:
                ProtocolClickableSpan.ClickCallback {
                override fun onClick(view: View?) {
                    ActivityRouter.open(context, "zaldevexCustomer://zrLoginModule/privacyProtocol")
                }
            })
            builder.setSpan(
                privacySpan,
                agreeText.length + agreement.length + 1,
                totalAgreeText.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            findViewById<TextView>(R.id.tv_useragreement).text = builder
            // The link movement method is what lets the text view pass taps on to the spans.
            findViewById<TextView>(R.id.tv_useragreement).setMovementMethod(
                LinkMovementMethod.getInstance()
            )
        }
    }

    private fun initUserAgreement() {
        val agreeText = context.getString(R.string.login_agree)
        val agreement =
            context.getString(R.string.login_user_protocol)
        val ziruAgreement =
            context.getString(R.string.login_user_privacy)
        val totalAgreeText = agreeText + agreement + "和" + ziruAgreement
        zrAgreement(totalAgreeText, agreeText, agreement)
        // Preset to checked only when the login default setting equals 1; this runs before the
        // change listener is attached.
        findViewById<CheckBox>(R.id.cb_user_agreement).isChecked = LoginConfig.getInstance().getsLoginDefaultSet() == 1
        findViewById<CheckBox>(R.id.cb_user_agreement).setOnCheckedChangeListener { compoundButton, b ->
            listener?.invoke(b)
        }
    }

    /**
     * Builds the same text and span layout as zrAgreement, but both links open fixed pages from
     * Constants through the web page route, with no server call.
     */
    private fun jfAgreement(totalAgreeText: String, agreeText: String, agreement: String) {
        val builder = SpannableStringBuilder(totalAgreeText)
        val userSpan = ProtocolClickableSpan(context)
        userSpan.setOnClickListener(object : ProtocolClickableSpan.ClickCallback {
            override fun onClick(view: View?) {
                val bundle = Bundle()
                bundle.putString("url", Constants.JF_USER_AGREEMENT)
                ActivityRouter.open(context, "zaldevexCustomer://zrRentModule/h5WJFunction", bundle)
            }
        })
        builder.setSpan(
            userSpan,
            agreeText.length,
            agreeText.length + agreement.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        val privacySpan = ProtocolClickableSpan(context)
        privacySpan.setOnClickListener(object : ProtocolClickableSpan.ClickCallback {
            override fun onClick(view: View?) {
                val bundle = Bundle()
                bundle.putString("url", Constants.JF_PRIVATE_AGREEMENT)
                ActivityRouter.open(context, "zaldevexCustomer://zrRentModule/h5WJFunction", bundle)
            }
        })
        builder.setSpan(
            privacySpan,
            agreeText.length + agreement.length + 1,
            totalAgreeText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        findViewById<TextView>(R.id.tv_useragreement).setText(builder)
        findViewById<TextView>(R.id.tv_useragreement).setMovementMethod(
            LinkMovementMethod.getInstance()
        )
    }

    // 设置协议文本，隐私政策地址点击时从接口获取
    private fun zrAgreement(totalAgreeText: String, agreeText: String, agreement: String) {
        val builder = SpannableStringBuilder(totalAgreeText)
        val userSpan = ProtocolClickableSpan(context)
        // 协议版本号
        userSpan.setmProtocalVer(LoginConfig.getInstance().getsAgreementVer())
        builder.setSpan(
            userSpan,
            agreeText.length,
            agreeText.length + agreement.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        val privacySpan = ProtocolClickableSpan(context)
        privacySpan.setOnClickListener(object : ProtocolClickableSpan.ClickCallback {
            override fun onClick(view: View?) {
                // The privacy page address is requested anew on every tap; nothing opens when the
                // response is null or its h5Url counts as null to StringUtils.isNull.
                LoginApi.getPrivateAgreement(context, "1", object :
                        RemoteCallback<JSONObject>(
                            context, JsonParser(
                                JSONObject::class.java
                            )
                        ) {
                        override fun onSuccess(resultNo: Int, jsonObject: JSONObject?) {
                            super.onSuccess(resultNo, jsonObject)
                            if (jsonObject != null && !StringUtils.isNull(
                                    jsonObject.getString("h5Url")
                                )
                            ) {
                                // The reply is asynchronous, so a host activity that is already
                                // finishing gets no new page; a context that is not an Activity
                                // skips this check.
                                if (this@LoginPrivacyView.context is Activity) {
                                    if ((this@LoginPrivacyView.context as Activity).isFinishing) {
                                        return
                                    }
                                }
                                val bundle = Bundle()
                                bundle.putString("url", jsonObject.getString("h5Url"))
                                ActivityRouter.open(this@LoginPrivacyView.context, "zaldevexCustomer://zrRentModule/h5WJFunction", bundle)
                            }
                        }
                    })
            }
        })
        builder.setSpan(
            privacySpan,
            agreeText.length + agreement.length + 1,
            totalAgreeText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // This text is shown first and stays unless setUserAgreement later receives both router
        // titles.
        findViewById<TextView>(R.id.tv_useragreement).setText(builder)
        findViewById<TextView>(R.id.tv_useragreement).setMovementMethod(
            LinkMovementMethod.getInstance()
        )
    }

    // 勾选框是否选中
    fun isChecked(): Boolean {
       // Reads the checkbox itself, so the result covers the preset state as well as later user
       // changes.
       return findViewById<CheckBox>(R.id.cb_user_agreement).isChecked
    }
}
