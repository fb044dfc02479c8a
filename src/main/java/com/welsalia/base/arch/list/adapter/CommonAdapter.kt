/*
 * Data-binding ListAdapter in which the subclass picks a layout id for each position, and that id
 * also serves as the view type, so onCreateViewHolder inflates it directly. Each bind sets the
 * item variable, every optional variable and the click listener, then flushes the bindings at
 * once, so recycled rows do not show stale values for a frame.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * 数据绑定列表适配器
 * @param variableId 数据项绑定到的变量id
 * @param optionVariables 每个数据项布局额外绑定的变量（变量id到值），LiveData随宿主生命周期更新
 * @param onItemClick 数据项点击
 */
abstract class CommonAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val variableId: Int,
    private val optionVariables: Map<Int, Any?>? = null,
    private val onItemClick: OnItemClickListener<T>? = null
) : ListAdapter<T, CommonAdapter.BindingViewHolder>(diffCallback) {

    /**
     * 数据项的布局id
     */
    abstract fun getLayoutId(position: Int): Int

    /**
     * Using layout ids as view types means rows reuse each other's holders only when they share a
     * layout.
     */
    override fun getItemViewType(position: Int): Int = getLayoutId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )!!
        // 宿主（Fragment的视图或Activity）的生命周期，使数据项中的LiveData生效
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(parent) ?: parent.context as? LifecycleOwner
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        optionVariables?.forEach { (id, value) -> holder.binding.setVariable(id, value) }
        onItemClick?.let { listener ->
            holder.binding.root.setOnClickListener {
                // The position is read when the click happens, so it stays correct after inserts
                // or moves, but the item is the one captured at bind time.
                listener.onItemClick(it, item, holder.bindingAdapterPosition)
            }
        }
        holder.binding.executePendingBindings()
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
