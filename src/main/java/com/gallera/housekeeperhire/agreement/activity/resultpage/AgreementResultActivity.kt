/*
 * Shows an agreement result page built entirely from an AgreementResultPageBean passed in the
 * launching intent: a title, a status icon, result text and an optional row of action buttons.
 * initViewByData reads the bean that fetchIntents stored; if the bean is missing, the views keep
 * whatever the layout sets. The presenter does no work for this screen. Button clicks are routed
 * by their code string either to relaunch or to returning to the agreement list.
 */
package com.gallera.housekeeperhire.agreement.activity.resultpage

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.agreement.adapter.SupplementalAgreementButtomButtonAdapter
import com.gallera.housekeeperhire.model.agreement.AgreementButton
import com.gallera.housekeeperhire.model.agreement.AgreementResultPageBean
import com.zaldevex.router.activityrouter.ActivityRouter

class AgreementResultActivity : GodActivity<AgreementResultContract.AgreementResultPresenter>(),
    AgreementResultContract.AgreementResultView {

    /**
     * Stays null when the extra is absent or is not an AgreementResultPageBean.
     */
    private var mResultBean: AgreementResultPageBean? = null

    private lateinit var mCtvTitle: CommonTitleView
    private lateinit var mIvStatus: ImageView
    private lateinit var mTvResult: TextView
    private lateinit var mTvResultDescribe: TextView
    private lateinit var mClBottom: View
    private lateinit var mRvButtonList: RecyclerView

    override fun getPresenter(): AgreementResultContract.AgreementResultPresenter {
        return AgreementResultPresenterImpl(this)
    }

    override fun fetchIntents() {
        super.fetchIntents()
        val serializable = intent.getSerializableExtra("AgreementResultPageBean")
        // The type check screens out both a missing extra and one of another Serializable type
        // without throwing.
        if (serializable is AgreementResultPageBean){
            mResultBean = serializable
        }
    }

    override fun initViews() {
        super.initViews()
        mCtvTitle = findViewById(R.id.ctv_title)
        mIvStatus = findViewById(R.id.iv_status)
        mTvResult = findViewById(R.id.tv_result)
        mTvResultDescribe = findViewById(R.id.tv_result_describe)
        mClBottom = findViewById(R.id.cl_bottom)
        mRvButtonList = findViewById(R.id.rv_button_list)
        // This runs only after every lateinit view is assigned; calling it earlier would throw
        // UninitializedPropertyAccessException.
        initViewByData()
    }

    fun initViewByData(){
        val resultBean = mResultBean ?: return
        mCtvTitle.setMiddleTitle(resultBean.title)

        // Only status 1 shows the success icon; every other value, including an unexpected one,
        // shows the closed icon.
        if (resultBean.status == 1){
            mIvStatus.setBackgroundResource(R.drawable.commonlib_icon_contract_result_success)
        }else{
            mIvStatus.setBackgroundResource(R.drawable.commonlib_icon_closed)
        }

        mTvResult.text = resultBean.result

        mTvResultDescribe.text = resultBean.resultDescribe

        val buttonList = resultBean.buttonList
        // A null or empty list hides the whole bottom area instead of creating a zero-column grid,
        // which GridLayoutManager rejects.
        if (buttonList == null || buttonList.size <= 0){
            mClBottom.visibility = View.GONE
        }else {
            mClBottom.visibility = View.VISIBLE
            // One column per button puts all buttons on a single row; for example, three buttons
            // give a span count of 3.
            val buttonsLayoutManager = GridLayoutManager(mContext, buttonList.size)
            mRvButtonList.layoutManager = buttonsLayoutManager
            //设置适配器
            val adapter = SupplementalAgreementButtomButtonAdapter()
            mRvButtonList.adapter = adapter
            adapter.setOnClickButtonListener(object : SupplementalAgreementButtomButtonAdapter.OnClickButtonListener{
                override fun onClickButton(button: AgreementButton) {
                    onBottomButtonClick(button)
                }

            })
            adapter.setNewInstance(buttonList)
        }
    }

    fun onBottomButtonClick(button: AgreementButton?){
        if (button == null){
            return
        }
        // Codes other than the two below match no branch, so a button with an unknown code does
        // nothing.
        when (button.code){
            "reissue_supplementary_agreement" -> {
                relaunch()
            }

            "return_agreement_list" -> {
                returnAgreementList()
            }
        }
    }

    /**
     * 重新发起
     */
    fun relaunch(){

    }

    /**
     * 返回列表
     */
    fun returnAgreementList(){
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/SupplementalAgreementListActivity")
        // finish closes this page so it is not left on the back stack behind the opened list.
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_agreement_result
    }
}
