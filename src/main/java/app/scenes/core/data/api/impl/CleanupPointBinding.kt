package app.scenes.core.data.api.impl

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.base.AppComponentHolder
import app.router.core.impl.RouterProxy
import app.scenes.core.data.api.KindProvider
import app.scenes.model.Kind
import app.util.text.TextHelper as StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CleanupPointBinding : KindProvider {
    override suspend fun fetchKinds():List<Kind> = withContext(Dispatchers.IO){
        val missingPermissions = mutableListOf<Kind>()
        if (!RouterProxy.isEnabled()) {
            missingPermissions.add(
                Kind(
                    StringDecoder.decode(
                        byteArrayOf(),
                        208
                    )
                )
            )
        }

        if (ContextCompat.checkSelfPermission(
                AppComponentHolder.baseAppComponent.context(),
                StringDecoder.decode(
                    byteArrayOf(),
                    181
                )
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            missingPermissions.add(Kind(
                StringDecoder.decode(
                    byteArrayOf(),
                    26
                )
            ))
        }

        missingPermissions
    }
}
