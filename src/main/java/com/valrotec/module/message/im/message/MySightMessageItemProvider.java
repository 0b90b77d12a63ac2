/*
 * Renders Rong sight (short video) messages that are not destruct messages, replacing the kit's
 * bubble with a rounded thumbnail, a duration label and send-state indicators. On bind, Glide
 * loads the thumbnail from the local thumb file. When the image arrives, measureLayoutParams
 * resizes the view against a size bound cached in a static field. Upload progress, send status and
 * resend state decide whether the circular progress view, the compressVideoBar or the sight tag is
 * visible. A tap opens the video preview page through PageRouterManager when media permission is
 * granted.
 */
package com.valrotec.module.message.im.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.valrotec.android.tl.common.router.PageRouterManager;
import com.valrotec.module.message.im.provider.BaseMessageItemProvider;

import io.rong.imkit.feature.resend.ResendManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.imkit.widget.CircleProgressView;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.SightMessage;

import java.io.File;
import java.util.List;

public class MySightMessageItemProvider extends BaseMessageItemProvider<SightMessage> {

    /**
     * Pixel bound for the longer displayed side. It is computed from 140dp on the first measure
     * and then shared by all instances; null means it has not been computed yet.
     */
    private static Integer minShortSideSize;

    /**
     * Hides the base item's bubble and progress indicator, since bind drives this layout's own
     * progress views.
     */
    public MySightMessageItemProvider() {
        mConfig.showContentBubble = false;
        mConfig.showProgress = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(group.getContext());
        View view = layoutInflater.inflate(io.rong.imkit.R.layout.rc_item_sight_message, group, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    public Spannable getSummarySpannable(Context context, SightMessage sightMessage) {
        return new SpannableString(context.getString(io.rong.imkit.R.string.rc_conversation_summary_content_sight));
    }

    /**
     * Destruct messages are excluded, so this provider claims only ordinary sight messages.
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SightMessage && !messageContent.isDestruct();
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, SightMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Only values strictly between 0 and 100 count as an upload in progress in the branches
        // below.
        int progress = uiMessage.getProgress();
        Message.SentStatus sentStatus = uiMessage.getMessage().getSentStatus();

        holder.setVisible(io.rong.imkit.R.id.rc_sight_thumb, true);
        Uri thumbUri = message.getThumbUri();
        // The thumbnail loads only when the thumb URI has a path. The request rounds the corners
        // by 6dp and asks Glide for a 300x300 target.
        if (thumbUri != null && thumbUri.getPath() != null) {
            final ImageView imageView = holder.getView(io.rong.imkit.R.id.rc_sight_thumb);
            RequestOptions options = RequestOptions.bitmapTransform(
                    new RoundedCorners(ScreenUtils.dip2px(holder.getContext(), 6))).override(300, 300);
            Glide.with(imageView)
                    .load(new File(thumbUri.getPath()))
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        // Resizes the view to the decoded drawable. Returning false lets Glide
                        // still place the image into the view.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            measureLayoutParams(imageView, resource);
                            return false;
                        }
                    })
                    .into(imageView);
        }

        holder.setText(io.rong.imkit.R.id.rc_sight_duration, this.getSightDuration(message.getDuration()));
        CircleProgressView progressView = holder.getView(io.rong.imkit.R.id.rc_sight_progress);
        ProgressBar compressBar = holder.getView(io.rong.imkit.R.id.compressVideoBar);



        // States are checked in order. Progress 1..99 shows the circle. Otherwise SENDING shows
        // the compressVideoBar, and FAILED with a pending resend also shows it. Every other case,
        // such as a sent message at progress 0 or 100, shows only the sight tag.
        if (progress > 0 && progress < 100) {
            progressView.setProgress(progress, true);
            holder.setVisible(io.rong.imkit.R.id.rc_sight_tag, false);

            progressView.setVisibility(View.VISIBLE);
            compressBar.setVisibility(View.GONE);
        } else if (sentStatus.equals(Message.SentStatus.SENDING)) {

            holder.setVisible(io.rong.imkit.R.id.rc_sight_tag, false);
            progressView.setVisibility(View.GONE);
            compressBar.setVisibility(View.VISIBLE);
        } else if (sentStatus.equals(Message.SentStatus.FAILED) && ResendManager.getInstance().needResend(uiMessage.getMessage().getMessageId())) {
            holder.setVisible(io.rong.imkit.R.id.rc_sight_tag, false);
            progressView.setVisibility(View.GONE);
            compressBar.setVisibility(View.VISIBLE);
        } else {
            holder.setVisible(io.rong.imkit.R.id.rc_sight_tag, true);
            progressView.setVisibility(View.GONE);
            compressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Any non-null content reports the tap as handled, even when permission is denied or the media
     * URL is null. Only null content returns false.
     */
    @Override
    protected boolean onItemClick(final ViewHolder holder, final SightMessage content, final UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content != null) {
            if (!RongOperationPermissionUtils.isMediaOperationPermit(holder.getContext())) {
                return true;
            }
            if (content.getMediaUrl() != null) {

                String path = content.getMediaUrl().toString();

                PageRouterManager.getIns().jumpPreViewVideoActivity(path, "");
            }
            return true;
        }

        return false;
    }

    /**
     * 调整layoutParam
     */
    private void measureLayoutParams(View view, Drawable ds) {
        // If either side reaches minShortSideSize, the longer side is set to that bound and the
        // other side is scaled by the aspect ratio, with a floor of 100px. Smaller images keep
        // their intrinsic size. For example, with a bound of 280px, 300x150 has ratio 2 and
        // becomes 280x140; 300x60 becomes 280x56, raised to 280x100; 200x120 stays 200x120.
        float width, height;
        int mWidth, mHeight;
        width = ds.getIntrinsicWidth();
        height = ds.getIntrinsicHeight();
        if (minShortSideSize == null) {
            minShortSideSize = ScreenUtils.dip2px(view.getContext(), 140);
        }
        // A non-positive bound leaves the layout params unchanged.
        if (minShortSideSize > 0) {
            if (width >= minShortSideSize || height >= minShortSideSize) {
                float ratio = width / height;
                // A ratio of exactly 1 takes the else branch, so a square image gets the bound for
                // both height and width.
                if (ratio > 1) {
                    mWidth = minShortSideSize;
                    mHeight = (int) (mWidth / ratio);
                    if (mHeight < 100) {
                        mHeight = 100;
                    }
                } else {
                    mHeight = minShortSideSize;
                    mWidth = (int) (mHeight * ratio);
                    if (mWidth < 100) {
                        mWidth = 100;
                    }
                }
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = mHeight;
                params.width = mWidth;
                view.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = (int) height;
                layoutParams.width = (int) width;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Takes a duration in seconds. Under one hour it gives mm:ss, e.g. 75 gives 01:15; otherwise
     * hh:mm:ss, e.g. 3725 gives 01:02:05. Zero or a negative value gives 00:00, and 100 hours or
     * more (360000 seconds and up) is capped at 99:59:59.
     */
    private String getSightDuration(int durationTime) {
        String duration = "00:00";
        if (durationTime <= 0) {
            return duration;
        }
        int minute;
        if (durationTime / 60 < 60) {
            minute = durationTime / 60;
            int second = durationTime % 60;
            duration = unitFormat(minute) + ":" + unitFormat(second);
        } else {
            int hour = durationTime / 60 / 60;
            if (hour > 99) {
                return "99:59:59";
            }
            minute = durationTime / 60 % 60;
            // Seconds left after removing whole hours and minutes, which equals durationTime % 60.
            int second = durationTime - hour * 3600 - minute * 60;
            duration = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
        }
        return duration;
    }

    /**
     * Pads 0 to 9 with a leading zero. Negative numbers and numbers of two or more digits are
     * returned unchanged.
     */
    private String unitFormat(int i) {
        String retStr = null;
        if (0 <= i && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }
}
