package fr.melvania.start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File

/**
 * The start command (README): the app from its launcher against the stub backend, then the steps of
 * -Dstart.script (a file, or steps separated by ';'). Screens go to -Dstart.out (target/start).
 * -Dstart.versions=minimum,latest sets the versions the stub's update check answers from.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        StubServer.start()
        System.getProperty("start.versions")?.split(',')?.let { StubServer.setVersions(it[0].trim(), it[1].trim()) }
        val script = System.getProperty("start.script").orEmpty()
            .let { if (File(it).isFile) File(it).readText() else it.replace(';', '\n') }
        val run = AppStart(File(System.getProperty("start.out", "target/start"))).launch().run(script)
        println("Screen: ${run.current?.javaClass?.simpleName}\n" + run.texts().joinToString("\n"))
    }
}
