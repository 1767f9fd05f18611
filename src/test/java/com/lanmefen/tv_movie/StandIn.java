package com.lanmefen.tv_movie;

import java.util.List;

import tmdb.TmdbStandIn;

/** For tests: the TMDB stand-in (stubs/tmdb), started once per JVM, with the app pointed at it. */
public final class StandIn {
    private static TmdbStandIn server;

    /**
     * Starts the stand-in unless it runs already, sets tmdb.standin.port to it (call it in @Before:
     * another test may have pointed it elsewhere) and returns the requests it received, oldest
     * first, as "/3/path?query" (clear it before a step to see what that step asked for).
     */
    @SuppressWarnings("unchecked")
    public static synchronized List<String> start() throws Exception {
        // Robolectric loads this class anew in each of its sandboxes; the one server is kept by
        // the copy in the system class loader.
        ClassLoader system = ClassLoader.getSystemClassLoader();
        if (StandIn.class.getClassLoader() != system) {
            return (List<String>) system.loadClass(StandIn.class.getName()).getMethod("start").invoke(null);
        }
        if (server == null) {
            server = new TmdbStandIn(0);
        }
        System.setProperty("tmdb.standin.port", String.valueOf(server.port()));
        return server.requests;
    }
}
