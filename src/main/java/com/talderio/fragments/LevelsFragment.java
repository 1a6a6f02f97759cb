/*
 * Displays a three-column grid of levels taken from the fragment arguments and shows a detail
 * popup for the tapped level. newInstance stores the list as a Serializable under the key
 * "levels". onCreateView inflates the binding and then calls initRecyclerView, which reads that
 * list back and builds the adapter. Each tap opens the popup and also toggles the tapped level's
 * expanded flag. Before toggling, it collapses the previously expanded level, tracked by its
 * index.
 */
package com.talderio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.squareup.picasso.Picasso;
import com.talderio.R;
import com.talderio.adapters.LevelListAdapter;
import com.talderio.databinding.LevelCurveLayoutBinding;
import com.talderio.listeners.ViewIndexListener;
import com.talderio.models.levels.SingleLevel;

import java.util.ArrayList;

public class LevelsFragment extends BaseAnalyticsFragment {

    private LevelCurveLayoutBinding binding;
    private Activity activity;
    private LevelListAdapter adapter;
    private ArrayList<SingleLevel> levels;
    /**
     * Index of the level last tapped, or -1 before any tap. It is used to collapse the earlier
     * level when a different one is tapped.
     */
    private int expandedPosition = -1;


    public static LevelsFragment newInstance(ArrayList<SingleLevel> levels){
        LevelsFragment levelsFragment = new LevelsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("levels",levels);
        levelsFragment.setArguments(bundle);
        return levelsFragment;
    }

    /**
     * Builds a new cancelable dialog on every call. The number, name, image and reward always come
     * from the model at position, while the description, lock icon and text colour depend on
     * whether the level is unlocked.
     */
    private void showLevelPopup(int position, ArrayList<SingleLevel> levels){
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.level_pop_up);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_level);
        dialog.show();
        dialog.setCancelable(true);

        ImageView levelImage = dialog.findViewById(R.id.tvLevelImagePopup);
        ImageView levelLock = dialog.findViewById(R.id.ivLock);
        ImageView ivCross = dialog.findViewById(R.id.ivPopupCross);
        TextView levelNumber  = dialog.findViewById(R.id.tvLevelNumberPopup);
        TextView levelTitle = dialog.findViewById(R.id.tvLevelTitlePopup);
        TextView levelDescription = dialog.findViewById(R.id.tvLevelDescriptionPopup);
        TextView levelGift = dialog.findViewById(R.id.tvLevelGiftPopup);

        // Positions are zero-based, so position 0 is shown as "Level 1".
        levelNumber.setText("Level "+(position+1));
        levelTitle.setText(levels.get(position).getName());
        // Picasso shows the placeholder while loading and the same drawable if the image cannot be
        // loaded.
        Picasso.get().load(this.levels.get(position).getImage()).placeholder(R.drawable.level_placeholder_drawable).error(R.drawable.level_placeholder_drawable).into(levelImage);
        levelGift.setText(levels.get(position).getIncentive()+".");

        // Unlocked levels get a fixed message and the open-lock outline. Locked ones show the
        // model's description with a full stop appended and the closed-lock outline. Each branch
        // sets its own colour on all three text views.
        if(levels.get(position).getIsUnlocked()) {
            levelDescription.setText("Level Unlocked.");
            levelLock.setImageResource(R.drawable.level_unlock_popup_outline);
            levelNumber.setTextColor(Color.parseColor("#00862D"));
            levelTitle.setTextColor(Color.parseColor("#00862D"));
            levelDescription.setTextColor(Color.parseColor("#00862D"));
        }
        else {
            levelDescription.setText(levels.get(position).getDescription()+".");
            levelLock.setImageResource(R.drawable.level_lock_popup_outline);
            levelNumber.setTextColor(Color.parseColor("#4C4848"));
            levelTitle.setTextColor(Color.parseColor("#4C4848"));
            levelDescription.setTextColor(Color.parseColor("#4C4848"));
        }



        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Needs binding already inflated and activity already set by onAttach, which is why
     * onCreateView calls it only after inflation.
     */
    public void initRecyclerView() {
        levels = (ArrayList<SingleLevel>) getArguments().getSerializable("levels");
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity,3));
        adapter = new LevelListAdapter(levels, new ViewIndexListener() {
            @Override
            public void onViewIndexClick(View view, int position) {

                // The popup opens on every tap, before the expand state changes.
                showLevelPopup(position,levels);

                switch (view.getId()) {
                    default:
                        // collapse the previously expanded level before toggling the tapped one
                        if (expandedPosition != -1 && expandedPosition != position) {
                            if (levels.get(expandedPosition).isExpanded()) {
                                levels.get(expandedPosition).setExpanded(false);
                                adapter.notifyItemChanged(expandedPosition);
                            }
                        }
                        // Example: with level 2 expanded, tapping level 5 collapses 2, sets
                        // expandedPosition to 5 and flips 5 to expanded. Tapping 5 again skips the
                        // collapse and flips it back, leaving expandedPosition at 5.
                        expandedPosition = position;
                        levels.get(expandedPosition).setExpanded(!levels.get(position).isExpanded());
                        adapter.notifyItemChanged(position);
                }
            }
        });
        // Change animations are turned off right after, so notifyItemChanged redraws a row in
        // place instead of cross-fading it; the cast assumes the default item animator.
        binding.recyclerView.setAdapter(this.adapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the grid layout manager; the cast assumes the host context is an Activity.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LevelCurveLayoutBinding.inflate(inflater, container, false);
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    String getScreenName() {
        // Screen name handed to the base fragment.
        return "Levels";
    }


}
