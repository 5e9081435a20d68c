/*
 * Replacement for the forms server that the test-drive and brochure screens send to, which can't be
 * had here. It speaks HTTPS with the JVM's default key store (javax.net.ssl.keyStore; the build makes
 * target/forms.p12 for www.forms-host.example). Runs on its own with `java
 * -Djavax.net.ssl.keyStore=target/forms.p12 -Djavax.net.ssl.keyStorePassword=changeit
 * stubs/servers/FormsServer.java [port]` (port 443 by default; stubs/hosts points the forms host at
 * this machine); the tests start it in-process.
 * A form whose fields are all non-empty is recorded, one printed line each, and answered 200; a
 * missing or empty field is answered 400.
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;

public class FormsServer {

	static final String PATH = "/products/test_landing_pages/forms/";
	static final Map<String, List<String>> FORMS = Map.of(
			"submit_drive.php", List.of("yourname", "phone"),
			"submit_brochure.php", List.of("yourname", "email"));

	/** One line a recorded form: its name, then each field as name=value. */
	public final List<String> records = new CopyOnWriteArrayList<>();
	private final HttpsServer server;

	public FormsServer(int port) throws Exception {
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext(PATH, this::handle);
		server.start();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String form = exchange.getRequestURI().getPath().substring(PATH.length());
		Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
		int status = 200;
		StringBuilder record = new StringBuilder(form);
		for (String field : FORMS.getOrDefault(form, Collections.emptyList())) {
			String value = query.get(field);
			if (value == null || value.isEmpty()) {
				status = 400;
			}
			record.append(' ').append(field).append('=').append(value);
		}
		if (!FORMS.containsKey(form)) {
			status = 404;
		} else if (status == 200) {
			records.add(record.toString());
			System.out.println(record);
		}
		exchange.sendResponseHeaders(status, -1);
		exchange.close();
	}

	private static Map<String, String> parse(String query) {
		Map<String, String> values = new HashMap<>();
		if (query != null) {
			for (String pair : query.split("&")) {
				String[] nameValue = pair.split("=", 2);
				values.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
						nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
			}
		}
		return values;
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws Exception {
		new FormsServer(args.length > 0 ? Integer.parseInt(args[0]) : 443);
	}
}
