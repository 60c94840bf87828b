/*
 * Sends audio/video call events as IM messages, with each public sendAVMessage overload routed
 * through TraceAspect's around advice before its body runs. Each overload builds a JoinPoint from
 * a static part prepared at class load, packs its arguments plus that join point into a closure,
 * and lets the advice drive the closure, which calls the matching package-private body. When the
 * advice proceeds, a call to the int overload builds an AVIMMessage, the Conversation2 overload
 * expands the conversation into sender, recipient, scene and role strings, and the string overload
 * builds and sends the IMMessage.
 */
package com.zaldevex.ziroomcustomer.im.ui.phone;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.ziroomcustomer.im.aspect.IMSendServer;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageCallBack;
import com.zaldevex.ziroomcustomer.im.util.IMMessageBuildHelper;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AVMessageSender
{
	/**
	 * Static join-point descriptions, one per sendAVMessage overload; each overload reads its own
	 * when it builds a JoinPoint.
	 */
	private static JoinPoint.StaticPart sendIntPoint = null;
	private static JoinPoint.StaticPart sendMessagePoint = null;
	private static JoinPoint.StaticPart sendStringPoint = null;

	/**
	 * Runs at class initialization, so all three static parts are set before any overload can use
	 * them.
	 */
	static
	{
		initJoinPoints();
	}

	private static void initJoinPoints()
	{
		// Each static part is tied to this class; makeMethodSig takes modifier, name, declaring
		// type, parameter types, parameter names, exception types and return type as strings.
		Factory factory = new Factory("IPhoneMessageBuildHelper.java", AVMessageSender.class);
		sendIntPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sendAVMessage", "com.zaldevex.ziroomcustomer.im.ui.phone.AVMessageSender", "com.alibaba.fastjson.JSONObject:com.zaldevex.ziroomcustomer.im.message.Conversation2:int:int:int:java.lang.String:boolean", "jsonObject:conversation:eventType:hangupReason:type:roomId:activeCall", "", "void"), 24);
		sendMessagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sendAVMessage", "com.zaldevex.ziroomcustomer.im.ui.phone.AVMessageSender", "com.alibaba.fastjson.JSONObject:com.zaldevex.ziroomcustomer.im.message.Conversation2:com.zaldevex.ziroomcustomer.im.message.AVIMMessage", "jsonObject:conversation:avimMessage", "", "void"), 36);
		// The split pieces join into one colon-separated list: JSONObject, six String types, then
		// AVIMMessage.
		sendStringPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sendAVMessage", "com.zaldevex.ziroomcustomer.im.ui.phone.AVMessageSender", "com.alibaba.fastjson.JSONObject:java.lang.String:java" + ".lang.String:java.lang.String:java.lang.String:java.lang" +
				".String:java.lang.String:com.zaldevex.ziroomcustomer.im.message.AVIMMessage", "jsonObject:from:to:scene:senderRoleType:toUserRoleType:zaldevexFlag:avimMessage", "", "void"), 47);
	}

	/**
	 * Body of the int overload: it copies the call fields into a new AVIMMessage and hands it to
	 * the Conversation2 overload, so the message passes through the advice a second time.
	 */
	static final void buildAndSendAV(JSONObject jsonObject, Conversation2 conversation, int eventType, int hangupReason, int type, String roomId, boolean activeCall, JoinPoint joinPoint)
	{
		AVIMMessage avimMessage = new AVIMMessage();
		avimMessage.setHangupReason(hangupReason);
		avimMessage.setEventType(eventType);
		avimMessage.setMediaType(type);
		avimMessage.setRoomID(roomId);
		avimMessage.setActiveCall(activeCall);
		sendAVMessage(jsonObject, conversation, avimMessage);
	}

	public static void sendAVMessage(JSONObject jsonObject, Conversation2 conversation, int eventType, int hangupReason, int type, String roomId, boolean activeCall)
	{
		try
		{
			// The args array mirrors the method parameters for the JoinPoint, with the primitives
			// boxed, and does not include the join point itself.
			Object[] args = new Object[7];
			args[0] = jsonObject;
			args[1] = conversation;
			args[2] = Conversions.intObject(eventType);
			args[3] = Conversions.intObject(hangupReason);
			args[4] = Conversions.intObject(type);
			args[5] = roomId;
			args[6] = Conversions.booleanObject(activeCall);
			// The this and target slots are null because the method is static.
			JoinPoint joinPoint = Factory.makeJP(sendIntPoint, null, null, args);
			TraceAspect aspect = TraceAspect.aspectOf();
			// The closure state repeats the arguments and appends the join point at index 7, the
			// exact slots SendAVMessageIntsClosure unboxes; reordering either side breaks its
			// casts.
			Object[] closureState = new Object[8];
			closureState[0] = jsonObject;
			closureState[1] = conversation;
			closureState[2] = Conversions.intObject(eventType);
			closureState[3] = Conversions.intObject(hangupReason);
			closureState[4] = Conversions.intObject(type);
			closureState[5] = roomId;
			closureState[6] = Conversions.booleanObject(activeCall);
			closureState[7] = joinPoint;
			SendAVMessageIntsClosure avMessageIntsClosure = new SendAVMessageIntsClosure(closureState);
			aspect.around(avMessageIntsClosure.linkClosureAndJoinPoint(65536));
		}
		catch (Throwable throwable)
		{
			// Anything the advice throws, checked or not, is rethrown unchanged; writing throw
			// here lets the catch block end without a return.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Body of the Conversation2 overload: the sender comes from the currentUser key of jsonObject
	 * and the recipient is the conversation id. jsonObject must be non-null on this path because
	 * getString is called on it directly.
	 */
	static final void forwardAVMessage(JSONObject jsonObject, Conversation2 conversation, AVIMMessage avimMessage, JoinPoint joinPoint)
	{
		sendAVMessage(jsonObject, jsonObject.getString("currentUser"), conversation.getConversationId(), conversation.getScene(), conversation.getMsgSenderType(), conversation.getToUserRoleType()
				, conversation.getZaldevexFlag(), avimMessage);
	}

	public static void sendAVMessage(JSONObject jsonObject, Conversation2 conversation, AVIMMessage avimMessage)
	{
		try
		{
			Object[] args = new Object[3];
			args[0] = jsonObject;
			args[1] = conversation;
			args[2] = avimMessage;
			JoinPoint joinPoint = Factory.makeJP(sendMessagePoint, null, null, args);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] closureState = new Object[4];
			closureState[0] = jsonObject;
			closureState[1] = conversation;
			closureState[2] = avimMessage;
			closureState[3] = joinPoint;
			SendAVMessageObjectClosure avMessageObjectClosure = new SendAVMessageObjectClosure(closureState);
			aspect.around(avMessageObjectClosure.linkClosureAndJoinPoint(65536));
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Body of the string overload: it fills the AVIMMessage, flattens it into a string map, wraps
	 * that map in an IMMessage, sends it, then logs the map.
	 */
	static final void sendAVMessageToConversation(JSONObject jsonObject, String from, String to, String scene, String senderRoleType, String toUserRoleType,
	                                                 String zaldevexFlag, AVIMMessage avimMessage, JoinPoint joinPoint)
	{
		// The AVIMMessage passed in is modified, so the caller's object keeps command type
		// AVMESSAGE and session type 1 afterwards.
		avimMessage.setCmdType("AVMESSAGE");
		avimMessage.setSessionType(1);
		// Serializing to JSON and parsing back as HashMap<String, String> turns each serialized
		// AVIMMessage property into a string entry for IMMessageBuildHelper.ext.
		HashMap map = JSON.parseObject(JSON.toJSONString(avimMessage), new TypeReference<HashMap<String, String>>() {
		}.getType());
		IMMessage imMessage = IMMessageBuildHelper.ext(from, to, scene, senderRoleType, toUserRoleType, zaldevexFlag, IMMessage.ChatType.Chat, 110, map);
		IMSendServer imSendServer = new IMSendServer();
		imMessage.setCmdType("AVMESSAGE");
		// When jsonObject is null the message goes out without a name or icon URL.
		if (jsonObject != null) {
			imMessage.setName(jsonObject.getString("name"));
			imMessage.setUrl(jsonObject.getString("userIconUrl"));
		}
		// An unrecognized sender type yields an empty role name, so the start text then begins
		// directly with 正在发起.
		String role = RoleNameHelper.getRoleName(imMessage.getMsgSenderType());
		boolean send = AVIMMessage.isStartAVChat(imMessage);
		String voice = "语音";
		// Media type 1 selects 语音 and any other value 视频. For example, a start event from
		// ROLE_KEEPER with media type 1 gives 管家正在发起语音通话，点击查看详情, while a non-start event with
		// media type 2 gives 视频通话 followed by getHangupText for the hangup reason.
		String content = send ? String.format(role + "正在发起%s通话，点击查看详情", avimMessage.getMediaType() != 1 ? "视频" : voice)
				: String.format("%s通话%s", avimMessage.getMediaType() != 1 ? "视频" : voice, AVIMMessage.getHangupText(avimMessage.getHangupReason()));
		imMessage.setMsgContent(content);
		// The send outcome goes to DefaultIMMessageCallBack; this method returns no status to its
		// caller.
		imSendServer.sendMessage(imMessage, new DefaultIMMessageCallBack());
		LogUtils2.e("IPhoneMessage", "sendAVIMessage: " + JSON.toJSONString(map));
	}

	public static void sendAVMessage(JSONObject jsonObject, String from, String to, String scene, String senderRoleType,
	                                 String toUserRoleType, String zaldevexFlag, AVIMMessage avimMessage)
	{
		try
		{
			Object[] args = new Object[8];
			args[0] = jsonObject;
			args[1] = from;
			args[2] = to;
			args[3] = scene;
			args[4] = senderRoleType;
			args[5] = toUserRoleType;
			args[6] = zaldevexFlag;
			args[7] = avimMessage;
			JoinPoint joinPoint = Factory.makeJP(sendStringPoint, null, null, args);
			TraceAspect aspect = TraceAspect.aspectOf();
			// The closure state holds the eight arguments, then the join point at index 8, which
			// is the layout SendAVMessageStringsClosure casts from.
			Object[] closureState = new Object[9];
			closureState[0] = jsonObject;
			closureState[1] = from;
			closureState[2] = to;
			closureState[3] = scene;
			closureState[4] = senderRoleType;
			closureState[5] = toUserRoleType;
			closureState[6] = zaldevexFlag;
			closureState[7] = avimMessage;
			closureState[8] = joinPoint;
			SendAVMessageStringsClosure avMessageStringsClosure = new SendAVMessageStringsClosure(closureState);
			aspect.around(avMessageStringsClosure.linkClosureAndJoinPoint(65536));
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable from the advice without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked, so at runtime the original throwable is thrown as is,
		// including checked exceptions.
		throw (T) thrown;
	}
}
