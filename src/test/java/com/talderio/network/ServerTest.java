/*
 * JVM tests that the local server answers the app's ApiInterface endpoints in the shapes the app's
 * models parse. The static block starts the server once per JVM, sets the URL properties, and
 * loads Retrofit's Platform while the VM is named Dalvik. Most tests begin with registered(),
 * which runs otp, verify and register for a new mobile number. verify stores the access token in
 * prefs, so api() calls through ServiceFactory then act as that user, while typed ApiClient calls
 * pass the token as an argument. Bodies are read with Gson, Jackson or JSONObject, whichever
 * parser the matching screen uses.
 */
package com.talderio.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.talderio.helpers.AesCrypto;
import com.talderio.models.GeneralResponse;
import com.talderio.models.commentresponse.AddCommentResponse;
import com.talderio.models.commentresponse.CommentResponse;
import com.talderio.models.dashboardmodel.DashboardResponse;
import com.talderio.models.home.HomeModel;
import com.talderio.models.login.VerifyOTPData;
import com.talderio.models.login.VerifyOTPResponse;
import com.talderio.models.poll.PollModel;
import com.talderio.models.poll.SubmitPollModel;
import com.talderio.models.profile.ProfileModelGetRequest;
import com.talderio.models.referralresponsemodel.RefferalResponseDTO;
import com.talderio.models.register.DistrictsData;
import com.talderio.models.register.RegistrationResponse;
import com.talderio.models.rewards.RewardsResponse;
import com.talderio.models.tasksresponse.RESULT;
import com.talderio.models.tasksresponse.TaskResponse;
import com.talderio.models.verifyuserresponse.BlockData;
import com.talderio.models.verifyuserresponse.GramPanchayatData;
import com.talderio.models.verifyuserresponse.VerifyUserResponse;
import com.talderio.models.verifyuserresponse.VillageData;
import com.talderio.models.walletmodel.WalletModelResponse;
import com.talderio.utils.PrefsManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The replacement server (stubs/server) answering the app's own network/ApiInterface, built as the
 * callers build it (ServiceFactory for the raw bodies, ApiClient for the typed calls) and read with
 * the app's models and the parser each caller uses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerTest {

    /**
     * The replacement server, started once per JVM (unless the run names one) before any test
     * touches ServiceFactory, ApiClient or AppConstants, which read these settings once.
     */
    public static final String API;

    static {
        // When talderio.api.url is already set, no server is started and the URLs already given
        // are used as they stand.
        if (System.getProperty("talderio.api.url") == null) {
            try {
                // Port 0 lets the operating system pick a free port; the value start returns is
                // used as the port of both base URLs.
                String base = "http://127.0.0.1:" + server.Server.start(0);
                System.setProperty("talderio.bucket.url", base + "/bucket/");
                System.setProperty("talderio.api.url", base + "/app/api/");
            } catch (IOException e) {
                // A failed start becomes ExceptionInInitializerError, so this class fails to
                // initialise and every later use of it fails with NoClassDefFoundError.
                throw new ExceptionInInitializerError(e);
            }
        }
        API = System.getProperty("talderio.api.url");
        // On the phone Retrofit sees the Dalvik VM and delivers enqueue() callbacks on the main
        // thread; its platform is chosen once, when first loaded, so it is loaded here as on the phone.
        String vm = System.getProperty("java.vm.name");
        // The VM name is changed only while Platform loads and is put back in the finally, whether
        // or not loading succeeds.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // initialize=true runs Platform's static initialiser now, while the Dalvik name is in
            // place.
            Class.forName("retrofit2.Platform", true, ServerTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private static final String LANG = "en";
    private static final String BASIC = "Basic QVBJX1VTRVJOQU1FOkFQSV9QQVNTV09SRA==";
    /**
     * Per-JVM counter for new mobile numbers; the first registered user gets 9000000001.
     */
    private static long mobiles = 9000000000L;

    /**
     * JUnit makes a new instance per test, so these helpers are rebuilt for each test, all against
     * the same server.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ApiInterface typed = ApiClient.createRetrofit().create(ApiInterface.class);
    private final Gson gson = new Gson();
    private final ObjectMapper mapper = new ObjectMapper();

    private ApiInterface api() {
        return ServiceFactory.createService(context, ApiInterface.class);
    }

    /**
     * string() reads and closes the body; a non-2xx reply leaves body() null and throws here.
     */
    private static String body(Call<ResponseBody> call) throws IOException {
        return call.execute().body().string();
    }

    /**
     * Takes alternating keys and values, e.g. map("count", "0") gives {count=0}; an odd number of
     * arguments throws ArrayIndexOutOfBoundsException.
     */
    private static HashMap<String, String> map(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /** Sends an OTP and reads it where a person trying the app reads it: the server's log. */
    private String otp(String mobile) throws IOException {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            // The status check sits inside the try, so System.out is restored even when it fails.
            assertEquals("200", typed.sendOTP(LANG, BASIC, mobile).execute().body().getStatus());
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("OTP for " + mobile + ": (\\d{4})").matcher(log.toString());
        // The captured log is the failure message, showing what the server printed instead.
        assertTrue(log.toString(), m.find());
        return m.group(1);
    }

    /** verifyOTP; on success the token is stored where VerifyOtpActivity stores it. */
    private VerifyOTPResponse verify(String mobile, String otp) throws IOException {
        VerifyOTPResponse reply = typed.verifyOTP(LANG, BASIC, mobile, otp, "device").execute().body();
        // Only a "200" reply stores a token, so a refused verify leaves the previous session in
        // place.
        if ("200".equals(reply.getStatus())) {
            PrefsManager.getInstance().setStringPref(context, PrefsManager.accessTokenKey, reply.getData().getAccessToken());
        }
        return reply;
    }

    /** Registers a signed-in user as RegistrationActivity does, from the listed district and AC. */
    private RegistrationResponse register(String token, String referral) throws IOException {
        // The first district listed and the first AC under it.
        DistrictsData district = typed.getDistricts(LANG, token, BASIC).execute().body().getData().get(0);
        String ac = typed.getAC(LANG, token, BASIC, district.getDistrictId()).execute().body().getData().get(0).getAcName();
        return typed.registerUserToKCR(LANG, BASIC, token, "Asha", "asha@example.org", "female", "2000-01-01",
                district.getDistrictName(), ac, referral).execute().body();
    }

    private VerifyOTPData registered() throws IOException {
        String mobile = String.valueOf(++mobiles);
        VerifyOTPData session = verify(mobile, otp(mobile)).getData();
        // Registers without a referral and asserts that registration succeeded.
        assertEquals("200", register(session.getAccessToken(), null).getStatus());
        return session;
    }

    private RefferalResponseDTO referrals(String token) throws IOException {
        // The referrer's user list and USERINFO; "0" is the page passed to the server.
        return typed.getReferalUserList("android", "9", "2.0", LANG, token, BASIC, "0").execute().body();
    }

    @Test
    public void otpSignInRegistersOnceAndCountsTheReferral() throws Exception {
        String referrer = registered().getAccessToken();
        String code = referrals(referrer).getUSERINFO().getReferalCode();

        String mobile = String.valueOf(++mobiles);
        String otp = otp(mobile);
        // The wrong code is "1111" when the real one is "0000" and "0000" otherwise, so it always
        // differs from the OTP.
        assertNotEquals("200", verify(mobile, otp.equals("0000") ? "1111" : "0000").getStatus());
        VerifyOTPData first = verify(mobile, otp).getData();
        // isRegistered is "0" until the user has registered.
        assertEquals("0", first.isRegistered());
        // The same OTP is refused a second time.
        assertNotEquals("200", verify(mobile, otp).getStatus());
        RegistrationResponse reg = register(first.getAccessToken(), code);
        assertEquals(code, reg.getData().getReferedBy());

        // A new OTP for the same number gives the same user id, now registered with the name given
        // at registration.
        VerifyOTPData again = verify(mobile, otp(mobile)).getData();
        assertEquals(first.getUserId(), again.getUserId());
        assertEquals("1", again.isRegistered());
        assertEquals("Asha", again.getUserName());
        RefferalResponseDTO list = referrals(referrer);
        // The referrer's total and first listed user reflect the one sign-up that used its code.
        assertEquals("1", list.getTOTALREFERAL());
        assertEquals(first.getUserId(), list.getRESULT().get(0).getUserId());
    }

    @Test
    public void profileEditsComeBackAndAnUnknownTokenLogsOut() throws Exception {
        registered();
        HashMap<String, String> edit = map("full_name", "Asha Rao", "paytm_number", "9876543210", "account_number", "001122334455");
        // getCODE is an Integer, so it is cast to int to compare as a number.
        assertEquals(200, (int) gson.fromJson(body(api().postProfile(edit)), ProfileModelGetRequest.class).getCODE());

        ProfileModelGetRequest profile = gson.fromJson(body(api().getProfile(new HashMap<>())), ProfileModelGetRequest.class);
        assertEquals("Asha Rao", profile.getRESULT().getFullName());
        assertEquals("9876543210", profile.getRESULT().getPaytmNumber());
        // ProfileVerifyFragment reads the bank fields through AesCrypto.
        assertEquals("001122334455", new AesCrypto("SECRET_KEY_PLACEHOLDER", 256, "SECRET_SALT_PLACEHOLDER")
                .decryptBase64(profile.getRESULT().getAccountNumber()));

        // ApiCaller logs out on a non-2xx reply whose body has CODE 401.
        PrefsManager.getInstance().setStringPref(context, PrefsManager.accessTokenKey, "expired");
        // The server does not know the token "expired", so body() is null and the CODE is read
        // from errorBody.
        Response<ResponseBody> gone = api().getProfile(new HashMap<>()).execute();
        assertEquals(401, gone.code());
        assertEquals(401, new JSONObject(gone.errorBody().string()).getInt("CODE"));
    }

    @Test
    public void reactionsCommentsAndVotesChangeTheNews() throws Exception {
        registered();
        HomeModel feed = gson.fromJson(body(api().home(map("section", ""))), HomeModel.class);
        assertEquals(200, feed.getCODE());
        String id = feed.getRESULT().get(0).getNewsId();
        // These replies are not checked here; their effects are read back through the bookmarks
        // list below.
        api().likeApi(id, "love").execute();
        api().shareNews(id, "com.whatsapp").execute();
        api().bookmarkNews(map("news_id", id)).execute();

        // Parent "0" makes a top-level comment; its id becomes the parent of the reply.
        String top = gson.fromJson(body(api().addComment(id, "0", "0", "First", "t")), AddCommentResponse.class)
                .getrESULT().getCommentId();
        AddCommentResponse reply = gson.fromJson(body(api().addComment(id, top, "0", "Reply", "t")), AddCommentResponse.class);
        assertEquals(top, reply.getrESULT().getParentCommentId());
        CommentResponse thread = gson.fromJson(body(api().getComment("0", id)), CommentResponse.class);
        assertEquals("Reply", thread.getrESULT().get(0).getSubCommentList().get(0).getUserComment());

        com.talderio.models.home.RESULT saved = gson.fromJson(body(api().bookmarks(new HashMap<>())), HomeModel.class).getRESULT().get(0);
        assertEquals(id, saved.getNewsId());
        assertEquals("yes", saved.getIsBookmarked());
        assertEquals("like", saved.getIsLike());
        assertEquals("love", saved.getLikeType());
        // One like, one share, and two comments: the top comment and its reply.
        assertEquals("1", saved.getTotal_likes());
        assertEquals("1", saved.getShareCount());
        assertEquals("2", saved.getCommentsCount());

        assertEquals(200, gson.fromJson(body(api().deleteComment(top)), GeneralResponse.class).getCode());
        // Once the top comment is deleted, the thread answers CODE 202 instead of 200.
        assertEquals(202, (int) gson.fromJson(body(api().getComment("0", id)), CommentResponse.class).getcODE());

        // Polls are read with Jackson's ObjectMapper.
        String poll = mapper.readValue(body(api().poll()), PollModel.class).getRESULT().get(0).getPollId();
        SubmitPollModel vote = mapper.readValue(body(api().votePoll(map("poll_id", poll, "option_id", "1", "option_name", "Water"))), SubmitPollModel.class);
        assertEquals(200, vote.getCODE());
        // The poll voted on now reports isvoted "yes".
        assertEquals("yes", mapper.readValue(body(api().poll()), PollModel.class).getRESULT().get(0).getIsvoted());
    }

    @Test
    public void completingATaskMovesItFromPendingToCompleted() throws Exception {
        registered();
        // The first pending task of a new user is not yet completed.
        RESULT task = mapper.readValue(body(api().getPendingTaskList(map("count", "0"))), TaskResponse.class).getRESULT().get(0);
        assertEquals("0", task.getTaskCompleted());

        assertEquals(200, new JSONObject(body(api().updateTaskCompleteService(task.getTaskId()))).getInt("CODE"));
        // Completing the same task a second time gets a non-2xx reply.
        assertFalse(api().updateTaskCompleteService(task.getTaskId()).execute().isSuccessful());

        for (RESULT t : mapper.readValue(body(api().getPendingTaskList(map("count", "0"))), TaskResponse.class).getRESULT()) {
            assertNotEquals(task.getTaskId(), t.getTaskId());
        }
        TaskResponse completed = mapper.readValue(body(api().getCompletedTaskList(map("count", "0"))), TaskResponse.class);
        // The completed list counts exactly the one task, now marked "1".
        assertEquals(1, completed.getTOTALCOMPLETETASK());
        assertEquals(task.getTaskId(), completed.getRESULT().get(0).getTaskId());
        assertEquals("1", completed.getRESULT().get(0).getTaskCompleted());
    }

    @Test
    public void walletLevelAndLeaderboardAddUpTheEarnedPoints() throws Exception {
        registered();
        // A new user's wallet starts at "0".
        assertEquals("0", mapper.readValue(body(api().getLevel(map("count", "0"))), WalletModelResponse.class).getTotalWalletAmount());
        RESULT task = mapper.readValue(body(api().getPendingTaskList(map("count", "0"))), TaskResponse.class).getRESULT().get(0);
        api().updateTaskCompleteService(task.getTaskId()).execute();
        // The first claim returns reward day 1; a second claim in the same session answers CODE
        // 202.
        assertEquals(1, mapper.readValue(body(api().getDailyRewards()), RewardsResponse.class).getResult().getRewardDay());
        assertEquals(202, mapper.readValue(body(api().getDailyRewards()), RewardsResponse.class).getcODE());

        WalletModelResponse logs = mapper.readValue(body(api().getRewardsList(map("count", "0"))), WalletModelResponse.class);
        // Two log rows: the completed task and the daily reward.
        assertEquals(2, logs.getRESULT().size());
        int earned = 0;
        for (com.talderio.models.walletmodel.RESULT row : logs.getRESULT()) earned += Integer.parseInt(row.getPoints());
        // The sum exceeds the task's points alone, so the daily reward added points of its own.
        assertTrue(earned > Integer.parseInt(task.getPoints()));
        // The level total equals the sum of the log rows.
        assertEquals(String.valueOf(earned), mapper.readValue(body(api().getLevel(map("count", "0"))), WalletModelResponse.class).getTotalWalletAmount());

        String board = body(api().getDashboardContent(map("flag", "1")));
        assertEquals(200, new JSONObject(board).getInt("CODE"));
        // The dashboard's user rewards equal the same sum.
        assertEquals(String.valueOf(earned), mapper.readValue(board, DashboardResponse.class).getRESULT().getUserInfo().getRewards());
    }

    @Test
    public void addressPickersProofUploadAndLeaderChat() throws Exception {
        VerifyOTPData me = registered();
        // VerifyDemographicInformationActivity sends the stored user id as Accesstoken.
        String user = me.getUserId();
        // Each lookup takes the first item listed and feeds its id to the next level down:
        // district, block, gram panchayat, village.
        String district = typed.getDistricts(LANG, user, BASIC).execute().body().getData().get(0).getDistrictId();
        BlockData block = typed.getBlockListing(LANG, user, BASIC, district).execute().body().getData().get(0);
        GramPanchayatData gp = typed.getGramPanchayatListing(LANG, user, BASIC, block.getBlockId()).execute().body().getData().get(0);
        VillageData village = typed.getVillageListing(LANG, user, BASIC, gp.getGramPanchayatId()).execute().body().getData().get(0);
        assertEquals(gp.getGramPanchayatId(), village.getGramPanchayatId());

        MediaType text = MediaType.parse("text/plain");
        // Multipart verification: text fields as text/plain bodies and the two images as file
        // parts with small byte arrays.
        VerifyUserResponse verified = typed.verifyIPACVolunteerProfileRural(LANG, BASIC, user, RequestBody.create(text, "Rural"),
                RequestBody.create(text, block.getBlockId()), RequestBody.create(text, gp.getGramPanchayatId()),
                RequestBody.create(text, village.getVillageId()), RequestBody.create(text, "123412341234"),
                MultipartBody.Part.createFormData("aadhar_front_img", "front.jpg", RequestBody.create(text, new byte[]{1, 2, 3})),
                MultipartBody.Part.createFormData("aadhar_back_img", "back.jpg", RequestBody.create(text, new byte[]{4, 5})),
                RequestBody.create(text, "1")).execute().body();
        assertEquals(200, verified.getCode());
        assertEquals(village.getVillageId(), verified.getResult().getVillage());
        // Fetched with a bare OkHttpClient, without any of the app's clients; the served bytes
        // must equal the uploaded front image.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(verified.getResult().getAadharFrontImg()).build())
                .execute().body().bytes();
        assertArrayEquals(new byte[]{1, 2, 3}, served);

        String token = me.getAccessToken();
        // The typed chat calls take the access token explicitly; the message sent must come back
        // first in the chat list.
        assertEquals("200", typed.sendMessageToKCR(LANG, token, BASIC, "0", "text", "Hello").execute().body().getStatus());
        assertEquals("Hello", typed.getKcrChats(LANG, token, BASIC).execute().body().getData().get(0).getMessage());
    }
}
