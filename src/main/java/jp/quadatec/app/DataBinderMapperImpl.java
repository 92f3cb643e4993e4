/*
 * Maps this module's layout resources to their binding classes. Given a resource id and an
 * inflated root view, it returns the matching binding object, or null for a layout it does not
 * know. A static SparseIntArray turns each R.layout id into a dense number from 1 to 215.
 * getDataBinder checks the root view's tag, splits the number into blocks of 50 and calls one of
 * five switch helpers, which compare the tag with the expected string before building the binding.
 * Two nested holder classes answer the reverse lookups: tag string to layout id, and variable id
 * to name.
 */
package jp.quadatec.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.quadatec.app.databinding.AnnouncerDetailListBindingImpl;
import jp.quadatec.app.databinding.AnnouncerListBindingImpl;
import jp.quadatec.app.databinding.AnnouncerListItemBindingImpl;
import jp.quadatec.app.databinding.AnnouncerProfileBindingImpl;
import jp.quadatec.app.databinding.ArCameraLoginBindingImpl;
import jp.quadatec.app.databinding.AuthCodeInputBindingImpl;
import jp.quadatec.app.databinding.CameraFrameListItemBindingImpl;
import jp.quadatec.app.databinding.CameraFrameSelectBindingImpl;
import jp.quadatec.app.databinding.CameraMenuBindingImpl;
import jp.quadatec.app.databinding.CameraMenuLoginBindingImpl;
import jp.quadatec.app.databinding.ContactBindingImpl;
import jp.quadatec.app.databinding.ContactConfirmBindingImpl;
import jp.quadatec.app.databinding.ContactSelectBindingImpl;
import jp.quadatec.app.databinding.CouponDetailBindingImpl;
import jp.quadatec.app.databinding.CouponFavoriteListBindingImpl;
import jp.quadatec.app.databinding.CouponFavoriteListItemBindingImpl;
import jp.quadatec.app.databinding.CouponGetDialogBindingImpl;
import jp.quadatec.app.databinding.CouponHistoryListBindingImpl;
import jp.quadatec.app.databinding.CouponHistoryListItemBindingImpl;
import jp.quadatec.app.databinding.CouponInfoDialogBindingImpl;
import jp.quadatec.app.databinding.CouponListBindingImpl;
import jp.quadatec.app.databinding.CouponListContentsBindingImpl;
import jp.quadatec.app.databinding.CouponListItemBindingImpl;
import jp.quadatec.app.databinding.CouponShopDetailBindingImpl;
import jp.quadatec.app.databinding.CouponShopDetailItemBindingImpl;
import jp.quadatec.app.databinding.CouponShopDetailShopItemBindingImpl;
import jp.quadatec.app.databinding.CouponShopMapBindingImpl;
import jp.quadatec.app.databinding.CouponTutorialDialogBindingImpl;
import jp.quadatec.app.databinding.CouponTutorialDialogPageBindingImpl;
import jp.quadatec.app.databinding.CustomInfoBindingImpl;
import jp.quadatec.app.databinding.CustomWebViewBindingImpl;
import jp.quadatec.app.databinding.DatePickerDialogBindingImpl;
import jp.quadatec.app.databinding.DrawerMenuHeaderBindingImpl;
import jp.quadatec.app.databinding.DrawerMenuItemBindingImpl;
import jp.quadatec.app.databinding.EditGuestProfileBindingImpl;
import jp.quadatec.app.databinding.EditLoginProfileBindingImpl;
import jp.quadatec.app.databinding.EditMailAddressBindingImpl;
import jp.quadatec.app.databinding.EditMailAddressCompletedBindingImpl;
import jp.quadatec.app.databinding.EditPasswordBindingImpl;
import jp.quadatec.app.databinding.EditProfileBindingImpl;
import jp.quadatec.app.databinding.EventBindingImpl;
import jp.quadatec.app.databinding.EventCalendarBindingImpl;
import jp.quadatec.app.databinding.EventCalendarDateBindingImpl;
import jp.quadatec.app.databinding.EventCalendarItemBindingImpl;
import jp.quadatec.app.databinding.EventCalendarListViewBindingImpl;
import jp.quadatec.app.databinding.EventDetailBindingImpl;
import jp.quadatec.app.databinding.EventDetailContentBindingImpl;
import jp.quadatec.app.databinding.EventDetailDialogBindingImpl;
import jp.quadatec.app.databinding.EventDetailGalleryBindingImpl;
import jp.quadatec.app.databinding.EventDetailGalleryDialogBindingImpl;
import jp.quadatec.app.databinding.EventDetailGalleryDialogItemBindingImpl;
import jp.quadatec.app.databinding.EventDetailGalleryItemBindingImpl;
import jp.quadatec.app.databinding.EventListBindingImpl;
import jp.quadatec.app.databinding.EventListContentsBindingImpl;
import jp.quadatec.app.databinding.EventListItemBindingImpl;
import jp.quadatec.app.databinding.FavoriteBindingImpl;
import jp.quadatec.app.databinding.ForecastBindingImpl;
import jp.quadatec.app.databinding.ForecastContentBindingImpl;
import jp.quadatec.app.databinding.ForecastContentTemperatureBindingImpl;
import jp.quadatec.app.databinding.ForecastContentWarningBindingImpl;
import jp.quadatec.app.databinding.ForecastContentWeatherBindingImpl;
import jp.quadatec.app.databinding.ForecastWarningAndAlarmAreaBindingImpl;
import jp.quadatec.app.databinding.ForecastWarningAndAlarmBindingImpl;
import jp.quadatec.app.databinding.ForecastWarningAndAlarmItemCityBindingImpl;
import jp.quadatec.app.databinding.GuestLogInBindingImpl;
import jp.quadatec.app.databinding.GuestLogInConfirmBindingImpl;
import jp.quadatec.app.databinding.GuestMenuBindingImpl;
import jp.quadatec.app.databinding.GuideBindingImpl;
import jp.quadatec.app.databinding.GuideHeaderBindingImpl;
import jp.quadatec.app.databinding.GuideItemBindingImpl;
import jp.quadatec.app.databinding.HomeAdvertiseBindingImpl;
import jp.quadatec.app.databinding.HomeAlertBindingImpl;
import jp.quadatec.app.databinding.HomeAlertDialogBindingImpl;
import jp.quadatec.app.databinding.HomeBindingImpl;
import jp.quadatec.app.databinding.HomeCouponItemBindingImpl;
import jp.quadatec.app.databinding.HomeCouponLayoutBindingImpl;
import jp.quadatec.app.databinding.HomeEventLayoutBindingImpl;
import jp.quadatec.app.databinding.HomeFortuneBindingImpl;
import jp.quadatec.app.databinding.HomeMainVisualBindingImpl;
import jp.quadatec.app.databinding.HomeNewMessageBindingImpl;
import jp.quadatec.app.databinding.HomeNews2BindingImpl;
import jp.quadatec.app.databinding.HomeNewsBindingImpl;
import jp.quadatec.app.databinding.HomeNewsItemBindingImpl;
import jp.quadatec.app.databinding.HomeNewsLayoutBindingImpl;
import jp.quadatec.app.databinding.HomeNoticeItemBindingImpl;
import jp.quadatec.app.databinding.HomeNowOnAirBindingImpl;
import jp.quadatec.app.databinding.HomeNowOnAirItemBindingImpl;
import jp.quadatec.app.databinding.HomeNowOnAirListBindingImpl;
import jp.quadatec.app.databinding.HomeOfferItemBindingImpl;
import jp.quadatec.app.databinding.HomeOfferLayoutBindingImpl;
import jp.quadatec.app.databinding.HomeRankingLayoutBindingImpl;
import jp.quadatec.app.databinding.HomeSliderItemBindingImpl;
import jp.quadatec.app.databinding.HomeSliderLayoutBindingImpl;
import jp.quadatec.app.databinding.HomeSpecialBannerBindingImpl;
import jp.quadatec.app.databinding.HomeStvAlertBindingImpl;
import jp.quadatec.app.databinding.HomeTabEventBindingImpl;
import jp.quadatec.app.databinding.HomeTabOfferBindingImpl;
import jp.quadatec.app.databinding.HomeTabOfferItemBindingImpl;
import jp.quadatec.app.databinding.HomeTabTopBindingImpl;
import jp.quadatec.app.databinding.HomeTabTopicsBindingImpl;
import jp.quadatec.app.databinding.HomeTopicsItemBindingImpl;
import jp.quadatec.app.databinding.HomeTopicsLayoutBindingImpl;
import jp.quadatec.app.databinding.HomeTwitterBindingImpl;
import jp.quadatec.app.databinding.HomeTwitterItemBindingImpl;
import jp.quadatec.app.databinding.HomeUserInformationBindingImpl;
import jp.quadatec.app.databinding.HomeWalkBindingImpl;
import jp.quadatec.app.databinding.HomeWeatherForecastBindingImpl;
import jp.quadatec.app.databinding.InfoDialogBindingImpl;
import jp.quadatec.app.databinding.LanguageActivityBindingImpl;
import jp.quadatec.app.databinding.LanguageBindingImpl;
import jp.quadatec.app.databinding.LinkageSnsBindingImpl;
import jp.quadatec.app.databinding.LogInBindingImpl;
import jp.quadatec.app.databinding.LogInMenuBindingImpl;
import jp.quadatec.app.databinding.LogOutBindingImpl;
import jp.quadatec.app.databinding.LogOutCompletedBindingImpl;
import jp.quadatec.app.databinding.LoginActivityBindingImpl;
import jp.quadatec.app.databinding.MainActivityBindingImpl;
import jp.quadatec.app.databinding.MediaGuestBindingImpl;
import jp.quadatec.app.databinding.MediaListBindingImpl;
import jp.quadatec.app.databinding.MediaListContentsBindingImpl;
import jp.quadatec.app.databinding.MediaListItemBindingImpl;
import jp.quadatec.app.databinding.MemberQrBindingImpl;
import jp.quadatec.app.databinding.MyPageBindingImpl;
import jp.quadatec.app.databinding.MypageCouponItemBindingImpl;
import jp.quadatec.app.databinding.MypageCouponLayoutBindingImpl;
import jp.quadatec.app.databinding.MypageStampcardItemBindingImpl;
import jp.quadatec.app.databinding.MypageStampcardLayoutBindingImpl;
import jp.quadatec.app.databinding.NoticeBindingImpl;
import jp.quadatec.app.databinding.NoticeDetailBindingImpl;
import jp.quadatec.app.databinding.NoticeItemBindingImpl;
import jp.quadatec.app.databinding.NoticeListBindingImpl;
import jp.quadatec.app.databinding.PasswordReissueBindingImpl;
import jp.quadatec.app.databinding.PasswordReissuedBindingImpl;
import jp.quadatec.app.databinding.PasswordResetActivityBindingImpl;
import jp.quadatec.app.databinding.PasswordResetBindingImpl;
import jp.quadatec.app.databinding.PasswordResetCompletedBindingImpl;
import jp.quadatec.app.databinding.PhysicsStampCardBindingImpl;
import jp.quadatec.app.databinding.PointExchangeBindingImpl;
import jp.quadatec.app.databinding.PointExchangeItemBindingImpl;
import jp.quadatec.app.databinding.PointGuideBindingImpl;
import jp.quadatec.app.databinding.ProfileBindingImpl;
import jp.quadatec.app.databinding.ProfileGuestBindingImpl;
import jp.quadatec.app.databinding.ProfileLoginBindingImpl;
import jp.quadatec.app.databinding.ProgramBindingImpl;
import jp.quadatec.app.databinding.ProgramDedicatedSnsBindingImpl;
import jp.quadatec.app.databinding.ProgramDedicatedSnsOtherPostBindingImpl;
import jp.quadatec.app.databinding.ProgramDedicatedSnsOwnPostBindingImpl;
import jp.quadatec.app.databinding.ProgramDedicatedSnsPostBindingImpl;
import jp.quadatec.app.databinding.ProgramDetailBindingImpl;
import jp.quadatec.app.databinding.ProgramDetailDetailBindingImpl;
import jp.quadatec.app.databinding.ProgramDetailEnqueteBindingImpl;
import jp.quadatec.app.databinding.ProgramDetailEnquetePostedBindingImpl;
import jp.quadatec.app.databinding.ProgramDetailEnqueteResultBindingImpl;
import jp.quadatec.app.databinding.ProgramDetailLiveBindingImpl;
import jp.quadatec.app.databinding.ProgramDetailMessageBindingImpl;
import jp.quadatec.app.databinding.ProgramDetailMessageConfirmBindingImpl;
import jp.quadatec.app.databinding.ProgramDetailMessageInputBindingImpl;
import jp.quadatec.app.databinding.ProgramDetailPresentBindingImpl;
import jp.quadatec.app.databinding.ProgramDetailPresentKeywordBindingImpl;
import jp.quadatec.app.databinding.ProgramDetailPresentKeywordConfirmBindingImpl;
import jp.quadatec.app.databinding.ProgramDetailPresentShortageProfileBindingImpl;
import jp.quadatec.app.databinding.ProgramListBindingImpl;
import jp.quadatec.app.databinding.ProgramListItemBindingImpl;
import jp.quadatec.app.databinding.QrCardBindingImpl;
import jp.quadatec.app.databinding.QrCardInfoDialogBindingImpl;
import jp.quadatec.app.databinding.QrCardRewardListItemBindingImpl;
import jp.quadatec.app.databinding.QrCodeBindingImpl;
import jp.quadatec.app.databinding.QrCodeGuestBindingImpl;
import jp.quadatec.app.databinding.QrCodeLoginBindingImpl;
import jp.quadatec.app.databinding.QrCodeSponsorInfoDialogBindingImpl;
import jp.quadatec.app.databinding.QuicqDialogBindingImpl;
import jp.quadatec.app.databinding.RegisterBindingImpl;
import jp.quadatec.app.databinding.RegisterCompletedBindingImpl;
import jp.quadatec.app.databinding.RegisterConfirmBindingImpl;
import jp.quadatec.app.databinding.RegisterFirstSettingBindingImpl;
import jp.quadatec.app.databinding.RegisterMenuBindingImpl;
import jp.quadatec.app.databinding.ReporterBindingImpl;
import jp.quadatec.app.databinding.ReporterInfoInputBindingImpl;
import jp.quadatec.app.databinding.ReporterInfoInputConfirmBindingImpl;
import jp.quadatec.app.databinding.ReporterInputBindingImpl;
import jp.quadatec.app.databinding.ReporterTermsBindingImpl;
import jp.quadatec.app.databinding.SettingsBindingImpl;
import jp.quadatec.app.databinding.ShopMapListItemBindingImpl;
import jp.quadatec.app.databinding.SplashActivityBindingImpl;
import jp.quadatec.app.databinding.StampCardBindingImpl;
import jp.quadatec.app.databinding.StampCardListBindingImpl;
import jp.quadatec.app.databinding.StampCardListItemBindingImpl;
import jp.quadatec.app.databinding.StampCardListOrganizationBindingImpl;
import jp.quadatec.app.databinding.StampCardPushBindingImpl;
import jp.quadatec.app.databinding.StampCardTutorialDialogBindingImpl;
import jp.quadatec.app.databinding.StampCardTutorialDialogPageBindingImpl;
import jp.quadatec.app.databinding.StampQrCardListItemBindingImpl;
import jp.quadatec.app.databinding.StampRallyBindingImpl;
import jp.quadatec.app.databinding.TermsActivityBindingImpl;
import jp.quadatec.app.databinding.TermsConsentBindingImpl;
import jp.quadatec.app.databinding.TermsItemBindingImpl;
import jp.quadatec.app.databinding.TermsItemTopBindingImpl;
import jp.quadatec.app.databinding.TermsListBindingImpl;
import jp.quadatec.app.databinding.TermsOfServiceBindingImpl;
import jp.quadatec.app.databinding.TermsPageBindingImpl;
import jp.quadatec.app.databinding.ToolbarBindingImpl;
import jp.quadatec.app.databinding.TopBindingImpl;
import jp.quadatec.app.databinding.TopicItemBindingImpl;
import jp.quadatec.app.databinding.TopicsBindingImpl;
import jp.quadatec.app.databinding.TopicsCategoryItemBindingImpl;
import jp.quadatec.app.databinding.TopicsDetailBindingImpl;
import jp.quadatec.app.databinding.TopicsListContentsBindingImpl;
import jp.quadatec.app.databinding.TvGuideBindingImpl;
import jp.quadatec.app.databinding.UnsubscribeBindingImpl;
import jp.quadatec.app.databinding.UnsubscribeCompletedBindingImpl;
import jp.quadatec.app.databinding.UnsubscribeConfirmBindingImpl;
import jp.quadatec.app.databinding.UseCouponConfirmDialogBindingImpl;
import jp.quadatec.app.databinding.UserProfileBindingImpl;
import jp.quadatec.app.databinding.WebViewBindingImpl;
import jp.quadatec.app.databinding.WeeklyWeatherItemBindingImpl;

