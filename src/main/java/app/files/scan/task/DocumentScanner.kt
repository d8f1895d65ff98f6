package app.files.scan.task

import OooOoo.ooO0OO0O.o0oo0Oo
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.AppDelegate as BaseAppComponent
import app.base.AppComponentHolder
import app.feed.link.FeedEntry
import app.feed.link.Folder
import app.feed.link.KeyValuePair
import app.feed.link.MediaItem2
import feed.source.FeedSource
import app.file.util.FileUtils2
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class DocumentScanner : FeedSource() {
	override fun loadItems(consumer: Consumer<Folder>): Boolean {
		val feed = Folder(
			4,
			o0oo0Oo.oO0O00O(byteArrayOf(), 140),
			o0oo0Oo.oO0O00O(byteArrayOf(), 148),
			null,
			pair = KeyValuePair(
				o0oo0Oo.oO0O00O(byteArrayOf(), 84), o0oo0Oo.oO0O00O(byteArrayOf(), 77)
			)
		)
		var files: MutableList<FeedEntry>
		try
		{
			files = ArrayList()
			// From Android 11 on, files are read through the granted document tree
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) files.addAll(
				listSavedFiles()
			) else
			{
				val localFiles = listLocalFiles()
				if (localFiles != null) files.addAll(localFiles)
			}
			val items: MutableList<MediaItem2> = ArrayList()
			var feedId = 0L
			for (item in files)
			{
				items.add(MediaItem2(
					position = 0,
					width = 100,
					label = item.url,
					subtitle = item.title,
					name = item.author,
					dateAdded = item.timestamp,
					size = item.id
				))
				feedId += item.timestamp
			}
			feed.id = feedId
			feed.items = items
		}
		catch (ignored: Exception)
		{
			return false
		}
		consumer.accept(feed)
		return true
	}

	fun listLocalFiles(): List<FeedEntry>?
	{
		val files: MutableList<FeedEntry> = ArrayList()
		val rootPath = TextHelper.appendDecoded(
			byteArrayOf(), 70, TextHelper.newBuilder(FileUtils2.getExternalStoragePath())
		)
		val root = File(rootPath)
		if (!root.exists()) return null
		val subFiles = root.listFiles()
		if (subFiles != null)
		{
			for (item in subFiles)
			{
				val name = item.name
				val title = name.substring(item.name.lastIndexOf(
					StringDecoder.decode(byteArrayOf(), 91)
				) + 1)
				files.add(
					FeedEntry(
						timestamp = item.lastModified(),
						url = TextHelper.newBuilder(rootPath).append('/').append(item.name).toString(),
						id = item.length(),
						title = title,
						author = item.name
					)
				)
			}
		}
		return files
	}

	// Walks the document tree down to the matching folder and reports every file in it
	fun walkTree(rootUri: Uri, consumer: Consumer<FeedEntry>)
	{
		val root: BaseAppComponent = AppComponentHolder.baseAppComponent
		val rootFolder =
			DocumentFile.fromTreeUri(root.application, rootUri)!!
		for (group in rootFolder.listFiles())
		{
			if (group.isDirectory)
			{
				if (DocumentsContract.getDocumentId(group.uri)
					== o0oo0Oo.oO0O00O(byteArrayOf(), 41) + StringDecoder.decode(byteArrayOf(), 217))
				{
					val root1: BaseAppComponent =
						AppComponentHolder.baseAppComponent
					val subFolder =
						DocumentFile.fromTreeUri(root1.application,
							group.uri
						)!!
					for (item in subFolder.listFiles())
					{
						if (item.isFile)
						{
							val name = item.name
							val title = if (name != null) name.substring(name
								.lastIndexOf(StringDecoder.decode(byteArrayOf(), 56)) + 1) else ""
							consumer.accept(
								FeedEntry(
									timestamp = item.lastModified(),
									url = "",
									id = item.length(),
									title = title,
									author = item.name!!,
									thumbnail = item.uri
								)
							)
						}
					}
				}
				else walkTree(group.uri, consumer)
			}
		}
	}

	fun listSavedFiles(): List<FeedEntry>
	{
		val files: MutableList<FeedEntry> = ArrayList()
		val root: BaseAppComponent = AppComponentHolder.baseAppComponent
		val application: Application = root.application
		val preferences: SharedPreferences = application.getSharedPreferences(
			o0oo0Oo.oO0O00O(byteArrayOf(), 202), Context.MODE_PRIVATE)
		val savedUri = Uri.parse(preferences.getString(StringDecoder.decode(byteArrayOf(), 239), ""))
		val rootUri: Uri? =
			DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application, savedUri)!!.uri
		if (rootUri != null)
		{
			val folders =
				DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application,
					rootUri
				)!!
					.listFiles()
			for (item in folders)
			{
				if (item.isDirectory && DocumentsContract.getDocumentId(
						item.uri
					) == o0oo0Oo.oO0O00O(byteArrayOf(), 41) + StringDecoder.decode(byteArrayOf(), 133)
				)
				{
					walkTree(item.uri)
					{ feedEntry: FeedEntry -> files.add(feedEntry) }
				}
			}
		}
		return files
	}


	override fun process(folder: Folder): Boolean
	{
		return true
	}
}
