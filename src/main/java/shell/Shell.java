package shell;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Shell {

    static final String[] probeCommands = { "echo -BOC-", "id" };

    public static class ShCommand {

        @WorkerThread
        public static ShellResult execSh(@NonNull String... commands) {
            return exec("sh", commands);
        }
    }

    @WorkerThread
    public static ShellResult exec(@NonNull String command, @NonNull String... params) {
        return execWithEnv(command, params, null);
    }

    /**
     * Execute shell and a command with parameters.
     * <p>
     * The result of the implementation is similar to:<br/>
     * {@code
     * shell_path<br/>
     * param1<br/>
     * param2<br/>
     * param3<br/>
     * exit<br/>
     * }<br/>
     * If you need to run a single command, you can just put command value to
     * {@code shell_path} parameter and other parameters will be commands.
     * </p>
     * <p>This method will wait to get the execution result.</p>
     *
     * @param shellPath       shell's path
     * @param optParams       shell parameters
     * @param optEnvironments --optional-- shell environments (e.g., ...=...)
     * @return the values of {@link ShellResult }; not {@code null}.
     */
    @WorkerThread
    public static ShellResult execWithEnv(@NonNull String shellPath,
        @NonNull String[] optParams, @Nullable String[] optEnvironments) {
        // Synchronized because the gobbler threads append to these lists.
        List<String> stdout = Collections.synchronizedList(new ArrayList<String>());
        List<String> stderr = Collections.synchronizedList(new ArrayList<String>());
        StreamGobbler stdoutGobbler = null, stderrGobbler = null;
        int exitCode = -1;
        Process process = null;
        DataOutputStream stdin = null;
        try {
            process = startProcess(shellPath, optEnvironments);
            stdin = new DataOutputStream(process.getOutputStream());
            stdoutGobbler = new StreamGobbler(process.getInputStream(), stdout);
            stderrGobbler = new StreamGobbler(process.getErrorStream(), stderr);
            // Both output streams are drained on their own threads before any command is written,
            // so a full pipe cannot block the shell.
            stdoutGobbler.start();
            stderrGobbler.start();
            try {
                for (String cmd : optParams) {
                    stdin.write((cmd + "\n").getBytes("UTF-8"));
                    stdin.flush();
                }
                // The trailing exit lets the shell end so waitFor returns.
                stdin.write("exit\n".getBytes("UTF-8"));
                stdin.flush();
            } catch (IOException e) {
                // A broken pipe means the shell exited before reading every line; the exit code is
                // still collected below.
                if (!e.getMessage().contains("EPIPE")) // Ignore broken pipe, rethrow everything else
                    throw e;
            }
            exitCode = process.waitFor();
            try {
                stdin.close();
            } catch (IOException e) {
            }
            // Joining after waitFor makes sure every output line is in the lists before the result
            // is built.
            stdoutGobbler.join();
            stderrGobbler.join();
            process.destroy();
        } catch (IOException e) {
            // Exit code -4 marks an I/O failure; -1 means interrupted or never set.
            exitCode = -4;
        } catch (InterruptedException e) {
            exitCode = -1;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return new ShellResult(stdout, stderr, exitCode);
    }

    @WorkerThread
    public static Process startProcess(
        @NonNull String shellPath, @Nullable String[] optEnvironments)
        throws IOException {
        // Given entries override the inherited environment, split at the first '=', so "A=b=c"
        // sets A to "b=c"; entries without '=' are dropped. With null, the child inherits the
        // environment unchanged.
        if (optEnvironments != null) {
            Map<String, String> envMap = new HashMap<>();
            envMap.putAll(System.getenv());
            for (String env : optEnvironments) {
                int sep = env.indexOf("=");
                if (sep >= 0) {
                    envMap.put(env.substring(0, sep), env.substring(sep + 1));
                }
            }
            optEnvironments = new String[envMap.size()];
            int i = 0;
            for (Map.Entry<String, String> entry : envMap.entrySet()) {
                optEnvironments[i++] = entry.getKey() + "=" + entry.getValue();
            }
        }
        return Runtime.getRuntime().exec(shellPath, optEnvironments);
    }
}
