/*
 * Shows one acceptance check item for a room and lets the user set its result. When the result is
 * code 2, the user can also give a problem description, choose a product and attach up to five
 * pictures, which are uploaded as they are picked. The intent extras fill mCheckItemBean.
 * initViews wires the views and adapters, and initDatas fills the result tags and the picture
 * list. mAcceptancePicList is shared with UploadPicAdapter and ends with an add placeholder while
 * there is room. mIsLoadPicSuccess blocks picture actions while an upload runs, and mHandler
 * closes the progress dialog when it ends. Saving or deleting posts a
 * RefreshDecorationAcceptanceModel on EventBus and finishes the screen.
 */
package com.gallera.housekeeperdecoration.activity.acceptance.acceptancedetail

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.bean.ImageBean
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.dialog.CommonDialog
import com.gallera.commonlib.utils.DialogUtils
import com.gallera.commonlib.utils.HousekeeperUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperdecoration.R
import com.gallera.housekeeperdecoration.adapter.AcceptanceStatusAdapter
import com.gallera.housekeeperdecoration.adapter.UploadPicAdapter
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher
import com.gallera.housekeeperdecoration.bean.CheckItemBean
import com.gallera.housekeeperdecoration.bean.HousePicBean
import com.gallera.housekeeperdecoration.bean.PictureItemBean
import com.gallera.housekeeperdecoration.bean.RefreshDecorationAcceptanceModel
import com.gallera.housekeeperdecoration.bean.SkuBean
import com.gallera.housekeeperdecoration.bean.SkuItemBean
import com.gallera.housekeeperdecoration.bean.TagBean
import com.gallera.housekeeperdecoration.bean.ZonePictureItem
import com.gallera.housekeeperdecoration.fragment.AcceptanceProductListFragment
import com.gallera.housekeeperdecoration.utils.ArrayUtils
import com.gallera.commonlib.utils.EditFilterUtils
import com.gallera.housekeeperdecoration.utils.ImageUtils
import com.gallera.commonlib.ui.ReMeasureRecyclerView
import com.gallera.commonlib.ui.ZrZoSimpleItemDecoration
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse
import com.zaldevex.router.activityrouter.ActivityRouter
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own click listener for the delete and save buttons and as the view side of the
 * acceptance detail contract, receiving the delete and product lookup results.
 */
