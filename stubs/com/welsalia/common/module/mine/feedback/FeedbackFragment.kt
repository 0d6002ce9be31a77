/*
 * Stand-in for the maker's library com.welsalia.common (not served): the feedback page; it sends
 * the text and the contact to the maker's feedback service.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.MakerApi
import kotlinx.coroutines.launch

class FeedbackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = EditText(context).apply { hint = "请输入您的意见" }
        val contact = EditText(context).apply { hint = "联系方式（选填）" }
        val submit = Button(context).apply { text = "提交" }
        submit.setOnClickListener {
            if (content.text.isBlank()) {
                Toast.makeText(context, "请输入您的意见", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            lifecycleScope.launch {
                val sent = runCatching {
                    MakerApi.service.feedback(mapOf("content" to content.text.toString(), "contact" to contact.text.toString()))
                }.getOrNull()?.code == 0
                Toast.makeText(context, if (sent) "提交成功" else "提交失败", Toast.LENGTH_SHORT).show()
                if (sent) activity?.finish()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(contact)
            addView(submit)
        }
    }
}
