/*
 * Builds one puzzle spec from stored tracks. It draws a random column and row in 0..3, takes the
 * answer word from the newest track's field at the row position, and looks up a second track
 * matching that word. Both tracks fill a 4x4 grid of choices, and the answer is inserted at a
 * random place in a list of alternative words. A missing track restarts the whole draw with fresh
 * positions, while a missing word list ends the call with an exception.
 */
package app.phrase.data

import android.util.Log
import app.model.data.Choice
import app.model.data.ComponentSpec
import app.model.data.Label
import app.util.text.TextHelper

object PhraseDataLoader {
    suspend fun getPhraseData(repository: PhraseStore): ComponentSpec {
        while (true) {
            // Both positions index the four track fields read through pickText and also pick the
            // grid row and column.
            val correctCol = (0..3).random()
            val correctRow = (0..3).random()

            val TAG2 = TextHelper.decode(byteArrayOf(), 104)
            Log.i(TAG2, buildString {
                TextHelper.appendDecoded(byteArrayOf(), 110, this, correctCol)
                TextHelper.appendDecoded(byteArrayOf(), 59, this, correctRow)
                append(TextHelper.decode(byteArrayOf(), 216)).append(1.0f)
            })

            val correctTrack = repository.phraseDao.latestTrack()
            Log.i(TextHelper.decode(byteArrayOf(), 40), TextHelper.decode(byteArrayOf(), 175) + correctTrack)
            // With no stored track the loop keeps retrying, redrawing the positions and querying
            // again each time.
            if (correctTrack == null) {
                Log.i(TextHelper.decode(byteArrayOf(), 209), TextHelper.decode(byteArrayOf(), 147))
                continue
            }

            val correctWord = repository.pickText(correctTrack, correctRow)
            Log.i(TextHelper.decode(byteArrayOf(), 203), TextHelper.decode(byteArrayOf(), 45) + correctWord)

            val correctPhrase = correctTrack.title
            val randomTrack = repository.phraseDao.findTrack(correctCol, correctWord, correctPhrase, 1.0f)
            Log.i(TextHelper.decode(byteArrayOf(), 237), TextHelper.decode(byteArrayOf(), 237) + randomTrack)
            // A null match restarts from new random positions rather than retrying the same pair.
            if (randomTrack == null) {
                Log.i(TextHelper.decode(byteArrayOf(), 247), TextHelper.decode(byteArrayOf(), 45))
                continue
            }

            val randomTitleTrackList = mutableListOf<Choice>()
            // The grid is filled row by row, so cell (i, j) lands at index i*4+j; with row 1 and
            // column 2 the crossing cell is index 6 and holds the correct track's album, which
            // equals correctWord.
            for (i in 0..3) {
                for (j in 0..3) {
                    if (i == correctRow && j == correctCol) {
                        // Crossing cell: the answer, taken from the correct track
                        randomTitleTrackList.add(Choice(repository.pickText(correctTrack, i), selected = true))
                    } else if (i == correctRow) {
                        // Answer row: values from the other track
                        randomTitleTrackList.add(Choice(repository.pickText(randomTrack, j)))
                    } else if (j == correctCol) {
                        // Answer column: values from the correct track
                        randomTitleTrackList.add(Choice(repository.pickText(correctTrack, i)))
                    } else {
                        randomTitleTrackList.add(Choice(null))
                    }
                }
            }

            val words = repository.phraseDao.findWords(correctCol, correctWord, 3, 1.0f)
                ?: throw NullPointerException(TextHelper.decode(byteArrayOf(), 44))
            val wordList = mutableListOf<Label>()
            for (word in words) wordList.add(Label(text = word))
            val correctWordOwn = Label(text = correctWord)
            // The upper bound is inclusive, so with 3 words the answer can go at index 0 to 3,
            // including after the last word.
            wordList.add((0..words.size).random(), correctWordOwn)

            return ComponentSpec(correctCol, correctRow, correctTrack, randomTrack, correctWord, randomTitleTrackList, wordList)
        }
    }
}
