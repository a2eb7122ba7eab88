/*
 * Stand-in for the Google Sign-In screen that Play services shows: a plain screen listing the
 * requested scopes with Allow (android.R.id.button1: the user is signed in with those scopes and
 * the result is RESULT_OK) and Cancel (android.R.id.button2: RESULT_CANCELED, nothing kept).
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class SignInActivity extends Activity {

  static final String EXTRA_SCOPES = "com.google.android.gms.auth.api.signin.SCOPES";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final ArrayList<String> scopeUris = getIntent().getStringArrayListExtra(EXTRA_SCOPES);

    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    TextView text = new TextView(this);
    text.setText("Sign in with Google\n\nAllow this app to:\n" + TextUtils.join("\n", scopeUris));
    layout.addView(text);

    Button allow = new Button(this);
    allow.setId(android.R.id.button1);
    allow.setText("Allow");
    allow.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        GoogleSignIn.grant(SignInActivity.this, scopeUris);
        setResult(RESULT_OK);
        finish();
      }
    });
    layout.addView(allow);

    Button cancel = new Button(this);
    cancel.setId(android.R.id.button2);
    cancel.setText("Cancel");
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        setResult(RESULT_CANCELED);
        finish();
      }
    });
    layout.addView(cancel);

    setContentView(layout);
  }
}
