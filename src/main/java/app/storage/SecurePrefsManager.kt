package app.storage

import androidx.security.crypto.MasterKeys

// Holds the Android Keystore key alias that the encrypted preferences are created with.
class SecurePrefsManager {
    val masterKeyAlias: String by lazy { MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC) }
}
