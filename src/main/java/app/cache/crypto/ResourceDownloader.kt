/*
 * Keeps a locally stored resource up to date as one step driven by a DeviceInfoStep callback.
 * start reads the options from the callback and compares a version number stored in the database
 * with the count that the options carry. When the local copy is missing or older, downloadFile
 * streams the URL to a temporary path through the shared HTTP client. verifyChecksum then hashes
 * that file and, if the hash matches the expected value, copies it to the app storage path.
 * Mismatches and failures raise retryCount and start the download again until the limit is passed,
 * and completion is reported through finish.
 */
package app.cache.crypto

import android.util.Log
import app.adapt.option.AdaptOptions
import app.file.util.FileUtils2
import app.file.util.StorageDirs
import app.manager.ApiClient
import app.util.strings.StringDecoder2
import app.util.text.TextHelper
import com.vellafen.cleancore.db.JunkDatabase
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import strings.codec.StringDecoder

/**
 * start must run before any other method, because state and callback are lateinit and are assigned
 * only there.
 */
class ResourceDownloader : DeviceInfoStep {

    lateinit var state: AdaptOptions
    lateinit var callback: DeviceInfoStep.Callback
    /**
     * This counter is shared by all attempts and callbacks, and downloadFile gives up once it is
     * above 5. It also rises after a completed response, so a single attempt can add more than one
     * to it.
     */
    @JvmField
    var retryCount = 0


