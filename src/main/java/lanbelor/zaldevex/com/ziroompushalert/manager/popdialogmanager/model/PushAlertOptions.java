/*
 * Holds the text shown in a push alert (content, title, button label and touch point) and converts
 * it to and from a flat JSON string. getJsonStr writes the four fields under fixed keys and
 * getOptionsFromJson reads the same keys back, so the two must change together. A null field is
 * dropped from the JSON by org.json and comes back as an empty string, because optString yields ""
 * for a missing key.
 */
package lanbelor.zaldevex.com.ziroompushalert.manager.popdialogmanager.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class PushAlertOptions {
    private String mContent;
    private String mTitle;
    private String mBtnContent;
    private String mTouchPoint;

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getBtnContent() {
        return mBtnContent;
    }

    public void setBtnContent(String mBtnContent) {
        this.mBtnContent = mBtnContent;
    }

    public String getTouchPoint() {
        return mTouchPoint;
    }

    public void setTouchPoint(String mTouchPoint) {
        this.mTouchPoint = mTouchPoint;
    }

    public String getJsonStr(){
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so unset fields are
            // simply absent from the output.
            jsonObject.put("content",mContent);
            jsonObject.put("title",mTitle);
            jsonObject.put("btnContent",mBtnContent);
            jsonObject.put("touchPoint",mTouchPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static PushAlertOptions getOptionsFromJson(String jsonString){
        // Null or empty input yields null rather than an object with all fields empty, which is
        // what Track relies on when no options were stored.
        if(android.text.TextUtils.isEmpty(jsonString)){
            return  null;
        }
        PushAlertOptions options = new PushAlertOptions();
        try{
            JSONObject object = new JSONObject(jsonString);
            options.setContent(object.optString("content"));
            options.setTitle(object.optString("title"));
            options.setBtnContent(object.optString("btnContent"));
            options.setTouchPoint(object.optString("touchPoint"));
        }catch (Exception e){
            e.printStackTrace();
        }
        return  options;
    }
}
