package com.solnovik.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * A plain stand-in for the app's backend, a web server that can't be had here. It listens on loopback and answers
 * each request from a JSON file in a data folder chosen by the caller, named after the request's path
 * ({@code POST /app_user/ass/login} is answered from {@code <data>/app_user/ass/login.json}; a request with a query is
 * answered first from a file named after path and query, {@code <data>/banner/index?type=2.json}, and where one path
 * answers two methods in two shapes, {@code login.POST.json} answers that method); a file named as the path itself (a
 * download, {@code <data>/download/exampletest.apk}) is served as it is; any other request gets the plain success
 * envelope that the app's result classes read. Given several data folders, the first that holds a request's file
 * answers it (a folder of a few answers laid over the sample data). Each request is logged with its body.
 * The app is pointed at it by the system property {@code exampletest.backend} (see http/BackendUrl).
 */
public class BackendStandIn {

    public static final String SUCCESS = "{\"state\":1,\"code\":\"0000\",\"msg\":\"ok\",\"data\":null}";

    private final HttpServer server;
    private final List<Path> dataFolders = new ArrayList<>();
    private final PrintStream log;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public BackendStandIn(int port, Path dataFolder, PrintStream log) throws IOException {
        this(port, dataFolder == null ? List.of() : List.of(dataFolder), log);
    }

    public BackendStandIn(int port, List<Path> dataFolders, PrintStream log) throws IOException {
        dataFolders.forEach(folder -> this.dataFolders.add(folder.toAbsolutePath().normalize()));
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::answer);
    }

    public BackendStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to put into {@code exampletest.backend}. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Each request so far, as "METHOD /path?query body". */
    public List<String> requests() {
        return requests;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String line = exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query)
                + (body.isEmpty() ? "" : " " + body);
        requests.add(line);
        if (log != null) {
            log.println("[backend] " + line);
        }
        byte[] answer = SUCCESS.getBytes(StandardCharsets.UTF_8);
        String type = "application/json; charset=utf-8";
        String method = "." + exchange.getRequestMethod();
        search:
        for (Path folder : dataFolders) {
            for (String name : new String[] {query == null ? null : path + "?" + query + ".json", path + method + ".json", path + ".json", path}) {
                Path file = name == null ? null : folder.resolve(name.replaceAll("^/+", "")).normalize();
                if (file != null && file.startsWith(folder) && Files.isRegularFile(file)) {
                    answer = Files.readAllBytes(file);
                    type = name.endsWith(".json") ? type : "application/octet-stream";
                    break search;
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the stand-in alone: {@code BackendStandIn PORT [DATA_FOLDER...]}. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        List<Path> data = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            data.add(Paths.get(args[i]));
        }
        BackendStandIn server = new BackendStandIn(port, data, System.out).start();
        System.out.println("backend stand-in at " + server.url() + (data.isEmpty() ? "" : ", data from " + data));
    }
}
