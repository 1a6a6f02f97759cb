/*
 * One test walks LAYOUTS and inflates each layout through DataBindingUtil with a themed activity
 * inflater. It records one line per failure instead of stopping, so a single run lists every
 * broken layout, and then asserts that the list is empty, using the joined lines as the failure
 * message. @Config swaps in a plain Application, so the app's own application class and its
 * startup work do not run during the test.
 */
package com.talderio.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.talderio.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout of DataBinderMapperImpl: DataBindingUtil
 * must inflate it into that class, which fails on a wrong root tag, a view of another type than
 * the binding casts, a missing include, or an error in executeBindings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    /**
     * Pairs of layout resource and expected binding class, read as row[0] and row[1]. The class
     * names do not follow the layout names, so each row states which generated class
     * DataBindingUtil must return for that layout. A layout added to the mapper needs a row here.
     * A wrong class in a row shows up as a failure line naming the class that was actually
     * created.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.actionbar_layout, RadioToolbarBindingImpl.class},
            {R.layout.activity_change_language, ChooseLanguageBinding.class},
            {R.layout.activity_chat, ChatRoomBinding.class},
            {R.layout.activity_choose_language, LanguageSelectionBinding.class},
            {R.layout.activity_choose_language_start, ChooseLanguageBinding2.class},
            {R.layout.activity_connect_message_from_leader, VideoListBinding.class},
            {R.layout.activity_edit_profile, EditProfileBinding3.class},
            {R.layout.activity_map_location, ActivityCheckInBindingImpl.class},
            {R.layout.activity_mobile_number_verify, ActivityMobileNumberVerifyBinding.class},
            {R.layout.activity_news, NewsDetailBinding.class},
            {R.layout.activity_news_comment, WhoCommentedBinding.class},
            {R.layout.activity_news_detail, NewsFeedBindingImpl.class},
            {R.layout.activity_otp, OtpVerificationBinding2.class},
            {R.layout.activity_profile_image_view, ProfileBinding.class},
            {R.layout.activity_registration, ActivityRegistrationBindingImpl.class},
            {R.layout.activity_reset_password, ActivityResetPasswordBinding.class},
            {R.layout.activity_signup, SignupBinding.class},
            {R.layout.activity_special_access, RegisterBinding.class},
            {R.layout.activity_stories, StoriesBindingImpl.class},
            {R.layout.activity_task_detail, TaskDetailBinding.class},
            {R.layout.activity_verify_demographic_information, RegistrationFormBinding.class},
            {R.layout.activity_verify_mobile_number, PhoneVerificationBinding.class},
            {R.layout.activity_wallet_transactions, ActivityRewardsBindingImpl.class},
            {R.layout.activity_webview_basic, ActivityWebviewBasicBinding.class},
            {R.layout.activity_webview_facebook, WebViewBinding2.class},
            {R.layout.activity_welcome, LoginButtonsBinding.class},
            {R.layout.activity_youtube_live, LiveStreamBindingImpl.class},
            {R.layout.adapter_list_of_comment, CommentItemBinding.class},
            {R.layout.bonus_reward, ConfirmDialogBinding.class},
            {R.layout.bottom_navigation_bar, SingleLayoutBinding.class},
            {R.layout.coming_soon, ItemCardBindingImpl.class},
            {R.layout.custom_layout_state_leaderboard_item, CustomLayoutStateLeaderboardItemBinding.class},
            {R.layout.daily_tabular_bars, SocialTaskBinding.class},
            {R.layout.dialog_event, EventInfoBinding.class},
            {R.layout.dialog_help, ShareLinksBindingImpl.class},
            {R.layout.dialog_stalin_video, VideoPlayerBinding2.class},
            {R.layout.dialy_progress_bars, SocialTaskProgressBinding.class},
            {R.layout.exit_pop_up, ExitDialogBinding.class},
            {R.layout.fragment_biography_chapter, ActivityOnboardingBindingImpl.class},
            {R.layout.fragment_chat_bot, FragmentChatBotBinding.class},
            {R.layout.fragment_contact_us, CategoriesBinding.class},
            {R.layout.fragment_daily_reward, DashboardBinding.class},
            {R.layout.fragment_dashboard, DashboardBindingImpl.class},
            {R.layout.fragment_home, FilterBinding.class},
            {R.layout.fragment_join_dmk_web_view, WebViewBinding4.class},
            {R.layout.fragment_leader_board, LeaderboardHeaderBinding.class},
            {R.layout.fragment_news_v3, FragmentNewsBindingImpl.class},
            {R.layout.fragment_profile, ProfileBinding2.class},
            {R.layout.fragment_referral, ReferralTasksBinding.class},
            {R.layout.fragment_social, TabsBinding.class},
            {R.layout.fragment_social_web_view, WebViewBindingImpl.class},
            {R.layout.fragment_status, InviteListBinding.class},
            {R.layout.fragment_tasks_completed, TaskListBinding.class},
            {R.layout.fragment_tasks_pending, TasksBinding.class},
            {R.layout.fragment_verify_profile, ProfileSettingsBinding.class},
            {R.layout.fragment_walk_through, VideoViewBinding.class},
            {R.layout.fragment_wish, WishFragmentBinding2.class},
            {R.layout.fragment_wish_friend, WishFriendBinding.class},
            {R.layout.frame_pop, FramePopupBinding.class},
            {R.layout.frame_pop_up, BirthdayWishBindingImpl.class},
            {R.layout.home_banner_layout, BannerBinding.class},
            {R.layout.home_form, SocialTaskItemBinding3.class},
            {R.layout.home_gallery_layout, NewsItemBinding.class},
            {R.layout.home_news_layout, NewsFeedItemBinding.class},
            {R.layout.item_biography, BiographyBinding.class},
            {R.layout.item_layout, LanguageItemBinding.class},
            {R.layout.item_layout_chat_bot, ChatItemBinding.class},
            {R.layout.item_layout_invite_list, PersonCardBinding.class},
            {R.layout.item_layout_special_video_listing, SpecialVideoBindingImpl.class},
            {R.layout.item_mks_chat_subcategories, OptionSubCategoriesBinding.class},
            {R.layout.item_mks_connect_chat, OptionsListBinding.class},
            {R.layout.item_mks_connect_image, ImageItemBinding.class},
            {R.layout.item_mks_connect_option, OptionItemBinding.class},
            {R.layout.item_option, ListItemBinding.class},
            {R.layout.item_share, IconLabelBinding.class},
            {R.layout.item_stories, StoryItemBinding2.class},
            {R.layout.layout_add_expense_particular, ExpenseFormBinding.class},
            {R.layout.layout_bottom_bar, NavigationBindingImpl.class},
            {R.layout.layout_contact_number, TextLabelBinding.class},
            {R.layout.layout_daily_reward_item_new, DailyTaskSummaryBinding.class},
            {R.layout.layout_daily_task, DailyProgressBinding.class},
            {R.layout.layout_dashboard_daily_progress, ProgressBarsBinding.class},
            {R.layout.layout_dashboard_leaderboard, LeaderboardBinding.class},
            {R.layout.layout_dashboard_user, LeaderboardBinding3.class},
            {R.layout.layout_dashboard_user2, LeaderboardBinding2.class},
            {R.layout.layout_date_picker, DateSpinnerBinding.class},
            {R.layout.layout_drawer_main_menu, ProfileBindingImpl.class},
            {R.layout.layout_file_upload, FileUploadBinding.class},
            {R.layout.layout_file_upload_progress, UploadItemBinding.class},
            {R.layout.layout_home_faq, TaskDescriptionBinding.class},
            {R.layout.layout_leaderboard_item, LeaderboardItemBinding2.class},
            {R.layout.layout_notification_list, NotificationItemBinding.class},
            {R.layout.layout_rank, StateLeaderboardBinding2.class},
            {R.layout.layout_recycler_view, LevelCurveBinding.class},
            {R.layout.layout_referred_users, ReferralRewardBinding.class},
            {R.layout.layout_rewards_item, RewardDetailsBinding2.class},
            {R.layout.layout_saved_expense_particular, ExpenseItemBinding.class},
            {R.layout.layout_signup_registration, RegisterFragmentBinding.class},
            {R.layout.layout_signup_upload_id, IdVerificationBinding.class},
            {R.layout.layout_signup_user_id, OtpLoginBinding.class},
            {R.layout.layout_social_media_progress, TaskCountItemBinding.class},
            {R.layout.layout_social_task_item_updated, SocialTaskItemBinding2.class},
            {R.layout.layout_state_rank, StateLeaderboardBinding.class},
            {R.layout.layout_task_completed_users, RewardDetailsBinding.class},
            {R.layout.layout_user_profile_section, ProfileHeaderBinding2.class},
            {R.layout.layout_wallet_card, WalletRewardsBindingImpl.class},
            {R.layout.layout_wallet_details, RewardsDialogBinding.class},
            {R.layout.level_pop_up, LevelPopupBinding.class},
            {R.layout.mobile_number, MobileNumberBinding.class},
            {R.layout.registration_pop_up, SuccessPopupBinding.class},
            {R.layout.share_layout, ShareListBinding.class},
            {R.layout.simple_image_view, ImageItemBinding2.class},
            {R.layout.simple_image_view_gallery, VideoItemBinding.class},
            {R.layout.upload_double_file, ImageUploadBinding.class},
            {R.layout.video_player_layout, VideoPlayerBinding.class},
            {R.layout.video_player_layout_custom, VideoPlayerBindingImpl.class},
            {R.layout.welcome_stalin_layout, WelcomeLayoutBinding.class},
            {R.layout.activity_add_expenses, ActivityAddExpensesBinding.class},
            {R.layout.activity_change_password, ChangePasswordBindingImpl.class},
            {R.layout.activity_chat_bot, ChatBotBinding.class},
            {R.layout.activity_contact_us, ActivityContactUsBinding.class},
            {R.layout.activity_forgot_password, ActivityForgotPasswordBinding.class},
            {R.layout.activity_image_list_view, ActivityImageListViewBinding.class},
            {R.layout.activity_kcrchat, ChatScreenBinding.class},
            {R.layout.activity_login, ActivityLoginBinding.class},
            {R.layout.activity_main_menu, ActivityMainMenuBinding.class},
            {R.layout.activity_mobile_number, ActivityMobileNumberBinding.class},
            {R.layout.activity_notification_list, ActivityNotificationListBinding.class},
            {R.layout.activity_otp_verify, ActivityOtpVerifyBinding.class},
            {R.layout.activity_periscope_live, ActivityPeriscopeLiveBinding.class},
            {R.layout.activity_radio, ActivityRadioBinding.class},
            {R.layout.activity_referral, ActivityReferralBinding.class},
            {R.layout.activity_registration_success, ActivityRegistrationSuccessBinding.class},
            {R.layout.activity_task, ActivityTaskBinding.class},
            {R.layout.activity_terms_conditions, ActivityTermsConditionsBinding.class},
            {R.layout.activity_verify_otp, ActivityVerifyOtpBinding.class},
            {R.layout.activity_video_record, ActivityVideoRecordBinding.class},
            {R.layout.activity_web_view, ActivityWebViewBinding.class},
            {R.layout.activity_youtube_tasks, ActivityYoutubeTasksBinding.class},
            {R.layout.birthday_pop_up, BirthdayPopUpBinding2.class},
            {R.layout.bottom_sheet_filter, BottomSheetFilterBinding.class},
            {R.layout.bottom_sheet_upload_images, BottomSheetUploadImagesBinding2.class},
            {R.layout.custom_controller, CustomControllerBinding.class},
            {R.layout.dialog_popup, DialogPopupBinding.class},
            {R.layout.dialog_sub_comment, DialogSubCommentBinding2.class},
            {R.layout.exo_playback_control_view, ExoPlaybackControlViewBinding.class},
            {R.layout.fragment_biography, FragmentBiographyBinding.class},
            {R.layout.fragment_bookmarks, FragmentBookmarksBinding.class},
            {R.layout.fragment_district, FragmentDistrictBinding.class},
            {R.layout.fragment_invite, FragmentInviteBinding2.class},
            {R.layout.fragment_leader_connect, FragmentLeaderConnectBinding.class},
            {R.layout.fragment_mks_connect, FragmentConnectChatBinding.class},
            {R.layout.fragment_photo_frame, FragmentPhotoFrameBinding.class},
            {R.layout.fragment_state, FragmentStateBinding.class},
            {R.layout.fragment_tasks, FragmentTasksBinding2.class},
            {R.layout.fragment_wallet, DashboardFragmentBindingImpl.class},
            {R.layout.fragment_web_view, FragmentWebViewBinding.class},
            {R.layout.home_article_layout, HomeArticleLayoutBinding.class},
            {R.layout.home_common_layout, HomeCommonLayoutBinding2.class},
            {R.layout.item_campaign, CampaignItemBindingImpl.class},
            {R.layout.item_home_stories, ItemHomeStoriesBinding.class},
            {R.layout.item_live_comment, ItemLiveCommentBinding.class},
            {R.layout.item_mks_connect, ItemConnectBinding.class},
            {R.layout.item_poll, PollDetailsBindingImpl.class},
            {R.layout.item_progress_bar, ItemProgressBarBinding.class},
            {R.layout.layout_change_payment_option, LayoutChangePaymentOptionBinding.class},
            {R.layout.layout_contact_us_category, LayoutContactUsCategoryBinding.class},
            {R.layout.layout_dashboard_level, LevelItemBindingImpl.class},
            {R.layout.layout_dashboard_rank, LayoutDashboardRankBinding.class},
            {R.layout.layout_full_screen_video, LayoutFullScreenVideoBinding.class},
            {R.layout.layout_reaction_users, RewardItemBindingImpl.class},
            {R.layout.layout_simple_image_video, LayoutSimpleImageVideoBinding.class},
            {R.layout.layout_upload_expenses_image, SimpleLinearBindingImpl.class},
            {R.layout.logout_pop_up, LogoutDialogBinding.class},
            {R.layout.row_achievement, RowAchievementBinding.class},
            {R.layout.upload_payment_info, PaymentDetailsBindingImpl.class},
    };

    @Test
    public void mapperLayoutsInflateIntoTheirBindings() {
        // An activity's inflater, for the map <fragment> of activity_map_location.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Material widgets check for a Material Components theme and can throw when inflated
        // without one. The wrapper supplies that theme on top of the activity, so such layouts
        // inflate.
        Context context = new ContextThemeWrapper(activity,
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        // LayoutInflater.from keeps the wrapper's theme, so every inflation in the loop sees it.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Holds one line per failed layout in the form name: reason, and stays empty when all rows
        // pass.
        List<String> failures = new ArrayList<>();
        for (Object[] row : LAYOUTS) {
            // The array holds Objects so a row can mix an id and a Class, and this unboxes the id;
            // a row with another type there would throw ClassCastException outside the try.
            int layout = (Integer) row[0];
            // The entry name, such as activity_chat, labels the failure line. It is looked up
            // before inflating, so it is known even when inflation throws.
            String name = context.getResources().getResourceEntryName(layout);
            try {
                // With a null parent and attachToRoot false, the layout is inflated unattached and
                // the binding's root is the inflated view itself.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
                // Null comes back when the mapper has no binding for the layout. A different class
                // means the row names the wrong binding. The classes are compared with !=, so a
                // subclass does not count as a match.
                if (binding == null || binding.getClass() != row[1]) {
                    failures.add(name + ": "
                            + (binding == null ? "no binding" : binding.getClass().getSimpleName()));
                    // The bindings are not run for a mismatch, because the object is not the
                    // binding the row is testing.
                    continue;
                }
                // Runs executeBindings now instead of on the next frame, so an error in a binding
                // expression surfaces inside this try and is recorded against this layout.
                binding.executePendingBindings();
            } catch (RuntimeException e) {
                // Only RuntimeException is caught, so an Error stops the whole test.
                // InflateException is a RuntimeException, and its toString gives the class and
                // message for the line.
                failures.add(name + ": " + e);
            }
        }
        // The failures are joined one per line, so the assertion message lists every broken layout
        // together.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
