/*
 * Checks that TvInfoFragmentModel reports one error, and never calls onDataLoaded, when an entry
 * in the show's similar results has no first_air_date. The JSON goes straight to onResponse; its
 * genres and recommendations are empty arrays, so the similar entry is the only one that can be
 * missing a field.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lanmefen.tv_movie.network.JsonRequester;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TvInfoFragmentModelTest {

    @Test
    public void aShowWhoseSimilarShowLacksAFieldEndsItsLoadingWithAnError() throws Exception {
        List<String> errors = new ArrayList<>();
        // Built from a JsonRequester alone; no response is requested, the JSON below is passed in
        // by hand.
        TvInfoFragmentModel model = new TvInfoFragmentModel(new JsonRequester(RuntimeEnvironment.getApplication()));
        model.setInteraction(new TvInfoFragmentContract$ModelInteraction() {
            @Override
            public void onDataLoaded(TvInfoFragmentData data) {
                fail("loaded");
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        });

        // The similar show has not aired yet, so it comes without a first_air_date.
        model.onResponse(new JSONObject("{\"number_of_episodes\":8,\"number_of_seasons\":1,\"overview\":\"\","
                + "\"original_name\":\"Harbour Lights\",\"last_air_date\":\"2026-03-01\",\"status\":\"Ended\","
                + "\"type\":\"Scripted\",\"backdrop_path\":null,\"genres\":[],\"recommendations\":{\"results\":[]},"
                + "\"similar\":{\"results\":[{\"id\":7,\"name\":\"Next Tide\",\"poster_path\":null,\"backdrop_path\":null}]}}"));
        // One error shows that a fault inside the nested similar list ends the loading of the
        // whole show, not just that entry.
        assertEquals(1, errors.size());
    }
}
