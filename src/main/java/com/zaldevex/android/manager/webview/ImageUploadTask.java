/*
 * Uploads one local image off the main thread and reports the outcome to the web page.
 * onPreExecute shows a loading dialog. doInBackground reads the file and posts its bytes with a
 * file name to the upload endpoint. onPostExecute dismisses the dialog and sends a result object
 * to the page through the activity's bridge handler under "GJUploadImgResultUrl".
 */
package com.zaldevex.android.manager.webview;

import android.os.AsyncTask;

import com.jaltero.baselibrary.utils.FileUtils2;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ImageUploadTask extends AsyncTask {
    final JsBridgeWebActivity activity;

    ImageUploadTask(JsBridgeWebActivity jsBridgeWebActivity) {
        this.activity = jsBridgeWebActivity;
    }

    @Override // android.os.AsyncTask
    protected Object doInBackground(Object[] paths) {
        return uploadImage((String[]) paths);
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Object obj) {
        onUploadResult((String) obj);
    }

    protected String uploadImage(String... strArr) {
        // Only the first path is used. An empty argument array throws here, and a null first path
        // makes the task return null, so nothing is sent to the page.
        String path = strArr[0];
        if (path != null) {
            byte[] bytes = FileUtils2.getBytes(path);
            // Fallback name, kept only when the split below throws.
            String fileName = System.currentTimeMillis() + ".jpeg";
            try {
                String[] split = path.split("/");
                // Takes the part after the last slash, so "/sdcard/DCIM/a.jpeg" gives "a.jpeg". A
                // path of just "/" splits to an empty array, index -1 throws, and the timestamp
                // name stays.
                fileName = split[split.length - 1];
            } catch (Exception e) {
                e.printStackTrace();
            }
            return FileUtils2.uploadH5Img("https://api.example/complain/appeal/attach/upload", bytes, fileName);
        }
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        super.onPreExecute();
        // Shown on the UI thread before the background upload starts; onUploadResult dismisses it.
        LoadingDialogFragment.showDialog(this.activity);
    }

    protected void onUploadResult(String response) {
        super.onPostExecute(response);
        // The dialog is dismissed first, so a null or empty reply still closes it but sends
        // nothing to the page.
        LoadingDialogFragment.myDismiss();
        if (!StringUtils.isEmpty(response)) {
            try {
                JSONObject responseJson = new JSONObject(response);
                com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                // Status "1" marks success and sends url, key and "success". Any other status
                // forwards only the server's message.
                if ("1".equals(responseJson.getString("status"))) {
                    JSONObject dataJson = new JSONObject(responseJson.getString("data"));
                    String fileUrl = dataJson.getString("fileUrl");
                    String fileUniqueKey = dataJson.getString("fileUniqueKey");
                    resultData.put("url", fileUrl);
                    resultData.put("key", fileUniqueKey);
                    resultData.put("message", "success");
                } else {
                    resultData.put("message", responseJson.getString("message"));
                }
                // A malformed reply or missing field throws JSONException before this call, and then
                // only the error message is sent.
                JsBridgeWebActivity.getJsBridgeHandler(this.activity).doCallH5("GJUploadImgResultUrl", resultData);
            } catch (JSONException e) {
                e.printStackTrace();
                com.alibaba.fastjson.JSONObject errorData = new com.alibaba.fastjson.JSONObject();
                // String.valueOf turns a null exception message into the text "null" rather than
                // putting a null value.
                errorData.put("message", String.valueOf(e.getMessage()));
                JsBridgeWebActivity.getJsBridgeHandler(this.activity).doCallH5("GJUploadImgResultUrl", errorData);
            }
        }
    }
}
