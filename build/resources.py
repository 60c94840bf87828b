#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): sources, AAR classes, R and R2, and Robolectric's
test config.

  resources.py <project dir> <target dir> [jetifier classpath]

0. Copies src/main/java and stubs/*/ to target/src, less the files that build/left-out.txt lists
   (paths relative to src/main/java; a line may hold a glob pattern; # starts a comment).
1. Rewrites the support-library-era AARs of JETIFY to androidx with Jetifier (build/Jetify.java),
   then unpacks each AAR that Maven copied to target/aar-files, and its classes.jar (and libs/*.jar) into target/classes, so that both
   compilers and the tests see them.
2. Runs Debian's aapt over src/main/res and every AAR's res/: it writes R.java for the app's
   package and for every package whose R the sources name (and each AAR's package), and the
   compiled resources (target/resources.apk) that Robolectric reads.
3. Every other package whose R the code names gets a small R whose nested classes extend the app's;
   R2 (ButterKnife library modules) likewise, for the packages using it.
4. Writes com/android/tools/test_config.properties, the way the Android Gradle plugin hands
   the app's resources to Robolectric.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# AARs (as copy-dependencies names them) built against android.support, which the tree calls with
# androidx types: flavienlaurent datetimepicker (its dialogs are androidx DialogFragments after it)
JETIFY = ('library-0.0.2.aar',)
R_TYPES = ('id|layout|drawable|color|dimen|string|style|anim|attr|raw|mipmap|array|styleable|bool|'
           'integer|xml|menu|animator|font|plurals|fraction|interpolator|transition')


def manifest_package(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        m = re.search(r'package\s*=\s*"([^"]+)"', f.read())
    return m.group(1) if m else None


def jetify(files, classpath, project):
    for name in JETIFY:
        aar = os.path.join(files, name)
        done = aar + '.jetified'
        if os.path.isfile(aar) and not os.path.isfile(done):
            subprocess.run(['java', '-cp', classpath, os.path.join(project, 'build', 'Jetify.java'), aar, aar + '.tmp'],
                           check=True)
            os.replace(aar + '.tmp', aar)
            open(done, 'w').close()


def unpack_aars(files, aars):
    for name in sorted(os.listdir(files)):
        out = os.path.join(aars, name[:-len('.aar')])
        if name.endswith('.aar') and not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(files, name)) as z:
                z.extractall(out)


def fix_aar_values(res):
    """Forms in newer AARs that aapt v1 refuses: <id name=".."/>, a format on an android: attr, and
    a layout naming an id (@id/) before the view that declares it."""
    for d in os.listdir(res):
        if d.startswith('layout'):
            for f in os.listdir(os.path.join(res, d)):
                path = os.path.join(res, d, f)
                with open(path, encoding='utf-8') as fh:
                    text = fh.read()
                if '"@id/' in text:
                    with open(path, 'w', encoding='utf-8') as fh:
                        fh.write(text.replace('"@id/', '"@+id/'))
    values = os.path.join(res, 'values')
    if not os.path.isdir(values):
        return
    for f in os.listdir(values):
        path = os.path.join(values, f)
        with open(path, encoding='utf-8') as fh:
            text = fh.read()
        fixed = re.sub(r'<id name=', '<item type="id" name=', text)
        fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
        if fixed != text:
            with open(path, 'w', encoding='utf-8') as fh:
                fh.write(fixed)


def unzip_classes(aars, classes):
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(aars)):
        d = os.path.join(aars, name)
        marker = os.path.join(classes, '.aar-' + name)
        if os.path.exists(marker):
            continue
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.startswith('META-INF/') and not entry.startswith('META-INF/services/'):
                        continue
                    z.extract(entry, classes)
        open(marker, 'w').close()


def code_packages(src):
    """Packages whose R (or R2) the sources name."""
    r, r2 = set(), set()
    imp = re.compile(r'^import\s+([a-z][\w.]*)\.(R2?)\s*;?\s*$', re.M)
    fq = re.compile(r'\b((?:[a-z]\w*\.)(?:[A-Za-z]\w*\.)*)(R2?)\.(?:' + R_TYPES + r')\.')
    bare = re.compile(r'(?<![\w.])(R2?)\.(?:' + R_TYPES + r')\.')
    pkg = re.compile(r'^\s*package\s+([\w.]+)', re.M)
    for root, _, files in os.walk(src):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            with open(os.path.join(root, f), encoding='utf-8', errors='replace') as fh:
                text = fh.read()
            for m in imp.finditer(text):
                (r2 if m.group(2) == 'R2' else r).add(m.group(1))
            for m in fq.finditer(text):
                (r2 if m.group(2) == 'R2' else r).add(m.group(1).rstrip('.'))
            used = {m.group(1) for m in bare.finditer(text)}
            p = pkg.search(text)
            if p and used:
                imported = {m.group(2) for m in imp.finditer(text)}
                for name in used - imported:
                    (r2 if name == 'R2' else r).add(p.group(1))
    return r, r2


def copy_sources(project, src):
    listed, patterns = set(), []
    with open(os.path.join(project, 'build', 'left-out.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line and any(c in line for c in '*?['):
                patterns.append(line)
            elif line:
                listed.add(line)
    shutil.rmtree(src, ignore_errors=True)
    roots = [(os.path.join(project, 'src', 'main', 'java'), True)]
    stubs = os.path.join(project, 'stubs')
    if os.path.isdir(stubs):
        roots += [(os.path.join(stubs, d), False) for d in sorted(os.listdir(stubs))
                  if os.path.isdir(os.path.join(stubs, d))]
    for root, main_tree in roots:
        for dirpath, _, files in os.walk(root):
            for name in files:
                if not name.endswith(('.java', '.kt')):
                    continue
                rel = os.path.relpath(os.path.join(dirpath, name), root)
                if main_tree and (rel in listed or any(fnmatch.fnmatch(rel, p) for p in patterns)):
                    continue
                out = os.path.join(src, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(os.path.join(dirpath, name), out)


def main():
    project, target = sys.argv[1], sys.argv[2]
    aars = os.path.join(target, 'aars')
    src = os.path.join(target, 'src')
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    res = os.path.join(project, 'src', 'main', 'res')
    copy_sources(project, src)
    os.makedirs(aars, exist_ok=True)
    if len(sys.argv) > 3:
        jetify(os.path.join(target, 'aar-files'), sys.argv[3], project)
    unpack_aars(os.path.join(target, 'aar-files'), aars)
    unzip_classes(aars, os.path.join(target, 'classes'))

    app = manifest_package(manifest)
    r, r2 = code_packages(src)
    res_dirs, packages = [res], set(r) | set(r2)
    for name in sorted(os.listdir(aars)):
        d = os.path.join(aars, name)
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            fix_aar_values(os.path.join(d, 'res'))
            res_dirs.append(os.path.join(d, 'res'))
        m = os.path.join(d, 'AndroidManifest.xml')
        if os.path.isfile(m) and os.path.isfile(os.path.join(d, 'R.txt')):
            packages.add(manifest_package(m))
    packages.discard(app)
    packages.discard(None)
    packages.discard('android')  # android.R is the framework's

    gen = os.path.join(target, 'generated-r')
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(target, 'resources.apk')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', gen, '-M', manifest, '-I', FRAMEWORK, '-F', apk]
    assets = os.path.join(project, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)

    # aapt's --extra-packages writes the whole R again for each package (slow, and ~200 copies of a
    # class with ~40,000 fields exhaust the compiler's memory). The app's R is opened for extension
    # instead, and every other package whose R the sources or the AARs name gets a small R whose
    # nested classes extend the app's: R.id.x there is the same constant. R2 is the same for the
    # packages that use it.
    app_r = os.path.join(gen, *app.split('.'), 'R.java')
    with open(app_r, encoding='utf-8') as f:
        text = f.read()
    text = text.replace('public final class R {', 'public class R {')
    text = re.sub(r'public static final class (\w+) \{', r'public static class \1 {', text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    out = os.path.join(src, *app.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as f:
        f.write(text)

    def small(pkg, name):
        body = ''.join('    public static final class %s extends %s.R.%s {\n    }\n' % (k, app, k) for k in kinds)
        return 'package %s;\n\npublic final class %s {\n%s}\n' % (pkg, name, body)

    for p in sorted((packages | {app}) - {'android'}):
        out = os.path.join(src, *p.split('.'))
        os.makedirs(out, exist_ok=True)
        if p != app:
            with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as f:
                f.write(small(p, 'R'))
        if p in r2 and p != 'android':
            with open(os.path.join(out, 'R2.java'), 'w', encoding='utf-8') as f:
                f.write(small(p, 'R2'))

    tools = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % manifest)
        if os.path.isdir(assets):
            f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % app)


if __name__ == '__main__':
    main()
