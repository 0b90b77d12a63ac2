/*
 * Carries a dynamic-post grade notice: a post id, text, image path, quality, and nullable grade
 * and recommend values. encode and the byte[] constructor move these through UTF-8 JSON for Rong
 * IM. writeToParcel and the Parcel constructor, reached through CREATOR, copy them between
 * processes in one fixed field order. obtain returns an instance holding the field defaults, which
 * callers fill in through the setters.
 */
package com.valrotec.module.imkit.custommsg.privatechat;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrotec.module.imkit.custommsg.BaseOfficialMsg;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态评分
 */
@MessageTag(value = "TL:DYNAMIC@GradeNtf", flag = 3)
public class NewDynamicQualitySettingMsg extends BaseOfficialMsg {

    private static final String TAG = "NewDynamicQualitySettingMsg";

    /**
     * These defaults survive decoding only when the JSON text cannot be parsed, since a parsed
     * object runs all six setters.
     */
    private String content = "";
    private String imgPath = "";
    private int quality = 1;
    private long userDynamicId = 0;
    private Integer grade = null;
    private Integer recommend = null;


    /**
     * Protected, so subclasses can call it; other callers use obtain.
     */
    protected NewDynamicQualitySettingMsg() {
    }

    public static NewDynamicQualitySettingMsg obtain() {
        return new NewDynamicQualitySettingMsg();
    }

    /**
     * Reads content, imgPath, quality, userDynamicId, grade, recommend in the same order
     * writeToParcel writes them; changing one side alone misreads every later field.
     */
    public NewDynamicQualitySettingMsg(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
        this.imgPath = ParcelUtils.readFromParcel(in);
        this.quality = ParcelUtils.readIntFromParcel(in);
        this.userDynamicId = ParcelUtils.readLongFromParcel(in);
        this.grade = ParcelUtils.readIntFromParcel(in);
        this.recommend = ParcelUtils.readIntFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, imgPath);
        ParcelUtils.writeToParcel(dest, quality);
        ParcelUtils.writeToParcel(dest, userDynamicId);
        ParcelUtils.writeToParcel(dest, grade);
        ParcelUtils.writeToParcel(dest, recommend);
    }

    /**
     * Every field is written, even empty or default ones, under the keys the decoder reads.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);

            jsonObj.put("imgPath", imgPath);
            jsonObj.put("quality", quality);
            jsonObj.put("userDynamicId", userDynamicId);
            // JSONObject.put with a null value removes the key, so a null grade or recommend is
            // absent from the output rather than written as null.
            jsonObj.put("grade", grade);
            jsonObj.put("recommend", recommend);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        return null;
    }

    public NewDynamicQualitySettingMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            setContent(jsonObj.optString("content"));
            setImgPath(jsonObj.optString("imgPath"));
            // optInt returns 0 for a missing key, so a payload without quality sets 0, not the
            // field's default of 1.
            setQuality(jsonObj.optInt("quality"));
            setUserDynamicId(jsonObj.optLong("userDynamicId"));
            // Absent grade and recommend keys decode as 0, not null. For example, a message
            // encoded with grade null decodes with grade 0.
            setGrade(jsonObj.optInt("grade"));
            setRecommend(jsonObj.optInt("recommend"));
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, because the opt calls do not; the
            // fields then keep their defaults.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static final Parcelable.Creator<NewDynamicQualitySettingMsg> CREATOR = new Parcelable.Creator<NewDynamicQualitySettingMsg>() {

        @Override
        public NewDynamicQualitySettingMsg createFromParcel(Parcel source) {
            return new NewDynamicQualitySettingMsg(source);
        }

        @Override
        public NewDynamicQualitySettingMsg[] newArray(int size) {
            return new NewDynamicQualitySettingMsg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public long getUserDynamicId() {
        return userDynamicId;
    }

    public void setUserDynamicId(long userDynamicId) {
        this.userDynamicId = userDynamicId;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public Integer getRecommend() {
        return recommend;
    }

    public void setRecommend(Integer recommend) {
        this.recommend = recommend;
    }
}
