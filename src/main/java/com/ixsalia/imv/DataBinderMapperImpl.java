/*
 * Turns this module's layout resource ids and the tag strings on root views into concrete
 * ViewDataBinding objects, and answers the reverse and naming lookups that DataBinderMapper
 * declares. A layout resource id first passes through a sparse table that yields a small local
 * number from 1 to 45. A switch on that number then checks the view's tag against the single
 * expected string and builds the matching binding class. A separate map keyed by tag string gives
 * the layout resource id back, and a two-entry table turns variable ids into names. Static
 * initializers fill all the tables once, and no method writes to them afterwards.
 */
package com.ixsalia.imv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.databinding.ActivityAddressMapInsureBindingImpl;
import com.ixsalia.imv.databinding.ActivityAddressMapInsureListBindingImpl;
import com.ixsalia.imv.databinding.ActivityBalanceBindingImpl;
import com.ixsalia.imv.databinding.ActivityBalanceDetail2BindingImpl;
import com.ixsalia.imv.databinding.ActivityBillingDetailsBindingImpl;
import com.ixsalia.imv.databinding.ActivityCameraBindingImpl;
import com.ixsalia.imv.databinding.ActivityCreateBusinessOrderBindingImpl;
import com.ixsalia.imv.databinding.ActivityCreateBusinessOrderNewBindingImpl;
import com.ixsalia.imv.databinding.ActivityCreateHelpBuyOrderBindingImpl;
import com.ixsalia.imv.databinding.ActivityCreateHelpSendOrderBindingImpl;
import com.ixsalia.imv.databinding.ActivityCreateHuoYunOrderBindingImpl;
import com.ixsalia.imv.databinding.ActivityCreatePackageOrderBindingImpl;
import com.ixsalia.imv.databinding.ActivityCreatePaiduiOrderBindingImpl;
import com.ixsalia.imv.databinding.ActivityCreatePicOrderBindingImpl;
import com.ixsalia.imv.databinding.ActivityDaodianZyBindingImpl;
import com.ixsalia.imv.databinding.ActivityEditAddressBindingImpl;
import com.ixsalia.imv.databinding.ActivityEditAddressHuoyunBindingImpl;
import com.ixsalia.imv.databinding.ActivityEditMineAddressBindingImpl;
import com.ixsalia.imv.databinding.ActivityFeedbackBindingImpl;
import com.ixsalia.imv.databinding.ActivityFeedbackNewBindingImpl;
import com.ixsalia.imv.databinding.ActivityHelpBuyNewBindingImpl;
import com.ixsalia.imv.databinding.ActivityIdentifyTipResultBindingImpl;
import com.ixsalia.imv.databinding.ActivityMineBindingImpl;
import com.ixsalia.imv.databinding.ActivityOrderDetailBindingImpl;
import com.ixsalia.imv.databinding.ActivityOrderPayBindingImpl;
import com.ixsalia.imv.databinding.ActivityOrderSearchBindingImpl;
import com.ixsalia.imv.databinding.ActivityPaiduiBindingImpl;
import com.ixsalia.imv.databinding.ActivityPicOrderDetailBindingImpl;
import com.ixsalia.imv.databinding.ActivityPromoteRiderBindingImpl;
import com.ixsalia.imv.databinding.ActivityPromoteUserBindingImpl;
import com.ixsalia.imv.databinding.ActivityPwdAuthenticaitionTwoBindingImpl;
import com.ixsalia.imv.databinding.ActivityPwdAuthenticationBindingImpl;
import com.ixsalia.imv.databinding.ActivityRechargeBindingImpl;
import com.ixsalia.imv.databinding.ActivityReplaceBindingImpl;
import com.ixsalia.imv.databinding.ActivitySettingBindingImpl;
import com.ixsalia.imv.databinding.ActivityShareBindingImpl;
import com.ixsalia.imv.databinding.ActivityThirdBindBindingImpl;
import com.ixsalia.imv.databinding.ActivityUserCenterBindingImpl;
import com.ixsalia.imv.databinding.ActivityWithdrawBindingImpl;
import com.ixsalia.imv.databinding.DialogSelectTextBindingImpl;
import com.ixsalia.imv.databinding.FragmentBusinessBindingImpl;
import com.ixsalia.imv.databinding.FragmentHomeBindingImpl;
import com.ixsalia.imv.databinding.FragmentThirdOrderBindingImpl;
import com.ixsalia.imv.databinding.LayoutOrderDetailBanBindingImpl;
import com.ixsalia.imv.databinding.LayoutOrderDetailNormalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the four DataBinderMapper lookups for the layouts listed below. A null or 0 answer
 * means the layout or tag is not one of this class's own. collectDependencies names the further
 * mappers that cover other packages. Adding a layout here takes four matching edits: a constant, a
 * put in the static block, a case in the single-view getDataBinder, and an entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. Zero must
   * stay free to mean "not a layout of this mapper", and the > 0 test in both getDataBinder
   * methods depends on it. Each constant must be unique, or two layouts would land in the same
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYADDRESSMAPINSURE = 1;

  private static final int LAYOUT_ACTIVITYADDRESSMAPINSURELIST = 2;

  private static final int LAYOUT_ACTIVITYBALANCE = 3;

  private static final int LAYOUT_ACTIVITYBALANCEDETAIL2 = 4;

  private static final int LAYOUT_ACTIVITYBILLINGDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCAMERA = 6;

  private static final int LAYOUT_ACTIVITYCREATEBUSINESSORDER = 7;

  private static final int LAYOUT_ACTIVITYCREATEBUSINESSORDERNEW = 8;

  private static final int LAYOUT_ACTIVITYCREATEHELPBUYORDER = 9;

  /**
   * The numbering has no gaps: each constant is one more than the previous, so the highest value
   * equals the number of layouts.
   */
  private static final int LAYOUT_ACTIVITYCREATEHELPSENDORDER = 10;

  private static final int LAYOUT_ACTIVITYCREATEHUOYUNORDER = 11;

  private static final int LAYOUT_ACTIVITYCREATEPACKAGEORDER = 12;

  private static final int LAYOUT_ACTIVITYCREATEPAIDUIORDER = 13;

  private static final int LAYOUT_ACTIVITYCREATEPICORDER = 14;

  private static final int LAYOUT_ACTIVITYDAODIANZY = 15;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 16;

  private static final int LAYOUT_ACTIVITYEDITADDRESSHUOYUN = 17;

  private static final int LAYOUT_ACTIVITYEDITMINEADDRESS = 18;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 19;

  private static final int LAYOUT_ACTIVITYFEEDBACKNEW = 20;

  private static final int LAYOUT_ACTIVITYHELPBUYNEW = 21;

  private static final int LAYOUT_ACTIVITYIDENTIFYTIPRESULT = 22;

  private static final int LAYOUT_ACTIVITYMINE = 23;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 24;

  private static final int LAYOUT_ACTIVITYORDERPAY = 25;

  private static final int LAYOUT_ACTIVITYORDERSEARCH = 26;

  private static final int LAYOUT_ACTIVITYPAIDUI = 27;

  private static final int LAYOUT_ACTIVITYPICORDERDETAIL = 28;

  private static final int LAYOUT_ACTIVITYPROMOTERIDER = 29;

  private static final int LAYOUT_ACTIVITYPROMOTEUSER = 30;

  private static final int LAYOUT_ACTIVITYPWDAUTHENTICAITIONTWO = 31;

  private static final int LAYOUT_ACTIVITYPWDAUTHENTICATION = 32;

  private static final int LAYOUT_ACTIVITYRECHARGE = 33;

  private static final int LAYOUT_ACTIVITYREPLACE = 34;

  private static final int LAYOUT_ACTIVITYSETTING = 35;

  private static final int LAYOUT_ACTIVITYSHARE = 36;

  private static final int LAYOUT_ACTIVITYTHIRDBIND = 37;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 38;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 39;

  private static final int LAYOUT_DIALOGSELECTTEXT = 40;

  private static final int LAYOUT_FRAGMENTBUSINESS = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTTHIRDORDER = 43;

  private static final int LAYOUT_LAYOUTORDERDETAILBAN = 44;

  /**
   * This is the last constant, and its value of 45 equals the layout count and the initial
   * capacities given to both lookup tables.
   */
  private static final int LAYOUT_LAYOUTORDERDETAILNORMAL = 45;

  /**
   * Maps an R.layout resource id to the local constant above. A sparse array is used because
   * resource ids are not small consecutive numbers that could index a plain array. The 45 is only
   * a starting capacity, so more entries still fit. Any resource id missing from this table makes
   * getDataBinder return null without reading the view.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one layout resource with its local constant. If a layout's put is left out,
    // its switch case can never be reached, and getDataBinder returns null for that layout even
    // when the view's tag is correct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_map_insure, LAYOUT_ACTIVITYADDRESSMAPINSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_map_insure_list, LAYOUT_ACTIVITYADDRESSMAPINSURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_detail2, LAYOUT_ACTIVITYBALANCEDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_details, LAYOUT_ACTIVITYBILLINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_business_order, LAYOUT_ACTIVITYCREATEBUSINESSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_business_order_new, LAYOUT_ACTIVITYCREATEBUSINESSORDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_help_buy_order, LAYOUT_ACTIVITYCREATEHELPBUYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_help_send_order, LAYOUT_ACTIVITYCREATEHELPSENDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_huo_yun_order, LAYOUT_ACTIVITYCREATEHUOYUNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_package_order, LAYOUT_ACTIVITYCREATEPACKAGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_paidui_order, LAYOUT_ACTIVITYCREATEPAIDUIORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_pic_order, LAYOUT_ACTIVITYCREATEPICORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daodian_zy, LAYOUT_ACTIVITYDAODIANZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address_huoyun, LAYOUT_ACTIVITYEDITADDRESSHUOYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_mine_address, LAYOUT_ACTIVITYEDITMINEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_new, LAYOUT_ACTIVITYFEEDBACKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_buy_new, LAYOUT_ACTIVITYHELPBUYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_tip_result, LAYOUT_ACTIVITYIDENTIFYTIPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_search, LAYOUT_ACTIVITYORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paidui, LAYOUT_ACTIVITYPAIDUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_order_detail, LAYOUT_ACTIVITYPICORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promote_rider, LAYOUT_ACTIVITYPROMOTERIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promote_user, LAYOUT_ACTIVITYPROMOTEUSER);
    // The resource name here must match the R.layout field exactly as spelled, and the same
    // spelling recurs in the tag string at the switch case and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_authenticaition_two, LAYOUT_ACTIVITYPWDAUTHENTICAITIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_authentication, LAYOUT_ACTIVITYPWDAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replace, LAYOUT_ACTIVITYREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_bind, LAYOUT_ACTIVITYTHIRDBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_text, LAYOUT_DIALOGSELECTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business, LAYOUT_FRAGMENTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_order, LAYOUT_FRAGMENTTHIRDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_ban, LAYOUT_LAYOUTORDERDETAILBAN);
    // This last put fills local id 45. Together with the entries above, every constant from 1 to
    // 45 is the value of exactly one key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_normal, LAYOUT_LAYOUTORDERDETAILNORMAL);
  }

  /**
   * For an unknown layout it returns null. For a known layout it either builds the binding or
   * throws, and it never returns null in that case. Example: layoutId R.layout.activity_balance
   * gives local id 3 from the table. Case LAYOUT_ACTIVITYBALANCE then requires the tag
   * "layout/activity_balance_0" and returns a new ActivityBalanceBindingImpl built on the same
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is missing from the table yields 0 here, which skips the whole block and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this mapper's. A view without a
      // tag therefore causes no exception when its layout belongs elsewhere.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error rather than answered
      // with null. This lets a caller tell "wrong mapper" (null) apart from "right layout,
      // unusable view" (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can yield, from 1 to 45, has its own case here. Each case either
      // returns or throws, so the final null is reached only for layouts that are missing from the
      // table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSMAPINSURE: {
          // The literal is the receiver of equals, and the tag is an Object. A tag that is not a
          // String, or a String with a different name or suffix, therefore fails the test, and the
          // case then throws.
          if ("layout/activity_address_map_insure_0".equals(tag)) {
            return new ActivityAddressMapInsureBindingImpl(component, view);
          }
          // The message includes the tag that was actually received, so a mismatch such as a
          // different suffix shows up directly in the exception text.
          throw new IllegalArgumentException("The tag for activity_address_map_insure is invalid. Received: " + tag);
        }
        // The expected tag here differs from the one in the previous case only by "_list". Because
        // the comparison is exact, a view tagged for the previous layout is rejected here rather
        // than accepted.
        case  LAYOUT_ACTIVITYADDRESSMAPINSURELIST: {
          if ("layout/activity_address_map_insure_list_0".equals(tag)) {
            return new ActivityAddressMapInsureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_map_insure_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEDETAIL2: {
          if ("layout/activity_balance_detail2_0".equals(tag)) {
            return new ActivityBalanceDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGDETAILS: {
          if ("layout/activity_billing_details_0".equals(tag)) {
            return new ActivityBillingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBUSINESSORDER: {
          if ("layout/activity_create_business_order_0".equals(tag)) {
            return new ActivityCreateBusinessOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_business_order is invalid. Received: " + tag);
        }
        // This case and the one above expect distinct tags, so a view tagged
        // "layout/activity_create_business_order_0" fails here even though its layout name is a
        // prefix of this one.
        case  LAYOUT_ACTIVITYCREATEBUSINESSORDERNEW: {
          if ("layout/activity_create_business_order_new_0".equals(tag)) {
            return new ActivityCreateBusinessOrderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_business_order_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEHELPBUYORDER: {
          if ("layout/activity_create_help_buy_order_0".equals(tag)) {
            return new ActivityCreateHelpBuyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_help_buy_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEHELPSENDORDER: {
          if ("layout/activity_create_help_send_order_0".equals(tag)) {
            return new ActivityCreateHelpSendOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_help_send_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEHUOYUNORDER: {
          if ("layout/activity_create_huo_yun_order_0".equals(tag)) {
            return new ActivityCreateHuoYunOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_huo_yun_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPACKAGEORDER: {
          if ("layout/activity_create_package_order_0".equals(tag)) {
            return new ActivityCreatePackageOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_package_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPAIDUIORDER: {
          if ("layout/activity_create_paidui_order_0".equals(tag)) {
            return new ActivityCreatePaiduiOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_paidui_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPICORDER: {
          if ("layout/activity_create_pic_order_0".equals(tag)) {
            return new ActivityCreatePicOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_pic_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAODIANZY: {
          if ("layout/activity_daodian_zy_0".equals(tag)) {
            return new ActivityDaodianZyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daodian_zy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESSHUOYUN: {
          if ("layout/activity_edit_address_huoyun_0".equals(tag)) {
            return new ActivityEditAddressHuoyunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address_huoyun is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMINEADDRESS: {
          if ("layout/activity_edit_mine_address_0".equals(tag)) {
            return new ActivityEditMineAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_mine_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // This case and LAYOUT_ACTIVITYFEEDBACK map to different binding classes. Each accepts
        // only its own tag string.
        case  LAYOUT_ACTIVITYFEEDBACKNEW: {
          if ("layout/activity_feedback_new_0".equals(tag)) {
            return new ActivityFeedbackNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPBUYNEW: {
          if ("layout/activity_help_buy_new_0".equals(tag)) {
            return new ActivityHelpBuyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_buy_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFYTIPRESULT: {
          if ("layout/activity_identify_tip_result_0".equals(tag)) {
            return new ActivityIdentifyTipResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify_tip_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAY: {
          if ("layout/activity_order_pay_0".equals(tag)) {
            return new ActivityOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSEARCH: {
          if ("layout/activity_order_search_0".equals(tag)) {
            return new ActivityOrderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIDUI: {
          if ("layout/activity_paidui_0".equals(tag)) {
            return new ActivityPaiduiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paidui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICORDERDETAIL: {
          if ("layout/activity_pic_order_detail_0".equals(tag)) {
            return new ActivityPicOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTERIDER: {
          if ("layout/activity_promote_rider_0".equals(tag)) {
            return new ActivityPromoteRiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promote_rider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTEUSER: {
          if ("layout/activity_promote_user_0".equals(tag)) {
            return new ActivityPromoteUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promote_user is invalid. Received: " + tag);
        }
        // This tag string must stay spelled exactly as the R.layout name and the
        // InnerLayoutIdLookup key, since all three are compared or looked up as exact text.
        case  LAYOUT_ACTIVITYPWDAUTHENTICAITIONTWO: {
          if ("layout/activity_pwd_authenticaition_two_0".equals(tag)) {
            return new ActivityPwdAuthenticaitionTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_authenticaition_two is invalid. Received: " + tag);
        }
        // This is distinct from the case above. The two tags differ in spelling and suffix, so
        // neither view can be bound through the other's case.
        case  LAYOUT_ACTIVITYPWDAUTHENTICATION: {
          if ("layout/activity_pwd_authentication_0".equals(tag)) {
            return new ActivityPwdAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLACE: {
          if ("layout/activity_replace_0".equals(tag)) {
            return new ActivityReplaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replace is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDBIND: {
          if ("layout/activity_third_bind_0".equals(tag)) {
            return new ActivityThirdBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_user_center_0".equals(tag)) {
            return new ActivityUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTEXT: {
          if ("layout/dialog_select_text_0".equals(tag)) {
            return new DialogSelectTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESS: {
          if ("layout/fragment_business_0".equals(tag)) {
            return new FragmentBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDORDER: {
          if ("layout/fragment_third_order_0".equals(tag)) {
            return new FragmentThirdOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_order is invalid. Received: " + tag);
        }
        // This layout and the one handled in the next case produce different binding classes. The
        // layoutId alone decides which case runs, and the tag must then confirm it.
        case  LAYOUT_LAYOUTORDERDETAILBAN: {
          if ("layout/layout_order_detail_ban_0".equals(tag)) {
            return new LayoutOrderDetailBanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_ban is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILNORMAL: {
          if ("layout/layout_order_detail_normal_0".equals(tag)) {
            return new LayoutOrderDetailNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_normal is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each
    // switch case returns or throws.
    return null;
  }

  /**
   * This is the multi-view form. It returns null for a null or empty array and for an unknown
   * layout. For a known layout it throws if the first view has no tag, and returns null otherwise,
   * so none of its paths builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array gives null instead of a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the others in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including the path of a known layout
    // whose first view has a tag.
    return null;
  }

  /**
   * This is the reverse of the tag check in getDataBinder: it maps a tag string to its R.layout
   * id. Both a null tag and an unknown tag give 0, matching the "not mine" convention used
   * elsewhere. Example: "layout/activity_mine_0" returns R.layout.activity_mine, while
   * "layout/activity_mine_1" returns 0 because only the "_0" keys are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return is needed because HashMap accepts a null key, so a null tag is answered
    // with 0 directly instead of being looked up.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a static nested class, and Java initializes it on first use. Its map
    // is therefore built the first time this line runs, not when DataBinderMapperImpl itself
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly for a missing key would
    // throw a NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable id in InnerBrLookup. Id 0 gives "_all" and id 1 gives "view".
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding four new mapper instances in the order added. No
   * instance is cached or shared between calls. The capacity of 4 equals the number of entries, so
   * the list never grows while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This is the base adapters mapper from androidx.databinding, which this module adds to its
    // list like any of the others.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The three mappers from this line down come from other packages. This class does not examine
    // their answers; it only hands them back in this list.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.hl.base.DataBinderMapperImpl());
    result.add(new com.hl.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class for the id-to-name table read by convertBrIdToString. Like InnerLayoutIdLookup,
   * it is initialized only on first access.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the integer variable ids and values are their names. Its capacity of 2 matches the
     * two puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is mapped to "_all", and id 1 below is mapped to "view". Any other id is absent, so a
      // lookup for it yields null.
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
    }
  }

  /**
   * A holder for the tag-to-resource-id map used by getLayoutId. Its keys must be the same strings
   * that the switch in getDataBinder compares against, and its values are the same R.layout ids
   * used as keys in INTERNAL_LAYOUT_ID_LOOKUP. If the two sides fall out of step, getLayoutId and
   * getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with String keys. Its initial capacity of 45 matches the number of puts below, and
     * adding entries past that count still works.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each entry is the inverse of one switch case. This key is the exact tag that case
      // LAYOUT_ACTIVITYADDRESSMAPINSURE accepts, and its value is the resource id that the case is
      // reached from.
      sKeys.put("layout/activity_address_map_insure_0", R.layout.activity_address_map_insure);
      sKeys.put("layout/activity_address_map_insure_list_0", R.layout.activity_address_map_insure_list);
      sKeys.put("layout/activity_balance_0", R.layout.activity_balance);
      sKeys.put("layout/activity_balance_detail2_0", R.layout.activity_balance_detail2);
      sKeys.put("layout/activity_billing_details_0", R.layout.activity_billing_details);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_create_business_order_0", R.layout.activity_create_business_order);
      sKeys.put("layout/activity_create_business_order_new_0", R.layout.activity_create_business_order_new);
      sKeys.put("layout/activity_create_help_buy_order_0", R.layout.activity_create_help_buy_order);
      sKeys.put("layout/activity_create_help_send_order_0", R.layout.activity_create_help_send_order);
      sKeys.put("layout/activity_create_huo_yun_order_0", R.layout.activity_create_huo_yun_order);
      sKeys.put("layout/activity_create_package_order_0", R.layout.activity_create_package_order);
      sKeys.put("layout/activity_create_paidui_order_0", R.layout.activity_create_paidui_order);
      sKeys.put("layout/activity_create_pic_order_0", R.layout.activity_create_pic_order);
      sKeys.put("layout/activity_daodian_zy_0", R.layout.activity_daodian_zy);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_address_huoyun_0", R.layout.activity_edit_address_huoyun);
      sKeys.put("layout/activity_edit_mine_address_0", R.layout.activity_edit_mine_address);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_new_0", R.layout.activity_feedback_new);
      sKeys.put("layout/activity_help_buy_new_0", R.layout.activity_help_buy_new);
      sKeys.put("layout/activity_identify_tip_result_0", R.layout.activity_identify_tip_result);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_pay_0", R.layout.activity_order_pay);
      sKeys.put("layout/activity_order_search_0", R.layout.activity_order_search);
      sKeys.put("layout/activity_paidui_0", R.layout.activity_paidui);
      sKeys.put("layout/activity_pic_order_detail_0", R.layout.activity_pic_order_detail);
      sKeys.put("layout/activity_promote_rider_0", R.layout.activity_promote_rider);
      sKeys.put("layout/activity_promote_user_0", R.layout.activity_promote_user);
      // The key keeps the same spelling as the R.layout name and as the tag in the matching switch
      // case. Any difference in spelling makes getLayoutId return 0 for that tag.
      sKeys.put("layout/activity_pwd_authenticaition_two_0", R.layout.activity_pwd_authenticaition_two);
      sKeys.put("layout/activity_pwd_authentication_0", R.layout.activity_pwd_authentication);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_replace_0", R.layout.activity_replace);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_third_bind_0", R.layout.activity_third_bind);
      sKeys.put("layout/activity_user_center_0", R.layout.activity_user_center);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/dialog_select_text_0", R.layout.dialog_select_text);
      sKeys.put("layout/fragment_business_0", R.layout.fragment_business);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_third_order_0", R.layout.fragment_third_order);
      sKeys.put("layout/layout_order_detail_ban_0", R.layout.layout_order_detail_ban);
      // This is the last of 45 entries, one per local layout constant. A layout added to the
      // switch without an entry here can still be bound, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/layout_order_detail_normal_0", R.layout.layout_order_detail_normal);
    }
  }
}
