package Xa

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object M_2 {
    @JvmField val b: CoroutineContext = Dispatchers.Main
}
