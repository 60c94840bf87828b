/*
 * Identifies a push alert by event id and group id and can carry its display options, with JSON
 * conversion so a Track can be stored as a string and rebuilt. equals and hashCode use only the
 * two ids, so two tracks with different options count as the same entry in sets and maps. Options
 * are nested as a JSON string, not an object, and are parsed again through PushAlertOptions when
 * the track is read back.
 */
package lanbelor.zaldevex.com.ziroompushalert.manager.popdialogmanager.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class Track {
    private String mEventId;
    private String mGroupId;
    private PushAlertOptions mOptions;

    public PushAlertOptions getOptions() {
        return mOptions;
    }

    public void setOptions(PushAlertOptions mOptions) {
        this.mOptions = mOptions;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public void setGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    public String getEventId() {
        return mEventId;
    }

    public void setEventId(String mEventId) {
        this.mEventId = mEventId;
    }


    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Track)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Track track = (Track) obj;
        // Null and empty ids are treated as equal, matching the JSON round trip where a missing id
        // is read back as "".
        boolean isEventSame = TextUtils.isEmpty(mEventId) ? TextUtils.isEmpty(track.getEventId()) : mEventId.equals(track.getEventId());
        boolean isGrouSame = TextUtils.isEmpty(mGroupId) ? TextUtils.isEmpty(track.getGroupId()) : mGroupId.equals(track.getGroupId());
        return isEventSame && isGrouSame;
    }

    @Override
    public int hashCode() {
        // Empty ids contribute 0, so this agrees with equals. With both ids null: 1369 + 0 + 37 =
        // 1406, then the next line gives 1406 + 37 * 1406 = 53428.
        int result = 1369 + (TextUtils.isEmpty(mEventId) ? 0 : mEventId.hashCode()) + 37;

        // Because of the +=, this computes 38 * result plus the group hash, not 37 * result.
        result += 37 * result + (TextUtils.isEmpty(mGroupId) ? 0 : mGroupId.hashCode());

        return result;
    }

    public String getJSONStr(){
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventId",mEventId);
            jsonObject.put("groupId",mGroupId);
            if(mOptions != null){
                // The options are stored as their own JSON text, so the value is a quoted string
                // and must be parsed a second time on read.
                jsonObject.put("options",mOptions.getJsonStr());
            }
            return jsonObject.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Returns null only if building the JSON throws, so callers must handle a null string.
        return null;
    }

    public static Track getTrackFromJson(String jsonStr){
        try{
            Track track = new Track();
            JSONObject jsonObject = new JSONObject(jsonStr);
            track.setEventId(jsonObject.optString("eventId"));
            track.setGroupId(jsonObject.optString("groupId"));
            // A missing "options" key gives "", which getOptionsFromJson turns into null options.
            track.setOptions(PushAlertOptions.getOptionsFromJson(jsonObject.optString("options")));
            return track;

        }catch (Exception e){
            e.printStackTrace();
        }
        // Malformed or null input is logged and yields null, not a partly filled track.
        return null;
    }
}
