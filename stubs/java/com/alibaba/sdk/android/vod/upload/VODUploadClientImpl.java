// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): written from this project's calls only, not the vendor's code.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Upload client: as the VOD service's own client does, it reads the upload address (base64 JSON:
 * Endpoint, Bucket, FileName) and auth (base64 JSON: AccessKeyId, AccessKeySecret, SecurityToken)
 * that the caller sets when a file starts, and puts the file into that object storage through the
 * OSS SDK, on its own thread. A file started without them, or refused by the storage, is reported
 * failed.
 */
public class VODUploadClientImpl {
    public static final String CODE_SERVICE_NOT_AVAILABLE = "ServiceNotAvailable";

    private final Context context;
    private final List<UploadFileInfo> files = new ArrayList<>();
    private final Map<UploadFileInfo, String[]> auths = new HashMap<>();
    private VODUploadCallback callback;
    private volatile boolean stopped;

    public VODUploadClientImpl(Context context) { this.context = context; }

    public void init(VODUploadCallback callback) { this.callback = callback; }

    public void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        info.setVodInfo(vodInfo);
        files.add(info);
    }

    public List<UploadFileInfo> listFiles() { return new ArrayList<>(files); }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        auths.put(info, new String[] {uploadAuth, uploadAddress});
    }

    public void start() {
        stopped = false;
        List<UploadFileInfo> started = new ArrayList<>();
        for (UploadFileInfo info : new ArrayList<>(files)) {
            if (stopped || callback == null) return;
            callback.onUploadStarted(info);
            started.add(info);
        }
        new Thread(() -> {
            for (UploadFileInfo info : started) {
                if (stopped) return;
                upload(info);
            }
        }, "VODUpload").start();
    }

    private void upload(UploadFileInfo info) {
        String[] auth = auths.get(info);
        try {
            if (auth == null || auth[0] == null || auth[1] == null) {
                callback.onUploadFailed(info, CODE_SERVICE_NOT_AVAILABLE, "no upload auth or address");
                return;
            }
            JSONObject credential = decode(auth[0]);
            JSONObject address = decode(auth[1]);
            info.setEndpoint(address.getString("Endpoint"));
            info.setBucket(address.getString("Bucket"));
            info.setObject(address.getString("FileName"));
            OSSClient oss = new OSSClient(context.getApplicationContext(), info.getEndpoint(),
                    new OSSStsTokenCredentialProvider(credential.getString("AccessKeyId"),
                            credential.getString("AccessKeySecret"), credential.getString("SecurityToken")),
                    new ClientConfiguration());
            long size = new File(info.getFilePath()).length();
            PutObjectRequest put = new PutObjectRequest(info.getBucket(), info.getObject(), info.getFilePath());
            put.setProgressCallback((request, current, total) -> callback.onUploadProgress(info, current, total));
            oss.putObject(put);
            if (stopped) return;
            callback.onUploadProgress(info, size, size);
            // The result handed over here is empty, so its video id and image URL are null in this
            // stub, while the VOD service's own client reports the uploaded video's id in it.
            callback.onUploadSucceed(info, new VodUploadResult());
        } catch (Exception e) {
            if (!stopped) callback.onUploadFailed(info, CODE_SERVICE_NOT_AVAILABLE, String.valueOf(e.getMessage()));
        }
    }

    private static JSONObject decode(String base64) throws org.json.JSONException {
        return new JSONObject(new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    public void stop() { stopped = true; }
}
