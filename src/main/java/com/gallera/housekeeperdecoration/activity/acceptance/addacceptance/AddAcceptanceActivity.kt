/*
 * Collects one new failed acceptance item: a function room chosen from a list, an item name, a
 * problem description and up to five uploaded photos. It does not save the item itself; it posts
 * it over EventBus and closes. The room list comes from the launching intent, initViews wires the
 * inputs and the picture grid, and initDatas seeds the grid with a single add slot. Choosing
 * photos opens a picker for request 101, and onActivityResult swaps the add slot for the new
 * pictures and calls upload7. setUploadPics or setFailPics then write results back into the same
 * list positions, re-enable the grid through mIsLoadPicSuccess, and close the progress dialog
 * through MyHandler.
 */
package com.gallera.housekeeperdecoration.activity.acceptance.addacceptance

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
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.bean.ImageBean
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.dialog.CommonDialog
import com.gallera.commonlib.utils.DialogUtils
import com.gallera.commonlib.utils.HousekeeperUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperdecoration.R
import com.gallera.housekeeperdecoration.adapter.UploadPicAdapter
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher
import com.gallera.housekeeperdecoration.bean.CheckItemBean
import com.gallera.housekeeperdecoration.bean.HousePicBean
import com.gallera.housekeeperdecoration.bean.HouseTypeListBean
import com.gallera.housekeeperdecoration.bean.PictureItemBean
import com.gallera.housekeeperdecoration.bean.RefreshDecorationAcceptanceModel
import com.gallera.housekeeperdecoration.bean.SkuItemBean
import com.gallera.housekeeperdecoration.bean.ZonePictureItem
import com.gallera.housekeeperdecoration.fragment.AcceptanceProductListFragment
import com.gallera.housekeeperdecoration.utils.ArrayUtils
import com.gallera.commonlib.utils.EditFilterUtils
import com.gallera.housekeeperdecoration.utils.ImageUtils
import com.gallera.commonlib.ui.ReMeasureRecyclerView
import com.gallera.commonlib.ui.ZrZoSimpleItemDecoration
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Form state lives in plain fields rather than being read from the views. mAcceptancePicList is
 * shared by the adapter, the picker result and the upload callbacks, which all address items by
 * index, so its layout must not change while an upload is pending.
 */
