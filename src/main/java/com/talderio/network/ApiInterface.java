/*
 * Declares the Retrofit endpoint contract for the app's backend. Each method maps to one relative
 * path resolved against the Retrofit base URL, and calling it only builds a Call, which sends
 * nothing until it is executed or enqueued. The older methods take loose HashMap parameters and
 * return a raw ResponseBody that the caller must parse and close. The newer methods pass headers
 * such as lang, Accesstoken and Authorization per call and return typed models decoded by the
 * registered converter. Several paths are declared twice, once raw and once typed or with another
 * body encoding, so callers choose by return type. A Call runs at most once, so clone it to retry.
 */
package com.talderio.network;

import com.talderio.models.ChatBotContactUs.ChatBotJaganTalkAnswerResponse;
import com.talderio.models.ChatBotContactUs.ChatBotSubBucketFragmentResponse;
import com.talderio.models.ChatBotContactUs.ChatBotTalkWithJaganPostResponse;
import com.talderio.models.chatBot.ChatBotAnswerResponse;
import com.talderio.models.chatBot.ChatBotBucketResponse;
import com.talderio.models.chatBot.ChatBotQuestionResponse;
import com.talderio.models.chatBot.ChatBotSubBucketResponse;
import com.talderio.models.chatBot.SendContactUsResponse;
import com.talderio.models.getspecialvideolisting.SpecialVideoLikeOrDislikeResponseDTO;
import com.talderio.models.getspecialvideolisting.SpecialVideoListingResponse;
import com.talderio.models.kcrchat.GetConnectWithKCRListResponse;
import com.talderio.models.kcrchat.SendWithKCRResponse;
import com.talderio.models.login.SendOTPResponse;
import com.talderio.models.login.VerifyOTPResponse;
import com.talderio.models.referralresponsemodel.RefferalResponseDTO;
import com.talderio.models.register.AcsResponse;
import com.talderio.models.register.DistrictsResponse;
import com.talderio.models.register.RegistrationResponse;
import com.talderio.models.taskListingResponse.TaskListingResponseDTO;
import com.talderio.models.verifyuserresponse.BlockResponse;
import com.talderio.models.verifyuserresponse.GramPanchayatResponse;
import com.talderio.models.verifyuserresponse.MunicipalCorporationResponse;
import com.talderio.models.verifyuserresponse.VerifyUserResponse;
import com.talderio.models.verifyuserresponse.VillageResponse;
import com.talderio.models.verifyuserresponse.WardResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Api Interface definitions
 */

public interface ApiInterface {

    /**
     * Login api's
     */

