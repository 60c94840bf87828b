#!/usr/bin/env python3
"""Writes resources from target/resmodel.json (build/res_model.py) into $RES_OUT (default
src/main/res): values, public.xml, layouts with their views, placeholder art and sounds. Point
RES_OUT at a scratch folder and copy over only the files nobody edited by hand."""
import os, re, json, zlib, struct, hashlib, collections, colorsys
from xml.sax.saxutils import escape

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.environ.get('RES_OUT', ROOT + '/src/main/res')
m = json.load(open(ROOT + '/target/resmodel.json'))
def clean(n):
    mm = re.match(r'[A-Za-z0-9_]+', n)
    return mm.group() if mm else n
refs = {k: set(clean(x) for x in v) for k, v in m['refs'].items()}
names = {int(k): tuple(v) for k, v in m['names'].items()}
layouts = {clean(k): {clean(a): b for a, b in v.items()} for k, v in m['layouts'].items()}
# the AARs' own resources (target/aars/*/R.txt, unpacked by the build) are not written again
aar, aar_attrs = set(), set()
for d in os.listdir(ROOT + '/target/aars'):
    rtxt = os.path.join(ROOT, 'target', 'aars', d, 'R.txt')
    if os.path.isfile(rtxt):
        for line in open(rtxt):
            f = line.split()
            if len(f) >= 3:
                aar.add('%s %s' % (f[1], f[2]))
                if f[1] == 'attr':
                    aar_attrs.add(f[2])

def in_aar(ty, n):
    t = 'styleable' if ty == 'styleable' else ty
    return ('%s %s' % (t, n)) in aar

def words(n):
    return re.sub(r'_+', ' ', n).strip()

def hcolor(n, s=0.55, v=0.75):
    h = int(hashlib.md5(n.encode()).hexdigest()[:4], 16) / 65535.0
    r, g, b = colorsys.hsv_to_rgb(h, s, v)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))

NAMED = [('transparent', '#00000000'), ('translucent', '#80000000'), ('white', '#FFFFFF'), ('black', '#000000'),
         ('red', '#E53935'), ('green', '#43A047'), ('blue', '#1E88E5'), ('yellow', '#FDD835'), ('orange', '#FB8C00'),
         ('gray', '#9E9E9E'), ('grey', '#9E9E9E'), ('purple', '#8E24AA'), ('pink', '#EC407A'), ('brown', '#6D4C41')]

def color_of(n):
    low = n.lower()
    mm = re.search(r'(?:^|_|[a-z])([0-9a-fA-F]{8}|[0-9a-fA-F]{6}|[0-9a-fA-F]{3})(?:_|$)', n)
    if mm:
        h = mm.group(1)
        if len(h) == 3:
            h = ''.join(c * 2 for c in h)
        return '#' + h.upper()
    for w, c in NAMED:
        if w in low:
            return c
    return hcolor(n)

def dimen_of(n):
    mm = re.search(r'(\d+)(?:_(\d+))?_?(dp|dip|sp|px)?$', n) or re.search(r'(\d+)(?:_(\d+))?', n)
    unit = 'dp'
    if 'sp' in n.split('_') or n.startswith(('sp', 'text', 'font')) or 'size' in n:
        unit = 'sp'
    if mm:
        num = mm.group(1) + ('.' + mm.group(2) if mm.group(2) else '')
        if mm.lastindex and mm.lastindex >= 3 and mm.group(3):
            unit = 'dp' if mm.group(3) == 'dip' else mm.group(3)
        return num + unit
    return '12' + unit

def png(path, rgb, size=16):
    r, g, b = int(rgb[1:3], 16), int(rgb[3:5], 16), int(rgb[5:7], 16)
    raw = b''.join(b'\x00' + bytes([r, g, b]) * size for _ in range(size))
    def chunk(t, d):
        c = struct.pack('>I', len(d)) + t + d
        return c + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)

