/*
 * Holds one open HttpURLConnection, turns a non-2xx response into a readable failure message that
 * includes the server's error body, and disconnects on close.
 */
package app.util;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }

    // Returns null for a 2xx response, otherwise a description of the failure including the error body.
    public final String readErrorBody() {
        boolean successful = false;
        try {
            // Integer division keeps the hundreds digit: 204 gives 2 and passes, 304 gives 3 and
            // fails. An IOException here leaves successful false and falls through to the error
            // path.
            if (connection.getResponseCode() / 100 == 2) {
                successful = true;
            }
        } catch (IOException ignored) {
        }
        if (successful) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder().append("Unable to fetch ").append(connection.getURL())
                    .append(". Failed with ").append(connection.getResponseCode()).append("\n");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            StringBuilder sb2 = new StringBuilder();
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb2.append(readLine);
                    // readLine strips line endings, so each one is added back.
                    sb2.append('\n');
                }
            } catch (Throwable th) {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }
                throw th;
            }
            try {
                bufferedReader.close();
            } catch (Exception ignored) {
            }
            sb.append(sb2.toString());
            return sb.toString();
        } catch (IOException e) {
            k1.c.c("get error failed ", e);
            // The IOException's message is returned in place of the description, and it may be
            // null.
            return e.getMessage();
        }
    }
}
