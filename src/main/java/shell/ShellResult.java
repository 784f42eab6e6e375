package shell;

import androidx.annotation.NonNull;

import java.util.List;

public class ShellResult {

    @NonNull
    public final List<String> stdout;
    @NonNull
    public final List<String> stderr;
    public final int exitCode;

    /**
     * Create an instance of {@code ShellResult}.
     * <p>
     * After being created, an {@code ShellResult} represents an execution of {@code shell cmd}
     * with the execution result, input from {@code stdout} and error output from {@code stderr}.
     * </p>
     *
     * @param stdout   shell stdout as string list.
     * @param stderr   shell stderr as string list.
     * @param exitCode shell exit code.
     */
    public ShellResult(@NonNull List<String> stdout, @NonNull List<String> stderr, int exitCode) {
        this.stdout = stdout;
        this.stderr = stderr;
        this.exitCode = exitCode;
    }

    /*
     * Join the lines of the list with line feed.
     */
    private String join(List<String> cs) {
        StringBuilder sb = new StringBuilder();
        String separator = "";
        if (cs != null) {
            for (String c : cs) {
                sb.append(separator).append(c);
                separator = "\n";
            }
        }
        return sb.toString();
    }

    public String getOutput() {
        return join(this.stdout);
    }

    @Override
    public String toString() {
        return this.getOutput();
    }
}
