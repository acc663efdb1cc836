// Build step run by Maven (exec-maven-plugin, single-file Java): does the Android Gradle plugin's part of the build.
// Unpacks the AAR dependencies' classes (jetifying the named ones), merges the AAR manifests into the app's,
// runs Debian's aapt (v1) over the app's and the AARs' res/, and writes Robolectric's test_config.properties.
// Args: <basedir> <target dir> <app package> <framework-res.apk> <comma-separated AAR names to jetify>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidBuild {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    /**
     * Shared state set once at the start of main and read by clean and addNavigationAlias, so
     * those two must only run after main has filled it.
     */
    static Path base, target;
    static String appPackage;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        appPackage = args[2];
        String frameworkRes = args[3];
        List<String> jetify = Arrays.asList(args[4].split(","));

        // A missing aar/main or aar/test folder gives an empty list here, not an error.
        List<Path> mainAars = list(target.resolve("aar/main"));
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // A test AAR whose file name also appears among the main AARs is dropped, so its classes
        // are unpacked only once, into classes, and not again into test-classes.
        List<Path> testAars = list(target.resolve("aar/test")).stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());

        // Classes of the main AARs go to classes and the rest to test-classes; each call keeps its
        // own stamp, so one set can be skipped while the other is unpacked again.
        unpackClasses(mainAars, target.resolve("classes"), jetify);
        unpackClasses(testAars, target.resolve("test-classes"), jetify);

        // res folders and manifests of the AARs
        Path aarRes = target.resolve("aar-res");
        // The folder is cleared first so resources of an AAR removed since the last run are not
        // passed to aapt again.
        deleteTree(aarRes);
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        List<Document> libManifests = new ArrayList<>();
        for (Path aar : mainAars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarRes.resolve(name);
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    if (e.getName().startsWith("res/")) {
                        copy(zip, e, out.resolve(e.getName()));
                        hasRes = true;
                    } else if (e.getName().equals("AndroidManifest.xml")) {
                        try (InputStream in = zip.getInputStream(e)) {
                            Document d = parse(in);
                            libManifests.add(d);
                            String pkg = d.getDocumentElement().getAttribute("package");
                            // The attribute is the empty string when absent, so such manifests add
                            // nothing; the app's own package and repeats are skipped, since aapt
                            // already writes R for the app package.
                            if (!pkg.isEmpty() && !pkg.equals(appPackage) && !packages.contains(pkg)) packages.add(pkg);
                        }
                    }
                }
            }
            // Only AARs that held at least one res/ file get an -S folder, so aapt is never
            // pointed at a folder that does not exist.
            if (hasRes) resDirs.add(out.resolve("res"));
        }

        Path manifest = target.resolve("AndroidManifest.xml");
        mergeManifests(base.resolve("src/main/AndroidManifest.xml"), libManifests, manifest);

        // aapt v1 rejects res/navigation: give it the graphs as res/xml
        Path appRes = target.resolve("aapt-res");
        deleteTree(appRes);
        Files.createDirectories(appRes);
        Path srcRes = base.resolve("src/main/res");
        if (Files.isDirectory(srcRes)) {
            try (Stream<Path> files = Files.walk(srcRes)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Path rel = srcRes.relativize(f);
                    // A file such as navigation/nav_graph.xml is copied to xml/nav_graph.xml;
                    // every other resource folder keeps its relative path.
                    if (rel.getName(0).toString().equals("navigation")) rel = Paths.get("xml").resolve(rel.subpath(1, rel.getNameCount()));
                    Path dest = appRes.resolve(rel);
                    Files.createDirectories(dest.getParent());
                    if (f.toString().endsWith(".xml")) {
                        String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                        // Every XML file is rewritten, not only the moved graphs, because layouts
                        // and other graphs can refer to a graph as @navigation/name, which must
                        // now be @xml/name.
                        Files.write(dest, text.replace("@navigation/", "@xml/").getBytes(StandardCharsets.UTF_8));
                    } else {
                        Files.copy(f, dest);
                    }
                }
            }
        }

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m writes R.java into package folders under -J and -f overwrites an existing
        // resources.ap_; --auto-add-overlay lets the AAR folders given as later -S add resources
        // the app folder lacks.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-S", appRes.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Several packages are joined with ':', for example com.a.lib:com.b.lib, so aapt writes an
        // R class for each with the same ids.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // inheritIO sends aapt's output straight to the Maven log; any nonzero exit code stops the
        // build before R.java is patched.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The app package maps to a path under the generated folder, for example com.example.app
        // becomes com/example/app/R.java.
        addNavigationAlias(gen.resolve(appPackage.replace('.', '/') + "/R.java"));

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Each string becomes one line; the absolute paths let the tests find the files whatever
        // their working folder.
        Files.write(config, Arrays.asList(
                "android_merged_manifest=" + manifest.toAbsolutePath(),
                "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath(),
                "android_custom_package=" + appPackage));
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting fixes the order of the list, which keeps the stamp string, and so the skip
            // check in unpackClasses, the same from run to run.
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Copies every AAR's classes.jar and libs/*.jar contents into out; skipped when the same AARs were unpacked there. */
    static void unpackClasses(List<Path> aars, Path out, List<String> jetify) throws IOException {
        StringBuilder stamp = new StringBuilder();
        // The stamp holds one line per AAR, its file name and size, for example "lib-1.0.aar
        // 12345"; it is compared as a whole with the stamp of the last run.
        for (Path aar : aars) stamp.append(aar.getFileName()).append(' ').append(Files.size(aar)).append('\n');
        Path stampFile = out.resolve(".aar-stamp");
        if (Files.exists(stampFile) && new String(Files.readAllBytes(stampFile), StandardCharsets.UTF_8).equals(stamp.toString())) return;
        for (Path aar : aars) {
            String name = aar.getFileName().toString();
            // Pattern.quote makes the configured name literal, and the dash must be followed by a
            // digit: "core" matches core-1.0.aar but not core-ktx-1.0.aar. Empty names, as from an
            // empty argument, match nothing.
            boolean jet = jetify.stream().anyMatch(j -> !j.isEmpty() && name.matches(Pattern.quote(j) + "-\\d.*"));
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                                String n = c.getName();
                                // Directories, META-INF files and module-info.class are skipped; a
                                // file with the same path in a later jar overwrites the earlier
                                // one.
                                if (c.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) continue;
                                byte[] data = readAll(jar);
                                if (jet && n.endsWith(".class")) data = jetifyClass(data);
                                Path dest = out.resolve(n);
                                Files.createDirectories(dest.getParent());
                                Files.write(dest, data);
                            }
                        }
                    }
                }
            }
        }
        // The folder is created here as well, because with no AARs, or no class entries, nothing
        // above has made it and the stamp could not be written.
        Files.createDirectories(out);
        Files.write(stampFile, stamp.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Pairs are applied in order with plain substring replacement, so the specific Fragment and
     * LoaderManager names must come before the general android/support/v4/app/ prefix; otherwise
     * Fragment would end up under androidx/core/app/.
     */
    static final String[][] JETIFY = {
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
            {"android/support/v4/app/ListFragment", "androidx/fragment/app/ListFragment"},
            {"android/support/v4/app/LoaderManager", "androidx/loader/app/LoaderManager"},
            {"android/support/v4/app/", "androidx/core/app/"},
            {"android/support/v7/app/", "androidx/appcompat/app/"},
            {"android/support/annotation/", "androidx/annotation/"}};

    /** Rewrites the support-library names in a class file's CONSTANT_Utf8 entries to androidx, as Jetifier did. */
    static byte[] jetifyClass(byte[] in) throws IOException {
        DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream bout = new ByteArrayOutputStream(in.length + 64);
        DataOutputStream w = new DataOutputStream(bout);
        // Magic number, minor and major version are copied unchanged.
        w.writeInt(r.readInt());
        w.writeShort(r.readUnsignedShort());
        w.writeShort(r.readUnsignedShort());
        int count = r.readUnsignedShort();
        w.writeShort(count);
        // Constant pool slots run from 1 to count-1; each entry is copied field by field so the
        // reader stays aligned, and only tag 1 (CONSTANT_Utf8) is changed.
        for (int i = 1; i < count; i++) {
            int tag = r.readUnsignedByte();
            w.writeByte(tag);
            switch (tag) {
                case 1: {
                    String s = r.readUTF();
                    // Replacement inside strings also changes descriptors, for example
                    // Landroid/support/annotation/NonNull; becomes Landroidx/annotation/NonNull;.
                    for (String[] m : JETIFY) s = s.replace(m[0], m[1]);
                    // writeUTF writes the new length prefix, so a string that grows or shrinks
                    // stays valid.
                    w.writeUTF(s);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20: w.writeShort(r.readUnsignedShort()); break;
                case 15: w.writeByte(r.readUnsignedByte()); w.writeShort(r.readUnsignedShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: w.writeInt(r.readInt()); break;
                // Long and double entries take two pool slots under the class file format, hence
                // the extra increment.
                case 5: case 6: w.writeLong(r.readLong()); i++; break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to constants by index, not by byte offset, so it is
        // copied unchanged even when the pool has changed size.
        byte[] rest = readAll(r);
        w.write(rest);
        return bout.toByteArray();
    }

    /** The app's manifest plus the permissions and application components of every AAR manifest. */
    static void mergeManifests(Path appManifest, List<Document> libs, Path out) throws Exception {
        Document app;
        try (InputStream in = Files.newInputStream(appManifest)) { app = parse(in); }
        Element root = app.getDocumentElement();
        Element application = first(root, "application");
        for (Document lib : libs) {
            Element libRoot = lib.getDocumentElement();
            for (Element perm : children(libRoot)) {
                // The prefix test also takes in tags such as uses-permission-sdk-23; an element is
                // added only if the app has none with the same tag and android:name.
                if (perm.getTagName().startsWith("uses-permission") || perm.getTagName().equals("permission")) {
                    // Imported permissions are put before the app's application element;
                    // insertBefore with a null reference appends them at the end.
                    if (find(root, perm.getTagName(), name(perm)) == null) root.insertBefore(app.importNode(perm, true), application);
                }
            }
            Element libApp = first(libRoot, "application");
            if (libApp == null) continue;
            for (Element comp : children(libApp)) {
                String tag = comp.getTagName();
                // Other application children, such as uses-library, are not merged.
                if (!Arrays.asList("activity", "activity-alias", "service", "receiver", "provider", "meta-data").contains(tag)) continue;
                Element existing = find(application, tag, name(comp));
                if (existing == null) {
                    application.appendChild(app.importNode(comp, true));
                } else {
                    // When the app already declares the component, only its children are merged:
                    // meta-data is matched by name, and other children such as intent-filter only
                    // when they are exactly equal nodes.
                    for (Element child : children(comp)) {
                        boolean dup = child.getTagName().equals("meta-data")
                                ? find(existing, "meta-data", name(child)) != null
                                : children(existing).stream().anyMatch(c -> c.isEqualNode(child));
                        if (!dup) existing.appendChild(app.importNode(child, true));
                    }
                }
            }
        }
        // Cleaning runs after the merge, so the imported library elements also lose tools:
        // attributes and get the app package in place of ${applicationId}.
        clean(root);
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(out.toFile()));
    }

    static void clean(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // The attribute map is live, so it is walked from the end; removing an attribute then
        // cannot shift one not yet visited.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS_NS.equals(a.getNamespaceURI())) e.removeAttributeNode(a);
            else a.setValue(a.getValue().replace("${applicationId}", appPackage));
        }
        for (Element c : children(e)) clean(c);
    }

    /**
     * getAttributeNS returns the empty string when the attribute is absent, so two unnamed
     * elements with the same tag match each other in find.
     */
    static String name(Element e) { return e.getAttributeNS(ANDROID_NS, "name"); }

    static Element find(Element parent, String tag, String name) {
        for (Element c : children(parent)) if (c.getTagName().equals(tag) && name(c).equals(name)) return c;
        return null;
    }

    static Element first(Element parent, String tag) {
        for (Element c : children(parent)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        // The result is a snapshot, so callers can append to the parent while walking this list.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) list.add((Element) n);
        return list;
    }

    static Document parse(InputStream in) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getAttributeNS and for the namespace URIs that clean
        // checks.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(in);
    }

    /** The code names R.navigation.*; aapt made them R.xml.*: add R.navigation with the same ids. */
    static void addNavigationAlias(Path rJava) throws IOException {
        if (!Files.exists(rJava)) return;
        String src = new String(Files.readAllBytes(rJava), StandardCharsets.UTF_8);
        // The pattern expects the layout aapt writes, with the class closing brace on its own line
        // after four spaces; the lazy match stops at the end of the xml class.
        Matcher xml = Pattern.compile("public static final class xml \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(src);
        if (!xml.find()) return;
        List<String> navNames = new ArrayList<>();
        Path nav = base.resolve("src/main/res/navigation");
        if (Files.isDirectory(nav)) try (Stream<Path> s = Files.list(nav)) {
            // Names come from the source navigation folder, so only graphs, and not ordinary xml
            // resources, get an alias.
            s.forEach(f -> navNames.add(f.getFileName().toString().replaceAll("\\.xml$", "")));
        }
        StringBuilder alias = new StringBuilder("    public static final class navigation {\n");
        Matcher field = Pattern.compile("public static final int (\\w+)=(0x[0-9a-f]+);").matcher(xml.group(1));
        // For example nav_graph=0x7f100000 in R.xml becomes the same line inside R.navigation; the
        // ids stay identical, so both names refer to one resource.
        while (field.find()) if (navNames.contains(field.group(1)))
            alias.append("        public static final int ").append(field.group(1)).append('=').append(field.group(2)).append(";\n");
        alias.append("    }\n");
        // The new nested class goes just before the last closing brace, which closes the R class.
        int end = src.lastIndexOf('}');
        Files.write(rJava, (src.substring(0, end) + alias + "}\n").getBytes(StandardCharsets.UTF_8));
    }

    static void copy(ZipFile zip, ZipEntry e, Path dest) throws IOException {
        Files.createDirectories(dest.getParent());
        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        // For a ZipInputStream this reads only the current entry, since read returns -1 at its
        // end.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each file before the folder holding it, so each folder is empty
            // when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
