/*
 * Uploads one local image in the background and passes the result to the web page through the
 * activity's H5 bridge. A loading dialog shows before the work starts and is dismissed when it
 * ends. The response becomes a message object, with url, key and message on success or just
 * message on failure, and is sent as GJUploadImgResultUrl.
 */
package com.zaldevex.android.manager.stock;

import android.os.AsyncTask;

import com.jaltero.baselibrary.utils.FileUtils2;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class HorizantalStockDataActivity$7
  extends AsyncTask<String, Integer, String>
{
  final HorizantalStockDataActivity activity;
  
  HorizantalStockDataActivity$7(HorizantalStockDataActivity paramHorizantalStockDataActivity)
  {
    this.activity = paramHorizantalStockDataActivity;
  }
  
  @Override
  protected String doInBackground(String... paramVarArgs)
  {
    // Only the first argument is read, and a null path returns null without uploading.
    String path = paramVarArgs[0];
    if (path != null)
    {
      byte[] arrayOfByte = FileUtils2.getBytes(path);
      long l = System.currentTimeMillis();
      // The timestamp name is only a fallback, because the last path segment replaces it:
      // /sdcard/a/b.png is uploaded as b.png.
      String fileName = l + ".jpeg";
      try
      {
        String[] arrayOfString = path.split("/");
        fileName = arrayOfString[(-1 + arrayOfString.length)];
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      return FileUtils2.uploadH5Img("https://upload-api.example/complain/appeal/attach/upload", arrayOfByte, fileName);
    }
    return null;
  }
  
  @Override
  protected void onPostExecute(String paramString)
  {
    super.onPostExecute(paramString);
    // The dialog is dismissed before the result is checked, so it closes even when the response is
    // empty.
    LoadingDialogFragment.myDismiss();
    if (!StringUtils.isEmpty(paramString)) {
      try
      {
        JSONObject localJSONObject = new JSONObject(paramString);
        com.alibaba.fastjson.JSONObject localJSONObject1 = new com.alibaba.fastjson.JSONObject();
        // Status "1" marks success. The data field holds a nested JSON string whose fileUrl and
        // fileUniqueKey reach the page as url and key.
        if ("1".equals(localJSONObject.getString("status")))
        {
          JSONObject localJSONObject2 = new JSONObject(localJSONObject.getString("data"));
          String fileUrl = localJSONObject2.getString("fileUrl");
          String fileUniqueKey = localJSONObject2.getString("fileUniqueKey");
          localJSONObject1.put("url", fileUrl);
          localJSONObject1.put("key", fileUniqueKey);
          localJSONObject1.put("message", "success");
        }
        else
        {
          localJSONObject1.put("message", localJSONObject.getString("message"));
        }
        HorizantalStockDataActivity.getH5Bridge(this.activity).doCallH5("GJUploadImgResultUrl", localJSONObject1);
      }
      catch (JSONException localJSONException)
      {
        // a malformed upload response is passed on to the page as a failure message
        com.alibaba.fastjson.JSONObject localJSONObject3 = new com.alibaba.fastjson.JSONObject();
        localJSONObject3.put("message", localJSONException.getMessage());
        HorizantalStockDataActivity.getH5Bridge(this.activity).doCallH5("GJUploadImgResultUrl", localJSONObject3);
      }
    }
  }
  
  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    LoadingDialogFragment.showDialog(this.activity);
  }
}
