/*
 * Carries a chat-room message with a user profile: age range and its label, gender, province,
 * city, constellation and its label, a list of moment pictures, a moment ID, and optional user
 * info. encode() writes these to the inherited encodeJsonObj as UTF-8 JSON, and the byte[]
 * constructor reads them back from constructorJsonObj. writeToParcel() and the Parcel constructor
 * carry the same fields through a Parcel in one fixed order. Both paths handle the superclass part
 * first and user info last.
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
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The tag comes from the public MESSAGE_TAG constant, so other code can compare against the same
 * string instead of a copy.
 */
@MessageTag(value = VoiceRoomEnterMessage.MESSAGE_TAG, flag = MessageTag.NONE)
public class VoiceRoomEnterMessage extends ChatroomBaseMessage {

    private final static String TAG = VoiceRoomEnterMessage.class.getSimpleName();

    /**
     * JSON keys shared by encode() and the byte[] constructor, so a rename here changes both sides
     * of the format together.
     */
    private static final String FIELD_AGE_RANGE = "ageRange";
    private static final String FIELD_AGE_RANGE_TEXT = "ageRangeText";
    private static final String FIELD_GENDER_TYPE = "genderType";
    private static final String FIELD_PROVINCE = "province";
    private static final String FIELD_CITY = "city";
    private static final String FIELD_CONSTELLATION = "constellation";
    private static final String FIELD_CONSTELLATION_TEXT = "constellationText";
    private static final String FIELD_MOMENT_PIC_LIST = "momentPicList";
    private static final String FIELD_MOMENT_ID = "momentId";

    public static final String MESSAGE_TAG = "TL:VoiceRoomEnterMessage";


    public static final Parcelable.Creator<VoiceRoomEnterMessage> CREATOR = new Parcelable.Creator<VoiceRoomEnterMessage>() {


        @Override
        public VoiceRoomEnterMessage createFromParcel(Parcel source) {
            return new VoiceRoomEnterMessage(source);
        }

        @Override
        public VoiceRoomEnterMessage[] newArray(int size) {
            return new VoiceRoomEnterMessage[size];
        }
    };
    //年龄段
    private int ageRange = 0;
    private String ageRangeText;
    //性别
    private int genderType = 0;
    //省
    private String province;
    //城市
    private String city;
    //星座
    private int constellation = 1;
    /**
     * The constellation default of 1 only survives in instances from obtain(). The byte[]
     * constructor overwrites it with optInt, so a payload without the constellation key yields 0,
     * not 1.
     */
    private String constellationText;
    //动态
    private ArrayList<String> momentPicList = new ArrayList<>();
    /**
     * momentId has no default and stays null until set. encode() puts it with no emptiness check,
     * and a null value makes put drop the key, so the decoder then reads "".
     */
    private String momentId;

    public String getAgeRangeText() {
        return ageRangeText;
    }

    public void setAgeRangeText(String ageRangeText) {
        this.ageRangeText = ageRangeText;
    }

    public int getGenderType() {
        return genderType;
    }

    public void setGenderType(int genderType) {
        this.genderType = genderType;
    }

