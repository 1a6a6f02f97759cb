/*
 * Renders a list of polls in a RecyclerView and lets the user vote in place. For each row it
 * branches on the poll type ("textarea", "radio", "linear", "selectlist", any case) and on whether
 * the poll is voted. An unvoted poll gets an input built for its type. A voted poll (except
 * textarea) gets one progress row per option, showing that option's share of all votes. Votes are
 * checked locally and turned into two JSON array strings, one of option ids and one of answer
 * texts. These go to PollVoteListener together with the row position and poll id, and only while
 * the network is available.
 */
package com.talderio.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;
import com.talderio.databinding.ActivityEditFormBinding;
import com.talderio.models.poll.Poll;
import com.talderio.models.poll.PollOption;
import com.talderio.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

/**
 * Uses a single view type: every row is a PollViewHolder, and onBindViewHolder casts to it without
 * checking.
 */
public class PollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    private Context context;
    private List<Poll> polls;
    /**
     * May be null. In that case validation toasts still appear, but no vote is sent and the row's
     * views stay as they were.
     */
    private PollAdapter.PollVoteListener listener;

    public PollAdapter(Context context, List<Poll> polls, PollAdapter.PollVoteListener listener) {
        this.context = context;
        this.polls = polls;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Follows the size of the list passed in, which is held by reference.
        return polls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PollAdapter.PollViewHolder viewHolder = (PollViewHolder) holder;
        viewHolder.bindPoll(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_poll through data binding without attaching it. The binding type is reused
        // by every poll type.
        ActivityEditFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_poll, parent, false);
        return new PollViewHolder(binding);
    }

    public interface PollVoteListener {
        /**
         * Receives the adapter position captured when the row was bound, the poll id, and two JSON
         * arrays in matching order: option ids, then answer texts. For example, one chosen option
         * with id 12 named Yes gives ["12"] and ["Yes"].
         */
        void submitVote(int position, String pollId, String optionIds, String selectedList);
    }

    class PollViewHolder extends RecyclerView.ViewHolder {

        ActivityEditFormBinding binding;

        PollViewHolder(@NonNull ActivityEditFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Views are recycled, so each branch hides the containers it does not use and clears the
         * children it builds before adding new ones. A poll type matching none of the four strings
         * enters no branch. That row keeps whatever containers the last bind left, apart from the
         * points text and submit button reset above.
         */
        private void bindPoll(int position) {
            binding.subtitleText.setText(polls.get(position).getPollHeading());
            binding.footerText.setText(polls.get(position).getPollQuestion());
            binding.titleText.setText(AppUtils.convertDateFormat(polls.get(position).getCreatedOn(), "dd MMMM yyyy", "yyyy-MM-dd"));
            // Shown again only at the moment a vote is handed to the listener.
            binding.pointsText.setVisibility(View.GONE);

            // The submit button is hidden unless a branch needs it. Its label is still read by the
            // listeners as the already-submitted marker.
            binding.submitButton.setVisibility(View.GONE);

            // Free-text poll: the answer is typed into emailInput and sent with the submit button.
            if (polls.get(position).getPollType().equalsIgnoreCase("textarea")) {
                binding.genderGroup.setVisibility(View.GONE);
                binding.formContainer.setVisibility(View.GONE);
                binding.questionLayout.setVisibility(View.GONE);

                // Only the value "no", in any case, counts as not yet voted. Every other value
                // takes the voted path.
                if (polls.get(position).getIsvoted().equalsIgnoreCase("no")) {
                    binding.otpLayout.setVisibility(View.GONE);
                    binding.otpLayout.removeAllViews();
                    binding.emailInput.setVisibility(View.VISIBLE);
                    binding.submitButton.setVisibility(View.VISIBLE);

                    binding.submitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Taps are ignored once the button shows the submitted label.
                            if (binding.submitButton.getText().equals(context.getString(R.string.submitted))) {
                                return;
                            }

                            // An empty field shows a toast and sends nothing.
                            if (TextUtils.isEmpty(binding.emailInput.getText())) {
                                AppUtils.makeToast(context,
                                        context.getResources().getString(R.string.alert_write_your_answer), Toast.LENGTH_LONG);
                                return;
                            }

                            // The typed text is the single answer, and the id is the poll's first
                            // option. For example, typing "Great" on a poll whose first option id
                            // is "7" sends ["7"] and ["Great"]. A textarea poll therefore needs at
                            // least one option.
                            String[] selectedList = {binding.emailInput.getText().toString()};

                            String selectedListAnswers = new JSONArray(Arrays.asList(selectedList)).toString();

                            String[] selectedListIds = {polls.get(position).getPollOption().get(0).getOptionId()};

                            String selectedListIdsString = new JSONArray(Arrays.asList(selectedListIds)).toString();

                            // Offline, a toast is shown and the button stays visible for another
                            // try. Online with a listener, the button is hidden and the points
                            // text shown before the callback runs.
                            if (AppUtils.isNetworkAvailable(context)) {
                                if (listener != null) {
                                    binding.pointsText.setVisibility(View.VISIBLE);
                                    binding.submitButton.setVisibility(View.GONE);
                                    listener.submitVote(position, polls.get(position).getPollId(), selectedListIdsString, selectedListAnswers);
                                }
                            } else {
                                AppUtils.showToast(context, context.getString(R.string.no_internet));
                            }
                        }
                    });
                } else {
                    // A voted textarea poll shows neither the input nor any results.
                    binding.otpLayout.setVisibility(View.GONE);
                    binding.otpLayout.removeAllViews();
                    binding.emailInput.setVisibility(View.GONE);
                }
            } else if (polls.get(position).getPollType().equalsIgnoreCase("radio")) {
                binding.emailInput.setVisibility(View.GONE);
                binding.formContainer.setVisibility(View.GONE);
                binding.questionLayout.setVisibility(View.GONE);

                if (polls.get(position).getIsvoted().equalsIgnoreCase("no")) {
                    binding.otpLayout.setVisibility(View.GONE);
                    binding.otpLayout.removeAllViews();
                    binding.genderGroup.setVisibility(View.VISIBLE);
                    // Clears buttons left from an earlier bind of this recycled row before adding
                    // this poll's options.
                    binding.genderGroup.removeAllViews();
                    for (PollOption option : polls.get(position).getPollOption()) {
                        // With weight 1, the buttons share the group's space equally. The 12 px
                        // margins separate their backgrounds.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        layoutParams.setMargins(12, 12, 12, 12);
                        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.raleway_semibold);
                        RadioButton rbn = new RadioButton(context);
                        rbn.setText(option.getOptionName());
                        // The view id is the option id parsed as an int, so the checked id later
                        // equals the option id. An option id that is not an integer string makes
                        // parseInt throw.
                        rbn.setId(Integer.parseInt(option.getOptionId()));
                        rbn.setTextColor(Color.parseColor("#062D8C"));
                        rbn.setTextSize(13);
                        rbn.setBackgroundResource(R.drawable.poll_background_option);
                        rbn.setLayoutParams(layoutParams);
                        // Removes the radio circle, so only the option background marks the
                        // choice.
                        rbn.setButtonDrawable(null);
                        rbn.setTypeface(typeface);
                        rbn.setPadding(0, 15, 0, 15);
                        rbn.setGravity(Gravity.CENTER);
                        rbn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        binding.genderGroup.addView(rbn);
                    }
                    // There is no submit button for this type: checking a button sends the vote at
                    // once. For example, checking id 42 labelled Blue sends ["42"] and ["Blue"].
                    binding.genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (binding.submitButton.getText().equals(context.getString(R.string.submitted))) {
                                return;
                            }

                            // -1 is RadioGroup's id for no selection, such as after the check is
                            // cleared.
                            if (binding.genderGroup.getCheckedRadioButtonId() == -1) {
                                AppUtils.makeToast(context,
                                        context.getResources().getString(R.string.alert_an_option_to_submit), Toast.LENGTH_LONG);
                                return;
                            }
                            // The answer text comes from the checked button's label, and the id
                            // from its view id, which was set to the option id above.
                            RadioButton checkedRb = binding.genderGroup.findViewById(binding.genderGroup.getCheckedRadioButtonId());
                            int checkedBox = binding.genderGroup.getCheckedRadioButtonId();
                            String[] selectedList = {checkedRb.getText().toString()};

                            String selectedListAnswers = new JSONArray(Arrays.asList(selectedList)).toString();

                            String[] selectedListIds = {checkedBox + ""};

                            String selectedListIdsString = new JSONArray(Arrays.asList(selectedListIds)).toString();

                            if (AppUtils.isNetworkAvailable(context)) {
                                if (listener != null) {
                                    binding.pointsText.setVisibility(View.VISIBLE);
                                    binding.submitButton.setVisibility(View.GONE);
                                    listener.submitVote(position, polls.get(position).getPollId(), selectedListIdsString, selectedListAnswers);
                                }
                            } else {
                                AppUtils.showToast(context, context.getString(R.string.no_internet));
                            }
                        }
                    });
                } else {
                    binding.genderGroup.setVisibility(View.GONE);
                    binding.submitButton.setVisibility(View.GONE);
                    binding.otpLayout.setVisibility(View.VISIBLE);
                    binding.otpLayout.removeAllViews();
                    // Total of all options' vote counts, parsed from strings. It is the divisor
                    // for every percentage below.
                    int totalPolls = 0;
                    for (PollOption option : polls.get(position).getPollOption()) {
                        totalPolls = totalPolls + (Integer.parseInt(option.getVoteCount()));
                    }

                    for (PollOption option : polls.get(position).getPollOption()) {

                        // Casts the context to Activity to get its inflater, so the adapter must
                        // be built with an Activity context for voted polls. Rows are inflated
                        // without a parent and then added to otpLayout.
                        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.item_progress_bar, null);
                        ProgressBar progressBar = view.findViewById(R.id.progress);

                        TextView votingNum = view.findViewById(R.id.tvVoting);
                        TextView titleTV = view.findViewById(R.id.tvTitle);
                        // Multiplying by 100 before the integer division keeps whole percents.
                        // Counts 3, 1 and 0 give 75%, 25% and 0%, while 1, 1 and 1 give 33% each,
                        // totalling 99.
                        int i = Integer.parseInt(option.getVoteCount()) * 100;

                        int o = i / totalPolls;

                        votingNum.setText(o + "%");

                        titleTV.setText(option.getOptionName());

                        // Only the radio results set the title colour. The other result branches
                        // keep the layout's colour.
                        titleTV.setTextColor(Color.BLACK);

                        progressBar.setProgress(o);

                        binding.otpLayout.addView(view);
                    }
                }
            } else if (polls.get(position).getPollType().equalsIgnoreCase("linear")) {
                binding.emailInput.setVisibility(View.GONE);
                binding.genderGroup.setVisibility(View.GONE);
                binding.questionLayout.setVisibility(View.GONE);
                binding.formContainer.setVisibility(View.GONE);
                if (polls.get(position).getIsvoted().equalsIgnoreCase("no")) {
                    binding.otpLayout.setVisibility(View.GONE);
                    binding.otpLayout.removeAllViews();
                    // questionLayout was hidden just above and is shown here only for an unvoted
                    // scale poll.
                    binding.questionLayout.setVisibility(View.VISIBLE);

                    final RadioGroup optionGroup = binding.questionLayout.findViewById(R.id.rbChoices);
                    LinearLayout linearTitles = binding.questionLayout.findViewById(R.id.llTitles);

                    // Number the scale choices 1..n and label them accordingly
                    for (int i = 0; i < optionGroup.getChildCount(); i++) {
                        RadioButton nextButton = (RadioButton) optionGroup.getChildAt(i);
                        TextView nextText = (TextView) linearTitles.getChildAt(i);
                        // The ids 1..n replace the layout's ids, and llTitles is read
                        // child-by-child alongside, so it needs at least as many children as
                        // rbChoices.
                        nextButton.setId(i + 1);
                        nextText.setText(" " + (i + 1) + "  ");
                    }

                    optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (binding.submitButton.getText().equals(context.getString(R.string.submitted))) {
                                return;
                            }

                            boolean optionSelected = false;
                            // Scans the children rather than trusting checkedId, and refuses to
                            // send when none is checked.
                            for (int i = 0; i < optionGroup.getChildCount(); i++) {
                                RadioButton nextButton = (RadioButton) optionGroup.getChildAt(i);
                                if (nextButton.isChecked()) {
                                    optionSelected = true;
                                }
                            }

                            if (!optionSelected) {
                                AppUtils.makeToast(context,
                                        context.getResources().getString(R.string.alert_an_option_to_submit), Toast.LENGTH_LONG);
                                return;
                            }

                            // selectedBox is the index of the checked button and indexes the
                            // poll's option list. So button i stands for option i: checking the
                            // third button sends the id and name of option index 2. The poll needs
                            // an option at that index.
                            int selectedBox = 0;
                            for (int i = 0; i < optionGroup.getChildCount(); i++) {
                                RadioButton nextButton = (RadioButton) optionGroup.getChildAt(i);
                                if (nextButton.isChecked()) {
                                    selectedBox = i;
                                }
                            }
                            String[] selectedList = {polls.get(position).getPollOption().get(selectedBox).getOptionName()};

                            String selectedListAnswers = new JSONArray(Arrays.asList(selectedList)).toString();

                            String[] selectedListIds = {polls.get(position).getPollOption().get(selectedBox).getOptionId()};

                            String selectedListIdsString = new JSONArray(Arrays.asList(selectedListIds)).toString();

                            if (AppUtils.isNetworkAvailable(context)) {
                                if (listener != null) {
                                    binding.pointsText.setVisibility(View.VISIBLE);
                                    binding.submitButton.setVisibility(View.GONE);
                                    listener.submitVote(position, polls.get(position).getPollId(), selectedListIdsString, selectedListAnswers);
                                }
                            } else {
                                AppUtils.showToast(context, context.getString(R.string.no_internet));
                            }
                        }
                    });

                } else {
                    // Shows the same percentage rows as the radio results, built from this poll's
                    // vote counts.
                    binding.submitButton.setVisibility(View.GONE);
                    binding.otpLayout.setVisibility(View.VISIBLE);
                    binding.questionLayout.setVisibility(View.GONE);
                    binding.otpLayout.removeAllViews();
                    int totalPolls = 0;
                    for (PollOption option : polls.get(position).getPollOption()) {
                        totalPolls = totalPolls + (Integer.parseInt(option.getVoteCount()));
                    }

                    for (PollOption option : polls.get(position).getPollOption()) {

                        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.item_progress_bar, null);
                        ProgressBar pb = view.findViewById(R.id.progress);

                        TextView votingNum = view.findViewById(R.id.tvVoting);
                        TextView titleTV = view.findViewById(R.id.tvTitle);
                        int i = Integer.parseInt(option.getVoteCount()) * 100;

                        int o = i / totalPolls;

                        votingNum.setText(o + "%");

                        titleTV.setText(option.getOptionName());

                        pb.setProgress(o);

                        binding.otpLayout.addView(view);
                    }
                }
            } else if (polls.get(position).getPollType().equalsIgnoreCase("selectlist")) {
                binding.emailInput.setVisibility(View.GONE);
                binding.genderGroup.setVisibility(View.GONE);
                binding.questionLayout.setVisibility(View.GONE);

                if (polls.get(position).getIsvoted().equalsIgnoreCase("no")) {
                    binding.otpLayout.setVisibility(View.GONE);
                    binding.otpLayout.removeAllViews();
                    binding.formContainer.setVisibility(View.VISIBLE);
                    // Removes boxes from an earlier bind before adding this poll's options.
                    binding.formContainer.removeAllViews();
                    for (PollOption option : polls.get(position).getPollOption()) {
                        CheckBox rb = new CheckBox(context);
                        rb.setText(option.getOptionName());
                        // Each box carries its option id as its view id, which is read back when
                        // submitting. The id must be an integer string.
                        rb.setId(Integer.parseInt(option.getOptionId()));
                        rb.setTextColor(Color.BLACK);
                        binding.formContainer.addView(rb);
                    }
                    binding.submitButton.setVisibility(View.VISIBLE);
                    binding.submitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (binding.submitButton.getText().equals(context.getString(R.string.submitted))) {
                                return;
                            }

                            // At least one box must be checked, or a toast is shown and nothing is
                            // sent.
                            boolean optionSelected = false;
                            for (int i = 0; i < binding.formContainer.getChildCount(); i++) {
                                CheckBox choiceBox = (CheckBox) binding.formContainer.getChildAt(i);
                                if (choiceBox.isChecked()) {
                                    optionSelected = true;
                                }
                            }

                            if (!optionSelected) {
                                AppUtils.makeToast(context,
                                        context.getResources().getString(R.string.alert_an_option_to_submit), Toast.LENGTH_LONG);
                                return;
                            }

                            // Each checked box becomes "id,label" in child order.
                            ArrayList<String> arrayList = new ArrayList<String>();

                            for (int i = 0; i < binding.formContainer.getChildCount(); i++) {
                                CheckBox checkBox = (CheckBox) binding.formContainer.getChildAt(i);
                                if (checkBox.isChecked()) {
                                    arrayList.add(checkBox.getId() + "," + checkBox.getText().toString());
                                }
                            }
                            String[] selectedList = new String[arrayList.size()];
                            String[] selectedListIds = new String[arrayList.size()];
                            for (int box = 0; box < arrayList.size(); box++) {
                                // The id is everything before the first comma. The label is split
                                // with limit 2, so commas inside it survive. Boxes 12 "Yes" and 15
                                // "No, thanks" give ["12","15"] and ["Yes","No, thanks"].
                                selectedListIds[box] = arrayList.get(box).split(",")[0];
                                selectedList[box] = arrayList.get(box).split(",", 2)[1];
                            }

                            String selectedListAnswers = new JSONArray(Arrays.asList(selectedList)).toString();

                            String selectedListIdsString = new JSONArray(Arrays.asList(selectedListIds)).toString();

                            if (AppUtils.isNetworkAvailable(context)) {
                                if (listener != null) {
                                    binding.pointsText.setVisibility(View.VISIBLE);
                                    binding.submitButton.setVisibility(View.GONE);
                                    listener.submitVote(position, polls.get(position).getPollId(), selectedListIdsString, selectedListAnswers);
                                }
                            } else {
                                AppUtils.showToast(context, context.getString(R.string.no_internet));
                            }
                        }
                    });
                } else {
                    // Voted multi-choice polls hide the boxes and show one percentage row per
                    // option, computed as in the radio branch.
                    binding.formContainer.setVisibility(View.GONE);
                    binding.submitButton.setVisibility(View.GONE);
                    binding.otpLayout.setVisibility(View.VISIBLE);
                    binding.questionLayout.setVisibility(View.GONE);
                    binding.otpLayout.removeAllViews();
                    int totalPolls = 0;
                    for (PollOption option : polls.get(position).getPollOption()) {
                        totalPolls = totalPolls + (Integer.parseInt(option.getVoteCount()));
                    }

                    for (PollOption option : polls.get(position).getPollOption()) {

                        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.item_progress_bar, null);
                        ProgressBar pb = view.findViewById(R.id.progress);

                        TextView votingNum = view.findViewById(R.id.tvVoting);
                        TextView titleTV = view.findViewById(R.id.tvTitle);
                        int i = Integer.parseInt(option.getVoteCount()) * 100;

                        int o = i / totalPolls;

                        votingNum.setText(o + "%");

                        titleTV.setText(option.getOptionName());

                        pb.setProgress(o);

                        binding.otpLayout.addView(view);
                    }
                }
            }
        }
    }
}
