// A stand-in for the TMDB web API (https://api.themoviedb.org/3), which can't be reached here: a
// small HTTP server on 127.0.0.1 that answers the requests the app makes, each computed from the
// fictional catalogue in catalogue.json beside this file. The app sends its requests here when
// the system property tmdb.standin.port names the port (network/RequestQueueHandler).
// Start it with `mvn -q compile exec:java [-Dexec.args=PORT]`; tests start it through
// src/test/java/.../StandIn.
package tmdb;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class TmdbStandIn {
    // The keys of a movie, TV show or person in a list, as TMDB gives them.
    private static final String[] MOVIE_ITEM = {"id", "title", "original_title", "overview", "release_date",
            "poster_path", "backdrop_path", "vote_average", "vote_count", "popularity", "adult", "genre_ids"};
    /**
     * TMDB list items also carry original_language, and origin_country for shows and video for
     * movies; these key lists leave them out, so list answers here have fewer fields.
     */
    private static final String[] TV_ITEM = {"id", "name", "original_name", "overview", "first_air_date",
            "poster_path", "backdrop_path", "vote_average", "vote_count", "popularity", "genre_ids"};
    /**
     * TMDB's person list items also carry known_for and known_for_department, which these answers
     * leave out.
     */
    private static final String[] PERSON_ITEM = {"id", "name", "profile_path", "popularity", "gender", "adult"};
    private static final Pattern ID = Pattern.compile("(?<=/)\\d{1,9}(?=/|$)");

    /** Every request received, oldest first, as its raw path and query, e.g. "/3/movie/popular?api_key=K&page=1". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final JSONObject catalogue;
    private final HttpServer server;

    public static void main(String[] args) throws Exception {
        int port = new TmdbStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0).port();
        System.out.println("TMDB stand-in at http://127.0.0.1:" + port + "/3/ (the app uses it with -Dtmdb.standin.port=" + port + ")");
    }

    /** Starts serving on 127.0.0.1 at the port, or at a free one for 0. */
    public TmdbStandIn(int port) throws IOException, JSONException {
        try (InputStream in = TmdbStandIn.class.getResourceAsStream("catalogue.json")) {
            catalogue = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        requests.add(uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
        Map<String, String> query = new HashMap<>();
        for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        int status = 200;
        JSONObject body;
        try {
            // Any non-empty api_key is accepted here; TMDB answers 401 with status_code 7 for a
            // key it does not recognise, while this server does so only for a missing or empty
            // key.
            if (query.getOrDefault("api_key", "").isEmpty()) {
                status = 401;
                body = error(7, "Invalid API key: You must be granted a valid key.");
            } else if ((body = answer(uri.getPath(), query)) == null) {
                status = 404;
                body = error(34, "The resource you requested could not be found.");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject error(int code, String message) throws JSONException {
        return new JSONObject().put("success", false).put("status_code", code).put("status_message", message);
    }

    /** The answer to a path with its query, or null where TMDB answers 404. */
    private JSONObject answer(String path, Map<String, String> q) throws JSONException {
        if (!path.startsWith("/3/")) {
            return null;
        }
        String route = ID.matcher(path.substring(2)).replaceAll("#").substring(1);
        Matcher ids = ID.matcher(path.substring(2));
        int id = ids.find() ? Integer.parseInt(ids.group()) : 0;
        int number = ids.find() ? Integer.parseInt(ids.group()) : 0;
        List<JSONObject> movies = movies(), shows = shows(), people = people();
        Predicate<JSONObject> notAdult = o -> !o.optBoolean("adult");
        Predicate<JSONObject> adultIfAsked = o -> "true".equals(q.get("include_adult")) || !o.optBoolean("adult");
        String today = LocalDate.now().toString(), query = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        Comparator<JSONObject> popular = order("popularity.desc"), sortBy = order(q.getOrDefault("sort_by", "popularity.desc"));
        switch (route) {
            case "genre/movie/list": case "genre/tv/list":
                return new JSONObject().put("genres", catalogue.getJSONObject("genres").getJSONArray(route.split("/")[1]));
            case "trending/movie/week": case "trending/movie/day":
                return page(movies, notAdult.and(m -> m.optString("release_date").compareTo(today) <= 0),
                        trending("release_date"), MOVIE_ITEM, q);
            case "movie/now_playing":
                String weeksAgo = LocalDate.now().minusWeeks(6).toString();
                return page(movies, notAdult.and(m -> m.optString("release_date").compareTo(weeksAgo) >= 0
                        && m.optString("release_date").compareTo(today) <= 0), popular, MOVIE_ITEM, q);
            case "movie/upcoming":
                return page(movies, notAdult.and(m -> m.optString("release_date").compareTo(today) > 0), popular, MOVIE_ITEM, q);
            case "movie/popular":
                return page(movies, notAdult, popular, MOVIE_ITEM, q);
            case "movie/top_rated":
                return page(movies, notAdult.and(m -> m.optInt("vote_count") > 0), order("vote_average.desc"), MOVIE_ITEM, q);
            case "discover/movie":
                return page(movies, adultIfAsked.and(m -> discovered(m, q, "release_date", "primary_release_year",
                        "primary_release_date")), sortBy, MOVIE_ITEM, q);
            case "search/movie":
                return page(movies, adultIfAsked.and(m -> found(m, "title", query)), popular, MOVIE_ITEM, q);
            case "trending/tv/week": case "trending/tv/day":
                // TMDB's trending results carry a media_type on each item; these pages use the
                // plain list keys without it.
                return page(shows, t -> true, trending("last_air_date"), TV_ITEM, q);
            case "tv/airing_today":
                return page(shows, t -> airs(t, 0), popular, TV_ITEM, q);
            case "tv/on_the_air":
                return page(shows, t -> airs(t, 6), popular, TV_ITEM, q);
            case "tv/popular":
                return page(shows, t -> true, popular, TV_ITEM, q);
            case "tv/top_rated":
                return page(shows, t -> t.optInt("vote_count") > 0, order("vote_average.desc"), TV_ITEM, q);
            case "discover/tv":
                return page(shows, t -> discovered(t, q, "first_air_date", "first_air_date_year", "first_air_date"),
                        sortBy, TV_ITEM, q);
            case "search/tv":
                return page(shows, t -> found(t, "name", query), popular, TV_ITEM, q);
            case "person/popular":
                return page(people, p -> true, popular, PERSON_ITEM, q);
            case "search/person":
                return page(people, p -> found(p, "name", query), popular, PERSON_ITEM, q);
            case "tv/#/season/#":
                return season(find(shows, id), number);
        }
        Matcher detail = Pattern.compile("(movie|tv|person)/#(?:/(\\w+))?").matcher(route);
        if (!detail.matches()) {
            return null;
        }
        String kind = detail.group(1);
        JSONObject item = find(kind.equals("movie") ? movies : kind.equals("tv") ? shows : people, id);
        if (item == null) {
            return null;
        } else if (detail.group(2) != null) {
            return part(kind, item, detail.group(2), q);
        }
        for (String name : q.getOrDefault("append_to_response", "").split(",")) {
            JSONObject block = part(kind, item, name.trim(), Map.of());
            if (block != null) {
                item.put(name.trim(), block);
            }
        }
        return item;
    }

    /** A block of a movie, show or person: its own path movie/{id}/NAME, or appended to it. */
    private JSONObject part(String kind, JSONObject item, String name, Map<String, String> q) throws JSONException {
        int id = item.getInt("id");
        JSONObject raw = find(all(kind), id);
        String[] keys = kind.equals("movie") ? MOVIE_ITEM : TV_ITEM;
        switch (kind + "/" + name) {
            case "movie/credits": case "tv/credits":
                return credits(raw);
            case "movie/similar": case "tv/similar":
                Set<String> genres = strings(item.optJSONArray("genre_ids"));
                return page(kind.equals("movie") ? movies() : shows(), o -> o.optInt("id") != id && !o.optBoolean("adult")
                        && !Collections.disjoint(genres, strings(o.optJSONArray("genre_ids"))), order("popularity.desc"), keys, q);
            case "movie/recommendations": case "tv/recommendations":
                Set<Integer> related = related(kind, raw);
                return page(kind.equals("movie") ? movies() : shows(), o -> related.contains(o.optInt("id")) && !o.optBoolean("adult"),
                        order("vote_average.desc"), keys, q);
            case "movie/videos":
                JSONArray videos = new JSONArray();
                for (int i = 0; i < raw.getJSONArray("videos").length(); i++) {
                    JSONArray video = raw.getJSONArray("videos").getJSONArray(i);
                    // Every video is given language "en" and site YouTube, with an id built from
                    // the numbers, e.g. movie 5, video 1 gives 501 in hexadecimal padded to 24
                    // digits; TMDB reports each video's own language and site and further fields
                    // such as size and published_at.
                    videos.put(new JSONObject().put("id", String.format("%024x", id * 100L + i)).put("iso_639_1", "en")
                            .put("name", video.getString(0)).put("key", video.getString(1)).put("site", "YouTube")
                            .put("type", video.getString(2)));
                }
                return new JSONObject().put("id", id).put("results", videos);
            case "movie/reviews":
                List<JSONObject> reviews = new ArrayList<>();
                for (int i = 0; i < raw.getJSONArray("reviews").length(); i++) {
                    String reviewId = String.format("%024x", id * 1000L + 500 + i);
                    // TMDB reviews also carry author_details and creation and update times; these
                    // give only id, author, content and url.
                    reviews.add(new JSONObject().put("id", reviewId).put("author", raw.getJSONArray("reviews").getJSONArray(i).getString(0))
                            .put("content", raw.getJSONArray("reviews").getJSONArray(i).getString(1))
                            .put("url", "https://www.themoviedb.org/review/" + reviewId));
                }
                return page(reviews, r -> true, (a, b) -> 0, new String[]{"id", "author", "content", "url"}, q).put("id", id);
            case "person/images":
                // Always exactly one profile, the person's own profile_path at a fixed 500 by 750;
                // TMDB lists every profile image with aspect_ratio and vote fields.
                return new JSONObject().put("id", id).put("profiles", new JSONArray().put(new JSONObject()
                        .put("file_path", item.getString("profile_path")).put("width", 500).put("height", 750)));
            case "person/movie_credits":
                return personCredits(id, movies(), "movie", MOVIE_ITEM);
            case "person/tv_credits":
                return personCredits(id, shows(), "tv", TV_ITEM);
        }
        return null;
    }

    /** The catalogue's movies as movie/{id} gives them, dates resolved against today. */
    private List<JSONObject> movies() throws JSONException {
        List<JSONObject> movies = new ArrayList<>();
        for (JSONObject raw : all("movie")) {
            int id = raw.getInt("id");
            String released = date(raw.getString("release_date")).toString();
            movies.add(new JSONObject(raw, new String[]{"id", "title", "overview", "popularity", "vote_average",
                    "vote_count", "budget", "revenue", "runtime", "tagline", "genre_ids"})
                    .put("original_title", raw.getString("title")).put("adult", raw.optBoolean("adult"))
                    .put("release_date", released).put("status", released.compareTo(LocalDate.now().toString()) > 0 ? "Post Production" : "Released")
                    .put("poster_path", "/poster-m" + id + ".jpg").put("backdrop_path", "/backdrop-m" + id + ".jpg")
                    .put("genres", genres("movie", raw.getJSONArray("genre_ids"))));
        }
        return movies;
    }

    /** The catalogue's TV shows as tv/{id} gives them, with their seasons. */
    private List<JSONObject> shows() throws JSONException {
        List<JSONObject> shows = new ArrayList<>();
        for (JSONObject raw : all("tv")) {
            int id = raw.getInt("id"), episodes = 0;
            JSONArray seasons = new JSONArray();
            LocalDate last = date(raw.getJSONArray("seasons").getJSONObject(0).getString("air_date"));
            for (int s = 0; s < raw.getJSONArray("seasons").length(); s++) {
                JSONObject season = raw.getJSONArray("seasons").getJSONObject(s);
                LocalDate aired = date(season.getString("air_date"));
                int count = season.getJSONArray("episodes").length();
                episodes += count;
                for (int e = 0; e < count; e++) {
                    if (!aired.plusWeeks(e).isAfter(LocalDate.now()) && aired.plusWeeks(e).isAfter(last)) {
                        last = aired.plusWeeks(e);
                    }
                }
                seasons.put(new JSONObject().put("id", id * 100 + s + 1).put("season_number", s + 1)
                        .put("name", "Season " + (s + 1)).put("overview", "").put("air_date", aired.toString())
                        .put("episode_count", count).put("poster_path", "/poster-t" + id + "-s" + (s + 1) + ".jpg"));
            }
            shows.add(new JSONObject(raw, new String[]{"id", "name", "overview", "popularity", "vote_average",
                    "vote_count", "status", "type", "genre_ids"})
                    .put("original_name", raw.getString("name")).put("first_air_date", seasons.getJSONObject(0).getString("air_date"))
                    .put("last_air_date", last.toString()).put("number_of_seasons", seasons.length())
                    .put("number_of_episodes", episodes).put("seasons", seasons)
                    .put("poster_path", "/poster-t" + id + ".jpg").put("backdrop_path", "/backdrop-t" + id + ".jpg")
                    .put("genres", genres("tv", raw.getJSONArray("genre_ids"))));
        }
        return shows;
    }

    private List<JSONObject> people() throws JSONException {
        List<JSONObject> people = new ArrayList<>();
        for (JSONObject raw : all("person")) {
            people.add(new JSONObject(raw, new String[]{"id", "name", "gender", "birthday", "place_of_birth",
                    "popularity", "biography"})
                    .put("homepage", raw.has("homepage") ? raw.get("homepage") : JSONObject.NULL).put("adult", false)
                    .put("also_known_as", raw.has("also_known_as") ? raw.getJSONArray("also_known_as") : new JSONArray())
                    .put("profile_path", "/profile-" + raw.getInt("id") + ".jpg"));
        }
        return people;
    }

    /** tv/{id}/season/{n}: the season with its episodes, one a week from its air date. */
    private JSONObject season(JSONObject show, int number) throws JSONException {
        if (show == null || number < 1 || number > show.getJSONArray("seasons").length()) {
            return null;
        }
        JSONObject season = new JSONObject(show.getJSONArray("seasons").getJSONObject(number - 1),
                new String[]{"id", "name", "overview", "air_date", "season_number", "poster_path"});
        JSONArray raw = find(all("tv"), show.getInt("id")).getJSONArray("seasons").getJSONObject(number - 1).getJSONArray("episodes");
        JSONArray episodes = new JSONArray();
        for (int e = 0; e < raw.length(); e++) {
            episodes.put(new JSONObject().put("id", show.getInt("id") * 10000 + number * 100 + e + 1)
                    .put("season_number", number).put("episode_number", e + 1)
                    .put("name", raw.getJSONArray(e).getString(0)).put("overview", raw.getJSONArray(e).getString(1))
                    .put("air_date", LocalDate.parse(season.getString("air_date")).plusWeeks(e).toString())
                    .put("still_path", "/still-t" + show.getInt("id") + "-s" + number + "e" + (e + 1) + ".jpg"));
        }
        return season.put("episodes", episodes);
    }

    /** movie/{id}/credits and tv/{id}/credits: the people of its cast and crew. */
    private JSONObject credits(JSONObject raw) throws JSONException {
        JSONObject credits = new JSONObject().put("id", raw.getInt("id"));
        for (String part : new String[]{"cast", "crew"}) {
            JSONArray people = new JSONArray();
            for (int i = 0; i < raw.getJSONArray(part).length(); i++) {
                JSONArray entry = raw.getJSONArray(part).getJSONArray(i);
                // TMDB cast entries also carry credit_id and order, and crew entries department
                // and credit_id; here each entry is only the person's list keys plus character or
                // job.
                people.put(new JSONObject(find(people(), entry.getInt(0)), PERSON_ITEM)
                        .put(part.equals("cast") ? "character" : "job", entry.getString(1)));
            }
            credits.put(part, people);
        }
        return credits;
    }

    /** person/{id}/movie_credits and tv_credits: the movies or shows whose cast or crew holds the person. */
    private JSONObject personCredits(int person, List<JSONObject> works, String kind, String[] keys) throws JSONException {
        JSONObject credits = new JSONObject().put("id", person).put("cast", new JSONArray()).put("crew", new JSONArray());
        for (JSONObject work : works) {
            JSONObject raw = find(all(kind), work.getInt("id"));
            for (String part : new String[]{"cast", "crew"}) {
                for (int i = 0; i < raw.getJSONArray(part).length(); i++) {
                    JSONArray entry = raw.getJSONArray(part).getJSONArray(i);
                    if (entry.getInt(0) == person) {
                        credits.getJSONArray(part).put(new JSONObject(work, keys)
                                .put(part.equals("cast") ? "character" : "job", entry.getString(1)));
                    }
                }
            }
        }
        return credits;
    }

    /** The ids of the other movies or shows that share a person of cast or crew with this one. */
    private Set<Integer> related(String kind, JSONObject raw) throws JSONException {
        Set<Integer> people = people(raw), related = new HashSet<>();
        for (JSONObject other : all(kind)) {
            if (other.getInt("id") != raw.getInt("id") && !Collections.disjoint(people, people(other))) {
                related.add(other.getInt("id"));
            }
        }
        return related;
    }

    private static Set<Integer> people(JSONObject raw) throws JSONException {
        Set<Integer> people = new HashSet<>();
        for (String part : new String[]{"cast", "crew"}) {
            for (int i = 0; i < raw.getJSONArray(part).length(); i++) {
                people.add(raw.getJSONArray(part).getJSONArray(i).getInt(0));
            }
        }
        return people;
    }

    private JSONArray genres(String kind, JSONArray ids) throws JSONException {
        JSONArray genres = new JSONArray();
        JSONArray all = catalogue.getJSONObject("genres").getJSONArray(kind);
        for (int i = 0; i < all.length(); i++) {
            if (strings(ids).contains(all.getJSONObject(i).getString("id"))) {
                genres.put(all.getJSONObject(i));
            }
        }
        return genres;
    }

    private List<JSONObject> all(String kind) throws JSONException {
        List<JSONObject> all = new ArrayList<>();
        for (int i = 0; i < catalogue.getJSONArray(kind).length(); i++) {
            all.add(catalogue.getJSONArray(kind).getJSONObject(i));
        }
        return all;
    }

    private static JSONObject find(List<JSONObject> items, int id) {
        return items.stream().filter(o -> o.optInt("id") == id).findFirst().orElse(null);
    }

    /** A catalogue date: YYYY-MM-DD, or +N / -N days from today. */
    private static LocalDate date(String value) {
        return value.matches("[+-]\\d+") ? LocalDate.now().plusDays(Long.parseLong(value)) : LocalDate.parse(value);
    }

    private static Set<String> strings(JSONArray array) {
        Set<String> strings = new HashSet<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            strings.add(array.optString(i));
        }
        return strings;
    }

    /** Whether a show has an episode airing from today to the given number of days later. */
    private static boolean airs(JSONObject show, int days) {
        JSONArray seasons = show.optJSONArray("seasons");
        for (int s = 0; s < seasons.length(); s++) {
            for (int e = 0; e < seasons.optJSONObject(s).optInt("episode_count"); e++) {
                long from = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(seasons.optJSONObject(s).optString("air_date")).plusWeeks(e));
                if (from >= 0 && from <= days) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean found(JSONObject item, String key, String query) {
        return !query.isEmpty() && item.optString(key).toLowerCase(Locale.ROOT).contains(query);
    }

    /** discover's filters: with_genres (ids joined by ',' all match, by '|' any), a year, a date range. */
    private static boolean discovered(JSONObject item, Map<String, String> q, String dateKey, String yearParam, String dateParam) {
        String date = item.optString(dateKey), with = q.getOrDefault("with_genres", "");
        Set<String> genres = strings(item.optJSONArray("genre_ids"));
        return (with.isEmpty() || (with.contains("|") ? Arrays.stream(with.split("\\|")).anyMatch(genres::contains)
                        : Arrays.stream(with.split(",")).allMatch(genres::contains)))
                && (!q.containsKey(yearParam) || date.startsWith(q.get(yearParam) + "-"))
                && date.compareTo(q.getOrDefault(dateParam + ".gte", "")) >= 0
                && (!q.containsKey(dateParam + ".lte") || date.compareTo(q.get(dateParam + ".lte")) <= 0);
    }

    /** sort_by's order, e.g. "vote_average.desc"; a key's direction is desc unless it says asc. */
    private static Comparator<JSONObject> order(String sortBy) {
        String[] keyDirection = sortBy.split("\\.");
        String key = keyDirection[0].equals("primary_release_date") ? "release_date" : keyDirection[0];
        Comparator<JSONObject> ascending = (a, b) -> a.opt(key) instanceof Number
                ? Double.compare(a.optDouble(key), b.optDouble(key)) : a.optString(key).compareTo(b.optString(key));
        return keyDirection.length > 1 && keyDirection[1].equals("asc") ? ascending : ascending.reversed();
    }

    /** Trending: popularity, less the further the date lies from today (a year away halves it). */
    private static Comparator<JSONObject> trending(String dateKey) {
        return Comparator.comparingDouble(o -> -o.optDouble("popularity") / (1 + Math.abs(ChronoUnit.DAYS.between(
                LocalDate.now(), LocalDate.parse(o.optString(dateKey)))) / 365.0));
    }

    /** Page q's "page" (from 1, 20 a page) of the items kept, in order, each cut down to the keys. */
    private static JSONObject page(List<JSONObject> items, Predicate<JSONObject> keep, Comparator<JSONObject> order,
                                   String[] keys, Map<String, String> q) throws JSONException {
        List<JSONObject> kept = items.stream().filter(keep).sorted(order).collect(Collectors.toList());
        String asked = q.getOrDefault("page", "1");
        // A page that is not 1 to 9999 is served as page 1, and a page past the end gives empty
        // results; TMDB instead rejects a page outside 1 to 500 with an error.
        int page = asked.matches("[1-9]\\d{0,3}") ? Integer.parseInt(asked) : 1;
        JSONArray results = new JSONArray();
        for (JSONObject item : kept.subList(Math.min(kept.size(), (page - 1) * 20), Math.min(kept.size(), page * 20))) {
            results.put(new JSONObject(item, keys));
        }
        return new JSONObject().put("page", page).put("results", results)
                .put("total_pages", (kept.size() + 19) / 20).put("total_results", kept.size());
    }
}
