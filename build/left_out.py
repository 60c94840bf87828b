#!/usr/bin/env python3
"""Keeps build/left-out.txt: reads Maven compile logs (paths under target/src), adds the files with
errors, then every file that names a class of a listed file (an import, or the simple name in the
same package or a wildcard-imported one).  Run from anywhere:
    mvn -o -B compile > c.log; python3 build/left_out.py c.log   (repeat until the build passes)
To let files back in after a part lands, take their lines off the list first."""
import os, re, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = ROOT + '/src/main/java'
LIST = ROOT + '/build/left-out.txt'

out = set(l.strip() for l in open(LIST) if l.strip() and not l.startswith('#'))
before = len(out)
new = set()
for log in sys.argv[1:]:
    for line in open(log, errors='replace'):
        m = re.search(r'target/src/(\S+?\.(?:java|kt))', line)
        if m and ('ERROR' in line or line.startswith('e:') or ': error:' in line):
            rel = m.group(1)
            if os.path.exists(os.path.join(SRC, rel)):
                new.add(rel)
            elif not rel.endswith('R.java') and not rel.endswith('R2.java'):
                print('not in src/main/java:', rel)
out |= new

files = {}
for root, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            p = os.path.join(root, f)
            files[os.path.relpath(p, SRC)] = open(p, encoding='utf-8', errors='replace').read()

STRIP = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])\'', re.S)
pkg_of, classes_of, body = {}, {}, {}
for rel, t in files.items():
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    pkg_of[rel] = m.group(1) if m else ''
    base = os.path.basename(rel).rsplit('.', 1)[0]
    names = {base}
    if rel.endswith('.kt'):
        names |= set(re.findall(r'^(?:(?:public|internal|private|open|abstract|sealed|data|enum|inner|annotation)\s+)*(?:class|interface|object)\s+(\w+)', t, re.M))
        names.add(base + 'Kt')
        names |= set(re.findall(r'^(?:(?:public|internal|inline)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)\s*[(:=]', t, re.M))
    classes_of[rel] = names
    body[rel] = STRIP.sub(' ', t)

by_pkg = collections.defaultdict(list)
for rel in files:
    by_pkg[pkg_of[rel]].append(rel)

def closure(out):
    queue = list(out)
    excluded_fq = {}
    while queue:
        added = []
        fq = set()
        simple_by_pkg = collections.defaultdict(set)
        for rel in queue:
            for n in classes_of[rel]:
                if n.startswith('__toplevel__'):
                    continue
                fq.add(pkg_of[rel] + '.' + n)
                simple_by_pkg[pkg_of[rel]].add(n)
        queue = []
        if not fq:
            break
        imp_re = re.compile(r'^import\s+(?:static\s+)?(' + '|'.join(re.escape(f) for f in sorted(fq)) + r')\b', re.M)
        for rel, t in files.items():
            if rel in out:
                continue
            hit = imp_re.search(t)
            if not hit:
                b = body[rel]
                pk = pkg_of[rel]
                cands = set(simple_by_pkg.get(pk, ()))
                for wm in re.finditer(r'^import\s+([\w.]+)\.\*', t, re.M):
                    cands |= simple_by_pkg.get(wm.group(1), set())
                for n in cands:
                    if re.search(r'\b' + re.escape(n) + r'\b', b):
                        hit = True
                        break
                if not hit:
                    # a fully qualified use
                    for f in fq:
                        if f in b:
                            hit = True
                            break
            if hit:
                out.add(rel)
                queue.append(rel)
    return out

if '--no-closure' not in sys.argv:
    out = closure(out)
with open(LIST, 'w') as f:
    for rel in sorted(out):
        f.write(rel + '\n')
print('errors in %d files (%d new); list %d -> %d' % (len(new), len(new - set()), before, len(out)))
