#!/usr/bin/env python3
"""Gives the lists layout-fit finds `squeezed` room of their own: python3 build/scroll_lists.py <fit.txt>,
from the project's root (edits src/main/res/layout). For each layout with a squeezed line (and the stock
list's house_info_fragment0619): a list's row, header, footer, empty view or tab view (as the code
inflates it) is left alone and printed as a build/layout-fit-left.txt line of kind `row`; a screen's,
fragment's, page's, dialog's or pop-up's layout (or a custom view's, toast's or chart marker's own
layout, as a pop-up's) keeps its root and gets
NestedScrollView (fillViewport) > vertical LinearLayout around the root's children, unless a ScrollView
already holds the list; in the scroll each list, pager and refresh layout gets 480dp (240dp in a dialog
or pop-up) in place of 0dp + weight or wrap_content (ListView/GridView/ExpandableListView and
PullToRefresh views also nestedScrollingEnabled), a list the code lays out across keeps wrap_content,
and the weighted plain Views get wrap_content. Layouts it can't wrap safely (merge/layout roots,
non-LinearLayout roots whose children depend on them, <include> children) are listed on stderr for a
person."""
import os, re, sys, collections

LAYOUT = 'src/main/res/layout'
LIST = re.compile(r'(^|\.)(\w*RecyclerView|\w*ListView|\w*GridView|ExpandableListView|\w*ViewPager2?|SmartRefreshLayout|'
                  r'SwipeRefreshLayout|PullToRefresh\w*)$')
NESTED = re.compile(r'(^|\.)(ListView|GridView|ExpandableListView|PullToRefresh\w*)$')
SCROLL = re.compile(r'(^|\.)(ScrollView|NestedScrollView)$')
DIALOG = re.compile(r'dialog|dlg|pop|sheet', re.I)
TAG = re.compile(r'<!--.*?-->|<\?.*?\?>|<(/?)([\w.:-]+)((?:[^>"]|"[^"]*")*?)(/?)>', re.S)


class El:
    def __init__(s, tag, start, end, attrs, parent):
        s.tag, s.start, s.end, s.attrs, s.parent, s.kids, s.close = tag, start, end, attrs, parent, [], None

    def attr(s, name):
        m = re.search(r'\s%s="([^"]*)"' % re.escape(name), s.attrs)
        return m and m.group(1)

    def ancestors(s):
        p = s.parent
        while p:
            yield p
            p = p.parent


def parse(text):
    root, stack, alls = None, [], []
    for m in TAG.finditer(text):
        if not m.group(2):
            continue
        if m.group(1):
            stack.pop().close = (m.start(), m.end())
            continue
        e = El(m.group(2), m.start(), m.end(), m.group(3), stack[-1] if stack else None)
        alls.append(e)
        if e.parent:
            e.parent.kids.append(e)
        else:
            root = e
        if not m.group(4):
            stack.append(e)
    return root, alls


def set_height(text, e, value, nested):
    """the start tag of e with its height set, its weight gone and (for AbsListViews) nested scrolling on"""
    tag = text[e.start:e.end]
    tag = re.sub(r'\n[ \t]*android:layout_weight="[^"]*"', '', tag)
    tag = re.sub(r'android:layout_height="[^"]*"', 'android:layout_height="%s"' % value, tag)
    if nested and 'android:nestedScrollingEnabled' not in tag:
        ind = re.search(r'\n([ \t]*)android:layout_height', tag).group(1)
        tag = re.sub(r'(android:layout_height="[^"]*")', r'\1\n%sandroid:nestedScrollingEnabled="true"' % ind, tag)
    return tag


# --- the code: where each layout is inflated --------------------------------------------------------
def layout_ids():
    ids, names = {}, {}
    pub = open('src/main/res/values/public.xml', encoding='utf-8').read()
    for ty, n, i in re.findall(r'type="(\w+)" name="(\w+)" id="0x(\w+)"', pub):
        (ids if ty == 'layout' else names).setdefault(n, int(i, 16))
    return ids, names


def sources():
    for d, _, fs in os.walk('src/main/java'):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                p = os.path.join(d, f)
                yield p, open(p, encoding='utf-8', errors='replace').read()


def method_of(lines, i):
    for j in range(i - 1, max(i - 200, -1), -1):
        m = re.search(r'\b(?:fun|void|View|int|Int|\w+)\s+(\w+)\s*\([^;]*$', lines[j])
        if m and not re.match(r'\s*(if|for|while|switch|return|catch|new)\b', lines[j].strip()) and m.group(1) not in ('if', 'for', 'while', 'new'):
            return m.group(1)
    return ''


