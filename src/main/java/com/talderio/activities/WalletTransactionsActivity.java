/*
 * Shows the user's wallet transactions in a paged list, with a hideable bottom sheet for filtering
 * by status and date range. Every load goes through loadTransactions, which sends the page counter
 * and the filters as request headers and tags the call with a request code. onRetryAttempt matches
 * that code, parses the JSON reply, and either replaces or extends the shared transactions list
 * that the adapter displays. The page counter comes from each successful reply and gates the
 * endless-scroll loader, while reloadFromStart carries the replace-or-append choice from request
 * to response. Apply runs collectFilters to check the sheet's inputs before a fresh load starts.
 */
package com.talderio.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talderio.R;
import com.talderio.adapters.RewardsAdapter;
import com.talderio.customviews.EndlessScrollListener;
import com.talderio.databinding.RecyclerRefreshBinding;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.walletmodel.RESULT;
import com.talderio.models.walletmodel.WalletModelResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Displays a history of wallet transactions.
 */
public class WalletTransactionsActivity extends BonusRewardActivity
        implements View.OnClickListener, RetryDownloadListener {

    /**
     * View binding for the activity layout.
     */
    private RecyclerRefreshBinding binding;
    /**
     * Behavior controller for the bottom sheet used for applying filters.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Counter for querying the API to return the next set of results.
     */
    private Integer nextCount = -1;
    /**
     * Paginated list of results returned from the API.
     */
    private ArrayList<RESULT> transactions;
    /**
     * The parameters used for filtering the results.
     */
    public HashMap<String, String> filters;
    /**
     * Flag for replacing existing list items when querying from the beginning.
     */
    private boolean reloadFromStart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(WalletTransactionsActivity.this, R.layout.activity_wallet_transactions);

        // Created before setupRecyclerView because the adapter is given this same list object, and
        // onRetryAttempt later changes it in place.
        transactions = new ArrayList<>();
        filters = new HashMap<>();

        // Setup toolbar.
        binding.actionBar.setOnLeftIconClickListener(this);
        binding.actionBar.setOnRightIconClickListener(this);

        // Setup the bottom sheet for filters.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.headerBinding.bottomSheet);
        // A zero peek height makes the collapsed state show nothing, so the sheet stays out of
        // view until the right toolbar icon expands it; being hideable lets Apply move it to
        // STATE_HIDDEN.
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // Bind listeners.
        binding.headerBinding.etFrom.setOnClickListener(this);
        binding.headerBinding.etTo.setOnClickListener(this);
        binding.headerBinding.tvClear.setOnClickListener(this);
        binding.headerBinding.tvReset.setOnClickListener(this);
        binding.headerBinding.tvApply.setOnClickListener(this);

        // Setup the recycler view.
        setupRecyclerView();
        // Load the first page of transactions.
        loadTransactions(true);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, because load progress is shown by the
                // activity's own progress bar through setLoading.
                binding.refreshLayout.setRefreshing(false);
                if (AppUtils.isNetworkAvailable(WalletTransactionsActivity.this)) {
                    // Resetting the counter to -1 stops the scroll listener from asking for more
                    // pages until the refreshed first page replies with a new count.
                    nextCount = -1;
                    loadTransactions(true);
                } else {
                    AppUtils.showToast(WalletTransactionsActivity.this, getString(R.string.no_internet));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_from:
            case R.id.et_to:
                // Both date fields open the same picker; the field passed in decides which bound
                // isInvalidDate checks against.
                showDatePicker((AppCompatEditText) v);
                break;
            case R.id.iv_left_icon:
                finish();
                break;
            case R.id.tv_apply:
                // When collectFilters rejects the input it has already shown a toast, so the sheet
                // stays open for correction; only valid input starts a load from the first page
                // and hides the sheet.
                if (AppUtils.isNetworkAvailable(this)) {
                    if (collectFilters()) {
                        loadTransactions(true);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                } else {
                    AppUtils.showToast(WalletTransactionsActivity.this, getString(R.string.no_internet));
                }
                break;
            case R.id.tv_clear:
                // Clear drops only the date range, so the status chosen at the last Apply is still
                // sent on the next load.
                filters.remove("end_date");
                filters.remove("start_date");
                binding.headerBinding.etTo.getText().clear();
                binding.headerBinding.etFrom.getText().clear();
                break;
            case R.id.tv_reset:
                // Reset empties the whole map, so loadTransactions sends no status or date headers
                // until Apply fills it again; checking the All button changes only the sheet, not
                // the map.
                filters.clear();
                binding.headerBinding.rbAll.setChecked(true);
                filters.remove("end_date");
                filters.remove("start_date");
                binding.headerBinding.etTo.getText().clear();
                binding.headerBinding.etFrom.getText().clear();
                break;
            case R.id.iv_right_icon:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter sheet and only otherwise leaves the activity.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Loads the wallet transactions.
     * @param hasToRefresh Whether to replace existing list or not.
     */
    private void loadTransactions(boolean hasToRefresh) {
        // Stored rather than passed along because the reply arrives later in onRetryAttempt, which
        // reads it to choose between clearing and appending; it always holds the value from the
        // most recent call.
        this.reloadFromStart = hasToRefresh;
        setLoading(true);
        ApiInterface service = ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> headers = new HashMap<>();
        // A refresh always asks for count 0, the first page; a scroll load sends the count
        // returned by the last successful reply.
        headers.put("count", String.valueOf(hasToRefresh ? 0 : nextCount));
        // The three filter headers are sent together only when the map holds something, for
        // example after Apply; after Reset none are sent.
        if (!filters.isEmpty()) {
            headers.put("status", filters.get("status"));
            headers.put("start_date", filters.get("start_date"));
            headers.put("end_date", filters.get("end_date"));
        }
        Call<ResponseBody> call = service.getRewardsList(headers);
        // 4021 is the request code that onRetryAttempt checks before handling the reply, and this
        // activity is passed as the callback.
        ApiCaller.getInstance().enqueueWithCallback(this, call, this, 4021);
    }

    /**
     * Sets up the transactions list and loads more items on scroll.
     */
    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // The adapter keeps a reference to transactions, which is why replies change that list and
        // call notifyDataSetChanged instead of installing a new adapter.
        RewardsAdapter rewardsAdapter = new RewardsAdapter(this, transactions);
        binding.recyclerView.setAdapter(rewardsAdapter);
        AppUtils.playRecyclerAnimation(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                // A counter of -1 means no count has arrived since creation or the last swipe
                // refresh, so no page is requested.
                if (nextCount != -1) {
                    if (AppUtils.isNetworkAvailable(WalletTransactionsActivity.this)) {
                        loadTransactions(false);
                    } else {
                        AppUtils.showToast(WalletTransactionsActivity.this, getString(R.string.no_internet));
                    }
                }
            }
        });
    }

    /**
     * Gathers the user selected filters for querying.
     * @return true if filters are valid, false otherwise.
     */
    private boolean collectFilters() {
        // The status is taken from the label of whichever radio button is currently checked.
        RadioButton radioButton = binding.headerBinding.rgStatus.findViewById(binding.headerBinding.rgStatus.getCheckedRadioButtonId());
        String filter = radioButton.getText().toString().trim();
        // Labels are matched case-insensitively against string resources; a label that matches
        // none leaves the previous status in the map.
        if (filter.equalsIgnoreCase(getString(R.string.all))) {
            filters.put("status", "0");
        } else if (filter.equalsIgnoreCase(getString(R.string.reward_redeemed))) {
            filters.put("status", "3");
        } else if (filter.equalsIgnoreCase(getString(R.string.reward_earned))) {
            filters.put("status", "1");
        }

        // Ensure valid input in date range fields.
        boolean b = binding.headerBinding.etFrom.length() == 0 && binding.headerBinding.etTo.length() == 0;
        if (!b) {
            // Checks run on To first, then on From. For example, with From on the 10th and To on
            // the 5th of one month, To is before From, so isInvalidDate reports it and the
            // invalid-to-date toast is shown.
            if (binding.headerBinding.etTo.length() == 0) {
                AppUtils.showToast(this, getString(R.string.select_to_date));
                return false;
            }
            if (isInvalidDate(AppUtils.parseDate(binding.headerBinding.etTo.getText().toString().trim(),"dd/MM/yyyy"),
                    binding.headerBinding.etTo)){
                AppUtils.showToast(this, getString(R.string.invalid_to_date));
                return false;
            }
            if (binding.headerBinding.etFrom.length() == 0) {
                AppUtils.showToast(this, getString(R.string.select_from_date));
                return false;
            }
            if (isInvalidDate(AppUtils.parseDate(binding.headerBinding.etFrom.getText().toString().trim(), "dd/MM/yyyy"),
                    binding.headerBinding.etFrom)) {
                AppUtils.showToast(this, getString(R.string.invalid_from_date));
                return false;
            }
        }

        // The fields hold dd/MM/yyyy text, the form parseDate reads them in, while the filter map
        // receives the yyyy-MM-dd form. These puts run even when both fields were left empty.
        filters.put("start_date", AppUtils.convertDateFormat(binding.headerBinding.etFrom.getText().toString().trim(),
                "yyyy-MM-dd", "dd/MM/yyyy"));
        filters.put("end_date", AppUtils.convertDateFormat(binding.headerBinding.etTo.getText().toString().trim(),
                "yyyy-MM-dd", "dd/MM/yyyy"));

        return true;
    }

    /**
     * Presents a date picker for filtering by date.
     * @param editText The input field data binding.
     */
    private void showDatePicker(AppCompatEditText editText) {
        // The picker opens on the date already in the field, or on today when the field is empty.
        Date date;
        Calendar cal = Calendar.getInstance();
        if (editText.length() > 0)
            date = AppUtils.parseDate(editText.getText().toString().trim(), "dd/MM/yyyy");
        else
            date = new Date();

        final Date today = new Date();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // Date's deprecated constructor counts years from 1900, so subtracting 80 from the year
        // field gives this calendar day 80 years back, the earliest date that can be picked.
        final Date minDate = new Date(today.getYear() - 80, today.getMonth(), today.getDate());

        DatePickerDialog datePickerDialog = new DatePickerDialog(WalletTransactionsActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth,
                                          int selectedDay) {

                        // The listener repeats the bound checks even though the picker is also
                        // limited by setMaxDate and setMinDate below, then checks the order
                        // against the other field; any failure shows a toast and leaves the field
                        // unchanged.
                        final Date selDate = AppUtils.createDate(selectedYear, selectedMonth, selectedDay);

                        // Check if date is not in the future.
                        if (selDate.after(today)) {
                            AppUtils.showToast(WalletTransactionsActivity.this, getString(R.string.invalid_date));
                            return;
                        }
                        if (selDate.before(minDate)) {
                            AppUtils.showToast(WalletTransactionsActivity.this, getString(R.string.invalid_date));
                            return;
                        }
                        // Ensure from date precedes to date.
                        if (isInvalidDate(selDate, editText)) {
                            AppUtils.showToast(WalletTransactionsActivity.this, getString(R.string.invalid_date));
                            return;
                        }

                        // DatePicker months are zero-based, so 1 is added: picking the 5th of
                        // March builds year-3-5 with no zero padding, which convertDateFormat
                        // turns into the dd/MM/yyyy text the other methods parse.
                        String selectedDate = selectedYear + "-" + (selectedMonth + 1) + "-"
                                + selectedDay;
                        String dbFormattedDate = AppUtils.convertDateFormat(selectedDate, "dd/MM/yyyy",
                                "yyyy-MM-dd");
                        editText.setText(dbFormattedDate);
                    }
                }, year, month, day);
        // Limits the picker to the span from minDate to today.
        datePickerDialog.getDatePicker().setMaxDate(today.getTime());
        datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
        datePickerDialog.show();
    }

    /**
     * Checks to ensure from date is before to date.
     * @param selDate The selected date.
     * @param editText The input field data binding.
     * @return true if the date is out of order with the other date field, false otherwise.
     */
    private boolean isInvalidDate(Date selDate, AppCompatEditText editText) {
        // The field's id picks the comparison: a To date is out of order when it falls before
        // From, and any other field's date when it falls after To. An empty opposite field leaves
        // nothing to compare, giving false. Equal dates pass, since before and after are both
        // false for them.
        if (editText.getId() == R.id.et_to) {
            if ((binding.headerBinding.etFrom.getText().length() != 0) && selDate.before(AppUtils.parseDate(binding.headerBinding.etFrom.getText().toString(),
                    "dd/MM/yyyy"))) {
                return true;
            }
        } else {
            if ((binding.headerBinding.etTo.getText().length() != 0) && selDate.after(AppUtils.parseDate(binding.headerBinding.etTo.getText().toString(),
                    "dd/MM/yyyy"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callback for when API call is successful.
     * @param response The API response.
     * @param requestCode Request code.
     */
    @Override
    public void onRetryAttempt(int attempt, String response, int requestCode) throws IOException {
        // The progress bar is hidden before the request code is checked, so a reply with any code
        // stops it.
        setLoading(false);
        if (requestCode == 4021) {
            ObjectMapper om = new ObjectMapper();
            // Jackson maps the raw JSON text onto WalletModelResponse; a parse failure is thrown
            // as IOException out of this callback.
            WalletModelResponse walletResponse = om.readValue(response, WalletModelResponse.class );

            if (walletResponse.getCODE() == 200) {
                // The reply's count becomes the page number the scroll loader sends next; a count
                // of -1 stops further paging.
                nextCount = walletResponse.getCOUNT();
                // The first load, a swipe refresh and Apply replace the list; scroll loads append
                // to it.
                if (reloadFromStart) {
                    transactions.clear();
                }
                transactions.addAll(walletResponse.getRESULT());
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyText.setVisibility(View.GONE);
            } else if (walletResponse.getCODE() == 202) {
                transactions.clear();
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                // Any other code shows the server's message and leaves the list as it is.
                AppUtils.showToast(this, walletResponse.getMESSAGE());
            }
        }
    }

    @Override
    public void onRetryDone() {
        // Skipped once the activity is destroyed, so no view or toast is touched after teardown.
        if (isDestroyed()) return;
        setLoading(false);
        AppUtils.showToast(this, getString(R.string.failure_msg));
    }

    @Override
    public void onRetryFailed(String errorResponse, int errorCode, String message) {
        // Same guard as onRetryDone; only the toast text differs.
        if (isDestroyed()) return;
        setLoading(false);
        AppUtils.showToast(this, getString(R.string.error));
    }

    /**
     * Shows or hides the progress bar.
     * @param isLoading loading status
     */
    private void setLoading(boolean isLoading) {
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
