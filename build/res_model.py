#!/usr/bin/env python3
"""Resource model (first step of writing src/main/res): every R.<type>.<name> and every numeric id the
sources name, a name for each number (after the field, variable or class that uses it), and for each
layout the views the code looks up or binds in it, with the class it casts them to. Writes
target/resmodel.json for build/res_write.py. Used once to write src/main/res; rerun when needed."""
import os, re, sys, zlib, struct, collections, hashlib, json

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = ROOT + '/src/main/java'
RES = ROOT + '/src/main/res'

TYPES = 'id|layout|drawable|color|dimen|string|style|anim|attr|raw|mipmap|array|styleable|bool|integer|xml|menu|animator|font|plurals|fraction|interpolator|transition'
SYM = re.compile(r'(?<![\w])(?:[a-z]\w*\.)*R2?\.(' + TYPES + r')\.(\w+)', re.A)
NUM = re.compile(r'\b(21\d{8})\b')
NUMTYPE = {0x01: 'anim', 0x03: 'array', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x0a: 'id',
           0x0d: 'layout', 0x0e: 'mipmap', 0x10: 'raw', 0x11: 'string', 0x12: 'style'}

files = {}
for root, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            p = os.path.join(root, f)
            files[p] = open(p, encoding='utf-8', errors='replace').read()

def snake(name):
    name = re.sub(r'^m(?=[A-Z])', '', name)
    name = re.sub(r'^_+', '', name)
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', name)
    s = re.sub(r'([A-Z]+)([A-Z][a-z])', r'\1_\2', s)
    s = re.sub(r'\W', '_', s).lower().strip('_')
    if not s or not s[0].isalpha():
        s = 'r_' + s
    return s

# ---------- symbolic references
sym = collections.defaultdict(set)
for p, t in files.items():
    for m in SYM.finditer(t):
        sym[m.group(1)].add(m.group(2))
# kotlin synthetic layout imports
for p, t in files.items():
    for m in re.finditer(r'kotlinx\.android\.synthetic\.main\.(\w+)', t):
        sym['layout'].add(m.group(1))

# ---------- numeric references and their names
numvals = {}
for p, t in files.items():
    for m in NUM.finditer(t):
        v = int(m.group(1))
        if v >> 24 == 0x7f and (v >> 16) & 0xff in NUMTYPE:
            numvals.setdefault(v, set()).add(p)

def cls_of(p):
    return os.path.basename(p).rsplit('.', 1)[0].replace('$', '_')

cand = collections.defaultdict(list)   # value -> candidate names
idtype = collections.defaultdict(list)  # (file, ref) -> view types
V = r'(21\d{8}|(?:[a-z]\w*\.)*R2?\.id\.\w+)'

def key(ref):
    return ref if ref.isdigit() else ref.split('.')[-1]

