// Stand-in for the promo feed server (http://promo-feed.example/): serves the files of a folder by
// the request's path, the feed XML and the icons, on the JDK's own HTTP server. The app keeps its
// fixed URL; the JVM settings http.proxyHost=127.0.0.1 and http.proxyPort=<port> point it here.
package promofeed;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class PromoFeedServer {

	private PromoFeedServer() {
	}

	/** Starts serving folder on 127.0.0.1:port (0 takes a free port); stop() the result when done. */
	public static HttpServer start(final File folder, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath());
			boolean found = file.isFile();
			byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes("UTF-8");
			exchange.sendResponseHeaders(found ? 200 : 404, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	/** java promofeed.PromoFeedServer FOLDER PORT */
	public static void main(String[] args) throws IOException {
		HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("Promo feed stand-in serving " + args[0] + " on 127.0.0.1:" + server.getAddress().getPort());
	}
}
