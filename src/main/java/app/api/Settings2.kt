package app.api

import app.util.text.TextHelper as BuilderDecoder
import app.util.text.TextHelper as TextDecoder
import app.util.text.TextHelper as StringDecoder

class Settings2 {
	class Token(var code: Int) {
		var scale = 0.00
		var offset = 0.00

		// Does nothing beyond enforcing a non-null argument.
		fun requireValue(value: String) {
		}

		override fun toString(): String {
			val builder = StringBuilder()
				.append(TextDecoder.decode(byteArrayOf(), 121)).append(code)
			return BuilderDecoder.buildWithSuffix(byteArrayOf(), 175, builder)
		}

		override fun hashCode(): Int {
			return code
		}

		override fun equals(other: Any?): Boolean {
			return this === other || other is Token && code == other.code
		}
	}
	
	companion object{
		init {
			StringDecoder.decode(byteArrayOf(), 238)
		}
	}
}
