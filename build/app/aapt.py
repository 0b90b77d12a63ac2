#!/usr/bin/env python3
"""Makes the app's resources with Debian's aapt: src/main/res over the AARs' res folders, and
src/main/assets, into
target/resources.ap_ (read by Robolectric) and R.java for the app package and for each package
whose R the built code or an AAR reads. The first commit holds androidx/cardview/R.java and
androidx/lifecycle/**/R.java itself: no second copy is made (their ids are pinned in public.xml)."""
import os, re, subprocess, sys

root, target = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
OWN_R = {"androidx.cardview", "androidx.lifecycle.runtime", "androidx.lifecycle.viewmodel.savedstate"}
aars = os.path.join(root, "build", "aar-deps", "target", "aars")
src = os.path.join(target, "build-src")
stubs = os.path.join(root, "stubs", "java")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
app_package = re.search(r'package="([\w.]+)"', open(manifest).read()).group(1)

res_dirs = [os.path.join(root, "src", "main", "res")]
packages = set()
for name in sorted(os.listdir(aars)):
    d = os.path.join(aars, name)
    if os.path.isdir(os.path.join(d, "res")):
        res_dirs.append(os.path.join(d, "res"))
    m = os.path.join(d, "AndroidManifest.xml")
    if os.path.isfile(m):
        packages.add(re.search(r'package="([\w.]+)"', open(m).read()).group(1))

# packages whose R the sources read: imported R, fully named R, or R of the file's own package
for top in (src, stubs):
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            packages.update(re.findall(r"^import ([\w.]+)\.R\s*;?\s*$", text, re.M))
            packages.update(re.findall(r"\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.(?:id|layout|string|color|drawable|mipmap|dimen|style|styleable|attr|anim|array|raw|xml|bool|integer)\b", text))
            if re.search(r"(?<![\w.])R\.(?:id|layout|string|color|drawable|mipmap|dimen|style|styleable|attr|anim|array|raw|xml|bool|integer)\b", text) \
                    and not re.search(r"^import [\w.]+\.R\s*;?\s*$", text, re.M):
                m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
                if m:
                    packages.add(m.group(1))
packages -= OWN_R | {app_package, "android"}

r_out = os.path.join(target, "generated-sources", "r")
os.makedirs(r_out, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-I", FRAMEWORK, "-J", r_out, "-F", os.path.join(target, "resources.ap_"),
       "--extra-packages", ":".join(sorted(packages))]
for d in res_dirs:
    cmd += ["-S", d]
assets = os.path.join(root, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
subprocess.run(cmd, check=True)

# Robolectric reads the resources in binary mode from this apk
config = os.path.join(target, "robolectric-config", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    f.write("android_merged_manifest=%s\n" % manifest)
    f.write("android_custom_package=%s\n" % app_package)
