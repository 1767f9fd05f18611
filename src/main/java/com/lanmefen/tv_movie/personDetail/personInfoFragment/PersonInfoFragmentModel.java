/*
 * Turns a person's JSON details into a Credit and reports the outcome to a listener. The
 * constructor registers the model as the JsonRequester's listener, so requestPerson only starts a
 * request and the result comes back later through onResponse or onError. Both callbacks forward to
 * the interaction, so setInteraction must run before any response arrives.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import com.lanmefen.tv_movie.models.Credit;
import com.lanmefen.tv_movie.network.JsonRequester;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PersonInfoFragmentModel implements PersonInfoFragmentContract$IModel, JsonRequester.JsonRequesterInterface {
    /**
     * Receives both success and failure. It is null until setInteraction runs, and each callback
     * dereferences it.
     */
    private PersonInfoFragmentContract$ModelInteraction interaction;
    private JsonRequester requester;


    PersonInfoFragmentModel(JsonRequester requester) {
        this.requester = requester;
        requester.setListener(this);
    }


    @Override
    public void setInteraction(PersonInfoFragmentContract$ModelInteraction interaction) {
        this.interaction = interaction;
    }


    @Override
    public void requestPerson(String url) {
        requester.request(url);
    }


    @Override
    public void onResponse(JSONObject object) {
        Credit credit = new Credit();

        // Every listed key is required. A missing key or a wrong type throws JSONException, which
        // reaches the interaction through onLoadFailed. Birthday, homepage and place of birth are
        // null when unknown (or absent) and are kept as null, not as the text "null".
        try {
            // Each key goes into the Credit setter on its line, such as biography into character
            // and gender into order, so code reading the Credit must look in those same fields.
            credit.setCharacter(object.getString("biography"));
            credit.setRole(object.isNull("birthday") ? null : object.getString("birthday"));
            credit.setOrder(object.getInt("gender"));
            credit.setJob(object.isNull("homepage") ? null : object.getString("homepage"));
            credit.setId(object.getString("name"));
            credit.setKnownFor(object.isNull("place_of_birth") ? null : object.getString("place_of_birth"));
            credit.setProfilePath(object.getString("profile_path"));

            String originalName = "";
            JSONArray alsoKnownJsonArray = object.getJSONArray("also_known_as");
            boolean isFirstItem = true;

            // Join the alternative names with commas
            for (int i = 0; i < alsoKnownJsonArray.length(); i++) {
                // Example: ["A", "B", "C"] gives "A, B, C", a one-item array gives just that name,
                // and an empty array leaves the empty string.
                String name = alsoKnownJsonArray.getString(i);
                if (isFirstItem) {
                    originalName = name;
                    isFirstItem = false;
                } else {
                    originalName = originalName + ", " + name;
                }
            }

            credit.setOriginalName(originalName);

            JSONArray profileJsonArray = object.getJSONObject("images").getJSONArray("profiles");

            // Only the first profile image becomes the thumbnail. With no profiles the thumbnail
            // is left unset rather than the parse failing.
            if (profileJsonArray.length() > 0) {
                JSONObject profileJsonObject = profileJsonArray.getJSONObject(0);
                credit.setThumbnailPath(profileJsonObject.getString("file_path"));
            }

            interaction.onCreditLoaded(credit);
        } catch (JSONException e) {
            e.printStackTrace();
            interaction.onLoadFailed(e.getMessage());
        }
    }


    @Override
    public void onError(String message) {
        interaction.onLoadFailed(message);
    }
}
