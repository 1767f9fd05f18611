/*
 * Checks that PersonTvFragmentModel, handed a person's TV credits directly through onResponse,
 * reports one error and delivers no list when a cast entry has no character. The listener collects
 * error messages and fails the test if onTvLoaded is called.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lanmefen.tv_movie.models.TV;
import com.lanmefen.tv_movie.network.JsonRequester;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonTvFragmentModelTest {

    @Test
    public void creditsWithAShowLackingAFieldEndTheirLoadingWithAnError() throws Exception {
        List<String> errors = new ArrayList<>();
        // Unlike the movies model, this one is built from a JsonRequester alone; the response is
        // still fed to onResponse by hand.
        PersonTvFragmentModel model = new PersonTvFragmentModel(new JsonRequester(RuntimeEnvironment.getApplication()));
        model.setInteraction(new PersonTvFragmentContract$ModelInteraction() {
            @Override
            public void onTvLoaded(List<TV> tvList) {
                fail("loaded " + tvList.size());
            }

            @Override
            public void onError(String errorMessage) {
                errors.add(errorMessage);
            }
        });

        // A guest part with no character named.
        model.onResponse(new JSONObject("{\"id\":301,\"cast\":[{\"id\":201,\"name\":\"Harbour Lights\","
                + "\"first_air_date\":\"2024-02-03\",\"poster_path\":null,\"backdrop_path\":null,\"vote_average\":8.0}]}"));
        // A single error for the whole response, and the loaded callback is never reached, even
        // though every other field of the show is present.
        assertEquals(1, errors.size());
    }
}
