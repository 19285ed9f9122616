/*
 * Routes requests by path prefix to three handlers, each of which splits the rest of the path into
 * segments and matches on their count and literal parts. All state sits in concurrent in-memory
 * maps and lasts only while the process runs. An access token maps to a user key, accountId/email
 * after a login or device-type/{type} after device authentication, plus an expiry; user() resolves
 * that key for every backup and registry request. Every reply, errors included, leaves through
 * reply as JSON.
 */
package stubs.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the MasterConnect backend servers (admin accounts and tokens, online backup, device
 * registry), which can't be had here. A small HTTP server on loopback that does what the app's
 * OkHttp layer (com.rensabex.masterconnect.network) asks of them:
 * <ul>
 * <li>/admin/users/{email}/login {password, accountId}: a password login to an account of the
 * admin account; gives a new access token (living tokenLifetimeMillis) and refresh token, or 401.
 * <li>/admin/users/{email}/refresh {refreshToken, accountId}: trades a refresh token (once) for a
 * new pair, or 401.
 * <li>/admin/device-types/{accountId}/authenticate: a token for a device-type account.
 * <li>/backup/v1/nodes (POST a project, GET nodes/{id}): project backups kept per user and returned.
 * <li>/registry/v1/device-types/{type}/devices (POST {id}), /registry/v1/devices/{fullId} (GET):
 * the device registry.
 * </ul>
 * Backup and registry calls need "Authorization: Bearer" with a live access token, else 401.
 * Start it with main(port) (java stubs.backend.BackendServer 8480 [accountId email password ...]).
 */
public final class BackendServer {

