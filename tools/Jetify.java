// tools/Jetify.java -- what Jetifier does for a library built against the old support library: rewrites the
// android.support.* class references in a jar's classes to their androidx.* names. tools/android-build.sh runs it as
//   java -cp asm.jar:asm-commons.jar tools/Jetify.java <in.jar> <out.jar>
// A support-library name missing from MAP fails the run (add its androidx name to MAP).
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class Jetify {
    /** support-library class (or package, ending in '/') -> androidx name; a class entry covers its nested classes. */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/OrientationHelper", "androidx/recyclerview/widget/OrientationHelper"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/media/ExifInterface", "androidx/exifinterface/media/ExifInterface"},
    };

    static final TreeSet<String> unmapped = new TreeSet<>();

    static final Remapper REMAPPER = new Remapper() {
        @Override
        public String map(String name) {
            for (String[] m : MAP) {
                String from = m[0];
                if (from.endsWith("/") ? name.startsWith(from) : name.equals(from) || name.startsWith(from + "$")) {
                    return m[1] + name.substring(from.length());
                }
            }
            if (name.startsWith("android/support/")) {
                unmapped.add(name);
            }
            return name;
        }
    };

    public static void main(String[] args) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, REMAPPER), 0);
                    bytes = writer.toByteArray();
                }
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
        if (!unmapped.isEmpty()) {
            System.err.println("Jetify: no androidx name for " + unmapped + " (" + args[0] + ")");
            System.exit(1);
        }
    }
}
