package scanserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stands in for the maker's AI scan server: POST /scan takes a multipart image upload and answers a
 * ScanMealResponseDto JSON estimated from the image itself. Pixels that differ from a light plate are
 * the food: their average colour picks the dish, their share of the image its grams. An empty or
 * undecodable upload answers ok:false with the reason as the first warning.
 */
public final class ScanServer {
    // Dish name, then kcal, protein, carbs, fat, fiber per 100 g.
    private static final Object[][] DISHES = {
        {"Green salad", 40, 2.0, 6.0, 1.5, 2.5},
        {"Grilled meat", 220, 26.0, 0.0, 12.0, 0.0},
        {"Bread", 265, 9.0, 49.0, 3.2, 2.7},
        {"Steamed rice", 130, 2.7, 28.0, 0.3, 0.4},
    };
    private static HttpServer server;

    public static synchronized void start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/scan", ScanServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Port from args[0], else from the app's scan_base_url setting. */
    public static void main(String[] args) throws IOException {
        String settings = Files.readString(Path.of("src/main/res/values/settings.xml"));
        Matcher url = Pattern.compile("name=\"scan_base_url\"[^>]*>([^<]+)<").matcher(settings);
        start(args.length > 0 ? Integer.parseInt(args[0]) : url.find() ? URI.create(url.group(1)).getPort() : 8787);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] upload = filePart(exchange.getRequestBody().readAllBytes(), exchange.getRequestHeaders().getFirst("Content-Type"));
        BufferedImage image = upload.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(upload));
        Map<String, Object> answer = upload.length == 0 ? failure("The upload holds no image")
                : image == null ? failure("The image could not be read") : estimate(image);
        byte[] json = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    /** The bytes of the first part of a multipart/form-data body (empty when there is none). */
    private static byte[] filePart(byte[] body, String contentType) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return body;
        byte[] boundary = ("\r\n--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (start < 0) return new byte[0];
        int end = indexOf(body, boundary, start + 4);
        return java.util.Arrays.copyOfRange(body, start + 4, end < 0 ? body.length : end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static Map<String, Object> estimate(BufferedImage image) {
        long r = 0, g = 0, b = 0, food = 0, pixels = (long) image.getWidth() * image.getHeight();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int c = image.getRGB(x, y), cr = c >> 16 & 255, cg = c >> 8 & 255, cb = c & 255;
                if (Math.max(240 - cr, Math.max(240 - cg, 240 - cb)) > 40) {
                    r += cr;
                    g += cg;
                    b += cb;
                    food++;
                }
            }
        }
        if (food == 0) return failure("No food found in the image");
        r /= food;
        g /= food;
        b /= food;
        Object[] dish = DISHES[g > r && g > b ? 0 : r > g + 60 ? 1 : (r + g + b) / 3 > 190 ? 3 : 2];
        int grams = (int) (80 + 320 * food / pixels);
        double part = grams / 100.0, confidence = Math.round(50 + 45.0 * food / pixels) / 100.0;
        Map<String, Object> nutrition = Map.of("calories_kcal", Math.round((int) dish[1] * part),
                "protein_g", round((double) dish[2] * part), "carbs_g", round((double) dish[3] * part),
                "fat_g", round((double) dish[4] * part), "fiber_g", round((double) dish[5] * part));
        Map<String, Object> item = Map.of("name", dish[0], "estimated_grams", grams, "nutrition", nutrition,
                "confidence", confidence);
        return Map.of("ok", true, "data", Map.of("meal_name", dish[0], "dishes", List.of(item),
                "total_nutrition", nutrition, "overall_confidence", confidence,
                "disclaimer", "Estimated from the colours and food area of the photo."));
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }

    private static Map<String, Object> failure(String message) {
        return Map.of("ok", false, "data", Map.of("warnings", List.of(message)));
    }
}
