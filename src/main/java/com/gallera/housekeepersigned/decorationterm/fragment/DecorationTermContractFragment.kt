/*
 * Shows the hire and decoration contract details of a decoration-term screen and lets the user act
 * on them. An outside caller passes a HireContractInfo to setData. setData fills the text views,
 * hides rows whose values are empty, stores contact phones in view tags, and caches contract
 * codes, URLs and the PDF prefix in fields. onClick later reads those tags and fields to dial a
 * contact, copy a number to the clipboard, download the contract PDFs on the IO thread pool, or
 * open a contract viewer through the router. Every view is lateinit, so initViews must run before
 * setData or any click, otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.gallera.housekeepersigned.decorationterm.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.util.FileDownloader
import com.gallera.housekeepersigned.common.model.decorationterm.HireContractInfo
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.commonlib.utils.ThreadPoolUtils
import com.zaldevex.router.activityrouter.ActivityRouter
import java.io.File

/**
 * 装修期-Fragment 合同信息
 *
 */
class DecorationTermContractFragment : GodFragment<Any>(), View.OnClickListener {
    /**
     * Root container of the whole section; setData hides it when it gets no contract info and
     * shows it otherwise.
     */
    private lateinit var mFlParent: FrameLayout
    private lateinit var mTvProductVersionValue: ZOTextView
    private lateinit var mTvHouseTypeValue: ZOTextView
    /**
     * Label whose text setData switches between the signing-price and renewal-price wordings.
     */
    private lateinit var mTvContractPrice: ZOTextView
    private lateinit var mTvContractPriceValue: ZOTextView
    private lateinit var mTvHireContractNumberValue: ZOTextView
    private lateinit var mTvDecorationContractNumber: ZOTextView
    private lateinit var mTvDecorationContractNumberValue: ZOTextView
    private lateinit var mTvContractManagementTime: ZOTextView
    private lateinit var mTvContractManagementTimeValue: ZOTextView
    private lateinit var mTvOwnerContractDateValue: ZOTextView
    /**
     * Hidden together with its value view whenever the agent name is empty.
     */
    private lateinit var mTvAgentName: ZOTextView
    /**
     * Its tag holds the agent phone or null, and onClick reads that tag to decide whether to dial.
     */
    private lateinit var mTvAgentNameValue: ZOTextView
    /**
     * Its tag holds the keeper phone or null, and onClick reads that tag the same way as for the
     * agent.
     */
    private lateinit var mTvKeeperNameValue: ZOTextView
    private lateinit var mTvDownloadContract: ZOTextView
    private lateinit var mTvViewContract: ZOTextView
    private lateinit var mTvHireContractNumberCopy: ZOTextView
    private lateinit var mTvDecorationContractNumberCopy: ZOTextView
    private lateinit var mTvHouseSource: ZOTextView
    private lateinit var mTvHouseSourceValue: ZOTextView
    private lateinit var mTvHouseSourceCopy: ZOTextView

    //收房合同编号
    private var mHireContractCode: String? = null

    //收房合同地址
    private var mHireContractUrl: String? = null

    //装修合同编号
    private var mDecorateContractCode: String? = null

    //房源编号
    private var mHouseSourceCode: String? = null

    //装修合同地址
    private var mDecorateContractUrl: String? = null

    //合同pdf地址前缀
    private var mPdfUrlPre: String? = null

