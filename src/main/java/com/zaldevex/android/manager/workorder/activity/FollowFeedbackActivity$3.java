/*
 * Uploads the chosen images one at a time on a background thread and adds each returned URL to the
 * activity's compensation photo list. Back on the main thread, it appends those URLs to the
 * feedback entry, adds the entry to the activity's compensation info list and refreshes that
 * display. Progress is shown in onPreExecute and hidden in onPostExecute. An empty response, a
 * "failure" status or JSON that cannot be parsed stops the loop and returns "failure", and
 * onPostExecute then skips the append and the refresh.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.android.manager.bean.CompensationPhotoUploadBean;
import com.zaldevex.android.manager.bean.FeedbackInfoModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class FollowFeedbackActivity$3 extends AsyncTask<Void, Void, String> {
    final FollowFeedbackActivity activity;
    final FeedbackInfoModel feedbackInfo;
    final List imageList;

    FollowFeedbackActivity$3(FollowFeedbackActivity activity, List list, FeedbackInfoModel feedbackInfoModel) {
        this.activity = activity;
        this.imageList = list;
        this.feedbackInfo = feedbackInfoModel;
    }

    @Override
    protected void onPreExecute() {
        activity.showProgress();
    }

    @Override
    protected String doInBackground(Void... arg0) {
        // Uploads run in order. If image 3 of 5 fails, the URLs for images 1 and 2 have already
        // been added to the shared photo list.
        for (int i = 0; i < this.imageList.size(); i++) {
            ImageBean item = (ImageBean) this.imageList.get(i);
            byte[] imgs = FileUtils2.getBytes(item.path);
            // The name sent is the end of the path starting at the last slash, slash included:
            // "/sdcard/a/b.jpg" gives "/b.jpg".
            String result2 = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, imgs, item.path.substring(item.path.lastIndexOf("/")));
            if (TextUtils.isEmpty(result2)) {
                LoadingDialogFragment.myDismiss();
                ToastUtils2.showToast("照片上传失败");
                return "failure";
            }
            LogUtil2.i("11111111111", "" + result2);
            try {
                JSONObject imgUrl = new JSONObject(result2);
                // Only an empty status or the exact value "failure" counts as failure; any other
                // status goes on to read the URL.
                if (TextUtils.isEmpty(imgUrl.getString("status")) || imgUrl.getString("status").equals("failure")) {
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                    return "failure";
                }
                // A missing data object or url key throws JSONException, which the catch below
                // turns into "failure".
                String value = imgUrl.getJSONObject("data").getString("url");
                Log.i("img_url", value);
                CompensationPhotoUploadBean bean = new CompensationPhotoUploadBean();
                bean.attUrl = value;
                FollowFeedbackActivity.getCompensationPhotoList(activity).add(bean);
            } catch (JSONException e) {
                e.printStackTrace();
                LoadingDialogFragment.myDismiss();
                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                return "failure";
            }
        }
        // On full success the result comes from the activity, not from a fixed string;
        // onPostExecute only checks whether it equals "failure".
        return FollowFeedbackActivity.getUploadResult(activity);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        activity.dismissProgress();
        if (!"failure".equals(result)) {
            List<String> picUrl = new ArrayList();
            // Iterates the whole photo list as the activity holds it at this point, not just the
            // images uploaded in this run.
            Iterator it = FollowFeedbackActivity.getCompensationPhotoList(activity).iterator();
            while (it.hasNext()) {
                picUrl.add(((CompensationPhotoUploadBean) it.next()).attUrl);
            }
            this.feedbackInfo.value.addAll(picUrl);
            FollowFeedbackActivity.getCompensationInfoList(activity).add(this.feedbackInfo);
            FollowFeedbackActivity.refreshCompensation(activity);
        }
    }
}
