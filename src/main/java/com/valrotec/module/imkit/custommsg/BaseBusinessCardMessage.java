/*
 * Carries a user's profile values (id, nickname, age range, gender, province, city, constellation,
 * head image) together with a moment's picture list, content and related values, as Rong IM
 * message content under the tag "TL:PhotoMessage". encode turns the fields into UTF-8 JSON keyed
 * by the FIELD_ constants, and the byte-array constructor reads them back with the same keys.
 * writeToParcel and the Parcel constructor carry the same fields, plus the UserInfo held by
 * MessageContent, in one fixed order through CREATOR. In JSON the UserInfo goes under the key
 * "user" and is restored only when that key is present. All fields are protected, so subclasses
 * work on them directly.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MESSAGE_TAG holds this same tag string, so changing one without the other leaves them different.
 */
@MessageTag(value = "TL:PhotoMessage", flag = 3)
public class BaseBusinessCardMessage extends MessageContent {
    /**
     * Log tag for every RLog call here; because it is protected, subclasses log under the same
     * name.
     */
    protected static final String TAG = "PhotoMessage";

    /**
     * The FIELD_ constants are the JSON keys shared by encode and the byte-array constructor.
     * Renaming one changes the payload format in both directions, so payloads encoded with the old
     * key would no longer fill that field.
     */
    private static final String FIELD_CITY = "city";
    private static final String FIELD_CONTENT = "content";
    private static final String FIELD_HEAD_IMG = "headImg";
    private static final String FIELD_USER_ID = "userId";
    public static final String MESSAGE_TAG = "TL:PhotoMessage";
    private static final String FIELD_NICK_NAME = "nickname";
    private static final String FIELD_AGE_RANGE = "ageRange";
    private static final String FIELD_AGE_RANGE_TEXT = "ageRangeText";
    private static final String FIELD_PROVINCE = "province";
    private static final String FIELD_ADDRESS = "address";
    private static final String FIELD_GENDER_TYPE = "genderType";
    private static final String FIELD_CONSTELLATION = "constellation";
    private static final String FIELD_CONSTELLATION_TEXT = "constellationText";
    private static final String FIELD_MOMENT_PIC_LIST = "momentPicList";
    private static final String FIELD_MOMENT_ID = "momentId";
    private static final String FIELD_PLAY_AUTHORIZATION = "playAuthorization";
    private static final String FIELD_ON_DEMAND_ID = "onDemandId";
    private static final String FIELD_LIKES_STATUS = "likesStatus";
    private static final String FIELD_IMG_PATH = "imgPath";
    private static final String FIELD_UPLOAD_TYPE = "uploadType";


    public static final Creator<BaseBusinessCardMessage> CREATOR = new Creator<BaseBusinessCardMessage>() {
        @Override
        public BaseBusinessCardMessage createFromParcel(Parcel in) {
            return new BaseBusinessCardMessage(in);
        }

        @Override
        public BaseBusinessCardMessage[] newArray(int size) {
            return new BaseBusinessCardMessage[size];
        }
    };

    /**
     * The defaults ageRange 5, genderType 1 and constellation 1 hold only for instances from
     * obtain or the no-argument constructor. The byte-array constructor overwrites them with
     * optInt, so a payload without "ageRange" gives 0, not 5.
     */
    protected int ageRange = 5;
    protected int genderType = 1;
    /**
     * Starts as an empty list, but the Parcel constructor and setMomentPicList replace this
     * reference.
     */
    protected ArrayList<String> momentPicList = new ArrayList<>();
    protected int constellation = 1;
    protected long momentId, userId;
    /**
     * Only playAuthorization, onDemandId and imgPath start as empty strings; the other strings
     * start as null until they are set or decoded.
     */
    protected String nickname, ageRangeText, province, city,
            constellationText, headImg, content, playAuthorization = "", onDemandId = "", address, imgPath = "";
    protected int likesStatus;
    protected int uploadType = 0;

    protected BaseBusinessCardMessage() {
    }

