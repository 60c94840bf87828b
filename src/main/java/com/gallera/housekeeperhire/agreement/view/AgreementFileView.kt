/*
 * A FrameLayout that shows agreement attachments in a four-column grid, and lets the user add them
 * by upload or fetch them by download. setData must run first, because it creates the adapter and
 * the list that later adds go into. Adding follows a fixed path: onAdd opens the system picker
 * with request 666, and the result must be passed to onActivityResult. That method maps the file
 * suffix to a type and calls uploadFile, which appends the file to the shared list on the main
 * thread once an upload URL comes back. onDownLoad saves a file with a URL into an agreement
 * folder on a pool thread. The context is cast to Activity and FragmentActivity, so the view must
 * be created with one.
 */
package com.gallera.housekeeperhire.agreement.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.fragment.LoadingDialogFragment
import com.gallera.commonlib.utils.LogUtil2
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.agreement.adapter.AgreementFileAdapter
import com.zaldevex.player.utils.GetPathFromUri
import com.gallera.housekeeperhire.model.agreement.AgreementFile
import com.gallera.housekeeperhire.utils.FileDownloader
import com.zaldevex.commonlib.utils.ThreadPoolUtils
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse
import com.zaldevex.datacenter.util.OkhttpUploadModel
import java.io.File
import java.io.IOException
import java.util.ArrayList