class AddAcceptanceActivity : GodActivity<AddAcceptancePresenterImpl>(), View.OnClickListener,
    AddAcceptanceContract.AddAcceptanceView {

    /**
     * 功能间选择
     */
    private lateinit var mTvFunctionItemValue: ZOTextView

    /**
     * 整改项名称输入框
     */
    private lateinit var mEtAcceptanceNameValue: EditText

    /**
     * 问题描述输入框
     */
    private lateinit var mEtQuestion: EditText

    /**
     * 字数统计
     */
    private lateinit var mTvQuestion: ZOTextView

    /**
     * 图片上传列表
     */
    private lateinit var mRvPics: ReMeasureRecyclerView

    /**
     * 图片上传适配器
     */
    private var mUploadPicAdapter: UploadPicAdapter? = null

    /**
     * 取消
     */
    private lateinit var mTvCancel: ZOTextView

    /**
     * 保存
     */
    private lateinit var mTvSave: ZOTextView

    /**
     * 所属房间名称
     */
    private var mRoomName: String? = null

    /**
     * 所属房间id
     */
    private var mRoomId: String? = null

    /***
     * 整改项名称
     */
    private var mAcceptanceName: String? = null

    /***
     * 问题描述
     */
    private var mQuestion: String? = null

    /**
     * 功能间、商品项数据
     */
    private var mSkuItemList: MutableList<SkuItemBean> = arrayListOf()

    /**
     * 图片数据结合
     */
    private val mAcceptancePicList: MutableList<PictureItemBean> = arrayListOf()

    /**
     * 是否已选择过图片
     */
    private var mIsSelectPic = false

    /**
     * 加载进度蒙层
     */
    private var mProgressDialog: ProgressDialog? = null

    /**
     * 图片最大数目
     */
    private val mMaxSize = 5

    /**
     * 是否加载图片成功
     */
    private var mIsLoadPicSuccess = false

    override fun getLayoutId(): Int {
        return R.layout.activity_add_acceptance
    }

    override fun getPresenter(): AddAcceptancePresenterImpl {
        return AddAcceptancePresenterImpl(this)
    }

    /**
     * The function-room picker offers the skuItemBeans of the serialized HouseTypeListBean passed
     * under "houseTypeList"; the selected entry later supplies mRoomId and mRoomName.
     */
    override fun fetchIntents() {
        val houseTypeListBean = intent.getSerializableExtra("houseTypeList") as HouseTypeListBean
        mSkuItemList = houseTypeListBean.skuItemBeans
    }

    override fun initViews() {
        mTvFunctionItemValue = findViewById(R.id.tv_function_item_value)
        mEtAcceptanceNameValue = findViewById(R.id.et_acceptance_name_value)
        mEtQuestion = findViewById(R.id.et_question)
        mTvQuestion = findViewById(R.id.tv_question)
        mRvPics = findViewById(R.id.rv_pics)
        mTvCancel = findViewById(R.id.tv_cancel)
        mTvSave = findViewById(R.id.tv_save)

        mTvFunctionItemValue.setOnClickListener(this)
        mTvCancel.setOnClickListener(this)
        mTvSave.setOnClickListener(this)

        //监听整改项名称
        EditFilterUtils.setEditFilter(mEtAcceptanceNameValue, 500)
        // Save reads the trimmed copy kept in mAcceptanceName, not the EditText, so a name of only
        // spaces counts as empty.
        mEtAcceptanceNameValue.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                mAcceptanceName = s.toString().trim()
            }
        })
        //监听整改项描述内容
        mEtQuestion.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                mQuestion = s.toString().trim()
                // The counter shows the trimmed length, e.g. "  abc " shows "3/500"; here 500 is
                // only display text, and no length filter is set on this field in this method.
                mTvQuestion.text = mQuestion?.length.toString() + "/" + "500"
            }
        })
        //上传图片
        mRvPics.layoutManager = GridLayoutManager(this, 4)
        mRvPics.addItemDecoration(ZrZoSimpleItemDecoration(12, 12))
        // The adapter is given the same list instance, so every change to mAcceptancePicList below
        // is followed by notifyDataSetChanged.
        mUploadPicAdapter = UploadPicAdapter(mAcceptancePicList)
        mUploadPicAdapter!!.setOnClickItemListener(object : UploadPicAdapter.OnPicActionListener {
            override fun reUpload(position: Int) {
                // While mIsLoadPicSuccess is false, which lasts from the start of an upload until
                // its result, each grid action returns early, so no delete or add can shift the
                // positions an upload will write to.
                if (!mIsLoadPicSuccess) {
                    return
                }
                // Clearing the flag before the upload locks the grid; setUploadPics or setFailPics
                // set it back to true.
                mIsLoadPicSuccess = false
                reUploadPics(position)
            }

            override fun onAdd(position: Int) {
                if (!mIsLoadPicSuccess) {
                    return
                }
                // mIsSelectPic marks that the picker was opened from the add slot;
                // onActivityResult drops any picker result that arrives without this mark.
                mIsSelectPic = true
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
        })
        mRvPics.adapter = mUploadPicAdapter
        // Grid actions are enabled only once the adapter is attached; until then every listener
        // above returns early.
        mIsLoadPicSuccess = true
    }

    override fun initDatas() {
        initPictureData()
    }

    /**
     * A single shared add-slot instance used only when resetting the grid; deletePic and
     * onActivityResult create new add items instead.
     */
    private val mEmptyPictureItemBean: PictureItemBean by lazy {
        PictureItemBean().apply {
            isAdd = true
        }
    }

    /**
     * Empty state is a list holding just the add slot, so the grid always starts with a tile that
     * opens the picker.
     */
    private fun initPictureData() {
        mAcceptancePicList.clear()
        mAcceptancePicList.add(mEmptyPictureItemBean)
        mUploadPicAdapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_function_item_value -> {
                showProductListFragment()
            }
            R.id.tv_cancel -> {
                DialogUtils.showBottomTwoButtonDialog(mContext, "",
                    "该整改项信息未保存，确认是否取消", "取消", "确认", 0, 0, object : CommonDialog.OnDialogClickListener {
                        override fun onClickRight() {
                            finish()
                        }
                    }
                )
            }
            R.id.tv_save -> {
                // Checks run in order: room, name, description, pictures. The first one that fails
                // shows its toast and returns without posting anything.
                var mRoomName = mRoomName
                if (HousekeeperUtils.isEmpty(mRoomName)) {
                    ToastUtils2.showToast("请选择不合格验收项所属功能间")
                    return
                }
                var mAcceptanceName = mAcceptanceName
                if (HousekeeperUtils.isEmpty(mAcceptanceName)) {
                    ToastUtils2.showToast("请输入整改项名称")
                    return
                }
                var mQuestion = mQuestion
                // The description must have at least 5 characters after trimming, e.g. "abcd" is
                // rejected and "abcde" passes.
                if (HousekeeperUtils.isEmpty(mQuestion) || mQuestion!!.length < 5) {
                    ToastUtils2.showToast("请填写问题描述内容，最少5个字")
                    return
                }
                // Add slots and failed or unsent pictures have no pictureUrl, so they do not count
                if (ArrayUtils.isEmpty(mAcceptancePicList)
                    || mAcceptancePicList.none { !HousekeeperUtils.isEmpty(it.pictureUrl) }) {
                    ToastUtils2.showToast("请上传至少1张图片")
                    return
                }
                // Disabling the button keeps a quick second tap from posting a second item before
                // finish takes effect.
                mTvSave.isClickable = false

                val checkItemBean = CheckItemBean()
                // Both itemName and skuName take the entered name.
                checkItemBean.itemName = mAcceptanceName
                checkItemBean.skuName = mAcceptanceName
                checkItemBean.reason = mQuestion

                // Only pictures with a server pictureUrl are copied; the list on checkItemBean is
                // created when the first such URL is found.
                mAcceptancePicList.forEach {
                    if (!HousekeeperUtils.isEmpty(it.pictureUrl)) {
                        if (ArrayUtils.isEmpty(checkItemBean.pictureUrl)) {
                            checkItemBean.pictureUrl = arrayListOf()
                        }
                        checkItemBean.pictureUrl.add(it.pictureUrl)
                    }
                }
                // A random id is set in localCheckItemId for the new item.
                checkItemBean.localCheckItemId = UUID.randomUUID().toString()
                // Fixed code values are set as is for this kind of item.
                checkItemBean.checkResult = "2"
                checkItemBean.readOnlyFlag = "0"
                checkItemBean.checkItemType = "1"
                val model = RefreshDecorationAcceptanceModel()
                model.operationType = "3"
                model.checkItem = checkItemBean
                model.roomId = mRoomId
                // The item reaches its receiver only through this EventBus post, together with the
                // picked roomId; the activity sets no result for its caller.
                EventBus.getDefault().post(model)
                finish()
            }
        }
    }

    /**
     * 重新上传
     * @param position
     */
    fun reUploadPics(position: Int) {
        // Re-sends only the item at position, and upload7 writes the result back starting at that
        // same index.
        showProgress()
        if (mAcceptancePicList.size > position) {
            upload7(mutableListOf(mAcceptancePicList[position]), position)
        }
    }

    /**
     * 上传图片
     * @param childPos 位置
     */
    private fun jumpToAddPic(childPos: Int) {
        // The picker may return only as many pictures as fit, e.g. with the add slot at index 2,
        // so two pictures before it, the limit is 5 - 2 = 3.
        val maxPicNum = mMaxSize - childPos
        val bundle = Bundle()
        bundle.putInt("POSITION", childPos)
        bundle.putInt("MAXPICKNUM", maxPicNum)
        // The chosen pictures come back in onActivityResult under request code 101.
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 101)
    }


    /**
     * 删除图片
     * @param position 位置
     */
    private fun deletePic(position: Int) {
        if (mAcceptancePicList.size > position) {
            // When the list holds five real pictures and no add slot, removing one frees space, so
            // a new add slot is appended, e.g. 5 pictures become 4 pictures plus the add slot.
            // Otherwise an add slot is already at the end and the list just shrinks.
            if (mAcceptancePicList.size == mMaxSize && !mAcceptancePicList[mMaxSize - 1].isAdd) {
                mAcceptancePicList.removeAt(position)
                val pictureItemBean = PictureItemBean().apply {
                    isAdd = true
                }
                mAcceptancePicList.add(pictureItemBean)
            } else {
                mAcceptancePicList.removeAt(position)
            }
            mUploadPicAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 查看大图
     * @param position 位置
     */
    private fun jumpBigPic(position: Int) {
        val bundle = Bundle()
        // The viewer gets only uploaded pictures, so childPos counts uploaded items before the
        // tapped one, e.g. [ok, failed, ok] tapped at index 2 gives childPos 1.
        bundle.putInt("parentPos", 0)
        bundle.putInt("childPos",
            mAcceptancePicList.take(position).count { !HousekeeperUtils.isEmpty(it.pictureUrl) })

        val picList = ArrayList<HousePicBean>()
        //组装数据
        val realPictures: ArrayList<ZonePictureItem> = arrayListOf()
        // A ZonePictureItem is created for each entry, but only those with a pictureUrl are added,
        // matching the count used for childPos.
        for (picture in mAcceptancePicList) {
            val temp = ZonePictureItem()
            if (!HousekeeperUtils.isEmpty(picture.pictureUrl)) {
                temp.setPictureUrl(picture.pictureUrl)
                realPictures.add(temp)
            }
        }
        val housePicBean = HousePicBean()
        housePicBean.picTitle = "不合格验收项图片"
        housePicBean.zonePictureItems = realPictures
        picList.add(housePicBean)
        bundle.putSerializable("picList", picList)
        ActivityRouter.open(mContext, "zaldevexCustomer://zrDecoraionModule/DecorationBigImageActivity", bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both RESULT_OK and result code 2020 from the picker are accepted as a picked result.
        if ((resultCode == Activity.RESULT_OK || resultCode == 2020) && data != null) {
            if (requestCode == 101) {
                val imglistStr = data.getStringExtra("imglistStr")
                // The picker returns its selection as a JSON array string under "imglistStr",
                // parsed into ImageBean objects.
                val imgs: List<ImageBean> = JSONObject.parseArray<ImageBean>(imglistStr, ImageBean::class.java)

                if (mAcceptancePicList.isEmpty()) {
                    return
                }
                if (!mIsSelectPic) {
                    return
                }
                mIsSelectPic = false
                // The last entry is removed on the basis that it is the add slot, since the picker
                // is opened only from that slot's onAdd.
                mAcceptancePicList.removeAt(mAcceptancePicList.size - 1)
                for (img in imgs) {
                    val item = PictureItemBean().apply {
                        localUrl = img.path
                        // New items hold only a local path; upload7 sends them because they have
                        // no pictureUrl yet.
                        isSuccess = true
                    }
                    mAcceptancePicList.add(item)
                }
                // The add slot returns only while there is room, e.g. 2 existing pictures plus 3
                // new ones make 5, so no add slot is appended.
                if (mAcceptancePicList.size < mMaxSize) {
                    val pictureItemBean = PictureItemBean().apply {
                        isAdd = true
                    }
                    mAcceptancePicList.add(pictureItemBean)
                }
                mUploadPicAdapter?.notifyDataSetChanged()
                mIsLoadPicSuccess = false
                showProgress()

                // The new pictures are the last imgs.size real entries. With one existing picture
                // and two picked, the list is [p, n1, n2, add] of size 4, so the start is 4 - 2 -
                // 1 = 1 and subList(1, 3) is sent. Without an add slot, [p, p, n1, n2, n3] gives a
                // start of 5 - 3 = 2.
                if (mAcceptancePicList[mAcceptancePicList.size - 1].isAdd) {
                    if (mAcceptancePicList.size - imgs.size - 1 >= 0) {
                        // subList is a view of mAcceptancePicList, so pics holds the same objects
                        // the callbacks later update by index.
                        upload7(mAcceptancePicList.subList(mAcceptancePicList.size - imgs.size - 1, mAcceptancePicList.size - 1), mAcceptancePicList.size - imgs.size - 1)
                    }
                } else {
                    if (mAcceptancePicList.size - imgs.size >= 0) {
                        upload7(mAcceptancePicList.subList(mAcceptancePicList.size - imgs.size, mAcceptancePicList.size), mAcceptancePicList.size - imgs.size)
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private fun upload7(pics: List<PictureItemBean>, position: Int) {
        // Only items with a local path and no pictureUrl are sent. pics itself, not this filtered
        // list, is passed on, so setUploadPics can compare its size with the number of results.
        val multiplePic: MutableList<String> = arrayListOf()
        for (picture in pics) {
            if (!HousekeeperUtils.isEmpty(picture.localUrl) && HousekeeperUtils.isEmpty(picture.pictureUrl)) {
                multiplePic.add(picture.localUrl)
            }
        }

        // The callback gets a success flag and the uploaded pictures, and both branches write back
        // starting at position.
        ImageUtils.uploadNet(multiplePic) { success, pictures ->
            if (!success) {
                setFailPics(pics, position)

            } else if (success) {
                setUploadPics(pics, position, pictures)
            }
        }
    }

    /**
     * 图片上传失败
     * @param position 位置
     */
    private fun setFailPics(pics: List<PictureItemBean>?, position: Int) {
        // The failure toast is shown every time; with no items it only unlocks the grid and closes
        // the dialog.
        ToastUtils2.showToast("上传失败，请到网络较好的地方再重新上传~")
        if (pics.isNullOrEmpty()) {
            mIsLoadPicSuccess = true
            // 关闭上传进度框
            mHandler.sendEmptyMessage(1)
            return
        }
        if (mAcceptancePicList.size == 0) {
            return
        }
        // Each item from position onward is marked failed, with an empty pictureUrl and not an add
        // slot, so it is left out when saving and when viewing large pictures.
        for (i in pics.indices) {
            if (mAcceptancePicList.size > (position + i)) {
                mAcceptancePicList[position + i].run {
                    setPictureUrl("")
                    isAdd = false
                    isSuccess = false
                }
            }
        }
        mUploadPicAdapter?.notifyDataSetChanged()
        mIsLoadPicSuccess = true
        // 关闭上传进度框
        mHandler.sendEmptyMessage(1)
    }

    /**
     * 图片上传成功
     * @param position 位置
     */
    private fun setUploadPics(pics: List<PictureItemBean>?, position: Int, uploadPictureBeans: List<UploadPictureResponse.UploadPictureBean>?) {
        // Results are written back only when they pair one to one with pics. For example,
        // re-sending an item that already has a pictureUrl sends nothing, so the list stays
        // unchanged and only the grid is unlocked.
        if (pics.isNullOrEmpty() || uploadPictureBeans.isNullOrEmpty()
            || pics.size != uploadPictureBeans.size || pics[0] == null
        ) {
            mIsLoadPicSuccess = true
            // 关闭上传进度框
            mHandler.sendEmptyMessage(1)
            return
        }

        for ((i, uploadBean) in uploadPictureBeans.withIndex()) {
            // The i-th result goes to list index position + i, the same offset used when the batch
            // was taken from the list.
            val index = i + position
            if (mAcceptancePicList.size > index) {
                val bean = mAcceptancePicList[i + position].apply {
                    isAdd = false
                }
                // A result with an empty url marks just that item failed and leaves the others in
                // the batch as they are.
                if (!HousekeeperUtils.isEmpty(uploadBean.url)) {
                    bean.pictureUrl = uploadBean.url
                    bean.isSuccess = true
                } else {
                    bean.pictureUrl = ""
                    bean.isSuccess = false
                }
            }
        }
        mUploadPicAdapter?.notifyDataSetChanged()
        mIsLoadPicSuccess = true
        // 关闭上传进度框
        mHandler.sendEmptyMessage(1)
    }

    /**
     * One dialog instance is created and then reused; nothing is shown once the activity is
     * finishing.
     */
    private fun showProgress() {
        if (!isFinishing) {
            if (mProgressDialog == null) {
                mProgressDialog = ProgressDialog.show(this, "", "上传中...", true)
                mProgressDialog?.show()
            } else {
                mProgressDialog?.show()
            }
        }
    }

    /**
     * Posting the dismissal to a Handler on the main looper makes it run on the main thread,
     * whatever thread the upload callback ran on. The weak reference means the handler does not
     * keep the activity alive.
     */
    class MyHandler(activity: AddAcceptanceActivity) : Handler(Looper.getMainLooper()) {

        private val weakActivity: WeakReference<AddAcceptanceActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Dismissal is skipped once the activity has been collected or is finishing.
            if (weakActivity.get() == null || weakActivity.get()!!.isFinishing) {
                return
            }
            weakActivity.get()?.dismissLoading()
        }
    }

    /**
     * The handler is created lazily on first use by an upload callback; the message code is not
     * read.
     */
    private val mHandler: MyHandler by lazy { MyHandler(this) }

    fun dismissLoading() {
        if (mProgressDialog == null) {
            return
        }
        mProgressDialog?.dismiss()
    }

    /**
     * Opens nothing when there are no rooms. A selection sets both mRoomId and mRoomName, and the
     * save step checks only the name.
     */
    private fun showProductListFragment() {
        if (ArrayUtils.isEmpty(mSkuItemList)) {
            return
        }
        val intance = AcceptanceProductListFragment()
        // toMutableList passes the fragment a copy, so changes it makes to the list do not reach
        // mSkuItemList.
        intance.setProductData(mSkuItemList.toMutableList<SkuItemBean?>(), "功能间选择")
        intance.setOnItemSelectListener(object : AcceptanceProductListFragment.OnItemSelectListener {
            override fun onItemSelect(skuItemBean: SkuItemBean) {
                mTvFunctionItemValue.text = skuItemBean.skuName
                mRoomId = skuItemBean.skuId
                mRoomName = skuItemBean.skuName
            }
        })
        intance.show(supportFragmentManager)
    }


}
