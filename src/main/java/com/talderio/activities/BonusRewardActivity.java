/*
 * Base activity that applies the saved language to its context and shows two kinds of pop-up in
 * response to local broadcasts. A "birthday_pop_up" broadcast, listened for between onStart and
 * onStop, opens a BirthdayDialog. A "notification_broadcast", listened for only between onResume
 * and onPause, opens a non-cancelable bonus dialog built from its title and message extras. The
 * bonus dialog is held in one field, replaced on each new broadcast and dismissed on pause. On
 * destroy, the "shown" flag in the "reward" preferences is reset to false.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talderio.R;
import com.talderio.databinding.BonusRewardBinding;
import com.talderio.dialogs.BirthdayDialog;
import com.talderio.utils.LanguageHelper;
import com.talderio.utils.PrefsManager;

@SuppressLint("Registered")
public class BonusRewardActivity extends AppCompatActivity {
    /**
     * Holds the most recent bonus dialog so that a new broadcast or onPause can dismiss it. It is
     * null until the first bonus broadcast arrives.
     */
    private Dialog dialog;

    /**
     * Shows a new BirthdayDialog on every "birthday_pop_up" broadcast. It is registered only from
     * onStart to onStop, so it also fires while the activity is visible but paused.
     */
    protected BroadcastReceiver mNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BirthdayDialog birthdayDialog = new BirthdayDialog(BonusRewardActivity.this);
            birthdayDialog.show();
        }
    };

    /**
     * Passes the "title" and "message" extras of a "notification_broadcast" straight to the bonus
     * dialog. Either extra may be null and is passed on as is.
     */
    BroadcastReceiver notificationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String title = intent.getStringExtra("title");
                String message = intent.getStringExtra("message");
                showBonusReceivedDialog(title, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved language before the activity uses it, so resources
        // resolve in that locale.
        super.attachBaseContext(LanguageHelper.setLocale(newBase, PrefsManager.getSelectedLanguage(newBase)));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

    }

    @Override
    protected void onDestroy() {
        // Resets the "shown" flag in the private "reward" preferences whenever the activity is
        // destroyed. apply() writes in the background.
        SharedPreferences pref = getSharedPreferences("reward", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("shown", false);
        editor.apply();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Dismisses the dialog before unregistering, so no bonus dialog stays on screen while
            // paused. Failures here are only logged.
            dismissDialog();
            LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantRes) {
        super.onRequestPermissionsResult(requestCode, permissions, grantRes);

        // Opens RadioActivity only for request code 10001 when the first permission was granted.
        // An empty result array, as after a cancelled request, is ignored.
        if (requestCode == 10001 && grantRes.length > 0 && grantRes[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, RadioActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Registered here and unregistered in onPause, so bonus broadcasts sent while the
            // activity is not in the foreground are not received.
            LocalBroadcastManager.getInstance(this).registerReceiver(notificationBroadcastReceiver, new IntentFilter("notification_broadcast"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mNotificationReceiver,
                new IntentFilter("birthday_pop_up"));
        super.onStart();
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNotificationReceiver);
        super.onStop();
    }

    public void showBonusReceivedDialog(String title, String msg) {
        try {
            // Dismisses any earlier dialog first, so the field only refers to the one now being
            // shown.
            dismissDialog();
            dialog = new Dialog(this, R.style.CustomDialogTheme);
            dialog.getWindow()
                    .setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, 240);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            BonusRewardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bonus_reward, null,
                    false);
            binding.setMessage(msg);
            binding.setTitle(title);
            binding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Back presses and outside taps do not close the dialog; only the close button's
            // listener does.
            dialog.setCancelable(false);
            dialog.setContentView(binding.getRoot());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
