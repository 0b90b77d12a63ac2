/*
 * Carries a recall notice through the chat SDK. encode writes the recalled message's UID, the
 * operator's id, the extra and the user as one UTF-8 JSON object. The byte-array constructor lets
 * the base class read its part, then parses the same bytes again for the two ids. The Parcel
 * constructor and writeToParcel keep the base fields ahead of the two ids. obtain returns an empty
 * message for the sender to fill through the setters before encoding.
 */
package com.valrotec.module.textroom.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valrotec.android.tl.common.bean.TLMessage;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells a text chat room that a message was recalled: the recalled message's UID and the user id
 * of whoever recalled it. Receivers mark that message as recalled.
 */
@MessageTag(value = TextChatRoomRecallNotifyMessage.MSG_TAG, flag = MessageTag.NONE)
public class TextChatRoomRecallNotifyMessage extends TLMessage {

    /**
     * The SDK picks this class for an incoming message by this tag, so sender and receiver must
     * use the same string.
     */
    public static final String MSG_TAG = "TL:ChatRoomRecallNotify";

    private static final String TAG = "TextChatRoomRecallNotifyMessage";
    private static final String FIELD_MESSAGE_UID = "messageUID";
    private static final String FIELD_OPERATOR_ID = "operatorId";

    private String messageUID;
    private String operatorId;

    private TextChatRoomRecallNotifyMessage() {
    }

    public static TextChatRoomRecallNotifyMessage obtain() {
        return new TextChatRoomRecallNotifyMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Empty ids are left out rather than written as empty strings. On the reading side,
            // optString turns a missing key into an empty string, so a null or empty id both come
            // back as empty.
            if (!TextUtils.isEmpty(messageUID)) {
                jsonObj.put(FIELD_MESSAGE_UID, messageUID);
            }
            if (!TextUtils.isEmpty(operatorId)) {
                jsonObj.put(FIELD_OPERATOR_ID, operatorId);
            }
            if (!TextUtils.isEmpty(getExtraContent())) {
                jsonObj.put("extra", getExtraContent());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            // A failed put is only logged, and the keys written so far are still encoded.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // UTF-8 is a charset every Java platform must support, so the null return below is not
            // reached in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        return null;
    }

    /**
     * Reads what encode writes; a payload that is not JSON leaves the fields unset.
     */
    public TextChatRoomRecallNotifyMessage(byte[] data) {
        super(data);
        try {
            // The base constructor has already read the extra and the user from the same bytes;
            // this second parse reads only the two ids.
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            messageUID = jsonObj.optString(FIELD_MESSAGE_UID);
            operatorId = jsonObj.optString(FIELD_OPERATOR_ID);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
    }

    /**
     * TLMessage's part (extra, user) first, then the two ids, as writeToParcel writes them.
     */
    public TextChatRoomRecallNotifyMessage(Parcel in) {
        super(in);
        messageUID = ParcelUtils.readFromParcel(in);
        operatorId = ParcelUtils.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the Parcel constructor at the same place,
        // after the two ids.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, messageUID);
        ParcelUtils.writeToParcel(dest, operatorId);
    }

    public static final Parcelable.Creator<TextChatRoomRecallNotifyMessage> CREATOR =
            new Parcelable.Creator<TextChatRoomRecallNotifyMessage>() {

                @Override
                public TextChatRoomRecallNotifyMessage createFromParcel(Parcel source) {
                    return new TextChatRoomRecallNotifyMessage(source);
                }

                @Override
                public TextChatRoomRecallNotifyMessage[] newArray(int size) {
                    return new TextChatRoomRecallNotifyMessage[size];
                }
            };

    public String getMessageUID() {
        return messageUID;
    }

    public void setMessageUID(String messageUID) {
        this.messageUID = messageUID;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
