// Stands in for the app's back end: the sign-in service (CIAM, OpenID Connect) that the app's CIAM code
// and AppAuth call - discovery / member config, authorize, token, userinfo, the profile page, logout.
package com.valdavel.supertaste.backend;

import static com.valdavel.supertaste.backend.BackendStandIn.route;
import static com.valdavel.supertaste.backend.BackendStore.obj;
import static com.valdavel.supertaste.backend.BackendStore.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.valdavel.supertaste.backend.BackendStandIn.Req;
import com.valdavel.supertaste.backend.BackendStandIn.Resp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * Registers HTTP routes on BackendStandIn that act out an OpenID Connect sign-in flow against the
 * in-memory maps of the BackendStore passed to register. The authorize route finds the member by
 * sub or email and stores a single-use code in authCodes with a ten-minute expiry, so a client
 * must call it before the token route. The token route removes that code, checks redirect_uri,
 * client_id and the PKCE verifier (plain or S256), and then issues an access token through the
 * store. The refresh_token grant instead removes the old refresh token, so each refresh token
 * works once and a new one is stored on every success. The userinfo and profile routes turn the
 * bearer or access_token argument into a subject and merge changes into that member's profileEdits
 * entry, stamping updated_at in epoch seconds. The logout route removes every refresh token held
 * for that subject.
 */
final class SignInRoutes {
    private static final String[] SCOPES = {"openid", "user-info", "edit-profile", "suspension"};
    private static final String[] PROFILE_FIELDS = {"nickname", "name", "email", "gender", "birthdate", "phone_number"};

    private SignInRoutes() {
    }

    static void register(BackendStore s) {
        route("GET", ".well-known/openid-configuration", req -> Resp.json(discovery(req.base)));
        route("GET", "oauth/jwks", req -> Resp.json(obj("keys", new JsonArray())));
        route("GET", "oauth/authorize", req -> authorize(s, req));
        route("POST", "oauth/authorize", req -> authorize(s, req));
        route("GET", "oauth/callback", req -> Resp.html("<html><body><p>Signed in.</p></body></html>"));
        route("POST", "oauth/token", req -> token(s, req));
        route("GET", "oauth/userinfo", req -> userinfo(s, req));
        route("POST", "oauth/userinfo", req -> updateUserinfo(s, req));
        route("PATCH", "oauth/userinfo", req -> updateUserinfo(s, req));
        route("PUT", "oauth/userinfo", req -> updateUserinfo(s, req));
        route("GET", "oauth/profile", req -> profilePage(s, req));
        route("POST", "oauth/profile", req -> saveProfile(s, req));
        route("GET", "oauth/profile/cancel", req -> Resp.html("<html><body><p>Closed.</p></body></html>"));
        route("GET", "oauth/logout", req -> logout(s, req));
    }

    static JsonObject discovery(String base) {
        JsonArray scopes = new JsonArray();
        for (String sc : SCOPES) {
            scopes.add(sc);
        }
        JsonObject d = obj("issuer", base,
                "authorization_endpoint", base + "oauth/authorize",
                "token_endpoint", base + "oauth/token",
                "userinfo_endpoint", base + "oauth/userinfo",
                "end_session_endpoint", base + "oauth/logout",
                "jwks_uri", base + "oauth/jwks",
                "scopes_supported", scopes,
                "app_scopes_supported", scopes.deepCopy());
        d.add("response_types_supported", one("code"));
        d.add("subject_types_supported", one("public"));
        d.add("id_token_signing_alg_values_supported", one("RS256"));
        JsonArray grants = one("authorization_code");
        grants.add("refresh_token");
        d.add("grant_types_supported", grants);
        d.add("code_challenge_methods_supported", one("S256"));
        return d;
    }

    private static JsonArray one(String v) {
        JsonArray a = new JsonArray();
        a.add(v);
        return a;
    }

