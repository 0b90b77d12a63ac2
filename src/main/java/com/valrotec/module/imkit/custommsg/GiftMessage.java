/*
 * Represents a gift sent between users. It holds the gift's name, count, effect type, media paths
 * and MP4 dimensions, the sender's and receiver's codes, nicknames and avatars, free-form extra
 * JSON, a text, a scene type and the inherited user info. encode writes it as UTF-8 JSON for the
 * wire and the byte[] constructor reads it back. writeToParcel and the Parcel constructor do the
 * same for Android Parcels, and each pair must agree on the keys or on the order of all twenty
 * values. Empty instances come from obtain() and are filled with the setters.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 礼物自定义消息类型
 */
@MessageTag(value = "TL:GiftMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class GiftMessage extends MessageContent {
    private static final String TAG = GiftMessage.class.getSimpleName();
    /**
     * Values for mp4Show, matching its field note: 0 shows the effect to the sender and receiver,
     * 1 to everyone.
     */
    public static final int SHOW_SENDER_RECEIVER = 0;
    public static final int SHOW_ALL = 1;

    private String name;// 礼品名
    private int count;// 赠送礼物的个数
    private int specialEffects;// 特效 enum EffectsType
    private String url;   // 如果是 GIF ，应该是静态图片的路径，如果是 list Anamation ，应该是 json 内容，
    private String svgPath;// 如果有svg动画则为 svg 动画的下载路径
    private String fromRcUserCode;// RC_XXX
    private String toRcUserCode;// RC_XXX
    private String fromAvatarImg;// 发礼物的用户的头像
    private String toAvatarImg;// 收礼用户的头像
    private String fromNickname;// 发礼物的昵称
    private String toNickname;// 收礼物的昵称
    private String content;// 消息要说的话
    private String mp4Path;// MP4动画的下载路径
    private int mp4Width;// 特效素材宽度
    private int mp4High;// 特效素材高度
    /**
     * -1 means unset: encode writes mp4Alpha and mp4Show only when they are 0 or more, so this
     * default never reaches the JSON.
     */
    private int mp4Alpha = -1; // 特效动画背景是否透明 0:否,1:是
    private int mp4Show = -1;  // 特效动画展示谁的特效 0:我与送礼人,1:所有人

    private String extra; // 透传字段，可以存任意的 json
    private int sceneSourceType; // 扩展字段，礼物来源的场景，0：表示来源为单聊；1：表示从群聊房间送出的礼物；2：表示礼物来源公聊房间

    /**
     * Private, so obtain() is how outside code creates an empty gift; the decoding constructors
     * stay public for the IM library.
     */
    private GiftMessage() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSceneSourceType() {
        return sceneSourceType;
    }

    public void setSceneSourceType(int sceneSourceType) {
        this.sceneSourceType = sceneSourceType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * enum EffectsType {
     * 	// gif 特效礼物
     * 	ANIMATION_EFFECTS = 1;
     * 	// gif 某帧弹框特效
     * 	POP_EFFECTS = 2;
     * 	// svg 礼物，list 动画
     * 	LIST_ANIMATION_EFFECTS = 4;
     * }
     */
    public int getSpecialEffects() {
        return specialEffects;
    }

    public void setSpecialEffects(int specialEffects) {
        this.specialEffects = specialEffects;
    }


    // 如果是 GIF ，应该是静态图片的路径，如果是 list Anamation ，应该是 json 内容，
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSvgPath() {
        return svgPath;
    }

    public void setSvgPath(String svgPath) {
        this.svgPath = svgPath;
    }

    public String getFromRcUserCode() {
        return fromRcUserCode;
    }

    public void setFromRcUserCode(String fromRcUserCode) {
        this.fromRcUserCode = fromRcUserCode;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public String getFromAvatarImg() {
        return fromAvatarImg;
    }

    public String getToAvatarImg() {
        return toAvatarImg;
    }

    public void setToAvatarImg(String toAvatarImg) {
        this.toAvatarImg = toAvatarImg;
    }

    public void setFromAvatarImg(String fromAvatarImg) {
        this.fromAvatarImg = fromAvatarImg;
    }

    /**
     * Exposes the extra field; the JSON key used by encode and the byte[] constructor stays
     * "extra".
     */
    public String getTLExtra() {
        return extra;
    }

    public void setTLExtra(String extra) {
        this.extra = extra;
    }

    public int getMp4High() {
        return mp4High;
    }

    public void setMp4High(int mp4High) {
        this.mp4High = mp4High;
    }

    public int getMp4Width() {
        return mp4Width;
    }

    public void setMp4Width(int mp4Width) {
        this.mp4Width = mp4Width;
    }

    public String getMp4Path() {
        return mp4Path;
    }

    public void setMp4Path(String mp4Path) {
        this.mp4Path = mp4Path;
    }

    public int getMp4Alpha() {
        return mp4Alpha;
    }

    public void setMp4Alpha(int mp4Alpha) {
        this.mp4Alpha = mp4Alpha;
    }

    public int getMp4Show() {
        return mp4Show;
    }

    public void setMp4Show(int mp4Show) {
        this.mp4Show = mp4Show;
    }


    /**
     * Inverse of encode. Absent keys come back as org.json defaults, so values that encode dropped
     * change on a round trip. For example, an mp4Alpha of -1 is omitted by encode and read here as
     * 0, and a null url is read as "". User info is taken only when a "user" key exists.
     */
    public GiftMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.setName(jsonObject.optString("name"));
            this.setCount(jsonObject.optInt("count"));
            this.setSpecialEffects(jsonObject.optInt("specialEffects"));
            this.setUrl(jsonObject.optString("url"));
            this.setSvgPath(jsonObject.optString("svgPath"));
            this.setMp4Path(jsonObject.optString("mp4Path"));
            this.setMp4Width(jsonObject.optInt("mp4Width"));
            this.setMp4High(jsonObject.optInt("mp4High"));
            this.setMp4Alpha(jsonObject.optInt("mp4Alpha"));
            this.setMp4Show(jsonObject.optInt("mp4Show"));
            this.setFromRcUserCode(jsonObject.optString("fromRcUserCode"));
            this.setToRcUserCode(jsonObject.optString("toRcUserCode"));
            this.setFromNickname(jsonObject.optString("fromNickname"));
            this.setToNickname(jsonObject.optString("toNickname"));
            this.setFromAvatarImg(jsonObject.optString("fromAvatarImg"));
            this.setTLExtra(jsonObject.optString("extra"));
            this.setContent(jsonObject.optString("content"));
            this.setSceneSourceType(jsonObject.optInt("sceneSourceType"));
            // getJSONObject throws JSONException when "user" is not an object. The catch below
            // then skips the last setter, so toAvatarImg stays null.
            if (jsonObject.has("user")) {
                this.setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
            this.setToAvatarImg(jsonObject.optString("toAvatarImg"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    /**
     * Reads the twenty values in exactly the order writeToParcel writes them: user info sits
     * between content and toAvatarImg, and sceneSourceType comes last. A new field must go in at
     * the same position on both sides.
     */
    public GiftMessage(Parcel in) {
        name = ParcelUtils.readFromParcel(in);
        count = ParcelUtils.readIntFromParcel(in);
        specialEffects = ParcelUtils.readIntFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        svgPath = ParcelUtils.readFromParcel(in);
        mp4Path = ParcelUtils.readFromParcel(in);
        mp4Width = ParcelUtils.readIntFromParcel(in);
        mp4High = ParcelUtils.readIntFromParcel(in);
        mp4Alpha = ParcelUtils.readIntFromParcel(in);
        mp4Show = ParcelUtils.readIntFromParcel(in);
        fromRcUserCode = ParcelUtils.readFromParcel(in);
        toRcUserCode = ParcelUtils.readFromParcel(in);
        fromNickname = ParcelUtils.readFromParcel(in);
        toNickname = ParcelUtils.readFromParcel(in);
        fromAvatarImg = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class)); // 解析userinfo
        toAvatarImg = ParcelUtils.readFromParcel(in);
        sceneSourceType = ParcelUtils.readIntFromParcel(in);
    }

    public static final Creator<GiftMessage> CREATOR = new Creator<GiftMessage>() {

        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a gift with mp4Alpha and mp4Show at -1 and every other field null or 0, to be filled
     * by the setters before sending.
     */
    public static GiftMessage obtain() {
        return new GiftMessage();
    }

    /**
     * Puts name, count, specialEffects and sceneSourceType without checks, so a count or scene
     * type of 0 is still sent. Every other key is written only when it carries a value, so a
     * receiver sees a missing key rather than an empty string. For example, mp4Width 0 and
     * mp4Alpha -1 are both omitted, while mp4Alpha 0 is written.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("count", count);
            jsonObject.put("specialEffects", specialEffects);
            jsonObject.put("sceneSourceType", sceneSourceType);
            if (!TextUtils.isEmpty(url)) {
                jsonObject.put("url", url);
            }
            if (!TextUtils.isEmpty(svgPath)) {
                jsonObject.put("svgPath", svgPath);
            }
            if (!TextUtils.isEmpty(mp4Path)) {
                jsonObject.put("mp4Path", mp4Path);
            }
            if (mp4Width > 0) {
                jsonObject.put("mp4Width", mp4Width);
            }
            if (mp4High > 0) {
                jsonObject.put("mp4High", mp4High);
            }
            if (mp4Alpha >= 0) {
                jsonObject.put("mp4Alpha", mp4Alpha);
            }
            if (mp4Show >= 0) {
                jsonObject.put("mp4Show", mp4Show);
            }
            if (!TextUtils.isEmpty(fromRcUserCode)) {
                jsonObject.put("fromRcUserCode", fromRcUserCode);
            }
            if (!TextUtils.isEmpty(toRcUserCode)) {
                jsonObject.put("toRcUserCode", toRcUserCode);
            }
            if (!TextUtils.isEmpty(fromNickname)) {
                jsonObject.put("fromNickname", fromNickname);
            }
            if (!TextUtils.isEmpty(toNickname)) {
                jsonObject.put("toNickname", toNickname);
            }
            if (!TextUtils.isEmpty(fromAvatarImg)) {
                jsonObject.put("fromAvatarImg", fromAvatarImg);
            }
            if (!TextUtils.isEmpty(extra)) {
                jsonObject.put("extra", extra);
            }
            if (!TextUtils.isEmpty(content)) {
                jsonObject.put("content", content);
            }
            // User info goes in through putOpt only when the inherited getJSONUserInfo() yields an
            // object, matching the has("user") check on decode.
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
            if (!TextUtils.isEmpty(toAvatarImg)) {
                jsonObject.put("toAvatarImg", toAvatarImg);
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // Returns null only when UTF-8 is reported unsupported; a JSONException above still
            // leaves the keys put before it in the output.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        return null;
    }

    public String getToRcUserCode() {
        return toRcUserCode;
    }

    public void setToRcUserCode(String toRcUserCode) {
        this.toRcUserCode = toRcUserCode;
    }

    /**
     * This order is the contract the Parcel constructor reads by. User info is written with
     * ParcelUtils and read back as a UserInfo in the same slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, count);
        ParcelUtils.writeToParcel(dest, specialEffects);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, svgPath);
        ParcelUtils.writeToParcel(dest, mp4Path);
        ParcelUtils.writeToParcel(dest, mp4Width);
        ParcelUtils.writeToParcel(dest, mp4High);
        ParcelUtils.writeToParcel(dest, mp4Alpha);
        ParcelUtils.writeToParcel(dest, mp4Show);
        ParcelUtils.writeToParcel(dest, fromRcUserCode);
        ParcelUtils.writeToParcel(dest, toRcUserCode);
        ParcelUtils.writeToParcel(dest, fromNickname);
        ParcelUtils.writeToParcel(dest, toNickname);
        ParcelUtils.writeToParcel(dest, fromAvatarImg);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getUserInfo()); // 写入 userinfo
        ParcelUtils.writeToParcel(dest, toAvatarImg);
        ParcelUtils.writeToParcel(dest, sceneSourceType);
    }
}
