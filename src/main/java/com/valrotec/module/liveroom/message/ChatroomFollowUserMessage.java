/*
 * Chat room notice for a user follow, labelled by its MessageTag value, which MSG_TAG repeats as a
 * constant. It has the same shape as ChatroomEnterMessage. It keeps private content and extra
 * fields behind overridden accessors and skips the base class's JSON and Parcel handling entirely,
 * so only content, extra and user info are carried. encode writes them as a JSON object that the
 * byte[] constructor reads back, and the parcel methods move the same three values in one shared
 * order.
 */
package com.valrotec.module.liveroom.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag("TL:REFERRER_ROOM@UserFollowNtf")
public class ChatroomFollowUserMessage extends ChatroomBaseMessage {

	public static final String MSG_TAG = "TL:REFERRER_ROOM@UserFollowNtf";

	private final static String TAG = ChatroomFollowUserMessage.class.getSimpleName();
	/**
	 * Shadows the base class's private content; getContent and setContent are overridden to use
	 * this field, so the base field stays untouched.
	 */
	private String content;
	private String extra;

	@Override
	public String getExtraContent() {
		return extra;
	}

	@Override
	public void setExtraContent(String extra) {
		this.extra = extra;
	}

	@Override
	public String getContent() {
		return content;
	}

	@Override
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * The implicit no-argument super constructor runs, so all base fields stay at their defaults;
	 * the three values must be read in the order writeToParcel writes them.
	 */
	public ChatroomFollowUserMessage(Parcel p) {
		setContent(ParcelUtils.readFromParcel(p));
		setExtraContent(ParcelUtils.readFromParcel(p));
		setUserInfo((UserInfo) ParcelUtils.readFromParcel(p, UserInfo.class));
	}

	public static ChatroomFollowUserMessage obtain() {
		return new ChatroomFollowUserMessage();
	}

	private ChatroomFollowUserMessage() {

	}

	@Override
	public byte[] encode() {
		// Empty strings are skipped rather than written. Decoding maps a missing key to "", so
		// content null and extra "x" become {"extra":"x"} and come back as content "" and extra
		// "x".
		JSONObject jsonObj = new JSONObject();
		try {
			if(!TextUtils.isEmpty(getContent())) {
				jsonObj.put("content", getContent());
			}
			if(!TextUtils.isEmpty(getExtraContent())) {
				jsonObj.put("extra", getExtraContent());
			}
			// The user key is written only when getJSONUserInfo returns an object.
			if (getJSONUserInfo() != null) {
				jsonObj.putOpt("user", getJSONUserInfo());
			}
		} catch (JSONException e) {
			RLog.e(TAG, "JSONException " + e.getMessage());
		}

		try {

			return jsonObj.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			RLog.e(TAG, "UnsupportedEncodingException", e);
			return null;
		}
	}

	/**
	 * Parses the bytes without calling super(data), so constructorJsonObj stays null and base
	 * fields are never read. Input that is not a JSON object only logs a JSONException and leaves
	 * the notice empty.
	 */
	public ChatroomFollowUserMessage(byte[] data) {

		String jsonStr = null;

		try {
			jsonStr = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			RLog.e(TAG, "UnsupportedEncodingException", e);
		}

		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			setContent(jsonObj.optString("content"));
			setExtraContent(jsonObj.optString("extra"));
			// user is optional; a user value that is not an object makes getJSONObject throw,
			// which is logged after content and extra have been set.
			if (jsonObj.has("user")) {
				setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
			}
		} catch (JSONException e) {
			RLog.e(TAG, "JSONException " + e.getMessage());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match the Parcel constructor: content, extra, then user info.
		ParcelUtils.writeToParcel(dest, getContent());
		ParcelUtils.writeToParcel(dest, getExtraContent());
		ParcelUtils.writeToParcel(dest, getUserInfo());

	}

	/**
	 * Android uses this to recreate the notice from a Parcel and to allocate typed arrays of it.
	 */
	public static final Parcelable.Creator<ChatroomFollowUserMessage> CREATOR = new Parcelable.Creator<ChatroomFollowUserMessage>() {

		@Override
		public ChatroomFollowUserMessage createFromParcel(Parcel source) {
			return new ChatroomFollowUserMessage(source);
		}

		@Override
		public ChatroomFollowUserMessage[] newArray(int size) {
			return new ChatroomFollowUserMessage[size];
		}
	};
}