for p, t in files.items():
    for m in re.finditer(r'Utils\.(?:findRequiredViewAsType|findOptionalViewAsType|castView)\(\s*\w+,\s*' + V + r',\s*"(?:field|method) \'(\w+)\'[^"]*"(?:,\s*([\w.]+)\.class)?', t):
        ref, fld, ty = m.group(1), m.group(2), m.group(3)
        if ref.isdigit(): cand[int(ref)].append(snake(fld))
        if ty: idtype[(p, key(ref))].append(ty)
    for m in re.finditer(r'Utils\.findRequiredView\(\s*\w+,\s*' + V + r',\s*"(?:field|method) \'(\w+)\'', t):
        ref = m.group(1)
        if ref.isdigit(): cand[int(ref)].append(snake(m.group(2)))
    for m in re.finditer(r'@BindView\(\s*' + V + r'\s*\)\s*(?:@\w+\s*)*(?:(?:public|private|protected|static|final)\s+)*([\w.]+)(?:<[^>]*>)?\s+(\w+)', t):
        ref = m.group(1)
        if ref.isdigit(): cand[int(ref)].append(snake(m.group(3)))
        idtype[(p, key(ref))].append(m.group(2))
    for m in re.finditer(r'(?:(\w+)\s*=\s*)?\(\s*([\w.]+)\s*\)\s*[\w.()]*?findViewById\(\s*' + V + r'\s*\)', t):
        ref = m.group(3)
        if ref.isdigit() and m.group(1): cand[int(ref)].append(snake(m.group(1).split('.')[-1]))
        idtype[(p, key(ref))].append(m.group(2))
    for m in re.finditer(r'\b([A-Z][\w.]*)(?:<[^>]*>)?\s+(\w+)\s*=\s*[\w.()]*?findViewById\(\s*' + V + r'\s*\)', t):
        ref = m.group(3)
        if ref.isdigit(): cand[int(ref)].append(snake(m.group(2)))
        idtype[(p, key(ref))].append(m.group(1))
    for m in re.finditer(r'(?:(?:val|var)\s+)?(\w+)?\s*(?::\s*(\w+)\??)?\s*=\s*[\w.?]*findViewById(?:<(\w+)>)?\(\s*' + V + r'\s*\)', t):
        ref = m.group(4)
        if ref.isdigit() and m.group(1): cand[int(ref)].append(snake(m.group(1)))
        ty = m.group(3) or m.group(2)
        if ty: idtype[(p, key(ref))].append(ty)
    for m in re.finditer(r'(\w+)\s*=\s*[\w.]*findViewById\(\s*' + V + r'\s*\)', t):
        if m.group(2).isdigit(): cand[int(m.group(2))].append(snake(m.group(1).split('.')[-1]))
    for m in re.finditer(r'\.(setText|setTextColor|setImageResource|setImageDrawable|setImageBitmap|getView<(\w+)>|setChecked)\(\s*' + V, t):
        meth = m.group(1)
        ty = m.group(2) or ('ImageView' if 'Image' in meth else 'CheckBox' if meth == 'setChecked' else 'TextView')
        idtype[(p, key(m.group(3)))].append(ty)
    # data binding: sViewsWithIds.put(id, slot) + super(..., (T) bindings[slot], ...) + the base's fields
    if 'sViewsWithIds' in t or 'viewsWithIds' in t:
        slots = {}
        for m in re.finditer(r'[sS]?[vV]iewsWithIds\.put\(\s*' + V + r'\s*,\s*(\d+)\)', t):
            slots[int(m.group(2))] = m.group(1)
        sm = re.search(r'super\(\s*\w+\s*,\s*\w+\s*,\s*\d+\s*((?:,\s*\([\w.]+\)\s*bindings\[\d+\]\s*)*)\)', t)
        base = None
        bm = re.search(r'class\s+\w+\s+extends\s+(\w+)', t)
        if bm:
            bp = os.path.join(os.path.dirname(p), bm.group(1) + '.java')
            base = files.get(bp)
        fields = re.findall(r'public\s+final\s+([\w.]+)\s+(\w+)\s*;', base or '')
        if sm:
            args = re.findall(r'\(([\w.]+)\)\s*bindings\[(\d+)\]', sm.group(1))
            for i, (ty, s) in enumerate(args):
                s = int(s)
                if s in slots:
                    ref = slots[s]
                    idtype[(p, key(ref))].append(ty)
                    if ref.isdigit() and i < len(fields):
                        cand[int(ref)].append(snake(fields[i][1]))

layout_names_for = {}
for p, t in files.items():
    c = cls_of(p)
    for m in re.finditer(r'(?:setContentView|inflate|inflateInternal|getLayoutId\(\)\s*\{\s*return)\s*\(?[^;]*?\b(21\d{8})\b', t):
        v = int(m.group(1))
        if (v >> 16) & 0xff == 0x0d:
            cand[v].append(snake(re.sub(r'(_ViewBinding|BindingImpl|Binding)$', '', c)))

names = {}  # value -> (type, name)
used = collections.defaultdict(set)
for ty in sym:
    used[ty] |= set()
for v in sorted(numvals):
    ty = NUMTYPE[(v >> 16) & 0xff]
    cs = [c for c in cand.get(v, []) if c]
    if not cs:
        c = cls_of(sorted(numvals[v])[0])
        cs = [snake(re.sub(r'(_ViewBinding|BindingImpl|Binding)$', '', c)) + '_' + ty]
    base = collections.Counter(cs).most_common(1)[0][0]
    n, i = base, 1
    while n in used[ty]:
        i += 1
        n = '%s_%d' % (base, i)
    used[ty].add(n)
    names[v] = (ty, n)

# ---------- per-file references (numeric translated)
def refs(t):
    out = collections.defaultdict(set)
    for m in SYM.finditer(t):
        out[m.group(1)].add(m.group(2))
    for m in NUM.finditer(t):
        v = int(m.group(1))
        if v in names:
            ty, n = names[v]
            out[ty].add(n)
    for m in re.finditer(r'kotlinx\.android\.synthetic\.main\.(\w+)', t):
        out['layout'].add(m.group(1))
    return out

