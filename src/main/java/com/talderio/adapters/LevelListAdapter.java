/*
 * Binds a list of SingleLevel items into RecyclerView rows and forwards taps on a row to a
 * ViewIndexListener with that row's adapter position. Each row shows a level's title, tag, icon,
 * image, lock state and description. On each bind the adapter picks the title language from
 * PrefsManager, loads images through Picasso with a shared placeholder, styles the row by lock
 * state, and sets the row's width by whether the level is expanded. The Context captured when rows
 * are created is reused during binding to read screen metrics and resources, so it must be an
 * Activity.
 */
package com.talderio.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.listeners.ViewIndexListener;
import com.talderio.models.levels.SingleLevel;
import com.talderio.utils.PrefsManager;

import java.util.ArrayList;

/**
 * This is level list adapter class
 */
public class LevelListAdapter extends RecyclerView.Adapter<LevelListAdapter.LevelViewHolder> {

    /**
     * Backing list, read by position during binding and for the item count. It is held by
     * reference, so changes the caller makes to it appear after the adapter is notified.
     */
    private ArrayList<SingleLevel> levels;
    /**
     * Receives every tap on a row's card, notch or frame view, together with that row's adapter
     * position.
     */
    private ViewIndexListener clickListener;
    /**
     * Set from the parent each time a holder is created and cast to Activity during binding. It is
     * null until the first onCreateViewHolder call.
     */
    private Context context;

    /**
     * Stores the list and listener as given; neither is checked for null here.
     */
    public LevelListAdapter(ArrayList<SingleLevel> levels, ViewIndexListener clickListener) {
        this.levels = levels;
        this.clickListener = clickListener;
    }

