/*
 * Wraps one wallet-log RESULT for the reward row. setDate stores it and every getter reads from it
 * on each call, so setDate must run before any getter or the getters throw NullPointerException.
 * Status "2" and "4" both count as pending, and only "4" counts as rejected. getIconType picks one
 * of three drawables from those two tests. Drawables come from the application instance, and the
 * date text is parsed again on every call.
 */
package com.talderio.models.walletmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.talderio.IpacApplication;
import com.talderio.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One wallet transaction as the reward row shows it. Entries waiting for approval and rejected
 * ones show the server's status text in red; the icon tells done, waiting and rejected apart.
 */
public class ResultDataModel {

    private RESULT result;
    /**
     * Only stored for the row to read; nothing in this class derives it from the transaction.
     */
    private boolean showDate;

    public void setDate(RESULT result) {
        this.result = result;
    }

    public boolean isShowDate() {
        return showDate;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    public String getTitle() {
        return result.getTitle();
    }

    public String getDescription() {
        return result.getDescription();
    }

    public String getPoint() {
        return result.getPoints();
    }

    public String getCreatedDate() {
        return format("dd MMM, yyyy");
    }

    public String getCreatedTime() {
        return format("hh:mm a");
    }

    public boolean isRejected() {
        return "4".equals(result.getStatus());
    }

    public boolean isPending() {
        return "2".equals(result.getStatus()) || isRejected();
    }

    public boolean isShowPendingApproval() {
        return isPending();
    }

    public String getPendingApprovalText() {
        return result.getStatusText();
    }

    public Drawable getCoinType() {
        return ContextCompat.getDrawable(context(), R.drawable.coins);
    }

    public Drawable getIconType() {
        // Rejected is tested first because isPending is also true for "4". Status "1", "3" or any
        // other value falls through to the done icon.
        int icon = isRejected() ? R.drawable.drawable_task_incomplete_done
                : isPending() ? R.drawable.drawable_task_complete_partly : R.drawable.drawable_task_complete_done;
        return ContextCompat.getDrawable(context(), icon);
    }

    private static Context context() {
        return IpacApplication.getInstance();
    }

    /**
     * created_date ("yyyy-MM-dd HH:mm:ss") in the given pattern; text that does not parse comes
     * back unchanged.
     */
    private String format(String pattern) {
        String createdDate = result.getCreatedDate();
        try {
            // Parsing uses Locale.US so the numeric source text reads the same on every device.
            // The output uses the default locale, so month names and AM/PM follow the device
            // language.
            return new SimpleDateFormat(pattern, Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(createdDate));
        } catch (ParseException | NullPointerException e) {
            // Reached on a ParseException, or on a null created_date, where parse throws
            // NullPointerException. The raw value comes back, and it may be null.
            return createdDate;
        }
    }
}
