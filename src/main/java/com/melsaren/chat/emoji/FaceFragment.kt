/*
 * Builds the emoji panel. The index from EmojiUtil is split into pages of PAGE_SIZE, and each page
 * is a grid of PAGE_SIZE emoji cells plus a delete cell. The indicator dots follow the pager. Taps
 * go to the host context if it implements OnEmojiClickListener; otherwise listener stays null and
 * taps do nothing.
 */
package com.melsaren.chat.emoji

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melsaren.chat.R
import com.melsaren.chat.databinding.FragmentFaceBinding
import com.melsaren.chat.databinding.ItemFaceBinding
import com.melsaren.chat.databinding.LayoutFaceGridBinding

/**
 * 表情面板：每页 20 个表情加一个删除键；点击交给宿主 Activity（它实现 OnEmojiClickListener）
 */
class FaceFragment : Fragment() {
    interface OnEmojiClickListener {
        fun onEmojiDelete()
        fun onEmojiClick(emoji: Emoji?)
    }

    companion object {
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun Instance() = FaceFragment()
    }

    private var listener: OnEmojiClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null instead of throwing ClassCastException when the host lacks the
        // interface.
        listener = context as? OnEmojiClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFaceBinding.inflate(inflater, container, false)
        // chunked(20) on 45 emojis gives pages of 20, 20 and 5, so the indicator gets 3 dots.
        val pages = EmojiUtil.getEmojiList(requireContext()).chunked(PAGE_SIZE)
        binding.faceIndicator.init(pages.size)
        binding.faceViewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            // instantiateItem returns the page view itself as the key, so comparing by identity is
            // enough.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                pageOf(inflater, container, pages[position]).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        binding.faceViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = binding.faceIndicator.select(position)
        })
        return binding.root
    }

    private fun pageOf(inflater: LayoutInflater, parent: ViewGroup, emojis: List<Emoji>): View {
        val grid = LayoutFaceGridBinding.inflate(inflater, parent, false).chartFaceGv
        grid.adapter = object : BaseAdapter() {
            // Every grid has 21 cells, even on a short last page. With 5 emojis, cells 5 to 19 get
            // no emoji and stay blank, while cell 20 always shows delete.
            override fun getCount() = PAGE_SIZE + 1
            override fun getItem(position: Int) = emojis.getOrNull(position)
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // A new cell is inflated on every call, and convertView is not used.
                val cell = ItemFaceBinding.inflate(inflater, parent, false)
                val emoji = getItem(position)
                if (position == PAGE_SIZE) cell.faceImage.setImageResource(R.drawable.face_delete)
                else if (emoji != null) cell.faceImage.setImageBitmap(EmojiUtil.getBitmap(requireContext(), emoji))
                return cell.root
            }
        }
        // Position 20 means delete. Blank cells give null from getOrNull, so tapping them sends
        // nothing.
        grid.setOnItemClickListener { _, _, position, _ ->
            if (position == PAGE_SIZE) listener?.onEmojiDelete()
            else emojis.getOrNull(position)?.let { listener?.onEmojiClick(it) }
        }
        return grid
    }
}
