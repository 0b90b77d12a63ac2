/*
 * Replaces ClassUtils.getFileNameByPackageName under Robolectric. It asks the class loader for
 * every class-path root holding the package's directory, then collects the class names directly
 * inside it, from plain directories and jars alike. All names go into one set, so a package split
 * over several roots is merged.
 */
package com.valrotec.android.start;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter's route discovery: on a device ARouter lists the generated route
 * classes from the app's dex files; under Robolectric there are none, so they are listed from the
 * class path.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                // Only files directly in the directory count. URL-encoded paths, such as one with
                // %20, are decoded first, and a root that is not a directory gives null and is
                // skipped.
                File[] files = new File(URLDecoder.decode(root.getPath(), StandardCharsets.UTF_8)).listFiles();
                if (files == null) continue;
                for (File file : files) {
                    if (file.getName().endsWith(".class")) {
                        classNames.add(packageName + "." + file.getName().replace(".class", ""));
                    }
                }
            } else if ("jar".equals(root.getProtocol())) {
                // A jar URL path looks like file:/a/b.jar!/com/x; skipping the 5 characters of
                // "file:" and cutting at '!' leaves /a/b.jar.
                String jar = root.getPath().substring(5, root.getPath().indexOf('!'));
                try (JarFile jarFile = new JarFile(URLDecoder.decode(jar, StandardCharsets.UTF_8))) {
                    for (Enumeration<JarEntry> entries = jarFile.entries(); entries.hasMoreElements(); ) {
                        String name = entries.nextElement().getName();
                        // The last check keeps entries directly in the package and drops those in
                        // sub-packages; nested classes such as Foo$1 are kept.
                        if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                            classNames.add(name.replace('/', '.').replace(".class", ""));
                        }
                    }
                }
            }
        }
        return classNames;
    }
}
