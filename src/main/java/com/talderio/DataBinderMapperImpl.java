/*
 * Maps layout resource ids and root-view tag strings to data binding objects for 176 layouts, and
 * maps binding variable ids to their names. A static SparseIntArray turns each R.layout id into a
 * local number from 1 to 176. getDataBinder then picks one of four private methods by the block of
 * 50 that number falls in. That method checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching binding class. getLayoutId runs the
 * reverse path, from a tag string back to an R.layout id, through a lazily built HashMap. All
 * tables are filled once in static initializers and only read afterwards.
 */
package com.talderio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.databinding.ActivityAddExpensesBinding;
import com.talderio.databinding.RadioToolbarBindingImpl;
import com.talderio.databinding.ChatScreenBinding;
import com.talderio.databinding.ProfileBinding;
import com.talderio.databinding.PhoneVerificationBinding;
import com.talderio.databinding.SingleLayoutBinding;
import com.talderio.databinding.ExitDialogBinding;
import com.talderio.databinding.LeaderboardHeaderBinding;
import com.talderio.databinding.TasksBinding;
import com.talderio.databinding.NewsItemBinding;
import com.talderio.databinding.ImageItemBinding;
import com.talderio.databinding.DailyProgressBinding;
import com.talderio.databinding.LeaderboardItemBinding2;
import com.talderio.databinding.SocialTaskItemBinding2;
import com.talderio.databinding.ImageItemBinding2;
import com.talderio.databinding.ActivityLoginBinding;
import com.talderio.databinding.ActivityRadioBinding;
import com.talderio.databinding.ActivityVerifyOtpBinding;
import com.talderio.databinding.BottomSheetFilterBinding;
import com.talderio.databinding.ExoPlaybackControlViewBinding;
import com.talderio.databinding.FragmentLeaderConnectBinding;
import com.talderio.databinding.ProfileSettingsBinding;
import com.talderio.databinding.NewsFeedItemBinding;
import com.talderio.databinding.OptionItemBinding;
import com.talderio.databinding.ProgressBarsBinding;
import com.talderio.databinding.NotificationItemBinding;
import com.talderio.databinding.StateLeaderboardBinding;
import com.talderio.databinding.VideoItemBinding;
import com.talderio.databinding.ActivityMainMenuBinding;
import com.talderio.databinding.ActivityReferralBinding;
import com.talderio.databinding.ActivityVideoRecordBinding;
import com.talderio.databinding.BottomSheetUploadImagesBinding2;
import com.talderio.databinding.FragmentBiographyBinding;
import com.talderio.databinding.FragmentConnectChatBinding;
import com.talderio.databinding.VideoViewBinding;
import com.talderio.databinding.BiographyBinding;
import com.talderio.databinding.ListItemBinding;
import com.talderio.databinding.LeaderboardBinding;
import com.talderio.databinding.ChooseLanguageBinding;
import com.talderio.databinding.StateLeaderboardBinding2;
import com.talderio.databinding.RewardDetailsBinding;
import com.talderio.databinding.ImageUploadBinding;
import com.talderio.databinding.ActivityCheckInBindingImpl;
import com.talderio.databinding.ActivityRegistrationBindingImpl;
import com.talderio.databinding.ActivityRewardsBindingImpl;
import com.talderio.databinding.ItemCardBindingImpl;
import com.talderio.databinding.ActivityOnboardingBindingImpl;
import com.talderio.databinding.FragmentNewsBindingImpl;
import com.talderio.databinding.DashboardFragmentBindingImpl;
import com.talderio.databinding.CampaignItemBindingImpl;
import com.talderio.databinding.PollDetailsBindingImpl;
import com.talderio.databinding.LevelItemBindingImpl;
import com.talderio.databinding.ChangePasswordBindingImpl;
import com.talderio.databinding.RewardItemBindingImpl;
import com.talderio.databinding.SimpleLinearBindingImpl;
import com.talderio.databinding.PaymentDetailsBindingImpl;
import com.talderio.databinding.ActivityMobileNumberBinding;
import com.talderio.databinding.ActivityRegistrationSuccessBinding;
import com.talderio.databinding.ActivityWebViewBinding;
import com.talderio.databinding.CustomControllerBinding;
import com.talderio.databinding.FragmentBookmarksBinding;
import com.talderio.databinding.FragmentPhotoFrameBinding;
import com.talderio.databinding.FragmentWebViewBinding;
import com.talderio.databinding.ItemHomeStoriesBinding;
import com.talderio.databinding.ItemProgressBarBinding;
import com.talderio.databinding.LayoutDashboardRankBinding;
import com.talderio.databinding.ChatRoomBinding;
import com.talderio.databinding.LevelCurveBinding;
import com.talderio.databinding.ProfileHeaderBinding2;
import com.talderio.databinding.VideoPlayerBinding;
import com.talderio.databinding.ActivityMobileNumberVerifyBinding;
import com.talderio.databinding.ActivityResetPasswordBinding;
import com.talderio.databinding.ActivityWebviewBasicBinding;
import com.talderio.databinding.CustomLayoutStateLeaderboardItemBinding;
import com.talderio.databinding.FragmentChatBotBinding;
import com.talderio.databinding.ProfileBinding2;
import com.talderio.databinding.WishFragmentBinding2;
import com.talderio.databinding.LanguageItemBinding;
import com.talderio.databinding.IconLabelBinding;
import com.talderio.databinding.LeaderboardBinding2;
import com.talderio.databinding.ChatBotBinding;
import com.talderio.databinding.ReferralRewardBinding;
import com.talderio.databinding.WalletRewardsBindingImpl;
import com.talderio.databinding.VideoPlayerBindingImpl;
import com.talderio.databinding.NewsDetailBinding;
import com.talderio.databinding.SignupBinding;
import com.talderio.databinding.WebViewBinding2;
import com.talderio.databinding.SocialTaskBinding;
import com.talderio.databinding.CategoriesBinding;
import com.talderio.databinding.ReferralTasksBinding;
import com.talderio.databinding.WishFriendBinding;
import com.talderio.databinding.ChatItemBinding;
import com.talderio.databinding.StoryItemBinding2;
import com.talderio.databinding.LeaderboardBinding3;
import com.talderio.databinding.LanguageSelectionBinding;
import com.talderio.databinding.RewardDetailsBinding2;
import com.talderio.databinding.RewardsDialogBinding;
import com.talderio.databinding.WelcomeLayoutBinding;
import com.talderio.databinding.WhoCommentedBinding;
import com.talderio.databinding.RegisterBinding;
import com.talderio.databinding.LoginButtonsBinding;
import com.talderio.databinding.EventInfoBinding;
import com.talderio.databinding.DashboardBinding;
import com.talderio.databinding.TabsBinding;
import com.talderio.databinding.FramePopupBinding;
import com.talderio.databinding.PersonCardBinding;
import com.talderio.databinding.ExpenseFormBinding;
import com.talderio.databinding.DateSpinnerBinding;
import com.talderio.databinding.ChooseLanguageBinding2;
import com.talderio.databinding.ExpenseItemBinding;
import com.talderio.databinding.LevelPopupBinding;
import com.talderio.databinding.VideoListBinding;
import com.talderio.databinding.NewsFeedBindingImpl;
import com.talderio.databinding.StoriesBindingImpl;
import com.talderio.databinding.LiveStreamBindingImpl;
import com.talderio.databinding.ShareLinksBindingImpl;
import com.talderio.databinding.DashboardBindingImpl;
import com.talderio.databinding.WebViewBindingImpl;
import com.talderio.databinding.BirthdayWishBindingImpl;
import com.talderio.databinding.SpecialVideoBindingImpl;
import com.talderio.databinding.NavigationBindingImpl;
import com.talderio.databinding.ProfileBindingImpl;
import com.talderio.databinding.RegisterFragmentBinding;
import com.talderio.databinding.LogoutDialogBinding;
import com.talderio.databinding.ActivityContactUsBinding;
import com.talderio.databinding.ActivityNotificationListBinding;
import com.talderio.databinding.ActivityTaskBinding;
import com.talderio.databinding.ActivityYoutubeTasksBinding;
import com.talderio.databinding.DialogPopupBinding;
import com.talderio.databinding.FragmentDistrictBinding;
import com.talderio.databinding.FragmentStateBinding;
import com.talderio.databinding.HomeArticleLayoutBinding;
import com.talderio.databinding.ItemLiveCommentBinding;
import com.talderio.databinding.LayoutChangePaymentOptionBinding;
import com.talderio.databinding.FileUploadBinding;
import com.talderio.databinding.IdVerificationBinding;
import com.talderio.databinding.MobileNumberBinding;
import com.talderio.databinding.EditProfileBinding3;
import com.talderio.databinding.OtpVerificationBinding2;
import com.talderio.databinding.TaskDetailBinding;
import com.talderio.databinding.CommentItemBinding;
import com.talderio.databinding.VideoPlayerBinding2;
import com.talderio.databinding.FilterBinding;
import com.talderio.databinding.InviteListBinding;
import com.talderio.databinding.BannerBinding;
import com.talderio.databinding.OptionSubCategoriesBinding;
import com.talderio.databinding.TextLabelBinding;
import com.talderio.databinding.UploadItemBinding;
import com.talderio.databinding.OtpLoginBinding;
import com.talderio.databinding.SuccessPopupBinding;
import com.talderio.databinding.ActivityForgotPasswordBinding;
import com.talderio.databinding.ActivityOtpVerifyBinding;
import com.talderio.databinding.ActivityTermsConditionsBinding;
import com.talderio.databinding.BirthdayPopUpBinding2;
import com.talderio.databinding.DialogSubCommentBinding2;
import com.talderio.databinding.FragmentInviteBinding2;
import com.talderio.databinding.FragmentTasksBinding2;
import com.talderio.databinding.HomeCommonLayoutBinding2;
import com.talderio.databinding.ItemConnectBinding;
import com.talderio.databinding.LayoutContactUsCategoryBinding;
import com.talderio.databinding.LayoutFullScreenVideoBinding;
import com.talderio.databinding.LayoutSimpleImageVideoBinding;
import com.talderio.databinding.RowAchievementBinding;
import com.talderio.databinding.ActivityImageListViewBinding;
import com.talderio.databinding.ActivityPeriscopeLiveBinding;
import com.talderio.databinding.RegistrationFormBinding;
import com.talderio.databinding.ConfirmDialogBinding;
import com.talderio.databinding.SocialTaskProgressBinding;
import com.talderio.databinding.WebViewBinding4;
import com.talderio.databinding.TaskListBinding;
import com.talderio.databinding.SocialTaskItemBinding3;
import com.talderio.databinding.OptionsListBinding;
import com.talderio.databinding.DailyTaskSummaryBinding;
import com.talderio.databinding.TaskDescriptionBinding;
import com.talderio.databinding.TaskCountItemBinding;
import com.talderio.databinding.ShareListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only the four public overrides are entry points. The four private range methods are reached only
 * through the block switch in the single-view getDataBinder, and the two nested holder classes are
 * read only by getLayoutId and convertBrIdToString. The class keeps no instance fields, so every
 * instance behaves the same: each table it reads is static and built at class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 176 with no gaps, one per layout, in alphabetical order of
   * layout name. Zero is not used by any constant, so the 0 that SparseIntArray.get returns for a
   * missing key can mean an unknown layout. The number also picks the lookup method: (n - 1) / 50
   * gives 0 for 1..50, 1 for 51..100, 2 for 101..150 and 3 for 151..200.
   */
  private static final int LAYOUT_ACTIONBARLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYADDEXPENSES = 2;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCHATBOT = 6;

  private static final int LAYOUT_ACTIVITYCHOOSELANGUAGE = 7;

  private static final int LAYOUT_ACTIVITYCHOOSELANGUAGESTART = 8;

  private static final int LAYOUT_ACTIVITYCONNECTMESSAGEFROMLEADER = 9;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 10;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 11;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYIMAGELISTVIEW = 13;

  private static final int LAYOUT_ACTIVITYKCRCHAT = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAINMENU = 16;

  private static final int LAYOUT_ACTIVITYMAPLOCATION = 17;

  private static final int LAYOUT_ACTIVITYMOBILENUMBER = 18;

  private static final int LAYOUT_ACTIVITYMOBILENUMBERVERIFY = 19;

  private static final int LAYOUT_ACTIVITYNEWS = 20;

  private static final int LAYOUT_ACTIVITYNEWSCOMMENT = 21;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 22;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 23;

  private static final int LAYOUT_ACTIVITYOTP = 24;

  private static final int LAYOUT_ACTIVITYOTPVERIFY = 25;

  private static final int LAYOUT_ACTIVITYPERISCOPELIVE = 26;

  private static final int LAYOUT_ACTIVITYPROFILEIMAGEVIEW = 27;

  private static final int LAYOUT_ACTIVITYRADIO = 28;

  private static final int LAYOUT_ACTIVITYREFERRAL = 29;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 30;

  private static final int LAYOUT_ACTIVITYREGISTRATIONSUCCESS = 31;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 32;

  private static final int LAYOUT_ACTIVITYSIGNUP = 33;

  private static final int LAYOUT_ACTIVITYSPECIALACCESS = 34;

  private static final int LAYOUT_ACTIVITYSTORIES = 35;

  private static final int LAYOUT_ACTIVITYTASK = 36;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 37;

  private static final int LAYOUT_ACTIVITYTERMSCONDITIONS = 38;

  private static final int LAYOUT_ACTIVITYVERIFYDEMOGRAPHICINFORMATION = 39;

  private static final int LAYOUT_ACTIVITYVERIFYMOBILENUMBER = 40;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 41;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 42;

  private static final int LAYOUT_ACTIVITYWALLETTRANSACTIONS = 43;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 44;

  private static final int LAYOUT_ACTIVITYWEBVIEWBASIC = 45;

  private static final int LAYOUT_ACTIVITYWEBVIEWFACEBOOK = 46;

  private static final int LAYOUT_ACTIVITYWELCOME = 47;

  private static final int LAYOUT_ACTIVITYYOUTUBELIVE = 48;

  private static final int LAYOUT_ACTIVITYYOUTUBETASKS = 49;

  /**
   * Value 50 is the last number handled by getActivityBinding, since (50 - 1) / 50 = 0. The next
   * constant, 51, gives (51 - 1) / 50 = 1 and is served by getFragmentBinding, so its case has to
   * live in that method and not in the first one.
   */
  private static final int LAYOUT_ADAPTERLISTOFCOMMENT = 50;

  private static final int LAYOUT_BIRTHDAYPOPUP = 51;

  private static final int LAYOUT_BONUSREWARD = 52;

  private static final int LAYOUT_BOTTOMNAVIGATIONBAR = 53;

  private static final int LAYOUT_BOTTOMSHEETFILTER = 54;

  private static final int LAYOUT_BOTTOMSHEETUPLOADIMAGES = 55;

  private static final int LAYOUT_COMINGSOON = 56;

  private static final int LAYOUT_CUSTOMCONTROLLER = 57;

  private static final int LAYOUT_CUSTOMLAYOUTSTATELEADERBOARDITEM = 58;

  private static final int LAYOUT_DAILYTABULARBARS = 59;

  private static final int LAYOUT_DIALOGEVENT = 60;

  private static final int LAYOUT_DIALOGHELP = 61;

  private static final int LAYOUT_DIALOGPOPUP = 62;

  private static final int LAYOUT_DIALOGSTALINVIDEO = 63;

  private static final int LAYOUT_DIALOGSUBCOMMENT = 64;

  private static final int LAYOUT_DIALYPROGRESSBARS = 65;

  private static final int LAYOUT_EXITPOPUP = 66;

  private static final int LAYOUT_EXOPLAYBACKCONTROLVIEW = 67;

  private static final int LAYOUT_FRAGMENTBIOGRAPHY = 68;

  private static final int LAYOUT_FRAGMENTBIOGRAPHYCHAPTER = 69;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 70;

  private static final int LAYOUT_FRAGMENTCHATBOT = 71;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 72;

  private static final int LAYOUT_FRAGMENTDAILYREWARD = 73;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 74;

  private static final int LAYOUT_FRAGMENTDISTRICT = 75;

  private static final int LAYOUT_FRAGMENTHOME = 76;

  private static final int LAYOUT_FRAGMENTINVITE = 77;

  private static final int LAYOUT_FRAGMENTJOINDMKWEBVIEW = 78;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 79;

  private static final int LAYOUT_FRAGMENTLEADERCONNECT = 80;

  private static final int LAYOUT_FRAGMENTMKSCONNECT = 81;

  private static final int LAYOUT_FRAGMENTNEWSV3 = 82;

  private static final int LAYOUT_FRAGMENTPHOTOFRAME = 83;

  private static final int LAYOUT_FRAGMENTPROFILE = 84;

  private static final int LAYOUT_FRAGMENTREFERRAL = 85;

  private static final int LAYOUT_FRAGMENTSOCIAL = 86;

  private static final int LAYOUT_FRAGMENTSOCIALWEBVIEW = 87;

  private static final int LAYOUT_FRAGMENTSTATE = 88;

  private static final int LAYOUT_FRAGMENTSTATUS = 89;

  private static final int LAYOUT_FRAGMENTTASKS = 90;

  private static final int LAYOUT_FRAGMENTTASKSCOMPLETED = 91;

  private static final int LAYOUT_FRAGMENTTASKSPENDING = 92;

  private static final int LAYOUT_FRAGMENTVERIFYPROFILE = 93;

  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 94;

  private static final int LAYOUT_FRAGMENTWALLET = 95;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 96;

  private static final int LAYOUT_FRAGMENTWISH = 97;

  private static final int LAYOUT_FRAGMENTWISHFRIEND = 98;

  private static final int LAYOUT_FRAMEPOP = 99;

  /**
   * Value 100 closes the second block: (100 - 1) / 50 = 1, so it is still served by
   * getFragmentBinding. The constant on the next line, 101, gives 100 / 50 = 2 and belongs to
   * getHomeBinding.
   */
  private static final int LAYOUT_FRAMEPOPUP = 100;

  private static final int LAYOUT_HOMEARTICLELAYOUT = 101;

  private static final int LAYOUT_HOMEBANNERLAYOUT = 102;

  private static final int LAYOUT_HOMECOMMONLAYOUT = 103;

  private static final int LAYOUT_HOMEFORM = 104;

  private static final int LAYOUT_HOMEGALLERYLAYOUT = 105;

  private static final int LAYOUT_HOMENEWSLAYOUT = 106;

  private static final int LAYOUT_ITEMBIOGRAPHY = 107;

  private static final int LAYOUT_ITEMCAMPAIGN = 108;

  private static final int LAYOUT_ITEMHOMESTORIES = 109;

  private static final int LAYOUT_ITEMLAYOUT = 110;

  private static final int LAYOUT_ITEMLAYOUTCHATBOT = 111;

  private static final int LAYOUT_ITEMLAYOUTINVITELIST = 112;

  private static final int LAYOUT_ITEMLAYOUTSPECIALVIDEOLISTING = 113;

  private static final int LAYOUT_ITEMLIVECOMMENT = 114;

  private static final int LAYOUT_ITEMMKSCHATSUBCATEGORIES = 115;

  private static final int LAYOUT_ITEMMKSCONNECT = 116;

  private static final int LAYOUT_ITEMMKSCONNECTCHAT = 117;

  private static final int LAYOUT_ITEMMKSCONNECTIMAGE = 118;

  private static final int LAYOUT_ITEMMKSCONNECTOPTION = 119;

  private static final int LAYOUT_ITEMOPTION = 120;

  private static final int LAYOUT_ITEMPOLL = 121;

  private static final int LAYOUT_ITEMPROGRESSBAR = 122;

  private static final int LAYOUT_ITEMSHARE = 123;

  private static final int LAYOUT_ITEMSTORIES = 124;

  private static final int LAYOUT_LAYOUTADDEXPENSEPARTICULAR = 125;

  private static final int LAYOUT_LAYOUTBOTTOMBAR = 126;

  private static final int LAYOUT_LAYOUTCHANGEPAYMENTOPTION = 127;

  private static final int LAYOUT_LAYOUTCONTACTNUMBER = 128;

  private static final int LAYOUT_LAYOUTCONTACTUSCATEGORY = 129;

  private static final int LAYOUT_LAYOUTDAILYREWARDITEMNEW = 130;

  private static final int LAYOUT_LAYOUTDAILYTASK = 131;

  private static final int LAYOUT_LAYOUTDASHBOARDDAILYPROGRESS = 132;

  private static final int LAYOUT_LAYOUTDASHBOARDLEADERBOARD = 133;

  private static final int LAYOUT_LAYOUTDASHBOARDLEVEL = 134;

  private static final int LAYOUT_LAYOUTDASHBOARDRANK = 135;

  private static final int LAYOUT_LAYOUTDASHBOARDUSER = 136;

  private static final int LAYOUT_LAYOUTDASHBOARDUSER2 = 137;

  private static final int LAYOUT_LAYOUTDATEPICKER = 138;

  private static final int LAYOUT_LAYOUTDRAWERMAINMENU = 139;

  private static final int LAYOUT_LAYOUTFILEUPLOAD = 140;

  private static final int LAYOUT_LAYOUTFILEUPLOADPROGRESS = 141;

  private static final int LAYOUT_LAYOUTFULLSCREENVIDEO = 142;

  private static final int LAYOUT_LAYOUTHOMEFAQ = 143;

  private static final int LAYOUT_LAYOUTLEADERBOARDITEM = 144;

  private static final int LAYOUT_LAYOUTNOTIFICATIONLIST = 145;

  private static final int LAYOUT_LAYOUTRANK = 146;

  private static final int LAYOUT_LAYOUTREACTIONUSERS = 147;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 148;

  private static final int LAYOUT_LAYOUTREFERREDUSERS = 149;

  /**
   * Value 150 is the last one for getHomeBinding. Number 151 on the next line gives (151 - 1) / 50
   * = 3 and opens the block served by getMiscBinding.
   */
  private static final int LAYOUT_LAYOUTREWARDSITEM = 150;

  private static final int LAYOUT_LAYOUTSAVEDEXPENSEPARTICULAR = 151;

  private static final int LAYOUT_LAYOUTSIGNUPREGISTRATION = 152;

  private static final int LAYOUT_LAYOUTSIGNUPUPLOADID = 153;

  private static final int LAYOUT_LAYOUTSIGNUPUSERID = 154;

  private static final int LAYOUT_LAYOUTSIMPLEIMAGEVIDEO = 155;

  private static final int LAYOUT_LAYOUTSOCIALMEDIAPROGRESS = 156;

  private static final int LAYOUT_LAYOUTSOCIALTASKITEMUPDATED = 157;

  private static final int LAYOUT_LAYOUTSTATERANK = 158;

  private static final int LAYOUT_LAYOUTTASKCOMPLETEDUSERS = 159;

  private static final int LAYOUT_LAYOUTUPLOADEXPENSESIMAGE = 160;

  private static final int LAYOUT_LAYOUTUSERPROFILESECTION = 161;

  private static final int LAYOUT_LAYOUTWALLETCARD = 162;

  private static final int LAYOUT_LAYOUTWALLETDETAILS = 163;

  private static final int LAYOUT_LEVELPOPUP = 164;

  private static final int LAYOUT_LOGOUTPOPUP = 165;

  private static final int LAYOUT_MOBILENUMBER = 166;

  private static final int LAYOUT_REGISTRATIONPOPUP = 167;

  private static final int LAYOUT_ROWACHIEVEMENT = 168;

  private static final int LAYOUT_SHARELAYOUT = 169;

  private static final int LAYOUT_SIMPLEIMAGEVIEW = 170;

  private static final int LAYOUT_SIMPLEIMAGEVIEWGALLERY = 171;

  private static final int LAYOUT_UPLOADDOUBLEFILE = 172;

  private static final int LAYOUT_UPLOADPAYMENTINFO = 173;

  private static final int LAYOUT_VIDEOPLAYERLAYOUT = 174;

  private static final int LAYOUT_VIDEOPLAYERLAYOUTCUSTOM = 175;

  /**
   * The highest number, 176, yields (176 - 1) / 50 = 3, so the fourth block ends here with 26
   * members, 151 through 176. Numbers 177 to 200 would still route to getMiscBinding. A number of
   * 201 or more would give a block index of 4 or above, which the switch in getDataBinder has no
   * case for, so it would be answered with null.
   */
  private static final int LAYOUT_WELCOMESTALINLAYOUT = 176;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values. This table is the only
   * gate in the single-view getDataBinder. A resource id absent here reads back as 0, and the
   * method returns null without touching the view.
   */
  private static final SparseIntArray layoutIds;

  static {
    // The initial capacity of 176 equals the number of put calls below, so the backing arrays are
    // sized once and no put has to grow them. The field is final, and this block is its only
    // assignment; it runs once, when the class is initialized.
    layoutIds = new SparseIntArray(176);
    // Each put pairs an R.layout constant with its local number. If two puts used the same key,
    // SparseIntArray would keep only the later value, and the first layout would become
    // unreachable. SparseIntArray keeps its keys sorted internally, so the order of these lines
    // does not affect lookups.
    layoutIds.put(R.layout.actionbar_layout, LAYOUT_ACTIONBARLAYOUT);
    layoutIds.put(R.layout.activity_add_expenses, LAYOUT_ACTIVITYADDEXPENSES);
    layoutIds.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    layoutIds.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    layoutIds.put(R.layout.activity_chat_bot, LAYOUT_ACTIVITYCHATBOT);
    layoutIds.put(R.layout.activity_choose_language, LAYOUT_ACTIVITYCHOOSELANGUAGE);
    layoutIds.put(R.layout.activity_choose_language_start, LAYOUT_ACTIVITYCHOOSELANGUAGESTART);
    layoutIds.put(R.layout.activity_connect_message_from_leader, LAYOUT_ACTIVITYCONNECTMESSAGEFROMLEADER);
    layoutIds.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    layoutIds.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIds.put(R.layout.activity_image_list_view, LAYOUT_ACTIVITYIMAGELISTVIEW);
    layoutIds.put(R.layout.activity_kcrchat, LAYOUT_ACTIVITYKCRCHAT);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main_menu, LAYOUT_ACTIVITYMAINMENU);
    layoutIds.put(R.layout.activity_map_location, LAYOUT_ACTIVITYMAPLOCATION);
    layoutIds.put(R.layout.activity_mobile_number, LAYOUT_ACTIVITYMOBILENUMBER);
    layoutIds.put(R.layout.activity_mobile_number_verify, LAYOUT_ACTIVITYMOBILENUMBERVERIFY);
    layoutIds.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    layoutIds.put(R.layout.activity_news_comment, LAYOUT_ACTIVITYNEWSCOMMENT);
    layoutIds.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    layoutIds.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    layoutIds.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    layoutIds.put(R.layout.activity_otp_verify, LAYOUT_ACTIVITYOTPVERIFY);
    layoutIds.put(R.layout.activity_periscope_live, LAYOUT_ACTIVITYPERISCOPELIVE);
    layoutIds.put(R.layout.activity_profile_image_view, LAYOUT_ACTIVITYPROFILEIMAGEVIEW);
    layoutIds.put(R.layout.activity_radio, LAYOUT_ACTIVITYRADIO);
    layoutIds.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    layoutIds.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    layoutIds.put(R.layout.activity_registration_success, LAYOUT_ACTIVITYREGISTRATIONSUCCESS);
    layoutIds.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    layoutIds.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    layoutIds.put(R.layout.activity_special_access, LAYOUT_ACTIVITYSPECIALACCESS);
    layoutIds.put(R.layout.activity_stories, LAYOUT_ACTIVITYSTORIES);
    layoutIds.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    layoutIds.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    layoutIds.put(R.layout.activity_terms_conditions, LAYOUT_ACTIVITYTERMSCONDITIONS);
    layoutIds.put(R.layout.activity_verify_demographic_information, LAYOUT_ACTIVITYVERIFYDEMOGRAPHICINFORMATION);
    layoutIds.put(R.layout.activity_verify_mobile_number, LAYOUT_ACTIVITYVERIFYMOBILENUMBER);
    layoutIds.put(R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    layoutIds.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
    layoutIds.put(R.layout.activity_wallet_transactions, LAYOUT_ACTIVITYWALLETTRANSACTIONS);
    layoutIds.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.activity_webview_basic, LAYOUT_ACTIVITYWEBVIEWBASIC);
    layoutIds.put(R.layout.activity_webview_facebook, LAYOUT_ACTIVITYWEBVIEWFACEBOOK);
    layoutIds.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    layoutIds.put(R.layout.activity_youtube_live, LAYOUT_ACTIVITYYOUTUBELIVE);
    layoutIds.put(R.layout.activity_youtube_tasks, LAYOUT_ACTIVITYYOUTUBETASKS);
    // This pair ends the range served by getActivityBinding. The entries from the next line
    // through the frame_pop_up pair are the ones getFragmentBinding must have a case for.
    layoutIds.put(R.layout.adapter_list_of_comment, LAYOUT_ADAPTERLISTOFCOMMENT);
    layoutIds.put(R.layout.birthday_pop_up, LAYOUT_BIRTHDAYPOPUP);
    layoutIds.put(R.layout.bonus_reward, LAYOUT_BONUSREWARD);
    layoutIds.put(R.layout.bottom_navigation_bar, LAYOUT_BOTTOMNAVIGATIONBAR);
    layoutIds.put(R.layout.bottom_sheet_filter, LAYOUT_BOTTOMSHEETFILTER);
    layoutIds.put(R.layout.bottom_sheet_upload_images, LAYOUT_BOTTOMSHEETUPLOADIMAGES);
    layoutIds.put(R.layout.coming_soon, LAYOUT_COMINGSOON);
    layoutIds.put(R.layout.custom_controller, LAYOUT_CUSTOMCONTROLLER);
    layoutIds.put(R.layout.custom_layout_state_leaderboard_item, LAYOUT_CUSTOMLAYOUTSTATELEADERBOARDITEM);
    layoutIds.put(R.layout.daily_tabular_bars, LAYOUT_DAILYTABULARBARS);
    layoutIds.put(R.layout.dialog_event, LAYOUT_DIALOGEVENT);
    layoutIds.put(R.layout.dialog_help, LAYOUT_DIALOGHELP);
    layoutIds.put(R.layout.dialog_popup, LAYOUT_DIALOGPOPUP);
    layoutIds.put(R.layout.dialog_stalin_video, LAYOUT_DIALOGSTALINVIDEO);
    layoutIds.put(R.layout.dialog_sub_comment, LAYOUT_DIALOGSUBCOMMENT);
    layoutIds.put(R.layout.dialy_progress_bars, LAYOUT_DIALYPROGRESSBARS);
    layoutIds.put(R.layout.exit_pop_up, LAYOUT_EXITPOPUP);
    layoutIds.put(R.layout.exo_playback_control_view, LAYOUT_EXOPLAYBACKCONTROLVIEW);
    layoutIds.put(R.layout.fragment_biography, LAYOUT_FRAGMENTBIOGRAPHY);
    layoutIds.put(R.layout.fragment_biography_chapter, LAYOUT_FRAGMENTBIOGRAPHYCHAPTER);
    layoutIds.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    layoutIds.put(R.layout.fragment_chat_bot, LAYOUT_FRAGMENTCHATBOT);
    layoutIds.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    layoutIds.put(R.layout.fragment_daily_reward, LAYOUT_FRAGMENTDAILYREWARD);
    layoutIds.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    layoutIds.put(R.layout.fragment_district, LAYOUT_FRAGMENTDISTRICT);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    layoutIds.put(R.layout.fragment_join_dmk_web_view, LAYOUT_FRAGMENTJOINDMKWEBVIEW);
    layoutIds.put(R.layout.fragment_leader_board, LAYOUT_FRAGMENTLEADERBOARD);
    layoutIds.put(R.layout.fragment_leader_connect, LAYOUT_FRAGMENTLEADERCONNECT);
    layoutIds.put(R.layout.fragment_mks_connect, LAYOUT_FRAGMENTMKSCONNECT);
    layoutIds.put(R.layout.fragment_news_v3, LAYOUT_FRAGMENTNEWSV3);
    layoutIds.put(R.layout.fragment_photo_frame, LAYOUT_FRAGMENTPHOTOFRAME);
    layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIds.put(R.layout.fragment_referral, LAYOUT_FRAGMENTREFERRAL);
    layoutIds.put(R.layout.fragment_social, LAYOUT_FRAGMENTSOCIAL);
    layoutIds.put(R.layout.fragment_social_web_view, LAYOUT_FRAGMENTSOCIALWEBVIEW);
    layoutIds.put(R.layout.fragment_state, LAYOUT_FRAGMENTSTATE);
    layoutIds.put(R.layout.fragment_status, LAYOUT_FRAGMENTSTATUS);
    layoutIds.put(R.layout.fragment_tasks, LAYOUT_FRAGMENTTASKS);
    layoutIds.put(R.layout.fragment_tasks_completed, LAYOUT_FRAGMENTTASKSCOMPLETED);
    layoutIds.put(R.layout.fragment_tasks_pending, LAYOUT_FRAGMENTTASKSPENDING);
    layoutIds.put(R.layout.fragment_verify_profile, LAYOUT_FRAGMENTVERIFYPROFILE);
    layoutIds.put(R.layout.fragment_walk_through, LAYOUT_FRAGMENTWALKTHROUGH);
    layoutIds.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    layoutIds.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    layoutIds.put(R.layout.fragment_wish, LAYOUT_FRAGMENTWISH);
    layoutIds.put(R.layout.fragment_wish_friend, LAYOUT_FRAGMENTWISHFRIEND);
    layoutIds.put(R.layout.frame_pop, LAYOUT_FRAMEPOP);
    // Number 100, the end of the second block. The home_article_layout entry that follows is
    // number 101, the first of the block routed to getHomeBinding.
    layoutIds.put(R.layout.frame_pop_up, LAYOUT_FRAMEPOPUP);
    layoutIds.put(R.layout.home_article_layout, LAYOUT_HOMEARTICLELAYOUT);
    layoutIds.put(R.layout.home_banner_layout, LAYOUT_HOMEBANNERLAYOUT);
    layoutIds.put(R.layout.home_common_layout, LAYOUT_HOMECOMMONLAYOUT);
    layoutIds.put(R.layout.home_form, LAYOUT_HOMEFORM);
    layoutIds.put(R.layout.home_gallery_layout, LAYOUT_HOMEGALLERYLAYOUT);
    layoutIds.put(R.layout.home_news_layout, LAYOUT_HOMENEWSLAYOUT);
    layoutIds.put(R.layout.item_biography, LAYOUT_ITEMBIOGRAPHY);
    layoutIds.put(R.layout.item_campaign, LAYOUT_ITEMCAMPAIGN);
    layoutIds.put(R.layout.item_home_stories, LAYOUT_ITEMHOMESTORIES);
    layoutIds.put(R.layout.item_layout, LAYOUT_ITEMLAYOUT);
    layoutIds.put(R.layout.item_layout_chat_bot, LAYOUT_ITEMLAYOUTCHATBOT);
    layoutIds.put(R.layout.item_layout_invite_list, LAYOUT_ITEMLAYOUTINVITELIST);
    layoutIds.put(R.layout.item_layout_special_video_listing, LAYOUT_ITEMLAYOUTSPECIALVIDEOLISTING);
    layoutIds.put(R.layout.item_live_comment, LAYOUT_ITEMLIVECOMMENT);
    layoutIds.put(R.layout.item_mks_chat_subcategories, LAYOUT_ITEMMKSCHATSUBCATEGORIES);
    layoutIds.put(R.layout.item_mks_connect, LAYOUT_ITEMMKSCONNECT);
    layoutIds.put(R.layout.item_mks_connect_chat, LAYOUT_ITEMMKSCONNECTCHAT);
    layoutIds.put(R.layout.item_mks_connect_image, LAYOUT_ITEMMKSCONNECTIMAGE);
    layoutIds.put(R.layout.item_mks_connect_option, LAYOUT_ITEMMKSCONNECTOPTION);
    layoutIds.put(R.layout.item_option, LAYOUT_ITEMOPTION);
    layoutIds.put(R.layout.item_poll, LAYOUT_ITEMPOLL);
    layoutIds.put(R.layout.item_progress_bar, LAYOUT_ITEMPROGRESSBAR);
    layoutIds.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    layoutIds.put(R.layout.item_stories, LAYOUT_ITEMSTORIES);
    layoutIds.put(R.layout.layout_add_expense_particular, LAYOUT_LAYOUTADDEXPENSEPARTICULAR);
    layoutIds.put(R.layout.layout_bottom_bar, LAYOUT_LAYOUTBOTTOMBAR);
    layoutIds.put(R.layout.layout_change_payment_option, LAYOUT_LAYOUTCHANGEPAYMENTOPTION);
    layoutIds.put(R.layout.layout_contact_number, LAYOUT_LAYOUTCONTACTNUMBER);
    layoutIds.put(R.layout.layout_contact_us_category, LAYOUT_LAYOUTCONTACTUSCATEGORY);
    layoutIds.put(R.layout.layout_daily_reward_item_new, LAYOUT_LAYOUTDAILYREWARDITEMNEW);
    layoutIds.put(R.layout.layout_daily_task, LAYOUT_LAYOUTDAILYTASK);
    layoutIds.put(R.layout.layout_dashboard_daily_progress, LAYOUT_LAYOUTDASHBOARDDAILYPROGRESS);
    layoutIds.put(R.layout.layout_dashboard_leaderboard, LAYOUT_LAYOUTDASHBOARDLEADERBOARD);
    layoutIds.put(R.layout.layout_dashboard_level, LAYOUT_LAYOUTDASHBOARDLEVEL);
    layoutIds.put(R.layout.layout_dashboard_rank, LAYOUT_LAYOUTDASHBOARDRANK);
    layoutIds.put(R.layout.layout_dashboard_user, LAYOUT_LAYOUTDASHBOARDUSER);
    layoutIds.put(R.layout.layout_dashboard_user2, LAYOUT_LAYOUTDASHBOARDUSER2);
    layoutIds.put(R.layout.layout_date_picker, LAYOUT_LAYOUTDATEPICKER);
    layoutIds.put(R.layout.layout_drawer_main_menu, LAYOUT_LAYOUTDRAWERMAINMENU);
    layoutIds.put(R.layout.layout_file_upload, LAYOUT_LAYOUTFILEUPLOAD);
    layoutIds.put(R.layout.layout_file_upload_progress, LAYOUT_LAYOUTFILEUPLOADPROGRESS);
    layoutIds.put(R.layout.layout_full_screen_video, LAYOUT_LAYOUTFULLSCREENVIDEO);
    layoutIds.put(R.layout.layout_home_faq, LAYOUT_LAYOUTHOMEFAQ);
    layoutIds.put(R.layout.layout_leaderboard_item, LAYOUT_LAYOUTLEADERBOARDITEM);
    layoutIds.put(R.layout.layout_notification_list, LAYOUT_LAYOUTNOTIFICATIONLIST);
    layoutIds.put(R.layout.layout_rank, LAYOUT_LAYOUTRANK);
    layoutIds.put(R.layout.layout_reaction_users, LAYOUT_LAYOUTREACTIONUSERS);
    layoutIds.put(R.layout.layout_recycler_view, LAYOUT_LAYOUTRECYCLERVIEW);
    layoutIds.put(R.layout.layout_referred_users, LAYOUT_LAYOUTREFERREDUSERS);
    // Number 150, the last entry whose case belongs in getHomeBinding. The remaining 26 puts below
    // all route to getMiscBinding.
    layoutIds.put(R.layout.layout_rewards_item, LAYOUT_LAYOUTREWARDSITEM);
    layoutIds.put(R.layout.layout_saved_expense_particular, LAYOUT_LAYOUTSAVEDEXPENSEPARTICULAR);
    layoutIds.put(R.layout.layout_signup_registration, LAYOUT_LAYOUTSIGNUPREGISTRATION);
    layoutIds.put(R.layout.layout_signup_upload_id, LAYOUT_LAYOUTSIGNUPUPLOADID);
    layoutIds.put(R.layout.layout_signup_user_id, LAYOUT_LAYOUTSIGNUPUSERID);
    layoutIds.put(R.layout.layout_simple_image_video, LAYOUT_LAYOUTSIMPLEIMAGEVIDEO);
    layoutIds.put(R.layout.layout_social_media_progress, LAYOUT_LAYOUTSOCIALMEDIAPROGRESS);
    layoutIds.put(R.layout.layout_social_task_item_updated, LAYOUT_LAYOUTSOCIALTASKITEMUPDATED);
    layoutIds.put(R.layout.layout_state_rank, LAYOUT_LAYOUTSTATERANK);
    layoutIds.put(R.layout.layout_task_completed_users, LAYOUT_LAYOUTTASKCOMPLETEDUSERS);
    layoutIds.put(R.layout.layout_upload_expenses_image, LAYOUT_LAYOUTUPLOADEXPENSESIMAGE);
    layoutIds.put(R.layout.layout_user_profile_section, LAYOUT_LAYOUTUSERPROFILESECTION);
    layoutIds.put(R.layout.layout_wallet_card, LAYOUT_LAYOUTWALLETCARD);
    layoutIds.put(R.layout.layout_wallet_details, LAYOUT_LAYOUTWALLETDETAILS);
    layoutIds.put(R.layout.level_pop_up, LAYOUT_LEVELPOPUP);
    layoutIds.put(R.layout.logout_pop_up, LAYOUT_LOGOUTPOPUP);
    layoutIds.put(R.layout.mobile_number, LAYOUT_MOBILENUMBER);
    layoutIds.put(R.layout.registration_pop_up, LAYOUT_REGISTRATIONPOPUP);
    layoutIds.put(R.layout.row_achievement, LAYOUT_ROWACHIEVEMENT);
    layoutIds.put(R.layout.share_layout, LAYOUT_SHARELAYOUT);
    layoutIds.put(R.layout.simple_image_view, LAYOUT_SIMPLEIMAGEVIEW);
    layoutIds.put(R.layout.simple_image_view_gallery, LAYOUT_SIMPLEIMAGEVIEWGALLERY);
    layoutIds.put(R.layout.upload_double_file, LAYOUT_UPLOADDOUBLEFILE);
    layoutIds.put(R.layout.upload_payment_info, LAYOUT_UPLOADPAYMENTINFO);
    layoutIds.put(R.layout.video_player_layout, LAYOUT_VIDEOPLAYERLAYOUT);
    layoutIds.put(R.layout.video_player_layout_custom, LAYOUT_VIDEOPLAYERLAYOUTCUSTOM);
    // This is the last entry, local number 176, which brings the table to 176 entries. That
    // matches the constructor capacity and the 176 tag strings in LayoutTagLookup. A new layout
    // needs a constant, a put here, a case in the method for its range and a tag entry in
    // LayoutTagLookup; without all four, one direction of lookup misses it.
    layoutIds.put(R.layout.welcome_stalin_layout, LAYOUT_WELCOMESTALINLAYOUT);
  }

  /**
   * Serves local numbers 1 to 50. For the given number it checks that the root view's tag equals
   * the string expected for that layout, then constructs that layout's binding class, passing the
   * component and view straight through. A tag that is present but different raises
   * IllegalArgumentException. A number outside 1..50 falls out of the switch and yields null. The
   * only caller has already rejected a null tag.
   */
  private final ViewDataBinding getActivityBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The case labels are the LAYOUT_ constants, so this switch ranges over at most 50 small
    // consecutive values. The R.layout ids themselves are read only once, in the static block.
    switch(layoutId) {
      // Every case has the same two outcomes: a matching tag returns a new binding built on the
      // passed view, and any other tag throws. The expected tag is "layout/", then the layout
      // name, then "_0". No other suffix is accepted here, so a view tagged with a different
      // suffix for the same layout is rejected.
      case  LAYOUT_ACTIONBARLAYOUT: {
        // The literal is the receiver of equals, so a tag of any type can be compared without a
        // cast: a non-String tag simply compares unequal and reaches the throw. A null tag would
        // also fail the test rather than raise NullPointerException, although getDataBinder
        // rejects null before this point.
        if ("layout/actionbar_layout_0".equals(tag)) {
          // The object returned for this layout is a RadioToolbarBindingImpl, while the method's
          // declared type is only ViewDataBinding. A caller must therefore cast to that class, not
          // to one named after the layout. Each call builds a fresh instance and nothing is
          // cached, so two calls for the same view produce two separate bindings.
          return new RadioToolbarBindingImpl(component, view);
        }
        // The message embeds the received tag through string concatenation, which uses its
        // toString, so the wrong tag shows up verbatim in the exception. IllegalArgumentException
        // is unchecked, so it travels out of getDataBinder to whoever asked for the binding.
        throw new IllegalArgumentException("The tag for actionbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEXPENSES: {
        if ("layout/activity_add_expenses_0".equals(tag)) {
          return new ActivityAddExpensesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_expenses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
        if ("layout/activity_change_language_0".equals(tag)) {
          // Here the change-language layout yields ChooseLanguageBinding, and the choose-language
          // layout two cases below yields LanguageSelectionBinding. The binding class comes from
          // these case bodies, not from the layout name, so a caller's cast has to follow this
          // table.
          return new ChooseLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          // activity_chat produces a ChatRoomBinding, and activity_chat_bot in the next case
          // produces a ChatBotBinding. Each case compares its own full tag, so a root tagged for
          // one of these layouts is rejected when the other layout's id is requested.
          return new ChatRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATBOT: {
        if ("layout/activity_chat_bot_0".equals(tag)) {
          return new ChatBotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_bot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSELANGUAGE: {
        if ("layout/activity_choose_language_0".equals(tag)) {
          return new LanguageSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSELANGUAGESTART: {
        if ("layout/activity_choose_language_start_0".equals(tag)) {
          return new ChooseLanguageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_language_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNECTMESSAGEFROMLEADER: {
        if ("layout/activity_connect_message_from_leader_0".equals(tag)) {
          return new VideoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connect_message_from_leader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new EditProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGELISTVIEW: {
        if ("layout/activity_image_list_view_0".equals(tag)) {
          return new ActivityImageListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKCRCHAT: {
        if ("layout/activity_kcrchat_0".equals(tag)) {
          return new ChatScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kcrchat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINMENU: {
        if ("layout/activity_main_menu_0".equals(tag)) {
          return new ActivityMainMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPLOCATION: {
        if ("layout/activity_map_location_0".equals(tag)) {
          // The map-location layout produces an ActivityCheckInBindingImpl. Code that inflates
          // this layout and casts the result has to use that type; any other cast fails with
          // ClassCastException at runtime.
          return new ActivityCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILENUMBER: {
        if ("layout/activity_mobile_number_0".equals(tag)) {
          return new ActivityMobileNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILENUMBERVERIFY: {
        if ("layout/activity_mobile_number_verify_0".equals(tag)) {
          return new ActivityMobileNumberVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_number_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new NewsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSCOMMENT: {
        if ("layout/activity_news_comment_0".equals(tag)) {
          return new WhoCommentedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAIL: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          // The news detail layout returns NewsFeedBindingImpl, whereas the plain news layout two
          // cases above returns NewsDetailBinding. Each case is independent, so changing one
          // mapping does not affect the other.
          return new NewsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
        if ("layout/activity_notification_list_0".equals(tag)) {
          return new ActivityNotificationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          // Three OTP-named layouts resolve to three different classes. activity_otp gives
          // OtpVerificationBinding2, activity_otp_verify in the next case gives
          // ActivityOtpVerifyBinding, and activity_verify_otp further down gives
          // ActivityVerifyOtpBinding. Their tags differ, so each is matched only by its own
          // string.
          return new OtpVerificationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTPVERIFY: {
        if ("layout/activity_otp_verify_0".equals(tag)) {
          return new ActivityOtpVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERISCOPELIVE: {
        if ("layout/activity_periscope_live_0".equals(tag)) {
          return new ActivityPeriscopeLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_periscope_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEIMAGEVIEW: {
        if ("layout/activity_profile_image_view_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRADIO: {
        if ("layout/activity_radio_0".equals(tag)) {
          return new ActivityRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRAL: {
        if ("layout/activity_referral_0".equals(tag)) {
          return new ActivityReferralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONSUCCESS: {
        if ("layout/activity_registration_success_0".equals(tag)) {
          return new ActivityRegistrationSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new SignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALACCESS: {
        if ("layout/activity_special_access_0".equals(tag)) {
          // The special-access layout returns RegisterBinding, and activity_signup just above
          // returns SignupBinding. Like every case here, it accepts only the tag for its own
          // layout.
          return new RegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_access is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORIES: {
        if ("layout/activity_stories_0".equals(tag)) {
          return new StoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAIL: {
        if ("layout/activity_task_detail_0".equals(tag)) {
          return new TaskDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSCONDITIONS: {
        if ("layout/activity_terms_conditions_0".equals(tag)) {
          return new ActivityTermsConditionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYDEMOGRAPHICINFORMATION: {
        if ("layout/activity_verify_demographic_information_0".equals(tag)) {
          return new RegistrationFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_demographic_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYMOBILENUMBER: {
        if ("layout/activity_verify_mobile_number_0".equals(tag)) {
          return new PhoneVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYOTP: {
        if ("layout/activity_verify_otp_0".equals(tag)) {
          return new ActivityVerifyOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEORECORD: {
        if ("layout/activity_video_record_0".equals(tag)) {
          return new ActivityVideoRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETTRANSACTIONS: {
        if ("layout/activity_wallet_transactions_0".equals(tag)) {
          return new ActivityRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWBASIC: {
        if ("layout/activity_webview_basic_0".equals(tag)) {
          return new ActivityWebviewBasicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWFACEBOOK: {
        if ("layout/activity_webview_facebook_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_facebook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new LoginButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBELIVE: {
        if ("layout/activity_youtube_live_0".equals(tag)) {
          return new LiveStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBETASKS: {
        if ("layout/activity_youtube_tasks_0".equals(tag)) {
          return new ActivityYoutubeTasksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLISTOFCOMMENT: {
        if ("layout/adapter_list_of_comment_0".equals(tag)) {
          // Number 50, the last case of this block. adapter_list_of_comment yields
          // CommentItemBinding, and the next layout in name order, birthday_pop_up, is handled by
          // getFragmentBinding instead.
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_list_of_comment is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case in 1..50. Each of the numbers 1 to 50 has a case
    // above, so a call from getDataBinder does not get here. A direct caller passing any other
    // value gets null instead of an exception.
    return null;
  }

  /**
   * Serves local numbers 51 to 100, with the same contract as getActivityBinding. A tag match
   * returns a new binding, a tag mismatch throws IllegalArgumentException, and an unlisted number
   * returns null. For example, fragment_home is number 76, and (76 - 1) / 50 = 1 routes it here. A
   * view tagged "layout/fragment_home_0" then comes back as a FilterBinding.
   */
  private final ViewDataBinding getFragmentBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The fifty cases below cover the numbers 51 through 100 in the same order as the constants.
    // This makes a missing or misplaced case easy to spot against the put calls in the static
    // block.
    switch(layoutId) {
      case  LAYOUT_BIRTHDAYPOPUP: {
        if ("layout/birthday_pop_up_0".equals(tag)) {
          return new BirthdayPopUpBinding2(component, view);
        }
        // Thrown rather than returning null, so a layout whose root carries the wrong tag fails at
        // binding time instead of the caller receiving null.
        throw new IllegalArgumentException("The tag for birthday_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_BONUSREWARD: {
        if ("layout/bonus_reward_0".equals(tag)) {
          // The bonus reward layout yields ConfirmDialogBinding. Several layouts in this method
          // map to classes whose names differ from the layout's, so the cast a caller uses has to
          // be checked against this switch.
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bonus_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVIGATIONBAR: {
        if ("layout/bottom_navigation_bar_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFILTER: {
        if ("layout/bottom_sheet_filter_0".equals(tag)) {
          return new BottomSheetFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETUPLOADIMAGES: {
        if ("layout/bottom_sheet_upload_images_0".equals(tag)) {
          return new BottomSheetUploadImagesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_upload_images is invalid. Received: " + tag);
      }
      case  LAYOUT_COMINGSOON: {
        if ("layout/coming_soon_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coming_soon is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCONTROLLER: {
        if ("layout/custom_controller_0".equals(tag)) {
          return new CustomControllerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLAYOUTSTATELEADERBOARDITEM: {
        if ("layout/custom_layout_state_leaderboard_item_0".equals(tag)) {
          return new CustomLayoutStateLeaderboardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_layout_state_leaderboard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYTABULARBARS: {
        if ("layout/daily_tabular_bars_0".equals(tag)) {
          // daily_tabular_bars is matched to SocialTaskBinding. The expected tag literal repeats
          // the layout name exactly as it appears in the put call and in the tag map, and all
          // three must stay identical for the lookups in both directions to agree.
          return new SocialTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_tabular_bars is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEVENT: {
        if ("layout/dialog_event_0".equals(tag)) {
          return new EventInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHELP: {
        if ("layout/dialog_help_0".equals(tag)) {
          return new ShareLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUP: {
        if ("layout/dialog_popup_0".equals(tag)) {
          return new DialogPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTALINVIDEO: {
        if ("layout/dialog_stalin_video_0".equals(tag)) {
          return new VideoPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stalin_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBCOMMENT: {
        if ("layout/dialog_sub_comment_0".equals(tag)) {
          return new DialogSubCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sub_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALYPROGRESSBARS: {
        if ("layout/dialy_progress_bars_0".equals(tag)) {
          return new SocialTaskProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialy_progress_bars is invalid. Received: " + tag);
      }
      case  LAYOUT_EXITPOPUP: {
        if ("layout/exit_pop_up_0".equals(tag)) {
          return new ExitDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exit_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_EXOPLAYBACKCONTROLVIEW: {
        if ("layout/exo_playback_control_view_0".equals(tag)) {
          return new ExoPlaybackControlViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_playback_control_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIOGRAPHY: {
        if ("layout/fragment_biography_0".equals(tag)) {
          return new FragmentBiographyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biography is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIOGRAPHYCHAPTER: {
        if ("layout/fragment_biography_chapter_0".equals(tag)) {
          // fragment_biography_chapter maps to ActivityOnboardingBindingImpl, while
          // fragment_biography in the case before maps to FragmentBiographyBinding. The two
          // neighbouring layouts therefore hand back different binding types.
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biography_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMARKS: {
        if ("layout/fragment_bookmarks_0".equals(tag)) {
          return new FragmentBookmarksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATBOT: {
        if ("layout/fragment_chat_bot_0".equals(tag)) {
          return new FragmentChatBotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_bot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new CategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYREWARD: {
        if ("layout/fragment_daily_reward_0".equals(tag)) {
          // The daily reward fragment maps to DashboardBinding, and the dashboard fragment in the
          // next case maps to DashboardBindingImpl. These are separate imported classes, so one
          // cannot stand in for the other when casting.
          return new DashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new DashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRICT: {
        if ("layout/fragment_district_0".equals(tag)) {
          return new FragmentDistrictBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_district is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITE: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOINDMKWEBVIEW: {
        if ("layout/fragment_join_dmk_web_view_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_dmk_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARD: {
        if ("layout/fragment_leader_board_0".equals(tag)) {
          return new LeaderboardHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERCONNECT: {
        if ("layout/fragment_leader_connect_0".equals(tag)) {
          return new FragmentLeaderConnectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMKSCONNECT: {
        if ("layout/fragment_mks_connect_0".equals(tag)) {
          return new FragmentConnectChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mks_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSV3: {
        if ("layout/fragment_news_v3_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOFRAME: {
        if ("layout/fragment_photo_frame_0".equals(tag)) {
          return new FragmentPhotoFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRAL: {
        if ("layout/fragment_referral_0".equals(tag)) {
          return new ReferralTasksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIAL: {
        if ("layout/fragment_social_0".equals(tag)) {
          return new TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALWEBVIEW: {
        if ("layout/fragment_social_web_view_0".equals(tag)) {
          // fragment_social_web_view returns WebViewBindingImpl, while fragment_web_view further
          // down returns FragmentWebViewBinding. Web-view-named layouts in this mapper resolve to
          // at least five distinct binding classes across the blocks.
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATE: {
        if ("layout/fragment_state_0".equals(tag)) {
          return new FragmentStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATUS: {
        if ("layout/fragment_status_0".equals(tag)) {
          return new InviteListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKS: {
        if ("layout/fragment_tasks_0".equals(tag)) {
          return new FragmentTasksBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKSCOMPLETED: {
        if ("layout/fragment_tasks_completed_0".equals(tag)) {
          return new TaskListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tasks_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKSPENDING: {
        if ("layout/fragment_tasks_pending_0".equals(tag)) {
          return new TasksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tasks_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYPROFILE: {
        if ("layout/fragment_verify_profile_0".equals(tag)) {
          return new ProfileSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALKTHROUGH: {
        if ("layout/fragment_walk_through_0".equals(tag)) {
          return new VideoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walk_through is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          // fragment_wallet maps to DashboardFragmentBindingImpl, a third dashboard-named class,
          // distinct from the two used for the daily reward and dashboard fragments.
          return new DashboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISH: {
        if ("layout/fragment_wish_0".equals(tag)) {
          return new WishFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHFRIEND: {
        if ("layout/fragment_wish_friend_0".equals(tag)) {
          return new WishFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMEPOP: {
        if ("layout/frame_pop_0".equals(tag)) {
          return new FramePopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMEPOPUP: {
        if ("layout/frame_pop_up_0".equals(tag)) {
          // Number 100 is the last case served here. frame_pop_up returns BirthdayWishBindingImpl,
          // while the similarly named frame_pop just above returns FramePopupBinding.
          return new BirthdayWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_pop_up is invalid. Received: " + tag);
      }
    }
    // As in the first block, each number from 51 to 100 has a case above, so a call from
    // getDataBinder does not reach this line. It only answers a caller that passes a number
    // outside the block.
    return null;
  }

  /**
   * Serves local numbers 101 to 150, with the same tag check and failure behaviour as the other
   * range methods. For example, item_poll is number 121, and (121 - 1) / 50 = 2 routes it here. A
   * view tagged "layout/item_poll_0" then returns a new PollDetailsBindingImpl.
   */
  private final ViewDataBinding getHomeBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Cases here are selected with a number that has already passed the layoutIds lookup and the
    // block switch. When called from getDataBinder, this switch therefore only sees values between
    // 101 and 150.
    switch(layoutId) {
      // First case of the third block, number 101. The bodies have the same shape as in the
      // earlier methods; only the expected tag string and the binding class differ from case to
      // case.
      case  LAYOUT_HOMEARTICLELAYOUT: {
        if ("layout/home_article_layout_0".equals(tag)) {
          return new HomeArticleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_article_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBANNERLAYOUT: {
        if ("layout/home_banner_layout_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOMMONLAYOUT: {
        if ("layout/home_common_layout_0".equals(tag)) {
          return new HomeCommonLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_common_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFORM: {
        if ("layout/home_form_0".equals(tag)) {
          // home_form is matched to SocialTaskItemBinding3. The numeral on the class name does not
          // correspond to the layout number, which here is 104.
          return new SocialTaskItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for home_form is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEGALLERYLAYOUT: {
        if ("layout/home_gallery_layout_0".equals(tag)) {
          return new NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_gallery_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWSLAYOUT: {
        if ("layout/home_news_layout_0".equals(tag)) {
          return new NewsFeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIOGRAPHY: {
        if ("layout/item_biography_0".equals(tag)) {
          return new BiographyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_biography is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMPAIGN: {
        if ("layout/item_campaign_0".equals(tag)) {
          return new CampaignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESTORIES: {
        if ("layout/item_home_stories_0".equals(tag)) {
          return new ItemHomeStoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUT: {
        if ("layout/item_layout_0".equals(tag)) {
          // The generic item_layout maps to LanguageItemBinding. Its tag, "layout/item_layout_0",
          // shares a prefix with the item_layout_chat_bot and item_layout_invite_list tags in the
          // next cases. Because equals compares the whole string, a prefix alone never matches.
          return new LanguageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTCHATBOT: {
        if ("layout/item_layout_chat_bot_0".equals(tag)) {
          return new ChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_chat_bot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTINVITELIST: {
        if ("layout/item_layout_invite_list_0".equals(tag)) {
          return new PersonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_invite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTSPECIALVIDEOLISTING: {
        if ("layout/item_layout_special_video_listing_0".equals(tag)) {
          return new SpecialVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_special_video_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECOMMENT: {
        if ("layout/item_live_comment_0".equals(tag)) {
          return new ItemLiveCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMKSCHATSUBCATEGORIES: {
        if ("layout/item_mks_chat_subcategories_0".equals(tag)) {
          return new OptionSubCategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mks_chat_subcategories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMKSCONNECT: {
        if ("layout/item_mks_connect_0".equals(tag)) {
          return new ItemConnectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mks_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMKSCONNECTCHAT: {
        if ("layout/item_mks_connect_chat_0".equals(tag)) {
          return new OptionsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mks_connect_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMKSCONNECTIMAGE: {
        if ("layout/item_mks_connect_image_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mks_connect_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMKSCONNECTOPTION: {
        if ("layout/item_mks_connect_option_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mks_connect_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTION: {
        if ("layout/item_option_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLL: {
        if ("layout/item_poll_0".equals(tag)) {
          return new PollDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESSBAR: {
        if ("layout/item_progress_bar_0".equals(tag)) {
          return new ItemProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHARE: {
        if ("layout/item_share_0".equals(tag)) {
          return new IconLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORIES: {
        if ("layout/item_stories_0".equals(tag)) {
          return new StoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDEXPENSEPARTICULAR: {
        if ("layout/layout_add_expense_particular_0".equals(tag)) {
          return new ExpenseFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_expense_particular is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMBAR: {
        if ("layout/layout_bottom_bar_0".equals(tag)) {
          // layout_bottom_bar returns NavigationBindingImpl, while bottom_navigation_bar in the
          // second block returns SingleLayoutBinding. Their numbers, 126 and 53, fall in different
          // blocks, so they are served by different methods.
          return new NavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANGEPAYMENTOPTION: {
        if ("layout/layout_change_payment_option_0".equals(tag)) {
          return new LayoutChangePaymentOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_change_payment_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTACTNUMBER: {
        if ("layout/layout_contact_number_0".equals(tag)) {
          return new TextLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTACTUSCATEGORY: {
        if ("layout/layout_contact_us_category_0".equals(tag)) {
          return new LayoutContactUsCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_us_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYREWARDITEMNEW: {
        if ("layout/layout_daily_reward_item_new_0".equals(tag)) {
          return new DailyTaskSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_reward_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYTASK: {
        if ("layout/layout_daily_task_0".equals(tag)) {
          return new DailyProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_task is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDDAILYPROGRESS: {
        if ("layout/layout_dashboard_daily_progress_0".equals(tag)) {
          return new ProgressBarsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_daily_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDLEADERBOARD: {
        if ("layout/layout_dashboard_leaderboard_0".equals(tag)) {
          return new LeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDLEVEL: {
        if ("layout/layout_dashboard_level_0".equals(tag)) {
          return new LevelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_level is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDRANK: {
        if ("layout/layout_dashboard_rank_0".equals(tag)) {
          return new LayoutDashboardRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDUSER: {
        if ("layout/layout_dashboard_user_0".equals(tag)) {
          // layout_dashboard_user maps to LeaderboardBinding3, layout_dashboard_user2 maps to
          // LeaderboardBinding2, and layout_dashboard_leaderboard above maps to
          // LeaderboardBinding. The numeric suffixes of these classes do not follow the order of
          // the cases.
          return new LeaderboardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDUSER2: {
        if ("layout/layout_dashboard_user2_0".equals(tag)) {
          return new LeaderboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_user2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATEPICKER: {
        if ("layout/layout_date_picker_0".equals(tag)) {
          return new DateSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWERMAINMENU: {
        if ("layout/layout_drawer_main_menu_0".equals(tag)) {
          // The drawer menu layout returns ProfileBindingImpl. That class is distinct from
          // ProfileBinding and ProfileBinding2, which are returned for other layouts in the first
          // two blocks.
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILEUPLOAD: {
        if ("layout/layout_file_upload_0".equals(tag)) {
          return new FileUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_file_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILEUPLOADPROGRESS: {
        if ("layout/layout_file_upload_progress_0".equals(tag)) {
          return new UploadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_file_upload_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFULLSCREENVIDEO: {
        if ("layout/layout_full_screen_video_0".equals(tag)) {
          return new LayoutFullScreenVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_full_screen_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEFAQ: {
        if ("layout/layout_home_faq_0".equals(tag)) {
          // layout_home_faq is matched to TaskDescriptionBinding. As with the other cases, the
          // method only constructs the object; binding variables are set later by whoever receives
          // it.
          return new TaskDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEADERBOARDITEM: {
        if ("layout/layout_leaderboard_item_0".equals(tag)) {
          return new LeaderboardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_leaderboard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATIONLIST: {
        if ("layout/layout_notification_list_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRANK: {
        if ("layout/layout_rank_0".equals(tag)) {
          return new StateLeaderboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREACTIONUSERS: {
        if ("layout/layout_reaction_users_0".equals(tag)) {
          return new RewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reaction_users is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLERVIEW: {
        if ("layout/layout_recycler_view_0".equals(tag)) {
          return new LevelCurveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFERREDUSERS: {
        if ("layout/layout_referred_users_0".equals(tag)) {
          return new ReferralRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_referred_users is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDSITEM: {
        if ("layout/layout_rewards_item_0".equals(tag)) {
          return new RewardDetailsBinding2(component, view);
        }
        // Number 150 closes this block. The thrown message names the layout without the "layout/"
        // prefix and "_0" suffix, while the comparison above uses the full tag.
        throw new IllegalArgumentException("The tag for layout_rewards_item is invalid. Received: " + tag);
      }
    }
    // A number with no case gets null. Each value from 101 to 150 is listed above, so this line is
    // reached only if a constant in this range is added without a matching case.
    return null;
  }

  /**
   * Serves local numbers 151 to 176, the last and partly filled block. Its switch has 26 cases,
   * one per number, with the same contract as the other range methods. For example, level_pop_up
   * is 164, and (164 - 1) / 50 = 3 routes it here. A view tagged "layout/level_pop_up_0" then
   * yields a LevelPopupBinding.
   */
  private final ViewDataBinding getMiscBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The block switch sends any number from 151 to 200 here, but only 151 to 176 have cases.
    // Numbers 177 to 200 cannot come out of layoutIds, whose values stop at 176.
    switch(layoutId) {
      // Number 151, the first case of this block. As in every case, the view passed in is the one
      // whose tag was checked, and it is handed unchanged to the binding constructor.
      case  LAYOUT_LAYOUTSAVEDEXPENSEPARTICULAR: {
        if ("layout/layout_saved_expense_particular_0".equals(tag)) {
          return new ExpenseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saved_expense_particular is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNUPREGISTRATION: {
        if ("layout/layout_signup_registration_0".equals(tag)) {
          return new RegisterFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_signup_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNUPUPLOADID: {
        if ("layout/layout_signup_upload_id_0".equals(tag)) {
          return new IdVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_signup_upload_id is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNUPUSERID: {
        if ("layout/layout_signup_user_id_0".equals(tag)) {
          // layout_signup_user_id yields OtpLoginBinding, and layout_signup_registration above
          // yields RegisterFragmentBinding. Callers that inflate the signup layouts must cast
          // according to this table, not according to the layout file name.
          return new OtpLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_signup_user_id is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMPLEIMAGEVIDEO: {
        if ("layout/layout_simple_image_video_0".equals(tag)) {
          return new LayoutSimpleImageVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_image_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOCIALMEDIAPROGRESS: {
        if ("layout/layout_social_media_progress_0".equals(tag)) {
          return new TaskCountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_media_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOCIALTASKITEMUPDATED: {
        if ("layout/layout_social_task_item_updated_0".equals(tag)) {
          return new SocialTaskItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_task_item_updated is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATERANK: {
        if ("layout/layout_state_rank_0".equals(tag)) {
          return new StateLeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKCOMPLETEDUSERS: {
        if ("layout/layout_task_completed_users_0".equals(tag)) {
          return new RewardDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_completed_users is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPLOADEXPENSESIMAGE: {
        if ("layout/layout_upload_expenses_image_0".equals(tag)) {
          return new SimpleLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upload_expenses_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERPROFILESECTION: {
        if ("layout/layout_user_profile_section_0".equals(tag)) {
          return new ProfileHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_profile_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETCARD: {
        if ("layout/layout_wallet_card_0".equals(tag)) {
          return new WalletRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETDETAILS: {
        if ("layout/layout_wallet_details_0".equals(tag)) {
          // The wallet card and wallet details layouts map to WalletRewardsBindingImpl and
          // RewardsDialogBinding. Each is checked against its own tag string, so asking for one
          // layout's id on a root tagged for the other raises IllegalArgumentException instead of
          // returning the wrong type.
          return new RewardsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LEVELPOPUP: {
        if ("layout/level_pop_up_0".equals(tag)) {
          return new LevelPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for level_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUTPOPUP: {
        if ("layout/logout_pop_up_0".equals(tag)) {
          return new LogoutDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for logout_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILENUMBER: {
        if ("layout/mobile_number_0".equals(tag)) {
          return new MobileNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONPOPUP: {
        if ("layout/registration_pop_up_0".equals(tag)) {
          return new SuccessPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWACHIEVEMENT: {
        if ("layout/row_achievement_0".equals(tag)) {
          return new RowAchievementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_achievement is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARELAYOUT: {
        if ("layout/share_layout_0".equals(tag)) {
          return new ShareListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEIMAGEVIEW: {
        if ("layout/simple_image_view_0".equals(tag)) {
          return new ImageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEIMAGEVIEWGALLERY: {
        if ("layout/simple_image_view_gallery_0".equals(tag)) {
          // simple_image_view_gallery maps to VideoItemBinding, while simple_image_view in the
          // case before maps to ImageItemBinding2.
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_image_view_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADDOUBLEFILE: {
        if ("layout/upload_double_file_0".equals(tag)) {
          return new ImageUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_double_file is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADPAYMENTINFO: {
        if ("layout/upload_payment_info_0".equals(tag)) {
          return new PaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_payment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPLAYERLAYOUT: {
        if ("layout/video_player_layout_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPLAYERLAYOUTCUSTOM: {
        if ("layout/video_player_layout_custom_0".equals(tag)) {
          // The custom video player layout yields VideoPlayerBindingImpl, and the plain one just
          // above yields VideoPlayerBinding. Both classes are imported, and the local number that
          // selects the case is what keeps them apart.
          return new VideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player_layout_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_WELCOMESTALINLAYOUT: {
        if ("layout/welcome_stalin_layout_0".equals(tag)) {
          // Number 176, the last case in the whole mapper. A layout numbered 177 to 200 would need
          // its case added in this method, after this one.
          return new WelcomeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_stalin_layout is invalid. Received: " + tag);
      }
    }
    // Null is the answer for a number with no case. From getDataBinder this happens only if
    // layoutIds ever holds a value from 177 to 200 with no matching case here.
    return null;
  }

  /**
   * Supplies the data binding framework with further mappers to consult besides this one. The list
   * holds exactly one: the mapper from the library's base adapters package. Each call builds a new
   * list and a new mapper instance, so a caller may keep or change the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because its simple name is the same as this class's own name. An
    // import of it would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. It translates the R.layout id to a local number, refuses
   * untagged roots, and dispatches by block to the method that checks the tag and builds the
   * binding. For example, R.layout.activity_login gives 15, and (15 - 1) / 50 = 0 picks
   * getActivityBinding. A root tagged "layout/activity_login_0" then comes back as an
   * ActivityLoginBinding. An id not in the table returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and no local number is 0. A result
    // of 0 therefore means the id belongs to no layout in this table.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only ids found in the table go on to the tag check. For any other id the view is not touched
    // at all, not even to read its tag.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the string that each range method compares against. It is read
      // once and passed down, so the range methods never call getTag themselves.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is reported here with a generic RuntimeException, before dispatch. A non-null
        // tag that does not match is reported later, in the range method, with an
        // IllegalArgumentException naming the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one lookup method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers numbers 1 through 50. Integer division rounds down for these positive
        // values, and subtracting 1 first makes 50 give 49 / 50 = 0 instead of opening block 1.
        case 0: {
          return getActivityBinding(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers numbers 51 through 100. For example, 51 gives 50 / 50 = 1 and 100 gives
        // 99 / 50 = 1.
        case 1: {
          return getFragmentBinding(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers numbers 101 through 150. For example, 101 gives 100 / 50 = 2 and 150
        // gives 149 / 50 = 2.
        case 2: {
          return getHomeBinding(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers numbers 151 through 200, of which only 151 to 176 exist. For example, 176
        // gives 175 / 50 = 3.
        case 3: {
          return getMiscBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids absent from layoutIds. It would also be reached for a block index without a
    // case, which cannot occur while the table's values stop at 176.
    return null;
  }

  /**
   * Overload for bindings built over several root views. Null or empty arrays return at once. For
   * a known layout id, it only verifies that the first view carries a tag. None of the range
   * methods is called from here, so no binding is constructed, and every call that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before indexing views[0], so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown test as the single-view overload. For an unknown id, no view's tag is
    // inspected.
    if (layoutIds.get(layoutId) > 0) {
      // Only the first element's tag is checked; the other views in the array are not examined.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null whether the id was known with a tagged first view or not known at all.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, returning 0 when nothing
   * matches. For example, "layout/activity_login_0" yields R.layout.activity_login. Both
   * "layout/activity_login_1" and any string without the "layout/" prefix yield 0, because only
   * the "_0" form of each tag is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null with the same 0 that an unmatched tag produces. On this path the
    // LayoutTagLookup class is not even initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagLookup.layoutTags initializes that nested class, which fills
    // all 176 entries once; later calls find the map already built. The JVM's class-initialization
    // lock makes that first fill happen once, even if several threads arrive here together.
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so an absent tag is turned
    // into 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Name of a BR variable id, or null for an id this module does not define.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lookup is a binary search over the sorted keys of an eight-entry SparseArray. The first
    // call here initializes InnerBrLookup, and with it runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as stored; for example, BR.user gives back "user", and any id without an entry
    // gives back null.
    return tmpVal;
  }

  /**
   * Holder class for the variable-name table. As a separate static nested class, it is initialized
   * the first time convertBrIdToString reads its field, not when DataBinderMapperImpl itself is
   * initialized.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 8 equals the eight puts in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Each key is a BR int id for a binding variable, and each value is the name spelled the
      // same as the BR field. BR._all is the id the data binding library uses to signal a change
      // to all properties at once.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.expensesModel, "expensesModel");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.result, "result");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.userData, "userData");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId. As a static nested class it is
   * initialized on first use, so the map is never built in a process that never calls getLayoutId
   * with a non-null tag.
   */
  private static class LayoutTagLookup {
    /**
     * Keys are full tag strings as they appear on root views, and values are R.layout ids. For
     * each of the 176 layouts it inverts the pairing of a tag literal in a range method with that
     * layout's entry in layoutIds.
     */
    static final HashMap<String, Integer> layoutTags;

    static {
      // HashMap rounds the requested capacity of 176 up to a table of 256 slots. With the default
      // load factor of 0.75, the resize threshold is 192, so the 176 puts below fit without
      // rehashing.
      layoutTags = new HashMap<String, Integer>(176);
      // Every key follows the pattern "layout/" + name + "_0" and must be spelled exactly like the
      // literal compared in the matching range method. A tag found here but rejected there, or the
      // reverse, would make getLayoutId and getDataBinder disagree about the same view.
      layoutTags.put("layout/actionbar_layout_0", R.layout.actionbar_layout);
      layoutTags.put("layout/activity_add_expenses_0", R.layout.activity_add_expenses);
      layoutTags.put("layout/activity_change_language_0", R.layout.activity_change_language);
      layoutTags.put("layout/activity_change_password_0", R.layout.activity_change_password);
      layoutTags.put("layout/activity_chat_0", R.layout.activity_chat);
      layoutTags.put("layout/activity_chat_bot_0", R.layout.activity_chat_bot);
      layoutTags.put("layout/activity_choose_language_0", R.layout.activity_choose_language);
      layoutTags.put("layout/activity_choose_language_start_0", R.layout.activity_choose_language_start);
      layoutTags.put("layout/activity_connect_message_from_leader_0", R.layout.activity_connect_message_from_leader);
      layoutTags.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      layoutTags.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      layoutTags.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      layoutTags.put("layout/activity_image_list_view_0", R.layout.activity_image_list_view);
      layoutTags.put("layout/activity_kcrchat_0", R.layout.activity_kcrchat);
      layoutTags.put("layout/activity_login_0", R.layout.activity_login);
      layoutTags.put("layout/activity_main_menu_0", R.layout.activity_main_menu);
      layoutTags.put("layout/activity_map_location_0", R.layout.activity_map_location);
      layoutTags.put("layout/activity_mobile_number_0", R.layout.activity_mobile_number);
      layoutTags.put("layout/activity_mobile_number_verify_0", R.layout.activity_mobile_number_verify);
      layoutTags.put("layout/activity_news_0", R.layout.activity_news);
      layoutTags.put("layout/activity_news_comment_0", R.layout.activity_news_comment);
      layoutTags.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      layoutTags.put("layout/activity_notification_list_0", R.layout.activity_notification_list);
      layoutTags.put("layout/activity_otp_0", R.layout.activity_otp);
      layoutTags.put("layout/activity_otp_verify_0", R.layout.activity_otp_verify);
      layoutTags.put("layout/activity_periscope_live_0", R.layout.activity_periscope_live);
      layoutTags.put("layout/activity_profile_image_view_0", R.layout.activity_profile_image_view);
      layoutTags.put("layout/activity_radio_0", R.layout.activity_radio);
      layoutTags.put("layout/activity_referral_0", R.layout.activity_referral);
      layoutTags.put("layout/activity_registration_0", R.layout.activity_registration);
      layoutTags.put("layout/activity_registration_success_0", R.layout.activity_registration_success);
      layoutTags.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      layoutTags.put("layout/activity_signup_0", R.layout.activity_signup);
      layoutTags.put("layout/activity_special_access_0", R.layout.activity_special_access);
      layoutTags.put("layout/activity_stories_0", R.layout.activity_stories);
      layoutTags.put("layout/activity_task_0", R.layout.activity_task);
      layoutTags.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
      layoutTags.put("layout/activity_terms_conditions_0", R.layout.activity_terms_conditions);
      layoutTags.put("layout/activity_verify_demographic_information_0", R.layout.activity_verify_demographic_information);
      layoutTags.put("layout/activity_verify_mobile_number_0", R.layout.activity_verify_mobile_number);
      layoutTags.put("layout/activity_verify_otp_0", R.layout.activity_verify_otp);
      layoutTags.put("layout/activity_video_record_0", R.layout.activity_video_record);
      layoutTags.put("layout/activity_wallet_transactions_0", R.layout.activity_wallet_transactions);
      layoutTags.put("layout/activity_web_view_0", R.layout.activity_web_view);
      layoutTags.put("layout/activity_webview_basic_0", R.layout.activity_webview_basic);
      layoutTags.put("layout/activity_webview_facebook_0", R.layout.activity_webview_facebook);
      layoutTags.put("layout/activity_welcome_0", R.layout.activity_welcome);
      layoutTags.put("layout/activity_youtube_live_0", R.layout.activity_youtube_live);
      layoutTags.put("layout/activity_youtube_tasks_0", R.layout.activity_youtube_tasks);
      layoutTags.put("layout/adapter_list_of_comment_0", R.layout.adapter_list_of_comment);
      layoutTags.put("layout/birthday_pop_up_0", R.layout.birthday_pop_up);
      layoutTags.put("layout/bonus_reward_0", R.layout.bonus_reward);
      layoutTags.put("layout/bottom_navigation_bar_0", R.layout.bottom_navigation_bar);
      layoutTags.put("layout/bottom_sheet_filter_0", R.layout.bottom_sheet_filter);
      layoutTags.put("layout/bottom_sheet_upload_images_0", R.layout.bottom_sheet_upload_images);
      layoutTags.put("layout/coming_soon_0", R.layout.coming_soon);
      layoutTags.put("layout/custom_controller_0", R.layout.custom_controller);
      layoutTags.put("layout/custom_layout_state_leaderboard_item_0", R.layout.custom_layout_state_leaderboard_item);
      layoutTags.put("layout/daily_tabular_bars_0", R.layout.daily_tabular_bars);
      layoutTags.put("layout/dialog_event_0", R.layout.dialog_event);
      layoutTags.put("layout/dialog_help_0", R.layout.dialog_help);
      layoutTags.put("layout/dialog_popup_0", R.layout.dialog_popup);
      layoutTags.put("layout/dialog_stalin_video_0", R.layout.dialog_stalin_video);
      layoutTags.put("layout/dialog_sub_comment_0", R.layout.dialog_sub_comment);
      layoutTags.put("layout/dialy_progress_bars_0", R.layout.dialy_progress_bars);
      layoutTags.put("layout/exit_pop_up_0", R.layout.exit_pop_up);
      layoutTags.put("layout/exo_playback_control_view_0", R.layout.exo_playback_control_view);
      layoutTags.put("layout/fragment_biography_0", R.layout.fragment_biography);
      layoutTags.put("layout/fragment_biography_chapter_0", R.layout.fragment_biography_chapter);
      layoutTags.put("layout/fragment_bookmarks_0", R.layout.fragment_bookmarks);
      layoutTags.put("layout/fragment_chat_bot_0", R.layout.fragment_chat_bot);
      layoutTags.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      layoutTags.put("layout/fragment_daily_reward_0", R.layout.fragment_daily_reward);
      layoutTags.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      layoutTags.put("layout/fragment_district_0", R.layout.fragment_district);
      layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTags.put("layout/fragment_invite_0", R.layout.fragment_invite);
      layoutTags.put("layout/fragment_join_dmk_web_view_0", R.layout.fragment_join_dmk_web_view);
      layoutTags.put("layout/fragment_leader_board_0", R.layout.fragment_leader_board);
      layoutTags.put("layout/fragment_leader_connect_0", R.layout.fragment_leader_connect);
      layoutTags.put("layout/fragment_mks_connect_0", R.layout.fragment_mks_connect);
      layoutTags.put("layout/fragment_news_v3_0", R.layout.fragment_news_v3);
      layoutTags.put("layout/fragment_photo_frame_0", R.layout.fragment_photo_frame);
      layoutTags.put("layout/fragment_profile_0", R.layout.fragment_profile);
      layoutTags.put("layout/fragment_referral_0", R.layout.fragment_referral);
      layoutTags.put("layout/fragment_social_0", R.layout.fragment_social);
      layoutTags.put("layout/fragment_social_web_view_0", R.layout.fragment_social_web_view);
      layoutTags.put("layout/fragment_state_0", R.layout.fragment_state);
      layoutTags.put("layout/fragment_status_0", R.layout.fragment_status);
      layoutTags.put("layout/fragment_tasks_0", R.layout.fragment_tasks);
      layoutTags.put("layout/fragment_tasks_completed_0", R.layout.fragment_tasks_completed);
      layoutTags.put("layout/fragment_tasks_pending_0", R.layout.fragment_tasks_pending);
      layoutTags.put("layout/fragment_verify_profile_0", R.layout.fragment_verify_profile);
      layoutTags.put("layout/fragment_walk_through_0", R.layout.fragment_walk_through);
      layoutTags.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      layoutTags.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      layoutTags.put("layout/fragment_wish_0", R.layout.fragment_wish);
      layoutTags.put("layout/fragment_wish_friend_0", R.layout.fragment_wish_friend);
      layoutTags.put("layout/frame_pop_0", R.layout.frame_pop);
      layoutTags.put("layout/frame_pop_up_0", R.layout.frame_pop_up);
      layoutTags.put("layout/home_article_layout_0", R.layout.home_article_layout);
      layoutTags.put("layout/home_banner_layout_0", R.layout.home_banner_layout);
      layoutTags.put("layout/home_common_layout_0", R.layout.home_common_layout);
      layoutTags.put("layout/home_form_0", R.layout.home_form);
      layoutTags.put("layout/home_gallery_layout_0", R.layout.home_gallery_layout);
      layoutTags.put("layout/home_news_layout_0", R.layout.home_news_layout);
      layoutTags.put("layout/item_biography_0", R.layout.item_biography);
      layoutTags.put("layout/item_campaign_0", R.layout.item_campaign);
      layoutTags.put("layout/item_home_stories_0", R.layout.item_home_stories);
      layoutTags.put("layout/item_layout_0", R.layout.item_layout);
      layoutTags.put("layout/item_layout_chat_bot_0", R.layout.item_layout_chat_bot);
      layoutTags.put("layout/item_layout_invite_list_0", R.layout.item_layout_invite_list);
      layoutTags.put("layout/item_layout_special_video_listing_0", R.layout.item_layout_special_video_listing);
      layoutTags.put("layout/item_live_comment_0", R.layout.item_live_comment);
      layoutTags.put("layout/item_mks_chat_subcategories_0", R.layout.item_mks_chat_subcategories);
      layoutTags.put("layout/item_mks_connect_0", R.layout.item_mks_connect);
      layoutTags.put("layout/item_mks_connect_chat_0", R.layout.item_mks_connect_chat);
      layoutTags.put("layout/item_mks_connect_image_0", R.layout.item_mks_connect_image);
      layoutTags.put("layout/item_mks_connect_option_0", R.layout.item_mks_connect_option);
      layoutTags.put("layout/item_option_0", R.layout.item_option);
      layoutTags.put("layout/item_poll_0", R.layout.item_poll);
      layoutTags.put("layout/item_progress_bar_0", R.layout.item_progress_bar);
      layoutTags.put("layout/item_share_0", R.layout.item_share);
      layoutTags.put("layout/item_stories_0", R.layout.item_stories);
      layoutTags.put("layout/layout_add_expense_particular_0", R.layout.layout_add_expense_particular);
      layoutTags.put("layout/layout_bottom_bar_0", R.layout.layout_bottom_bar);
      layoutTags.put("layout/layout_change_payment_option_0", R.layout.layout_change_payment_option);
      layoutTags.put("layout/layout_contact_number_0", R.layout.layout_contact_number);
      layoutTags.put("layout/layout_contact_us_category_0", R.layout.layout_contact_us_category);
      layoutTags.put("layout/layout_daily_reward_item_new_0", R.layout.layout_daily_reward_item_new);
      layoutTags.put("layout/layout_daily_task_0", R.layout.layout_daily_task);
      layoutTags.put("layout/layout_dashboard_daily_progress_0", R.layout.layout_dashboard_daily_progress);
      layoutTags.put("layout/layout_dashboard_leaderboard_0", R.layout.layout_dashboard_leaderboard);
      layoutTags.put("layout/layout_dashboard_level_0", R.layout.layout_dashboard_level);
      layoutTags.put("layout/layout_dashboard_rank_0", R.layout.layout_dashboard_rank);
      layoutTags.put("layout/layout_dashboard_user_0", R.layout.layout_dashboard_user);
      layoutTags.put("layout/layout_dashboard_user2_0", R.layout.layout_dashboard_user2);
      layoutTags.put("layout/layout_date_picker_0", R.layout.layout_date_picker);
      layoutTags.put("layout/layout_drawer_main_menu_0", R.layout.layout_drawer_main_menu);
      layoutTags.put("layout/layout_file_upload_0", R.layout.layout_file_upload);
      layoutTags.put("layout/layout_file_upload_progress_0", R.layout.layout_file_upload_progress);
      layoutTags.put("layout/layout_full_screen_video_0", R.layout.layout_full_screen_video);
      layoutTags.put("layout/layout_home_faq_0", R.layout.layout_home_faq);
      layoutTags.put("layout/layout_leaderboard_item_0", R.layout.layout_leaderboard_item);
      layoutTags.put("layout/layout_notification_list_0", R.layout.layout_notification_list);
      layoutTags.put("layout/layout_rank_0", R.layout.layout_rank);
      layoutTags.put("layout/layout_reaction_users_0", R.layout.layout_reaction_users);
      layoutTags.put("layout/layout_recycler_view_0", R.layout.layout_recycler_view);
      layoutTags.put("layout/layout_referred_users_0", R.layout.layout_referred_users);
      layoutTags.put("layout/layout_rewards_item_0", R.layout.layout_rewards_item);
      layoutTags.put("layout/layout_saved_expense_particular_0", R.layout.layout_saved_expense_particular);
      layoutTags.put("layout/layout_signup_registration_0", R.layout.layout_signup_registration);
      layoutTags.put("layout/layout_signup_upload_id_0", R.layout.layout_signup_upload_id);
      layoutTags.put("layout/layout_signup_user_id_0", R.layout.layout_signup_user_id);
      layoutTags.put("layout/layout_simple_image_video_0", R.layout.layout_simple_image_video);
      layoutTags.put("layout/layout_social_media_progress_0", R.layout.layout_social_media_progress);
      layoutTags.put("layout/layout_social_task_item_updated_0", R.layout.layout_social_task_item_updated);
      layoutTags.put("layout/layout_state_rank_0", R.layout.layout_state_rank);
      layoutTags.put("layout/layout_task_completed_users_0", R.layout.layout_task_completed_users);
      layoutTags.put("layout/layout_upload_expenses_image_0", R.layout.layout_upload_expenses_image);
      layoutTags.put("layout/layout_user_profile_section_0", R.layout.layout_user_profile_section);
      layoutTags.put("layout/layout_wallet_card_0", R.layout.layout_wallet_card);
      layoutTags.put("layout/layout_wallet_details_0", R.layout.layout_wallet_details);
      layoutTags.put("layout/level_pop_up_0", R.layout.level_pop_up);
      layoutTags.put("layout/logout_pop_up_0", R.layout.logout_pop_up);
      layoutTags.put("layout/mobile_number_0", R.layout.mobile_number);
      layoutTags.put("layout/registration_pop_up_0", R.layout.registration_pop_up);
      layoutTags.put("layout/row_achievement_0", R.layout.row_achievement);
      layoutTags.put("layout/share_layout_0", R.layout.share_layout);
      layoutTags.put("layout/simple_image_view_0", R.layout.simple_image_view);
      layoutTags.put("layout/simple_image_view_gallery_0", R.layout.simple_image_view_gallery);
      layoutTags.put("layout/upload_double_file_0", R.layout.upload_double_file);
      layoutTags.put("layout/upload_payment_info_0", R.layout.upload_payment_info);
      layoutTags.put("layout/video_player_layout_0", R.layout.video_player_layout);
      layoutTags.put("layout/video_player_layout_custom_0", R.layout.video_player_layout_custom);
      // Last of the 176 entries. HashMap.put with a repeated key would overwrite the earlier
      // value, so each tag string must appear only once in this block.
      layoutTags.put("layout/welcome_stalin_layout_0", R.layout.welcome_stalin_layout);
    }
  }
}
