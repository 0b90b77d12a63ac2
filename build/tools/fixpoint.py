#!/usr/bin/env python3
"""Grows the build part by part: compiles everything that is not excluded and moves each file
that fails (Kotlin, then javac) into build/excluded-sources.txt, until the rest compiles.
usage: build/tools/fixpoint.py [--universe FILE]   (FILE: the files to try; default all of src/main/java)
Starts from the classes output removed, so a class left over from an earlier run can't hide an
error. Needs the reactor's build/aar-deps built once (mvn -f build/aar-deps install)."""
import os, re, shutil, subprocess, sys

repo = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..'))
src = os.path.join(repo, 'src/main/java')
allf = sorted(os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs if f.endswith(('.kt', '.java')))
universe = set(allf)
if '--universe' in sys.argv:
    universe = set(l.strip() for l in open(sys.argv[sys.argv.index('--universe') + 1]) if l.strip())
excluded = set(allf) - universe
exfile = os.path.join(repo, 'build/excluded-sources.txt')
bsrc = os.path.join(repo, 'build/app/target/build-src/')


def write():
    # Ant reads "$$" in a pattern as "$": '?' stands for it
    open(exfile, 'w').write(''.join(x.replace('$', '?') + '\n' for x in sorted(excluded)))


def run(goals):
    shutil.rmtree(os.path.join(repo, 'build/app/target/classes'), ignore_errors=True)
    p = subprocess.run(['mvn', '-o', '-pl', 'build/app'] + goals, cwd=repo, capture_output=True, text=True)
    out = re.sub(r'\x1b\[[0-9;]*m', '', p.stdout + p.stderr)
    bad = set()
    for m in re.finditer(r'class ([\w.]+), unresolved supertypes', out):
        for ext in ('.kt', '.java'):
            if os.path.exists(os.path.join(src, m.group(1).replace('.', '/') + ext)):
                bad.add(m.group(1).replace('.', '/') + ext)
    for m in re.finditer(r'^\[ERROR\] (/\S+?\.(?:kt|java)):', out, re.M):
        if m.group(1).startswith(bsrc):
            bad.add(m.group(1)[len(bsrc):])
    if p.returncode != 0 and not bad:
        sys.exit('the build failed without naming a source file:\n' + out[-3000:])
    return bad


step = 0
while True:
    step += 1
    write()
    bad = run(['generate-sources', 'kotlin:compile@compile'])
    if not bad:
        bad = run(['generate-sources', 'kotlin:compile@compile', 'compiler:compile@java-compile'])
    if not bad:
        break
    print('step %d: %d files do not compile' % (step, len(bad)), flush=True)
    excluded |= bad
write()
print('in the build: %d, excluded: %d' % (len(allf) - len(excluded), len(excluded)))
