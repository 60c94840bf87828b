/*
 * Uploads each image in the activity's list that is not yet marked as remote, one at a time on the
 * thread running it. Each success records the returned url. It then dismisses the loading dialog
 * on the UI thread and, if the list is non-empty, sends message 1 to the activity's handler.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.text.TextUtils;
import android.util.Log;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.HireImageBean;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PhotoUploadRunnable implements Runnable {

    final AddHireLifeMeterActivity activity;

    PhotoUploadRunnable(AddHireLifeMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int i = 0; i < AddHireLifeMeterActivity.getImageList(this.activity).size(); i++) {
            HireImageBean imageItem = (HireImageBean) AddHireLifeMeterActivity.getImageList(this.activity).get(i);
            // Images with isNet equal to 1 are skipped, so a later run only sends images that
            // failed or were never sent.
            if (imageItem.isNet != 1) {
                byte[] bytes = FileUtils2.getBytes(imageItem.path);
                // The name sent is the path from its last "/" onward, slash included. For example,
                // "/a/b/c.jpg" gives "/c.jpg".
                String resultJson = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, bytes, imageItem.path.substring(imageItem.path.lastIndexOf("/")));

                // An empty response stops the loop, leaving later images unsent. Control still
                // reaches the dismissal and the handler message below.
                if (TextUtils.isEmpty(resultJson)) {
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败");
                    break;
                }
                LogUtils.info("AddHireLifeMeterActivity.resultJson===", resultJson);
                try {
                    JSONObject jsonObject = new JSONObject(resultJson);
                    String status = jsonObject.getString("status");
                    // A missing "status" key makes getString throw, which lands in the catch block
                    // rather than here.
                    if (StringUtils.isEmpty(status) || status.equals("failure")) {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("照片上传失败，请检查重新上传");
                        break;
                    }
                    Log.i("照片上传成功", jsonObject.getJSONObject("data").getString("url"));

                    // A success marks the item as remote, stores the url and clears the local
                    // path, which is what the isNet check above relies on.
                    imageItem.isNet = 1;
                    imageItem.netPath = jsonObject.getJSONObject("data").getString("url");
                    imageItem.path = "";
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                    return;
                }
            }
        }
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                LoadingDialogFragment.myDismiss();
            }

        });
        // This message is also sent after a break, whenever the list is non-empty, so the handler
        // cannot assume every image now has isNet set.
        if (AddHireLifeMeterActivity.getImageList(this.activity).size() != 0) {
            AddHireLifeMeterActivity.getHandler(this.activity).sendEmptyMessage(1);
        }
    }
}
