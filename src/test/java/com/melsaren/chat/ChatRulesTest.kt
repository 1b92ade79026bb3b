/*
 * Robolectric tests of the chat module's helpers. They save messages through SQLiteTemplate and
 * read them back per chat, decode server frames with Codec, turn emoji tokens in text into image
 * spans, and encode a QR code and decode it back to its text.
 */
package com.melsaren.chat

import android.graphics.Color
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.melsaren.chat.chatutils.ChatBean
import com.melsaren.chat.chatutils.Codec
import com.melsaren.chat.dbmanager.SQLiteTemplate
import com.melsaren.chat.emoji.EmojiUtil
import com.melsaren.chat.qrcode.zxing.QRCodeEncoder
import com.melsaren.chat.qrcode.zxing.ZXingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every test message has the same type, read flag and time, so only the chat, text and sender
     * tell them apart.
     */
    private fun msg(chat: String, text: String, user: Int) = ChatBean().apply {
        chat_id = chat; content = text; user_id = user; cont_type = 1; isRead = 1
        time = "2024.01.02 10:00:00"; time_stamp = "1704160800000"
    }

    @Test
    fun messagesAreStoredQueriedAndDeletedPerChat() {
        SQLiteTemplate.setContext(app)
        SQLiteTemplate.insertChat(msg("r1", "first", 7))
        SQLiteTemplate.insertChat(msg("r1", "second", 8))
        SQLiteTemplate.insertChat(msg("r2", "other", 7))

        assertEquals(listOf("first", "second"), SQLiteTemplate.qureyChat("r1").map { it.content })
        // The newest message of r1 is the last one inserted, here "second" from user 8.
        val newest = SQLiteTemplate.qureyOneChat("r1")
        assertEquals("second", newest.content)
        assertEquals(8, newest.user_id)

        SQLiteTemplate.deletChat("r1", "second")
        assertEquals(listOf("first"), SQLiteTemplate.qureyChat("r1").map { it.content })
        assertEquals(listOf("other"), SQLiteTemplate.qureyChat("r2").map { it.content })
        // An unknown chat still yields a bean, only with null content.
        assertEquals(null, SQLiteTemplate.qureyOneChat("r3").content)
    }

    @Test
    fun codecReadsCodeMessageAndSequence() {
        val r = Codec.decoder("""{"code":"604","msg":{"a":1},"seq_id":12}""")
        assertEquals(604, r.code)
        // A numeric code string becomes an int, and an object in msg is kept as its JSON text; a
        // frame with no code decodes as -1.
        assertEquals("""{"a":1}""", r.msg)
        assertEquals("12", r.seqId)
        assertEquals(-1, Codec.decoder("""{"msg":"x"}""").code)
    }

    @Test
    fun knownEmojiTokensBecomeImages() {
        val view = TextView(app)
        EmojiUtil.handlerEmojiText(view, "hi[微笑]x[不认得][OK]", app)
        val text = view.text as Spanned
        assertEquals("hi[微笑]x[不认得][OK]", text.toString())
        val spans = text.getSpans(0, text.length, ImageSpan::class.java).map { text.getSpanStart(it) to text.getSpanEnd(it) }
        // The offsets work out as follows: "hi" takes 0–1, "[微笑]" spans 2 to 6, "x" sits at 6, the
        // unknown "[不认得]" covers 7 to 12 and gets no image, and "[OK]" spans 12 to 16.
        assertEquals(listOf(2 to 6, 12 to 16), spans.sortedBy { it.first })
    }

    @Test
    fun encodedQrCodeDecodesToItsText() {
        val content = "yiwang/chat/2/12972706"
        assertEquals(content, ZXingView.decode(QRCodeEncoder.syncEncodeQRCode(content, 300, Color.BLACK, null)))
    }
}
