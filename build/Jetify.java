// The build's Jetifier: rewrites a library jar compiled against the old support library to the androidx classes
// beside it, as Gradle's android.enableJetifier does (SmartRefreshLayout 2.0.5's published classes need it).
// Run by build/android.sh with ASM on the class path: java Jetify.java MAP IN.jar OUT.jar
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Map<String, String> names = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            String[] pair = line.trim().split("\\s+");
            if (pair.length == 2 && !line.startsWith("#")) {
                names.put(pair[0], pair[1]);
            }
        }
        SimpleRemapper remapper = new SimpleRemapper(names);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(Path.of(args[1])));
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(Path.of(args[2])))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
