package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import textscale.ApplyTextScaleTask
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    // defaults = 2 marks the start mode as left at its default.
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: ApplyTextScaleTask, defaults: Int): Job =
        scope.launch(context) { block.run() }
}
