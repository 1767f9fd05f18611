/*
 * Robolectric tests of AboutActivity covering its action bar title, its version text and its
 * feedback button. When no activity handles a mailto SENDTO intent, the button must show a toast
 * and start nothing. Otherwise it must start such an intent, whose address and subject are checked
 * by parsing the intent back with MailTo.
 */
package com.lanmefen.tv_movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.MailTo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private AboutActivity openAndSendFeedback() {
        // With checkActivities on, Robolectric makes startActivity throw when no activity resolves
        // the intent, as a device would, so the no-mail-app branch can run.
        shadowOf(app).checkActivities(true);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.findViewById(R.id.about_sent_feedback).performClick();
        return activity;
    }

    @Test
    public void showsTitleAndVersion() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("About", activity.getSupportActionBar().getTitle());
        assertEquals("Version 2.1.0", ((TextView) activity.findViewById(R.id.about_version_txt)).getText().toString());
    }

    @Test
    public void feedbackWithoutMailAppShowsToast() {
        AboutActivity activity = openAndSendFeedback();
        assertEquals("sorry no mail app available in your device", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void feedbackWithMailAppStartsMailToFeedbackAddress() {
        // Registers a compose activity whose filter needs all three parts (SENDTO, the DEFAULT
        // category and the mailto scheme) for the feedback intent to resolve to it.
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        packageManager.addIntentFilterForActivity(mail, filter);

        Intent started = shadowOf(openAndSendFeedback()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        // MailTo.parse splits the mailto URI into its recipient and subject.
        MailTo mailTo = MailTo.parse(started.getData().toString());
        assertEquals("feedback@app.example", mailTo.getTo());
        assertEquals("Feedback: TV Movie 2.1.0", mailTo.getSubject());
        // No toast here shows the start succeeded without falling back to the no-mail message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
