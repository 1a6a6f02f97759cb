/*
 * On view creation the fragment inflates its list layout, attaches CategoryAdapter over the shared
 * categories list and requests the contact-us categories. The reply returns through the
 * RetryDownloadListener callbacks under request id 0. A successful reply replaces categories and
 * helpLineNumber and then refreshes the adapter, so rows and the number sent on a tap both come
 * from the latest reply. Every outcome path first dismisses the progress dialog, then shows a
 * toast on failure. The activity captured in onAttach is used for every dialog, toast, service and
 * Intent.
 */
package com.talderio.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talderio.R;
import com.talderio.activities.ContactUsActivity;
import com.talderio.databinding.FragmentListBinding;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.contactuscategory.RESULT;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Drawer page "Help": lists the contact-us categories of GET contactus. A tap opens
 * ContactUsActivity for that category with the help-line number the same reply carries.
 */
public class HelpFragment extends Fragment implements RetryDownloadListener {

    /**
     * Kept so the reply callback can find rv_categories again after onCreateView has returned.
     */
    private FragmentListBinding binding;
    private Activity activity;
    /**
     * Shared by the adapter and the reply handler; it is replaced in place, never reassigned, so
     * the adapter always reads the current rows.
     */
    private final List<RESULT> categories = new ArrayList<>();
    /**
     * Stays "" until a successful reply, so a tap before that sends an empty number.
     */
    private String helpLineNumber = "";

    public HelpFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Captured here because loadCategories and the callbacks need a context before and after
        // the view exists.
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        // The list is looked up by id under the binding root rather than through a typed binding
        // field.
        RecyclerView categoryList = binding.getRoot().findViewById(R.id.rv_categories);
        categoryList.setLayoutManager(new LinearLayoutManager(activity));
        categoryList.setAdapter(new CategoryAdapter());
        // Runs on every view creation, so returning to this page requests the categories again.
        loadCategories();
        return binding.getRoot();
    }

    private void loadCategories() {
        // When offline no dialog is shown and no request is made, so the list keeps whatever rows
        // it already had.
        if (AppUtils.isNetworkAvailable(activity)) {
            // Each of the three callbacks below dismisses this dialog, whichever way the request
            // ends.
            AppUtils.showProgressDialog(activity, "#FFFFFF");
            ApiInterface service = ServiceFactory.createService(activity, ApiInterface.class);
            // Sent with an empty parameter map; id 0 is the only request this listener issues.
            ApiCaller.getInstance().enqueueWithCallback(activity, service.getContactUsCategory(new HashMap<>()), this, 0);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    private void openCategory(RESULT category) {
        Intent intent = new Intent(activity, ContactUsActivity.class);
        intent.putExtra("CATEGORY_EXTRA", category);
        intent.putExtra("HELP_LINE_NUMBER", helpLineNumber);
        startActivity(intent);
    }

    @Override
    public void onRetryAttempt(int requestId, String response, int retryCount) {
        AppUtils.dismissProgressDialog();
        try {
            JSONObject responseObject = new JSONObject(response);
            // Any CODE other than 200 shows the server's MESSAGE and leaves the list and number
            // unchanged.
            if (responseObject.getInt("CODE") == 200) {
                // optString gives "" when the key is missing, so a reply without it resets the
                // number rather than failing.
                helpLineNumber = responseObject.optString("HELP_LINE_NUMBER");
                // Clearing before adding keeps a repeated reply from duplicating rows.
                categories.clear();
                // The TypeToken keeps the element type, so Gson builds RESULT objects rather than
                // generic maps.
                categories.addAll(new Gson().fromJson(responseObject.getJSONArray("RESULT").toString(),
                        new TypeToken<List<RESULT>>() { }.getType()));
                RecyclerView categoryList = binding.getRoot().findViewById(R.id.rv_categories);
                // A full refresh is used because the whole list may have changed.
                categoryList.getAdapter().notifyDataSetChanged();
            } else {
                AppUtils.showToast(activity, responseObject.getString("MESSAGE"));
            }
        } catch (Exception e) {
            // Reached when the reply is not JSON or lacks CODE, MESSAGE or a RESULT array.
            AppUtils.showToast(activity, getString(R.string.error));
            e.printStackTrace();
        }
    }

    @Override
    public void onRetryFailed(String url, int requestId, String requestTag) {
        // Closes the dialog before showing the toast, so it does not stay over the page.
        AppUtils.dismissProgressDialog();
        AppUtils.showToast(activity, url);
    }

    @Override
    public void onRetryDone() {
        AppUtils.dismissProgressDialog();
        // Shows the generic failure_msg text after the dialog is closed.
        AppUtils.showToast(activity, getString(R.string.failure_msg));
    }

    /**
     * One text row per category, in the selected language; the row opens the contact form.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // simple_list_item_1 is a single TextView with id text1, which onBindViewHolder looks
            // up.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RESULT category = categories.get(position);
            TextView nameText = holder.itemView.findViewById(android.R.id.text1);
            // Only the language "te" shows the _tn name; any other selection shows category_name.
            nameText.setText(PrefsManager.getSelectedLanguage(activity).equals("te") ? category.getCategoryNameTn() : category.getCategoryName());
            // The listener captures this row's category and is replaced each time the holder is
            // rebound.
            holder.itemView.setOnClickListener(v -> openCategory(category));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }
}
