/*
 * Carries a gift push from a video live room. It holds sender and receiver names, codes and
 * avatars, push and scene types, a notice image, gift name and count, an anchor name, two font
 * colours and optional user info. Incoming messages fill it from UTF-8 JSON through the byte[]
 * constructor, or from a Parcel through CREATOR. Outgoing ones start empty from obtain; of the
 * class's own fields, only extra and the two public colour fields can be set afterwards. encode
 * writes only fields that have values, while the parcel pair copies all seventeen fields and then
 * user info in one fixed order.
 */
package com.valrotec.module.imkit.custommsg.privatechat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频直播间向用户推送礼物消息
 */
@MessageTag(value = "TL:APP_ONLINE_PUSH@SendGiftNtf", flag = 0)
public class OnlineGiftPushMessage extends PrivateChatBaseMessage {
    private static final String TAG = "OnlineGiftPushMessage";

    /**
     * Reached through getTLExtra and setTLExtra and carried under the JSON key "extra".
     */
    private String extra;
    // 发送者昵称
    private String sendUserName;
    // 发送者 code
    private String sendCode;
    // 发送者 rc 用户 code
    private String sendRcUserCode;
    // 发送者头像
    private String sendUserAvatarImg;
    // 接收者昵称
    private String toUserName;
    // 接收者code
    private String toCode;
    // 接收者 rc 用户 code
    private String toRcUserCode;
    // 接收者头像
    private String toUserAvatarImg;
    // 系统消息推送类型
    // 1、定时播放
    // 2、中奖金额（大于等于x涞粒以文字展示中奖内容） 3、系统推送
    // 4、管理员私信通知
    private Integer syetemOnlinePushType;
    // 场景来源分类
    // 1、视频直播间
    private Integer sceneSourceType;
    // 系统消息图
    private String systemNoticeImg;
    // 礼物名字
    private String giftName;
    // 礼物数量
    private Integer giftNum;
    //非必填 字段为悬浮列表送礼物消息时传值，点击跳转到主播资料中心页面
    private String anchorUserName;

    /**
     * 基础字体颜色（不传则默认为黑色，已传则需要参考官方插件配色）
     */
    public String baseFontColour;

    /**
     * 亮点字体颜色（不传则默认为金色，已传则参考baseFontColour）
     */
    public String hightFontColour;

    @Override
    public String getTLExtra() {
        return extra;
    }

    @Override
    public void setTLExtra(String extra) {
        this.extra = extra;
    }

