/*
 * Shows the app's about screen. It sets up a white-titled toolbar as the action bar with an up
 * arrow, writes the version label, and makes the feedback view open an email composer addressed to
 * a fixed address. Choosing the up arrow closes the screen.
 */
package com.lanmefen.tv_movie;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import de.cketti.mailto.EmailIntentBuilder;

public class AboutActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitleTextColor(Color.WHITE);
    setSupportActionBar(toolbar);
    // Any exception while configuring the action bar is ignored, so the screen still opens, just
    // without the title or up arrow.
    try {
      getSupportActionBar().setTitle(R.string.about);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    } catch (Exception e) {
    }
    findViewById(R.id.about_sent_feedback).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        EmailIntentBuilder emailIntentBuilder = EmailIntentBuilder.from(AboutActivity.this);
        emailIntentBuilder.to("feedback@app.example");
        emailIntentBuilder.subject("Feedback: "+ getString(R.string.app_name) + " 2.1.0");
        Intent intent = emailIntentBuilder.build();
        // startActivity throws ActivityNotFoundException when no installed app handles the mail
        // intent. It is caught so the user gets a toast instead of a crash.
        try {
          startActivity(intent);
        } catch (ActivityNotFoundException e) {
          Toast.makeText(AboutActivity.this, "sorry no mail app available in your device", Toast.LENGTH_LONG).show();
        }
      }
    });
    String version = getString(R.string.version) + " 2.1.0";

    ((TextView) findViewById(R.id.about_version_txt)).setText(version);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }
}
