/*
 * Shows a list of RESULT entries in a RecyclerView, one row per entry, inflated from
 * ReferralRewardBaseBinding. onCreateViewHolder inflates a row, and the holder links the
 * not-verified indicator to a message dialog. onBindViewHolder then sets the RESULT on the row's
 * binding, loads the user image through Picasso as a circle or falls back to a placeholder, and
 * shows or hides the indicator. The constructor stores the given list and Context directly, and
 * every bind and count reads them.
 */
package com.talderio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.databinding.ReferralRewardBaseBinding;
import com.talderio.models.referralresponsemodel.RESULT;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CircleTransformation;

import java.util.ArrayList;

public class VerifiedUserAdapter extends RecyclerView.Adapter<VerifiedUserAdapter.UserViewHolder> {

    private ArrayList<RESULT> users;
    private Context context;

    public VerifiedUserAdapter(Context context, ArrayList<RESULT> users) {
        this.context = context;
        this.users = users;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching it, because RecyclerView adds the row
        // itself.
        return new UserViewHolder(ReferralRewardBaseBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VerifiedUserAdapter.UserViewHolder userViewHolder, int i) {
        // The entry is looked up by the holder's adapter position rather than by the i argument.
        RESULT user = users.get(userViewHolder.getAdapterPosition());
        // The holder's root view is bound again through DataBindingUtil, and the result replaces
        // the holder's binding field before the RESULT is set on it.
        userViewHolder.binding = (ReferralRewardBaseBinding) DataBindingUtil.bind(userViewHolder.itemView);
        userViewHolder.binding.setResult(user);

        // A null or empty image string skips Picasso. The else branch cancels any request still
        // aimed at this recycled ImageView so that an earlier load cannot later replace the
        // placeholder.
        if (user.getUserImage() != null && !user.getUserImage().isEmpty()) {
            RequestCreator requestCreator = Picasso.get().load(users.get(userViewHolder.getAdapterPosition()).getUserImage());
            // fit() waits until the ImageView is measured and sizes the bitmap to it. centerCrop()
            // fills the view, and CircleTransformation then makes the image round. The same person
            // placeholder shows while loading and on error.
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.transform(new CircleTransformation());
            requestCreator.error(R.drawable.ic_vector_person_placeholder);
            requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
            requestCreator.into(userViewHolder.binding.userImage);

        } else {
            Picasso.get().cancelRequest(userViewHolder.binding.userImage);
            userViewHolder.binding.userImage.setImageResource(R.drawable.ic_vector_person_placeholder);
        }
        // The indicator is shown only for users whose number is not verified
        userViewHolder.binding.notVerifiedIndicator.setVisibility("1".equalsIgnoreCase(user.getIsNumberVerified()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Counts straight from the held list, so the list must not be null.
        return users.size();
    }

    /**
     * A non-static inner class so that onClick can use the adapter's context.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ReferralRewardBaseBinding binding;

        public UserViewHolder(ReferralRewardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // This holder makes only the not-verified indicator clickable.
            binding.notVerifiedIndicator.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Shows the user_not_verified_mobile string through AppUtils.showMessageDialog,
            // passing null for the second and last arguments and true for the fourth.
            AppUtils.showMessageDialog(context, null, context.getString(R.string.user_not_verified_mobile), true, null);
        }
    }
}