    /**
     * Captures the parent's context for use during binding and inflates row_left_side_level for
     * every view type. The 1 and 2 returned by getItemViewType therefore produce the same layout.
     */
    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        context = parent.getContext();
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_left_side_level, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_left_side_level, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_left_side_level, parent, false);
        }

        return new LevelViewHolder(view);
    }

    /**
     * Fills a row in this order: localized title, tag and icon, then a one-shot height sync for
     * the background image, then per-position outline, colour and image, then lock overlay, and
     * finally an animated width and description update that depends on the expanded flag.
     */
    @Override
    public void onBindViewHolder(@NonNull final LevelViewHolder holder, final int position) {
        // The item is looked up by the holder's current adapter position, while the switch and
        // dash logic below use the position argument.
        SingleLevel single = levels.get(holder.getAdapterPosition());
        // Language code "te" selects getNameTn for the title, and any other value uses getName.
        // The switch below overwrites the title, which is why this check is repeated after it.
        if (PrefsManager.getSelectedLanguage(holder.itemView.getContext()).equals("te")) {
            holder.titleText.setText(single.getNameTn());
        } else {
            holder.titleText.setText(single.getName());
        }
        holder.tagText.setText(single.getLevelTagName());
        // Loads the level's image into levelIcon, showing level_placeholder_drawable while loading
        // and if the load fails.
        RequestCreator mBuilder = Picasso.get().load(single.getImage());
        mBuilder.error(R.drawable.level_placeholder_drawable);
        mBuilder.placeholder(R.drawable.level_placeholder_drawable);
        mBuilder.into(holder.levelIcon);

        // Captured once here and changed inside the listener; the new height takes effect only
        // through the setLayoutParams call there.
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                holder.backgroundImage.getLayoutParams();
        // Waits for the next layout pass so levelNamesLayout has a measured height, then copies
        // that height onto the background image. The listener removes itself so it runs once per
        // bind; otherwise it would fire again on every later layout of the row.
        holder.levelNamesLayout.getViewTreeObserver().addOnGlobalLayoutListener
                (new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The height is read inside the callback because before layout getHeight()
                        // returns 0.
                        layoutParams.height = holder.levelNamesLayout.getHeight();
                        holder.levelNamesLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        holder.backgroundImage.setLayoutParams(layoutParams);
                    }
                });

        // Every case from 0 to 14 does the same work: it sets the outline drawable and title
        // colour by lock state, loads the level image into levelImage, and resets the title to
        // getName. A position above 14 matches no case, so those views keep whatever this recycled
        // holder was last given.
        switch (position) {
            case 0:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    // "#00862D" is the title colour for an unlocked level and "#4C4848" for a
                    // locked one, in every case.
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder1 = Picasso.get().load(levels.get(position).getImage());
                mBuilder1.error(R.drawable.level_placeholder_drawable);
                mBuilder1.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder1.into(holder.levelImage);

                // Replaces the title set above with the default name; for "te" the localized name
                // is restored after the switch.
                holder.titleText.setText(levels.get(position).getName());
                break;
            case 1:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder2 = Picasso.get().load(levels.get(position).getImage());
                mBuilder2.error(R.drawable.level_placeholder_drawable);
                mBuilder2.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder2.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;
            case 2:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder3 = Picasso.get().load(levels.get(position).getImage());
                mBuilder3.error(R.drawable.level_placeholder_drawable);
                mBuilder3.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder3.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;
            case 3:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder4 = Picasso.get().load(levels.get(position).getImage());
                mBuilder4.error(R.drawable.level_placeholder_drawable);
                mBuilder4.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder4.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;
            case 4:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder5 = Picasso.get().load(levels.get(position).getImage());
                mBuilder5.error(R.drawable.level_placeholder_drawable);
                mBuilder5.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder5.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;
            case 5:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder6 = Picasso.get().load(levels.get(position).getImage());
                mBuilder6.error(R.drawable.level_placeholder_drawable);
                mBuilder6.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder6.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;
            case 6:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder7 = Picasso.get().load(levels.get(position).getImage());
                mBuilder7.error(R.drawable.level_placeholder_drawable);
                mBuilder7.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder7.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;
            case 7:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder8 = Picasso.get().load(levels.get(position).getImage());
                mBuilder8.error(R.drawable.level_placeholder_drawable);
                mBuilder8.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder8.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;
            case 8:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder9 = Picasso.get().load(levels.get(position).getImage());
                mBuilder9.error(R.drawable.level_placeholder_drawable);
                mBuilder9.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder9.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;
            case 9:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder10 = Picasso.get().load(levels.get(position).getImage());
                mBuilder10.error(R.drawable.level_placeholder_drawable);
                mBuilder10.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder10.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;
            case 10:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder11 = Picasso.get().load(levels.get(position).getImage());
                mBuilder11.error(R.drawable.level_placeholder_drawable);
                mBuilder11.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder11.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;

            case 11:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder12 = Picasso.get().load(levels.get(position).getImage());
                mBuilder12.error(R.drawable.level_placeholder_drawable);
                mBuilder12.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder12.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;

            case 12:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder13 = Picasso.get().load(levels.get(position).getImage());
                mBuilder13.error(R.drawable.level_placeholder_drawable);
                mBuilder13.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder13.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;

            case 13:

                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder14 = Picasso.get().load(levels.get(position).getImage());
                mBuilder14.error(R.drawable.level_placeholder_drawable);
                mBuilder14.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder14.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;

            case 14:
                if (levels.get(position).getIsUnlocked()) {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_unlock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#00862D"));
                } else {
                    holder.levelOutline.setBackgroundResource(R.drawable.level_lock_outline);
                    holder.titleText.setTextColor(Color.parseColor("#4C4848"));
                }
                RequestCreator mBuilder15 = Picasso.get().load(levels.get(position).getImage());
                mBuilder15.error(R.drawable.level_placeholder_drawable);
                mBuilder15.placeholder(R.drawable.level_placeholder_drawable);
                mBuilder15.into(holder.levelImage);

                holder.titleText.setText(levels.get(position).getName());
                break;
        }
        // Reapplies the "te" title because each switch case reset titleText to getName; other
        // languages keep getName.
        if (PrefsManager.getSelectedLanguage(holder.itemView.getContext()).equals("te")) {
            holder.titleText.setText(single.getNameTn());
        }

        // The overlay and lock icon are shown only for a locked level. Both are set on either path
        // so a recycled row does not keep the previous item's lock state.
        if (single.getIsUnlocked()) {
            holder.overlayView.setVisibility(View.GONE);
            holder.lockIcon.setVisibility(View.GONE);
        } else {
            holder.overlayView.setVisibility(View.VISIBLE);
            holder.lockIcon.setVisibility(View.VISIBLE);
        }
        // The width of levelLayout is recomputed below from the screen width and written back at
        // the end of the method.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder
                .levelLayout.getLayoutParams();
        // Screen metrics come from the Activity's default display, so a context that is not an
        // Activity makes this cast throw ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Starts a ChangeBounds transition on mainLayout before the width and visibility changes,
        // so moving between expanded and collapsed sizes animates instead of jumping.
        TransitionManager.beginDelayedTransition(holder.mainLayout, new ChangeBounds());
        String descriptionText = single.getDescription();
        // An expanded row takes the full screen width, hides both dash views and shows the whole
        // description. It also appends the incentive on its own line, but only when the incentive
        // is non-null and not empty.
        if (single.isExpanded()) {
            layoutParams1. width = displayMetrics.widthPixels;
            holder.lowerDashView.setVisibility(View.INVISIBLE);
            holder.upperDashView.setVisibility(View.INVISIBLE);
            holder.descriptionText.setMaxLines(Integer.MAX_VALUE);
            if (single.getIncentive() != null && !single.getIncentive().equalsIgnoreCase("")) {
                descriptionText += "\n" + single.getIncentive();
            }
        } else {
            // Collapsed width is half the screen plus the _30sdp dimension in pixels. For example,
            // a 1080px-wide screen with that dimension at 60px gives 540 + 60 = 600px.
            layoutParams1.width = (displayMetrics.widthPixels / 2) + (int) context
                    .getResources().getDimension(R.dimen._30sdp);
            holder.descriptionText.setMaxLines(2);
            // The dash views link neighbouring rows: the first row hides its upper dash and the
            // last row hides its lower one. A one-item list takes the position 0 branch first, so
            // its lower dash stays visible.
            if (position == 0) {
                holder.upperDashView.setVisibility(View.INVISIBLE);
                holder.lowerDashView.setVisibility(View.VISIBLE);
            } else if (position == levels.size() - 1) {
                holder.lowerDashView.setVisibility(View.INVISIBLE);
                holder.upperDashView.setVisibility(View.VISIBLE);
            } else {
                holder.lowerDashView.setVisibility(View.VISIBLE);
                holder.upperDashView.setVisibility(View.VISIBLE);
            }
        }
        // Text and width are written once after both branches, so each branch only prepares the
        // values.
        holder.descriptionText.setText(descriptionText);
        holder.levelLayout.setLayoutParams(layoutParams1);
    }


    @Override
    public int getItemCount() {
        return levels.size();
    }


    /**
     * Odd positions return 1 and even positions return 2; for example, position 3 gives 1 and
     * position 4 gives 2. Both values inflate the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position % 2 != 0 ? 1 : 2;
    }

    /**
     * Holds a row's views, found once per inflated row so binding does not search the view tree
     * again, and handles clicks for three of them.
     */
    public class LevelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView backgroundImage, levelImage, notchImage, levelIcon, lockIcon;
        private View upperDashView, lowerDashView;
        private View levelOutline, overlayView;
        private TextView titleText, tagText, descriptionText;
        private RelativeLayout mainLayout;
        private LinearLayout levelLayout, levelNamesLayout;

        /**
         * Each cast assumes the view with that id in the layout is of the named type; a mismatch
         * throws ClassCastException when the holder is created.
         */
        LevelViewHolder(View itemView) {
            super(itemView);
            backgroundImage = (ImageView) itemView.findViewById(R.id.iv_bg);
            levelImage = (ImageView) itemView.findViewById(R.id.ivLevel);
            titleText = (TextView) itemView.findViewById(R.id.tvLevelTitle);
            levelOutline = itemView.findViewById(R.id.levelOutline);
            tagText = (TextView) itemView.findViewById(R.id.tv_level_tag);
            descriptionText = (TextView) itemView.findViewById(R.id.tv_description);
            notchImage = (ImageView) itemView.findViewById(R.id.iv_notch);
            levelIcon = (ImageView) itemView.findViewById(R.id.iv_level);
            overlayView = itemView.findViewById(R.id.view_overlay);
            lockIcon = (ImageView) itemView.findViewById(R.id.iv_lock);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.rl_main);
            levelLayout = (LinearLayout) itemView.findViewById(R.id.ll_level);
            upperDashView = itemView.findViewById(R.id.view_upper_dash);
            lowerDashView = itemView.findViewById(R.id.view_lower_dash);
            levelNamesLayout = (LinearLayout) itemView.findViewById(R.id.ll_level_names);
            // The card, notch and frame views share this holder's onClick, so the listener
            // receives the tapped view and can tell them apart.
            itemView.findViewById(R.id.cv_level).setOnClickListener(this);
            notchImage.setOnClickListener(this);
            itemView.findViewById(R.id.fl_level).setOnClickListener(this);
        }

        /**
         * Reports the position at tap time rather than bind time. When the holder is not bound to
         * an item, RecyclerView reports NO_POSITION (-1), and that value is passed on unchanged.
         */
        @Override
        public void onClick(View v) {
            clickListener.onViewIndexClick(v, getAdapterPosition());
        }
    }
}
