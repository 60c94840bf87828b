#!/usr/bin/env python3
"""Resource model (first step of writing src/main/res): every R.<type>.<name> and every numeric id the
sources name, a name for each number (after the field, variable or class that uses it), and for each
layout the views the code looks up or binds in it (in the scopes that name it), with the class it
casts them to; 'foreign' lists, a layout, the views of other scopes of its files, which it doesn't
hold. Writes target/resmodel.json for build/res_write.py. Used once to write src/main/res; rerun
when needed."""
import os, re, sys, zlib, struct, collections, hashlib, json

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = ROOT + '/src/main/java'
RES = ROOT + '/src/main/res'

TYPES = 'id|layout|drawable|color|dimen|string|style|anim|attr|raw|mipmap|array|styleable|bool|integer|xml|menu|animator|font|plurals|fraction|interpolator|transition'
SYM = re.compile(r'(?<![\w.])(?!android\.R2?\.)(?:[a-z]\w*\.)*R2?\.(' + TYPES + r')\.(\w+)', re.A)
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

# ---------- scopes: a layout holds the views of the class bodies that name it
# A scope is a class body (named, nested or anonymous; Kotlin objects too). It names the layouts whose
# R.layout (or number, binding class, synthetic import) stands in it, an anonymous class also those in
# its constructor's arguments. A nested class that names none joins the scopes that construct it in
# the file, else the class around it; the views of a scope that reaches no layout stay where they are.
TOK = re.compile(r'"""[\s\S]*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'|//[^\n]*|/\*[\s\S]*?\*/|[{};]')
ALL_LAYOUTS = set(all_refs.get('layout', ()))

def scopes_of(t):
    """[(start, end, name, parent)] with the file itself as scope 0."""
    out, stack, last = [(0, len(t), None, None)], [0], 0
    for m in TOK.finditer(t):
        c = m.group()
        if c == ';':
            last = m.end()
            continue
        if c == '}':
            s = stack.pop() if len(stack) > 1 else 0
            if s > 0 and out[s][1] is None:
                out[s] = (out[s][0], m.end(), out[s][2], out[s][3])
            last = m.end()
            continue
        if c != '{':
            continue
        head, start, name = t[last:m.start()], None, None
        j = len(head.rstrip())
        if head[:j].endswith(')'):
            d, k = 0, j - 1
            while k >= 0:
                d += {')': 1, '(': -1}.get(head[k], 0)
                if d == 0:
                    break
                k -= 1
            nm = re.search(r'\bnew\s+[\w.]+\s*(?:<[^;{}()]*>)?\s*$', head[:max(k, 0)])
            if nm:
                start = last + nm.start()
        if start is None:
            om = re.search(r'\bobject\s*:[^{}]*$', head)
            cm = None
            for cm in re.finditer(r'(?<![.\w])(?:class|interface|enum|object)\s+(\w+)', head):
                pass
            if om:
                start = last + om.start()
            elif cm:
                start, name = last + cm.start(), cm.group(1)
            elif re.search(r'\bcompanion\s+object\s*$', head):
                start, name = last, 'Companion'
        if start is None:
            stack.append(-1)
        else:
            out.append((start, None, name, stack_top(stack)))
            stack.append(len(out) - 1)
        last = m.end()
    return [(s, e if e is not None else len(t), n, par) for s, e, n, par in out]

def stack_top(stack):
    for s in reversed(stack):
        if s >= 0:
            return s
    return 0

def inner(sc, pos):
    best = 0
    for i, (s, e, _, _) in enumerate(sc):
        if s <= pos < e and s >= sc[best][0]:
            best = i
    return best

# A row's holder handed to a method: the views that the method looks up through it (a statement
# naming the holder parameter) belong to the scopes that call it (the adapters making the rows),
# wherever the method stands; a method that another such method calls with the holder, to theirs.
HOLDER_DEF = re.compile(r'(?:(?<![\w.])fun\s+|(?<![\w.])(?:[\w.]+(?:<[^;{}()]*>)?(?:\[\])?\s+))(\w+)\s*\(([^(){};]*)\)\s*'
                        r'(?::\s*[\w.<>?]+\s*)?(?:throws\s+[\w.,\s]+)?\{')
HOLDER_PARAM = re.compile(r'(?:(\w+)\s*:\s*[\w.]*Holder\w*\b|[\w.]*Holder\w*(?:<[^<>]*>)?\s+(\w+)\s*(?:,|$))')
NOT_METHODS = {'if', 'for', 'while', 'switch', 'catch', 'synchronized', 'when', 'return', 'new', 'else'}

def body_end(t, pos):
    d = 0
    for m in TOK.finditer(t, pos):
        c = m.group()
        if c == '{':
            d += 1
        elif c == '}':
            d -= 1
            if d == 0:
                return m.end()
    return len(t)

def holder_methods(t, sc):
    """[(name, holder params, body start, body end, the def's scope)]"""
    out = []
    for m in HOLDER_DEF.finditer(t):
        if m.group(1) in NOT_METHODS:
            continue
        ps = [a or b for a, b in HOLDER_PARAM.findall(m.group(2))]
        if ps:
            out.append((m.group(1), ps, m.end() - 1, body_end(t, m.end() - 1), inner(sc, m.start())))
    return out

def holder_moves(t, sc):
    """position of an id looked up through a holder parameter -> the scopes it goes to"""
    ms = holder_methods(t, sc) if 'Holder' in t else []
    if not ms:
        return {}, []
    defs = {m.start(1) for m in HOLDER_DEF.finditer(t)}
    code = TOK.sub(lambda m: m.group() if len(m.group()) == 1 else ' ' * len(m.group()), t)  # no comments, strings
    calls = {}
    for k, (n, ps, s, e, own) in enumerate(ms):
        calls[k] = [c.start() for c in re.finditer(r'(?:(?<![\w.])|(?<=this\.))(?<!new )' + re.escape(n) + r'\s*\(', code) if c.start() not in defs]
    def chain(i):
        out = [i]
        while sc[i][3] is not None:
            i = sc[i][3]
            out.append(i)
        return out
    for k, (n, ps, s, e, own) in enumerate(ms):
        # a call reaches the method of its own class or a class around it, if one of that name is there
        def here(c):
            up = chain(inner(sc, c))
            return own in up or not any(o in up for m2, _, _, _, o in ms if m2 == n)
        calls[k] = [c for c in calls[k] if here(c)]
    def targets(k, seen):
        out = set()
        for c in calls[k]:
            enc = [j for j, (_, _, s, e, _) in enumerate(ms) if s < c < e and j not in seen]
            j = max(enc, key=lambda j: ms[j][2]) if enc else None
            up = targets(j, seen | {k}) if j is not None else set()
            out |= up or {inner(sc, c)}
        return out
    moves, ranges = {}, []
    for k, (n, ps, s, e, own) in enumerate(ms):
        to = targets(k, {k})
        if not to or to == {own}:
            continue
        ranges.append((s, e, to))
        body = code[s:e]
        for m in re.finditer(r'(?:(?<![\w.])(?:[a-z]\w*\.)*R2?\.id\.\w+|\b21\d{8}\b)', body):
            st = max(body.rfind(';', 0, m.start()), body.rfind('{', 0, m.start()), body.rfind('}', 0, m.start()))
            if inner(sc, s + m.start()) == own and \
                    re.search(r'(?<![\w.])(?:' + '|'.join(map(re.escape, ps)) + r')\s*[.?!]', body[st + 1:m.start()]):
                moves[s + m.start()] = to
    return moves, ranges

def compared(t, s, e):
    """an id that a click listener compares with the clicked view's (case X:, getId() == X)"""
    return bool(re.search(r'(?:\bcase\s+|(?:getId\(\)|\.id)\s*[!=]=\s*)$', t[max(0, s - 40):s]) or
                re.match(r'\s*(?:->|[!=]=\s*[\w.]*(?:getId\(\)|\.id\b))', t[e:e + 60]))

def looked_up():
    """the ids that some file names other than in a comparison"""
    out = set()
    for t in files.values():
        for m in SYM.finditer(t):
            if m.group(1) == 'id' and m.group(2) not in out and not compared(t, m.start(), m.end()):
                out.add(m.group(2))
        for m in NUM.finditer(t):
            v = int(m.group(1))
            if v in names and names[v][0] == 'id' and names[v][1] not in out and not compared(t, m.start(), m.end()):
                out.add(names[v][1])
    return out

LOOKED = looked_up()

def scope_refs(t, sc):
    lays, ids = collections.defaultdict(set), collections.defaultdict(set)
    moves, ranges = holder_moves(t, sc)
    binds_rows = bool(moves) or 'Holder' in t and bool(HOLDER_PARAM.search(t))
    found = []
    for m in SYM.finditer(t):
        if m.group(1) == 'layout':
            lays[inner(sc, m.start())].add(m.group(2))
        elif m.group(1) == 'id':
            found.append((m.start(), m.end(), m.group(2)))
    for m in NUM.finditer(t):
        v = int(m.group(1))
        if v in names and names[v][0] == 'layout':
            lays[inner(sc, m.start())].add(names[v][1])
        elif v in names and names[v][0] == 'id':
            found.append((m.start(), m.end(), names[v][1]))
    # a compared id goes where the lookups of it put it: the file's own, else, in a file binding
    # rows through holders, the tree's where the file names the view in no other form
    cmp = {s for s, e, n in found if compared(t, s, e)}
    looked = {n for s, e, n in found if s not in cmp}
    for s, e, n in found:
        if s in cmp and (n in looked or binds_rows and n in LOOKED and not re.search(
                r'(?<![\w])(?<!id\.)%s\b|\.%s\b' % (re.escape(n), re.escape(re.sub(r'_(\w)', lambda m: m.group(1).upper(), n))), t)):
            continue
        for i in moves.get(s, (inner(sc, s),)):
            ids[i].add(n)
    for m in re.finditer(r'kotlinx\.android\.synthetic\.main\.(\w+)', t):
        lays[0].add(m.group(1))
    for m in re.finditer(r'\b([A-Z]\w*)Binding\b', t):
        n = snake(m.group(1))
        if n in ALL_LAYOUTS:
            lays[inner(sc, m.start())].add(n)
    for i, (_, _, _, par) in enumerate(sc):
        if par == 0:
            lays[i] |= lays[0]
    return lays, ids, ranges

def resolve_scopes(t, sc, lays, ranges=()):
    """scope -> the scopes whose layouts its views go to (empty: none); a class made in a method that
    a row's holder is handed to (a row's click listener) goes with that method's views"""
    memo = {}
    def res(i, seen):
        if i in memo:
            return memo[i]
        if lays.get(i):
            return {i}
        if i == 0 or i in seen:
            return set()
        out = set()
        n = sc[i][2]
        rows = [to for s, e, to in ranges if s < sc[i][0] < e]
        if rows:
            for j in rows[-1]:
                out |= res(j, seen | {i})
            memo[i] = out
            return out
        if n:
            for m in re.finditer(r'(?<![\w.])(?:new\s+)?' + re.escape(n) + r'\s*\(', t):
                j = inner(sc, m.start())
                if j != i and not re.search(r'(?:class|fun|interface|object)\s+$', t[max(0, m.start() - 20):m.start()]):
                    rows = [to for s, e, to in ranges if s < m.start() < e]
                    for j in (rows[-1] if rows else (j,)):
                        out |= res(j, seen | {i})
        if not out:
            out = res(sc[i][3], seen | {i})
        memo[i] = out
        return out
    return {i: res(i, frozenset()) for i in range(len(sc))}

def companions(p):
    d, b = os.path.dirname(p), os.path.basename(p)
    out = [p]
    if b.endswith('_ViewBinding.java'):
        out.append(os.path.join(d, b[:-len('_ViewBinding.java')] + '.java'))
        out.append(os.path.join(d, b.split('$')[0] + '.java'))
    if b.endswith('BindingImpl.java'):
        out.append(os.path.join(d, b[:-len('Impl.java')] + '.java'))
    return [o for o in out if o in files]

parsed = {}
def parse(p):
    if p not in parsed:
        t = files[p]
        sc = scopes_of(t)
        lays, ids, ranges = scope_refs(t, sc)
        parsed[p] = (sc, lays, ids, resolve_scopes(t, sc, lays, ranges))
    return parsed[p]

idtype_of = collections.defaultdict(list)
for (fp, k), ts in idtype.items():
    idtype_of[fp].append((k, ts))
layout_ids = collections.defaultdict(dict)  # layout -> id -> type
file_rule = collections.defaultdict(set)    # layout -> the ids of the files naming it
kept = set()                                # ids of scopes that reach no layout
for p in files:
    sc, lays, ids, to = parse(p)
    own = set().union(*ids.values()) if ids else set()
    group = companions(p)
    flays = set()
    for g in group:
        flays |= file_refs[g].get('layout', set())
    for lay in flays:
        file_rule[lay] |= own
    targets = {}  # scope of this file -> layouts
    for i in range(len(sc)):
        targets[i] = set().union(*[lays[j] for j in to[i]]) if to[i] else set()
    if len(group) > 1:
        # a generated binder (X_ViewBinding, XBindingImpl) binds on the layouts of the class it binds
        q = group[1]
        qsc, qlays, _, qto = parse(q)
        b = os.path.basename(p)
        cls = b[:-len('_ViewBinding.java')].split('$')[-1] if b.endswith('_ViewBinding.java') else None
        k = next((i for i, s in enumerate(qsc) if cls and s[2] == cls), None)
        if k is None:
            k = next((i for i, s in enumerate(qsc) if s[3] == 0), 0)
        tl = set().union(*[qlays[j] for j in qto[k]]) if qto[k] else set()
        for i in targets:
            targets[i] = targets[i] | tl
    tys = collections.defaultdict(list)
    for k, ts in idtype_of.get(p, ()):
        n = idname(p, k)
        if n:
            tys[n].extend(resolve(x, p) for x in ts)
    for i, ns in ids.items():
        if not targets[i]:
            kept |= ns
        for lay in targets[i]:
            for n in ns:
                prev = layout_ids[lay].get(n, 'View')
                layout_ids[lay][n] = prev if prev != 'View' else pick(tys.get(n, []))
# the views a layout held under the file rule for another scope's layout
foreign = {lay: sorted(ns - set(layout_ids.get(lay, {})) - kept) for lay, ns in file_rule.items()}
foreign = {k: v for k, v in foreign.items() if v}

os.makedirs(ROOT + '/target', exist_ok=True)
json.dump({'names': {str(k): v for k, v in names.items()}, 'refs': {k: sorted(v) for k, v in all_refs.items()},
           'layouts': layout_ids, 'foreign': foreign}, open(ROOT + '/target/resmodel.json', 'w'))
print({k: len(v) for k, v in all_refs.items()}, len(names))