    @FormUrlEncoded
    @POST("registration")
    Call<ResponseBody> userRegistration(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded signup: each map entry becomes one form field. Retrofit rejects a null key or
     * value in a FieldMap with IllegalArgumentException when the request is built, so callers must
     * leave absent fields out of the map rather than store null.
     */
    @FormUrlEncoded
    @POST("signup")
    Call<ResponseBody> signUp(@FieldMap HashMap<String, String> params);

    /**
     * The raw body is returned as is. An HTTP error status still arrives in onResponse with
     * isSuccessful false and the payload in errorBody, and only network or conversion failures
     * reach onFailure.
     */
    @FormUrlEncoded
    @POST("login")
    Call<ResponseBody> login(@FieldMap HashMap<String, String> params);

    /**
     * Same field-map rules as signUp, so every key and value must be non-null.
     */
    @FormUrlEncoded
    @POST("resetpass")
    Call<ResponseBody> reset(@FieldMap HashMap<String, String> params);

    /**
     * Retrofit keeps path case as written, so this lower-case verifyotp path and the typed
     * verifyOTP method below address different URLs.
     */
    @FormUrlEncoded
    @POST("verifyotp")
    Call<ResponseBody> verifyOtp(@FieldMap HashMap<String, String> params);

    /**
     * Field-map POST with the same null rules as the other map-based login calls.
     */
    @FormUrlEncoded
    @POST("forgot")
    Call<ResponseBody> forgotPassword(@FieldMap HashMap<String, String> params);

    /**
     * Field-map POST; the caller decides which keys identify the pending verification.
     */
    @FormUrlEncoded
    @POST("resendotp")
    Call<ResponseBody> resendOtp(@FieldMap HashMap<String, String> params);

    /**
     * Query-map GET: Retrofit URL-encodes each entry and appends it as a query parameter, in the
     * map's iteration order, which HashMap does not fix.
     */
    @GET("address")
    Call<ResponseBody> getAddress(@QueryMap HashMap<String, String> params);

    /**
     * Mixed-case path; it must be sent exactly as written.
     */
    @FormUrlEncoded
    @POST("Change_Password")
    Call<ResponseBody> changePassword(@FieldMap HashMap<String, String> params);

    /**
     * Raw counterpart of getDistricts below: same path, but parameters come from a map and the
     * caller parses the JSON itself.
     */
    @GET("getDistricts")
    Call<ResponseBody> getdistrict(@QueryMap HashMap<String, String> params);

    /**
     * Query-map GET returning the raw list payload.
     */
    @GET("getpartylist")
    Call<ResponseBody> getParty(@QueryMap HashMap<String, String> params);

    /**
     * Multipart signup on the same path as signUp. The unnamed Part must carry its own
     * Content-Disposition, as MultipartBody.Part.createFormData builds. Each PartMap entry becomes
     * a part named by its key and sent with that RequestBody's content type.
     */
    @Multipart
    @POST("signup")
    Call<ResponseBody> signUpMultipaty(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> parts);

    /**
     * Query-map GET; its raw payload is parsed by the caller.
     */
    @GET("App_Version")
    Call<ResponseBody> getAppVersion(@QueryMap HashMap<String, String> params);

    /**
     * Separate path from registration and from the typed register call, despite the similar
     * purpose.
     */
    @FormUrlEncoded
    @POST("Register_User")
    Call<ResponseBody> registerUser(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("App_Installations")
    Call<ResponseBody> appInstallations(@Field("referal_code") String referralCode, @Field("device_id") String deviceId);

    /**
     * Two named fields with the same null-omission rule as appInstallations.
     */
    @FormUrlEncoded
    @POST("termconditionaccept")
    Call<ResponseBody> acceptTerms(@Field("app_version") String versionCodeName, @Field("term_condition_version") String termsVersion);


    /**
     * Dashboard API's *
     */

    @GET("News")
    Call<ResponseBody> home(@QueryMap HashMap<String, String> params);

    /**
     * Same path as postProfile; only the HTTP method differs, GET with query parameters here.
     */
    @GET("Profile")
    Call<ResponseBody> getProfile(@QueryMap HashMap<String, String> params);

    /**
     * POST to the same path as getProfile, with the map sent as form fields.
     */
    @FormUrlEncoded
    @POST("Profile")
    Call<ResponseBody> postProfile(@FieldMap HashMap<String, String> params);

    /**
     * PUT with a form-encoded body, so FormUrlEncoded applies to PUT as well as POST.
     */
    @FormUrlEncoded
    @PUT("update_profile")
    Call<ResponseBody> updateProfile(@FieldMap HashMap<String, String> params);

    /**
     * Parameterless GET; the path segment is case-sensitive.
     */
    @GET("Podcasts")
    Call<ResponseBody> podcasts();

    /**
     * Parameterless GET; the caller parses the raw body.
     */
    @GET("JoinDMK")
    Call<ResponseBody> joinDmk();

    /**
     * Parameterless GET returning the raw feed payload.
     */
    @GET("twitter")
    Call<ResponseBody> twitterTwitter();

    @GET
    Call<ResponseBody> checkTweets(@Url String url);

    /**
     * Parameterless GET for the home FAQ payload.
     */
    @GET("home_faq")
    Call<ResponseBody> homeFAQ();

    /**
     * Sends form fields only; sending file bytes would need a Multipart method.
     */
    @FormUrlEncoded
    @POST("user_uploads")
    Call<ResponseBody> userUploads(@FieldMap HashMap<String, String> params);

    /**
     * Query-map GET; the map may hold paging or filter keys chosen by the caller.
     */
    @GET("notification")
    Call<ResponseBody> getNotification(@QueryMap HashMap<String, String> params);

    /**
     * like_type is passed through unchanged, because the interface places no limit on its values;
     * the first argument fills the news_id field.
     */
    @FormUrlEncoded
    @POST("news/likenews")
    Call<ResponseBody> likeApi(@Field("news_id") String userId, @Field("like_type") String likeType);

    /**
     * Unlike likeApi, no like_type is sent, only the news id.
     */
    @FormUrlEncoded
    @POST("news/dislikenews")
    Call<ResponseBody> dislikeApi(@Field("news_id") String userId);

    /**
     * Comment-level mirror of likeApi, keyed by comment_id instead of news_id.
     */
    @FormUrlEncoded
    @POST("news/likecomment")
    Call<ResponseBody> likeCommentApi(@Field("comment_id") String commentId, @Field("like_type") String likeType);

    /**
     * Comment-level mirror of dislikeApi.
     */
    @FormUrlEncoded
    @POST("news/dislikecomment")
    Call<ResponseBody> dislikeCommentApi(@Field("comment_id") String commentId);

    /**
     * The count is sent as a string form field in a POST body, not as a query parameter.
     */
    @FormUrlEncoded
    @POST("news/getallcomments")
    Call<ResponseBody> getComment(@Field("count") String count, @Field("news_id") String newsId);

    /**
     * A null parent_id or sub_parent_id is left out of the body rather than sent empty, while an
     * empty string is sent as an empty field. news_title travels with the comment text.
     */
    @FormUrlEncoded
    @POST("news/addcomment")
    Call<ResponseBody> addComment(@Field("news_id") String newsId, @Field("parent_id") String parentId, @Field("sub_parent_id") String subParentId, @Field("user_comment") String userComment, @Field("news_title") String newsTitle);

    /**
     * The only field is named id; its argument fills that field directly.
     */
    @FormUrlEncoded
    @POST("news/deletecomment")
    Call<ResponseBody> deleteComment(@Field("id") String userId);

    /**
     * The argument order differs from addComment: user_comment comes before parent_id, and
     * comment_id is last, so positional callers must follow this signature.
     */
    @FormUrlEncoded
    @POST("news/editcomment")
    Call<ResponseBody> submitEditComment(@Field("news_id") String newsId, @Field("user_comment") String userComment,
                                         @Field("parent_id") String parentId, @Field("comment_id") String commentId);

    /**
     * package_name is sent with the news id as a second form field.
     */
    @FormUrlEncoded
    @POST("news/sharenews")
    Call<ResponseBody> shareNews(@Field("news_id") String newsId, @Field("package_name") String packageName);

    /**
     * Parameterless GET.
     */
    @GET("biography")
    Call<ResponseBody> biography();

    /**
     * Parameterless GET; the path starts with an upper-case letter.
     */
    @GET("Campaigns")
    Call<ResponseBody> campaigns();

    /**
     * Field-map POST under the usual non-null entry rule.
     */
    @FormUrlEncoded
    @POST("deleteproof")
    Call<ResponseBody> deleteProof(@FieldMap HashMap<String, String> params);

    /**
     * Field-map POST; the expense fields are whatever keys the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("campaign_expence")
    Call<ResponseBody> postCampaignExpense(@FieldMap HashMap<String, String> params);

    /**
     * Raw counterpart of getReferalUserList: same path and count query, but no per-call headers. A
     * null count omits the parameter.
     */
    @GET("referal_user_list")
    Call<ResponseBody> referralUserList(@Query("count") String count);

    /**
     * The path is wallet_logs even though the method is named for rewards.
     */
    @GET("wallet_logs")
    Call<ResponseBody> getRewardsList(@QueryMap HashMap<String, String> params);

    /**
     * One form field, payment_method, taken from the single argument.
     */
    @FormUrlEncoded
    @POST("update_payment_method")
    Call<ResponseBody> updatePaymentOption(@Field("payment_method") String payment_type);

    /**
     * The path is leaderboard even though the method is named for dashboard content.
     */
    @GET("leaderboard")
    Call<ResponseBody> getDashboardContent(@QueryMap HashMap<String, String> params);

    /**
     * Query-map GET returning the raw level payload.
     */
    @GET("level")
    Call<ResponseBody> getLevel(@QueryMap HashMap<String, String> params);

    /**
     * PUT with no body parameter. Because PUT requires a body, Retrofit sends an empty one.
     */
    @PUT("logout")
    Call<ResponseBody> logout();

    /**
     * Shares its path with getContactUsCategory; the POST sends the map as form fields.
     */
    @FormUrlEncoded
    @POST("contactus")
    Call<ResponseBody> postContactUs(@FieldMap HashMap<String, String> params);

    /**
     * GET on the same contactus path, with the map sent as query parameters.
     */
    @GET("contactus")
    Call<ResponseBody> getContactUsCategory(@QueryMap HashMap<String, String> params);


    /**
     * Query-map GET on a nested path under news.
     */
    @GET("news/archivelisting")
    Call<ResponseBody> archives(@QueryMap HashMap<String, String> params);

    /**
     * Form POST; the bookmarked item and any flags come from the map keys.
     */
    @FormUrlEncoded
    @POST("news/bookmarknews")
    Call<ResponseBody> bookmarkNews(@FieldMap HashMap<String, String> params);

    /**
     * Query-map GET returning the raw bookmark list.
     */
    @GET("news/bookmarklisting")
    Call<ResponseBody> bookmarks(@QueryMap HashMap<String, String> params);

    /**
     * Parameterless GET under the task prefix.
     */
    @GET("task/dailyreward")
    Call<ResponseBody> getDailyRewards();

    /**
     * Query-map GET; see getPendingTaskList for the pending counterpart.
     */
    @GET("task/completedTasks")
    Call<ResponseBody> getCompletedTaskList(@QueryMap HashMap<String, String> params);

    /**
     * Raw form of getTask, with the same path but map-driven query parameters.
     */
    @GET("task")
    Call<ResponseBody> getTaskList(@QueryMap HashMap<String, String> params);

    /**
     * Raw twin of getPendingTaskList2, which decodes the same response into
     * TaskListingResponseDTO.
     */
    @GET("task/pendingTasks")
    Call<ResponseBody> getPendingTaskList(@QueryMap HashMap<String, String> params);

    /**
     * Typed pending-task call with all six headers passed per call. A null header argument leaves
     * that header out of the request rather than sending it empty.
     */
    @GET("task/pendingTasks")
    Call<TaskListingResponseDTO> getPendingTaskList2(
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("lang") String lang,
            @Header("Accesstoken") String accessToken,
            @Header("Authorization") String authorization);

    /**
     * Typed task listing on the same path as getTaskList. start_date is the only query parameter,
     * and it is omitted when null.
     */
    @GET("task")
    Call<TaskListingResponseDTO> getTask(
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("lang") String lang,
            @Header("Accesstoken") String accessToken,
            @Header("Authorization") String authorization,
            @Query("start_date") String startDate);

    /**
     * Raw counterpart of getAC, which decodes the same path into AcsResponse.
     */
    @GET("getac")
    Call<ResponseBody> getAcs(@QueryMap HashMap<String, String> params);

    /**
     * The argument fills the search_key query parameter.
     */
    @GET("offline_task")
    Call<ResponseBody> offlineTaskNames(@Query("search_key") String city);

    /**
     * The address/block path is distinct from the getblock path used by getBlockListing.
     */
    @GET("address/block")
    Call<ResponseBody> getBlocks(@Query("district_id") String districtId);

    /**
     * The argument fills block_id, so callers pass an id from the block listing.
     */
    @GET("address/panchayat")
    Call<ResponseBody> getPanchayat(@Query("block_id") String speaker);

    /**
     * Field-map POST to logs; the session details come from the map keys.
     */
    @FormUrlEncoded
    @POST("logs")
    Call<ResponseBody> logSession(@FieldMap HashMap<String, String> params);

    /**
     * Takes the Map interface rather than HashMap, so any Map works, though null keys or values
     * are still rejected.
     */
    @FormUrlEncoded
    @POST("poll/votepoll")
    Call<ResponseBody> votePoll(@FieldMap Map<String, String> params);

    /**
     * Peer-group lookup scoped to one news item by news_id, with count sent as a field.
     */
    @FormUrlEncoded
    @POST("news/getPeerGroup")
    Call<ResponseBody> totalLikedFriend(@Field("count") String count, @Field("news_id") String newsId);

    /**
     * Task-scoped peer-group lookup; unlike totalLikedFriend, its fields come from a map.
     */
    @FormUrlEncoded
    @POST("task/getPeerGroup")
    Call<ResponseBody> taskCompletedList(@FieldMap Map<String, String> params);

    /**
     * Overloaded with the String version below. Both post to task, and this one sends every map
     * entry as a field.
     */
    @FormUrlEncoded
    @POST("task")
    Call<ResponseBody> updateTaskCompleteService(@FieldMap Map<String, String> params);

    /**
     * Java overload resolution picks by argument type: a String lands here and sends only task_id,
     * while a Map goes to the overload above.
     */
    @FormUrlEncoded
    @POST("task")
    Call<ResponseBody> updateTaskCompleteService(@Field("task_id") String taskId);

    /**
     * Parameterless GET.
     */
    @GET("poll")
    Call<ResponseBody> poll();

    /**
     * Sends the single user_level_id field taken from the argument.
     */
    @FormUrlEncoded
    @POST("redeem")
    Call<ResponseBody> redeemIncentive(@Field("user_level_id") String userLevelId);

    /**
     * Typed counterpart of getAcs. It sends only lang, Accesstoken and Authorization, with no
     * platform or version headers, and takes district_id from the district listing.
     */
    @GET("getac")
    Call<AcsResponse> getAC(@Header("lang") String lang,
                            @Header("Accesstoken") String accessToken,
                            @Header("Authorization") String authorization,
                            @Query("district_id") String districtId);

    /**
     * The last step of the urban chain: wards are requested by municipal_id, the id of an entry
     * from getMunicipalCorporationListing.
     */
    @GET("getward")
    Call<WardResponse> getWardsListing(@Header("lang") String lang,
                                       @Header("Accesstoken") String accessToken,
                                       @Header("Authorization") String authorization,
                                       @Query("municipal_id") String municipalityId);

    /**
     * Rural profile verification without a designation part. Text parts region, block,
     * gram_panchayat, village and aadhar_no sit beside two unnamed file parts for the front and
     * back images, which must carry their own form-data names. The header order is lang,
     * Authorization, Accesstoken, unlike getAC, so positional arguments must match each signature.
     */
    @Multipart
    @POST("verify_profile")
    Call<VerifyUserResponse> verifyIPACVolunteerProfileRural(@Header("lang") String lang,
                                                             @Header("Authorization") String authorization,
                                                             @Header("Accesstoken") String accessToken,
                                                             @Part("region") RequestBody region,
                                                             @Part("block") RequestBody block,
                                                             @Part("gram_panchayat") RequestBody gramPanchayat,
                                                             @Part("village") RequestBody village,
                                                             @Part("aadhar_no") RequestBody aadharNo,
                                                             @Part MultipartBody.Part aadharFrontView,
                                                             @Part MultipartBody.Part aadharBackView,
                                                             @Part("is_profile_verified") RequestBody IPAC
    );

    /**
     * Same rural multipart layout as the method above plus a leading designation part. The value
     * placed in is_profile_verified is whatever RequestBody the caller builds.
     */
    @Multipart
    @POST("verify_profile")
    Call<VerifyUserResponse> verifyPartyWorkerProfileRural(
            @Header("lang") String lang,
            @Header("Authorization") String authorization,
            @Header("Accesstoken") String accessToken,
            @Part("designation") RequestBody designation,
            @Part("region") RequestBody region,
            @Part("block") RequestBody block,
            @Part("gram_panchayat") RequestBody gramPanchayat,
            @Part("village") RequestBody village,
            @Part("aadhar_no") RequestBody aadharNo,
            @Part MultipartBody.Part aadharFrontView,
            @Part MultipartBody.Part aadharBackView,
            @Part("is_profile_verified") RequestBody partyWorker
    );

    /**
     * Root of both location chains: its district ids feed getBlockListing on the rural side and
     * getMunicipalCorporationListing on the urban side.
     */
    @GET("getDistricts")
    Call<DistrictsResponse> getDistricts(@Header("lang") String lang,
                                         @Header("Accesstoken") String accessToken,
                                         @Header("Authorization") String authorization);

    /**
     * Takes district_id from getDistricts; its block ids feed getGramPanchayatListing.
     */
    @GET("getblock")
    Call<BlockResponse> getBlockListing(@Header("lang") String lang,
                                        @Header("Accesstoken") String accessToken,
                                        @Header("Authorization") String authorization,
                                        @Query("district_id") String districtId);

    /**
     * Takes block_id from getBlockListing; its ids feed getVillageListing as panch_id.
     */
    @GET("getgp")
    Call<GramPanchayatResponse> getGramPanchayatListing(@Header("lang") String lang,
                                                        @Header("Accesstoken") String accessToken,
                                                        @Header("Authorization") String authorization,
                                                        @Query("block_id") String blockId);

    /**
     * Takes district_id from getDistricts; its ids feed getWardsListing as municipal_id.
     */
    @GET("getmunicipalcorp")
    Call<MunicipalCorporationResponse> getMunicipalCorporationListing(@Header("lang") String lang,
                                                                      @Header("Accesstoken") String accessToken,
                                                                      @Header("Authorization") String authorization,
                                                                      @Query("district_id") String districtId);

    /**
     * The panchayat id goes in the panch_id query parameter, the last step of the rural chain.
     */
    @GET("getvillage")
    Call<VillageResponse> getVillageListing(@Header("lang") String lang,
                                            @Header("Accesstoken") String accessToken,
                                            @Header("Authorization") String authorization,
                                            @Query("panch_id") String panchayat_id);

    /**
     * Urban form of the designation variant: municipal_corp and ward replace the block,
     * gram_panchayat and village parts.
     */
    @Multipart
    @POST("verify_profile")
    Call<VerifyUserResponse> verifyPartyWorkerProfileUrban(
            @Header("lang") String lang,
            @Header("Authorization") String authorization,
            @Header("Accesstoken") String accessToken,
            @Part("designation") RequestBody designation,
            @Part("region") RequestBody region,
            @Part("municipal_corp") RequestBody municipalCorp,
            @Part("ward") RequestBody ward,
            @Part("aadhar_no") RequestBody aadharNo,
            @Part MultipartBody.Part aadharFrontView,
            @Part MultipartBody.Part aadharBackView,
            @Part("is_profile_verified") RequestBody partyWorker
    );

    /**
     * Urban form of the variant without designation, with the same part layout as the method above
     * minus designation.
     */
    @Multipart
    @POST("verify_profile")
    Call<VerifyUserResponse> verifyIPACVolunteerProfileUrban(
            @Header("lang") String lang,
            @Header("Authorization") String authorization,
            @Header("Accesstoken") String accessToken,
            @Part("region") RequestBody region,
            @Part("municipal_corp") RequestBody municipalCorp,
            @Part("ward") RequestBody ward,
            @Part("aadhar_no") RequestBody aadharNo,
            @Part MultipartBody.Part aadharFrontView,
            @Part MultipartBody.Part aadharBackView,
            @Part("is_profile_verified") RequestBody IPAC
    );

    /**
     * Sends lang and Authorization but no Accesstoken header; the mobile number is the only form
     * field.
     */
    @FormUrlEncoded
    @POST("sendOtp")
    Call<SendOTPResponse> sendOTP(@Header("lang") String lang,
                                  @Header("Authorization") String authorization,
                                  @Field("mobile_no") String mobileNo
    );

    /**
     * Posts the device_token with the mobile number and OTP, so the push token registers in the
     * same request that checks the code.
     */
    @FormUrlEncoded
    @POST("verifyOtp")
    Call<VerifyOTPResponse> verifyOTP(@Header("lang") String lang,
                                      @Header("Authorization") String authorization,
                                      @Field("mobile_no") String mobileNo,
                                      @Field("otp") String otp,
                                      @Field("device_token") String deviceToken
    );

    /**
     * Typed referral list with the full six-header set; the count query pages or limits the result
     * as the server defines.
     */
    @GET("referal_user_list")
    Call<RefferalResponseDTO> getReferalUserList(
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("lang") String lang,
            @Header("Accesstoken") String accessToken,
            @Header("Authorization") String authorization,
            @Query("count") String count
    );

    /**
     * Here lang goes as a query parameter, not a header, and Authorization is the first argument.
     * The chat-bot methods below share this argument order, which differs from the location
     * listings.
     */
    @GET("getJaganTalkBucket")
    Call<ChatBotBucketResponse> getJaganTalkChatBotBucket(@Header("Authorization") String authorization,
                                                          @Query("lang") String lang,
                                                          @Header("platform") String platform,
                                                          @Header("version-code") String versionCode,
                                                          @Header("version-name") String versionName,
                                                          @Header("Accesstoken") String accessToken);

    /**
     * Second step of this chat-bot flow: bucket_id comes from the bucket listing above.
     */
    @GET("getJaganTalkSubBucket")
    Call<ChatBotSubBucketResponse> getJaganTalkChatBotSubBucket(@Header("Authorization") String authorization,
                                                                @Query("lang") String lang,
                                                                @Header("platform") String platform,
                                                                @Header("version-code") String versionCode,
                                                                @Header("version-name") String versionName,
                                                                @Header("Accesstoken") String accessToken,
                                                                @Query("bucket_id") String bucketId);

    /**
     * Third step, taking both the bucket and the sub-bucket ids chosen earlier.
     */
    @GET("getJaganTalkQuestions")
    Call<ChatBotQuestionResponse> getJaganTalkChatBotQuestions(@Header("Authorization") String authorization,
                                                               @Query("lang") String lang,
                                                               @Header("platform") String platform,
                                                               @Header("version-code") String versionCode,
                                                               @Header("version-name") String versionName,
                                                               @Header("Accesstoken") String accessToken,
                                                               @Header("bucket_id") String bucketId,
                                                               @Query("sub_bucket_id") String subBucketId);

    /**
     * Multipart post to connectTja. Text values are wrapped as RequestBody parts, and the unnamed
     * file part must carry its own form-data name.
     */
    @Multipart
    @POST("connectTja")
    Call<SendContactUsResponse> sendImageToContactUs(
            @Header("Authorization") String authorization,
            @Header("lang") String lang,
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("Accesstoken") String accessToken,
            @Part("sender_type") RequestBody senderType,
            @Part("media_type") RequestBody mediaType,
            @Part("bucket_id") RequestBody bucketId,
            @Part("sub_bucket_id") RequestBody subBucketId,
            @Part MultipartBody.Part multipartBody);

    /**
     * Form-encoded post to the same connectTja path, sending a text message instead of a file
     * part.
     */
    @FormUrlEncoded
    @POST("connectTja")
    Call<SendContactUsResponse> sendMessageToContactUs(
            @Header("Authorization") String authorization,
            @Header("lang") String lang,
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("Accesstoken") String accessToken,
            @Field("sender_type") String senderType,
            @Field("message") String message,
            @Field("media_type") String mediaType,
            @Field("bucket_id") String bucketId,
            @Field("sub_bucket_id") String subBucketId);

    /**
     * Sends free text as user_input, scoped by the selected bucket and sub-bucket ids.
     */
    @FormUrlEncoded
    @POST("createUserInput")
    Call<ChatBotTalkWithJaganPostResponse> sendMessageToChatBot(
            @Header("Authorization") String authorization,
            @Header("lang") String lang,
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("Accesstoken") String accessToken,
            @Field("bucket_id") String bucketId,
            @Field("sub_bucket_id") String subBucketId,
            @Field("user_input") String userInput);

    /**
     * action carries the caller's like or dislike value unchanged; the interface does not limit
     * it.
     */
    @FormUrlEncoded
    @POST("special_video_likes")
    Call<SpecialVideoLikeOrDislikeResponseDTO> postLikeOrDislike(
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("lang") String lang,
            @Header("Accesstoken") String accessToken,
            @Header("Authorization") String authorization,
            @Field("action") String like,
            @Field("video_id") String videoId);

    /**
     * The Chatbot-prefixed flow mirrors the earlier bucket listing and decodes into the same
     * ChatBotBucketResponse model.
     */
    @GET("Chatbot/getChatbotBucket")
    Call<ChatBotBucketResponse> getChatbotBucket(@Header("Authorization") String authorization,
                                                 @Query("lang") String lang,
                                                 @Header("platform") String platform,
                                                 @Header("version-code") String versionCode,
                                                 @Header("version-name") String versionName,
                                                 @Header("Accesstoken") String accessToken);

    /**
     * Bucket ids from getChatbotBucket feed this call.
     */
    @GET("Chatbot/getSubBucket")
    Call<ChatBotSubBucketResponse> getChatbotSubBucket(@Header("Authorization") String authorization,
                                                       @Query("lang") String lang,
                                                       @Header("platform") String platform,
                                                       @Header("version-code") String versionCode,
                                                       @Header("version-name") String versionName,
                                                       @Header("Accesstoken") String accessToken,
                                                       @Query("bucket_id") String bucketId);

    /**
     * Unlike the other questions call, this one takes only sub_bucket_id.
     */
    @GET("Chatbot/getChatbotQuestions")
    Call<ChatBotQuestionResponse> getChatbotQuestion(@Header("Authorization") String authorization,
                                                     @Query("lang") String lang,
                                                     @Header("platform") String platform,
                                                     @Header("version-code") String versionCode,
                                                     @Header("version-name") String versionName,
                                                     @Header("Accesstoken") String accessToken,
                                                     @Query("sub_bucket_id") String subBucketId);

    /**
     * No id parameter is declared, so answers depend only on the headers and lang.
     */
    @GET("getChatbotResponse")
    Call<ChatBotAnswerResponse> getChatbotAnswers(@Header("Authorization") String authorization,
                                                  @Query("lang") String lang,
                                                  @Header("platform") String platform,
                                                  @Header("version-code") String versionCode,
                                                  @Header("version-name") String versionName,
                                                  @Header("Accesstoken") String accessToken);

    /**
     * Uses the short three-header form with no platform or version headers.
     */
    @GET("getSpecialVideoListing")
    Call<SpecialVideoListingResponse> getSpecialVideoList(@Header("lang") String lang,
                                                          @Header("Accesstoken") String accessToken,
                                                          @Header("Authorization") String authorization);


    /**
     * Same endpoint and arguments as getChatbotSubBucket, decoded into
     * ChatBotSubBucketFragmentResponse instead. Both models must match the same JSON.
     */
    @GET("Chatbot/getSubBucket")
    Call<ChatBotSubBucketFragmentResponse> getChatbotSubBucketForFragment(@Header("Authorization") String authorization,
                                                                          @Query("lang") String lang,
                                                                          @Header("platform") String platform,
                                                                          @Header("version-code") String versionCode,
                                                                          @Header("version-name") String versionName,
                                                                          @Header("Accesstoken") String accessToken,
                                                                          @Query("bucket_id") String bucketId);

    /**
     * Returns the answers for one sub-bucket, selected by sub_bucket_id.
     */
    @GET("getJaganTalkResponse")
    Call<ChatBotJaganTalkAnswerResponse> getChatbotJaganTalkAnswers(@Header("Authorization") String authorization,
                                                                    @Query("lang") String lang,
                                                                    @Header("platform") String platform,
                                                                    @Header("version-code") String versionCode,
                                                                    @Header("version-name") String versionName,
                                                                    @Header("Accesstoken") String accessToken,
                                                                    @Query("sub_bucket_id") String subBucketId);


    /**
     * The chat endpoints are raw field-map POSTs with no per-call headers.
     */
    @FormUrlEncoded
    @POST("chat/fetchQA")
    Call<ResponseBody> chatQA(@FieldMap HashMap<String, String> params);

    /**
     * Field-map POST; the parent category id is expected among the map keys.
     */
    @FormUrlEncoded
    @POST("chat/fetchsubcategories")
    Call<ResponseBody> chatSubCategory(@FieldMap HashMap<String, String> params);

    /**
     * Field-map POST to the top level of the raw chat flow.
     */
    @FormUrlEncoded
    @POST("chat/fetchcategories")
    Call<ResponseBody> chatCategory(@FieldMap HashMap<String, String> params);

    /**
     * Stores the user's chat answers sent as form fields.
     */
    @FormUrlEncoded
    @POST("chat/storeChatResponse")
    Call<ResponseBody> submitChatQA(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded post to createKcrChat. sender_type is filled from the first field argument, and
     * message is last.
     */
    @FormUrlEncoded
    @POST("createKcrChat")
    Call<SendWithKCRResponse> sendMessageToKCR(
            @Header("lang") String lang,
            @Header("Accesstoken") String accessToken,
            @Header("Authorization") String authorization,
            @Field("sender_type") String appFlow,
            @Field("media_type") String mediaType,
            @Field("message") String messageResponse);

    /**
     * The register path is distinct from registration and Register_User. The refered_by field name
     * is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("register")
    Call<RegistrationResponse> registerUserToKCR(
            @Header("lang") String lang,
            @Header("Authorization") String authorization,
            @Header("Accesstoken") String accessToken,
            @Field("name") String name,
            @Field("email") String email,
            @Field("gender") String gender,
            @Field("dob") String dateOfBirth,
            @Field("district_name") String districtName,
            @Field("ac_name") String acName,
            @Field("refered_by") String referredBy);

    /**
     * Multipart twin of sendMessageToKCR on the same path; the unnamed file part carries the
     * media.
     */
    @Multipart
    @POST("createKcrChat")
    Call<SendWithKCRResponse> sendImageToKCR(
            @Header("lang") String lang,
            @Header("Accesstoken") String accessToken,
            @Header("Authorization") String authorization,
            @Part("sender_type") RequestBody senderType,
            @Part("media_type") RequestBody mediaType,
            @Part MultipartBody.Part multipartBody);

    /**
     * Lists the chat history for the user identified by the headers.
     */
    @GET("getKcrChats")
    Call<GetConnectWithKCRListResponse> getKcrChats(@Header("lang") String lang,
                                                    @Header("Accesstoken") String accessToken,
                                                    @Header("Authorization") String authorization);

}
