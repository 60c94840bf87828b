/*
 * Uploads local image files to a remote endpoint, and re-encodes an image file as a JPEG in the
 * app cache. uploadNet passes the paths to OkhttpUploadModel and reports back through one
 * callback. startPhotoZoom works only on local files, and the two methods share no state.
 */
package com.gallera.housekeeperdecoration.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import com.gallera.commonlib.utils.HousekeeperUtils
import com.zaldevex.commonlib.utils.LogUtils2
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse
import com.zaldevex.datacenter.util.OkhttpUploadModel
import com.zaldevex.datacenter.util.UrlUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    /**
     * Reports (true, data) only when the response carries a non-empty data list, and (false, null)
     * on an IO failure. An empty uploadList starts no request, so onSuccessOrError is never
     * called.
     */
    fun uploadNet(uploadList: List<String>, onSuccessOrError: (Boolean, List<UploadPictureResponse.UploadPictureBean>?) -> Unit) {
        if(uploadList.isNotEmpty()) {
            OkhttpUploadModel.newUploadFile(
                    UrlUtils.SIMPLE_UPLOAD_URL,
                    "UPLOAD_APP_ID_PLACEHOLDER",
                    OkhttpUploadModel.UploadType.TYPE_PUBLIC,
                    uploadList,
                    object : OkhttpUploadModel.UploadCallback {
                        override fun onFailure(e: IOException) {
                            onSuccessOrError(false, null)
                        }

                        override fun onResponse(response: UploadPictureResponse) {
                            // A null or empty data list counts as failure, yet whatever list
                            // arrived is still passed on.
                            val result = response?.data?.isNotEmpty() == true
                            LogUtils2.i("compress", "------上传成功--------")
                            onSuccessOrError(result, response?.data)
                        }
                    },
                    true,
                    1024
            )
        }
    }

    /**
     * Returns the absolute path of a new cache file, or null if creating or writing that file
     * throws.
     */
    fun startPhotoZoom(context: Context, filePath: String?, position: Int): String? {
        var newFilePath = filePath
        // A null or empty path falls back to temp.jpg at the external storage root.
        if (HousekeeperUtils.isEmpty(newFilePath)) {
            newFilePath = Environment.getExternalStorageDirectory().toString() + "/temp.jpg"
        }
        //第一步：获取新图大小
        val newOpts = BitmapFactory.Options()
        // This decode only fills the size fields of newOpts. The second decode, with sample size
        // 1, loads the pixels at full resolution.
        newOpts.inJustDecodeBounds = true
        var bitmap = BitmapFactory.decodeFile(newFilePath, newOpts)
        newOpts.inSampleSize = 1
        newOpts.inJustDecodeBounds = false
        bitmap = BitmapFactory.decodeFile(newFilePath, newOpts)
        //保存压缩后的图片
        val compressFile = File(context.cacheDir.toString() + "/" + System.currentTimeMillis() + ".jpg")
        try {
            compressFile.createNewFile()
            FileOutputStream(compressFile).use { fOut ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut)
            }
            return compressFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