    /**
     * Binds every view by id and routes seven clickable views to this fragment's onClick; the
     * remaining views only display data.
     */
    override fun initViews(view: View) {
        mFlParent = view.findViewById(R.id.fl_parent)
        mTvProductVersionValue = view.findViewById(R.id.tv_product_version_value)
        mTvHouseTypeValue = view.findViewById(R.id.tv_house_type_value)
        mTvContractPrice = view.findViewById(R.id.tv_contract_price)
        mTvContractPriceValue = view.findViewById(R.id.tv_contract_price_value)
        mTvHireContractNumberValue = view.findViewById(R.id.tv_hire_contract_number_value)
        mTvDecorationContractNumber = view.findViewById(R.id.tv_decoration_contract_number)
        mTvDecorationContractNumberValue = view.findViewById(R.id.tv_decoration_contract_number_value)
        mTvContractManagementTime = view.findViewById(R.id.tv_contract_management_time)
        mTvContractManagementTimeValue = view.findViewById(R.id.tv_contract_management_time_value)
        mTvOwnerContractDateValue = view.findViewById(R.id.tv_owner_contract_date_value)
        mTvAgentName = view.findViewById(R.id.tv_agent_name)
        mTvAgentNameValue = view.findViewById(R.id.tv_agent_name_value)
        mTvKeeperNameValue = view.findViewById(R.id.tv_keeper_name_value)
        mTvDownloadContract = view.findViewById(R.id.tv_download_contract)
        mTvViewContract = view.findViewById(R.id.tv_view_contract)
        mTvHireContractNumberCopy = view.findViewById(R.id.tv_hire_contract_number_copy)
        mTvDecorationContractNumberCopy = view.findViewById(R.id.tv_decoration_contract_number_copy)
        mTvHouseSource = view.findViewById(R.id.tv_house_source)
        mTvHouseSourceValue = view.findViewById(R.id.tv_house_source_value)
        mTvHouseSourceCopy = view.findViewById(R.id.tv_house_source_copy)
        mTvAgentNameValue.setOnClickListener(this)
        mTvKeeperNameValue.setOnClickListener(this)
        mTvDownloadContract.setOnClickListener(this)
        mTvViewContract.setOnClickListener(this)
        mTvHireContractNumberCopy.setOnClickListener(this)
        mTvDecorationContractNumberCopy.setOnClickListener(this)
        mTvHouseSourceCopy.setOnClickListener(this)
    }

    override fun getLayoutId() = R.layout.fragment_decoration_term_contract


    companion object {
        /**
         * Takes no arguments, because all content arrives later through setData.
         */
        fun newInstance(): DecorationTermContractFragment {
            return DecorationTermContractFragment()
        }
    }

