/*
 * Turns an inflated layout root into its binding object for the thirteen layouts this module owns,
 * and answers the reverse lookups the binding runtime asks of a module mapper. A layout resource
 * id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local index. The switch picks
 * the binding class from that index, and the root view's tag must match an expected string before
 * the class is built. getLayoutId and convertBrIdToString read two tables held in nested classes,
 * and collectDependencies lists the other mappers whose layouts this one does not handle.
 */
package com.valrotec.module.friend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrotec.module.friend.databinding.ActivityAddFriendBindingImpl;
import com.valrotec.module.friend.databinding.ActivityCategoryFriendBindingImpl;
import com.valrotec.module.friend.databinding.ActivityRecommendUserBindingImpl;
import com.valrotec.module.friend.databinding.ActivitySearchFriendBindingImpl;
import com.valrotec.module.friend.databinding.DialogFriendExitQueueBindingImpl;
import com.valrotec.module.friend.databinding.DialogFriendJoinQueueSuccessBindingImpl;
import com.valrotec.module.friend.databinding.FragmentFriendBindingImpl;
import com.valrotec.module.friend.databinding.FragmentNewFriendListBindingImpl;
import com.valrotec.module.friend.databinding.FragmentUserRelationshipListBindingImpl;
import com.valrotec.module.friend.databinding.FragmentViewpageMyFriendBindingImpl;
import com.valrotec.module.friend.databinding.FragmentViewpageRecommendFriendBindingImpl;
import com.valrotec.module.friend.databinding.ItemFriendIconViewLayoutBindingImpl;
import com.valrotec.module.friend.databinding.ViewRecommendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper lookups; instances hold no fields of their own, as every table is
 * static.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean not one of this module's layouts; each index needs a matching put in the static block and
   * a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYADDFRIEND = 1;

  private static final int LAYOUT_ACTIVITYCATEGORYFRIEND = 2;

  private static final int LAYOUT_ACTIVITYRECOMMENDUSER = 3;

  private static final int LAYOUT_ACTIVITYSEARCHFRIEND = 4;

  private static final int LAYOUT_DIALOGFRIENDEXITQUEUE = 5;

  private static final int LAYOUT_DIALOGFRIENDJOINQUEUESUCCESS = 6;

  private static final int LAYOUT_FRAGMENTFRIEND = 7;

  private static final int LAYOUT_FRAGMENTNEWFRIENDLIST = 8;

  private static final int LAYOUT_FRAGMENTUSERRELATIONSHIPLIST = 9;

  private static final int LAYOUT_FRAGMENTVIEWPAGEMYFRIEND = 10;

  private static final int LAYOUT_FRAGMENTVIEWPAGERECOMMENDFRIEND = 11;

  private static final int LAYOUT_ITEMFRIENDICONVIEWLAYOUT = 12;

  private static final int LAYOUT_VIEWRECOMMEND = 13;

  /**
   * Keyed by R.layout id; capacity 13 matches the thirteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Filled once at class initialisation, before any getDataBinder call can read it; a layout
    // left out here makes getDataBinder return null even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_friend, LAYOUT_ACTIVITYCATEGORYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_user, LAYOUT_ACTIVITYRECOMMENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_friend, LAYOUT_ACTIVITYSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_friend_exit_queue, LAYOUT_DIALOGFRIENDEXITQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_friend_join_queue_success, LAYOUT_DIALOGFRIENDJOINQUEUESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_friend_list, LAYOUT_FRAGMENTNEWFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_relationship_list, LAYOUT_FRAGMENTUSERRELATIONSHIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpage_my_friend, LAYOUT_FRAGMENTVIEWPAGEMYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpage_recommend_friend, LAYOUT_FRAGMENTVIEWPAGERECOMMENDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_icon_view_layout, LAYOUT_ITEMFRIENDICONVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommend, LAYOUT_VIEWRECOMMEND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indexes above 0 are owned here; anything else skips the tag check and reaches the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised, so an untagged view is never an error
      // for layouts this mapper does not own.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout whose root has no tag fails with a RuntimeException rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape; adding a layout takes a new LAYOUT_ constant, a lookup
      // entry, a case here, and an InnerLayoutIdLookup key equal to the string the case tests.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDFRIEND: {
          // The tag is compared with equals against one exact string, so a tag from a different
          // layout or with another suffix throws IllegalArgumentException naming the layout and
          // echoing the received tag.
          if ("layout/activity_add_friend_0".equals(tag)) {
            return new ActivityAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYFRIEND: {
          if ("layout/activity_category_friend_0".equals(tag)) {
            return new ActivityCategoryFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDUSER: {
          if ("layout/activity_recommend_user_0".equals(tag)) {
            return new ActivityRecommendUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFRIEND: {
          if ("layout/activity_search_friend_0".equals(tag)) {
            return new ActivitySearchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRIENDEXITQUEUE: {
          if ("layout/dialog_friend_exit_queue_0".equals(tag)) {
            return new DialogFriendExitQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_friend_exit_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRIENDJOINQUEUESUCCESS: {
          if ("layout/dialog_friend_join_queue_success_0".equals(tag)) {
            return new DialogFriendJoinQueueSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_friend_join_queue_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIEND: {
          if ("layout/fragment_friend_0".equals(tag)) {
            return new FragmentFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWFRIENDLIST: {
          if ("layout/fragment_new_friend_list_0".equals(tag)) {
            return new FragmentNewFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERRELATIONSHIPLIST: {
          if ("layout/fragment_user_relationship_list_0".equals(tag)) {
            return new FragmentUserRelationshipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_relationship_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGEMYFRIEND: {
          if ("layout/fragment_viewpage_my_friend_0".equals(tag)) {
            return new FragmentViewpageMyFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpage_my_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGERECOMMENDFRIEND: {
          if ("layout/fragment_viewpage_recommend_friend_0".equals(tag)) {
            return new FragmentViewpageRecommendFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpage_recommend_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDICONVIEWLAYOUT: {
          if ("layout/item_friend_icon_view_layout_0".equals(tag)) {
            return new ItemFriendIconViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_icon_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECOMMEND: {
          if ("layout/view_recommend_0".equals(tag)) {
            return new ViewRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recommend is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the lookup, because every case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a recognised layout with an untagged first view
      // still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes the method returns null for every
      // layoutId.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from the table both yield 0, the value this class also uses for
    // a layout it does not own.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys initialises that nested class on first use, so the string
    // table is only built when a tag is first looked up; the null check guards the unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in InnerBrLookup, which only has keys 0 to 32; any other id returns null, as
    // SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 fits the five mappers added below; each call builds a new list and new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.base.DataBinderMapperImpl());
    result.add(new app.raltanix.android.demo.third.permission.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrotec.android.tl_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids run 0 to 32 following the names in code-point order, independent of the values in BR:
     * addFriendViewModel is 1 here but 6 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addFriendViewModel");
      sKeys.put(2, "baseDataListViewModel");
      sKeys.put(3, "callChargingViewModel");
      sKeys.put(4, "categoryFriendViewModel");
      sKeys.put(5, "chatGroupGiftSendViewModel");
      sKeys.put(6, "chatGroupGiftViewModel");
      sKeys.put(7, "chatGroupUserInfoViewModel");
      sKeys.put(8, "customPictureSelectorVm");
      sKeys.put(9, "emptyFragmentViewModel");
      sKeys.put(10, "feedbackContentViewModel");
      sKeys.put(11, "friendRecommendFriendViewModel");
      sKeys.put(12, "friendViewModel");
      sKeys.put(13, "giftPanelViewModel");
      sKeys.put(14, "giftWallViewModel");
      sKeys.put(15, "illegalTypeViewModel");
      sKeys.put(16, "loginFailedDialogViewModel");
      sKeys.put(17, "mBaseViewModel");
      sKeys.put(18, "mViewModel");
      sKeys.put(19, "mv");
      sKeys.put(20, "newFriendListViewModel");
      sKeys.put(21, "payListViewModel");
      sKeys.put(22, "pictureViewModel");
      sKeys.put(23, "previewData");
      sKeys.put(24, "previewVideoVM");
      sKeys.put(25, "privateChatManagerViewModel");
      sKeys.put(26, "recommendUserViewModel");
      sKeys.put(27, "reportViewModel");
      sKeys.put(28, "searchFriendViewModel");
      sKeys.put(29, "unlockSuccessViewModel");
      sKeys.put(30, "userRelationShipListViewModel");
      sKeys.put(31, "webViewViewModel");
      sKeys.put(32, "welfareRedPacketViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check in getDataBinder: each key is the exact tag string tested there,
     * mapped to the layout's R.layout id, so the two must change together or getLayoutId and
     * getDataBinder will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      sKeys.put("layout/activity_category_friend_0", R.layout.activity_category_friend);
      sKeys.put("layout/activity_recommend_user_0", R.layout.activity_recommend_user);
      sKeys.put("layout/activity_search_friend_0", R.layout.activity_search_friend);
      sKeys.put("layout/dialog_friend_exit_queue_0", R.layout.dialog_friend_exit_queue);
      sKeys.put("layout/dialog_friend_join_queue_success_0", R.layout.dialog_friend_join_queue_success);
      sKeys.put("layout/fragment_friend_0", R.layout.fragment_friend);
      sKeys.put("layout/fragment_new_friend_list_0", R.layout.fragment_new_friend_list);
      sKeys.put("layout/fragment_user_relationship_list_0", R.layout.fragment_user_relationship_list);
      sKeys.put("layout/fragment_viewpage_my_friend_0", R.layout.fragment_viewpage_my_friend);
      sKeys.put("layout/fragment_viewpage_recommend_friend_0", R.layout.fragment_viewpage_recommend_friend);
      sKeys.put("layout/item_friend_icon_view_layout_0", R.layout.item_friend_icon_view_layout);
      sKeys.put("layout/view_recommend_0", R.layout.view_recommend);
    }
  }
}