def w(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write(text)

HEAD = '<?xml version="1.0" encoding="utf-8"?>\n'

# ---------- public ids for the numbers in the code
pub = collections.defaultdict(list)
for v, (ty, n) in sorted(names.items()):
    pub[ty].append((n, v))
pubx = [HEAD, '<!-- The resource ids that the code names by number keep their values. -->\n<resources>\n']
for ty in sorted(pub):
    if ty == 'anim':
        continue  # aapt v1 keeps type 1 for attr: the anim numbers (0x7f01....) can't be pinned
    for n, v in pub[ty]:
        pubx.append('    <public type="%s" name="%s" id="0x%08x" />\n' % (ty, n, v))
pubx.append('</resources>\n')
w(RES + '/values/public.xml', ''.join(pubx))

# ---------- values
def values(fname, items):
    w(RES + '/values/' + fname, HEAD + '<resources>\n' + ''.join(items) + '</resources>\n')

def want(ty):
    return sorted(n for n in refs.get(ty, ()) if not in_aar(ty, n))

layout_ids = set()
for l, ids in layouts.items():
    layout_ids |= set(ids)
pinned_ids = set(n for n, v in pub['id'])
values('ids.xml', ['    <item type="id" name="%s" />\n' % n for n in sorted(set(want('id')) | pinned_ids)])
values('strings.xml', ['    <string name="%s">%s</string>\n' % (n, escape(words(n))) for n in want('string')])
values('colors.xml', ['    <color name="%s">%s</color>\n' % (n, color_of(n)) for n in want('color')])
values('dimens.xml', ['    <dimen name="%s">%s</dimen>\n' % (n, dimen_of(n)) for n in want('dimen')])
values('arrays.xml', ['    <string-array name="%s">\n%s    </string-array>\n' % (
    n, ''.join('        <item>%s %d</item>\n' % (escape(words(n)), i) for i in (1, 2, 3))) for n in want('array')])

sty = []
for n in want('style'):
    low = n.lower()
    if 'anim' in low:
        parent = ''
    elif 'dialog' in low or 'popup' in low or 'sheet' in low:
        parent = ' parent="Theme.AppCompat.Light.Dialog"'
    elif 'theme' in low or 'activity' in low:
        parent = ' parent="Theme.AppCompat.Light.NoActionBar"'
    else:
        parent = ''
    sty.append('    <style name="%s"%s />\n' % (n, parent))
values('styles.xml', sty)

# attrs and styleables
ANY = 'reference|string|integer|boolean|color|dimension|float|fraction'
st = want('styleable') if False else sorted(refs.get('styleable', ()))
decl = {s for s in st if any(t != s and t.startswith(s + '_') for t in st)}
groups = collections.defaultdict(list)
for s in st:
    if s in decl:
        groups.setdefault(s, [])
        continue
    ds = [d for d in decl if s.startswith(d + '_')]
    if not ds:
        groups.setdefault(s, [])
        continue
    d = max(ds, key=len)
    groups[d].append(s[len(d) + 1:])
attrs = set()
for d, al in groups.items():
    for a in al:
        if not a.startswith('android_'):
            attrs.add(a)
for a in refs.get('attr', ()):
    attrs.add(a)
items = []
for a in sorted(attrs):
    if a in aar_attrs:
        continue
    items.append('    <attr name="%s" format="%s" />\n' % (a, ANY))
for d in sorted(groups):
    if in_aar('styleable', d):
        continue
    items.append('    <declare-styleable name="%s">\n' % d)
    for a in groups[d]:
        items.append('        <attr name="%s" />\n' % (('android:' + a[8:]) if a.startswith('android_') else a))
    items.append('    </declare-styleable>\n')
values('attrs.xml', items)

# ---------- files
for n in want('anim'):
    low = n.lower()
    if 'slide' in low or 'translate' in low or 'in_from' in low or 'out_to' in low or 'bottom' in low or 'top' in low:
        body = '<translate xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="250"\n    android:fromYDelta="%s"\n    android:toYDelta="%s" />\n' % (('100%', '0') if ('in' in low.split('_') or 'enter' in low or 'show' in low) else ('0', '100%'))
    else:
        body = '<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="250"\n    android:fromAlpha="%s"\n    android:toAlpha="%s" />\n' % (('0.0', '1.0') if ('out' not in low and 'exit' not in low and 'hide' not in low) else ('1.0', '0.0'))
    w('%s/anim/%s.xml' % (RES, n), HEAD + body)
for n in want('animator'):
    w('%s/animator/%s.xml' % (RES, n), HEAD + '<objectAnimator xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="250"\n    android:propertyName="alpha"\n    android:valueFrom="0"\n    android:valueTo="1" />\n')

os.makedirs(RES + '/drawable', exist_ok=True)
os.makedirs(RES + '/mipmap', exist_ok=True)
vdraw = []
for ty in ('drawable', 'mipmap'):
    for n in want(ty):
        low = n.lower()
        if not re.fullmatch(r'[a-z0-9_]+', n):
            vdraw.append('    <item type="%s" name="%s">%s</item>\n' % (ty, n, hcolor(n)))
            continue
        if ty == 'drawable' and ('selector' in low or low.startswith('sel_') or '_sel_' in low or low.endswith('_sel')):
            on, off = hcolor(n, 0.7, 0.6), hcolor(n, 0.25, 0.92)
            w('%s/drawable/%s.xml' % (RES, n), HEAD + '''<selector xmlns:android="http://schemas.android.com/apk/res/android">
    <item android:state_pressed="true"><shape><solid android:color="%s" /></shape></item>
    <item android:state_checked="true"><shape><solid android:color="%s" /></shape></item>
    <item android:state_selected="true"><shape><solid android:color="%s" /></shape></item>
    <item android:state_enabled="false"><shape><solid android:color="#BDBDBD" /></shape></item>
    <item><shape><solid android:color="%s" /></shape></item>
</selector>
''' % (on, on, on, off))
        else:
            png('%s/%s/%s.png' % (RES, ty, n), hcolor(n))

values('drawables.xml', vdraw)
os.makedirs(RES + '/raw', exist_ok=True)
def wav(path):
    data = b'\x00\x00' * 800
    hdr = b'RIFF' + struct.pack('<I', 36 + len(data)) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, 8000, 16000, 2, 16) + b'data' + struct.pack('<I', len(data))
    open(path, 'wb').write(hdr + data)
