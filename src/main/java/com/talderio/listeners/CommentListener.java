/*
 * Declares callbacks for comment events: posting text, touches with a double-tap flag, selecting a
 * comment model, and string-named actions by position.
 */
package com.talderio.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.talderio.models.commentresponse.CommentModel;

public interface CommentListener {
    void onCommentPosted(String index, String newText, String postedComments);

    void onCommentTouch(View v, MotionEvent event, int position, boolean fromDoubleTap, ImageView shareViewByDrawable);

    void onCommentSelected(int position, CommentModel comment);

    void onCommentAction(int position, String action);
}
