// Stands in for the app's back end (no server of the app can be reached here): a small HTTP server on
// 127.0.0.1 that answers APIService, ApiServiceV2, NewAPIService, the resource-built URLs, the menu's
// category feeds and the sign-in (CIAM / OpenID) calls, from data.json and per-request state.
package com.valdavel.supertaste.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * start(port) serves plain HTTP on port and the same routes over HTTPS on port + 1 (AppAuth only talks
 * https; see BackendTls). Both listen on 127.0.0.1 only. start is idempotent; stop ends both.
 */
public final class BackendStandIn {
    private static HttpServer http;
    private static HttpsServer https;
    private static ExecutorService executor;
    private static BackendStore store;
    private static final List<Route> routes = new ArrayList<>();
    private static final String RUNNING = "supertaste.backend-stand-in.";

    private BackendStandIn() {
    }

    /**
     * Starts the stand-in (once); returns its base URL, e.g. "http://127.0.0.1:18765/". When another class
     * loader of this JVM (e.g. another Robolectric sandbox) serves the port, that one is stopped first.
     */
    public static synchronized String start(int port) {
        if (http == null && System.getProperties().get(RUNNING + port) instanceof Runnable other) {
            other.run();
        }
        if (http == null) {
            try {
                store = new BackendStore();
                routes.clear();
                LegacyRoutes.register(store);
                V1Routes.register(store);
                SignInRoutes.register(store);
                LegacyRoutes.registerPlaylist(store);
                executor = Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "backend-stand-in");
                    t.setDaemon(true);
                    return t;
                });
                HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                h.createContext("/", BackendStandIn::handle);
                h.setExecutor(executor);
                HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", port + 1), 0);
                s.setHttpsConfigurator(new HttpsConfigurator(BackendTls.serverContext()));
                s.createContext("/", BackendStandIn::handle);
                s.setExecutor(executor);
                h.start();
                s.start();
                http = h;
                https = s;
                System.getProperties().put(RUNNING + port, (Runnable) BackendStandIn::stop);
            } catch (Exception e) {
                stop();
                throw new IllegalStateException("back-end stand-in failed to start on " + port, e);
            }
        }
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (http != null) {
            System.getProperties().remove(RUNNING + http.getAddress().getPort());
            http.stop(0);
        }
        if (https != null) {
            https.stop(0);
        }
        if (executor != null) {
            executor.shutdownNow();
        }
        http = null;
        https = null;
        executor = null;
        store = null;
    }

    /** An access token for a member of data.json, as the token endpoint would issue it (for tests). */
    public static String accessTokenFor(String memberId) {
        return store.issueAccessToken(memberId, "openid");
    }

    interface Handler {
        Resp handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.replaceAll("^/+|/+$", "").split("/", -1);
            this.handler = handler;
        }
    }

    /** Pattern segments: literal, {name} (one segment) or {name*} (the rest of the path). */
    static void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private static void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = new Req(ex, ex instanceof com.sun.net.httpserver.HttpsExchange ? "https" : "http");
            resp = dispatch(req);
        } catch (Exception e) {
            JsonObject err = new JsonObject();
            err.addProperty("error", String.valueOf(e));
            resp = Resp.json(500, err);
        }
        byte[] body = resp.body;
        ex.getResponseHeaders().set("Content-Type", resp.type);
        for (Map.Entry<String, String> h : resp.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        boolean noBody = body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(resp.status, noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private static Resp dispatch(Req req) throws Exception {
        String[] segs = req.path.replaceAll("^/+|/+$", "").split("/", -1);
        boolean pathMatched = false;
        for (Route r : routes) {
            Map<String, String> params = match(r.parts, segs);
            if (params == null) {
                continue;
            }
            pathMatched = true;
            if (r.method.equals(req.method) || (r.method.equals("GET") && req.method.equals("HEAD"))) {
                req.params = params;
                return r.handler.handle(req);
            }
        }
        return Resp.error(pathMatched ? 405 : 404, (pathMatched ? "method not allowed: " : "no such path: ") + req.method + " " + req.path);
    }

    private static Map<String, String> match(String[] pattern, String[] segs) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("*}")) {
                params.put(p.substring(1, p.length() - 2), String.join("/", java.util.Arrays.copyOfRange(segs, Math.min(i, segs.length), segs.length)));
                return params;
            }
            if (i >= segs.length) {
                return null;
            }
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), decode(segs[i]));
            } else if (!p.equals(segs[i])) {
                return null;
            }
        }
        return pattern.length == segs.length ? params : null;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            m.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return m;
    }

    /** One request: method, path, query and form fields, JSON body, bearer token. */
    static final class Req {
        final String method;
        final String path;
        final String base;
        final Map<String, String> query;
        final Map<String, String> form;
        final String body;
        final String authorization;
        final String contentType;
        Map<String, String> params = new LinkedHashMap<>();

        Req(HttpExchange ex, String scheme) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = scheme + "://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
            query = parseForm(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            form = contentType.startsWith("application/x-www-form-urlencoded") ? parseForm(body) : new LinkedHashMap<>();
            authorization = ex.getRequestHeaders().getFirst("Authorization");
        }

        String param(String name) {
            return params.get(name);
        }

        /** A query or form field, or null. */
        String arg(String name) {
            String v = query.get(name);
            return v != null ? v : form.get(name);
        }

        String arg(String name, String fallback) {
            String v = arg(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        int intArg(String name, int fallback) {
            try {
                return Integer.parseInt(arg(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (Exception e) {
                return new JsonObject();
            }
        }

        String bearer() {
            return authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7) ? authorization.substring(7).trim() : null;
        }

        /** This request's URL with the given query fields replaced (used for next-page cursors). */
        String urlWith(String key, String value) {
            Map<String, String> q = new LinkedHashMap<>(query);
            q.put(key, value);
            StringBuilder sb = new StringBuilder(base).append(path.substring(1));
            char sep = '?';
            for (Map.Entry<String, String> e : q.entrySet()) {
                sb.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
                sep = '&';
            }
            return sb.toString();
        }
    }

    static final class Resp {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, String type, String body) {
            this(status, type, body.getBytes(StandardCharsets.UTF_8));
        }

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Resp json(JsonElement body) {
            return json(200, body);
        }

        static Resp json(int status, JsonElement body) {
            return new Resp(status, "application/json; charset=utf-8", body.toString());
        }

        static Resp html(String html) {
            return new Resp(200, "text/html; charset=utf-8", html);
        }

        static Resp redirect(String location) {
            Resp r = new Resp(302, "text/plain; charset=utf-8", "");
            r.headers.put("Location", location);
            return r;
        }

        static Resp error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error", message);
            o.addProperty("message", message);
            return json(status, o);
        }

        Resp header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
