#!/usr/bin/env python3
"""Prints manifest entries for every concrete Activity, Service and Receiver of src/main/java and
stubs/ that src/main/AndroidManifest.xml lacks (walks 'extends' up to the framework's classes)."""
import os, re, sys, collections
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
roots = [ROOT + '/src/main/java'] + [os.path.join(ROOT, 'stubs', d) for d in os.listdir(ROOT + '/stubs')] if os.path.isdir(ROOT + '/stubs') else [ROOT + '/src/main/java']
BASES = {
 'activity': {'android.app.Activity', 'androidx.appcompat.app.AppCompatActivity', 'androidx.fragment.app.FragmentActivity',
              'androidx.activity.ComponentActivity', 'androidx.core.app.ComponentActivity', 'android.app.ListActivity',
              'android.preference.PreferenceActivity', 'android.app.TabActivity', 'android.app.ExpandableListActivity'},
 'service': {'android.app.Service', 'android.app.IntentService', 'androidx.core.app.JobIntentService', 'android.app.job.JobService',
             'android.service.notification.NotificationListenerService', 'android.accessibilityservice.AccessibilityService'},
 'receiver': {'android.content.BroadcastReceiver', 'android.appwidget.AppWidgetProvider'},
 'provider': {'android.content.ContentProvider', 'androidx.core.content.FileProvider'},
}
base_kind = {b: k for k, bs in BASES.items() for b in bs}
cls = {}  # fqn -> (super fqn or None, abstract, file)
for r in roots:
    for dp, _, fs in os.walk(r):
        for f in fs:
            if not f.endswith(('.java', '.kt')) or '.2.' in f:
                continue
            p = os.path.join(dp, f)
            t = open(p, encoding='utf-8', errors='replace').read()
            pm = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
            pk = pm.group(1) if pm else ''
            imports = dict((m.group(1).rsplit('.', 1)[1], m.group(1)) for m in re.finditer(r'^import\s+([\w.]+)\s*;?\s*$', t, re.M))
            if f.endswith('.java'):
                for m in re.finditer(r'^(?:public\s+)?((?:abstract\s+|final\s+)*)class\s+(\w+)(?:<[^{]*?>)?\s+extends\s+([\w.]+)', t, re.M):
                    sup = m.group(3)
                    fq = imports.get(sup.split('.')[0], None)
                    sfq = (fq + sup[len(sup.split('.')[0]):]) if fq else (sup if '.' in sup and sup[0].islower() else pk + '.' + sup)
                    cls[pk + '.' + m.group(2)] = (sfq, 'abstract' in m.group(1), p, sup)
            else:
                for m in re.finditer(r'^((?:(?:abstract|open|public|internal)\s+)*)class\s+(\w+)[^:{\n]*:\s*([\w.]+)\s*\(', t, re.M):
                    sup = m.group(3)
                    fq = imports.get(sup.split('.')[0], None)
                    sfq = (fq + sup[len(sup.split('.')[0]):]) if fq else pk + '.' + sup
                    cls[pk + '.' + m.group(2)] = (sfq, 'abstract' in m.group(1), p, sup)

def kind(fq, seen=()):
    if fq in base_kind:
        return base_kind[fq]
    if fq in seen or fq not in cls:
        # a base that the tree lacks: its name tells the kind
        n = fq.rsplit('.', 1)[-1]
        for suffix, k in (('Activity', 'activity'), ('Service', 'service'), ('Receiver', 'receiver')):
            if n.endswith(suffix) and not fq.startswith(('android.', 'androidx.')):
                return k
        return None
    return kind(cls[fq][0], seen + (fq,))

man = open(ROOT + '/src/main/AndroidManifest.xml').read()
have = set(re.findall(r'android:name="([\w.$]+)"', man))
out = collections.defaultdict(list)
for fq, (sup, abstract, p, _) in sorted(cls.items()):
    if abstract:
        continue
    k = kind(fq)
    if k and fq not in have:
        out[k].append(fq)
for k in ('activity', 'service', 'receiver', 'provider'):
    print(k, len(out[k]), file=sys.stderr)
lines = []
for fq in out['activity']:
    lines.append('        <activity android:name="%s" />' % fq)
for fq in out['service']:
    lines.append('        <service android:name="%s" />' % fq)
for fq in out['receiver']:
    lines.append('        <receiver android:name="%s" android:exported="false" />' % fq)
for fq in out['provider']:
    a = fq.lower()
    lines.append('        <provider android:name="%s" android:authorities="com.zaldevex.android.manager.%s" android:exported="false" />' % (fq, fq.rsplit('.', 1)[1].lower()))
print('\n'.join(lines))