    /**
     * The "browser" step: signs in the member named by username / login_hint (checking the password
     * when one is sent), or data.json's default member, and sends the browser back with a code.
     */
    private static Resp authorize(BackendStore s, Req req) {
        String redirect = req.arg("redirect_uri");
        if (redirect == null || !"code".equals(req.arg("response_type", "code")) || req.arg("client_id") == null) {
            return Resp.error(400, "invalid_request: client_id, redirect_uri and response_type=code are required");
        }
        String user = req.arg("username", req.arg("login_hint", str(s.data.getAsJsonObject("config"), "default_member")));
        JsonObject member = null;
        for (JsonObject m : s.list("members")) {
            if (user.equals(str(m, "sub")) || user.equalsIgnoreCase(str(m, "email"))) {
                member = m;
            }
        }
        String password = req.arg("password");
        String sep = redirect.contains("?") ? "&" : "?";
        String state = req.arg("state") != null ? "&state=" + BackendStandIn.encode(req.arg("state")) : "";
        if (member == null || (password != null && !password.equals(str(member, "password")))) {
            return Resp.redirect(redirect + sep + "error=access_denied&error_description=" + BackendStandIn.encode("unknown member or wrong password") + state);
        }
        String code = s.randomToken();
        s.authCodes.put(code, obj("sub", str(member, "sub"), "client_id", req.arg("client_id"), "redirect_uri", redirect,
                "scope", req.arg("scope", "openid"), "code_challenge", req.arg("code_challenge"),
                "code_challenge_method", req.arg("code_challenge_method", "plain"),
                "expires", System.currentTimeMillis() + 600_000L));
        return Resp.redirect(redirect + sep + "code=" + code + state);
    }

