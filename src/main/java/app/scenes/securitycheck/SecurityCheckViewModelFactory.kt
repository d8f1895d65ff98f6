package app.scenes.securitycheck

import OooOoo.oo0o00Oo.OOOO00
import OooOoo.oo0o00Oo.o0000o0O
import app.security.holders.SecurityCheckRepository
import app.util.crypto.StringDecoder

class SecurityCheckViewModelFactory() : OOOO00.o00ooO0O {

    @Suppress("UNCHECKED_CAST")
    override fun <T : o0000o0O?> o0oo0Oo(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SecurityCheckViewModel::class.java)) {
            return SecurityCheckViewModel(
                SecurityCheckRepository()
            ) as T
        }
        throw IllegalArgumentException(
          StringDecoder.decryptString(byteArrayOf(), 244)
        )
    }
}
