/*
 * A TextWatcher that removes a lone space and collapses runs of spaces in an EditText. A
 * one-character text loses its space, and in longer text each pair of spaces is replaced by one.
 * The view passed in must be an EditText.
 */
package com.talderio.helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class SpaceTrimmingWatcher implements TextWatcher {
	
	private View view;

	public SpaceTrimmingWatcher(View view) {
		
		super();
		this.view = view;
	}
	
	@Override
	public void afterTextChanged(Editable s) {

		String new_text;
		
		if (s.length() == 1)
			new_text = s.toString().replaceAll(" ", "");
		else
			new_text = s.toString().replaceAll("  ", " ");

		// The text is reset only when it changed, which ends the recursion, because setText calls
		// this method again. That re-entry also finishes long runs: three spaces become two, then
		// one.
		if (s.toString().equals(new_text) == false) {

			EditText editText = (EditText) view;
			editText.setText(new_text);

			try {
				EditText currentField = (EditText) view;
				// Moves the cursor to the end, since replacing the text would otherwise leave it
				// elsewhere.
				currentField.setSelection(currentField.getText().length());
			}
			catch (Exception ex) {
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}


	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
