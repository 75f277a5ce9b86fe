# Run by android.py. Jetifier for dagger-android-support (what the original Gradle build did): rewrites the
# support-library names in its class files' constant pools to androidx names.
# Call jetify(classes_dir) after the AAR classes are unpacked.
import glob, os, struct

MAP = ((b'android/support/v4/app/', b'androidx/fragment/app/'),
       (b'android/support/v7/app/', b'androidx/appcompat/app/'),
       (b'android/support/annotation/', b'androidx/annotation/'))
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify_class(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + n]
            for old, new in MAP:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def jetify(classes):
    for path in glob.glob(os.path.join(classes, 'dagger', 'android', '**', '*.class'), recursive=True):
        with open(path, 'rb') as f:
            data = f.read()
        fixed = jetify_class(data)
        if fixed != data:
            with open(path, 'wb') as f:
                f.write(fixed)
