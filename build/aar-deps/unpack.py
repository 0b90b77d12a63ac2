#!/usr/bin/env python3
"""Unpacks each AAR that maven-dependency-plugin copied to target/aar-files: its classes.jar and
libs/*.jar are merged into target/classes (the module's jar), its res/ and AndroidManifest.xml go
to target/aars/<artifact>/ for build/app/aapt.py,
written in the forms that Debian's aapt (aapt 1) reads."""
import glob, json, os, re, shutil, struct, sys, zipfile
import xml.etree.ElementTree as ET

target = sys.argv[1]
# Jetifier's own map of support-library names to AndroidX names (jetifier-core, passed by the pom):
# libraries still built against the support library get their class references rewritten, as
# Android's build does for them.
with zipfile.ZipFile(sys.argv[2]) as jetifier:
    config = jetifier.read("default.generated.config").decode("utf-8")
SUPPORT_TYPES = json.loads("\n".join(l for l in config.splitlines() if not l.lstrip().startswith("#")))["map"]["types"]


def androidx_type(name):
    """The AndroidX name of a support-library class; the map lists outer classes only, so a nested
    class (Outer$Inner) is mapped by its outer class and keeps its $ part."""
    outer, nested, inner = name.partition("$")
    return SUPPORT_TYPES.get(outer, outer) + nested + inner


def jetify(data):
    """Rewrites the support-library class names in a class file's constant pool, in their
    internal (android/support/...) and, as annotation processors name them, dotted forms."""
    if b"android/support/" not in data and b"android.support." not in data:
        return data
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].decode("utf-8", "surrogateescape")
            if "android/support/" in text:
                text = re.sub(r"android/support/[\w/$]+", lambda m: androidx_type(m.group(0)), text)
            if "android.support." in text:
                text = re.sub(r"android\.support\.[\w.$]+", lambda m: androidx_type(
                    m.group(0).replace(".", "/")).replace("/", "."), text)
            encoded = text.encode("utf-8", "surrogateescape")
            out.append(b"\x01" + struct.pack(">H", len(encoded)) + encoded)
            pos += 3 + length
        else:
            size = {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 3: 5, 4: 5, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5, 15: 4, 5: 9, 6: 9}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b"".join(out)


def copy_jar(jar, dest, keep):
    """Writes the entries of jar that keep(entry) accepts into dest, class files jetified."""
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if not entry.endswith("/") and keep(entry):
                path = os.path.join(dest, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(jetify(z.read(entry)) if entry.endswith(".class") else z.read(entry))


# "unpack.py --jar JETIFIER JAR DIR": only writes one jar's entries, jetified, into DIR (build/processors:
# ARouter's annotation processor names the support library's Fragment, and Android's build jetifies
# processors too).
if target == "--jar":
    copy_jar(sys.argv[3], sys.argv[4], lambda entry: True)
    sys.exit(0)
src, out, classes = (os.path.join(target, d) for d in ("aar-files", "aars", "classes"))
os.makedirs(classes, exist_ok=True)
for name in sorted(os.listdir(src)):
    if not name.endswith(".aar"):
        continue
    dest = os.path.join(out, name[:-4])
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        aar.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            # .kotlin_module files let Kotlin find the top-level functions of a library
            copy_jar(jar, classes, lambda entry: (entry.endswith(".class") and not entry.startswith("META-INF/"))
                     or (entry.startswith("META-INF/") and entry.endswith(".kotlin_module")))


def for_aapt1(path):
    """aapt 1 knows no <id name=".."/> element, refuses an attribute named twice in one
    declare-styleable and a format given to a framework attribute: such values files are
    rewritten."""
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    tree = ET.parse(path)
    changed = False
    for node in tree.getroot():
        if node.tag == "id":
            node.tag = "item"
            node.set("type", "id")
            changed = True
        elif node.tag == "declare-styleable":
            names = set()
            for attr in list(node):
                if attr.get("name") in names:
                    node.remove(attr)
                    changed = True
                elif attr.get("name", "").startswith("android:") and "format" in attr.attrib:
                    del attr.attrib["format"]
                    changed = True
                names.add(attr.get("name"))
    if changed:
        tree.write(path, encoding="utf-8", xml_declaration=True)


for path in glob.glob(os.path.join(out, "*", "res", "values*", "*.xml")):
    for_aapt1(path)

# aapt 1 reads "@id/x" only after x is declared: every reference may declare it
for path in glob.glob(os.path.join(out, "*", "res", "*", "*.xml")):
    if "/values" in path:
        continue
    with open(path, encoding="utf-8") as f:
        text = f.read()
    if '"@id/' in text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(text.replace('"@id/', '"@+id/'))