class AgreementFileView(context: Context) : FrameLayout(context),
    AgreementFileAdapter.OnItemClickListener2 {

    private val mTvStar: TextView
    private val mRvFiles: RecyclerView
    private val mLlContainer: View

    /**
     * Controls whether the required star shows, and it is passed to the adapter to decide what the
     * grid offers.
     */
    var mEditable = true
    /**
     * This is the same list object the adapter draws from, and uploads append to it.
     */
    var mFileList: MutableList<AgreementFile>? = null
    var mAdapter: AgreementFileAdapter? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_agreement_files, this, true)
        mTvStar = view.findViewById(R.id.tv_star)
        mRvFiles = view.findViewById(R.id.rv_files)
        mLlContainer = view.findViewById(R.id.ll_container)
        // Four columns, so for example nine files fill three rows.
        mRvFiles.layoutManager = GridLayoutManager(context, 4)
    }

    /**
     * Builds a new adapter on every call. A null list is replaced by a fresh ArrayList, so the
     * caller keeps no reference to it and won't see later uploads. A non-null list is kept as the
     * same object.
     */
    fun setData(fileList: MutableList<AgreementFile>?, editable: Boolean) {
        mFileList = fileList
        mEditable = editable
        if (mFileList == null) {
            mFileList = ArrayList()
        }
        mAdapter = AgreementFileAdapter(mFileList, mEditable)
        mAdapter?.mOnItemClickListener = this
        mRvFiles.adapter = mAdapter
        if (mEditable) {
            mLlContainer.visibility = View.VISIBLE
            mTvStar.visibility = View.VISIBLE
        } else {
            mTvStar.visibility = View.INVISIBLE
            // In read-only mode the whole block is hidden when there are no files, while editable
            // mode always shows it.
            if (mFileList?.size!! > 0) {
                mLlContainer.visibility = View.VISIBLE
            } else {
                mLlContainer.visibility = View.GONE
            }
        }

    }

    /**
     * Without storage permission, this only sends the request with code 1 and returns, so the user
     * has to tap add again once it is granted.
     */
    override fun onAdd() {
        if (ContextCompat.checkSelfPermission(
                context as Activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1
            )
        } else {
            val intent1 = Intent(Intent.ACTION_GET_CONTENT)
            intent1.type = "application/*"
            intent1.addCategory(Intent.CATEGORY_OPENABLE)
            (context as Activity).startActivityForResult(intent1, 666)
        }
    }

    /**
     * This runs only when something forwards the activity's result here. Any other request code,
     * or a cancelled pick, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.data != null) {
                var path = ""
                try {
                    // Any failure to resolve the Uri is swallowed, and path stays empty so the
                    // toast below handles it.
                    path = GetPathFromUri.getPath(context, data.data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LogUtil2.e("onActivityResult", path)
                if (TextUtils.isEmpty(path)) {
                    ToastUtils2.showToast("未获取到文件")
                } else {

                    val agreementFile = AgreementFile()
                    agreementFile.path = path

                    // The suffix check is case-sensitive. For example, /x/deal.docx becomes word,
                    // but /x/deal.PDF matches no branch and gets the unsupported toast.
                    if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
                        agreementFile.fileType = "jpg"
                    } else if (path.endsWith(".doc") || path.endsWith(".docx")) {
                        agreementFile.fileType = "word"
                    } else if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
                        agreementFile.fileType = "excel"
                    } else if (path.endsWith(".png")) {
                        agreementFile.fileType = "png"
                    } else if (path.endsWith(".pdf")) {
                        agreementFile.fileType = "pdf"
                    } else {
                        ToastUtils2.showToast("暂不支持此文件类型")
                    }

                    // Only a file whose type was set by a branch above goes on to upload.
                    if (!TextUtils.isEmpty(agreementFile.fileType)) {
                        agreementFile.fileName = File(path).name
                        LogUtil2.e("onActivityResult", agreementFile.fileName)
                        uploadFile(agreementFile)
                    }

                }
            }
        }
    }

    /**
     * 上传文件
     */
    fun uploadFile(agreementFile: AgreementFile) {

        // The loading dialog is dismissed in both callbacks below, so each path through the upload
        // closes it.
        LoadingDialogFragment.showDialog((context as FragmentActivity))

        OkhttpUploadModel.newUploadFile(
            "YOUR_UPLOAD_APP_ID",
            OkhttpUploadModel.UploadType.TYPE_PUBLIC,
            agreementFile.path,
            object : OkhttpUploadModel.UploadCallback {
                override fun onResponse(response: UploadPictureResponse) {
                    LoadingDialogFragment.myDismiss()
                    // Only the first entry of the response is used, and its url becomes the file's
                    // fileUrl.
                    if (response.data != null && response.data.size > 0) {
                        val bean =
                            response.data[0] as UploadPictureResponse.UploadPictureBean
                        agreementFile.fileUrl = bean.url
                        LogUtil2.e("onActivityResult", agreementFile.fileUrl)

                        // Posting here makes the list change and the redraw run on the main
                        // thread, whatever thread the callback arrives on.
                        Handler(Looper.getMainLooper()).post {
                            mFileList?.add(agreementFile)
                            mAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        ToastUtils2.showToast("上传失败")
                    }
                }

                override fun onFailure(e: IOException?) {
                    // The exception may be null, in which case the toast gets a null message.
                    ToastUtils2.showToast(e?.message)
                    LoadingDialogFragment.myDismiss()
                }
            })
    }

    override fun onDownLoad(agreementFile: AgreementFile?) {
        agreementFile?.let {
            // Files with no fileUrl cannot be fetched, so only a toast is shown.
            if(!TextUtils.isEmpty(it.fileUrl)) {

                val url = it.fileUrl
                // For example, with storage mounted this builds
                // /storage/emulated/0/zaldevex_file/agreement, with no trailing separator.
                val path = getSDCardDir() + File.separator
                    .toString() + "zaldevex_file" + File.separator + "agreement"

                val file = File(path)
                // Creates the whole folder chain when it is missing, before the downloader writes
                // into it.
                if (!file.exists()) {
                    file.mkdirs()
                }

                // The download runs on the IO pool, so the listener callbacks below may arrive off
                // the main thread.
                ThreadPoolUtils.getInstance().getIOThreadPool().execute {
                    FileDownloader.get().download(
                        url,
                        path,
                        agreementFile.fileName,
                        object : FileDownloader.DownloadListener {
                            override fun onDownloading(progress: Int) {

                            }

                            override fun onDownloadSuccess(filePath: String) {
                                // The toast shows the folder, not the filePath the downloader
                                // passes in.
                                ToastHelper.showToast("下载成功, 文件路径:$path")
                            }

                            override fun onDownloadFailed() {
                                ToastHelper.showToast("${agreementFile.fileName}下载失败")
                            }
                        })
                }
            }else{
                ToastUtils2.showToast("附件路径为空")
            }
        }
    }

    // 获取SD卡目录
    private fun getSDCardDir(): String {
        // Uses the external storage root when it is mounted, otherwise the app's cache directory,
        // so downloads land in different places depending on storage state.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // 如果有SD卡，则用公共目录
            Environment.getExternalStorageDirectory()
                .absolutePath
        } else {
            // 如果没有SD卡，则使用内部应用空间目录
            context.applicationContext.cacheDir.absolutePath
        }
    }
}