all_refs = collections.defaultdict(set)
file_refs = {}
for p, t in files.items():
    r = refs(t)
    file_refs[p] = r
    for ty, ns in r.items():
        all_refs[ty] |= ns

def idname(p, k):
    if k.isdigit():
        v = int(k)
        return names[v][1] if v in names else None
    return k

# ---------- view type resolution
tree_classes = {}
for p, t in files.items():
    rel = os.path.relpath(p, SRC).rsplit('.', 1)[0].replace('/', '.')
    tree_classes[rel] = p

LIB = {}
WIDGET = set('''TextView EditText Button ImageView ImageButton CheckBox RadioButton RadioGroup Switch ToggleButton
ProgressBar SeekBar RatingBar Spinner ListView GridView ScrollView HorizontalScrollView LinearLayout RelativeLayout
FrameLayout TableLayout TableRow WebView VideoView CheckedTextView AutoCompleteTextView MultiAutoCompleteTextView
ExpandableListView ViewFlipper ViewAnimator ViewSwitcher TextSwitcher ImageSwitcher NumberPicker DatePicker TimePicker
CalendarView Chronometer TextClock Space GridLayout Toolbar SearchView TabHost TabWidget AbsoluteLayout
View ViewStub SurfaceView TextureView'''.split())

def resolve(ty, p):
    t = files[p]
    ty = ty.strip()
    if ty in ('ViewGroup',):
        return 'FrameLayout'
    if ty in WIDGET:
        return ty
    if '.' in ty and ty[0].islower():
        fq = ty
    else:
        head = ty.split('.')[0]
        m = re.search(r'^import\s+([\w.]*\.' + re.escape(head) + r')\s*;?\s*$', t, re.M)
        if m:
            fq = m.group(1) + ty[len(head):]
        else:
            pk = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
            fq = (pk.group(1) + '.' + ty) if pk else ty
    if fq.startswith('android.widget.') or fq.startswith('android.view.') or fq.startswith('android.webkit.'):
        s = fq.rsplit('.', 1)[1]
        return s if s in WIDGET else 'View'
    if fq in tree_classes:
        src = files[tree_classes[fq]]
        if re.search(r'\b(interface|abstract\s+class)\s+' + re.escape(fq.rsplit('.', 1)[1]) + r'\b', src):
            return 'View'
        if not re.search(r'\b(Context|AttributeSet)\b', src):
            return 'View'
        return fq
    if fq.startswith(('androidx.', 'com.google.android.material', 'com.google.android.flexbox', 'com.airbnb.lottie',
                      'com.facebook.drawee', 'uk.co.senab', 'com.github.clans', 'lecho.lib', 'com.ashokvarma')):
        if fq.endswith(('.Group', '.Guideline', '.Barrier', 'Binding')):
            return 'View' if not fq.endswith(('.Group', '.Guideline', '.Barrier')) else fq
        return fq
    return 'View'

def pick(types):
    for ty in types:
        if ty != 'View':
            return ty
    return 'View'

# ---------- layout contents
layout_ids = collections.defaultdict(dict)  # layout -> id -> type
def companions(p):
    d, b = os.path.dirname(p), os.path.basename(p)
    out = [p]
    if b.endswith('_ViewBinding.java'):
        out.append(os.path.join(d, b[:-len('_ViewBinding.java')] + '.java'))
        out.append(os.path.join(d, b.split('$')[0] + '.java'))
    if b.endswith('BindingImpl.java'):
        out.append(os.path.join(d, b[:-len('Impl.java')] + '.java'))
    return [o for o in out if o in files]

for p in files:
    group = companions(p)
    lays = set()
    for g in group:
        lays |= file_refs[g].get('layout', set())
    if not lays:
        continue
    ids = {}
    r = file_refs[p]
    for k in list(r.get('id', set())):
        ids.setdefault(k, [])
    for (fp, k), tys in list(idtype.items()):
        if fp == p:
            n = idname(p, k)
            if n:
                ids.setdefault(n, []).extend(resolve(x, p) for x in tys)
    for lay in lays:
        for n, tys in ids.items():
            prev = layout_ids[lay].get(n, 'View')
            layout_ids[lay][n] = prev if prev != 'View' else pick(tys)

os.makedirs(ROOT + '/target', exist_ok=True)
json.dump({'names': {str(k): v for k, v in names.items()}, 'refs': {k: sorted(v) for k, v in all_refs.items()},
           'layouts': layout_ids}, open(ROOT + '/target/resmodel.json', 'w'))
print({k: len(v) for k, v in all_refs.items()}, len(names))
