/*
 * Stand-in for the app's match server, which can't be had here. It answers the three addresses
 * the app downloads from (strings get_matches_by_comp, get_teams_by_comp, get_standings_by_comp)
 * with JSON arrays built from two tab-separated data files, read again on every request:
 * matches.tsv (one match per line) and teams.tsv (team_comp's numbering: 1..32 the teams, 33..64
 * the knockout slots). The header line of each file names the JSON keys. The standings are
 * computed from the finished group matches (status_id 3). It holds competition 1 only.
 *
 * Start: java stubs/footballserver/FootballServer.java [port] [matches.tsv] [teams.tsv]
 */
package footballserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FootballServer {

    public static final int DEFAULT_PORT = 18080;
    private static final String BASE = "/api/worldcup/";

    private FootballServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path matches = Paths.get(args.length > 1 ? args[1] : "stubs/footballserver/matches.tsv");
        Path teams = Paths.get(args.length > 2 ? args[2] : "stubs/footballserver/teams.tsv");
        start(port, matches, teams);
        System.out.println("Football server stand-in on http://127.0.0.1:" + port + BASE);
    }

    /** Starts answering on 127.0.0.1:port; the data files are read on each request. */
    public static HttpServer start(int port, final Path matches, final Path teams) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, exchange -> {
            try {
                String path = exchange.getRequestURI().getPath().substring(BASE.length());
                String query = exchange.getRequestURI().getQuery();
                boolean known = "comp_id=1".equals(query);
                if (path.equals("get_schedule_comp.php")) {
                    reply(exchange, 200, toJson(known ? read(matches) : new ArrayList<>()));
                } else if (path.equals("get_teams_comp.php")) {
                    reply(exchange, 200, toJson(known ? read(teams) : new ArrayList<>()));
                } else if (path.equals("get_standings_comp.php")) {
                    reply(exchange, 200, toJson(known ? standings(read(matches), read(teams)) : new ArrayList<>()));
                } else {
                    reply(exchange, 404, "[]");
                }
            } catch (RuntimeException | IOException e) {
                reply(exchange, 500, "[]");
            }
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One map per data line, keyed by the header line's names. */
    static List<Map<String, String>> read(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        String[] keys = lines.get(0).split("\t", -1);
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            if (line.isEmpty()) {
                continue;
            }
            String[] values = line.split("\t", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++) {
                row.put(keys[i], i < values.length ? values[i] : "");
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * One row per team of groups 1..8: played, goals, goals_against, difference and points (3 a
     * win, 1 a draw) from the finished group matches, and rank 1..4 within the group by points,
     * then difference, then goals.
     */
    static List<Map<String, String>> standings(List<Map<String, String>> matches, List<Map<String, String>> teams) {
        Map<String, int[]> table = new LinkedHashMap<>();
        Map<String, String> groupOf = new LinkedHashMap<>();
        for (Map<String, String> team : teams) {
            String group = team.get("groups");
            if (group.matches("[1-8]")) {
                table.put(team.get("_id"), new int[4]);
                groupOf.put(team.get("_id"), group);
            }
        }
        for (Map<String, String> match : matches) {
            int[] home = table.get(match.get("home_id"));
            int[] away = table.get(match.get("away_id"));
            if (!"3".equals(match.get("status_id")) || !match.get("group_id").matches("[1-8]")
                    || home == null || away == null) {
                continue;
            }
            int homeGoals = Integer.parseInt(match.get("home_goals"));
            int awayGoals = Integer.parseInt(match.get("away_goals"));
            count(home, homeGoals, awayGoals);
            count(away, awayGoals, homeGoals);
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> entry : table.entrySet()) {
            int[] own = entry.getValue();
            int rank = 1;
            for (Map.Entry<String, int[]> other : table.entrySet()) {
                if (groupOf.get(other.getKey()).equals(groupOf.get(entry.getKey())) && ahead(other.getValue(), own)) {
                    rank++;
                }
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("_id", entry.getKey());
            row.put("groups", groupOf.get(entry.getKey()));
            row.put("rank", String.valueOf(rank));
            row.put("rank_b", "0");
            row.put("rank_c", "0");
            row.put("played", String.valueOf(own[0]));
            row.put("goals", String.valueOf(own[1]));
            row.put("goals_against", String.valueOf(own[2]));
            row.put("difference", String.valueOf(own[1] - own[2]));
            row.put("points", String.valueOf(own[3]));
            row.put("status_id", own[0] == 3 ? "3" : "1");
            rows.add(row);
        }
        return rows;
    }

    /** Adds one finished match to a team's played, goals, goals_against and points. */
    private static void count(int[] team, int scored, int conceded) {
        team[0]++;
        team[1] += scored;
        team[2] += conceded;
        team[3] += scored > conceded ? 3 : scored == conceded ? 1 : 0;
    }

    private static boolean ahead(int[] a, int[] b) {
        if (a[3] != b[3]) {
            return a[3] > b[3];
        }
        if (a[1] - a[2] != b[1] - b[2]) {
            return a[1] - a[2] > b[1] - b[2];
        }
        return a[1] > b[1];
    }

    /** A JSON array of objects; values of digits only become numbers, the rest strings. */
    static String toJson(List<Map<String, String>> rows) {
        StringBuilder json = new StringBuilder("[");
        for (Map<String, String> row : rows) {
            json.append(json.length() > 1 ? ",{" : "{");
            boolean first = true;
            for (Map.Entry<String, String> field : row.entrySet()) {
                json.append(first ? "" : ",");
                first = false;
                quote(json, field.getKey()).append(':');
                if (field.getValue().matches("-?[0-9]{1,9}")) {
                    json.append(field.getValue());
                } else {
                    quote(json, field.getValue());
                }
            }
            json.append('}');
        }
        return json.append(']').toString();
    }

    private static StringBuilder quote(StringBuilder json, String text) {
        json.append('"');
        for (char ch : text.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                json.append('\\').append(ch);
            } else if (ch < 0x20) {
                json.append(String.format("\\u%04x", (int) ch));
            } else {
                json.append(ch);
            }
        }
        return json.append('"');
    }
}