    override fun start(cb: DeviceInfoStep.Callback) {
        callback = cb
        state = cb.options

        // With no visible flag or no callback data there is nothing to compare or download, so the
        // step ends at once.
        if (!state.visible || state.callback == null) {
            finish()
            return
        }

        val localStorage = StorageDirs.appStorageDir
        val localFile = File(localStorage)

        // A missing, non-regular or unreadable local file always forces a download, whatever its
        // version.
        if (!localFile.exists() || !localFile.isFile || !localFile.canRead()) {
            downloadFile()
        } else {
            val latestVersion = state.callback!!.count
            val currentVersion = getVersionOfLocalResource()
            val builder = StringBuilder()
            TextHelper.appendDecodedInt(byteArrayOf(), 208, builder, currentVersion)
            Log.d(StringDecoder.decode(byteArrayOf(), 111), builder.append(StringDecoder2.decode(byteArrayOf(), 91)).append(latestVersion).toString())
            // When no stats record exists, the current version is 0, so any latest count of 1 or
            // more, say 3, triggers a download.
            if (currentVersion < latestVersion) {
                downloadFile()
            } else {
                Log.d(StringDecoder2.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 59))
                finish()
            }
        }
    }


    private fun getVersionOfLocalResource(): Int {
        // The version comes from the level of a stats record looked up by key, and a missing
        // record or a null level gives 0.
        val statsData = JunkDatabase.getInstance().statsRecordDao().findByKey(StringDecoder2.decode(byteArrayOf(), 124))
        if (statsData?.level == null) {
            return 0
        }
        val value = statsData.level
        return value ?: 0
    }


    fun downloadFile() {
        val url = state.callback?.key
        val filePath = StorageDirs.storageDir
        // Stop once there is no URL or more than five retries were made
        if (url.isNullOrEmpty() || retryCount > 5) {
            Log.d(StringDecoder.decode(byteArrayOf(), 116), StringDecoder2.decode(byteArrayOf(), 0) + retryCount)
            finish()
            return
        }

        val request = Request.Builder().url(url).build()
        // The response is handled asynchronously, so the retry and verification logic runs inside
        // these callbacks rather than after this call.
        ApiClient.instance.value.httpClient?.newCall(request)?.enqueue(object : Callback {

            override fun onResponse(call: Call, response: Response) {
                val buff = ByteArray(2048)
                var inStream: InputStream? = null
                var output: FileOutputStream? = null
                var error: Throwable? = null
                try {
                    inStream = response.body?.byteStream()
                    // FileOutputStream truncates any earlier partial file at the temporary path
                    // before the body is copied in 2048-byte chunks.
                    output = FileOutputStream(File(filePath))
                    while (true) {
                        // A null body makes this throw, which falls into the Exception branch
                        // below.
                        val len = inStream!!.read(buff)
                        if (len != -0x1) {
                            output.write(buff, 0x0, len)
                        } else {
                            break
                        }
                    }
                    output.flush()
                } catch (ex: Exception) {
                    try {
                        retryCount++
                        FileUtils2.delete(filePath)
                        ex.printStackTrace()
                    } catch (failure: Throwable) {
                        error = failure
                    }
                    if (error == null) {
                        Log.d(StringDecoder2.decode(byteArrayOf(), 186), StringDecoder2.decode(byteArrayOf(), 62) + url)
                        retryCount++
                        if (inStream != null) {
                            inStream.close()
                        }

                        if (output != null) {
                            output.close()
                        }

                        verifyChecksum()
                        return
                    }
                } catch (failure: Throwable) {
                    error = failure
                }

                // Any other failure still closes the streams and verifies before it is rethrown
                if (error != null) {
                    Log.d(StringDecoder2.decode(byteArrayOf(), 240), StringDecoder.decode(byteArrayOf(), 158) + url)
                    retryCount++
                    if (inStream != null) {
                        inStream.close()
                    }

                    if (output != null) {
                        output.close()
                    }

                    verifyChecksum()
                    throw error
                }

                // This is the normal completion path, and the downloaded file is only accepted or
                // rejected inside verifyChecksum.
                Log.d(StringDecoder2.decode(byteArrayOf(), 186), StringDecoder.decode(byteArrayOf(), 83) + url)
                retryCount++
                inStream!!.close()
                output!!.close()
                verifyChecksum()
            }

            // A network-level failure discards the partial file and calls downloadFile again,
            // which itself enforces the retry limit.
            override fun onFailure(call: Call, ex: IOException) {
                retryCount++
                FileUtils2.delete(filePath)
                downloadFile()
            }
        })
    }

    /**
     * This reads the file that downloadFile wrote at the temporary path and hashes it in
     * 10240-byte chunks.
     */
    fun verifyChecksum() {
        val downloadPath = StorageDirs.storageDir
        var downloadedFileHash = ""
        try {
            val fis = FileInputStream(File(downloadPath))
            val md = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 136))
            val dataBytes = ByteArray(10240)
            var nread: Int
            while (true) {
                nread = fis.read(dataBytes)
                if (nread != -0x1) {
                    md.update(dataBytes, 0, nread)
                } else {
                    break
                }
            }

            val mdbytes = md.digest()
            val sb = StringBuilder()
            for (i in mdbytes.indices) {
                // Masking with 0xff turns signed bytes into 0..255, so byte -1 becomes "ff" and
                // byte 10 becomes "a", which is padded to "0a".
                var hex = Integer.toHexString(0xff and mdbytes[i].toInt())
                if (hex.length == 1) {
                    hex = java.lang.StringBuilder().append("0").append(hex).toString()
                }
                sb.append(hex)
            }

            downloadedFileHash = sb.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val nonnull = state.callback
        var serverChecksum: String? = null
        if (nonnull != null) {
            serverChecksum = nonnull.value
        }
        // The comparison is an exact, case-sensitive string match against the lowercase hex
        // produced above.
        if (!serverChecksum.isNullOrEmpty() && downloadedFileHash == serverChecksum!!) {
            val appPath = StorageDirs.appStorageDir
            // Copy the downloaded file to the app storage path
            try {
                val src = File(downloadPath)
                if (src.exists() && src.isFile && src.canRead()) {
                    val input = FileInputStream(downloadPath)
                    val out = FileOutputStream(appPath)
                    var data: Int
                    val buffer = ByteArray(1024)
                    while (true) {
                        data = input.read(buffer)
                        if (-1 == data) {
                            break
                        }
                        out.write(buffer, 0x0, data)
                    }

                    input.close()
                    out.flush()
                    out.close()
                }
            } catch (ignored: Exception) {
            }
            FileUtils2.delete(downloadPath)
            finish()
        } else {
            // On a mismatch, both checksums are logged, the temporary file is removed and a new
            // download starts, subject to the retry limit.
            val builder = StringBuilder()
            TextHelper.appendDecodedString(byteArrayOf(), 49, builder, serverChecksum)
            Log.d(StringDecoder.decode(byteArrayOf(), 243), builder.append(StringDecoder2.decode(byteArrayOf(), 31)).append(downloadedFileHash).toString())
            retryCount++
            FileUtils2.delete(downloadPath)
            downloadFile()
        }
    }

    /**
     * autoHide is set on the shared options before they are handed back to the caller's
     * onFinished.
     */
    fun finish() {
        state.autoHide = true
        callback.onFinished(state)
    }

    companion object {
        /**
         * The decoded string is computed when the class loads, and its result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 238)
        }
    }

}
