/*
 * Maps layout ids (the R.layout.* values) and view tags to data-binding objects for 145 layouts,
 * so an inflated root view can be turned into the binding class for its layout. A static
 * SparseIntArray turns each layout id into a local number from 1 to 145. getDataBinder sends that
 * number to one of three private switch methods, and each of them checks the root view's tag
 * against the expected "layout/<name>_0" string before it constructs the binding. getLayoutId goes
 * the other way, from a tag string to a layout id, and convertBrIdToString turns an integer id
 * into a stored name. Both use lookup tables in nested classes that are built on first use. All
 * tables are filled once in static initialisers and only read afterwards, so the constants, table
 * entries, switch cases and tag strings must stay in step for any layout to resolve.
 */
package com.android.yunhu.health.doctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActionGrayBarLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActionWhiteBarLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityAcceptsBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityAcceptsFinishBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityAddDrugsBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityAddcaselibraryBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityAddcollectBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityAvoidCloseToPayBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityBalanceBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityBindMsgBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityBroadcastSettingsBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityChangePasswordBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityChargeManagementBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityClinicInformationBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityCollectEcgBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityCouponsBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityCourseDetailsBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityCustomerServiceBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityDoctorAddBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityDoctorDetailBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityDoctorEditBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityDrugmanageBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityEcgDatabaseBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityEcgReportBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityEditDoctorInfoBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityEnterBarcodeBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityFaceAndGestureSettingBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityFaceLockBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityFastChargingBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityFeePreviewBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityFeesDetailsBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityFillinQuantityDrugsBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityFullscreenWebviewBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityGetVerificationCodeBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityGuidePageBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityInformationBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityInputInformationBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityInputSuccessBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityLoadingBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityLoginBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityLoginSettingBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityMeasurementBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityMeasurementListBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityMessageBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityMyZingBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityNearbyClinicBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityNearbyClinicDetailsBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityNewPwdBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityOtherChargesBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityPaidDetailsBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityPatientBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityPatientManagement2BindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityPatientManagementBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityPatientMsgBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityPatientScreenBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityPatternCheckingBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityPatternSettingBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityPayBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityPayThePasswordBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityPaymentBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityPcLoginBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityPreviewBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityProcessingPicBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityQuickBuyBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityRapidAcceptsBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityRefundBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityReportCardBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityReservationRecordBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityRetrievePwdBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityScaleTestBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityScanZingBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityScreeningBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivitySearchDrugsBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivitySearchProjectBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivitySelectBrandBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivitySelectClinicTypeBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivitySelectMainSuitBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivitySelectPatientBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivitySelectProjectBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivitySelectTheDiagnosisBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityServiceFeaturesBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivitySetTheAmountBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivitySettingBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityShowPicBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivitySystemMsgBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityTemplateDetailsBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityTemplateListBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityTemplateManagementBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityTimeSettingBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityUploadPicturesBindingImpl;
import com.android.yunhu.health.doctor.databinding.ActivityWebviewBindingImpl;
import com.android.yunhu.health.doctor.databinding.ClinicBasicInformationBindingImpl;
import com.android.yunhu.health.doctor.databinding.DoctorInfoLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.Double12ActivityLayoutFragmentOneBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentCollegeBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentCommunityBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentFourBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentHomeActivityLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentHomeBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentHomeExpertSupportLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentHomeMenuLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentHomeOfflineTrainingLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentHomeOnlineClassroomLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentMyBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneActivityLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneBottomLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneJfscLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneJfscPinkLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneJytitleLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneJytjLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneKyscLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneMkyItemBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneNewsLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOnePinkBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOnePoctLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneRecommendedLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneTckjLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneTopLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneZjzcLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentOneZyjyLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.FragmentTwoBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemAddDrugLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemAreaLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemBrandLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemChargeManagementLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemClinicTypeLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemCouponsDiscountLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemCouponsLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemCouponsProjectLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemDoctorLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemDrugLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemNewsPageBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemOtherChargesLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemPayRuleLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemProjectChildLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemProjectChildTopLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemProjectGroupLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemProjectLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemProjectPreviewLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemRecommendBrandLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemRecommendedTopLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemTemplateDetailsLayoutBindingImpl;
import com.android.yunhu.health.doctor.databinding.ItemTemplateListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the AndroidX DataBinderMapper, so the data-binding library can ask it for a binding by
 * layout id or for a layout id by tag. Every lookup goes through static tables, so instances hold
 * no state of their own and any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "not one of these layouts" through its > 0 test, so no real
   * layout may ever get the number 0. For this one, (1 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIONBARWHITELAYOUT = 1;

  /**
   * Number 2. action_gray_bar_layout falls between the two white bar layouts because the numbers
   * follow the order of the layout names, and 'g' sorts between the 'b' of action_bar and the 'w'
   * of action_white.
   */
  private static final int LAYOUT_ACTIONGRAYBARLAYOUT = 2;

  /**
   * Number 3, not to be confused with LAYOUT_ACTIONBARWHITELAYOUT at 1. The two names differ only
   * in word order, yet each has its own layout id, tag string and binding class. If the two
   * constants were swapped in the lookup table, each view would reach the other's case, whose tag
   * comparison would fail and throw IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIONWHITEBARLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYACCEPTS = 4;

  /**
   * Number 5 comes right after LAYOUT_ACTIVITYACCEPTS (4) because "activity_accepts" sorts before
   * "activity_accepts_finish". The tag tests compare whole strings, so a view tagged for one of
   * these layouts never satisfies the other's case, even though one name begins with the other.
   */
  private static final int LAYOUT_ACTIVITYACCEPTSFINISH = 5;

  private static final int LAYOUT_ACTIVITYADDDRUGS = 6;

  /**
   * The order is plain character order. "activity_add_drugs" comes before
   * "activity_addcaselibrary" because '_' (0x5F) is lower than 'c' (0x63), which gives them 6 and
   * 7. A new layout added here would take a number in that order and push every later constant up
   * by one. The lookup puts, the switch cases and the 50/51 and 100/101 group boundaries would all
   * have to move with it.
   */
  private static final int LAYOUT_ACTIVITYADDCASELIBRARY = 7;

  private static final int LAYOUT_ACTIVITYADDCOLLECT = 8;

  private static final int LAYOUT_ACTIVITYAVOIDCLOSETOPAY = 9;

  private static final int LAYOUT_ACTIVITYBALANCE = 10;

  private static final int LAYOUT_ACTIVITYBINDMSG = 11;

  private static final int LAYOUT_ACTIVITYBROADCASTSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYCHARGEMANAGEMENT = 14;

  private static final int LAYOUT_ACTIVITYCLINICINFORMATION = 15;

  private static final int LAYOUT_ACTIVITYCOLLECTECG = 16;

  private static final int LAYOUT_ACTIVITYCOUPONS = 17;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 18;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 19;

  private static final int LAYOUT_ACTIVITYDOCTORADD = 20;

  private static final int LAYOUT_ACTIVITYDOCTORDETAIL = 21;

  private static final int LAYOUT_ACTIVITYDOCTOREDIT = 22;

  private static final int LAYOUT_ACTIVITYDRUGMANAGE = 23;

  private static final int LAYOUT_ACTIVITYECGDATABASE = 24;

  private static final int LAYOUT_ACTIVITYECGREPORT = 25;

  private static final int LAYOUT_ACTIVITYEDITDOCTORINFO = 26;

  private static final int LAYOUT_ACTIVITYENTERBARCODE = 27;

  private static final int LAYOUT_ACTIVITYFACEANDGESTURESETTING = 28;

  private static final int LAYOUT_ACTIVITYFACELOCK = 29;

  private static final int LAYOUT_ACTIVITYFASTCHARGING = 30;

  private static final int LAYOUT_ACTIVITYFEEPREVIEW = 31;

  private static final int LAYOUT_ACTIVITYFEESDETAILS = 32;

  private static final int LAYOUT_ACTIVITYFILLINQUANTITYDRUGS = 33;

  /**
   * activity_fullscreen_webview (34) and activity_webview (92) end alike but are far apart in
   * number, so they land in different groups: (34 - 1) / 50 = 0 and (92 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENWEBVIEW = 34;

  private static final int LAYOUT_ACTIVITYGETVERIFICATIONCODE = 35;

  private static final int LAYOUT_ACTIVITYGUIDEPAGE = 36;

  private static final int LAYOUT_ACTIVITYINFORMATION = 37;

  private static final int LAYOUT_ACTIVITYINPUTINFORMATION = 38;

  private static final int LAYOUT_ACTIVITYINPUTSUCCESS = 39;

  private static final int LAYOUT_ACTIVITYLOADING = 40;

  /**
   * Worked path for this layout: getLayoutId("layout/activity_login_0") gives
   * R.layout.activity_login. Passing that to getDataBinder, the lookup table yields 41, and (41 -
   * 1) / 50 = 0 picks internalGetViewDataBinding0. Case 41 then checks the same tag string before
   * constructing ActivityLoginBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 41;

  private static final int LAYOUT_ACTIVITYLOGINSETTING = 42;

  private static final int LAYOUT_ACTIVITYMEASUREMENT = 43;

  private static final int LAYOUT_ACTIVITYMEASUREMENTLIST = 44;

  private static final int LAYOUT_ACTIVITYMESSAGE = 45;

  private static final int LAYOUT_ACTIVITYMYZING = 46;

  private static final int LAYOUT_ACTIVITYNEARBYCLINIC = 47;

  private static final int LAYOUT_ACTIVITYNEARBYCLINICDETAILS = 48;

  private static final int LAYOUT_ACTIVITYNEWPWD = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. It
   * is also the last case in that method, so the group-0 switch covers exactly 1 through 50.
   */
  private static final int LAYOUT_ACTIVITYOTHERCHARGES = 50;

  /**
   * (51 - 1) / 50 = 1, so this is the first number routed to internalGetViewDataBinding1. If a
   * constant crossed the 50/51 line while its case stayed in the other method, getDataBinder would
   * return null for that layout, because the target switch would have no matching case.
   */
  private static final int LAYOUT_ACTIVITYPAIDDETAILS = 51;

  private static final int LAYOUT_ACTIVITYPATIENT = 52;

  private static final int LAYOUT_ACTIVITYPATIENTMANAGEMENT = 53;

  /**
   * patient_management2 sorts directly after patient_management because the shorter name is a
   * prefix of the longer one, which gives 53 and 54. Their tags,
   * "layout/activity_patient_management_0" and "layout/activity_patient_management2_0", differ
   * only by the digit, and the equals test tells them apart.
   */
  private static final int LAYOUT_ACTIVITYPATIENTMANAGEMENT2 = 54;

  private static final int LAYOUT_ACTIVITYPATIENTMSG = 55;

  private static final int LAYOUT_ACTIVITYPATIENTSCREEN = 56;

  private static final int LAYOUT_ACTIVITYPATTERNCHECKING = 57;

  private static final int LAYOUT_ACTIVITYPATTERNSETTING = 58;

  private static final int LAYOUT_ACTIVITYPAY = 59;

  private static final int LAYOUT_ACTIVITYPAYTHEPASSWORD = 60;

  /**
   * activity_pay (59), activity_pay_the_password (60) and activity_payment (61) follow character
   * order, where '_' ranks below 'm'. All three land in group 1, since (59 - 1) / 50, (60 - 1) /
   * 50 and (61 - 1) / 50 all give 1.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 61;

  private static final int LAYOUT_ACTIVITYPCLOGIN = 62;

  private static final int LAYOUT_ACTIVITYPREVIEW = 63;

  private static final int LAYOUT_ACTIVITYPROCESSINGPIC = 64;

  private static final int LAYOUT_ACTIVITYQUICKBUY = 65;

  private static final int LAYOUT_ACTIVITYRAPIDACCEPTS = 66;

  private static final int LAYOUT_ACTIVITYREFUND = 67;

  private static final int LAYOUT_ACTIVITYREPORTCARD = 68;

  private static final int LAYOUT_ACTIVITYRESERVATIONRECORD = 69;

  private static final int LAYOUT_ACTIVITYRETRIEVEPWD = 70;

  private static final int LAYOUT_ACTIVITYSCALETEST = 71;

  private static final int LAYOUT_ACTIVITYSCANZING = 72;

  private static final int LAYOUT_ACTIVITYSCREENING = 73;

  private static final int LAYOUT_ACTIVITYSEARCHDRUGS = 74;

  private static final int LAYOUT_ACTIVITYSEARCHPROJECT = 75;

  private static final int LAYOUT_ACTIVITYSELECTBRAND = 76;

  private static final int LAYOUT_ACTIVITYSELECTCLINICTYPE = 77;

  private static final int LAYOUT_ACTIVITYSELECTMAINSUIT = 78;

  private static final int LAYOUT_ACTIVITYSELECTPATIENT = 79;

  private static final int LAYOUT_ACTIVITYSELECTPROJECT = 80;

  private static final int LAYOUT_ACTIVITYSELECTTHEDIAGNOSIS = 81;

  private static final int LAYOUT_ACTIVITYSERVICEFEATURES = 82;

  private static final int LAYOUT_ACTIVITYSETTHEAMOUNT = 83;

  private static final int LAYOUT_ACTIVITYSETTING = 84;

  private static final int LAYOUT_ACTIVITYSHOWPIC = 85;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 86;

  private static final int LAYOUT_ACTIVITYTEMPLATEDETAILS = 87;

  private static final int LAYOUT_ACTIVITYTEMPLATELIST = 88;

  private static final int LAYOUT_ACTIVITYTEMPLATEMANAGEMENT = 89;

  private static final int LAYOUT_ACTIVITYTIMESETTING = 90;

  private static final int LAYOUT_ACTIVITYUPLOADPICTURES = 91;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 92;

  /**
   * This is the first name without an activity_ prefix, but the group depends only on the number.
   * (93 - 1) / 50 = 1, so it shares internalGetViewDataBinding1 with the activity layouts before
   * it and the fragment layouts after it.
   */
  private static final int LAYOUT_CLINICBASICINFORMATION = 93;

  private static final int LAYOUT_DOCTORINFOLAYOUT = 94;

  /**
   * double12_activity_layout_fragment_one sorts between doctor_info_layout and fragment_college
   * because "doc" is lower than "dou". Its digits stay part of the name in the tag and in the
   * binding class name.
   */
  private static final int LAYOUT_DOUBLE12ACTIVITYLAYOUTFRAGMENTONE = 95;

  private static final int LAYOUT_FRAGMENTCOLLEGE = 96;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 97;

  private static final int LAYOUT_FRAGMENTFOUR = 98;

  private static final int LAYOUT_FRAGMENTHOME = 99;

  /**
   * Number 100 is the last in group 1, since (100 - 1) / 50 = 1. Its neighbour at 101 computes
   * (101 - 1) / 50 = 2, so fragment_home_activity_layout and fragment_home_expert_support_layout
   * are built by different methods even though their names are adjacent.
   */
  private static final int LAYOUT_FRAGMENTHOMEACTIVITYLAYOUT = 100;

  private static final int LAYOUT_FRAGMENTHOMEEXPERTSUPPORTLAYOUT = 101;

  private static final int LAYOUT_FRAGMENTHOMEMENULAYOUT = 102;

  private static final int LAYOUT_FRAGMENTHOMEOFFLINETRAININGLAYOUT = 103;

  private static final int LAYOUT_FRAGMENTHOMEONLINECLASSROOMLAYOUT = 104;

  private static final int LAYOUT_FRAGMENTMY = 105;

  /**
   * fragment_one is followed by sixteen fragment_one_* layouts, numbered 107 to 122. Each case
   * tests the full tag, so a view tagged "layout/fragment_one_0" only matches this layout's case
   * and never one of the longer names.
   */
  private static final int LAYOUT_FRAGMENTONE = 106;

  private static final int LAYOUT_FRAGMENTONEACTIVITYLAYOUT = 107;

  private static final int LAYOUT_FRAGMENTONEBOTTOMLAYOUT = 108;

  private static final int LAYOUT_FRAGMENTONEJFSCLAYOUT = 109;

  private static final int LAYOUT_FRAGMENTONEJFSCPINKLAYOUT = 110;

  private static final int LAYOUT_FRAGMENTONEJYTITLELAYOUT = 111;

  private static final int LAYOUT_FRAGMENTONEJYTJLAYOUT = 112;

  private static final int LAYOUT_FRAGMENTONEKYSCLAYOUT = 113;

  private static final int LAYOUT_FRAGMENTONEMKYITEM = 114;

  private static final int LAYOUT_FRAGMENTONENEWSLAYOUT = 115;

  private static final int LAYOUT_FRAGMENTONEPINK = 116;

  private static final int LAYOUT_FRAGMENTONEPOCTLAYOUT = 117;

  private static final int LAYOUT_FRAGMENTONERECOMMENDEDLAYOUT = 118;

  private static final int LAYOUT_FRAGMENTONETCKJLAYOUT = 119;

  private static final int LAYOUT_FRAGMENTONETOPLAYOUT = 120;

  private static final int LAYOUT_FRAGMENTONEZJZCLAYOUT = 121;

  private static final int LAYOUT_FRAGMENTONEZYJYLAYOUT = 122;

  private static final int LAYOUT_FRAGMENTTWO = 123;

  /**
   * The item_* layouts run from 124 to 145 and all fall in group 2, as (124 - 1) / 50 = 2.
   * Together with the fragment layouts from 101, they make up the 45 cases of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMADDDRUGLAYOUT = 124;

  private static final int LAYOUT_ITEMAREALAYOUT = 125;

  private static final int LAYOUT_ITEMBRANDLAYOUT = 126;

  private static final int LAYOUT_ITEMCHARGEMANAGEMENTLAYOUT = 127;

  private static final int LAYOUT_ITEMCLINICTYPELAYOUT = 128;

  private static final int LAYOUT_ITEMCOUPONSDISCOUNTLAYOUT = 129;

  private static final int LAYOUT_ITEMCOUPONSLAYOUT = 130;

  private static final int LAYOUT_ITEMCOUPONSPROJECTLAYOUT = 131;

  private static final int LAYOUT_ITEMDOCTORLAYOUT = 132;

  private static final int LAYOUT_ITEMDRUGLAYOUT = 133;

  private static final int LAYOUT_ITEMNEWSPAGE = 134;

  private static final int LAYOUT_ITEMOTHERCHARGESLAYOUT = 135;

  private static final int LAYOUT_ITEMPAYRULELAYOUT = 136;

  private static final int LAYOUT_ITEMPROJECTCHILDLAYOUT = 137;

  private static final int LAYOUT_ITEMPROJECTCHILDTOPLAYOUT = 138;

  private static final int LAYOUT_ITEMPROJECTGROUPLAYOUT = 139;

  private static final int LAYOUT_ITEMPROJECTLAYOUT = 140;

  private static final int LAYOUT_ITEMPROJECTPREVIEWLAYOUT = 141;

  private static final int LAYOUT_ITEMRECOMMENDBRANDLAYOUT = 142;

  private static final int LAYOUT_ITEMRECOMMENDEDTOPLAYOUT = 143;

  private static final int LAYOUT_ITEMTEMPLATEDETAILSLAYOUT = 144;

  /**
   * This is the last number, and the table sizes below match it. (145 - 1) / 50 = 2, and numbers
   * up to 150 would still compute 2. Number 151 would compute 3, which the switch in getDataBinder
   * has no case for, so getDataBinder would return null for such a layout.
   */
  private static final int LAYOUT_ITEMTEMPLATELISTLAYOUT = 145;

  /**
   * Keys are the layout id values and the values are the local numbers. SparseIntArray keeps both
   * as primitive ints in parallel sorted arrays and finds a key by binary search, so with 145
   * entries a lookup takes about eight comparisons and boxes nothing. The initial capacity of 145
   * matches the entry count, so the puts below never have to grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // Runs once, when the class is initialised, before any method here can read the table. The
    // order of the puts does not matter for lookups because SparseIntArray keeps its keys sorted.
    // A second put with the same key would replace the first value, so each layout id must appear
    // exactly once. Each local number must also appear once, or two layouts would be routed to the
    // same case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_white_layout, LAYOUT_ACTIONBARWHITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_gray_bar_layout, LAYOUT_ACTIONGRAYBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_white_bar_layout, LAYOUT_ACTIONWHITEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accepts, LAYOUT_ACTIVITYACCEPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accepts_finish, LAYOUT_ACTIVITYACCEPTSFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_drugs, LAYOUT_ACTIVITYADDDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcaselibrary, LAYOUT_ACTIVITYADDCASELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcollect, LAYOUT_ACTIVITYADDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avoid_close_to_pay, LAYOUT_ACTIVITYAVOIDCLOSETOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_msg, LAYOUT_ACTIVITYBINDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broadcast_settings, LAYOUT_ACTIVITYBROADCASTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_management, LAYOUT_ACTIVITYCHARGEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinic_information, LAYOUT_ACTIVITYCLINICINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_ecg, LAYOUT_ACTIVITYCOLLECTECG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons, LAYOUT_ACTIVITYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_details, LAYOUT_ACTIVITYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_add, LAYOUT_ACTIVITYDOCTORADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_detail, LAYOUT_ACTIVITYDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_edit, LAYOUT_ACTIVITYDOCTOREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drugmanage, LAYOUT_ACTIVITYDRUGMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_database, LAYOUT_ACTIVITYECGDATABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_report, LAYOUT_ACTIVITYECGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_doctor_info, LAYOUT_ACTIVITYEDITDOCTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_barcode, LAYOUT_ACTIVITYENTERBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_and_gesture_setting, LAYOUT_ACTIVITYFACEANDGESTURESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_lock, LAYOUT_ACTIVITYFACELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_charging, LAYOUT_ACTIVITYFASTCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fee_preview, LAYOUT_ACTIVITYFEEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fees_details, LAYOUT_ACTIVITYFEESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fillin_quantity_drugs, LAYOUT_ACTIVITYFILLINQUANTITYDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_webview, LAYOUT_ACTIVITYFULLSCREENWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_verification_code, LAYOUT_ACTIVITYGETVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_page, LAYOUT_ACTIVITYGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_information, LAYOUT_ACTIVITYINPUTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_success, LAYOUT_ACTIVITYINPUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_setting, LAYOUT_ACTIVITYLOGINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measurement, LAYOUT_ACTIVITYMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measurement_list, LAYOUT_ACTIVITYMEASUREMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_zing, LAYOUT_ACTIVITYMYZING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_clinic, LAYOUT_ACTIVITYNEARBYCLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_clinic_details, LAYOUT_ACTIVITYNEARBYCLINICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_pwd, LAYOUT_ACTIVITYNEWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_charges, LAYOUT_ACTIVITYOTHERCHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paid_details, LAYOUT_ACTIVITYPAIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient, LAYOUT_ACTIVITYPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_management, LAYOUT_ACTIVITYPATIENTMANAGEMENT);
    // Worked lookup: INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_patient_management2) returns
    // 54, and (54 - 1) / 50 = 1 sends the view to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_management2, LAYOUT_ACTIVITYPATIENTMANAGEMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_msg, LAYOUT_ACTIVITYPATIENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_screen, LAYOUT_ACTIVITYPATIENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pattern_checking, LAYOUT_ACTIVITYPATTERNCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pattern_setting, LAYOUT_ACTIVITYPATTERNSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_the_password, LAYOUT_ACTIVITYPAYTHEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pc_login, LAYOUT_ACTIVITYPCLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_processing_pic, LAYOUT_ACTIVITYPROCESSINGPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_buy, LAYOUT_ACTIVITYQUICKBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rapid_accepts, LAYOUT_ACTIVITYRAPIDACCEPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_card, LAYOUT_ACTIVITYREPORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_record, LAYOUT_ACTIVITYRESERVATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_pwd, LAYOUT_ACTIVITYRETRIEVEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scale_test, LAYOUT_ACTIVITYSCALETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_zing, LAYOUT_ACTIVITYSCANZING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screening, LAYOUT_ACTIVITYSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_drugs, LAYOUT_ACTIVITYSEARCHDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_project, LAYOUT_ACTIVITYSEARCHPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_brand, LAYOUT_ACTIVITYSELECTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_clinic_type, LAYOUT_ACTIVITYSELECTCLINICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_main_suit, LAYOUT_ACTIVITYSELECTMAINSUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_patient, LAYOUT_ACTIVITYSELECTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_project, LAYOUT_ACTIVITYSELECTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_the_diagnosis, LAYOUT_ACTIVITYSELECTTHEDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_features, LAYOUT_ACTIVITYSERVICEFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_the_amount, LAYOUT_ACTIVITYSETTHEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_pic, LAYOUT_ACTIVITYSHOWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_details, LAYOUT_ACTIVITYTEMPLATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_management, LAYOUT_ACTIVITYTEMPLATEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_setting, LAYOUT_ACTIVITYTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_pictures, LAYOUT_ACTIVITYUPLOADPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinic_basic_information, LAYOUT_CLINICBASICINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_info_layout, LAYOUT_DOCTORINFOLAYOUT);
    // The key and value must name the same layout. The number chooses the switch case, and case 95
    // expects the tag "layout/double12_activity_layout_fragment_one_0". If this key were paired
    // with another layout's number, the tag check would throw for every view of this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double12_activity_layout_fragment_one, LAYOUT_DOUBLE12ACTIVITYLAYOUTFRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college, LAYOUT_FRAGMENTCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_four, LAYOUT_FRAGMENTFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_activity_layout, LAYOUT_FRAGMENTHOMEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_expert_support_layout, LAYOUT_FRAGMENTHOMEEXPERTSUPPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_menu_layout, LAYOUT_FRAGMENTHOMEMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_offline_training_layout, LAYOUT_FRAGMENTHOMEOFFLINETRAININGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_online_classroom_layout, LAYOUT_FRAGMENTHOMEONLINECLASSROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one, LAYOUT_FRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_activity_layout, LAYOUT_FRAGMENTONEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_bottom_layout, LAYOUT_FRAGMENTONEBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_jfsc_layout, LAYOUT_FRAGMENTONEJFSCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_jfsc_pink_layout, LAYOUT_FRAGMENTONEJFSCPINKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_jytitle_layout, LAYOUT_FRAGMENTONEJYTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_jytj_layout, LAYOUT_FRAGMENTONEJYTJLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_kysc_layout, LAYOUT_FRAGMENTONEKYSCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_mky_item, LAYOUT_FRAGMENTONEMKYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_news_layout, LAYOUT_FRAGMENTONENEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_pink, LAYOUT_FRAGMENTONEPINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_poct_layout, LAYOUT_FRAGMENTONEPOCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_recommended_layout, LAYOUT_FRAGMENTONERECOMMENDEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_tckj_layout, LAYOUT_FRAGMENTONETCKJLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_top_layout, LAYOUT_FRAGMENTONETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_zjzc_layout, LAYOUT_FRAGMENTONEZJZCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_zyjy_layout, LAYOUT_FRAGMENTONEZYJYLAYOUT);
    // fragment_two gets 123, well after fragment_one at 106, because every fragment_one_* name
    // sorts between the two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two, LAYOUT_FRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_drug_layout, LAYOUT_ITEMADDDRUGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_layout, LAYOUT_ITEMAREALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_layout, LAYOUT_ITEMBRANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_management_layout, LAYOUT_ITEMCHARGEMANAGEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clinic_type_layout, LAYOUT_ITEMCLINICTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons_discount_layout, LAYOUT_ITEMCOUPONSDISCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons_layout, LAYOUT_ITEMCOUPONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons_project_layout, LAYOUT_ITEMCOUPONSPROJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_layout, LAYOUT_ITEMDOCTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_layout, LAYOUT_ITEMDRUGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_page, LAYOUT_ITEMNEWSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_charges_layout, LAYOUT_ITEMOTHERCHARGESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_rule_layout, LAYOUT_ITEMPAYRULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_child_layout, LAYOUT_ITEMPROJECTCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_child_top_layout, LAYOUT_ITEMPROJECTCHILDTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_group_layout, LAYOUT_ITEMPROJECTGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_layout, LAYOUT_ITEMPROJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_preview_layout, LAYOUT_ITEMPROJECTPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_brand_layout, LAYOUT_ITEMRECOMMENDBRANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_top_layout, LAYOUT_ITEMRECOMMENDEDTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_details_layout, LAYOUT_ITEMTEMPLATEDETAILSLAYOUT);
    // After this line the table holds 145 entries, one for each constant. Any layoutId absent from
    // it yields 0, and getDataBinder then returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_list_layout, LAYOUT_ITEMTEMPLATELISTLAYOUT);
  }

  /**
   * Builds the binding for a single root view. The layoutId is turned into a local number, the
   * root view's tag must be non-null, and the number is routed to one of three switch methods that
   * test the tag and construct the binding class. Returns null when layoutId is not in the table,
   * and throws when the tag is missing or does not name this layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_pay gives 59. For any layoutId the table lacks,
    // SparseIntArray returns its default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only inside this branch, so an unknown layout returns null even when its
    // view carries no tag.
    if(localizedLayoutId > 0) {
      // The root view's tag is what the group methods compare with the expected tag string for the
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag stops here with a RuntimeException, before any group method
        // runs, so the group methods never receive a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of fifty, one lookup method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: 1 and 50 give 0, 51 and 100 give 1, 101 and 145 give 2. Each case passes
      // the same component, view, local number and tag unchanged to its group method.
      switch(methodIndex) {
        case 0: {
          // Handles local numbers 1 to 50, from action_bar_white_layout to activity_other_charges.
          // The tag is already known to be non-null, and the group method decides whether it names
          // the right layout.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles local numbers 51 to 100, from activity_paid_details to
          // fragment_home_activity_layout.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Handles local numbers 101 to 145, the remaining fragment_* layouts and all the item_*
          // layouts.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layoutId is not in the table, or when the computed group has no case. A
    // group method whose switch matches nothing would also return null, though no number from 1 to
    // 145 takes that path.
    return null;
  }

  /**
   * Overload for a binding built from several root views. It returns null for every input; the
   * only other outcome is the RuntimeException below, when a known layout's first view has no tag.
   * None of the 145 layouts here gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as in the single-view overload. An unknown layoutId gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are never
      // looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag throws. A tag that is present is not
        // compared with anything, and execution falls through to the null below.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is known or not.
    return null;
  }

  /**
   * Turns a tag string such as "layout/activity_login_0" back into its layout id, the reverse of
   * the tag check. A null tag and an unknown tag both yield 0. Layout ids are never 0, so 0 is not
   * a key of INTERNAL_LAYOUT_ID_LOOKUP, and passing it on to getDataBinder returns null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Skips the map for null. HashMap.get(null) would also return null here, since no null key is
    // stored, so the result is 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup and runs its static block. Matching is exact and
    // case-sensitive: "layout/activity_login_0" finds an entry, while "layout/activity_login_1"
    // and "layout/Activity_login_0" do not.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before the Integer is unboxed, since unboxing a null would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for an integer id in InnerBrLookup. Ids 0 through 115 have entries: 0
   * gives "_all" and 14 gives "FaceLockEvent". Any other id, including negatives and 116, gives
   * null, which goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup. SparseArray.get returns null for a missing key rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on: a single mapper from the AndroidX data-binding
   * library's baseAdapters package, newly created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because, inside this file, the simple name
    // DataBinderMapperImpl refers to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Group 0: builds bindings for local numbers 1 to 50. It is called only from getDataBinder,
   * after the tag has been checked for null. Each case accepts exactly one tag string, and for any
   * other it throws IllegalArgumentException naming the layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Every case below follows the same pattern. The string literal is the receiver of equals,
      // so a tag that is not a String, such as an Integer, simply fails the test, and the
      // exception message then shows it through string concatenation. Every case in this mapper
      // accepts only the "_0" tag form.
      case  LAYOUT_ACTIONBARWHITELAYOUT: {
        if ("layout/action_bar_white_layout_0".equals(tag)) {
          // The binding is built from the component and the already-inflated view passed in from
          // getDataBinder. A new object is constructed on every call, and this mapper keeps no
          // reference to it.
          return new ActionBarWhiteLayoutBindingImpl(component, view);
        }
        // Reaching this throw means the local number was found, but the view's tag names a
        // different layout or form. Nothing is constructed and no null is returned, so the caller
        // sees the mismatch rather than a missing binding.
        throw new IllegalArgumentException("The tag for action_bar_white_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONGRAYBARLAYOUT: {
        if ("layout/action_gray_bar_layout_0".equals(tag)) {
          return new ActionGrayBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_gray_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONWHITEBARLAYOUT: {
        if ("layout/action_white_bar_layout_0".equals(tag)) {
          return new ActionWhiteBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_white_bar_layout is invalid. Received: " + tag);
      }
      // Local number 4. Exact matching keeps "layout/activity_accepts_0" apart from the
      // activity_accepts_finish tag at number 5, and the other way round.
      case  LAYOUT_ACTIVITYACCEPTS: {
        if ("layout/activity_accepts_0".equals(tag)) {
          return new ActivityAcceptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accepts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCEPTSFINISH: {
        if ("layout/activity_accepts_finish_0".equals(tag)) {
          return new ActivityAcceptsFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accepts_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDRUGS: {
        if ("layout/activity_add_drugs_0".equals(tag)) {
          return new ActivityAddDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_drugs is invalid. Received: " + tag);
      }
      // Local number 7, just after activity_add_drugs at 6. The binding class keeps the layout's
      // lower-case spelling, ActivityAddcaselibraryBindingImpl, so a search for "AddCaseLibrary"
      // will not find it.
      case  LAYOUT_ACTIVITYADDCASELIBRARY: {
        if ("layout/activity_addcaselibrary_0".equals(tag)) {
          return new ActivityAddcaselibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcaselibrary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCOLLECT: {
        if ("layout/activity_addcollect_0".equals(tag)) {
          return new ActivityAddcollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcollect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVOIDCLOSETOPAY: {
        if ("layout/activity_avoid_close_to_pay_0".equals(tag)) {
          return new ActivityAvoidCloseToPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avoid_close_to_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCE: {
        if ("layout/activity_balance_0".equals(tag)) {
          return new ActivityBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDMSG: {
        if ("layout/activity_bind_msg_0".equals(tag)) {
          return new ActivityBindMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROADCASTSETTINGS: {
        if ("layout/activity_broadcast_settings_0".equals(tag)) {
          return new ActivityBroadcastSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGEMANAGEMENT: {
        if ("layout/activity_charge_management_0".equals(tag)) {
          return new ActivityChargeManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLINICINFORMATION: {
        if ("layout/activity_clinic_information_0".equals(tag)) {
          return new ActivityClinicInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clinic_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTECG: {
        if ("layout/activity_collect_ecg_0".equals(tag)) {
          return new ActivityCollectEcgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_ecg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONS: {
        if ("layout/activity_coupons_0".equals(tag)) {
          return new ActivityCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAILS: {
        if ("layout/activity_course_details_0".equals(tag)) {
          return new ActivityCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTORADD: {
        if ("layout/activity_doctor_add_0".equals(tag)) {
          return new ActivityDoctorAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTORDETAIL: {
        if ("layout/activity_doctor_detail_0".equals(tag)) {
          return new ActivityDoctorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTOREDIT: {
        if ("layout/activity_doctor_edit_0".equals(tag)) {
          return new ActivityDoctorEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRUGMANAGE: {
        if ("layout/activity_drugmanage_0".equals(tag)) {
          return new ActivityDrugmanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drugmanage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECGDATABASE: {
        if ("layout/activity_ecg_database_0".equals(tag)) {
          return new ActivityEcgDatabaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecg_database is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECGREPORT: {
        if ("layout/activity_ecg_report_0".equals(tag)) {
          return new ActivityEcgReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecg_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITDOCTORINFO: {
        if ("layout/activity_edit_doctor_info_0".equals(tag)) {
          return new ActivityEditDoctorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_doctor_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERBARCODE: {
        if ("layout/activity_enter_barcode_0".equals(tag)) {
          return new ActivityEnterBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEANDGESTURESETTING: {
        if ("layout/activity_face_and_gesture_setting_0".equals(tag)) {
          return new ActivityFaceAndGestureSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_and_gesture_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACELOCK: {
        if ("layout/activity_face_lock_0".equals(tag)) {
          return new ActivityFaceLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFASTCHARGING: {
        if ("layout/activity_fast_charging_0".equals(tag)) {
          return new ActivityFastChargingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_charging is invalid. Received: " + tag);
      }
      // fee_preview (31) and fees_details (32) differ by one letter in their tags, and each case
      // accepts only its own string.
      case  LAYOUT_ACTIVITYFEEPREVIEW: {
        if ("layout/activity_fee_preview_0".equals(tag)) {
          return new ActivityFeePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fee_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEESDETAILS: {
        if ("layout/activity_fees_details_0".equals(tag)) {
          return new ActivityFeesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fees_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILLINQUANTITYDRUGS: {
        if ("layout/activity_fillin_quantity_drugs_0".equals(tag)) {
          return new ActivityFillinQuantityDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fillin_quantity_drugs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENWEBVIEW: {
        if ("layout/activity_fullscreen_webview_0".equals(tag)) {
          return new ActivityFullscreenWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETVERIFICATIONCODE: {
        if ("layout/activity_get_verification_code_0".equals(tag)) {
          return new ActivityGetVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEPAGE: {
        if ("layout/activity_guide_page_0".equals(tag)) {
          return new ActivityGuidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTINFORMATION: {
        if ("layout/activity_input_information_0".equals(tag)) {
          return new ActivityInputInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTSUCCESS: {
        if ("layout/activity_input_success_0".equals(tag)) {
          return new ActivityInputSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADING: {
        if ("layout/activity_loading_0".equals(tag)) {
          return new ActivityLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
      }
      // Case 41 is the end of the worked login path. If a view tagged
      // "layout/activity_login_setting_0" arrived here paired with R.layout.activity_login, the
      // test would fail and the exception would name activity_login.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSETTING: {
        if ("layout/activity_login_setting_0".equals(tag)) {
          return new ActivityLoginSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASUREMENT: {
        if ("layout/activity_measurement_0".equals(tag)) {
          return new ActivityMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measurement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASUREMENTLIST: {
        if ("layout/activity_measurement_list_0".equals(tag)) {
          return new ActivityMeasurementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measurement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYZING: {
        if ("layout/activity_my_zing_0".equals(tag)) {
          return new ActivityMyZingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_zing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARBYCLINIC: {
        if ("layout/activity_nearby_clinic_0".equals(tag)) {
          return new ActivityNearbyClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_clinic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARBYCLINICDETAILS: {
        if ("layout/activity_nearby_clinic_details_0".equals(tag)) {
          return new ActivityNearbyClinicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_clinic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPWD: {
        if ("layout/activity_new_pwd_0".equals(tag)) {
          return new ActivityNewPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_pwd is invalid. Received: " + tag);
      }
      // Case 50, the last in this group. Numbers from 51 up are never passed here, because
      // getDataBinder's division sends them to the next method.
      case  LAYOUT_ACTIVITYOTHERCHARGES: {
        if ("layout/activity_other_charges_0".equals(tag)) {
          return new ActivityOtherChargesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_charges is invalid. Received: " + tag);
      }
    }
    // Only reached for a number outside 1 to 50, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Group 1: local numbers 51 to 100, from activity_paid_details to fragment_home_activity_layout,
   * with the same tag test and exception as group 0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 51, the first in this method, since (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPAIDDETAILS: {
        if ("layout/activity_paid_details_0".equals(tag)) {
          return new ActivityPaidDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paid_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENT: {
        if ("layout/activity_patient_0".equals(tag)) {
          return new ActivityPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTMANAGEMENT: {
        if ("layout/activity_patient_management_0".equals(tag)) {
          return new ActivityPatientManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_management is invalid. Received: " + tag);
      }
      // ActivityPatientManagement2BindingImpl keeps the trailing digit of the layout name.
      // Removing or renaming either patient_management layout means updating its constant, lookup
      // put, case, tag literal and InnerLayoutIdLookup entry together.
      case  LAYOUT_ACTIVITYPATIENTMANAGEMENT2: {
        if ("layout/activity_patient_management2_0".equals(tag)) {
          return new ActivityPatientManagement2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_management2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTMSG: {
        if ("layout/activity_patient_msg_0".equals(tag)) {
          return new ActivityPatientMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTSCREEN: {
        if ("layout/activity_patient_screen_0".equals(tag)) {
          return new ActivityPatientScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATTERNCHECKING: {
        if ("layout/activity_pattern_checking_0".equals(tag)) {
          return new ActivityPatternCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pattern_checking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATTERNSETTING: {
        if ("layout/activity_pattern_setting_0".equals(tag)) {
          return new ActivityPatternSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pattern_setting is invalid. Received: " + tag);
      }
      // activity_pay, activity_pay_the_password and activity_payment take 59 to 61. Each tag has
      // "_0" right after its own full name, so "layout/activity_pay_0" matches only in this case.
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYTHEPASSWORD: {
        if ("layout/activity_pay_the_password_0".equals(tag)) {
          return new ActivityPayThePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_the_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPCLOGIN: {
        if ("layout/activity_pc_login_0".equals(tag)) {
          return new ActivityPcLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pc_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROCESSINGPIC: {
        if ("layout/activity_processing_pic_0".equals(tag)) {
          return new ActivityProcessingPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_processing_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKBUY: {
        if ("layout/activity_quick_buy_0".equals(tag)) {
          return new ActivityQuickBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAPIDACCEPTS: {
        if ("layout/activity_rapid_accepts_0".equals(tag)) {
          return new ActivityRapidAcceptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rapid_accepts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTCARD: {
        if ("layout/activity_report_card_0".equals(tag)) {
          return new ActivityReportCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONRECORD: {
        if ("layout/activity_reservation_record_0".equals(tag)) {
          return new ActivityReservationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETRIEVEPWD: {
        if ("layout/activity_retrieve_pwd_0".equals(tag)) {
          return new ActivityRetrievePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCALETEST: {
        if ("layout/activity_scale_test_0".equals(tag)) {
          return new ActivityScaleTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scale_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANZING: {
        if ("layout/activity_scan_zing_0".equals(tag)) {
          return new ActivityScanZingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_zing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENING: {
        if ("layout/activity_screening_0".equals(tag)) {
          return new ActivityScreeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screening is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDRUGS: {
        if ("layout/activity_search_drugs_0".equals(tag)) {
          return new ActivitySearchDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_drugs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPROJECT: {
        if ("layout/activity_search_project_0".equals(tag)) {
          return new ActivitySearchProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBRAND: {
        if ("layout/activity_select_brand_0".equals(tag)) {
          return new ActivitySelectBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCLINICTYPE: {
        if ("layout/activity_select_clinic_type_0".equals(tag)) {
          return new ActivitySelectClinicTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_clinic_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTMAINSUIT: {
        if ("layout/activity_select_main_suit_0".equals(tag)) {
          return new ActivitySelectMainSuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_main_suit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPATIENT: {
        if ("layout/activity_select_patient_0".equals(tag)) {
          return new ActivitySelectPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPROJECT: {
        if ("layout/activity_select_project_0".equals(tag)) {
          return new ActivitySelectProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTTHEDIAGNOSIS: {
        if ("layout/activity_select_the_diagnosis_0".equals(tag)) {
          return new ActivitySelectTheDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_the_diagnosis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEFEATURES: {
        if ("layout/activity_service_features_0".equals(tag)) {
          return new ActivityServiceFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_features is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTHEAMOUNT: {
        if ("layout/activity_set_the_amount_0".equals(tag)) {
          return new ActivitySetTheAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_the_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWPIC: {
        if ("layout/activity_show_pic_0".equals(tag)) {
          return new ActivityShowPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMSG: {
        if ("layout/activity_system_msg_0".equals(tag)) {
          return new ActivitySystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATEDETAILS: {
        if ("layout/activity_template_details_0".equals(tag)) {
          return new ActivityTemplateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATELIST: {
        if ("layout/activity_template_list_0".equals(tag)) {
          return new ActivityTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATEMANAGEMENT: {
        if ("layout/activity_template_management_0".equals(tag)) {
          return new ActivityTemplateManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMESETTING: {
        if ("layout/activity_time_setting_0".equals(tag)) {
          return new ActivityTimeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADPICTURES: {
        if ("layout/activity_upload_pictures_0".equals(tag)) {
          return new ActivityUploadPicturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_pictures is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Case 93. The name has no activity_ or fragment_ prefix, but cases are grouped by number
      // alone, so it sits here between activity_webview (92) and doctor_info_layout (94).
      case  LAYOUT_CLINICBASICINFORMATION: {
        if ("layout/clinic_basic_information_0".equals(tag)) {
          return new ClinicBasicInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clinic_basic_information is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCTORINFOLAYOUT: {
        if ("layout/doctor_info_layout_0".equals(tag)) {
          return new DoctorInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_info_layout is invalid. Received: " + tag);
      }
      // Case 95. The digits in "double12" belong to the layout name and appear unchanged in the
      // tag and in Double12ActivityLayoutFragmentOneBindingImpl.
      case  LAYOUT_DOUBLE12ACTIVITYLAYOUTFRAGMENTONE: {
        if ("layout/double12_activity_layout_fragment_one_0".equals(tag)) {
          return new Double12ActivityLayoutFragmentOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for double12_activity_layout_fragment_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLEGE: {
        if ("layout/fragment_college_0".equals(tag)) {
          return new FragmentCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_college is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOUR: {
        if ("layout/fragment_four_0".equals(tag)) {
          return new FragmentFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Case 100, the last in this group. fragment_home_expert_support_layout at 101 is built by
      // internalGetViewDataBinding2 instead.
      case  LAYOUT_FRAGMENTHOMEACTIVITYLAYOUT: {
        if ("layout/fragment_home_activity_layout_0".equals(tag)) {
          return new FragmentHomeActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_activity_layout is invalid. Received: " + tag);
      }
    }
    // As in the other group methods, only a number outside this method's range of 51 to 100 gets
    // here.
    return null;
  }

  /**
   * Group 2: local numbers 101 to 145, from fragment_home_expert_support_layout to
   * item_template_list_layout. That makes 45 cases rather than 50, since the numbering ends at
   * 145.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 101, the first number for which (101 - 1) / 50 reaches 2.
      case  LAYOUT_FRAGMENTHOMEEXPERTSUPPORTLAYOUT: {
        if ("layout/fragment_home_expert_support_layout_0".equals(tag)) {
          return new FragmentHomeExpertSupportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_expert_support_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMENULAYOUT: {
        if ("layout/fragment_home_menu_layout_0".equals(tag)) {
          return new FragmentHomeMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEOFFLINETRAININGLAYOUT: {
        if ("layout/fragment_home_offline_training_layout_0".equals(tag)) {
          return new FragmentHomeOfflineTrainingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_offline_training_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEONLINECLASSROOMLAYOUT: {
        if ("layout/fragment_home_online_classroom_layout_0".equals(tag)) {
          return new FragmentHomeOnlineClassroomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_online_classroom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      // Case 106. None of the sixteen fragment_one_* tags at 107 to 122 equals
      // "layout/fragment_one_0", so only a view tagged for this exact layout builds
      // FragmentOneBindingImpl.
      case  LAYOUT_FRAGMENTONE: {
        if ("layout/fragment_one_0".equals(tag)) {
          return new FragmentOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEACTIVITYLAYOUT: {
        if ("layout/fragment_one_activity_layout_0".equals(tag)) {
          return new FragmentOneActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEBOTTOMLAYOUT: {
        if ("layout/fragment_one_bottom_layout_0".equals(tag)) {
          return new FragmentOneBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEJFSCLAYOUT: {
        if ("layout/fragment_one_jfsc_layout_0".equals(tag)) {
          return new FragmentOneJfscLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_jfsc_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEJFSCPINKLAYOUT: {
        if ("layout/fragment_one_jfsc_pink_layout_0".equals(tag)) {
          return new FragmentOneJfscPinkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_jfsc_pink_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEJYTITLELAYOUT: {
        if ("layout/fragment_one_jytitle_layout_0".equals(tag)) {
          return new FragmentOneJytitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_jytitle_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEJYTJLAYOUT: {
        if ("layout/fragment_one_jytj_layout_0".equals(tag)) {
          return new FragmentOneJytjLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_jytj_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEKYSCLAYOUT: {
        if ("layout/fragment_one_kysc_layout_0".equals(tag)) {
          return new FragmentOneKyscLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_kysc_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEMKYITEM: {
        if ("layout/fragment_one_mky_item_0".equals(tag)) {
          return new FragmentOneMkyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_mky_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONENEWSLAYOUT: {
        if ("layout/fragment_one_news_layout_0".equals(tag)) {
          return new FragmentOneNewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_news_layout is invalid. Received: " + tag);
      }
      // Case 116, separate from fragment_one_jfsc_pink_layout at 110. The two tags share only the
      // prefix and the word pink, so neither case accepts the other's view.
      case  LAYOUT_FRAGMENTONEPINK: {
        if ("layout/fragment_one_pink_0".equals(tag)) {
          return new FragmentOnePinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_pink is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEPOCTLAYOUT: {
        if ("layout/fragment_one_poct_layout_0".equals(tag)) {
          return new FragmentOnePoctLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_poct_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONERECOMMENDEDLAYOUT: {
        if ("layout/fragment_one_recommended_layout_0".equals(tag)) {
          return new FragmentOneRecommendedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_recommended_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONETCKJLAYOUT: {
        if ("layout/fragment_one_tckj_layout_0".equals(tag)) {
          return new FragmentOneTckjLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_tckj_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONETOPLAYOUT: {
        if ("layout/fragment_one_top_layout_0".equals(tag)) {
          return new FragmentOneTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEZJZCLAYOUT: {
        if ("layout/fragment_one_zjzc_layout_0".equals(tag)) {
          return new FragmentOneZjzcLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_zjzc_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEZYJYLAYOUT: {
        if ("layout/fragment_one_zyjy_layout_0".equals(tag)) {
          return new FragmentOneZyjyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_zyjy_layout is invalid. Received: " + tag);
      }
      // Case 123, the last fragment layout. It is numbered 17 above fragment_one because every
      // fragment_one_* name sorts between the two.
      case  LAYOUT_FRAGMENTTWO: {
        if ("layout/fragment_two_0".equals(tag)) {
          return new FragmentTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_two is invalid. Received: " + tag);
      }
      // Case 124 opens the item_* layouts, which fill the rest of this method up to 145.
      case  LAYOUT_ITEMADDDRUGLAYOUT: {
        if ("layout/item_add_drug_layout_0".equals(tag)) {
          return new ItemAddDrugLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_drug_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREALAYOUT: {
        if ("layout/item_area_layout_0".equals(tag)) {
          return new ItemAreaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDLAYOUT: {
        if ("layout/item_brand_layout_0".equals(tag)) {
          return new ItemBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGEMANAGEMENTLAYOUT: {
        if ("layout/item_charge_management_layout_0".equals(tag)) {
          return new ItemChargeManagementLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_management_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLINICTYPELAYOUT: {
        if ("layout/item_clinic_type_layout_0".equals(tag)) {
          return new ItemClinicTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONSDISCOUNTLAYOUT: {
        if ("layout/item_coupons_discount_layout_0".equals(tag)) {
          return new ItemCouponsDiscountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons_discount_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONSLAYOUT: {
        if ("layout/item_coupons_layout_0".equals(tag)) {
          return new ItemCouponsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONSPROJECTLAYOUT: {
        if ("layout/item_coupons_project_layout_0".equals(tag)) {
          return new ItemCouponsProjectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons_project_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCTORLAYOUT: {
        if ("layout/item_doctor_layout_0".equals(tag)) {
          return new ItemDoctorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRUGLAYOUT: {
        if ("layout/item_drug_layout_0".equals(tag)) {
          return new ItemDrugLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_layout is invalid. Received: " + tag);
      }
      // Case 134, item_news_page. It is a different layout from fragment_one_news_layout at 115
      // and is built by a different class.
      case  LAYOUT_ITEMNEWSPAGE: {
        if ("layout/item_news_page_0".equals(tag)) {
          return new ItemNewsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERCHARGESLAYOUT: {
        if ("layout/item_other_charges_layout_0".equals(tag)) {
          return new ItemOtherChargesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_charges_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYRULELAYOUT: {
        if ("layout/item_pay_rule_layout_0".equals(tag)) {
          return new ItemPayRuleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_rule_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTCHILDLAYOUT: {
        if ("layout/item_project_child_layout_0".equals(tag)) {
          return new ItemProjectChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_child_layout is invalid. Received: " + tag);
      }
      // Case 138. item_project_child_top_layout sorts after item_project_child_layout (137)
      // because 'l' ranks below 't', and the full-string tag test keeps the two apart.
      case  LAYOUT_ITEMPROJECTCHILDTOPLAYOUT: {
        if ("layout/item_project_child_top_layout_0".equals(tag)) {
          return new ItemProjectChildTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_child_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTGROUPLAYOUT: {
        if ("layout/item_project_group_layout_0".equals(tag)) {
          return new ItemProjectGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_group_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTLAYOUT: {
        if ("layout/item_project_layout_0".equals(tag)) {
          return new ItemProjectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTPREVIEWLAYOUT: {
        if ("layout/item_project_preview_layout_0".equals(tag)) {
          return new ItemProjectPreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_preview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDBRANDLAYOUT: {
        if ("layout/item_recommend_brand_layout_0".equals(tag)) {
          return new ItemRecommendBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_brand_layout is invalid. Received: " + tag);
      }
      // Case 143. item_recommended_top_layout follows item_recommend_brand_layout (142) because
      // '_' ranks below 'e'. The class names differ in the same way: ItemRecommendBrand against
      // ItemRecommendedTop.
      case  LAYOUT_ITEMRECOMMENDEDTOPLAYOUT: {
        if ("layout/item_recommended_top_layout_0".equals(tag)) {
          return new ItemRecommendedTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEDETAILSLAYOUT: {
        if ("layout/item_template_details_layout_0".equals(tag)) {
          return new ItemTemplateDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_details_layout is invalid. Received: " + tag);
      }
      // Case 145, the highest local number and the last case of the last group.
      case  LAYOUT_ITEMTEMPLATELISTLAYOUT: {
        if ("layout/item_template_list_layout_0".equals(tag)) {
          return new ItemTemplateListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_list_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 145, which getDataBinder never routes here.
    return null;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a static nested class, its table is
   * built when convertBrIdToString first touches sKeys, not when DataBinderMapperImpl is loaded.
   * Callers that never ask for names never run the 116 puts.
   */
  private static class InnerBrLookup {
    /**
     * An initial capacity of 117 leaves one slot beyond the 116 entries, so the puts never grow
     * the arrays. SparseArray keeps its keys sorted, and the puts arrive in ascending order from 0
     * to 115, so each one appends at the end.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(117);

    static {
      // Id 0 holds "_all". Unlike in getDataBinder's table, 0 is a real key here, so
      // convertBrIdToString(0) returns a name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "selectMainSuitEvent");
      sKeys.put(2, "addcaselibraryEvent");
      sKeys.put(3, "loadingEvent");
      sKeys.put(4, "newPwdEvent");
      sKeys.put(5, "surveyorBean");
      sKeys.put(6, "inputInformationEvent");
      sKeys.put(7, "nearbyClinicEvent");
      sKeys.put(8, "fragmentMyEvent");
      sKeys.put(9, "courseDetailsEvent");
      sKeys.put(10, "paidDetailsEvent");
      sKeys.put(11, "chargeManagementEvent");
      sKeys.put(12, "rapidAcceptsEvent");
      sKeys.put(13, "clinicType");
      // Names are stored exactly as written, case included. Id 14 is "FaceLockEvent" with a
      // capital F, and so are "FeePreviewEvent" (55), "FaceAndGestureSettingEvent" (57),
      // "LoginSettingEvent" (60), "PatternCheckingEvent" (96) and "PatternSettingEvent" (103).
      sKeys.put(14, "FaceLockEvent");
      sKeys.put(15, "patientManageEvent");
      sKeys.put(16, "payRuleBean");
      sKeys.put(17, "fragmentCollegeEvent");
      sKeys.put(18, "editDoctorInfoEvent");
      sKeys.put(19, "templateDetailsEvent");
      sKeys.put(20, "fragmentCommunityEvent");
      sKeys.put(21, "acceptsFinishEvent");
      sKeys.put(22, "avoidCloseToPayEvent");
      sKeys.put(23, "fragmentFourEvent");
      sKeys.put(24, "searchProjectEvent");
      sKeys.put(25, "addDrugsEvent");
      sKeys.put(26, "addcollectEvent");
      sKeys.put(27, "myZingEvent");
      sKeys.put(28, "selectProjectEvent");
      sKeys.put(29, "reservationRecordEvent");
      sKeys.put(30, "messageEvent");
      sKeys.put(31, "processingPicEvent");
      sKeys.put(32, "fragmentHomeEvent");
      sKeys.put(33, "scaleTestEvent");
      sKeys.put(34, "quantityDrugsEvent");
      sKeys.put(35, "patientMsgEvent");
      sKeys.put(36, "fragmentTwoEvent");
      sKeys.put(37, "settingEvent");
      sKeys.put(38, "couponsBean");
      sKeys.put(39, "informationEvent");
      sKeys.put(40, "picShowEvent");
      sKeys.put(41, "measurementEvent");
      sKeys.put(42, "screeningEvent");
      sKeys.put(43, "measurementListEvent");
      sKeys.put(44, "guidePageEvent");
      sKeys.put(45, "ecgDatabaseEvent");
      sKeys.put(46, "textMsgColor");
      sKeys.put(47, "quickBuyEvent");
      sKeys.put(48, "selectTheDiagnosisEvent");
      sKeys.put(49, "drugManageEvent");
      // Ids follow neither alphabetical nor layout order; 50 is "doctorAddEvent" and 51 is
      // "pcLoginEvent". This table is the only mapping, and each id must appear once, since a
      // second put with the same key would replace the earlier name.
      sKeys.put(50, "doctorAddEvent");
      sKeys.put(51, "pcLoginEvent");
      sKeys.put(52, "leftID");
      sKeys.put(53, "templateManagementEvent");
      sKeys.put(54, "uploadPicturesEvent");
      sKeys.put(55, "FeePreviewEvent");
      sKeys.put(56, "serviceFeaturesEvent");
      sKeys.put(57, "FaceAndGestureSettingEvent");
      sKeys.put(58, "clinicInformationEvent");
      sKeys.put(59, "areaBean");
      sKeys.put(60, "LoginSettingEvent");
      sKeys.put(61, "enterBarcodeEvent");
      sKeys.put(62, "changePasswordEvent");
      sKeys.put(63, "templateListEvent");
      sKeys.put(64, "reportCardEvent");
      sKeys.put(65, "doctorDetailEvent");
      sKeys.put(66, "actionBarEvent");
      sKeys.put(67, "fragmentOneEvent");
      sKeys.put(68, "selectBrandEvent");
      sKeys.put(69, "ecgReportEvent");
      sKeys.put(70, "searchDrugsEvent");
      sKeys.put(71, "refundEvent");
      sKeys.put(72, "projectBean");
      sKeys.put(73, "couponsEvent");
      sKeys.put(74, "leftTxt");
      sKeys.put(75, "balanceEvent");
      sKeys.put(76, "customerServiceEvent");
      sKeys.put(77, "feesDetailsEvent");
      sKeys.put(78, "payThePasswordEvent");
      sKeys.put(79, "scanZingEvent");
      sKeys.put(80, "patientScreenEvent");
      sKeys.put(81, "rightID");
      // Besides the *Event and *Bean names, a few plain names are stored, such as "name" (82),
      // "title" (90), "cost" (106) and "time" (114). convertBrIdToString returns them unchanged,
      // like any other.
      sKeys.put(82, "name");
      sKeys.put(83, "seriesBean");
      sKeys.put(84, "selectPatientEvent");
      sKeys.put(85, "messageBean");
      sKeys.put(86, "collectEcgEvent");
      sKeys.put(87, "fastChargingEvent");
      sKeys.put(88, "paymentEvent");
      sKeys.put(89, "nearbyClinicDetailEvent");
      sKeys.put(90, "title");
      sKeys.put(91, "broadcastSettingsEvent");
      sKeys.put(92, "acceptsEvent");
      sKeys.put(93, "rightTxt");
      sKeys.put(94, "lockStatus");
      sKeys.put(95, "otherChargesEvent");
      sKeys.put(96, "PatternCheckingEvent");
      sKeys.put(97, "inputSuccessEvent");
      sKeys.put(98, "loginEvent");
      sKeys.put(99, "getVeriCodeEvent");
      sKeys.put(100, "selectClinicTypeEvent");
      sKeys.put(101, "brandBean");
      sKeys.put(102, "setTheAmountEvent");
      sKeys.put(103, "PatternSettingEvent");
      sKeys.put(104, "systemMsgEvent");
      sKeys.put(105, "doctorEditEvent");
      sKeys.put(106, "cost");
      sKeys.put(107, "retrievePwdEvent");
      sKeys.put(108, "patientEvent");
      sKeys.put(109, "previewEvent");
      sKeys.put(110, "payEvent");
      sKeys.put(111, "bindMsgEvent");
      sKeys.put(112, "timeSettingEvent");
      sKeys.put(113, "chargeBean");
      sKeys.put(114, "time");
      // Id 115 is the highest key, so convertBrIdToString(116) finds no entry and returns null.
      sKeys.put(115, "doctorBean");
    }
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId, built on that method's first lookup. The
   * keys are the same 145 tag strings the group methods compare against, and the values are the
   * same layout id values used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Together the two tables take
   * a tag to its local number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 145, HashMap rounds its table up to 256 buckets. At the default
     * load factor it resizes only past 256 × 0.75 = 192 entries, so the 145 puts below never
     * trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(145);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal the matching case
      // in the group methods tests. A typo in either place would make getLayoutId and
      // getDataBinder disagree about the layout.
      sKeys.put("layout/action_bar_white_layout_0", R.layout.action_bar_white_layout);
      sKeys.put("layout/action_gray_bar_layout_0", R.layout.action_gray_bar_layout);
      sKeys.put("layout/action_white_bar_layout_0", R.layout.action_white_bar_layout);
      sKeys.put("layout/activity_accepts_0", R.layout.activity_accepts);
      sKeys.put("layout/activity_accepts_finish_0", R.layout.activity_accepts_finish);
      sKeys.put("layout/activity_add_drugs_0", R.layout.activity_add_drugs);
      sKeys.put("layout/activity_addcaselibrary_0", R.layout.activity_addcaselibrary);
      sKeys.put("layout/activity_addcollect_0", R.layout.activity_addcollect);
      sKeys.put("layout/activity_avoid_close_to_pay_0", R.layout.activity_avoid_close_to_pay);
      sKeys.put("layout/activity_balance_0", R.layout.activity_balance);
      sKeys.put("layout/activity_bind_msg_0", R.layout.activity_bind_msg);
      sKeys.put("layout/activity_broadcast_settings_0", R.layout.activity_broadcast_settings);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_charge_management_0", R.layout.activity_charge_management);
      sKeys.put("layout/activity_clinic_information_0", R.layout.activity_clinic_information);
      sKeys.put("layout/activity_collect_ecg_0", R.layout.activity_collect_ecg);
      sKeys.put("layout/activity_coupons_0", R.layout.activity_coupons);
      sKeys.put("layout/activity_course_details_0", R.layout.activity_course_details);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_doctor_add_0", R.layout.activity_doctor_add);
      sKeys.put("layout/activity_doctor_detail_0", R.layout.activity_doctor_detail);
      sKeys.put("layout/activity_doctor_edit_0", R.layout.activity_doctor_edit);
      sKeys.put("layout/activity_drugmanage_0", R.layout.activity_drugmanage);
      sKeys.put("layout/activity_ecg_database_0", R.layout.activity_ecg_database);
      sKeys.put("layout/activity_ecg_report_0", R.layout.activity_ecg_report);
      sKeys.put("layout/activity_edit_doctor_info_0", R.layout.activity_edit_doctor_info);
      sKeys.put("layout/activity_enter_barcode_0", R.layout.activity_enter_barcode);
      sKeys.put("layout/activity_face_and_gesture_setting_0", R.layout.activity_face_and_gesture_setting);
      sKeys.put("layout/activity_face_lock_0", R.layout.activity_face_lock);
      sKeys.put("layout/activity_fast_charging_0", R.layout.activity_fast_charging);
      sKeys.put("layout/activity_fee_preview_0", R.layout.activity_fee_preview);
      sKeys.put("layout/activity_fees_details_0", R.layout.activity_fees_details);
      sKeys.put("layout/activity_fillin_quantity_drugs_0", R.layout.activity_fillin_quantity_drugs);
      sKeys.put("layout/activity_fullscreen_webview_0", R.layout.activity_fullscreen_webview);
      sKeys.put("layout/activity_get_verification_code_0", R.layout.activity_get_verification_code);
      sKeys.put("layout/activity_guide_page_0", R.layout.activity_guide_page);
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_input_information_0", R.layout.activity_input_information);
      sKeys.put("layout/activity_input_success_0", R.layout.activity_input_success);
      sKeys.put("layout/activity_loading_0", R.layout.activity_loading);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_setting_0", R.layout.activity_login_setting);
      sKeys.put("layout/activity_measurement_0", R.layout.activity_measurement);
      sKeys.put("layout/activity_measurement_list_0", R.layout.activity_measurement_list);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_my_zing_0", R.layout.activity_my_zing);
      sKeys.put("layout/activity_nearby_clinic_0", R.layout.activity_nearby_clinic);
      sKeys.put("layout/activity_nearby_clinic_details_0", R.layout.activity_nearby_clinic_details);
      sKeys.put("layout/activity_new_pwd_0", R.layout.activity_new_pwd);
      sKeys.put("layout/activity_other_charges_0", R.layout.activity_other_charges);
      sKeys.put("layout/activity_paid_details_0", R.layout.activity_paid_details);
      sKeys.put("layout/activity_patient_0", R.layout.activity_patient);
      sKeys.put("layout/activity_patient_management_0", R.layout.activity_patient_management);
      // getLayoutId("layout/activity_patient_management2_0") returns
      // R.layout.activity_patient_management2, while the tag without the digit returns the other
      // layout's value, because HashMap matches whole keys only.
      sKeys.put("layout/activity_patient_management2_0", R.layout.activity_patient_management2);
      sKeys.put("layout/activity_patient_msg_0", R.layout.activity_patient_msg);
      sKeys.put("layout/activity_patient_screen_0", R.layout.activity_patient_screen);
      sKeys.put("layout/activity_pattern_checking_0", R.layout.activity_pattern_checking);
      sKeys.put("layout/activity_pattern_setting_0", R.layout.activity_pattern_setting);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_the_password_0", R.layout.activity_pay_the_password);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_pc_login_0", R.layout.activity_pc_login);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_processing_pic_0", R.layout.activity_processing_pic);
      sKeys.put("layout/activity_quick_buy_0", R.layout.activity_quick_buy);
      sKeys.put("layout/activity_rapid_accepts_0", R.layout.activity_rapid_accepts);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_report_card_0", R.layout.activity_report_card);
      sKeys.put("layout/activity_reservation_record_0", R.layout.activity_reservation_record);
      sKeys.put("layout/activity_retrieve_pwd_0", R.layout.activity_retrieve_pwd);
      sKeys.put("layout/activity_scale_test_0", R.layout.activity_scale_test);
      sKeys.put("layout/activity_scan_zing_0", R.layout.activity_scan_zing);
      sKeys.put("layout/activity_screening_0", R.layout.activity_screening);
      sKeys.put("layout/activity_search_drugs_0", R.layout.activity_search_drugs);
      sKeys.put("layout/activity_search_project_0", R.layout.activity_search_project);
      sKeys.put("layout/activity_select_brand_0", R.layout.activity_select_brand);
      sKeys.put("layout/activity_select_clinic_type_0", R.layout.activity_select_clinic_type);
      sKeys.put("layout/activity_select_main_suit_0", R.layout.activity_select_main_suit);
      sKeys.put("layout/activity_select_patient_0", R.layout.activity_select_patient);
      sKeys.put("layout/activity_select_project_0", R.layout.activity_select_project);
      sKeys.put("layout/activity_select_the_diagnosis_0", R.layout.activity_select_the_diagnosis);
      sKeys.put("layout/activity_service_features_0", R.layout.activity_service_features);
      sKeys.put("layout/activity_set_the_amount_0", R.layout.activity_set_the_amount);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_show_pic_0", R.layout.activity_show_pic);
      sKeys.put("layout/activity_system_msg_0", R.layout.activity_system_msg);
      sKeys.put("layout/activity_template_details_0", R.layout.activity_template_details);
      sKeys.put("layout/activity_template_list_0", R.layout.activity_template_list);
      sKeys.put("layout/activity_template_management_0", R.layout.activity_template_management);
      sKeys.put("layout/activity_time_setting_0", R.layout.activity_time_setting);
      sKeys.put("layout/activity_upload_pictures_0", R.layout.activity_upload_pictures);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/clinic_basic_information_0", R.layout.clinic_basic_information);
      sKeys.put("layout/doctor_info_layout_0", R.layout.doctor_info_layout);
      sKeys.put("layout/double12_activity_layout_fragment_one_0", R.layout.double12_activity_layout_fragment_one);
      sKeys.put("layout/fragment_college_0", R.layout.fragment_college);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_four_0", R.layout.fragment_four);
      // getLayoutId("layout/fragment_home_0") returns R.layout.fragment_home. A caller passing the
      // bare name "fragment_home", without the "layout/" prefix and the "_0" suffix, gets 0.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_activity_layout_0", R.layout.fragment_home_activity_layout);
      sKeys.put("layout/fragment_home_expert_support_layout_0", R.layout.fragment_home_expert_support_layout);
      sKeys.put("layout/fragment_home_menu_layout_0", R.layout.fragment_home_menu_layout);
      sKeys.put("layout/fragment_home_offline_training_layout_0", R.layout.fragment_home_offline_training_layout);
      sKeys.put("layout/fragment_home_online_classroom_layout_0", R.layout.fragment_home_online_classroom_layout);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_one_0", R.layout.fragment_one);
      sKeys.put("layout/fragment_one_activity_layout_0", R.layout.fragment_one_activity_layout);
      sKeys.put("layout/fragment_one_bottom_layout_0", R.layout.fragment_one_bottom_layout);
      sKeys.put("layout/fragment_one_jfsc_layout_0", R.layout.fragment_one_jfsc_layout);
      sKeys.put("layout/fragment_one_jfsc_pink_layout_0", R.layout.fragment_one_jfsc_pink_layout);
      sKeys.put("layout/fragment_one_jytitle_layout_0", R.layout.fragment_one_jytitle_layout);
      sKeys.put("layout/fragment_one_jytj_layout_0", R.layout.fragment_one_jytj_layout);
      sKeys.put("layout/fragment_one_kysc_layout_0", R.layout.fragment_one_kysc_layout);
      sKeys.put("layout/fragment_one_mky_item_0", R.layout.fragment_one_mky_item);
      sKeys.put("layout/fragment_one_news_layout_0", R.layout.fragment_one_news_layout);
      sKeys.put("layout/fragment_one_pink_0", R.layout.fragment_one_pink);
      sKeys.put("layout/fragment_one_poct_layout_0", R.layout.fragment_one_poct_layout);
      sKeys.put("layout/fragment_one_recommended_layout_0", R.layout.fragment_one_recommended_layout);
      sKeys.put("layout/fragment_one_tckj_layout_0", R.layout.fragment_one_tckj_layout);
      sKeys.put("layout/fragment_one_top_layout_0", R.layout.fragment_one_top_layout);
      sKeys.put("layout/fragment_one_zjzc_layout_0", R.layout.fragment_one_zjzc_layout);
      sKeys.put("layout/fragment_one_zyjy_layout_0", R.layout.fragment_one_zyjy_layout);
      sKeys.put("layout/fragment_two_0", R.layout.fragment_two);
      sKeys.put("layout/item_add_drug_layout_0", R.layout.item_add_drug_layout);
      sKeys.put("layout/item_area_layout_0", R.layout.item_area_layout);
      sKeys.put("layout/item_brand_layout_0", R.layout.item_brand_layout);
      sKeys.put("layout/item_charge_management_layout_0", R.layout.item_charge_management_layout);
      sKeys.put("layout/item_clinic_type_layout_0", R.layout.item_clinic_type_layout);
      sKeys.put("layout/item_coupons_discount_layout_0", R.layout.item_coupons_discount_layout);
      sKeys.put("layout/item_coupons_layout_0", R.layout.item_coupons_layout);
      sKeys.put("layout/item_coupons_project_layout_0", R.layout.item_coupons_project_layout);
      sKeys.put("layout/item_doctor_layout_0", R.layout.item_doctor_layout);
      sKeys.put("layout/item_drug_layout_0", R.layout.item_drug_layout);
      sKeys.put("layout/item_news_page_0", R.layout.item_news_page);
      sKeys.put("layout/item_other_charges_layout_0", R.layout.item_other_charges_layout);
      sKeys.put("layout/item_pay_rule_layout_0", R.layout.item_pay_rule_layout);
      sKeys.put("layout/item_project_child_layout_0", R.layout.item_project_child_layout);
      sKeys.put("layout/item_project_child_top_layout_0", R.layout.item_project_child_top_layout);
      sKeys.put("layout/item_project_group_layout_0", R.layout.item_project_group_layout);
      sKeys.put("layout/item_project_layout_0", R.layout.item_project_layout);
      sKeys.put("layout/item_project_preview_layout_0", R.layout.item_project_preview_layout);
      sKeys.put("layout/item_recommend_brand_layout_0", R.layout.item_recommend_brand_layout);
      sKeys.put("layout/item_recommended_top_layout_0", R.layout.item_recommended_top_layout);
      sKeys.put("layout/item_template_details_layout_0", R.layout.item_template_details_layout);
      // The last of 145 entries. After this block the map is only read, by getLayoutId.
      sKeys.put("layout/item_template_list_layout_0", R.layout.item_template_list_layout);
    }
  }
}