for n in want('raw'):
    wav('%s/raw/%s.wav' % (RES, n))

# ---------- layouts
ROOTS = {'ScrollView', 'HorizontalScrollView', 'androidx.core.widget.NestedScrollView'}
# every root wraps its height (as a list's row it would otherwise fill the list), but a ViewPager2
# page's: ViewPager2 requires its pages to match it (QuestionDialog's pages)
PAGES = {'question_dialog_3'}
def tag_of(ty):
    return ty

def button_word(n):
    parts = [p for p in n.split('_') if p not in ('btn', 'bt', 'button', 'tv', 'iv')]
    return ' '.join(parts) or n

valias = []
for l in sorted(refs.get('layout', ())):
    if in_aar('layout', l):
        continue
    ids = layouts.get(l, {})
    body = []
    for n in sorted(ids):
        ty = ids[n]
        attrs = ['android:id="@+id/%s"' % n, 'android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
        if ty == 'View':
            # a plain View takes all the room it is offered: only what its siblings leave
            attrs[2:] = ['android:layout_height="0dp"', 'android:layout_weight="1"']
        if ty in ('Button', 'RadioButton', 'CheckBox', 'ToggleButton', 'Switch') or (ty == 'TextView' and re.match(r'(btn|bt|button)_', n)):
            attrs.append('android:text="%s"' % escape(button_word(n)))
        if ty in ROOTS:
            # a scroll view holds one child at most: an empty one is enough here
            pass
        body.append('    <%s\n        %s />\n' % (tag_of(ty), '\n        '.join(attrs)))
    height = 'match_parent' if l in PAGES else 'wrap_content'
    text = HEAD + '<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent"\n    android:layout_height="%s"\n    android:orientation="vertical">\n' % height + ''.join(body) + '</LinearLayout>\n'
    if not re.fullmatch(r'[a-z0-9_]+', l):
        f = l.lower()
        while f in refs.get('layout', ()):
            f += '_file'
        valias.append('    <item type="layout" name="%s">@layout/%s</item>\n' % (l, f))
        l = f
    w('%s/layout/%s.xml' % (RES, l), text)
values('layouts.xml', valias)
print('done')
