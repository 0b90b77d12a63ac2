/*
 * Shows a horizontal strip of quick-reply strings with a close icon and a button that opens a
 * QuickReplyDialog holding the same strings. Callers chain data(...) and callback(...), then call
 * init(), which defers inflation to a posted message. Strings can be supplied before or after
 * that, because they are kept in a local list that initView hands to the adapter. Replies picked
 * from the strip or from the dialog both reach the one Callback with the string and its position.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.dialog.QuickReplyDialog
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.QuickReplyViewBinding

class QuickReplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only inside initView, so touching it before init's posted message has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: QuickReplyViewBinding
    private val mAdapter = QuickReplyAdapter()
    private val data: MutableList<String> = ArrayList()

    private var callback: Callback? = null
    /**
     * Guards initView so that a second init() or direct call does not inflate the layout into this
     * view again.
     */
    private var hasInit = false
    /**
     * The field is read when a reply is selected, so a callback set after construction still
     * receives dialog selections.
     */
    private var mQuickReplyDialog = QuickReplyDialog(object : QuickReplyDialog.Callback {
        override fun onReplySelected(content: String, position: Int) {
            callback?.onReplySelected(content, position)
        }
    })

    fun init() {
        // Posting waits until the view's message queue runs the task instead of inflating during
        // the caller's current pass.
        post {
            initView()
        }
    }
    fun initView(){
        if(!hasInit){
            hasInit = true
            // attachToParent is true, so the inflated layout becomes a child of this
            // ConstraintLayout.
            mBinding = DataBindingUtil.inflate<QuickReplyViewBinding>(LayoutInflater.from(context), R.layout.quick_reply_view, this, true)
            mBinding.rvQuickReply.layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            mBinding.rvQuickReply.adapter = mAdapter
            mAdapter.setList(data)
            mAdapter.setOnItemClickListener { _, _, position ->
                val content = mAdapter.data[position]
                callback?.onReplySelected(content, position)
            }
            mBinding.ivClose.setOnClickListener {
                visibility = View.GONE
            }
            mBinding.btnQuickReply.setOnClickListener(object :ClickListener(){
                override fun click(v: View?) {
                    // The dialog needs a FragmentManager, so with any other context the click does
                    // nothing and onClickMore is not called.
                    if (context is AppCompatActivity) {
                        mQuickReplyDialog.show((context as AppCompatActivity).supportFragmentManager)
                        callback?.onClickMore()
                    }
                }

            })
        }
    }

    fun data(list: List<String>): QuickReplyView {
        addData(list)
        mQuickReplyDialog.setData(list)
        return this
    }

    fun updateData(list: List<String>) {
        addData(list)
        mQuickReplyDialog.setData(list)
    }

    fun callback(callback: Callback): QuickReplyView {
        this.callback = callback
        return this
    }

    /**
     * Replaces rather than appends: an earlier list of three items followed by a list of two
     * leaves two.
     */
    private fun addData(list: List<String>) {
        data.clear()
        list.map {
            data.add(it)
        }
        mAdapter.setList(data)
    }

    interface Callback {
        fun onClickMore()

        fun onReplySelected(content: String, position: Int)
    }
}
