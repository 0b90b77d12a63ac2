#!/usr/bin/env python3
"""Generate a data-binding pair (XBinding.java + XBindingImpl.java) from a plain layout XML with ids,
in the form androidx's data-binding compiler writes (no expressions).
usage: build/tools/genbinding.py LAYOUT.xml BINDING_PACKAGE R_PACKAGE OUTDIR [--var name:type:brId ...] [--no-base] [--no-impl]
The layout's root must carry android:tag="layout/<name>_0". Views with android:id="@+id/x" become fields.
"""
import re, sys, os, xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
layout, bpkg, rpkg, outdir = sys.argv[1:5]
vars_ = []
args = sys.argv[5:]
i = 0
no_base = '--no-base' in args; no_impl = '--no-impl' in args
while i < len(args):
    if args[i] == '--var':
        n, t, b = args[i+1].split(':'); vars_.append((n, t, int(b))); i += 2
    else:
        i += 1
name = os.path.basename(layout)[:-4]
cls = ''.join(p[:1].upper() + p[1:] for p in name.split('_')) + 'Binding'
root = ET.parse(layout).getroot()
WIDGET = {'View','TextView','ImageView','EditText','Button','LinearLayout','FrameLayout','RelativeLayout','SurfaceView','ViewStub','ImageButton','CheckBox','ProgressBar','ScrollView','HorizontalScrollView','RadioButton','RadioGroup','Space','VideoView','WebView','ListView','GridView','Switch','SeekBar','TextureView','ToggleButton','ViewFlipper','TableLayout','CheckedTextView'}
def jtype(tag):
    if tag == 'include': return 'android.view.View'
    if '.' in tag: return tag
    if tag in ('View','SurfaceView','TextureView','ViewStub'): return 'android.view.' + tag
    if tag == 'WebView': return 'android.webkit.WebView'
    return 'android.widget.' + tag
def camel(s):
    parts = s.split('_')
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])
views = []
def walk(n, is_root):
    vid = n.get(A + 'id')
    if vid and not is_root:
        views.append((camel(vid.split('/')[-1]), vid.split('/')[-1], jtype(n.tag)))
    for c in n: walk(c, False)
walk(root, True)
rootid = root.get(A + 'id')
roottype = jtype(root.tag)
fields = sorted(views, key=lambda v: v[0])
# index order: in document order, 1..N
idx = {v[1]: k + 1 for k, v in enumerate(views)}
nb = len(views) + 1
def vtype(t): return t
base = []
base.append(f'package {bpkg};\n\nimport android.view.View;\n\nimport androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\nimport androidx.databinding.Bindable;\nimport androidx.databinding.ViewDataBinding;\n')
base.append(f'public abstract class {cls} extends ViewDataBinding {{')
for f, _, t in fields:
    base.append(f'    @NonNull\n    public final {t} {f};')
for n, t, b in vars_:
    base.append(f'\n    @Bindable\n    protected {t} m{n[0].upper()+n[1:]};')
base.append(f'\n    protected {cls}(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount')
for f, _, t in fields:
    base.append(f'        , {t} {f}')
base.append('    ) {\n        super(_bindingComponent, _root, _localFieldCount);')
for f, _, t in fields:
    base.append(f'        this.{f} = {f};')
base.append('    }')
for n, t, b in vars_:
    N = n[0].upper()+n[1:]
    base.append(f'\n    public abstract void set{N}(@Nullable {t} {N});\n\n    @Nullable\n    public {t} get{N}() {{\n        return m{N};\n    }}')
L = f'{rpkg}.R.layout.{name}'
base.append(f'''
    @NonNull
    public static {cls} inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {{
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }}

    @NonNull
    @Deprecated
    public static {cls} inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {{
        return androidx.databinding.ViewDataBinding.<{cls}>inflateInternal(inflater, {L}, root, attachToRoot, component);
    }}

    @NonNull
    public static {cls} inflate(@NonNull android.view.LayoutInflater inflater) {{
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }}

    @NonNull
    @Deprecated
    public static {cls} inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {{
        return androidx.databinding.ViewDataBinding.<{cls}>inflateInternal(inflater, {L}, null, false, component);
    }}

    @NonNull
    public static {cls} bind(@NonNull android.view.View view) {{
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }}

    @NonNull
    @Deprecated
    public static {cls} bind(@NonNull android.view.View view, @Nullable Object component) {{
        return ({cls})bind(component, view, {L});
    }}
}}
''')
impl = []
impl.append(f'package {bpkg};\n\nimport androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n\nimport {rpkg}.R;\n')
impl.append(f'public class {cls}Impl extends {cls}  {{\n\n    @Nullable\n    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;\n    @Nullable\n    private static final android.util.SparseIntArray sViewsWithIds;\n    static {{')
if views:
    impl.append('        sViewsWithIds = new android.util.SparseIntArray();')
    for f, rid, t in views:
        impl.append(f'        sViewsWithIds.put(R.id.{rid}, {idx[rid]});')
else:
    impl.append('        sViewsWithIds = null;')
impl.append(f'    }}\n    // views\n    @NonNull\n    private final {roottype} mboundView0;\n')
impl.append(f'    public {cls}Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {{\n        this(bindingComponent, root, mapBindings(bindingComponent, root, {nb}, sIncludes, sViewsWithIds));\n    }}')
impl.append(f'    private {cls}Impl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {{\n        super(bindingComponent, root, 0')
for f, rid, t in fields:
    impl.append(f'            , ({t}) bindings[{idx[rid]}]')
impl.append('            );')
impl.append(f'        this.mboundView0 = ({roottype}) bindings[0];\n        this.mboundView0.setTag(null);\n        setRootTag(root);\n        invalidateAll();\n    }}')
flag = 1 << len(vars_)
impl.append(f'''
    @Override
    public void invalidateAll() {{
        synchronized(this) {{
                mDirtyFlags = 0x{flag:x}L;
        }}
        requestRebind();
    }}

    @Override
    public boolean hasPendingBindings() {{
        synchronized(this) {{
            if (mDirtyFlags != 0) {{
                return true;
            }}
        }}
        return false;
    }}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {{
        boolean variableSet = true;''')
first = True
for n, t, b in vars_:
    N = n[0].upper()+n[1:]
    impl.append(f'        {"if" if first else "else if"} ({b} == variableId) {{\n            set{N}(({t}) variable);\n        }}')
    first = False
if vars_:
    impl.append('        else {\n            variableSet = false;\n        }')
else:
    impl.append('        variableSet = false;')
impl.append('            return variableSet;\n    }')
for n, t, b in vars_:
    N = n[0].upper()+n[1:]
    impl.append(f'\n    public void set{N}(@Nullable {t} {N}) {{\n        this.m{N} = {N};\n    }}')
impl.append('''
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}''')
os.makedirs(outdir, exist_ok=True)
if not no_base:
    open(os.path.join(outdir, cls + '.java'), 'w').write('\n'.join(base))
if not no_impl:
    open(os.path.join(outdir, cls + 'Impl.java'), 'w').write('\n'.join(impl) + '\n')
print('wrote', cls, 'views', [v[0] for v in views])
