#!/usr/bin/env python3
"""Run by Maven in generate-sources: unpacks every AAR that Maven copied to target/aars (its
classes.jar and libs/*.jar into target/classes, its res/ for aapt), then runs aapt over the app's
manifest, res/ and assets/ with every AAR's res, making R.java and target/resources.ap_."""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = sys.argv[1]
classes = os.path.join(target, 'classes')
os.makedirs(classes, exist_ok=True)
res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
    out = os.path.join(target, 'aar', os.path.basename(aar)[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as j:
                j.extractall(classes)
    res = os.path.join(out, 'res')
    if os.path.isdir(res) and os.listdir(res):
        for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
            with open(values, encoding='utf-8') as f:
                text = f.read()
            fixed = re.sub(r'<id name=', '<item type="id" name=', text)
            if fixed != text:
                with open(values, 'w', encoding='utf-8') as f:
                    f.write(fixed)
        res_dirs.append(res)
    rtxt = os.path.join(out, 'R.txt')
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

# dagger-android-support 2.2x names the support library; rewrite it to androidx, as Gradle's
# jetifier did.
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from jetify import jetify
jetify(classes)

r_dir = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(base, 'src/main/res')]
for res in res_dirs:
    command += ['-S', res]
command += ['-A', os.path.join(base, 'src/main/assets'),
            '-I', '/usr/share/android-framework-res/framework-res.apk',
            '-J', r_dir, '-F', os.path.join(target, 'resources.ap_')]
if packages:
    command += ['--extra-packages', ':'.join(sorted(set(packages)))]
subprocess.run(command, check=True)
