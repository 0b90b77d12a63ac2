// Stand-in for RongCloud IMKit (io.rong.imkit.feature.forward.CombineMessage), written from the
// app's callers: the "RC:CombineMsg" merged-forward message (a title and the forwarded summaries).
package io.rong.imkit.feature.forward;

import android.os.Parcel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:CombineMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CombineMessage extends MediaMessageContent {
    private static final String TAG = "CombineMessage";
    private String title;
    private List<String> summaryList = new ArrayList<>();

    protected CombineMessage() {
    }

    public static CombineMessage obtain(String title, List<String> summaries) {
        CombineMessage m = new CombineMessage();
        m.title = title;
        if (summaries != null) {
            m.summaryList.addAll(summaries);
        }
        return m;
    }

    public CombineMessage(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            parseBaseJsonObject(json);
            title = json.optString("title", null);
            JSONArray arr = json.optJSONArray("summaryList");
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    summaryList.add(arr.optString(i));
                }
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public CombineMessage(Parcel in) {
        readFromBaseInfoParcel(in);
        title = ParcelUtils.readFromParcel(in);
        List<String> list = ParcelUtils.readListFromParcel(in, String.class);
        if (list != null) {
            summaryList.addAll(list);
        }
    }

    public String getTitle() {
        return title;
    }

    public List<String> getSummaryList() {
        return summaryList;
    }

    @Override
    public byte[] encode() {
        JSONObject json = getBaseJsonObject();
        try {
            json.putOpt("title", title);
            json.put("summaryList", new JSONArray(summaryList));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToBaseInfoParcel(dest);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeListToParcel(dest, summaryList);
    }

    public static final Creator<CombineMessage> CREATOR = new Creator<CombineMessage>() {
        @Override
        public CombineMessage createFromParcel(Parcel source) {
            return new CombineMessage(source);
        }

        @Override
        public CombineMessage[] newArray(int size) {
            return new CombineMessage[size];
        }
    };
}
