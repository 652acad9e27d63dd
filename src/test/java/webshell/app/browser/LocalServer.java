package webshell.app.browser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An HTTP server on 127.0.0.1 answering each path with the headers and body it was given, spelled as given
 * (the JDK's HttpServer rewrites header names, and the app reads them case-sensitively on the JVM).
 */
class LocalServer implements Closeable {
    private final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    private final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    final List<String> asked = new CopyOnWriteArrayList<>();

    LocalServer() throws IOException {
        Thread thread = new Thread(this::accept);
        thread.setDaemon(true);
        thread.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + socket.getLocalPort() + path;
    }

    /** headers: lines ending in \r\n */
    void answer(String path, String headers, byte[] body) {
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        // ISO-8859-1 writes each char as one byte, so headers go out exactly as spelled.
        // Content-Length is added here, so the headers passed in must leave it out.
        byte[] head = ("HTTP/1.0 200 OK\r\n" + headers + "Content-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1);
        answer.write(head, 0, head.length);
        answer.write(body, 0, body.length);
        // The whole response is built once. A later answer() for the same path replaces it.
        answers.put(path, answer.toByteArray());
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                // One thread per connection keeps a slow client from holding up the accept loop.
                new Thread(() -> serve(client)).start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket open = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(open.getInputStream(), StandardCharsets.ISO_8859_1));
            // The second token of "GET /path HTTP/1.x" is the path, query included. A missing or
            // malformed request line throws a RuntimeException, which the catch below absorbs.
            String path = in.readLine().split(" ")[1];
            asked.add(path);
            // The headers are read up to the blank line before anything is written.
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                // the request's headers
            }
            byte[] answer = answers.get(path);
            open.getOutputStream().write(answer != null ? answer : "HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        } catch (IOException | RuntimeException e) {
            // the client went away
        }
    }

    @Override
    public void close() throws IOException {
        // Closing makes accept() throw, which ends the accept thread.
        socket.close();
    }
}
