/*
 * Maps inflated layout roots to their generated binding classes. A layout resource id is first
 * narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, then the root view's tag
 * is compared with the exact "layout/<name>_0" string, and only a match yields a new binding; a
 * known layout with a missing or wrong tag throws instead. getLayoutId runs the reverse path from
 * tag to resource id, and convertBrIdToString turns BR property ids back into names. Both reverse
 * tables live in nested holder classes, so they are built only on first use, while the forward
 * table is filled when this class loads.
 */
package com.veltanor.neurological2019f;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.neurological2019f.databinding.ActivityGlanceBindingImpl;
import com.veltanor.neurological2019f.databinding.ActivityLoginBindingImpl;
import com.veltanor.neurological2019f.databinding.ActivityMainBindingImpl;
import com.veltanor.neurological2019f.databinding.ActivityPhotoBindingImpl;
import com.veltanor.neurological2019f.databinding.ActivityQuestionBindingImpl;
import com.veltanor.neurological2019f.databinding.ActivitySettingBindingImpl;
import com.veltanor.neurological2019f.databinding.FragmentBottomBindingImpl;
import com.veltanor.neurological2019f.databinding.FragmentContentTopBindingImpl;
import com.veltanor.neurological2019f.databinding.FragmentSubTopBindingImpl;
import com.veltanor.neurological2019f.databinding.FragmentTopBindingImpl;
import com.veltanor.neurological2019f.databinding.FragmentVotingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYGLANCE = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPHOTO = 4;

  private static final int LAYOUT_ACTIVITYQUESTION = 5;

  private static final int LAYOUT_ACTIVITYSETTING = 6;

  private static final int LAYOUT_FRAGMENTBOTTOM = 7;

  private static final int LAYOUT_FRAGMENTCONTENTTOP = 8;

  private static final int LAYOUT_FRAGMENTSUBTOP = 9;

  private static final int LAYOUT_FRAGMENTTOP = 10;

  private static final int LAYOUT_FRAGMENTVOTING = 11;

  /**
   * Sized for the eleven layouts put in below; each resource id maps to one LAYOUT_ constant, and
   * a layout added here also needs a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_glance, LAYOUT_ACTIVITYGLANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom, LAYOUT_FRAGMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_top, LAYOUT_FRAGMENTCONTENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_top, LAYOUT_FRAGMENTSUBTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top, LAYOUT_FRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voting, LAYOUT_FRAGMENTVOTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, which skips the switch and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root is rejected before the switch, so each case only has to compare strings.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGLANCE: {
          // The literal comes first so equals is called on a String; a tag that is not a String,
          // or one like "layout/activity_glance_1", fails the match and reaches the throw below.
          if ("layout/activity_glance_0".equals(tag)) {
            return new ActivityGlanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_glance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOM: {
          if ("layout/fragment_bottom_0".equals(tag)) {
            return new FragmentBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTTOP: {
          if ("layout/fragment_content_top_0".equals(tag)) {
            return new FragmentContentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBTOP: {
          if ("layout/fragment_sub_top_0".equals(tag)) {
            return new FragmentSubTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOP: {
          if ("layout/fragment_top_0".equals(tag)) {
            return new FragmentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOTING: {
          if ("layout/fragment_voting_0".equals(tag)) {
            return new FragmentVotingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; whatever the layout, this method ends by returning
    // null unless that check throws.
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
    // 0 stands for no layout, both for a null tag and for a tag absent from the table.
    if (tag == null) {
      return 0;
    }
    // Touching sKeys here first loads InnerLayoutIdLookup, so the string table is built only when
    // a tag lookup is needed; for example "layout/fragment_top_0" gives R.layout.fragment_top.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 9 or any negative id, since
    // only 0 to 8 are stored.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns exactly one dependency, a fresh instance of the library's base adapters mapper, in a
    // list sized for one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each BR constant maps to the text of its own field name, so BR.ctop (6) converts to "ctop".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.top, "top");
      sKeys.put(BR.glance, "glance");
      sKeys.put(BR.bottom, "bottom");
      sKeys.put(BR.photo, "photo");
      sKeys.put(BR.main, "main");
      sKeys.put(BR.ctop, "ctop");
      sKeys.put(BR.login, "login");
      sKeys.put(BR.setting, "setting");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Mirror of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string; each tag here matches the string
     * tested in the corresponding switch case above.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_glance_0", R.layout.activity_glance);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/fragment_bottom_0", R.layout.fragment_bottom);
      sKeys.put("layout/fragment_content_top_0", R.layout.fragment_content_top);
      sKeys.put("layout/fragment_sub_top_0", R.layout.fragment_sub_top);
      sKeys.put("layout/fragment_top_0", R.layout.fragment_top);
      sKeys.put("layout/fragment_voting_0", R.layout.fragment_voting);
    }
  }
}
