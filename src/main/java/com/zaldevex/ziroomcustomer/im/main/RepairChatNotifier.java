/*
 * Turns incoming repair-chat IM messages into system notifications and later cancels them, using
 * the context, tip texts, counters and info provider inherited from ChatNotifier. onRepairNewMsg
 * drops null and offline-handled messages and plays the alert. It then calls
 * sendRepairNotification, which builds the text, title, intent and counts and posts the
 * notification under an id from getNotifyId. Ids come from a shared counter for ordinary chats and
 * from a per-conversation map for media chats, and clearNotification cancels both kinds. As in
 * LaunchRegistrar, each method passes through TraceAspect's around advice to a static Body method
 * by way of a closure.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.d.OfflineMsgCache;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.sdk.notification.ChatNotifier;
import com.zaldevex.ziroomcustomer.notify.ZRNotification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RepairChatNotifier extends ChatNotifier{

	/**
	 * Shared by all instances and reset to 101000 by each constructor call, so the first
	 * ordinary-chat id is 101001.
	 */
	private static AtomicInteger notifyIdCounter;
	private static JoinPoint.StaticPart onRepairNewMsgPart = null;
	private static JoinPoint.StaticPart sendNotificationPart = null;
	private static JoinPoint.StaticPart addNotifyIdPart = null;
	private static JoinPoint.StaticPart getNotifyIdPart = null;
	private static JoinPoint.StaticPart clearNotificationPart = null;
	/**
	 * Maps a conversation id to its notify id for media chats, so every message in one media
	 * conversation reuses one id.
	 */
	private HashMap<String, Integer> notifyIds = new HashMap<String, Integer>(20);

	/**
	 * Collects every counter id handed out so clearNotificationBody can cancel them; the code
	 * shown never removes an entry.
	 */
	private List<Integer> generatedNotifyIds = new ArrayList<Integer>(50);

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("RepairChatNotifier.java", RepairChatNotifier.class);
		onRepairNewMsgPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("21", "onRepairNewMsg", "com.zaldevex.ziroomcustomer.im.main.RepairChatNotifier",
				"com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "", "void"), 45);
		sendNotificationPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "sendRepairNotification", "com.zaldevex.ziroomcustomer.im.main.RepairChatNotifier",
				"com.zaldevex.ziroomcustomer.im.message.IMMessage:boolean:boolean",
				"message:isForeground:numIncrease", "", "void"), 71);
		addNotifyIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "addNotifyId", "com.zaldevex.ziroomcustomer.im.main.RepairChatNotifier",
				"java.lang.String", "uerId", "", "int"), 192);
		getNotifyIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "getNotifyId", "com.zaldevex.ziroomcustomer.im.main.RepairChatNotifier",
				"java.lang.String:boolean", "uerId:isMediaChat", "", "int"), 201);
		clearNotificationPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "clearNotification", "com.zaldevex.ziroomcustomer.im.main.RepairChatNotifier",
				"android.content.Context", "context", "", "void"), 215);
	}

	public RepairChatNotifier(){
		notifyIdCounter = new AtomicInteger(101000);
	}

	/**
	 * Skips null messages, plays the alert, and then posts unless the message id is already in the
	 * offline cache. It passes isForeground and numIncrease as false, so the count and sender list
	 * stay the same but a notification is still posted.
	 */
	static final void onRepairNewMsgBody(RepairChatNotifier notifier, IMMessage message, JoinPoint point) {
		if(message==null){
			return;
		}
		LogUtils2.i("RepairChatNotifier","onRepairNewMsg scene:"+ message.getScene());

		// The alert runs before the offline check, so messages already handled offline still
		// vibrate and ring.
		notifier.viberateAndPlayTone(message);

		String messageId = message.getMsgId();
		LogUtils2.i("RepairChatNotifier", "  ===  msgid = " + messageId);
		// message离线已经处理过，不需要再通知
		if (OfflineMsgCache.getOfflineMsgId(messageId)) {
			LogUtils2.i("RepairChatNotifier", "  ===  msgid = " + messageId);
			return;
		}

			notifier.sendRepairNotification(message,false,false);
	
	}

	/**
	 * Synchronized on this notifier, so concurrent incoming messages are handled one at a time,
	 * together with the id collections they update.
	 */
	public synchronized void onRepairNewMsg(IMMessage message) {
		try {
			JoinPoint point = Factory.makeJP(onRepairNewMsgPart, this, this, message);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] states = {this, message, point};
			aspect.around(new OnRepairNewMsgClosure(states).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Builds and posts one notification. The ticker is the sender plus a per-type tip from
	 * tipTexts[0] to tipTexts[5]; other types get the sender alone. The title defaults to the app
	 * label, and the info provider, when set, may replace the text, title, launch intent, summary
	 * text and small icon. Any exception is printed and swallowed, so callers never see a failure.
	 */
	static final void sendRepairNotificationBody(RepairChatNotifier notifier, IMMessage message, boolean isForeground,
			boolean numIncrease, JoinPoint point) {
		String username = message.getFrom();
		try {
			// For example, sender "u1" with a TXT message gives "u1 " followed by tipTexts[0].
			String notifyText = username + " ";
			switch (message.getType()) {
			case TXT:
				notifyText += notifier.tipTexts[0];
				break;
			case IMAGE:
				notifyText += notifier.tipTexts[1];
				break;
			case VOICE:
				notifyText += notifier.tipTexts[2];
				break;
			case LOCATION:
				notifyText += notifier.tipTexts[3];
				break;
			case VIDEO:
				notifyText += notifier.tipTexts[4];
				break;
			case FILE:
				notifyText += notifier.tipTexts[5];
				break;
			default:
				break;
			}

			String appName = (String) notifier.context.getPackageManager().getApplicationLabel(notifier.context.getApplicationInfo());
			if (notifier.infoProvider != null) {
				// if the user set the content and title, just use it
				String content = notifier.infoProvider.getDisplayedText(message);
				String title = notifier.infoProvider.getTitle(message);
				if (content != null) {
					notifyText = content;
				}
				if (title != null) {
					appName = title;
				}
			}

			ZRNotification.Builder builder = new ZRNotification.Builder();

			// make defalut intent
			Intent defaultIntent = notifier.context.getPackageManager().getLaunchIntentForPackage(notifier.packageName);
			Intent actIntent = defaultIntent;
			// A non-null intent from the provider wins; otherwise the package's launch intent is
			// used.
			if (notifier.infoProvider != null && notifier.infoProvider.getLaunchIntent(message) != null) {
				actIntent = notifier.infoProvider.getLaunchIntent(message);
			}

			// The request code is always NOTIFICATION_ID, and FLAG_UPDATE_CURRENT makes a matching
			// existing PendingIntent take the newest intent's extras.
			PendingIntent pendingIntent = PendingIntent.getActivity(notifier.context, NOTIFICATION_ID, actIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			// message count calculation
			if (numIncrease && !isForeground) {
				notifier.messageCount++;
				notifier.senders.add(message.getFrom());
			}

			int senderCount = notifier.senders.size();
			// Fills the tipTexts[6] template: with 2 senders and 5 messages, "%1" becomes "2" and
			// "%2" becomes "5".
			String contentText = notifier.tipTexts[6].replaceFirst("%1", Integer.toString(senderCount)).replaceFirst("%2",
					Integer.toString(notifier.messageCount));
			if (notifier.infoProvider != null) {
				String latestText = notifier.infoProvider.getLatestText(message, senderCount, notifier.messageCount);
				if (latestText != null) {
					contentText = latestText;
				}
				int iconId = notifier.infoProvider.getSmallIcon(message);
				// Zero means the provider gave no icon, so the builder keeps its default.
				if (iconId != 0) {
					builder.setSmallIcon(iconId);
				}
			}

			builder.setChannelId("im");
			builder.setTicker(notifyText);
			builder.setContentTitle(appName);
			builder.setContentText(contentText);
			builder.setDefaults(NotificationCompat.DEFAULT_ALL);
			builder.setContentIntent(pendingIntent);

			// In the foreground nothing is posted, and the built notification is discarded.
			if (!isForeground) {
				builder.justNotify(notifier.getNotifyId(message.getConversationId(),
						AVIMMessage.isMediaChat(message)));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送一个通知
	 * 
	 * @param message
	 */
	protected void sendRepairNotification(IMMessage message,boolean isForeground, boolean numIncrease) {
		// Both booleans are boxed for the join point and the closure state; the closure unboxes
		// them in the same order.
		try {
			JoinPoint point = Factory.makeJP(sendNotificationPart, this, this,
					new Object[]{message, Conversions.booleanObject(isForeground), Conversions.booleanObject(numIncrease)});
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] states = {this, message, Conversions.booleanObject(isForeground), Conversions.booleanObject(numIncrease), point};
			aspect.around(new SendRepairNotificationClosure(states).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Gives an unmapped conversation a time-based id, records it and returns it. The cast keeps
	 * only the low 32 bits of the millisecond clock, so the value can be negative. For an
	 * already-mapped id it returns a fresh clock value and leaves the map alone; getNotifyIdBody
	 * calls it only for unmapped ids.
	 */
	static final int addNotifyIdBody(RepairChatNotifier notifier, String uerId, JoinPoint point) {
		int notifyId;
		if(!notifier.notifyIds.containsKey(uerId)){
			notifyId = (int) System.currentTimeMillis();
			notifier.notifyIds.put(uerId, notifyId);
			return notifyId;
		}
		return (int) System.currentTimeMillis();
	}

	private int addNotifyId(String uerId) {
		try {
			JoinPoint point = Factory.makeJP(addNotifyIdPart, this, this, uerId);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] states = {this, uerId, point};
			// The advice returns the boxed int, and Conversions.intValue unboxes it.
			return Conversions.intValue(aspect.around(new AddNotifyIdClosure(states).linkClosureAndJoinPoint(69648)));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private int getNotifyId(String uerId, boolean isMediaChat) {
		try {
			JoinPoint point = Factory.makeJP(getNotifyIdPart, this, this, uerId, Conversions.booleanObject(isMediaChat));
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] states = {this, uerId, Conversions.booleanObject(isMediaChat), point};
			return Conversions.intValue(aspect.around(new GetNotifyIdClosure(states).linkClosureAndJoinPoint(69648)));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * For non-media chats, each call takes a new counter value (101001, 101002, ...) and records
	 * it for cancelling, so each message has its own id. For media chats, the conversation's
	 * mapped id is returned, and addNotifyId creates it on first use, so the conversation keeps a
	 * single id.
	 */
	static final int getNotifyIdBody(RepairChatNotifier notifier, String uerId, boolean isMediaChat, JoinPoint point) {
		if(!isMediaChat){
			int id = notifyIdCounter.incrementAndGet();
			notifier.generatedNotifyIds.add(id);
			return id;		
		}
		
		if(notifier.notifyIds.containsKey(uerId)){
			return notifier.notifyIds.get(uerId);
		}		
		return notifier.addNotifyId(uerId);
		
	}

	/**
	 * Cancels every recorded id, per-conversation ones first and then counter ones. Neither
	 * collection is emptied, so media conversations keep their mapped ids for later messages.
	 */
	static final void clearNotificationBody(RepairChatNotifier notifier, Context context, JoinPoint point) {
		NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (notifier.notifyIds.size() > 0) {
			Collection<Integer> ids = notifier.notifyIds.values();
			if (ids != null) {
				for (Integer id : ids) {
					if (id != null) {
						mNM.cancel(id);
					}
				}
			}

		}

		if (notifier.generatedNotifyIds.size() > 0) {
			for (Integer id : notifier.generatedNotifyIds) {
				if (id != null) {
					mNM.cancel(id);
				}
			}
		}
	}

	/**
	 * 清除通知栏上所有已记录的新消息通知
	 * 
	 */
	public void clearNotification(Context context) {
		// The passed Context, not the notifier's own, is used to reach NotificationManager.
		try {
			JoinPoint point = Factory.makeJP(clearNotificationPart, this, this, context);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] states = {this, context, point};
			aspect.around(new ClearNotificationClosure(states).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the advice's Throwable on unchanged, in the same way as LaunchRegistrar.rethrow.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
