/*
 * Background task that uploads one image file and reports the server's answer to the web page as
 * GJUploadImgResultUrl. onPreExecute shows the loading dialog, and doInBackground uploads the
 * first path argument. onPostExecute hands the string reply to handleUploadResult, which dismisses
 * the dialog and builds the callback data.
 */
package com.zaldevex.android.manager.webview;

import android.os.AsyncTask;

import com.jaltero.baselibrary.utils.FileUtils2;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

 class JsBridgeDiDiWebActivity$14 extends AsyncTask
{
    final  JsBridgeDiDiWebActivity activity;

    JsBridgeDiDiWebActivity$14( JsBridgeDiDiWebActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        // Expects the task to be executed with String arguments; only the first one is used.
        return this.uploadImage((String[])params);
    }

    protected void handleUploadResult(String result)
    {
        super.onPostExecute(result);
        LoadingDialogFragment.myDismiss();
        // A null or empty reply, such as when the path was null, sends nothing to the page; only
        // the dialog is closed.
        if (!StringUtils.isEmpty(result))
        {
            try
            {
                JSONObject response = new JSONObject(result);
                com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                // Status "1" sends url, key and "success". Any other status sends only the server
                // message. A missing key throws JSONException, and then only the error message is sent.
                if ("1".equals(response.getString("status")))
                {
                    String data = response.getString("data");
                    JSONObject dataObject = new JSONObject(data);
                    String fileUrl = dataObject.getString("fileUrl");
                    String fileKey = dataObject.getString("fileUniqueKey");
                    callbackData.put("url", fileUrl);
                    callbackData.put("key", fileKey);
                    callbackData.put("message", "success");
                }
                else
                {
                    String message = response.getString("message");
                    callbackData.put("message", message);
                }

                // The same access$21300 bridge delivers the result object for both status
                // branches.
                JsBridgeDiDiWebActivity.access$21300(this.activity).doCallH5("GJUploadImgResultUrl", callbackData);
                return;
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                com.alibaba.fastjson.JSONObject errorData = new com.alibaba.fastjson.JSONObject();
                // String.valueOf means the field always carries text, the word "null" when the
                // exception has no message.
                errorData.put("message", String.valueOf(e.getMessage()));
                JsBridgeDiDiWebActivity.access$21300(this.activity).doCallH5("GJUploadImgResultUrl", errorData);
                return;
            }
        }
    }

    @Override
    protected void onPostExecute(Object result)
    {
        this.handleUploadResult((String)result);
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        LoadingDialogFragment.showDialog(activity);
    }

    protected String uploadImage(String ... paths)
    {
        String path = paths[0];
        if (path != null)
        {
            byte[] bytes = FileUtils2.getBytes(path);
            // The timestamp name is a fallback. It survives only if picking the last path segment
            // throws.
            String fileName = System.currentTimeMillis() + ".jpeg";
            try
            {
                // The last segment after "/" becomes the name: "dir/img.png" gives "img.png", and
                // a path with no slash stays whole. "/" splits to an empty array, so the index is
                // -1, the exception is caught and the timestamp name stays.
                String[] parts = path.split("/");
                fileName = parts[parts.length - 1];
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return FileUtils2.uploadH5Img("https://api.example/complain/appeal/attach/upload", bytes, fileName);
        }

        return null;
    }
}
