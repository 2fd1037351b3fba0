package com.lanroro.footballschedulestandings;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import footballserver.FootballServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The host's set-up for tests and the launcher: the server stand-in on 127.0.0.1:18080 (where the
 * app's address strings point) over copies of its data files, and AsyncTasks that run when asked.
 * The server and its data folder live in the JVM's system properties, so that every Robolectric
 * sandbox shares the one server.
 */
final class TestHost {

    private static final String SERVER = "footballserver.instance";
    private static final String DATA = "footballserver.data";

    private static PausedExecutorService executor;

    private TestHost() {
    }

    /** Starts the stand-in if it is not running, and gives it the original data files again. */
    static void startServer() throws IOException {
        Path data = dataDir();
        for (String file : new String[] {"matches.tsv", "teams.tsv"}) {
            Files.copy(Paths.get("stubs/footballserver", file), data.resolve(file), StandardCopyOption.REPLACE_EXISTING);
        }
        if (System.getProperties().get(SERVER) == null) {
            HttpServer server = FootballServer.start(FootballServer.DEFAULT_PORT,
                    data.resolve("matches.tsv"), data.resolve("teams.tsv"));
            System.getProperties().put(SERVER, server);
        }
    }

    static void stopServer() {
        HttpServer server = (HttpServer) System.getProperties().remove(SERVER);
        if (server != null) {
            server.stop(0);
        }
    }

    /** Enters a match's goals and status in the stand-in's data. */
    static void setResult(int matchId, int homeGoals, int awayGoals, int status) throws IOException {
        Path file = dataDir().resolve("matches.tsv");
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        List<String> keys = List.of(lines.get(0).split("\t", -1));
        for (int i = 1; i < lines.size(); i++) {
            String[] values = lines.get(i).split("\t", -1);
            if (values[0].equals(String.valueOf(matchId))) {
                values[keys.indexOf("home_goals")] = String.valueOf(homeGoals);
                values[keys.indexOf("away_goals")] = String.valueOf(awayGoals);
                values[keys.indexOf("status_id")] = String.valueOf(status);
                lines.set(i, String.join("\t", values));
            }
        }
        Files.write(file, lines, StandardCharsets.UTF_8);
    }

    private static Path dataDir() throws IOException {
        String dir = System.getProperty(DATA);
        if (dir == null) {
            dir = Files.createTempDirectory("footballserver").toString();
            System.setProperty(DATA, dir);
        }
        return Paths.get(dir);
    }

    /** From here on, AsyncTasks wait until finishTasks runs them, and only new cursors count as open. */
    static void holdTasks() {
        OpenCursors.forget();
        executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    /** Runs every waiting AsyncTask (their downloads included) and then their onPostExecute. */
    static void finishTasks() {
        do {
            executor.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        } while (executor.hasQueuedTasks());
    }
}
