// Stands in for lib_zxing's QR scanner screen (com.uuzuche.lib_zxing.activity.CaptureActivity), a camera device: it
// "sees" the code handed to it in the starting intent's EXTRA_SCANNED_CODE and returns it at once as the scanner does
// (result_type 1, result_string the text); an empty code is one it failed to decode (result_type 2); with no code
// handed in, nothing is in front of the camera and the scan is cancelled.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    /** The text of the code in front of the camera (a String). */
    public static final String EXTRA_SCANNED_CODE = "stand_in.scanned_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(EXTRA_SCANNED_CODE);
        if (code != null) {
            Intent result = new Intent();
            if (code.isEmpty()) {
                result.putExtra("result_type", 2);
                result.putExtra("result_string", "");
            } else {
                result.putExtra("result_type", 1);
                result.putExtra("result_string", code);
            }
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
