/*
 * Sends credit requests through a JsonRequester and turns each JSON response into Credit objects
 * for the interaction. It registers itself as the requester's listener at construction, so
 * responses and failures come back to onResponse and onError. creditType picks the array read: 100
 * reads cast, 200 crew, 300 results.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import com.lanmefen.tv_movie.models.Credit;
import com.lanmefen.tv_movie.network.JsonRequester;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CreditsListFragmentModel implements CreditsListFragmentContract$IModel, JsonRequester.JsonRequesterInterface
{
    //------------------------------------------Variables--------------------------------------------
    private JsonRequester requester;
    private CreditsListFragmentContract$ModelInteraction interaction;
    private int creditType;

    //------------------------------------------Methods----------------------------------------------
    CreditsListFragmentModel(JsonRequester requester)
    {
        this.requester = requester;
        // From here the requester reports to this model; setInteraction must come before the first
        // response arrives.
        this.requester.setListener(this);
    }

    @Override
    public void setInteraction(CreditsListFragmentContract$ModelInteraction interaction)
    {
        this.interaction = interaction;
    }


    @Override
    public void fetchCredits(String url)
    {
        requester.request(url);
    }


    @Override
    public void setCreditType(int creditType)
    {
        this.creditType = creditType;
    }


    @Override
    public void onResponse(JSONObject response)
    {
        // A creditType other than 100, 200 or 300 parses nothing and calls neither callback.
        List<Credit> credits = new ArrayList<>();

        try
        {
            if(creditType == 100)
            {
                JSONArray castArray = response.getJSONArray("cast");
                for (int i = 0; i < castArray.length(); i++)
                {
                    JSONObject castObject = castArray.getJSONObject(i);
                    Credit cast = new Credit();

                    // The person's name is stored through setId and the numeric id through
                    // setPosition; the adapter shows getId as the name.
                    cast.setId(castObject.getString("name"));
                    cast.setPosition(castObject.getInt("id"));
                    cast.setCharacter(castObject.getString("character"));
                    cast.setProfilePath(castObject.getString("profile_path"));

                    credits.add(cast);
                }
                interaction.onCreditsLoaded(credits);
            }
            else if(creditType == 200)
            {
                JSONArray crewArray = response.getJSONArray("crew");
                for (int i = 0; i < crewArray.length(); i++)
                {
                    JSONObject crewObject = crewArray.getJSONObject(i);
                    Credit crew = new Credit();

                    crew.setPosition(crewObject.getInt("id"));
                    crew.setId(crewObject.getString("name"));
                    // For crew, the job text goes into the character field, so rows show it where
                    // cast rows show the role.
                    crew.setCharacter(crewObject.getString("job"));
                    crew.setProfilePath(crewObject.getString("profile_path"));

                    credits.add(crew);
                }
                interaction.onCreditsLoaded(credits);
            }
            else if(creditType == 300)
            {
                JSONArray personArray = response.getJSONArray("results");
                for (int i = 0; i < personArray.length(); i++)
                {
                    JSONObject personObject = personArray.getJSONObject(i);
                    Credit credit = new Credit();

                    // Results entries set no character, so that field stays unset.
                    credit.setId(personObject.getString("name"));
                    credit.setPosition(personObject.getInt("id"));
                    credit.setProfilePath(personObject.getString("profile_path"));
                    credits.add(credit);
                }
                interaction.onCreditsLoaded(credits);
            }
        }
        catch (JSONException e) {
            // Any missing key or wrong type aborts the whole page: the partial list is dropped and
            // only the error message is reported.
            e.printStackTrace();
            interaction.onError(e.getMessage());
        }
    }


    @Override
    public void onError(String error)
    {
        // Request failures pass straight through to the presenter.
        interaction.onError(error);
    }
}