    public String getSystemNoticeImg() {
        return systemNoticeImg;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendCode() {
        return sendCode;
    }

    public String getSendRcUserCode() {
        return sendRcUserCode;
    }

    public String getSendUserAvatarImg() {
        return sendUserAvatarImg;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getToCode() {
        return toCode;
    }

    public String getToRcUserCode() {
        return toRcUserCode;
    }

    public String getToUserAvatarImg() {
        return toUserAvatarImg;
    }

    /**
     * Never null after JSON decoding, because a missing key gives 0; it is null only on an obtain
     * instance.
     */
    public Integer getSyetemOnlinePushType() {
        return syetemOnlinePushType;
    }

    public Integer getSceneSourceType() {
        return sceneSourceType;
    }

    public String getGiftName() {
        return giftName;
    }

    /**
     * A payload without giftNum decodes to 0 here, and re-encoding then writes "giftNum":0.
     */
    public Integer getGiftNum() {
        return giftNum;
    }

    public String getAnchorUserName() {
        return anchorUserName;
    }

    /**
     * Reads the seventeen fields in the same order writeToParcel writes them, then user info. A
     * new field must go in at the same position on both sides, or every later value is misread.
     */
    public OnlineGiftPushMessage(Parcel in) {
        this.extra = ParcelUtils.readFromParcel(in);
        this.sendUserName = ParcelUtils.readFromParcel(in);
        this.sendCode = ParcelUtils.readFromParcel(in);
        this.sendRcUserCode = ParcelUtils.readFromParcel(in);
        this.sendUserAvatarImg = ParcelUtils.readFromParcel(in);
        this.toUserName = ParcelUtils.readFromParcel(in);
        this.toCode = ParcelUtils.readFromParcel(in);
        this.toRcUserCode = ParcelUtils.readFromParcel(in);
        this.toUserAvatarImg = ParcelUtils.readFromParcel(in);
        this.syetemOnlinePushType = ParcelUtils.readIntFromParcel(in);
        this.sceneSourceType = ParcelUtils.readIntFromParcel(in);
        this.systemNoticeImg = ParcelUtils.readFromParcel(in);
        this.giftName = ParcelUtils.readFromParcel(in);
        this.giftNum = ParcelUtils.readIntFromParcel(in);
        this.anchorUserName = ParcelUtils.readFromParcel(in);
        this.baseFontColour = ParcelUtils.readFromParcel(in);
        this.hightFontColour = ParcelUtils.readFromParcel(in);

        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.extra);
        ParcelUtils.writeToParcel(dest, this.sendUserName);
        ParcelUtils.writeToParcel(dest, this.sendCode);
        ParcelUtils.writeToParcel(dest, this.sendRcUserCode);
        ParcelUtils.writeToParcel(dest, this.sendUserAvatarImg);
        ParcelUtils.writeToParcel(dest, this.toUserName);
        ParcelUtils.writeToParcel(dest, this.toCode);
        ParcelUtils.writeToParcel(dest, this.toRcUserCode);
        ParcelUtils.writeToParcel(dest, this.toUserAvatarImg);
        ParcelUtils.writeToParcel(dest, this.syetemOnlinePushType);
        ParcelUtils.writeToParcel(dest, this.sceneSourceType);
        ParcelUtils.writeToParcel(dest, this.systemNoticeImg);
        ParcelUtils.writeToParcel(dest, this.giftName);
        ParcelUtils.writeToParcel(dest, this.giftNum);
        ParcelUtils.writeToParcel(dest, this.anchorUserName);
        ParcelUtils.writeToParcel(dest, this.baseFontColour);
        ParcelUtils.writeToParcel(dest, this.hightFontColour);


        // User info goes last on both sides, after the colour fields.
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // String fields from extra through giftName are written only when non-empty, and the
            // Integer fields only when non-null. A decoded message holds 0 in each Integer field,
            // so re-encoding writes those keys.
            if (!TextUtils.isEmpty(this.extra)) {
                jsonObj.put("extra", this.extra);
            }

            if (!TextUtils.isEmpty(this.sendUserName)) {
                jsonObj.put("sendUserName", this.sendUserName);
            }

            if (!TextUtils.isEmpty(this.sendCode)) {
                jsonObj.put("sendCode", this.sendCode);
            }

            if (!TextUtils.isEmpty(this.sendRcUserCode)) {
                jsonObj.put("sendRcUserCode", this.sendRcUserCode);
            }

            if (!TextUtils.isEmpty(this.sendUserAvatarImg)) {
                jsonObj.put("sendUserAvatarImg", this.sendUserAvatarImg);
            }

            if (!TextUtils.isEmpty(this.toUserName)) {
                jsonObj.put("toUserName", this.toUserName);
            }

            if (!TextUtils.isEmpty(this.toCode)) {
                jsonObj.put("toCode", this.toCode);
            }

            if (!TextUtils.isEmpty(this.toRcUserCode)) {
                jsonObj.put("toRcUserCode", this.toRcUserCode);
            }

            if (!TextUtils.isEmpty(this.toUserAvatarImg)) {
                jsonObj.put("toUserAvatarImg", this.toUserAvatarImg);
            }

            if (syetemOnlinePushType != null) {
                jsonObj.put("syetemOnlinePushType", this.syetemOnlinePushType);
            }

            if (sceneSourceType != null) {
                jsonObj.put("sceneSourceType", this.sceneSourceType);
            }

            if (!TextUtils.isEmpty(this.systemNoticeImg)) {
                jsonObj.put("systemNoticeImg", this.systemNoticeImg);
            }

            if (!TextUtils.isEmpty(this.giftName)) {
                jsonObj.put("giftName", this.giftName);
            }

            if (giftNum != null) {
                jsonObj.put("giftNum", this.giftNum);
            }

            // These last three are checked only for null, so an empty string is still written.
            // After decoding each holds at least an empty string, so all three keys appear when
            // the message is re-encoded.
            if (anchorUserName != null) {
                jsonObj.put("anchorUserName", this.anchorUserName);
            }

            if (baseFontColour != null) {
                jsonObj.put("baseFontColour", this.baseFontColour);
            }

            if (hightFontColour != null) {
                jsonObj.put("hightFontColour", this.hightFontColour);
            }

            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public OnlineGiftPushMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // Every field is assigned here whether or not its key exists: missing text keys become
            // empty strings and missing numbers 0, replacing the nulls a fresh instance holds.
            setTLExtra(jsonObj.optString("extra"));

            this.sendUserName = jsonObj.optString("sendUserName");
            this.sendCode = jsonObj.optString("sendCode");
            this.sendRcUserCode = jsonObj.optString("sendRcUserCode");
            this.sendUserAvatarImg = jsonObj.optString("sendUserAvatarImg");
            this.toUserName = jsonObj.optString("toUserName");
            this.toCode = jsonObj.optString("toCode");
            this.toRcUserCode = jsonObj.optString("toRcUserCode");
            this.toUserAvatarImg = jsonObj.optString("toUserAvatarImg");
            this.syetemOnlinePushType = jsonObj.optInt("syetemOnlinePushType");
            this.sceneSourceType = jsonObj.optInt("sceneSourceType");
            this.systemNoticeImg = jsonObj.optString("systemNoticeImg");
            this.giftName = jsonObj.optString("giftName");
            this.giftNum = jsonObj.optInt("giftNum");
            this.anchorUserName = jsonObj.optString("anchorUserName");
            this.baseFontColour = jsonObj.optString("baseFontColour");
            this.hightFontColour = jsonObj.optString("hightFontColour");


            // A "user" value that is not a JSON object makes getJSONObject throw; the catch logs
            // it and the fields read above are kept.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(
                        jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            // If the text is not valid JSON at all, nothing above runs and every field stays null.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Returns an instance with every field null, which encode turns into an empty object, or one
     * holding only "user".
     */
    public static OnlineGiftPushMessage obtain() {
        return new OnlineGiftPushMessage();
    }

    private OnlineGiftPushMessage() {
    }

    public static final Parcelable.Creator<OnlineGiftPushMessage> CREATOR = new Parcelable.Creator<OnlineGiftPushMessage>() {

        @Override
        public OnlineGiftPushMessage createFromParcel(Parcel source) {
            return new OnlineGiftPushMessage(source);
        }

        @Override
        public OnlineGiftPushMessage[] newArray(int size) {
            return new OnlineGiftPushMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
