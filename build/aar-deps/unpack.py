#!/usr/bin/env python3
"""Unpacks each AAR that maven-dependency-plugin copied to target/aar-files: its classes.jar and
libs/*.jar are merged into target/classes (the module's jar), its res/ and AndroidManifest.xml go
to target/aars/<artifact>/ for build/app/aapt.py,
written in the forms that Debian's aapt (aapt 1) reads."""
import glob, os, shutil, sys, zipfile
import xml.etree.ElementTree as ET

target = sys.argv[1]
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
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    # .kotlin_module files let Kotlin find the top-level functions of a library
                    if (entry.endswith(".class") and not entry.startswith("META-INF/")) \
                            or (entry.startswith("META-INF/") and entry.endswith(".kotlin_module")):
                        z.extract(entry, classes)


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
