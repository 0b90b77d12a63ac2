/*
 * Declares the typed binding for the activity_create_content layout. Forty view references are
 * public final fields, and one bindable CreateContentViewModel slot is read through the getter.
 * The views include one EditText, two RecyclerViews, two LabelsViews, a LottieAnimationView, two
 * CircularProgressViews, a WaveformView and a WaveSurfaceView, alongside ConstraintLayout,
 * LinearLayout, ImageView and TextView fields. inflate builds the tree from the layout and returns
 * its binding, and bind wraps a root that is already inflated. A concrete subclass fills every
 * field through the constructor and implements the setter.
 */
package com.valrotec.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltavia.wavecanvas.view.WaveSurfaceView;
import com.veltavia.wavecanvas.view.WaveformView;
import com.airbnb.lottie.LottieAnimationView;
import com.donkingliang.labels.LabelsView;
import com.valrotec.android.tl.common.view.CircularProgressView;
import com.valrotec.module.user.R;
import com.valrotec.module.user.viewmodel.CreateContentViewModel;

public abstract class ActivityCreateContentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Read by the getter, and null until the subclass setter stores a model. It sits among the view
   * fields but is not a constructor parameter.
   */
  @Bindable
  protected CreateContentViewModel mCreateContentViewModel;

  @NonNull
  public final ConstraintLayout clDeleteRecord;

  @NonNull
  public final ConstraintLayout clHasNoPosition;

  @NonNull
  public final ConstraintLayout clHasPosition;

  @NonNull
  public final ConstraintLayout clRecorded;

  @NonNull
  public final ConstraintLayout clRecording;

  /**
   * clVideo12 and clVideo21 head two parallel suffix sets, together with ivVideoIv12/21,
   * idVideoDelete12/21 and tvVideoTime12/21. The matching members of the two sets have identical
   * types.
   */
  @NonNull
  public final ConstraintLayout clVideo12;

  @NonNull
  public final ConstraintLayout clVideo21;

  @NonNull
  public final ConstraintLayout consAddress;

  /**
   * cpRecorded and startProgress share the CircularProgressView type, so only their position in
   * the argument list tells them apart.
   */
  @NonNull
  public final CircularProgressView cpRecorded;

  @NonNull
  public final ImageView icHasPositionClose;

  /**
   * idContent is the only EditText. Every other field is a display or container view.
   */
  @NonNull
  public final EditText idContent;

  @NonNull
  public final LinearLayout idContentDelete;

  /**
   * idRecyclerview and rvUltraGroup are separate RecyclerViews, and each needs its own layout
   * manager and adapter before it shows anything.
   */
  @NonNull
  public final RecyclerView idRecyclerview;

  @NonNull
  public final TextView idReleaseText;

  @NonNull
  public final TextView idTextNum;

  @NonNull
  public final ImageView idVideoDelete12;

  @NonNull
  public final ImageView idVideoDelete21;

  @NonNull
  public final ImageView ivHasPosition;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivMicrophoneBg;

  @NonNull
  public final ImageView ivRecordingStart;

  @NonNull
  public final ImageView ivVideoIv12;

  @NonNull
  public final ImageView ivVideoIv21;

  /**
   * labels and labelsSyncGroup are both LabelsView instances, so the compiler cannot catch a swap
   * between them.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LabelsView labelsSyncGroup;

  @NonNull
  public final ConstraintLayout recordView;

  @NonNull
  public final RecyclerView rvUltraGroup;

  @NonNull
  public final CircularProgressView startProgress;

  /**
   * statusBarView is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFit;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatusDescribe;

  @NonNull
  public final TextView tvVideoTime12;

  @NonNull
  public final TextView tvVideoTime21;

  @NonNull
  public final LinearLayout ultraGroupListTitle;

  /**
   * waveFromView is a WaveformView and waveSurfaceView is a WaveSurfaceView. They are distinct
   * types despite their similar names.
   */
  @NonNull
  public final WaveformView waveFromView;

  @NonNull
  public final WaveSurfaceView waveSurfaceView;

  /**
   * Parameters follow field-name order and each is stored unchanged. The list holds nine
   * TextViews, nine ImageViews and nine ConstraintLayouts, so a swapped pair of the same type
   * compiles yet wires the wrong view. Subclasses must match every argument to its mapped slot.
   */
  protected ActivityCreateContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ConstraintLayout clDeleteRecord,
      ConstraintLayout clHasNoPosition, ConstraintLayout clHasPosition, ConstraintLayout clRecorded,
      ConstraintLayout clRecording, ConstraintLayout clVideo12, ConstraintLayout clVideo21,
      ConstraintLayout consAddress, CircularProgressView cpRecorded, ImageView icHasPositionClose,
      EditText idContent, LinearLayout idContentDelete, RecyclerView idRecyclerview,
      TextView idReleaseText, TextView idTextNum, ImageView idVideoDelete12,
      ImageView idVideoDelete21, ImageView ivHasPosition, ImageView ivMicrophone,
      ImageView ivMicrophoneBg, ImageView ivRecordingStart, ImageView ivVideoIv12,
      ImageView ivVideoIv21, LabelsView labels, LabelsView labelsSyncGroup,
      ConstraintLayout recordView, RecyclerView rvUltraGroup, CircularProgressView startProgress,
      View statusBarView, TextView tvAddress, TextView tvFit, TextView tvPreview,
      TextView tvProgress, TextView tvStatusDescribe, TextView tvVideoTime12,
      TextView tvVideoTime21, LinearLayout ultraGroupListTitle, WaveformView waveFromView,
      WaveSurfaceView waveSurfaceView) {
    // _localFieldCount sizes the base class's listener table for observed fields. It comes from
    // the subclass and is independent of the forty views.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.clDeleteRecord = clDeleteRecord;
    this.clHasNoPosition = clHasNoPosition;
    this.clHasPosition = clHasPosition;
    this.clRecorded = clRecorded;
    this.clRecording = clRecording;
    this.clVideo12 = clVideo12;
    this.clVideo21 = clVideo21;
    this.consAddress = consAddress;
    this.cpRecorded = cpRecorded;
    this.icHasPositionClose = icHasPositionClose;
    this.idContent = idContent;
    this.idContentDelete = idContentDelete;
    this.idRecyclerview = idRecyclerview;
    this.idReleaseText = idReleaseText;
    this.idTextNum = idTextNum;
    this.idVideoDelete12 = idVideoDelete12;
    this.idVideoDelete21 = idVideoDelete21;
    this.ivHasPosition = ivHasPosition;
    this.ivMicrophone = ivMicrophone;
    this.ivMicrophoneBg = ivMicrophoneBg;
    this.ivRecordingStart = ivRecordingStart;
    this.ivVideoIv12 = ivVideoIv12;
    this.ivVideoIv21 = ivVideoIv21;
    this.labels = labels;
    this.labelsSyncGroup = labelsSyncGroup;
    this.recordView = recordView;
    this.rvUltraGroup = rvUltraGroup;
    this.startProgress = startProgress;
    this.statusBarView = statusBarView;
    this.tvAddress = tvAddress;
    this.tvFit = tvFit;
    this.tvPreview = tvPreview;
    this.tvProgress = tvProgress;
    this.tvStatusDescribe = tvStatusDescribe;
    this.tvVideoTime12 = tvVideoTime12;
    this.tvVideoTime21 = tvVideoTime21;
    this.ultraGroupListTitle = ultraGroupListTitle;
    this.waveFromView = waveFromView;
    this.waveSurfaceView = waveSurfaceView;
  }

  /**
   * Implemented by the subclass. This class declares only the field and the getter.
   */
  public abstract void setCreateContentViewModel(
      @Nullable CreateContentViewModel createContentViewModel);

  @Nullable
  public CreateContentViewModel getCreateContentViewModel() {
    return mCreateContentViewModel;
  }

  @NonNull
  public static ActivityCreateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the tree joins root; otherwise root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_content and returns the binding that DataBindingUtil creates for
    // it.
    return ViewDataBinding.<ActivityCreateContentBinding>inflateInternal(inflater, R.layout.activity_create_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCreateContentBinding>inflateInternal(inflater, R.layout.activity_create_content, null, false, component);
  }

  public static ActivityCreateContentBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_create_content layout, or the lookup
    // cannot yield this binding type.
    return (ActivityCreateContentBinding)bind(component, view, R.layout.activity_create_content);
  }
}
