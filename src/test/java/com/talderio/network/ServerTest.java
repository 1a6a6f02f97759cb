package com.talderio.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talderio.helpers.AesCrypto;
import com.talderio.models.commentresponse.AddCommentResponse;
import com.talderio.models.commentresponse.CommentResponse;
import com.talderio.models.kcrchat.GetConnectWithKCRListResponse;
import com.talderio.models.profile.ProfileModelGetRequest;
import com.talderio.models.referralresponsemodel.RefferalResponseDTO;
import com.talderio.models.register.AcsResponse;
import com.talderio.models.register.DistrictsResponse;
import com.talderio.models.register.RegistrationResponse;
import com.talderio.models.taskListingResponse.RESULTDTO;
import com.talderio.models.taskListingResponse.TaskListingResponseDTO;
import com.talderio.models.verifyuserresponse.BlockResponse;
import com.talderio.models.verifyuserresponse.VerifyUserResponse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The replacement server (stubs/server) answering the app's calls, read with the app's own models.
 * The paths and fields copy network/ApiInterface, which is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerTest {

    interface Api {
        @FormUrlEncoded
        @POST("sendOtp")
        Call<ResponseBody> sendOTP(@Field("mobile_no") String mobileNo);

        @FormUrlEncoded
        @POST("verifyOtp")
        Call<ResponseBody> verifyOTP(@Field("mobile_no") String mobileNo, @Field("otp") String otp, @Field("device_token") String deviceToken);

        @GET("getDistricts")
        Call<DistrictsResponse> getDistricts();

        @GET("getac")
        Call<AcsResponse> getAC(@Query("district_id") String districtId);

        @FormUrlEncoded
        @POST("register")
        Call<RegistrationResponse> register(@Header("Accesstoken") String token, @Field("name") String name, @Field("gender") String gender,
                                            @Field("dob") String dob, @Field("district_name") String district, @Field("ac_name") String ac,
                                            @Field("refered_by") String referredBy);

        @GET("referal_user_list")
        Call<RefferalResponseDTO> getReferalUserList(@Header("Accesstoken") String token, @Query("count") String count);

        @GET("Profile")
        Call<ResponseBody> getProfile(@Header("Accesstoken") String token);

        @FormUrlEncoded
        @POST("Profile")
        Call<ResponseBody> postProfile(@Header("Accesstoken") String token, @FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("news/addcomment")
        Call<ResponseBody> addComment(@Header("Accesstoken") String token, @Field("news_id") String newsId, @Field("parent_id") String parentId,
                                      @Field("user_comment") String comment, @Field("news_title") String title);

        @FormUrlEncoded
        @POST("news/getallcomments")
        Call<ResponseBody> getComment(@Header("Accesstoken") String token, @Field("count") String count, @Field("news_id") String newsId);

        @FormUrlEncoded
        @POST("news/bookmarknews")
        Call<ResponseBody> bookmarkNews(@Header("Accesstoken") String token, @Field("news_id") String newsId);

        @GET("news/bookmarklisting")
        Call<ResponseBody> bookmarks(@Header("Accesstoken") String token);

        @FormUrlEncoded
        @POST("news/deletecomment")
        Call<ResponseBody> deleteComment(@Header("Accesstoken") String token, @Field("id") String id);

        @GET("task/pendingTasks")
        Call<TaskListingResponseDTO> getPendingTaskList(@Header("Accesstoken") String token, @QueryMap Map<String, String> params);

        @FormUrlEncoded
        @POST("task")
        Call<ResponseBody> updateTaskCompleteService(@Header("Accesstoken") String token, @Field("task_id") String taskId);

        @GET("leaderboard")
        Call<ResponseBody> getDashboardContent(@Header("Accesstoken") String token, @Query("flag") String flag);

        @GET("getblock")
        Call<BlockResponse> getBlockListing(@Query("district_id") String districtId);

        @Multipart
        @POST("verify_profile")
        Call<VerifyUserResponse> verifyProfile(@Header("Accesstoken") String userId, @Part("region") RequestBody region,
                                               @Part("block") RequestBody block, @Part MultipartBody.Part front);

        @GET("getKcrChats")
        Call<GetConnectWithKCRListResponse> getKcrChats(@Header("Accesstoken") String token);

        @FormUrlEncoded
        @POST("createKcrChat")
        Call<ResponseBody> sendMessage(@Header("Accesstoken") String token, @Field("sender_type") String sender,
                                       @Field("media_type") String mediaType, @Field("message") String message);
    }

    private static String base;
    private static Api api;
    private static int mobiles;

    @BeforeClass
    public static void startServer() throws Exception {
        base = "http://127.0.0.1:" + server.Server.start(0);
        System.setProperty("talderio.api.url", base + "/app/api/");
        api = ApiClient.createRetrofit().create(Api.class);
    }

    /** Signs a new number in by the OTP the server writes to its log; returns {token, userId}. */
    private static String[] signIn() throws Exception {
        String mobile = String.valueOf(9000000000L + (++mobiles));
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            assertEquals("200", json(api.sendOTP(mobile)).get("status").getAsString());
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("OTP for " + mobile + ": (\\d{4})").matcher(log.toString());
        assertTrue(log.toString(), m.find());
        assertNotEquals("200", json(api.verifyOTP(mobile, m.group(1).equals("0000") ? "1111" : "0000", "t")).get("status").getAsString());
        JsonObject data = json(api.verifyOTP(mobile, m.group(1), "t")).getAsJsonObject("data");
        return new String[]{data.get("access_token").getAsString(), data.get("user_id").getAsString(), data.get("is_registered").getAsString()};
    }

    private static JsonObject json(Call<ResponseBody> call) throws Exception {
        return JsonParser.parseString(call.execute().body().string()).getAsJsonObject();
    }

    private static String registered(String referral) throws Exception {
        String[] session = signIn();
        DistrictsResponse districts = api.getDistricts().execute().body();
        String district = districts.getData().get(0).getDistrictName();
        AcsResponse acs = api.getAC(districts.getData().get(0).getDistrictId()).execute().body();
        RegistrationResponse reg = api.register(session[0], "Asha", "female", "2000-01-01", district,
                acs.getData().get(0).getAcName(), referral).execute().body();
        assertEquals("200", reg.getStatus());
        assertEquals("Asha", reg.getData().getFullName());
        return session[0];
    }

    @Test
    public void signInByOtpRegistersAndCountsReferrals() throws Exception {
        String first = registered(null);
        String code = api.getReferalUserList(first, "0").execute().body().getUSERINFO().getReferalCode();
        String[] again = signIn();
        assertEquals("0", again[2]);
        registered(code);

        RefferalResponseDTO referrals = api.getReferalUserList(first, "0").execute().body();
        assertEquals(200, referrals.getCODE());
        assertEquals("1", referrals.getTOTALREFERAL());
        assertEquals("Asha", referrals.getRESULT().get(0).getFullName());
    }

    @Test
    public void profileEditsComeBackWithBankFieldsReadableByAesCrypto() throws Exception {
        String token = registered(null);
        Map<String, String> edit = new HashMap<>();
        edit.put("paytm_number", "9876543210");
        edit.put("account_number", "001122334455");
        api.postProfile(token, edit).execute();

        String body = api.getProfile(token).execute().body().string();
        ProfileModelGetRequest profile = new com.google.gson.Gson().fromJson(body, ProfileModelGetRequest.class);
        assertEquals("9876543210", profile.getRESULT().getPaytmNumber());
        String decoded = new AesCrypto("SECRET_KEY_PLACEHOLDER", 256, "SECRET_SALT_PLACEHOLDER")
                .decryptBase64(profile.getRESULT().getAccountNumber());
        assertEquals("001122334455", decoded);

        Response unknown = new OkHttpClient().newCall(new Request.Builder().url(base + "/app/api/Profile")
                .header("Accesstoken", "nobody").build()).execute();
        assertEquals(401, unknown.code());
        assertEquals(401, JsonParser.parseString(unknown.body().string()).getAsJsonObject().get("CODE").getAsInt());
    }

    @Test
    public void newsBookmarksAndCommentThreads() throws Exception {
        String token = registered(null);
        api.bookmarkNews(token, "2").execute();
        JsonObject saved = json(api.bookmarks(token)).getAsJsonArray("RESULT").get(0).getAsJsonObject();
        assertEquals("2", saved.get("news_id").getAsString());
        assertEquals("yes", saved.get("is_bookmarked").getAsString());

        String top = new com.google.gson.Gson().fromJson(api.addComment(token, "2", "0", "First", "t").execute().body().string(),
                AddCommentResponse.class).getrESULT().getCommentId();
        api.addComment(token, "2", top, "Reply", "t").execute();

        CommentResponse list = new com.google.gson.Gson().fromJson(api.getComment(token, "0", "2").execute().body().string(), CommentResponse.class);
        assertEquals(1, list.getrESULT().size());
        assertEquals("Reply", list.getrESULT().get(0).getSubCommentList().get(0).getUserComment());

        api.deleteComment(token, top).execute();
        list = new com.google.gson.Gson().fromJson(api.getComment(token, "0", "2").execute().body().string(), CommentResponse.class);
        assertEquals(202, (int) list.getcODE());
    }

    @Test
    public void completingATaskMovesItOutOfPendingAndEarnsPoints() throws Exception {
        String token = registered(null);
        Map<String, String> all = new HashMap<>();
        all.put("count", "0");
        TaskListingResponseDTO pending = api.getPendingTaskList(token, all).execute().body();
        RESULTDTO task = pending.getRESULT().get(0);
        assertEquals("0", task.getTaskCompleted());

        assertEquals(200, json(api.updateTaskCompleteService(token, task.getTaskId())).get("CODE").getAsInt());
        assertEquals(400, api.updateTaskCompleteService(token, task.getTaskId()).execute().code());

        pending = api.getPendingTaskList(token, all).execute().body();
        assertEquals(1, pending.getTOTALCOMPLETETASK());
        for (RESULTDTO t : pending.getRESULT()) assertNotEquals(task.getTaskId(), t.getTaskId());
        JsonObject board = json(api.getDashboardContent(token, "1")).getAsJsonObject("RESULT");
        assertEquals(task.getPoints(), board.getAsJsonObject("user_info").get("rewards").getAsString());
    }

    @Test
    public void addressListsProofUploadAndLeaderChat() throws Exception {
        String token = registered(null);
        BlockResponse blocks = api.getBlockListing("1").execute().body();
        String block = blocks.getData().get(0).getBlockId();

        MediaType text = MediaType.parse("text/plain");
        MultipartBody.Part front = MultipartBody.Part.createFormData("aadhar_front_img", "front.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}));
        String id = json(api.getProfile(token)).getAsJsonObject("RESULT").get("user_id").getAsString();
        VerifyUserResponse verified = api.verifyProfile(id, RequestBody.create(text, "Rural"), RequestBody.create(text, block), front)
                .execute().body();
        assertEquals(200, verified.getCode());
        String image = json(api.getProfile(token)).getAsJsonObject("RESULT").get("aadhar_front_img").getAsString();
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(image).build()).execute().body().bytes();
        assertEquals(3, served.length);

        api.sendMessage(token, "0", "text", "Hello").execute();
        assertEquals("Hello", api.getKcrChats(token).execute().body().getData().get(0).getMessage());
    }
}
