/*
 * Builds outgoing IMMessage objects for chat. Each static factory first calls the private base
 * method. Base stamps the current time, sender, receiver, role types, flag, scene, chat type and
 * an id derived from sender, receiver and time. The factory then sets a fixed numeric type code
 * and the content fields for its kind. Overloads without a chat type pass IMMessage.ChatType.Chat.
 * The instance side is a fluent builder whose setters only store fields read by build(), which
 * produces a header-only message with an ext map; the static factories never read these fields.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.text.TextUtils;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息构建工具
 */
public class IMMessageBuildHelper {

    /**
     * Every field starts null and stays null until its setter runs; build() passes them through
     * unchanged, so an unset chatType reaches the message as null rather than the Chat default the
     * static overloads use.
     */
    private String from     = null;
    private String to       = null;
    private String scene    = null;
    private String senderRoleType = null;
    private String toUserRoleType = null;
    private String groupId  = null;
    private IMMessage.ChatType chatType  = null;
    private String zaldevexFlag = null;

    /**
     * Each setter returns this so calls can be chained before build(); calling a setter twice
     * keeps only the last value.
     */
    public IMMessageBuildHelper setFrom(String from) {
        this.from = from;
        return this;
    }

    public IMMessageBuildHelper setTo(String to) {
        this.to = to;
        return this;
    }

    public IMMessageBuildHelper setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public IMMessageBuildHelper setSenderRoleType(String senderRoleType) {
        this.senderRoleType = senderRoleType;
        return this;
    }

    public IMMessageBuildHelper setToUserRoleType(String toUserRoleType) {
        this.toUserRoleType = toUserRoleType;
        return this;
    }

    public IMMessageBuildHelper setZaldevexFlag(String zaldevexFlag) {
        this.zaldevexFlag = zaldevexFlag;
        return this;
    }

    public IMMessageBuildHelper setChatType(IMMessage.ChatType chatType) {
        this.chatType = chatType;
        return this;
    }

    public IMMessageBuildHelper setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /** TEXT ********* */
    @TraceAspect
    public static IMMessage text(String from, String to, String scene,
                                 String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                 String text) {
        // Delegates with ChatType.Chat, so this overload gives the same result as the full one
        // called with Chat.
        return text(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, IMMessage.ChatType.Chat, text);
    }

    @TraceAspect
    public static IMMessage text(String from, String to, String scene,
                                 String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                 IMMessage.ChatType chatType,
                                 String text) {
        IMMessage msg = IMMessageBuildHelper.base(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, chatType);
        // The text builder uses type code 100 and stores the caller's text itself as content, null
        // included.
        msg.setZaldevexType(100);
        msg.setMsgContent(text);
        return msg;
    }

    /** IMAGE ******* */
    @TraceAspect
    public static IMMessage image(String from, String to, String scene,
                                  String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                  String filePath) {
        return image(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, IMMessage.ChatType.Chat, filePath);
    }

    @TraceAspect
    public static IMMessage image(String from, String to, String scene,
                                  String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                  IMMessage.ChatType chatType,
                                  String filePath) {
        IMMessage msg = IMMessageBuildHelper.base(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, chatType);
        // Content is a fixed placeholder label; file details are added only when the path exists,
        // so a missing file still yields a type 300 message with no filename, url, length or size.
        msg.setZaldevexType(300);
        msg.setMsgContent("【图片】");
        // new File(null) throws NullPointerException, so filePath must be non-null even though
        // existence is checked afterwards.
        File file = new File(filePath);
        if(file.exists()){
            msg.setFilename(file.getName());
            msg.setUrl(filePath);
            msg.setFileLength(file.length());
            // The returned array is read as index 0 for width and index 1 for height.
            int[] size = BitmapUtils.getBitmapSize(filePath);
            // Example: an image measured at 4000 by 3000 with a reported degree of 90 is stored as
            // width 3000 and height 4000; any other degree, including 180, keeps the measured
            // order.
            int degree = BitmapUtils.getBitmapDegree(filePath);
            // 旋转 90/270 度时宽高互换
            if (degree == 90 || degree == 270 ) {
                msg.setImageWidth(size[1]);
                msg.setImageHeight(size[0]);
            } else {
                msg.setImageWidth(size[0]);
                msg.setImageHeight(size[1]);
            }
        }

        return msg;
    }

    /** VIDEO ******** */
    @TraceAspect
    public static IMMessage video(String from, String to, String scene,
                                  String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                  IMMessage.ChatType chatType, String filePath) {
        IMMessage msg = IMMessageBuildHelper.base(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, chatType);
        // Video has only this overload, so callers always pass a chat type explicitly.
        msg.setZaldevexType(306);
        msg.setMsgContent("【视频】");
        File file = new File(filePath);
        if (file.exists()) {
            msg.setFilename(file.getName());
            msg.setUrl(filePath);
            msg.setFileLength(file.length());
            // Here the size call may return null, in which case width and height stay unset while
            // filename, url and length are still filled in.
            int imageSize[] = VideoUtils.getVideoSize(filePath);
            if (imageSize != null) {
                msg.setImageWidth(imageSize[0]);
                msg.setImageHeight(imageSize[1]);
            }
        }



        return msg;
    }