    private final HttpServer server;
    /**
     * Applies to user and device-type access tokens alike, counted from issue; refresh tokens
     * carry no expiry.
     */
    private final long tokenLifetimeMillis;
    /**
     * Object adapter: bodies parse into plain Maps, Lists, Strings, Doubles and Booleans, so JSON
     * numbers arrive as Double.
     */
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);

    /** Passwords by account id and email. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** Live access tokens: the user (account id and email) and the time they expire. */
    private final Map<String, Object[]> accessTokens = new ConcurrentHashMap<>();
    /** Unused refresh tokens and their user. */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Backup nodes by id, each with its owner under "owner". */
    private final Map<String, Map<String, Object>> nodes = new ConcurrentHashMap<>();
    /** Registered devices by full id. */
    private final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();

    /**
     * Binds loopback only, with the system's default backlog; port 0 picks a free port, which
     * port() then reports.
     */
    public BackendServer(int port, long tokenLifetimeMillis) throws IOException {
        this.tokenLifetimeMillis = tokenLifetimeMillis;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Contexts match by prefix, so any path under /admin/ reaches admin, which answers 404
        // itself for paths it does not know.
        this.server.createContext("/admin/", this::admin);
        this.server.createContext("/backup/v1/", this::backup);
        this.server.createContext("/registry/v1/", this::registry);
        this.server.start();
    }

    public static void main(String[] args) throws IOException {
        // The token lifetime comes from a system property and is one hour when that property is
        // unset or not a number; a missing port argument throws.
        BackendServer server = new BackendServer(Integer.parseInt(args[0]),
                Long.getLong("masterconnect.stub.tokenLifetimeMillis", 3_600_000L));
        // Users follow in triples of account id, email and password, and a trailing incomplete
        // triple is skipped: with 6 arguments, i=1 adds one user and i=4 stops because 6 is not
        // below 6.
        for (int i = 1; i + 2 < args.length; i += 3) {
            server.addUser(args[i], args[i + 1], args[i + 2]);
        }
        System.out.println("backend stand-in on http://127.0.0.1:" + server.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Opens an account for email under the admin account accountId. */
    public void addUser(String accountId, String email, String password) {
        // Keyed as accountId/email, matching the key login builds; calling again replaces the
        // password, and tokens already issued stay valid.
        passwords.put(accountId + "/" + email, password);
    }

    /** The stored backup node, as kept (with its owner), or null. */
    public Map<String, Object> node(String id) {
        // Returns the stored map itself, so changes made through it show in later GET replies.
        return nodes.get(id);
    }

    /** The registered device, or null. */
    public Map<String, Object> device(String fullId) {
        return devices.get(fullId);
    }

    private void admin(HttpExchange exchange) throws IOException {
        String[] path = segments(exchange, "/admin/");
        // Read for every admin call before matching; an empty body becomes an empty map, so a
        // missing accountId turns into the text null inside the key.
        Map<String, Object> body = body(exchange);
        if (path.length == 3 && path[0].equals("users") && path[2].equals("login")) {
            String user = body.get("accountId") + "/" + path[1];
            String password = passwords.get(user);
            // An unknown user and a wrong password give the same 401; a non-string password in the
            // body never equals the stored one.
            if (password == null || !password.equals(body.get("password"))) {
                reply(exchange, 401, error(401, "wrong account or password"));
            } else {
                reply(exchange, 200, tokens(user));
            }
        } else if (path.length == 3 && path[0].equals("users") && path[2].equals("refresh")) {
            // remove spends the token before the check, so it works at most once: sent with the
            // wrong accountId, it is gone and gets 401. A missing refreshToken becomes "null",
            // which is never a stored key.
            String user = refreshTokens.remove(String.valueOf(body.get("refreshToken")));
            if (user == null || !user.equals(body.get("accountId") + "/" + path[1])) {
                reply(exchange, 401, error(401, "refresh token not valid"));
            } else {
                reply(exchange, 200, tokens(user));
            }
        } else if (path.length == 3 && path[0].equals("device-types") && path[2].equals("authenticate")) {
            // Any type name gets a token here, with user key device-type/{type}; backups posted
            // with it are owned by that key.
            String token = UUID.randomUUID().toString();
            long expiry = System.currentTimeMillis() + tokenLifetimeMillis;
            accessTokens.put(token, new Object[]{"device-type/" + path[1], expiry});
            Map<String, Object> tokens = new LinkedHashMap<>();
            tokens.put("expiryTime", String.valueOf(expiry));
            tokens.put("accessToken", token);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("authStatus", "AUTHENTICATED");
            reply.put("tokens", tokens);
            reply(exchange, 200, reply);
        } else {
            reply(exchange, 404, error(404, "no such call"));
        }
    }

    private void backup(HttpExchange exchange) throws IOException {
        String user = user(exchange);
        // The token is checked before the path, so an unknown backup path without a live token
        // gets 401, not 404.
        if (user == null) {
            reply(exchange, 401, error(401, "access token missing, unknown or expired"));
            return;
        }
        String[] path = segments(exchange, "/backup/v1/");
        String method = exchange.getRequestMethod();
        if (method.equals("POST") && path.length == 1 && path[0].equals("nodes")) {
            Map<String, Object> project = body(exchange);
            Map<String, Object> node = new LinkedHashMap<>();
            String id = UUID.randomUUID().toString();
            node.put("id", id);
            // A project without a name gives instancePath "/null".
            node.put("instancePath", "/" + project.get("name"));
            // layoutPath falls back to mcsa-layout only when the project has no layout key at all.
            node.put("layoutPath", project.getOrDefault("layout", "mcsa-layout"));
            node.put("metadata", project.get("metadata"));
            node.put("name", project.get("name"));
            // Each POST makes a new node with a fresh id, so posting one project twice stores two
            // nodes, both at version 1.
            node.put("version", "1");
            node.put("children", new ArrayList<>());
            node.put("owner", user);
            nodes.put(id, node);
            reply(exchange, 201, Map.of("id", id));
        } else if (method.equals("GET") && path.length == 2 && path[0].equals("nodes")) {
            Map<String, Object> node = nodes.get(path[1]);
            // Another user's node answers with the same 404 as a missing one.
            if (node == null || !user.equals(node.get("owner"))) {
                reply(exchange, 404, error(404, "no such node"));
            } else {
                // Copies before removing owner, so the stored node keeps its owner.
                Map<String, Object> reply = new LinkedHashMap<>(node);
                reply.remove("owner");
                reply(exchange, 200, reply);
            }
        } else {
            reply(exchange, 404, error(404, "no such call"));
        }
    }

    private void registry(HttpExchange exchange) throws IOException {
        // Only a live token is required; the user is not kept, so every caller sees the same
        // devices.
        if (user(exchange) == null) {
            reply(exchange, 401, error(401, "access token missing, unknown or expired"));
            return;
        }
        String[] path = segments(exchange, "/registry/v1/");
        String method = exchange.getRequestMethod();
        if (method.equals("POST") && path.length == 3 && path[0].equals("device-types") && path[2].equals("devices")) {
            // The full id is {type}:{id}; since numbers parse as Double, {"id": 7} under type lamp
            // gives lamp:7.0, while {"id": "7"} gives lamp:7 and no id gives lamp:null.
            String fullId = path[1] + ":" + body(exchange).get("id");
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("id", fullId);
            device.put("type", path[1]);
            device.put("actualItems", new ArrayList<>());
            // putIfAbsent decides atomically, so of two concurrent posts of one id, one gets 201
            // and the other 409.
            if (devices.putIfAbsent(fullId, device) != null) {
                reply(exchange, 409, error(409, "device already registered"));
            } else {
                reply(exchange, 201, device);
            }
        } else if (method.equals("GET") && path.length == 2 && path[0].equals("devices")) {
            Map<String, Object> device = devices.get(path[1]);
            reply(exchange, device == null ? 404 : 200, device == null ? error(404, "no such device") : device);
        } else {
            reply(exchange, 404, error(404, "no such call"));
        }
    }

    /** The user whose live access token the request carries, or null. */
    private String user(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        // Only the first Authorization header counts, and it must begin exactly with "Bearer ",
        // capital and space included.
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Object[] session = accessTokens.get(authorization.substring("Bearer ".length()));
        // A token still passes at its exact expiry millisecond; only an expiry strictly earlier
        // than now is refused.
        if (session == null || (long) session[1] < System.currentTimeMillis()) {
            return null;
        }
        return (String) session[0];
    }

    private Map<String, Object> tokens(String user) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Object[]{user, System.currentTimeMillis() + tokenLifetimeMillis});
        refreshTokens.put(refresh, user);
        Map<String, Object> tokens = new LinkedHashMap<>();
        tokens.put("accessToken", access);
        tokens.put("refreshToken", refresh);
        return Map.of("tokens", tokens);
    }

    private static Map<String, Object> error(int status, String message) {
        return Map.of("reason", Map.of("status", status, "message", message));
    }

    private static String[] segments(HttpExchange exchange, String context) {
        // The context prefix is cut off by length; split drops trailing empties, so "nodes/" gives
        // ["nodes"], while "a//b" keeps an empty middle segment.
        String path = exchange.getRequestURI().getPath().substring(context.length());
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // A body that is not a JSON object fails here, as a Moshi parse error or a
        // ClassCastException.
        return text.isEmpty() ? new LinkedHashMap<>() : (Map<String, Object>) json.fromJson(text);
    }

    private void reply(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = json.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (status == 401) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        }
        // Content-Length is the byte count, not the character count, and the headers must go out
        // before the body is written.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
