/*
 * Keeps the app's local SQLite data behind one shared instance. The tables are unregistered users,
 * chat and push rows in msg, business-opportunity pushes, alarms, typed search history, inventory
 * search history and common buildings. Every call gets the database from
 * DbHelper.getInstance(context).getSession() and goes through rawQuery/execSQL or direct
 * SQLiteDatabase calls. Almost every method is synchronized on the singleton, so calls made
 * through it run one at a time; insertSearchKey is the exception and defers its write to
 * addSearchHistory. Most failures are caught and logged through LogUtils rather than thrown, so
 * callers see defaults such as -1, false, null or an empty list.
 */
package com.zaldevex.android.manager.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zaldevex.android.manager.ZaldeVexManagerApplication;
import com.zaldevex.android.manager.bean.AlarmClockBean;
import com.zaldevex.android.manager.bean.BusoppPushMsg;
import com.zaldevex.android.manager.bean.CommonBuildingMsg;
import com.zaldevex.android.manager.im.ChatManager;
import com.zaldevex.android.manager.push.PushReceiverManager;
import com.zaldevex.android.manager.session.AppointmentContainer;
import com.zaldevex.android.manager.session.LookContainer;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import io.reactivex.Observable;

public class DbManager {

	/**
	 * Created eagerly when the class loads, so getInstance needs no lock and always returns this
	 * same object.
	 */
	private static DbManager instance = new DbManager();
	
	public static DbManager getInstance() {
		return instance;
	}

	
	/**
	 * 添加未注册用户
	 * @param context
	 * @param userId
	 * @param content
	 */
	public synchronized void addUnRegisteredUser(Context context, String userId, String content) {

		// The bind order must match the column list: userId goes to client_user_id and content
		// goes to time_stamp.
		String sql = "insert into unregistereduser(client_user_id ,time_stamp )" + "values(?,?)";

		String[] selectionArgs = new String[] { userId, content };
		// execSQL logs and swallows any SQL error, so a failed insert gives the caller no signal.
		execSQL(context, sql, selectionArgs);

	}

