package app.ui

import android.os.Handler
import androidx.core.os.ExecutorCompat
import java.util.concurrent.Executor

/** Runs each task on the handler's thread (androidx.core's ExecutorCompat.create). */
class HandlerExecutor(handler: Handler) : Executor by ExecutorCompat.create(handler)
