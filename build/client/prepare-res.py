#!/usr/bin/env python3
"""Copies a library's res/ to OUT in a form that Debian's aapt 1 and framework-res 29 accept:
<id> tags become items, <macro>s are expanded, android: attributes that framework-res lacks are left out of
layouts and styles (in styleables they become the library's own android_<name>),
folders for API levels above 29 are left out, an attribute named twice in one declare-styleable is kept once,
framework attributes are not given a format again, and ids are declared where they are used."""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

src, out, framework = sys.argv[1:4]
known = set(re.findall(r'android:attr/(\w+)', subprocess.run(
    ['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout))
ANDROID = '{http://schemas.android.com/apk/res/android}'
# An android: attribute of a styleable that framework-res lacks is declared as the library's own attr
# android_<name>, so R keeps the field <Styleable>_android_<name> that the library's classes read.
ANY = 'reference|string|integer|float|boolean|color|dimension|fraction'

def fix_values(tree):
    root = tree.getroot()
    for el in list(root):
        if el.tag == 'id':
            el.tag = 'item'; el.set('type', 'id')
        elif el.tag == 'dimen' and (el.text or '').strip().endswith('%'):
            el.tag = 'item'; el.set('type', 'dimen'); el.set('format', 'fraction')
        elif el.tag == 'macro':
            root.remove(el)
        elif el.tag == 'declare-styleable':
            seen = set()
            for a in list(el):
                n = a.get('name', '')
                if n in seen:
                    el.remove(a)
                elif n.startswith('android:') and n[8:] not in known:
                    a.set('name', 'android_' + n[8:]); a.set('format', ANY)
                elif n.startswith('android:'):
                    a.attrib.pop('format', None)
                seen.add(n)
        elif el.tag == 'style':
            for item in list(el):
                n = item.get('name', '')
                if n.startswith('android:') and n[8:] not in known:
                    el.remove(item)

def fix_attrs(tree):
    for el in tree.iter():
        for k, v in el.attrib.items():
            if v.startswith('@id/'):
                el.set(k, '@+id/' + v[4:])
        for k in list(el.attrib):
            if k.startswith(ANDROID) and k[len(ANDROID):] not in known:
                del el.attrib[k]

macros = {}
for d, _, files in os.walk(src):
    if os.path.basename(d).split('-')[0] == 'values':
        for f in files:
            for m in ET.parse(os.path.join(d, f)).getroot().iter('macro'):
                macros[m.get('name')] = (m.text or '').strip()

def expand(text):
    while '@macro/' in text:
        text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    return text

shutil.rmtree(out, ignore_errors=True)
for d, _, files in os.walk(src):
    rel = os.path.relpath(d, src)
    level = re.search(r'-v(\d+)$', rel)
    if level and int(level.group(1)) > 29:
        continue
    os.makedirs(os.path.join(out, rel), exist_ok=True)
    for f in files:
        s, t = os.path.join(d, f), os.path.join(out, rel, f)
        if not f.endswith('.xml'):
            shutil.copy(s, t); continue
        ET.register_namespace('android', ANDROID[1:-1])
        for p, u in re.findall(r'xmlns:(\w+)="([^"]+)"', open(s, encoding='utf-8').read()):
            if not re.match(r"ns\d+$", p):
                ET.register_namespace(p, u)
        tree = ET.ElementTree(ET.fromstring(expand(open(s, encoding='utf-8').read()).encode('utf-8')))
        if rel.split('/')[0].split('-')[0] == 'values':
            fix_values(tree)
        else:
            fix_attrs(tree)
        tree.write(t, encoding='utf-8', xml_declaration=True)
