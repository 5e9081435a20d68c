/*
 * Replacement for the Twitter API server, which can't be had here: the OAuth 1.0a round and
 * statuses/update.json, for twitter4j pointed at it by twitter4j.properties. Runs on its own with
 * `java stubs/servers/TwitterServer.java [port]` (port 8089 by default); the tests start it in-process.
 * The sign-in page, authenticate, is a plain stand-in: it signs in at once and redirects to the
 * request token's callback with a fresh verifier.
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the OAuth 1.0a round and status posting from in-memory maps: a request token is tied to its
 * callback, authenticate adds a verifier, and access_token trades a matching token and verifier
 * for an access token that update then accepts. Unlike Twitter, it checks no consumer key, token
 * secret or signature, only the token and verifier values.
 */
public class TwitterServer {

	public static final int PORT = 8089;
	private static final Pattern OAUTH_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

	/** Request token to the callback it was issued for, and to the verifier its sign-in gave. */
	private final Map<String, String> callbacks = new ConcurrentHashMap<>();
	private final Map<String, String> verifiers = new ConcurrentHashMap<>();
	/** The access tokens issued. */
	private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
	/** The statuses posted, in order. */
	public final List<String> statuses = new CopyOnWriteArrayList<>();
	private final SecureRandom random = new SecureRandom();
	private final HttpServer server;

	public TwitterServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/oauth/request_token", this::requestToken);
		server.createContext("/oauth/authenticate", this::authenticate);
		server.createContext("/oauth/access_token", this::accessToken);
		server.createContext("/1.1/statuses/update.json", this::update);
		server.start();
	}

	private String fresh() {
		return new BigInteger(130, random).toString(32);
	}

	private void requestToken(HttpExchange exchange) throws IOException {
		String callback = oauth(exchange).get("oauth_callback");
		if (callback == null) {
			reply(exchange, 401, "oauth_callback is missing");
			return;
		}
		String token = fresh();
		callbacks.put(token, callback);
		reply(exchange, 200, "oauth_token=" + token + "&oauth_token_secret=" + fresh()
				+ "&oauth_callback_confirmed=true");
	}

	private void authenticate(HttpExchange exchange) throws IOException {
		String token = parse(exchange.getRequestURI().getRawQuery()).get("oauth_token");
		String callback = token == null ? null : callbacks.get(token);
		if (callback == null) {
			reply(exchange, 401, "Unknown request token");
			return;
		}
		String verifier = fresh();
		verifiers.put(token, verifier);
		exchange.getResponseHeaders().add("Location", callback + (callback.contains("?") ? "&" : "?")
				+ "oauth_token=" + token + "&oauth_verifier=" + verifier);
		reply(exchange, 302, "");
	}

	private void accessToken(HttpExchange exchange) throws IOException {
		Map<String, String> oauth = oauth(exchange);
		String token = oauth.get("oauth_token");
		String verifier = token == null ? null : verifiers.get(token);
		if (verifier == null || !verifier.equals(oauth.get("oauth_verifier"))) {
			reply(exchange, 401, "Invalid request token or verifier");
			return;
		}
		verifiers.remove(token);
		callbacks.remove(token);
		String accessToken = fresh();
		accessTokens.add(accessToken);
		reply(exchange, 200, "oauth_token=" + accessToken + "&oauth_token_secret=" + fresh()
				+ "&user_id=1&screen_name=showroom");
	}

	private void update(HttpExchange exchange) throws IOException {
		Map<String, String> params = oauth(exchange);
		if (!accessTokens.contains(String.valueOf(params.get("oauth_token")))) {
			reply(exchange, 401, "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token.\"}]}");
			return;
		}
		String status = params.get("status");
		// Unlike Twitter, which refuses a duplicate status, this accepts a repeated or over-long
		// status and records it.
		statuses.add(status);
		System.out.println("status: " + status);
		// The reply holds only id and text, with id the count of statuses posted so far, where
		// Twitter returns a full tweet object.
		reply(exchange, 200, "{\"id\":" + statuses.size() + ",\"text\":\"" + json(status) + "\"}");
	}

	private static Map<String, String> parse(String form) {
		Map<String, String> values = new HashMap<>();
		for (String pair : form == null ? new String[0] : form.split("&")) {
			String[] nameValue = pair.split("=", 2);
			values.put(nameValue[0], URLDecoder.decode(nameValue.length > 1 ? nameValue[1] : "", StandardCharsets.UTF_8));
		}
		return values;
	}

	/** The request's form parameters, with the OAuth parameters of its Authorization header. */
	private static Map<String, String> oauth(HttpExchange exchange) throws IOException {
		Map<String, String> params = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		String header = exchange.getRequestHeaders().getFirst("Authorization");
		Matcher m = OAUTH_PARAM.matcher(header == null ? "" : header);
		while (m.find()) {
			params.put(m.group(1), URLDecoder.decode(m.group(2), StandardCharsets.UTF_8));
		}
		return params;
	}

	private static String json(String text) {
		StringBuilder sb = new StringBuilder();
		for (char c : String.valueOf(text).toCharArray()) {
			sb.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		}
		return sb.toString();
	}

	private static void reply(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		new TwitterServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
	}
}
