/*
 * Reads an input stream on its own thread, one line at a time, into a list the caller supplies,
 * then closes the reader.
 */
package shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class StreamGobbler extends Thread {

    private final BufferedReader reader;
    /**
     * When this is null, lines are read and discarded. The list is filled from this thread, so
     * callers should wait for the thread to finish before reading it.
     */
    private List<String> lines;

    public StreamGobbler(InputStream inputStream, List<String> lines) {
        this.reader = new BufferedReader(new InputStreamReader(inputStream));
        this.lines = lines;
    }

    @Override
    public void run() {
        try {
            String line;
            // Reading stops at end of stream, and an IOException also ends the loop without a
            // report; the reader is closed in both cases.
            while ((line = reader.readLine()) != null) {
                if (lines != null) {
                    lines.add(line);
                }
            }
        } catch (IOException e) {
        }
        try {
            reader.close();
        } catch (IOException e) {
        }
    }
}
