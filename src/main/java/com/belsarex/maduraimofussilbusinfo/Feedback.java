package com.belsarex.maduraimofussilbusinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Hands the typed message to a mail app, addressed to R.string.feedback_email.
 */
public class Feedback extends Common_pro implements View.OnClickListener {

    EditText feedback_msg;
    Button send_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        code_for_ad();

        feedback_msg = findViewById(R.id.feedback_msg);
        send_btn = findViewById(R.id.send_btn);
        send_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent in = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
        in.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Feedback");
        in.putExtra(Intent.EXTRA_TEXT, feedback_msg.getText().toString());
        startActivity(in);
    }

    @Override
    public boolean onSupportNavigateUp(){
        this.finish();
        return true;
    }
}
