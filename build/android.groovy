// Build step run by gmavenplus-plugin in generate-sources (dependencies already resolved, test scope).
// 1. Unpacks each AAR under target/aars, and points its Maven artifact at the unpacked classes.jar
//    (jars under libs/ are added too), so kotlinc, javac and Surefire see it.
// 2. Copies the libraries' resources, rewritten where Debian's aapt (API 29) refuses them.
// 3. Runs aapt: R classes for the app and each library, the resource apk with the assets, and
//    com/android/tools/test_config.properties for Robolectric.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def base = project.basedir
def frameworkApk = '/usr/share/android-framework-res/framework-res.apk'
def aarDir = new File(target, 'aars')
def resOut = new File(target, 'lib-res')
def rOut = new File(target, 'generated-sources/r')

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'

def run = { List cmd ->
    def p = cmd.execute()
    def out = new StringBuffer(), err = new StringBuffer()
    p.consumeProcessOutput(out, err)
    int rc = p.waitFor()
    if (rc != 0) throw new RuntimeException("${cmd[0]} failed (${rc}):\n${out}\n${err}")
    return out.toString()
}

// Attributes that API 29 knows, read off framework-res.apk once.
def attrsFile = new File(target, 'framework-attrs.txt')
if (!attrsFile.exists()) {
    target.mkdirs()
    def names = new TreeSet()
    run(['aapt', 'dump', 'resources', frameworkApk]).eachLine { l ->
        def m = l =~ /android:attr\/([A-Za-z_0-9]+)/
        if (m.find()) names << m.group(1)
    }
    attrsFile.text = names.join('\n')
}
def frameworkAttrs = attrsFile.readLines() as Set

def libs = []   // [package, resDir]
def extraJars = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(aarDir, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        dir.mkdirs()
        new java.util.zip.ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def f = new File(dir, e.name)
                if (e.directory) { f.mkdirs(); return }
                f.parentFile.mkdirs()
                f.bytes = zip.getInputStream(e).bytes
            }
        }
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        // An AAR without code still needs a jar on the class path for its artifact.
        new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).withCloseable { z ->
            z.putNextEntry(new java.util.zip.ZipEntry('META-INF/'))
            z.closeEntry()
        }
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def libsDir = new File(dir, 'libs')
    if (libsDir.exists()) libsDir.eachFileMatch(~/.*\.jar/) { j ->
        def extra = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        extra.file = j
        extraJars << extra
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (new File(dir, 'R.txt').exists() && manifest.exists()) {
        def pkg = (manifest.text =~ /package="([^"]+)"/)
        if (pkg.find()) libs << [pkg.group(1), new File(dir, 'res'), a.artifactId]
    }
}
project.artifacts.addAll(extraJars)

// Library resources, rewritten for aapt 10.
def macros = [:]
libs.each { l ->
    def res = l[1]
    if (!res.exists()) return
    res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
    }
}
def ids = new TreeSet()
def stamp = new File(resOut, '.done')
def fix = { String text, boolean values ->
    text = text.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
    text = text.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
    if (values) {
        text = text.replaceAll(/<id name=("[^"]+")\s*\/>/, '<item type="id" name=$1/>')
        text = text.replaceAll(/<id name=("[^"]+")\s*>([^<]*)<\/id>/, '<item type="id" name=$1>$2</item>')
        text = text.replaceAll(/<dimen name=("[^"]+")>([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name=$1>$2</item>')
        text = text.replaceAll(/<attr\s([^>]*?)name="android:([A-Za-z_0-9]+)"([^>]*?)(\/?)>/) { all, pre, n, rest, close ->
            def other = (pre + ' ' + rest).replaceAll(/\s*format="[^"]*"/, '').trim()
            other = other ? ' ' + other : ''
            if (frameworkAttrs.contains(n)) return "<attr name=\"android:${n}\"${other}${close}>"
            return "<attr name=\"android_${n}\" format=\"reference|float|color|dimension|boolean|integer|string\"${close}>"
        }
        text = text.replaceAll(/(?s)<item name="android:([A-Za-z_0-9]+)"[^>]*?(\/>|>.*?<\/item>)/) { all, n, rest ->
            frameworkAttrs.contains(n) ? all : ''
        }
    } else {
        text = text.replaceAll(/\sandroid:([A-Za-z_0-9]+)="[^"]*"/) { all, n -> frameworkAttrs.contains(n) ? all : '' }
    }
    (text =~ /@\+id\/([A-Za-z0-9_]+)/).each { m -> ids << m[1] }
    text
}
def resDirs = []
libs.each { l ->
    def res = l[1]
    if (!res.exists()) return
    def out = new File(resOut, l[2])
    if (!res.listFiles()) return
    resDirs << out
    out.mkdirs()
    if (stamp.exists()) return
    res.eachDir { d ->
        def v = (d.name =~ /-v(\d+)/)
        if (v.find() && (v.group(1) as int) > 29) return
        def od = new File(out, d.name)
        od.mkdirs()
        d.eachFile { f ->
            def o = new File(od, f.name)
            if (f.name.endsWith('.xml')) o.text = fix(f.text, d.name.startsWith('values'))
            else o.bytes = f.bytes
        }
    }
}
// Every @+id of the app and the libraries, declared once, so that forward references resolve.
def appRes = new File(base, 'src/main/res')
if (appRes.exists()) appRes.eachFileRecurse { f ->
    if (f.name.endsWith('.xml')) (f.text =~ /@\+id\/([A-Za-z0-9_]+)/).each { m -> ids << m[1] }
}
def idsDir = new File(target, 'ids-res/values')
if (!stamp.exists()) {
    idsDir.mkdirs()
    new File(idsDir, 'ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            ids.collect { "    <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n'
    resOut.mkdirs()
    stamp.text = 'ok'
}

rOut.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', frameworkApk, '-J', rOut.path, '-F', new File(target, 'resources.ap_').path,
           '-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-S', idsDir.parentFile.path]
cmd += ['--extra-packages', libs.collect { it[0] }.unique().join(':')]
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
run(cmd)
// aapt 10 has no navigation resource type: the graphs live in res/xml, and R.navigation names them too.
def appR = new File(rOut, 'com/rensabex/masterconnect/enduserapp/R.java')
def xmlClass = (appR.text =~ /(?s)public static final class xml \{(.*?)\n    \}/)
if (xmlClass.find()) {
    def graphs = (xmlClass.group(1) =~ /public static final int (\w+_nav_graph)=(0x[0-9a-f]+);/).collect { "        public static final int ${it[1]}=${it[2]};" }
    appR.text = appR.text.replaceFirst(/\}\s*$/, "    public static final class navigation {\n${graphs.join('\n')}\n    }\n}\n")
}
project.addCompileSourceRoot(rOut.path)

def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}\n" +
        "android_resource_apk=${new File(target, 'resources.ap_').path}\n" +
        "android_custom_package=com.rensabex.masterconnect.enduserapp\n"

// The class path, for tools run by hand (kotlinc, javac) over the sources.
new File(target, 'classpath.txt').text = project.artifacts.findAll { it.artifactHandler.addedToClasspath && it.scope != 'test' }.collect { it.file.path }.join(':')
