/*
 * Resolves which ViewDataBinding class to build for an inflated view of this module's layouts, and
 * translates between layout tags, layout resource ids and binding variable ids. A layout resource
 * id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local index from 1 to 46. A
 * switch on that index then checks the root view's tag string and constructs the matching binding
 * class. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its name through
 * InnerBrLookup. collectDependencies names the other mappers that cover layouts outside this
 * module, and all tables are static and filled once at class load, so every lookup after that only
 * reads them.
 */
package com.bellano.module_person;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.databinding.DialogCannotReceiveCodeBindingImpl;
import com.bellano.module_person.databinding.DialogDeleteTipBindingImpl;
import com.bellano.module_person.databinding.DialogUpdateBindingImpl;
import com.bellano.module_person.databinding.PersonActivityFragmentBindingImpl;
import com.bellano.module_person.databinding.PersonDialogCannotReceiveCodeBindingImpl;
import com.bellano.module_person.databinding.PersonDialogServicetypeBindingImpl;
import com.bellano.module_person.databinding.PersonDialogVipHintBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentAddBankcardBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentBankListBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCarAuditBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCenterUpdatephoneOneBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCertificationBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCertificationGuideBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCertificationOneBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentClauseBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentEvaluateBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentFeedbackBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentInfoBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentMainBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentMonthlyRentBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentOrderDerectionBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentOrderListBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentRecommBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentRecommendBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentServicepointsBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentSettingBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentSettingUpdatepasswordBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentWalletBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentWithdrawListBindingImpl;
import com.bellano.module_person.databinding.PersonItemActivityDescriptionBindingImpl;
import com.bellano.module_person.databinding.PersonItemCarBindingImpl;
import com.bellano.module_person.databinding.PersonItemMainBindingImpl;
import com.bellano.module_person.databinding.PersonItemMonthlyRentBindingImpl;
import com.bellano.module_person.databinding.PersonItemPurchaseRecordBindingImpl;
import com.bellano.module_person.databinding.PersonItemRecommendBindingImpl;
import com.bellano.module_person.databinding.PersonLayoutMainTitleBindingImpl;
import com.bellano.module_person.databinding.PersonOrderGuideBindingImpl;
import com.bellano.module_person.databinding.PersonPurchaseRecordNullBindingImpl;
import com.bellano.module_person.databinding.PersonalCarListBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentBankcardListBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentBillingDetailsBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentCityNewBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentRechargeBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentWithdrawBindingImpl;
import com.bellano.module_person.databinding.PersonalItemRechargeBindingImpl;
import com.bellano.module_person.databinding.PersonalWithdrawmanagerFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from the static tables this mapper holds no state, so each method answers only from those
 * tables and from its arguments. Every layout appears in four places: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a put into
 * InnerLayoutIdLookup. Adding or renaming a layout means changing all four, or the lookups will
 * disagree with each other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder treats 0 as "not this module's layout", so a constant of 0 would make its layout
   * unreachable.
   */
  public static final int LAYOUT_DIALOGCANNOTRECEIVECODE = 1;

  public static final int LAYOUT_DIALOGDELETETIP = 2;

  public static final int LAYOUT_DIALOGUPDATE = 3;

  public static final int LAYOUT_PERSONACTIVITYFRAGMENT = 4;

  public static final int LAYOUT_PERSONDIALOGCANNOTRECEIVECODE = 5;

  public static final int LAYOUT_PERSONDIALOGSERVICETYPE = 6;

  public static final int LAYOUT_PERSONDIALOGVIPHINT = 7;

  public static final int LAYOUT_PERSONFRAGMENTADDBANKCARD = 8;

  public static final int LAYOUT_PERSONFRAGMENTBANKLIST = 9;

  public static final int LAYOUT_PERSONFRAGMENTCARAUDIT = 10;

  public static final int LAYOUT_PERSONFRAGMENTCENTERUPDATEPHONEONE = 11;

  public static final int LAYOUT_PERSONFRAGMENTCERTIFICATION = 12;

  public static final int LAYOUT_PERSONFRAGMENTCERTIFICATIONGUIDE = 13;

  public static final int LAYOUT_PERSONFRAGMENTCERTIFICATIONONE = 14;

  public static final int LAYOUT_PERSONFRAGMENTCLAUSE = 15;

  public static final int LAYOUT_PERSONFRAGMENTEVALUATE = 16;

  public static final int LAYOUT_PERSONFRAGMENTFEEDBACK = 17;

  public static final int LAYOUT_PERSONFRAGMENTINFO = 18;

  public static final int LAYOUT_PERSONFRAGMENTMAIN = 19;

  public static final int LAYOUT_PERSONFRAGMENTMONTHLYRENT = 20;

  public static final int LAYOUT_PERSONFRAGMENTORDERDERECTION = 21;

  public static final int LAYOUT_PERSONFRAGMENTORDERLIST = 22;

  /**
   * RECOMM (23) and RECOMMEND (24) are separate layouts with separate binding classes and tag
   * strings. They must keep distinct numbers, or one switch case would shadow the other.
   */
  public static final int LAYOUT_PERSONFRAGMENTRECOMM = 23;

  public static final int LAYOUT_PERSONFRAGMENTRECOMMEND = 24;

  public static final int LAYOUT_PERSONFRAGMENTSERVICEPOINTS = 25;

  public static final int LAYOUT_PERSONFRAGMENTSETTING = 26;

  public static final int LAYOUT_PERSONFRAGMENTSETTINGUPDATEPASSWORD = 27;

  public static final int LAYOUT_PERSONFRAGMENTWALLET = 28;

  public static final int LAYOUT_PERSONFRAGMENTWITHDRAWLIST = 29;

  public static final int LAYOUT_PERSONITEMACTIVITYDESCRIPTION = 30;

  public static final int LAYOUT_PERSONITEMCAR = 31;

  public static final int LAYOUT_PERSONITEMMAIN = 32;

  public static final int LAYOUT_PERSONITEMMONTHLYRENT = 33;

  public static final int LAYOUT_PERSONITEMPURCHASERECORD = 34;

  public static final int LAYOUT_PERSONITEMRECOMMEND = 35;

  public static final int LAYOUT_PERSONLAYOUTMAINTITLE = 36;

  public static final int LAYOUT_PERSONORDERGUIDE = 37;

  public static final int LAYOUT_PERSONPURCHASERECORDNULL = 38;

  /**
   * From here on the layouts use the personal_ prefix rather than person_. Each constant is
   * spelled from its layout file name, so the two prefixes must not be mixed when looking one up.
   */
  public static final int LAYOUT_PERSONALCARLIST = 39;

  public static final int LAYOUT_PERSONALFRAGMENTBANKCARDLIST = 40;

  public static final int LAYOUT_PERSONALFRAGMENTBILLINGDETAILS = 41;

  public static final int LAYOUT_PERSONALFRAGMENTCITYNEW = 42;

  public static final int LAYOUT_PERSONALFRAGMENTRECHARGE = 43;

  public static final int LAYOUT_PERSONALFRAGMENTWITHDRAW = 44;

  public static final int LAYOUT_PERSONALITEMRECHARGE = 45;

  /**
   * 46 is both the highest index and the number of layouts, and it is the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. The indices are contiguous, so a new layout
   * would take 47.
   */
  public static final int LAYOUT_PERSONALWITHDRAWMANAGERFRAGMENT = 46;

  // Maps R.layout ids to the local layout indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Keys are R.layout resource ids, which are neither small nor contiguous, hence the sparse
    // array; values are the LAYOUT_ constants. For example, R.layout.person_item_car maps to 31,
    // and 31 later selects the PersonItemCarBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cannot_receive_code, LAYOUT_DIALOGCANNOTRECEIVECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_tip, LAYOUT_DIALOGDELETETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_fragment, LAYOUT_PERSONACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_dialog_cannot_receive_code, LAYOUT_PERSONDIALOGCANNOTRECEIVECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_dialog_servicetype, LAYOUT_PERSONDIALOGSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_dialog_vip_hint, LAYOUT_PERSONDIALOGVIPHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_add_bankcard, LAYOUT_PERSONFRAGMENTADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_bank_list, LAYOUT_PERSONFRAGMENTBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_car_audit, LAYOUT_PERSONFRAGMENTCARAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_center_updatephone_one, LAYOUT_PERSONFRAGMENTCENTERUPDATEPHONEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_certification, LAYOUT_PERSONFRAGMENTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_certification_guide, LAYOUT_PERSONFRAGMENTCERTIFICATIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_certification_one, LAYOUT_PERSONFRAGMENTCERTIFICATIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_clause, LAYOUT_PERSONFRAGMENTCLAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_evaluate, LAYOUT_PERSONFRAGMENTEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_feedback, LAYOUT_PERSONFRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_info, LAYOUT_PERSONFRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_main, LAYOUT_PERSONFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_monthly_rent, LAYOUT_PERSONFRAGMENTMONTHLYRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_order_derection, LAYOUT_PERSONFRAGMENTORDERDERECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_order_list, LAYOUT_PERSONFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_recomm, LAYOUT_PERSONFRAGMENTRECOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_recommend, LAYOUT_PERSONFRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_servicepoints, LAYOUT_PERSONFRAGMENTSERVICEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_setting, LAYOUT_PERSONFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_setting_updatepassword, LAYOUT_PERSONFRAGMENTSETTINGUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_wallet, LAYOUT_PERSONFRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_withdraw_list, LAYOUT_PERSONFRAGMENTWITHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_activity_description, LAYOUT_PERSONITEMACTIVITYDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_car, LAYOUT_PERSONITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_main, LAYOUT_PERSONITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_monthly_rent, LAYOUT_PERSONITEMMONTHLYRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_purchase_record, LAYOUT_PERSONITEMPURCHASERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_recommend, LAYOUT_PERSONITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_layout_main_title, LAYOUT_PERSONLAYOUTMAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_order_guide, LAYOUT_PERSONORDERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_purchase_record_null, LAYOUT_PERSONPURCHASERECORDNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_car_list, LAYOUT_PERSONALCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_bankcard_list, LAYOUT_PERSONALFRAGMENTBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_billing_details, LAYOUT_PERSONALFRAGMENTBILLINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_city_new, LAYOUT_PERSONALFRAGMENTCITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_recharge, LAYOUT_PERSONALFRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_withdraw, LAYOUT_PERSONALFRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_recharge, LAYOUT_PERSONALITEMRECHARGE);
    // This is the last entry. Each constant from 1 to 46 is put exactly once, so any positive
    // result from get matches some case in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_withdrawmanager_fragment, LAYOUT_PERSONALWITHDRAWMANAGERFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of this module's layouts. For a known layout it never returns null: it either constructs the
   * binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, which the next test sends straight to the null
    // return at the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. An untagged view with a
      // foreign layout id therefore still gets null rather than an exception.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding class, so it
      // fails with RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed. localizedLayoutId is positive only for keys put in the static
      // block, and every value from 1 to 46 has a case here.
      switch(localizedLayoutId) {
        // Every case follows one pattern. An exact tag match constructs the binding, passing
        // component and view through unchanged; any other tag throws. This method never inspects
        // component itself.
        case  LAYOUT_DIALOGCANNOTRECEIVECODE: {
          // The comparison calls equals on the literal, so a tag object that is not a String, or
          // the tag of another layout, falls through to the exception. Example:
          // R.layout.dialog_cannot_receive_code gives index 1, and a root tagged
          // "layout/dialog_cannot_receive_code_0" returns a DialogCannotReceiveCodeBindingImpl.
          if ("layout/dialog_cannot_receive_code_0".equals(tag)) {
            return new DialogCannotReceiveCodeBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view actually came
          // from when a view inflated from one layout is looked up with another layout's id.
          throw new IllegalArgumentException("The tag for dialog_cannot_receive_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETETIP: {
          if ("layout/dialog_delete_tip_0".equals(tag)) {
            return new DialogDeleteTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONACTIVITYFRAGMENT: {
          if ("layout/person_activity_fragment_0".equals(tag)) {
            return new PersonActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_activity_fragment is invalid. Received: " + tag);
        }
        // This is distinct from case 1 although the names are alike. This layout carries the
        // person_ prefix and has its own binding class and tag literal.
        case  LAYOUT_PERSONDIALOGCANNOTRECEIVECODE: {
          if ("layout/person_dialog_cannot_receive_code_0".equals(tag)) {
            return new PersonDialogCannotReceiveCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_dialog_cannot_receive_code is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONDIALOGSERVICETYPE: {
          if ("layout/person_dialog_servicetype_0".equals(tag)) {
            return new PersonDialogServicetypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_dialog_servicetype is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONDIALOGVIPHINT: {
          if ("layout/person_dialog_vip_hint_0".equals(tag)) {
            return new PersonDialogVipHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_dialog_vip_hint is invalid. Received: " + tag);
        }
        // person_fragment_add_bankcard (8) and person_fragment_bank_list (9) are neighbours only
        // by number. The order of the cases does not matter, as long as each index appears once in
        // the table and once in the switch.
        case  LAYOUT_PERSONFRAGMENTADDBANKCARD: {
          if ("layout/person_fragment_add_bankcard_0".equals(tag)) {
            return new PersonFragmentAddBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_add_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTBANKLIST: {
          if ("layout/person_fragment_bank_list_0".equals(tag)) {
            return new PersonFragmentBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTCARAUDIT: {
          if ("layout/person_fragment_car_audit_0".equals(tag)) {
            return new PersonFragmentCarAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_car_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTCENTERUPDATEPHONEONE: {
          if ("layout/person_fragment_center_updatephone_one_0".equals(tag)) {
            return new PersonFragmentCenterUpdatephoneOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_center_updatephone_one is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTCERTIFICATION: {
          if ("layout/person_fragment_certification_0".equals(tag)) {
            return new PersonFragmentCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_certification is invalid. Received: " + tag);
        }
        // The three certification layouts (12, 13, 14) are separate entries. Each tag literal ends
        // in its own suffix, so a view from person_fragment_certification reaching this case would
        // throw.
        case  LAYOUT_PERSONFRAGMENTCERTIFICATIONGUIDE: {
          if ("layout/person_fragment_certification_guide_0".equals(tag)) {
            return new PersonFragmentCertificationGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_certification_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTCERTIFICATIONONE: {
          if ("layout/person_fragment_certification_one_0".equals(tag)) {
            return new PersonFragmentCertificationOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_certification_one is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTCLAUSE: {
          if ("layout/person_fragment_clause_0".equals(tag)) {
            return new PersonFragmentClauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_clause is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTEVALUATE: {
          if ("layout/person_fragment_evaluate_0".equals(tag)) {
            return new PersonFragmentEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTFEEDBACK: {
          if ("layout/person_fragment_feedback_0".equals(tag)) {
            return new PersonFragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTINFO: {
          if ("layout/person_fragment_info_0".equals(tag)) {
            return new PersonFragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTMAIN: {
          if ("layout/person_fragment_main_0".equals(tag)) {
            return new PersonFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTMONTHLYRENT: {
          if ("layout/person_fragment_monthly_rent_0".equals(tag)) {
            return new PersonFragmentMonthlyRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_monthly_rent is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTORDERDERECTION: {
          if ("layout/person_fragment_order_derection_0".equals(tag)) {
            return new PersonFragmentOrderDerectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_order_derection is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTORDERLIST: {
          if ("layout/person_fragment_order_list_0".equals(tag)) {
            return new PersonFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_order_list is invalid. Received: " + tag);
        }
        // person_fragment_recomm and person_fragment_recommend differ only by a suffix. Because
        // the check is exact equality, the tag of one never satisfies the other's case.
        case  LAYOUT_PERSONFRAGMENTRECOMM: {
          if ("layout/person_fragment_recomm_0".equals(tag)) {
            return new PersonFragmentRecommBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_recomm is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTRECOMMEND: {
          if ("layout/person_fragment_recommend_0".equals(tag)) {
            return new PersonFragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTSERVICEPOINTS: {
          if ("layout/person_fragment_servicepoints_0".equals(tag)) {
            return new PersonFragmentServicepointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_servicepoints is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTSETTING: {
          if ("layout/person_fragment_setting_0".equals(tag)) {
            return new PersonFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTSETTINGUPDATEPASSWORD: {
          if ("layout/person_fragment_setting_updatepassword_0".equals(tag)) {
            return new PersonFragmentSettingUpdatepasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_setting_updatepassword is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTWALLET: {
          if ("layout/person_fragment_wallet_0".equals(tag)) {
            return new PersonFragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTWITHDRAWLIST: {
          if ("layout/person_fragment_withdraw_list_0".equals(tag)) {
            return new PersonFragmentWithdrawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_withdraw_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMACTIVITYDESCRIPTION: {
          if ("layout/person_item_activity_description_0".equals(tag)) {
            return new PersonItemActivityDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_activity_description is invalid. Received: " + tag);
        }
        // Each call constructs a new binding object with new. The mapper keeps no cache, so two
        // calls for the same view build two separate bindings.
        case  LAYOUT_PERSONITEMCAR: {
          if ("layout/person_item_car_0".equals(tag)) {
            return new PersonItemCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_car is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMMAIN: {
          if ("layout/person_item_main_0".equals(tag)) {
            return new PersonItemMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMMONTHLYRENT: {
          if ("layout/person_item_monthly_rent_0".equals(tag)) {
            return new PersonItemMonthlyRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_monthly_rent is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMPURCHASERECORD: {
          if ("layout/person_item_purchase_record_0".equals(tag)) {
            return new PersonItemPurchaseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_purchase_record is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMRECOMMEND: {
          if ("layout/person_item_recommend_0".equals(tag)) {
            return new PersonItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONLAYOUTMAINTITLE: {
          if ("layout/person_layout_main_title_0".equals(tag)) {
            return new PersonLayoutMainTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_layout_main_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONORDERGUIDE: {
          if ("layout/person_order_guide_0".equals(tag)) {
            return new PersonOrderGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_order_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONPURCHASERECORDNULL: {
          if ("layout/person_purchase_record_null_0".equals(tag)) {
            return new PersonPurchaseRecordNullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_purchase_record_null is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCARLIST: {
          if ("layout/personal_car_list_0".equals(tag)) {
            return new PersonalCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_car_list is invalid. Received: " + tag);
        }
        // personal_fragment_bankcard_list (40) is a different layout from
        // person_fragment_bank_list (9) despite the similar name. Each has its own tag literal and
        // binding class.
        case  LAYOUT_PERSONALFRAGMENTBANKCARDLIST: {
          if ("layout/personal_fragment_bankcard_list_0".equals(tag)) {
            return new PersonalFragmentBankcardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_bankcard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTBILLINGDETAILS: {
          if ("layout/personal_fragment_billing_details_0".equals(tag)) {
            return new PersonalFragmentBillingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_billing_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTCITYNEW: {
          if ("layout/personal_fragment_city_new_0".equals(tag)) {
            return new PersonalFragmentCityNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_city_new is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTRECHARGE: {
          if ("layout/personal_fragment_recharge_0".equals(tag)) {
            return new PersonalFragmentRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTWITHDRAW: {
          if ("layout/personal_fragment_withdraw_0".equals(tag)) {
            return new PersonalFragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMRECHARGE: {
          if ("layout/personal_item_recharge_0".equals(tag)) {
            return new PersonalItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_recharge is invalid. Received: " + tag);
        }
        // This is the last case, index 46. A new layout would add its case with index 47 and a
        // matching tag literal.
        case  LAYOUT_PERSONALWITHDRAWMANAGERFRAGMENT: {
          if ("layout/personal_withdrawmanager_fragment_0".equals(tag)) {
            return new PersonalWithdrawmanagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_withdrawmanager_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every path for
    // a known layout above has either returned or thrown.
    return null;
  }

  /**
   * Variant that takes an array of root views. For a known layout it only checks the first view's
   * tag and then returns null, just as it does for an unknown layout. No layout of this module
   * gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged first view of a known layout throws here, the same precondition the
        // single-view overload enforces.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id. For example, "layout/person_item_car_0"
   * returns R.layout.person_item_car, while any string not in InnerLayoutIdLookup returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag yields. Android resource ids are never
    // 0, so callers can read 0 as "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary guards the unboxing: a missing key gives a null Integer, which would throw
    // NullPointerException if it were returned directly as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Ids outside 0 to 28
   * return null because SparseArray.get gives null for a missing key. The name found is returned
   * as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables this module relies on. Each call builds a
   * new list with three fixed entries in a fixed order, and the capacity of 3 matches that count.
   * A new dependency needs its own entry here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper comes first. The next two are the mappers of the modules
    // in the cn.seldenor packages, each created new on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from numeric binding-variable id to variable name, filled in the static block below and
   * read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * 30 is only the initial size; 29 entries are put, ids 0 through 28.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Id 0 is the _all entry that androidx data binding uses to stand for every property. The
      // remaining ids follow without gaps, so a new variable would take 29.
      sKeys.put(0, "_all");
      sKeys.put(1, "bd_vm_hot");
      sKeys.put(2, "baidu_vm_address");
      sKeys.put(3, "top");
      sKeys.put(4, "baidu_vm_main");
      sKeys.put(5, "item_baidu_vm_address");
      sKeys.put(6, "baidu_vm_map");
      sKeys.put(7, "activity_activity_center_item_bean");
      sKeys.put(8, "item_order_entity");
      sKeys.put(9, "item_withdraw_entity");
      sKeys.put(10, "callCarItemBean");
      sKeys.put(11, "item_payment_entity");
      sKeys.put(12, "item_orderprice_entity");
      sKeys.put(13, "item_record_entity");
      sKeys.put(14, "share_entity");
      sKeys.put(15, "item_purchase_record");
      sKeys.put(16, "vm_order_guide");
      sKeys.put(17, "car_entity");
      sKeys.put(18, "main");
      sKeys.put(19, "vm_update");
      sKeys.put(20, "share_description_entity");
      sKeys.put(21, "person_vm_servicetype");
      sKeys.put(22, "vm_recommend");
      // Names are stored exactly as written, including spellings such as item_recharege_entity.
      // convertBrIdToString returns them unchanged, so editing a spelling here changes the string
      // callers receive.
      sKeys.put(23, "item_recharege_entity");
      sKeys.put(24, "model_month");
      sKeys.put(25, "model_withdraw");
      sKeys.put(26, "vm_cannot_receive_code");
      sKeys.put(27, "model");
      // 28 is the highest id, so convertBrIdToString(29) and anything above it return null.
      sKeys.put(28, "vm_vip_purchase_hint");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder, mapping a tag string to an R.layout id;
   * getLayoutId is its only reader. Each key must be exactly the literal the switch compares
   * against, or getLayoutId and getDataBinder would disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity lets all 46 entries fit without a rehash. HashMap rounds 46 up to a 64-slot
     * table, whose 0.75 threshold is 48.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // The values use the fully qualified com.bellano.module_person.R, the same R the rest of the
      // class uses unqualified. For example, "layout/dialog_cannot_receive_code_0" maps to
      // R.layout.dialog_cannot_receive_code, whose local index is 1.
      sKeys.put("layout/dialog_cannot_receive_code_0", com.bellano.module_person.R.layout.dialog_cannot_receive_code);
      sKeys.put("layout/dialog_delete_tip_0", com.bellano.module_person.R.layout.dialog_delete_tip);
      sKeys.put("layout/dialog_update_0", com.bellano.module_person.R.layout.dialog_update);
      sKeys.put("layout/person_activity_fragment_0", com.bellano.module_person.R.layout.person_activity_fragment);
      sKeys.put("layout/person_dialog_cannot_receive_code_0", com.bellano.module_person.R.layout.person_dialog_cannot_receive_code);
      sKeys.put("layout/person_dialog_servicetype_0", com.bellano.module_person.R.layout.person_dialog_servicetype);
      sKeys.put("layout/person_dialog_vip_hint_0", com.bellano.module_person.R.layout.person_dialog_vip_hint);
      sKeys.put("layout/person_fragment_add_bankcard_0", com.bellano.module_person.R.layout.person_fragment_add_bankcard);
      sKeys.put("layout/person_fragment_bank_list_0", com.bellano.module_person.R.layout.person_fragment_bank_list);
      sKeys.put("layout/person_fragment_car_audit_0", com.bellano.module_person.R.layout.person_fragment_car_audit);
      sKeys.put("layout/person_fragment_center_updatephone_one_0", com.bellano.module_person.R.layout.person_fragment_center_updatephone_one);
      sKeys.put("layout/person_fragment_certification_0", com.bellano.module_person.R.layout.person_fragment_certification);
      sKeys.put("layout/person_fragment_certification_guide_0", com.bellano.module_person.R.layout.person_fragment_certification_guide);
      sKeys.put("layout/person_fragment_certification_one_0", com.bellano.module_person.R.layout.person_fragment_certification_one);
      sKeys.put("layout/person_fragment_clause_0", com.bellano.module_person.R.layout.person_fragment_clause);
      sKeys.put("layout/person_fragment_evaluate_0", com.bellano.module_person.R.layout.person_fragment_evaluate);
      sKeys.put("layout/person_fragment_feedback_0", com.bellano.module_person.R.layout.person_fragment_feedback);
      sKeys.put("layout/person_fragment_info_0", com.bellano.module_person.R.layout.person_fragment_info);
      sKeys.put("layout/person_fragment_main_0", com.bellano.module_person.R.layout.person_fragment_main);
      sKeys.put("layout/person_fragment_monthly_rent_0", com.bellano.module_person.R.layout.person_fragment_monthly_rent);
      sKeys.put("layout/person_fragment_order_derection_0", com.bellano.module_person.R.layout.person_fragment_order_derection);
      sKeys.put("layout/person_fragment_order_list_0", com.bellano.module_person.R.layout.person_fragment_order_list);
      sKeys.put("layout/person_fragment_recomm_0", com.bellano.module_person.R.layout.person_fragment_recomm);
      sKeys.put("layout/person_fragment_recommend_0", com.bellano.module_person.R.layout.person_fragment_recommend);
      sKeys.put("layout/person_fragment_servicepoints_0", com.bellano.module_person.R.layout.person_fragment_servicepoints);
      sKeys.put("layout/person_fragment_setting_0", com.bellano.module_person.R.layout.person_fragment_setting);
      sKeys.put("layout/person_fragment_setting_updatepassword_0", com.bellano.module_person.R.layout.person_fragment_setting_updatepassword);
      sKeys.put("layout/person_fragment_wallet_0", com.bellano.module_person.R.layout.person_fragment_wallet);
      sKeys.put("layout/person_fragment_withdraw_list_0", com.bellano.module_person.R.layout.person_fragment_withdraw_list);
      sKeys.put("layout/person_item_activity_description_0", com.bellano.module_person.R.layout.person_item_activity_description);
      sKeys.put("layout/person_item_car_0", com.bellano.module_person.R.layout.person_item_car);
      sKeys.put("layout/person_item_main_0", com.bellano.module_person.R.layout.person_item_main);
      sKeys.put("layout/person_item_monthly_rent_0", com.bellano.module_person.R.layout.person_item_monthly_rent);
      sKeys.put("layout/person_item_purchase_record_0", com.bellano.module_person.R.layout.person_item_purchase_record);
      sKeys.put("layout/person_item_recommend_0", com.bellano.module_person.R.layout.person_item_recommend);
      sKeys.put("layout/person_layout_main_title_0", com.bellano.module_person.R.layout.person_layout_main_title);
      sKeys.put("layout/person_order_guide_0", com.bellano.module_person.R.layout.person_order_guide);
      sKeys.put("layout/person_purchase_record_null_0", com.bellano.module_person.R.layout.person_purchase_record_null);
      sKeys.put("layout/personal_car_list_0", com.bellano.module_person.R.layout.personal_car_list);
      sKeys.put("layout/personal_fragment_bankcard_list_0", com.bellano.module_person.R.layout.personal_fragment_bankcard_list);
      sKeys.put("layout/personal_fragment_billing_details_0", com.bellano.module_person.R.layout.personal_fragment_billing_details);
      sKeys.put("layout/personal_fragment_city_new_0", com.bellano.module_person.R.layout.personal_fragment_city_new);
      sKeys.put("layout/personal_fragment_recharge_0", com.bellano.module_person.R.layout.personal_fragment_recharge);
      sKeys.put("layout/personal_fragment_withdraw_0", com.bellano.module_person.R.layout.personal_fragment_withdraw);
      sKeys.put("layout/personal_item_recharge_0", com.bellano.module_person.R.layout.personal_item_recharge);
      // This is the last entry. The table holds one key per layout, 46 in all, matching the
      // LAYOUT_ constants one to one.
      sKeys.put("layout/personal_withdrawmanager_fragment_0", com.bellano.module_person.R.layout.personal_withdrawmanager_fragment);
    }
  }
}
