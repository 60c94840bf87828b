/*
 * Sends outgoing chat messages. Each message is marked in progress, media is uploaded first where
 * its type needs it, extension and push attributes are built, and the result goes to one of two
 * senders or to local storage. Text, face and location messages are sent straight away, images and
 * voice go through an upload and an image scan, and video builds and uploads a thumbnail, then
 * transcodes and uploads the file. The helper callback classes hold a reference back to this
 * object and call its package-private methods to continue or fail a send. Thumbnails waiting for
 * upload sit in a map shared with those callbacks.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.ChatClient;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.im.hyphenate.config.ChatHelper;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.im.hyphenate.message.HyphenateLogin;
import com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.chat.service.TextMessageSender;
import com.zaldevex.ziroomcustomer.im.chat.service.MapTextMessageSender;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;
import com.zaldevex.ziroomcustomer.im.sdk.service.ImServiceHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IMSendServer {
    /**
     * Thumbnails keyed by the local video path. An entry lives from thumbnail creation until the
     * thumbnail upload answers, when recycleBitmap frees and removes it.
     */
    private HashMap<String, Bitmap> thumbnailCache = new HashMap<>();
    /**
     * Sender for recipients other than the kefu id. Its callbacks are ChatSendCallback on a first
     * send and SecondarySendCallback on a resend.
     */
    private TextMessageSender chatSender = ImServiceHolder.getInstance().notificationHandler;
    /**
     * Sender used when the recipient equals the kefu id from ChatHelper. Its callbacks are
     * KefuSendCallback on a first send and PrimarySendCallback on a resend.
     */
    private MapTextMessageSender kefuSender = ImServiceHolder.getInstance().contactHandler;

    /**
     * The message is marked in progress before dispatching, so listeners see that state even when
     * the chosen path fails later or returns early. Types 100, 300, 305, 301, 303 and 306 each
     * have their own path, and any other type, for example 104, takes the text path.
     */
    public void sendMessage(IMMessage mess, SendCallback messageCallBack) {
        ChatManager2.getInstance().callMessageStatusCallBack(mess, IMMessage.Status2.INPROGRESS);
        if (mess.getZaldevexType() == 100) {
            sendTextMessageInternal(mess, messageCallBack);
        } else if (mess.getZaldevexType() == 300) {
            sendImageMessageInternal(mess, messageCallBack);
        } else if (mess.getZaldevexType() == 305) {
            sendFaceMessageInternal(mess, messageCallBack);
        } else if (mess.getZaldevexType() == 301) {
            sendVoiceMessageInternal(mess, messageCallBack);
        } else if (mess.getZaldevexType() == 303) {
            sendLocationMessageInternal(mess, messageCallBack);
        } else if (mess.getZaldevexType() == 306) {
            sendVideoMessageInternal(mess, messageCallBack);
        } else {
            sendTextMessageInternal(mess, messageCallBack);
        }
    }

    /**
     * Shared failure path for the video flow. It reports code -1 with "fail" to the caller, then
     * sets the status to FAIL.
     */
    void error(IMMessage imessage, SendCallback messageCallBack) {
        if (messageCallBack != null) {
            messageCallBack.onError(-1, "fail", imessage);
        }
        ChatManager2.getInstance().callMessageStatusCallBack(imessage, IMMessage.Status2.FAIL);
    }

    /**
     * Disposes only a subscription that is set and still live, so a null or repeated call does
     * nothing.
     */
    void disposeRequest(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void sendVideoMessageInternal(IMMessage imessage, SendCallback messageCallBack) {
        // The thumbnail is built and uploaded off the main thread, the video itself afterwards
        Single.<String>create(emitter -> {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(imessage.getUrl(), MediaStore.Images.Thumbnails.MINI_KIND);
            // With a positive width and height the thumbnail is cropped and scaled to that size.
            // OPTIONS_RECYCLE_INPUT recycles the first bitmap, so only the scaled one is kept.
            if (imessage.getImageWidth() > 0 && imessage.getImageHeight() > 0) {
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, imessage.getImageWidth(), imessage.getImageHeight(),
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            }
            // A null thumbnail fails the Single, which reaches VideoUploadObserver.onError and
            // marks the send failed.
            if (bitmap == null) {
                emitter.onError(new IllegalAccessException());
            } else {
                // Cached before the upload starts so that ThumbnailUploadCallback can recycle it
                // under the same path once the upload answers.
                thumbnailCache.put(imessage.getUrl(), bitmap);
                RequesterAspect.upLoadVideoImg(bitmap, new ThumbnailUploadCallback(this, emitter, imessage));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoUploadObserver(this, imessage, messageCallBack));
    }

    /**
     * Looks up by the message's current url, so it must run while that url is still the local
     * video path. VideoUploadObserver replaces it with the uploaded address only later.
     */
    void recycleBitmap(IMMessage imessage) {
        if (thumbnailCache.get(imessage.getUrl()) != null) {
            Objects.requireNonNull(thumbnailCache.get(imessage.getUrl())).recycle();
            thumbnailCache.remove(imessage.getUrl());
        }
    }

    /**
     * Final step of the video flow, called after the file upload has set the url. Its attribute
     * layout is the same as sendIVMessageInternal, and the message's own ext map is merged last,
     * so its keys override the built ones.
     */
    void sendVMessageInternal(IMMessage imessage, SendCallback messageCallBack) {
        Map<String, Object> map = buildExtMap(imessage);
        map.put("url", imessage.getUrl());
        map.put("filename", imessage.getFilename());
        map.put("fileLength", imessage.getFileLength());
        // length is sent only when positive; a zero or negative length leaves the key out.
        if (imessage.getLength() > 0) {
            map.put("length", imessage.getLength());
        }
        // The size goes out as JSON text holding width and height, for example 640 and 480, stored
        // as a string value rather than a nested object.
        JSONObject size = new JSONObject();
        try {
            size.put("width", Integer.valueOf(imessage.getImageWidth()));
            size.put("height", Integer.valueOf(imessage.getImageHeight()));
            map.put("size", size.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (imessage.getExtMap() != null) {
            map.putAll(imessage.getExtMap());
        }
        sendMessageWithExtras(imessage, map, messageCallBack);
    }

    /**
     * Resends a message. Without a prior login it logs in first, and RepeatSendCallback calls this
     * method again on success, so that early return sets no status. A message without a msg id is
     * sent from scratch; one with an id is resent by id through the sender chosen by recipient.
     */
    public void repeatSendMessage(IMMessage mess, SendCallback messageCallBack) {
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            HyphenateLogin hyphenateLogin = (HyphenateLogin) ImServiceHolder.getInstance().contactHandler;
            hyphenateLogin.login(new RepeatSendCallback(this, mess, messageCallBack));
            return;
        }
        if (TextUtils.isEmpty(mess.getMsgId())) {
            sendMessage(mess, messageCallBack);
        } else {
            if (mess.getTo().equals(ChatHelper.getInstance().getZaldevexKefuId())) {
                kefuSender.repeatSendTextMessage(mess.getMsgId(), new PrimarySendCallback(this, messageCallBack));
            } else {
                chatSender.repeatSendTextMessage(mess.getMsgId(), new SecondarySendCallback(this, messageCallBack));
            }
        }
        // Set after the resend call. On the from-scratch path, sendMessage has already set the
        // same status.
        ChatManager2.getInstance().callMessageStatusCallBack(mess, IMMessage.Status2.INPROGRESS);

    }

    /**
     * Text and fallback path. It sends only the shared attributes plus the message's own ext map,
     * which is merged last and overrides same-named keys.
     */
    private void sendTextMessageInternal(IMMessage imessage, SendCallback messageCallBack) {
        Map<String, Object> map = buildExtMap(imessage);
        if (imessage.getExtMap() != null) {
            map.putAll(imessage.getExtMap());
        }
        sendMessageWithExtras(imessage, map, messageCallBack);
    }

    /**
     * Images go through upload and scan, and ImageScanCallback continues with
     * sendIVMessageInternal using the uploaded url.
     */
    private void sendImageMessageInternal(IMMessage imessage, SendCallback messageCallBack) {
        uploadsToSendInternal(imessage, messageCallBack);
    }

    /**
     * Face messages skip the upload and are sent with their current url as it is.
     */
    private void sendFaceMessageInternal(IMMessage imessage, SendCallback messageCallBack) {
        sendIVMessageInternal(imessage, messageCallBack);
    }

    /**
     * Shared by image and voice. ImageUploadCallback receives the upload result and starts the
     * image scan.
     */
    private void uploadsToSendInternal(IMMessage imessage, SendCallback messageCallBack) {
        RequesterAspect.upLoadImgAndVoice(imessage.getUrl(), new ImageUploadCallback(this, messageCallBack, imessage));
    }

    /**
     * Sends a message whose media already has a remote url. It adds the url, file name, file
     * length, an optional length and a size JSON string to the shared attributes.
     */
    void sendIVMessageInternal(IMMessage imessage, SendCallback messageCallBack) {
        Map<String, Object> map = buildExtMap(imessage);
        map.put("url", imessage.getUrl());
        map.put("filename", imessage.getFilename());
        map.put("fileLength", imessage.getFileLength());
        if (imessage.getLength() > 0) {
            map.put("length", imessage.getLength());
        }
        JSONObject size = new JSONObject();
        try {
            size.put("width", Integer.valueOf(imessage.getImageWidth()));
            size.put("height", Integer.valueOf(imessage.getImageHeight()));
            map.put("size", size.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (imessage.getExtMap() != null) {
            map.putAll(imessage.getExtMap());
        }
        sendMessageWithExtras(imessage, map, messageCallBack);
    }

    private void sendLocationMessageInternal(IMMessage imessage, SendCallback messageCallBack) {
        // A zero or negative latitude or longitude skips the send, with no callback and no status
        // beyond the in-progress one set by sendMessage.
        if (!(imessage.getLat() <= 0.0) && !(imessage.getLng() <= 0.0)) {
            Map<String, Object> map = buildExtMap(imessage);
            map.put("lat", imessage.getLat());
            map.put("lng", imessage.getLng());
            map.put("addr", imessage.getAddr());
            if (imessage.getExtMap() != null) {
                map.putAll(imessage.getExtMap());
            }
            sendMessageWithExtras(imessage, map, messageCallBack);
        }
    }

    private void sendVoiceMessageInternal(IMMessage imessage, SendCallback messageCallBack) {
        // An empty url returns before any upload, so no callback or status change is issued here.
        if (TextUtils.isEmpty(imessage.getUrl())) {
            return;
        }
        uploadsToSendInternal(imessage, messageCallBack);
    }

    // Extension attributes and push payload attached to every outgoing message
    private Map<String, Object> buildExtMap(IMMessage imessage) {
        Map<String, Object> map = new HashMap<>();
        // For the kefu recipient the role type is fixed to ROLE_SALE; otherwise the message's own
        // role type is used.
        if (TextUtils.equals(ChatHelper.getInstance().getZaldevexKefuId(), imessage.getTo())) {
            map.put("toUserRoleType", "ROLE_SALE");
        } else {
            map.put("toUserRoleType", imessage.getToUserRoleType());
        }
        map.put("msgSenderType", imessage.getMsgSenderType());
        map.put("scene", imessage.getScene());
        map.put("zrMessageId", imessage.getZrMessageId());
        map.put("zaldevexType", imessage.getZaldevexType());
        map.put("zaldevexFlag", imessage.getZaldevexFlag());
        map.put("pushContent", imessage.getPushContent());
        map.put("zaldevexPlatform", "Android");
        // An explicit domain flag wins. Otherwise the environment value picks one: 1, 2 and 3 map
        // to minsu_d, minsu_t and minsu_q, and anything else maps to minsu_online.
        if (TextUtils.isEmpty(imessage.getDomainFlag())) {
            if (1 == EnvironmentUtils.getsEnvironment()) {
                map.put("domainFlag", "minsu_d");
            } else if (2 == EnvironmentUtils.getsEnvironment()) {
                map.put("domainFlag", "minsu_t");
            } else if (3 == EnvironmentUtils.getsEnvironment()) {
                map.put("domainFlag", "minsu_q");
            } else {
                map.put("domainFlag", "minsu_online");
            }
        } else {
            map.put("domainFlag", imessage.getDomainFlag());
        }
        // The compact extern object goes into the map and also into the push payload. Key f
        // carries the recipient for group chats and the current user otherwise.
        JSONObject extern = new JSONObject();
        try {
            extern.put("z", imessage.getZaldevexFlag());
            extern.put("s", imessage.getMsgSenderType());
            extern.put("r", imessage.getToUserRoleType());
            extern.put("c", imessage.getScene());
            extern.put("g", imessage.getTo());
            if (imessage.getChatType() == IMMessage.ChatType.GroupChat) {
                extern.put("f", imessage.getTo());
            } else {
                extern.put("f", new IMClientServerProxy().getCurrentUser());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("extern", extern);
        // The push payload is built with org.json rather than fastjson, and an empty name falls
        // back to a fixed default.
        org.json.JSONObject apnsExt = new org.json.JSONObject();
        try {
            apnsExt.put("em_push_name", TextUtils.isEmpty(imessage.getName()) ? "\u597d\u53cb" : imessage.getName());
            apnsExt.put("extern", extern);
            // Explicit push content wins. Otherwise type 100 and unlisted types use the message
            // text, while 300, 301, 303 and 306 use fixed labels; for example, a type 303 message
            // without push content gets the label for 303, not its text.
            if (TextUtils.isEmpty(imessage.getPushContent())) {
                if (imessage.getZaldevexType() == 100) {
                    apnsExt.put("em_push_content", imessage.getMsgContent());
                } else if (imessage.getZaldevexType() == 300) {
                    apnsExt.put("em_push_content", "\u3010\u56fe\u7247\u3011");
                } else if (imessage.getZaldevexType() == 301) {
                    apnsExt.put("em_push_content", "\u3010\u8bed\u97f3\u3011");
                } else if (imessage.getZaldevexType() == 303) {
                    apnsExt.put("em_push_content", "\u3010\u4f4d\u7f6e\u3011");
                } else if (imessage.getZaldevexType() == 306) {
                    apnsExt.put("em_push_content", "\u3010\u89c6\u9891\u3011");
                } else {
                    apnsExt.put("em_push_content", imessage.getMsgContent());
                }
            } else {
                apnsExt.put("em_push_content", imessage.getPushContent());
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        map.put("em_apns_ext", apnsExt);
        return map;
    }

    /**
     * Routes by recipient and flags. For the kefu id, types 300, 301 and 306 send the url as
     * content and every other type sends the text. Otherwise a message that is not screened and
     * whose flag is not banned goes to the chat sender. Anything else is imported locally and
     * reported as successful without reaching a sender.
     */
    private void sendMessageWithExtras(IMMessage imessage, Map<String, Object> map, SendCallback messageCallBack) {
        if (TextUtils.equals(ChatHelper.getInstance().getZaldevexKefuId(), imessage.getTo())) {
            String content = imessage.getZaldevexType() != 300 && imessage.getZaldevexType() != 301
                    && imessage.getZaldevexType() != 306 ? imessage.getMsgContent() : imessage.getUrl();
            kefuSender.sendTextMessage(content, imessage.getTo(), map, new KefuSendCallback(this, messageCallBack));
        } else if (!imessage.isScreen()
                && !UserInfoRepository.getInstance().getBanZaldevexFlag().contains(imessage.getZaldevexFlag())) {
            chatSender.sendTextMessage(imessage, map, new ChatSendCallback(this, messageCallBack, imessage));
        } else {
            // Screened or banned messages are only stored locally
            List<IMMessage> list = new ArrayList<>();
            list.add(imessage);
            // Only banned messages get the built attributes merged and become TXT before import;
            // screened ones are stored unchanged.
            if (UserInfoRepository.getInstance().getBanZaldevexFlag().contains(imessage.getZaldevexFlag())) {
                imessage.addExtMap(map);
                imessage.setType(IMMessage.MessageType.TXT);
            }
            new MessageServerImpl().importIMMessages(new IMClientServerProxy().getCurrentUser(), list);
            if (messageCallBack != null) {
                messageCallBack.onSuccess(imessage);
            }
            ChatManager2.getInstance().callMessageStatusCallBack(imessage, IMMessage.Status2.SUCCESS);
        }
    }

}
