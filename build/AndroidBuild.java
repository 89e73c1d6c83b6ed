// Maven-driven Android steps that no served plugin does here (run by exec-maven-plugin, JEP 330 single-file program):
// unpacks AARs onto the class path, links resources with aapt2 so that the
// checked-in R classes keep their ids, and writes Robolectric's test_config.properties.
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Both are set once by main before any other method runs, and every path below is resolved
     * from base or target, so calling a helper without main first ends in a NullPointerException.
     */
    static Path base, target;
    /**
     * aapt2 is the command run for every aapt2 step; the default plain name is looked up on the
     * PATH by ProcessBuilder. frameworkRes is the platform package passed to every app link with
     * -I.
     */
    static String aapt2, frameworkRes;

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        // Each argument is split at its first '=', so "a=b=c" gives key a and value "b=c". An
        // argument without '=' makes substring(0, -1) throw, and a missing basedir makes
        // Paths.get(null) throw.
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        base = Paths.get(opt.get("basedir")).toAbsolutePath();
        target = base.resolve("target");
        aapt2 = opt.getOrDefault("aapt2", "aapt2");
        frameworkRes = opt.getOrDefault("frameworkRes", "/usr/share/android-framework-res/framework-res.apk");
        // A missing class path file gives an empty list, so no AAR is unpacked or linked.
        List<Path> mainCp = readCp(target.resolve("android/main.classpath"));
        List<Path> testCp = readCp(target.resolve("android/test.classpath"));
        List<Path> aars = new ArrayList<>();
        // Only AARs on the main class path take part in resource linking below; test-only AARs get
        // their classes but no resources.
        for (Path p : mainCp) if (p.toString().endsWith(".aar")) aars.add(p);
        for (Path p : aars) unpackAar(p, target.resolve("classes"));
        // An AAR on both class paths is unpacked only into classes, not again into test-classes.
        for (Path p : testCp) if (p.toString().endsWith(".aar") && !mainCp.contains(p)) unpackAar(p, target.resolve("test-classes"));
        // Order matters: linkResources reads the res dirs and manifests that unpackAar extracted,
        // and writeTestConfig points at the resources.apk that linkResources writes.
        linkResources(aars);
        writeTestConfig();
    }

    static List<Path> readCp(Path f) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        // The file holds one line of entries joined by File.pathSeparator; trim drops the trailing
        // newline and blank pieces are skipped, so "a.jar:b.aar\n" gives [a.jar, b.aar] on Unix.
        for (String s : Files.readString(f).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s));
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // A path sorts after its own parent, so reverse order deletes children first and each
            // directory is empty when Files.delete reaches it.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    /**
     * "foo-1.0.aar" maps to target/aar/foo-1.0; two AARs with the same file name share one
     * directory.
     */
    static Path aarDir(Path aar) { return target.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")); }

    static void unpackAar(Path aar, Path classesOut) throws IOException {
        Path dir = aarDir(aar);
        // The stamp carries the output dir's name, such as .unpacked-classes, so one AAR is
        // unpacked once per output dir across runs; deleting target or the stamp forces a redo.
        Path stamp = dir.resolve(".unpacked-" + classesOut.getFileName());
        if (Files.exists(stamp)) return;
        // The null filter extracts the whole AAR as is, with no jetifying, since unzip only
        // rewrites classes when a filter is given.
        unzip(aar, dir, null);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        // The filter keeps all entries outside META-INF plus .kotlin_module files and service
        // registrations, so META-INF/MANIFEST.MF is skipped while META-INF/services/x and
        // com/a/B.class are kept; every kept .class is jetified.
        for (Path j : jars) unzip(j, classesOut, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module") || n.startsWith("META-INF/services/"));
        // The stamp is written only after all jars are extracted, so a run that fails partway
        // unpacks again next time.
        Files.writeString(stamp, "");
    }

    /** Support-library names that some served AARs (SmartRefreshLayout) still use, and their AndroidX classes (what a jetifier does). */
    static final Map<String, String> SUPPORT_TO_ANDROIDX = Map.ofEntries(
            Map.entry("android/support/annotation/", "androidx/annotation/"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"),
            Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
            Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"));

    /** Rewrites the support-library names in a class file's constant pool (names and descriptors live only there). */
    static byte[] jetify(byte[] c) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(c.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        // Copies the magic number and the minor and major versions unchanged.
        out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
        // The count is one more than the number of entries because index 0 is unused, hence the
        // loop from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Tag 1 is a Utf8 entry; readUTF and writeUTF use the same two-byte length and
                // modified UTF-8 as the class file, so a longer replacement is re-encoded with its
                // new length.
                case 1 -> {
                    String u = in.readUTF(), v = u;
                    if (u.contains("android/support/"))
                        for (Map.Entry<String, String> e : SUPPORT_TO_ANDROIDX.entrySet()) v = v.replace(e.getKey(), e.getValue());
                    changed |= !v.equals(u);
                    out.writeUTF(v);
                }
                // Tags 7, 8, 16, 19 and 20 each hold one two-byte index.
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                // Tag 15 holds a one-byte kind and a two-byte index.
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                // These tags each hold four bytes: an int, a float or two indexes.
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and double entries take two pool slots, so the following index is skipped.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                // An unknown tag means the pool cannot be walked past it; the exception aborts the
                // whole unzip.
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        // An untouched class is returned as the same array, byte for byte.
        if (!changed) return c;
        // Everything after the pool refers to it only by index, and neither count nor indexes
        // changed, so the rest is copied unread.
        out.write(in.readAllBytes());
        return buf.toByteArray();
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path out, NameFilter filter) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path d = out.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the output dir, such as ../x, is skipped.
                if (!d.startsWith(out)) continue;
                Files.createDirectories(d.getParent());
                // Files.write and REPLACE_EXISTING both overwrite a file already present, so a
                // later jar wins for a duplicate entry.
                if (filter != null && e.getName().endsWith(".class")) Files.write(d, jetify(z.readAllBytes()));
                else Files.copy(z, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String run(List<String> cmd, boolean mayFail) throws Exception {
        // stderr is merged into stdout so one read gets all output, and reading to the end before
        // waitFor keeps the child from blocking on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        // The message names only the first three words of the command, such as "aapt2 link
        // --auto-add-overlay", followed by the tool's output.
        if (rc != 0 && !mayFail) throw new IllegalStateException(String.join(" ", cmd.subList(0, Math.min(3, cmd.size()))) + " failed:\n" + out);
        // With mayFail, failure shows only as the "FAILED\n" prefix that linkResources looks for.
        return rc == 0 ? out : "FAILED\n" + out;
    }

    static Path compileRes(Path resDir, Path flata) throws Exception {
        long newest = 0;
        try (Stream<Path> s = Files.walk(resDir)) {
            // The walk includes resDir and its subdirectories, so their times count as well as the
            // files'.
            for (Path p : (Iterable<Path>) s::iterator) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
        }
        // aapt2 is skipped when the archive is at least as new as everything under resDir.
        if (Files.exists(flata) && Files.getLastModifiedTime(flata).toMillis() >= newest) return flata;
        Files.createDirectories(flata.getParent());
        // Removing the stale archive first means a compile that throws leaves none behind, so the
        // next run compiles again.
        Files.deleteIfExists(flata);
        run(List.of(aapt2, "compile", "--dir", resDir.toString(), "-o", flata.toString()), false);
        return flata;
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Takes the first package="..." in the manifest text; null when there is none.
        return m.find() ? m.group(1) : null;
    }

    /** Every int field of the checked-in R classes: "type/name" -> id. */
    static Map<String, Integer> fixedIds() throws IOException {
        // LinkedHashMap keeps file and line order, which stable-ids.txt then follows; a key seen
        // again in a later file takes the later value.
        Map<String, Integer> ids = new LinkedHashMap<>();
        Pattern cls = Pattern.compile("public static (?:final )?class (\\w+)");
        // Matches single int fields with a hex or decimal literal only; int[] fields and other
        // forms are ignored.
        Pattern fld = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        for (String r : List.of("com/evrobex/avatar/R.java", "com/ralrenex/size/R.java", "com/ralrenex/webview/R.java", "com/ralrenex/logger/R.java")) {
            Path f = base.resolve("src/main/java").resolve(r);
            if (!Files.exists(f)) continue;
            String type = null;
            for (String line : Files.readAllLines(f)) {
                Matcher c = cls.matcher(line);
                // The outer class R also matches, and is skipped so only inner classes such as
                // drawable become the type.
                if (c.find() && !c.group(1).equals("R")) { type = c.group(1); continue; }
                Matcher m = fld.matcher(line);
                // Styleable ints are indexes into attribute arrays, not resource ids, so they are
                // left out. "public static final int icon = 0x7f080001;" under class drawable
                // gives drawable/icon -> 2131230721.
                if (m.find() && type != null && !type.equals("styleable"))
                    ids.put(type + "/" + m.group(1), (int) (m.group(2).startsWith("0x") ? Long.parseLong(m.group(2).substring(2), 16) : Long.parseLong(m.group(2))));
            }
        }
        return ids;
    }

    static Map<String, Integer> readEmitted(Path f) throws IOException {
        Map<String, Integer> out = new HashMap<>();
        for (String l : Files.readAllLines(f)) {
            int eq = l.lastIndexOf('='), colon = l.indexOf(':');
            if (eq < 0 || colon < 0) continue;
            // For "com.pkg:drawable/icon = 0x7f080001" the key is "drawable/icon"; the package is
            // dropped, so the same type/name in two packages keeps the last line read.
            String key = l.substring(colon + 1, eq).trim();
            out.put(key, (int) Long.parseLong(l.substring(eq + 1).trim().substring(2), 16));
        }
        return out;
    }

    static void linkResources(List<Path> aars) throws Exception {
        Path android = target.resolve("android");
        Files.createDirectories(android);
        List<Path> flats = new ArrayList<>();
        List<String> extraPackages = new ArrayList<>();
        for (Path aar : aars) {
            Path dir = aarDir(aar);
            Path res = dir.resolve("res");
            boolean hasRes = false;
            // A res dir counts only if it has at least one entry.
            if (Files.isDirectory(res)) try (Stream<Path> s = Files.list(res)) { hasRes = s.findAny().isPresent(); }
            if (hasRes) flats.add(compileRes(res, android.resolve("flat").resolve(dir.getFileName() + ".flata")));
            Path rtxt = dir.resolve("R.txt");
            String pkg = Files.exists(dir.resolve("AndroidManifest.xml")) ? manifestPackage(dir.resolve("AndroidManifest.xml")) : null;
            // A library is added once, and only with a manifest package and a non-empty R.txt;
            // these become --extra-packages so aapt2 writes an R class for each.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0 && !extraPackages.contains(pkg)) extraPackages.add(pkg);
        }
        // aapt2 lets the last -R input win a conflict, so after the reverse the first AAR on the
        // class path beats later ones, and the app's resources, appended last, beat all libraries.
        Collections.reverse(flats);
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) flats.add(compileRes(appRes, android.resolve("flat/app.flata")));
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        String pkg = manifestPackage(manifest);
        Path stub = android.resolve("framework-stub.apk");
        // A stub from an earlier build is removed; one is built again only when pass 1 reports
        // missing attributes.
        Files.deleteIfExists(stub);

        // pass 1: learn the real names and the framework attributes that API 29's framework-res lacks
        Path ids1 = android.resolve("ids-pass1.txt");
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "--auto-add-overlay", "-I", frameworkRes, "--manifest", manifest.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) link.addAll(List.of("-A", assets.toString()));
        List<String> tail = new ArrayList<>();
        for (Path f : flats) { tail.add("-R"); tail.add(f.toString()); }
        List<String> cmd = new ArrayList<>(link);
        cmd.addAll(List.of("--emit-ids", ids1.toString(), "-o", android.resolve("pass1.apk").toString()));
        cmd.addAll(tail);
        String out = run(cmd, true);
        Set<String> missing = new TreeSet<>();
        // Each round adds the attribute names aapt2 reported as missing, rebuilds the stub from
        // all names seen so far and links again.
        while (out.startsWith("FAILED")) {
            int before = missing.size();
            Matcher m = Pattern.compile("(?:resource android:attr/|attribute android:)(\\w+) not found").matcher(out);
            while (m.find()) missing.add(m.group(1));
            // Without new names another round would fail the same way, so the loop stops with the
            // error.
            if (missing.size() == before) throw new IllegalStateException("aapt2 link failed:\n" + out);
            buildFrameworkStub(missing, stub);
            cmd = new ArrayList<>(link);
            cmd.addAll(List.of("-I", stub.toString(), "--emit-ids", ids1.toString(), "-o", android.resolve("pass1.apk").toString()));
            cmd.addAll(tail);
            out = run(cmd, true);
        }
        // Once built, the stub stays on the link for pass 2; link itself was not changed by the
        // rounds above.
        if (!missing.isEmpty()) link.addAll(List.of("-I", stub.toString()));
        Map<String, Integer> pass1 = readEmitted(ids1);
        Map<String, String> realName = new HashMap<>();
        // R fields replace '.' and '-' with '_', so style/Theme_App maps back to style/Theme.App
        // for aapt2.
        for (String k : pass1.keySet()) realName.put(k.replace('.', '_').replace('-', '_'), k);

        Map<String, Integer> fixed = fixedIds();
        StringBuilder stable = new StringBuilder();
        // Each line reads like "pkg:drawable/icon = 0x7f080001"; a field pass 1 did not see keeps
        // its underscored name.
        for (Map.Entry<String, Integer> e : fixed.entrySet())
            stable.append(pkg).append(':').append(realName.getOrDefault(e.getKey(), e.getKey()))
                  .append(" = 0x").append(Integer.toHexString(e.getValue())).append('\n');
        Path stableIds = android.resolve("stable-ids.txt");
        Files.writeString(stableIds, stable);

        // pass 2: the real link with the fixed ids
        Path gen = target.resolve("generated-sources/aapt");
        // Clearing the tree drops R files of packages that a previous run generated but this one
        // no longer does.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path ids2 = android.resolve("ids.txt");
        cmd = new ArrayList<>(link);
        cmd.addAll(List.of("--stable-ids", stableIds.toString(), "--emit-ids", ids2.toString(), "--java", gen.toString(),
                "-o", android.resolve("resources.apk").toString()));
        if (!extraPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extraPackages)));
        cmd.addAll(tail);
        run(cmd, false);
        Map<String, Integer> got = readEmitted(ids2);
        List<String> changed = new ArrayList<>();
        int absent = 0;
        // Each fixed id is looked up under its real name: a missing one only counts as absent,
        // while a different id fails the build as "type/name old -> new".
        for (Map.Entry<String, Integer> e : fixed.entrySet()) {
            Integer id = got.get(realName.getOrDefault(e.getKey(), e.getKey()));
            if (id == null) absent++;
            else if (!id.equals(e.getValue())) changed.add(e.getKey() + " " + Integer.toHexString(e.getValue()) + " -> " + Integer.toHexString(id));
        }
        if (!changed.isEmpty()) throw new IllegalStateException("aapt2 did not keep the fixed ids: " + changed);
        if (absent > 0) System.out.println("[android] WARNING: " + absent + " ids of the checked-in R classes have no resource in res/");
        // the checked-in R classes are the ones compiled
        for (String r : List.of("com/evrobex/avatar/R.java", "com/ralrenex/size/R.java", "com/ralrenex/webview/R.java", "com/ralrenex/logger/R.java")) {
            Path g = gen.resolve(r);
            // The generated R.java of each checked-in package is moved out of the source tree, for
            // example to com_evrobex_avatar_R.generated.java, so only the checked-in copy
            // compiles; R classes of library packages stay.
            if (Files.exists(g)) Files.move(g, android.resolve(r.replace('/', '_').replace(".java", ".generated.java")), StandardCopyOption.REPLACE_EXISTING);
        }
        System.out.println("[android] resources linked: " + got.size() + " ids, " + fixed.size() + " fixed, " + extraPackages.size() + " library R classes");
    }

    /** A tiny "android" package that makes the newer framework attributes known to aapt2, with their SDK-35 ids. */
    static void buildFrameworkStub(Set<String> attrs, Path out) throws Exception {
        Path dir = target.resolve("android/framework-stub");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Class<?> rattr = null;
        // If several android-all jars are listed, the last one wins.
        for (Path p : readCp(target.resolve("android/test.classpath")))
            if (p.getFileName().toString().startsWith("android-all")) {
                // The null parent makes android.R$attr load from the jar alone, and initializing
                // it before the loader closes lets its static fields be read afterwards.
                try (URLClassLoader l = new URLClassLoader(new URL[]{p.toUri().toURL()}, null)) { rattr = Class.forName("android.R$attr", true, l); }
            }
        if (rattr == null) throw new IllegalStateException("android-all is not on the test class path");
        StringBuilder xml = new StringBuilder("<resources>\n");
        for (String a : attrs) {
            // A name absent from that jar throws NoSuchFieldException and fails the build.
            int id = rattr.getField(a).getInt(null);
            // The broad format lets the attribute take any kind of value, and the public entry
            // pins it to the jar's id so linked references match what the tests run against.
            xml.append("  <attr name=\"").append(a).append("\" format=\"float|integer|reference|color|boolean|dimension|string\"/>\n")
               .append("  <public type=\"attr\" name=\"").append(a).append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
        }
        Files.writeString(dir.resolve("res/values/attrs.xml"), xml.append("</resources>\n"));
        // The package is "android" so references written as android:attr/x resolve against this
        // stub.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of(aapt2, "compile", "--dir", dir.resolve("res").toString(), "-o", dir.resolve("res.flata").toString()), false);
        run(List.of(aapt2, "link", "--manifest", dir.resolve("AndroidManifest.xml").toString(),
                "-o", out.toString(), dir.resolve("res.flata").toString()), false);
        System.out.println("[android] framework attributes newer than framework-res.apk: " + attrs);
    }

    static void writeTestConfig() throws IOException {
        // Robolectric reads this file from the test class path under com/android/tools.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Path assets = base.resolve("src/main/assets");
        // The paths are absolute because base is; the assets path is written even when that
        // directory does not exist.
        Files.writeString(f, "android_resource_apk=" + target.resolve("android/resources.apk") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=com.evrobex.avatar\n");
    }
}
