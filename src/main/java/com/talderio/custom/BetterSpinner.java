/*
 * Makes an auto-complete text field act as a tap-to-open selector: filtering is always allowed,
 * typing is disabled on focus, and a clicked item's position is stored. Touch handling times each
 * press and toggles the popup only on short taps. The flag dropDownOpenedByTouch records whether a
 * tap opened the list, and is cleared on item click and on focus loss.
 */
package com.talderio.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.Calendar;

public class BetterSpinner extends AppCompatAutoCompleteTextView implements AdapterView.OnItemClickListener {

	private long lastTouchDownTime;
	private boolean dropDownOpenedByTouch;

	/**
	 * Stays -1 until an item is clicked; getPosition returns it as is.
	 */
	private int selectedPosition = -1;

	@Override
	public boolean enoughToFilter() {
		// Returning true lets an empty text fill the popup with the whole adapter.
		return true;
	}

	public BetterSpinner(Context context, AttributeSet attributes) {
		super(context, attributes);

		setOnItemClickListener(this);
	}

	public int getPosition() {
		return this.selectedPosition;
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect rect) {
		super.onFocusChanged(focused, direction, rect);
		if (focused) {
			if (getAdapter() != null) {
				// Filtering on an empty string loads every adapter item, and dismissDropDown below
				// keeps the list closed until the user taps.
				performFiltering("", 0);
			}
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getWindowToken(), 0);

			// With no key listener, keys cannot change the text, so values come only from the
			// list.
			setKeyListener(null);

			dismissDropDown();
		} else {
			this.dropDownOpenedByTouch = false;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.selectedPosition = position;
		this.dropDownOpenedByTouch = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				// a short tap toggles the drop-down
				if (Calendar.getInstance().getTimeInMillis() - this.lastTouchDownTime < 200) {
					if (this.dropDownOpenedByTouch && isPopupShowing()) {
						dismissDropDown();
						this.dropDownOpenedByTouch = false;
					} else {
						requestFocus();
						showDropDown();
						this.dropDownOpenedByTouch = true;
					}
				}
				break;
			case MotionEvent.ACTION_DOWN:
				this.lastTouchDownTime = Calendar.getInstance().getTimeInMillis();
				break;
			default:
				break;
		}
		// The event always reaches the parent as well, so its own touch handling still runs.
		return super.onTouchEvent(event);
	}
}
