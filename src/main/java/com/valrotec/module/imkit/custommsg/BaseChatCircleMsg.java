/*
 * Holds a record of a like, reward or comment on a dynamic, as message content derived from
 * TLMessage. It keeps the dynamic's id, a photo URL string, the type, comment text, gift URL,
 * content and SVG path. encode writes all seven values as UTF-8 JSON, and the byte-array
 * constructor reads them back by the same key names. writeToParcel and the Parcel constructor
 * carry them in one fixed order through CREATOR. No @MessageTag is declared on this class, and no
 * TLMessage state is written in either form here.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseChatCircleMsg extends TLMessage {

    /**
     * These are the values for chatCircleType. A decoded payload without that key gives 0, which
     * matches none of them.
     */
    public final static int TYPE_LIKE = 1;
    public final static int TYPE_REWARD = 2;    //打赏类型
    public final static int TYPE_COMMENT = 3;    //评论类型

    /**
     * Android uses this to rebuild the message from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<BaseChatCircleMsg> CREATOR = new Parcelable.Creator<BaseChatCircleMsg>() {
        @Override
        public BaseChatCircleMsg createFromParcel(Parcel in) {
            return new BaseChatCircleMsg(in);
        }

        @Override
        public BaseChatCircleMsg[] newArray(int size) {
            return new BaseChatCircleMsg[size];
        }
    };
    //Fields
    protected long dynamicId = 0L;
    /**
     * Kept as one string; nothing in this class splits it into separate URLs.
     */
    protected String photoUrls = "";
    protected int chatCircleType = 0; //圈子类型(1点赞 2打赏 3评论)
    protected String comment = "";
    protected String giftUrl = "";
    protected String chatCircleContent = "";
    protected String svgPath = "";

    /**
     * This constructor is public, unlike the protected no-argument constructors of the other
     * messages, so callers can create an instance directly and fill it through the setters; obtain
     * does the same.
     */
    public BaseChatCircleMsg() {

    }

    /**
     * Reads seven values in the order writeToParcel writes them: dynamicId, photoUrls,
     * chatCircleType, comment, giftUrl, chatCircleContent, svgPath.
     */
    public BaseChatCircleMsg(Parcel in) {
        this.dynamicId = ParcelUtils.readLongFromParcel(in);
        this.photoUrls = ParcelUtils.readFromParcel(in);
        this.chatCircleType = ParcelUtils.readIntFromParcel(in);
        this.comment = ParcelUtils.readFromParcel(in);
        this.giftUrl = ParcelUtils.readFromParcel(in);
        this.chatCircleContent = ParcelUtils.readFromParcel(in);
        this.svgPath = ParcelUtils.readFromParcel(in);
    }

    /**
     * Parses the JSON that encode produces. Missing keys give 0 for dynamicId and chatCircleType
     * and "" for the strings. A parse failure is only logged, and the fields keep their defaults.
     */
    public BaseChatCircleMsg(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            setDynamicId(jsonObject.optLong("dynamicId"));
            setPhotoUrls(jsonObject.optString("photoUrls"));
            setChatCircleType(jsonObject.optInt("chatCircleType"));
            setComment(jsonObject.optString("comment"));
            setGiftUrl(jsonObject.optString("giftUrl"));
            setChatCircleContent(jsonObject.optString("chatCircleContent"));
            setSvgPath(jsonObject.optString("svgPath"));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static BaseChatCircleMsg obtain() {
        return new BaseChatCircleMsg();
    }

    /**
     * Writes every key even when its value is empty, unlike the business card message. A null
     * string field is dropped by JSONObject.put and decodes as "". getBytes with
     * StandardCharsets.UTF_8 cannot throw, so this encode never returns null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("dynamicId", dynamicId);
            jsonObject.put("photoUrls", photoUrls);
            jsonObject.put("chatCircleType", chatCircleType);
            jsonObject.put("comment", comment);
            jsonObject.put("giftUrl", giftUrl);
            jsonObject.put("chatCircleContent", chatCircleContent);
            jsonObject.put("svgPath", svgPath);

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the same order as the Parcel constructor. Inserting a value anywhere shifts every
     * later read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, dynamicId);
        ParcelUtils.writeToParcel(dest, photoUrls);
        ParcelUtils.writeToParcel(dest, chatCircleType);
        ParcelUtils.writeToParcel(dest, comment);
        ParcelUtils.writeToParcel(dest, giftUrl);
        ParcelUtils.writeToParcel(dest, chatCircleContent);
        ParcelUtils.writeToParcel(dest, svgPath);
    }

    public void setPhotoUrls(String photoUrls) {
        this.photoUrls = photoUrls;
    }

    public String getPhotoUrls() {
        return photoUrls;
    }

    public int getChatCircleType() {
        return chatCircleType;
    }

    public void setChatCircleType(int chatCircleType) {
        this.chatCircleType = chatCircleType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getChatCircleContent() {
        return chatCircleContent;
    }

    public void setChatCircleContent(String chatCircleContent) {
        this.chatCircleContent = chatCircleContent;
    }

    public void setSvgPath(String svgPath) {
        this.svgPath = svgPath;
    }

    public String getSvgPath() {
        return svgPath;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }
}