def kind_of(refs):
    """row / part (built into a custom view, toast, marker) / dialog / screen, from the code's uses"""
    kinds = set()
    for path, text, lines, i in refs:
        line, cls, meth = lines[i], os.path.basename(path).split('.')[0], method_of(lines, i)
        around = '\n'.join(lines[max(0, i - 2):i + 3])
        var = re.search(r'(?:this\.)?(\w+)\s*=\s*[^=]*$', line.split('inflate')[0]) if 'inflate' in line else None
        var = var and var.group(1)
        if 'DataBinderMapperImpl' in cls or cls.endswith('Binding') or cls.endswith('BindingImpl'):
            continue
        if (re.search(r'adapter\w*\s*(<[^>]*>)?\s*[=(]', line.split('R.layout')[0].split('inflate')[0], re.I)
                or re.search(r'\bsuper\(', line) and re.search(r'Adapter|Provider', text)
                or re.search(r'getItemViewType|setEmptyView|add(Header|Footer)View', line + meth)
                or re.match(r'(onCreateViewHolder|getView|getGroupView|getChildView|onBindViewHolder|adjustListHeight)$', meth)
                or re.search(r'Adapter|Holder', cls) and not re.search(r'PagerAdapter|instantiateItem', text)
                or re.search(r'inflate\([^,]+,\s*\w*(parent|viewGroup)\w*,\s*false\)', line) and re.search(r'Adapter|Holder', text)
                or re.search(r'createEmptyView|createTabView|initHead|initHeader|[Hh]eader|[Ff]ooter', meth)
                or var and re.search(r'(add|remove|set)(Header|Footer|Empty)View\(\s*(this\.)?%s\b|setCustomView\(\s*%s\b' % (var, var), text)
                or var and re.match(r'(item|header|head|footer|foot|empty|tab)\w*$', var, re.I)):
            kinds.add('row')
        elif re.search(r',\s*this\s*\)', line) or 'createMakerView' in line or var and re.search(r'\.setView\(\s*%s\b' % var, text):
            kinds.add('part')
        elif re.search(r'Dialog|Pop|Sheet|Window|Drop', cls) or re.search(r'Pop|Dialog', meth):
            kinds.add('dialog')
        else:
            kinds.add('screen')
    for k in ('row', 'part', 'dialog', 'screen'):
        if k in kinds:
            return k
    return 'screen'


def horizontal(rv_id, layout, files, ids):
    """a RecyclerView the code that looks it up (by id, synthetic import or binding) lays out across"""
    camel = re.sub(r'_(\w)', lambda m: m.group(1).upper(), rv_id)
    binding = re.sub(r'(?:^|_)(\w)', lambda m: m.group(1).upper(), layout) + 'Binding'
    by_id = re.compile(r'R\.id\.%s\b|\b%s\b' % (rv_id, ids.get(rv_id, 'NO_ID')))
    for path, text in files:
        if rv_id not in text and camel not in text and str(ids.get(rv_id)) not in text:
            continue
        names = set()
        if 'synthetic.main.%s.' % layout in text:
            names.add(rv_id)
        if binding in text:
            names.add(r'\w+\.' + camel)
        for m in re.finditer(r'(?:this\.)?(\w+)\s*=\s*[^;\n]*(?:R\.id\.%s\b|\b%s\b)' % (rv_id, ids.get(rv_id, 'NO_ID')), text):
            names.add(m.group(1))
        if not names and not by_id.search(text):
            continue
        for n in names:
            for m in re.finditer(r'\b%s\s*(?:\?|!!)?\.\s*(?:setLayoutManager\(|layoutManager\s*=)([^;\n]*(?:\n[^;\n]*){0,2})' % n, text):
                arg = m.group(1)
                if 'HORIZONTAL' in arg:
                    return True
                lm = re.match(r'\s*(?:this\.)?(\w+)\s*\)?\s*$', arg.split('\n')[0])
                if lm and re.search(r'\b%s\s*(=[^;\n]*HORIZONTAL|\.setOrientation\([^)]*HORIZONTAL|\.orientation\s*=\s*\w*\.?HORIZONTAL)' % lm.group(1), text):
                    return True
    return False


