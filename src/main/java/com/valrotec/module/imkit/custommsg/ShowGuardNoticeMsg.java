/*
 * Describes a guard notice: the guarded user and the guarding user, each with an id, a portrait
 * and a nickname, plus a guard type, a scene number, and svg and image locations for the notice.
 * encode writes every field to UTF-8 JSON, and the byte-array constructor reads them back with
 * defaults for missing keys. writeToParcel and the Parcel constructor carry the same ten values in
 * one fixed order. No UserInfo is written or read on either path, so only these fields survive
 * encoding or parceling.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:Common@ShowGuardNtf", flag = MessageTag.NONE)
public class ShowGuardNoticeMsg extends com.valrotec.android.tl.common.bean.TLMessage {
    private static final String TAG = ShowGuardNoticeMsg.class.getSimpleName();
    /**
     * The three GUARD_SCENE values are distinct (1, 2, 3), but GUARD_TYPE_WHOLE_GUARD also equals
     * 3, so that number alone can't tell it from GUARD_SCENE_FULL_REFERRER.
     */
    public static int GUARD_SCENE_PRIVATE_ENTRANCE = 1;
    public static int GUARD_SCENE_PRIVATE = 2;
    public static int GUARD_SCENE_FULL_REFERRER = 3;
    public static int GUARD_TYPE_WHOLE_GUARD = 3;

    /**
     * All strings start empty and the ints start at 0, so an instance fresh from obtain encodes
     * every key with an empty or zero value rather than omitting it.
     */
    private String tlGuardWhomUserId = "";
    private String tlWhoGuardUserId = "";
    private String tlGuardWhomPortrait = "";
    private String tlWhoGuardPortrait = "";
    private String tlGuardWhomNickname = "";
    private String tlWhoGuardNickname = "";

    private String svgPathOfNotice = "";
    private String imgPathOfNotice = "";

    private int tlGuardType = 0;

    private int tlNoticeGuardScene = 0;

    /**
     * Used by obtain to create an empty notice that is then filled through the setters.
     */
    protected ShowGuardNoticeMsg() {
    }

    /**
     * Reads the two ints first, then the eight strings. tlWhoGuardPortrait comes after both
     * nicknames rather than next to its id. writeToParcel uses the same order, so any change has
     * to be made on both sides together.
     */
    public ShowGuardNoticeMsg(Parcel in) {
        tlGuardType = ParcelUtils.readIntFromParcel(in);
        tlNoticeGuardScene = ParcelUtils.readIntFromParcel(in);
        tlGuardWhomUserId = ParcelUtils.readFromParcel(in);
        tlWhoGuardUserId = ParcelUtils.readFromParcel(in);
        tlGuardWhomPortrait = ParcelUtils.readFromParcel(in);
        tlGuardWhomNickname = ParcelUtils.readFromParcel(in);
        tlWhoGuardNickname = ParcelUtils.readFromParcel(in);
        tlWhoGuardPortrait = ParcelUtils.readFromParcel(in);
        svgPathOfNotice = ParcelUtils.readFromParcel(in);
        imgPathOfNotice = ParcelUtils.readFromParcel(in);
    }

    public ShowGuardNoticeMsg(byte[] realData) {
        String jsonStr = null;
        try {
            jsonStr = new String(realData, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            RLog.e(TAG, "UnsupportedEncodingException", e1);
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Missing ints decode as 0 and missing strings as empty, the same values the fields
            // start with, so an absent key can't be told apart from a default one.
            setTlGuardType(jsonObject.optInt("tlGuardType"));
            setTlNoticeGuardScene(jsonObject.optInt("tlNoticeGuardScene"));
            setTlGuardWhomUserId(jsonObject.optString("tlGuardWhomUserId"));
            setTlWhoGuardUserId(jsonObject.optString("tlWhoGuardUserId"));
            setTlGuardWhomPortrait(jsonObject.optString("tlGuardWhomPortrait"));
            setTlGuardWhomNickname(jsonObject.optString("tlGuardWhomNickname"));
            setTlWhoGuardNickname(jsonObject.optString("tlWhoGuardNickname"));
            setTlWhoGuardPortrait(jsonObject.optString("tlWhoGuardPortrait"));
            setSvgPathOfNotice(jsonObject.optString("svgPathOfNotice"));
            setImgPathOfNotice(jsonObject.optString("imgPathOfNotice"));
        } catch (JSONException e) {
            // If the JSON text does not parse, every field keeps its initializer value, an empty
            // string or 0, because the opt calls that follow never throw.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public String getSvgPathOfNotice() {
        return svgPathOfNotice;
    }

    public void setSvgPathOfNotice(String svgPathOfNotice) {
        this.svgPathOfNotice = svgPathOfNotice;
    }

    public String getImgPathOfNotice() {
        return imgPathOfNotice;
    }

    public void setImgPathOfNotice(String imgPathOfNotice) {
        this.imgPathOfNotice = imgPathOfNotice;
    }

    public static ShowGuardNoticeMsg obtain() {
        return new ShowGuardNoticeMsg();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay identical to the Parcel constructor's reads: two ints, then the strings with
        // tlWhoGuardPortrait after both nicknames.
        ParcelUtils.writeToParcel(dest, tlGuardType);
        ParcelUtils.writeToParcel(dest, tlNoticeGuardScene);
        ParcelUtils.writeToParcel(dest, tlGuardWhomUserId);
        ParcelUtils.writeToParcel(dest, tlWhoGuardUserId);
        ParcelUtils.writeToParcel(dest, tlGuardWhomPortrait);
        ParcelUtils.writeToParcel(dest, tlGuardWhomNickname);
        ParcelUtils.writeToParcel(dest, tlWhoGuardNickname);
        ParcelUtils.writeToParcel(dest, tlWhoGuardPortrait);
        ParcelUtils.writeToParcel(dest, svgPathOfNotice);
        ParcelUtils.writeToParcel(dest, imgPathOfNotice);
    }

    public static final Creator<ShowGuardNoticeMsg> CREATOR = new Creator<ShowGuardNoticeMsg>() {

        @Override
        public ShowGuardNoticeMsg createFromParcel(Parcel source) {
            return new ShowGuardNoticeMsg(source);
        }

        @Override
        public ShowGuardNoticeMsg[] newArray(int size) {
            return new ShowGuardNoticeMsg[size];
        }
    };

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            // Every key is written unconditionally, unlike the optional fields in the other
            // message types. A string set to null drops its key, because org.json removes a
            // mapping put with null. Defaults encode as
            // {"tlGuardType":0,"tlNoticeGuardScene":0,"tlGuardWhomUserId":"",...}.
            jsonObj.put("tlGuardType", tlGuardType);
            jsonObj.put("tlNoticeGuardScene", tlNoticeGuardScene);
            jsonObj.put("tlGuardWhomUserId", tlGuardWhomUserId);
            jsonObj.put("tlWhoGuardUserId", tlWhoGuardUserId);
            jsonObj.put("tlGuardWhomPortrait", tlGuardWhomPortrait);
            jsonObj.put("tlGuardWhomNickname", tlGuardWhomNickname);
            jsonObj.put("tlWhoGuardNickname", tlWhoGuardNickname);
            jsonObj.put("tlWhoGuardPortrait", tlWhoGuardPortrait);
            jsonObj.put("svgPathOfNotice", svgPathOfNotice);
            jsonObj.put("imgPathOfNotice", imgPathOfNotice);
        } catch (JSONException e) {
            // Only logged; the object built up to the failing put is still serialized below.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // Null is returned only when UTF-8 is reported unsupported.
            return null;
        }
    }

    public String getTlWhoGuardPortrait() {
        return tlWhoGuardPortrait;
    }

    public void setTlWhoGuardPortrait(String tlWhoGuardPortrait) {
        this.tlWhoGuardPortrait = tlWhoGuardPortrait;
    }

    public String getTlWhoGuardNickname() {
        return tlWhoGuardNickname;
    }

    public void setTlWhoGuardNickname(String tlWhoGuardNickname) {
        this.tlWhoGuardNickname = tlWhoGuardNickname;
    }

    public String getTlGuardWhomNickname() {
        return tlGuardWhomNickname;
    }

    public void setTlGuardWhomNickname(String tlGuardWhomNickname) {
        this.tlGuardWhomNickname = tlGuardWhomNickname;
    }

    public String getTlGuardWhomPortrait() {
        return tlGuardWhomPortrait;
    }

    public void setTlGuardWhomPortrait(String tlGuardWhomPortrait) {
        this.tlGuardWhomPortrait = tlGuardWhomPortrait;
    }

    public String getTlGuardWhomUserId() {
        return tlGuardWhomUserId;
    }

    public void setTlGuardWhomUserId(String tlGuardWhomUserId) {
        this.tlGuardWhomUserId = tlGuardWhomUserId;
    }

    public String getTlWhoGuardUserId() {
        return tlWhoGuardUserId;
    }

    public void setTlWhoGuardUserId(String tlWhoGuardUserId) {
        this.tlWhoGuardUserId = tlWhoGuardUserId;
    }

    public int getTlGuardType() {
        return tlGuardType;
    }

    public void setTlGuardType(int tlGuardType) {
        this.tlGuardType = tlGuardType;
    }

    public int getTlNoticeGuardScene() {
        return tlNoticeGuardScene;
    }

    public void setTlNoticeGuardScene(int tlNoticeGuardScene) {
        this.tlNoticeGuardScene = tlNoticeGuardScene;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
