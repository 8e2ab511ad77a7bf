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
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        StubServer.start()
        val script = System.getProperty("start.script").orEmpty()
            .let { if (File(it).isFile) File(it).readText() else it.replace(';', '\n') }
        val run = AppStart(File(System.getProperty("start.out", "target/start"))).launch().run(script)
        println("Screen: ${run.current?.javaClass?.simpleName}\n" + run.texts().joinToString("\n"))
    }
}
