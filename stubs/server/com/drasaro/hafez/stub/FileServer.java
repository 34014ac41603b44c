package com.drasaro.hafez.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the update server (updates.example) and the audio server (audio.example), which
 * can't be had here (stubs/, see README): it serves the files under one folder by their path, on
 * port 80 of this machine. stubs/hosts maps both names to 127.0.0.1 for the JVM.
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
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
	}
}
