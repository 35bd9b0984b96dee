/*
 * Writes or appends one line of text to a named crash report file.
 */
package app.common.core.util

import cn.seldenor.lpublic.base.BaseApplication
import java.io.File

/** Keeps crash reports in the app's files folder, crash/<name>.txt. */
object CrashFileUtil {
    @JvmStatic
    fun save(content: String?, name: String, append: Boolean) {
        val file = File(BaseApplication.getInstance().filesDir, "crash/$name.txt")
        // Creates the crash folder on first use so the write has somewhere to go.
        file.parentFile?.mkdirs()
        // Null content still writes an empty line.
        if (append) file.appendText(content.orEmpty() + "\n") else file.writeText(content.orEmpty() + "\n")
    }
}
