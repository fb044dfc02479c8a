/*
 * Turns the root view of an inflated layout into the binding object for that layout. The static
 * table pairs each root tag with its layout id, and getLayoutId looks tags up in it. getDataBinder
 * uses that lookup to confirm that the view's tag belongs to the requested layout. It then picks,
 * by the tag, which binding class to construct with the given component and view. A layout that is
 * not in the table gives null, while a listed layout whose root has a missing or different tag
 * raises an exception.
 */
package com.welsalia.incense;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.incense.databinding.ActivityMainBindingImpl;
import com.welsalia.incense.databinding.DialogCommentBindingImpl;
import com.welsalia.incense.databinding.DialogEditPrayBindingImpl;
import com.welsalia.incense.databinding.DialogMusicBindingImpl;
import com.welsalia.incense.databinding.DialogSettingBindingImpl;
import com.welsalia.incense.databinding.DialogVipTipsBindingImpl;
import com.welsalia.incense.databinding.FragmentPreferenceBindingImpl;
import com.welsalia.incense.databinding.FragmentShareBindingImpl;
import com.welsalia.incense.databinding.FragmentSkinBindingImpl;
import com.welsalia.incense.databinding.FragmentVipBindingImpl;
import com.welsalia.incense.databinding.ItemIncenseBgBindingImpl;
import com.welsalia.incense.databinding.ItemIncenseBindingImpl;
import com.welsalia.incense.databinding.ItemMusicBindingImpl;
import com.welsalia.incense.databinding.LayoutTabItemBindingImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each binding layout to its binding class. A layout is known by the tag on its root view,
 * "layout/&lt;name&gt;_0"; a layout not listed here has no binding (null).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled once in the static block and only read after that. Keys are root tags and values are
   * layout ids, and no id appears under two tags.
   */
  private static final Map<String, Integer> LAYOUT_BY_TAG = new HashMap<>();

  static {
    // Each tag put here needs a matching case in the switch of getDataBinder. A tag with an entry
    // but no case passes the tag check there and then falls to the default branch, returning null.
    LAYOUT_BY_TAG.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_BY_TAG.put("layout/dialog_comment_0", R.layout.dialog_comment);
    LAYOUT_BY_TAG.put("layout/dialog_edit_pray_0", R.layout.dialog_edit_pray);
    LAYOUT_BY_TAG.put("layout/dialog_music_0", R.layout.dialog_music);
    LAYOUT_BY_TAG.put("layout/dialog_setting_0", R.layout.dialog_setting);
    LAYOUT_BY_TAG.put("layout/dialog_vip_tips_0", R.layout.dialog_vip_tips);
    LAYOUT_BY_TAG.put("layout/fragment_preference_0", R.layout.fragment_preference);
    LAYOUT_BY_TAG.put("layout/fragment_share_0", R.layout.fragment_share);
    LAYOUT_BY_TAG.put("layout/fragment_skin_0", R.layout.fragment_skin);
    LAYOUT_BY_TAG.put("layout/fragment_vip_0", R.layout.fragment_vip);
    LAYOUT_BY_TAG.put("layout/item_incense_0", R.layout.item_incense);
    LAYOUT_BY_TAG.put("layout/item_incense_bg_0", R.layout.item_incense_bg);
    LAYOUT_BY_TAG.put("layout/item_music_0", R.layout.item_music);
    LAYOUT_BY_TAG.put("layout/layout_tab_item_0", R.layout.layout_tab_item);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // containsValue scans the values, so its cost grows with the table. An id that is not a listed
    // layout returns null before the tag is looked at, so such views never throw here.
    if (!LAYOUT_BY_TAG.containsValue(layoutId)) {
      return null;
    }
    // getLayoutId gives 0 for a null or unknown tag, and 0 is never a resource id, so such tags
    // fail this check. Example: asking for R.layout.dialog_music on a view tagged
    // "layout/dialog_setting_0" maps the tag to R.layout.dialog_setting, which differs, so this
    // throws and names dialog_music.
    if (!(tag instanceof String) || getLayoutId((String) tag) != layoutId) {
      throw new IllegalArgumentException("The root tag of layout " + view.getResources().getResourceEntryName(layoutId)
          + " is invalid. Received: " + tag);
    }
    // The check above has shown that the tag is a String and one of the table's keys, so this cast
    // cannot fail.
    switch ((String) tag) {
      case "layout/activity_main_0":
        return new ActivityMainBindingImpl(component, view);
      case "layout/dialog_comment_0":
        return new DialogCommentBindingImpl(component, view);
      case "layout/dialog_edit_pray_0":
        return new DialogEditPrayBindingImpl(component, view);
      case "layout/dialog_music_0":
        return new DialogMusicBindingImpl(component, view);
      case "layout/dialog_setting_0":
        return new DialogSettingBindingImpl(component, view);
      case "layout/dialog_vip_tips_0":
        return new DialogVipTipsBindingImpl(component, view);
      case "layout/fragment_preference_0":
        return new FragmentPreferenceBindingImpl(component, view);
      case "layout/fragment_share_0":
        return new FragmentShareBindingImpl(component, view);
      case "layout/fragment_skin_0":
        return new FragmentSkinBindingImpl(component, view);
      case "layout/fragment_vip_0":
        return new FragmentVipBindingImpl(component, view);
      case "layout/item_incense_0":
        return new ItemIncenseBindingImpl(component, view);
      case "layout/item_incense_bg_0":
        return new ItemIncenseBgBindingImpl(component, view);
      case "layout/item_music_0":
        return new ItemMusicBindingImpl(component, view);
      case "layout/layout_tab_item_0":
        return new LayoutTabItemBindingImpl(component, view);
      default:
        return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is kept away from the map. Both a null tag and an unknown one end as 0 at the
    // next line, and getDataBinder treats 0 as a mismatch.
    Integer layoutId = tag == null ? null : LAYOUT_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }
}
