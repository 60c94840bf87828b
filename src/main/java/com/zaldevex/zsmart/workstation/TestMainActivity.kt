/*
 * Login test screen that reads a username and password. When both are non-empty, it sends them
 * through ManagerLogin together with a fixed user type and city code. On success it stores the
 * returned token and emplid through UserUtils and opens ZsworkHomeActivity. On a failed request or
 * empty input it shows a toast instead.
 */
package com.zaldevex.zsmart.workstation

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.commonlib.utils.UserUtils
import com.zaldevex.datacenter.remote.listener.RequestStateListener
import com.zaldevex.zsmart.workstation.base.ZsworkBaseActivity
import com.zaldevex.zsmart.workstation.common.view.ZsworkCommonTitle
import com.zaldevex.zsmart.workstation.home.ZsworkHomeActivity
import com.zaldevex.zsmart.workstation.home.login.ManagerLogin
import com.zaldevex.zsmart.workstation.model.login.LoginRequestBody
import com.zaldevex.zsmart.workstation.model.login.MbsLoginBean

class TestMainActivity : ZsworkBaseActivity() {
    override fun bindViewData(savedInstanceState: Bundle?) {
        val zsworkCommonTitle = findViewById<ZsworkCommonTitle>(R.id.common_title)
        zsworkCommonTitle.setBackground(R.color.commonlib_bgShallow)
        val btnGo = findViewById<Button>(R.id.btn_go)
        btnGo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Fields are read at click time, so each tap sends the current text.
                val username = findViewById<EditText>(R.id.et_usename).text.toString()
                val password = findViewById<EditText>(R.id.et_password).text.toString()
                // TextUtils.isEmpty is true for null or zero-length text, so input made only of
                // spaces still passes.
                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                    val loginRequestBody = LoginRequestBody()
                    loginRequestBody.userName = username
                    loginRequestBody.userPw = password
                    // The user type and city code are constants sent with every login from this
                    // screen.
                    loginRequestBody.userType = "0"
                    loginRequestBody.cityCode = "110000"
                    ManagerLogin.managerLogin(this@TestMainActivity, loginRequestBody, object : RequestStateListener<MbsLoginBean>() {
                        override fun onSuccess(code: Int, mbsLoginBean: MbsLoginBean) {
                            // The login info is stored before gotoMain runs.
                            UserUtils.setLoginInfoSync(mbsLoginBean.token, mbsLoginBean.emplid)
                            gotoMain()
                        }

                        override fun onFailure(throwable: Throwable) {
                            // The toast shows the failure text followed by the throwable's
                            // message.
                            ToastHelper.showToast("登录失败" + throwable.message)
                        }
                    })
                } else {
                    ToastHelper.showToast("账号密码不能为空，请输入！")
                }
            }
        })
    }

    fun gotoMain() {
        val intent = Intent(this, ZsworkHomeActivity::class.java)
        // gotoMain does not call finish, so this screen is not closed by the navigation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_test_main
    }
}
