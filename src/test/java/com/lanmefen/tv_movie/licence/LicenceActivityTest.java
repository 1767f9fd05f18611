package com.lanmefen.tv_movie.licence;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.tv_movie.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the header and all six rows are laid out at once.
@Config(qualifiers = "w360dp-h2000dp")
public class LicenceActivityTest {
    @Test
    public void listsTheSixLibrariesUnderTheHeader() {
        LicenceActivity activity = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        assertEquals("Licences", activity.getSupportActionBar().getTitle());

        RecyclerView list = activity.findViewById(R.id.rec_activity_licence);
        // Seven children are the header plus six rows; on a shorter screen the RecyclerView would
        // lay out only the rows that fit, and the count would fall.
        assertEquals(7, list.getChildCount());
        assertEquals(activity.getString(R.string.licence_header), ((TextView) list.getChildAt(0)).getText().toString());
        List<String> names = new ArrayList<>();
        // Starts at 1 to skip the header, which has no name view.
        for (int i = 1; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_licence_item_name)).getText().toString());
        }
        assertEquals(Arrays.asList("Butter Knife", "Dagger 2", "Glide", "CircleImageView",
                "SimpleRatingBar", "Email Intent Builder"), names);
        TextView lastNotice = list.getChildAt(6).findViewById(R.id.txt_licence_item_copyright);
        assertEquals(activity.getString(R.string.email_intent_builder), lastNotice.getText().toString());
    }
}
