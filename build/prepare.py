#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Copies src/main/java (and stubs/android/java) into target/src, and src/test/java into target/test-src,
   leaving out the globs that README.md lists between <!-- out-of-build:start --> and <!-- out-of-build:end -->.
2. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes)
   and copies its res/ into target/aar-res, rewriting what Debian's aapt (v1, framework API 29) can't read.
3. Runs aapt: the app's R.java, the merged R.txt and the binary resource apk that Robolectric reads.
4. Writes an R class for each library package (its own symbols, values from the merged R.txt).
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1])
FRAMEWORK = sys.argv[2]
TARGET = os.path.join(ROOT, 'target')
APP_PACKAGE = 'br.org.galnonix.ici.saudeja.curitiba'
MIN_SDK, TARGET_SDK = '24', '34'


def out_of_build_globs():
    with open(os.path.join(ROOT, 'README.md'), encoding='utf-8') as f:
        text = f.read()
    m = re.search(r'<!-- out-of-build:start -->(.*?)<!-- out-of-build:end -->', text, re.S)
    globs = re.findall(r'^- `([^`]+)`', m.group(1), re.M) if m else []
    pats = []
    for g in globs:
        rx = ''
        i = 0
        while i < len(g):
            if g.startswith('**', i):
                rx += '.*'
                i += 2
            elif g[i] == '*':
                rx += '[^/]*'
                i += 1
            else:
                rx += re.escape(g[i])
                i += 1
        pats.append(re.compile(rx + '$'))
    return pats


def copy_sources(bases, dest_name):
    pats = out_of_build_globs()
    dest = os.path.join(TARGET, dest_name)
    wanted = set()
    for base in bases:
        top = os.path.join(ROOT, base)
        for dirpath, _, files in os.walk(top):
            for name in files:
                if not name.endswith(('.java', '.kt')):
                    continue
                full = os.path.join(dirpath, name)
                rel = os.path.relpath(full, ROOT)
                if any(p.match(rel) for p in pats):
                    continue
                inner = os.path.relpath(full, top)
                wanted.add(inner)
                to = os.path.join(dest, inner)
                if not os.path.exists(to) or os.path.getmtime(to) != os.path.getmtime(full) \
                        or os.path.getsize(to) != os.path.getsize(full):
                    os.makedirs(os.path.dirname(to), exist_ok=True)
                    shutil.copy2(full, to)
    for dirpath, _, files in os.walk(dest):
        for name in files:
            full = os.path.join(dirpath, name)
            if os.path.relpath(full, dest) not in wanted:
                os.remove(full)
    print(f'prepare: {len(wanted)} source files in {dest_name}')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', out))


def fix_library_xml(text, known):
    def drop_attr(m):
        return '' if m.group(1) not in known else m.group(0)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', drop_attr, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>|<item name="android:(\w+)"[^>]*/>',
                  lambda m: '' if (m.group(1) or m.group(2)) not in known else m.group(0), text, flags=re.S)
    def framework_attr(m):
        name = re.search(r'name="android:(\w+)"', m.group(0)).group(1)
        return re.sub(r'\s+format="[^"]*"', '', m.group(0)) if name in known else ''
    text = re.sub(r'<attr\b[^>]*name="android:\w+"[^>]*?/>|<attr\b[^>]*name="android:\w+"[^>]*?>.*?</attr>',
                  framework_attr, text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    macros = dict(re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S))
    text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # an attr listed twice in one declare-styleable: keep the first
    def dedupe(block):
        seen = set()
        def one(a):
            n = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if n in seen:
                return ''
            seen.add(n)
            return a.group(0)
        return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', one, block.group(0), flags=re.S)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
    return text, macros


def unpack_aars():
    known = framework_attrs()
    res_dirs, libs = [], []
    macros = {}
    for folder, classes in (('aars', 'classes'), ('test-aars', 'test-classes')):
        src = os.path.join(TARGET, folder)
        if not os.path.isdir(src):
            continue
        for aar in sorted(os.listdir(src)):
            if not aar.endswith('.aar'):
                continue
            name = aar[:-4]
            stamp = os.path.join(TARGET, 'aar-stamps-2', folder, name)
            resdir = os.path.join(TARGET, 'aar-res', name)
            with zipfile.ZipFile(os.path.join(src, aar)) as z:
                names = z.namelist()
                if 'AndroidManifest.xml' in names:
                    pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
                else:
                    pkg = None
                if folder == 'aars' and 'R.txt' in names and z.read('R.txt').strip():
                    libs.append((pkg, z.read('R.txt').decode()))
                if not os.path.exists(stamp):
                    for n in names:
                        if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                            with zipfile.ZipFile(z.open(n)) as inner:
                                for member in inner.namelist():
                                    # keep *.kotlin_module: Kotlin finds top-level functions through them
                                    if member.startswith('META-INF/') and not member.startswith('META-INF/services') \
                                            and not member.endswith('.kotlin_module'):
                                        continue
                                    inner.extract(member, os.path.join(TARGET, classes))
                    if folder == 'aars' and any(n.startswith('res/') for n in names):
                        shutil.rmtree(resdir, ignore_errors=True)
                        for n in names:
                            v = re.search(r'-v(\d+)/', n)
                            if v and int(v.group(1)) > 29:
                                continue  # the framework aapt links against is API 29
                            if n.startswith('res/') and not n.endswith('/'):
                                to = os.path.join(resdir, n[4:])
                                os.makedirs(os.path.dirname(to), exist_ok=True)
                                data = z.read(n)
                                if n.endswith('.xml'):
                                    text, found = fix_library_xml(data.decode('utf-8'), known)
                                    macros.update(found)
                                    data = text.encode('utf-8')
                                with open(to, 'wb') as f:
                                    f.write(data)
                    os.makedirs(os.path.dirname(stamp), exist_ok=True)
                    open(stamp, 'w').close()
            if folder == 'aars' and os.path.isdir(resdir):
                res_dirs.append(resdir)
    # @macro/x references: macros are defined in material's values; replace uses by their value
    if macros:
        for d in res_dirs:
            for dirpath, _, files in os.walk(d):
                for n in files:
                    if n.endswith('.xml'):
                        p = os.path.join(dirpath, n)
                        with open(p, encoding='utf-8') as f:
                            t = f.read()
                        if '@macro/' in t:
                            t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
                            with open(p, 'w', encoding='utf-8') as f:
                                f.write(t)
    return res_dirs, libs


