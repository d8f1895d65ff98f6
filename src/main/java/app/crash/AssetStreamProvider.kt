/*
 * Supplies an XmlResourceLoader whose XML is read from a file in the app's assets. A shared
 * instance is built lazily through the companion, and openStream gives the loader its raw input.
 */
package app.crash

import app.util.text.TextHelper as ByteStrings
import app.config.xml.XmlResourceLoader
import app.util.text.TextHelper as StringDecoder
import java.io.InputStream

/**
 * 从assets中读取资源的加载器，提供延迟初始化的实例。
 */
class AssetStreamProvider : XmlResourceLoader() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 252)
        }

        /**
         * The first access creates the provider and touches entries once, so later users get an
         * instance whose entries were already requested; Kotlin's default lazy mode synchronizes
         * this creation.
         */
        val lazyInstance: Lazy<XmlResourceLoader> = lazy {
            AssetStreamProvider().apply {
                entries
            }
        }
    }

    /**
     * 返回XML文档的根标签。
     *
     * @return 根标签
     */
    override val rootTag: String
        get() = ByteStrings.decode(byteArrayOf(), 236)

    /**
     * 返回资源文件的输入流
     *
     * @return 资源文件的输入流
     */
    override fun openStream(): InputStream {
        // AssetManager.open throws IOException if the asset is missing, and the caller owns and
        // must close the returned stream.
        return context.assets.open(ByteStrings.decode(byteArrayOf(), 54))
    }
}
