/*
 * Upload job for a list of photos, run as a Runnable. It goes through the photos in order and
 * hands each one, with its index, to setalllistnet once it has a remote URL. Photos with flag 1
 * are passed on at once. Others are read from imgpath and posted to uploadPicNewUrl; on a usable
 * reply they get flag 1 and originUrl, then are passed on. A failed photo hides the loading dialog
 * and shows a toast, and later photos are still tried.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.text.TextUtils;
import android.util.Log;

import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.AddNewBuildPhotoBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class AddArticleActivity$24
  implements Runnable
{
  final AddArticleActivity activity;
  final ArrayList list;
  
  AddArticleActivity$24(AddArticleActivity paramAddArticleActivity, ArrayList paramArrayList)
  {
    this.activity = paramAddArticleActivity;
    this.list = paramArrayList;
  }
  
  @Override
  public void run()
  {
    for (int i = 0; i < this.list.size(); i++)
    {
      AddNewBuildPhotoBean localAddNewBuildPhotoBean = (AddNewBuildPhotoBean)this.list.get(i);
      // Flag 1 marks a photo that already has a remote URL, so it is not uploaded again.
      if (localAddNewBuildPhotoBean.flag == 1)
      {
        this.activity.setalllistnet(localAddNewBuildPhotoBean, i);
      }
      else
      {
        byte[] arrayOfByte = FileUtils2.getBytes(localAddNewBuildPhotoBean.imgpath);
        // The file name sent is everything from the last slash on, slash included:
        // "/sdcard/pics/a.jpg" sends "/a.jpg".
        String str = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, arrayOfByte, localAddNewBuildPhotoBean.imgpath.substring(localAddNewBuildPhotoBean.imgpath.lastIndexOf("/")));
        // An empty reply hides the loading dialog and toasts, and the loop goes on.
        if (!TextUtils.isEmpty(str))
        {
          Log.i("resultJson...", str);
          try
          {
            JSONObject localJSONObject = new JSONObject(str);
            // The status is kept on the activity in extraText, so after the loop it holds the last
            // uploaded photo's status.
            this.activity.extraText = localJSONObject.getString("status");
            // Any non-empty status other than "failure" counts as success.
            if ((!StringUtils.isEmpty(this.activity.extraText)) && (!this.activity.extraText.equals("failure")))
            {
              Log.i("照片上传成功", localJSONObject.getJSONObject("data").getString("url"));
              // The flag is set before the handoff, so a later run over the same list skips this
              // photo.
              localAddNewBuildPhotoBean.flag = 1;
              localAddNewBuildPhotoBean.originUrl = localJSONObject.getJSONObject("data").getString("url");
              this.activity.setalllistnet(localAddNewBuildPhotoBean, i);
            }
            else
            {
              LoadingDialogFragment.myDismiss();
              ToastUtils2.showToast("照片上传失败，请检查重新上传");
            }
          }
          catch (JSONException localJSONException)
          {
            // A malformed reply is logged, hides the loading dialog and toasts; the photo keeps its
            // old flag.
            localJSONException.printStackTrace();
            LoadingDialogFragment.myDismiss();
            ToastUtils2.showToast("照片上传失败，请检查重新上传");
          }
        }
        else
        {
          LoadingDialogFragment.myDismiss();
          ToastUtils2.showToast("照片上传失败，请检查重新上传");
        }
      }
    }
  }
}
