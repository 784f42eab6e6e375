// Android build step (Maven phase initialize), run by gmavenplus:
// 1. each AAR on the classpath is unzipped under target/aar and stands on the classpath as its classes.jar;
// 2. Debian's aapt compiles src/main/res with the libraries' res into R classes and target/resources.ap_;
// 3. each library package gets an R class with its own symbols and the app's ids;
// 4. Robolectric's test_config.properties points at the manifest and the resource apk.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def genDir = new File(target, 'generated-sources/r')
def symbolsDir = new File(target, 'r-symbols')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def resourceApk = new File(target, 'resources.ap_')
def appPackage = project.properties['app.package']

def jarHandler = new DefaultArtifactHandler('aar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
jarHandler.extension = 'jar'

// aapt v1 rejects a few things that newer AARs hold; they are rewritten while unzipping.
def rewrite = { String path, String text ->
    if (path.startsWith('res/values')) {
        text = text.replaceAll(/<id\s+name=/, '<item type="id" name=').replaceAll(/<\/id>/, '</item>')
        text = text.replaceAll(/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/, '$1')
                .replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/, '<attr $1')
    } else {
        text = text.replace('"@id/', '"@+id/')
    }
    text
}

def libraries = []   // [package, R.txt]
def resDirs = []
project.artifacts.findAll { it.type == 'aar' }.each { artifact ->
    def dir = new File(aarRoot, "${artifact.groupId}-${artifact.artifactId}-${artifact.version}")
    if (!dir.exists()) {
        def zip = new ZipFile(artifact.file)
        zip.entries().each { entry ->
            if (entry.directory) return
            def name = entry.name
            if (!(name == 'classes.jar' || name == 'AndroidManifest.xml' || name == 'R.txt' || name.startsWith('res/'))) return
            def out = new File(dir, name)
            out.parentFile.mkdirs()
            if (name.startsWith('res/') && name.endsWith('.xml')) {
                out.setText(rewrite(name, zip.getInputStream(entry).getText('UTF-8')), 'UTF-8')
            } else {
                out.withOutputStream { it << zip.getInputStream(entry) }
            }
        }
        zip.close()
        if (!new File(dir, 'classes.jar').exists()) {
            // An AAR without classes still needs a jar on the classpath.
            new java.util.zip.ZipOutputStream(new FileOutputStream(new File(dir, 'classes.jar'))).close()
        }
    }
    artifact.file = new File(dir, 'classes.jar')
    artifact.artifactHandler = jarHandler
    def res = new File(dir, 'res')
    if (res.exists()) resDirs << res
    def libManifest = new File(dir, 'AndroidManifest.xml')
    def libSymbols = new File(dir, 'R.txt')
    if (libManifest.exists() && libSymbols.exists()) {
        def pkg = (libManifest.getText('UTF-8') =~ /package="([^"]+)"/)[0][1]
        libraries << [pkg, libSymbols]
    }
}

// aapt, once, over the app's and every library's resources.
def stamp = new File(symbolsDir, 'R.txt')
def inputs = [manifest] + fileTree(new File(base, 'src/main/res'))
if (!stamp.exists() || inputs.any { it.lastModified() > stamp.lastModified() }) {
    genDir.deleteDir()
    genDir.mkdirs()
    symbolsDir.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
               '-I', '/usr/share/android-framework-res/framework-res.apk',
               '-S', new File(base, 'src/main/res').path]
    resDirs.each { cmd += ['-S', it.path] }
    cmd += ['--extra-packages', project.properties['app.extraPackages'],
            '-J', genDir.path, '--output-text-symbols', symbolsDir.path, '-F', resourceApk.path]
    def proc = cmd.execute()
    def err = new StringBuilder()
    proc.consumeProcessOutput(new StringBuilder(), err)
    if (proc.waitFor() != 0) {
        throw new IllegalStateException("aapt failed:\n" + err)
    }

    // The app's values by "type name".
    def appValues = [:]
    stamp.eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (m) appValues[m[0][2] + ' ' + m[0][3]] = [m[0][1], m[0][4]]
    }
    def appPackages = [appPackage] + project.properties['app.extraPackages'].split(':')
    libraries.unique { it[0] }.findAll { !(it[0] in appPackages) }.each { pkg, symbols ->
        def types = new TreeMap<String, StringBuilder>()
        symbols.eachLine { line ->
            def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) /
            if (!m) return
            def value = appValues[m[0][2] + ' ' + m[0][3]]
            if (value == null) return
            def sb = types.computeIfAbsent(m[0][2]) { new StringBuilder() }
            sb << "    public static ${value[0]} ${m[0][3]} = ${value[1]};\n"
        }
        def out = new File(genDir, pkg.replace('.', '/') + '/R.java')
        out.parentFile.mkdirs()
        out.withWriter('UTF-8') { w ->
            w << "package ${pkg};\n\npublic final class R {\n"
            types.each { type, body -> w << "  public static final class ${type} {\n${body}  }\n" }
            w << "}\n"
        }
    }
}
project.addCompileSourceRoot(new File(base, 'stubs').path)
project.addCompileSourceRoot(genDir.path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_resource_apk=${resourceApk.absolutePath}\n" +
        "android_custom_package=${appPackage}\n"

static List<File> fileTree(File dir) {
    def files = []
    if (dir.exists()) dir.eachFileRecurse { files << it }
    files
}
