/*
 * Reads a name, capped at 15 characters, from a text field and on button press opens
 * BirthdayShareDialog with it, or shows a toast when the trimmed text is empty.
 */
package com.talderio.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talderio.R;
import com.talderio.databinding.FragmentChatInputBinding;
import com.talderio.dialogs.BirthdayShareDialog;
import com.talderio.utils.AppUtils;

public class WishFriendFragment extends BaseAnalyticsFragment {

    /**
     * Cap applied to the name field through a LengthFilter in onViewCreated.
     */
    int maxLength = 15;
    private FragmentChatInputBinding binding;
    private Context context;

    public WishFriendFragment() {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source != null && "`~!@#$%^&*()-=+[]{}\\|;:<>/?£1234567890".contains("" + source)) {
                return "";
            }
            return null;
        };
    }

    @Override
    String getScreenName() {
        return "WishFriend";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wish_friend, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty, but a non-empty name is passed with its
                // surrounding spaces intact.
                if (!binding.inputEdit.getText().toString().trim().isEmpty())
                    new BirthdayShareDialog(context, binding.inputEdit.getText().toString()).show();
                else
                    AppUtils.showToast(context, getString(R.string.please_enter_a_name));
            }
        });
        // setFilters replaces any filters set on the field beforehand, leaving only the length
        // cap.
        binding.inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
