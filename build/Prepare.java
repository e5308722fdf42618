/*
 * Unpacks, compiles and links every Android library and app resource into resources.ap_ plus R
 * sources, in one pass driven by main. main sets the static paths that every helper reads, so the
 * helpers only work after main has assigned them. Per AAR, unpackAar extracts classes and
 * resources, rewrite patches the XML, and aapt2 compiles a per-library zip. A single aapt2 link
 * then takes all zips as overlays, and writeLibraryRs derives per-package R classes from the app R
 * it writes. A SHA-256 stamp written last decides whether the next run returns early.
 */
import java.io.*;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars
 * (classes into target/classes, resources to target/android/res), links all resources with
 * Debian's aapt2 against the framework of /usr/share/android-framework-res, and writes R for the
 * app and for every library package. Skipped when its inputs are unchanged.
 */
public class Prepare {
    /**
     * Package whose R.java aapt2 writes; writeLibraryRs reads it from this package's path and
     * skips a library declaring the same package.
     */
    static final String APP = "com.bradalin.aiscan.calories";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Assigned only in main; inputsKey, unpackAar and writeLibraryRs resolve paths from them.
     */
    static Path base, target, work;

    public static void main(String[] args) throws Exception {
        // args[0] is the project root; with no argument this throws before anything is touched.
        base = Paths.get(args[0]);
        target = base.resolve("target");
        work = target.resolve("android");
        List<Path> aars;
        // Only direct children are listed, and sorting keeps the hash independent of directory
        // order; a missing target/aars throws NoSuchFileException.
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path stamp = work.resolve("stamp");
        String key = inputsKey(aars);
        // All three must hold: the stamp matches, and target/classes still exists, since unpacked
        // classes live outside work and a clean of classes alone would otherwise go unnoticed.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.exists(target.resolve("classes"))) return;
        // Clearing work drops resources and compiled zips of AARs that are no longer present;
        // target/classes is not cleared.
        deleteTree(work);
        Files.createDirectories(work);
        Map<String, Long> sizes = new HashMap<>();
        List<String> overlays = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = work.resolve("res").resolve(name);
            unpackAar(aar, res, packages);
            // An AAR with no res/ entries, or only skipped -v3x ones, still contributes classes
            // and its package but no overlay.
            if (Files.exists(res)) {
                rewrite(res);
                Path zip = work.resolve("compiled").resolve(name + ".zip");
                Files.createDirectories(zip.getParent());
                run("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString());
                sizes.put(zip.toString(), Files.size(zip));
                overlays.add(zip.toString());
            }
        }
        // With -R the last overlay wins: the libraries smallest first, the app last.
        overlays.sort(Comparator.comparing(sizes::get));
        Path appZip = work.resolve("compiled").resolve("app.zip");
        Files.createDirectories(appZip.getParent());
        run("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString());
        // Added after the sort, so the app overlay is always last and overrides every library.
        overlays.add(appZip.toString());
        Path gen = target.resolve("generated-sources/r");
        // Cleared so R files of packages no longer present disappear.
        deleteTree(gen);
        Files.createDirectories(gen);
        // --auto-add-overlay lets overlays define resources absent from the base, and --stable-ids
        // pins the ids listed in resource-ids.txt.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("resources.ap_").toString(),
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "--auto-add-overlay", "--java", gen.toString(),
                "--stable-ids", base.resolve("src/main/resource-ids.txt").toString()));
        for (String o : overlays) { link.add("-R"); link.add(o); }
        run(link.toArray(new String[0]));
        writeLibraryRs(gen, packages);
        // Written only after every step succeeded; since work was deleted first, a failed run
        // leaves no stamp and the next run redoes everything.
        Files.writeString(stamp, key);
    }

    /**
     * Each input contributes its path and then its bytes, so a rename changes the key as well as
     * an edit; hashing this script means changing the build step forces a rebuild. A missing
     * manifest or ids file throws.
     */
    static String inputsKey(List<Path> aars) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> inputs = new ArrayList<>(aars);
        try (Stream<Path> s = Files.walk(base.resolve("src/main/res"))) {
            s.filter(Files::isRegularFile).sorted().forEach(inputs::add);
        }
        inputs.add(base.resolve("src/main/AndroidManifest.xml"));
        inputs.add(base.resolve("src/main/resource-ids.txt"));
        inputs.add(base.resolve("build/Prepare.java"));
        for (Path p : inputs) {
            md.update(p.toString().getBytes());
            md.update(Files.readAllBytes(p));
        }
        return HexFormat.of().formatHex(md.digest());
    }

    /** Classes (and libs/*.jar) go to target/classes; res to work/res/NAME; the package is noted. */
    static void unpackAar(Path aar, Path res, Set<String> packages) throws IOException {
        Path classes = target.resolve("classes");
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unpackJar(in, classes); }
                } else if (n.startsWith("res/")) {
                    // The qualifier folder, e.g. "values-v31" for res/values-v31/values.xml.
                    String dir = n.split("/")[1];
                    // Resources for API 31 and later name framework colours that API 29 lacks.
                    if (dir.matches(".*-v3\\d.*")) continue;
                    // substring(4) strips "res/", giving work/res/NAME/values/values.xml.
                    Path out = res.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    // No REPLACE_EXISTING: work was just cleared, so each file is new.
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out); }
                } else if (n.equals("AndroidManifest.xml")) {
                    String m = new String(zip.getInputStream(e).readAllBytes());
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                    // First package attribute in the manifest text; a manifest without one adds
                    // nothing.
                    if (pm.find()) packages.add(pm.group(1));
                }
            }
        }
    }

    static void unpackJar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            // META-INF is dropped except .kotlin_module files, which keep Kotlin's module metadata
            // for top-level declarations.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
            Path p = out.resolve(n);
            Files.createDirectories(p.getParent());
            // Replacing lets a class present in several jars, or left from an earlier run, be
            // overwritten; the last jar unpacked wins.
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The three rewrites API 29 needs: macros inlined, android:lStar made a local attr. */
    static void rewrite(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Collected across all files of the library first, so a reference may use a macro defined
        // in another file; a later duplicate name overwrites an earlier one.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path p : xmls) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xmls) {
            String text = Files.readString(p), orig = text;
            if (!macros.isEmpty()) {
                text = macro.matcher(text).replaceAll("");
                // Up to three rounds expand macros that refer to macros, e.g. @macro/a → @macro/b
                // → b's value; an unknown name becomes @null.
                for (int round = 0; round < 3 && text.contains("@macro/"); round++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                    m.appendTail(sb);
                    text = sb.toString();
                }
            }
            text = text.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            // Files are rewritten only when a replacement changed them.
            if (!text.equals(orig)) Files.writeString(p, text);
        }
    }

    /** The app's R classes made non-final; each library package gets an R extending them. */
    static void writeLibraryRs(Path gen, Set<String> packages) throws IOException {
        Path appR = gen.resolve(APP.replace('.', '/')).resolve("R.java");
        // Dropping final lets the library R classes below extend the app's nested classes.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        List<String> types = new ArrayList<>();
        // Collects nested class names such as string or id from the rewritten source.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) types.add(m.group(1));
        for (String pkg : packages) {
            if (pkg.equals(APP)) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            // For type string this emits "string extends APP.R.string {}", so a library's
            // R.string.x resolves to the app's inherited static field.
            for (String t : types) sb.append("  public static final class ").append(t).append(" extends ").append(APP).append(".R.").append(t).append(" {}\n");
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read fully before waitFor, so a chatty aapt2 cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            System.err.println(out);
            // The exception ends main before the stamp is written.
            throw new RuntimeException("failed: " + String.join(" ", cmd));
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their parents, so each directory is empty
            // when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
