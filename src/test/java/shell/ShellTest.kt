/*
 * Runs real shell commands through Shell and checks its result: stdout and stderr lines are kept
 * apart, output is the stdout lines joined by newlines, and exitCode is the last command's status.
 */
package shell

import org.junit.Assert.assertEquals
import org.junit.Test

class ShellTest {

    @Test
    fun runsCommandsInAShellAndKeepsTheirOutputAndExitCode() {
        val result = Shell.ShCommand.execSh("echo one", "echo two", "echo oops >&2", "(exit 3)")

        assertEquals(listOf("one", "two"), result.stdout)
        assertEquals("one\ntwo", result.output)
        assertEquals(listOf("oops"), result.stderr)
        assertEquals(3, result.exitCode)
    }

    @Test
    fun environmentIsHandedToTheShell() {
        val result = Shell.execWithEnv("sh", arrayOf("echo \$GREETING"), arrayOf("GREETING=hello"))

        assertEquals("hello", result.output)
        assertEquals(0, result.exitCode)
    }

    @Test
    fun aShellThatCannotStartGivesMinusFour() {
        val result = Shell.exec("/no/such/shell", "echo never")

        // A shell that cannot start reports exit code -4 and empty output.
        assertEquals(-4, result.exitCode)
        assertEquals("", result.output)
    }
}