    /**
     * Reads twenty values in exactly the order writeToParcel writes them, ending with the
     * UserInfo. A field added to one method must be added at the same position in the other, or
     * every later value is read into the wrong field.
     */
    public BaseBusinessCardMessage(Parcel in) {
        this.userId = ParcelUtils.readLongFromParcel(in);
        this.nickname = ParcelUtils.readFromParcel(in);
        this.ageRange = ParcelUtils.readIntFromParcel(in);
        this.ageRangeText = ParcelUtils.readFromParcel(in);
        this.genderType = ParcelUtils.readIntFromParcel(in);
        this.province = ParcelUtils.readFromParcel(in);
        this.city = ParcelUtils.readFromParcel(in);
        this.constellation = ParcelUtils.readIntFromParcel(in);
        this.constellationText = ParcelUtils.readFromParcel(in);
        this.momentPicList = ParcelUtils.readListFromParcel(in, String.class);
        this.momentId = ParcelUtils.readLongFromParcel(in);
        this.headImg = ParcelUtils.readFromParcel(in);
        this.content = ParcelUtils.readFromParcel(in);
        this.playAuthorization = ParcelUtils.readFromParcel(in);
        this.onDemandId = ParcelUtils.readFromParcel(in);
        this.address = ParcelUtils.readFromParcel(in);
        this.likesStatus = ParcelUtils.readIntFromParcel(in);
        this.imgPath = ParcelUtils.readFromParcel(in);
        this.uploadType = ParcelUtils.readIntFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Decodes the JSON from encode. The opt getters do not throw: a missing number becomes 0 and a
     * missing string becomes "". Strings that encode left out because they were empty or null
     * therefore come back as "". JSONException comes only from the initial parse or from a "user"
     * value that is not a JSON object, and it is only logged.
     */
    public BaseBusinessCardMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            setUserId(jsonObject.optLong(FIELD_USER_ID));
            setNickname(jsonObject.optString(FIELD_NICK_NAME));
            setAgeRange(jsonObject.optInt(FIELD_AGE_RANGE));
            setAgeRangeText(jsonObject.optString(FIELD_AGE_RANGE_TEXT));
            setGenderType(jsonObject.optInt(FIELD_GENDER_TYPE));
            setProvince(jsonObject.optString(FIELD_PROVINCE));
            setCity(jsonObject.optString(FIELD_CITY));
            setConstellation(jsonObject.optInt(FIELD_CONSTELLATION));
            setConstellationText(jsonObject.optString(FIELD_CONSTELLATION_TEXT));

            // A missing or non-array "momentPicList" gives an empty list rather than null. Each
            // element goes through optString, so ["a","b"] becomes a two-item list.
            ArrayList<String> list = new ArrayList<>();
            JSONArray jsonArray = jsonObject.optJSONArray(FIELD_MOMENT_PIC_LIST);
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(jsonArray.optString(i));
                }
            }
            setMomentPicList(list);
            setMomentId(jsonObject.optLong(FIELD_MOMENT_ID));
            setHeadImg(jsonObject.optString(FIELD_HEAD_IMG));
            setContent(jsonObject.optString(FIELD_CONTENT));
            setPlayAuthorization(jsonObject.optString(FIELD_PLAY_AUTHORIZATION));
            setOnDemandId(jsonObject.optString(FIELD_ON_DEMAND_ID));
            setAddress(jsonObject.optString(FIELD_ADDRESS));
            setLikesStatus(jsonObject.optInt(FIELD_LIKES_STATUS));
            setImgPath(jsonObject.optString(FIELD_IMG_PATH));
            setUploadType(jsonObject.optInt(FIELD_UPLOAD_TYPE));

            // This check runs after all the other setters. If the "user" entry is malformed,
            // getJSONObject throws only after the profile and moment fields are already filled; it
            // throws when the value is not an object.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static BaseBusinessCardMessage obtain() {
        return new BaseBusinessCardMessage();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twenty values in the order the Parcel constructor reads them. uploadType is
     * written through getUploadType, so a subclass that overrides that getter changes what is
     * parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, nickname);
        ParcelUtils.writeToParcel(dest, ageRange);
        ParcelUtils.writeToParcel(dest, ageRangeText);
        ParcelUtils.writeToParcel(dest, genderType);
        ParcelUtils.writeToParcel(dest, province);
        ParcelUtils.writeToParcel(dest, city);
        ParcelUtils.writeToParcel(dest, constellation);
        ParcelUtils.writeToParcel(dest, constellationText);
        ParcelUtils.writeToParcel(dest, momentPicList);
        ParcelUtils.writeToParcel(dest, momentId);
        ParcelUtils.writeToParcel(dest, headImg);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, playAuthorization);
        ParcelUtils.writeToParcel(dest, onDemandId);
        ParcelUtils.writeToParcel(dest, address);
        ParcelUtils.writeToParcel(dest, likesStatus);
        ParcelUtils.writeToParcel(dest, imgPath);
        ParcelUtils.writeToParcel(dest, getUploadType());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Numeric fields and the picture list are always written. nickname, ageRangeText, province,
     * city, constellationText, headImg, content, playAuthorization, onDemandId and address are
     * written only when non-empty. imgPath is put unconditionally, but JSONObject.put removes the
     * key when the value is null, so a null imgPath is left out as well.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(FIELD_USER_ID, userId);
            if (!TextUtils.isEmpty(nickname))
                jsonObject.put(FIELD_NICK_NAME, nickname);
            jsonObject.put(FIELD_AGE_RANGE, ageRange);
            if (!TextUtils.isEmpty(ageRangeText))
                jsonObject.put(FIELD_AGE_RANGE_TEXT, ageRangeText);
            jsonObject.put(FIELD_GENDER_TYPE, genderType);
            if (!TextUtils.isEmpty(province))
                jsonObject.put(FIELD_PROVINCE, province);
            if (!TextUtils.isEmpty(city))
                jsonObject.put(FIELD_CITY, city);
            jsonObject.put(FIELD_CONSTELLATION, constellation);
            if (!TextUtils.isEmpty(constellationText))
                jsonObject.put(FIELD_CONSTELLATION_TEXT, constellationText);
            jsonObject.put(FIELD_MOMENT_PIC_LIST, new JSONArray(momentPicList));
            jsonObject.put(FIELD_MOMENT_ID, momentId);
            if (!TextUtils.isEmpty(headImg))
                jsonObject.put(FIELD_HEAD_IMG, headImg);
            if (!TextUtils.isEmpty(content))
                jsonObject.put(FIELD_CONTENT, content);
            if (!TextUtils.isEmpty(playAuthorization))
                jsonObject.put(FIELD_PLAY_AUTHORIZATION, playAuthorization);
            if (!TextUtils.isEmpty(onDemandId)) {
                jsonObject.put(FIELD_ON_DEMAND_ID, onDemandId);
            }
            if (!TextUtils.isEmpty(address)) {
                jsonObject.put(FIELD_ADDRESS, address);
            }
            jsonObject.put(FIELD_LIKES_STATUS, likesStatus);
            jsonObject.put(FIELD_IMG_PATH, imgPath);
            jsonObject.put(FIELD_UPLOAD_TYPE, uploadType);

            // Writes the UserInfo under "user", the key the byte-array constructor checks for.
            // When getJSONUserInfo returns null, the key is left out and decoding keeps no
            // UserInfo.
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());// 把用户信息，也传过去
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        // Reached only if converting the JSON text to UTF-8 throws; the caller then gets null
        // instead of a payload.
        return null;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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
     * Returns the internal list itself, so changes made through it alter the message.
     */
    public ArrayList<String> getMomentPicList() {
        return momentPicList;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list show up in the
     * message and in what encode and writeToParcel produce.
     */
    public void setMomentPicList(ArrayList<String> momentPicList) {
        this.momentPicList = momentPicList;
    }

    public long getMomentId() {
        return momentId;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPlayAuthorization() {
        return playAuthorization;
    }

    public void setPlayAuthorization(String playAuthorization) {
        this.playAuthorization = playAuthorization;
    }

    public String getOnDemandId() {
        return onDemandId;
    }

    public void setOnDemandId(String onDemandId) {
        this.onDemandId = onDemandId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public int getLikesStatus() {
        return likesStatus;
    }

    public void setLikesStatus(int likesStatus) {
        this.likesStatus = likesStatus;
    }


    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }
}
