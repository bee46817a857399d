package com.solnovik.backend;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A plain stand-in for the live classes' socket server (the teacher's side of a live class), which can't be had here.
 * It listens on loopback. Each message, either way, is a frame: the length of its text in bytes as four decimal
 * digits, then the text. Each frame that a client sends is logged; {@link #push} sends a frame to every connected
 * client, as the server does when the teacher starts a vote. The app is pointed at it by the system property
 * {@code exampletest.socket} (host:port, see http/BackendUrl).
 */
public class LiveSocketStandIn {

    private final ServerSocket server;
    private final PrintStream log;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final List<String> received = new CopyOnWriteArrayList<>();

    public LiveSocketStandIn(PrintStream log) throws IOException {
        this.log = log;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accepting = new Thread(this::accept, "live-socket-stand-in");
        accepting.setDaemon(true);
        accepting.start();
    }

    /** The value to put into {@code exampletest.socket}. */
    public String address() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    /** The text of each frame that the clients sent so far. */
    public List<String> received() {
        return received;
    }

    /** Sends text as one frame to every connected client. */
    public void push(String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        byte[] length = String.format("%04d", body.length).getBytes(StandardCharsets.US_ASCII);
        for (Socket client : clients) {
            synchronized (client) {
                OutputStream out = client.getOutputStream();
                out.write(length);
                out.write(body);
                out.flush();
            }
        }
    }

    public void stop() throws IOException {
        server.close();
        for (Socket client : clients) {
            client.close();
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                clients.add(client);
                Thread reading = new Thread(() -> read(client), "live-socket-client");
                reading.setDaemon(true);
                reading.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            while (true) {
                byte[] length = new byte[4];
                in.readFully(length);
                byte[] body = new byte[Integer.parseInt(new String(length, StandardCharsets.US_ASCII).trim())];
                in.readFully(body);
                String text = new String(body, StandardCharsets.UTF_8);
                received.add(text);
                if (log != null) {
                    log.println("[live socket] " + text);
                }
            }
        } catch (IOException | NumberFormatException e) {
            clients.remove(client);
        }
    }
}
