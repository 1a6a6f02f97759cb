/*
 * A bottom-anchored dialog that shows a message and closes itself after five seconds unless
 * dismissed earlier. A Handler posts the auto-dismiss Runnable in onCreate. Both dismiss and the
 * button click remove that Runnable so it does not fire on a closed dialog. A click on the view
 * button passes the view to the ObjectCallback before dismissing.
 */
package com.talderio.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talderio.R;
import com.talderio.listeners.ObjectCallback;

import java.util.Objects;

public class CongratulationsDialog extends Dialog implements View.OnClickListener {

    private String message;
    private Runnable removeRunnable;
    private Handler handler;
    private ObjectCallback clickListener;

    public CongratulationsDialog(Context context, String message, ObjectCallback clickListener) {
        super(context);
        this.message = message;
        // A Handler built without a Looper binds to the constructing thread's Looper, so the
        // dialog must be created on a thread that has one.
        handler = new Handler();
        this.clickListener = clickListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // removeRunnable stays null until onCreate, so dismissing a dialog that was never shown
        // skips the removal.
        if (handler != null && removeRunnable != null) {
            handler.removeCallbacks(removeRunnable);
        }
    }

    @Override
    public void onClick(View v) {
        // The heading forwards its clicks here too, but only btn_view triggers the callback; other
        // clicks do nothing.
        if (v.getId() == R.id.btn_view) {
            if (handler != null && removeRunnable != null) {
                handler.removeCallbacks(removeRunnable);
            }
            clickListener.onObjectReady(v);
            dismiss();
        }
    }

    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_congratulations);
        titleView = findViewById(R.id.tv_heading);

        // Fails fast if the dialog has no window; the calls below reuse getWindow() without the
        // check.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        titleView.setText(message);

        removeRunnable = new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        };
        // Auto-dismiss after 5000 ms.
        handler.postDelayed(removeRunnable, 5000L);

        titleView.setOnClickListener(this);
        findViewById(R.id.btn_view).setOnClickListener(this);
    }
}
