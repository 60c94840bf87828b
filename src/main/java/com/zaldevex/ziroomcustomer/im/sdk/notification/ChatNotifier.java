/*
 * Shows one chat notification for incoming IM messages and plays a short vibration and tone. Each
 * public or protected method is a thin wrapper: it builds an AspectJ join point, packs itself and
 * its arguments into a closure, and hands that closure to TraceAspect's around advice. The
 * closure's run then calls the matching static body in this class. init must come first to fill in
 * the context, the system services and the tip texts. After that, onNewMsg and onNewMesg flow
 * through sendNotification to buildNotification, which counts background messages in messageCount
 * and senders; reset clears those counts and the posted notification.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import androidx.core.app.NotificationCompat;

import com.hyphenate.util.EMLog;
import com.hyphenate.util.EasyUtils;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.d.OfflineMsgCache;
import com.zaldevex.commonlib.utils.AppContext;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.notify.ZRNotification;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 新消息提醒class
 *
 * 负责跟通知栏相关内容
 *
 */
public class ChatNotifier {
	/**
	 * Indexes 0 to 5 follow the message types text, image, voice, location, video and file in
	 * buildNotification's switch; index 6 is the summary template whose %1 and %2 are filled with
	 * the sender count and the message count.
	 */
	protected final static String[] ENGLISH_TIPS = {"sent a message", "sent a picture",
			"sent a voice", "sent location message", "sent a video", "sent a file", "%1 contacts sent %2 messages"};
	/**
	 * Same index layout as ENGLISH_TIPS; init picks this array when the default locale's language
	 * is zh.
	 */
	protected final static String[] CHINESE_TIPS = {"发来一条消息", "发来一张图片", "发来一段语音", "发来位置信息", "发来一个视频", "发来一个文件", "%1个联系人发来%2条消息"};
    /**
     * One shared ID for every chat notification, so each new one replaces the last and
     * cancelNotification removes it; it is also the PendingIntent request code.
     */
    protected static int NOTIFICATION_ID = 341;
    protected static int REQUEST_CODE = 365;

    protected Context context = null;
    /**
     * Loaded on the first tone and reused afterwards; it stays null if loading fails, so the next
     * call tries again.
     */
    Ringtone ringtone = null;
    /**
     * Set by init to one of the two tip arrays; null until init has run.
     */
    protected String[] tipTexts = null;
    
    /**
     * Background messages counted since the last reset; raised by countMessages and
     * buildNotification, set back to zero by clearCounters.
     */
    protected int messageCount = 0;
    /**
     * Distinct sender names since the last reset; being a set, a repeat sender counts once in the
     * %1 figure of the summary.
     */
    protected HashSet<String> senders = new HashSet<String>();
    protected NotificationManager notificationManager = null;
    protected String packageName = null;
    protected AudioManager audioManager = null;
    protected Vibrator vibrator = null;
    /**
     * Time in epoch milliseconds of the last vibration attempt; playVibrationAndTone uses it to
     * allow at most one attempt per second.
     */
    protected long lastVibrateTime = 0;
    /**
     * Optional app hooks; while it is null, buildNotification uses the built-in texts, the app
     * label, the default icon and the package launch intent.
     */
    protected NotificationInfoProvider infoProvider = null;

    /**
     * Body of init: caches the notification, audio and vibrator services and the package name from
     * context, and picks the tip language. It must run before any notification call, since
     * tipTexts, context and the managers start out null. It returns the same notifier so init can
     * be chained.
     */
    static final ChatNotifier initFields(ChatNotifier notifier, Context context, JoinPoint joinPoint) {
        notifier.context = context;
        notifier.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notifier.packageName = notifier.context.getApplicationInfo().packageName;
        // Only the language code is compared, so zh_CN and zh_TW both get Chinese, while en_US or
        // ja_JP get English.
        if (Locale.getDefault().getLanguage().equals("zh")) {
            notifier.tipTexts = CHINESE_TIPS;
        } else {
            notifier.tipTexts = ENGLISH_TIPS;
        }
        notifier.audioManager = (AudioManager) notifier.context.getSystemService(Context.AUDIO_SERVICE);
        notifier.vibrator = (Vibrator) notifier.context.getSystemService(Context.VIBRATOR_SERVICE);
        return notifier;
    }
    
