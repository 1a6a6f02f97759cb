// Stands in for the unserved appinventiv code-scanner screen. The camera is a device this machine does not
// have, so the code is typed into a text field instead of read from a QR code; "Done" returns it as the
// string extra "result" with RESULT_OK, the way a scan does, and back returns RESULT_CANCELED.
package com.appinventiv.codescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CodeScanner extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText codeInput = new EditText(this);
        codeInput.setHint("Code");
        codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
        codeInput.setSingleLine(true);
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            String code = codeInput.getText().toString().trim();
            if (code.isEmpty()) {
                codeInput.setError("Enter the code");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("result", code));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        root.addView(codeInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setResult(RESULT_CANCELED);
    }
}
