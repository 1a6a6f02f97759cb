/*
 * Shows a rewards pop-up whose visible layouts and texts depend on the rewardType given to the
 * constructor. Types 1 and 2 show the rewards layout with a proceed-to-verify button and different
 * wish texts. Type 3 also shows the coins layout and a collect button. onCreate sizes the window,
 * then initViews applies the type and bindClickListeners makes this class the click handler.
 * Tapping collect dismisses the dialog and then calls OnCollectListener, while tapping close only
 * dismisses.
 */
package com.talderio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talderio.R;

import io.reactivex.annotations.NonNull;

public class RewardsDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView collectButton,wishText;
    private ImageView closeButton;
    private OnCollectListener listener;
    /**
     * Only 1, 2 and 3 change the views. Any other value leaves them as the rewards_pop_up layout
     * defines them.
     */
    private int rewardType;
    private RelativeLayout rewardsLayout;
    private LinearLayout coinsLayout;


    public RewardsDialog(@NonNull Context context,OnCollectListener listener,int rewardType) {
        super(context);
        this.context = context;
        this.listener=listener;
        this.rewardType=rewardType;
    }


    private void initViews() {
        rewardsLayout=findViewById(R.id.rr_rewards);
        collectButton=findViewById(R.id.tv_collect);
        closeButton = findViewById(R.id.iv_close);
        coinsLayout=findViewById(R.id.coins_llyt);
        wishText=findViewById(R.id.daily_rewards_text);
        if (rewardType==1) {
            coinsLayout.setVisibility(View.GONE);
            rewardsLayout.setVisibility(View.VISIBLE);
            collectButton.setText(R.string.proceed_verify);
            wishText.setText(R.string.daily_reward_wish_text);
        } else if (rewardType==2){
            coinsLayout.setVisibility(View.GONE);
            rewardsLayout.setVisibility(View.VISIBLE);
            collectButton.setText(R.string.proceed_verify);
            wishText.setText(R.string.daily_reward_wish_text_two);
        }else if (rewardType==3) {
            rewardsLayout.setVisibility(View.VISIBLE);
            wishText.setText(R.string.daily_reward_wish_text_final);
            collectButton.setText(R.string.collect_rewards);
            coinsLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindClickListeners() {
        rewardsLayout.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewards_pop_up);

        // Both a touch outside the window and the back button can cancel the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();  // deprecated
        // The height is the display height less 400 pixels, so 1920 becomes 1520. The width is the
        // full display width.
        int height = display.getHeight() - 400;
        if (getWindow() != null) {
            getWindow().setLayout((int) (width * 1.0), (int) (height * 1.0));
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // FLAG_WATCH_OUTSIDE_TOUCH lets the window be told about touches that land outside it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        initViews();
        bindClickListeners();
    }

      /**
       * On ACTION_DOWN at a point inside the decor view's hit rectangle, the dialog dismisses and
       * returns false. Every other event goes to the default Dialog handling.
       */
      @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Tap anywhere to close dialog.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect dialogBounds = new Rect();
            getWindow().getDecorView().getHitRect(dialogBounds);
            if (dialogBounds.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Collect dismisses before notifying the listener, so the listener runs while the dialog is
     * closing, and it must be non-null for this case. Clicks from other ids, such as the rewards
     * layout, match no case and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_collect:
                dismiss();
                listener.onCollect();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Implemented by the caller to act on the collect button. It is invoked right after dismiss().
     */
    public interface OnCollectListener {
        void onCollect();
    }
}
