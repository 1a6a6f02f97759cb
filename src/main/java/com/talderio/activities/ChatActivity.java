/*
 * Drives a menu-style support chat: it fetches categories from the server, shows them below a
 * welcome entry, fetches subcategories when a category is tapped, and opens a text input whose
 * contents are submitted with the last picked id. Every request goes through ApiCaller with this
 * activity as callback and one of four request codes, and onRetryAttempt routes each JSON reply by
 * that code to the matching show method. questionId is the shared state linking a tap to the later
 * submit, holding whatever the latest category or subcategory click stored. The progress bar is
 * shown before requests and hidden by the show methods or the failure callbacks.
 */
package com.talderio.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.talderio.R;
import com.talderio.adapters.ChatCategoryAdapter;
import com.talderio.adapters.ChatSubCategoryAdapter;
import com.talderio.adapters.PlaceholderAdapter;
import com.talderio.databinding.ActivityChatBinding;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.GeneralResponse;
import com.talderio.models.chat.ChatCatgeoryMainEntity;
import com.talderio.models.chat.ChatEntity;
import com.talderio.models.chat.ChatModel;
import com.talderio.models.chat.ChatQA;
import com.talderio.models.chat.ChatQAResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class ChatActivity extends BonusRewardActivity implements ChatCategoryAdapter.OnCategoryClickListener, ChatSubCategoryAdapter.OnSubCategoryClickListener, View.OnClickListener, RetryDownloadListener {
    /**
     * Request codes passed to enqueueWithCallback and handed back as requestId in onRetryAttempt;
     * they must stay distinct or replies would reach the wrong handler.
     */
    private static final int FETCH_CATEGORIES_FOR_WELCOME = 1001;
    private static final int FETCH_SUB_CATEGORIES = 1002;
    private static final int FETCH_QUESTIONS = 1003;
    private static final int SUBMIT_QA = 1004;
    private ActivityChatBinding binding;
    /**
     * Set by onCategoryClick (the category id) or onSubCategoryClick (its third argument) and sent
     * as question_id by onClick; it starts empty, so a send before any tap submits an empty id.
     */
    String questionId = "";
    /**
     * Backing lists given to the adapters by reference; they are cleared and refilled in place so
     * each adapter sees new contents after notifyDataSetChanged.
     */
    private List<ChatEntity> chatEntities, optionEntities;
    private ChatCategoryAdapter chatEntityAdapter;
    private ChatSubCategoryAdapter optionsAdapter;

    private PlaceholderAdapter chatModelAdapter;
    private String selectedCategory;
    private List<ChatQA> chatQAs;
    private List<ChatModel> chatModels;


    /**
     * Asks for the top-level categories with an empty parameter map; the reply arrives in
     * onRetryAttempt under FETCH_CATEGORIES_FOR_WELCOME. Used both at start and on restart.
     */
    private void loadChatCategories() {
        final ApiInterface api = ServiceFactory.createService(this, ApiInterface.class);
        final HashMap<String, String> params = new HashMap<>();
        final Call<ResponseBody> welcomeApi = api.chatCategory(params);
        ApiCaller.getInstance().enqueueWithCallback(this, welcomeApi, this, FETCH_CATEGORIES_FOR_WELCOME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        // Lists and adapters must exist before loadChatCategories, because its reply handler
        // writes into those lists.
        setupRecyclerViews();
        binding.progressBar.setVisibility(View.VISIBLE);
        loadChatCategories();
        binding.ivSend.setOnClickListener(this);
        // Left icon closes the screen; right icon asks for confirmation before restarting the
        // session.
        binding.actionBar.setOnLeftIconClickListener(v -> closeChat(v));
        binding.actionBar.setOnRightIconClickListener(v -> showRestartDialog(v));

    }

    public void abortWithError() {
        abortScroll();
    }

    /**
     * Creates the lists and binds each adapter to its own list object; showWelcomeEntities and
     * showOptions fill these same objects rather than new ones.
     */
    private void setupRecyclerViews() {
        this.chatModels = new ArrayList<>();
        this.chatEntities = new ArrayList<>();
        chatEntityAdapter = new ChatCategoryAdapter(this, chatEntities, this);
        binding.rvChat.setAdapter(chatEntityAdapter);
        this.optionEntities = new ArrayList<>();
        optionsAdapter = new ChatSubCategoryAdapter(this, optionEntities, this);
        binding.rvOptions.setAdapter(optionsAdapter);
    }

    /**
     * Each branch parses the raw response with Gson into its model; a code of 200 counts as
     * success and anything else toasts the server message. A requestId outside the four codes does
     * nothing. For example, a FETCH_SUB_CATEGORIES reply with code 200 fills the options list
     * through showOptions.
     */
    @Override
    public void onRetryAttempt(int attemptNumber, String response, int requestId) {
        switch (requestId) {
            case FETCH_CATEGORIES_FOR_WELCOME:
                ChatCatgeoryMainEntity chatCatgeoryMainEntity = new Gson().fromJson(response, ChatCatgeoryMainEntity.class);
                if (chatCatgeoryMainEntity.getCode() == 200) {
                    showWelcomeEntities(chatCatgeoryMainEntity.getResult());
                } else {
                    AppUtils.showToast(this, chatCatgeoryMainEntity.getMessage());
                }
                break;
            case FETCH_SUB_CATEGORIES:
                // Reuses the variable declared in the first case, since all cases of a switch
                // share one scope.
                chatCatgeoryMainEntity = new Gson().fromJson(response, ChatCatgeoryMainEntity.class);
                if (chatCatgeoryMainEntity.getCode() == 200) {
                    showOptions(chatCatgeoryMainEntity.getResult());
                } else {
                    AppUtils.showToast(this, chatCatgeoryMainEntity.getMessage());
                }

                break;
            case FETCH_QUESTIONS:
                ChatQAResponse chatQAResponse = new Gson().fromJson(response, ChatQAResponse.class);
                if (chatQAResponse.getCode() == 200) {
                    showQuestions(chatQAResponse.getChatQA());
                } else {
                    AppUtils.showToast(this, chatQAResponse.getMessage());
                }
                break;
            case SUBMIT_QA:
                GeneralResponse chatQASubmitResponse = new Gson().fromJson(response, GeneralResponse.class);
                if (chatQASubmitResponse.getCode() == 200) {
                    showFeedbackThanks();
                } else {
                    AppUtils.showToast(this, chatQASubmitResponse.getMessage());
                }
                break;
        }
    }

    private void closeChat(View v) {
        finish();
    }

    private void showRestartDialog(View v) {
        new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.app_name))

                .setMessage(R.string.restart_chat_session_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> restartChatSession(dialog, which)).setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Hides and clears the input, then reloads categories; the old conversation only disappears
     * when showWelcomeEntities clears both lists on the reply.
     */
    private void restartChatSession(DialogInterface dialog, int which) {
        binding.inputLayout.setVisibility(View.GONE);
        binding.etMessage.setText("");
        binding.progressBar.setVisibility(View.VISIBLE);
        loadChatCategories();
    }

    private void scrollChatToBottom() {
        // Scrolls toward the position equal to the item count, the end of the list, so the newest
        // entries come into view.
        binding.rvChat.smoothScrollToPosition(chatEntityAdapter.getItemCount());

    }

    private void scrollOptionsToBottom() {
        binding.rvOptions.smoothScrollToPosition(optionsAdapter.getItemCount());
    }


    private void abortScroll() {
        binding.rvChat.smoothScrollToPosition(chatModelAdapter.getItemCount());

    }

    @Override
    public void onSubCategoryClick(String sub_category_id, String mainCategory, String sub_category) {
        questionId = sub_category;
        binding.inputLayout.setVisibility(View.VISIBLE);
        binding.etMessage.requestFocus();
        binding.etMessage.setFocusableInTouchMode(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.etMessage, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Sends the tapped category's label under "category"; the reply is handled as
     * FETCH_SUB_CATEGORIES.
     */
    private void loadSubCategories(String selectedCategory) {
        final ApiInterface api = ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("category", selectedCategory);
        final Call<ResponseBody> subCateoryApi = api.chatSubCategory(params);
        ApiCaller.getInstance().enqueueWithCallback(this, subCateoryApi, this, FETCH_SUB_CATEGORIES);

    }

    /**
     * Posts the id and the answer text; a 200 reply leads to showFeedbackThanks.
     */
    private void submitQA(String questionId, String answer) {
        final ApiInterface api = ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("question_id", questionId);
        params.put("answer", answer);
        final Call<ResponseBody> chatQaSubmitApi = api.submitChatQA(params);
        ApiCaller.getInstance().enqueueWithCallback(this, chatQaSubmitApi, this, SUBMIT_QA);
    }


    @Override
    public void onRetryFailed(String desc, int errorCode, String message) {
        binding.progressBar.setVisibility(View.GONE);
        AppUtils.showToast(this, getString(R.string.failure_msg));
    }

    @Override
    public void onRetryDone() {
        binding.progressBar.setVisibility(View.GONE);
        AppUtils.showToast(this, getString(R.string.failure_msg));
    }


    /**
     * Rebuilds the chat list: clears options and categories, adds a disabled, non-animating
     * welcome entry whose category is the welcome text, then appends the server entries. With
     * three categories returned the list holds four, welcome at index 0. The scroll is delayed 100
     * ms so it runs after the list has laid out the new items.
     */
    public void showWelcomeEntities(List<ChatEntity> chatEntities) {
        optionEntities.clear();
        optionsAdapter.notifyDataSetChanged();
        this.chatEntities.clear();
        chatEntityAdapter.notifyDataSetChanged();
        final ChatEntity welcomeEntity = new ChatEntity();
        welcomeEntity.setEnabled(false);
        welcomeEntity.setShouldAnimate(false);
        welcomeEntity.setCategory(getString(R.string.mks_connect_welcome_message));
        this.chatEntities.add(welcomeEntity);
        this.chatEntities.addAll(chatEntities);
        chatEntityAdapter.notifyDataSetChanged();
        binding.progressBar.setVisibility(View.GONE);
        binding.rvChat.postDelayed(() -> scrollChatToBottom(), 100);
    }


    /**
     * Ends a submission by hiding input and progress, clearing the text and toasting thanks;
     * questionId keeps its value, so another send reuses the same id.
     */
    public void showFeedbackThanks() {
        binding.inputLayout.setVisibility(View.GONE);
        Log.d("TAG", "onSubmitQASuccess: ");
        binding.progressBar.setVisibility(View.GONE);
        binding.etMessage.setText("");
        Toast.makeText(this, getString(R.string.thank_you_feedback), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reworks the model at index 2 of chatModels into a disabled entry showing selectedCategory as
     * its only option with a blank title, then appends an enabled model titled selectedCategory
     * whose options are the question texts in server order. chatModels must hold at least three
     * entries, or get(2) throws IndexOutOfBoundsException.
     */
    public void showQuestions(List<ChatQA> chatQAs) {
        this.chatQAs = chatQAs;
        final ChatModel oldModel = chatModels.get(2);
        oldModel.setEnabled(false);
        oldModel.setOptions(Collections.singletonList(selectedCategory));
        oldModel.setTitle("");
        final ChatModel subCateogoriesModel = new ChatModel();
        subCateogoriesModel.setEnabled(true);
        subCateogoriesModel.setTitle(selectedCategory);
        final List<String> questionsStrings = new ArrayList<>();

        for (ChatQA chatQA : chatQAs) {
            questionsStrings.add(chatQA.getQuestion());
        }
        subCateogoriesModel.setOptions(questionsStrings);
        chatModels.add(subCateogoriesModel);
        chatModelAdapter.notifyDataSetChanged();
        binding.progressBar.setVisibility(View.GONE);
        binding.rvChat.postDelayed(new ChatActivityRunnable(this), 100);

    }


    /**
     * Makes the options list visible, replaces its contents in place and scrolls it after a 100 ms
     * delay.
     */
    public void showOptions(List<ChatEntity> optionEntities) {
        binding.rvOptions.setVisibility(View.VISIBLE);
        this.optionEntities.clear();
        optionsAdapter.notifyDataSetChanged();
        this.optionEntities.addAll(optionEntities);
        binding.progressBar.setVisibility(View.GONE);
        binding.rvOptions.postDelayed(() -> scrollOptionsToBottom(), 100);
    }

    @Override
    public void onCategoryClick(String category, String category_id) {
        if (category.equalsIgnoreCase("Give Feedback/Suggestions")) {
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.etMessage.requestFocus();
            binding.etMessage.setFocusableInTouchMode(true);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(binding.etMessage, InputMethodManager.SHOW_FORCED);
            questionId = category_id;
            // The field now points at a new list, so later showOptions calls fill this list, which
            // is the one bound to the new adapter.
            optionEntities = new ArrayList<>();
            optionsAdapter = new ChatSubCategoryAdapter(this, optionEntities, this);
            binding.rvOptions.setAdapter(optionsAdapter);

        } else {
            binding.inputLayout.setVisibility(View.INVISIBLE);
            loadSubCategories(category);

        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSend) {
            binding.progressBar.setVisibility(View.VISIBLE);
            AppUtils.hideKeyboard(this);
            // requireNonNull throws NullPointerException if the field reports null text.
            final String answer = Objects.requireNonNull(binding.etMessage.getText()).toString();
            if (answer.trim().isEmpty()) {
                binding.progressBar.setVisibility(View.GONE);
                AppUtils.showToast(this, getString(R.string.please_enter_your_response));
                return;
            }

            submitQA(questionId, answer);
        }
    }
}
