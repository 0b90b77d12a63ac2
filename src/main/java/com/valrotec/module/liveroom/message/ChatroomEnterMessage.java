/*
 * Chat room notice for a user joining, labelled by its MessageTag value, which MSG_TAG repeats as
 * a constant. Although it extends the base message, it keeps its own content and extra strings and
 * overrides their getters and setters. Its encode, byte[] and Parcel paths never call the base
 * versions, so only content, extra and user info travel. encode writes a small JSON object that
 * the byte[] constructor reads back, and writeToParcel writes the three values in the order the
 * Parcel constructor reads them.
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

@MessageTag("TL:REFERRER_ROOM@UserJoinNtf")
public class ChatroomEnterMessage extends ChatroomBaseMessage {

	public static final String MSG_TAG = "TL:REFERRER_ROOM@UserJoinNtf";

	private final static String TAG = ChatroomEnterMessage.class.getSimpleName();
	/**
	 * Shadows the base class's private content; the overridden getContent and setContent use this
	 * field, so base code that reads its own field directly does not see this value.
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
	 * The implicit no-argument super constructor runs, so base fields keep their defaults;
	 * content, extra and user info are read in writeToParcel's order.
	 */
	public ChatroomEnterMessage(Parcel p) {
		setContent(ParcelUtils.readFromParcel(p));
		setExtraContent(ParcelUtils.readFromParcel(p));
		setUserInfo((UserInfo) ParcelUtils.readFromParcel(p, UserInfo.class));
	}

	public static ChatroomEnterMessage obtain() {
		return new ChatroomEnterMessage();
	}

	private ChatroomEnterMessage() {

	}

	@Override
	public byte[] encode() {
		// Empty content or extra is left out of the JSON. For example, content null and extra "x"
		// encode to {"extra":"x"}, which decodes back as content "" and extra "x".
		JSONObject jsonObj = new JSONObject();
		try {
			if(!TextUtils.isEmpty(getContent())) {
				jsonObj.put("content", getContent());
			}
			if(!TextUtils.isEmpty(getExtraContent())) {
				jsonObj.put("extra", getExtraContent());
			}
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
	 * Does not call super(data), so constructorJsonObj stays null and no base field is parsed.
	 * Bytes that are not a JSON object are logged and leave the message empty.
	 */
	public ChatroomEnterMessage(byte[] data) {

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
			// user is read only when present; if it is not an object, getJSONObject throws, and
			// the catch logs it after content and extra are already set.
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
		ParcelUtils.writeToParcel(dest, getContent());
		ParcelUtils.writeToParcel(dest, getExtraContent());
		ParcelUtils.writeToParcel(dest, getUserInfo());

	}

	/**
	 * Android uses this to rebuild the notice through the Parcel constructor.
	 */
	public static final Parcelable.Creator<ChatroomEnterMessage> CREATOR = new Parcelable.Creator<ChatroomEnterMessage>() {

		@Override
		public ChatroomEnterMessage createFromParcel(Parcel source) {
			return new ChatroomEnterMessage(source);
		}

		@Override
		public ChatroomEnterMessage[] newArray(int size) {
			return new ChatroomEnterMessage[size];
		}
	};
}