    /**
     * Wraps initFields: builds the join point for this call, packs {this, context, joinPoint} into
     * an InitClosure and returns whatever TraceAspect's around advice yields, cast back to
     * ChatNotifier. Every other wrapper below has the same shape, with its own closure class and
     * state array.
     */
    public ChatNotifier init(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initJoinPoint, this, this, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, context, joinPoint};
            return (ChatNotifier) aspect.around(new InitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice is rethrown unchanged through sneakyThrow, so checked
            // exceptions escape without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of reset: zeroes the counters first, then removes the posted notification, so the next
     * background message starts a fresh count of one.
     */
    static final void resetAll(ChatNotifier notifier, JoinPoint joinPoint) {
        notifier.resetNotificationCount();
        notifier.cancelNotificaton();
    }
    
    /**
     * Public entry point that clears the unread counts and the shown notification, routed through
     * ResetClosure.
     */
    public void reset() {
        try {
            JoinPoint joinPoint = Factory.makeJP(resetJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ResetClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void clearCounters(ChatNotifier notifier, JoinPoint joinPoint) {
        // Locks the notifier itself, the same monitor that the synchronized onNewMsg and onNewMesg
        // hold, so a reset cannot interleave with counting done inside those calls.
        synchronized (notifier) {
            notifier.messageCount = 0;
            notifier.senders.clear();
        }
    }
    
    void resetNotificationCount() {
        try {
            JoinPoint joinPoint = Factory.makeJP(resetNotificationCountJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ClearCountersClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Removes the notification posted under NOTIFICATION_ID; it does nothing if init never set
     * notificationManager.
     */
    static final void cancelNotification(ChatNotifier notifier, JoinPoint joinPoint) {
        NotificationManager manager = notifier.notificationManager;
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }
    
    void cancelNotificaton() {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelNotificationJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new CancelNotificationClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of onNewMsg: skips offline messages, then notifies through sendMessageNotification,
     * which adds numIncrease true, so each message passed in adds to the counters; last it
     * vibrates and plays the tone.
     */
    static final void notifyNewMessage(ChatNotifier notifier, IMMessage message, JoinPoint joinPoint) {
        String msgId = message.getMsgId();
        LogUtils2.i("im_xiaomi", "  ===  msgid = " + msgId);
        // messages already known as offline messages get no notification
        if (OfflineMsgCache.getOfflineMsgId(msgId)) {
            LogUtils2.i("im_xiaomi", "  ===  msgid = " + msgId);
            return;
        }
        // The foreground state is not checked for a single message: false is passed, so the
        // notification is always posted and counted.
        notifier.sendNotification(message, false);
        notifier.viberateAndPlayTone(message);
    }

    /**
     * handle the new message
     * this message can be any type of {@link IMMessage}
     * @param message
     */
    public synchronized void onNewMsg(IMMessage message) {
        try {
            // onNewMsg is synchronized on this, so counter updates made further down this chain
            // are serialized with onNewMesg and clearCounters.
            JoinPoint joinPoint = Factory.makeJP(onNewMsgJoinPoint, this, this, message);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, message, joinPoint};
            aspect.around(new OnNewMsgClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of onNewMesg: checks whether the app is in the foreground, passes that flag to the list
     * overload, then vibrates and plays the tone once. The list must not be empty; an empty list
     * throws IndexOutOfBoundsException.
     */
    static final void notifyNewMessages(ChatNotifier notifier, List<IMMessage> messages, JoinPoint joinPoint) {
        if (!EasyUtils.isAppRunningForeground(notifier.context)) {
            EMLog.d("notify", "app is running in backgroud");
            notifier.sendNotification(messages, false);
        } else {
            notifier.sendNotification(messages, true);
        }
        // One vibration and tone for the whole batch, keyed on its last message.
        notifier.viberateAndPlayTone(messages.get(messages.size() - 1));
    }

    public synchronized void onNewMesg(List<IMMessage> messages) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNewMesgJoinPoint, this, this, messages);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, messages, joinPoint};
            aspect.around(new OnNewMesgClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of sendNotification(List, boolean). In the background, each message adds one to
     * messageCount and its sender to senders; for example A, A, B gives three more messages and
     * two senders. In the foreground nothing is counted. It then builds one notification for the
     * last message with numIncrease false, because the counting is already done here.
     */
    static final void countMessages(ChatNotifier notifier, List<IMMessage> messages, boolean isInForeground, JoinPoint joinPoint) {
        for (IMMessage message : messages) {
            if (!isInForeground) {
                notifier.messageCount++;
                notifier.senders.add(message.getFrom());
            }
        }
        notifier.sendNotification(messages.get(messages.size() - 1), isInForeground, false);
    }

    /**
     * The flag is boxed with Conversions.booleanObject for the state array; SendListClosure
     * unboxes it before calling countMessages.
     */
    protected void sendNotification(List<IMMessage> messages, boolean isInForeground) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sendListJoinPoint, this, this, messages, Conversions.booleanObject(isInForeground));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, messages, Conversions.booleanObject(isInForeground), joinPoint};
            aspect.around(new SendListClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of sendNotification(IMMessage, boolean): forwards with numIncrease true, so a single
     * message is counted inside buildNotification when the app is not in the foreground.
     */
    static final void sendMessageNotification(ChatNotifier notifier, IMMessage message, boolean isInForeground, JoinPoint joinPoint) {
        notifier.sendNotification(message, isInForeground, true);
    }
    
    /**
     * Two-argument overload for one message, routed through SendMessageClosure to
     * sendMessageNotification.
     */
    protected void sendNotification(IMMessage message, boolean isInForeground) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sendMessageJoinPoint, this, this, message, Conversions.booleanObject(isInForeground));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, message, Conversions.booleanObject(isInForeground), joinPoint};
            aspect.around(new SendMessageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of the three-argument sendNotification: composes the ticker text, title, summary and
     * tap intent for one message, counts it if asked, and posts only when not in the foreground.
     * Any exception in here is printed and swallowed, so callers never see a failure.
     */
    static final void buildNotification(ChatNotifier notifier, IMMessage message, boolean isInForeground, boolean numIncrease, JoinPoint joinPoint) {
        String username = message.getFrom();
        try {
            // The ticker starts as the sender name plus a space; a type outside the six cases
            // keeps just that.
            String notifyText = username + " ";
            switch (message.getType()) {
                case TXT:
                    notifyText = notifyText + notifier.tipTexts[0];
                    break;
                case IMAGE:
                    notifyText = notifyText + notifier.tipTexts[1];
                    break;
                case VOICE:
                    notifyText = notifyText + notifier.tipTexts[2];
                    break;
                case LOCATION:
                    notifyText = notifyText + notifier.tipTexts[3];
                    break;
                case VIDEO:
                    notifyText = notifyText + notifier.tipTexts[4];
                    break;
                case FILE:
                    notifyText = notifyText + notifier.tipTexts[5];
                    break;
                default:
                    break;
            }
            // The default title is the app label; the provider may replace the title and the
            // ticker text by returning non-null values.
            String contentTitle = (String) notifier.context.getPackageManager().getApplicationLabel(notifier.context.getApplicationInfo());
            if (notifier.infoProvider != null) {
                String customNotifyText = notifier.infoProvider.getDisplayedText(message);
                String customContentTitle = notifier.infoProvider.getTitle(message);
                if (customNotifyText != null) {
                    notifyText = customNotifyText;
                }
                if (customContentTitle != null) {
                    contentTitle = customContentTitle;
                }
            }
            ZRNotification.Builder builder = new ZRNotification.Builder();
            Intent launchIntent = notifier.context.getPackageManager().getLaunchIntentForPackage(notifier.packageName);
            // The provider's intent wins when it is non-null; otherwise the package's launch
            // intent is used.
            Intent intent = notifier.infoProvider != null && notifier.infoProvider.getLaunchIntent(message) != null ? notifier.infoProvider.getLaunchIntent(message)
                    : launchIntent;
            // Request code NOTIFICATION_ID with FLAG_UPDATE_CURRENT reuses one PendingIntent and
            // replaces its extras each time, matching the single notification slot.
            PendingIntent pendingIntent = PendingIntent.getActivity(notifier.context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Counting needs both the caller's request and a background app, so batches already
            // counted by countMessages are not counted twice.
            if (numIncrease && !isInForeground) {
                notifier.messageCount++;
                notifier.senders.add(message.getFrom());
            }
            int fromUsersNum = notifier.senders.size();
            // Fills the summary template; for example two senders and five messages give "2
            // contacts sent 5 messages" with the English tips. The provider may replace this text.
            String summaryBody = notifier.tipTexts[6].replaceFirst("%1", Integer.toString(fromUsersNum)).replaceFirst("%2", Integer.toString(notifier.messageCount));
            if (notifier.infoProvider != null) {
                String customSummaryBody = notifier.infoProvider.getLatestText(message, fromUsersNum, notifier.messageCount);
                if (customSummaryBody != null) {
                    summaryBody = customSummaryBody;
                }
                // A returned icon of 0 leaves the builder's default small icon.
                int smallIcon = notifier.infoProvider.getSmallIcon(message);
                if (smallIcon != 0) {
                    builder.setSmallIcon(smallIcon);
                }
            }
            // Every chat notification goes to the im channel.
            builder.setChannelId("im");
            builder.setTicker(notifyText);
            builder.setContentTitle(contentTitle);
            builder.setContentText(summaryBody);
            // Requests the platform's default sound, vibration and lights for the posted
            // notification.
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
            builder.setContentIntent(pendingIntent);
            // In the foreground the builder is filled in but justNotify is not called, so nothing
            // is posted.
            if (!isInForeground) {
                builder.justNotify();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	protected void sendNotification(IMMessage message, boolean isInForeground, boolean numIncrease) {
        try {
            // With three arguments, the join point takes them as an Object array, the Factory
            // overload for more than two arguments.
            JoinPoint joinPoint = Factory.makeJP(sendMessageWithCountJoinPoint, this, this,
                    new Object[] {message, Conversions.booleanObject(isInForeground), Conversions.booleanObject(numIncrease)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, message, Conversions.booleanObject(isInForeground), Conversions.booleanObject(numIncrease),
                    joinPoint};
            aspect.around(new SendMessageWithCountClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of viberateAndPlayTone: allows at most one attempt per second and none in silent ringer
     * mode, then plays the cached ringtone unless it is already playing. The message argument is
     * never read.
     */
    static final void playVibrationAndTone(final ChatNotifier notifier, IMMessage message, JoinPoint joinPoint) {
        // For example, calls at 0 ms and 400 ms let only the first through; a call at 1200 ms
        // passes again.
        if (System.currentTimeMillis() - notifier.lastVibrateTime < 1000L) {
            return;
        }
        try {
            // The time is stamped before the silent-mode check, so a call skipped for silence
            // still starts a new one-second window.
            notifier.lastVibrateTime = System.currentTimeMillis();
            if (notifier.audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                EMLog.e("notify", "in slient mode now");
                return;
            }
            // A Vibrator pattern alternates off and on times: no delay, 180 ms on, 80 ms off, 120
            // ms on; repeat index -1 plays it once.
            long[] pattern = {0L, 180L, 80L, 120L};
            notifier.vibrator.vibrate(pattern, -1);
            // The ringtone is built once from an android.resource URI under this app's package and
            // kept; if none is found, the method returns and the next call retries.
            if (notifier.ringtone == null) {
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Uri uri = Uri.parse("android.resource://" + AppContext.application.getPackageName()
                        + "/2131755019");
                notifier.ringtone = RingtoneManager.getRingtone(notifier.context, uri);
                if (notifier.ringtone == null) {
                    EMLog.d("notify", "cant find ringtone at:" + uri.getPath());
                    return;
                }
            }
            // Skipping while the tone is already playing keeps it from restarting mid-play.
            if (!notifier.ringtone.isPlaying()) {
                String vendor = Build.MANUFACTURER;
                notifier.ringtone.play();
                // on Samsung devices the tone is stopped after three seconds
                if (vendor != null && vendor.toLowerCase().contains("samsung")) {
                    // The stop runs on an IO pool thread so the three-second sleep does not block
                    // the caller; an interrupt or any other failure there is ignored.
                    ThreadPoolUtils.getInstance().executeIO(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000L);
                                if (notifier.ringtone.isPlaying()) {
                                    notifier.ringtone.stop();
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Failures in vibration or playback are printed and never reach the caller.
            e.printStackTrace();
        }
    }

    /**
     * Public so callers can vibrate and sound without posting a notification; routed through
     * VibrateAndToneClosure.
     */
    public void viberateAndPlayTone(IMMessage message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(viberateAndPlayToneJoinPoint, this, this, message);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, message, joinPoint};
            aspect.around(new VibrateAndToneClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Replaces any earlier provider; passing null returns to the built-in texts, title, icon and
     * launch intent.
     */
    public void setNotificationInfoProvider(NotificationInfoProvider provider){
        infoProvider = provider;
    }

    // rethrows checked throwables from the aspect without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	/**
	 * 提供APP自定义提示的信息
	 *
	 */
	public interface NotificationInfoProvider{
		/**
		 * APP用户自定义的标题
		 * return null则APP名称会被作为标题
		 */
		String getTitle(IMMessage message);
		
		/**
		 * return 小图标ID 0（不）表示用默认的图标
		 */
		int getSmallIcon(IMMessage message);
		
		/**
		 * return 消息内容，用于显示在通知栏上的
		 */
		String getDisplayedText(IMMessage message);
		
		/**
		 * return 消息内容，用于显示在通知栏上的
		 */
		String getLatestText(IMMessage message, int fromUsersNum, int messageNum);
		
		/**
		 * 通知Intent
		 *return
		 */
		Intent getLaunchIntent(IMMessage message);
	}
    
	/**
	 * Static join point descriptions, one per wrapped method, each passed to Factory.makeJP in its
	 * wrapper.
	 */
	final static private JoinPoint.StaticPart initJoinPoint;
	final static private JoinPoint.StaticPart resetJoinPoint;
	final static private JoinPoint.StaticPart resetNotificationCountJoinPoint;
	final static private JoinPoint.StaticPart cancelNotificationJoinPoint;
	final static private JoinPoint.StaticPart onNewMsgJoinPoint;
	final static private JoinPoint.StaticPart onNewMesgJoinPoint;
	final static private JoinPoint.StaticPart sendListJoinPoint;
	final static private JoinPoint.StaticPart sendMessageJoinPoint;
	final static private JoinPoint.StaticPart sendMessageWithCountJoinPoint;
	final static private JoinPoint.StaticPart viberateAndPlayToneJoinPoint;
	// join point metadata handed to the tracing aspect
	static {
		// Each makeSJP records a method-execution join point with its signature: modifiers, name,
		// declaring type, parameter types and names, exceptions and return type.
		Factory factory = new Factory("ChatNotifier.java", ChatNotifier.class);
		initJoinPoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "init", "com.zaldevex.ziroomcustomer.im.sdk.notification.ChatNotifier", "android.content.Context", "context", "", "com.zaldevex.ziroomcustomer.im.sdk.notification.ChatNotifier"), 84);
		resetJoinPoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "reset", "com.zaldevex.ziroomcustomer.im.sdk.notification.ChatNotifier", "", "", "", "void"), 105);
		resetNotificationCountJoinPoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("0", "resetNotificationCount", "com.zaldevex.ziroomcustomer.im.sdk.notification.ChatNotifier", "", "", "", "void"), 110);
		cancelNotificationJoinPoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("0", "cancelNotificaton", "com.zaldevex.ziroomcustomer.im.sdk.notification.ChatNotifier", "", "", "", "void"), 115);
		onNewMsgJoinPoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("21", "onNewMsg", "com.zaldevex.ziroomcustomer.im.sdk.notification.ChatNotifier", "com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "", "void"), 131);
		onNewMesgJoinPoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("21", "onNewMesg", "com.zaldevex.ziroomcustomer.im.sdk.notification.ChatNotifier", "java.util.List", "messages", "", "void"), 156);
		sendListJoinPoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "sendNotification", "com.zaldevex.ziroomcustomer.im.sdk.notification.ChatNotifier", "java.util.List:boolean", "messages:isForeground", "", "void"), 173);
		sendMessageJoinPoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "sendNotification", "com.zaldevex.ziroomcustomer.im.sdk.notification.ChatNotifier", "com.zaldevex.ziroomcustomer.im.message.IMMessage:boolean", "message:isForeground", "", "void"), 183);
		sendMessageWithCountJoinPoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "sendNotification", "com.zaldevex.ziroomcustomer.im.sdk.notification.ChatNotifier", "com.zaldevex.ziroomcustomer.im.message.IMMessage:boolean:boolean", "message:isForeground:numIncrease", "", "void"), 194);
		viberateAndPlayToneJoinPoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "viberateAndPlayTone", "com.zaldevex.ziroomcustomer.im.sdk.notification.ChatNotifier", "com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "", "void"), 320);
	}

}