def fix_forward_ids(res_dirs):
    """`@id/x` used before the `@+id/x` that declares it in the same file: aapt v1 wants `@+id/x`."""
    for d in res_dirs:
        for dirpath, _, files in os.walk(d):
            if '/layout' not in dirpath:
                continue
            for n in files:
                p = os.path.join(dirpath, n)
                with open(p, encoding='utf-8') as f:
                    t = f.read()
                t2 = re.sub(r'"@id/', '"@+id/', t)
                if t2 != t:
                    with open(p, 'w', encoding='utf-8') as f:
                        f.write(t2)


def run_aapt(res_dirs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    symbols = os.path.join(TARGET, 'aapt')
    for d in (gen, symbols):
        os.makedirs(d, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
           '--min-sdk-version', MIN_SDK, '--target-sdk-version', TARGET_SDK,
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK]
    app_res = os.path.join(ROOT, 'src/main/res')
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', gen, '--output-text-symbols', symbols, '-F', os.path.join(TARGET, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('prepare: aapt failed')
    return gen, os.path.join(symbols, 'R.txt')


def library_r_classes(gen, merged_txt, libs):
    values = {}
    with open(merged_txt) as f:
        for line in f:
            parts = line.split(' ', 3)
            if len(parts) == 4:
                values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    by_pkg = {}
    for pkg, txt in libs:
        if not pkg or pkg == APP_PACKAGE:
            continue
        syms = by_pkg.setdefault(pkg, {})
        libvals = {}
        for line in txt.splitlines():
            parts = line.split(' ', 3)
            if len(parts) == 4:
                libvals[(parts[1], parts[2])] = (parts[0], parts[3].strip())
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                syms.setdefault(parts[1], {})[parts[2]] = values[(parts[1], parts[2])]
        arrays = [n for (t, n), (k, _) in libvals.items() if t == 'styleable' and k == 'int[]']
        for (typ, name), (kind, val) in libvals.items():
            if typ != 'styleable' or kind != 'int[]':
                continue
            members = [(n[len(name) + 1:], int(v)) for (t, n), (k, v) in libvals.items()
                       if t == 'styleable' and k == 'int' and n.startswith(name + '_')
                       and not any(a != name and a.startswith(name + '_') and n.startswith(a + '_') for a in arrays)]
            if all(('styleable', name + '_' + m) in values for m, _ in members):
                continue
            arr = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', val)]
            ids = []
            for m, idx in members:
                if m.startswith('android_'):
                    ids.append((arr[idx], m))
                elif ('attr', m) in values:
                    ids.append((int(values[('attr', m)][1], 16), m))
            ids.sort()
            syms.setdefault('styleable', {})[name] = ('int[]', '{ ' + ', '.join('0x%08x' % i for i, _ in ids) + ' }')
            for k, (i, m) in enumerate(ids):
                syms['styleable'][name + '_' + m] = ('int', str(k))
    for pkg, types in by_pkg.items():
        lines = [f'package {pkg};', '', '/** Library R class made by build/prepare.py from the merged R.txt. */',
                 'public final class R {']
        for typ in sorted(types):
            lines.append(f'  public static final class {typ} {{')
            for name, (kind, value) in sorted(types[typ].items()):
                if kind == 'int[]':
                    lines.append(f'    public static int[] {name} = {value};')
                else:
                    lines.append(f'    public static int {name} = {value};')
            lines.append('  }')
        lines.append('}')
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write('\n'.join(lines) + '\n')


def test_config():
    d = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    assets = os.path.join(ROOT, 'src/main/assets')
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={TARGET}/resources.ap_\n')
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n')
        f.write(f'android_merged_resources={ROOT}/src/main/res\n')
        f.write(f'android_merged_assets={assets}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


def main():
    copy_sources(('src/main/java', 'stubs/android/java'), 'src')
    copy_sources(('src/test/java',), 'test-src')
    res_dirs, libs = unpack_aars()
    fix_forward_ids(res_dirs)
    gen, merged = run_aapt(res_dirs)
    library_r_classes(gen, merged, libs)
    test_config()


if __name__ == '__main__':
    main()