def main(fit):
    squeezed = collections.OrderedDict()
    for line in open(fit, encoding='utf-8'):
        f = line.rstrip('\n').split('\t')
        if len(f) == 3 and f[1] == 'squeezed':
            squeezed.setdefault(f[0], []).append(line.rstrip('\n'))
    todo = list(squeezed) + [n for n in ['house_info_fragment0619'] if n not in squeezed]
    ids, id_names = layout_ids()
    files = list(sources())
    ref_re = re.compile(r'R\.layout\.(\w+)|\b(2131\d{6})\b')
    by_num = {str(v): k for k, v in ids.items()}
    refs = collections.defaultdict(list)
    want = set(todo)
    for path, text in files:
        if 'R.layout.' not in text and '2131' not in text:
            continue
        lines = text.split('\n')
        for i, line in enumerate(lines):
            for m in ref_re.finditer(line):
                n = m.group(1) or by_num.get(m.group(2))
                if n in want:
                    refs[n].append((path, text, lines, i))
    edited, left, rows = [], [], []
    for name in todo:
        path = os.path.join(LAYOUT, name + '.xml')
        kind = kind_of(refs[name])
        if kind == 'row':
            rows += ['%s\tsqueezed\trow\t%s' % (name, l.split('\t')[2]) for l in squeezed.get(name, [])]
            continue
        text = open(path, encoding='utf-8').read()
        root, alls = parse(text)
        # the squeezed views (Class#id) a scroll already holds, else the root must take one
        named = [l.split('\t')[2].split()[0].split('#') for l in squeezed.get(name, [])]
        views = [e for e in alls for c in named if e.tag.split('.')[-1] == c[0]
                 and (len(c) == 1 or (e.attr('android:id') or '').split('/')[-1] == c[1])]
        # (a list inside a custom view isn't in the file: then a scroll as the root's one child holds it)
        scrolled = SCROLL.search(root.tag) or (all(any(SCROLL.search(a.tag) for a in e.ancestors()) for e in views) if views
                                               else len(root.kids) == 1 and SCROLL.search(root.kids[0].tag))
        if not scrolled:
            why = None
            if root.tag in ('merge', 'layout'):
                why = '<%s> root' % root.tag
            elif any(k.tag == 'include' for k in root.kids):
                why = '<include> children of the root'
            elif not root.tag.endswith('LinearLayout') and not (
                    root.tag.endswith('FrameLayout') and len(root.kids) == 1 and not root.kids[0].attr('android:layout_gravity')):
                why = '%s root whose children depend on it' % root.tag.split('.')[-1]
            elif root.attr('android:orientation') == 'horizontal':
                why = 'horizontal LinearLayout root'
            elif not root.kids or root.close is None:
                why = 'no children to wrap'
            if why:
                left.append((name, why))
                continue
        fixed = '240dp' if kind in ('dialog', 'part') or DIALOG.search(name) else '480dp'
        edits = []  # (start, end, new text)
        for e in alls:
            if e is root:
                continue
            if any(LIST.search(a.tag) for a in e.ancestors() if a is not root):
                continue  # a refresh layout's own list keeps its height
            if not scrolled or any(SCROLL.search(a.tag) for a in e.ancestors()) or SCROLL.search(root.tag):
                h, w = e.attr('android:layout_height'), e.attr('android:layout_weight')
                if LIST.search(e.tag):
                    if h in ('wrap_content', '0dp', '0px') and (h == 'wrap_content' or w):
                        across = (e.tag.endswith('RecyclerView') and e.attr('android:id')
                                  and horizontal(e.attr('android:id').split('/')[-1], name, files, id_names))
                        edits.append((e.start, e.end, set_height(text, e, 'wrap_content' if across else fixed,
                                                                 bool(NESTED.search(e.tag)))))
                elif e.tag in ('View', 'android.view.View') and h in ('0dp', '0px') and w:
                    edits.append((e.start, e.end, set_height(text, e, 'wrap_content', False)))
                elif h in ('0dp', '0px') and w and e.parent.attr('android:orientation') != 'horizontal':
                    # a weighted view (a card holding a list) keeps its content's height, stretched to the viewport
                    edits.append((e.start, e.end, text[e.start:e.end].replace('android:layout_height="%s"' % h,
                                                                          'android:layout_height="wrap_content"')))
        if not scrolled:
            first, last = root.kids[0].start, root.close[0]
            first = text.rfind('\n', 0, first) + 1
            body = text[first:last]
            ind = re.match(r'[ \t]*', body).group()
            height = root.attr('android:layout_height') or 'wrap_content'
            head = ('%s<androidx.core.widget.NestedScrollView\n%s    android:layout_width="match_parent"\n'
                    '%s    android:layout_height="%s"\n%s    android:fillViewport="true">\n'
                    '%s    <LinearLayout\n%s        android:layout_width="match_parent"\n'
                    '%s        android:layout_height="wrap_content"\n%s        android:orientation="vertical">\n'
                    % (ind, ind, ind, height, ind, ind, ind, ind, ind))
            tail = '%s    </LinearLayout>\n%s</androidx.core.widget.NestedScrollView>\n' % (ind, ind)
            edits.append((first, first, head))
            edits.append((last, last, tail))
        new = text
        for s, e, t in sorted(edits, key=lambda x: (x[0], x[1]), reverse=True):
            new = new[:s] + t + new[e:]
        if not scrolled:  # indent the wrapped children two levels
            a = new.index(head) + len(head)
            b = new.rindex(tail)
            new = new[:a] + re.sub(r'(?m)^(?=.)', '        ', new[a:b]) + new[b:]
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
            edited.append(name)
    for r in rows:
        print(r)
    for n, why in left:
        sys.stderr.write('left\t%s\t%s\n' % (n, why))
    sys.stderr.write('edited %d layouts, %d row lines, %d left\n' % (len(edited), len(rows), len(left)))
    if os.environ.get('SCROLL_EDITED'):
        open(os.environ['SCROLL_EDITED'], 'w').write('\n'.join(edited) + '\n')


if __name__ == '__main__':
    main(sys.argv[1])
