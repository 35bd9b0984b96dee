/*
 * Turns layout resource ids and root-view tags into binding objects for this module's twenty-two
 * layouts, and lists the mappers of other modules that handle their own layouts. A call to
 * getDataBinder takes an R.layout id, translates it through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * constant from 1 to 22, checks that the root view's tag is the expected string for that layout,
 * and then constructs the matching binding class. getLayoutId runs the other way, from a tag
 * string back to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString maps numeric
 * binding-variable ids to their names through InnerBrLookup. All three tables are filled once in
 * static initializers when their class loads, and nothing here writes to them afterwards.
 */
package com.vellarex.baoji.intelligence.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellarex.baoji.intelligence.driver.databinding.ActivityAdvertisingBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.ActivityMainBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.ActivityMessageBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.ActivityMessageCenterItemBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.ActivityModeSettingBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.ActivityQcodeBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.ActivitySplashBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.DialogAdvertisingBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.DialogCheckUpdateBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.DialogSelectlevelBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.DialogServiceTypeBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.DialogTheGuideToOrderBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.DialogTheLocationTipBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.FragmentMessageBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.FragmentMessageItemBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.FragmentMessageItemImageBgBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.FragmentMessageItemSpeciallyOrderRunningBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.FragmentMessageMainBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.FragmentPattertGrabItemBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.ItemServiceTypeBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.LayoutTopBindingImpl;
import com.vellarex.baoji.intelligence.driver.databinding.LevelActivityItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the static tables, so one instance behaves the same
 * as any other. The four tables (constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch in
 * getDataBinder, InnerLayoutIdLookup) must stay in step for each layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run densely from 1 to 22, and each one is used once as a switch case.
   * None is 0 because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0
   * as meaning the layout is not one of this module's.
   */
  public static final int LAYOUT_ACTIVITYADVERTISING = 1;

  public static final int LAYOUT_ACTIVITYMAIN = 2;

  public static final int LAYOUT_ACTIVITYMESSAGE = 3;

  public static final int LAYOUT_ACTIVITYMESSAGECENTERITEM = 4;

  public static final int LAYOUT_ACTIVITYMODESETTING = 5;

  public static final int LAYOUT_ACTIVITYQCODE = 6;

  public static final int LAYOUT_ACTIVITYSPLASH = 7;

  public static final int LAYOUT_DIALOGADVERTISING = 8;

  public static final int LAYOUT_DIALOGCHECKUPDATE = 9;

  public static final int LAYOUT_DIALOGSELECTLEVEL = 10;

  public static final int LAYOUT_DIALOGSERVICETYPE = 11;

  public static final int LAYOUT_DIALOGTHEGUIDETOORDER = 12;

  public static final int LAYOUT_DIALOGTHELOCATIONTIP = 13;

  public static final int LAYOUT_FRAGMENTMESSAGE = 14;

  public static final int LAYOUT_FRAGMENTMESSAGEITEM = 15;

  public static final int LAYOUT_FRAGMENTMESSAGEITEMIMAGEBG = 16;

  public static final int LAYOUT_FRAGMENTMESSAGEITEMSPECIALLYORDERRUNNING = 17;

  public static final int LAYOUT_FRAGMENTMESSAGEMAIN = 18;

  public static final int LAYOUT_FRAGMENTPATTERTGRABITEM = 19;

  public static final int LAYOUT_ITEMSERVICETYPE = 20;

  public static final int LAYOUT_LAYOUTTOP = 21;

  public static final int LAYOUT_LEVELACTIVITYITEM = 22;

  /**
   * Keys are R.layout ids and values are the local constants above. The capacity of 22 equals the
   * number of entries put in the static block, so the array does not need to grow while it is
   * filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Insertion order does not matter because SparseIntArray keeps its keys sorted. To add a
    // layout, add a new constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. If the put is missing, getDataBinder returns null for that layout; if
    // the case is missing, the layout passes the tag check and then falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertising, LAYOUT_ACTIVITYADVERTISING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center_item, LAYOUT_ACTIVITYMESSAGECENTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mode_setting, LAYOUT_ACTIVITYMODESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qcode, LAYOUT_ACTIVITYQCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advertising, LAYOUT_DIALOGADVERTISING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_update, LAYOUT_DIALOGCHECKUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selectlevel, LAYOUT_DIALOGSELECTLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_type, LAYOUT_DIALOGSERVICETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_the_guide_to_order, LAYOUT_DIALOGTHEGUIDETOORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_the_location_tip, LAYOUT_DIALOGTHELOCATIONTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item, LAYOUT_FRAGMENTMESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_image_bg, LAYOUT_FRAGMENTMESSAGEITEMIMAGEBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_specially_order_running, LAYOUT_FRAGMENTMESSAGEITEMSPECIALLYORDERRUNNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_main, LAYOUT_FRAGMENTMESSAGEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pattert_grab_item, LAYOUT_FRAGMENTPATTERTGRABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_type, LAYOUT_ITEMSERVICETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top, LAYOUT_LAYOUTTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_activity_item, LAYOUT_LEVELACTIVITYITEM);
  }

  /**
   * Builds a new list of twelve mapper instances on every call, so callers get fresh objects each
   * time. The initial capacity of 12 matches the number of adds, and the list order is the order
   * written here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized to the exact count of the adds below. If a dependency is added or removed, change this
    // number along with them so the size still matches.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.apublic.cert.DataBinderMapperImpl());
    result.add(new cn.seldenor.common.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new cn.seldenor.mcert.DataBinderMapperImpl());
    result.add(new cn.seldenor.mlogin.DataBinderMapperImpl());
    result.add(new cn.seldenor.mspecially.DataBinderMapperImpl());
    result.add(new cn.seldenor.order.DataBinderMapperImpl());
    result.add(new cn.seldenor.taxi.DataBinderMapperImpl());
    result.add(new cn.seldenor.taxi.cert.DataBinderMapperImpl());
    result.add(new com.bellano.module_person.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single inflated root view. Worked case: R.layout.activity_main looks
   * up to 2, the tag must equal "layout/activity_main_0", and an ActivityMainBindingImpl is
   * returned. An id that is not in the table returns null without reading the tag. A known id with
   * a null tag throws RuntimeException, and a known id with any other tag throws
   * IllegalArgumentException that names the layout and the tag that was received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, the value used below to mean "not this module's
    // layout".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views from
      // other modules' layouts are never inspected here. The view itself must not be null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVERTISING: {
          // Calling equals on the literal accepts a tag of any type. A non-String tag, or a string
          // with a different layout name or suffix, fails the match and leads to the throw below
          // instead of a wrong binding.
          if ("layout/activity_advertising_0".equals(tag)) {
            return new ActivityAdvertisingBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, so tags of any
          // object type are shown through their toString.
          throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTERITEM: {
          if ("layout/activity_message_center_item_0".equals(tag)) {
            return new ActivityMessageCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODESETTING: {
          if ("layout/activity_mode_setting_0".equals(tag)) {
            return new ActivityModeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mode_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQCODE: {
          if ("layout/activity_qcode_0".equals(tag)) {
            return new ActivityQcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADVERTISING: {
          if ("layout/dialog_advertising_0".equals(tag)) {
            return new DialogAdvertisingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_advertising is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKUPDATE: {
          if ("layout/dialog_check_update_0".equals(tag)) {
            return new DialogCheckUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLEVEL: {
          if ("layout/dialog_selectlevel_0".equals(tag)) {
            return new DialogSelectlevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selectlevel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICETYPE: {
          if ("layout/dialog_service_type_0".equals(tag)) {
            return new DialogServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHEGUIDETOORDER: {
          if ("layout/dialog_the_guide_to_order_0".equals(tag)) {
            return new DialogTheGuideToOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_the_guide_to_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHELOCATIONTIP: {
          if ("layout/dialog_the_location_tip_0".equals(tag)) {
            return new DialogTheLocationTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_the_location_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEITEM: {
          if ("layout/fragment_message_item_0".equals(tag)) {
            return new FragmentMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEITEMIMAGEBG: {
          if ("layout/fragment_message_item_image_bg_0".equals(tag)) {
            return new FragmentMessageItemImageBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_item_image_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEITEMSPECIALLYORDERRUNNING: {
          if ("layout/fragment_message_item_specially_order_running_0".equals(tag)) {
            return new FragmentMessageItemSpeciallyOrderRunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_item_specially_order_running is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEMAIN: {
          if ("layout/fragment_message_main_0".equals(tag)) {
            return new FragmentMessageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATTERTGRABITEM: {
          if ("layout/fragment_pattert_grab_item_0".equals(tag)) {
            return new FragmentPattertGrabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pattert_grab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICETYPE: {
          if ("layout/item_service_type_0".equals(tag)) {
            return new ItemServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOP: {
          if ("layout/layout_top_0".equals(tag)) {
            return new LayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELACTIVITYITEM: {
          if ("layout/level_activity_item_0".equals(tag)) {
            return new LevelActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_activity_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, as with merge-style layouts. A null or empty
   * array returns null before any lookup. For a known layout only views[0] supplies the tag, and a
   * null tag there throws. Because the switch has no cases, every call that does not throw returns
   * null, including calls for this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as in the single-view method. An unknown id returns null without
    // touching views[0].
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Worked case: "layout/layout_top_0"
   * returns R.layout.layout_top. A null tag returns 0 without touching the map, and an unknown or
   * slightly different string also returns 0, so callers cannot tell "no tag" apart from "unknown
   * tag".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. For example, 6 gives "top" and 0 gives "_all".
   * SparseArray.get returns null for keys that are absent, so any id outside 0 to 103 yields null
   * rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Name table for binding-variable ids, filled with contiguous keys from 0 through 103, which is
   * 104 entries. It covers names with many different prefixes, not only this module's layouts. The
   * initial capacity of 105 holds all 104 entries without growing.
   */
  public static class InnerBrLookup {
    /**
     * Public, static and mutable; this class only writes to it from the static block below, and
     * convertBrIdToString only reads it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(105);

    static {
      // Id 0 is reserved for the name "_all", so the first real variable name starts at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "cert_dialog_license_plate_item_city_bean");
      sKeys.put(2, "cert_vm_traffic_pay");
      sKeys.put(3, "cert_activity_brand_item_bean");
      sKeys.put(4, "cert_vm_color");
      sKeys.put(5, "cert_vm_reauth_detail");
      sKeys.put(6, "top");
      sKeys.put(7, "model");
      sKeys.put(8, "cert_activity_brand_item_letter_bean");
      sKeys.put(9, "cert_vm_reauth");
      sKeys.put(10, "cert_fragment_servicetype_item_bean");
      sKeys.put(11, "cert_vm_auth_two");
      sKeys.put(12, "cert_vm_city");
      sKeys.put(13, "cert_vm_main");
      sKeys.put(14, "cert_dialog_license_plate_bean");
      sKeys.put(15, "cert_vm_auth_three");
      sKeys.put(16, "cert_vm_bool");
      sKeys.put(17, "cert_vm_license_plate");
      sKeys.put(18, "cert_vm_auth_four");
      sKeys.put(19, "cert_vm_brand");
      sKeys.put(20, "cert_vm_model");
      sKeys.put(21, "cert_fragment_traffic_operations_item_traffic_bean");
      sKeys.put(22, "cert_activity_model_item_bean");
      sKeys.put(23, "cert_vm_seats");
      sKeys.put(24, "cert_vm_traffic_operations");
      sKeys.put(25, "cert_vm_auth_one");
      sKeys.put(26, "cert_vm_time_picker");
      // "viewModel" and "model" sit among prefixed names such as cert_ and login_. Lookups are by
      // exact id, so two names that look alike never collide.
      sKeys.put(27, "viewModel");
      sKeys.put(28, "bd_vm_hot");
      sKeys.put(29, "baidu_vm_address");
      sKeys.put(30, "baidu_vm_main");
      sKeys.put(31, "item_baidu_vm_address");
      sKeys.put(32, "baidu_vm_map");
      sKeys.put(33, "activity_activity_center_item_bean");
      sKeys.put(34, "item_order_entity");
      sKeys.put(35, "item_withdraw_entity");
      sKeys.put(36, "callCarItemBean");
      sKeys.put(37, "item_payment_entity");
      sKeys.put(38, "item_orderprice_entity");
      sKeys.put(39, "item_record_entity");
      sKeys.put(40, "cert_activity_city_item_hot_item_bean");
      sKeys.put(41, "cert_activity_city_item_hot_bean");
      sKeys.put(42, "cert_activity_city_item_current_bean");
      sKeys.put(43, "cert_activity_city_item_bean");
      sKeys.put(44, "cert_vm_auth");
      sKeys.put(45, "login_vm_password");
      sKeys.put(46, "login_vm_password_set");
      sKeys.put(47, "vm_user_agreement");
      sKeys.put(48, "login_vm_image_auth");
      sKeys.put(49, "login_vm_auth_code");
      sKeys.put(50, "login_vm_main");
      sKeys.put(51, "specially_vm_order_detail");
      sKeys.put(52, "specially_fragment_main_item_order_running_bean");
      sKeys.put(53, "specially_item_push_prompt_bg");
      sKeys.put(54, "specially_fragment_main_item_order_bean");
      sKeys.put(55, "specially_vm_main");
      sKeys.put(56, "specially_item_push_image_bg");
      sKeys.put(57, "order_vm_pool");
      sKeys.put(58, "order_vm_order_cancle_reason");
      sKeys.put(59, "order_vm_evaluation");
      sKeys.put(60, "order_fragment_main_item_order_bean");
      sKeys.put(61, "specially_vm_order_cancle");
      sKeys.put(62, "order_vm_confirm_bill");
      sKeys.put(63, "order_vm_evaluation_detail");
      sKeys.put(64, "specially_vm_prompt_booking_form");
      sKeys.put(65, "order_vm_bill_detail");
      sKeys.put(66, "order_vm_pop_pool");
      sKeys.put(67, "order_activity_evaluation_detail_item");
      sKeys.put(68, "order_activity_order_cancle_reason_item_bean");
      sKeys.put(69, "specially_vm_order_running");
      sKeys.put(70, "order_activity_evaluation_item_bean");
      sKeys.put(71, "order_vm_order_push");
      sKeys.put(72, "order_vm_set_address");
      sKeys.put(73, "share_entity");
      sKeys.put(74, "item_purchase_record");
      sKeys.put(75, "vm_order_guide");
      sKeys.put(76, "car_entity");
      sKeys.put(77, "main");
      sKeys.put(78, "vm_update");
      sKeys.put(79, "share_description_entity");
      sKeys.put(80, "person_vm_servicetype");
      sKeys.put(81, "vm_recommend");
      sKeys.put(82, "item_recharege_entity");
      sKeys.put(83, "model_month");
      sKeys.put(84, "model_withdraw");
      sKeys.put(85, "vm_cannot_receive_code");
      sKeys.put(86, "vm_vip_purchase_hint");
      sKeys.put(87, "fragment_message_item_bean");
      sKeys.put(88, "vm_check_update");
      sKeys.put(89, "vm_message");
      sKeys.put(90, "level_activity_item_bean");
      sKeys.put(91, "vm_service_type_item");
      sKeys.put(92, "fragment_message_item_image_bg_bean");
      sKeys.put(93, "item_grandaddies_entity");
      sKeys.put(94, "vm_service_type");
      sKeys.put(95, "vm_main");
      sKeys.put(96, "activity_message_center_item_bean");
      sKeys.put(97, "vm_model_setting");
      sKeys.put(98, "vm_pop_ad");
      sKeys.put(99, "vm_level");
      sKeys.put(100, "fragment_message_item_specially_order_running_bean");
      sKeys.put(101, "vm_main_message");
      sKeys.put(102, "vm_guide_to_order");
      // 103 is the highest key, which is why convertBrIdToString returns null for 104 and above.
      sKeys.put(103, "vm_splash");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each string key must equal, character for
   * character, the literal tested in the matching switch case, or getLayoutId and getDataBinder
   * will disagree about the same view. With an initial capacity of 22, HashMap rounds its table up
   * to 32 slots with a resize threshold of 24, so the 22 entries fit without a resize.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings including the "layout/" prefix and the "_0" suffix. Matching is
     * exact and case-sensitive, so "activity_main" alone does not resolve.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Insertion order is irrelevant for a HashMap. A duplicate key here would silently replace
      // the earlier value, so each tag appears once.
      sKeys.put("layout/activity_advertising_0", R.layout.activity_advertising);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_center_item_0", R.layout.activity_message_center_item);
      sKeys.put("layout/activity_mode_setting_0", R.layout.activity_mode_setting);
      sKeys.put("layout/activity_qcode_0", R.layout.activity_qcode);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_advertising_0", R.layout.dialog_advertising);
      sKeys.put("layout/dialog_check_update_0", R.layout.dialog_check_update);
      sKeys.put("layout/dialog_selectlevel_0", R.layout.dialog_selectlevel);
      sKeys.put("layout/dialog_service_type_0", R.layout.dialog_service_type);
      sKeys.put("layout/dialog_the_guide_to_order_0", R.layout.dialog_the_guide_to_order);
      sKeys.put("layout/dialog_the_location_tip_0", R.layout.dialog_the_location_tip);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_message_item_0", R.layout.fragment_message_item);
      sKeys.put("layout/fragment_message_item_image_bg_0", R.layout.fragment_message_item_image_bg);
      sKeys.put("layout/fragment_message_item_specially_order_running_0", R.layout.fragment_message_item_specially_order_running);
      sKeys.put("layout/fragment_message_main_0", R.layout.fragment_message_main);
      // The key spells "pattert" exactly as the layout name and the switch literal do, and all
      // three must keep the same spelling to resolve.
      sKeys.put("layout/fragment_pattert_grab_item_0", R.layout.fragment_pattert_grab_item);
      sKeys.put("layout/item_service_type_0", R.layout.item_service_type);
      sKeys.put("layout/layout_top_0", R.layout.layout_top);
      // The last entry brings the map to 22 keys, the same count as INTERNAL_LAYOUT_ID_LOOKUP, so
      // every layout id that one table accepts has a tag in the other.
      sKeys.put("layout/level_activity_item_0", R.layout.level_activity_item);
    }
  }
}