    /**
     * Dispatches on the view id, and ids not listed here do nothing; the VdsAgent.onClick call
     * runs first for every click.
     */
    override fun onClick(view: View) {
        VdsAgent.onClick(this, view)
        if (view.id == R.id.tv_keeper_name_value) {
            // Both dial branches rely on setData having put a phone string in the tag; a null tag
            // means no phone, so the tap is ignored.
            if (view.tag != null) ViewHelper.callContactsPhone(mContext, view.tag as String)
        } else if (view.id == R.id.tv_agent_name_value) {
            if (view.tag != null) ViewHelper.callContactsPhone(mContext, view.tag as String)
        } else if (view.id == R.id.tv_hire_contract_number_copy) {
            // Copies the text currently shown rather than a cached field, and returns early with
            // no toast when that text is empty.
            if (HousekeeperUtils.isEmpty(mTvHireContractNumberValue.text.toString())) return
            val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("HireContractNumberCopy", mTvHireContractNumberValue.text.toString()))
            ToastHelper.showToast("已复制到剪切板")
        } else if (view.id == R.id.tv_decoration_contract_number_copy) {
            if (HousekeeperUtils.isEmpty(mTvDecorationContractNumberValue.text.toString())) return
            val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("DecorationContractNumberCopy", mTvDecorationContractNumberValue.text.toString()))
            ToastHelper.showToast("已复制到剪切板")
        } else if (view.id == R.id.tv_download_contract) {
            // Each contract is downloaded on its own, and only when both its URL and its code are
            // present; with both contracts complete, two separate download tasks are queued and
            // each shows its own toast.
            if (!HousekeeperUtils.isEmpty(mHireContractUrl) && !HousekeeperUtils.isEmpty(mHireContractCode)) {
                downPdf(mHireContractUrl!!, "收房合同.pdf", mHireContractCode!!)
            }
            if (!HousekeeperUtils.isEmpty(mDecorateContractUrl) && !HousekeeperUtils.isEmpty(mDecorateContractCode)) {
                downPdf(mDecorateContractUrl!!, "装修合同.pdf", mDecorateContractCode!!)
            }
        } else if (view.id == R.id.tv_view_contract) {
            val bundle = Bundle()
            // The viewer gets full URLs built by putting mPdfUrlPre in front of each cached URL,
            // so prefix P and URL u give Pu; the pdfUrl entry lists both raw URLs under their
            // contract labels.
            bundle.putString("shoufangUrl", mPdfUrlPre + mHireContractUrl)
            bundle.putString("decorateUrl", mPdfUrlPre + mDecorateContractUrl)
            bundle.putString("pdfUrl", "收房合同：$mHireContractUrl\n装修合同：$mDecorateContractUrl")
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireRenewViewContractActivity", bundle)
        } else if (view.id == R.id.tv_house_source_copy) {
            // Unlike the two contract copies, this branch checks the cached house source code
            // instead of the displayed text; both come from the same setData value.
            if (HousekeeperUtils.isEmpty(mHouseSourceCode)) return
            val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("assetsInfo.getHouseSourceCode()", mHouseSourceCode);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastHelper.showToast("已复制到剪切板")
        }
    }

    /**
     * 下载pdf
     *
     * @param pdfUrl 下载合同url
     * @param fileName 文件名
     * @param contractCode 合同编号，用作存放目录名
     */
    private fun downPdf(pdfUrl: String, fileName: String, contractCode:String) {
        // Each contract code gets its own folder, so the fixed file names "收房合同.pdf" and
        // "装修合同.pdf" do not clash between contracts. For example, code ABC gives <storage
        // root>/zaldevex_pdf/合同号_ABC.
        val dir = getSDcardDir() + File.separator + "zaldevex_pdf" + File.separator + "合同号_$contractCode"
        // Creates the full folder chain on first use so the downloader has a directory to write
        // into.
        val pdf = File(dir)
        if (!pdf.exists()) {
            pdf.mkdirs()
        }
        val instance = ThreadPoolUtils.getInstance()
        // The download is handed to the IO pool so the network transfer stays off the thread that
        // handled the click.
        instance!!.getIOThreadPool().execute { // 这里开始下载pdf
            FileDownloader.get().download(pdfUrl, dir, fileName, object : FileDownloader.DownloadListener{
                // Progress is ignored; only the final outcome is reported to the user.
                override fun onDownloading(progress: Int) {

                }

                override fun onDownloadSuccess(filePath: String) {
                    // Strips ".pdf" to name the contract in the toast, so "收房合同.pdf" becomes
                    // "收房合同", and the toast shows the folder rather than the full file path.
                    ToastHelper.showToast(fileName.replace(".pdf", "") + "下载成功, 文件路径" + dir)//提示文件下载成功
                }

                override fun onDownloadFailed() {
                    // A failure names the contract the same way, and no retry is attempted.
                    ToastHelper.showToast(fileName.replace(".pdf", "") + "下载失败")
                }
            })
        }
    }

    private fun getSDcardDir(): String {
        // Uses the shared external storage root when it is mounted, and otherwise falls back to
        // the app's own cache directory, so a base path is always returned.
        val sdcardPath = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val sd = Environment.getExternalStorageDirectory()
            sd.absolutePath
        } else {
            val path = mContext.applicationContext.cacheDir
            path.absolutePath
        }
        return sdcardPath
    }

    /**
     * 给View 设置数据
     *
     * @param hireContractInfo 合同信息，为空时隐藏整个区域
     */
    fun setData(hireContractInfo: HireContractInfo?) {
        // A null info hides the whole section and leaves the cached codes and URLs from any
        // earlier call unchanged.
        if (hireContractInfo == null) {
            mFlParent.visibility = View.GONE
        } else {
            mFlParent.visibility = View.VISIBLE
            val renewFlag = hireContractInfo.isRenewFlag
            // Only a renewFlag of exactly 1 selects the renewal-price label; null or any other
            // value, for example 0 or 2, keeps the signing-price label.
            if (renewFlag == null || renewFlag != 1) {
                mTvContractPrice.text = "签约出房价"
            } else {
                mTvContractPrice.text = "续约价"
            }
            mTvProductVersionValue.text = hireContractInfo.versionType
            mTvHouseTypeValue.text = hireContractInfo.signHouseType
            mTvContractPriceValue.text = hireContractInfo.signOutPrice
            mTvHireContractNumberValue.text = hireContractInfo.hireContractCode
            // Label, value and copy button are hidden or shown together, so the copy action cannot
            // be reached when there is no decoration contract code.
            if (HousekeeperUtils.isEmpty(hireContractInfo.decorateContractCode)) {
                mTvDecorationContractNumber.visibility = View.GONE
                mTvDecorationContractNumberValue.visibility = View.GONE
                mTvDecorationContractNumberCopy.visibility = View.GONE
            } else {
                mTvDecorationContractNumber.visibility = View.VISIBLE
                mTvDecorationContractNumberValue.visibility = View.VISIBLE
                mTvDecorationContractNumberCopy.visibility = View.VISIBLE
                mTvDecorationContractNumberValue.text = hireContractInfo.decorateContractCode
            }

            // The house source row follows the same all-or-nothing rule, which keeps its copy
            // button in step with the cached code used by onClick.
            if (HousekeeperUtils.isEmpty(hireContractInfo.houseSourceCode)) {
                mTvHouseSource.visibility = View.GONE
                mTvHouseSourceValue.visibility = View.GONE
                mTvHouseSourceCopy.visibility = View.GONE
            } else {
                mTvHouseSource.visibility = View.VISIBLE
                mTvHouseSourceValue.visibility = View.VISIBLE
                mTvHouseSourceCopy.visibility = View.VISIBLE
                mTvHouseSourceValue.text = hireContractInfo.houseSourceCode
            }

            // An empty management date shows a placeholder meaning "none yet" instead of a blank
            // field.
            if (HousekeeperUtils.isEmpty(hireContractInfo.managerDate)) {
                mTvContractManagementTimeValue.text = "暂无"
            } else {
                mTvContractManagementTimeValue.text = hireContractInfo.managerDate
            }
            mTvOwnerContractDateValue.text = hireContractInfo.ownerSignDate
            if (HousekeeperUtils.isEmpty(hireContractInfo.agentName)) {
                mTvAgentName.visibility = View.GONE
                mTvAgentNameValue.visibility = View.GONE
            } else {
                mTvAgentName.visibility = View.VISIBLE
                mTvAgentNameValue.visibility = View.VISIBLE
                mTvAgentNameValue.text = hireContractInfo.agentName
            }

            mTvKeeperNameValue.text = hireContractInfo.keeperName
            // When a phone exists, it goes into the tag that onClick reads and a call icon is
            // drawn on the right. On empty input both are cleared, so a view filled by an earlier
            // call does not keep an old number or icon.
            if (HousekeeperUtils.isEmpty(hireContractInfo.agentPhone)) {
                mTvAgentNameValue.tag = null
                mTvAgentNameValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                mTvAgentNameValue.tag = hireContractInfo.agentPhone
                mTvAgentNameValue.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_call), null)
            }
            if (HousekeeperUtils.isEmpty(hireContractInfo.keeperPhone)) {
                mTvKeeperNameValue.tag = null
                mTvKeeperNameValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                mTvKeeperNameValue.tag = hireContractInfo.keeperPhone
                mTvKeeperNameValue.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_call), null)
            }

            // These fields are what onClick works from: downloads need each code and URL, the
            // viewer needs the URLs and prefix, and the house copy needs the source code.
            mHireContractCode = hireContractInfo.hireContractCode
            mHireContractUrl = hireContractInfo.hireContractUrl
            mDecorateContractCode = hireContractInfo.decorateContractCode
            mHouseSourceCode = hireContractInfo.houseSourceCode
            mDecorateContractUrl = hireContractInfo.decorateContractUrl
            mPdfUrlPre = hireContractInfo.pdfUrlPre
        }
    }
}
