/*
 * Stand-in for the app's web servers (the .example hosts the code names, and the Parse server):
 * one small HTTP server on this machine. The app's own URLs stay as they are: the run sets the
 * JVM's http.proxyHost/http.proxyPort to this server, which routes on host and path. Its https
 * URLs reach the same routes through https.proxyHost/https.proxyPort: a tunnel takes each CONNECT
 * to an HTTPS server whose certificate (target/standin.p12, made by the build for the hosts the
 * app posts to over https) the run's JVM trusts, as a device trusts the real servers'.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.conscrypt.Conscrypt;

public class StandInServer {

    /** The e-mails registered through registerNewAppUser.php. */
    public static final Set<String> registeredEmails = Collections.synchronizedSet(new HashSet<String>());
    /** Every request served, as "METHOD host path". */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** The subscription orders taken by emailSubscriptionOrder2.php: each is its decoded "name=value" fields, in the order posted. */
    public static final List<List<String>> orders = Collections.synchronizedList(new ArrayList<List<String>>());

    /** The "host:port" of every CONNECT the tunnel took, that is of every https request. */
    public static final List<String> tunnels = Collections.synchronizedList(new ArrayList<String>());

    private static HttpServer server;
    private static HttpsServer secureServer;
    private static ServerSocket tunnel;

    /** Starts the server on the port the run's proxy settings name, unless it runs already. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        int port = Integer.parseInt(System.getProperty("http.proxyPort", "18089"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StandInServer::handle);
        server.start();

        SSLContext tls = tls();
        // the app's https connections trust this server's certificate
        SSLContext.setDefault(tls);
        secureServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        secureServer.setHttpsConfigurator(new HttpsConfigurator(tls));
        secureServer.createContext("/", StandInServer::handle);
        secureServer.start();
        tunnel = new ServerSocket(Integer.parseInt(System.getProperty("https.proxyPort", "18090")), 50,
                InetAddress.getByName("127.0.0.1"));
        ServerSocket listening = tunnel;
        daemon(() -> {
            try {
                while (true) {
                    Socket client = listening.accept();
                    daemon(() -> connect(client));
                }
            } catch (IOException closed) {
                // stop() closed the tunnel
            }
        });
    }

    static Thread daemon(Runnable work) {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /** TLS with the build's key and certificate for the https hosts (target/standin.p12), trusting that certificate alone. */
    static SSLContext tls() throws IOException {
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(Paths.get("target/standin.p12"))) {
                keys.load(in, "standin".toCharArray());
            }
            // Conscrypt, the TLS of Android, which Robolectric installs for each test as well
            Provider conscrypt = Conscrypt.newProvider();
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("PKIX", conscrypt);
            keyManagers.init(keys, "standin".toCharArray());
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX", conscrypt);
            trustManagers.init(keys);
            SSLContext tls = SSLContext.getInstance("TLS", conscrypt);
            tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            return tls;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Answers one CONNECT, then carries its bytes to and from the HTTPS server until either side closes. */
    static void connect(Socket client) {
        try (Socket c = client; Socket secure = new Socket("127.0.0.1", secureServer.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.append((char) b);
            }
            tunnels.add(head.toString().split(" ")[1]);
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread back = daemon(() -> pump(secure, c));
            pump(c, secure);
            back.join();
        } catch (IOException | InterruptedException | RuntimeException e) {
            // the connection ends
        }
    }

    static void pump(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // either side closed
        }
    }

    /** Stops the server: connections are refused until start() runs again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            secureServer.stop(0);
            try {
                tunnel.close();
            } catch (IOException e) {
                // closed already
            }
        }
    }

    static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(String json) {
            return new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    static void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        String method = exchange.getRequestMethod();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        requests.add(method + " " + host + " " + uri.getPath());
        Reply reply;
        try {
            reply = route(method, host, uri.getPath(), form(uri.getRawQuery()), body);
        } catch (RuntimeException e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static Reply route(String method, String host, String path, Map<String, String> query, String body) {
        // Every Parse call gets an empty JSON object, whereas Parse Server answers an object's
        // creation with its objectId and createdAt.
        if (path.startsWith("/parse/")) {
            // Parse's app-open events and the other calls of its SDK: each is taken and answered
            return Reply.json("{}");
        }
        if (path.endsWith("/registerNewAppUser.php")) {
            return register(form(body));
        }
        if (path.endsWith("/emailSubscriptionOrder2.php") && method.equals("POST")) {
            return order(body);
        }
        // media and news: the news stories, the active galleries, the images of one gallery, image files
        if (path.endsWith("/GetExampleNewsStoriesJSON.php")) {
            return Reply.json(new String(data("media/news.json"), StandardCharsets.UTF_8));
        }
        if (path.endsWith("/GetHarborDanceActiveEventsJSON.php")) {
            return Reply.json(new String(data("media/galleries.json"), StandardCharsets.UTF_8));
        }
        if (path.endsWith("/GetHarborDanceSpecificImageGalleryJSON.php")) {
            return galleryImages(("POST".equals(method) ? form(body) : query).get("showEventName"));
        }
        if (path.startsWith("/Harbor-Dance/Image-Gallery/")) {
            byte[] image = data("media" + path.substring("/Harbor-Dance".length()));
            return image == null ? new Reply(404, "text/plain", new byte[0]) : new Reply(200, "image/png", image);
        }
        if (path.endsWith("/getMasterClasses.php")) {
            return masterClasses();
        }
        return new Reply(404, "text/plain", ("no such page: " + host + path).getBytes(StandardCharsets.UTF_8));
    }

    static Reply register(Map<String, String> fields) {
        String email = fields.get("newUserEmail");
        if (email == null || fields.get("newUserName") == null) {
            return new Reply(400, "text/plain", "newUserName and newUserEmail are required".getBytes(StandardCharsets.UTF_8));
        }
        if (!registeredEmails.add(email.toLowerCase())) {
            return Reply.text("This email already exists");
        }
        return Reply.text("Registered " + fields.get("newUserName"));
    }

    /**
     * The academy's master classes (stubs/data/company/masterclasses.txt) as the app's XML: the
     * classes in date order, each date written out in words, the text escaped.
     */
    static Reply masterClasses() {
        List<Map<String, String>> classes = new ArrayList<Map<String, String>>();
        Map<String, String> current = null;
        for (String line : new String(data("company/masterclasses.txt"), StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith("#")) {
                continue;
            }
            if (line.trim().isEmpty()) {
                current = null;
                continue;
            }
            if (current == null) {
                current = new LinkedHashMap<String, String>();
                classes.add(current);
            }
            int colon = line.indexOf(':');
            current.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        }
        classes.sort(Comparator.comparing((Map<String, String> c) -> c.get("MasterClassDate")));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<MasterClasses>\n");
        for (Map<String, String> c : classes) {
            c.put("MasterClassDate", LocalDate.parse(c.get("MasterClassDate"))
                    .format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)));
            xml.append("  <MasterClass>\n");
            for (Map.Entry<String, String> field : c.entrySet()) {
                xml.append("    <").append(field.getKey()).append('>').append(escape(field.getValue()))
                        .append("</").append(field.getKey()).append(">\n");
            }
            xml.append("  </MasterClass>\n");
        }
        xml.append("</MasterClasses>\n");
        return new Reply(200, "text/xml; charset=utf-8", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Takes a subscription order (its e-mail to the box office and the subscriber is this server's business). */
    static Reply order(String body) {
        Map<String, String> fields = form(body);
        if (fields.get("subscriberEmail") == null || fields.get("subscriptionSeriesNum") == null) {
            return new Reply(400, "text/plain", "subscriberEmail and subscriptionSeriesNum are required".getBytes(StandardCharsets.UTF_8));
        }
        List<String> posted = new ArrayList<String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            posted.add(eq < 0 ? decode(pair) : decode(pair.substring(0, eq)) + "=" + decode(pair.substring(eq + 1)));
        }
        orders.add(posted);
        return Reply.text("Order received: subscription series " + fields.get("subscriptionSeriesNum") + " for "
                + fields.get("subscriberName") + ", total $" + fields.get("finalTotalEverythingCost"));
    }

    /** The images of the gallery named name: the elements of images.json (one a line) whose ShowName it is. */
    static Reply galleryImages(String name) {
        List<String> images = new ArrayList<String>();
        for (String line : new String(data("media/images.json"), StandardCharsets.UTF_8).split("\n")) {
            if (line.contains("\"ShowName\": \"" + name + "\"")) {
                images.add(line.replaceAll(",$", ""));
            }
        }
        return Reply.json("[\n" + String.join(",\n", images) + "\n]");
    }

    /** The bytes of a data file under stubs/data, or null if there is none. */
    static byte[] data(String name) {
        try {
            return Files.readAllBytes(Paths.get("stubs/data", name));
        } catch (IOException e) {
            return null;
        }
    }

    /** Decodes an application/x-www-form-urlencoded body or query. */
    static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<String, String>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(decode(name), decode(value));
        }
        return fields;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
