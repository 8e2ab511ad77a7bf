package fr.melvania.start

import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import java.io.File
import java.lang.instrument.ClassFileTransformer
import java.lang.instrument.Instrumentation
import java.security.ProtectionDomain
import java.util.jar.Attributes
import java.util.jar.JarOutputStream
import java.util.jar.Manifest

/**
 * The phone's wall clock, which `wait` moves on with SystemClock. Robolectric's clock reaches only the framework classes
 * it instruments (their System.currentTimeMillis is its uptime); the app's classes and the JDK's Date and Calendar read
 * the JVM's. So, at the first move, a Java agent is loaded into this JVM (by jcmd, as a JVM allows no self-attach by
 * default) and adds the phone's offset, the system property `phone.clock` in ms (which the sandbox's and the agent's
 * class loaders both see), to each System.currentTimeMillis() that those classes read.
 */
object Clock {
    private const val KEY = "phone.clock"
    private val moved = Regex("java/util/(Date|GregorianCalendar)|sun/util/locale/provider/CalendarProviderImpl|" +
        "(?!fr/melvania/start/)(fr/melvania|com/melvania|com/torvelix|torvelix|com/instabug|com/batch)/.*")

    fun advance(millis: Long) {
        if (System.getProperty(KEY) == null) {
            System.setProperty(KEY, "0")
            val jar = File.createTempFile("clock", ".jar").apply { deleteOnExit() }
            JarOutputStream(jar.outputStream(), Manifest().apply {
                mainAttributes[Attributes.Name.MANIFEST_VERSION] = "1.0"
                mainAttributes.putValue("Agent-Class", Clock::class.java.name)
                mainAttributes.putValue("Can-Retransform-Classes", "true")
            }).close()
            val jcmd = ProcessBuilder("${System.getProperty("java.home")}/bin/jcmd", "${ProcessHandle.current().pid()}",
                "JVMTI.agent_load", jar.path).redirectErrorStream(true).start()
            val said = jcmd.inputStream.bufferedReader().readText()
            check(jcmd.waitFor() == 0 && "error" !in said.lowercase()) { said }
        }
        System.setProperty(KEY, (java.lang.Long.getLong(KEY, 0) + millis).toString())
    }

    @JvmStatic
    fun agentmain(args: String?, inst: Instrumentation) {
        inst.addTransformer(object : ClassFileTransformer {
            override fun transform(loader: ClassLoader?, name: String?, type: Class<*>?, domain: ProtectionDomain?, bytes: ByteArray) =
                if (name != null && moved.matches(name)) rewrite(bytes) else null
        }, true)
        inst.retransformClasses(*inst.allLoadedClasses.filter { moved.matches(it.name.replace('.', '/')) && inst.isModifiableClass(it) }.toTypedArray())
    }

    /** The class with the offset added after each System.currentTimeMillis() call, or null if it makes none. */
    private fun rewrite(bytes: ByteArray): ByteArray? {
        if ("currentTimeMillis" !in String(bytes, Charsets.ISO_8859_1)) return null
        val writer = ClassWriter(ClassWriter.COMPUTE_MAXS)
        ClassReader(bytes).accept(object : ClassVisitor(Opcodes.ASM9, writer) {
            override fun visitMethod(access: Int, name: String?, descriptor: String?, signature: String?, exceptions: Array<out String>?) =
                object : MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, descriptor, signature, exceptions)) {
                    override fun visitMethodInsn(opcode: Int, owner: String, name: String, descriptor: String, isInterface: Boolean) {
                        super.visitMethodInsn(opcode, owner, name, descriptor, isInterface)
                        if (owner != "java/lang/System" || name != "currentTimeMillis") return
                        super.visitLdcInsn(KEY)
                        super.visitInsn(Opcodes.LCONST_0)
                        super.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/Long", "getLong", "(Ljava/lang/String;J)Ljava/lang/Long;", false)
                        super.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/Long", "longValue", "()J", false)
                        super.visitInsn(Opcodes.LADD)
                    }
                }
        }, 0)
        return writer.toByteArray()
    }
}
