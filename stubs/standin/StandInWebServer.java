// Stand-in of every web site that the component calls (none can be reached here): one small HTTP server on
// loopback that the JVM uses as its HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so each
// URL arrives with its host, path and query. Answers are computed from the data file and from what earlier
// calls stored; the sign-in service keeps its state in memory, and mail is printed, not sent.
package standin;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

public final class StandInWebServer {
    private static final Charset GBK = Charset.forName("GBK");
    /** Each song: song|id|singer|title|plays|comments|gifts|song or video. */
    private final List<String[]> songs = new ArrayList<>();
    private final Map<String, String> answers = new HashMap<>();
    private final Set<String> appkeys = new HashSet<>();
    private final List<String> records = new ArrayList<>();
    /** User name to {uid, password, email}. */
    private final Map<String, String[]> users = new HashMap<>();
    private final Map<String, String> tokenUids = new HashMap<>();
    /** "profile|uid|item" or "data|uid|item" to the value as sent. */
    private final Map<String, String> items = new HashMap<>();
    /** Each mail sent: {from, to, subject, body}. */
    public final List<String[]> mails = new ArrayList<>();
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        new StandInWebServer(Integer.parseInt(args[0]), Files.readAllLines(Path.of(args[1])));
    }

    /** Loads the data lines and serves on loopback at port (0: any free port). */
    public StandInWebServer(int port, List<String> data) throws IOException {
        for (String line : data) {
            String[] f = line.split("\\|");
            switch (f[0]) {
                case "song": songs.add(f); break;
                case "qa": answers.put(f[1], f[2]); break;
                case "appkey": appkeys.add(f[1]); break;
                case "record": records.add(f[1]); break;
                default: // blank lines and comments
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        Charset charset = Set.of("records.example", "www.xiami.com", "music.baidu.com").contains(host) ? GBK : StandardCharsets.UTF_8;
        Map<String, String> q = parse(uri.getRawQuery(), StandardCharsets.UTF_8);
        q.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), charset), charset));
        Object answer = answer(host + uri.getPath(), q);
        byte[] body = answer instanceof String ? ((String) answer).getBytes(charset) : answer == null ? new byte[0] : (byte[]) answer;
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Map<String, String> parse(String query, Charset charset) {
        Map<String, String> map = new HashMap<>();
        for (String pair : query == null || query.isEmpty() ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? kv[1] : "";
            // item and value come base64 without escaping: a '+' there is a plus
            map.put(kv[0], kv[0].equals("item") || kv[0].equals("value") ? value : URLDecoder.decode(value, charset));
        }
        return map;
    }

    private Object answer(String site, Map<String, String> q) throws IOException {
        String id = q.getOrDefault("id", "1");
        switch (site) {
            case "api.guaqb.cn/music/yx/qq.php":
                if (q.getOrDefault("user", "").isEmpty() || q.getOrDefault("password", "").isEmpty()
                        || !q.getOrDefault("email", "").contains("@")) {
                    return "发送失败: 发件人、密码或收件邮箱有误";
                }
                mail(q.get("user"), q.get("email"), q.get("bt"), q.get("nr"));
                return "发送成功";
            case "kg.qq.com/node/personal":
                return "<meta itemprop=\"description\" content=\"作品: " + works(q.get("uid")).count() + "; 粉丝: 0\" />\n"
                        + "<meta property=\"og:url\"          content=\"" + avatar(q.get("uid")) + "\" />";
            case "kg.qq.com/cgi/kg_ugc_get_homepage":
                return "callback1({\"code\":0,\"data\":{\"ugclist\":[" + page(works(q.get("share_uid")), q.get("start"), Integer.parseInt(q.get("num")))
                        .map(s -> "{\"avatar\":\"" + avatar(s[2]) + "\",\"play_count\":" + s[4] + ",\"coment_count\":" + s[5]
                                + ",\"gift_count\":" + s[6] + ",\"shareid\":\"" + s[1] + "\",\"title\":\"" + s[3] + "\",\"ugcmask\":\"0\"}")
                        .collect(Collectors.joining(",")) + "]}})";
            case "kg.qq.com/node/play":
                String[] work = song(q.get("s"));
                if (work == null) {
                    return null;
                }
                String file = "http://kg.qq.com/play/" + work[1];
                boolean video = work[7].equals("video");
                return "<script>window.__DATA__ = {\"detail\":{\"playurl\":\"" + (video ? "" : file + ".m4a")
                        + "\",\"playurl_video\":\"" + (video ? file + ".mp4" : "") + "\",\"title\":\"" + work[3] + "\"}};</script>";
            case "musicmini.baidu.com/app/search/searchList.php":
                return "<ul>" + found(q.get("qword"), q.get("page"), 10)
                        .map(s -> "<li><input class=\"checkboxI\" id=\"" + s[1] + "\" type=\"checkbox\"/><a class=\"linkArtist\" key=\"" + s[2] + "\">"
                                + s[2] + "</a><a class=\"sName linkTitle linkMV linkCT\" key=\"" + s[3] + "\">" + s[3] + "</a></li>")
                        .collect(Collectors.joining()) + "</ul>";
            case "music.baidu.com/data/music/links":
                String[] song = song(q.get("songIds"));
                String base = "http://music.baidu.com/data2/" + q.get("songIds");
                return song == null ? "{\"errorCode\":22005,\"data\":\"\"}" : ("{\"errorCode\":22000,\"data\":{\"songList\":[{\"songId\":\"" + song[1]
                        + "\",\"songName\":\"" + song[3] + "\",\"songPicRadio\":\"" + base + ".jpg\",\"lrcLink\":\"" + base
                        + ".lrc\",\"songLink\":\"" + base + ".mp3\"}]}}").replace("/", "\\/");
            case "www.xiami.com/web/search-songs":
                return "[" + found(q.get("key"), q.get("page"), Integer.parseInt(q.get("limit")))
                        .map(s -> "{\"song_id\":\"" + s[1] + "\",\"song_name\":\"" + s[3] + "\",\"artist_name\":\"" + s[2] + "\"}")
                        .collect(Collectors.joining(",")) + "]";
            case "records.example/zhijiehuoqushuju.asp":
                StringBuilder list = new StringBuilder();
                for (int i = 0; i < records.size(); i++) {
                    list.append("编号").append(i + 1).append(": ").append(records.get(i)).append('\n');
                }
                return list.toString();
            case "records.example/index.asp":
                if ("editsave".equals(q.get("action2"))) {
                    records.set(Integer.parseInt(id) - 1, q.get("content"));
                    return "修改成功";
                }
                return "<form><textarea id=\"content\" name=\"content\" style=\"display:none;\">" + records.get(Integer.parseInt(id) - 1) + "</textarea></form>";
            case "api.jisuapi.com/iqa/query":
                if (!appkeys.contains(q.get("appkey"))) {
                    return "{\"status\":\"101\",\"msg\":\"APPKEY为空或不存在\",\"result\":\"\"}";
                }
                return "{\"status\":\"0\",\"msg\":\"ok\",\"result\":{\"type\":\"standalone\",\"content\":\""
                        + answers.getOrDefault(q.get("question"), "这个问题我不知道") + "\",\"relquestion\":\"" + q.get("question") + "\"}}";
            case "www.anccnet.com/comm/GTIN.aspx":
                try {
                    return png(new EAN13Writer().encode(q.get("GTIN"), BarcodeFormat.EAN_13, 190, 80));
                } catch (IllegalArgumentException notACode) {
                    return null;
                }
            case "q2.qlogo.cn/headimg_dl":
                return png(new BitMatrix(Integer.parseInt(q.getOrDefault("spec", "100"))));
            default:
                return site.startsWith("apicloud.mob.com/user/") ? user(site.substring(22), q) : null;
        }
    }

    private Stream<String[]> works(String singer) {
        return songs.stream().filter(s -> s[2].equals(singer));
    }

    private String[] song(String id) {
        return songs.stream().filter(s -> s[1].equals(id)).findFirst().orElse(null);
    }

    private Stream<String[]> found(String word, String page, int size) {
        return page(songs.stream().filter(s -> s[2].contains(word) || s[3].contains(word)), page, size);
    }

    /** Page number page, counted from 1, of size items. */
    private static Stream<String[]> page(Stream<String[]> items, String page, int size) {
        return items.skip((Integer.parseInt(page) - 1L) * size).limit(size);
    }

    private static String avatar(String uid) {
        return "http://q2.qlogo.cn/headimg_dl?dst_uin=" + uid + "&spec=100";
    }

    private static byte[] png(BitMatrix matrix) throws IOException {
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void mail(String from, String to, String subject, String body) {
        mails.add(new String[] {from, to, subject, body});
        System.out.println("MAIL from " + from + " to " + to + " | " + subject + " | " + body);
    }

    /** The Mob-style sign-in service. No failure message contains "ucces". */
    private String user(String action, Map<String, String> q) {
        String[] user = users.get(q.get("username"));
        String uid = q.get("uid");
        String item = action.split("/")[0] + "|" + uid + "|" + q.get("item");
        boolean owner = uid != null && uid.equals(tokenUids.get(q.get("token")));
        switch (action) {
            case "rigister":
                if (user != null || q.getOrDefault("username", "").isEmpty() || q.getOrDefault("password", "").isEmpty()) {
                    return failure("user name taken or empty");
                }
                uid = String.valueOf(users.size() + 1);
                users.put(q.get("username"), new String[] {uid, q.get("password"), q.get("email")});
                return success("\"" + uid + "\"");
            case "login":
                if (user == null || !user[1].equals(q.get("password"))) {
                    return failure("wrong user name or password");
                }
                return success("{\"token\":\"" + token(user[0]) + "\",\"uid\":\"" + user[0] + "\"}");
            case "password/change":
                String old = q.get("oldPassword");
                if (user == null || !("2".equals(q.get("mode")) ? user[0].equals(tokenUids.get(old)) : user[1].equals(old))) {
                    return failure("wrong user name, old password or token");
                }
                user[1] = q.get("newPassword");
                return success("\"\"");
            case "password/retrieve":
                if (user == null) {
                    return failure("no such user");
                }
                mail("apicloud.mob.com", user[2], "password token", token(user[0]));
                return success("\"\"");
            case "profile/query":
            case "data/query":
                String value = action.equals("data/query") && !owner ? null : items.get(item);
                return value == null ? failure("nothing stored or token wrong") : success("\"" + value + "\"");
            case "profile/put":
            case "data/put":
                if (owner) {
                    items.put(item, q.get("value"));
                }
                return owner ? success("\"\"") : failure("token wrong");
            case "profile/del":
            case "data/del":
                return owner && items.remove(item) != null ? success("\"\"") : failure("nothing stored or token wrong");
            default:
                return null;
        }
    }

    private String token(String uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokenUids.put(token, uid);
        return token;
    }

    private static String success(String result) {
        return "{\"status\":200,\"msg\":\"success\",\"result\":" + result + "}";
    }

    private static String failure(String msg) {
        return "{\"status\":400,\"msg\":\"" + msg + "\"}";
    }
}
