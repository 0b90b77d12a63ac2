/*
 * Resolves the permission module's three dialog layouts to their binding classes in two steps.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local number, and a switch on that
 * number checks the root view's tag before it constructs the matching *BindingImpl. getLayoutId
 * goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup. Any other
 * layout, and every multi-root call, gives null, so a merging mapper can try its other mappers.
 * The BR table names only id 0, and every binding here rejects each variable id.
 */
package app.raltanix.android.demo.third.permission;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.raltanix.android.demo.third.permission.databinding.DialogCameraPermissionTipsBindingImpl;
import app.raltanix.android.demo.third.permission.databinding.DialogJumpPermissionSettingBindingImpl;
import app.raltanix.android.demo.third.permission.databinding.DialogMicPermissionTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the permission module's three data-binding layouts (the permission tip dialogs) to their
 * bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_DIALOGCAMERAPERMISSIONTIPS = 1;

  private static final int LAYOUT_DIALOGJUMPPERMISSIONSETTING = 2;

  private static final int LAYOUT_DIALOGMICPERMISSIONTIPS = 3;

  /**
   * Filled once by the static block below and only read afterwards. Its capacity of 3 is one slot
   * per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_permission_tips, LAYOUT_DIALOGCAMERAPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jump_permission_setting, LAYOUT_DIALOGJUMPPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mic_permission_tips, LAYOUT_DIALOGMICPERMISSIONTIPS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_mic_permission_tips yields 3 and selects the last case. Any
    // foreign resource id yields 0, skips the whole block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag did not come from a data-binding layout, so this throws instead of
        // answering null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCAMERAPERMISSIONTIPS: {
          // The layout id and the tag must name the same layout. Otherwise the view is rejected
          // with IllegalArgumentException, before the impl casts its children.
          if ("layout/dialog_camera_permission_tips_0".equals(tag)) {
            return new DialogCameraPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJUMPPERMISSIONSETTING: {
          if ("layout/dialog_jump_permission_setting_0".equals(tag)) {
            return new DialogJumpPermissionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_jump_permission_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMICPERMISSIONTIPS: {
          if ("layout/dialog_mic_permission_tips_0".equals(tag)) {
            return new DialogMicPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mic_permission_tips is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no root view there is nothing to inspect, so a null or empty array gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these layouts only the first view's tag is checked. No case follows, so a tagged view
    // still ends at null, and only a missing tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_camera_permission_tips_0" gives
    // R.layout.dialog_camera_permission_tips. An unknown tag gives null from the map, which
    // becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys are the same strings that getDataBinder compares against, so each layout maps the
   * same way in both directions.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_camera_permission_tips_0", R.layout.dialog_camera_permission_tips);
      sKeys.put("layout/dialog_jump_permission_setting_0", R.layout.dialog_jump_permission_setting);
      sKeys.put("layout/dialog_mic_permission_tips_0", R.layout.dialog_mic_permission_tips);
    }
  }
}