    /** AUDIO ******** */
    @TraceAspect
    public static IMMessage audio(String from, String to, String scene,
                                  String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                  String filePath, int duration) {
        // Same Chat default as the other short overloads.
        return audio(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, IMMessage.ChatType.Chat, filePath, duration);
    }
    @TraceAspect
    public static IMMessage audio(String from, String to, String scene,
                                  String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                  IMMessage.ChatType chatType,
                                  String filePath, int duration) {
        IMMessage msg = IMMessageBuildHelper.base(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, chatType);
        msg.setZaldevexType(301);
        msg.setMsgContent("【语音】");
        File file = new File(filePath);
        // Only filename, url and the caller's duration are set; the duration is dropped when the
        // file is missing, and no file length is recorded for audio.
        if(file.exists()){
            msg.setFilename(file.getName());
            msg.setUrl(filePath);
            msg.setLength(duration);
        }
        return msg;
    }

    /** LOCATION ******* */
    @TraceAspect
    public static IMMessage location(String from, String to, String scene,
                                     String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                     double lat, double lng, String title, String address) {
        return location(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, IMMessage.ChatType.Chat, lat, lng, title, address);
    }

    @TraceAspect
    public static IMMessage location(String from, String to, String scene,
                                     String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                     IMMessage.ChatType chatType,
                                     double lat, double lng, String title, String address) {
        IMMessage msg = IMMessageBuildHelper.base(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, chatType);
        msg.setZaldevexType(303);
        // The title doubles as the message content, while the coordinates and address go to their
        // own fields unchanged, with no range check on lat or lng.
        msg.setMsgContent(title);
        msg.setLat(lat);
        msg.setLng(lng);
        msg.setAddr(address);
        return msg;
    }


    /** EXT ********* */
    @TraceAspect
    public static IMMessage ext(String from, String to, String scene,
                                String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                int zaldevexType, Map<String, Object> extMap) {
        return ext(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, IMMessage.ChatType.Chat, zaldevexType, extMap);
    }

    @TraceAspect
    public static IMMessage ext(String from, String to, String scene,
                                String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                IMMessage.ChatType chatType,
                                int zaldevexType, Map<String, Object> extMap) {
        // Supplies the content text "ext msg" when the caller gives none.
        return ext(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, chatType, zaldevexType, "ext msg", extMap);
    }

    @TraceAspect
    public static IMMessage ext(String from, String to, String scene,
                                String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                int zaldevexType, String text, Map<String, Object> extMap) {
        return ext(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, IMMessage.ChatType.Chat, zaldevexType, text, extMap);
    }

    @TraceAspect
    public static IMMessage ext(String from, String to, String scene,
                                String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                IMMessage.ChatType chatType,
                                int zaldevexType, String text, Map<String, Object> extMap) {
        IMMessage msg = IMMessageBuildHelper.base(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, chatType);
        // This is the only builder where the caller chooses zaldevexType. Every other builder fixes
        // its own value.
        msg.setZaldevexType(zaldevexType);
        msg.setMsgContent(text);
        // The caller's map is stored as passed, with no null check or copy here.
        msg.setExtMap(extMap);

        return msg;
    }


    /** EMOT ******* */
    @TraceAspect
    public static IMMessage emot(String from, String to, String scene,
                                 String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                 String name, String path) {
        return emot(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag,
                IMMessage.ChatType.Chat, name, path);
    }

    @TraceAspect
    public static IMMessage emot(String from, String to, String scene,
                                 String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                 IMMessage.ChatType chatType,
                                 String name, String path) {
        IMMessage msg = IMMessageBuildHelper.base(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, chatType);
        // The path is stored as the url without any existence check, unlike the file-based
        // builders.
        msg.setZaldevexType(305);
        msg.setMsgContent(name);
        msg.setUrl(path);
        return msg;
    }


    /** BASE **** */
    @TraceAspect
    private static IMMessage base(String from, String to, String scene,
                                  String senderRoleType, String toUserRoleType, String zaldevexFlag,
                                  IMMessage.ChatType chatType) {
        IMMessage msg = new IMMessage();
        // The time is read once and reused for the id below, so msgTime and the id input always
        // match.
        msg.setMsgTime(System.currentTimeMillis());
        msg.setFrom(from);
        msg.setTo(to);
        msg.setZaldevexFlag(zaldevexFlag);
        msg.setScene(scene);
        // The id input is the plain concatenation of from, to and the millisecond time, e.g. "a",
        // "b" and 1000 give "ab1000"; a null from or to appears as the text "null", and nothing
        // else feeds the id.
        msg.setZrMessageId(MD5Util.get(from + to + msg.getMsgTime()));
        msg.setMsgSenderType(senderRoleType);
        msg.setToUserRoleType(toUserRoleType);
        msg.setChatType(chatType);

        return msg;
    }

    @TraceAspect
    public IMMessage build() {
        // Repeats the header steps of base but reads the stored fields; the time and id are taken
        // at each call, and no type code or content is set here.
        IMMessage msg = new IMMessage();
        msg.setMsgTime(System.currentTimeMillis());
        msg.setFrom(from);
        msg.setTo(to);
        msg.setZaldevexFlag(zaldevexFlag);
        msg.setScene(scene);
        msg.setZrMessageId(MD5Util.get(from + to + msg.getMsgTime()));
        msg.setMsgSenderType(senderRoleType);
        msg.setToUserRoleType(toUserRoleType);
        msg.setChatType(chatType);

        // A fresh map per call, so messages built from one helper never share their ext map.
        Map<String, Object> extmap = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so groupId is added only when it has at
        // least one character; otherwise the map stays empty but is never null.
        if (!TextUtils.isEmpty(groupId)) {
            extmap.put("groupId", groupId);
        }
        msg.setExtMap(extmap);

        return msg;
    }
}