/**
 * Holds no instance fields. Every table is static and filled by class or holder initializers, so
 * any instance answers the same way and calls need no particular order. The dispatch is cut into
 * five private helpers of at most 50 cases each, and getDataBinder chooses among them. Adding a
 * layout takes four matching edits: a constant, a put in the id table, a case in the helper whose
 * block covers the new number, and a tag entry in InnerLayoutIdLookup. Missing any one makes that
 * layout's lookup return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 rather than 0 because SparseIntArray.get yields 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". Values follow the order of the layout
   * file names in the static block below, so announcer_detail_list comes first.
   */
  private static final int LAYOUT_ANNOUNCERDETAILLIST = 1;

  /**
   * The value, not the field name, decides which helper serves a layout. (value - 1) / 50 selects
   * the block; here (2 - 1) / 50 = 0 sends it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ANNOUNCERLIST = 2;

  private static final int LAYOUT_ANNOUNCERLISTITEM = 3;

  private static final int LAYOUT_ANNOUNCERPROFILE = 4;

  private static final int LAYOUT_ARCAMERALOGIN = 5;

  private static final int LAYOUT_AUTHCODEINPUT = 6;

  private static final int LAYOUT_CAMERAFRAMELISTITEM = 7;

  private static final int LAYOUT_CAMERAFRAMESELECT = 8;

  private static final int LAYOUT_CAMERAMENU = 9;

  private static final int LAYOUT_CAMERAMENULOGIN = 10;

  /**
   * contact, contact_confirm and contact_select take 11, 12 and 13 because a name that is a prefix
   * of another sorts first.
   */
  private static final int LAYOUT_CONTACT = 11;

  private static final int LAYOUT_CONTACTCONFIRM = 12;

  private static final int LAYOUT_CONTACTSELECT = 13;

  /**
   * The coupon_ layouts run from 14 to 29. All of them divide to 0, so they share the first
   * helper.
   */
  private static final int LAYOUT_COUPONDETAIL = 14;

  private static final int LAYOUT_COUPONFAVORITELIST = 15;

  private static final int LAYOUT_COUPONFAVORITELISTITEM = 16;

  private static final int LAYOUT_COUPONGETDIALOG = 17;

  private static final int LAYOUT_COUPONHISTORYLIST = 18;

  private static final int LAYOUT_COUPONHISTORYLISTITEM = 19;

  private static final int LAYOUT_COUPONINFODIALOG = 20;

  private static final int LAYOUT_COUPONLIST = 21;

  private static final int LAYOUT_COUPONLISTCONTENTS = 22;

  private static final int LAYOUT_COUPONLISTITEM = 23;

  private static final int LAYOUT_COUPONSHOPDETAIL = 24;

  private static final int LAYOUT_COUPONSHOPDETAILITEM = 25;

  private static final int LAYOUT_COUPONSHOPDETAILSHOPITEM = 26;

  private static final int LAYOUT_COUPONSHOPMAP = 27;

  private static final int LAYOUT_COUPONTUTORIALDIALOG = 28;

  private static final int LAYOUT_COUPONTUTORIALDIALOGPAGE = 29;

  private static final int LAYOUT_CUSTOMINFO = 30;

  private static final int LAYOUT_CUSTOMWEBVIEW = 31;

  private static final int LAYOUT_DATEPICKERDIALOG = 32;

  private static final int LAYOUT_DRAWERMENUHEADER = 33;

  private static final int LAYOUT_DRAWERMENUITEM = 34;

  private static final int LAYOUT_EDITGUESTPROFILE = 35;

  private static final int LAYOUT_EDITLOGINPROFILE = 36;

  private static final int LAYOUT_EDITMAILADDRESS = 37;

  private static final int LAYOUT_EDITMAILADDRESSCOMPLETED = 38;

  private static final int LAYOUT_EDITPASSWORD = 39;

  private static final int LAYOUT_EDITPROFILE = 40;

  private static final int LAYOUT_EVENT = 41;

  private static final int LAYOUT_EVENTCALENDAR = 42;

  private static final int LAYOUT_EVENTCALENDARDATE = 43;

  private static final int LAYOUT_EVENTCALENDARITEM = 44;

  private static final int LAYOUT_EVENTCALENDARLISTVIEW = 45;

  private static final int LAYOUT_EVENTDETAIL = 46;

  private static final int LAYOUT_EVENTDETAILCONTENT = 47;

  private static final int LAYOUT_EVENTDETAILDIALOG = 48;

  private static final int LAYOUT_EVENTDETAILGALLERY = 49;

  /**
   * Last number of the first block. (50 - 1) / 50 = 0, so event_detail_gallery_dialog is built by
   * internalGetViewDataBinding0. Its item layout at 51 gives 50 / 50 = 1 and belongs to the next
   * helper.
   */
  private static final int LAYOUT_EVENTDETAILGALLERYDIALOG = 50;

  /**
   * Opens the second block, numbers 51 to 100, so its case sits in internalGetViewDataBinding1
   * even though its name is close to the layout above. If its case were moved into the first
   * helper, getDataBinder would still route 51 to a switch that no longer has it, and the lookup
   * would return null.
   */
  private static final int LAYOUT_EVENTDETAILGALLERYDIALOGITEM = 51;

  private static final int LAYOUT_EVENTDETAILGALLERYITEM = 52;

  /**
   * event_list, event_list_contents and event_list_item take 53 to 55. They come after every
   * event_detail layout because d sorts before l.
   */
  private static final int LAYOUT_EVENTLIST = 53;

  private static final int LAYOUT_EVENTLISTCONTENTS = 54;

  private static final int LAYOUT_EVENTLISTITEM = 55;

  private static final int LAYOUT_FAVORITE = 56;

  private static final int LAYOUT_FORECAST = 57;

  private static final int LAYOUT_FORECASTCONTENT = 58;

  private static final int LAYOUT_FORECASTCONTENTTEMPERATURE = 59;

  private static final int LAYOUT_FORECASTCONTENTWARNING = 60;

  private static final int LAYOUT_FORECASTCONTENTWEATHER = 61;

  private static final int LAYOUT_FORECASTWARNINGANDALARM = 62;

  private static final int LAYOUT_FORECASTWARNINGANDALARMAREA = 63;

  private static final int LAYOUT_FORECASTWARNINGANDALARMITEMCITY = 64;

  /**
   * The constant name drops the underscores of guest_log_in and reads GUESTLOGIN. The tag and the
   * error text below keep the resource spelling, and only the tag is compared at run time.
   */
  private static final int LAYOUT_GUESTLOGIN = 65;

  private static final int LAYOUT_GUESTLOGINCONFIRM = 66;

  private static final int LAYOUT_GUESTMENU = 67;

  private static final int LAYOUT_GUIDE = 68;

  private static final int LAYOUT_GUIDEHEADER = 69;

  private static final int LAYOUT_GUIDEITEM = 70;

  private static final int LAYOUT_HOME = 71;

  private static final int LAYOUT_HOMEADVERTISE = 72;

  private static final int LAYOUT_HOMEALERT = 73;

  private static final int LAYOUT_HOMEALERTDIALOG = 74;

  private static final int LAYOUT_HOMECOUPONITEM = 75;

  private static final int LAYOUT_HOMECOUPONLAYOUT = 76;

  private static final int LAYOUT_HOMEEVENTLAYOUT = 77;

  private static final int LAYOUT_HOMEFORTUNE = 78;

  private static final int LAYOUT_HOMEMAINVISUAL = 79;

  private static final int LAYOUT_HOMENEWMESSAGE = 80;

  private static final int LAYOUT_HOMENEWS = 81;

  /**
   * home_news takes 81 and home_news2 takes 82, ahead of home_news_item at 83, because the digit 2
   * sorts before the underscore. Constant names play no part in this order.
   */
  private static final int LAYOUT_HOMENEWS2 = 82;

  private static final int LAYOUT_HOMENEWSITEM = 83;

  private static final int LAYOUT_HOMENEWSLAYOUT = 84;

  private static final int LAYOUT_HOMENOTICEITEM = 85;

  private static final int LAYOUT_HOMENOWONAIR = 86;

  private static final int LAYOUT_HOMENOWONAIRITEM = 87;

  /**
   * home_now_on_air_list is 88, after home_now_on_air_item at 87, because item sorts before list.
   */
  private static final int LAYOUT_HOMENOWONAIRLIST = 88;

  private static final int LAYOUT_HOMEOFFERITEM = 89;

  private static final int LAYOUT_HOMEOFFERLAYOUT = 90;

  private static final int LAYOUT_HOMERANKINGLAYOUT = 91;

  private static final int LAYOUT_HOMESLIDERITEM = 92;

  private static final int LAYOUT_HOMESLIDERLAYOUT = 93;

  private static final int LAYOUT_HOMESPECIALBANNER = 94;

  private static final int LAYOUT_HOMESTVALERT = 95;

  private static final int LAYOUT_HOMETABEVENT = 96;

  private static final int LAYOUT_HOMETABOFFER = 97;

  private static final int LAYOUT_HOMETABOFFERITEM = 98;

  private static final int LAYOUT_HOMETABTOP = 99;

  /**
   * Last number of the second block. (100 - 1) / 50 = 1, so home_tab_topics is handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HOMETABTOPICS = 100;

  /**
   * Starts the third block. (101 - 1) / 50 = 2 routes home_topics_item to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_HOMETOPICSITEM = 101;

  private static final int LAYOUT_HOMETOPICSLAYOUT = 102;

  private static final int LAYOUT_HOMETWITTER = 103;

  private static final int LAYOUT_HOMETWITTERITEM = 104;

  private static final int LAYOUT_HOMEUSERINFORMATION = 105;

  private static final int LAYOUT_HOMEWALK = 106;

  private static final int LAYOUT_HOMEWEATHERFORECAST = 107;

  private static final int LAYOUT_INFODIALOG = 108;

  private static final int LAYOUT_LANGUAGE = 109;

  private static final int LAYOUT_LANGUAGEACTIVITY = 110;

  private static final int LAYOUT_LINKAGESNS = 111;

  /**
   * log_in gets 112. The three layouts whose names extend it with an underscore come next at 113
   * to 115, and login_activity only after them.
   */
  private static final int LAYOUT_LOGIN = 112;

  /**
   * Declared before LOGINMENU but valued 116, one after log_out_completed at 115, because the
   * underscore in log_in, log_in_menu, log_out and log_out_completed sorts before the letter i of
   * login. Only the value matters for routing: (116 - 1) / 50 = 2 selects the third helper, whose
   * switch lists this case after LAYOUT_LOGOUTCOMPLETED.
   */
  private static final int LAYOUT_LOGINACTIVITY = 116;

  /**
   * Resumes at 113 after log_in's 112. 113, 114 and 115 fill the positions that come before
   * login_activity in name order.
   */
  private static final int LAYOUT_LOGINMENU = 113;

  private static final int LAYOUT_LOGOUT = 114;

  private static final int LAYOUT_LOGOUTCOMPLETED = 115;

  /**
   * main_activity continues at 117, right after login_activity's 116, so no number between 1 and
   * 215 is skipped or repeated.
   */
  private static final int LAYOUT_MAINACTIVITY = 117;

  private static final int LAYOUT_MEDIAGUEST = 118;

  private static final int LAYOUT_MEDIALIST = 119;

  private static final int LAYOUT_MEDIALISTCONTENTS = 120;

  private static final int LAYOUT_MEDIALISTITEM = 121;

  private static final int LAYOUT_MEMBERQR = 122;

  /**
   * my_page (123) sorts before mypage_coupon_item (124) because the underscore comes before the
   * letter p. The binding classes spell them MyPage and Mypage accordingly.
   */
  private static final int LAYOUT_MYPAGE = 123;

  private static final int LAYOUT_MYPAGECOUPONITEM = 124;

  private static final int LAYOUT_MYPAGECOUPONLAYOUT = 125;

  private static final int LAYOUT_MYPAGESTAMPCARDITEM = 126;

  private static final int LAYOUT_MYPAGESTAMPCARDLAYOUT = 127;

  private static final int LAYOUT_NOTICE = 128;

  private static final int LAYOUT_NOTICEDETAIL = 129;

  private static final int LAYOUT_NOTICEITEM = 130;

  private static final int LAYOUT_NOTICELIST = 131;

  private static final int LAYOUT_PASSWORDREISSUE = 132;

  private static final int LAYOUT_PASSWORDREISSUED = 133;

  private static final int LAYOUT_PASSWORDRESET = 134;

  private static final int LAYOUT_PASSWORDRESETACTIVITY = 135;

  private static final int LAYOUT_PASSWORDRESETCOMPLETED = 136;

  private static final int LAYOUT_PHYSICSSTAMPCARD = 137;

  private static final int LAYOUT_POINTEXCHANGE = 138;

  private static final int LAYOUT_POINTEXCHANGEITEM = 139;

  private static final int LAYOUT_POINTGUIDE = 140;

  private static final int LAYOUT_PROFILE = 141;

  private static final int LAYOUT_PROFILEGUEST = 142;

  private static final int LAYOUT_PROFILELOGIN = 143;

  /**
   * program starts a run of program_ layouts from 144 to 163. The run crosses from the third block
   * into the fourth at 151, so its cases are split across two helpers.
   */
  private static final int LAYOUT_PROGRAM = 144;

  private static final int LAYOUT_PROGRAMDEDICATEDSNS = 145;

  private static final int LAYOUT_PROGRAMDEDICATEDSNSOTHERPOST = 146;

  private static final int LAYOUT_PROGRAMDEDICATEDSNSOWNPOST = 147;

  private static final int LAYOUT_PROGRAMDEDICATEDSNSPOST = 148;

  private static final int LAYOUT_PROGRAMDETAIL = 149;

  /**
   * Last of the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_PROGRAMDETAILDETAIL = 150;

  /**
   * First of the fourth block. (151 - 1) / 50 = 3, so it is handled by internalGetViewDataBinding3
   * together with everything up to terms_page at 200.
   */
  private static final int LAYOUT_PROGRAMDETAILENQUETE = 151;

  private static final int LAYOUT_PROGRAMDETAILENQUETEPOSTED = 152;

  private static final int LAYOUT_PROGRAMDETAILENQUETERESULT = 153;

  private static final int LAYOUT_PROGRAMDETAILLIVE = 154;

  private static final int LAYOUT_PROGRAMDETAILMESSAGE = 155;

  private static final int LAYOUT_PROGRAMDETAILMESSAGECONFIRM = 156;

  private static final int LAYOUT_PROGRAMDETAILMESSAGEINPUT = 157;

  private static final int LAYOUT_PROGRAMDETAILPRESENT = 158;

  private static final int LAYOUT_PROGRAMDETAILPRESENTKEYWORD = 159;

  private static final int LAYOUT_PROGRAMDETAILPRESENTKEYWORDCONFIRM = 160;

  private static final int LAYOUT_PROGRAMDETAILPRESENTSHORTAGEPROFILE = 161;

  private static final int LAYOUT_PROGRAMLIST = 162;

  private static final int LAYOUT_PROGRAMLISTITEM = 163;

  private static final int LAYOUT_QRCARD = 164;

  private static final int LAYOUT_QRCARDINFODIALOG = 165;

  private static final int LAYOUT_QRCARDREWARDLISTITEM = 166;

  private static final int LAYOUT_QRCODE = 167;

  private static final int LAYOUT_QRCODEGUEST = 168;

  private static final int LAYOUT_QRCODELOGIN = 169;

  private static final int LAYOUT_QRCODESPONSORINFODIALOG = 170;

  private static final int LAYOUT_QUICQDIALOG = 171;

  private static final int LAYOUT_REGISTER = 172;

  private static final int LAYOUT_REGISTERCOMPLETED = 173;

  private static final int LAYOUT_REGISTERCONFIRM = 174;

  private static final int LAYOUT_REGISTERFIRSTSETTING = 175;

  private static final int LAYOUT_REGISTERMENU = 176;

  private static final int LAYOUT_REPORTER = 177;

  private static final int LAYOUT_REPORTERINFOINPUT = 178;

  private static final int LAYOUT_REPORTERINFOINPUTCONFIRM = 179;

  private static final int LAYOUT_REPORTERINPUT = 180;

  private static final int LAYOUT_REPORTERTERMS = 181;

  /**
   * Worked route: settings maps to 182, and (182 - 1) / 50 = 3 sends it to
   * internalGetViewDataBinding3. That helper accepts only the tag layout/settings_0.
   */
  private static final int LAYOUT_SETTINGS = 182;

  private static final int LAYOUT_SHOPMAPLISTITEM = 183;

  private static final int LAYOUT_SPLASHACTIVITY = 184;

  private static final int LAYOUT_STAMPCARD = 185;

  private static final int LAYOUT_STAMPCARDLIST = 186;

  private static final int LAYOUT_STAMPCARDLISTITEM = 187;

  private static final int LAYOUT_STAMPCARDLISTORGANIZATION = 188;

  private static final int LAYOUT_STAMPCARDPUSH = 189;

  private static final int LAYOUT_STAMPCARDTUTORIALDIALOG = 190;

  private static final int LAYOUT_STAMPCARDTUTORIALDIALOGPAGE = 191;

  /**
   * stamp_qr_card_list_item (192) follows every stamp_card layout because c sorts before q.
   * stamp_rally (193) follows it because q sorts before r.
   */
  private static final int LAYOUT_STAMPQRCARDLISTITEM = 192;

  private static final int LAYOUT_STAMPRALLY = 193;

  private static final int LAYOUT_TERMSACTIVITY = 194;

  private static final int LAYOUT_TERMSCONSENT = 195;

  private static final int LAYOUT_TERMSITEM = 196;

  private static final int LAYOUT_TERMSITEMTOP = 197;

  private static final int LAYOUT_TERMSLIST = 198;

  private static final int LAYOUT_TERMSOFSERVICE = 199;

  /**
   * Last of the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_TERMSPAGE = 200;

  /**
   * Opens the fifth and final block, 201 to 215, all served by internalGetViewDataBinding4, since
   * (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_TOOLBAR = 201;

  private static final int LAYOUT_TOP = 202;

  private static final int LAYOUT_TOPICITEM = 203;

  private static final int LAYOUT_TOPICS = 204;

  private static final int LAYOUT_TOPICSCATEGORYITEM = 205;

  private static final int LAYOUT_TOPICSDETAIL = 206;

  private static final int LAYOUT_TOPICSLISTCONTENTS = 207;

  private static final int LAYOUT_TVGUIDE = 208;

  private static final int LAYOUT_UNSUBSCRIBE = 209;

  private static final int LAYOUT_UNSUBSCRIBECOMPLETED = 210;

  private static final int LAYOUT_UNSUBSCRIBECONFIRM = 211;

  private static final int LAYOUT_USECOUPONCONFIRMDIALOG = 212;

  /**
   * use_coupon_confirm_dialog (212) comes before user_profile (213) because the underscore after
   * use sorts before the letter r.
   */
  private static final int LAYOUT_USERPROFILE = 213;

  private static final int LAYOUT_WEBVIEW = 214;

  /**
   * Highest number; the id table and the tag map are each sized 215 for exactly these entries. A
   * new number up to 250 still divides to 4 and lands in the last helper. Number 251 would divide
   * to 5, for which getDataBinder has no case, so that lookup would return null.
   */
  private static final int LAYOUT_WEEKLYWEATHERITEM = 215;

  /**
   * Keyed by the app's R.layout resource id and valued by the internal numbers above. Its initial
   * capacity of 215 equals the number of puts, so filling it needs no growth. Any key not put here
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(215);

  static {
    // Runs once when the class initializes, before any method can read the table. Each put pairs a
    // layout with the constant of the same name. A repeated key would overwrite the earlier number
    // rather than fail, so each R.layout id must appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.announcer_detail_list, LAYOUT_ANNOUNCERDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.announcer_list, LAYOUT_ANNOUNCERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.announcer_list_item, LAYOUT_ANNOUNCERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.announcer_profile, LAYOUT_ANNOUNCERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.ar_camera_login, LAYOUT_ARCAMERALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.auth_code_input, LAYOUT_AUTHCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.camera_frame_list_item, LAYOUT_CAMERAFRAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.camera_frame_select, LAYOUT_CAMERAFRAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.camera_menu, LAYOUT_CAMERAMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.camera_menu_login, LAYOUT_CAMERAMENULOGIN);
    // Resource ids are integers assigned to the app's resources and bear no relation to the
    // internal numbers. Only this table links R.layout.contact to 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.contact, LAYOUT_CONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.contact_confirm, LAYOUT_CONTACTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.contact_select, LAYOUT_CONTACTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_detail, LAYOUT_COUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_favorite_list, LAYOUT_COUPONFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_favorite_list_item, LAYOUT_COUPONFAVORITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_get_dialog, LAYOUT_COUPONGETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_history_list, LAYOUT_COUPONHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_history_list_item, LAYOUT_COUPONHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_info_dialog, LAYOUT_COUPONINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_list, LAYOUT_COUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_list_contents, LAYOUT_COUPONLISTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_list_item, LAYOUT_COUPONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_shop_detail, LAYOUT_COUPONSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_shop_detail_item, LAYOUT_COUPONSHOPDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_shop_detail_shop_item, LAYOUT_COUPONSHOPDETAILSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_shop_map, LAYOUT_COUPONSHOPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_tutorial_dialog, LAYOUT_COUPONTUTORIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.coupon_tutorial_dialog_page, LAYOUT_COUPONTUTORIALDIALOGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.custom_info, LAYOUT_CUSTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.custom_web_view, LAYOUT_CUSTOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.date_picker_dialog, LAYOUT_DATEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.drawer_menu_header, LAYOUT_DRAWERMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.drawer_menu_item, LAYOUT_DRAWERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.edit_guest_profile, LAYOUT_EDITGUESTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.edit_login_profile, LAYOUT_EDITLOGINPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.edit_mail_address, LAYOUT_EDITMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.edit_mail_address_completed, LAYOUT_EDITMAILADDRESSCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.edit_password, LAYOUT_EDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.edit_profile, LAYOUT_EDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event, LAYOUT_EVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_calendar, LAYOUT_EVENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_calendar_date, LAYOUT_EVENTCALENDARDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_calendar_item, LAYOUT_EVENTCALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_calendar_list_view, LAYOUT_EVENTCALENDARLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_detail, LAYOUT_EVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_detail_content, LAYOUT_EVENTDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_detail_dialog, LAYOUT_EVENTDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_detail_gallery, LAYOUT_EVENTDETAILGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_detail_gallery_dialog, LAYOUT_EVENTDETAILGALLERYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_detail_gallery_dialog_item, LAYOUT_EVENTDETAILGALLERYDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_detail_gallery_item, LAYOUT_EVENTDETAILGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_list, LAYOUT_EVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_list_contents, LAYOUT_EVENTLISTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.event_list_item, LAYOUT_EVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.favorite, LAYOUT_FAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.forecast, LAYOUT_FORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.forecast_content, LAYOUT_FORECASTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.forecast_content_temperature, LAYOUT_FORECASTCONTENTTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.forecast_content_warning, LAYOUT_FORECASTCONTENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.forecast_content_weather, LAYOUT_FORECASTCONTENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.forecast_warning_and_alarm, LAYOUT_FORECASTWARNINGANDALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.forecast_warning_and_alarm_area, LAYOUT_FORECASTWARNINGANDALARMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.forecast_warning_and_alarm_item_city, LAYOUT_FORECASTWARNINGANDALARMITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.guest_log_in, LAYOUT_GUESTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.guest_log_in_confirm, LAYOUT_GUESTLOGINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.guest_menu, LAYOUT_GUESTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.guide, LAYOUT_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.guide_header, LAYOUT_GUIDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.guide_item, LAYOUT_GUIDEITEM);
    // home maps to 71, and the home_ layouts after it keep consecutive numbers up to
    // home_weather_forecast at 107.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home, LAYOUT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_advertise, LAYOUT_HOMEADVERTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_alert, LAYOUT_HOMEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_alert_dialog, LAYOUT_HOMEALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_coupon_item, LAYOUT_HOMECOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_coupon_layout, LAYOUT_HOMECOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_event_layout, LAYOUT_HOMEEVENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_fortune, LAYOUT_HOMEFORTUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_main_visual, LAYOUT_HOMEMAINVISUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_new_message, LAYOUT_HOMENEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_news, LAYOUT_HOMENEWS);
    // home_news2 lands at 82, between home_news and home_news_item, matching the constant values
    // so the order here and the numbers agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_news2, LAYOUT_HOMENEWS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_news_item, LAYOUT_HOMENEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_news_layout, LAYOUT_HOMENEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_notice_item, LAYOUT_HOMENOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_now_on_air, LAYOUT_HOMENOWONAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_now_on_air_item, LAYOUT_HOMENOWONAIRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_now_on_air_list, LAYOUT_HOMENOWONAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_offer_item, LAYOUT_HOMEOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_offer_layout, LAYOUT_HOMEOFFERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_ranking_layout, LAYOUT_HOMERANKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_slider_item, LAYOUT_HOMESLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_slider_layout, LAYOUT_HOMESLIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_special_banner, LAYOUT_HOMESPECIALBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_stv_alert, LAYOUT_HOMESTVALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_tab_event, LAYOUT_HOMETABEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_tab_offer, LAYOUT_HOMETABOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_tab_offer_item, LAYOUT_HOMETABOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_tab_top, LAYOUT_HOMETABTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_tab_topics, LAYOUT_HOMETABTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_topics_item, LAYOUT_HOMETOPICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_topics_layout, LAYOUT_HOMETOPICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_twitter, LAYOUT_HOMETWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_twitter_item, LAYOUT_HOMETWITTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_user_information, LAYOUT_HOMEUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_walk, LAYOUT_HOMEWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.home_weather_forecast, LAYOUT_HOMEWEATHERFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.info_dialog, LAYOUT_INFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.language, LAYOUT_LANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.language_activity, LAYOUT_LANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.linkage_sns, LAYOUT_LINKAGESNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.log_in, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.log_in_menu, LAYOUT_LOGINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.log_out, LAYOUT_LOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.log_out_completed, LAYOUT_LOGOUTCOMPLETED);
    // login_activity appears here, after log_out_completed, paired with 116. The table follows
    // name order even though the constant is declared earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.media_guest, LAYOUT_MEDIAGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.media_list, LAYOUT_MEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.media_list_contents, LAYOUT_MEDIALISTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.media_list_item, LAYOUT_MEDIALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.member_qr, LAYOUT_MEMBERQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.my_page, LAYOUT_MYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.mypage_coupon_item, LAYOUT_MYPAGECOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.mypage_coupon_layout, LAYOUT_MYPAGECOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.mypage_stampcard_item, LAYOUT_MYPAGESTAMPCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.mypage_stampcard_layout, LAYOUT_MYPAGESTAMPCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.notice, LAYOUT_NOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.notice_detail, LAYOUT_NOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.notice_item, LAYOUT_NOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.notice_list, LAYOUT_NOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.password_reissue, LAYOUT_PASSWORDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.password_reissued, LAYOUT_PASSWORDREISSUED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.password_reset, LAYOUT_PASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.password_reset_activity, LAYOUT_PASSWORDRESETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.password_reset_completed, LAYOUT_PASSWORDRESETCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.physics_stamp_card, LAYOUT_PHYSICSSTAMPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.point_exchange, LAYOUT_POINTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.point_exchange_item, LAYOUT_POINTEXCHANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.point_guide, LAYOUT_POINTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.profile, LAYOUT_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.profile_guest, LAYOUT_PROFILEGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.profile_login, LAYOUT_PROFILELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program, LAYOUT_PROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_dedicated_sns, LAYOUT_PROGRAMDEDICATEDSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_dedicated_sns_other_post, LAYOUT_PROGRAMDEDICATEDSNSOTHERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_dedicated_sns_own_post, LAYOUT_PROGRAMDEDICATEDSNSOWNPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_dedicated_sns_post, LAYOUT_PROGRAMDEDICATEDSNSPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_detail, LAYOUT_PROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_detail_detail, LAYOUT_PROGRAMDETAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_detail_enquete, LAYOUT_PROGRAMDETAILENQUETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_detail_enquete_posted, LAYOUT_PROGRAMDETAILENQUETEPOSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_detail_enquete_result, LAYOUT_PROGRAMDETAILENQUETERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_detail_live, LAYOUT_PROGRAMDETAILLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_detail_message, LAYOUT_PROGRAMDETAILMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_detail_message_confirm, LAYOUT_PROGRAMDETAILMESSAGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_detail_message_input, LAYOUT_PROGRAMDETAILMESSAGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_detail_present, LAYOUT_PROGRAMDETAILPRESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_detail_present_keyword, LAYOUT_PROGRAMDETAILPRESENTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_detail_present_keyword_confirm, LAYOUT_PROGRAMDETAILPRESENTKEYWORDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_detail_present_shortage_profile, LAYOUT_PROGRAMDETAILPRESENTSHORTAGEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_list, LAYOUT_PROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.program_list_item, LAYOUT_PROGRAMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.qr_card, LAYOUT_QRCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.qr_card_info_dialog, LAYOUT_QRCARDINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.qr_card_reward_list_item, LAYOUT_QRCARDREWARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.qr_code, LAYOUT_QRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.qr_code_guest, LAYOUT_QRCODEGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.qr_code_login, LAYOUT_QRCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.qr_code_sponsor_info_dialog, LAYOUT_QRCODESPONSORINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.quicq_dialog, LAYOUT_QUICQDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.register, LAYOUT_REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.register_completed, LAYOUT_REGISTERCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.register_confirm, LAYOUT_REGISTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.register_first_setting, LAYOUT_REGISTERFIRSTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.register_menu, LAYOUT_REGISTERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.reporter, LAYOUT_REPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.reporter_info_input, LAYOUT_REPORTERINFOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.reporter_info_input_confirm, LAYOUT_REPORTERINFOINPUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.reporter_input, LAYOUT_REPORTERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.reporter_terms, LAYOUT_REPORTERTERMS);
    // Example: a view inflated from settings has layoutId R.layout.settings, which this entry
    // turns into 182. That number then picks helper 3 and the case expecting layout/settings_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.settings, LAYOUT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.shop_map_list_item, LAYOUT_SHOPMAPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.stamp_card, LAYOUT_STAMPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.stamp_card_list, LAYOUT_STAMPCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.stamp_card_list_item, LAYOUT_STAMPCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.stamp_card_list_organization, LAYOUT_STAMPCARDLISTORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.stamp_card_push, LAYOUT_STAMPCARDPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.stamp_card_tutorial_dialog, LAYOUT_STAMPCARDTUTORIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.stamp_card_tutorial_dialog_page, LAYOUT_STAMPCARDTUTORIALDIALOGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.stamp_qr_card_list_item, LAYOUT_STAMPQRCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.stamp_rally, LAYOUT_STAMPRALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.terms_activity, LAYOUT_TERMSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.terms_consent, LAYOUT_TERMSCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.terms_item, LAYOUT_TERMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.terms_item_top, LAYOUT_TERMSITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.terms_list, LAYOUT_TERMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.terms_of_service, LAYOUT_TERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.terms_page, LAYOUT_TERMSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.top, LAYOUT_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.topic_item, LAYOUT_TOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.topics, LAYOUT_TOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.topics_category_item, LAYOUT_TOPICSCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.topics_detail, LAYOUT_TOPICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.topics_list_contents, LAYOUT_TOPICSLISTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.tv_guide, LAYOUT_TVGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.unsubscribe, LAYOUT_UNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.unsubscribe_completed, LAYOUT_UNSUBSCRIBECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.unsubscribe_confirm, LAYOUT_UNSUBSCRIBECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.use_coupon_confirm_dialog, LAYOUT_USECOUPONCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.user_profile, LAYOUT_USERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.web_view, LAYOUT_WEBVIEW);
    // Final put, number 215. The table now holds 215 keys, matching its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.quadatec.app.R.layout.weekly_weather_item, LAYOUT_WEEKLYWEATHERITEM);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. In each case the view's tag must equal one exact
   * string: layout/ plus the resource name plus _0. A match constructs a new binding from the
   * given component and view. A mismatch throws IllegalArgumentException naming the layout and the
   * tag received. Nothing is cached, so each call yields a fresh object.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the internal number passed from getDataBinder, not on the resource id, which is
    // why the case labels are the LAYOUT_ constants.
    switch(internalId) {
      // Number 1, routed here as (1 - 1) / 50 = 0. The literal sits on the left of equals, so any
      // tag object can be compared, and a tag that is not a String never matches.
      case  LAYOUT_ANNOUNCERDETAILLIST: {
        if ("layout/announcer_detail_list_0".equals(tag)) {
          return new AnnouncerDetailListBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a view tagged for another layout from being
        // wrapped in the wrong binding class. The message carries the received tag to show what
        // the view held.
        throw new IllegalArgumentException("The tag for announcer_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOUNCERLIST: {
        if ("layout/announcer_list_0".equals(tag)) {
          return new AnnouncerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcer_list is invalid. Received: " + tag);
      }
      // Number 3. announcer_list and announcer_list_item have tags that differ only by _item.
      // equals requires the whole string, so neither accepts the other's root.
      case  LAYOUT_ANNOUNCERLISTITEM: {
        if ("layout/announcer_list_item_0".equals(tag)) {
          return new AnnouncerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcer_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOUNCERPROFILE: {
        if ("layout/announcer_profile_0".equals(tag)) {
          return new AnnouncerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for announcer_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ARCAMERALOGIN: {
        if ("layout/ar_camera_login_0".equals(tag)) {
          return new ArCameraLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ar_camera_login is invalid. Received: " + tag);
      }
      // Number 6. The comparison is exact and case-sensitive, so a tag with extra spaces or a
      // suffix other than _0 fails and reaches the throw.
      case  LAYOUT_AUTHCODEINPUT: {
        if ("layout/auth_code_input_0".equals(tag)) {
          return new AuthCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_code_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAFRAMELISTITEM: {
        if ("layout/camera_frame_list_item_0".equals(tag)) {
          return new CameraFrameListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_frame_list_item is invalid. Received: " + tag);
      }
      // Number 8: (8 - 1) / 50 = 0. A successful match returns at once; the throw below runs only
      // when equals is false.
      case  LAYOUT_CAMERAFRAMESELECT: {
        if ("layout/camera_frame_select_0".equals(tag)) {
          return new CameraFrameSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_frame_select is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAMENU: {
        if ("layout/camera_menu_0".equals(tag)) {
          return new CameraMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAMENULOGIN: {
        if ("layout/camera_menu_login_0".equals(tag)) {
          return new CameraMenuLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_menu_login is invalid. Received: " + tag);
      }
      // contact is number 11. Its tag layout/contact_0 differs from layout/contact_confirm_0, so a
      // contact_confirm root passed with contact's id throws here instead of binding.
      case  LAYOUT_CONTACT: {
        if ("layout/contact_0".equals(tag)) {
          return new ContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTCONFIRM: {
        if ("layout/contact_confirm_0".equals(tag)) {
          return new ContactConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSELECT: {
        if ("layout/contact_select_0".equals(tag)) {
          return new ContactSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_select is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONDETAIL: {
        if ("layout/coupon_detail_0".equals(tag)) {
          return new CouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONFAVORITELIST: {
        if ("layout/coupon_favorite_list_0".equals(tag)) {
          return new CouponFavoriteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_favorite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONFAVORITELISTITEM: {
        if ("layout/coupon_favorite_list_item_0".equals(tag)) {
          return new CouponFavoriteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_favorite_list_item is invalid. Received: " + tag);
      }
      // Number 17, (17 - 1) / 50 = 0. The component argument is handed to the constructor
      // unchanged; this mapper never inspects it.
      case  LAYOUT_COUPONGETDIALOG: {
        if ("layout/coupon_get_dialog_0".equals(tag)) {
          return new CouponGetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_get_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONHISTORYLIST: {
        if ("layout/coupon_history_list_0".equals(tag)) {
          return new CouponHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONHISTORYLISTITEM: {
        if ("layout/coupon_history_list_item_0".equals(tag)) {
          return new CouponHistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_history_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONINFODIALOG: {
        if ("layout/coupon_info_dialog_0".equals(tag)) {
          return new CouponInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_info_dialog is invalid. Received: " + tag);
      }
      // Number 21. Each case block ends in either a return or a throw, so cases never fall through
      // into the next one.
      case  LAYOUT_COUPONLIST: {
        if ("layout/coupon_list_0".equals(tag)) {
          return new CouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONLISTCONTENTS: {
        if ("layout/coupon_list_contents_0".equals(tag)) {
          return new CouponListContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONLISTITEM: {
        if ("layout/coupon_list_item_0".equals(tag)) {
          return new CouponListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list_item is invalid. Received: " + tag);
      }
      // Number 24, coupon_shop_detail. Its item and shop_item variants at 25 and 26 are separate
      // cases with their own tags.
      case  LAYOUT_COUPONSHOPDETAIL: {
        if ("layout/coupon_shop_detail_0".equals(tag)) {
          return new CouponShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONSHOPDETAILITEM: {
        if ("layout/coupon_shop_detail_item_0".equals(tag)) {
          return new CouponShopDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_shop_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONSHOPDETAILSHOPITEM: {
        if ("layout/coupon_shop_detail_shop_item_0".equals(tag)) {
          return new CouponShopDetailShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_shop_detail_shop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONSHOPMAP: {
        if ("layout/coupon_shop_map_0".equals(tag)) {
          return new CouponShopMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_shop_map is invalid. Received: " + tag);
      }
      // Number 28. coupon_tutorial_dialog_page at 29 is a distinct layout, and passing its root
      // with this id fails the tag check.
      case  LAYOUT_COUPONTUTORIALDIALOG: {
        if ("layout/coupon_tutorial_dialog_0".equals(tag)) {
          return new CouponTutorialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_tutorial_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONTUTORIALDIALOGPAGE: {
        if ("layout/coupon_tutorial_dialog_page_0".equals(tag)) {
          return new CouponTutorialDialogPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_tutorial_dialog_page is invalid. Received: " + tag);
      }
      // Number 30, custom_info. The error text uses the resource name rather than the constant
      // name, so it can be matched against layout files directly.
      case  LAYOUT_CUSTOMINFO: {
        if ("layout/custom_info_0".equals(tag)) {
          return new CustomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMWEBVIEW: {
        if ("layout/custom_web_view_0".equals(tag)) {
          return new CustomWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEPICKERDIALOG: {
        if ("layout/date_picker_dialog_0".equals(tag)) {
          return new DatePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_picker_dialog is invalid. Received: " + tag);
      }
      // Number 33. drawer_menu_header and drawer_menu_item at 34 bind to different classes, and
      // the internal number alone chooses which case runs.
      case  LAYOUT_DRAWERMENUHEADER: {
        if ("layout/drawer_menu_header_0".equals(tag)) {
          return new DrawerMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERMENUITEM: {
        if ("layout/drawer_menu_item_0".equals(tag)) {
          return new DrawerMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_menu_item is invalid. Received: " + tag);
      }
      // Number 35. The class name splits the resource name at underscores and capitalizes each
      // part, so edit_guest_profile becomes EditGuestProfileBindingImpl.
      case  LAYOUT_EDITGUESTPROFILE: {
        if ("layout/edit_guest_profile_0".equals(tag)) {
          return new EditGuestProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_guest_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITLOGINPROFILE: {
        if ("layout/edit_login_profile_0".equals(tag)) {
          return new EditLoginProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_login_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITMAILADDRESS: {
        if ("layout/edit_mail_address_0".equals(tag)) {
          return new EditMailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_mail_address is invalid. Received: " + tag);
      }
      // Number 38, (38 - 1) / 50 = 0. The _completed layout has its own tag; it is not a suffix
      // that edit_mail_address at 37 accepts.
      case  LAYOUT_EDITMAILADDRESSCOMPLETED: {
        if ("layout/edit_mail_address_completed_0".equals(tag)) {
          return new EditMailAddressCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_mail_address_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPASSWORD: {
        if ("layout/edit_password_0".equals(tag)) {
          return new EditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_password is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILE: {
        if ("layout/edit_profile_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile is invalid. Received: " + tag);
      }
      // event at 41 is the shortest of the event layouts, so it comes before event_calendar at 42
      // in name order and in numbering.
      case  LAYOUT_EVENT: {
        if ("layout/event_0".equals(tag)) {
          return new EventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDAR: {
        if ("layout/event_calendar_0".equals(tag)) {
          return new EventCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARDATE: {
        if ("layout/event_calendar_date_0".equals(tag)) {
          return new EventCalendarDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_date is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARITEM: {
        if ("layout/event_calendar_item_0".equals(tag)) {
          return new EventCalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_item is invalid. Received: " + tag);
      }
      // Number 45, the last of the event_calendar group that starts at 42.
      case  LAYOUT_EVENTCALENDARLISTVIEW: {
        if ("layout/event_calendar_list_view_0".equals(tag)) {
          return new EventCalendarListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAIL: {
        if ("layout/event_detail_0".equals(tag)) {
          return new EventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILCONTENT: {
        if ("layout/event_detail_content_0".equals(tag)) {
          return new EventDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILDIALOG: {
        if ("layout/event_detail_dialog_0".equals(tag)) {
          return new EventDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILGALLERY: {
        if ("layout/event_detail_gallery_0".equals(tag)) {
          return new EventDetailGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_gallery is invalid. Received: " + tag);
      }
      // Number 50, the last in this helper: (50 - 1) / 50 = 0. Its item layout at 51 is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_EVENTDETAILGALLERYDIALOG: {
        if ("layout/event_detail_gallery_dialog_0".equals(tag)) {
          return new EventDetailGalleryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_gallery_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. getDataBinder sends this helper numbers 1 to
    // 50, and each has a case above, so a null from here would mean a constant and its block no
    // longer agree.
    return null;
  }

  /**
   * Builds bindings for numbers 51 to 100, with the same exact tag check and the same throw on
   * mismatch as the first helper.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51. (51 - 1) / 50 = 1 makes it the first number that divides to 1, which is why
      // this case opens the second helper.
      case  LAYOUT_EVENTDETAILGALLERYDIALOGITEM: {
        if ("layout/event_detail_gallery_dialog_item_0".equals(tag)) {
          return new EventDetailGalleryDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_gallery_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILGALLERYITEM: {
        if ("layout/event_detail_gallery_item_0".equals(tag)) {
          return new EventDetailGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_gallery_item is invalid. Received: " + tag);
      }
      // Number 53: (53 - 1) / 50 = 1. So event_list is built here, although event at 41 is built
      // by the first helper.
      case  LAYOUT_EVENTLIST: {
        if ("layout/event_list_0".equals(tag)) {
          return new EventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTCONTENTS: {
        if ("layout/event_list_contents_0".equals(tag)) {
          return new EventListContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTITEM: {
        if ("layout/event_list_item_0".equals(tag)) {
          return new EventListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITE: {
        if ("layout/favorite_0".equals(tag)) {
          return new FavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite is invalid. Received: " + tag);
      }
      // Number 57, forecast, the first of eight forecast layouts numbered 57 to 64.
      case  LAYOUT_FORECAST: {
        if ("layout/forecast_0".equals(tag)) {
          return new ForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECASTCONTENT: {
        if ("layout/forecast_content_0".equals(tag)) {
          return new ForecastContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECASTCONTENTTEMPERATURE: {
        if ("layout/forecast_content_temperature_0".equals(tag)) {
          return new ForecastContentTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_content_temperature is invalid. Received: " + tag);
      }
      // Number 60, (60 - 1) / 50 = 1. forecast_content_warning sits between _temperature at 59 and
      // _weather at 61 in name order.
      case  LAYOUT_FORECASTCONTENTWARNING: {
        if ("layout/forecast_content_warning_0".equals(tag)) {
          return new ForecastContentWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_content_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECASTCONTENTWEATHER: {
        if ("layout/forecast_content_weather_0".equals(tag)) {
          return new ForecastContentWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_content_weather is invalid. Received: " + tag);
      }
      // Number 62. The area and item_city variants at 63 and 64 have their own cases and tags, so
      // a root of either would not match layout/forecast_warning_and_alarm_0.
      case  LAYOUT_FORECASTWARNINGANDALARM: {
        if ("layout/forecast_warning_and_alarm_0".equals(tag)) {
          return new ForecastWarningAndAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_warning_and_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECASTWARNINGANDALARMAREA: {
        if ("layout/forecast_warning_and_alarm_area_0".equals(tag)) {
          return new ForecastWarningAndAlarmAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_warning_and_alarm_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECASTWARNINGANDALARMITEMCITY: {
        if ("layout/forecast_warning_and_alarm_item_city_0".equals(tag)) {
          return new ForecastWarningAndAlarmItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_warning_and_alarm_item_city is invalid. Received: " + tag);
      }
      // Number 65. The tag keeps the underscores of guest_log_in even though the constant name
      // drops them.
      case  LAYOUT_GUESTLOGIN: {
        if ("layout/guest_log_in_0".equals(tag)) {
          return new GuestLogInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_log_in is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTLOGINCONFIRM: {
        if ("layout/guest_log_in_confirm_0".equals(tag)) {
          return new GuestLogInConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_log_in_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTMENU: {
        if ("layout/guest_menu_0".equals(tag)) {
          return new GuestMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_menu is invalid. Received: " + tag);
      }
      // Number 68, guide, followed by guide_header at 69 and guide_item at 70.
      case  LAYOUT_GUIDE: {
        if ("layout/guide_0".equals(tag)) {
          return new GuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEHEADER: {
        if ("layout/guide_header_0".equals(tag)) {
          return new GuideHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEITEM: {
        if ("layout/guide_item_0".equals(tag)) {
          return new GuideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_item is invalid. Received: " + tag);
      }
      // Number 71, home: (71 - 1) / 50 = 1. A root of any home_ sub-layout carries a longer tag
      // and does not match layout/home_0.
      case  LAYOUT_HOME: {
        if ("layout/home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEADVERTISE: {
        if ("layout/home_advertise_0".equals(tag)) {
          return new HomeAdvertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_advertise is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEALERT: {
        if ("layout/home_alert_0".equals(tag)) {
          return new HomeAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEALERTDIALOG: {
        if ("layout/home_alert_dialog_0".equals(tag)) {
          return new HomeAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_alert_dialog is invalid. Received: " + tag);
      }
      // Number 75, (75 - 1) / 50 = 1. home_coupon_item and home_coupon_layout at 76 bind to
      // different classes.
      case  LAYOUT_HOMECOUPONITEM: {
        if ("layout/home_coupon_item_0".equals(tag)) {
          return new HomeCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOUPONLAYOUT: {
        if ("layout/home_coupon_layout_0".equals(tag)) {
          return new HomeCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_coupon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEVENTLAYOUT: {
        if ("layout/home_event_layout_0".equals(tag)) {
          return new HomeEventLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFORTUNE: {
        if ("layout/home_fortune_0".equals(tag)) {
          return new HomeFortuneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fortune is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINVISUAL: {
        if ("layout/home_main_visual_0".equals(tag)) {
          return new HomeMainVisualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_visual is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWMESSAGE: {
        if ("layout/home_new_message_0".equals(tag)) {
          return new HomeNewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_new_message is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWS: {
        if ("layout/home_news_0".equals(tag)) {
          return new HomeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news is invalid. Received: " + tag);
      }
      // Number 82, home_news2, tagged layout/home_news2_0. The digit stays inside the name before
      // the _0 suffix, so this tag cannot be confused with layout/home_news_0.
      case  LAYOUT_HOMENEWS2: {
        if ("layout/home_news2_0".equals(tag)) {
          return new HomeNews2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWSITEM: {
        if ("layout/home_news_item_0".equals(tag)) {
          return new HomeNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWSLAYOUT: {
        if ("layout/home_news_layout_0".equals(tag)) {
          return new HomeNewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENOTICEITEM: {
        if ("layout/home_notice_item_0".equals(tag)) {
          return new HomeNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_notice_item is invalid. Received: " + tag);
      }
      // Number 86, home_now_on_air. Its item and list variants at 87 and 88 carry longer tags.
      case  LAYOUT_HOMENOWONAIR: {
        if ("layout/home_now_on_air_0".equals(tag)) {
          return new HomeNowOnAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_now_on_air is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENOWONAIRITEM: {
        if ("layout/home_now_on_air_item_0".equals(tag)) {
          return new HomeNowOnAirItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_now_on_air_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENOWONAIRLIST: {
        if ("layout/home_now_on_air_list_0".equals(tag)) {
          return new HomeNowOnAirListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_now_on_air_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEOFFERITEM: {
        if ("layout/home_offer_item_0".equals(tag)) {
          return new HomeOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEOFFERLAYOUT: {
        if ("layout/home_offer_layout_0".equals(tag)) {
          return new HomeOfferLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_offer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERANKINGLAYOUT: {
        if ("layout/home_ranking_layout_0".equals(tag)) {
          return new HomeRankingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_ranking_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESLIDERITEM: {
        if ("layout/home_slider_item_0".equals(tag)) {
          return new HomeSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_slider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESLIDERLAYOUT: {
        if ("layout/home_slider_layout_0".equals(tag)) {
          return new HomeSliderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_slider_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESPECIALBANNER: {
        if ("layout/home_special_banner_0".equals(tag)) {
          return new HomeSpecialBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_special_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESTVALERT: {
        if ("layout/home_stv_alert_0".equals(tag)) {
          return new HomeStvAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_stv_alert is invalid. Received: " + tag);
      }
      // Number 96, the first of the home_tab_ group, which runs to 100 at the end of this helper.
      case  LAYOUT_HOMETABEVENT: {
        if ("layout/home_tab_event_0".equals(tag)) {
          return new HomeTabEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_event is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETABOFFER: {
        if ("layout/home_tab_offer_0".equals(tag)) {
          return new HomeTabOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETABOFFERITEM: {
        if ("layout/home_tab_offer_item_0".equals(tag)) {
          return new HomeTabOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETABTOP: {
        if ("layout/home_tab_top_0".equals(tag)) {
          return new HomeTabTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_top is invalid. Received: " + tag);
      }
      // Number 100, the last in this helper: (100 - 1) / 50 = 1, while 101 divides to 2.
      case  LAYOUT_HOMETABTOPICS: {
        if ("layout/home_tab_topics_0".equals(tag)) {
          return new HomeTabTopicsBindingImpl(component, view);
        }
        // As in every case, the message builds the tag in by string concatenation, so a non-String
        // tag appears through its toString.
        throw new IllegalArgumentException("The tag for home_tab_topics is invalid. Received: " + tag);
      }
    }
    // Falls back to null only for a number without a case here; numbers 51 to 100 all have one.
    return null;
  }

  /**
   * Builds bindings for numbers 101 to 150, from home_topics_item to program_detail_detail, with
   * the same tag rule as the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2. home_topics_item follows home_tab_topics at 100 because tab sorts
      // before topics.
      case  LAYOUT_HOMETOPICSITEM: {
        if ("layout/home_topics_item_0".equals(tag)) {
          return new HomeTopicsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_topics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETOPICSLAYOUT: {
        if ("layout/home_topics_layout_0".equals(tag)) {
          return new HomeTopicsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_topics_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETWITTER: {
        if ("layout/home_twitter_0".equals(tag)) {
          return new HomeTwitterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_twitter is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETWITTERITEM: {
        if ("layout/home_twitter_item_0".equals(tag)) {
          return new HomeTwitterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_twitter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEUSERINFORMATION: {
        if ("layout/home_user_information_0".equals(tag)) {
          return new HomeUserInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_user_information is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWALK: {
        if ("layout/home_walk_0".equals(tag)) {
          return new HomeWalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_walk is invalid. Received: " + tag);
      }
      // Number 107, the last home_ layout; info_dialog follows at 108.
      case  LAYOUT_HOMEWEATHERFORECAST: {
        if ("layout/home_weather_forecast_0".equals(tag)) {
          return new HomeWeatherForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_weather_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_INFODIALOG: {
        if ("layout/info_dialog_0".equals(tag)) {
          return new InfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_dialog is invalid. Received: " + tag);
      }
      // Number 109, language. language_activity at 110 has its own case, and both numbers divide
      // to 2.
      case  LAYOUT_LANGUAGE: {
        if ("layout/language_0".equals(tag)) {
          return new LanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGEACTIVITY: {
        if ("layout/language_activity_0".equals(tag)) {
          return new LanguageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKAGESNS: {
        if ("layout/linkage_sns_0".equals(tag)) {
          return new LinkageSnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linkage_sns is invalid. Received: " + tag);
      }
      // Number 112, log_in, tagged layout/log_in_0. login_activity at 116 has a tag without that
      // underscore, so neither matches the other.
      case  LAYOUT_LOGIN: {
        if ("layout/log_in_0".equals(tag)) {
          return new LogInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_in is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINMENU: {
        if ("layout/log_in_menu_0".equals(tag)) {
          return new LogInMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_in_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUT: {
        if ("layout/log_out_0".equals(tag)) {
          return new LogOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_out is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUTCOMPLETED: {
        if ("layout/log_out_completed_0".equals(tag)) {
          return new LogOutCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_out_completed is invalid. Received: " + tag);
      }
      // Number 116, login_activity, listed after the log_out layouts to follow the numbering. The
      // order of cases in a switch has no effect on which one matches.
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      // Number 117: (117 - 1) / 50 = 2.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIAGUEST: {
        if ("layout/media_guest_0".equals(tag)) {
          return new MediaGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_guest is invalid. Received: " + tag);
      }
      // Number 119, (119 - 1) / 50 = 2. media_list_contents and media_list_item follow at 120 and
      // 121.
      case  LAYOUT_MEDIALIST: {
        if ("layout/media_list_0".equals(tag)) {
          return new MediaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIALISTCONTENTS: {
        if ("layout/media_list_contents_0".equals(tag)) {
          return new MediaListContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_list_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIALISTITEM: {
        if ("layout/media_list_item_0".equals(tag)) {
          return new MediaListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERQR: {
        if ("layout/member_qr_0".equals(tag)) {
          return new MemberQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_qr is invalid. Received: " + tag);
      }
      // Number 123, my_page, whose class is MyPageBindingImpl. The next layouts spell mypage as
      // one word and get Mypage class names.
      case  LAYOUT_MYPAGE: {
        if ("layout/my_page_0".equals(tag)) {
          return new MyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_page is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGECOUPONITEM: {
        if ("layout/mypage_coupon_item_0".equals(tag)) {
          return new MypageCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGECOUPONLAYOUT: {
        if ("layout/mypage_coupon_layout_0".equals(tag)) {
          return new MypageCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_coupon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGESTAMPCARDITEM: {
        if ("layout/mypage_stampcard_item_0".equals(tag)) {
          return new MypageStampcardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_stampcard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGESTAMPCARDLAYOUT: {
        if ("layout/mypage_stampcard_layout_0".equals(tag)) {
          return new MypageStampcardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_stampcard_layout is invalid. Received: " + tag);
      }
      // Number 128, notice, the first of four notice layouts, ending with notice_list at 131.
      case  LAYOUT_NOTICE: {
        if ("layout/notice_0".equals(tag)) {
          return new NoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEDETAIL: {
        if ("layout/notice_detail_0".equals(tag)) {
          return new NoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEITEM: {
        if ("layout/notice_item_0".equals(tag)) {
          return new NoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICELIST: {
        if ("layout/notice_list_0".equals(tag)) {
          return new NoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDREISSUE: {
        if ("layout/password_reissue_0".equals(tag)) {
          return new PasswordReissueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_reissue is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDREISSUED: {
        if ("layout/password_reissued_0".equals(tag)) {
          return new PasswordReissuedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_reissued is invalid. Received: " + tag);
      }
      // Number 134, password_reset. password_reset_activity at 135 and password_reset_completed at
      // 136 share the prefix, but each needs its own exact tag.
      case  LAYOUT_PASSWORDRESET: {
        if ("layout/password_reset_0".equals(tag)) {
          return new PasswordResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDRESETACTIVITY: {
        if ("layout/password_reset_activity_0".equals(tag)) {
          return new PasswordResetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_reset_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDRESETCOMPLETED: {
        if ("layout/password_reset_completed_0".equals(tag)) {
          return new PasswordResetCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_reset_completed is invalid. Received: " + tag);
      }
      // Number 137: (137 - 1) / 50 = 2.
      case  LAYOUT_PHYSICSSTAMPCARD: {
        if ("layout/physics_stamp_card_0".equals(tag)) {
          return new PhysicsStampCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for physics_stamp_card is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTEXCHANGE: {
        if ("layout/point_exchange_0".equals(tag)) {
          return new PointExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTEXCHANGEITEM: {
        if ("layout/point_exchange_item_0".equals(tag)) {
          return new PointExchangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_exchange_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTGUIDE: {
        if ("layout/point_guide_0".equals(tag)) {
          return new PointGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_guide is invalid. Received: " + tag);
      }
      // Number 141. profile, profile_guest and profile_login take 141 to 143 in name order.
      case  LAYOUT_PROFILE: {
        if ("layout/profile_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEGUEST: {
        if ("layout/profile_guest_0".equals(tag)) {
          return new ProfileGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILELOGIN: {
        if ("layout/profile_login_0".equals(tag)) {
          return new ProfileLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_login is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAM: {
        if ("layout/program_0".equals(tag)) {
          return new ProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program is invalid. Received: " + tag);
      }
      // Number 145. The three post variants at 146 to 148 follow in name order: other, own, then
      // the bare post.
      case  LAYOUT_PROGRAMDEDICATEDSNS: {
        if ("layout/program_dedicated_sns_0".equals(tag)) {
          return new ProgramDedicatedSnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_dedicated_sns is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDEDICATEDSNSOTHERPOST: {
        if ("layout/program_dedicated_sns_other_post_0".equals(tag)) {
          return new ProgramDedicatedSnsOtherPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_dedicated_sns_other_post is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDEDICATEDSNSOWNPOST: {
        if ("layout/program_dedicated_sns_own_post_0".equals(tag)) {
          return new ProgramDedicatedSnsOwnPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_dedicated_sns_own_post is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDEDICATEDSNSPOST: {
        if ("layout/program_dedicated_sns_post_0".equals(tag)) {
          return new ProgramDedicatedSnsPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_dedicated_sns_post is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAIL: {
        if ("layout/program_detail_0".equals(tag)) {
          return new ProgramDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail is invalid. Received: " + tag);
      }
      // Number 150, the last in this helper: (150 - 1) / 50 = 2.
      case  LAYOUT_PROGRAMDETAILDETAIL: {
        if ("layout/program_detail_detail_0".equals(tag)) {
          return new ProgramDetailDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_detail is invalid. Received: " + tag);
      }
    }
    // Null only for a number without a case; numbers 101 to 150 are all covered above.
    return null;
  }

  /**
   * Builds bindings for numbers 151 to 200, program_detail_enquete through terms_page.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // (151 - 1) / 50 = 3, so this is the first number routed to this helper.
      case  LAYOUT_PROGRAMDETAILENQUETE: {
        if ("layout/program_detail_enquete_0".equals(tag)) {
          return new ProgramDetailEnqueteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_enquete is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILENQUETEPOSTED: {
        if ("layout/program_detail_enquete_posted_0".equals(tag)) {
          return new ProgramDetailEnquetePostedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_enquete_posted is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILENQUETERESULT: {
        if ("layout/program_detail_enquete_result_0".equals(tag)) {
          return new ProgramDetailEnqueteResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_enquete_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILLIVE: {
        if ("layout/program_detail_live_0".equals(tag)) {
          return new ProgramDetailLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_live is invalid. Received: " + tag);
      }
      // Number 155, (155 - 1) / 50 = 3. The message layouts run from 155 to 157, with the confirm
      // screen before input.
      case  LAYOUT_PROGRAMDETAILMESSAGE: {
        if ("layout/program_detail_message_0".equals(tag)) {
          return new ProgramDetailMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_message is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILMESSAGECONFIRM: {
        if ("layout/program_detail_message_confirm_0".equals(tag)) {
          return new ProgramDetailMessageConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_message_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILMESSAGEINPUT: {
        if ("layout/program_detail_message_input_0".equals(tag)) {
          return new ProgramDetailMessageInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_message_input is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILPRESENT: {
        if ("layout/program_detail_present_0".equals(tag)) {
          return new ProgramDetailPresentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_present is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILPRESENTKEYWORD: {
        if ("layout/program_detail_present_keyword_0".equals(tag)) {
          return new ProgramDetailPresentKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_present_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILPRESENTKEYWORDCONFIRM: {
        if ("layout/program_detail_present_keyword_confirm_0".equals(tag)) {
          return new ProgramDetailPresentKeywordConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_present_keyword_confirm is invalid. Received: " + tag);
      }
      // Number 161 has the longest tag here. The match is on the whole string, so no prefix of it
      // is accepted.
      case  LAYOUT_PROGRAMDETAILPRESENTSHORTAGEPROFILE: {
        if ("layout/program_detail_present_shortage_profile_0".equals(tag)) {
          return new ProgramDetailPresentShortageProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_detail_present_shortage_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMLIST: {
        if ("layout/program_list_0".equals(tag)) {
          return new ProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMLISTITEM: {
        if ("layout/program_list_item_0".equals(tag)) {
          return new ProgramListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list_item is invalid. Received: " + tag);
      }
      // Number 164, qr_card, the first of the qr_ layouts, which run to
      // qr_code_sponsor_info_dialog at 170.
      case  LAYOUT_QRCARD: {
        if ("layout/qr_card_0".equals(tag)) {
          return new QrCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_card is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCARDINFODIALOG: {
        if ("layout/qr_card_info_dialog_0".equals(tag)) {
          return new QrCardInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_card_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCARDREWARDLISTITEM: {
        if ("layout/qr_card_reward_list_item_0".equals(tag)) {
          return new QrCardRewardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_card_reward_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODE: {
        if ("layout/qr_code_0".equals(tag)) {
          return new QrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODEGUEST: {
        if ("layout/qr_code_guest_0".equals(tag)) {
          return new QrCodeGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODELOGIN: {
        if ("layout/qr_code_login_0".equals(tag)) {
          return new QrCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_login is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODESPONSORINFODIALOG: {
        if ("layout/qr_code_sponsor_info_dialog_0".equals(tag)) {
          return new QrCodeSponsorInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_sponsor_info_dialog is invalid. Received: " + tag);
      }
      // Number 171: (171 - 1) / 50 = 3.
      case  LAYOUT_QUICQDIALOG: {
        if ("layout/quicq_dialog_0".equals(tag)) {
          return new QuicqDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quicq_dialog is invalid. Received: " + tag);
      }
      // Number 172, register. Its four longer-named variants take 173 to 176.
      case  LAYOUT_REGISTER: {
        if ("layout/register_0".equals(tag)) {
          return new RegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERCOMPLETED: {
        if ("layout/register_completed_0".equals(tag)) {
          return new RegisterCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERCONFIRM: {
        if ("layout/register_confirm_0".equals(tag)) {
          return new RegisterConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERFIRSTSETTING: {
        if ("layout/register_first_setting_0".equals(tag)) {
          return new RegisterFirstSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_first_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERMENU: {
        if ("layout/register_menu_0".equals(tag)) {
          return new RegisterMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_menu is invalid. Received: " + tag);
      }
      // Number 177: (177 - 1) / 50 = 3.
      case  LAYOUT_REPORTER: {
        if ("layout/reporter_0".equals(tag)) {
          return new ReporterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reporter is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTERINFOINPUT: {
        if ("layout/reporter_info_input_0".equals(tag)) {
          return new ReporterInfoInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reporter_info_input is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTERINFOINPUTCONFIRM: {
        if ("layout/reporter_info_input_confirm_0".equals(tag)) {
          return new ReporterInfoInputConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reporter_info_input_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTERINPUT: {
        if ("layout/reporter_input_0".equals(tag)) {
          return new ReporterInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reporter_input is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTERTERMS: {
        if ("layout/reporter_terms_0".equals(tag)) {
          return new ReporterTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reporter_terms is invalid. Received: " + tag);
      }
      // Number 182, the settings example. R.layout.settings maps to 182, (182 - 1) / 50 = 3
      // selects this helper, and only layout/settings_0 passes this check.
      case  LAYOUT_SETTINGS: {
        if ("layout/settings_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPMAPLISTITEM: {
        if ("layout/shop_map_list_item_0".equals(tag)) {
          return new ShopMapListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_map_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      // Number 185, stamp_card, the first of the stamp_card layouts numbered 185 to 191.
      case  LAYOUT_STAMPCARD: {
        if ("layout/stamp_card_0".equals(tag)) {
          return new StampCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPCARDLIST: {
        if ("layout/stamp_card_list_0".equals(tag)) {
          return new StampCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPCARDLISTITEM: {
        if ("layout/stamp_card_list_item_0".equals(tag)) {
          return new StampCardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPCARDLISTORGANIZATION: {
        if ("layout/stamp_card_list_organization_0".equals(tag)) {
          return new StampCardListOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_list_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPCARDPUSH: {
        if ("layout/stamp_card_push_0".equals(tag)) {
          return new StampCardPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_push is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPCARDTUTORIALDIALOG: {
        if ("layout/stamp_card_tutorial_dialog_0".equals(tag)) {
          return new StampCardTutorialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_tutorial_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPCARDTUTORIALDIALOGPAGE: {
        if ("layout/stamp_card_tutorial_dialog_page_0".equals(tag)) {
          return new StampCardTutorialDialogPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_tutorial_dialog_page is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPQRCARDLISTITEM: {
        if ("layout/stamp_qr_card_list_item_0".equals(tag)) {
          return new StampQrCardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_qr_card_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STAMPRALLY: {
        if ("layout/stamp_rally_0".equals(tag)) {
          return new StampRallyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_rally is invalid. Received: " + tag);
      }
      // Number 194, the first of seven terms_ layouts, 194 to 200, all in this helper.
      case  LAYOUT_TERMSACTIVITY: {
        if ("layout/terms_activity_0".equals(tag)) {
          return new TermsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSCONSENT: {
        if ("layout/terms_consent_0".equals(tag)) {
          return new TermsConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSITEM: {
        if ("layout/terms_item_0".equals(tag)) {
          return new TermsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSITEMTOP: {
        if ("layout/terms_item_top_0".equals(tag)) {
          return new TermsItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSLIST: {
        if ("layout/terms_list_0".equals(tag)) {
          return new TermsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSOFSERVICE: {
        if ("layout/terms_of_service_0".equals(tag)) {
          return new TermsOfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_of_service is invalid. Received: " + tag);
      }
      // Number 200, the last multiple of 50 routed here: (200 - 1) / 50 = 3, while 201 divides to
      // 4.
      case  LAYOUT_TERMSPAGE: {
        if ("layout/terms_page_0".equals(tag)) {
          return new TermsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_page is invalid. Received: " + tag);
      }
    }
    // Null only for a number without a case here; every number from 151 to 200 has one.
    return null;
  }

  /**
   * Builds bindings for the last 15 numbers, 201 to 215. Its switch is shorter because 215 is not
   * a multiple of 50.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // (201 - 1) / 50 = 4, the first number in this block.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Number 202, top. topic_item at 203 carries a different tag, so the short tag layout/top_0
      // matches only this layout.
      case  LAYOUT_TOP: {
        if ("layout/top_0".equals(tag)) {
          return new TopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICITEM: {
        if ("layout/topic_item_0".equals(tag)) {
          return new TopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_item is invalid. Received: " + tag);
      }
      // Number 204, topics: (204 - 1) / 50 = 4. topic_item at 203 sorts before it because the
      // underscore comes before s.
      case  LAYOUT_TOPICS: {
        if ("layout/topics_0".equals(tag)) {
          return new TopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topics is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICSCATEGORYITEM: {
        if ("layout/topics_category_item_0".equals(tag)) {
          return new TopicsCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topics_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICSDETAIL: {
        if ("layout/topics_detail_0".equals(tag)) {
          return new TopicsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topics_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICSLISTCONTENTS: {
        if ("layout/topics_list_contents_0".equals(tag)) {
          return new TopicsListContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topics_list_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_TVGUIDE: {
        if ("layout/tv_guide_0".equals(tag)) {
          return new TvGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_guide is invalid. Received: " + tag);
      }
      // Number 209, unsubscribe, followed by its completed and confirm variants at 210 and 211.
      case  LAYOUT_UNSUBSCRIBE: {
        if ("layout/unsubscribe_0".equals(tag)) {
          return new UnsubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unsubscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_UNSUBSCRIBECOMPLETED: {
        if ("layout/unsubscribe_completed_0".equals(tag)) {
          return new UnsubscribeCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unsubscribe_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_UNSUBSCRIBECONFIRM: {
        if ("layout/unsubscribe_confirm_0".equals(tag)) {
          return new UnsubscribeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unsubscribe_confirm is invalid. Received: " + tag);
      }
      // Number 212: (212 - 1) / 50 = 4.
      case  LAYOUT_USECOUPONCONFIRMDIALOG: {
        if ("layout/use_coupon_confirm_dialog_0".equals(tag)) {
          return new UseCouponConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for use_coupon_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILE: {
        if ("layout/user_profile_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile is invalid. Received: " + tag);
      }
      // Number 214, web_view, one before weekly_weather_item, the highest.
      case  LAYOUT_WEBVIEW: {
        if ("layout/web_view_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view is invalid. Received: " + tag);
      }
      // Number 215, the highest: (215 - 1) / 50 = 4.
      case  LAYOUT_WEEKLYWEATHERITEM: {
        if ("layout/weekly_weather_item_0".equals(tag)) {
          return new WeeklyWeatherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weekly_weather_item is invalid. Received: " + tag);
      }
    }
    // Null only for a number without a case; numbers 201 to 215 are all listed above.
    return null;
  }

  /**
   * Resolves the binding for a single root view. Known ids go through the internal table, and the
   * view's tag must be present. The block of 50 that holds the number selects the helper that
   * builds the binding. An unknown layoutId returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, which is why internal
    // numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers, 1 to 215, go on; for 0 the view and its tag are never touched.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException before any helper runs. The helpers
      // therefore see only non-null tags, and their IllegalArgumentException means the tag was
      // present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block. 1 to 50 give 0, 51 to 100 give 1, and so on up to 201 to
      // 215, which give 4. Subtracting 1 first keeps each multiple of 50 in the block below it: 50
      // gives 49 / 50 = 0, whereas 50 / 50 would give 1.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50, announcer_detail_list through event_detail_gallery_dialog.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100, event_detail_gallery_dialog_item through home_tab_topics.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150, home_topics_item through program_detail_detail.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200, program_detail_enquete through terms_page.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Numbers 201 to 215. Quotients above 4 have no case and reach the null below.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId missing from the table. Every number in the table divides to 0
    // through 4, so a known id always returns from one of the cases.
    return null;
  }

  /**
   * Variant for a layout that arrives as an array of root views. For a known layout it only
   * requires the first view to carry a tag, throwing when it does not, and then returns null. No
   * layout in this mapper is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so the views[0] read below always has
    // an element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same rule as the single-view variant: 0 means the layout is absent.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse of the tag checks: turns a tag such as layout/settings_0 back into R.layout.settings,
   * which the id table would then map to 182. A null tag, or one not in the map, gives 0, the same
   * absent value the id table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is read means a null tag never triggers initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes the holder class and fills all 215 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when an entry exists, so an unknown tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding-variable id; for example, 118 gives title and 0 gives _all. An id
   * without an entry, such as 134 or a negative one, makes SparseArray.get return null, which is
   * passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call. It holds one further mapper, from the data binding library's
   * base adapters package, for the caller to use alongside this one. The list capacity of 1
   * matches its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable-id names. As a nested static class, it is initialized on the first access
   * to sKeys from convertBrIdToString, not when the outer class loads. Ids run from 0 to 133
   * without gaps, with names in sorted order, and the capacity of 134 equals the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(134);

    static {
      // Id 0 is _all, which sorts ahead of every lower-case name because the underscore comes
      // before the letter a.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "address");
      sKeys.put(3, "age");
      sKeys.put(4, "alert");
      sKeys.put(5, "area");
      sKeys.put(6, "attachFileName");
      sKeys.put(7, "body");
      sKeys.put(8, "category");
      sKeys.put(9, "city");
      sKeys.put(10, "cityKey");
      sKeys.put(11, "cms");
      sKeys.put(12, "comment");
      sKeys.put(13, "contactFormData");
      sKeys.put(14, "contactFormInfo");
      sKeys.put(15, "couponName");
      sKeys.put(16, "date");
      sKeys.put(17, "datetime");
      sKeys.put(18, "dayOfWeek");
      sKeys.put(19, "description");
      sKeys.put(20, "detail");
      sKeys.put(21, "endTime");
      sKeys.put(22, "errorMessage");
      sKeys.put(23, "event");
      sKeys.put(24, "eventTitle");
      sKeys.put(25, "expirationDate");
      sKeys.put(26, "expirationMemo");
      sKeys.put(27, "facebookUserName");
      sKeys.put(28, "filter");
      sKeys.put(29, "formData");
      sKeys.put(30, "fortuneBody");
      sKeys.put(31, "fortuneLank");
      sKeys.put(32, "homeTabAdapter");
      sKeys.put(33, "imageUrl");
      sKeys.put(34, "img");
      sKeys.put(35, "info");
      sKeys.put(36, "infoText");
      // The names starting with is take ids 37 to 71, a single sorted run from isComplete to
      // isYoutube.
      sKeys.put(37, "isComplete");
      sKeys.put(38, "isCopyright");
      sKeys.put(39, "isExternalLink");
      sKeys.put(40, "isFavorite");
      sKeys.put(41, "isFirstTime");
      sKeys.put(42, "isGet");
      sKeys.put(43, "isInputBirthday");
      sKeys.put(44, "isInstep");
      sKeys.put(45, "isLast");
      sKeys.put(46, "isLimited");
      sKeys.put(47, "isLink");
      sKeys.put(48, "isLoggedIn");
      sKeys.put(49, "isMainVisualPlaying");
      // isNew at 50 and isNewRegistration at 51 follow the same sorted order as the layout table:
      // a name that is a prefix of another comes first.
      sKeys.put(50, "isNew");
      sKeys.put(51, "isNewRegistration");
      sKeys.put(52, "isNews24");
      sKeys.put(53, "isOpen");
      sKeys.put(54, "isOpened");
      sKeys.put(55, "isOrganizeMode");
      sKeys.put(56, "isPlaying");
      sKeys.put(57, "isPlayingLive");
      sKeys.put(58, "isPoint");
      sKeys.put(59, "isPortrait");
      sKeys.put(60, "isPrize");
      sKeys.put(61, "isRead");
      sKeys.put(62, "isRegionSetting");
      sKeys.put(63, "isRegistered");
      sKeys.put(64, "isSelected");
      sKeys.put(65, "isSetMovie");
      sKeys.put(66, "isShowCoupon");
      sKeys.put(67, "isTapedThumbnail");
      sKeys.put(68, "isUnreadMessage");
      sKeys.put(69, "isUnreadNotice");
      sKeys.put(70, "isUsed");
      sKeys.put(71, "isYoutube");
      sKeys.put(72, "itemDecoration");
      sKeys.put(73, "kana");
      sKeys.put(74, "layoutManager");
      sKeys.put(75, "linkageList");
      sKeys.put(76, "logoUrl");
      sKeys.put(77, "luckyItem");
      sKeys.put(78, "mailAddress");
      sKeys.put(79, "maxt");
      sKeys.put(80, "mediaItemDecoration");
      sKeys.put(81, "mediaLayoutManager");
      sKeys.put(82, "mediaListAdapter");
      sKeys.put(83, "message");
      sKeys.put(84, "mint");
      sKeys.put(85, "month");
      sKeys.put(86, "movieTitle");
      sKeys.put(87, "name");
      sKeys.put(88, "nickname");
      sKeys.put(89, "notice");
      sKeys.put(90, "offer");
      sKeys.put(91, "onClickListener");
      sKeys.put(92, "openSchedule");
      sKeys.put(93, "pagerAdapter");
      sKeys.put(94, "password");
      sKeys.put(95, "penName");
      sKeys.put(96, "place");
      sKeys.put(97, "point");
      sKeys.put(98, "pop");
      sKeys.put(99, "postalCode");
      sKeys.put(100, "prizeInfo");
      sKeys.put(101, "profile");
      sKeys.put(102, "program");
      sKeys.put(103, "programName");
      sKeys.put(104, "qrCard");
      sKeys.put(105, "shopMaster");
      sKeys.put(106, "shopName");
      sKeys.put(107, "shopNameKana");
      sKeys.put(108, "shouldShowDivider");
      sKeys.put(109, "stampCard");
      sKeys.put(110, "stampCardMaster");
      sKeys.put(111, "stampCardName");
      sKeys.put(112, "startTime");
      sKeys.put(113, "step");
      sKeys.put(114, "text");
      sKeys.put(115, "textColorId");
      sKeys.put(116, "textStyle");
      sKeys.put(117, "timing");
      // title has id 118, the example value used for convertBrIdToString.
      sKeys.put(118, "title");
      sKeys.put(119, "today");
      sKeys.put(120, "topic");
      sKeys.put(121, "twitterBody");
      sKeys.put(122, "twitterIcon");
      sKeys.put(123, "twitterName");
      sKeys.put(124, "twitterTime");
      sKeys.put(125, "twitterTitle");
      sKeys.put(126, "twitterUserName");
      sKeys.put(127, "uri");
      sKeys.put(128, "useNum");
      sKeys.put(129, "usedDate");
      sKeys.put(130, "userName");
      sKeys.put(131, "weatherForecast");
      sKeys.put(132, "wx");
      // year is the last entry, id 133. Ids 134 and above have no name and convert to null.
      sKeys.put(133, "year");
    }
  }

  /**
   * Holder for getLayoutId, initialized on the first read of sKeys. Its keys are the same tag
   * strings the helpers accept, and its values are R.layout ids. HashMap rounds the requested
   * capacity of 215 up to a 256-slot table whose threshold at the default load factor of 0.75 is
   * 192. Filling all 215 entries therefore resizes it once, at the 193rd put.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(215);

    static {
      // Each key is layout/ plus the resource name plus _0, the exact string the matching helper
      // case compares against, so the two must stay identical.
      sKeys.put("layout/announcer_detail_list_0", jp.quadatec.app.R.layout.announcer_detail_list);
      sKeys.put("layout/announcer_list_0", jp.quadatec.app.R.layout.announcer_list);
      sKeys.put("layout/announcer_list_item_0", jp.quadatec.app.R.layout.announcer_list_item);
      sKeys.put("layout/announcer_profile_0", jp.quadatec.app.R.layout.announcer_profile);
      sKeys.put("layout/ar_camera_login_0", jp.quadatec.app.R.layout.ar_camera_login);
      sKeys.put("layout/auth_code_input_0", jp.quadatec.app.R.layout.auth_code_input);
      sKeys.put("layout/camera_frame_list_item_0", jp.quadatec.app.R.layout.camera_frame_list_item);
      sKeys.put("layout/camera_frame_select_0", jp.quadatec.app.R.layout.camera_frame_select);
      sKeys.put("layout/camera_menu_0", jp.quadatec.app.R.layout.camera_menu);
      sKeys.put("layout/camera_menu_login_0", jp.quadatec.app.R.layout.camera_menu_login);
      sKeys.put("layout/contact_0", jp.quadatec.app.R.layout.contact);
      sKeys.put("layout/contact_confirm_0", jp.quadatec.app.R.layout.contact_confirm);
      sKeys.put("layout/contact_select_0", jp.quadatec.app.R.layout.contact_select);
      sKeys.put("layout/coupon_detail_0", jp.quadatec.app.R.layout.coupon_detail);
      sKeys.put("layout/coupon_favorite_list_0", jp.quadatec.app.R.layout.coupon_favorite_list);
      sKeys.put("layout/coupon_favorite_list_item_0", jp.quadatec.app.R.layout.coupon_favorite_list_item);
      sKeys.put("layout/coupon_get_dialog_0", jp.quadatec.app.R.layout.coupon_get_dialog);
      sKeys.put("layout/coupon_history_list_0", jp.quadatec.app.R.layout.coupon_history_list);
      sKeys.put("layout/coupon_history_list_item_0", jp.quadatec.app.R.layout.coupon_history_list_item);
      sKeys.put("layout/coupon_info_dialog_0", jp.quadatec.app.R.layout.coupon_info_dialog);
      sKeys.put("layout/coupon_list_0", jp.quadatec.app.R.layout.coupon_list);
      sKeys.put("layout/coupon_list_contents_0", jp.quadatec.app.R.layout.coupon_list_contents);
      sKeys.put("layout/coupon_list_item_0", jp.quadatec.app.R.layout.coupon_list_item);
      sKeys.put("layout/coupon_shop_detail_0", jp.quadatec.app.R.layout.coupon_shop_detail);
      sKeys.put("layout/coupon_shop_detail_item_0", jp.quadatec.app.R.layout.coupon_shop_detail_item);
      sKeys.put("layout/coupon_shop_detail_shop_item_0", jp.quadatec.app.R.layout.coupon_shop_detail_shop_item);
      sKeys.put("layout/coupon_shop_map_0", jp.quadatec.app.R.layout.coupon_shop_map);
      sKeys.put("layout/coupon_tutorial_dialog_0", jp.quadatec.app.R.layout.coupon_tutorial_dialog);
      sKeys.put("layout/coupon_tutorial_dialog_page_0", jp.quadatec.app.R.layout.coupon_tutorial_dialog_page);
      sKeys.put("layout/custom_info_0", jp.quadatec.app.R.layout.custom_info);
      sKeys.put("layout/custom_web_view_0", jp.quadatec.app.R.layout.custom_web_view);
      sKeys.put("layout/date_picker_dialog_0", jp.quadatec.app.R.layout.date_picker_dialog);
      sKeys.put("layout/drawer_menu_header_0", jp.quadatec.app.R.layout.drawer_menu_header);
      sKeys.put("layout/drawer_menu_item_0", jp.quadatec.app.R.layout.drawer_menu_item);
      sKeys.put("layout/edit_guest_profile_0", jp.quadatec.app.R.layout.edit_guest_profile);
      sKeys.put("layout/edit_login_profile_0", jp.quadatec.app.R.layout.edit_login_profile);
      sKeys.put("layout/edit_mail_address_0", jp.quadatec.app.R.layout.edit_mail_address);
      sKeys.put("layout/edit_mail_address_completed_0", jp.quadatec.app.R.layout.edit_mail_address_completed);
      sKeys.put("layout/edit_password_0", jp.quadatec.app.R.layout.edit_password);
      sKeys.put("layout/edit_profile_0", jp.quadatec.app.R.layout.edit_profile);
      // layout/event_0 is a whole key of its own; the longer event_ keys never match it in this
      // exact-match map.
      sKeys.put("layout/event_0", jp.quadatec.app.R.layout.event);
      sKeys.put("layout/event_calendar_0", jp.quadatec.app.R.layout.event_calendar);
      sKeys.put("layout/event_calendar_date_0", jp.quadatec.app.R.layout.event_calendar_date);
      sKeys.put("layout/event_calendar_item_0", jp.quadatec.app.R.layout.event_calendar_item);
      sKeys.put("layout/event_calendar_list_view_0", jp.quadatec.app.R.layout.event_calendar_list_view);
      sKeys.put("layout/event_detail_0", jp.quadatec.app.R.layout.event_detail);
      sKeys.put("layout/event_detail_content_0", jp.quadatec.app.R.layout.event_detail_content);
      sKeys.put("layout/event_detail_dialog_0", jp.quadatec.app.R.layout.event_detail_dialog);
      sKeys.put("layout/event_detail_gallery_0", jp.quadatec.app.R.layout.event_detail_gallery);
      sKeys.put("layout/event_detail_gallery_dialog_0", jp.quadatec.app.R.layout.event_detail_gallery_dialog);
      sKeys.put("layout/event_detail_gallery_dialog_item_0", jp.quadatec.app.R.layout.event_detail_gallery_dialog_item);
      sKeys.put("layout/event_detail_gallery_item_0", jp.quadatec.app.R.layout.event_detail_gallery_item);
      sKeys.put("layout/event_list_0", jp.quadatec.app.R.layout.event_list);
      sKeys.put("layout/event_list_contents_0", jp.quadatec.app.R.layout.event_list_contents);
      sKeys.put("layout/event_list_item_0", jp.quadatec.app.R.layout.event_list_item);
      sKeys.put("layout/favorite_0", jp.quadatec.app.R.layout.favorite);
      sKeys.put("layout/forecast_0", jp.quadatec.app.R.layout.forecast);
      sKeys.put("layout/forecast_content_0", jp.quadatec.app.R.layout.forecast_content);
      sKeys.put("layout/forecast_content_temperature_0", jp.quadatec.app.R.layout.forecast_content_temperature);
      sKeys.put("layout/forecast_content_warning_0", jp.quadatec.app.R.layout.forecast_content_warning);
      sKeys.put("layout/forecast_content_weather_0", jp.quadatec.app.R.layout.forecast_content_weather);
      sKeys.put("layout/forecast_warning_and_alarm_0", jp.quadatec.app.R.layout.forecast_warning_and_alarm);
      sKeys.put("layout/forecast_warning_and_alarm_area_0", jp.quadatec.app.R.layout.forecast_warning_and_alarm_area);
      sKeys.put("layout/forecast_warning_and_alarm_item_city_0", jp.quadatec.app.R.layout.forecast_warning_and_alarm_item_city);
      sKeys.put("layout/guest_log_in_0", jp.quadatec.app.R.layout.guest_log_in);
      sKeys.put("layout/guest_log_in_confirm_0", jp.quadatec.app.R.layout.guest_log_in_confirm);
      sKeys.put("layout/guest_menu_0", jp.quadatec.app.R.layout.guest_menu);
      sKeys.put("layout/guide_0", jp.quadatec.app.R.layout.guide);
      sKeys.put("layout/guide_header_0", jp.quadatec.app.R.layout.guide_header);
      sKeys.put("layout/guide_item_0", jp.quadatec.app.R.layout.guide_item);
      // layout/home_0 maps to R.layout.home. Its sub-layouts have longer keys, so the exact-match
      // HashMap never confuses them.
      sKeys.put("layout/home_0", jp.quadatec.app.R.layout.home);
      sKeys.put("layout/home_advertise_0", jp.quadatec.app.R.layout.home_advertise);
      sKeys.put("layout/home_alert_0", jp.quadatec.app.R.layout.home_alert);
      sKeys.put("layout/home_alert_dialog_0", jp.quadatec.app.R.layout.home_alert_dialog);
      sKeys.put("layout/home_coupon_item_0", jp.quadatec.app.R.layout.home_coupon_item);
      sKeys.put("layout/home_coupon_layout_0", jp.quadatec.app.R.layout.home_coupon_layout);
      sKeys.put("layout/home_event_layout_0", jp.quadatec.app.R.layout.home_event_layout);
      sKeys.put("layout/home_fortune_0", jp.quadatec.app.R.layout.home_fortune);
      sKeys.put("layout/home_main_visual_0", jp.quadatec.app.R.layout.home_main_visual);
      sKeys.put("layout/home_new_message_0", jp.quadatec.app.R.layout.home_new_message);
      sKeys.put("layout/home_news_0", jp.quadatec.app.R.layout.home_news);
      // The home_news2 key keeps the digit before _0, matching the tag that its helper case
      // compares against.
      sKeys.put("layout/home_news2_0", jp.quadatec.app.R.layout.home_news2);
      sKeys.put("layout/home_news_item_0", jp.quadatec.app.R.layout.home_news_item);
      sKeys.put("layout/home_news_layout_0", jp.quadatec.app.R.layout.home_news_layout);
      sKeys.put("layout/home_notice_item_0", jp.quadatec.app.R.layout.home_notice_item);
      sKeys.put("layout/home_now_on_air_0", jp.quadatec.app.R.layout.home_now_on_air);
      sKeys.put("layout/home_now_on_air_item_0", jp.quadatec.app.R.layout.home_now_on_air_item);
      sKeys.put("layout/home_now_on_air_list_0", jp.quadatec.app.R.layout.home_now_on_air_list);
      sKeys.put("layout/home_offer_item_0", jp.quadatec.app.R.layout.home_offer_item);
      sKeys.put("layout/home_offer_layout_0", jp.quadatec.app.R.layout.home_offer_layout);
      sKeys.put("layout/home_ranking_layout_0", jp.quadatec.app.R.layout.home_ranking_layout);
      sKeys.put("layout/home_slider_item_0", jp.quadatec.app.R.layout.home_slider_item);
      sKeys.put("layout/home_slider_layout_0", jp.quadatec.app.R.layout.home_slider_layout);
      sKeys.put("layout/home_special_banner_0", jp.quadatec.app.R.layout.home_special_banner);
      sKeys.put("layout/home_stv_alert_0", jp.quadatec.app.R.layout.home_stv_alert);
      sKeys.put("layout/home_tab_event_0", jp.quadatec.app.R.layout.home_tab_event);
      sKeys.put("layout/home_tab_offer_0", jp.quadatec.app.R.layout.home_tab_offer);
      sKeys.put("layout/home_tab_offer_item_0", jp.quadatec.app.R.layout.home_tab_offer_item);
      sKeys.put("layout/home_tab_top_0", jp.quadatec.app.R.layout.home_tab_top);
      sKeys.put("layout/home_tab_topics_0", jp.quadatec.app.R.layout.home_tab_topics);
      sKeys.put("layout/home_topics_item_0", jp.quadatec.app.R.layout.home_topics_item);
      sKeys.put("layout/home_topics_layout_0", jp.quadatec.app.R.layout.home_topics_layout);
      sKeys.put("layout/home_twitter_0", jp.quadatec.app.R.layout.home_twitter);
      sKeys.put("layout/home_twitter_item_0", jp.quadatec.app.R.layout.home_twitter_item);
      sKeys.put("layout/home_user_information_0", jp.quadatec.app.R.layout.home_user_information);
      sKeys.put("layout/home_walk_0", jp.quadatec.app.R.layout.home_walk);
      sKeys.put("layout/home_weather_forecast_0", jp.quadatec.app.R.layout.home_weather_forecast);
      sKeys.put("layout/info_dialog_0", jp.quadatec.app.R.layout.info_dialog);
      sKeys.put("layout/language_0", jp.quadatec.app.R.layout.language);
      sKeys.put("layout/language_activity_0", jp.quadatec.app.R.layout.language_activity);
      sKeys.put("layout/linkage_sns_0", jp.quadatec.app.R.layout.linkage_sns);
      // log_in's key has the underscore, unlike login_activity's key four entries later, so each
      // tag resolves to its own layout.
      sKeys.put("layout/log_in_0", jp.quadatec.app.R.layout.log_in);
      sKeys.put("layout/log_in_menu_0", jp.quadatec.app.R.layout.log_in_menu);
      sKeys.put("layout/log_out_0", jp.quadatec.app.R.layout.log_out);
      sKeys.put("layout/log_out_completed_0", jp.quadatec.app.R.layout.log_out_completed);
      // login_activity sits here in name order, just as in the id table, where it is paired with
      // 116.
      sKeys.put("layout/login_activity_0", jp.quadatec.app.R.layout.login_activity);
      sKeys.put("layout/main_activity_0", jp.quadatec.app.R.layout.main_activity);
      sKeys.put("layout/media_guest_0", jp.quadatec.app.R.layout.media_guest);
      sKeys.put("layout/media_list_0", jp.quadatec.app.R.layout.media_list);
      sKeys.put("layout/media_list_contents_0", jp.quadatec.app.R.layout.media_list_contents);
      sKeys.put("layout/media_list_item_0", jp.quadatec.app.R.layout.media_list_item);
      sKeys.put("layout/member_qr_0", jp.quadatec.app.R.layout.member_qr);
      sKeys.put("layout/my_page_0", jp.quadatec.app.R.layout.my_page);
      sKeys.put("layout/mypage_coupon_item_0", jp.quadatec.app.R.layout.mypage_coupon_item);
      sKeys.put("layout/mypage_coupon_layout_0", jp.quadatec.app.R.layout.mypage_coupon_layout);
      sKeys.put("layout/mypage_stampcard_item_0", jp.quadatec.app.R.layout.mypage_stampcard_item);
      sKeys.put("layout/mypage_stampcard_layout_0", jp.quadatec.app.R.layout.mypage_stampcard_layout);
      sKeys.put("layout/notice_0", jp.quadatec.app.R.layout.notice);
      sKeys.put("layout/notice_detail_0", jp.quadatec.app.R.layout.notice_detail);
      sKeys.put("layout/notice_item_0", jp.quadatec.app.R.layout.notice_item);
      sKeys.put("layout/notice_list_0", jp.quadatec.app.R.layout.notice_list);
      sKeys.put("layout/password_reissue_0", jp.quadatec.app.R.layout.password_reissue);
      sKeys.put("layout/password_reissued_0", jp.quadatec.app.R.layout.password_reissued);
      sKeys.put("layout/password_reset_0", jp.quadatec.app.R.layout.password_reset);
      sKeys.put("layout/password_reset_activity_0", jp.quadatec.app.R.layout.password_reset_activity);
      sKeys.put("layout/password_reset_completed_0", jp.quadatec.app.R.layout.password_reset_completed);
      sKeys.put("layout/physics_stamp_card_0", jp.quadatec.app.R.layout.physics_stamp_card);
      sKeys.put("layout/point_exchange_0", jp.quadatec.app.R.layout.point_exchange);
      sKeys.put("layout/point_exchange_item_0", jp.quadatec.app.R.layout.point_exchange_item);
      sKeys.put("layout/point_guide_0", jp.quadatec.app.R.layout.point_guide);
      sKeys.put("layout/profile_0", jp.quadatec.app.R.layout.profile);
      sKeys.put("layout/profile_guest_0", jp.quadatec.app.R.layout.profile_guest);
      sKeys.put("layout/profile_login_0", jp.quadatec.app.R.layout.profile_login);
      sKeys.put("layout/program_0", jp.quadatec.app.R.layout.program);
      sKeys.put("layout/program_dedicated_sns_0", jp.quadatec.app.R.layout.program_dedicated_sns);
      sKeys.put("layout/program_dedicated_sns_other_post_0", jp.quadatec.app.R.layout.program_dedicated_sns_other_post);
      sKeys.put("layout/program_dedicated_sns_own_post_0", jp.quadatec.app.R.layout.program_dedicated_sns_own_post);
      sKeys.put("layout/program_dedicated_sns_post_0", jp.quadatec.app.R.layout.program_dedicated_sns_post);
      sKeys.put("layout/program_detail_0", jp.quadatec.app.R.layout.program_detail);
      sKeys.put("layout/program_detail_detail_0", jp.quadatec.app.R.layout.program_detail_detail);
      sKeys.put("layout/program_detail_enquete_0", jp.quadatec.app.R.layout.program_detail_enquete);
      sKeys.put("layout/program_detail_enquete_posted_0", jp.quadatec.app.R.layout.program_detail_enquete_posted);
      sKeys.put("layout/program_detail_enquete_result_0", jp.quadatec.app.R.layout.program_detail_enquete_result);
      sKeys.put("layout/program_detail_live_0", jp.quadatec.app.R.layout.program_detail_live);
      sKeys.put("layout/program_detail_message_0", jp.quadatec.app.R.layout.program_detail_message);
      sKeys.put("layout/program_detail_message_confirm_0", jp.quadatec.app.R.layout.program_detail_message_confirm);
      sKeys.put("layout/program_detail_message_input_0", jp.quadatec.app.R.layout.program_detail_message_input);
      sKeys.put("layout/program_detail_present_0", jp.quadatec.app.R.layout.program_detail_present);
      sKeys.put("layout/program_detail_present_keyword_0", jp.quadatec.app.R.layout.program_detail_present_keyword);
      sKeys.put("layout/program_detail_present_keyword_confirm_0", jp.quadatec.app.R.layout.program_detail_present_keyword_confirm);
      sKeys.put("layout/program_detail_present_shortage_profile_0", jp.quadatec.app.R.layout.program_detail_present_shortage_profile);
      sKeys.put("layout/program_list_0", jp.quadatec.app.R.layout.program_list);
      sKeys.put("layout/program_list_item_0", jp.quadatec.app.R.layout.program_list_item);
      sKeys.put("layout/qr_card_0", jp.quadatec.app.R.layout.qr_card);
      sKeys.put("layout/qr_card_info_dialog_0", jp.quadatec.app.R.layout.qr_card_info_dialog);
      sKeys.put("layout/qr_card_reward_list_item_0", jp.quadatec.app.R.layout.qr_card_reward_list_item);
      sKeys.put("layout/qr_code_0", jp.quadatec.app.R.layout.qr_code);
      sKeys.put("layout/qr_code_guest_0", jp.quadatec.app.R.layout.qr_code_guest);
      sKeys.put("layout/qr_code_login_0", jp.quadatec.app.R.layout.qr_code_login);
      sKeys.put("layout/qr_code_sponsor_info_dialog_0", jp.quadatec.app.R.layout.qr_code_sponsor_info_dialog);
      sKeys.put("layout/quicq_dialog_0", jp.quadatec.app.R.layout.quicq_dialog);
      sKeys.put("layout/register_0", jp.quadatec.app.R.layout.register);
      sKeys.put("layout/register_completed_0", jp.quadatec.app.R.layout.register_completed);
      sKeys.put("layout/register_confirm_0", jp.quadatec.app.R.layout.register_confirm);
      sKeys.put("layout/register_first_setting_0", jp.quadatec.app.R.layout.register_first_setting);
      sKeys.put("layout/register_menu_0", jp.quadatec.app.R.layout.register_menu);
      sKeys.put("layout/reporter_0", jp.quadatec.app.R.layout.reporter);
      sKeys.put("layout/reporter_info_input_0", jp.quadatec.app.R.layout.reporter_info_input);
      sKeys.put("layout/reporter_info_input_confirm_0", jp.quadatec.app.R.layout.reporter_info_input_confirm);
      sKeys.put("layout/reporter_input_0", jp.quadatec.app.R.layout.reporter_input);
      sKeys.put("layout/reporter_terms_0", jp.quadatec.app.R.layout.reporter_terms);
      // Example: getLayoutId with layout/settings_0 returns R.layout.settings, and
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 182.
      sKeys.put("layout/settings_0", jp.quadatec.app.R.layout.settings);
      sKeys.put("layout/shop_map_list_item_0", jp.quadatec.app.R.layout.shop_map_list_item);
      sKeys.put("layout/splash_activity_0", jp.quadatec.app.R.layout.splash_activity);
      sKeys.put("layout/stamp_card_0", jp.quadatec.app.R.layout.stamp_card);
      sKeys.put("layout/stamp_card_list_0", jp.quadatec.app.R.layout.stamp_card_list);
      sKeys.put("layout/stamp_card_list_item_0", jp.quadatec.app.R.layout.stamp_card_list_item);
      sKeys.put("layout/stamp_card_list_organization_0", jp.quadatec.app.R.layout.stamp_card_list_organization);
      sKeys.put("layout/stamp_card_push_0", jp.quadatec.app.R.layout.stamp_card_push);
      sKeys.put("layout/stamp_card_tutorial_dialog_0", jp.quadatec.app.R.layout.stamp_card_tutorial_dialog);
      sKeys.put("layout/stamp_card_tutorial_dialog_page_0", jp.quadatec.app.R.layout.stamp_card_tutorial_dialog_page);
      sKeys.put("layout/stamp_qr_card_list_item_0", jp.quadatec.app.R.layout.stamp_qr_card_list_item);
      sKeys.put("layout/stamp_rally_0", jp.quadatec.app.R.layout.stamp_rally);
      sKeys.put("layout/terms_activity_0", jp.quadatec.app.R.layout.terms_activity);
      sKeys.put("layout/terms_consent_0", jp.quadatec.app.R.layout.terms_consent);
      sKeys.put("layout/terms_item_0", jp.quadatec.app.R.layout.terms_item);
      sKeys.put("layout/terms_item_top_0", jp.quadatec.app.R.layout.terms_item_top);
      sKeys.put("layout/terms_list_0", jp.quadatec.app.R.layout.terms_list);
      sKeys.put("layout/terms_of_service_0", jp.quadatec.app.R.layout.terms_of_service);
      sKeys.put("layout/terms_page_0", jp.quadatec.app.R.layout.terms_page);
      sKeys.put("layout/toolbar_0", jp.quadatec.app.R.layout.toolbar);
      sKeys.put("layout/top_0", jp.quadatec.app.R.layout.top);
      sKeys.put("layout/topic_item_0", jp.quadatec.app.R.layout.topic_item);
      sKeys.put("layout/topics_0", jp.quadatec.app.R.layout.topics);
      sKeys.put("layout/topics_category_item_0", jp.quadatec.app.R.layout.topics_category_item);
      sKeys.put("layout/topics_detail_0", jp.quadatec.app.R.layout.topics_detail);
      sKeys.put("layout/topics_list_contents_0", jp.quadatec.app.R.layout.topics_list_contents);
      sKeys.put("layout/tv_guide_0", jp.quadatec.app.R.layout.tv_guide);
      sKeys.put("layout/unsubscribe_0", jp.quadatec.app.R.layout.unsubscribe);
      sKeys.put("layout/unsubscribe_completed_0", jp.quadatec.app.R.layout.unsubscribe_completed);
      sKeys.put("layout/unsubscribe_confirm_0", jp.quadatec.app.R.layout.unsubscribe_confirm);
      sKeys.put("layout/use_coupon_confirm_dialog_0", jp.quadatec.app.R.layout.use_coupon_confirm_dialog);
      sKeys.put("layout/user_profile_0", jp.quadatec.app.R.layout.user_profile);
      sKeys.put("layout/web_view_0", jp.quadatec.app.R.layout.web_view);
      // Last of the 215 keys, matching the count in INTERNAL_LAYOUT_ID_LOOKUP, so every layout
      // with a binding here can be found from its tag.
      sKeys.put("layout/weekly_weather_item_0", jp.quadatec.app.R.layout.weekly_weather_item);
    }
  }
}
