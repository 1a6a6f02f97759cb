/*
 * Shows a bottom sheet with a vertical list of frames and reports the picked row to a caller.
 * FrameAdapter reports each tap to onFrameSelected, which only records the index. Nothing is sent
 * until the add button is pressed. The button then passes the stored index to the PositionCallback
 * and closes the sheet. getInstance hands out one shared sheet, so its fields, including the last
 * picked index, carry over between showings.
 */
package com.talderio.fragments;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talderio.R;
import com.talderio.activities.FrameAdapter;
import com.talderio.listeners.PositionCallback;

public class LevelSelectSheet extends BottomSheetDialogFragment implements FrameAdapter.FrameSelectListener {
    View rootView;
    RecyclerView recyclerView;
    /**
     * Stays -1 until the adapter reports a pick, so pressing the add button before any tap passes
     * -1 to the listener.
     */
    int selectedIndex = -1;
    PositionCallback listener;
    BottomSheetDialog dialog;
    BottomSheetBehavior<View> behavior;
    TextView addButton;
    /**
     * Shared by every getInstance caller; it is created on the first request and never cleared
     * here.
     */
    static LevelSelectSheet instance;

    public static LevelSelectSheet getInstance(){
        if(instance == null)
            instance = new LevelSelectSheet();
        return instance;
    }

    /**
     * Must be set before the add button is pressed, because the click handler calls it with no
     * check.
     */
    public void setListener(PositionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFrameSelected(int position) {
        selectedIndex = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Kept in a field because onViewCreated finds the sheet's layout through this dialog. The
        // framework builds the dialog before the view, so the field is set by then.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_frame, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sheet behaviour belongs to the dialog's container, the parent of this fragment's
        // root view, not to the root itself.
        behavior = BottomSheetBehavior.from((View) view.getParent());

        // let the sheet fill the whole screen height
        RelativeLayout framelayout = dialog.findViewById(R.id.framelayout);
        framelayout.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        // Opens the sheet fully rather than at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        recyclerView = view.findViewById(R.id.rvRecyclerView);
        addButton = view.findViewById(R.id.btn_add_frame);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets this sheet as its FrameSelectListener, which is how taps reach
        // onFrameSelected.
        recyclerView.setAdapter(new FrameAdapter(getContext(), this));

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the index from this sheet, which is the object the adapter reports picks to.
                listener.onPositionChosen(LevelSelectSheet.this.selectedIndex);
                LevelSelectSheet.this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                dialog.dismiss();
            }
        });

    }

}
