package com.drasaro.hafez.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the update server (updates.example) and the audio server (audio.example), which
 * can't be had here (stubs/, see README): it serves the files under one folder by their path, on
 * port 80 of this machine, as a static-file server does: a request for the rest of a file (Range:
 * bytes=first-) gets 206 and that rest, one without a Range gets 200 and the whole file. stubs/hosts
 * maps both names to 127.0.0.1 for the JVM.
 */
public class FileServer {
	private static HttpServer server;
	private static volatile Path root;

	/** Serves the files under this folder from now on, starting the server on the first call. */
	public static synchronized void serve(Path folder) throws IOException {
		root = folder.toAbsolutePath().normalize();
		if (server != null) return;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		server.createContext("/", exchange -> {
			Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			if (file.startsWith(root) && Files.isRegularFile(file)) {
				byte[] body = Files.readAllBytes(file);
				String range = exchange.getRequestHeaders().getFirst("Range");
				Matcher part = Pattern.compile("bytes=(\\d+)-").matcher(range == null ? "" : range.trim());
				if (!part.matches()) {
					exchange.sendResponseHeaders(200, body.length);
					exchange.getResponseBody().write(body);
				} else if (Long.parseLong(part.group(1)) >= body.length) {
					exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
					exchange.sendResponseHeaders(416, -1);
				} else {
					int first = Integer.parseInt(part.group(1));
					exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + (body.length - 1) + "/" + body.length);
					exchange.sendResponseHeaders(206, body.length - first);
					exchange.getResponseBody().write(body, first, body.length - first);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
	}
}