	//判断未注册用户是否存在
	public synchronized int getUnRegisteredUser(Context context, String clientUserId) {
		Cursor c = null;
		// The value -1 survives only when rawQuery returned null or an exception was caught. 0
		// means the id is not stored, and any value above 0 means it exists.
		int result = -1;
		try {
			// rawQuery returns null instead of throwing when the session is missing or the query
			// fails, hence the null check before getCount.
			c = rawQuery(context, "select * from unregistereduser where client_user_id = ?", new String[] { clientUserId });
			if (null != c)
				result = c.getCount();
			closeCursor(c);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c != null) {
				closeCursor(c);
			}
		}
		return result;
	}

	/**
	 * 获取所有未注册用户ID
	 * @param context
	 */
	public synchronized List<String> getAllUnRegisteredUser(Context context) {

		List<String> clientUserIds = new ArrayList<String>();
		// The query has no placeholders, so an empty argument array is passed. A null cursor gives
		// back an empty list, not null.
		Cursor c = rawQuery(context, "select client_user_id from unregistereduser ", new String[] {});
		if (null != c) {
			while (c.moveToNext()) {
				// The column index is looked up again for each row. Rows are returned in whatever
				// order the query yields, because no order by is given.
				clientUserIds.add(c.getString(c.getColumnIndex("client_user_id")));
			}
		}
		closeCursor(c);
		return clientUserIds;
	}

	// 获取已发送信息的数量
	public synchronized int getSendMsgCount(Context context, String user_id) {
		Cursor c = null;
		// -1 is returned only when rawQuery yields null. msg_target "1" marks messages this user
		// sent, the value addImMsg writes when is_send is true.
		int result = -1;
		c = rawQuery(context, "select * from msg where user_id = ? and msg_target = ? ", new String[] { user_id, "1" });
		if (null != c) {
			result = c.getCount();
		}
		closeCursor(c);
		return result;
	}

	// 获取接收的信息的数量
	public synchronized int getReceiveMsgCount(Context context, String user_id) {
		Cursor c = null;
		// The default here is 0 instead of -1, so a failed query looks the same as a user with no
		// received messages.
		int result = 0;
		// msg_target "0" selects received rows, the counterpart of getSendMsgCount's "1".
		c = rawQuery(context, "select * from msg where user_id = ? and msg_target = ? ", new String[] { user_id, "0" });
		if (null != c) {
			result = c.getCount();
			closeCursor(c);
		}
		return result;
	}
	
	/**
	 * 添加BusoppPush消息
	 * @param context
	 * @param user_id
	 * @param pushMsg
	 */
	public synchronized void addBusoppPushMsg(Context context, String user_id, BusoppPushMsg pushMsg){
		// pushMsg is dereferenced here before any check, so it must not be null.
		LogUtils.info("dbmanager", "addBusoppPushMsg:pushMsg" + pushMsg.toString());
		// A push with an empty msg body is dropped without being stored. Empty title or extra
		// values are still accepted.
		if(StringUtils.isEmpty(pushMsg.msg)){
			return;
		}
		String sql = "insert into busoppmsg (title, msg, extra,user_id,time_stamp) values(?, ?, ?,?,?)";
		// The values follow the column list order. time_stamp is copied from the message as given,
		// not taken from the clock.
		String[] selectionArgs = new String[] { pushMsg.title, pushMsg.msg, pushMsg.extra, user_id, pushMsg.time_stamp };
		execSQL(context, sql, selectionArgs);
	}

	//获取所有BusoppPush消息
	public synchronized ArrayList<BusoppPushMsg> getAllBusoppPushMsg(Context context,String user_id) {
		// The rows are sorted newest first by the stored time_stamp. If the query fails, the
		// cursor is null and this method returns null rather than an empty list.
		Cursor cursor = rawQuery(context, "select * from busoppmsg where user_id = ? order by time_stamp desc", new String[] { user_id });
		ArrayList<BusoppPushMsg> result = fillBusoppPushMsg(cursor);
		closeCursor(cursor);
		return result;
	}
	
	/**
	 * Reads every remaining row into a new BusoppPushMsg, copying the five stored columns. When
	 * the cursor is null it returns null, which callers of getAllBusoppPushMsg must handle.
	 */
	private ArrayList<BusoppPushMsg> fillBusoppPushMsg(Cursor cursor) {
		ArrayList<BusoppPushMsg> pushMsgList = null;
		if (cursor != null) {
			pushMsgList = new ArrayList<BusoppPushMsg>();
			while(cursor.moveToNext()){
				BusoppPushMsg pushMsg = new BusoppPushMsg();
				pushMsg.title = cursor.getString(cursor.getColumnIndex("title"));
				pushMsg.msg = cursor.getString(cursor.getColumnIndex("msg"));
				pushMsg.extra = cursor.getString(cursor.getColumnIndex("extra"));
				pushMsg.user_id = cursor.getString(cursor.getColumnIndex("user_id"));
				pushMsg.time_stamp = cursor.getString(cursor.getColumnIndex("time_stamp"));
				pushMsgList.add(pushMsg);
			}
		}
		LogUtils.info("dbmanager", pushMsgList==null?"null":pushMsgList.toString());
		return pushMsgList;
	}

	public synchronized void changePushLookMsgStatus(Context context, String user_id,String push_id, int status) {
		// Viewing appointment rows are identified by msg_type 2 plus msg_third_type 3 and keyed by
		// user_id and msg_id. This is the same key that setPushMsgShowInHome writes.
		String sql = "update msg set msg_status = ? where msg_type = ? and msg_third_type = ? and user_id = ? and msg_id = ?";
		// The int status is bound as its decimal string, because execSQL takes string arguments
		// here.
		execSQL(context, sql, new String[] { String.valueOf(status), "2", "3", user_id, push_id });
	}

	/**
	 * The customers of the viewing appointments kept for the user (push look rows: msg_type 2,
	 * msg_third_type 3, keyed by the look id, as changePushLookMsgStatus updates them), newest first.
	 */
	public synchronized ArrayList<LookContainer.CustomerBean2> getAllCustomer(Context context, String user_id) {
		ArrayList<LookContainer.CustomerBean2> customers = new ArrayList<LookContainer.CustomerBean2>();
		// Only msg_id is selected, which is why each row is read at column 0.
		Cursor c = rawQuery(context, "select msg_id from msg where msg_type = ? and msg_third_type = ? and user_id = ? order by time_stamp desc",
				new String[] { "2", "3", user_id });
		if (c != null) {
			while (c.moveToNext()) {
				LookContainer.CustomerBean2 customer = new LookContainer.CustomerBean2();
				// Only lookId is filled in; every other field of the customer bean keeps its
				// default.
				customer.lookId = c.getString(0);
				customers.add(customer);
			}
		}
		closeCursor(c);
		return customers;
	}

	/** The kept viewing appointment of the look id (its body is the appointment's JSON), or null. */
	public synchronized PushReceiverManager.PushMessage getPushMsg(Context context, String user_id, String push_id) {
		PushReceiverManager.PushMessage message = null;
		Cursor c = rawQuery(context, "select msg_content from msg where msg_type = ? and msg_third_type = ? and user_id = ? and msg_id = ?",
				new String[] { "2", "3", user_id, push_id });
		// moveToFirst returns false on an empty result, so an unknown look id yields null rather
		// than a blank message.
		if (c != null && c.moveToFirst()) {
			message = new PushReceiverManager.PushMessage();
			message.msgBody = c.getString(0);
		}
		closeCursor(c);
		return message;
	}

	/**
	 * Whether the viewing appointment shows on the home page. No file gives the column of this
	 * mark: the row's msg_target (the message's target) holds it, 1 for the home page.
	 */
	public synchronized boolean isPushMsgShowInHome(Context context, String user_id, String push_id) {
		Cursor c = rawQuery(context, "select msg_target from msg where msg_type = ? and msg_third_type = ? and user_id = ? and msg_id = ?",
				new String[] { "2", "3", user_id, push_id });
		// This short-circuits: a null cursor or no matching row gives false without calling
		// getInt. Any msg_target other than 1, such as the "0" written for a hidden appointment,
		// also gives false.
		boolean shown = c != null && c.moveToFirst() && c.getInt(0) == 1;
		closeCursor(c);
		return shown;
	}

	/** Keeps the viewing appointment under its look id, with whether it shows on the home page. */
	public synchronized void setPushMsgShowInHome(Context context, String user_id, String push_id, boolean isShow,
			AppointmentContainer.AppointmentInfo info) {
		// an appointment with no look id has nothing to be kept under
		if (StringUtils.isEmpty(push_id)) {
			return;
		}
		// The same four key values drive the existence check and the update's where clause, so
		// both address exactly one logical appointment.
		String[] key = new String[] { "2", "3", user_id, push_id };
		Cursor c = rawQuery(context, "select id from msg where msg_type = ? and msg_third_type = ? and user_id = ? and msg_id = ?", key);
		// Whether the row exists decides between update and insert, so calling this twice for the
		// same look id does not add a duplicate row.
		boolean kept = c != null && c.getCount() > 0;
		// The cursor is closed before the write that follows.
		closeCursor(c);
		String target = isShow ? "1" : "0";
		// info must not be null: its uid and userName are read below. Gson writes the whole object
		// as the row body, and getPushMsg later returns that body as msgBody.
		String body = new Gson().toJson(info);
		if (kept) {
			// An update keeps the row's original time_stamp and msg_status. Only the home-page
			// mark, the JSON body and the client fields are rewritten.
			execSQL(context, "update msg set msg_target = ?, msg_content = ?, client_user_id = ?, client_user_name = ?"
					+ " where msg_type = ? and msg_third_type = ? and user_id = ? and msg_id = ?",
					new String[] { target, body, info.uid, info.userName, "2", "3", user_id, push_id });
		} else {
			// A new row starts unread (msg_status "0") with time_stamp in whole seconds. For
			// example, a clock of 12345678 ms is stored as "12345".
			execSQL(context, "insert into msg(msg_id, msg_type, msg_third_type, user_id, client_user_id, client_user_name, msg_status,"
					+ " msg_target, msg_content, time_stamp) values(?,?,?,?,?,?,?,?,?,?)",
					new String[] { push_id, "2", "3", user_id, info.uid, info.userName, "0", target, body,
							String.valueOf(System.currentTimeMillis() / 1000) });
		}
	}

	public synchronized void changePushMsgReadStatus(Context context, String msg_id, boolean isRead) {
		// The where clause has no user_id or msg_third_type, so every push row (msg_type 2) with
		// this msg_id changes, whichever user owns it.
		String sql = "update msg set msg_status = ? where msg_id = ? and msg_type = ?";
		execSQL(context, sql, new String[] { isRead?"1":"0", msg_id, "2" });
	}

	public synchronized void changeImMsgReadStatus(Context context, String msg_id, boolean isRead) {
		// Same as the push variant, but for IM rows (msg_type 1). isRead becomes "1" or "0".
		String sql = "update msg set msg_status = ? where msg_id = ? and msg_type = ?";
		execSQL(context, sql, new String[] { isRead?"1":"0", msg_id, "1" });
	}

	/**
	 * Keeps a chat message as an unread IM row (msg_type "1"); msg_target is "1" for a message this
	 * user sent and "0" for one received, as getSendMsgCount and getReceiveMsgCount count them.
	 */
	public synchronized void addImMsg(Context context, ChatManager.ImMessage message) {
		// msg_third_type is not in the column list; only the appointment rows written by
		// setPushMsgShowInHome set it.
		String sql = "insert into msg(msg_id, msg_type, user_id, client_user_id, client_user_name, msg_status, msg_target, msg_content, time_stamp)"
				+ " values(?,?,?,?,?,?,?,?,?)";
		// The sender account goes to user_id and post_value to msg_content. server_time is stored
		// as its decimal string, without unit conversion.
		execSQL(context, sql, new String[] { message.msg_id, "1", message.user_account, message.client_user_id, message.name,
				"0", message.is_send ? "1" : "0", message.post_value, String.valueOf(message.server_time) });
	}

	//更改Im信息阅读状态
	public synchronized void changeImMsgReadStatus(Context context, String user_id,String client_user_id, boolean isRead) {
		// Marks the whole conversation between user_id and client_user_id at once, not a single
		// message.
		String sql = "update msg set msg_status = ? where user_id = ? and client_user_id = ? and msg_type = ?";
		execSQL(context, sql, new String[] { isRead?"1":"0", user_id, client_user_id, "1" });
	}
	
	
	

	// 对session.rawQuery的简单封装
	private synchronized Cursor rawQuery(Context context, String sql, String[] selectionArgs) {
		Cursor cursor = null;
		SQLiteDatabase session = DbHelper.getInstance(context).getSession();
		if (session != null)
			try {
				cursor = session.rawQuery(sql, selectionArgs);
			} catch (Exception e) {
				LogUtils.error("dbmanager", Log.getStackTraceString(e));
			}
		return cursor;
	}

	// 对session.execSQL的简单封装
	private synchronized void execSQL(Context context, String sql, String[] args) {
		// Unlike rawQuery, the session is not null-checked. A null session makes execSQL throw,
		// and that exception is caught and logged like any SQL error.
		SQLiteDatabase session = DbHelper.getInstance(context).getSession();
		try {
			session.execSQL(sql, args);
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		}

	}

	// 关闭Cursor
	private synchronized void closeCursor(Cursor cursor) {
		// Accepts null, so callers can pass a cursor whose query failed.
		if (null != cursor) {
			try {
				cursor.close();
			} catch (Exception e) {
				LogUtils.error("dbmanager", Log.getStackTraceString(e));
			}
		}
	}
	
	/**
	 * 增加闹钟
	 * @param mContext
	 * @param bean
	 */
	public synchronized int insertAlarm(Context mContext, AlarmClockBean bean) {
		// Returns the new alarm's id, or -1 if the insert or the read-back failed.
		SQLiteDatabase session = null;
		int result = -1;
		try {
			// The alarm methods close the database they obtain in their finally blocks, which the
			// other methods do not do.
			session = DbHelper.getInstance(mContext).getSession();
			Cursor c;
			ContentValues values = new ContentValues();
			values.put("title", bean.title);
			values.put("time", bean.time);
			values.put("detail", bean.detail);
			values.put("interval", bean.interval);
			// New alarms start with state 0; closeAlarm sets state to 1.
			values.put("state", 0);
			// bean.toString() is stored as tag. The read-back below, closeAlarm and deletaAlarm
			// all find the alarm by this tag.
			values.put("tag", bean.toString());
			// insert returns -1 on failure; in that case the id lookup is skipped and result stays
			// -1.
			long insertLine = session.insert("alarmclock", null, values);
			if (insertLine != -1) {
				// The id is found by matching the tag just written. If several rows share that
				// tag, the first one returned wins.
				c= session.query(false, "alarmclock", new String[]{"id"}, "tag = ?", new String[]{bean.toString()}, null, null, null, null);
				try {
					c.moveToFirst();
					result = c.getInt(c.getColumnIndex("id"));
				} finally {
					closeCursor(c);
				}
			}
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		} finally {
			if (session != null) {
				session.close();
			}
		}
		return result;
	}

	/**
	 * 根据条件查询数据列表
	 * @param mContext
	 * @param selection
	 * @param selectionArgs
	 * @return
	 */
		public synchronized List<AlarmClockBean> QueryAlarm(Context mContext, String selection, String[] selectionArgs) {
			SQLiteDatabase session = null;
			List<AlarmClockBean> alarmList = new ArrayList<AlarmClockBean>();
			Cursor cursor = null;
			try {
				session = DbHelper.getInstance(mContext).getSession();
				// A null selection matches every alarm, since SQLiteDatabase.query treats a null
				// where clause as no filter.
				cursor = session.query(false, "alarmclock", null,
						selection, selectionArgs, null, null, null, null);
				
				int columnCount = cursor.getColumnCount();
				while (cursor.moveToNext()) {
					AlarmClockBean bean = new AlarmClockBean();
					for (int i = 0; i < columnCount; i++) {
						bean.title = cursor.getString(cursor.getColumnIndex("title"));
						bean.detail = cursor.getString(cursor.getColumnIndex("detail"));
						bean.interval = cursor.getInt(cursor.getColumnIndex("interval"));
						bean.time = cursor.getString(cursor.getColumnIndex("time"));
						bean.tag = cursor.getString(cursor.getColumnIndex("tag"));
						bean.id = cursor.getInt(cursor.getColumnIndex("id"));
						// state reflects closeAlarm's change: 0 for an open alarm, 1 for a closed
						// one.
						bean.state = cursor.getInt(cursor.getColumnIndex("state"));
					}
					alarmList.add(bean);
				}
			} catch (Exception e) {
				LogUtils.error("dbmanager", Log.getStackTraceString(e));
			} finally {
				closeCursor(cursor);
				if (session != null) {
					session.close();
				}
			}

			// When an exception is caught, the list keeps the rows read before the failure,
			// possibly none.
			return alarmList;
		}
	
	/**
	 * 关闭闹钟，修改闹钟状态
	 * @param mContext
	 * @param tag
	 * @return
	 */
	public synchronized boolean closeAlarm(Context mContext, String tag) {
		SQLiteDatabase session = null;
		int insertLine = -1;
		try {
			ContentValues values = new ContentValues();
			// Only state changes; the rest of the row, including its tag, stays as it is.
			values.put("state", 1);
			session = DbHelper.getInstance(mContext).getSession();
			insertLine = session.update("alarmclock", values, "tag = ?",
					new String[] { tag });
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		} finally {
			if (session != null) {
				session.close();
			}
		}
		// update returns the number of rows changed, so insertLine stays -1 only when an exception
		// was caught. A tag that matches no row still returns true.
		if (insertLine != -1) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 删除闹钟，删除数据库中数据
	 * @param mContext
	 * @param tag
	 * @return
	 */
	public synchronized boolean deletaAlarm(Context mContext, String tag) {
		SQLiteDatabase session = DbHelper.getInstance(mContext).getSession();
		// delete returns a row count, so any completed delete returns true. Exceptions are not
		// caught in this method, so they reach the caller.
		if (session.delete("alarmclock", "tag = ?", new String[] { tag }) != -1) {
			return true;
		}
		return false;
	}
	
	/**
	 * 获取搜索关键字
	 * @param context
	 * @return ArrayList<String>
	 */
	public synchronized ArrayList<String> getSearchKey(Context context, String uid, int type) {
		ArrayList<String> keyArray = new ArrayList<String>();
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		Cursor cursor = null;
		try {
		  // type is bound as its decimal string, so type 12 matches rows stored with type "12".
		  // The keys come back newest first.
		  cursor = db.rawQuery("select searchkey from search_history where uid = ? AND type = ? order by insert_time desc",new String[] { uid, type + "" });
		  while (cursor.moveToNext()) {
			keyArray.add(cursor.getString(cursor.getColumnIndex("searchkey")));
		  }
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		} finally {
			try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e) {
				LogUtils.error("dbmanager", Log.getStackTraceString(e));
			}
		}
		return keyArray;
	}
	
	/** The pay deal search's history (ZZPayDealSearchActivity): kept under the type its history list reads, 12. */
	public static final int PAY_DEAL_SEARCH_TYPE = 12;

	/**
	 * At most limit keys of the pay deal search, newest first: all of them (mode 0) or those that
	 * contain filter (mode 1).
	 */
	public synchronized ArrayList<String> getSearchKey(Context context, String uid, int limit, int mode, String filter) {
		// The size check runs before each add, so a limit of 0 gives an empty list. Any mode other
		// than 0 filters the keys. For example, keys [abc, bcd, xyz] with limit 2, mode 1 and
		// filter "b" give [abc, bcd]. A null filter in filtering mode gives an empty list.
		ArrayList<String> keyArray = new ArrayList<String>();
		for (String key : getSearchKey(context, uid, PAY_DEAL_SEARCH_TYPE)) {
			if (keyArray.size() >= limit) {
				break;
			}
			if (mode == 0 || (filter != null && key != null && key.contains(filter))) {
				keyArray.add(key);
			}
		}
		return keyArray;
	}

	/** Stores a pay deal search key (at most ten are kept) when subscribed to. */
	public Observable<Boolean> insertSearchKey(final String uid, final String searchKey) {
		// fromCallable defers the write until someone subscribes, and uses the application
		// instance as the context. It emits true even when addSearchHistory caught and logged an
		// error.
		return Observable.fromCallable(() -> {
			addSearchHistory(ZaldeVexManagerApplication.getInstance(), uid, searchKey, PAY_DEAL_SEARCH_TYPE);
			return true;
		});
	}

	/**
	 * 清除搜索历史
	 * @param context
	 * @param uid ： 用户id
	 * @param type ：搜索类型
	 */
	public synchronized void clearSearchHistory(Context context, String uid, int type){
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		try {
		  // Removes only this type's history for uid. The two-argument overload clears every type.
		  db.execSQL("delete from search_history where uid = ? AND type = ?", new String[] { uid, type + "" });
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		}
	}
	
	/**
	 *插入五条关键字
	 * @param context
	 * @param uid
	 * @param searchKey
	 * @param type
	 */
	public synchronized void addMaxFiveSearchHistory(Context context, String uid, String searchKey, int type) {
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		Cursor cursor = null;
		try {
			// An existing copy of the key is deleted first, so the insert at the end makes it the
			// newest entry instead of a duplicate.
			cursor = db.rawQuery("select * from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, type + "", searchKey});
			if (cursor.getCount() != 0) {
				db.execSQL("delete from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, type + "", searchKey});
			}
			Cursor historyCursor = db.rawQuery("select * from search_history where uid = ? And type = ? ", new String[]{uid, type + ""});
			if (historyCursor.getCount() >= 5) {
				for (int i = historyCursor.getCount() - 1; i >= 4; i--) {
					historyCursor.moveToPosition(4 - i);
					db.execSQL("delete from search_history where id = ?", new String[]{String.valueOf(historyCursor.getInt(historyCursor.getColumnIndex("id")))});
				}
			}
			closeCursor(historyCursor);
			// insert_time is stored in seconds, the value that getSearchKey sorts on.
			db.execSQL("insert into search_history (uid, searchkey,type , insert_time) values (?, ?, ?,?)", new String[]{uid, searchKey, type + "", String.valueOf(System.currentTimeMillis() / 1000)});
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		} finally {
			try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e) {
				LogUtils.error("dbmanager", Log.getStackTraceString(e));
			}
		}
	}
	
	/**
	 *  插入关键字，最多保留十条
	 * @param context
	 * @param uid
	 * @param searchKey
	 * @param type
	 */
	public synchronized void addSearchHistory(Context context, String uid, String searchKey, int type) {
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		Cursor cursor = null;
		try {
			// Deleting a repeated key before counting means re-adding an existing key never pushes
			// another key out.
			cursor = db.rawQuery("select * from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, type + "", searchKey});
			if (cursor.getCount() != 0) {
				db.execSQL("delete from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, type + "", searchKey});
			}
			// The rows are sorted newest first. id desc breaks ties between keys inserted within
			// the same second, so positions match the order getSearchKey shows.
			Cursor historyCursor = db.rawQuery("select * from search_history where uid = ? And type = ? order by insert_time desc, id desc", new String[]{uid, type + ""});
			// Rows from position 9 onward are deleted, keeping the nine newest so the insert below
			// brings the total to ten. For example, 12 rows delete positions 11, 10 and 9, leaving
			// 9, and the new key makes 10.
			if (historyCursor.getCount() >= 10) {
				for (int i = historyCursor.getCount() - 1; i >= 9; i--) {
					historyCursor.moveToPosition(i);
					db.execSQL("delete from search_history where id = ?", new String[]{String.valueOf(historyCursor.getInt(historyCursor.getColumnIndex("id")))});
				}
			}
			closeCursor(historyCursor);
			// The new key gets the current time in seconds, which puts it first in getSearchKey's
			// newest-first list.
			db.execSQL("insert into search_history (uid, searchkey,type , insert_time) values (?, ?, ?,?)", new String[]{uid, searchKey, type + "", String.valueOf(System.currentTimeMillis() / 1000)});
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		} finally {
			try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e) {
				LogUtils.error("dbmanager", Log.getStackTraceString(e));
			}
		}
	}
	
	/**
	 * 添加关键字不管多少条
	 * @param context
	 * @param uid
	 * @param searchKey
	 * @param type
	 */
	public synchronized void addSearchHistoryNoLimit(Context context, String uid, String searchKey, int type) {
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, type + "", searchKey});
			if (cursor.getCount() != 0) {
				// Removing the old copy keeps each key stored once, and the insert below makes it
				// the newest. No cap is applied, so the history grows without bound.
				db.execSQL("delete from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, type + "", searchKey});
			}
			db.rawQuery("select * from search_history where uid = ? And type = ? ", new String[]{uid, type + ""}).close();
			db.execSQL("insert into search_history (uid, searchkey,type , insert_time) values (?, ?, ?,?)", new String[]{uid, searchKey, type + "", String.valueOf(System.currentTimeMillis() / 1000)});
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		} finally {
			try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e) {
				LogUtils.error("dbmanager", Log.getStackTraceString(e));
			}
		}
	}

	/**
	 * 判断是否存在某一条历史记录
	 * @param context
	 * @param uid
	 * @param searchKey
	 * @param type
	 */
	public synchronized boolean isHasSearchHistoryKey(Context context, String uid, String searchKey, int type) {
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		boolean isHas = false;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, type + "", searchKey});
			if (cursor != null) {
				// moveToNext is true exactly when at least one matching row exists.
				isHas = cursor.moveToNext();
			}
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		} finally {
			try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e) {
				LogUtils.error("dbmanager", Log.getStackTraceString(e));
			}
		}
		return isHas;
	}
	
	/**
	 * 最近使用的智能锁 取前10条智能锁
	 * @param context
	 * @param uid
	 * @param searchKey
	 * @param type
	 */
	public synchronized void addSmartLockHistory(Context context, String uid, String searchKey, int type) {
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		Cursor cursor = null;
		try {
			// As in the other history methods, a repeated key is deleted before the new insert, so
			// it is kept once and moves to the newest position.
			cursor = db.rawQuery("select * from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, type + "", searchKey});
			if (cursor.getCount() != 0) {
				db.execSQL("delete from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, type + "", searchKey});
			}
			Cursor historyCursor = db.rawQuery("select * from search_history where uid = ? And type = ? ", new String[]{uid, type + ""});
			if (historyCursor.getCount() >= 10) {
				for (int i = historyCursor.getCount() - 1; i >= 9; i--) {
					historyCursor.moveToPosition(9 - i);
					db.execSQL("delete from search_history where id = ?", new String[]{String.valueOf(historyCursor.getInt(historyCursor.getColumnIndex("id")))});
				}
			}
			closeCursor(historyCursor);
			db.execSQL("insert into search_history (uid, searchkey,type , insert_time) values (?, ?, ?,?)", new String[]{uid, searchKey, type + "", String.valueOf(System.currentTimeMillis() / 1000)});
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		} finally {
			try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e) {
				LogUtils.error("dbmanager", Log.getStackTraceString(e));
			}
		}
	}

	/**
	 * 最近使用的商机，最多保留5条
	 * @param context
	 * @param uid
	 * @param searchKey
	 * @param type
	 */
	public synchronized void addOneLevelBusoppHistory(Context context, String uid, String searchKey, int type) {
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		Cursor cursor = null;
		try {
			// A repeated key is removed first, so re-adding it refreshes its time instead of
			// storing it twice.
			cursor = db.rawQuery("select * from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, type + "", searchKey});
			if (cursor.getCount() != 0) {
				db.execSQL("delete from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, type + "", searchKey});
			}
			Cursor historyCursor = db.rawQuery("select * from search_history where uid = ? And type = ? ", new String[]{uid, type + ""});
			if (historyCursor.getCount() >= 5) {
				for (int i = historyCursor.getCount() - 1; i >= 4; i--) {
					historyCursor.moveToPosition(4 - i);
					db.execSQL("delete from search_history where id = ?", new String[]{String.valueOf(historyCursor.getInt(historyCursor.getColumnIndex("id")))});
				}
			}
			closeCursor(historyCursor);
			db.execSQL("insert into search_history (uid, searchkey,type , insert_time) values (?, ?, ?,?)", new String[]{uid, searchKey, type + "", String.valueOf(System.currentTimeMillis() / 1000)});
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		} finally {
			try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e) {
				LogUtils.error("dbmanager", Log.getStackTraceString(e));
			}
		}
	}
	
	
	/**
	 * 获取常用楼盘
	 * @param context
	 * @return ArrayList<CommonBuildingMsg> 
	 */
	public synchronized ArrayList<CommonBuildingMsg> getCommonBuildingList(Context context, String uid) {
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		ArrayList<CommonBuildingMsg> commonList = new ArrayList<CommonBuildingMsg>();
		Cursor cursor = null;
		try {
			// The buildings come back newest first by insert_time. A failure partway through keeps
			// the buildings read so far.
			cursor = db.rawQuery("select * from common_building where  uid = ? order by insert_time desc", new String[]{uid});
			while (cursor.moveToNext()) {
				CommonBuildingMsg commonMsg = new CommonBuildingMsg();
				commonMsg.id = cursor.getInt(cursor.getColumnIndex("id"));
				commonMsg.remoteId = cursor.getString(cursor.getColumnIndex("remoteid"));
				commonMsg.cityZoneId = cursor.getString(cursor.getColumnIndex("city_zone_id"));
				commonMsg.cityZoneName = cursor.getString(cursor.getColumnIndex("city_zone_name"));
				commonMsg.buildingId = cursor.getString(cursor.getColumnIndex("building_id"));
				commonMsg.buildingName = cursor.getString(cursor.getColumnIndex("building_name"));
				commonList.add(commonMsg);
			}
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		} finally {
			this.closeCursor(cursor);
		}
		return commonList;
	}
	
	/**
	 * 插入常用楼盘
	 * @param context
	 * @param commonList
	 * @param uid：当前用户有uid
	 */
	public synchronized void addCommonBuilding(Context context, ArrayList<CommonBuildingMsg> commonList, String uid){
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		try {
			// Each building is inserted on its own, with no transaction. If one insert throws, the
			// loop stops and the rows inserted before it stay stored.
			for (int i = 0; i < commonList.size(); i++) {
				CommonBuildingMsg commonMsg = commonList.get(i);
				
				// Nothing checks for an existing remoteid, so adding the same building twice
				// stores two rows. deleteCommonBuilding then removes both.
				db.execSQL("insert into common_building ( remoteid, uid, city_zone_id, city_zone_name, building_id, building_name, insert_time)" +
						" values(?, ?, ?, ?, ?, ?, ?)",
						new String[] { commonMsg.remoteId, uid, commonMsg.cityZoneId, commonMsg.cityZoneName, commonMsg.buildingId, commonMsg.buildingName, String.valueOf(System.currentTimeMillis() / 1000)});
			}
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 添加常用楼盘
	 * @param context :上下文
	 * @param commonMsg ：常用楼盘信息
	 * @param uid：当前用户id
	 */
	public synchronized void addCommonBuilding(Context context, CommonBuildingMsg commonMsg, String uid){
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		try {
			// This overload stores insert_time in seconds, as the list overload does.
			db.execSQL("insert into common_building ( remoteid, uid, city_zone_id, city_zone_name, building_id, building_name, insert_time)" +
					" values(?, ?, ?, ?, ?, ?, ?)",
					new String[] { commonMsg.remoteId, uid, commonMsg.cityZoneId, commonMsg.cityZoneName, commonMsg.buildingId, commonMsg.buildingName, String.valueOf(System.currentTimeMillis() / 1000)});
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 删除常用楼盘（一条）
	 * @param context ：上下文
	 * @param uid：当前用户工号uid
	 * @param remoteId : 楼盘id
	 */
	public synchronized void deleteCommonBuilding(Context context, String uid, String remoteId){
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		try {
			// Deletes every row for this uid with this remoteid, including any duplicates.
			db.execSQL("delete from common_building where remoteid = ? and uid = ?", new String[] { remoteId, uid });
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 清除常用楼盘（全部清除）
	 * @param context
	 * @param uid ：用户uid
	 */
	public synchronized void clearCommonBuilding(Context context, String uid){
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		try {
			db.execSQL("delete from common_building where uid = ?", new String[] { uid });
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		}
	}
	
	
	/**
	 * 获取库存搜索关键字
	 * @param context
	 * @return ArrayList<String>
	 */
	public synchronized ArrayList<String> getInventorySearchKey(Context context, String uid) {
		ArrayList<String> keyArray = new ArrayList<String>();
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		Cursor cursor = null;
		try {
		  // This table has no type column: the history is kept per uid only, newest first.
		  cursor = db.rawQuery("select searchkey from inventory_search_history where uid = ? order by insert_time desc", new String[] { uid });
		  while (cursor.moveToNext()) {
			keyArray.add(cursor.getString(cursor.getColumnIndex("searchkey")));
		  }
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		} finally {
			try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e) {
				LogUtils.error("dbmanager", Log.getStackTraceString(e));
			}
		}
		return keyArray;
	}
	
	/**
	 *  插入库存搜索关键字，最多保留十条
	 * @param context
	 * @param uid
	 * @param searchKey
	 */
	public synchronized void addInventorySearchHistory(Context context, String uid, String searchKey) {
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from inventory_search_history where uid = ? and searchkey = ?", new String[]{uid, searchKey});
			// A repeated key is removed first, so it is stored once and moves to the top of the
			// history.
			if (cursor.getCount() != 0) {
				db.execSQL("delete from inventory_search_history where uid = ? and searchkey = ?", new String[]{uid, searchKey});
			}
			// Same trimming as addSearchHistory: sorted newest first with id as the tiebreaker,
			// positions 9 and later are deleted, and the insert then brings the total to ten.
			Cursor historyCursor = db.rawQuery("select * from inventory_search_history where uid = ? order by insert_time desc, id desc", new String[]{uid});
			if (historyCursor.getCount() >= 10) {
				for (int i = historyCursor.getCount() - 1; i >= 9; i--) {
					historyCursor.moveToPosition(i);
					db.execSQL("delete from inventory_search_history where id = ?", new String[]{String.valueOf(historyCursor.getInt(historyCursor.getColumnIndex("id")))});
				}
			}
			closeCursor(historyCursor);
			db.execSQL("insert into inventory_search_history (uid, searchkey, insert_time) values (?, ?, ?)", new String[]{uid, searchKey, String.valueOf(System.currentTimeMillis() / 1000)});
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		} finally {
			try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e) {
				LogUtils.error("dbmanager", Log.getStackTraceString(e));
			}
		}
	}
	
	/**
	 * 清除搜索历史
	 * @param context
	 * @param uid ： 用户id
	 */
	public synchronized void clearSearchHistory(Context context, String uid){
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		try {
		  // With no type filter, this clears every kind of search history for uid, including the
		  // pay deal search keys stored under PAY_DEAL_SEARCH_TYPE.
		  db.execSQL("delete from search_history where uid = ?", new String[] { uid });
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 清除库存搜索历史
	 * @param context
	 * @param uid ： 用户id
	 */
	public synchronized void clearInventorySearchHistory(Context context, String uid){
		SQLiteDatabase db = DbHelper.getInstance(context).getSession();
		try {
			// Only the inventory history is removed. search_history is left untouched.
			db.execSQL("delete from inventory_search_history where uid = ?", new String[] { uid });
		} catch (Exception e) {
			LogUtils.error("dbmanager", Log.getStackTraceString(e));
		}
	}
	
	
}
