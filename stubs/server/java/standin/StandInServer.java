/*
 * Stand-in for every server the app calls, in one local HTTP server (okhttp MockWebServer with a
 * dispatcher of ours): the config server (configuration and wording files), the sign-in service
 * (Gigya REST methods posted as forms), the wired REST API /commerce/v1 (persons, accounts,
 * vehicles, car data and remote actions under kamereon/kca/car-adapter, maintenance, dealers,
 * offers, reference lists and the Google web services it relays), the car-data BFF, the route
 * planner, the weather service and the dynamic files. State lives in memory, seeded from
 * stubs/server/seed.json (one account, one car) and stubs/server/wording.json; answers are computed
 * from the request and from what earlier requests stored. Unknown paths answer 404.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServer {

    private static final String W = "/commerce/v1";
    private static final String CARS = W + "/accounts/([^/]+)/kamereon/kca/car-adapter/v1/cars/([^/]+)";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final MockWebServer server = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    private final JsonObject seed;
    private final JsonObject wording;
    private final KeyPair signingKey;
    /** Each server makes its own signing key, so each has its own key id (the app caches a key by its id). */
    private final String keyId = "standin-key-" + java.util.UUID.randomUUID();

    /** Accounts by lower-case e-mail. */
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** Cars of each account id, by VIN. */
    private final Map<String, Map<String, JsonObject>> garages = new HashMap<>();
    /** Sign-in session tokens to account e-mail. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Pending remote-service login info by notification id. */
    private final Map<String, JsonObject> notifications = new HashMap<>();
    private int counter = 1;

    public StandInServer() throws Exception {
        seed = readJson("stubs/server/seed.json").getAsJsonObject();
        moveChargesToThisMonth(seed.getAsJsonObject("car"));
        wording = readJson("stubs/server/wording.json").getAsJsonObject();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        signingKey = generator.generateKeyPair();
        JsonObject account = seed.getAsJsonObject("account").deepCopy();
        account.addProperty("verified", true);
        accounts.put(str(account, "email").toLowerCase(Locale.ROOT), account);
        Map<String, JsonObject> garage = new LinkedHashMap<>();
        JsonObject car = seed.getAsJsonObject("car").deepCopy();
        car.add("connectedDriver", obj("role", "MAIN_DRIVER"));
        garage.put(str(car, "vin"), car);
        garages.put(str(account, "accountId"), garage);
        defineRoutes();
    }

    /** Starts on a free local port; returns the base URL, e.g. http://127.0.0.1:45123 */
    public String start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StandInServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return baseUrl();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The stored state of the car with this VIN, which a test changes as the car itself would (its battery, its charge mode). */
    public synchronized JsonObject car(String vin) {
        for (Map<String, JsonObject> garage : garages.values()) if (garage.containsKey(vin)) return garage.get(vin);
        return null;
    }

    /** The stored configuration that the config server serves, for a test to change as its back office would. */
    public JsonObject storedKonfig() {
        return seed.getAsJsonObject("konfig");
    }

    /** The stored wording that the config server serves, for a test to change as its back office would. */
    public JsonObject storedWording() {
        return wording;
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    // ---------------------------------------------------------------- routing

    private interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String regex, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    /** One request: its path groups, query, body and the account its token names. */
    private final class Call {
        final RecordedRequest request;
        final Matcher path;
        final HttpUrl url;
        final String body;

        Call(RecordedRequest request, Matcher path) {
            this.request = request;
            this.path = path;
            this.url = request.getRequestUrl();
            this.body = request.getBody().readUtf8();
        }

        String group(int i) {
            return path.group(i);
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        JsonElement json() {
            return body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        }

        /** Form fields of a posted form. */
        Map<String, String> form() throws Exception {
            Map<String, String> fields = new LinkedHashMap<>();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            return fields;
        }

        /** The account whose sign-in token the request carries, or null. */
        JsonObject tokenAccount() {
            String token = request.getHeader("x-gigya-id_token");
            if (token == null) token = request.getHeader("accessToken");
            String personId = personIdOf(token);
            return personId == null ? null : accountByPersonId(personId);
        }
    }

    private synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = ("/" + String.join("/", url.pathSegments())).trim();
        // the wired API refuses a request whose apiKey header is not the served configuration's wired key
        if (path.startsWith(W + "/") && !str(seed.getAsJsonObject("apiKeys"), "wired").equals(request.getHeader("apiKey"))) {
            return json(401, wiredErrorBody("err.func.wired.invalid-apikey", "apiKey " + request.getHeader("apiKey") + " is not this API's"));
        }
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (route.method.equals(request.getMethod()) && matcher.matches()) {
                try {
                    return route.handler.handle(new Call(request, matcher));
                } catch (Exception e) {
                    return json(500, wiredErrorBody("err.tech.500", String.valueOf(e)));
                }
            }
        }
        return json(404, wiredErrorBody("err.tech.404", "No route for " + request.getMethod() + " " + path));
    }

    private void route(String method, String regex, Handler handler) {
        routes.add(new Route(method, regex, handler));
    }

    private void defineRoutes() {
        // config server
        route("GET", "/configuration/android/(?:.+/)?[^/]+", c -> json(200, konfig()));
        route("GET", "/wording/[^/]+", c -> json(200, wording));
        route("GET", "/files/(.+)", c -> file(c.group(1), true));
        route("HEAD", "/files/(.+)", c -> file(c.group(1), false));
        // sign-in service
        route("POST", "/(accounts\\.[A-Za-z]+)", c -> gigya(c.group(1), c.form()));
        // persons
        route("POST", W + "/persons/register", c -> register(c.json().getAsJsonObject()));
        route("GET", W + "/persons/([^/]+)", c -> withPerson(c, a -> json(200, personJson(a))));
        route("PATCH", W + "/persons/([^/]+)", c -> withPerson(c, a -> patchPerson(a, c.json().getAsJsonArray())));
        route("GET", W + "/persons/([^/]+)/purposes", c -> withPerson(c, a -> json(200, purposes(a))));
        route("POST", W + "/persons/([^/]+)/purposes", c -> withPerson(c, a -> {
            a.add("purposes", c.json());
            return json(200, null);
        }));
        route("GET", W + "/persons/([^/]+)/notifications/kmr", c -> withPerson(c, a -> srpLoginInfo(c.query("notificationId"))));
        route("GET", W + "/entities/countries-values", c -> json(200, referenceValues(c.query("referenceCode"))));
        // accounts
        route("DELETE", W + "/accounts/([^/]+)", c -> withAccount(c, a -> deleteAccount(a)));
        route("POST", W + "/accounts/([^/]+)/password", c -> withAccount(c, a -> updatePassword(a, c.json().getAsJsonObject())));
        route("POST", W + "/accounts/([^/]+)/activate", c -> withAccount(c, a -> {
            a.addProperty("verified", true);
            return json(200, null);
        }));
        // vehicles
        route("GET", W + "/accounts/([^/]+)/vehicles", c -> withAccount(c, a -> garage(a, c.query("vin"))));
        route("POST", W + "/accounts/([^/]+)/vehicles", c -> withAccount(c, a -> addCar(a, c.json().getAsJsonObject())));
        route("PATCH", W + "/accounts/([^/]+)/vehicles", c -> withAccount(c, a -> patchGarage(a, c.json().getAsJsonArray())));
        route("PATCH", W + "/accounts/([^/]+)/vehicles/([^/]+)", c -> withCar(c, car -> patchCar(car, c.json().getAsJsonArray())));
        route("DELETE", W + "/accounts/([^/]+)/vehicles/([^/]+)", c -> withAccount(c, a -> deleteCar(a, c.group(2))));
        route("GET", W + "/accounts/([^/]+)/vehicles/([^/]+)/details", c -> withCar(c, car -> json(200, characteristics(car))));
        route("GET", W + "/accounts/([^/]+)/vehicles/([^/]+)/connected-status", c -> withCar(c, car -> json(200, connectedStatus(car))));
        route("GET", W + "/accounts/([^/]+)/vehicles/([^/]+)/recall-notifications", c -> withCar(c, car -> json(200, arr(car, "recalls"))));
        route("POST", W + "/accounts/([^/]+)/vehicles/([^/]+)/unpairing", c -> withCar(c, car -> unpair(car)));
        route("POST", W + "/accounts/([^/]+)/vehicles/([^/]+)/send-otp", c -> withCar(c, car -> sendOtp(car)));
        route("POST", W + "/accounts/([^/]+)/vehicles/([^/]+)/valid-otp", c -> withCar(c, car -> validOtp(car, c.json().getAsJsonObject())));
        route("POST", W + "/accounts/([^/]+)/vehicles/([^/]+)/validate-pairing", c -> withCar(c, car -> validatePairing(car, c.json().getAsJsonObject())));
        route("POST", W + "/accounts/([^/]+)/vehicles/([^/]+)/dealers/favorite", c -> withAccount(c, a -> favoriteDealer(a, c.group(2), c.json().getAsJsonObject())));
        route("DELETE", W + "/accounts/([^/]+)/vehicles/([^/]+)/dealers/favorite", c -> withCar(c, car -> {
            car.remove("preferredDealer");
            return json(200, null);
        }));
        // maintenance
        route("GET", W + "/accounts/([^/]+)/vehicles/([^/]+)/dynamic-maintenance-plan", c -> withCar(c, car -> dynamicMaintenance(car, c)));
        route("GET", W + "/accounts/([^/]+)/vehicles/([^/]+)/static-maintenance", c -> withCar(c, car -> json(200, staticMaintenance(car))));
        route("GET", W + "/accounts/([^/]+)/vehicles/([^/]+)/service-history", c -> withCar(c, car -> json(200, obj("services", arr(car, "services")))));
        route("GET", W + "/accounts/([^/]+)/vehicles/([^/]+)/contracts", c -> withCar(c, car -> json(200, arr(car, "contracts"))));
        // car data and remote actions
        route("GET", CARS + "/battery-status", c -> withKamereonCar(c, car -> kamereon("Car", str(car, "vin"), batteryAttributes(car))));
        route("GET", CARS + "/location", c -> withKamereonCar(c, car -> kamereon("Car", str(car, "vin"), location(car))));
        route("GET", CARS + "/charges", c -> withKamereonCar(c, car -> kamereon("Car", str(car, "vin"), obj("charges", charges(car, c.query("start"), c.query("end"))))));
        route("GET", CARS + "/charge-history", c -> withKamereonCar(c, car -> kamereon("Car", str(car, "vin"), obj("chargeSummaries", chargeSummaries(car, c.query("start"), c.query("end"))))));
        route("GET", CARS + "/charge-mode", c -> withKamereonCar(c, car -> kamereon("Car", str(car, "vin"), obj("chargeMode", str(car, "chargeMode")))));
        route("GET", CARS + "/charge-schedule", c -> withKamereonCar(c, car -> kamereon("Car", str(car, "vin"), obj("calendar", car.has("calendar") ? car.get("calendar") : new JsonObject()))));
        route("GET", CARS + "/cockpit", c -> withKamereonCar(c, car -> json(200, obj("vin", str(car, "vin"),
                "data", obj("type", "Car", "id", str(car, "vin"), "attributes", cockpit(car)),
                "lastUpdateDate", iso(new Date())))));
        route("GET", CARS + "/hvac-status", c -> withKamereonCar(c, car -> kamereon("Car", str(car, "vin"),
                obj("hvacStatus", str(car, "hvacStatus"), "nextHvacStartDate", str(car, "nextHvacStartDate")))));
        route("GET", CARS + "/lock-status", c -> withKamereonCar(c, car -> kamereon("Car", str(car, "vin"),
                obj("lockStatus", str(car, "lockStatus"), "lastUpdateTime", car.has("lockUpdateTime") ? str(car, "lockUpdateTime") : iso(new Date())))));
        route("GET", CARS + "/notification-settings", c -> withKamereonCar(c, car -> kamereon("Car", str(car, "vin"), obj("settings", arr(car, "notificationSettings")))));
        route("POST", CARS + "/actions/([^/]+)", c -> withKamereonCar(c, car -> carAction(c, car, c.group(3), c.json().getAsJsonObject())));
        // car-data BFF
        route("GET", "/bff-web/v1/poi", c -> json(200, chargingSpots(c)));
        route("GET", "/car-adapter/v1/cars/([^/]+)/cockpit", c -> dongleCockpit(c));
        // dealers and offers
        route("GET", W + "/dealers/locator", c -> withToken(c, a -> json(200, dealers(c))));
        route("GET", W + "/offers/(car|user)", c -> withToken(c, a -> json(200, offers(a, c))));
        // Google web services relayed by the wired API
        route("GET", W + "/maps/place/autocomplete/json", c -> withToken(c, a -> json(200, autocomplete(c.query("input"), c.query("location")))));
        route("GET", W + "/maps/place/details/json", c -> withToken(c, a -> json(200, placeDetails(c.query("placeid")))));
        route("GET", W + "/maps/place/nearbysearch/json", c -> withToken(c, a -> json(200, nearby(c))));
        route("GET", W + "/maps/geocode/json", c -> withToken(c, a -> json(200, geocode(c.query("latlng")))));
        route("GET", W + "/maps/directions/json", c -> withToken(c, a -> json(200, directions(c))));
        route("GET", W + "/maps/distancematrix/json", c -> withToken(c, a -> json(200, distanceMatrix(c))));
        // route planner and weather
        route("POST", "/myrenaultservices/journey/v1.0/static", c -> json(200, journey(c.json().getAsJsonObject())));
        route("POST", "/myrenaultservices/journey/v1.0/reachablearea", c -> json(200, reachableArea(c.json().getAsJsonObject())));
        route("GET", "/data/2.5/weather", c -> json(200, weather(c)));
    }

    // ---------------------------------------------------------------- access checks

    private interface AccountHandler {
        MockResponse handle(JsonObject account) throws Exception;
    }

    /** Requests with a valid sign-in token. */
    private MockResponse withToken(Call c, AccountHandler h) throws Exception {
        JsonObject account = c.tokenAccount();
        return account == null ? json(401, wiredErrorBody("err.func.wired.invalid-token", "Missing or invalid token")) : h.handle(account);
    }

    /** The person of the path must be the token's. */
    private MockResponse withPerson(Call c, AccountHandler h) throws Exception {
        return withToken(c, a -> c.group(1).equals(str(a, "personId")) ? h.handle(a)
                : json(403, wiredErrorBody("err.func.wired.forbidden", "Person " + c.group(1) + " is not yours")));
    }

    /** The account of the path must be the token's. */
    private MockResponse withAccount(Call c, AccountHandler h) throws Exception {
        return withToken(c, a -> c.group(1).equals(str(a, "accountId")) ? h.handle(a)
                : json(403, wiredErrorBody("err.func.wired.forbidden", "Account " + c.group(1) + " is not yours")));
    }

    /** The VIN of the path must be in the token's account. */
    private MockResponse withCar(Call c, AccountHandler h) throws Exception {
        return withAccount(c, a -> {
            JsonObject car = garages.get(str(a, "accountId")).get(c.group(2).trim());
            return car == null ? json(404, wiredErrorBody("err.func.vehicle.not-found", "No vehicle " + c.group(2))) : h.handle(car);
        });
    }

    /** Car-data calls answer errors in the Kamereon shape. */
    private MockResponse withKamereonCar(Call c, AccountHandler h) throws Exception {
        JsonObject account = c.tokenAccount();
        if (account == null) return kamereonError(401, "Missing or invalid token");
        if (!c.group(1).equals(str(account, "accountId"))) return kamereonError(403, "Account " + c.group(1) + " is not yours");
        JsonObject car = garages.get(str(account, "accountId")).get(c.group(2));
        return car == null ? kamereonError(404, "No vehicle " + c.group(2)) : h.handle(car);
    }

    // ---------------------------------------------------------------- config

    private JsonObject konfig() {
        JsonObject konfig = seed.getAsJsonObject("konfig").deepCopy();
        JsonObject keys = seed.getAsJsonObject("apiKeys");
        String base = baseUrl() + "/";
        JsonObject wired = obj("apikey", str(keys, "wired"), "target", base);
        JsonObject gigya = obj("apikey", str(keys, "gigya"), "target", base);
        konfig.add("servers", obj("wiredValid", wired, "wiredProd", wired, "gigyaValid", gigya, "gigyaProd", gigya,
                "kamareon", obj("apikey", str(keys, "kamereon"), "target", base)));
        JsonObject links = konfig.getAsJsonObject("settings").getAsJsonObject("links");
        for (String key : links.keySet()) {
            if (str(links, key).startsWith("/")) links.addProperty(key, baseUrl() + str(links, key));
        }
        JsonObject car = konfig.getAsJsonObject("pages").getAsJsonObject("car");
        car.addProperty("cotation", baseUrl() + str(car, "cotation"));
        return konfig;
    }

    /** A stored file of stubs/server/files: its bytes, or only its length for a HEAD request. */
    private MockResponse file(String name, boolean body) throws Exception {
        java.nio.file.Path path = Paths.get("stubs/server/files").resolve(name).normalize();
        if (!path.startsWith(Paths.get("stubs/server/files")) || !Files.isRegularFile(path)) return json(404, wiredErrorBody("err.tech.404", "No file " + name));
        byte[] bytes = Files.readAllBytes(path);
        MockResponse response = new MockResponse().setResponseCode(200).setHeader("Content-Type", name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".html") ? "text/html" : "application/octet-stream");
        return body ? response.setBody(new okio.Buffer().write(bytes)) : response.setHeader("Content-Length", bytes.length);
    }

    // ---------------------------------------------------------------- sign-in service

    private MockResponse gigya(String method, Map<String, String> p) throws Exception {
        if (!str(seed.getAsJsonObject("apiKeys"), "gigya").equals(p.get("apiKey"))) {
            return gigyaAnswer(400093, 400, "Invalid ApiKey parameter", "apiKey " + p.get("apiKey") + " is not this site's");
        }
        JsonObject account = p.containsKey("loginId") ? accounts.get(p.get("loginId").toLowerCase(Locale.ROOT)) : sessionAccount(p);
        switch (method) {
            case "accounts.login":
                if (account == null || !str(account, "password").equals(p.get("password"))) {
                    return gigyaAnswer(403042, 403, "Invalid LoginID", "invalid loginID or password");
                }
                if (!account.get("verified").getAsBoolean()) {
                    JsonObject pending = gigyaOk();
                    gigyaStatus(pending, 206002, 206, "Account Pending Verification", "Account Pending Verification");
                    pending.addProperty("regToken", str(account, "regToken"));
                    pending.addProperty("UID", str(account, "uid"));
                    return json(200, pending);
                }
                String session = "st-" + token();
                sessions.put(session, str(account, "email").toLowerCase(Locale.ROOT));
                JsonObject login = gigyaOk();
                long now = System.currentTimeMillis() / 1000;
                login.addProperty("UID", str(account, "uid"));
                login.addProperty("signatureTimestamp", String.valueOf(now));
                login.addProperty("UIDSignature", sign(str(account, "uid") + "_" + now));
                login.addProperty("isVerified", true);
                login.add("profile", obj("email", str(account, "email"), "firstName", str(account, "firstName"), "lastName", str(account, "lastName")));
                login.add("data", obj("personId", str(account, "personId")));
                login.add("sessionInfo", obj("sessionToken", session, "sessionSecret", token(), "expires_in", "0"));
                return json(200, login);
            case "accounts.getJWT":
                if (account == null) account = accountByField("uid", p.containsKey("targetUID") ? p.get("targetUID") : p.get("UID"));
                if (account == null) return gigyaAnswer(403005, 403, "Unauthorized user", "No session and no known targetUID");
                JsonObject jwt = gigyaOk();
                jwt.addProperty("id_token", idToken(account, p));
                return json(200, jwt);
            case "accounts.getJWTPublicKey":
                RSAPublicKey key = (RSAPublicKey) signingKey.getPublic();
                JsonObject jwk = gigyaOk();
                jwk.addProperty("alg", "RS256");
                jwk.addProperty("kty", "RSA");
                jwk.addProperty("use", "sig");
                jwk.addProperty("kid", keyId);
                jwk.addProperty("n", b64(unsigned(key.getModulus())));
                jwk.addProperty("e", b64(unsigned(key.getPublicExponent())));
                return json(200, jwk);
            case "accounts.resetPassword":
                return account == null ? gigyaAnswer(403047, 403, "Login identifier does not exist", "No account with this login")
                        : json(200, gigyaOk());
            case "accounts.register": {
                // The public sign-in service's accounts.register needs the regToken of an earlier
                // accounts.initRegistration call. Here no regToken is asked for; a new one is made
                // by createAccount and returned, and only a later accounts.resendVerificationCode
                // with it marks the account verified.
                JsonObject profile = p.containsKey("profile") ? JsonParser.parseString(p.get("profile")).getAsJsonObject() : new JsonObject();
                JsonObject form = obj("login", p.get("email"), "password", p.get("password"),
                        "firstName", str(profile, "firstName"), "lastName", str(profile, "lastName"));
                JsonObject created = createAccount(form);
                if (created == null) return gigyaAnswer(400003, 409, "Unique identifier exists", "email already exists");
                JsonObject answer = gigyaOk();
                gigyaStatus(answer, 206002, 206, "Account Pending Verification", "Account Pending Verification");
                answer.addProperty("regToken", str(created, "regToken"));
                answer.addProperty("UID", str(created, "uid"));
                return json(200, answer);
            }
            case "accounts.resendVerificationCode":
                account = accountByField("regToken", p.get("regToken"));
                if (account == null) return gigyaAnswer(400006, 400, "Invalid parameter value", "Unknown regToken");
                // no mailbox here: the verification mail counts as followed at once
                account.addProperty("verified", true);
                return json(200, gigyaOk());
            case "accounts.logout":
                // The public service's logout ends the session the call is signed with. Here every
                // posted field value that equals a stored session token is dropped from sessions,
                // so one call can end several sessions, and a call carrying none of them still
                // answers OK.
                sessions.keySet().removeAll(p.values());
                return json(200, gigyaOk());
            default:
                return gigyaAnswer(400002, 400, "Invalid request format", "Unknown method " + method);
        }
    }

    private JsonObject sessionAccount(Map<String, String> params) {
        for (String value : params.values()) {
            if (sessions.containsKey(value)) return accounts.get(sessions.get(value));
        }
        return null;
    }

    private JsonObject gigyaOk() {
        JsonObject o = new JsonObject();
        gigyaStatus(o, 0, 200, "OK", null);
        o.addProperty("callId", token());
        o.addProperty("apiVersion", 2);
        o.addProperty("time", iso(new Date()));
        return o;
    }

    private static void gigyaStatus(JsonObject o, int errorCode, int statusCode, String statusReason, String message) {
        o.addProperty("errorCode", errorCode);
        o.addProperty("statusCode", statusCode);
        o.addProperty("statusReason", statusReason);
        if (message != null) o.addProperty("errorMessage", message);
    }

    private MockResponse gigyaAnswer(int errorCode, int statusCode, String message, String details) {
        JsonObject o = gigyaOk();
        gigyaStatus(o, errorCode, statusCode, message, message);
        o.addProperty("errorDetails", details);
        return json(200, o);
    }

    /** RS256 id token, claims flat as the sign-in service writes them ("data.personId"). */
    private String idToken(JsonObject account, Map<String, String> p) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // The public service's expiration parameter is in seconds, and so is the one here. It
        // defaults to 3600 when absent, and a value that is not a number makes parseLong throw,
        // which gigya does not catch, so dispatch answers 500 instead of a sign-in error body.
        long expiration = p.containsKey("expiration") ? Long.parseLong(p.get("expiration")) : 3600;
        JsonObject header = obj("alg", "RS256", "typ", "JWT", "kid", keyId, "keyid", keyId);
        JsonObject claims = obj("iss", baseUrl() + "/jwt/" + str(seed.getAsJsonObject("apiKeys"), "gigya"), "sub", str(account, "uid"),
                "apiKey", str(seed.getAsJsonObject("apiKeys"), "gigya"), "iat", now, "exp", now + expiration,
                "data.personId", str(account, "personId"), "email", str(account, "email"));
        String unsigned = b64(header.toString().getBytes(StandardCharsets.UTF_8)) + "." + b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + sign(unsigned);
    }

    private String sign(String text) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(signingKey.getPrivate());
        signature.update(text.getBytes(StandardCharsets.UTF_8));
        return b64(signature.sign());
    }

    /** personId of a token we signed that has not expired, else null. */
    private String personIdOf(String token) {
        try {
            String[] parts = token.split("\\.");
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(signingKey.getPublic());
            signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
            if (!signature.verify(Base64.getUrlDecoder().decode(parts[2]))) return null;
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.get("exp").getAsLong() > System.currentTimeMillis() / 1000 ? str(claims, "data.personId") : null;
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- persons and accounts

    private MockResponse register(JsonObject form) {
        JsonObject created = createAccount(form);
        if (created == null) return gigyaAnswer(1, 409, "Unique identifier exists", "email already exists");
        JsonObject answer = gigyaOk();
        answer.addProperty("UID", str(created, "uid"));
        answer.addProperty("regToken", str(created, "regToken"));
        return json(200, answer);
    }

    /** New account pending verification, or null when the login is taken. */
    private JsonObject createAccount(JsonObject form) {
        String email = str(form, "login");
        if (email == null || accounts.containsKey(email.toLowerCase(Locale.ROOT))) return null;
        int n = ++counter;
        JsonObject a = obj("email", email, "password", str(form, "password"), "uid", String.format("UID-%04d", n),
                "personId", String.format("PERSON-%04d", n), "accountId", String.format("ACCOUNT-%04d", n),
                "civility", str(form, "civility"), "firstName", str(form, "firstName"), "lastName", str(form, "lastName"),
                "country", str(seed.getAsJsonObject("account"), "country"), "regToken", "rt-" + token(), "verified", false);
        if (form.has("purposes")) a.add("purposes", form.get("purposes"));
        accounts.put(email.toLowerCase(Locale.ROOT), a);
        garages.put(str(a, "accountId"), new LinkedHashMap<>());
        return a;
    }

    private JsonObject personJson(JsonObject a) {
        JsonArray phones = new JsonArray();
        if (str(a, "phone") != null) phones.add(obj("phoneType", "MOBILE", "phoneValue", str(a, "phone")));
        return obj("personId", str(a, "personId"), "country", str(a, "country"), "civility", str(a, "civility"),
                "firstName", str(a, "firstName"), "lastName", str(a, "lastName"), "dateOfBirth", str(a, "dateOfBirth"),
                "mobilePhone", str(a, "phone"),
                "emails", a.has("emails") ? a.get("emails") : list(obj("emailValue", str(a, "email"), "emailType", "MAIN", "validityFlag", a.get("verified").getAsBoolean())),
                "phones", phones, "addresses", arr(a, "addresses"),
                "accounts", list(obj("accountId", str(a, "accountId"), "country", str(a, "country"), "accountType", "MYRENAULT",
                        "relationType", "OWNER", "accountStatus", a.get("verified").getAsBoolean() ? "ACTIVE" : "PENDING")),
                "idp", obj("idpId", str(a, "uid"), "idpType", "GIGYA", "idpStatus", "ACTIVE", "termsConditionAcceptance", true,
                        "login", str(a, "email"), "loginType", "EMAIL"));
    }

    private MockResponse patchPerson(JsonObject a, JsonArray patches) {
        for (JsonElement e : patches) {
            JsonObject patch = e.getAsJsonObject();
            String name = str(patch, "name");
            JsonElement value = patch.get("value");
            if ("phones".equals(name)) {
                JsonArray phones = value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
                a.add("phone", phones.size() > 0 ? phones.get(0).getAsJsonObject().get("phoneValue") : JsonNull.INSTANCE);
            } else if ("mobilePhone".equals(name)) {
                a.add("phone", value);
            } else {
                a.add(name, value == null ? JsonNull.INSTANCE : value);
            }
        }
        return json(200, personJson(a));
    }

    private JsonArray purposes(JsonObject a) {
        if (a.has("purposes")) return a.getAsJsonArray("purposes");
        return list(obj("purposeType", "MARKETING", "consents", list(obj("scopeType", "RENAULTGROUP",
                "agreements", list(obj("type", "EMAIL", "value", "NO", "displayValue", ""))))));
    }

    private JsonObject referenceValues(String code) {
        JsonArray values = new JsonArray();
        JsonObject table = seed.getAsJsonObject("referenceValues");
        if (code != null && table.has(code)) {
            int priority = 0;
            for (JsonElement e : table.getAsJsonArray(code)) {
                JsonArray pair = e.getAsJsonArray();
                values.add(obj("valueCode", pair.get(0).getAsString(), "displayValue", pair.get(1).getAsString(),
                        "countryLabel", pair.get(1).getAsString(), "displayPriority", ++priority, "status", "ACTIVE"));
            }
        }
        return obj("values", values);
    }

    private MockResponse deleteAccount(JsonObject a) {
        accounts.remove(str(a, "email").toLowerCase(Locale.ROOT));
        garages.remove(str(a, "accountId"));
        sessions.values().removeIf(email -> email.equals(str(a, "email").toLowerCase(Locale.ROOT)));
        return json(200, null);
    }

    private MockResponse updatePassword(JsonObject a, JsonObject body) {
        if (!str(a, "password").equals(str(body, "password"))) {
            return json(400, wiredErrorBody("err.func.account.invalid-password", "The current password is wrong"));
        }
        a.addProperty("password", str(body, "newPassword"));
        return json(200, obj("accountId", str(a, "accountId")));
    }

    // ---------------------------------------------------------------- vehicles

    private MockResponse garage(JsonObject a, String vin) {
        JsonArray links = new JsonArray();
        for (JsonObject car : garages.get(str(a, "accountId")).values()) {
            if (vin == null || vin.equals(str(car, "vin"))) links.add(carJson(car, a));
        }
        return json(200, obj("vehicleLinks", links));
    }

    private MockResponse addCar(JsonObject a, JsonObject request) {
        String vin = str(request, "vin");
        Map<String, JsonObject> garage = garages.get(str(a, "accountId"));
        if (vin == null || !vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
            return json(400, wiredErrorBody("err.func.vehicle.invalid-vin", "A VIN has 17 letters and digits"));
        }
        if (garage.containsKey(vin)) return json(409, wiredErrorBody("err.func.vehicle.already-linked", "The vehicle is already in the garage"));
        garage.put(vin, obj("vin", vin, "brand", str(request, "garageBrand"), "country", str(request, "country"),
                "lockStatus", "unlocked", "hvacStatus", "off", "startDate", day(new Date())));
        // the model is read from the VIN's model letters (4th and 5th) in the seed's catalogue
        JsonObject model = seed.getAsJsonObject("models").getAsJsonObject(vin.substring(3, 5));
        if (model != null) for (String key : model.keySet()) garage.get(vin).add(key, model.get(key));
        return json(200, carJson(garage.get(vin), a));
    }

    private MockResponse deleteCar(JsonObject a, String vin) {
        JsonObject removed = garages.get(str(a, "accountId")).remove(vin.trim());
        return removed == null ? json(404, wiredErrorBody("err.func.vehicle.not-found", "No vehicle " + vin.trim())) : json(200, null);
    }

    /** Patches of the garage name a VIN ("vin") and then the fields of that car. */
    private MockResponse patchGarage(JsonObject a, JsonArray patches) {
        JsonObject car = null;
        for (JsonElement e : patches) {
            JsonObject patch = e.getAsJsonObject();
            if ("vin".equals(str(patch, "name"))) car = garages.get(str(a, "accountId")).get(str(patch, "value"));
        }
        if (car == null && garages.get(str(a, "accountId")).size() == 1) car = garages.get(str(a, "accountId")).values().iterator().next();
        if (car == null) return json(400, wiredErrorBody("err.func.vehicle.not-found", "No vehicle named by the patch"));
        patchCar(car, patches);
        return json(200, null);
    }

    private MockResponse patchCar(JsonObject car, JsonArray patches) {
        for (JsonElement e : patches) {
            JsonObject patch = e.getAsJsonObject();
            String name = str(patch, "name");
            if ("vin".equals(name)) continue;
            car.add(name, patch.get("value") == null ? JsonNull.INSTANCE : patch.get("value"));
            if ("mileage".equals(name)) car.addProperty("mileageDate", day(new Date()));
        }
        return json(200, carJson(car, null));
    }

    private JsonObject carJson(JsonObject car, JsonObject account) {
        boolean paired = car.has("connectedDriver");
        JsonObject details = obj("model", obj("code", str(car, "modelCode"), "label", str(car, "model"), "group", null),
                "energy", obj("code", str(car, "energy"), "label", str(car, "energy"), "group", null),
                "assets", car.has("image") ? list(obj("assetType", "PICTURE", "assetRole", "MAIN",
                        "renditions", list(obj("url", str(car, "image"), "resolutionType", "ONE_MYRENAULT_LARGE")))) : new JsonArray(),
                "parkingNote", str(car, "parkingNote"));
        return obj("vin", str(car, "vin"), "brand", str(car, "brand"), "garageBrand", str(car, "brand"), "linkType", "OWNER",
                "country", str(car, "country"), "annualMileage", str(car, "annualMileage"), "mileage", str(car, "mileage"),
                "mileageDate", str(car, "mileageDate"), "startDate", str(car, "startDate"), "updateDate", iso(new Date()),
                "connected", paired, "serviceStatus", serviceStatus(car),
                "connectivity", car.has("pairingMethod") ? obj("carGateway", str(car, "carGateway"), "pairingMethod", str(car, "pairingMethod")) : null,
                "connectedDriver", car.get("connectedDriver"), "preferredDealer", car.get("preferredDealer"),
                "vehicleDetails", details);
    }

    private JsonObject characteristics(JsonObject car) {
        return obj("vin", str(car, "vin"), "vinLabel", "VIN", "registrationNumber", str(car, "plate"),
                "registrationDate", str(car, "registrationDate"), "modelYear", num(car, "modelYear"), "mileageUnit", "km",
                "brand", obj("code", str(car, "brand"), "label", str(car, "brand"), "group", null),
                "model", obj("code", str(car, "modelCode"), "label", str(car, "model"), "group", null),
                "version", obj("code", str(car, "modelCode"), "label", str(car, "version") == null ? "" : str(car, "version"), "group", ""),
                "commercialModel", obj("code", str(car, "modelCode"), "label", str(car, "model"), "group", null),
                "energy", obj("code", str(car, "energy"), "label", str(car, "energy"), "group", null),
                "gearbox", car.has("gearbox") ? obj("code", str(car, "gearbox"), "label", str(car, "gearbox"), "group", null) : null,
                "colorMarketing", car.has("color") ? obj("code", str(car, "color"), "label", str(car, "color"), "group", null) : null,
                "yearsOfMaintenance", num(car, "maintenanceEveryMonths") / 12,
                "maintenances", obj("label", "Maintenance", "years", list(num(car, "maintenanceEveryMonths") / 12), "mileage", num(car, "maintenanceEveryKm")),
                "equipments", arr(car, "equipments"), "options", arr(car, "options"), "notes", new JsonArray(), "operations", new JsonArray(),
                "asset", car.has("image") ? list(obj("assetType", "PICTURE", "assetRole", "MAIN",
                        "renditions", list(obj("url", str(car, "image"), "resolutionType", "ONE_MYRENAULT_LARGE")))) : new JsonArray());
    }

    private JsonObject connectedStatus(JsonObject car) {
        boolean paired = car.has("connectedDriver");
        return obj("connected", paired,
                "connectivity", car.has("pairingMethod") ? list(obj("carGateway", str(car, "carGateway"), "pairingMethod", str(car, "pairingMethod"))) : new JsonArray(),
                "serviceStatus", serviceStatus(car),
                "serviceEndDate", car.has("pairingMethod") ? str(connectedServicesContract(car), "endDate") : null);
    }

    /** The connected-services contract of the car (null without one). */
    private static JsonObject connectedServicesContract(JsonObject car) {
        for (JsonElement e : arr(car, "contracts")) {
            if ("CONNECTED_SERVICES".equals(str(e.getAsJsonObject(), "type"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Status of the connected services of a pairable car, from its contract: none yet is still to be activated. */
    private static String serviceStatus(JsonObject car) {
        if (!car.has("pairingMethod")) return "NOT_CONCERNED";
        String status = str(connectedServicesContract(car), "status");
        if (status == null) return "TO_BE_ACTIVATED";
        return "ACTIVE".equals(status) ? "ACTIVATED" : "PENDING".equals(status) ? "ACTIVATION_IN_PROGRESS" : "EXPIRED";
    }

    private MockResponse unpair(JsonObject car) {
        if (!car.has("connectedDriver")) {
            return json(400, wiredErrorBody("err.func.account.no-vehicle-connected", "No vehicle is connected to this account"));
        }
        car.remove("connectedDriver");
        return json(200, null);
    }

    /** There is no phone here: the code "sent" is the last six characters of the VIN. */
    private MockResponse sendOtp(JsonObject car) {
        if (!"OTP".equalsIgnoreCase(str(car, "pairingMethod"))) {
            return json(400, wiredErrorBody("err.func.vehicle.not-pairable", "The vehicle is not paired by code"));
        }
        car.addProperty("otp", str(car, "vin").substring(11));
        return json(200, null);
    }

    private MockResponse validOtp(JsonObject car, JsonObject body) {
        if (!car.has("otp")) return json(400, wiredErrorBody("err.func.otp.not-sent", "No code was sent"));
        if (!str(car, "otp").equals(str(body, "otp"))) return json(400, wiredErrorBody("err.func.otp.invalid", "Wrong code"));
        car.remove("otp");
        car.add("connectedDriver", obj("role", "MAIN_DRIVER"));
        return json(200, null);
    }

    private MockResponse validatePairing(JsonObject car, JsonObject body) {
        if (str(car, "activationCode") == null || !str(car, "activationCode").equals(str(body, "activationCode"))) {
            return json(400, wiredErrorBody("err.func.pairing.invalid-code", "Wrong activation code"));
        }
        car.add("connectedDriver", obj("role", "MAIN_DRIVER"));
        return json(200, null);
    }

    private MockResponse favoriteDealer(JsonObject a, String vin, JsonObject payload) {
        Map<String, JsonObject> garage = garages.get(str(a, "accountId"));
        if (!garage.containsKey(vin)) return json(404, wiredErrorBody("err.func.vehicle.not-found", "No vehicle " + vin));
        String now = iso(new Date());
        for (JsonObject car : garage.values()) {
            if (car == garage.get(vin) || Boolean.TRUE.equals(bool(payload, "updateAllDealers"))) {
                String created = car.has("preferredDealer") ? str(car.getAsJsonObject("preferredDealer"), "createdDate") : now;
                car.add("preferredDealer", obj("dealerId", str(payload, "dealerId"), "dealerName", str(payload, "dealerName"),
                        "createdDate", created, "lastModifiedDate", now));
            }
        }
        return json(200, garage.get(vin).get("preferredDealer"));
    }

    // ---------------------------------------------------------------- maintenance

    /** Services fall every maintenanceEveryKm or maintenanceEveryMonths, whichever comes first. */
    private MockResponse dynamicMaintenance(JsonObject car, Call c) {
        if (c.query("mileage") != null && Boolean.parseBoolean(c.query("flagSave"))) {
            car.addProperty("mileage", c.query("mileage"));
            if (c.query("annualMileage") != null) car.addProperty("annualMileage", c.query("annualMileage"));
            car.addProperty("mileageDate", c.query("mileageDate") != null ? c.query("mileageDate") : day(new Date()));
        }
        long mileage = c.query("mileage") != null ? Long.parseLong(c.query("mileage")) : num(car, "mileage");
        long annual = Math.max(1, c.query("annualMileage") != null ? Long.parseLong(c.query("annualMileage")) : num(car, "annualMileage"));
        LocalDate from = LocalDate.parse(c.query("mileageDate") != null ? c.query("mileageDate") : str(car, "mileageDate"));
        LocalDate registered = LocalDate.parse(str(car, "registrationDate"));
        JsonArray previous = new JsonArray();
        JsonArray upcoming = new JsonArray();
        // Each operation of the car's plan falls due every everyKm (at the annual mileage) or every
        // everyMonths from the registration, whichever comes first; the next three dues are listed.
        for (JsonElement e : arr(car, "maintenancePlan")) {
            JsonObject op = e.getAsJsonObject();
            long km = num(op, "everyKm");
            long months = num(op, "everyMonths");
            for (long done = km; km > 0 && done <= mileage; done += km) {
                previous.add(maintenanceAt(op, done, from.minusDays((mileage - done) * 365 / annual)));
            }
            long n = months > 0 ? ChronoUnit.MONTHS.between(registered, from) / months + 1 : 0;
            for (int i = 0; i < 3; i++) {
                long dueKm = km > 0 ? (mileage / km + 1 + i) * km : 0;
                LocalDate byKm = km > 0 ? from.plusDays((dueKm - mileage) * 365 / annual) : null;
                LocalDate byTime = months > 0 ? registered.plusMonths(months * (n + i)) : null;
                upcoming.add(maintenanceAt(op, dueKm, byKm == null || (byTime != null && byTime.isBefore(byKm)) ? byTime : byKm));
            }
        }
        return json(200, obj("vin", str(car, "vin"), "mileage", String.valueOf(mileage), "mileageDate", str(car, "mileageDate"),
                "declaredAnnualMileage", str(car, "annualMileage"), "calculatedAnnualMileage", str(car, "annualMileage"),
                "mileageSource", "CUSTOMER", "previousMaintenances", previous, "upcomingMaintenances", upcoming));
    }

    private JsonObject maintenanceAt(JsonObject op, long km, LocalDate date) {
        return obj("maintenances", list(obj("code", str(op, "code") + (km > 0 ? "_" + km : ""),
                "label", str(op, "label") + (km > 0 ? " (" + km + " km)" : ""), "group", str(op, "group"),
                "date", iso(Date.from(date.atStartOfDay(ZoneOffset.UTC).toInstant())))));
    }

    private JsonObject staticMaintenance(JsonObject car) {
        long every = num(car, "maintenanceEveryKm");
        long years = num(car, "maintenanceEveryMonths") / 12;
        JsonArray plan = new JsonArray();
        for (int i = 1; i <= 3 && every > 0; i++) {
            plan.add(obj("label", "Service " + i, "years", years * i, "mileage", every * i,
                    "items", list(obj("label", "Inspection"), obj("label", i % 2 == 0 ? "Brake fluid" : "Cabin filter"))));
        }
        return obj("vin", str(car, "vin"), "lastUpdateTimeInMilli", System.currentTimeMillis(), "heading", "Maintenance",
                "vinLabel", "VIN", "mileageUnit", "km", "yearsOfMaintenance", years, "maintenancesHeading", "Services",
                "maintenance", plan, "operations", arr(car, "maintenanceOperations"), "notes", arr(car, "maintenanceNotes"),
                "fluidRecommendations", arr(car, "fluidRecommendations"));
    }

    // ---------------------------------------------------------------- car data

    private JsonObject batteryAttributes(JsonObject car) {
        JsonObject battery = car.has("battery") ? car.getAsJsonObject("battery").deepCopy() : new JsonObject();
        battery.addProperty("lastUpdateTime", iso(new Date()));
        return battery;
    }

    private JsonObject location(JsonObject car) {
        JsonObject location = car.has("location") ? car.getAsJsonObject("location").deepCopy() : obj("gpsLatitude", null, "gpsLongitude", null);
        location.addProperty("lastUpdateTime", iso(new Date()));
        return location;
    }

    /** The seeded charges move by whole months, so that the last one falls in the current month. */
    private static void moveChargesToThisMonth(JsonObject car) {
        YearMonth last = null;
        for (JsonElement e : arr(car, "charges")) {
            YearMonth month = YearMonth.from(ZonedDateTime.parse(str(e.getAsJsonObject(), "chargeStartDate")));
            if (last == null || month.isAfter(last)) last = month;
        }
        if (last == null) return;
        long months = ChronoUnit.MONTHS.between(last, YearMonth.now(ZoneOffset.UTC));
        for (JsonElement e : arr(car, "charges")) {
            for (String key : new String[] {"chargeStartDate", "chargeEndDate"}) {
                String date = str(e.getAsJsonObject(), key);
                e.getAsJsonObject().addProperty(key, ZonedDateTime.parse(date).plusMonths(months).toInstant().toString());
            }
        }
    }

    /** Dates compare by their digits: yyyyMM or yyyyMMdd bounds, both included. */
    private JsonArray charges(JsonObject car, String start, String end) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(car, "charges")) {
            String digits = str(e.getAsJsonObject(), "chargeStartDate").replaceAll("[^0-9]", "");
            if (inRange(digits, start) >= 0 && inRange(digits, end) <= 0) out.add(e);
        }
        return out;
    }

    private static int inRange(String digits, String bound) {
        if (bound == null) return 0;
        String b = bound.replaceAll("[^0-9]", "");
        return digits.substring(0, Math.min(b.length(), digits.length())).compareTo(b);
    }

    private JsonArray chargeSummaries(JsonObject car, String start, String end) {
        Map<String, int[]> months = new LinkedHashMap<>();
        for (JsonElement e : charges(car, start, end)) {
            JsonObject charge = e.getAsJsonObject();
            int[] sum = months.computeIfAbsent(str(charge, "chargeStartDate").replaceAll("[^0-9]", "").substring(0, 6), k -> new int[3]);
            sum[0]++;
            sum[1] += num(charge, "chargeDuration");
            if (!"ok".equalsIgnoreCase(str(charge, "chargeEndStatus"))) sum[2]++;
        }
        JsonArray out = new JsonArray();
        months.forEach((month, sum) -> out.add(obj("month", month, "totalChargesNumber", sum[0], "totalChargesDuration", sum[1], "totalChargesErrors", sum[2])));
        return out;
    }

    /** POST actions/{action}: the state the action sets is stored, and the resource is echoed. */
    private MockResponse carAction(Call c, JsonObject car, String action, JsonObject body) {
        JsonObject data = body.has("data") ? body.getAsJsonObject("data") : new JsonObject();
        JsonObject attributes = data.has("attributes") ? data.getAsJsonObject("attributes") : new JsonObject();
        String person = str(c.tokenAccount(), "personId");
        // a car takes remote orders only while a driver is connected to it
        if (!car.has("connectedDriver")) return kamereonError(403, "No driver is connected to vehicle " + str(car, "vin"));
        switch (action) {
            case "charge-mode":
                car.addProperty("chargeMode", str(attributes, "action"));
                break;
            case "charge-schedule":
                car.add("calendar", attributes.get("calendar"));
                break;
            case "hvac-start":
                if ("cancel".equals(str(attributes, "action"))) {
                    car.addProperty("hvacStatus", "off");
                    car.remove("nextHvacStartDate");
                } else if (str(attributes, "startDateTime") != null) {
                    car.addProperty("nextHvacStartDate", str(attributes, "startDateTime"));
                } else {
                    car.addProperty("hvacStatus", "on");
                }
                break;
            case "send-navigation":
                car.add("destinations", attributes.get("destinations"));
                break;
            case "notification-settings":
                car.add("notificationSettings", attributes.get("settings"));
                break;
            case "srp-initiates":
                car.add("srp", obj("personId", person, "salt", str(attributes, "salt"), "verifier", str(attributes, "verifier")));
                break;
            case "srp-sets": {
                if (!car.has("srp")) return kamereonError(400, "No PIN code enrolled for this vehicle");
                JsonObject srp = car.getAsJsonObject("srp");
                String id = "notif-" + (++counter);
                // the car accepts the session of the enrolled person, with a usable A and verifier; B comes from that verifier
                boolean ok = java.util.Objects.equals(str(srp, "personId"), str(attributes, "personId")) && SrpServer.usable(str(attributes, "myGenA"))
                        && SrpServer.usable(str(srp, "verifier")) && str(srp, "salt") != null;
                String[] key = ok ? SrpServer.serverKey(str(srp, "verifier")) : new String[2];
                notifications.put(id, obj("notificationId", id, "data", obj("loginB", key[1],
                        "loginSalt", str(srp, "salt"), "status", ok ? "OK" : "KO")));
                if (ok) car.add("srpSession", obj("id", id, "A", str(attributes, "myGenA"), "b", key[0], "B", key[1]));
                data.addProperty("id", id);
                break;
            }
            case "lock-unlock":
            case "horn-lights": {
                // one order per session, proved with the enrolled PIN
                JsonObject session = car.getAsJsonObject("srpSession");
                JsonObject srp = car.getAsJsonObject("srp");
                if (session == null || str(attributes, "myGenProof") == null) return kamereonError(403, "No SRP session for this order");
                car.remove("srpSession");
                if (!SrpServer.proves(str(attributes, "myGenProof"), str(srp, "personId"), str(srp, "salt"), str(srp, "verifier"), str(session, "A"),
                        str(session, "b"), str(session, "B"), SrpServer.order(str(car, "vin"), str(attributes, "action"), str(attributes, "target")))) {
                    return kamereonError(403, "Wrong PIN code");
                }
                if ("lock-unlock".equals(action)) {
                    car.addProperty("lockStatus", "lock".equals(str(attributes, "action")) ? "locked" : "unlocked");
                    car.addProperty("lockUpdateTime", iso(new Date()));
                } else {
                    car.addProperty("lastHornLights", str(attributes, "target"));
                }
                break;
            }
            default:
                return kamereonError(404, "Unknown action " + action);
        }
        if (!data.has("id")) data.addProperty("id", action + "-" + (++counter));
        return json(200, body);
    }

    private MockResponse srpLoginInfo(String notificationId) {
        JsonObject info = notifications.get(notificationId);
        return json(200, info == null ? new JsonArray() : list(info));
    }

    /** BFF cockpit of the car-adapter (no account in the path: the token names it). */
    private MockResponse dongleCockpit(Call c) {
        JsonObject account = c.tokenAccount();
        if (account == null) return kamereonError(401, "Missing or invalid token");
        JsonObject car = garages.get(str(account, "accountId")).get(c.group(1));
        if (car == null) return kamereonError(404, "No vehicle " + c.group(1));
        return json(200, obj("data", obj("id", str(car, "vin"), "type", "Car", "attributes", cockpit(car))));
    }

    /** Trip computer of the car: an electric car's level and range are those of its battery. */
    private JsonObject cockpit(JsonObject car) {
        JsonObject battery = "ELEC".equals(str(car, "energy")) ? car.getAsJsonObject("battery") : null;
        return obj("totalMileage", num(car, "mileage"), "mileage", num(car, "mileage"),
                "fuelLevel", battery != null ? battery.get("batteryLevel") : car.get("fuelLevel"),
                "fuelAutonomy", battery != null ? battery.get("rangeHvacOff") : car.get("fuelAutonomy"),
                "fuelLowWarning", battery != null ? (num(battery, "batteryLevel") < 15 ? 1 : 0) : car.get("fuelLowWarning"),
                "fuelConsumption", car.get("fuelConsumption"), "averageSpeed", car.get("averageSpeed"));
    }

    private JsonArray chargingSpots(Call c) {
        double lat = Double.parseDouble(c.query("latitude"));
        double lon = Double.parseDouble(c.query("longitude"));
        double radiusKm = Double.parseDouble(c.query("radius"));
        JsonArray out = new JsonArray();
        for (JsonObject place : byDistance(lat, lon, radiusKm, "electric_vehicle_charging_station")) {
            out.add(obj("name", str(place, "name"), "latitude", dbl(place, "lat"), "longitude", dbl(place, "lng"),
                    "availabilityStatus", obj("usabilityStatus", place.has("usabilityStatus") ? str(place, "usabilityStatus") : "unknown")));
        }
        return out;
    }

    // ---------------------------------------------------------------- dealers and offers

    private JsonObject dealers(Call c) {
        double lat = Double.parseDouble(c.query("lat"));
        double lon = Double.parseDouble(c.query("lon"));
        double radius = Double.parseDouble(c.query("radius"));
        String brand = c.query("filter");
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("dealers")) {
            JsonObject d = e.getAsJsonObject();
            double distance = km(lat, lon, dbl(d, "lat"), dbl(d, "lon"));
            if (distance > radius || (brand != null && !brand.equalsIgnoreCase(str(d, "brand")))) continue;
            data.add(obj("dealerId", str(d, "dealerId"), "birId", str(d, "dealerId"), "name", str(d, "name"), "shortName", str(d, "name"),
                    "country", str(d, "country"), "postalCode", str(d, "postalCode"), "locality", str(d, "locality"),
                    "streetAddress", str(d, "street"), "extendedAddress", "", "postOfficeBox", "", "distance", distance,
                    "active", true, "blacklisted", false, "receiveLead", true, "type", "DEALER", "activities", list("SALES", "AFTERSALES"),
                    "geolocalization", obj("lat", dbl(d, "lat"), "lon", dbl(d, "lon")),
                    "address", obj("streetAddress", str(d, "street"), "postalCode", str(d, "postalCode"), "locality", str(d, "locality"),
                            "extendedAddress", "", "postOfficeBox", ""),
                    "telephone", obj("type", "PHONE", "value", str(d, "phone")),
                    "renault", obj("activityTimeSheet", list(obj("dayOfWeekTimeSlot", week(d.getAsJsonObject("hours")))))));
        }
        return obj("data", data, "totalPages", 1, "pageSize", data.size(), "currentPage", 0, "totalElements", data.size());
    }

    /** The dealer's weekly opening hours, each day stored as "08:30-12:00,14:00-19:00" (morning, afternoon). */
    private static JsonObject week(JsonObject hours) {
        JsonObject week = new JsonObject();
        if (hours != null) {
            for (String day : hours.keySet()) {
                String[] halves = hours.get(day).getAsString().split(",");
                week.add(day, obj("morning", slot(halves[0]), "afternoon", slot(halves[1])));
            }
        }
        return week;
    }

    private static JsonObject slot(String range) {
        String[] t = range.split("[-:]");
        return obj("openingTime", obj("hour", Integer.parseInt(t[0]), "minutes", Integer.parseInt(t[1])),
                "closingTime", obj("hour", Integer.parseInt(t[2]), "minutes", Integer.parseInt(t[3])));
    }

    /** Car offers apply to the named VIN of the user's garage; user offers to the login. */
    private JsonObject offers(JsonObject a, Call c) {
        String vin = c.query("vin");
        boolean forCar = "car".equals(c.group(1));
        JsonArray all = new JsonArray();
        if (!forCar || garages.get(str(a, "accountId")).containsKey(vin)) {
            for (JsonElement e : seed.getAsJsonArray("offers")) {
                JsonObject o = e.getAsJsonObject();
                if (forCar != Boolean.TRUE.equals(bool(o, "vehicle"))) continue;
                JsonObject offer = o.deepCopy();
                offer.remove("vehicle");
                offer.addProperty("personId", str(a, "personId"));
                offer.addProperty("vin", vin);
                offer.addProperty("lastDataUpdate", iso(new Date()));
                all.add(offer);
            }
        }
        int page = c.query("page") == null ? 0 : Integer.parseInt(c.query("page"));
        int size = c.query("size") == null ? all.size() : Integer.parseInt(c.query("size"));
        JsonArray data = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) data.add(all.get(i));
        return obj("data", data);
    }

    // ---------------------------------------------------------------- Google web services

    private List<JsonObject> places() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("places")) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject placeResult(JsonObject p) {
        JsonArray components = new JsonArray();
        String[] parts = str(p, "address").split(",\\s*");
        for (int i = 0; i < parts.length; i++) {
            Matcher postal = Pattern.compile("(\\d{4,5})\\s+(.+)").matcher(parts[i]);
            if (postal.matches()) {
                components.add(obj("long_name", postal.group(1), "short_name", postal.group(1), "types", list("postal_code")));
                components.add(obj("long_name", postal.group(2), "short_name", postal.group(2), "types", list("locality", "political")));
            } else {
                String type = i == parts.length - 1 ? "country" : Character.isDigit(parts[i].charAt(0)) ? "route" : "premise";
                components.add(obj("long_name", parts[i], "short_name", parts[i], "types", list(type)));
            }
        }
        JsonObject result = obj("place_id", str(p, "placeId"), "id", str(p, "placeId"), "reference", str(p, "placeId"), "name", str(p, "name"),
                "formatted_address", str(p, "address"), "vicinity", str(p, "address"), "types", p.get("types"),
                "address_components", components, "geometry", obj("location", obj("lat", dbl(p, "lat"), "lng", dbl(p, "lng"))));
        if (p.has("hours")) {
            // Daily hours stored as "07:00-21:00": open now when Paris's time of day falls inside them.
            String[] hours = str(p, "hours").split("-");
            // Google works out open_now from the place's own weekly opening periods and its own
            // UTC offset. Here every place uses the time of day in Europe/Paris against one daily
            // range. For example, with hours "07:00-21:00" the place counts as open from "07:00"
            // up to "20:59", and closed at "21:00" because the upper bound is excluded.
            String now = ZonedDateTime.now(ZoneId.of("Europe/Paris")).toLocalTime().toString().substring(0, 5);
            result.add("opening_hours", obj("open_now", now.compareTo(hours[0]) >= 0 && now.compareTo(hours[1]) < 0));
        }
        return result;
    }

    private JsonObject autocomplete(String input, String location) {
        // Google Place Autocomplete needs an input and returns at most five predictions. Here a
        // missing input becomes the empty needle, which is contained in every "name, address"
        // string, so every seeded place is returned. No cap applies to the number of hits, and
        // location only reorders the hits by great-circle distance instead of biasing which places
        // are found.
        String needle = input == null ? "" : input.toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : places()) {
            if ((str(p, "name") + ", " + str(p, "address")).toLowerCase(Locale.ROOT).contains(needle)) hits.add(p);
        }
        if (location != null) {
            double[] at = latLng(location);
            hits.sort((x, y) -> Double.compare(km(at[0], at[1], dbl(x, "lat"), dbl(x, "lng")), km(at[0], at[1], dbl(y, "lat"), dbl(y, "lng"))));
        }
        JsonArray predictions = new JsonArray();
        for (JsonObject p : hits) {
            String description = str(p, "name") + ", " + str(p, "address");
            JsonArray terms = new JsonArray();
            int offset = 0;
            for (String part : description.split(", ")) {
                terms.add(obj("offset", offset, "value", part));
                offset += part.length() + 2;
            }
            predictions.add(obj("description", description, "id", str(p, "placeId"), "place_id", str(p, "placeId"), "reference", str(p, "placeId"),
                    "matched_substrings", list(obj("offset", description.toLowerCase(Locale.ROOT).indexOf(needle), "length", needle.length())),
                    "terms", terms, "types", p.get("types")));
        }
        return obj("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK", "predictions", predictions);
    }

    private JsonObject placeDetails(String placeId) {
        for (JsonObject p : places()) {
            if (str(p, "placeId").equals(placeId)) return obj("status", "OK", "result", placeResult(p));
        }
        return obj("status", "NOT_FOUND");
    }

    private List<JsonObject> byDistance(double lat, double lng, double maxKm, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : places()) {
            if (km(lat, lng, dbl(p, "lat"), dbl(p, "lng")) <= maxKm && (type == null || p.get("types").toString().contains("\"" + type + "\""))) out.add(p);
        }
        out.sort((x, y) -> Double.compare(km(lat, lng, dbl(x, "lat"), dbl(x, "lng")), km(lat, lng, dbl(y, "lat"), dbl(y, "lng"))));
        return out;
    }

    private JsonObject geocode(String latlng) {
        double[] at = latLng(latlng);
        JsonArray results = new JsonArray();
        // Google reverse geocoding describes the given point itself, from the street address up to
        // the country. Here the results are only the seeded places within 50 km, nearest first,
        // and the status is ZERO_RESULTS when none is that close.
        for (JsonObject p : byDistance(at[0], at[1], 50, null)) results.add(placeResult(p));
        return obj("status", results.size() == 0 ? "ZERO_RESULTS" : "OK", "results", results);
    }

    private JsonObject nearby(Call c) {
        double[] at = latLng(c.query("location"));
        // Google Nearby Search takes the radius in metres, caps it at 50000 and needs it unless
        // rankby=distance is given; it pages results 20 at a time with a next_page_token. Here a
        // missing radius means 50 km and no cap applies, so radius=120000 searches 120 km. All
        // matches come in one page, and type matches any entry of the place's types array, checked
        // as a quoted string inside its JSON text.
        double radiusKm = c.query("radius") == null ? 50 : Double.parseDouble(c.query("radius")) / 1000;
        JsonArray results = new JsonArray();
        for (JsonObject p : byDistance(at[0], at[1], radiusKm, c.query("type"))) results.add(placeResult(p));
        return obj("status", results.size() == 0 ? "ZERO_RESULTS" : "OK", "results", results);
    }

    /** Straight-line legs, at 50 km/h driving or 5 km/h walking. */
    private JsonObject directions(Call c) {
        // The Google Directions API follows roads, gives each leg its steps, its start and end
        // addresses and locations, and answers NOT_FOUND or ZERO_RESULTS when no route exists.
        // Here there is always one leg, it has no steps, its status is always OK, and the overview
        // polyline is the straight segment cut into ten equal parts, eleven points in all.
        double[] from = latLng(c.query("origin"));
        double[] to = latLng(c.query("destination"));
        JsonObject leg = leg(from, to, c.query("mode"));
        JsonArray waypoints = new JsonArray();
        // Google geocodes each waypoint where it lies. Here each end takes the place_id of the
        // nearest seeded place at any distance, so two ends near the same place share its id.
        for (double[] end : new double[][]{from, to}) waypoints.add(obj("geocoder_status", "OK", "place_id", str(byDistance(end[0], end[1], Double.MAX_VALUE, null).get(0), "placeId")));
        JsonObject bounds = obj("northeast", obj("lat", Math.max(from[0], to[0]), "lng", Math.max(from[1], to[1])), "southwest", obj("lat", Math.min(from[0], to[0]), "lng", Math.min(from[1], to[1])));
        return obj("status", "OK", "geocoded_waypoints", waypoints, "routes", list(obj("bounds", bounds, "overview_polyline", obj("points", polyline(line(from, to, 10))), "legs", list(leg))));
    }

    private JsonObject distanceMatrix(Call c) {
        JsonArray rows = new JsonArray();
        // The Google Distance Matrix API needs both origins and destinations (INVALID_REQUEST
        // otherwise), also returns origin_addresses and destination_addresses, and measures along
        // roads. Here a missing or empty destinations list gives status OK with no rows, the
        // address lists are absent, and each element is the great-circle leg in driving mode (50
        // km/h), whatever mode the request names.
        for (String origin : c.query("destinations") == null || c.query("destinations").isEmpty() ? new String[0] : c.query("origins").split("\\|")) {
            JsonArray elements = new JsonArray();
            for (String destination : c.query("destinations").split("\\|")) {
                JsonObject leg = leg(latLng(origin), latLng(destination), "driving");
                leg.addProperty("status", "OK");
                elements.add(leg);
            }
            rows.add(obj("elements", elements));
        }
        return obj("status", "OK", "rows", rows);
    }

    private JsonObject leg(double[] from, double[] to, String mode) {
        double km = km(from[0], from[1], to[0], to[1]);
        // Google words durations in rounded minutes with a singular for one ("1 min"). Here
        // seconds/60 truncates and "mins" is always plural. For example, 1.25 km at 50 km/h is 90
        // s, written "1 mins", and 0.5 km is 36 s, written "0 mins".
        int seconds = (int) Math.round(km / ("walking".equals(mode) ? 5.0 : 50.0) * 3600);
        return obj("distance", obj("value", (int) Math.round(km * 1000), "text", String.format(Locale.US, "%.1f km", km)),
                "duration", obj("value", seconds, "text", (seconds / 60) + " mins"));
    }

    // ---------------------------------------------------------------- route planner and weather

    /** Range at 100 % of the model the VIN (or its prefix) names: a car's rangeHvacOff scaled by its level. */
    private double fullRangeKm(String vin) {
        for (Map<String, JsonObject> garage : garages.values()) {
            for (JsonObject car : garage.values()) if (str(car, "vin").startsWith(vin) && car.has("battery")) {
                JsonObject battery = car.getAsJsonObject("battery");
                return num(battery, "rangeHvacOff") * 100.0 / Math.max(1, num(battery, "batteryLevel"));
            }
        }
        return 300;
    }

    /** Journey through the vias at 80 km/h; one charging stop (to 80 %) when the battery falls short. */
    private JsonObject journey(JsonObject r) {
        List<double[]> points = new ArrayList<>();
        points.add(new double[]{dbl(r, "startLat"), dbl(r, "startLon")});
        for (JsonElement via : arr(r, "vias")) points.add(new double[]{dbl(via.getAsJsonObject(), "lat"), dbl(via.getAsJsonObject(), "lon")});
        points.add(new double[]{dbl(r, "stopLat"), dbl(r, "stopLon")});
        double km = 0;
        JsonArray polyline = new JsonArray();
        for (int i = 0; i + 1 < points.size(); i++) {
            km += km(points.get(i)[0], points.get(i)[1], points.get(i + 1)[0], points.get(i + 1)[1]);
            for (double[] p : line(points.get(i), points.get(i + 1), 10)) polyline.add(obj("lat", p[0], "lon", p[1]));
        }
        double range = fullRangeKm(str(r, "vin"));
        double level = num(r, "initBatLvl") - km / range * 100;
        int minimum = r.has("minArrivalBatLvl") && !r.get("minArrivalBatLvl").isJsonNull() ? num(r, "minArrivalBatLvl") : 10;
        JsonArray steps = new JsonArray();
        int chargingTime = 0;
        if (level < minimum) {
            double[] middle = {(dbl(r, "startLat") + dbl(r, "stopLat")) / 2, (dbl(r, "startLon") + dbl(r, "stopLon")) / 2};
            List<JsonObject> stations = byDistance(middle[0], middle[1], Double.MAX_VALUE, "electric_vehicle_charging_station");
            if (!stations.isEmpty()) {
                JsonObject s = stations.get(0);
                double arrival = num(r, "initBatLvl") - km(points.get(0)[0], points.get(0)[1], dbl(s, "lat"), dbl(s, "lng")) / range * 100;
                chargingTime = (int) Math.max(0, (80 - arrival) * 60);
                level = 80 - km(dbl(s, "lat"), dbl(s, "lng"), dbl(r, "stopLat"), dbl(r, "stopLon")) / range * 100;
                steps.add(obj("id", str(s, "placeId"), "nameOfPool", str(s, "name"), "street", str(s, "address"), "streetNumber", "",
                        "city", "", "postalCode", "", "country", "", "brand", "", "accessibility", "PUBLIC", "phoneNumber", "",
                        "availabilityStatus", "AVAILABLE", "openX", true, "latitude", dbl(s, "lat"), "longitude", dbl(s, "lng"),
                        "distance", (int) Math.round(km(points.get(0)[0], points.get(0)[1], dbl(s, "lat"), dbl(s, "lng")) * 1000),
                        "arrivalBatteryLevel", arrival, "departureBatteryLevel", 80.0, "chargingTime", chargingTime, "chargingStations", list(str(s, "placeId"))));
            }
        }
        return obj("inputInfo", obj("start", obj("lat", dbl(r, "startLat"), "lon", dbl(r, "startLon"), "address", addressAt(dbl(r, "startLat"), dbl(r, "startLon"))),
                        "stop", obj("lat", dbl(r, "stopLat"), "lon", dbl(r, "stopLon"), "address", addressAt(dbl(r, "stopLat"), dbl(r, "stopLon")))),
                "journey", obj("distance", (int) Math.round(km * 1000), "duration", (int) Math.round(km / 80 * 3600),
                        "chargingTime", chargingTime, "batteryLevel", Math.max(0, level)),
                "route", obj("stepPoints", steps, "polyline", polyline));
    }

    /** The address of the nearest known place (within 50 km), as the planner's reverse geocoding gives it. */
    private String addressAt(double lat, double lon) {
        List<JsonObject> near = byDistance(lat, lon, 50, null);
        return near.isEmpty() ? null : str(near.get(0), "address");
    }

    /** A circle of the remaining range (70 % of the straight-line distance, for roads), 1 % shorter per degree below 20 °C. */
    private JsonObject reachableArea(JsonObject r) {
        double lat = dbl(r, "latitude");
        double lon = dbl(r, "longitude");
        double cold = Math.max(0.6, 1 - Math.max(0, 20 - num(r, "temperature")) / 100.0);
        double radiusKm = fullRangeKm(str(r, "vin")) * num(r, "initBatLvl") / 100 * 0.7 * cold;
        double dLat = radiusKm / 111.2;
        double dLon = dLat / Math.cos(Math.toRadians(lat));
        List<double[]> ring = new ArrayList<>();
        for (int i = 0; i <= 36; i++) {
            double a = Math.toRadians(i * 10);
            ring.add(new double[]{lat + dLat * Math.sin(a), lon + dLon * Math.cos(a)});
        }
        return obj("boundingBox", obj("minLat", lat - dLat, "maxLat", lat + dLat, "minLon", lon - dLon, "maxLon", lon + dLon),
                "encodedGeometry", polyline(ring));
    }

    /** Temperature from latitude (warmer towards the equator); name of the nearest known place. */
    private JsonObject weather(Call c) {
        // The real service at this path needs an appid key and answers 401 without one. Its answer
        // also carries weather, wind and sys blocks and its own station name. Here no key is read
        // and only name, coord and main.temp come back. The temperature depends only on latitude:
        // at 45° it is 30 - 18 = 12 °C, so 53.6 °F with imperial units and 285.2 K with neither
        // units value.
        double lat = Double.parseDouble(c.query("lat"));
        double lon = Double.parseDouble(c.query("lon"));
        double celsius = 30 - 0.4 * Math.abs(lat);
        String units = c.query("units");
        double temp = "metric".equals(units) ? celsius : "imperial".equals(units) ? celsius * 9 / 5 + 32 : celsius + 273.15;
        List<JsonObject> near = byDistance(lat, lon, 50, null);
        // The name is the locality after a five-digit postal code in the nearest seeded address
        // within 50 km. An address without such a code is returned whole, because the regex then
        // does not match, and the name is empty when no seeded place is within 50 km.
        String name = near.isEmpty() ? "" : str(near.get(0), "address").replaceAll(".*\\d{5} ([^,]+),.*", "$1");
        return obj("name", name, "coord", obj("lat", lat, "lon", lon), "main", obj("temp", Math.round(temp * 10) / 10.0));
    }

    // ---------------------------------------------------------------- helpers

    private static JsonElement readJson(String path) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }

    /** JSON answer; null members are left out, so that models fall back to their defaults. */
    private static MockResponse json(int code, JsonElement body) {
        MockResponse response = new MockResponse().setResponseCode(code);
        return body == null ? response.setBody("")
                : response.setHeader("Content-Type", "application/json; charset=utf-8").setBody(withoutNulls(body).toString());
    }

    private static JsonElement withoutNulls(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!m.getValue().isJsonNull()) out.add(m.getKey(), withoutNulls(m.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) out.add(withoutNulls(item));
            return out;
        }
        return e;
    }

    /** Wired API error body: the list of messages, each with its code. */
    private static JsonObject wiredErrorBody(String code, String message) {
        return obj("type", code.startsWith("err.func") ? "FUNCTIONAL" : "TECHNICAL", "messages", list(obj("code", code, "message", message)));
    }

    /** Car-data error body: the list of errors, each with the status as code. */
    private static MockResponse kamereonError(int status, String title) {
        return json(status, obj("errors", list(obj("status", String.valueOf(status), "code", String.valueOf(status), "title", title))));
    }

    private static MockResponse kamereon(String type, String id, JsonObject attributes) {
        return json(200, obj("data", obj("type", type, "id", id, "attributes", attributes)));
    }

    private JsonObject accountByPersonId(String personId) {
        return accountByField("personId", personId);
    }

    private JsonObject accountByField(String field, String value) {
        for (JsonObject a : accounts.values()) {
            if (value != null && value.equals(str(a, field))) return a;
        }
        return null;
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        return o;
    }

    static JsonArray list(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(GSON.toJsonTree(item));
        return a;
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    static int num(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? 0 : o.get(key).getAsInt();
    }

    static double dbl(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    static Boolean bool(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String token() {
        return new BigInteger(96, RANDOM).toString(36);
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static byte[] unsigned(BigInteger n) {
        byte[] bytes = n.toByteArray();
        return bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static String day(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static double[] latLng(String text) {
        String[] parts = text.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static List<double[]> line(double[] from, double[] to, int steps) {
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i <= steps; i++) {
            points.add(new double[]{from[0] + (to[0] - from[0]) * i / steps, from[1] + (to[1] - from[1]) * i / steps});
        }
        return points;
    }

    /** Google encoded polyline of lat/lng points. */
    static String polyline(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encode(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
