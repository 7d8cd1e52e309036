package workers

import android.os.HandlerThread

// A looper thread under the given name; work is posted to it through its looper.
class NamedWorker(name: String, kind: Int) : HandlerThread(name)
