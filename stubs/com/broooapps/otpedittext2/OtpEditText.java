// Stands in for OtpEditText (com.broooapps:otpedittext2, served by no registry here): the OTP field, used
// by the app only as an EditText, so a plain AppCompatEditText.
package com.broooapps.otpedittext2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpEditText extends AppCompatEditText {

    public OtpEditText(Context context) {
        super(context);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
