/*
 * Carries a TL:USER_COVER_AVATAR notice on BaseOfficialMsg, made of a text message and a list of
 * image strings. The byte[] constructor and encode translate between these fields and a UTF-8 JSON
 * object with keys message and coverAvatarImgList. The Parcel constructor and writeToParcel copy
 * the same two fields in the same order. Flag 3 makes the SDK store the message and count it as
 * unread.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:USER_COVER_AVATAR", flag = 3)
public class IllegalAlbumMsg extends BaseOfficialMsg {
    private static final String TAG = "IllegalAlbumMsg";

    /**
     * Holds the notice text and the list of image strings. Both start as "" and an empty list in
     * either constructor, before any data is read.
     */
    private String message;
    private ArrayList<String> coverAvatarImgList;

    /**
     * The defaults are overwritten right away by the reads. The reads follow writeToParcel's
     * order, message string and then string list, and must keep matching it.
     */
    public IllegalAlbumMsg(Parcel parcel) {
        this.message = "";
        this.coverAvatarImgList = new ArrayList<>();
        this.message = ParcelUtils.readFromParcel(parcel);
        this.coverAvatarImgList = ParcelUtils.readListFromParcel(parcel, String.class);
    }


    public static final Creator<IllegalAlbumMsg> CREATOR = new Creator<IllegalAlbumMsg>() {
        public IllegalAlbumMsg createFromParcel(Parcel source) {
            return new IllegalAlbumMsg(source);
        }

        public IllegalAlbumMsg[] newArray(int size) {
            return new IllegalAlbumMsg[size];
        }
    };

    /**
     * message is set before the array lookup, so a payload without coverAvatarImgList still keeps
     * its text. In that case getJSONArray throws, the handler logs it, and the list stays empty.
     * Example: {"message":"m","coverAvatarImgList":["a","b"]} gives message "m" and list [a, b].
     */
    public IllegalAlbumMsg(byte[] bytes) {
        this.message = "";
        this.coverAvatarImgList = new ArrayList<>();


        String str = null;
        try {
            str = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            setMessage(jsonObject.optString("message"));
            JSONArray jsonArray = jsonObject.getJSONArray("coverAvatarImgList");
            for (int i = 0; i < jsonArray.length(); i++) {
                String coverAvatarImg = (String) jsonArray.get(i);
                this.coverAvatarImgList.add(coverAvatarImg);
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeToParcel(parcel, this.message);
        ParcelUtils.writeListToParcel(parcel, this.coverAvatarImgList);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The array key is always written, and the array is empty when the list is null or empty, so
     * the byte[] constructor finds it. A null message makes put drop the message key, which
     * optString then reads back as "".
     */
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("message", this.message);
            JSONArray jsonArray = new JSONArray();
            // one entry per image, as the byte[] constructor reads them back
            if (this.coverAvatarImgList != null) {
                for (String coverAvatarImg : this.coverAvatarImgList) {
                    jsonArray.put(coverAvatarImg);
                }
            }
            jsonObject.put("coverAvatarImgList", jsonArray);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the field itself, so changes a caller makes to this list appear in the next encode
     * or writeToParcel.
     */
    public ArrayList<String> getCoverAvatarImgList() {
        return this.coverAvatarImgList;
    }

    public void setCoverAvatarImgList(ArrayList<String> coverAvatarImgList) {
        this.coverAvatarImgList = coverAvatarImgList;
    }
}
