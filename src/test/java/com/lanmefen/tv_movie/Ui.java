package com.lanmefen.tv_movie;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lanmefen.tv_movie.database.Controller;
import com.lanmefen.tv_movie.models.Credit;
import com.lanmefen.tv_movie.network.RequestQueueHandler;
import com.lanmefen.tv_movie.personDetail.PersonDetailActivity;
import com.lanmefen.tv_movie.search.SearchActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** For tests: opens and drives the app's screens under Robolectric, against the TMDB stand-in. */
final class Ui {
    /** The requests the stand-in received, oldest first (StandIn.start). */
    static List<String> requests;

    private Ui() {
    }

    /** Starts the stand-in, gives the test a fresh database, and opens MainActivity as the launcher does. */
    static MainActivity startMain() throws Exception {
        // ButterKnife takes clicks again once a runnable it posts after each click has run;
        // Robolectric drops what is still posted when a test ends, which would leave clicks off.
        Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicksEnabled.setAccessible(true);
        clicksEnabled.setBoolean(null, true);
        requests = StandIn.start();
        Controller.instance = null;
        Controller.init(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper, letting Volley's answers arrive, until done holds (10 s at most). */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Lets animations and smooth scrolls run their course, then draws the window once, as a
     * device's next frame would (a ViewPager moves to its page when drawn).
     */
    static void settle(Activity activity) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(getMainLooper()).idle();
    }

    static boolean shown(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The shown view with this id (of a tab's page, the page on screen). */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, int id) {
        if (root.getId() == id && shown(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T find(Activity activity, int id) {
        return find(activity.getWindow().getDecorView(), id);
    }

    /** Waits until the shown list with this id has rows, and returns it. */
    static RecyclerView list(Activity activity, int id) throws InterruptedException {
        waitUntil(() -> find(activity, id) != null && ((RecyclerView) find(activity, id)).getChildCount() > 0);
        return find(activity, id);
    }

    /** The texts of the shown TextViews, in layout order. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!shown(view)) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Picks a drawer item, as a tap on it does. */
    static void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        settle(main);
    }

    /** Taps the tab at this position in the shown tab bar with this id. */
    static void tab(Activity activity, int tabLayout, int position) {
        ((TabLayout) find(activity, tabLayout)).getTabAt(position).select();
        settle(activity);
    }

    /** Submits a query in MainActivity's toolbar search and opens the screen it starts. */
    static SearchActivity search(MainActivity main, String query) throws Exception {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(query, true);
        return opened(main);
    }

    /** Opens the screen that the last tap on from started, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Opens the screen for this intent while the service takes its requests and never answers,
     * then ends it, its requests with it, as the system ends a process in the background, and
     * restores it from its saved state, with the service answering again.
     */
    static <T extends Activity> T restoredWhileLoading(Class<T> screen, Intent intent) throws Exception {
        String port = System.getProperty("tmdb.standin.port");
        Bundle state = new Bundle();
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            System.setProperty("tmdb.standin.port", String.valueOf(silent.getLocalPort()));
            ActivityController<T> first = Robolectric.buildActivity(screen, intent).setup();
            settle(first.get());
            first.pause().saveInstanceState(state).stop().destroy();
            RequestQueueHandler.getInstance().getRequestQueue(first.get()).cancelAll(request -> true);
        } finally {
            System.setProperty("tmdb.standin.port", port);
        }
        T restored = Robolectric.buildActivity(screen, intent).setup(state).get();
        settle(restored);
        return restored;
    }

    /** The laid-out row of the list that shows this text. */
    static View row(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * In a detail screen's Cast tab (at castTab) and Crew tab (the next one), the first person of
     * the credits shows with their character or job, and a tap on them opens their detail.
     */
    static void castAndCrewOpenTheirPeople(Activity detail, int castTab, JSONObject credits) throws Exception {
        for (String kind : new String[]{"cast", "crew"}) {
            tab(detail, R.id.tab_layout, kind.equals("cast") ? castTab : castTab + 1);
            JSONObject first = credits.getJSONArray(kind).getJSONObject(0);
            View row = row(list(detail, R.id.rec_credit), first.getString("name"));
            assertEquals(first.getString(kind.equals("cast") ? "character" : "job"),
                    ((TextView) row.findViewById(R.id.txt_cast_name_in_movie)).getText().toString());
            row.performClick();
            PersonDetailActivity person = opened(detail);
            assertEquals(first.getInt("id"), person.getIntent().<Credit>getParcelableExtra("person").getPosition());
        }
    }

    /** Asks the stand-in itself, for the answer the app should show. */
    static JSONObject standIn(String pathAndQuery) throws Exception {
        URL url = new URL("http://127.0.0.1:" + System.getProperty("tmdb.standin.port") + "/3/" + pathAndQuery);
        try (InputStream in = url.openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
