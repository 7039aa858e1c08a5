/*
 * Stand-in for the remote weather, location and air-quality services the app calls (the endpoints of
 * com.weather.weather.data.network.ApiHelper): geoposition search, location by IP address, current
 * conditions, the 10-day daily and 72-hour hourly forecasts, and the air-quality feed.
 *
 * A small local HTTP server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1. It holds no canned
 * answers: each answer is computed from the request -- the coordinates (from q, the location key, the
 * geo path or the caller's address), today's date and the hour in the location's offset
 * (round(longitude / 15) hours), and the day or hour index -- with a simple deterministic model:
 * temperature from latitude, season and a daily sine cycle; cloud, rain, humidity and wind from a hash
 * of (location, date); sunrise and sunset from the solar declination; the moon from the synodic month.
 *
 * It also stands in for the backgrounds host: a list of background images per category, and each
 * image, drawn from its name.
 *
 * Location keys hold the coordinates in hundredths of a degree, "LAT_LNG", e.g. "2103_10585" for
 * 21.03N 105.85E or "-3387_15121" for 33.87S 151.21E, so the forecast endpoints read the place from
 * the key alone.
 */
package weather.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeatherServer {

    /** ISO-8601 with a numeric offset; "xxx" writes "+00:00", never "Z". */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.ROOT);
    private static final DateTimeFormatter AQI_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    private static final Pattern KEY = Pattern.compile("(-?\\d{1,5})_(-?\\d{1,5})");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE",
            "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    private static final String[] MOON_PHASES = {"New", "WaxingCrescent", "First", "WaxingGibbous",
            "Full", "WaningGibbous", "Last", "WaningCrescent"};
    private static final double SYNODIC_MONTH = 29.530588853;
    /** A new moon: 2000-01-06 18:14 UTC. */
    private static final long NEW_MOON_EPOCH = Instant.parse("2000-01-06T18:14:00Z").getEpochSecond();
    private static final Map<Integer, String> PHRASES = new HashMap<>();

    static {
        String[] p = {"1", "Sunny", "2", "Mostly sunny", "3", "Partly sunny", "4", "Intermittent clouds",
                "6", "Mostly cloudy", "7", "Cloudy", "12", "Showers", "15", "Thunderstorms", "18", "Rain",
                "22", "Snow", "33", "Clear", "34", "Mostly clear", "35", "Partly cloudy", "38", "Mostly cloudy",
                "39", "Partly cloudy w/ showers", "40", "Mostly cloudy w/ showers",
                "42", "Mostly cloudy w/ t-storms", "44", "Mostly cloudy w/ snow"};
        for (int i = 0; i < p.length; i += 2) PHRASES.put(Integer.parseInt(p[i]), p[i + 1]);
    }

    private final HttpServer server;
    private ExecutorService executor;

    public WeatherServer(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
    }

    public void start() {
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "weather-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    public void stop() {
        server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws InterruptedException {
        WeatherServer s = new WeatherServer(args.length > 0 ? Integer.parseInt(args[0]) : 8642);
        s.start();
        System.out.println("WeatherServer listening on http://127.0.0.1:" + s.getPort());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ routing

    /** An answer other than 200: its status and JSON body. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final transient Object body;

        Fail(int status, Object body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        String path = ex.getRequestURI().getRawPath();
        if (path.startsWith("/weatherbg/uploads/")) {
            sendImage(ex, decode(path.substring("/weatherbg/uploads/".length())));
            return;
        }
        try {
            if (!"GET".equalsIgnoreCase(ex.getRequestMethod())) throw new Fail(405, error("MethodNotAllowed", "Only GET", path));
            body = route(path, query(ex.getRequestURI().getRawQuery()), ex);
        } catch (Fail f) {
            status = f.status;
            body = f.body;
        } catch (RuntimeException e) {
            status = 500;
            body = error("ServerError", String.valueOf(e), path);
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String path, Map<String, String> q, HttpExchange ex) {
        Instant now = Instant.now();
        if (path.startsWith("/feed/")) {
            String geo = segment(path, "/feed/", true);
            if (geo == null) throw notFound(path);
            String token = q.get("token");
            // Any non-blank token is accepted. The live air-quality feed gives this same error for
            // a token it does not recognise, not only for a missing one.
            if (token == null || token.trim().isEmpty()) throw new Fail(401, obj("status", "error", "data", "Invalid key"));
            return airQuality(parseGeo(geo), now);
        }
        if (path.equals("/weatherbg/api/getmeditationsubtype.php")) {
            return backgrounds(q.get("mt_id"), path);
        }
        String key;
        if (path.equals("/locations/v1/cities/geoposition/search")) {
            requireKey(q, path);
            return location(parseLatLng(q.get("q"), path));
        } else if (path.equals("/locations/v1/cities/ipaddress")) {
            requireKey(q, path);
            return location(fromAddress(ex.getRemoteAddress().getAddress().getAddress()));
        } else if ((key = segment(path, "/currentconditions/v1/", false)) != null) {
            requireKey(q, path);
            return List.of(current(decodeKey(key, path), now));
        } else if ((key = segment(path, "/forecasts/v1/daily/10day/", false)) != null) {
            requireKey(q, path);
            return daily(decodeKey(key, path), now);
        } else if ((key = segment(path, "/forecasts/v1/hourly/72hour/", false)) != null) {
            requireKey(q, path);
            return hourly(decodeKey(key, path), now);
        }
        throw notFound(path);
    }

    /** The background images of one category: {"data": [{"mp3_name": "bg_22_1.png"}, ...]}. */
    private static Object backgrounds(String category, String path) {
        if (category == null || !category.matches("\\d{1,6}")) throw new Fail(400, error("400", "Invalid mt_id: " + category, path));
        List<Object> images = new ArrayList<>();
        for (int i = 1; i <= 6 + Integer.parseInt(category) % 5; i++) images.add(obj("mp3_name", "bg_" + category + "_" + i + ".png"));
        return obj("data", images);
    }

    /** A PNG of the named background: a vertical gradient in a colour taken from the name. */
    private static void sendImage(HttpExchange ex, String name) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(90, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Color top = java.awt.Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            int rgb = blend(top.getRGB(), top.darker().darker().getRGB(), y / (float) image.getHeight());
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static int blend(int from, int to, float t) {
        int r = Math.round(((from >> 16) & 0xff) * (1 - t) + ((to >> 16) & 0xff) * t);
        int g = Math.round(((from >> 8) & 0xff) * (1 - t) + ((to >> 8) & 0xff) * t);
        int b = Math.round((from & 0xff) * (1 - t) + (to & 0xff) * t);
        return (r << 16) | (g << 8) | b;
    }

    /** The one URL-decoded path segment after prefix, or null when the path has another shape. */
    private static String segment(String path, String prefix, boolean trailingSlashOk) {
        if (!path.startsWith(prefix)) return null;
        String rest = path.substring(prefix.length());
        if (trailingSlashOk && rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);
        if (rest.isEmpty() || rest.contains("/")) return null;
        return decode(rest);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) q.put(decode(pair), "");
            else q.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return q;
    }

    /**
     * Any non-blank apikey is accepted. The live forecast service checks the key against its
     * registered keys and refuses ones it does not know.
     */
    private static void requireKey(Map<String, String> q, String path) {
        String key = q.get("apikey");
        if (key == null || key.trim().isEmpty())
            throw new Fail(401, error("Unauthorized", "Api Authorization failed", path));
    }

    private static Fail notFound(String path) {
        return new Fail(404, error("ResourceNotFound", "The requested resource was not found", path));
    }

    private static Fail badRequest(String message, String path) {
        return new Fail(400, error("400", message, path));
    }

    private static Map<String, Object> error(String code, String message, String path) {
        return obj("Code", code, "Message", message, "Reference", path);
    }

    // ------------------------------------------------------------------ locations

    /** A place rounded to hundredths of a degree, with its key and its whole-hour offset. */
    private static final class Loc {
        final long latH, lngH;
        final double lat, lng;
        final String key;
        final ZoneOffset zone;

        Loc(long latH, long lngH) {
            this.latH = latH;
            this.lngH = lngH;
            this.lat = latH / 100.0;
            this.lng = lngH / 100.0;
            this.key = latH + "_" + lngH;
            this.zone = ZoneOffset.ofHours((int) Math.round(lng / 15.0));
        }
    }

    private static Loc loc(double lat, double lng, String path) {
        if (Double.isNaN(lat) || Double.isNaN(lng) || lat < -90 || lat > 90 || lng < -180 || lng > 180)
            throw badRequest("Coordinates out of range: " + lat + "," + lng, path);
        return new Loc(Math.round(lat * 100), Math.round(lng * 100));
    }

    private static Loc parseLatLng(String q, String path) {
        if (q == null) throw badRequest("Missing q=LAT,LNG", path);
        String[] parts = q.split(",");
        if (parts.length != 2) throw badRequest("Expected q=LAT,LNG: " + q, path);
        try {
            return loc(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), path);
        } catch (NumberFormatException e) {
            throw badRequest("Unparsable coordinates: " + q, path);
        }
    }

    private static Loc decodeKey(String key, String path) {
        Matcher m = KEY.matcher(key);
        if (!m.matches()) throw badRequest("Invalid location key: " + key, path);
        return loc(Long.parseLong(m.group(1)) / 100.0, Long.parseLong(m.group(2)) / 100.0, path);
    }

    /** "geo:LAT;LNG" as the air-quality feed takes it. */
    private static Loc parseGeo(String geo) {
        String path = "/feed/" + geo + "/";
        if (!geo.startsWith("geo:")) throw new Fail(400, obj("status", "error", "data", "Invalid geo: " + geo));
        try {
            return parseLatLng(geo.substring(4).replace(';', ','), path);
        } catch (Fail f) {
            throw new Fail(400, obj("status", "error", "data", "Invalid geo: " + geo));
        }
    }

    /** A stable place for a caller address: its bytes hashed into latitude -55..70, longitude -180..180. */
    private static Loc fromAddress(byte[] address) {
        long h = 17;
        for (byte b : address) h = mix(h ^ (b & 0xff));
        return loc(-55 + 125 * rnd(h, 1), -180 + 359.99 * rnd(h, 2), "/locations/v1/cities/ipaddress");
    }

    private Map<String, Object> location(Loc l) {
        String name = String.format(Locale.ROOT, "Place %.2f%s %.2f%s", Math.abs(l.lat), l.lat >= 0 ? "N" : "S",
                Math.abs(l.lng), l.lng >= 0 ? "E" : "W");
        String[] region = region(l.lat, l.lng);
        int latCell = (int) Math.floor((l.lat + 90) / 10), lngCell = (int) Math.floor((l.lng + 180) / 15);
        String countryId = "" + (char) ('A' + Math.min(latCell, 17)) + (char) ('A' + Math.min(lngCell, 23));
        String areaId = (int) Math.floor(Math.abs(l.lat)) + (l.lat >= 0 ? "N" : "S")
                + (int) Math.floor(Math.abs(l.lng)) + (l.lng >= 0 ? "E" : "W");
        int off = l.zone.getTotalSeconds() / 3600;
        double elevation = Math.round(1500 * rnd(seed(l), 99));
        // Unlike the live service, every place here is a City of rank 45 with a made-up name and
        // no postal code or supplemental areas. Its country and region come from a coarse latitude
        // and longitude grid rather than real borders. The zone is a whole-hour offset with no
        // daylight saving, so NextOffsetChange is always null.
        return obj("Version", 1, "Key", l.key, "Type", "City", "Rank", 45,
                "LocalizedName", name, "EnglishName", name, "PrimaryPostalCode", "",
                "Region", obj("ID", region[0], "LocalizedName", region[1], "EnglishName", region[1]),
                "Country", obj("ID", countryId, "LocalizedName", "Zone " + countryId, "EnglishName", "Zone " + countryId),
                "AdministrativeArea", obj("ID", areaId, "LocalizedName", "Area " + areaId, "EnglishName", "Area " + areaId,
                        "Level", 1, "LocalizedType", "Area", "EnglishType", "Area", "CountryID", countryId),
                "TimeZone", obj("Code", "UTC" + l.zone.getId().replace("Z", ""),
                        "Name", off == 0 ? "Etc/UTC" : "Etc/GMT" + (off > 0 ? "-" : "+") + Math.abs(off),
                        "GmtOffset", (double) off, "IsDaylightSaving", false, "NextOffsetChange", null),
                "GeoPosition", obj("Latitude", l.lat, "Longitude", l.lng,
                        "Elevation", obj("Metric", unit(elevation, "m", 5), "Imperial", unit(Math.round(elevation * 3.28084), "ft", 0))),
                "IsAlias", false, "SupplementalAdminAreas", List.of(), "DataSets", List.of("AirQualityCurrentConditions"));
    }

    private static String[] region(double lat, double lng) {
        if (lat < -60) return new String[]{"ANT", "Antarctica"};
        if (lat > 66) return new String[]{"ARC", "Arctic"};
        if (lng >= -170 && lng < -30) {
            if (lat >= 14) return new String[]{"NAM", "North America"};
            if (lat >= 7 && lng < -77) return new String[]{"CAC", "Central America"};
            return new String[]{"SAM", "South America"};
        }
        if (lng >= -30 && lng < 60) {
            if (lat >= 36) return new String[]{"EUR", "Europe"};
            if (lat >= 12 && lng >= 34) return new String[]{"MEA", "Middle East"};
            return new String[]{"AFR", "Africa"};
        }
        if (lng >= 60 && lng < 150 && lat >= -10) return new String[]{"ASI", "Asia"};
        return new String[]{"OCN", "Oceania"};
    }

    // ------------------------------------------------------------------ the weather model

    private static long mix(long z) {
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }

    private static long seed(Loc l) {
        return mix(l.latH * 1_000_003L + l.lngH + 0x9E3779B97F4A7C15L);
    }

    /** A deterministic number in [0, 1) from a seed and a salt. */
    private static double rnd(long seed, long salt) {
        return (mix(seed ^ mix(salt + 0x632BE59BD9B4E019L)) >>> 11) * 0x1.0p-53;
    }

    private static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** One local day at one place: the quantities every endpoint derives its answers from. */
    private static final class Day {
        final Loc loc;
        final LocalDate date;
        final long seed;
        final double mean, amp, rh, pressure, wind, windDeg, decl, noon, rise, set;
        final int cloudDay, cloudNight, precipDay, precipNight;
        final boolean thunderDay, thunderNight;

        Day(Loc loc, LocalDate date) {
            this.loc = loc;
            this.date = date;
            this.seed = mix(seed(loc) ^ date.toEpochDay());
            int doy = date.getDayOfYear();
            double absLat = Math.abs(loc.lat);
            double season = Math.cos(2 * Math.PI * (doy - 200) / 365.25) * (loc.lat >= 0 ? 1 : -1);
            cloudDay = (int) Math.round(100 * rnd(seed, 2));
            cloudNight = (int) Math.round(clamp(cloudDay + (rnd(seed, 3) - 0.5) * 40, 0, 100));
            precipDay = (int) Math.round(clamp(cloudDay * 1.1 - 35 + (rnd(seed, 4) - 0.5) * 30, 0, 100));
            precipNight = (int) Math.round(clamp(cloudNight * 1.1 - 35 + (rnd(seed, 5) - 0.5) * 30, 0, 100));
            mean = 27 - 0.006 * absLat * absLat + Math.min(15, 0.25 * absLat) * season + (rnd(seed, 1) - 0.5) * 6;
            amp = 2 + 4 * (1 - (cloudDay + cloudNight) / 200.0);
            thunderDay = precipDay >= 55 && mean > 16 && rnd(seed, 6) < 0.5;
            thunderNight = precipNight >= 55 && mean > 16 && rnd(seed, 7) < 0.3;
            rh = clamp(40 + 0.35 * (cloudDay + cloudNight) / 2 + 15 * rnd(seed, 8), 15, 98);
            pressure = 1013 + (rnd(seed, 10) - 0.5) * 24 - ((cloudDay + cloudNight) / 2.0 - 50) * 0.1;
            wind = 4 + 28 * Math.pow(rnd(seed, 9), 1.5) + 0.1 * absLat;
            windDeg = Math.floor(360 * rnd(seed, 11));
            // Sun: declination and hour angle at the standard -0.833 degree altitude; noon on the zone clock.
            decl = Math.toRadians(-23.44 * Math.cos(2 * Math.PI / 365 * (doy + 10)));
            double phi = Math.toRadians(clamp(loc.lat, -89.9, 89.9));
            double cosH = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(decl)) / (Math.cos(phi) * Math.cos(decl));
            double b = 2 * Math.PI * (doy - 81) / 364;
            double eot = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b); // minutes
            noon = 12 - (loc.lng - loc.zone.getTotalSeconds() / 240.0) / 15 - eot / 60;
            if (cosH <= -1) {            // polar day
                rise = 0;
                set = 23 + 59 / 60.0;
            } else if (cosH >= 1) {      // polar night: the sun stays under the horizon
                rise = noon;
                set = noon;
            } else {
                double half = Math.toDegrees(Math.acos(cosH)) / 15;
                rise = clamp(noon - half, 0, 23.98);
                set = clamp(noon + half, rise, 23.98);
            }
        }

        boolean isDay(double hour) {
            return hour >= rise && hour < set;
        }

        double temp(double hour) {
            return mean + amp * Math.sin(2 * Math.PI * (hour - 9) / 24);
        }

        double humidity(double hour) {
            return clamp(rh + 12 * Math.cos(2 * Math.PI * (hour - 4) / 24), 10, 100);
        }

        /** Solar elevation's sine at a zone-clock hour. */
        double sunSine(double hour) {
            double phi = Math.toRadians(loc.lat);
            return Math.sin(phi) * Math.sin(decl) + Math.cos(phi) * Math.cos(decl) * Math.cos(Math.toRadians(15 * (hour - noon)));
        }

        int uv(double hour, int cloud) {
            return (int) Math.round(12 * Math.pow(Math.max(0, sunSine(hour)), 1.5) * (1 - 0.6 * cloud / 100.0));
        }

        int cloud(double hour, long hourSalt) {
            int base = hour >= 6 && hour < 18 ? cloudDay : cloudNight;
            return (int) Math.round(clamp(base + (rnd(seed, 100 + hourSalt) - 0.5) * 20, 0, 100));
        }

        int precip(double hour, long hourSalt) {
            int base = hour >= 6 && hour < 18 ? precipDay : precipNight;
            return (int) Math.round(clamp(base + (rnd(seed, 200 + hourSalt) - 0.5) * 20, 0, 100));
        }

        double windAt(long hourSalt) {
            return wind * (0.8 + 0.4 * rnd(seed, 300 + hourSalt));
        }

        int aqi(double hour) {
            double band = 30 * Math.exp(-Math.pow((Math.abs(loc.lat) - 30) / 20, 2));
            double v = 20 + 60 * rnd(seed(loc), 20) + 25 * rnd(seed, 21) + band
                    + 10 * Math.sin(2 * Math.PI * (hour - 14) / 24) - 0.3 * Math.max(precipDay, precipNight);
            return (int) Math.round(clamp(v, 5, 300));
        }
    }

    private static int icon(int cloud, int precip, double temp, boolean day, boolean thunder) {
        if (precip >= 55) {
            if (temp <= 0.5) return day ? 22 : 44;
            if (thunder) return day ? 15 : 42;
            if (day) return cloud >= 85 ? 18 : 12;
            return cloud >= 70 ? 40 : 39;
        }
        if (day) return cloud < 10 ? 1 : cloud < 30 ? 2 : cloud < 50 ? 3 : cloud < 65 ? 4 : cloud < 85 ? 6 : 7;
        return cloud < 10 ? 33 : cloud < 30 ? 34 : cloud < 60 ? 35 : 38;
    }

    /** Steadman's apparent temperature from air temperature, humidity and wind. */
    private static double feel(double t, double rh, double windKmh) {
        double e = rh / 100 * 6.105 * Math.exp(17.27 * t / (237.7 + t));
        return t + 0.33 * e - 0.70 * windKmh / 3.6 - 4.0;
    }

    private static double dewPoint(double t, double rh) {
        double g = Math.log(Math.max(rh, 1) / 100) + 17.62 * t / (243.12 + t);
        return 243.12 * g / (17.62 - g);
    }

    private static Map<String, Object> direction(double deg) {
        deg = ((deg % 360) + 360) % 360;
        String c = COMPASS[(int) Math.round(deg / 22.5) % 16];
        return obj("Degrees", (int) Math.round(deg) % 360, "Localized", c, "English", c);
    }

    private static Map<String, Object> unit(double value, String unit, int type) {
        return obj("Value", value, "Unit", unit, "UnitType", type);
    }

    private static Map<String, Object> celsius(double c) {
        return unit(round1(c), "C", 17);
    }

    private static Map<String, Object> both(double metric, String mUnit, int mType, double imperial, String iUnit, int iType) {
        return obj("Metric", unit(metric, mUnit, mType), "Imperial", unit(imperial, iUnit, iType));
    }

    private static Map<String, Object> bothTemp(double c) {
        return both(round1(c), "C", 17, round1(c * 9 / 5 + 32), "F", 18);
    }

    private static Map<String, Object> kmh(double v) {
        return unit(round1(v), "km/h", 7);
    }

    private static String uvText(int uv) {
        return uv <= 2 ? "Low" : uv <= 5 ? "Moderate" : uv <= 7 ? "High" : uv <= 10 ? "Very High" : "Extreme";
    }

    private static String iso(LocalDateTime t, ZoneOffset z) {
        return t.atOffset(z).format(ISO);
    }

    private static long epoch(LocalDateTime t, ZoneOffset z) {
        return t.toEpochSecond(z);
    }

    private static LocalDateTime at(LocalDate d, double hour) {
        return d.atStartOfDay().plusSeconds(Math.round(hour * 3600)).truncatedTo(ChronoUnit.MINUTES);
    }

    // ------------------------------------------------------------------ answers

    private Map<String, Object> current(Loc l, Instant now) {
        LocalDateTime t = LocalDateTime.ofInstant(now, l.zone).truncatedTo(ChronoUnit.MINUTES);
        Day d = new Day(l, t.toLocalDate());
        double h = t.getHour() + t.getMinute() / 60.0;
        long salt = t.getHour();
        double temp = d.temp(h), rh = d.humidity(h), wind = d.windAt(salt);
        int cloud = d.cloud(h, salt), precip = d.precip(h, salt);
        boolean day = d.isDay(h);
        int icon = icon(cloud, precip, temp, day, h >= 6 && h < 18 ? d.thunderDay : d.thunderNight);
        int uv = day ? d.uv(h, cloud) : 0;
        double vis = round1(16 * (1 - 0.6 * precip / 100.0)), press = round1(d.pressure);
        // The Link and MobileLink fields, HasPrecipitation and PrecipitationType that the live
        // current-conditions answer carries are all missing here. A client that reads them finds
        // them absent. LocalObservationDateTime is the request time rather than the time a station
        // last reported.
        return obj("LocalObservationDateTime", iso(t, l.zone), "EpochTime", epoch(t, l.zone),
                "WeatherText", PHRASES.get(icon), "WeatherIcon", icon, "IsDayTime", day,
                "Temperature", bothTemp(temp), "RealFeelTemperature", bothTemp(feel(temp, rh, wind)),
                "DewPoint", bothTemp(dewPoint(temp, rh)), "RelativeHumidity", (int) Math.round(rh),
                "Wind", obj("Direction", direction(d.windDeg), "Speed", both(round1(wind), "km/h", 7, round1(wind * 0.621371), "mi/h", 9)),
                "WindGust", obj("Speed", both(round1(wind * 1.4 + 5), "km/h", 7, round1((wind * 1.4 + 5) * 0.621371), "mi/h", 9)),
                "UVIndex", uv, "UVIndexText", uvText(uv),
                "Visibility", both(vis, "km", 6, round1(vis * 0.621371), "mi", 2), "CloudCover", cloud,
                "Pressure", both(press, "mb", 14, Math.round(press * 0.02953 * 100) / 100.0, "inHg", 12));
    }

    private Map<String, Object> daily(Loc l, Instant now) {
        LocalDate today = LocalDateTime.ofInstant(now, l.zone).toLocalDate();
        List<Object> days = new ArrayList<>();
        Map<String, Object> first = null;
        for (int i = 0; i < 10; i++) {
            Map<String, Object> item = dailyItem(new Day(l, today.plusDays(i)));
            if (first == null) first = item;
            days.add(item);
        }
        LocalDateTime start = today.atTime(7, 0);
        @SuppressWarnings("unchecked")
        Map<String, Object> day0 = (Map<String, Object>) first.get("Day");
        // Severity is always 4 and Category is empty, and the text always quotes today's daytime
        // LongPhrase. The live headline instead takes its severity, category and text from the
        // most notable weather in the period.
        Map<String, Object> headline = obj("EffectiveDate", iso(start, l.zone), "EffectiveEpochDate", epoch(start, l.zone),
                "Severity", 4, "Text", "Today: " + day0.get("LongPhrase"), "Category", "", "EndDate", null, "EndEpochDate", null);
        return obj("Headline", headline, "DailyForecasts", days);
    }

    private Map<String, Object> dailyItem(Day d) {
        ZoneOffset z = d.loc.zone;
        LocalDateTime date = d.date.atTime(7, 0);
        double max = d.temp(15), min = d.temp(3);
        int uvMax = d.uv(d.noon, d.cloudDay);
        LocalDateTime rise = at(d.date, d.rise), set = at(d.date, d.set);
        double hoursOfSun = round1((d.set - d.rise) * (1 - 0.8 * d.cloudDay / 100.0));
        // Moon: age at local noon from a known new moon; it rises about 50 minutes later each day.
        double age = (((epoch(d.date.atTime(12, 0), z) - NEW_MOON_EPOCH) / 86400.0) % SYNODIC_MONTH + SYNODIC_MONTH) % SYNODIC_MONTH;
        String phase = MOON_PHASES[(int) Math.floor(age / SYNODIC_MONTH * 8 + 0.5) % 8];
        double moonRiseH = (6 + age * 24 / SYNODIC_MONTH) % 24;
        LocalDateTime moonRise = at(d.date, moonRiseH), moonSet = at(d.date, moonRiseH + 12.4);
        int aqi = d.aqi(12);
        List<Object> air = new ArrayList<>();
        air.add(obj("Name", "AirQuality", "Value", aqi, "Category", aqiCategory(aqi), "CategoryValue", aqiLevel(aqi), "Type", "Ozone"));
        String[] pollen = {"Grass", "Mold", "Ragweed", "Tree"};
        double warmth = clamp((d.mean - 5) / 20, 0, 1);
        for (int i = 0; i < pollen.length; i++) {
            int v = (int) Math.round(200 * warmth * Math.pow(rnd(d.seed, 30 + i), 2) * (1 - Math.max(d.precipDay, d.precipNight) / 150.0));
            int level = v < 15 ? 1 : v < 50 ? 2 : v < 120 ? 3 : 4;
            air.add(obj("Name", pollen[i], "Value", v, "Category", new String[]{"Low", "Moderate", "High", "Very High"}[level - 1],
                    "CategoryValue", level, "Type", null));
        }
        int uvLevel = uvMax <= 2 ? 1 : uvMax <= 5 ? 2 : uvMax <= 7 ? 3 : uvMax <= 10 ? 4 : 5;
        air.add(obj("Name", "UVIndex", "Value", uvMax, "Category", uvText(uvMax), "CategoryValue", uvLevel, "Type", null));
        // As with current conditions, each day has no Link, MobileLink or Sources, which the live
        // daily forecast includes.
        return obj("Date", iso(date, z), "EpochDate", epoch(date, z),
                "Sun", obj("Rise", iso(rise, z), "EpochRise", epoch(rise, z), "Set", iso(set, z), "EpochSet", epoch(set, z)),
                "Moon", obj("Rise", iso(moonRise, z), "EpochRise", epoch(moonRise, z), "Set", iso(moonSet, z),
                        "EpochSet", epoch(moonSet, z), "Phase", phase, "Age", (int) clamp(Math.floor(age), 0, 29)),
                "Temperature", obj("Minimum", celsius(min), "Maximum", celsius(max)),
                "RealFeelTemperature", obj("Minimum", celsius(feel(min, d.humidity(3), d.wind * 0.7)),
                        "Maximum", celsius(feel(max, d.humidity(15), d.wind))),
                "HoursOfSun", hoursOfSun,
                "DegreeDaySummary", obj("Heating", celsius(Math.max(0, 18 - d.mean)), "Cooling", celsius(Math.max(0, d.mean - 18))),
                "AirAndPollen", air,
                "Day", half(d, true, max, d.cloudDay, d.precipDay, d.thunderDay, d.wind, 40),
                "Night", half(d, false, min, d.cloudNight, d.precipNight, d.thunderNight, d.wind * 0.7, 50));
    }

    private static Map<String, Object> half(Day d, boolean day, double temp, int cloud, int precip, boolean thunder,
                                            double wind, int salt) {
        int icon = icon(cloud, precip, temp, day, thunder);
        double snowFrac = clamp((1.5 - temp) / 3, 0, 1);
        double liquid = precip >= 55 ? precip / 100.0 * (2 + 18 * rnd(d.seed, salt))
                : precip >= 30 ? round1(0.5 * rnd(d.seed, salt)) : 0;
        double ice = snowFrac > 0 && snowFrac < 1 ? liquid * 0.05 : 0;
        double hours = liquid > 0 ? Math.min(12, round1(0.5 + liquid / 1.5)) : 0;
        String phrase = PHRASES.get(icon);
        String shortPhrase = phrase + (temp >= 32 ? " and hot" : temp <= 0 ? " and cold" : "");
        String deg = direction(d.windDeg + (day ? 0 : 20)).get("English").toString();
        String longPhrase = shortPhrase + (day ? "; high " : "; low ") + Math.round(temp) + "°C, wind " + deg
                + " " + Math.round(wind) + " km/h";
        double gust = wind * 1.4 + 5;
        return obj("Icon", icon, "IconPhrase", phrase, "HasPrecipitation", liquid > 0,
                "ShortPhrase", shortPhrase, "LongPhrase", longPhrase,
                "PrecipitationProbability", precip,
                "ThunderstormProbability", thunder ? Math.max(40, precip / 2) : precip / 10,
                "RainProbability", (int) Math.round(precip * (1 - snowFrac)),
                "SnowProbability", (int) Math.round(precip * snowFrac),
                "IceProbability", ice > 0 ? precip / 5 : 0,
                "Wind", obj("Speed", kmh(wind), "Direction", direction(d.windDeg + (day ? 0 : 20))),
                "WindGust", obj("Speed", kmh(gust), "Direction", direction(d.windDeg + (day ? 10 : 30))),
                "TotalLiquid", unit(round1(liquid), "mm", 3), "Rain", unit(round1(liquid * (1 - snowFrac)), "mm", 3),
                "Snow", unit(round1(liquid * snowFrac), "cm", 4), "Ice", unit(round1(ice), "mm", 3),
                "HoursOfPrecipitation", hours, "HoursOfRain", round1(hours * (1 - snowFrac)),
                "HoursOfSnow", round1(hours * snowFrac), "HoursOfIce", ice > 0 ? round1(hours / 4) : 0.0,
                "CloudCover", cloud);
    }

    private List<Object> hourly(Loc l, Instant now) {
        LocalDateTime start = LocalDateTime.ofInstant(now, l.zone).truncatedTo(ChronoUnit.HOURS).plusHours(1);
        List<Object> hours = new ArrayList<>();
        Day d = null;
        for (int i = 0; i < 72; i++) {
            LocalDateTime t = start.plusHours(i);
            if (d == null || !d.date.equals(t.toLocalDate())) d = new Day(l, t.toLocalDate());
            int h = t.getHour();
            double temp = d.temp(h), rh = d.humidity(h), wind = d.windAt(h);
            int cloud = d.cloud(h, h), precip = d.precip(h, h);
            boolean day = d.isDay(h + 0.5);
            int icon = icon(cloud, precip, temp, day, h >= 6 && h < 18 ? d.thunderDay : d.thunderNight);
            hours.add(obj("DateTime", iso(t, l.zone), "EpochDateTime", epoch(t, l.zone),
                    "WeatherIcon", icon, "IconPhrase", PHRASES.get(icon), "HasPrecipitation", precip >= 55,
                    "IsDaylight", day, "Temperature", celsius(temp), "RealFeelTemperature", celsius(feel(temp, rh, wind)),
                    "Wind", obj("Speed", kmh(wind), "Direction", direction(d.windDeg + (h - 12) * 2)),
                    "RelativeHumidity", (int) Math.round(rh), "CloudCover", cloud,
                    "PrecipitationProbability", precip));
        }
        return hours;
    }

    private static String aqiCategory(int aqi) {
        return new String[]{"Good", "Moderate", "Unhealthy (Sensitive)", "Unhealthy", "Very Unhealthy", "Hazardous"}[aqiLevel(aqi) - 1];
    }

    private static int aqiLevel(int aqi) {
        return aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
    }

    private Map<String, Object> airQuality(Loc l, Instant now) {
        LocalDateTime t = LocalDateTime.ofInstant(now, l.zone).truncatedTo(ChronoUnit.HOURS);
        Day d = new Day(l, t.toLocalDate());
        int h = t.getHour();
        int aqi = d.aqi(h);
        String name = String.format(Locale.ROOT, "Station %.2f, %.2f", l.lat, l.lng);
        Map<String, Object> iaqi = obj("h", obj("v", (int) Math.round(d.humidity(h))), "p", obj("v", (int) Math.round(d.pressure)),
                "pm25", obj("v", aqi), "t", obj("v", round1(d.temp(h))), "w", obj("v", round1(d.windAt(h) / 3.6)));
        // Unlike the live feed, there are no attributions or station url, and the dominant
        // pollutant is always pm25, with a sub-index equal to the overall aqi. The idx is a hash
        // of the place rather than a real station's id.
        Map<String, Object> data = obj("aqi", aqi, "idx", (int) (Math.floorMod(seed(l), 90_000L) + 1000),
                "attributions", List.of(), "city", obj("name", name, "geo", List.of(l.lat, l.lng), "url", ""),
                "dominentpol", "pm25", "iaqi", iaqi,
                "time", obj("s", t.format(AQI_TIME), "tz", l.zone.getId().equals("Z") ? "+00:00" : l.zone.getId(),
                        "v", epoch(t, ZoneOffset.UTC), "iso", iso(t, l.zone)));
        return obj("status", "ok", "data", data);
    }

    /** An insertion-ordered JSON object from alternating names and values. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
