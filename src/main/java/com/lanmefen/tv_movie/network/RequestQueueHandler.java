package com.lanmefen.tv_movie.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

public class RequestQueueHandler {
    //Singleton Instance
    private static RequestQueueHandler instance;

    //Field
    private RequestQueue requestQueue;

    /**
     * Singleton Constructor
     */
    private RequestQueueHandler() {

    }

    /**
     * Getter for Singleton Instance
     * @return Request Queue Handler
     */
    public static synchronized RequestQueueHandler getInstance(){
        if(instance == null){
            instance = new RequestQueueHandler();
        }
        return instance;
    }

    /**
     * Queue getter
     * @return queue
     */
    public RequestQueue getRequestQueue(Context context){
        if(requestQueue == null){
            // Built once from the application context, so the shared queue does not hold an
            // activity or fragment context.
            // The system property tmdb.standin.port (never set on a device) sends the requests
            // meant for TMDB to its stand-in (stubs/tmdb) on this machine, at that port.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(url -> System.getProperty("tmdb.standin.port") == null
                    ? url : url.replace("https://api.themoviedb.org/", "http://127.0.0.1:" + System.getProperty("tmdb.standin.port") + "/")));
        }

        return requestQueue;
    }
}
