/*
 * Runs connect, send and close as tasks on one single-thread executor, so they happen in call
 * order and touch socket and out from one thread only. Each connection also gets its own reader
 * thread, which passes lines to the subclass.
 */
package com.ralviria.MyInformation.tools;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A socket to the app's server that sends and receives lines of text. Connecting, sending and
 * closing run in that order on the client's own thread, so a message sent before the connection
 * is up goes out once it is. Received lines go to onMessage; a connection that fails or drops
 * goes to onDisconnected, unless close() ended it.
 */
public abstract class SocketClientBase {
    private static final String TAG = "SocketClientBase";
    /** How long a client waits before it asks for a new connection. */
    protected static final long RECONNECT_DELAY_MILLIS = 5000L;

    /**
     * All access to socket and out happens on this one thread, which is why neither is guarded.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private Socket socket;
    private Writer out;
    /**
     * volatile because the reader thread reads it in lost() while callers set it in close().
     */
    private volatile boolean closed;

    /**
     * Called on the reader thread, once for each line, without its line ending.
     */
    protected abstract void onMessage(String message);

    protected abstract void onDisconnected();

    public void connect(final String host, final int port) {
        io.execute(() -> {
            try {
                socket = new Socket(host, port);
                out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                // Reading blocks, so it runs on its own thread and leaves the executor free for
                // sends.
                new Thread(() -> read(in), TAG).start();
            } catch (IOException e) {
                Log.w(TAG, "cannot connect to " + host + ":" + port, e);
                lost();
            }
        });
    }

    private void read(BufferedReader in) {
        try {
            for (String line; (line = in.readLine()) != null; ) {
                onMessage(line);
            }
        } catch (IOException e) {
            Log.w(TAG, "connection lost", e);
        }
        // Reached both at end of stream and on error. Closing the socket in close() also leads
        // here, but closed is already true, so onDisconnected is not called.
        lost();
    }

    private void lost() {
        if (!closed) {
            onDisconnected();
        }
    }

    public void sendMessage(final String message) {
        if (closed) {
            return;
        }
        io.execute(() -> {
            try {
                // A message queued while out is null, because connect never ran or it failed, is
                // dropped without an error.
                if (out != null) {
                    out.write(message + "\n");
                    out.flush();
                }
            } catch (IOException e) {
                Log.w(TAG, "cannot send", e);
            }
        });
    }

    public void close() {
        if (closed) {
            return;
        }
        // Set before the close task runs, so the reader thread's lost() already sees it when the
        // closed socket ends readLine.
        closed = true;
        io.execute(() -> {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                Log.w(TAG, "cannot close", e);
            }
        });
        // Tasks already queued, including the close above, still run; the closed check keeps
        // sendMessage from queueing any more.
        io.shutdown();
    }
}