class AcceptanceDetailActivity : GodActivity<AcceptanceDetailPresenterImpl>(),
    View.OnClickListener, AcceptanceDetailContract.AcceptanceDetailView {

    private lateinit var mCtvTitle: CommonTitleView
    private lateinit var mTvAcceptanceName: ZOTextView
    private lateinit var mRvAcceptanceStatus: ReMeasureRecyclerView
    private lateinit var mNsvAcceptanceDetailBody: NestedScrollView
    private lateinit var mTvProduct: ZOTextView
    private lateinit var mTvProductValue: ZOTextView
    private lateinit var mEtQuestion: EditText
    private lateinit var mTvQuestion: ZOTextView
    private lateinit var mRvPics: ReMeasureRecyclerView
    private lateinit var mTvDelete: ZOTextView
    private lateinit var mTvSave: ZOTextView

    private lateinit var mLlBottomButton: LinearLayout

    private var mAcceptanceStatusAdapter: AcceptanceStatusAdapter? = null
    private var mUploadPicAdapter: UploadPicAdapter? = null
    private var mProgressDialog: ProgressDialog? = null

    private var mRoomName: String? = null
    private var mRoomId: String? = null
    private var mOrderCode: String? = null
    /**
     * Compared with "1" together with checkItemType "1" to decide whether the delete button is
     * shown.
     */
    private var mAddItemButtonFlag: String? = null

    /**
     * Holds the products fetched by findSkuName, so the list is requested once and later opens
     * from this copy; null entries are filtered out.
     */
    private var mSkuItemList: MutableList<SkuItemBean?> = mutableListOf()
    /**
     * True while picture actions are allowed. It is false during an upload and set back to true by
     * setFailPics or setUploadPics, so taps on pictures are ignored until the upload result
     * arrives.
     */
    private var mIsLoadPicSuccess = false
    /**
     * Set only by onAdd, so onActivityResult changes the picture list only for a pick this screen
     * started, and only once per pick.
     */
    private var mIsSelectPic = false
    internal var mCheckItemBean: CheckItemBean? = null
    /**
     * The result tags shown as choices; exactly one is marked checked after a tap, and its code is
     * copied into checkResult.
     */
    val mAcceptanceStatusList = ArrayList<TagBean?>()

    /**
     * A single shared add placeholder, used only by initPictureData; deletePic and
     * onActivityResult create new placeholders instead.
     */
    private val mEmptyPictureItemBean: PictureItemBean by lazy {
        PictureItemBean().apply {
            isAdd = true
        }
    }

    /**
     * Upper bound on list entries, counting the add placeholder; the placeholder is left out once
     * five real pictures are present.
     */
    private val mMaxSize = 5
    /**
     * Backing list of UploadPicAdapter. It holds server pictures (pictureUrl set), picked local
     * pictures (localUrl set, pictureUrl empty until upload) and at most one trailing add
     * placeholder.
     */
    private val mAcceptancePicList = mutableListOf<PictureItemBean>()
    /**
     * Created on first use; lives on the main looper so the progress dialog is closed on the main
     * thread whichever thread delivers the upload result.
     */
    private val mHandler by lazy { MyHandler(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_decoration_acceptance_detail
    }

    override fun getPresenter(): AcceptanceDetailPresenterImpl {
        return AcceptanceDetailPresenterImpl(this)
    }

    override fun fetchIntents() {
        super.fetchIntents()
        mRoomName = intent.getStringExtra("roomName")
        mRoomId = intent.getStringExtra("roomId")
        mOrderCode = intent.getStringExtra("orderCode")
        mAddItemButtonFlag = intent.getStringExtra("addItemButtonFlag")
        // The "checkItem" extra must be present, because a non-nullable cast with as fails when
        // the extra is missing.
        mCheckItemBean = intent.getSerializableExtra("checkItem") as CheckItemBean
    }

    override fun initViews() {
        mCtvTitle = findViewById(R.id.ctv_title)
        mTvAcceptanceName = findViewById(R.id.tv_acceptance_name)
        mRvAcceptanceStatus = findViewById(R.id.rv_acceptance_status)
        mNsvAcceptanceDetailBody = findViewById(R.id.nsv_acceptance_detail_body)
        mTvProduct = findViewById(R.id.tv_product)
        mTvProductValue = findViewById(R.id.tv_product_value)
        mEtQuestion = findViewById(R.id.et_question)
        mTvQuestion = findViewById(R.id.tv_question)
        mRvPics = findViewById(R.id.rv_pics)
        mTvDelete = findViewById(R.id.tv_delete)
        mTvSave = findViewById(R.id.tv_save)
        mLlBottomButton = findViewById(R.id.ll_bottom_button)

        mTvDelete.setOnClickListener(this)
        mTvSave.setOnClickListener(this)

        // In read-only mode the description cannot be edited and the save and delete buttons are
        // hidden; the tag, product and picture handlers below also check this flag.
        if (mCheckItemBean?.readOnlyFlag == "1") {
            mEtQuestion.isEnabled = false
            mLlBottomButton.visibility = View.GONE
        }

        mCtvTitle.setMiddleTitle(mRoomName)
        mTvAcceptanceName.text = if (!HousekeeperUtils.isEmpty(mCheckItemBean?.itemName)) {
            mCheckItemBean?.itemName
        } else {
            mCheckItemBean?.skuName
        }

        // The detail body (description, product, pictures) is shown only for result "2", matching
        // the tag handler below, which shows it for code 2 and hides it for codes 1 and 3.
        if ("2" == mCheckItemBean?.checkResult) {
            mNsvAcceptanceDetailBody.visibility = View.VISIBLE
        } else {
            mNsvAcceptanceDetailBody.visibility = View.GONE
        }

        // Deleting is offered only when checkItemType is "1" and the caller passed
        // addItemButtonFlag "1".
        if ("1" == mCheckItemBean?.checkItemType
            && "1" == mAddItemButtonFlag
        ) {
            mTvDelete.visibility = View.VISIBLE
        } else {
            mTvDelete.visibility = View.GONE
        }

        mAcceptanceStatusAdapter = AcceptanceStatusAdapter(mAcceptanceStatusList)
        mAcceptanceStatusAdapter?.setOnItemClickListener { _, _, position ->
            if ("1" == mCheckItemBean?.readOnlyFlag) {
                return@setOnItemClickListener
            }

            // Tag codes are Ints, and checkResult stores them as strings, so tapping code 2 writes
            // "2", the value that save and initCheckData compare against.
            val code = mAcceptanceStatusList[position]?.code

            when (code) {
                1, 3 -> mNsvAcceptanceDetailBody.visibility = View.GONE
                2 -> mNsvAcceptanceDetailBody.visibility = View.VISIBLE
            }

            mAcceptanceStatusList.forEach {
                it?.isChecked = false
            }
            mAcceptanceStatusList[position]?.isChecked = true
            mCheckItemBean?.checkResult = mAcceptanceStatusList[position]?.code.toString()
            mAcceptanceStatusAdapter?.notifyDataSetChanged()
        }
        mRvAcceptanceStatus.adapter = mAcceptanceStatusAdapter

        // Only checkItemType "0" has a product row, and the save button gets a different label in
        // that case.
        if ("0" == mCheckItemBean?.checkItemType) {
            mTvProduct.visibility = View.VISIBLE
            mTvProductValue.visibility = View.VISIBLE
            mTvSave.text = "提交"
        } else {
            mTvProduct.visibility = View.GONE
            mTvProductValue.visibility = View.GONE
            mTvSave.text = "保存"

        }
        mTvProductValue.text = mCheckItemBean?.skuName
        mTvProductValue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                showProductList()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        mEtQuestion.setText(mCheckItemBean?.reason)
        // The starting counter uses the stored reason's length; the watcher below then counts the
        // trimmed text, so "  abc " shows 3/500.
        mTvQuestion.text = "${mCheckItemBean?.reason?.length ?: 0}/500"
        EditFilterUtils.setEditFilter(mEtQuestion, 500)
        mEtQuestion.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val content = mEtQuestion.text.toString()
                val contentTrim = content.trim()
                // The reason is stored trimmed, so the five-character minimum in onClick counts no
                // leading or trailing spaces.
                mCheckItemBean?.reason = contentTrim
                mTvQuestion.text = "${contentTrim.length}/500"
            }
        })


        // Pictures are laid out four per row, so a fifth entry (picture or add slot) wraps to a
        // second row.
        mRvPics.layoutManager = GridLayoutManager(this, 4)
        mRvPics.addItemDecoration(ZrZoSimpleItemDecoration(12, 12))

        mUploadPicAdapter =
            UploadPicAdapter(mAcceptancePicList)
        mUploadPicAdapter?.setIsReadOnly("1".equals(mCheckItemBean?.readOnlyFlag))
        mUploadPicAdapter?.setOnClickItemListener(object : UploadPicAdapter.OnPicActionListener {
            override fun onAdd(position: Int) {
                if (!mIsLoadPicSuccess) {
                    return
                }
                // The flag is set before the picker opens; onActivityResult clears it and accepts
                // the result only when it is set.
                mIsSelectPic = true
                // The add slot's position equals the number of real pictures before it, so
                // jumpToAddPic lets the picker take the remaining room, e.g. 5 - 2 = 3 with two
                // pictures.
                jumpToAddPic(position)
            }

            override fun onDelete(position: Int) {
                if (!mIsLoadPicSuccess) {
                    return
                }

                deletePic(position)
            }

            override fun jumpIntoBigPic(position: Int) {
                if (!mIsLoadPicSuccess) {
                    return
                }
                jumpBigPic(position)
            }

            override fun reUpload(position: Int) {
                if (!mIsLoadPicSuccess) {
                    return
                }
                // Blocks further picture actions until the single upload started by reUploadPics
                // reports back.
                mIsLoadPicSuccess = false

                reUploadPics(position)

            }
        })

        mRvPics.adapter = mUploadPicAdapter

        // Picture actions are enabled only once the adapter and its listener are in place.
        mIsLoadPicSuccess = true
    }

    override fun initDatas() {
        super.initDatas()
        initCheckData()
        initPictureData()
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.tv_delete -> {
                DialogUtils.showBottomTwoButtonDialog(mContext,
                    "",
                    "确认是否删除" + mRoomName + "-" + "${mCheckItemBean?.itemName}验收项",
                    "取消",
                    "确认",
                    0,
                    0,
                    object : CommonDialog.OnDialogClickListener {
                        override fun onClickRight() {
                            // An item with no checkItemId is not yet stored on the server, so it
                            // is removed only locally by posting a delete event. Otherwise the
                            // server delete runs first, and deleteCompletionCheckSuccess posts the
                            // event.
                            if (HousekeeperUtils.isEmpty(mCheckItemBean?.checkItemId)) {
                                refreshDecorationAcceptance("2")
                            } else {
                                mPresenter.deleteCompletionCheck(mCheckItemBean?.checkItemId)
                            }
                        }
                    })
            }
            R.id.tv_save -> {
                // Only a failed item (result "2") must have a product (for type "0"), a reason of
                // at least five characters and at least one uploaded picture; other results are
                // saved without these checks.
                if (mCheckItemBean?.checkResult == "2") {
                    if ("0" == mCheckItemBean?.checkItemType) {
                        if (HousekeeperUtils.isEmpty(mCheckItemBean?.skuName)) {
                            ToastUtils2.showToast("请选择物品项")
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return
                        }
                    }

                    if (HousekeeperUtils.isEmpty(mCheckItemBean?.reason)) {
                        ToastUtils2.showToast("请填写问题描述内容，最少5个字")
                        return
                    }

                    if (mCheckItemBean?.reason?.length!! < 5) {
                        ToastUtils2.showToast("请填写问题描述内容，最少5个字")
                        return
                    }

                    // Add slots and failed or unsent pictures have no pictureUrl, so they do not count
                    if (ArrayUtils.isEmpty(mAcceptancePicList)
                        || mAcceptancePicList.none { !HousekeeperUtils.isEmpty(it.pictureUrl) }) {
                        ToastUtils2.showToast("请上传至少1张图片")
                        return
                    }
                }

                // Reached both for non-failed results and for failed items that passed every
                // check.
                refreshDecorationAcceptance("1")
            }
        }
    }

    override fun deleteCompletionCheckSuccess() {
        refreshDecorationAcceptance("2")
    }

    /**
     * @param operationType 1更新或则保存，2删除
     */
    fun refreshDecorationAcceptance(operationType: String) {
        val refreshModel = RefreshDecorationAcceptanceModel()
        refreshModel.operationType = operationType

        // pictureUrl is rebuilt from the list. Only entries with an uploaded pictureUrl are kept,
        // so the add slot and local or failed pictures are dropped; e.g. [uploaded, failed, add]
        // yields one URL.
        mCheckItemBean?.pictureUrl?.clear()
        mAcceptancePicList.forEach {
            if (!HousekeeperUtils.isEmpty(it.pictureUrl)) {
                mCheckItemBean?.pictureUrl?.add(it.pictureUrl)
            }
        }

        refreshModel.checkItem = mCheckItemBean
        refreshModel.roomId = mRoomId

        EventBus.getDefault().post(refreshModel)
        finish()
    }

    private fun showProductList() {
        if ("1" == mCheckItemBean?.readOnlyFlag) {
            return
        }

        // Uses the cached product list when present; otherwise findSkuName is called, and
        // findSkuNameSuccess opens the list.
        if (!ArrayUtils.isEmpty(mSkuItemList)) {
            showProductListFragment()
        } else {
            mPresenter.findSkuName(mRoomId, mCheckItemBean?.thirdId, mOrderCode)
        }
    }

    override fun findSkuNameSuccess(skuBean: SkuBean?) {
        // A null or empty result leaves the cache untouched and opens nothing, so the next tap
        // asks the server again.
        if (skuBean != null && !ArrayUtils.isEmpty(skuBean.skuList)) {
            mSkuItemList.clear()
            skuBean.skuList.filterNotNullTo(mSkuItemList)
            showProductListFragment()
        }
    }

    /**
     * 展示productFragment
     */
    private fun showProductListFragment() {
        val fragment = AcceptanceProductListFragment()
        fragment.setProductData(mSkuItemList, "物品名称选择")
        fragment.setOnItemSelectListener(object : AcceptanceProductListFragment.OnItemSelectListener {
            // Picking a product updates the shown name and both skuId and skuName on the item,
            // which the save check and the event then carry.
            override fun onItemSelect(skuItemBean: SkuItemBean) {
                mTvProductValue.text = skuItemBean.skuName
                mCheckItemBean?.skuId = skuItemBean.skuId
                mCheckItemBean?.skuName = skuItemBean.skuName
            }
        })
        fragment.show(supportFragmentManager)
    }

    private fun jumpToAddPic(childPos: Int) {
        val bundle = Bundle()
        bundle.putInt("POSITION", childPos)
        // Caps the picker so real pictures never pass mMaxSize; request code 101 is handled in
        // onActivityResult.
        bundle.putInt(
            "MAXPICKNUM",
            mMaxSize - childPos
        )
        ActivityRouter.openForResult(
            mContext,
            "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity",
            bundle,
            101
        )
    }

    private fun jumpBigPic(position: Int) {
        val bundle = Bundle()
        // All pictures go to the viewer as a single group, so the group index is always 0.
        bundle.putInt("parentPos", 0)
        // The viewer gets only uploaded pictures, so the start index counts uploaded entries
        // before the tapped one; tapping index 2 of [uploaded, failed, uploaded] gives 1.
        bundle.putInt("childPos",
            mAcceptancePicList.take(position).count { !HousekeeperUtils.isEmpty(it.pictureUrl) })

        val picList = mutableListOf<HousePicBean>()

        val zonePictures = arrayListOf<ZonePictureItem>()
        mAcceptancePicList.forEach {
            val zonePicture = ZonePictureItem()
            if (!HousekeeperUtils.isEmpty(it.pictureUrl)) {
                zonePicture.pictureUrl = it.pictureUrl
                zonePictures.add(zonePicture)
            }
        }

        val housePicBean = HousePicBean()
        housePicBean.picTitle = "不合格验收项图片"
        housePicBean.zonePictureItems = zonePictures

        picList.add(housePicBean)

        bundle.putSerializable("picList", picList as ArrayList<HousePicBean>)
        ActivityRouter.open(mContext,
            "zaldevexCustomer://zrDecoraionModule/DecorationBigImageActivity", bundle)
    }


    private fun deletePic(childPos: Int) {
        // Out-of-range positions are ignored.
        if (mAcceptancePicList.size > childPos) {
            // A full list has no add placeholder, so one is appended again after removal
            if (mAcceptancePicList.size == mMaxSize && !mAcceptancePicList[mMaxSize - 1].isAdd) {
                mAcceptancePicList.removeAt(childPos)
                val item = PictureItemBean().apply {
                    isAdd = true
                }
                mAcceptancePicList.add(item)
            } else {
                // With fewer than five real pictures the trailing placeholder is already there and
                // stays last after removal.
                mAcceptancePicList.removeAt(childPos)
            }
            mUploadPicAdapter?.notifyDataSetChanged()
        }
    }

    private fun initCheckData() {
        // Codes 1 and 2 are always offered and code 3 only for checkItemType "0"; each tag starts
        // checked when it matches the stored checkResult.
        mAcceptanceStatusList.add(TagBean("合格", 1, mCheckItemBean?.checkResult == "1"))
        mAcceptanceStatusList.add(TagBean("不合格", 2, mCheckItemBean?.checkResult == "2"))
        if ("0" == mCheckItemBean?.checkItemType) {
            mAcceptanceStatusList.add(TagBean("无此项", 3, mCheckItemBean?.checkResult == "3"))
        }

        mAcceptanceStatusAdapter?.notifyDataSetChanged()
    }

    private fun initPictureData() {
        mAcceptancePicList.clear()

        // Ensures pictureUrl is a list, so refreshDecorationAcceptance can clear and refill it.
        if (ArrayUtils.isEmpty(mCheckItemBean?.pictureUrl)) {
            mCheckItemBean?.pictureUrl = ArrayList()
        }

        mCheckItemBean?.pictureUrl?.forEach {
            val pictureItemBean = PictureItemBean()
            pictureItemBean.pictureUrl = it
            mAcceptancePicList.add(pictureItemBean)
        }

        // The add slot is appended only when there is room and editing is allowed; e.g. three
        // stored URLs give three pictures plus one add slot.
        if (mAcceptancePicList.size < mMaxSize && "1" != mCheckItemBean?.readOnlyFlag) {
            mAcceptancePicList.add(mEmptyPictureItemBean)
        }

        mUploadPicAdapter?.notifyDataSetChanged()
    }


    fun reUploadPics(position: Int) {
        // The progress dialog is shown before the range check, and the single item at position is
        // uploaded as a one-element batch.
        showProgress()
        if (mAcceptancePicList.size > position) {
            upload7(mutableListOf(mAcceptancePicList[position]), position)
        }
    }

    /**
     * Uploads the given pictures as one batch. Results are written back by index from position, so
     * pics must be the contiguous run of mAcceptancePicList starting there.
     */
    private fun upload7(pics: List<PictureItemBean>, position: Int) {
        val data: MutableList<String> = ArrayList()
        pics.forEach { pic ->
            // Only local pictures that have no uploaded url yet
            if (!HousekeeperUtils.isEmpty(pic.localUrl)) {
                if (HousekeeperUtils.isEmpty(pic.pictureUrl)) {
                    data.add(pic.localUrl)
                }
            }
        }

        // Either branch ends by re-enabling picture actions and sending the message that closes
        // the progress dialog.
        ImageUtils.uploadNet(data) { success, list ->
            if (!success) {
                setFailPics(pics, position)
            } else {
                if (success) {
                    setUploadPics(pics, position, list)
                }
            }
        }
    }

    private fun setFailPics(pics: List<PictureItemBean>?, position: Int) {
        ToastUtils2.showToast("上传失败，请到网络较好的地方再重新上传~")
        // With nothing to mark, only the gate and the dialog are reset.
        if (pics == null || pics.isEmpty()) {
            mIsLoadPicSuccess = true
            mHandler.sendEmptyMessage(1)
            return
        }

        if (mAcceptancePicList.size == 0) {
            return
        }

        // Each slot from position on is marked failed with no URL, so it is left out of
        // refreshDecorationAcceptance and the save check.
        pics.forEachIndexed { i, _ ->
            if (mAcceptancePicList.size > position + i) {
                mAcceptancePicList[position + i].pictureUrl = ""
                mAcceptancePicList[position + i].isAdd = false
                mAcceptancePicList[position + i].isSuccess = false
            }
        }

        mUploadPicAdapter?.notifyDataSetChanged()
        mIsLoadPicSuccess = true
        mHandler.sendEmptyMessage(1)
    }


    private fun setUploadPics(pics: List<PictureItemBean>?, position: Int,
                              uploadPictureBeans: List<UploadPictureResponse.UploadPictureBean>?) {
        // The results must match pics one to one. On any mismatch (e.g. two pics but one returned
        // URL) no entry is updated, and only the gate and the dialog are reset.
        if (pics == null || pics.isEmpty() || uploadPictureBeans == null || uploadPictureBeans.isEmpty()
            || pics.size != uploadPictureBeans.size || pics[0] == null
        ) {
            mIsLoadPicSuccess = true
            mHandler.sendEmptyMessage(1)
            return
        }

        uploadPictureBeans.forEachIndexed { i, it ->
            if (mAcceptancePicList.size > position + i) {
                mAcceptancePicList[position + i].apply {
                    isAdd = false
                    // An empty returned URL marks that slot as failed instead of uploaded.
                    if (!HousekeeperUtils.isEmpty(it.getUrl())) {
                        pictureUrl = it.getUrl()
                        isSuccess = true
                    } else {
                        pictureUrl = ""
                        isSuccess = false
                    }
                }
            }
        }
        mUploadPicAdapter?.notifyDataSetChanged()
        mIsLoadPicSuccess = true
        mHandler.sendEmptyMessage(1)
    }


    class MyHandler(activity: AcceptanceDetailActivity) :
        Handler(Looper.getMainLooper()) {

        /**
         * The weak reference lets a pending message outlive the activity without keeping it alive;
         * a collected or finishing activity is skipped.
         */
        private val weakActivity = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (weakActivity.get() == null || weakActivity.get()?.isFinishing!!) {
                return
            }
            // Every message closes the dialog; the message code is not checked.
            weakActivity.get()?.dismissLoading()
        }
    }

    fun dismissLoading() {
        mProgressDialog?.dismiss()
    }

    private fun showProgress() {
        if (!isFinishing) {
            // The dialog is created once and reused for later uploads.
            if (mProgressDialog == null) {
                mProgressDialog = ProgressDialog.show(this, "", "上传中...", true)
                mProgressDialog?.show()
            } else {
                mProgressDialog?.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both RESULT_OK and result code 2020 are accepted.
        if (resultCode != Activity.RESULT_OK && resultCode != 2020) {
            return
        }

        if (data == null) {
            return
        }

        if (requestCode == 101) {
            val imglistStr = data.getStringExtra("imglistStr")
            // The picker returns its selection as a JSON array string, parsed into ImageBean items
            // whose path becomes localUrl.
            val pickPictureList: List<ImageBean> = JSONObject.parseArray(imglistStr, ImageBean::class.java)

            if (mAcceptancePicList.isEmpty()) {
                return
            }

            if (!mIsSelectPic) {
                return
            }
            mIsSelectPic = false
            // The last entry is removed as the add slot that started the pick; the new pictures go
            // in its place, and a fresh slot is appended below if there is still room.
            mAcceptancePicList.removeAt(mAcceptancePicList.size - 1)
            pickPictureList.forEach {
                val itemBean = PictureItemBean()
                itemBean.localUrl = it.path
                // isSuccess is set before upload, and setFailPics or setUploadPics overwrite it
                // per slot.
                itemBean.isSuccess = true
                mAcceptancePicList.add(itemBean)
            }

            if (mAcceptancePicList.size < mMaxSize) {
                val pictureItemBean = PictureItemBean()
                pictureItemBean.isAdd = true
                mAcceptancePicList.add(pictureItemBean)
            }

            mUploadPicAdapter?.notifyDataSetChanged()


            // Picture actions stay blocked until upload7's callback re-enables them.
            mIsLoadPicSuccess = false
            showProgress()
            // Upload only the newly picked pictures, leaving out a trailing add placeholder
            if (mAcceptancePicList[mAcceptancePicList.size - 1].isAdd) {
                // With two uploaded pictures plus a slot, picking two gives size 5 with a trailing
                // slot, so the start is 5 - 2 - 1 = 2 and subList(2, 4) holds the new pictures.
                if (mAcceptancePicList.size - pickPictureList.size - 1 >= 0) {
                    upload7(
                        mAcceptancePicList.subList(mAcceptancePicList.size - pickPictureList.size - 1,
                            mAcceptancePicList.size - 1), mAcceptancePicList.size - pickPictureList.size - 1)
                }
            } else {
                // With two uploaded pictures, picking three fills the list to 5 with no slot, so
                // the start is 5 - 3 = 2 and subList(2, 5) holds the new pictures.
                if (mAcceptancePicList.size - pickPictureList.size >= 0) {
                    upload7(
                        mAcceptancePicList.subList(mAcceptancePicList.size - pickPictureList.size,
                            mAcceptancePicList.size), mAcceptancePicList.size - pickPictureList.size)
                }
            }
        }
    }

}
