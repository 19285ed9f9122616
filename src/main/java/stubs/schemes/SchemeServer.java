/*
 * Serves files from one folder over HTTP on the loopback interface, using the port and path prefix
 * of a configurable base URL. The constructor binds the socket and starts a daemon acceptor
 * thread, which hands each connection to its own daemon worker. Each worker reads one request,
 * answers once and closes the connection. close stops the acceptor by closing the socket, which
 * makes accept throw.
 */
package stubs.schemes;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the scheme server (the backend the SDK downloads the supported devices, device-type
 * and feature schemes from). A small HTTP/1.1 server on loopback that answers GET requests with the
 * files of the folder it is given: GET <base path>/features/light-behavior.json gives
 * <folder>/features/light-behavior.json, 404 when there is no such file. The base URL is the
 * setting masterconnect.schemes.url (default http://127.0.0.1:8765/schemes/).
 * Start: java -cp <classes> stubs.schemes.SchemeServer <folder>
 */
public final class SchemeServer implements AutoCloseable {

    public static final String URL_SETTING = "masterconnect.schemes.url";

    public final File folder;
    public final URI baseUrl;
    private final ServerSocket socket;

    public SchemeServer(File folder) throws IOException {
        // Canonical, so that the containment check in serve compares two canonical paths.
        this.folder = folder.getCanonicalFile();
        this.baseUrl = URI.create(baseUrl());
        // Binds on loopback only, on the base URL's port, with a backlog of 50. A URL without a
        // port gives -1, for which ServerSocket throws IllegalArgumentException.
        socket = new ServerSocket(baseUrl.getPort(), 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "SchemeServer");
        // Daemon threads never keep the JVM alive on their own, which is why main blocks forever.
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The base URL the setting names. */
    public static String baseUrl() {
        return System.getProperty(URL_SETTING, "http://127.0.0.1:8765/schemes/");
    }

    private void accept() {
        // Loops until close. The IOException that accept throws once the socket is closed ends the
        // thread, and so does any other accept failure.
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread worker = new Thread(() -> serve(client), "SchemeServer-request");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            String line;
            // Reads and discards headers up to the blank line that ends them, so the whole request
            // has been read before the answer is written.
            while ((line = in.readLine()) != null && !line.isEmpty()) {
                // headers are not needed
            }
            OutputStream out = c.getOutputStream();
            // A missing request line, a line with fewer than two parts, or any method other than
            // GET gets 405.
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            if (parts.length < 2 || !parts[0].equals("GET")) {
                respond(out, 405, "Method Not Allowed", new byte[0]);
                return;
            }
            // Only the path of the request target is used, so a query string is dropped. With base
            // path /schemes/, GET /schemes/features/light-behavior.json maps to
            // features/light-behavior.json under the folder.
            String path = URI.create(parts[1]).getPath();
            String base = baseUrl.getPath();
            File file = path.startsWith(base) ? new File(folder, path.substring(base.length())).getCanonicalFile() : null;
            // Canonicalising resolves .. segments, so a path that climbs out of the folder fails
            // the prefix check and gets 404. Directories, missing files and paths outside the base
            // path get 404 too.
            if (file == null || !file.getPath().startsWith(folder.getPath()) || !file.isFile()) {
                respond(out, 404, "Not Found", new byte[0]);
                return;
            }
            respond(out, 200, "OK", Files.readAllBytes(file.toPath()));
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static void respond(OutputStream out, int code, String reason, byte[] body) throws IOException {
        // Every response is labelled as JSON and closes the connection, so the client reads the
        // body by Content-Length and never reuses the socket.
        String head = "HTTP/1.1 " + code + " " + reason + "\r\nContent-Type: application/json\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: SchemeServer <folder>   (base URL: -D" + URL_SETTING + "=" + baseUrl() + ")");
            System.exit(2);
        }
        SchemeServer server = new SchemeServer(new File(args[0]));
        System.out.println("Serving " + server.folder + " at " + server.baseUrl);
        // Joining the current thread never returns, which keeps the JVM running for the daemon
        // server threads.
        Thread.currentThread().join();
    }
}
