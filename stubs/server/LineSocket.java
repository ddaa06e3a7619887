// Part of the server stand-in: a socket on 127.0.0.1 that takes lines of text, keeps each one
// in received and writes back the reply its answer gives (none when that is null).
package server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LineSocket {
    public interface Answer {
        String reply(String line) throws Exception;
    }

    public final List<String> received = new CopyOnWriteArrayList<>();
    private final ServerSocket serverSocket;
    private final Answer answer;

    LineSocket(int port, Answer answer) throws IOException {
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        this.answer = answer;
        daemon(this::accept).start();
    }

    static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "server stand-in");
        thread.setDaemon(true);
        return thread;
    }

    void stop() throws IOException {
        serverSocket.close();
    }

    private void accept() {
        try {
            while (true) {
                Socket client = serverSocket.accept();
                daemon(() -> serve(client)).start();
            }
        } catch (IOException closed) {
            // The socket was stopped.
        }
    }

    private void serve(Socket client) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
             Writer out = new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8)) {
            for (String line; (line = in.readLine()) != null; ) {
                received.add(line);
                String reply;
                try {
                    reply = answer.reply(line);
                } catch (Exception e) {
                    reply = null;
                }
                if (reply != null) {
                    out.write(reply + "\n");
                    out.flush();
                }
            }
        } catch (IOException gone) {
            // The client went away.
        }
    }
}
