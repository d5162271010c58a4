// Stand-in for the wallpaper server that can't be had: serves category and image lists, and the images, from a local folder.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on 127.0.0.1 that answers the two list calls the app makes and serves the
 * images they name. The folder it is given holds one subfolder per category, each with images:
 * <ul>
 *   <li>{@code GET /listCategoriesVivoV29Pro.php}: JSON array of the category (subfolder) names;</li>
 *   <li>{@code GET /wallpaperListVivoV29ProWithCategories.php?category=X}: JSON array of the URLs
 *       of X's images on this server ({@code all}: every image; an unknown category: {@code []});</li>
 *   <li>{@code GET /images/<category>/<file>}: the image bytes.</li>
 * </ul>
 */
public final class WallpaperServer {
    public static final String CATEGORIES_PATH = "/listCategoriesVivoV29Pro.php";
    public static final String WALLPAPERS_PATH = "/wallpaperListVivoV29ProWithCategories.php";
    public static final String IMAGES_PATH = "/images/";

    public final File root;
    private final Gson gson = new Gson();
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    public WallpaperServer(File root) {
        this.root = root.getAbsoluteFile();
    }

    public WallpaperServer(Path root) {
        this(root.toFile());
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, "http://127.0.0.1:PORT/". */
    public synchronized String start() throws IOException {
        if (server != null) return baseUrl;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "wallpaper-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    /** The base URL while running, otherwise null. */
    public synchronized String baseUrl() {
        return server == null ? null : baseUrl;
    }

    /** The category names: the subfolders of the root, sorted. */
    public List<String> categories() {
        List<String> names = new ArrayList<>();
        File[] dirs = root.listFiles(File::isDirectory);
        if (dirs != null) {
            for (File d : dirs) names.add(d.getName());
        }
        Collections.sort(names);
        return names;
    }

    /** The image URLs of one category ("all": of every category); empty for an unknown one. */
    public List<String> wallpaperUrls(String category) {
        List<String> urls = new ArrayList<>();
        List<String> cats = categories();
        List<String> wanted;
        if ("all".equals(category)) {
            wanted = cats;
        } else if (category != null && cats.contains(category)) {
            wanted = Collections.singletonList(category);
        } else {
            return urls;
        }
        for (String cat : wanted) {
            for (String file : images(new File(root, cat))) {
                urls.add(baseUrl + "images/" + encode(cat) + "/" + encode(file));
            }
        }
        return urls;
    }

    private static List<String> images(File dir) {
        List<String> names = new ArrayList<>();
        File[] files = dir.listFiles(File::isFile);
        if (files != null) {
            for (File f : files) {
                if (contentType(f.getName()) != null) names.add(f.getName());
            }
        }
        Collections.sort(names);
        return names;
    }

    private static String encode(String part) {
        return URLEncoder.encode(part, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".gif")) return "image/gif";
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!"GET".equals(method) && !"HEAD".equals(method)) {
                send(exchange, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            if (CATEGORIES_PATH.equals(path)) {
                sendJson(exchange, categories());
            } else if (WALLPAPERS_PATH.equals(path)) {
                sendJson(exchange, wallpaperUrls(queryParam(exchange.getRequestURI().getRawQuery(), "category")));
            } else if (path.startsWith(IMAGES_PATH)) {
                serveImage(exchange, path.substring(IMAGES_PATH.length()));
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private void serveImage(HttpExchange exchange, String relative) throws IOException {
        List<String> parts = Arrays.asList(relative.split("/"));
        String type = parts.size() == 2 ? contentType(parts.get(1)) : null;
        File file = type == null ? null : new File(new File(root, parts.get(0)), parts.get(1));
        // Only a file directly inside a category folder is served (no "..", no other files).
        if (file == null || parts.contains("..") || parts.contains(".") || parts.get(0).isEmpty()
                || !file.isFile() || !file.getCanonicalFile().toPath().startsWith(root.getCanonicalFile().toPath())) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static String queryParam(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private void sendJson(HttpExchange exchange, List<String> list) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(list).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
