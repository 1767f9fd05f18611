/*
 * Fetches a page of reviews through a JsonRequester and turns the response into Review objects.
 * The constructor registers this model as the requester's listener, so onResponse and onError
 * arrive here and are passed on to the interaction. setInteraction must therefore be called before
 * the first requestReviews.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import com.lanmefen.tv_movie.models.Review;
import com.lanmefen.tv_movie.network.JsonRequester;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReviewFragmentModel implements ReviewFragmentContract$Model, JsonRequester.JsonRequesterInterface {

    private ReviewFragmentContract$ModelInteraction interaction;
    private JsonRequester requester;

    ReviewFragmentModel(JsonRequester requester) {
        this.requester = requester;
        requester.setListener(this);
    }

    @Override
    public void setInteraction(ReviewFragmentContract$ModelInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public void requestReviews(String url) {
        requester.request(url);
    }

    @Override
    public void onResponse(JSONObject response) {
        List<Review> reviewList = new ArrayList<>();
        try {
            JSONArray reviews = response.getJSONArray("results");
            JSONObject jsonObject;
            Review review;
            // Example: a results array with three objects yields three Reviews in the same order;
            // an empty array yields an empty list, which still goes to onReviewsLoaded.
            for (int i = 0; i < reviews.length(); i++) {
                jsonObject = reviews.getJSONObject(i);

                review = new Review();
                // getString throws on a missing key, which abandons the whole page: none of its
                // reviews are delivered and onError gets the exception message instead.
                review.setId(jsonObject.getString("id"));
                review.setAuthor(jsonObject.getString("author"));
                review.setContent(jsonObject.getString("content"));
                review.setUrl(jsonObject.getString("url"));

                reviewList.add(review);
            }
            interaction.onReviewsLoaded(reviewList);
        } catch (JSONException e) {
            e.printStackTrace();
            interaction.onError(e.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        interaction.onError(error);
    }
}
