/*
 * Sends a GET request for a JSON object through the shared Volley queue and reports the parsed
 * body or the error text to one registered listener. setListener should be called before request.
 * Responses that arrive with no listener set are dropped, and a later setListener call redirects
 * the replies of requests already queued.
 */
package com.lanmefen.tv_movie.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class JsonRequester {
    // Fields
    private Context context;
    private JsonRequesterInterface listener;

    public JsonRequester(Context context) {
        this.context = context;
    }

    public void setListener(JsonRequesterInterface listener) {
        this.listener = listener;
    }

    public void request(String url) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if(listener != null) listener.onResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error is passed on as its toString text, not as the VolleyError
                        // object.
                        if(listener != null) listener.onError(error.toString());
                    }
                }
        );
        // The queue comes from a process-wide handler, so every requester adds to the same queue.
        RequestQueueHandler.getInstance().getRequestQueue(context).add(jsonObjectRequest);
    }

    public interface JsonRequesterInterface {
        void onResponse(JSONObject response);
        void onError(String error);
    };
}
