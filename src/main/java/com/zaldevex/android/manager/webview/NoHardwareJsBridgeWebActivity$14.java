/*
 * Uploads one local image off the main thread and reports the outcome to the page. onPreExecute
 * shows a loading dialog, and doInBackground reads the file and posts its bytes with the file
 * name. onPostExecute dismisses the dialog and turns the server JSON into a url/key/message object
 * sent under GJUploadImgResultUrl.
 */
package com.zaldevex.android.manager.webview;

import android.os.AsyncTask;

import com.jaltero.baselibrary.utils.FileUtils2;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class NoHardwareJsBridgeWebActivity$14
  extends AsyncTask<String, Void, String>
{
  final NoHardwareJsBridgeWebActivity activity;

  NoHardwareJsBridgeWebActivity$14(NoHardwareJsBridgeWebActivity paramNoHardwareJsBridgeWebActivity) {
    activity = paramNoHardwareJsBridgeWebActivity;
  }
  
  protected String doInBackground(String... paramVarArgs)
  {
    // Only the first argument is used. A null path skips the upload and yields null, which
    // onPostExecute treats as nothing to report.
    String path = paramVarArgs[0];
    String uploadResult = null;
    if (path != null)
    {
      byte[] arrayOfByte = FileUtils2.getBytes(path);
      // falls back to a timestamp name when the path cannot be split
      String fileName = System.currentTimeMillis() + ".jpeg";
      try
      {
        // The last path segment becomes the upload name; for example, /sdcard/DCIM/a.jpg gives
        // a.jpg.
        String[] parts = path.split("/");
        fileName = parts[(parts.length - 1)];
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      uploadResult = FileUtils2.uploadH5Img("https://upload.example/complain/appeal/attach/upload", arrayOfByte, fileName);
    }
    return uploadResult;
  }
  
  protected void onPostExecute(String paramString)
  {
    super.onPostExecute(paramString);
    LoadingDialogFragment.myDismiss();
    // A null or empty result ends silently once the dialog closes, and the page gets no callback.
    if (!StringUtils.isEmpty(paramString)) {
      try
      {
        JSONObject localObject1 = new JSONObject(paramString);
        com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
        // Status "1" is success: its data field is itself a JSON string holding fileUrl and
        // fileUniqueKey. Any other status forwards the server's message instead.
        if ("1".equals(localObject1.getString("status")))
        {
          String data = localObject1.getString("data");
          JSONObject localObject2 = new JSONObject(data);
          String fileUrl = localObject2.getString("fileUrl");
          String fileUniqueKey = localObject2.getString("fileUniqueKey");
          result.put("url", fileUrl);
          result.put("key", fileUniqueKey);
          result.put("message", "success");
        }
        else
        {
          result.put("message", localObject1.getString("message"));
        }
        NoHardwareJsBridgeWebActivity.getJsBridgeHandler(activity).doCallH5("GJUploadImgResultUrl", result);
      }
      // an unparsable response is reported to the page as a failure
      catch (JSONException e)
      {
        e.printStackTrace();
        com.alibaba.fastjson.JSONObject failure = new com.alibaba.fastjson.JSONObject();
        failure.put("message", "fail");
        NoHardwareJsBridgeWebActivity.getJsBridgeHandler(activity).doCallH5("GJUploadImgResultUrl", failure);
      }
    }
  }
  
  protected void onPreExecute()
  {
    super.onPreExecute();
    LoadingDialogFragment.showDialog(activity);
  }
}
