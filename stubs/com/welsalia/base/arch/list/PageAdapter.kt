/*
 * Stand-in for the maker's library com.welsalia.base (not served), written by this project: a
 * list adapter whose rows are data bindings of one layout, each given its item as `viewModel`.
 */
package com.welsalia.base.arch.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.BR

class PageAdapter(private val listener: ItemListener, private val layoutId: Int) :
    RecyclerView.Adapter<PageAdapter.Holder>() {

    interface ItemListener {
        fun onItemClick(itemView: View, view: View, data: Any)
        fun onItemLongClick(itemView: View, view: View, data: Any): Boolean
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<Any> = emptyList()

    fun submit(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val root = holder.binding.root
        holder.binding.setVariable(BR.viewModel, item)
        holder.binding.executePendingBindings()
        root.setOnClickListener { listener.onItemClick(root, it, item) }
        root.setOnLongClickListener { listener.onItemLongClick(root, it, item) }
    }
}

object PageAdapterFactory {
    fun create(listener: PageAdapter.ItemListener, layoutId: Int) = PageAdapter(listener, layoutId)
}
