/*
 * Lets the user write a note, attach photos and pick a location for the record identified by the
 * intent's applyId, then hands the save to RecordPresenter. The activity only wires views and
 * platform plumbing. It launches the camera or the photo picker when the presenter asks, and feeds
 * the returned file paths back through addNewPics. It exposes the typed text, the apply id and the
 * default location code through getters. A successful add returns RESULT_OK and closes the screen,
 * and a missing applyId closes it at startup.
 */
package com.gallera.housekeeperbuilding.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.utils.ToastUtils2
import com.zaldevex.android.manager.bean.Config
import com.gallera.commonlib.bean.ImageBean
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.RecordLocationBean
import com.zaldevex.router.activityrouter.ActivityRouter

import java.io.File

class RecordActivity : GodActivity<RecordPresenter>(), View.OnClickListener, RecordLocationContract.RecordLocationView {


    override fun getPresenter(): RecordPresenter {
        if (mPresenter == null) {
            mPresenter = RecordPresenter(this)
        }
        return mPresenter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_record_location
    }

    private val rootView by lazy {
        findViewById<View>(R.id.rootView)
    }
    private val tvCancel by lazy {
        findViewById<ZOTextView>(R.id.tv_cancel)
    }
    private val tvSave by lazy {
        findViewById<ZOTextView>(R.id.tv_save)
    }
    private val etInput by lazy {
        findViewById<EditText>(R.id.et_input)
    }
    private val rvPic by lazy {
        findViewById<RecyclerView>(R.id.rv_pic)
    }
    private val tvLocation by lazy {
        findViewById<ZOTextView>(R.id.tv_location)
    }


    override fun initViews() {
        super.initViews()
        // -1 marks an absent extra; without an id the screen closes before any listener is wired.
        if (intent.getLongExtra("applyId", -1) == -1L) {
            finish()
            return
        }
        mPresenter.initPicRv(rvPic)
        tvSave.setOnClickListener(this)
        tvLocation.setOnClickListener(this)
        tvCancel.setOnClickListener {
            finish()
        }

    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.requestLocationList(intent.getLongExtra("applyId", -1))
    }


    /**
     * Request codes matched in onActivityResult: CAMERA for the capture intent, TAKE_PHOTO for the
     * gallery picker route.
     */
    private val CAMERA = 100
    private val TAKE_PHOTO = 200
    /**
     * The camera app writes straight into this file, so the result is checked through the file
     * rather than through the returned intent.
     */
    private var takePhotoFile: File? = null
    override fun takePhoto() {
        val photoFileName = mPresenter.getFileName()+ ".jpg"
        val sdCardDir = Environment.getExternalStorageDirectory()
        val savePath = sdCardDir.path + Config.getSavePath()
        val fileDir = File(savePath)
        // Creates the save folder under external storage the first time it is missing.
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        takePhotoFile = File(fileDir, photoFileName)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var uri: Uri? = null
        //7.0 需要通过FileProvider将File转化为Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.zaldevex.android.manager.activity.fileProvider", takePhotoFile!!)
        } else {
            uri = Uri.fromFile(takePhotoFile!!)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, CAMERA)
    }

    override fun selectPic() {
        // The picker is allowed the remaining slots out of nine. For example, 3 photos already
        // held gives MAXPICKNUM 6, and a null presenter counts as 0.
        var count=mPresenter?.getRealCount()?:0
        val bundle = Bundle()
        bundle.putInt("MAXPICKNUM", 9 - count)
        ActivityRouter.openForResult(this, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, TAKE_PHOTO)
    }

    override fun getRootViewGroup(): View {
        return rootView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA) {
                // The camera can report RESULT_OK without having written the file, hence the
                // existence check.
                if (takePhotoFile != null && takePhotoFile!!.exists()) {
                    mPresenter.addNewPics(mutableListOf<String>().apply {
                        add(takePhotoFile?.absolutePath?:"")
                    })
                } else {
                    ToastUtils2.showToast("无法找到拍摄文件，请从相册选取")
                }
            } else if (requestCode == TAKE_PHOTO) {
                if (data != null) {
                    // The picker returns a JSON array of ImageBean under imglistStr. Entries with
                    // an empty path are dropped, so 3 images with one blank path add 2 paths.
                    if (data.getStringExtra("imglistStr") != null) {
                        val images = JSONObject.parseArray(data.getStringExtra("imglistStr"), ImageBean::class.java)
                        if (images != null && images.isNotEmpty()) {
                            val newPics = images.filter {
                                it.path.isNotEmpty()
                            }.map {
                                it.path
                            }
                            mPresenter.addNewPics(newPics.toMutableList())

                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_save -> {
                mPresenter.prepareCommit()
            }
            R.id.tv_location -> {
                mPresenter.showLocationDialog()
            }
        }
    }

    override fun getInputData(): String {
        return etInput.text.toString()
    }

    override fun getApplyId(): Long {
        return intent.getLongExtra("applyId", -1L)
    }

    override fun selectLocation(locationBean: RecordLocationBean?) {
        tvLocation.text = locationBean?.address
    }

    /**
     * RESULT_OK tells the activity that started this one for a result that a record was added.
     */
    override fun addSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * On touch down, if the presenter judges that the tap falls outside the focused view, the
     * keyboard is hidden 100 ms later, after the touch has been dispatched. Other actions go to
     * the window and then to onTouchEvent, which mirrors what Activity does for events that are
     * not ACTION_DOWN.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (mPresenter.isShouldHideInput(v, ev) && v != null) {
                v.postDelayed(Runnable {
                    val imm: InputMethodManager? = this@RecordActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm?.hideSoftInputFromWindow(v.windowToken, 0)
                }, 100)
            }
            return super.dispatchTouchEvent(ev)
        } else {
            return window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
        }
    }

    /**
     * Null when the caller did not supply a location code.
     */
    override fun getDefaultLocationCode(): String? {
        return intent.getStringExtra("locationCode")
    }


}
