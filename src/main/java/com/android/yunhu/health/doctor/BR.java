/*
 * Gives each Android data binding variable or bindable property an int id. Binding code passes
 * these ids instead of names, for example to setVariable or notifyPropertyChanged. There are 116
 * distinct ids, 0 through 115, with no gaps. Names ending in Event or Bean share this one id space
 * with plain properties such as title or cost, so a new entry needs a number none of these use.
 */
package com.android.yunhu.health.doctor;

public class BR {
  /**
   * Id 0 is reserved: passing it to notifyPropertyChanged tells observers that every property of
   * the source changed, not just one.
   */
  public static final int _all = 0;

  /**
   * Declaration order doesn't follow the ids: this one is 2 while the next is 1. Lookups go only
   * by value, so reordering these lines changes nothing.
   */
  public static final int addcaselibraryEvent = 2;

  public static final int selectMainSuitEvent = 1;

  public static final int loadingEvent = 3;

  public static final int newPwdEvent = 4;

  public static final int surveyorBean = 5;

  public static final int inputInformationEvent = 6;

  public static final int nearbyClinicEvent = 7;

  public static final int fragmentMyEvent = 8;

  public static final int courseDetailsEvent = 9;

  public static final int paidDetailsEvent = 10;

  public static final int chargeManagementEvent = 11;

  public static final int rapidAcceptsEvent = 12;

  public static final int clinicType = 13;

  /**
   * The leading capital is part of the name, and Java names are case-sensitive. References must
   * spell it exactly as FaceLockEvent; the same holds for FeePreviewEvent, LoginSettingEvent and
   * the Pattern entries.
   */
  public static final int FaceLockEvent = 14;

  public static final int patientManageEvent = 15;

  public static final int payRuleBean = 16;

  public static final int fragmentCollegeEvent = 17;

  public static final int editDoctorInfoEvent = 18;

  public static final int templateDetailsEvent = 19;

  public static final int fragmentCommunityEvent = 20;

  public static final int acceptsFinishEvent = 21;

  public static final int avoidCloseToPayEvent = 22;

  public static final int fragmentFourEvent = 23;

  public static final int searchProjectEvent = 24;

  public static final int addDrugsEvent = 25;

  public static final int addcollectEvent = 26;

  public static final int myZingEvent = 27;

  public static final int selectProjectEvent = 28;

  public static final int reservationRecordEvent = 29;

  public static final int messageEvent = 30;

  public static final int processingPicEvent = 31;

  public static final int fragmentHomeEvent = 32;

  public static final int scaleTestEvent = 33;

  public static final int quantityDrugsEvent = 34;

  public static final int patientMsgEvent = 35;

  public static final int fragmentTwoEvent = 36;

  public static final int settingEvent = 37;

  public static final int couponsBean = 38;

  public static final int informationEvent = 39;

  public static final int picShowEvent = 40;

  public static final int measurementEvent = 41;

  public static final int screeningEvent = 42;

  public static final int measurementListEvent = 43;

  public static final int guidePageEvent = 44;

  public static final int ecgDatabaseEvent = 45;

  public static final int textMsgColor = 46;

  public static final int quickBuyEvent = 47;

  public static final int selectTheDiagnosisEvent = 48;

  public static final int drugManageEvent = 49;

  public static final int doctorAddEvent = 50;

  public static final int pcLoginEvent = 51;

  /**
   * leftID, rightID, leftTxt and rightTxt share prefixes but are unrelated ids: 52, 81, 74 and 93.
   */
  public static final int leftID = 52;

  public static final int templateManagementEvent = 53;

  public static final int uploadPicturesEvent = 54;

  public static final int FeePreviewEvent = 55;

  public static final int serviceFeaturesEvent = 56;

  public static final int FaceAndGestureSettingEvent = 57;

  public static final int clinicInformationEvent = 58;

  public static final int areaBean = 59;

  public static final int LoginSettingEvent = 60;

  public static final int enterBarcodeEvent = 61;

  public static final int changePasswordEvent = 62;

  public static final int templateListEvent = 63;

  public static final int reportCardEvent = 64;

  public static final int doctorDetailEvent = 65;

  public static final int actionBarEvent = 66;

  public static final int fragmentOneEvent = 67;

  public static final int selectBrandEvent = 68;

  public static final int ecgReportEvent = 69;

  public static final int searchDrugsEvent = 70;

  public static final int refundEvent = 71;

  public static final int projectBean = 72;

  public static final int couponsEvent = 73;

  public static final int leftTxt = 74;

  public static final int balanceEvent = 75;

  public static final int customerServiceEvent = 76;

  public static final int feesDetailsEvent = 77;

  public static final int payThePasswordEvent = 78;

  public static final int scanZingEvent = 79;

  public static final int patientScreenEvent = 80;

  public static final int rightID = 81;

  /**
   * Ids are keyed by name alone, so every binding class with a property called name uses 82.
   * Likewise title uses 90, cost uses 106 and time uses 114.
   */
  public static final int name = 82;

  public static final int seriesBean = 83;

  public static final int selectPatientEvent = 84;

  public static final int messageBean = 85;

  public static final int collectEcgEvent = 86;

  public static final int fastChargingEvent = 87;

  public static final int paymentEvent = 88;

  public static final int nearbyClinicDetailEvent = 89;

  public static final int title = 90;

  public static final int broadcastSettingsEvent = 91;

  public static final int acceptsEvent = 92;

  public static final int rightTxt = 93;

  public static final int lockStatus = 94;

  public static final int otherChargesEvent = 95;

  public static final int PatternCheckingEvent = 96;

  public static final int inputSuccessEvent = 97;

  public static final int loginEvent = 98;

  public static final int getVeriCodeEvent = 99;

  public static final int selectClinicTypeEvent = 100;

  public static final int brandBean = 101;

  /**
   * The order swaps again here: 103 comes before 102, so an id can't be inferred from its
   * position.
   */
  public static final int PatternSettingEvent = 103;

  public static final int setTheAmountEvent = 102;

  public static final int systemMsgEvent = 104;

  public static final int doctorEditEvent = 105;

  public static final int cost = 106;

  public static final int retrievePwdEvent = 107;

  public static final int patientEvent = 108;

  public static final int previewEvent = 109;

  public static final int payEvent = 110;

  public static final int bindMsgEvent = 111;

  public static final int timeSettingEvent = 112;

  public static final int chargeBean = 113;

  public static final int time = 114;

  /**
   * This is the highest id. Each value is a static final int, so it is inlined into any class that
   * reads it. A changed number only takes effect once those classes are recompiled as well.
   */
  public static final int doctorBean = 115;
}