    public int getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(int ageRange) {
        this.ageRange = ageRange;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getConstellation() {
        return constellation;
    }

    public void setConstellation(int constellation) {
        this.constellation = constellation;
    }

    public String getConstellationText() {
        return constellationText;
    }

    public void setConstellationText(String constellationText) {
        this.constellationText = constellationText;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this message
     * and in the next encode.
     */
    public ArrayList<String> getMomentPicList() {
        return momentPicList;
    }

    public void setMomentPicList(ArrayList<String> momentPicList) {
        this.momentPicList = momentPicList;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    private VoiceRoomEnterMessage() {


    }

    /**
     * Reads in exactly the order writeToParcel writes, ending with the picture list, the moment ID
     * and then UserInfo. Changing one side alone shifts every later read.
     */
    public VoiceRoomEnterMessage(Parcel in) {
        super(in);
        setAgeRange(ParcelUtils.readIntFromParcel(in));
        setAgeRangeText(ParcelUtils.readFromParcel(in));
        setGenderType(ParcelUtils.readIntFromParcel(in));
        setProvince(ParcelUtils.readFromParcel(in));
        setCity(ParcelUtils.readFromParcel(in));
        setConstellation(ParcelUtils.readIntFromParcel(in));
        setConstellationText(ParcelUtils.readFromParcel(in));
        setMomentPicList(ParcelUtils.readListFromParcel(in, String.class));
        setMomentId(ParcelUtils.readFromParcel(in));

        UserInfo userInfo = ParcelUtils.readFromParcel(in, UserInfo.class);
        setUserInfo(userInfo);
    }


    /**
     * Reads every field from the inherited constructorJsonObj after super(data). Missing text keys
     * become "" through optString, and missing ints become 0. The picture list is rebuilt entry by
     * entry: {"momentPicList":["a","b"]} yields [a, b], and a missing or non-array value yields an
     * empty list.
     */
    public VoiceRoomEnterMessage(byte[] data) {
        super(data);
        try {
            setAgeRange(constructorJsonObj.optInt(FIELD_AGE_RANGE));
            setAgeRangeText(constructorJsonObj.optString(FIELD_AGE_RANGE_TEXT));
            setGenderType(constructorJsonObj.optInt(FIELD_GENDER_TYPE));
            setProvince(constructorJsonObj.optString(FIELD_PROVINCE));
            setCity(constructorJsonObj.optString(FIELD_CITY));
            setConstellation(constructorJsonObj.optInt(FIELD_CONSTELLATION));
            setConstellationText(constructorJsonObj.optString(FIELD_CONSTELLATION_TEXT));
            ArrayList<String> picList=new ArrayList<>();
            JSONArray momentPicJson = constructorJsonObj.optJSONArray(FIELD_MOMENT_PIC_LIST);
            if (momentPicJson != null) {
                for (int i = 0; i < momentPicJson.length(); i++) {
                    picList.add(momentPicJson.optString(i));
                }
            }
            setMomentPicList(picList);
            setMomentId(constructorJsonObj.optString(FIELD_MOMENT_ID));
            // Only this getJSONObject call can throw. When it does, the profile fields above are
            // already set and only user info stays empty.
            if (constructorJsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(constructorJsonObj.getJSONObject("user")));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    public static VoiceRoomEnterMessage obtain() {
        return new VoiceRoomEnterMessage();
    }

    /**
     * The three ints are always written. ageRangeText, province, city and constellationText are
     * written only when non-empty, so a null province is sent without a key and comes back as ""
     * after decoding.
     */
    public byte[] encode() {
        super.encode();
        try {
            encodeJsonObj.put(FIELD_AGE_RANGE, ageRange);
            if (!TextUtils.isEmpty(ageRangeText)) {
                encodeJsonObj.put(FIELD_AGE_RANGE_TEXT, ageRangeText);
            }
            encodeJsonObj.put(FIELD_GENDER_TYPE, genderType);
            if (!TextUtils.isEmpty(province)) {
                encodeJsonObj.put(FIELD_PROVINCE, province);
            }
            if (!TextUtils.isEmpty(city)) {
                encodeJsonObj.put(FIELD_CITY, city);
            }
            encodeJsonObj.put(FIELD_CONSTELLATION, constellation);
            if (!TextUtils.isEmpty(constellationText)) {
                encodeJsonObj.put(FIELD_CONSTELLATION_TEXT, constellationText);
            }
            // Copies the list into a JSONArray so it goes out as a JSON array, the form the byte[]
            // constructor looks for with optJSONArray.
            JSONArray allMomentPic = new JSONArray(momentPicList);
            encodeJsonObj.put(FIELD_MOMENT_PIC_LIST, allMomentPic);
            encodeJsonObj.put(FIELD_MOMENT_ID,momentId);
            if (this.getJSONUserInfo() != null) {
                encodeJsonObj.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return encodeJsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    /**
     * No file descriptors are written to the Parcel, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence is the contract the Parcel constructor reads back, so a new field must be
     * added at the same place in both.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, ageRange);
        ParcelUtils.writeToParcel(dest, ageRangeText);
        ParcelUtils.writeToParcel(dest, genderType);
        ParcelUtils.writeToParcel(dest, province);
        ParcelUtils.writeToParcel(dest, city);
        ParcelUtils.writeToParcel(dest, constellation);
        ParcelUtils.writeToParcel(dest, constellationText);
        ParcelUtils.writeToParcel(dest, momentPicList);
        ParcelUtils.writeToParcel(dest, momentId);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }
}
