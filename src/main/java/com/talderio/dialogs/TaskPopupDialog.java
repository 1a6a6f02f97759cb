/*
 * Shows one task's title and description in a popup slightly shorter than the screen. Tapping the
 * title closes the popup, logs an analytics event and passes the task to the TaskListener supplied
 * by the caller. A press inside the window's decor bounds that no view handles also closes it, as
 * do touching outside and pressing back. bindViews must run before setListeners, since
 * setListeners uses the titleView that bindViews finds.
 */
package com.talderio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.models.tasksresponse.RESULT;

import io.reactivex.annotations.NonNull;

public class TaskPopupDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private RESULT task;

    private TextView titleView;

    /**
     * Receives the task when the title is tapped, after dismiss.
     */
    private TaskListener listener;

    public TaskPopupDialog(@NonNull Context context, RESULT task, TaskListener listener) {
        super(context);
        this.context = context;
        this.task = task;
        this.listener = listener;
    }

    private void bindViews(){

        // Kept in a field because setListeners registers the click on it later.
        titleView = findViewById(R.id.tv_title);
        titleView.setText(task.getTaskTitle());

        TextView descView = findViewById(R.id.tv_desc);
        descView.setText(task.getTaskDescription());
    }

    private void setListeners(){

        titleView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_title){
            dismiss();
            FirebaseAnalytics.getInstance(context).logEvent("task_popup_click", null);
            listener.onTaskSelected(task);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_pop_up);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // Reserves 400 px of height: a 1080x2340 display gives a 1080x1940 window.
        height = height - 400;

        if (getWindow() != null) {
            getWindow().setLayout((int) (width * 1.0), (int) (height * 1.0));
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Watching outside touches lets the window receive ACTION_OUTSIDE events in addition
            // to cancel-on-touch-outside.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        bindViews();
        setListeners();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Dismiss when an unhandled touch lands within the dialog's bounds
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            final Rect dialogBounds = new Rect();
            // The hit rectangle of the decor view is compared with the event's own coordinates.
            getWindow().getDecorView().getHitRect(dialogBounds);
            if (dialogBounds.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
                // Returns false after dismissing, so the event is reported as not consumed.
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Callback implemented by the dialog's creator to act on the chosen task.
     */
    public interface TaskListener{
        void onTaskSelected(RESULT task);
    }
}