    private static Resp token(BackendStore s, Req req) throws Exception {
        String grant = req.arg("grant_type", "");
        String sub;
        String scope;
        if (grant.equals("authorization_code")) {
            JsonObject c = s.authCodes.remove(req.arg("code", ""));
            if (c == null || c.get("expires").getAsLong() < System.currentTimeMillis()) {
                return tokenError(400, "invalid_grant", "authorization code unknown, used or expired");
            }
            if (!str(c, "redirect_uri").equals(req.arg("redirect_uri")) || !str(c, "client_id").equals(req.arg("client_id", str(c, "client_id")))) {
                return tokenError(400, "invalid_grant", "redirect_uri or client_id differs from the authorization request");
            }
            String challenge = str(c, "code_challenge");
            if (challenge != null) {
                String verifier = req.arg("code_verifier", "");
                String expected = "S256".equals(str(c, "code_challenge_method"))
                        ? Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)))
                        : verifier;
                if (!challenge.equals(expected)) {
                    return tokenError(400, "invalid_grant", "code_verifier does not match the code_challenge");
                }
            }
            sub = str(c, "sub");
            scope = str(c, "scope");
        } else if (grant.equals("refresh_token")) {
            JsonObject r = s.refreshTokens.remove(req.arg("refresh_token", ""));
            if (r == null) {
                return tokenError(400, "invalid_grant", "refresh token invalid or revoked");
            }
            sub = str(r, "sub");
            scope = str(r, "scope");
        } else {
            return tokenError(400, "unsupported_grant_type", "grant_type must be authorization_code or refresh_token");
        }
        if (s.member(sub) == null) {
            return tokenError(400, "invalid_grant", "member no longer exists");
        }
        String refresh = s.randomToken();
        s.refreshTokens.put(refresh, obj("sub", sub, "scope", scope));
        return Resp.json(obj("access_token", s.issueAccessToken(sub, scope), "token_type", "Bearer", "expires_in", 3600,
                "refresh_token", refresh, "scope", scope)).header("Cache-Control", "no-store");
    }

    private static Resp tokenError(int status, String error, String description) {
        return Resp.json(status, obj("error", error, "error_description", description));
    }

    private static Resp userinfo(BackendStore s, Req req) {
        JsonObject m = s.member(s.subjectOf(req.bearer()));
        return m == null ? unauthorized() : Resp.json(BackendStore.at(m, req.base));
    }

    private static Resp unauthorized() {
        return Resp.json(401, obj("error", "invalid_token", "error_description", "missing, forged or expired access token"))
                .header("WWW-Authenticate", "Bearer error=\"invalid_token\"");
    }

    /** Profile changes as UserInfoUpdateRequestBuilder writes them (JSON) or as a form. */
    private static Resp updateUserinfo(BackendStore s, Req req) {
        String sub = s.subjectOf(req.bearer());
        if (sub == null || s.member(sub) == null) {
            return unauthorized();
        }
        JsonObject in = req.form.isEmpty() ? req.json() : new JsonObject();
        req.form.forEach(in::addProperty);
        JsonObject edits = s.profileEdits.computeIfAbsent(sub, k -> new JsonObject());
        in.entrySet().forEach(e -> {
            String key = e.getKey().equals("telephone") ? "phone_number" : e.getKey();
            if (key.equals("address") && e.getValue().isJsonPrimitive()) {
                edits.add("address", obj("formatted", e.getValue().getAsString()));
            } else if (!key.equals("sub")) {
                edits.add(key, e.getValue());
            }
        });
        edits.addProperty("updated_at", System.currentTimeMillis() / 1000);
        return Resp.json(BackendStore.at(s.member(sub), req.base));
    }

    private static Resp profilePage(BackendStore s, Req req) {
        String sub = s.subjectOf(req.bearer() != null ? req.bearer() : req.arg("access_token"));
        JsonObject m = s.member(sub);
        if (m == null) {
            return new Resp(401, "text/html; charset=utf-8", "<html><body><p>Please sign in again.</p><a href=\"" + req.base + "oauth/profile/cancel\">Back</a></body></html>");
        }
        String redirect = req.arg("redirect_uri", "");
        String token = req.bearer() != null ? req.bearer() : req.arg("access_token");
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Member profile</title></head><body><h1>")
                .append(esc(str(m, "nickname", ""))).append("</h1><form method=\"post\" action=\"").append(req.base).append("oauth/profile\">")
                .append("<input type=\"hidden\" name=\"access_token\" value=\"").append(esc(token)).append("\">")
                .append("<input type=\"hidden\" name=\"redirect_uri\" value=\"").append(esc(redirect)).append("\">");
        for (String f : PROFILE_FIELDS) {
            h.append("<label>").append(f).append(" <input name=\"").append(f).append("\" value=\"").append(esc(str(m, f, ""))).append("\"></label><br>");
        }
        h.append("<button type=\"submit\">Save</button></form><p><a href=\"").append(req.base).append("oauth/profile/cancel\">Back</a></p>");
        if (!redirect.isEmpty()) {
            h.append("<p><a href=\"").append(esc(redirect)).append(redirect.contains("?") ? "&" : "?").append("action=delete_account\">Delete account</a></p>");
        }
        return Resp.html(h.append("</body></html>").toString());
    }

    private static Resp saveProfile(BackendStore s, Req req) {
        String sub = s.subjectOf(req.bearer() != null ? req.bearer() : req.arg("access_token"));
        if (sub == null || s.member(sub) == null) {
            return unauthorized();
        }
        JsonObject edits = s.profileEdits.computeIfAbsent(sub, k -> new JsonObject());
        for (String f : PROFILE_FIELDS) {
            if (req.form.get(f) != null) {
                edits.addProperty(f, req.form.get(f));
            }
        }
        edits.addProperty("updated_at", System.currentTimeMillis() / 1000);
        return Resp.redirect(req.base + "oauth/profile?access_token=" + BackendStandIn.encode(req.arg("access_token", req.bearer()))
                + "&redirect_uri=" + BackendStandIn.encode(req.arg("redirect_uri", "")));
    }

    /** Ends the member's sessions: every refresh token of the member named by the token or hint goes. */
    private static Resp logout(BackendStore s, Req req) {
        String sub = s.subjectOf(req.bearer() != null ? req.bearer() : req.arg("id_token_hint"));
        if (sub != null) {
            s.refreshTokens.values().removeIf(r -> sub.equals(str(r, "sub")));
        }
        String back = req.arg("post_logout_redirect_uri");
        return back != null ? Resp.redirect(back) : Resp.html("<html><body><p>Signed out.</p></body></html>");
    }

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
