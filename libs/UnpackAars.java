import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Run by libs/pom.xml: unpacks each AAR of a folder into a folder of its own (its res and manifest are
 * read by aapt), jetifies the classes of the AARs named (built on the support library), and puts every
 * AAR's classes into the module's classes folder, since Maven puts no AAR on a class path.
 * Arguments: aar-folder unpack-folder classes-folder [aar-name-to-jetify ...]
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        File[] aars = new File(args[0]).listFiles((dir, name) -> name.endsWith(".aar"));
        Path unpacked = Path.of(args[1]);
        Path classes = Path.of(args[2]);
        List<String> jetify = Arrays.asList(args).subList(3, args.length);
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
        for (File aar : aars) {
            String name = aar.getName().replaceFirst("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            unzip(aar, dir, false);
            Path classesJar = dir.resolve("classes.jar");
            if (jetify.contains(name)) {
                File out = new File(classesJar + ".jetified.jar");
                processor.transform(Collections.singleton(new FileMapping(classesJar.toFile(), out)), false);
                Files.move(out.toPath(), classesJar, StandardCopyOption.REPLACE_EXISTING);
            }
            if (Files.exists(classesJar)) unzip(classesJar.toFile(), classes, true);
            File[] inner = dir.resolve("libs").toFile().listFiles((d, n) -> n.endsWith(".jar"));
            if (inner != null) for (File jar : inner) unzip(jar, classes, true);
        }
    }

    private static void unzip(File zip, Path dest, boolean skipMetaInf) throws IOException {
        try (ZipFile file = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = file.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory() || (skipMetaInf && entry.getName().startsWith("META-INF/"))) continue;
                Path target = dest.resolve(entry.getName()).normalize();
                if (!target.startsWith(dest)) continue;
                Files.createDirectories(target.getParent());
                try (InputStream in = file.getInputStream(entry)) {
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
