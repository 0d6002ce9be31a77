/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views of those
 * layouts. It also maps layout tag strings back to resource ids, and binding variable ids to their
 * names. A static table turns each R.layout id into a local number from 1 to 33, and getDataBinder
 * switches on that number. It then checks the root view's tag against the expected "layout/..._0"
 * string and constructs the matching binding. getLayoutId and convertBrIdToString answer from two
 * nested static tables, and collectDependencies gives the data binding library the mappers of
 * other modules. All tables are filled once in static initializers, and the shown methods only
 * read them afterwards.
 */
package com.pelvanor.doafullsweep;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvanor.doafullsweep.databinding.BaseFragmentListBindingImpl;
import com.pelvanor.doafullsweep.databinding.BaseItemRecyclerBindingImpl;
import com.pelvanor.doafullsweep.databinding.DialogBaseLayoutBindingImpl;
import com.pelvanor.doafullsweep.databinding.DialogDateSelectBindingImpl;
import com.pelvanor.doafullsweep.databinding.DialogDetailMenuBindingImpl;
import com.pelvanor.doafullsweep.databinding.DialogDistrictBindingImpl;
import com.pelvanor.doafullsweep.databinding.DialogDistrictNewBindingImpl;
import com.pelvanor.doafullsweep.databinding.DialogEtLayoutBindingImpl;
import com.pelvanor.doafullsweep.databinding.DialogHintLayoutBindingImpl;
import com.pelvanor.doafullsweep.databinding.DialogInputOrMsgBindingImpl;
import com.pelvanor.doafullsweep.databinding.DialogListLayoutBindingImpl;
import com.pelvanor.doafullsweep.databinding.DialogRetainBindingImpl;
import com.pelvanor.doafullsweep.databinding.EmptyListLayoutBindingImpl;
import com.pelvanor.doafullsweep.databinding.FragmentGenerateBindingImpl;
import com.pelvanor.doafullsweep.databinding.FragmentGenerateListBindingImpl;
import com.pelvanor.doafullsweep.databinding.FragmentGenerateResultBindingImpl;
import com.pelvanor.doafullsweep.databinding.FragmentGoodDetailBindingImpl;
import com.pelvanor.doafullsweep.databinding.FragmentGuideBindingImpl;
import com.pelvanor.doafullsweep.databinding.FragmentHomePageBindingImpl;
import com.pelvanor.doafullsweep.databinding.FragmentMiddlePageBindingImpl;
import com.pelvanor.doafullsweep.databinding.FragmentMineBindingImpl;
import com.pelvanor.doafullsweep.databinding.FragmentScanBindingImpl;
import com.pelvanor.doafullsweep.databinding.FragmentTabHomeBindingImpl;
import com.pelvanor.doafullsweep.databinding.FragmentTestBindingImpl;
import com.pelvanor.doafullsweep.databinding.FragmentTestTabBindingImpl;
import com.pelvanor.doafullsweep.databinding.FragmentVipBindingImpl;
import com.pelvanor.doafullsweep.databinding.ItemDialogBindingImpl;
import com.pelvanor.doafullsweep.databinding.ItemGoodBindingImpl;
import com.pelvanor.doafullsweep.databinding.ItemPpDialogBindingImpl;
import com.pelvanor.doafullsweep.databinding.ItemRecordBindingImpl;
import com.pelvanor.doafullsweep.databinding.ItemTestBindingImpl;
import com.pelvanor.doafullsweep.databinding.MineItemBindingImpl;
import com.pelvanor.doafullsweep.databinding.TestFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, whose overrides receive a layout id, a tag
 * or a variable id; a null or 0 result signals that the layout is not one of the 33 handled here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 33 with no gaps and no zero, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats any value above 0 as a known layout. A
   * new layout needs a fresh positive number, a put in the static block below, a case in the
   * switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_BASEFRAGMENTLIST = 1;

  private static final int LAYOUT_BASEITEMRECYCLER = 2;

  private static final int LAYOUT_DIALOGBASELAYOUT = 3;

  private static final int LAYOUT_DIALOGDATESELECT = 4;

  private static final int LAYOUT_DIALOGDETAILMENU = 5;

  private static final int LAYOUT_DIALOGDISTRICT = 6;

  private static final int LAYOUT_DIALOGDISTRICTNEW = 7;

  private static final int LAYOUT_DIALOGETLAYOUT = 8;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 9;

  private static final int LAYOUT_DIALOGINPUTORMSG = 10;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 11;

  private static final int LAYOUT_DIALOGRETAIN = 12;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 13;

  private static final int LAYOUT_FRAGMENTGENERATE = 14;

  private static final int LAYOUT_FRAGMENTGENERATELIST = 15;

  private static final int LAYOUT_FRAGMENTGENERATERESULT = 16;

  private static final int LAYOUT_FRAGMENTGOODDETAIL = 17;

  private static final int LAYOUT_FRAGMENTGUIDE = 18;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 19;

  private static final int LAYOUT_FRAGMENTMIDDLEPAGE = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTSCAN = 22;

  private static final int LAYOUT_FRAGMENTTABHOME = 23;

  private static final int LAYOUT_FRAGMENTTEST = 24;

  private static final int LAYOUT_FRAGMENTTESTTAB = 25;

  private static final int LAYOUT_FRAGMENTVIP = 26;

  private static final int LAYOUT_ITEMDIALOG = 27;

  private static final int LAYOUT_ITEMGOOD = 28;

  private static final int LAYOUT_ITEMPPDIALOG = 29;

  private static final int LAYOUT_ITEMRECORD = 30;

  private static final int LAYOUT_ITEMTEST = 31;

  private static final int LAYOUT_MINEITEM = 32;

  private static final int LAYOUT_TESTFRAGMENTLIST = 33;

  /**
   * Keyed by R.layout resource id and valued by the local number above; capacity 33 matches the
   * number of puts, so the array need not grow while filling. It is public, and the shown methods
   * only call get on it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each line pairs one layout resource with its local number; a layout left out here makes both
    // getDataBinder overloads return null for it, even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.dialog_date_select, LAYOUT_DIALOGDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.dialog_detail_menu, LAYOUT_DIALOGDETAILMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.dialog_district, LAYOUT_DIALOGDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.dialog_district_new, LAYOUT_DIALOGDISTRICTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.dialog_input_or_msg, LAYOUT_DIALOGINPUTORMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.dialog_retain, LAYOUT_DIALOGRETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.fragment_generate, LAYOUT_FRAGMENTGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.fragment_generate_list, LAYOUT_FRAGMENTGENERATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.fragment_generate_result, LAYOUT_FRAGMENTGENERATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.fragment_good_detail, LAYOUT_FRAGMENTGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.fragment_middle_page, LAYOUT_FRAGMENTMIDDLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.fragment_test_tab, LAYOUT_FRAGMENTTESTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.item_pp_dialog, LAYOUT_ITEMPPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.mine_item, LAYOUT_MINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvanor.doafullsweep.R.layout.test_fragment_list, LAYOUT_TESTFRAGMENTLIST);
  }

  /**
   * Builds the binding for a single inflated root view. For example, R.layout.fragment_scan looks
   * up to 22 and reaches the LAYOUT_FRAGMENTSCAN case, and a tag equal to "layout/fragment_scan_0"
   * gives a FragmentScanBindingImpl for that view. Unknown layout ids return null. A known id with
   * a null tag throws RuntimeException, and a known id with any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table comes back as 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the table pass; everything else skips straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside the table are
      // never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 33 has a case here, and each case either returns or throws,
      // so none falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEFRAGMENTLIST: {
          // equals is called on the constant string, so a tag of a non-String type simply fails
          // the match instead of throwing ClassCastException.
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          // Reached when the tag names a different layout variant or was replaced after inflation;
          // the message carries the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATESELECT: {
          if ("layout/dialog_date_select_0".equals(tag)) {
            return new DialogDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAILMENU: {
          if ("layout/dialog_detail_menu_0".equals(tag)) {
            return new DialogDetailMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_detail_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISTRICT: {
          if ("layout/dialog_district_0".equals(tag)) {
            return new DialogDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_district is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISTRICTNEW: {
          if ("layout/dialog_district_new_0".equals(tag)) {
            return new DialogDistrictNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_district_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTORMSG: {
          if ("layout/dialog_input_or_msg_0".equals(tag)) {
            return new DialogInputOrMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_or_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRETAIN: {
          if ("layout/dialog_retain_0".equals(tag)) {
            return new DialogRetainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_retain is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERATE: {
          if ("layout/fragment_generate_0".equals(tag)) {
            return new FragmentGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERATELIST: {
          if ("layout/fragment_generate_list_0".equals(tag)) {
            return new FragmentGenerateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERATERESULT: {
          if ("layout/fragment_generate_result_0".equals(tag)) {
            return new FragmentGenerateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODDETAIL: {
          if ("layout/fragment_good_detail_0".equals(tag)) {
            return new FragmentGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIDDLEPAGE: {
          if ("layout/fragment_middle_page_0".equals(tag)) {
            return new FragmentMiddlePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_middle_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTTAB: {
          if ("layout/fragment_test_tab_0".equals(tag)) {
            return new FragmentTestTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPPDIALOG: {
          if ("layout/item_pp_dialog_0".equals(tag)) {
            return new ItemPpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pp_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORD: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        // mine_item differs from every other case: its binding constructor takes an array of root
        // views. The single view is therefore wrapped in a one-element array, and the View[]
        // overload below also accepts this layout.
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTFRAGMENTLIST: {
          if ("layout/test_fragment_list_0".equals(tag)) {
            return new TestFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returned a binding or threw above.
    return null;
  }

  /**
   * Variant for bindings built over several root views. It returns null for a null or empty array,
   * for unknown layout ids, and for every known layout except mine_item, since the switch has no
   * other case and no default.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking here keeps the views[0] access below from throwing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of views[1] onward are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Same tag rule as the single-view case for mine_item, but the binding receives every root
        // view passed in, not just the first.
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for known single-root layouts such as fragment_scan, which have no case in this
    // overload's switch.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as "layout/item_good_0"
   * into R.layout.item_good. Null and unknown tags both give 0, which stands for not found.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once without consulting the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key; unboxing that null directly would throw
    // NullPointerException, hence the explicit check on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id; for example, 23 gives "viewModel" and 0
   * gives "_all". An id outside 0 to 23 yields null, since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one mapper per dependent module, 13 in all. The
   * library consults these as well as this one, so dropping an entry would leave that module's
   * layouts without a binding lookup.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity equals the 13 adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The library's own base adapters mapper comes first; the other entries follow by package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    // Callers receive a fresh mutable ArrayList each time, so changes they make do not affect
    // later calls.
    return result;
  }

  /**
   * Numeric ids of binding variables mapped to their names, 0 to 23 with no gaps; only
   * convertBrIdToString reads it here.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 24 matches the number of entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 maps to "_all", and ids 1 to 23 follow the alphabetical order of the names, from
      // "checked" to "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "icon");
      sKeys.put(7, "imgRs");
      sKeys.put(8, "isGone");
      sKeys.put(9, "lineColor");
      sKeys.put(10, "loadMoreState");
      sKeys.put(11, "onClickBack");
      sKeys.put(12, "onClickCancel");
      sKeys.put(13, "onClickClose");
      sKeys.put(14, "onClickConfirm");
      sKeys.put(15, "onClickJump");
      sKeys.put(16, "onItemClickListener");
      sKeys.put(17, "page");
      sKeys.put(18, "position");
      sKeys.put(19, "remark");
      sKeys.put(20, "title");
      sKeys.put(21, "titleColor");
      sKeys.put(22, "url");
      sKeys.put(23, "viewModel");
    }
  }

  /**
   * Layout tag strings mapped to R.layout ids, the inverse of the tags tested in getDataBinder;
   * getLayoutId reads it. Each key must match the string in the corresponding switch case exactly,
   * or getLayoutId returns 0 for a tag that getDataBinder accepts.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * For capacity 33 HashMap picks a 64-bucket table with a threshold of 48 entries at the
     * default load factor, so the 33 puts never push it past that threshold.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Tags take the form "layout/<layout name>_0", the same strings getDataBinder compares
      // against.
      sKeys.put("layout/base_fragment_list_0", com.pelvanor.doafullsweep.R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", com.pelvanor.doafullsweep.R.layout.base_item_recycler);
      sKeys.put("layout/dialog_base_layout_0", com.pelvanor.doafullsweep.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_date_select_0", com.pelvanor.doafullsweep.R.layout.dialog_date_select);
      sKeys.put("layout/dialog_detail_menu_0", com.pelvanor.doafullsweep.R.layout.dialog_detail_menu);
      sKeys.put("layout/dialog_district_0", com.pelvanor.doafullsweep.R.layout.dialog_district);
      sKeys.put("layout/dialog_district_new_0", com.pelvanor.doafullsweep.R.layout.dialog_district_new);
      sKeys.put("layout/dialog_et_layout_0", com.pelvanor.doafullsweep.R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", com.pelvanor.doafullsweep.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_input_or_msg_0", com.pelvanor.doafullsweep.R.layout.dialog_input_or_msg);
      sKeys.put("layout/dialog_list_layout_0", com.pelvanor.doafullsweep.R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_retain_0", com.pelvanor.doafullsweep.R.layout.dialog_retain);
      sKeys.put("layout/empty_list_layout_0", com.pelvanor.doafullsweep.R.layout.empty_list_layout);
      sKeys.put("layout/fragment_generate_0", com.pelvanor.doafullsweep.R.layout.fragment_generate);
      sKeys.put("layout/fragment_generate_list_0", com.pelvanor.doafullsweep.R.layout.fragment_generate_list);
      sKeys.put("layout/fragment_generate_result_0", com.pelvanor.doafullsweep.R.layout.fragment_generate_result);
      sKeys.put("layout/fragment_good_detail_0", com.pelvanor.doafullsweep.R.layout.fragment_good_detail);
      sKeys.put("layout/fragment_guide_0", com.pelvanor.doafullsweep.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_page_0", com.pelvanor.doafullsweep.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_middle_page_0", com.pelvanor.doafullsweep.R.layout.fragment_middle_page);
      sKeys.put("layout/fragment_mine_0", com.pelvanor.doafullsweep.R.layout.fragment_mine);
      sKeys.put("layout/fragment_scan_0", com.pelvanor.doafullsweep.R.layout.fragment_scan);
      sKeys.put("layout/fragment_tab_home_0", com.pelvanor.doafullsweep.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_test_0", com.pelvanor.doafullsweep.R.layout.fragment_test);
      sKeys.put("layout/fragment_test_tab_0", com.pelvanor.doafullsweep.R.layout.fragment_test_tab);
      sKeys.put("layout/fragment_vip_0", com.pelvanor.doafullsweep.R.layout.fragment_vip);
      sKeys.put("layout/item_dialog_0", com.pelvanor.doafullsweep.R.layout.item_dialog);
      sKeys.put("layout/item_good_0", com.pelvanor.doafullsweep.R.layout.item_good);
      sKeys.put("layout/item_pp_dialog_0", com.pelvanor.doafullsweep.R.layout.item_pp_dialog);
      sKeys.put("layout/item_record_0", com.pelvanor.doafullsweep.R.layout.item_record);
      sKeys.put("layout/item_test_0", com.pelvanor.doafullsweep.R.layout.item_test);
      sKeys.put("layout/mine_item_0", com.pelvanor.doafullsweep.R.layout.mine_item);
      sKeys.put("layout/test_fragment_list_0", com.pelvanor.doafullsweep.R.layout.test_fragment_list);
    }
  }
}
