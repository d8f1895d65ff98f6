/*
 * Creates a Handler on the main looper whose messages JobScheduler handles.
 */
package app.jobqueue

import android.os.Handler
import android.os.Looper

internal object HandlerFactory : () -> Handler
{
    override fun invoke() = Handler(Looper.getMainLooper(), JobScheduler)
}
